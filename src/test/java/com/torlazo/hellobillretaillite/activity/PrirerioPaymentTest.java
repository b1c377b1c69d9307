/*
 * Simulates the answer of an external mPOS payment app by broadcasting a FINISH_PACKAGE intent
 * with a response code, then checks where the payment flow goes. Code 000000 leads to the PCL
 * payment screen, with the app's transaction id kept in the sales backup, and confirming that
 * screen reaches the receipt. Code 000001 keeps the cash payment screen and shows a dialog with
 * the refusal reason.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** The Prirerio mPOS app's answer (its FINISH_PACKAGE broadcast), then the PCL payment screen. */
public class PrirerioPaymentTest extends SaleJobTest {
    @Test
    public void approvedCardOpensThePclPaymentScreen() throws Exception {
        toPayment("Mineral Water 600 ml", "2");
        finished("000000");

        assertEquals(PCLPaymentActivity.class, host.current().getClass());
        assertEquals("PRR-778", SalesSingletonBackup.get(host.current()).TRANSACTION_ID_MPOS);
        host.show("pcl");
        steps("click llConfirmPayment", "wait 3");
        until(() -> host.current() instanceof PrintStructActivity, 20);
        assertEquals(PrintStructActivity.class, host.current().getClass());
        // Reaching the receipt is expected to have asked the server at least once for the next
        // bill number.
        assertTrue(server.received("action/get_next_bill_value").size() > 0);
    }

    @Test
    public void refusedCardShowsTheTerminalsReason() throws Exception {
        toPayment("Mineral Water 600 ml", "1");
        finished("000001");

        assertEquals(CashPaymentActivity.class, host.current().getClass());
        assertTrue(host.dialog() != null);
        assertTrue(host.show("refused").contains("Host rejected"));
    }

    /** The broadcast the Prirerio app sends when its payment ends with the code. */
    private void finished(String code) throws Exception {
        // The map is keyed by the external app's field names. Only the response code and the
        // transaction id are set, and the id is what later shows up as TRANSACTION_ID_MPOS.
        HashMap<String, String> transaction = new HashMap<>();
        transaction.put("com.prirerio.android.api.field.RESPONSE_CODE", code);
        transaction.put("com.prirerio.android.api.field.PRIRERIO_TRANSACTION_ID", "PRR-778");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("FINISH_PACKAGE")
                .putExtra("RESULT", "Success").putExtra("com.prirerio.android.api.field.TRANSACTION", transaction));
        // Settling lets the receiver, and any screen change it starts, run before the caller
        // asserts.
        host.settle(20);
    }
}
