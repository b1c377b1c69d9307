/*
 * Inventory sync response listing inventories, inventory categories and ingredients as entities
 * beside the common status fields.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbIngredients;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventory;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventoryCategories;

import java.util.List;

public class ResultSyncInventory extends ResultDefault {

    public List<DtbInventory> Inventories;
    public List<DtbInventoryCategories> InventoryCategories;
    public List<DtbIngredients> Ingredients;

}
