/*
 * Plain holder for one promotion-to-variant link, with a nullable Long id that is null until the
 * caller sets it or DtbPromoApplyVariantDao writes back the row id after an insert.
 */
package com.torlazo.hellobillretaillite.greendao.model;

/**
 * Links a promotion to an item variant it applies to (the promotion's AppliedFor list).
 */
public class DtbPromoApplyVariant {

    private Long id;
    private Long PromotionID;
    private Long ItemVariantID;

    public DtbPromoApplyVariant() {
    }

    public DtbPromoApplyVariant(Long id) {
        this.id = id;
    }

    /**
     * Sets all three fields as passed; any of them may be null, and a null id lets the table
     * assign one on insert.
     */
    public DtbPromoApplyVariant(Long id, Long PromotionID, Long ItemVariantID) {
        this.id = id;
        this.PromotionID = PromotionID;
        this.ItemVariantID = ItemVariantID;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPromotionID() {
        return PromotionID;
    }

    public void setPromotionID(Long PromotionID) {
        this.PromotionID = PromotionID;
    }

    public Long getItemVariantID() {
        return ItemVariantID;
    }

    public void setItemVariantID(Long ItemVariantID) {
        this.ItemVariantID = ItemVariantID;
    }
}
