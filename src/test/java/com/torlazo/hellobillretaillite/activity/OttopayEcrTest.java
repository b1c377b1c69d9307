package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customview.dialog.ottopayecr.DialogOttopayECR;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A card payment on the Ottopay ECR terminal, settled by the stand-in backend. */
public class OttopayEcrTest extends SaleJobTest {
    @Test
    public void ottopayEcrCardIsPaidOnTheTerminal() throws Exception {
        toPayment("Mineral Water 600 ml", "2");
        choose("EDC card");
        assertTrue(String.join(" ", host.show("ecr")).contains("Waiting for payment"));
        assertTrue(server.pay(saleId));
        steps("click btnCheckStatus", "wait 3"); // as the cashier does once the card is through
        assertEquals(PrintStructActivity.class, host.current().getClass());
        assertEquals("EDC card", SalesSingleton.getInstance().getSales(realm, saleId).getSalesPayments().get(0).getPaymentMethodName());
    }

    @Test
    public void ottopayEcrDialogClosesWhenThePaymentScreenIsRestored() throws Exception {
        toPayment("Mineral Water 600 ml", "2");
        choose("EDC card");
        assertTrue(String.join(" ", host.show("ecr")).contains("Waiting for payment"));
        Bundle saved = new Bundle(); // the system keeps the screen's state, ends the app, then restores the screen
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(host.current(), saved);
        CashPaymentActivity restored = Robolectric.buildActivity(CashPaymentActivity.class, host.current().getIntent()).setup(saved).get();
        host.settle(10);
        // the restored dialog is gone; an Ottopay dialog left is the one the screen opened itself for the card still chosen
        assertSame(restored.dialogOttopayECR, restored.getSupportFragmentManager().findFragmentByTag(DialogOttopayECR.TAG));
    }
}
