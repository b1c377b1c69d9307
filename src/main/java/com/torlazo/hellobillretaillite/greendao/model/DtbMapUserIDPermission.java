/*
 * Holds a single permission-to-user-type pairing as a permission ID string and a nullable user
 * type ID. The two fields are read and written through the getters and setters that the matching
 * DAO calls.
 */
package com.torlazo.hellobillretaillite.greendao.model;

public class DtbMapUserIDPermission {

    public DtbMapUserIDPermission() {

    }

    /**
     * Argument order matches the column order the DAO reads from a cursor.
     */
    public DtbMapUserIDPermission(String PermissionID, Long UserTypeID) {
        this.PermissionID = PermissionID;
        this.UserTypeID = UserTypeID;
    }

    private String PermissionID;
    private Long UserTypeID;

    public String getPermissionID() {
        return PermissionID;
    }

    public void setPermissionID(String PermissionID) {
        this.PermissionID = PermissionID;
    }

    public Long getUserTypeID() {
        return UserTypeID;
    }

    public void setUserTypeID(Long UserTypeID) {
        this.UserTypeID = UserTypeID;
    }

}
