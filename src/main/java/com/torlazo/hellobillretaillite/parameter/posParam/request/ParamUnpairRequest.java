/*
 * Holds only a token; it declares its own field instead of extending ParamDefaultRequest.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.request;

public class ParamUnpairRequest {
    public String TOKEN;
}
