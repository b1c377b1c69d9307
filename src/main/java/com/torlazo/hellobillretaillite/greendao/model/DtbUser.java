/*
 * Holds one user record as plain mutable fields with a string LocalID key, nullable numeric user
 * and type IDs, and several text fields including a PIN. The no-argument constructor assigns a
 * random UUID as the key, and the other constructors take the key, and optionally every field,
 * from the caller in declaration order.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

public class DtbUser {
    private String LocalID;
    private Long UserID;
    /**
     * Nullable Integer, so an unset type stays null rather than 0.
     */
    private Integer UserTypeID;
    private String Username;
    private String Fullname;
    private String Description;
    private String ActiveStatus;
    /**
     * Held as a String, so a PIN such as "0123" keeps its leading zero, which a numeric type would
     * drop.
     */
    private String PIN;

    /**
     * Gives each new user a distinct UUID string as LocalID.
     */
    public DtbUser() {
        LocalID = UUID.randomUUID().toString();
    }

    /**
     * LocalID ends as the argument, so passing null leaves the entity without a key.
     */
    public DtbUser(String LocalID) {
        this.LocalID = java.util.UUID.randomUUID().toString();
        this.LocalID = LocalID;
    }

    /**
     * Arguments follow field declaration order, from LocalID through PIN.
     */
    public DtbUser(String LocalID, Long UserID, Integer UserTypeID, String Username, String Fullname, String Description, String ActiveStatus, String PIN) {
        this.LocalID = java.util.UUID.randomUUID().toString();
        this.LocalID = LocalID;
        this.UserID = UserID;
        this.UserTypeID = UserTypeID;
        this.Username = Username;
        this.Fullname = Fullname;
        this.Description = Description;
        this.ActiveStatus = ActiveStatus;
        this.PIN = PIN;
    }

    public String getLocalID() {
        return this.LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getUserID() {
        return this.UserID;
    }

    public void setUserID(Long UserID) {
        this.UserID = UserID;
    }

    public Integer getUserTypeID() {
        return this.UserTypeID;
    }

    public void setUserTypeID(Integer UserTypeID) {
        this.UserTypeID = UserTypeID;
    }

    public String getUsername() {
        return this.Username;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }

    public String getFullname() {
        return this.Fullname;
    }

    public void setFullname(String Fullname) {
        this.Fullname = Fullname;
    }

    public String getDescription() {
        return this.Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getActiveStatus() {
        return this.ActiveStatus;
    }

    public void setActiveStatus(String ActiveStatus) {
        this.ActiveStatus = ActiveStatus;
    }

    public String getPIN() {
        return this.PIN;
    }

    public void setPIN(String PIN) {
        this.PIN = PIN;
    }
}
