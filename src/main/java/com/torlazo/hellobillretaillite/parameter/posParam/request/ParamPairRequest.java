/*
 * Pairing request holding an address, host name, port, display and password.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.request;

public class ParamPairRequest {
    public String IPADDRESS;
    public String HOSTNAME;
    public String HOSTPORT;
    public String DISPLAY;
    public String PASSWORD;
}
