/*
 * Category response returning the category's ID and entity, with its specifications given both as
 * entities and as IDs.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;

import java.util.List;

public class ResultRetailCategory extends ResultDefault {

    public Integer CategoryID;
    public DtbCategory Category;
    public List<DtbCategorySpec> Specifications;
    /**
     * SpecificationsID holds Long values, while CategoryID is an Integer.
     */
    public List<Long> SpecificationsID;
}
