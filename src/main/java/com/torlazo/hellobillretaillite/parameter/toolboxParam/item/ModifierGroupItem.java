/*
 * Named modifier group with a choice value and an id, holding the modifier options that belong to
 * it.
 */
package com.torlazo.hellobillretaillite.parameter.toolboxParam.item;

import java.util.ArrayList;

public class ModifierGroupItem {
    public String MODIFIER_GROUP_NAME;
    public String MODIFIER_CHOOSE;
    public String MODIFIER_GROUP_ID;

    public ArrayList<ModifierCollectionItem> MODIFIER_COLLECTION_ITEM;
}
