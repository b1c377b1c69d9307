/*
 * Takes a cash sale to the receipt screen, waits out the licence dialog, and then prints or
 * e-mails the receipt. Printing goes to a NetworkPrinter listening on port 9100, and its captured
 * bytes are read back as text. The e-mail path is checked twice: first as a SalesEmail row for the
 * sale in Realm, then as a print_sales request the app uploads later. The sort-order test builds a
 * two-line cart by adding a detail and recalculating before it reopens the payment screen.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torlazo.hellobillretaillite.api.SalesDetailSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.realm.schema.SalesEmail;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import devices.NetworkPrinter;

/** The receipt of a closed cash sale, printed on the network printer or sent by e-mail, once the licence nag lets go. */
public class ReceiptTest extends SaleJobTest {
    private void toReceipt() throws Exception {
        toPayment("Mineral Water 600 ml", "2");
        steps("click btnExact", "click llClosePayment", "wait 1", "click llClosePayment", "wait 3");
        assertEquals(PrintStructActivity.class, host.current().getClass());
        // Waiting 30 seconds outlasts the dialog's disabled Close, so the llConfirm click can
        // dismiss it.
        steps("wait 30", "click llConfirm"); // the nag's Close is enabled after at most 29 s
    }

    @Test
    public void receiptIsPrintedOnTheNetworkPrinter() throws Exception {
        // The printer is started before the sale so it is already listening when the receipt
        // prints. Stopping it in finally frees the port for the next test even when an assertion
        // fails.
        NetworkPrinter printer = NetworkPrinter.start(9100, null); // the Wi-Fi driver's fixed port
        try {
            toReceipt();
            selectNetworkPrinter("receipt-printer");
            steps("click btnPrintStruck", "wait 4");
            // ISO-8859-1 maps each byte to one character, so printer control bytes cannot break
            // the search for the item name.
            String printed = new String(printer.bytes(), StandardCharsets.ISO_8859_1);
            assertTrue(printed.contains("Mineral Water 600 ml"));
        } finally {
            printer.stop();
        }
    }

    @Test
    public void receiptListsItemsInTheSavedSortOrder() throws Exception {
        NetworkPrinter printer = NetworkPrinter.start(9100, null);
        try {
            toPayment("Mineral Water 600 ml", "2");
            steps("back", "wait 1"); // the cart takes a second item, then goes to the payment again
            // The order mirrors toPayment: add the detail, then recompute the subtotal, then the
            // sale total. That way the reopened payment screen charges both items.
            SalesDetailSingleton.getInstance().addDetailToSales(realm, app, app.getDaoSession(), saleId, "1", variant("Chocolate Bar 50 g"));
            SalesDetailSingleton.getInstance().calculateSubtotal(realm, app, app.getDaoSession(), saleId);
            SalesSingleton.getInstance().calculateTotalSalesTransaction(app, realm, app.getDaoSession(), saleId);
            ((TorlaZoActivity) host.current()).openActivity("", CashPaymentActivity.class);
            // Settling lets the payment screen open before its buttons are clicked.
            host.settle(20);
            steps("click btnExact", "click llClosePayment", "wait 1", "click llClosePayment", "wait 3", "wait 30", "click llConfirm");
            selectNetworkPrinter("receipt-printer");
            steps("click btnPrintStruck", "wait 4");
            String printed = new String(printer.bytes(), StandardCharsets.ISO_8859_1);
            // no sort order saved: variant name, A to Z
            assertTrue(printed, printed.indexOf("Chocolate Bar 50 g") >= 0
                    && printed.indexOf("Chocolate Bar 50 g") < printed.indexOf("Mineral Water 600 ml"));
        } finally {
            printer.stop();
        }
    }

    @Test
    public void receiptIsQueuedForEmailAndUploaded() throws Exception {
        toReceipt();
        steps("click btnEmailStruct", "type etEmailInput budi@example.test", "click llConfirm", "wait 1");
        // saleId is the sale that toPayment created, so this finds the e-mail queued for this
        // receipt.
        SalesEmail queued = realm.where(SalesEmail.class).equalTo("salesLocalID", saleId).findFirst();
        assertTrue(queued.getJsonEmailParam().contains("budi@example.test"));
        // The upload happens after the dialog closes, so the test polls the server's print_sales
        // requests until one carries the typed address.
        until(() -> server.received("action/print_sales").toString().contains("budi@example.test"), 30);
    }
}
