/*
 * An add-on line of an order, with its name and price both kept as strings.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.item;

public class AdditionalItem {
    public String ITEM;
    public String PRICE;
}
