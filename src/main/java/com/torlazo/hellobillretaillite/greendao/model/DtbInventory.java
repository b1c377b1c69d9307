/*
 * Holds one inventory row in memory as nullable fields with getters and setters, which
 * DtbInventoryDao reads and writes. LocalID is the string primary key. The no-argument constructor
 * fills it with a random UUID so a new object can be inserted without assigning a key, while the
 * other constructors take the key from their argument. InventoryID is a separate Long that the
 * table declares UNIQUE, not the key.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

/**
 * Entity mapped to table "DTB_INVENTORY".
 */
public class DtbInventory {

    /**
     * Column 0 of DTB_INVENTORY and UNIQUE there. Two rows may both leave it null but may not
     * share the same number.
     */
    private Long InventoryID;
    /**
     * The primary key, which decides the row an insert, update or delete addresses. It must be
     * non-null when saved because the column is NOT NULL.
     */
    private String LocalID;
    private String InventoryName;
    private String InventoryCode;
    /**
     * A Float, stored as SQLite REAL but read back at float precision.
     */
    private Float CurrentStock;
    private String InventoryCategoryName;
    private Long InventoryUnitTypeID;
    private String LastUpdate;
    private String LastRestock;
    private Float Cost;
    private String UseManualCost;
    private Integer status_progress;

    public DtbInventory() {
        // Random UUID text, 36 characters with hyphens, so every new instance has a distinct key
        // before it reaches the database.
        LocalID = UUID.randomUUID().toString();
    }

    /**
     * DtbInventoryDao.readEntity calls this with its arguments in column order. The LocalID
     * argument replaces the generated UUID, so a null argument leaves the key null.
     */
    public DtbInventory(Long InventoryID, String LocalID, String InventoryName, String InventoryCode, Float CurrentStock, String InventoryCategoryName, Long InventoryUnitTypeID, String LastUpdate, String LastRestock, Float Cost, String UseManualCost, Integer status_progress) {
        this.LocalID = UUID.randomUUID().toString();
        this.InventoryID = InventoryID;
        this.LocalID = LocalID;
        this.InventoryName = InventoryName;
        this.InventoryCode = InventoryCode;
        this.CurrentStock = CurrentStock;
        this.InventoryCategoryName = InventoryCategoryName;
        this.InventoryUnitTypeID = InventoryUnitTypeID;
        this.LastUpdate = LastUpdate;
        this.LastRestock = LastRestock;
        this.Cost = Cost;
        this.UseManualCost = UseManualCost;
        this.status_progress = status_progress;
    }

    /**
     * The argument replaces the generated UUID, so passing null leaves the key null.
     */
    public DtbInventory(String localID) {
        LocalID = UUID.randomUUID().toString();
        LocalID = localID;
    }

    public Long getInventoryID() {
        return InventoryID;
    }

    public void setInventoryID(Long InventoryID) {
        this.InventoryID = InventoryID;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String LocalID) {
        // Changing the key on an entity that is already stored makes later updates and deletes
        // address a different row.
        this.LocalID = LocalID;
    }

    public String getInventoryName() {
        return InventoryName;
    }

    public void setInventoryName(String InventoryName) {
        this.InventoryName = InventoryName;
    }

    public String getInventoryCode() {
        return InventoryCode;
    }

    public void setInventoryCode(String InventoryCode) {
        this.InventoryCode = InventoryCode;
    }

    public Float getCurrentStock() {
        return CurrentStock;
    }

    public void setCurrentStock(Float CurrentStock) {
        this.CurrentStock = CurrentStock;
    }

    public String getInventoryCategoryName() {
        return InventoryCategoryName;
    }

    public void setInventoryCategoryName(String InventoryCategoryName) {
        this.InventoryCategoryName = InventoryCategoryName;
    }

    public Long getInventoryUnitTypeID() {
        return InventoryUnitTypeID;
    }

    public void setInventoryUnitTypeID(Long InventoryUnitTypeID) {
        this.InventoryUnitTypeID = InventoryUnitTypeID;
    }

    public String getLastUpdate() {
        return LastUpdate;
    }

    public void setLastUpdate(String LastUpdate) {
        this.LastUpdate = LastUpdate;
    }

    public String getLastRestock() {
        return LastRestock;
    }

    public void setLastRestock(String LastRestock) {
        this.LastRestock = LastRestock;
    }

    public Float getCost() {
        return Cost;
    }

    public void setCost(Float Cost) {
        this.Cost = Cost;
    }

    public String getUseManualCost() {
        return UseManualCost;
    }

    public void setUseManualCost(String UseManualCost) {
        // Kept as plain text. The DAO stores whatever string is set, with no conversion to a
        // boolean.
        this.UseManualCost = UseManualCost;
    }

    public Integer getStatus_progress() {
        return status_progress;
    }

    public void setStatus_progress(Integer status_progress) {
        this.status_progress = status_progress;
    }

}
