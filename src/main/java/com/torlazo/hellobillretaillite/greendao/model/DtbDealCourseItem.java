package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

/**
 * Item of a deal course (DTB_DEAL_COURSE_ITEM), stored from DtbDealCourse.Items by the menu sync.
 */
public class DtbDealCourseItem {

    /** Not-null value. */
    private String LocalID;

    /**
     * Each new instance gets a random UUID string as LocalID, so it can be inserted without
     * assigning a key first.
     */
    public DtbDealCourseItem() {
        LocalID = UUID.randomUUID().toString();
    }

    public DtbDealCourseItem(String LocalID) {
        this.LocalID = LocalID;
    }

    /** Not-null value. */
    public String getLocalID() {
        return LocalID;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }
}
