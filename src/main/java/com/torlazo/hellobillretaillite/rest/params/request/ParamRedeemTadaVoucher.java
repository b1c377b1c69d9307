/*
 * Voucher redeem request holding one Number, plus Token and LocalID.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamRedeemTadaVoucher extends ParamDefault {
    public String Number;
}
