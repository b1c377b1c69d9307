/*
 * Menu sync response listing categories, deals and modifier groups as entities beside the common
 * status fields.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbDeal;
import com.torlazo.hellobillretaillite.greendao.model.DtbModifierGroup;

import java.util.List;

public class ResultSyncMenu extends ResultDefault {

    public List<DtbCategory> Categories;
    public List<DtbDeal> Deals;
    public List<DtbModifierGroup> ModifierGroups;

}
