/*
 * Request that names the payment method to delete by PaymentMethodID, plus Token and LocalID.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamDeletePaymentMethod extends ParamDefault {
    public String PaymentMethodID;
}
