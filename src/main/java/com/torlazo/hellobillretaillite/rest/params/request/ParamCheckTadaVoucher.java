/*
 * Voucher check request holding one Number, plus the inherited Token and LocalID.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamCheckTadaVoucher extends ParamDefault {
    public String Number;
}
