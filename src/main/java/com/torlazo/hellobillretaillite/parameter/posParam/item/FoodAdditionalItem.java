/*
 * An add-on of a food order line, identified by ID, with its name in ITEM.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.item;

public class FoodAdditionalItem {
    public String ID;
    public String ITEM;
}
