/*
 * Holds one option row: a string LocalID key, a nullable Long OptID, the GeneralSettingID string
 * it carries, and a name. DtbSettingOptionDao maps these four fields to columns in constructor
 * order. The no-argument constructor assigns a random UUID key, and the others take the key as
 * given.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

public class DtbSettingOption {
    private String LocalID;
    private Long OptID;
    private String GeneralSettingID;
    private String OptName;

    /**
     * Fills LocalID with a new UUID string, so the entity already has a key when first inserted.
     */
    public DtbSettingOption() {
        LocalID = UUID.randomUUID().toString();
    }

    /**
     * Passing null leaves LocalID null, which the table's NOT NULL key column rejects on insert.
     */
    public DtbSettingOption(String LocalID) {
        this.LocalID = java.util.UUID.randomUUID().toString();
        this.LocalID = LocalID;
    }

    /**
     * Argument order matches columns 0 to 3, which the DAO's readEntity passes positionally.
     */
    public DtbSettingOption(String LocalID, Long OptID, String GeneralSettingID, String OptName) {
        this.LocalID = java.util.UUID.randomUUID().toString();
        this.LocalID = LocalID;
        this.OptID = OptID;
        this.GeneralSettingID = GeneralSettingID;
        this.OptName = OptName;
    }

    public String getLocalID() {
        return this.LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getOptID() {
        return this.OptID;
    }

    public void setOptID(Long OptID) {
        this.OptID = OptID;
    }

    public String getGeneralSettingID() {
        return this.GeneralSettingID;
    }

    public void setGeneralSettingID(String GeneralSettingID) {
        this.GeneralSettingID = GeneralSettingID;
    }

    public String getOptName() {
        return this.OptName;
    }

    public void setOptName(String OptName) {
        this.OptName = OptName;
    }
}
