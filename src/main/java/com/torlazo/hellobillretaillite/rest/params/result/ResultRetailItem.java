/*
 * Item response that can carry one item with its ID, or a list of items in Data.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;

import java.util.List;

public class ResultRetailItem extends ResultDefault {

    public DtbRetailItem Item;
    public Integer ItemID;
    public List<DtbRetailItem> Data;
}
