/*
 * Refund status request keyed by a sales transaction ID and a predefined payment method ID.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamGetRefundStatus extends ParamDefault {
    public String SalesTransactionID;
    public Long PredefinedPaymentMethodID;
}
