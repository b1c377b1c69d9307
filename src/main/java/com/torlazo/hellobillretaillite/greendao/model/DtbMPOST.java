package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

/**
 * Paired mPOS card terminal of DTB_MPOST; device_address is what the connection uses.
 */
public class DtbMPOST {

    /** Not-null value. */
    private String LocalID;
    private String device_name;
    private String device_address;
    private Integer device_type;
    private Integer status;

    /**
     * Each new instance gets a random UUID string as LocalID, so it can be inserted without
     * assigning a key first.
     */
    public DtbMPOST() {
        LocalID = UUID.randomUUID().toString();
    }

    public DtbMPOST(String LocalID) {
        this.LocalID = LocalID;
    }

    public DtbMPOST(String LocalID, String device_name, String device_address, Integer device_type, Integer status) {
        this.LocalID = LocalID;
        this.device_name = device_name;
        this.device_address = device_address;
        this.device_type = device_type;
        this.status = status;
    }

    /** Not-null value. */
    public String getLocalID() {
        return LocalID;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getDevice_address() {
        return device_address;
    }

    public void setDevice_address(String device_address) {
        this.device_address = device_address;
    }

    public Integer getDevice_type() {
        return device_type;
    }

    public void setDevice_type(Integer device_type) {
        this.device_type = device_type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
