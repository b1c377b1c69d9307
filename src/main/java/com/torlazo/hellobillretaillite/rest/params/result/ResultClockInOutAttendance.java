/*
 * Response listing attendance records with clock-in, clock-out and user details.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import java.util.List;

public class ResultClockInOutAttendance extends ResultDefault {

    public List<Data> Data;

    /**
     * Data is a non-static inner class, so creating it with new needs an enclosing instance.
     */
    public class Data {

        public String ClockIn;
        public String ClockOut;
        public String UserID;
        public String Fullname;
        public String UserTypeName;
        public String AttendanceStatus;
        public String Status;

    }

}
