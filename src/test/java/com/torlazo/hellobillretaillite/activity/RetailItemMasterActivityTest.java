/*
 * Edits items through the master screen reached from the retail item list. It checks the save_item
 * requests the server received in their order, index 0 for the first save and index 1 for the
 * second. The price-scheme test enters a wholesale price for a variant and checks the
 * modifier-price request. It then reads the variant back from the local store to find the new
 * price in its stored price-scheme JSON.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Editing an item's master data, and a variant's price in a price scheme. */
public class RetailItemMasterActivityTest extends JobTest {
    @Test
    public void editedItemIsSavedOnTheServerAndListed() throws Exception {
        reachMain();
        steps("click llRetailItems", "wait 2", "type etSearch Soap", "wait 2", "click Dish Soap 800 ml", "wait 2");
        assertEquals(RetailItemMasterActivity.class, host.current().getClass());
        steps("type edtRetailItemName Dish Soap 750 ml", "click Save", "wait 2");
        assertEquals(RetailItemListActivity.class, host.current().getClass());
        JsonObject sent = server.received("item/save_item").get(0);
        // 5 is Dish Soap's id in the test data. The save keeps that id, so the request edits the
        // existing item rather than adding one.
        assertEquals("5", sent.get("ItemID").getAsString());
        assertEquals("Dish Soap 750 ml", sent.get("ItemName").getAsString());
        assertTrue(host.show("list").contains("Dish Soap 750 ml"));
        // An item with no stored spec values gets a blank row for its category's spec.
        steps("type etSearch Chocolate", "wait 2", "click Chocolate Bar 50 g", "wait 2");
        assertEquals(RetailItemMasterActivity.class, host.current().getClass());
        // edtValue is the blank specification row, and its typed value is expected as the first
        // SpecificationValues entry.
        steps("type edtValue ChocoLux", "click Save", "wait 2");
        sent = server.received("item/save_item").get(1);
        assertEquals("4", sent.get("ItemID").getAsString());
        assertEquals("ChocoLux", sent.getAsJsonArray("SpecificationValues").get(0).getAsJsonObject().get("SpecificationValue").getAsString());
    }

    @Test
    public void wholesalePriceOfAVariantIsSavedThenStored() throws Exception {
        reachMain();
        steps("click llRetailItems", "wait 2", "type etSearch Mineral", "wait 2", "click Mineral Water 600 ml", "wait 2",
                "click btnPriceScheme", "wait 1");
        assertTrue(host.show("price schemes").contains("Wholesale"));
        steps("type edPrice 3000", "click btnConfirm", "wait 2");
        JsonObject sent = server.received("item/save_item_modifier_price_for_menu").get(0);
        // 11 is the variant of item 1, the same item the local lookup below uses.
        assertEquals("11", sent.get("ItemVariantID").getAsString());
        assertEquals("3000", sent.getAsJsonArray("ItemModifiers").get(0).getAsJsonObject().get("Price").getAsString());
        DtbItemVariant stored = UtilDatas.getSpecificDtbItemVariantByItemId(RuntimeEnvironment.getApplication(), 1L).get(0);
        // The stored JSON is matched as text, so the check needs Price written as the string
        // "3000".
        assertTrue(stored.getJsonPriceSchemes().contains("\"Price\":\"3000\""));
    }
}
