/*
 * Sales response returning a transaction ID, the last bill sequence number, the sale and customer
 * entities, and an account receivable.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;

public class ResultSales extends ResultDefault {

    /**
     * SalesTransactionID is a Long here but a String in ResultSaveSalesHeader.
     */
    public Long SalesTransactionID;
    public String LastBillSequenceNumber;
    public DtbSales Sales;
    public DtbCustomer Customer;
    public ResultAccountReceivables.ResultAccountReceivable AccountReceivable;

}
