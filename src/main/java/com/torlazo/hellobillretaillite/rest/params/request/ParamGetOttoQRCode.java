package com.torlazo.hellobillretaillite.rest.params.request;

/**
 * QR code request holding a gross amount string and an Integer user ID.
 */
public class ParamGetOttoQRCode extends ParamDefault {
    public String GrossAmount;
    public Integer UserID;
}
