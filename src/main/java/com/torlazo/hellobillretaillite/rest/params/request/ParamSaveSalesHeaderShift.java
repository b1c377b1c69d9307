/*
 * Links a sales transaction to a petty cash header, with its own Token field.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamSaveSalesHeaderShift {
    public String PettyCashHeaderID,SalesTransactionID,Token;
}
