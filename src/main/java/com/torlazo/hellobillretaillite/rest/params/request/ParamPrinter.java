/*
 * Printer request with type, name, IP address and notes, plus the printer ID, a progress status
 * and the type name.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamPrinter extends ParamDefault {
    public String PrinterTypeID;
    public String PrinterName;
    public String IPAddress;
    public String Notes;

    public Long PrinterID;
    public String StatusProgress;
    public String PrinterTypeName;
}
