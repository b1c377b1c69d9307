/*
 * Drives a member's sale to the payment screen with a loyalty plugin switched on in the test
 * server, walks the voucher and close-payment steps, and checks what the app and the server
 * recorded. Each test calls memberSale first. It sets the plugin, reaches payment with five items,
 * and attaches the customer with local ID "1" to the sale in saleId. Afterwards the server's held
 * collections and received requests show whether the voucher was marked used and an earning was
 * posted for the member.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import org.junit.Test;

/** TADA vouchers and the loyalty earning after the sale closes. */
public class LoyaltyTest extends SaleJobTest {
    /** Budi, a member, buys: a 10% TADA voucher pays part, cash the rest. */
    private void memberSale(String loyalty) throws Exception {
        // The Plugins row whose Code matches the argument is set Integrated; the caller's argument
        // decides which loyalty program the sale runs under.
        server.set("Plugins", "Code", loyalty, "Integrated", true);
        toPayment("Mineral Water 600 ml", "5");
        // The customer goes onto the sale through SalesSingleton, so no screen step is needed to
        // make this a member sale before the tests start clicking.
        SalesSingleton.getInstance().addCustomer(realm, saleId, UtilDatas.getOneCustomerByLocalId(app, "1"));
    }

    @Test
    public void tadaVoucherIsRedeemedAndPointsEarned() throws Exception {
        memberSale("Tada");
        steps("click llActionRight", "type edVoucher TADA-PCT-10", "click btnCheck", "wait 2", "click btnClose");
        assertEquals("Voucher TADA", SalesSingleton.getInstance().getSales(realm, saleId).getSalesPayments().get(0).getPaymentMethodName());
        steps("click btnExact", "click llClosePayment", "wait 1", "click llClosePayment", "wait 4");
        assertEquals(PrintStructActivity.class, host.current().getClass());
        // Entry 1 of the held vouchers is read, so the redeemed code is expected to be the second
        // voucher the server holds.
        assertEquals("used", server.held("TadaVouchers").get(1).getAsJsonObject().get("status").getAsString());
        JsonObject earned = server.held("LoyaltyEarnings").get(0).getAsJsonObject();
        assertEquals("081234567890", earned.get("Member").getAsString());
        assertEquals(2, earned.get("Points").getAsLong()); // 22.000 spent, one point per 10.000
        assertTrue(SalesSingleton.getInstance().getSales(realm, saleId).getPluginResult().contains("{TADA_POINT}"));
    }

    @Test
    public void usedVoucherIsRefused() throws Exception {
        memberSale("Tada");
        steps("click llActionRight", "type edVoucher TADA-USED-01", "click btnCheck", "wait 2");
        assertTrue(String.join(" ", host.show("used")).contains("Voucher is already used!"));
        assertEquals(0, SalesSingleton.getInstance().getSales(realm, saleId).getSalesPayments().size());
    }

    @Test
    public void ottopointV2EarnsPointsOnClose() throws Exception {
        memberSale("OttopointV2");
        steps("click btnExact", "click llClosePayment", "wait 1", "click llClosePayment", "wait 4");
        assertEquals(PrintStructActivity.class, host.current().getClass());
        assertEquals(1, server.received("integration/loyalty_earning/OttopointV2").size());
        assertEquals("OttopointV2", server.held("LoyaltyEarnings").get(0).getAsJsonObject().get("Program").getAsString());
        assertTrue(SalesSingleton.getInstance().getSales(realm, saleId).getPluginResult().contains("ottoPointV2Result"));
    }
}
