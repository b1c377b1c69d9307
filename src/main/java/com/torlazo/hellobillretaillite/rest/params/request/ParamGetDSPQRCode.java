/*
 * QR code request holding a terminal ID and a gross amount, both as strings.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamGetDSPQRCode extends ParamDefault {
    public String TerminalID;
    public String GrossAmount;
}
