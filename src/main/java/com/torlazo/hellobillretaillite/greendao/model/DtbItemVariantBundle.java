/*
 * Holds one component row of a bundle: the component's variant ID, the parent variant ID it
 * belongs to, its name and code, and its quantity limits and QtyDecrement as strings.
 * DtbItemVariantBundleDao stores and reads only the seven constructor values. index and
 * isAllowDecimal live only in memory, start as 0 and false, and are not restored when a row is
 * read again.
 */
package com.torlazo.hellobillretaillite.greendao.model;

public class DtbItemVariantBundle  {

    /**
     * The position of this component in a list, kept only in memory.
     */
    private int index;
    private boolean isAllowDecimal;
    private Long ItemVariantID;
    private Long ItemVariantParentID;
    private String QtyDecrement;
    private String VariantName;
    private String VariantCode;
    private String ItemMinQty;

    public String getItemMaxQty() {
        return ItemMaxQty;
    }

    public void setItemMaxQty(String itemMaxQty) {
        ItemMaxQty = itemMaxQty;
    }

    public String getItemMinQty() {
        return ItemMinQty;
    }

    public void setItemMinQty(String itemMinQty) {
        ItemMinQty = itemMinQty;
    }

    public String getVariantCode() {
        return VariantCode;
    }

    public void setVariantCode(String variantCode) {
        VariantCode = variantCode;
    }

    public String getVariantName() {
        return VariantName;
    }

    public void setVariantName(String variantName) {
        VariantName = variantName;
    }

    public String getQtyDecrement() {
        return QtyDecrement;
    }

    public void setQtyDecrement(String qtyDecrement) {
        QtyDecrement = qtyDecrement;
    }

    public Long getItemVariantParentID() {
        return ItemVariantParentID;
    }

    public void setItemVariantParentID(Long itemVariantParentID) {
        ItemVariantParentID = itemVariantParentID;
    }

    public Long getItemVariantID() {
        return ItemVariantID;
    }

    public void setItemVariantID(Long itemVariantID) {
        ItemVariantID = itemVariantID;
    }
    private String ItemMaxQty;


    /**
     * Takes its arguments in the same order as the DAO's cursor columns, which readEntity relies
     * on. index and isAllowDecimal keep their defaults.
     */
    public DtbItemVariantBundle(Long itemVariantID, Long itemVariantParentID, String qtyDecrement, String variantName, String variantCode,String ItemMinQty,String ItemMaxQty) {
        this.ItemVariantID = itemVariantID;
        this.ItemVariantParentID = itemVariantParentID;
        this.QtyDecrement = qtyDecrement;
        this.VariantName = variantName;
        this.VariantCode = variantCode;
        this.ItemMinQty = ItemMinQty;
        this.ItemMaxQty = ItemMaxQty;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isAllowDecimal() {
        return isAllowDecimal;
    }

    public void setAllowDecimal(boolean allowDecimal) {
        isAllowDecimal = allowDecimal;
    }
}
