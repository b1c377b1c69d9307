/*
 * Report request with an Integer Cycle and a date range from FromDate to ToDate, both strings.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamReport extends ParamDefault {
    public Integer Cycle;
    public String FromDate;
    public String ToDate;
}
