/*
 * Goods receipt request with item variants, a reference number, the user and notes. The nested
 * GdRvItem holds the price, conversion unit, variant, quantity and received quantity of a single
 * line, all as strings.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;

import java.util.List;

public class ParamGoodReceive extends ParamDefault {
    public List<DtbItemVariant> Items;
    public String ReferenceNo;
    public String UserID;
    public String Notes;

    public static class GdRvItem {
        public String Price;
        public String ConversionUnitTypeID;
        public String ItemVariantID;
        public String Qty;
        public String ReceivedQty;
    }
}
