/*
 * Catalog entry with name, price, description, image list, type, status, parent and id, holding
 * the modifier groups offered for it.
 */
package com.torlazo.hellobillretaillite.parameter.toolboxParam.item;

import java.util.ArrayList;

public class KatalogItem {
    public String NAME;
    public String PRICE;
    public String DESC;
    public ArrayList<String> IMAGE_COLLECTION;
    public String TYPE;
    public Boolean STATUS;
    public String PARENT;
    public String ID;

    public ArrayList<ModifierGroupItem> MODIFIER_GROUP;
}
