package com.torlazo.hellobillretaillite.greendao.model;

/**
 * Links an item discount to an item variant. There is no key: rows are found and deleted by
 * their (ItemVariantID, DiscountID) pair.
 */
public class DtbVariantDiscount {

    private Long ItemVariantID;
    private Long DiscountID;

    public DtbVariantDiscount() {
    }

    public DtbVariantDiscount(Long ItemVariantID, Long DiscountID) {
        this.ItemVariantID = ItemVariantID;
        this.DiscountID = DiscountID;
    }

    public Long getItemVariantID() {
        return ItemVariantID;
    }

    public void setItemVariantID(Long ItemVariantID) {
        this.ItemVariantID = ItemVariantID;
    }

    public Long getDiscountID() {
        return DiscountID;
    }

    public void setDiscountID(Long DiscountID) {
        this.DiscountID = DiscountID;
    }
}
