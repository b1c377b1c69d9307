/*
 * One payment entry, pairing a payment type with its PAYMENT value, both as strings.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.item;

public class PaymentItem {
    public String PAYMENT_TYPE;
    public String PAYMENT;
}
