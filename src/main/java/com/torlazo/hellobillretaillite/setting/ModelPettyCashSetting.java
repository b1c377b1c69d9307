/*
 * Holds one optional petty-cash grouping flag; its getter returns false while the flag is unset or
 * null.
 */
package com.torlazo.hellobillretaillite.setting;

public class ModelPettyCashSetting {
    private Boolean GroupingByClosingTime;

    public Boolean getGroupingByClosingTime() {
        return GroupingByClosingTime == null ? false : GroupingByClosingTime;
    }

    public void setGroupingByClosingTime(Boolean groupingByClosingTime) {
        GroupingByClosingTime = groupingByClosingTime;
    }
}
