/*
 * Drives the purchase-order request screens through the shared test harness. Each test reaches the
 * sales screen with toMain, empties the request map that PoSingleton keeps in memory, and then
 * launches a request activity directly with an "extras" value. The stock screen adds lines to that
 * map, and the list screen reads the map and sends it. The tests check the singleton's item total,
 * or what the test server held or received.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.utils.PoSingleton;

import org.junit.Test;

/** A purchase-order request to head office (its menu entry is hidden: started as the hub would start it). */
public class PoRequestStockActivityTest extends SalesDayJobTest {

    @Test
    public void requestIsSentToHeadOffice() throws Exception {
        toMain();
        // The singleton outlives every activity, so clearing it before the launch keeps a line
        // left by another test from changing the item count or the sent detail.
        PoSingleton.getInstance().clearMapPo(); // the request list lives in memory, as long as the app
        host.launch(new Intent(host.current(), PoRequestStockActivity.class).putExtra("extras", "\"\""), PoRequestStockActivity.class);
        // The search narrows the list so the variant's row can be clicked by its label. Clicking
        // tvTotalItemAdded then opens the list of requested lines.
        steps("type etSearch Large", "wait 1", "click Iced Tea Large", "type etQuantity 24", "click llConfirm",
                "click tvTotalItemAdded", "wait 2");
        assertEquals(PoRequestListActivity.class, host.current().getClass());
        assertTrue(host.show("request").contains("24 Items"));
        steps("click btnSendtoHq", "wait 3");
        assertEquals(PoRequestSuccessActivity.class, host.current().getClass());
        // held returns what the server stored under PurchaseOrders, and the first entry is taken
        // as the one order this test sent.
        JsonObject po = server.held("PurchaseOrders").get(0).getAsJsonObject();
        JsonObject line = po.getAsJsonArray("Detail").get(0).getAsJsonObject();
        // 22 is the Iced Tea Large variant in the test data, the same id SalesDayJobTest posts for
        // it.
        assertEquals("22", line.get("ItemVariantID").getAsString());
        assertEquals("24", line.get("Qty").getAsString());
        assertEquals("Requested", po.get("Status").getAsString());
    }

    @Test
    public void emptyRequestIsNotSent() throws Exception {
        toMain();
        PoSingleton.getInstance().clearMapPo();
        host.launch(new Intent(host.current(), PoRequestListActivity.class).putExtra("extras", "\"\""), PoRequestListActivity.class);
        // The map is empty, so sending must stop at the message and no create_purchase_order
        // request may reach the server.
        steps("click btnSendtoHq", "wait 1");
        assertTrue(host.show("empty").contains("at least 1 item is needed to complete the request"));
        assertTrue(server.received("dummy/create_purchase_order").isEmpty());
    }

    @Test
    public void quantityBackToZeroDropsTheLine() throws Exception {
        toMain();
        PoSingleton.getInstance().clearMapPo();
        host.launch(new Intent(host.current(), PoRequestStockActivity.class).putExtra("extras", "\"\""), PoRequestStockActivity.class);
        // The same variant is confirmed twice, first with 24 and then with 0, and the map's total
        // is expected to fall back to 0.
        steps("type etSearch Large", "wait 1", "click Iced Tea Large", "type etQuantity 24", "click llConfirm", "wait 1",
                "click Iced Tea Large", "type etQuantity 0", "click llConfirm", "wait 1");
        assertEquals(0, PoSingleton.getInstance().getTotalItemFromMap());
    }
}
