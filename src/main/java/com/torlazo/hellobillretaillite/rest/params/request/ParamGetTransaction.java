/*
 * Transaction query request holding a date string and a FromDateBefore flag.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamGetTransaction extends ParamDefault {
    public String Date;
    public Boolean FromDateBefore;
}
