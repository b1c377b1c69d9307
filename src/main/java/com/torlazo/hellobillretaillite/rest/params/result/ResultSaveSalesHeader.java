/*
 * Returns the sales transaction ID and the petty cash header ID, both as text.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultSaveSalesHeader extends ResultDefault {

    public String SalesTransactionID;
    public String PettyCashHeaderID;

}
