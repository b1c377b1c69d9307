/*
 * Stores one component of a bundled sale line as a Realm object with no primary key, holding
 * variant, quantity, price, subtotal and a position index, all but the index as text.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.RealmObject;

import java.math.BigDecimal;

public class SalesDetailBundle extends RealmObject {
    private String SalesDetailLocalID;
    private String ItemVariantID;
    private String VariantName;
    private String Qty;
    private String Price;
    private String SubTotal;
    /**
     * Boxed Integer, so the position may be null on rows that never set it.
     */
    private Integer Index;

    public String getSalesDetailLocalID() {
        return SalesDetailLocalID;
    }

    public void setSalesDetailLocalID(String salesDetailLocalID) {
        SalesDetailLocalID = salesDetailLocalID;
    }

    public String getItemVariantID() {
        return ItemVariantID;
    }

    public void setItemVariantID(String itemVariantID) {
        ItemVariantID = itemVariantID;
    }

    public String getQty() {
        // A null Qty reads as zero instead of failing, while a non-numeric string such as "abc"
        // makes the BigDecimal constructor throw NumberFormatException; the parsed value goes
        // through UtilDatas.getNoDecimalValue, so the result can differ from what setQty stored.
        BigDecimal num = Qty != null ? new BigDecimal(Qty) : BigDecimal.ZERO;
        return UtilDatas.getNoDecimalValue(num);
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(String subTotal) {
        SubTotal = subTotal;
    }

    public String getVariantName() {
        return VariantName;
    }

    public void setVariantName(String variantName) {
        VariantName = variantName;
    }

    public Integer getIndex() {
        return Index;
    }

    public void setIndex(Integer index) {
        Index = index;
    }
}
