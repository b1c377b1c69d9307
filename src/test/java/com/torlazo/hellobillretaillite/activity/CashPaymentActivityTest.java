/*
 * Runs the cash payment screen once the base class has put items in a sale and opened payment. The
 * first test pays the exact amount, presses close payment twice, and checks the closed sale, its
 * bill number, the stock drop and the later upload. The second closes with nothing entered; the
 * third types the price on the keypad under a method with a fee and checks the fee is added once.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/** Cash payment and close sale. */
public class CashPaymentActivityTest extends SaleJobTest {
    @Test
    public void cashPaymentClosesTheSaleAndUploadsIt() throws Exception {
        toPayment("Mineral Water 600 ml", "2");
        // Stock is read before paying, so the drop of exactly the two sold bottles can be checked
        // afterwards.
        double stock = Double.parseDouble(variant("Mineral Water 600 ml").getStock());
        steps("click btnExact", "click llClosePayment", "wait 1", "click llClosePayment", "wait 3");

        assertEquals(PrintStructActivity.class, host.current().getClass());
        Sales sale = SalesSingleton.getInstance().getSales(realm, saleId);
        assertEquals(6, (int) sale.getStatus_progress());
        String bill = sale.getSalesTransactionNumber();
        // The closed sale's number must equal the stored next-bill preference and be ten
        // characters long.
        assertEquals(bill, PreferenceManager.getDefaultSharedPreferences(app).getString("pref_next_bill_value", ""));
        assertEquals(10, bill.length());
        assertEquals(stock - 2, Double.parseDouble(variant("Mineral Water 600 ml").getStock()), 0.001);

        // A new order is started before waiting for an input_sales body that names this bill; if
        // none arrives within 30 seconds, the assertion below fails.
        steps("click btnCreateNewOrder");
        until(() -> server.received("action/input_sales").toString().contains("\"SalesTransactionNumber\":\"" + bill + "\""), 30);
        List<JsonObject> up = server.received("action/input_sales");
        assertTrue(up.toString().contains("\"SalesTransactionNumber\":\"" + bill + "\""));
    }

    @Test
    public void addingAnEmptyAmountAsksForAPayment() throws Exception {
        toPayment("Mineral Water 600 ml", "1");
        steps("click llClosePayment");
        // Closing with no amount must raise an alert with this message and keep the payment screen
        // open.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d != null && d.isShowing());
        assertEquals("Please input payment!", shadowOf(d).getMessage().toString());
        assertEquals(CashPaymentActivity.class, host.current().getClass());
    }

    private static org.robolectric.shadows.ShadowAlertDialog shadowOf(AlertDialog d) {
        return org.robolectric.Shadows.shadowOf(d);
    }

    @Test
    public void typingTheExactPriceForAFeeMethodAddsTheFeeOnlyOnce() throws Exception {
        toPayment("Mineral Water 600 ml", "1");
        choose("Credit card"); // a method with a platform fee
        // The sale total is cut to whole units, e.g. 3500.75 becomes 3500, and is typed digit by
        // digit on the ll keypad buttons.
        BigDecimal price = new BigDecimal(SalesSingleton.getInstance().getSales(realm, saleId).getTotalSalesTransaction()).setScale(0, RoundingMode.DOWN);
        for (char c : price.toPlainString().toCharArray()) steps("click ll" + c);
        steps("click llClosePayment", "wait 1");
        // The fee for payment method 2 is computed on the typed price; the stored amount after fee
        // must equal price plus that fee, not price plus two fees.
        BigDecimal fee = UtilDatas.getPaymentMethodRealmByPaymentMethodId(realm, 2L).getFinalPlatformFee(price);
        assertTrue(fee.signum() > 0);
        Sales sale = SalesSingleton.getInstance().getSales(realm, saleId);
        assertEquals(0, price.add(fee).compareTo(new BigDecimal(sale.getSalesPayments().get(0).getTotalPaymentAfterPlatformFee())));
    }
}
