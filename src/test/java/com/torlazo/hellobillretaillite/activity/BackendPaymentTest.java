/*
 * Pays for two bottles by QRIS: the app asks the backend's DSP QR endpoint for a code with the
 * sale's id, the test then marks that sale paid on the server, and settle gives the app time to
 * see it. The sale must end closed: the print screen shows, its first payment is QRIS and
 * status_progress reads 6.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;

import org.junit.Test;

/** QR and terminal payments the stand-in backend settles once the payer pays. */
public class BackendPaymentTest extends SaleJobTest {
    @Test
    public void dspQrIsPaidAndClosesTheSale() throws Exception {
        toPayment("Mineral Water 600 ml", "2");
        choose("QRIS");
        assertTrue(String.join(" ", host.show("dsp")).contains("DSP"));
        // The first request body must name this sale, so the QR belongs to it.
        assertTrue(server.received("integration/get_qr/DSP").get(0).toString().contains(saleId));
        assertTrue(server.pay(saleId));
        host.settle(70);
        assertEquals(PrintStructActivity.class, host.current().getClass());
        Sales sale = SalesSingleton.getInstance().getSales(realm, saleId);
        SalesPayment p = sale.getSalesPayments().get(0);
        assertEquals("QRIS", p.getPaymentMethodName());
        assertEquals(6, (int) sale.getStatus_progress());
    }
}
