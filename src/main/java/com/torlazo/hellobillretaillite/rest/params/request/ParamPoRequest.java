/*
 * Purchase order request with the vendor, detail lines, a note and the user. PONumber and
 * ReferenceNumber start as empty strings rather than null, and each PoItem also carries
 * localIDVar.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

import java.util.List;

public class ParamPoRequest extends ParamDefault {
    public String VendorID;
    public String PONumber = "";
    public String ReferenceNumber = "";
    public List<PoItem> Detail;
    public String Note;
    public Long UserID;

    public static class PoItem {
        public String Price;
        public String Qty;
        public String ItemVariantID;
        public String localIDVar;
    }
}
