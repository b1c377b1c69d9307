/*
 * Defines a Realm-stored single attendance event. It holds one timestamp with its attendance type
 * and user, plus Uploaded and Active flags.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class ClockInOutPending extends RealmObject {

    @PrimaryKey
    private String LocalID;
    private String AttendanceType;
    /**
     * Holds one time only. The kind of event it marks is kept in AttendanceType rather than in
     * separate in and out fields.
     */
    private Date Clock;
    private String UserID;
    /**
     * Boxed Booleans stay null until set. Unboxing a getter result in a condition then throws
     * NullPointerException, so comparing against Boolean.TRUE avoids that.
     */
    private Boolean Uploaded;
    private Boolean Active;


    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String localID) {
        LocalID = localID;
    }

    public String getAttendanceType() {
        return AttendanceType;
    }

    public void setAttendanceType(String attendanceType) {
        AttendanceType = attendanceType;
    }

    public Date getClock() {
        return Clock;
    }

    public void setClock(Date clock) {
        this.Clock = clock;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public Boolean getActive() {
        return Active;
    }

    public void setActive(Boolean active) {
        Active = active;
    }

    public Boolean getUploaded() {
        return Uploaded;
    }

    public void setUploaded(Boolean uploaded) {
        Uploaded = uploaded;
    }
}
