/*
 * Opens payment methods from the sales screen's drawer, then adds, renames and deletes methods
 * through that screen. Each test checks both the request bodies the server received and the list
 * shown afterwards. llActionRight both opens the new-method form and saves it.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.JobTest;

import org.junit.Test;

/** Payment methods from the drawer: a new one saved, an old one renamed, an old one deleted. */
public class PaymentMethodMasterActivityTest extends JobTest {
    @Test
    public void newMethodIsSavedAndAnOldOneDeleted() throws Exception {
        reachMain();
        steps("click llPaymentMethod", "wait 2");
        assertEquals(PaymentMethodMasterActivity.class, host.current().getClass());
        steps("click llActionRight", "wait 1", "type edtPaymentMethodName Voucher");
        // The spinner's "Other" entry is sent as type "O", as checked below.
        select("spType", "Other");
        steps("click llActionRight", "wait 2");
        JsonObject sent = server.received("payment_method/save_payment_method").get(0);
        assertEquals("Voucher", sent.get("PaymentMethodName").getAsString());
        assertEquals("O", sent.get("Type").getAsString());
        assertTrue(host.show("methods").contains("Voucher"));
        // Tapping a method by its name opens it, and the delete is done from there and confirmed.
        steps("click QRIS", "wait 1", "click btnDelete", "click Delete", "wait 2");
        assertEquals("3", server.received("payment_method/delete_payment_method").get(0).get("PaymentMethodID").getAsString());
        assertFalse(host.show("after delete").contains("QRIS"));
    }

    @Test
    public void renamedMethodShowsItsNewName() throws Exception {
        reachMain();
        // Opening an existing method and saving it sends a save request carrying the new name; no
        // separate rename request is checked.
        steps("click llPaymentMethod", "wait 2", "click Debit card", "wait 1",
                "type edtPaymentMethodName Debit BCA", "click llActionRight", "wait 2");
        assertEquals(PaymentMethodMasterActivity.class, host.current().getClass());
        assertEquals("Debit BCA", server.received("payment_method/save_payment_method").get(0).get("PaymentMethodName").getAsString());
        assertTrue(host.show("renamed").contains("Debit BCA"));
    }
}
