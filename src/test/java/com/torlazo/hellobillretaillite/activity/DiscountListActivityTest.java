/*
 * Checks that the drawer's llDiscount entry is not visible, then opens the discount list directly
 * with an intent. It adds a discount named Weekend 5 with value 5 and checks the discount/save
 * request and the list. It then deletes the discount through its row, expecting one
 * delete_discount request and the name gone from the list.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Discounts. The drawer entry stays hidden (no route from the UI), so the test opens the
 * registered screen as the hidden entry would, then creates and deletes a bill discount.
 */
public class DiscountListActivityTest extends JobTest {
    @Test
    public void hiddenDiscountScreenSavesAndDeletesADiscount() throws Exception {
        reachMain();
        // Not VISIBLE covers both GONE and INVISIBLE.
        assertTrue(host.find("llDiscount").getVisibility() != View.VISIBLE);
        // The extras value is a JSON empty-string literal, two quote characters, and the launch
        // waits for DiscountListActivity to be the current screen.
        host.launch(new Intent(RuntimeEnvironment.getApplication(), DiscountListActivity.class).putExtra("extras", "\"\""),
                DiscountListActivity.class);
        assertTrue(host.show("discounts").contains("Member 5%"));
        steps("click llActionRight", "wait 1", "type edtDiscountName Weekend 5", "type edtDiscountValue 5",
                "click llActionRight", "wait 2");
        JsonObject sent = server.received("discount/save").get(0);
        assertEquals("Weekend 5", sent.get("DiscountName").getAsString());
        // DiscountValue is sent as a string, not as a number.
        assertEquals("5", sent.get("DiscountValue").getAsString());
        assertTrue(host.show("saved").contains("Weekend 5"));
        // Tapping the row opens the discount; btnDelete then needs the OK confirmation before any
        // request is sent.
        steps("click Weekend 5", "wait 1", "click btnDelete", "click OK", "wait 2");
        assertEquals(1, server.received("discount/delete_discount").size());
        assertTrue(!host.show("after delete").contains("Weekend 5"));
    }
}
