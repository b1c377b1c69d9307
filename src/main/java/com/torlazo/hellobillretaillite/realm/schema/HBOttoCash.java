/*
 * Defines a Realm-stored record tying an ID to a branch, a user, a date and a creation time. All
 * values are strings, keyed by a local ID.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class HBOttoCash extends RealmObject {
    @PrimaryKey
    public String LocalID;
    public String HBOttoCashID;
    public String BranchID;
    public String UserID;
    /**
     * Date and CreatedAt are plain text, and this class enforces no format on either.
     */
    public String Date;
    public String CreatedAt;

    public HBOttoCash() { }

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
