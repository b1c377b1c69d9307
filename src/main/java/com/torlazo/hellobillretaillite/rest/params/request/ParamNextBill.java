/*
 * Next bill request keyed by register number, year and month, all as strings.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamNextBill extends ParamDefault {
    public String RegisterNumber;
    public String Year;
    public String Month;
}
