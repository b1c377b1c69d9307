/*
 * Holds a modifier group row: a LocalID string key, a numeric ModifierGroupID, a name, Min and Max
 * kept as strings, and the text fields json_modifier_item and json_menu. Only those seven fields
 * are persisted by DtbModifierGroupDao; the public ModifierItems and Menus lists have no column,
 * so they start null and stay null on objects loaded from the database until other code fills
 * them.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.List;
import java.util.UUID;

public class DtbModifierGroup {

    private String LocalID;
    private Long ModifierGroupID;
    private String ModifierGroupName;
    private String Min;
    private String Max;
    private String json_modifier_item;
    private String json_menu;
    /**
     * Public and mutable, so they are shared with whoever holds the group; nothing in this class
     * fills or copies them.
     */
    public List<DtbModifierItem> ModifierItems;
    public List<DtbMenu> Menus;

    /**
     * Assigns a fresh random UUID string as LocalID; the seven-argument constructor, which the DAO
     * uses when loading, keeps whatever key it is given.
     */
    public DtbModifierGroup() {
        super();
        LocalID = UUID.randomUUID().toString();
    }

    public DtbModifierGroup(String localID, Long modifierGroupID, String modifierGroupName, String min, String max, String json_modifier_item, String json_menu) {
        super();
        this.LocalID = localID;
        this.ModifierGroupID = modifierGroupID;
        this.ModifierGroupName = modifierGroupName;
        this.Min = min;
        this.Max = max;
        this.json_modifier_item = json_modifier_item;
        this.json_menu = json_menu;
    }

    public DtbModifierGroup(String LocalID) {
        super();
        this.LocalID = LocalID;
    }

    public String getLocalID() {
        return this.LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getModifierGroupID() {
        return this.ModifierGroupID;
    }

    public void setModifierGroupID(Long ModifierGroupID) {
        this.ModifierGroupID = ModifierGroupID;
    }

    public String getModifierGroupName() {
        return this.ModifierGroupName;
    }

    public void setModifierGroupName(String ModifierGroupName) {
        this.ModifierGroupName = ModifierGroupName;
    }

    public String getMin() {
        return this.Min;
    }

    public void setMin(String Min) {
        this.Min = Min;
    }

    public String getMax() {
        return this.Max;
    }

    public void setMax(String Max) {
        this.Max = Max;
    }

    public String getJson_modifier_item() {
        return json_modifier_item;
    }

    public void setJson_modifier_item(String json_modifier_item) {
        this.json_modifier_item = json_modifier_item;
    }

    public String getJson_menu() {
        return json_menu;
    }

    public void setJson_menu(String json_menu) {
        this.json_menu = json_menu;
    }
}
