/*
 * Holds one inventory category in memory for DtbInventoryCategoriesDao, with the string LocalID as
 * primary key and a separate Long InventoryCategoryID that the table declares UNIQUE. The
 * no-argument constructor generates a random UUID key, and the other two take the key from their
 * argument instead.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

/**
 * Entity mapped to table "DTB_INVENTORY_CATEGORIES".
 */
public class DtbInventoryCategories {

    private String LocalID;
    private Long InventoryCategoryID;
    private String InventoryCategoryCode;
    private String InventoryCategoryName;
    private String Description;

    public DtbInventoryCategories() {
        // A fresh random UUID gives each new category a distinct key before its first insert.
        LocalID = UUID.randomUUID().toString();
    }

    public DtbInventoryCategories(String LocalID) {
        this.LocalID = UUID.randomUUID().toString();
        // The argument overwrites the generated UUID, so the object keeps whatever key the caller
        // passed, null included.
        this.LocalID = LocalID;
    }

    /**
     * DtbInventoryCategoriesDao.readEntity calls this with the five columns in table order. The
     * LocalID argument replaces the generated UUID.
     */
    public DtbInventoryCategories(String LocalID, Long InventoryCategoryID, String InventoryCategoryCode, String InventoryCategoryName, String Description) {
        this.LocalID = UUID.randomUUID().toString();
        this.LocalID = LocalID;
        this.InventoryCategoryID = InventoryCategoryID;
        this.InventoryCategoryCode = InventoryCategoryCode;
        this.InventoryCategoryName = InventoryCategoryName;
        this.Description = Description;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getInventoryCategoryID() {
        return InventoryCategoryID;
    }

    public void setInventoryCategoryID(Long InventoryCategoryID) {
        this.InventoryCategoryID = InventoryCategoryID;
    }

    public String getInventoryCategoryCode() {
        return InventoryCategoryCode;
    }

    public void setInventoryCategoryCode(String InventoryCategoryCode) {
        this.InventoryCategoryCode = InventoryCategoryCode;
    }

    public String getInventoryCategoryName() {
        return InventoryCategoryName;
    }

    public void setInventoryCategoryName(String InventoryCategoryName) {
        this.InventoryCategoryName = InventoryCategoryName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

}
