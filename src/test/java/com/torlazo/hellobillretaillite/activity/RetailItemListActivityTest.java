/*
 * Works the retail item screens reached from the main screen's drawer: the list, the master screen
 * it opens for an item, and the create form. Each test checks both the request the server received
 * and the local item table. The local check goes through stored, which looks through every retail
 * item for an exact name.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The retail item list from the drawer, deleting an item, creating one. */
public class RetailItemListActivityTest extends JobTest {
    /**
     * Names are compared exactly, so a renamed or partly matching item counts as absent. Every
     * call reads the whole item list again.
     */
    private boolean stored(String name) {
        for (DtbRetailItem i : UtilDatas.getAllRetailItems(RuntimeEnvironment.getApplication()))
            if (name.equals(i.getItemName())) return true;
        return false;
    }

    @Test
    public void listFromTheDrawerDeletesAnItemOnTheServerAndLocally() throws Exception {
        reachMain();
        steps("click llRetailItems", "wait 2");
        assertEquals(RetailItemListActivity.class, host.current().getClass());
        assertTrue(host.show("items").contains("Chocolate Bar 50 g"));
        // Typing in etSearch filters the list so the item's row can be clicked by its name.
        steps("type etSearch Chips", "wait 2", "click Potato Chips 68 g", "wait 2");
        assertEquals(RetailItemMasterActivity.class, host.current().getClass());
        // The second click confirms the delete dialog.
        steps("click btnDelete", "click Delete", "wait 2");
        assertEquals(RetailItemListActivity.class, host.current().getClass());
        // 3 is the ItemID of Potato Chips 68 g in the test data. The delete request must carry
        // that id, and the item must also be gone locally.
        assertEquals("3", server.received("item/delete_item").get(0).get("ItemID").getAsString());
        assertTrue(!stored("Potato Chips 68 g"));
    }

    @Test
    public void newItemIsSavedOnTheServerThenStored() throws Exception {
        reachMain();
        steps("click llRetailItems", "wait 2", "click btnCreateRetailItem", "wait 1");
        assertEquals(RetailItemCreateActivity.class, host.current().getClass());
        steps("type edtRetailItemName Green Tea 350 ml", "type edtRetailItemCode DRK-777", "type edtDefaultPrice 7000");
        // select picks the spinner entry by its label. The save request is then expected to carry
        // unit type id 3 for Bottle.
        select("spUnitType", "Bottle");
        steps("click btnCreateRetailItem", "wait 2");
        assertEquals(RetailItemListActivity.class, host.current().getClass());
        JsonObject sent = server.received("item/save_item").get(0);
        assertEquals("DRK-777", sent.get("ItemCode").getAsString());
        assertEquals("7000", sent.getAsJsonArray("Variants").get(0).getAsJsonObject().get("DefaultSellingPrice").getAsString());
        assertEquals("3", sent.get("InventoryUnitTypeID").getAsString());
        assertTrue(stored("Green Tea 350 ml"));
        steps("type etSearch Green", "wait 2");
        assertTrue(host.show("search").contains("Green Tea 350 ml"));
    }

    @Test
    public void newItemWithoutAUnitTypeIsRefusedAndNothingIsSent() throws Exception {
        reachMain();
        // No unit type is chosen here, so the form must stay open, show its message and send
        // nothing.
        steps("click llRetailItems", "wait 2", "click btnCreateRetailItem", "wait 1",
                "type edtRetailItemName Green Tea 350 ml", "type edtRetailItemCode DRK-777", "click btnCreateRetailItem", "wait 1");
        List<String> words = host.show("no unit type");
        assertEquals(RetailItemCreateActivity.class, host.current().getClass());
        // Either the full message or any shown text naming the unit type passes.
        assertTrue(words.contains("Unit type is not chosen") || words.toString().contains("Unit type"));
        assertTrue(server.received("item/save_item").isEmpty());
        assertTrue(!stored("Green Tea 350 ml"));
    }
}
