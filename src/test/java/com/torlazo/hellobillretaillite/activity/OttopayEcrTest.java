package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customview.dialog.ottopayecr.DialogOttopayECR;

import org.junit.Test;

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
    public void ottopayEcrDialogClosesWhenThePaymentScreenIsRotated() throws Exception {
        toPayment("Mineral Water 600 ml", "2");
        choose("EDC card");
        assertTrue(String.join(" ", host.show("ecr")).contains("Waiting for payment"));
        host.current().recreate(); // the cashier turns the tablet
        host.settle(10);
        CashPaymentActivity rotated = (CashPaymentActivity) host.current();
        // the restored dialog is gone; an Ottopay dialog left is the one the screen opened itself for the card still chosen
        assertSame(rotated.dialogOttopayECR, rotated.getSupportFragmentManager().findFragmentByTag(DialogOttopayECR.TAG));
    }
}
