/*
 * Plain holder for one promotion-to-variant link with a nullable Long id, left null until it is
 * set or until DtbPromoFreeVariantDao copies in the row id after an insert.
 */
package com.torlazo.hellobillretaillite.greendao.model;

/**
 * Links a promotion to an item variant it gives away (the promotion's PromotionItem list).
 */
public class DtbPromoFreeVariant {

    private Long id;
    private Long PromotionID;
    private Long ItemVariantID;

    public DtbPromoFreeVariant() {
    }

    public DtbPromoFreeVariant(Long id) {
        this.id = id;
    }

    /**
     * Stores the three values as given, with no checks; a null id lets the table assign one on
     * insert.
     */
    public DtbPromoFreeVariant(Long id, Long PromotionID, Long ItemVariantID) {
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
