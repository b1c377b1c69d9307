/*
 * Extends DtbDealCourse with a list of DtbDealCourseItem; CustomDtbDeal holds these courses, so
 * the data nests as deal, then course, then item.
 */
package com.torlazo.hellobillretaillite.greendao.custommodel;

import com.torlazo.hellobillretaillite.greendao.model.DtbDealCourse;
import com.torlazo.hellobillretaillite.greendao.model.DtbDealCourseItem;

import java.util.List;

public class CustomDtbDealCourse extends DtbDealCourse {
    public List<DtbDealCourseItem> Items;
}
