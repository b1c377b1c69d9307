/*
 * Loyalty earning request built from a sales transaction. It carries the register and transaction
 * numbers, the user, the customer, the void details, the line items and payments in their
 * ParamSales nested types, and the totals, VAT, rounding, discount and change amounts as strings.
 * TransactionIDMPOS stays null until a caller sets it.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;

import java.util.List;

public class ParamLoyaltyEarning extends ParamDefault {
    public Integer RegisterNumber;
    public String SalesTransactionNumber;
    public String Date;
    public Long UserID;
    public String Notes;
    public String Void;
    public String VoidDate;
    public String VoidBy;
    public String VoidDescription;
    public String CustomerName;
    public DtbCustomer Customer;
    public List<ParamSales.Detail> Detail;
    public List<ParamSales.Payments> Payments;
    public String TotalSalesTransaction;
    public String TotalPayment;
    public String VATPercentage;
    public String VAT;
    public String Rounding;
    public String Sales;
    public String DiscountPercent;
    public String DiscountID;
    public String DiscountName;
    public String Discount;
    public String Changes;
    public String TransactionIDMPOS = null;
}
