/*
 * Base request whose token field every subclassing request here inherits.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.request;

public class ParamDefaultRequest {
    public String TOKEN;
}
