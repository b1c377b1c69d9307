/*
 * Takes a sale to payment, chooses QR payment, and checks that the QR request reached the server
 * with the sale ID. The server is then told the sale is paid, and the test waits, with a limit of
 * 30, until the print screen is showing. A status request must have been sent before the payment
 * method and the closed status are checked.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;

import org.junit.Test;

/** Otto QR, issued and settled by the stand-in backend once the payer pays. */
public class OttoQRPaymentTest extends SaleJobTest {
    @Test
    public void ottoQrIsPaidAndClosesTheSale() throws Exception {
        toPayment("Mineral Water 600 ml", "2");
        choose("Otto QR");
        assertTrue(String.join(" ", host.show("otto qr")).contains("Otto"));
        assertTrue(server.received("integration/get_qr/ottopayv2").get(0).toString().contains(saleId));
        assertTrue(server.pay(saleId));
        until(() -> host.current() instanceof PrintStructActivity, 30);

        assertEquals(PrintStructActivity.class, host.current().getClass());
        assertTrue(server.received("integration/get_status/ottopayv2").size() > 0);
        Sales sale = SalesSingleton.getInstance().getSales(realm, saleId);
        SalesPayment p = sale.getSalesPayments().get(0);
        assertEquals("Otto QR", p.getPaymentMethodName());
        assertEquals(6, (int) sale.getStatus_progress());
    }
}
