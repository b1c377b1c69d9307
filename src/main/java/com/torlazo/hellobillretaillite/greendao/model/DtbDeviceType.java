package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

/**
 * Device type row of DTB_DEVICE_TYPE, kept from the DeviceTypes list of the master sync.
 */
public class DtbDeviceType {

    /** Not-null value. */
    private String LocalID;

    /**
     * Each new instance gets a random UUID string as LocalID, so it can be inserted without
     * assigning a key first.
     */
    public DtbDeviceType() {
        LocalID = UUID.randomUUID().toString();
    }

    public DtbDeviceType(String LocalID) {
        this.LocalID = LocalID;
    }

    /** Not-null value. */
    public String getLocalID() {
        return LocalID;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }
}
