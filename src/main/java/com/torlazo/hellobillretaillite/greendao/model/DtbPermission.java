package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

/**
 * Permission row of DTB_PERMISSION. PermissionID is the code that TorlaZoUtil.checkPermission
 * compares, joined to DTB_MAP_USER_IDPERMISSION on PERMISSION_ID.
 */
public class DtbPermission {

    /** Not-null value. */
    private String LocalID;
    private String PermissionID;

    /**
     * Each new instance gets a random UUID string as LocalID, so it can be inserted without
     * assigning a key first.
     */
    public DtbPermission() {
        LocalID = UUID.randomUUID().toString();
    }

    public DtbPermission(String LocalID) {
        this.LocalID = LocalID;
    }

    public DtbPermission(String LocalID, String PermissionID) {
        this.LocalID = LocalID;
        this.PermissionID = PermissionID;
    }

    /** Not-null value. */
    public String getLocalID() {
        return LocalID;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public String getPermissionID() {
        return PermissionID;
    }

    public void setPermissionID(String PermissionID) {
        this.PermissionID = PermissionID;
    }
}
