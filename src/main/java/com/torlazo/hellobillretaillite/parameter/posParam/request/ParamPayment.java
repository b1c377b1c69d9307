/*
 * Payment request with change, total and message text and a list of payment items, plus the
 * inherited token.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.request;

import com.torlazo.hellobillretaillite.parameter.posParam.item.PaymentItem;

import java.util.ArrayList;

public class ParamPayment extends ParamDefaultRequest {
    public String CHANGE;
    public String TOTAL;
    public String MESSAGE;
    ArrayList<PaymentItem> PAYMENT_LIST;
}
