/*
 * Holds one modifier item: a LocalID string key, a numeric ModifierItemID, a name and a
 * PriceModifier kept as a string.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

public class DtbModifierItem {
    private String LocalID;
    private Long ModifierItemID;
    private String ModifierName;
    /**
     * Kept as text, so callers have to parse it before any arithmetic.
     */
    private String PriceModifier;

    /**
     * Generates a random UUID string as LocalID for new items; the other two constructors store
     * the given key, including null, without generating one.
     */
    public DtbModifierItem() {
        super();
        LocalID = UUID.randomUUID().toString();
    }

    public DtbModifierItem(String localID, Long modifierItemID, String modifierName, String priceModifier) {
        super();
        this.LocalID = localID;
        this.ModifierItemID = modifierItemID;
        this.ModifierName = modifierName;
        this.PriceModifier = priceModifier;
    }

    public DtbModifierItem(String LocalID) {
        super();
        this.LocalID = LocalID;
    }

    public String getLocalID() {
        return this.LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getModifierItemID() {
        return this.ModifierItemID;
    }

    public void setModifierItemID(Long ModifierItemID) {
        this.ModifierItemID = ModifierItemID;
    }

    public String getModifierName() {
        return this.ModifierName;
    }

    public void setModifierName(String ModifierName) {
        this.ModifierName = ModifierName;
    }

    public String getPriceModifier() {
        return this.PriceModifier;
    }

    public void setPriceModifier(String PriceModifier) {
        this.PriceModifier = PriceModifier;
    }
}
