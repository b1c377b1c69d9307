package com.torlazo.hellobillretaillite.greendao.model;

import java.util.List;
import java.util.UUID;

/**
 * User type (cashier role) of DTB_USER_TYPE. The master sync fills Permissions and keeps it as
 * JSON in jsonPermissions; the permission ids also go to DTB_MAP_USER_IDPERMISSION.
 */
public class DtbUserType {

    /** Not-null value. */
    private String LocalID;
    private Long UserTypeID;
    private String UserTypeName;
    private String jsonPermissions;

    /** Permission ids as the server sends them; not stored as a column. */
    public List<String> Permissions;

    /**
     * Each new instance gets a random UUID string as LocalID, so it can be inserted without
     * assigning a key first.
     */
    public DtbUserType() {
        LocalID = UUID.randomUUID().toString();
    }

    public DtbUserType(String LocalID) {
        this.LocalID = LocalID;
    }

    public DtbUserType(String LocalID, Long UserTypeID, String UserTypeName, String jsonPermissions) {
        this.LocalID = LocalID;
        this.UserTypeID = UserTypeID;
        this.UserTypeName = UserTypeName;
        this.jsonPermissions = jsonPermissions;
    }

    /** Not-null value. */
    public String getLocalID() {
        return LocalID;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getUserTypeID() {
        return UserTypeID;
    }

    public void setUserTypeID(Long UserTypeID) {
        this.UserTypeID = UserTypeID;
    }

    public String getUserTypeName() {
        return UserTypeName;
    }

    public void setUserTypeName(String UserTypeName) {
        this.UserTypeName = UserTypeName;
    }

    public String getJsonPermissions() {
        return jsonPermissions;
    }

    public void setJsonPermissions(String jsonPermissions) {
        this.jsonPermissions = jsonPermissions;
    }
}
