/*
 * Holds one record of five text values (an ID, a branch, a user, a date and a creation time). The
 * fields are public and also have getters and setters, so callers and serializers can reach them
 * either way.
 */
package com.torlazo.hellobillretaillite.rest.params.item;

public class PluginHBOttoCash {
    /**
     * Every field is a String that starts as null, and no format is checked for the two date
     * values.
     */
    public String HBOttoCashID;
    public String BranchID;
    public String UserID;
    public String Date;
    public String CreatedAt;

    public String getHBOttoCashID() {
        return HBOttoCashID;
    }

    public void setHBOttoCashID(String HBOttoCashID) {
        this.HBOttoCashID = HBOttoCashID;
    }


    public String getBranchID() {
        return BranchID;
    }

    public void setBranchID(String branchID) {
        BranchID = branchID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }
}
