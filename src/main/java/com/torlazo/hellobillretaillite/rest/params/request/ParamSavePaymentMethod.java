/*
 * Carries a payment method's ID, name, type and predefined method ID.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamSavePaymentMethod extends ParamDefault {
    public String PaymentMethodID,PaymentMethodName,Type,PredefinedPaymentMethodID;
}
