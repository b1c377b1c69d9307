/*
 * Prints the day's summary on a local network printer. A sale is posted to the server, the printer
 * is chosen, and the summary screen is opened and printed. The bytes the printer received must
 * name the sold item, and the printer is stopped in the finally block whether or not the test
 * passes.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import devices.NetworkPrinter;

/** The day's summary, from the sales the server holds, printed on the network printer. */
public class SummaryActivityTest extends SalesDayJobTest {

    @Test
    public void summaryOfTheDayIsPrinted() throws Exception {
        NetworkPrinter printer = NetworkPrinter.start(9100, null); // the Wi-Fi driver's fixed port
        try {
            toMain();
            // The sale goes to the server before the summary opens, so the summary has an item to
            // print.
            postSale("2612B00011", 11, "Mineral Water 600 ml", 3, 4000, 2500, "N");
            selectNetworkPrinter("summary-printer");
            steps("click llSummary", "wait 3");
            assertEquals(SummaryActivity.class, host.current().getClass());
            host.show("summary");
            steps("click Print", "wait 4");
            host.show("printed");
            // ISO-8859-1 decodes each byte to one char, so the item name passes through unchanged.
            String printed = new String(printer.bytes(), StandardCharsets.ISO_8859_1);
            assertTrue(printed.contains("Mineral Water 600 ml"));
        } finally {
            printer.stop();
        }
    }
}
