/*
 * Daily sales report request holding a date string and a FromDayBefore flag.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamDailySalesReport extends ParamDefault {
    public String Date;
    public Boolean FromDayBefore;
}
