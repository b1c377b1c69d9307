/*
 * Tests the detail screen of a finished or held sale, on top of SalesDayJobTest's open day and its
 * postSale helper. openDetail walks from the sales screen to the history, swipes to the second tab
 * and taps the order by its number. One test reprints to a NetworkPrinter on port 9100 and reads
 * the bytes it received. Another queues a receipt e-mail in Realm and waits for its upload. A
 * third makes another terminal's sale QR-paid so the detail fetches its refund status, and the
 * last starts a new order from a held one. post sends raw JSON to the fake server's retail-v10
 * routes.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.realm.schema.SalesEmail;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import devices.NetworkPrinter;
import io.realm.Realm;

/** A finished sale's detail, reached from the history list: reprint, e-mail, refund status, new order. */
public class HistoryDetailActivityTest extends SalesDayJobTest {

    /** From the sales screen to the detail of the finished sale with the number, as a person taps it. */
    private void openDetail(String number) throws Exception {
        // The history opens on its first tab. Finished sales sit on index 1, which is why the
        // pager is moved before the order is tapped.
        steps("click llHistory", "wait 3");
        ((androidx.viewpager.widget.ViewPager) host.find("vpHistory")).setCurrentItem(1);
        steps("wait 3", "click Order #" + number, "wait 2");
        assertEquals(HistoryDetailActivity.class, host.current().getClass());
    }

    @Test
    public void reprintReachesTheSelectedNetworkPrinter() throws Exception {
        NetworkPrinter printer = NetworkPrinter.start(9100, null); // the Wi-Fi driver's fixed port
        try {
            toMain();
            selectNetworkPrinter("history-printer");
            postSale("2612B00011", "Mineral Water 600 ml", 2, 4000);
            openDetail("2612B00011");
            steps("click btnPrintStruck", "wait 4");
            // ISO-8859-1 maps each byte to exactly one char, so the raw printer stream can be
            // searched for text with no decoding errors.
            String printed = new String(printer.bytes(), StandardCharsets.ISO_8859_1);
            assertTrue(printed, printed.contains("2612B00011") && printed.contains("REPRINT RECEIPT"));
        } finally {
            printer.stop();
        }
    }

    @Test
    public void receiptIsQueuedForEmailAndSentToTheServer() throws Exception {
        toMain();
        postSale("2612B00012", "Mineral Water 600 ml", 1, 4000);
        openDetail("2612B00012");
        steps("click btnEmailStruct", "type etEmailInput budi@example.test", "click llConfirm", "wait 1");
        try (Realm realm = Realm.getDefaultInstance()) {
            // findFirst relies on the just-queued e-mail being the only SalesEmail row. The
            // recipient sits inside its JSON parameter.
            assertTrue(realm.where(SalesEmail.class).findFirst().getJsonEmailParam().contains("budi@example.test"));
        }
        steps("click OK", "back", "back", "wait 1"); // the upload runs as the sales screen comes back
        assertEquals(MainActivity.class, host.current().getClass());
        // The upload runs in the background, so the test polls up to 20 for the request before
        // reading it.
        until(() -> !server.received("action/print_sales").isEmpty(), 20);
        // Recipients is compared as JSON text: an array holding the one address.
        assertEquals("[\"budi@example.test\"]", server.received("action/print_sales").get(0).get("Recipients").toString());
    }

    @Test
    public void voidedQrSaleShowsItsRefundStatus() throws Exception {
        toMain();
        postSale("2612B00013", 11, "Mineral Water 600 ml", 2, 4000, 2500, "Y");
        // the other terminal's sale was paid by QRIS (DSP), and the payer paid it
        post("integration/get_qr/DSP", "{\"Token\":\"" + SharedPreferencesProvider.getInstance().getAccessToken(RuntimeEnvironment.getApplication())
                + "\",\"LocalID\":\"other-2612B00013\",\"GrossAmount\":8000}");
        // pay must return true for the LocalID registered by the get_qr post above, so the QR
        // charge exists before the detail asks for its status.
        assertTrue(server.pay("other-2612B00013"));
        // The held sale's first payment is rewritten as QRIS with method id 3 and stored back
        // under the same LocalID, so the sale reads as QR-paid.
        JsonArray payments = server.held("Sales").get(0).getAsJsonObject().getAsJsonArray("Payments");
        payments.get(0).getAsJsonObject().addProperty("PaymentMethodID", 3);
        payments.get(0).getAsJsonObject().addProperty("PaymentMethodName", "QRIS");
        server.set("Sales", "LocalID", "other-2612B00013", "Payments", payments);
        openDetail("2612B00013"); // the check runs as the detail of a voided QR sale opens
        TextView status = (TextView) host.find("tv_refund_status");
        // The status text fills in asynchronously. The test polls until it starts with Success,
        // then checks the amount and provider.
        until(() -> status.getText().toString().startsWith("Success"), 10);
        assertTrue(status.getText().toString(), status.getText().toString().startsWith("Success - Refunded 8000 (DSP"));
        // The refund query must use the server's SalesTransactionID for the sale, not the local
        // bill number.
        assertEquals(server.held("Sales").get(0).getAsJsonObject().get("SalesTransactionID").getAsString(),
                server.received("integration/get_refund_status").get(0).get("SalesTransactionID").getAsString());
    }

    @Test
    public void createNewOrderFromAHeldOrderStartsAFreshSale() throws Exception {
        toMain();
        host.scan("8991002101012"); // Mineral Water 600 ml, then the order is held
        // The sale's LocalID is kept before it is held, to compare with the new order's id below.
        String held = ((MainActivity) host.current()).localID;
        steps("click tvTotalOrderPrice", "wait 2", "click ivMore");
        assertTrue(host.tap("Hold order"));
        steps("click OK", "wait 2", "click llHistory", "wait 3");
        // the held order's detail, as a row of held sales opens it
        ((TorlaZoActivity) host.current()).openActivity(held, HistoryDetailActivity.class, UtilDatas.HOLD_ORDER);
        steps("wait 2", "click btnCreateNewOrder", "click OK", "wait 2");
        MainActivity main = (MainActivity) host.current();
        // A fresh sale has a new LocalID, no item counter showing and no detail lines in Realm.
        assertNotEquals(held, main.localID);
        assertEquals(View.GONE, host.find("tvTotalItemAdded").getVisibility());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertTrue(SalesSingleton.getInstance().getSales(realm, main.localID).getSalesDetails().isEmpty());
        }
    }

    /**
     * Sends body as a JSON POST to a route under /index.php/retail-v10/ on the fake server.
     * Reading the whole response makes the call finish before the test goes on, and getInputStream
     * throws on an error status.
     */
    private void post(String route, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/index.php/retail-v10/" + route).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().readAllBytes();
    }
}
