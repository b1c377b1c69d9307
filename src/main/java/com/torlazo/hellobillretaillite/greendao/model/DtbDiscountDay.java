/*
 * Holds one day entry for a discount's Day list as two text values, DayValue and DayName, read and
 * set through plain accessors.
 */
package com.torlazo.hellobillretaillite.greendao.model;

public class DtbDiscountDay {
    private String DayValue;
    private String DayName;

    public String getDayValue() {
        return DayValue;
    }

    public void setDayValue(String dayValue) {
        DayValue = dayValue;
    }

    public String getDayName() {
        return DayName;
    }

    public void setDayName(String dayName) {
        DayName = dayName;
    }

    public DtbDiscountDay() {

    }
}
