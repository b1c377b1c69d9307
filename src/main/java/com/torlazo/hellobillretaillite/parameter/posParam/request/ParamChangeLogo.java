/*
 * Request that carries a logo image as a Base64 string, plus the token.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.request;

public class ParamChangeLogo extends ParamDefaultRequest {
    public String Base64_Image;
}
