/*
 * Report totals response. TotalSales is a Long, while the money figures are Float.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultReport extends ResultDefault {

    public Long TotalSales;
    public Float GrossSales;
    public Float VAT;
    public Float NetSales;
    public Float TotalCOGS;
    public Float Margin;
    public Float TotalAmount;

}
