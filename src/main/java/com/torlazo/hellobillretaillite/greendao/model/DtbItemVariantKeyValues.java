/*
 * Holds one row of DTB_ITEM_VARIANT_KEY_VALUES as a mutable object. DtbItemVariantKeyValuesDao
 * fills it through the nine-argument constructor or the setters and reads it through the getters.
 * LocalID is the field the DAO uses as primary key, even though ItemVariantKeyID is declared and
 * stored first.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

/**
 * Entity mapped to table "DTB_ITEM_VARIANT_KEY_VALUES".
 */
public class DtbItemVariantKeyValues {

    private Long ItemVariantKeyID;
    private String LocalID;
    private String LocalIDVariantKey;
    private Long ItemID;
    private Integer status_progress;
    private String ItemVariantKeyName;
    private String VariantKeyValue;
    private Integer Order;
    private String ItemVariantID;

    /**
     * A new object gets a random UUID string as LocalID and a status_progress of 1. Every other
     * field starts null.
     */
    public DtbItemVariantKeyValues() {
        LocalID = UUID.randomUUID().toString();
        status_progress = 1;

    }
    /**
     * Uses the given LocalID as is and still defaults status_progress to 1.
     */
    public DtbItemVariantKeyValues(String LocalID) {
        status_progress = 1;
        this.LocalID = LocalID;
    }

    /**
     * The parameters follow the table's column order, ItemVariantKeyID through ItemVariantID,
     * which is the order the DAO passes cursor values in. The body assigns them in a different
     * order, but each field gets its own argument and nothing is defaulted.
     */
    public DtbItemVariantKeyValues(Long ItemVariantKeyID, String LocalID, String LocalIDVariantKey, Long ItemID,
                                   Integer status_progress, String ItemVariantKeyName, String VariantKeyValue, Integer Order, String ItemVariantID) {
        this.ItemVariantKeyID = ItemVariantKeyID;
        this.LocalID = LocalID;
        this.LocalIDVariantKey = LocalIDVariantKey;
        this.ItemID = ItemID;
        this.status_progress = status_progress;
        this.ItemVariantKeyName = ItemVariantKeyName;
        this.ItemVariantID = ItemVariantID;
        this.VariantKeyValue = VariantKeyValue;
        this.Order = Order;
    }

    public Long getItemVariantKeyID() {
        return ItemVariantKeyID;
    }

    public void setItemVariantKeyID(Long ItemVariantKeyID) {
        this.ItemVariantKeyID = ItemVariantKeyID;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public String getLocalIDVariantKey() {
        return LocalIDVariantKey;
    }

    public void setLocalIDVariantKey(String LocalIDVariantKey) {
        this.LocalIDVariantKey = LocalIDVariantKey;
    }

    public Long getItemID() {
        return ItemID;
    }

    public void setItemID(Long ItemID) {
        this.ItemID = ItemID;
    }

    public Integer getStatus_progress() {
        return status_progress;
    }

    public void setStatus_progress(Integer status_progress) {
        this.status_progress = status_progress;
    }

    public String getItemVariantID() {
        return ItemVariantID;
    }

    public void setItemVariantID(String ItemVariantID) {
        this.ItemVariantID = ItemVariantID;
    }

    public String getItemVariantKeyName() {
        return ItemVariantKeyName;
    }

    public void setItemVariantKeyName(String ItemVariantKeyName) {
        this.ItemVariantKeyName = ItemVariantKeyName;
    }

    public String getVariantKeyValue() {
        return VariantKeyValue;
    }

    public void setVariantKeyValue(String VariantKeyValue) {
        this.VariantKeyValue = VariantKeyValue;
    }

    public Integer getOrder() {
        return Order;
    }

    public void setOrder(Integer Order) {
        this.Order = Order;
    }

}
