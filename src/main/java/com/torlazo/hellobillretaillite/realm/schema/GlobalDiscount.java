/*
 * Defines a Realm-stored discount rule with the same fields and accessors as Discount. It is kept
 * in a table of its own, so the same DiscountID can exist in both tables without clashing.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GlobalDiscount extends RealmObject {
    @PrimaryKey
    private Long DiscountID;
    /**
     * Public list of DiscountDay entries, also reached through getDays and setDays. The day rows
     * have no key, so each stored discount owns its own copies, and MinPurchase and MaxValue stay
     * as text.
     */
    public RealmList<DiscountDay> Day;
    private String MinPurchase;
    private String MaxValue;
    private String RepeatType;

    public GlobalDiscount() {
    }

    public Long getDiscountID() {
        return DiscountID;
    }

    public void setDiscountID(Long discountID) {
        this.DiscountID = discountID;
    }

    public RealmList<DiscountDay> getDays() {
        return Day;
    }

    public void setDays(RealmList<DiscountDay> days) {
        this.Day = days;
    }

    public String getMinPurchase() {
        return MinPurchase;
    }

    public void setMinPurchase(String minPurchase) {
        this.MinPurchase = minPurchase;
    }

    public String getMaxValue() {
        return MaxValue;
    }

    public void setMaxValue(String maxValue) {
        this.MaxValue = maxValue;
    }

    public String getRepeatType() {
        return RepeatType;
    }

    public void setRepeatType(String repeatType) {
        this.RepeatType = repeatType;
    }
}
