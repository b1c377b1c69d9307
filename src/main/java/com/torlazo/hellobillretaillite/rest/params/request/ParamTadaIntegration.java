/*
 * Carries sales transaction header fields, the customer, line items and payments; it reuses
 * ParamSales.Detail and ParamSales.Payments, so line items keep those comparators and random
 * LocalIDs.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;

import java.util.List;

public class ParamTadaIntegration extends ParamDefault {
    public String Changes,Sales,TotalSalesTransaction,VAT,Rounding,Discount,Month,Year,SalesTransactionNumber,RegisterNumber,DiscountName,TotalPayment,Date,DiscountID,VATPercentage,DiscountPercent,Void,VoidDate,VoidBy,VoidDescription,CustomerName,Notes;
    /**
     * Explicitly null by default, as on ParamSales.
     */
    public String TransactionIDMPOS = null;

    public Long UserID;

    public DtbCustomer Customer;
    public List<ParamSales.Detail> Detail;
    public List<ParamSales.Payments> Payments;
}
