/*
 * Carries a date range as FromDate and ToDate strings.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamSalesSummary extends ParamDefault {
    public String FromDate,ToDate;
}
