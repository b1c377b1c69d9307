/*
 * Declares a get and set method for each stored field of a ClockInOut record. All fields are
 * Strings except the two clock times.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for ClockInOut. ClockIn and ClockOut are Date values, not date strings.
 */
public interface com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface {
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
    public String realmGet$Fullname();
    public void realmSet$Fullname(String value);
    public String realmGet$UserTypeName();
    public void realmSet$UserTypeName(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public Date realmGet$ClockIn();
    public void realmSet$ClockIn(Date value);
    public Date realmGet$ClockOut();
    public void realmSet$ClockOut(Date value);
    /**
     * Status and AttendanceStatus are separate free Strings, and these accessors enforce no
     * allowed values for either.
     */
    public String realmGet$Status();
    public void realmSet$Status(String value);
    public String realmGet$AttendanceStatus();
    public void realmSet$AttendanceStatus(String value);
}
