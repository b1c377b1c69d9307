/*
 * Holds two tests of receiving goods, starting from the sales screen of an open day. Each picks
 * Potato Chips 68 g, enters a quantity with either a unit price or a total, confirms, adds a
 * reference number, saves, and reads the first item/good_receive request. The first test checks
 * the reference, variant 31, quantity and price, and that the local stock rose from 40 to 50. The
 * second checks that a total of 10000 over 3 units is sent as a unit price with two decimals.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Goods received from the sales screen's menu, with their reference number; the new stock is stored. */
public class GoodReceiveListActivityTest extends SalesDayJobTest {

    @Test
    public void receivedGoodsRaiseTheStock() throws Exception {
        toMain();
        steps("click llGoodReceive", "wait 2");
        assertEquals(GoodReceiveListActivity.class, host.current().getClass());
        host.show("goods"); // lays the whole list out, as on the phone's screen
        // After the line is confirmed, ivIconRight opens the reference-number prompt, and OK sends
        // the receipt.
        steps("click Potato Chips 68 g", "type edtTotalStock 10", "type edtPrice 7000", "click llConfirm",
                "click ivIconRight", "type etRefNumber DO-778", "click OK", "wait 3");
        JsonObject sent = server.received("item/good_receive").get(0);
        assertEquals("DO-778", sent.get("ReferenceNo").getAsString());
        JsonObject line = sent.getAsJsonArray("Items").get(0).getAsJsonObject();
        // 31 is the variant id of Potato Chips 68 g, the same id whose stored stock is read below.
        assertEquals(31, line.get("ItemVariantID").getAsInt());
        // Qty and Price are sent as strings of the typed values, not as numbers.
        assertEquals("10", line.get("Qty").getAsString());
        assertEquals("7000", line.get("Price").getAsString());
        // 40 in stock + 10 received
        assertEquals("50", UtilDatas.getOneVariantByItemVariantId(RuntimeEnvironment.getApplication(), 31L).getStock());
    }

    @Test
    public void aPriceWorkedOutFromTheTotalKeepsItsCents() throws Exception {
        toMain();
        steps("click llGoodReceive", "wait 2");
        host.show("goods");
        steps("click Potato Chips 68 g", "type edtTotalStock 3", "type edtTotalPrice 10000", "click llConfirm",
                "click ivIconRight", "type etRefNumber DO-779", "click OK", "wait 3");
        JsonObject line = server.received("item/good_receive").get(0).getAsJsonArray("Items").get(0).getAsJsonObject();
        // 10000 for 3 units is 3333.33 each, shown as "3.333,33"
        assertEquals("3333.33", line.get("Price").getAsString());
    }
}
