/*
 * Plain holder for one ingredient line, with a local string key, a server-side ingredient id, an
 * inventory id and name, a float quantity, and a type-and-id pair naming what the ingredient is
 * for. DtbIngredientsDao stores every field through the full constructor and the accessors.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

public class DtbIngredients {

    /**
     * A fresh random UUID is generated per instance. The one- and seven-argument constructors
     * replace it with the given value, even null.
     */
    private String LocalID = UUID.randomUUID().toString();
    private Long IngredientID;
    private Long InventoryID;
    private String InventoryName;
    /**
     * Held as Float; the DAO stores it in a REAL column and reads it back as a float, so it keeps
     * float precision.
     */
    private Float Qty;
    private Long IngredientForType;
    private Long IngredientForID;

    public DtbIngredients() {
    }

    public DtbIngredients(String Local) {
        this.LocalID = Local;
    }

    public DtbIngredients(String Local, Long IngredientID, Long InventoryID, String InventoryName, Float Qty,
                          Long IngredientForType, Long IngredientForID) {
        this.LocalID = Local;
        this.IngredientID = IngredientID;
        this.InventoryID = InventoryID;
        this.InventoryName = InventoryName;
        this.Qty = Qty;
        this.IngredientForType = IngredientForType;
        this.IngredientForID = IngredientForID;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getIngredientID() {
        return IngredientID;
    }

    public void setIngredientID(Long IngredientID) {
        this.IngredientID = IngredientID;
    }

    public Long getInventoryID() {
        return InventoryID;
    }

    public void setInventoryID(Long InventoryID) {
        this.InventoryID = InventoryID;
    }

    public String getInventoryName() {
        return InventoryName;
    }

    public void setInventoryName(String InventoryName) {
        this.InventoryName = InventoryName;
    }

    public Float getQty() {
        return Qty;
    }

    public void setQty(Float Qty) {
        this.Qty = Qty;
    }

    public Long getIngredientForType() {
        return IngredientForType;
    }

    public void setIngredientForType(Long IngredientForType) {
        this.IngredientForType = IngredientForType;
    }

    public Long getIngredientForID() {
        return IngredientForID;
    }

    public void setIngredientForID(Long IngredientForID) {
        this.IngredientForID = IngredientForID;
    }
}
