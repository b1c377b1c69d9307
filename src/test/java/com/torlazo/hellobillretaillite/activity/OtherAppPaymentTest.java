/*
 * Tests payments handed to another app on the device. The installed helper registers that app's
 * package with Robolectric's package manager, then the sale is brought to payment and a method is
 * chosen. The outgoing intent is taken from host.outside and checked, and host.answer sends back a
 * result as that app would. The test then checks the sale's payments, status and plugin result.
 * The sale total is read before paying so the paid amount can be compared with it.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Payments another app on the device takes; the test answers as that app would. */
public class OtherAppPaymentTest extends SaleJobTest {
    @Test
    public void ottopayAppPaysAndClosesTheSale() throws Exception {
        installed("id.ottopay.edc", null);
        toPayment("Mineral Water 600 ml", "2");
        // Read before paying so the recorded payment can be compared with the whole sale.
        String total = SalesSingleton.getInstance().getSales(realm, saleId).getTotalSalesTransaction();
        choose("Ottopay card");

        // The first intent the app sent out is the payment request to the other app.
        Intent asked = host.outside.get(0);
        assertEquals("id.ottopay.edc.PaymentReceiver", asked.getComponent().getClassName());
        assertEquals(saleId, asked.getStringExtra("order_id"));
        assertEquals("CARD", asked.getStringExtra("payment_method"));
        assertEquals("OTTO-MJ-101", asked.getStringExtra("merchant_id"));
        // The reply echoes the merchant, the order and the amount that was asked for, and adds an
        // approval code and status "1". It is kept as one string so it can be compared whole with
        // the stored plugin result.
        String data = "{\"merchant_id\":\"OTTO-MJ-101\",\"order_id\":\"" + saleId + "\",\"payment_method\":\"CARD\","
                + "\"approval_code\":\"A123\",\"amount\":\"" + asked.getStringExtra("amount") + "\",\"status\":\"1\"}";
        host.answer(asked, Activity.RESULT_OK, new Intent().putExtra("data", data));
        // settle gives the app time to handle the result and close the sale before the checks.
        host.settle(20);

        assertEquals(PrintStructActivity.class, host.current().getClass());
        Sales sale = SalesSingleton.getInstance().getSales(realm, saleId);
        assertEquals(6, (int) sale.getStatus_progress());
        SalesPayment p = sale.getSalesPayments().get(0);
        assertEquals("Ottopay card", p.getPaymentMethodName());
        // Compared as doubles with a small tolerance, because both amounts are held as strings
        // whose formatting may differ.
        assertEquals(Double.parseDouble(total), Double.parseDouble(p.getPayment()), 0.001);
        assertEquals(data, sale.getPluginResult());
    }

    @Test
    public void bankDkiAppApprovalAddsThePayment() throws Exception {
        installed("com.pax_dki_single.edc", "com.pax_dki_single.edc.MainActivity");
        toPayment("Mineral Water 600 ml", "2");
        String total = SalesSingleton.getInstance().getSales(realm, saleId).getTotalSalesTransaction();
        choose("Bank DKI");
        steps("click btnExact", "click llClosePayment"); // the whole sale on the bank's card

        Intent asked = host.outside.get(0);
        assertEquals("com.pax_dki_single.edc", asked.getComponent().getPackageName());
        assertEquals("sale", asked.getStringExtra("menu"));
        assertEquals(Double.parseDouble(total), Double.parseDouble(asked.getStringExtra("amount")), 0.001);
        host.answer(asked, Activity.RESULT_OK, new Intent().putExtra("Respon", "OK").putExtra("Data", "08123"));

        SalesPayment p = SalesSingleton.getInstance().getSales(realm, saleId).getSalesPayments().get(0);
        assertEquals("Bank DKI", p.getPaymentMethodName());
        assertEquals(Double.parseDouble(total), Double.parseDouble(p.getPayment()), 0.001);
    }

    @Test
    public void bankDkiRefusalAddsNoPayment() throws Exception {
        installed("com.pax_dki_single.edc", "com.pax_dki_single.edc.MainActivity");
        toPayment("Mineral Water 600 ml", "1");
        choose("Bank DKI");
        steps("click btnExact", "click llClosePayment"); // the whole sale on the bank's card
        // The reply carries RESULT_OK but a declined Respon, so the failure must come from the
        // reply's content and not from the result code.
        host.answer(host.outside.get(0), Activity.RESULT_OK, new Intent().putExtra("Respon", "DECLINED"));

        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d != null && d.isShowing());
        assertEquals("Payment failed!", shadowOf(d).getMessage().toString());
        // A declined reply must leave the sale with no payments.
        assertEquals(0, SalesSingleton.getInstance().getSales(realm, saleId).getSalesPayments().size());
    }

    /** Another app on the device: its package, and its launcher screen when it has one. */
    private void installed(String pkg, String launcher) throws Exception {
        // Robolectric's package manager shadow lets the test register packages that the app can
        // then look up.
        android.content.pm.PackageManager pm = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(pm).installPackage(info);
        // With no launcher given, the package is only installed and no activity is registered for
        // it.
        if (launcher == null) return;
        ComponentName c = new ComponentName(pkg, launcher);
        shadowOf(pm).addActivityIfNotPresent(c);
        // The MAIN action with the LAUNCHER category makes this activity resolvable as the
        // package's launcher screen.
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(c, f);
    }
}
