/*
 * One modifier option with a name, a price string and an id.
 */
package com.torlazo.hellobillretaillite.parameter.toolboxParam.item;

public class ModifierCollectionItem {
    public String NAME;
    public String PRICE;
    public String ID;
}
