/*
 * Holds one inventory unit type in memory with a string LocalID key, a Long unit-type ID, an
 * abbreviation and a name. The no-argument constructor assigns a random UUID key, and the other
 * constructors replace it with their LocalID argument, null included.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

public class DtbInventoryUnitType {

    private String LocalID;
    /**
     * Long, the same type as DtbInventory's InventoryUnitTypeID field.
     */
    private Long InventoryUnitTypeID;
    private String InventoryUnitTypeAbbv;
    private String InventoryUnitTypeName;

    public DtbInventoryUnitType() {
        // A random UUID gives each new instance a distinct key without a database lookup.
        LocalID = UUID.randomUUID().toString();
    }

    public DtbInventoryUnitType(String LocalID) {
        this.LocalID = UUID.randomUUID().toString();
        this.LocalID = LocalID;
    }

    /**
     * Arguments follow the field order, and the LocalID argument overrides the generated UUID.
     */
    public DtbInventoryUnitType(String LocalID, Long InventoryUnitTypeID, String InventoryUnitTypeAbbv, String InventoryUnitTypeName) {
        this.LocalID = UUID.randomUUID().toString();
        this.LocalID = LocalID;
        this.InventoryUnitTypeID = InventoryUnitTypeID;
        this.InventoryUnitTypeAbbv = InventoryUnitTypeAbbv;
        this.InventoryUnitTypeName = InventoryUnitTypeName;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getInventoryUnitTypeID() {
        return InventoryUnitTypeID;
    }

    public void setInventoryUnitTypeID(Long InventoryUnitTypeID) {
        this.InventoryUnitTypeID = InventoryUnitTypeID;
    }

    public String getInventoryUnitTypeAbbv() {
        return InventoryUnitTypeAbbv;
    }

    public void setInventoryUnitTypeAbbv(String InventoryUnitTypeAbbv) {
        this.InventoryUnitTypeAbbv = InventoryUnitTypeAbbv;
    }

    public String getInventoryUnitTypeName() {
        return InventoryUnitTypeName;
    }

    public void setInventoryUnitTypeName(String InventoryUnitTypeName) {
        this.InventoryUnitTypeName = InventoryUnitTypeName;
    }

}
