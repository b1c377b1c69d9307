/*
 * A food order line with its ID, its name and a list of add-on entries.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.item;

import java.util.List;

public class FoodOrderItem {
    public String ID;
    public String NAME;
    public List<FoodAdditionalItem> ADDITIONAL;
}
