/*
 * Holds three tests of the inventory screen, reached from the sales screen's llChangeStock. The
 * first checks the stock shown for each item and that the menu's Good receive opens the goods
 * screen. The second counts Mineral Water from 120 to 150, saves, and checks both the
 * item/update_latest_stock request and the stored stock. The third saves with nothing counted and
 * expects a toast, no confirmation and no request.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The inventory hub lists the items with their stock; a stock count is sent and its result stored. */
public class InventoryListActivityTest extends SalesDayJobTest {

    /**
     * Reads a variant's local stock by its item variant id. The value is text such as "150", so
     * callers compare it as a string.
     */
    private String stockOf(long variantId) {
        return UtilDatas.getOneVariantByItemVariantId(RuntimeEnvironment.getApplication(), variantId).getStock();
    }

    @Test
    public void hubListsTheStockAndOffersTheOwnersActions() throws Exception {
        toMain();
        steps("click llChangeStock", "wait 2");
        assertEquals(InventoryListActivity.class, host.current().getClass());
        String shown = String.join(" | ", host.show("inventory"));
        // Lines are joined with " | " so an item name and its stock on the next line can be
        // matched as one string.
        assertTrue(shown.contains("Mineral Water 600 ml | 120 Item"));
        steps("click ivIconRight", "wait 1");
        assertTrue(host.tap("Good receive"));
        assertEquals(GoodReceiveListActivity.class, host.current().getClass());
    }

    @Test
    public void stockCountIsSentAndTheServersStockStored() throws Exception {
        toMain();
        steps("click llChangeStock", "wait 2", "click ivIconRight", "wait 1");
        assertTrue(host.tap("Change stock"));
        host.show("count"); // lays the whole list out, as on the phone's screen
        steps("click Mineral Water 600 ml", "type edtNewTotalStock 150", "click llConfirm");
        // Before saving, the row shows old -> new: 120 from the data set up for the test and 150
        // as typed.
        assertTrue(host.show("counted").contains("120 -> 150 Item"));
        steps("click ivIconRight", "click OK", "wait 3");
        assertEquals(InventoryListActivity.class, host.current().getClass());
        JsonObject sent = server.received("item/update_latest_stock").get(0).getAsJsonArray("Items").get(0).getAsJsonObject();
        // 11 is Mineral Water's variant id, the same one read back through stockOf.
        assertEquals(11, sent.get("ItemVariantID").getAsInt());
        assertEquals("150", sent.get("Qty").getAsString());
        // The stored stock becomes the counted value (150), replacing the old 120 rather than
        // adding to it.
        assertEquals("150", stockOf(11));
    }

    @Test
    public void savingWithNothingCountedSendsNothing() throws Exception {
        toMain();
        steps("click llChangeStock", "wait 2", "click ivIconRight", "wait 1");
        assertTrue(host.tap("Change stock"));
        steps("click ivIconRight", "wait 1");
        assertEquals("Add at least 1 item to send stock opname", ShadowToast.getTextOfLatestToast());
        // No confirmation text is shown, so nothing is left to confirm and send.
        assertFalse(host.show("nothing").contains("Save the stock changes?"));
        assertTrue(server.received("item/update_latest_stock").isEmpty());
    }
}
