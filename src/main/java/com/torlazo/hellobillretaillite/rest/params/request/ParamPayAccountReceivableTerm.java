/*
 * Request that pays one account receivable detail for a customer, with the payments given as
 * ParamSales.Payments.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

import java.util.List;

public class ParamPayAccountReceivableTerm extends ParamDefault {
    public String CustomerID;
    public String UserID;
    public String AccountReceivableDetailID;
    public List<ParamSales.Payments> Payments;
}
