/*
 * An order line with an item ID, an update time as a Long, a name and add-ons, plus total price,
 * discount, discount name and quantity kept as strings.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.item;

import java.util.ArrayList;

public class OrderItem {
    public String ID_ITEM;
    public Long UPDATE_DATE;
    public String ITEM_NAME;
    public ArrayList<AdditionalItem> ADDITIONAL;
    public String PRICETOTAL;
    public String DISCOUNTPRICE;
    public String DISCOUNTNAME;
    public String QUANTITY;
}
