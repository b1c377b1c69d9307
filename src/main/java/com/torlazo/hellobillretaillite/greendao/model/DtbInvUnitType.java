/*
 * Plain holder for one inventory unit type, made of a local key, a unit type id, an abbreviation
 * and a name, all held as strings with simple getters and setters.
 */
package com.torlazo.hellobillretaillite.greendao.model;

public class DtbInvUnitType {

    /**
     * No default is assigned here, unlike the UUID-initialised keys of the other entities, so
     * LocalID stays null unless a constructor argument or setLocalID provides it.
     */
    private String LocalID;
    private String InventoryUnitTypeID;
    private String InventoryUnitTypeAbbv;
    private String InventoryUnitTypeName;

    public DtbInvUnitType() {
    }

    public DtbInvUnitType(String Local) {
        this.LocalID = Local;
    }

    public DtbInvUnitType(String Local, String InventoryUnitTypeID, String InventoryUnitTypeAbbv,
            String InventoryUnitTypeName) {
        this.LocalID = Local;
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

    public String getInventoryUnitTypeID() {
        return InventoryUnitTypeID;
    }

    public void setInventoryUnitTypeID(String InventoryUnitTypeID) {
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
