/*
 * Defines a Realm-stored day entry, made of a value and a name, used in the day lists of Discount
 * and GlobalDiscount. It has no primary key and is reached through those lists.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;

public class DiscountDay extends RealmObject {

    private String DayValue;
    private String DayName;

    public DiscountDay() {
    }

    public String getDayValue() {
        return DayValue;
    }

    public void setDayValue(String dayValue) {
        this.DayValue = dayValue;
    }

    public String getDayName() {
        return DayName;
    }

    public void setDayName(String dayName) {
        this.DayName = dayName;
    }
}
