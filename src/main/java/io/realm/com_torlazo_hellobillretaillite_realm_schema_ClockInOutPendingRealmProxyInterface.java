package io.realm;

import java.util.Date;

/**
 * Accessors for ClockInOutPending. Clock is a Date; Uploaded and Active are boxed and may be null.
 */
public interface com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface {
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
    public String realmGet$AttendanceType();
    public void realmSet$AttendanceType(String value);
    public Date realmGet$Clock();
    public void realmSet$Clock(Date value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public Boolean realmGet$Uploaded();
    public void realmSet$Uploaded(Boolean value);
    public Boolean realmGet$Active();
    public void realmSet$Active(Boolean value);
}
