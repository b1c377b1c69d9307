/*
 * Petty cash shift closing request with all its values held as strings; it declares its own Token
 * and LocalID.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamClosePettyCashShift {
    public String LocalID;
    public String PettyCashHeaderID;
    public String UserID;
    public String ClosingDate;
    public String TotalCash;
    public String SalesCash;
    public String CountedCash;
    public String Token;
}
