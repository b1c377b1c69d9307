/*
 * Bill state passed as parameters: readiness and finish flags, identifiers, customer and staff,
 * totals kept as strings, currency, remaining amount, change, a list of payments, and a message
 * switched by USE_MESSAGE.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.item;

import java.util.ArrayList;

public class BillingObject {
    /**
     * These flags are Boolean objects, so they read null, not false, until they are set.
     */
    public Boolean IS_READY_TO_PAY;
    public Boolean IS_FINISH_TRANSACTION;

    public Boolean USE_MESSAGE;
    public String LOCAL_ID;
    public String BILLING_NUMBER;
    public String RECEIPT_NUMBER;
    public String CUSTOMER;
    public String STAFF_NAME;
    public String SUBTOTAL;
    public String DISCOUNT;
    public String TAX;
    public String ROUNDING;
    public String SERVICE_CHARGE;
    public String GRANDTOTAL;
    public String PROMOTION;
    public String CURRENCY;
    public String REMAINING;
    public ArrayList<PaymentItem> PAYMENT_LIST;
    public String CHANGE;
    public String CUSTOMER_EMAIL;
    public String MESSAGE;


}
