/*
 * Pays a one-bottle cash sale with the exact amount. On the receipt screen that follows, it checks
 * the licence dialog: the dialog must name the expired licence, and its close control must start
 * disabled.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.torlazo.hellobillretaillite.R;

import org.junit.Test;

/** The receipt screen after a sale keeps the licence check in force (the stand-in licence has expired). */
public class PrintStructActivityTest extends SaleJobTest {
    @Test
    public void receiptShowsTheExpiredLicenceNagWithCloseDisabled() throws Exception {
        toPayment("Mineral Water 600 ml", "1");
        // The payment close control is clicked twice, a second apart, which is the sequence that
        // reaches the receipt screen here.
        steps("click btnExact", "click llClosePayment", "wait 1", "click llClosePayment", "wait 2");
        assertEquals(PrintStructActivity.class, host.current().getClass());
        Dialog nag = host.dialog();
        assertTrue(nag != null);
        assertTrue(String.join(" ", host.show("nag")).contains("license for this product has already expired"));
        View close = nag.findViewById(R.id.llConfirm);
        assertFalse(close.isEnabled());
    }
}
