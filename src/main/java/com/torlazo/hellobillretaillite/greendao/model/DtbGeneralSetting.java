/*
 * Holds one settings row, a Category paired with the text in JsonSetting, stored by
 * DtbGeneralSettingDao under the text key LocalID.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.List;
import java.util.UUID;

public class DtbGeneralSetting {
    private String LocalID;
    private String Category;
    private String JsonSetting;

    /**
     * Not mapped by DtbGeneralSettingDao, so it is not saved and stays null until something
     * assigns it.
     */
    public List<DtbSetting> Settings;
    public DtbGeneralSetting() {
        // A random UUID gives a new setting its primary key before insert; the other constructors
        // take the key as passed.
        LocalID = UUID.randomUUID().toString();
    }

    public DtbGeneralSetting(String localID) {
        String uniqueID = UUID.randomUUID().toString();
        LocalID = localID;
    }

    public DtbGeneralSetting(String localID, String category, String jsonSetting) {
        String uniqueID = UUID.randomUUID().toString();
        LocalID = localID;
        Category = category;
        JsonSetting = jsonSetting;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public String getJsonSetting() {
        return JsonSetting;
    }

    public void setJsonSetting(String JsonSetting) {
        this.JsonSetting = JsonSetting;
    }
}
