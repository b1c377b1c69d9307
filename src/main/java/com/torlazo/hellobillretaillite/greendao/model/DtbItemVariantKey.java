/*
 * Holds one row of DTB_ITEM_VARIANT_KEY as a mutable object. DtbItemVariantKeyDao builds it from
 * cursor rows through the six-argument constructor and reads it through the getters when binding
 * statements.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

/**
 * Entity mapped to table "DTB_ITEM_VARIANT_KEY".
 */
public class DtbItemVariantKey {

    private String LocalID;
    private Long ItemID;
    private Long ItemVariantKeyID;
    private String ItemVariantKeyName;
    private Integer status_progress;
    private Integer Order;

    /**
     * A new key gets a random UUID string as LocalID, which the DAO uses as primary key, and
     * status_progress starts at 1.
     */
    public DtbItemVariantKey() {
        LocalID = UUID.randomUUID().toString();
        status_progress = 1;
    }
    /**
     * Keeps the given LocalID as is, null included, and still defaults status_progress to 1.
     */
    public DtbItemVariantKey(String LocalID) {
        status_progress = 1;
        this.LocalID = LocalID;
    }

    /**
     * Sets every field as given with no defaults, so a null status_progress stays null. The DAO
     * relies on this to copy a row's values unchanged.
     */
    public DtbItemVariantKey(String LocalID, Long ItemID, Long ItemVariantKeyID, String ItemVariantKeyName, Integer status_progress, Integer Order) {
        this.LocalID = LocalID;
        this.ItemID = ItemID;
        this.ItemVariantKeyID = ItemVariantKeyID;
        this.ItemVariantKeyName = ItemVariantKeyName;
        this.status_progress = status_progress;
        this.Order = Order;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getItemID() {
        return ItemID;
    }

    public void setItemID(Long ItemID) {
        this.ItemID = ItemID;
    }

    public Long getItemVariantKeyID() {
        return ItemVariantKeyID;
    }

    public void setItemVariantKeyID(Long ItemVariantKeyID) {
        this.ItemVariantKeyID = ItemVariantKeyID;
    }

    public String getItemVariantKeyName() {
        return ItemVariantKeyName;
    }

    public void setItemVariantKeyName(String ItemVariantKeyName) {
        this.ItemVariantKeyName = ItemVariantKeyName;
    }

    public Integer getStatus_progress() {
        return status_progress;
    }

    public void setStatus_progress(Integer status_progress) {
        this.status_progress = status_progress;
    }

    public Integer getOrder() {
        return Order;
    }

    public void setOrder(Integer Order) {
        this.Order = Order;
    }

}
