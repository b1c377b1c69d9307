/*
 * Ticket request with id, table, type, sender, date-in text and its list of food order lines, plus
 * the inherited token.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.request;

import com.torlazo.hellobillretaillite.parameter.posParam.item.FoodOrderItem;

import java.util.List;

public class ParamAddTicketRequest extends ParamDefaultRequest {
    public String ID;
    public String TABLE;
    public String TYPE;
    public String SENDFROM;
    public String DATEIN;
    public List<FoodOrderItem> ORDER;
}
