/*
 * Holds one setting row as plain mutable fields: a string LocalID that DtbSettingDao uses as the
 * primary key, and six more strings mapped to columns in the same order as the full constructor's
 * arguments. The no-argument constructor gives each new instance a random UUID key, while the
 * other constructors take the key from the caller. The Options list is kept in memory only.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.List;
import java.util.UUID;

public class DtbSetting {
    private String LocalID;
    private String GeneralSettingID;
    private String GeneralSettingTypeName;
    private String GeneralSettingValue;
    private String Category;
    private String DataType;
    private String JsonOption;

    /**
     * None of the columns that DtbSettingDao binds or reads hold this list, so it starts null and
     * stays null when an entity is loaded through that DAO.
     */
    public List<DtbSettingOption> Options;

    /**
     * Gives a fresh entity its own key, a 36-character UUID string, so it can be inserted without
     * setting LocalID first.
     */
    public DtbSetting() {
        LocalID = UUID.randomUUID().toString();
    }

    /**
     * LocalID ends up as the argument itself; passing null leaves the entity keyless, and an
     * insert then fails on the NOT NULL key column.
     */
    public DtbSetting(String LocalID) {
        this.LocalID = java.util.UUID.randomUUID().toString();
        this.LocalID = LocalID;
    }

    /**
     * Argument order matches column order 0 to 6, which readEntity relies on when it passes cursor
     * values by position.
     */
    public DtbSetting(String LocalID, String GeneralSettingID, String GeneralSettingTypeName, String GeneralSettingValue, String Category, String DataType, String JsonOption) {
        this.LocalID = java.util.UUID.randomUUID().toString();
        this.LocalID = LocalID;
        this.GeneralSettingID = GeneralSettingID;
        this.GeneralSettingTypeName = GeneralSettingTypeName;
        this.GeneralSettingValue = GeneralSettingValue;
        this.Category = Category;
        this.DataType = DataType;
        this.JsonOption = JsonOption;
    }

    public String getLocalID() {
        return this.LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public String getGeneralSettingID() {
        return this.GeneralSettingID;
    }

    public void setGeneralSettingID(String GeneralSettingID) {
        this.GeneralSettingID = GeneralSettingID;
    }

    public String getGeneralSettingTypeName() {
        return this.GeneralSettingTypeName;
    }

    public void setGeneralSettingTypeName(String GeneralSettingTypeName) {
        this.GeneralSettingTypeName = GeneralSettingTypeName;
    }

    public String getGeneralSettingValue() {
        return this.GeneralSettingValue;
    }

    public void setGeneralSettingValue(String GeneralSettingValue) {
        this.GeneralSettingValue = GeneralSettingValue;
    }

    public String getCategory() {
        return this.Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public String getDataType() {
        return this.DataType;
    }

    public void setDataType(String DataType) {
        this.DataType = DataType;
    }

    public String getJsonOption() {
        return this.JsonOption;
    }

    public void setJsonOption(String JsonOption) {
        this.JsonOption = JsonOption;
    }
}
