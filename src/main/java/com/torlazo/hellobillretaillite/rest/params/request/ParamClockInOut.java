/*
 * Clock in or out request holding a clock string, a user ID and an attendance type, plus Token.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamClockInOut extends ParamDefault {
    public String Clock;
    public Integer UserID;

    public String AttendanceType;
}
