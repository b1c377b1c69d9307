/*
 * Sales summary totals, all held as Long, unlike the Float figures in ResultReport.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultSalesSummary extends ResultDefault {

    public Long TotalSales;
    public Long TotalCOGS;
    public Long Margin;
    public Long TotalAmount;

}
