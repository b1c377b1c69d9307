/*
 * Extends DtbDeal with a list of CustomDtbDealCourse, each of which carries its own item list.
 */
package com.torlazo.hellobillretaillite.greendao.custommodel;

import com.torlazo.hellobillretaillite.greendao.model.DtbDeal;

import java.util.List;

public class CustomDtbDeal extends DtbDeal {
    public List<CustomDtbDealCourse> Course;
}
