/*
 * Sets the fake server's stock for item 1 to 77, then opens the Drinks category. It checks the
 * names in the list, that item/get_stock was asked for category 1, and that local variant 11 now
 * holds 77. Finally it taps the item and expects it added to the order with quantity 1.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import org.junit.Test;

/** A category's item list, refreshed from the server's stock when opened. */
public class ItemListActivityTest extends JobTest {
    @Test
    public void categoryListTakesTheServersStockAndAddsAnItem() throws Exception {
        reachMain();
        TorlaZoUtil.CatID = null; // no refresh of this category in the last minute
        // after the first sync the server's mineral water stock becomes 77
        for (JsonElement i : server.held("Items")) {
            JsonObject item = i.getAsJsonObject();
            // Only item 1 is changed: its first variant's Stock becomes the string "77", and the
            // whole variant array is written back under that ItemID.
            if (item.get("ItemID").getAsInt() != 1) continue;
            JsonArray variants = item.getAsJsonArray("Variants");
            variants.get(0).getAsJsonObject().addProperty("Stock", "77");
            server.set("Items", "ItemID", "1", "Variants", variants);
        }
        steps("click Drinks", "wait 3");
        assertEquals(ItemListActivity.class, host.current().getClass());
        assertTrue(host.show("drinks").containsAll(java.util.List.of("Drinks", "Mineral Water 600 ml", "Iced Tea")));
        assertEquals("1", server.received("item/get_stock").get(0).get("CategoryID").getAsString());
        // Local variant 11 now holds the server's value, which shows the refresh wrote to the
        // store.
        assertEquals("77", UtilDatas.getOneVariantByLocalorWebId(host.current().getApplicationContext(), "11").getStock());
        assertTrue(host.tap("Mineral Water 600 ml"));
        // The last-added label shows the name followed by the quantity in exactly this format.
        assertEquals("Mineral Water 600 ml ( Qty : 1 )", ((TextView) host.find("tvItemLast")).getText().toString());
    }
}
