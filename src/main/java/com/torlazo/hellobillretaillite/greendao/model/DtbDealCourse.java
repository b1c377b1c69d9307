/*
 * Data holder for one entry of DtbDeal's Course list, identified by a text LocalID and holding a
 * group ID, a group name and a json_items string, plus a public Items list of DtbDealCourseItem
 * that no constructor fills. Only the no-argument constructor creates a random UUID LocalID; the
 * others keep the LocalID they receive.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.List;
import java.util.UUID;

public class DtbDealCourse {

    private String LocalID;
    private Long DealGroupID;
    private String DealGroupName;

    private String json_items;

    /**
     * Public and not set by any constructor, so it starts as null, separate from json_items.
     */
    public List<DtbDealCourseItem> Items;

    public DtbDealCourse() {
        LocalID = UUID.randomUUID().toString();
    }

    public DtbDealCourse(String LocalID) {
        // The random UUID is replaced at once, so the object keeps the LocalID passed in, even
        // null.
        this.LocalID = UUID.randomUUID().toString();
        this.LocalID = LocalID;
    }

    public DtbDealCourse(String LocalID, Long DealGroupID, String DealGroupName, String json_items) {
        this.LocalID = UUID.randomUUID().toString();
        this.LocalID = LocalID;
        this.DealGroupID = DealGroupID;
        this.DealGroupName = DealGroupName;
        this.json_items = json_items;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getDealGroupID() {
        return DealGroupID;
    }

    public void setDealGroupID(Long DealGroupID) {
        this.DealGroupID = DealGroupID;
    }

    public String getDealGroupName() {
        return DealGroupName;
    }

    public void setDealGroupName(String DealGroupName) {
        this.DealGroupName = DealGroupName;
    }

    public String getJson_items() {
        return json_items;
    }

    public void setJson_items(String json_items) {
        this.json_items = json_items;
    }
}
