/*
 * Defines the Realm-stored attendance record for one user, keyed by a local string ID. It holds
 * the display name and user type alongside the clock-in and clock-out times.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class ClockInOut extends RealmObject {

    @PrimaryKey
    private String LocalID;
    private String Fullname;
    private String UserTypeName;
    private String UserID;
    /**
     * Stored as java.util.Date rather than as text, unlike the date strings in the other schema
     * classes here. Either time stays null until it is set.
     */
    private Date ClockIn;
    private Date ClockOut;
    /**
     * Status and AttendanceStatus are independent free-text fields. Nothing in this class keeps
     * them consistent with each other or with the clock times.
     */
    private String Status;
    private String AttendanceStatus;

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String localID) {
        LocalID = localID;
    }

    public String getFullname() {
        return Fullname;
    }

    public void setFullname(String fullname) {
        Fullname = fullname;
    }

    public String getUserTypeName() {
        return UserTypeName;
    }

    public void setUserTypeName(String userTypeName) {
        UserTypeName = userTypeName;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public Date getClockIn() {
        return ClockIn;
    }

    public void setClockIn(Date clockIn) {
        ClockIn = clockIn;
    }

    public Date getClockOut() {
        return ClockOut;
    }

    public void setClockOut(Date clockOut) {
        ClockOut = clockOut;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getAttendanceStatus() { return AttendanceStatus; }

    public void setAttendanceStatus(String attendanceStatus) { AttendanceStatus = attendanceStatus; }
}
