/*
 * Request that carries a promo image as a Base64 string, plus the token.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.request;

public class ParamChangePromo extends ParamDefaultRequest {
    public String Base64_Image;
}
