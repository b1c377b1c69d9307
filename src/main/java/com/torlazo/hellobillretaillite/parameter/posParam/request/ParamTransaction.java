/*
 * Transaction request bundling a transaction id with its billing object, order lines and info
 * object, plus the token inherited from ParamDefaultRequest.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.request;

import com.torlazo.hellobillretaillite.parameter.posParam.item.BillingObject;
import com.torlazo.hellobillretaillite.parameter.posParam.item.InfoObject;
import com.torlazo.hellobillretaillite.parameter.posParam.item.OrderItem;

import java.util.ArrayList;

public class ParamTransaction extends ParamDefaultRequest {
    public String ID_TRANSACTION;
    public BillingObject BILLING;
    public ArrayList<OrderItem> ORDER;
    public InfoObject INFO;
}
