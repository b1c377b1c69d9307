package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The CIMB Plug&Pay app takes the card; the test answers as that app would. */
public class CimbPaymentTest extends SaleJobTest {
    @Test
    public void approvedCardOpensThePclPaymentScreen() throws Exception {
        installCimbApp();
        toPayment("Mineral Water 600 ml", "2");
        CashPaymentActivity pay = (CashPaymentActivity) host.current();
        // What the method strip's CIMB entry (PagePaymentMethodList.requestCCCimb) calls on its host.
        pay.processCIMBTranscation(null);
        host.settle(5);

        Intent asked = host.outside.get(0);
        assertEquals("id.co.cimbniaga.plugnpay", asked.getComponent().getPackageName());
        assertEquals("IDR", asked.getStringExtra("mpos.currency"));
        // The CIMB request takes its amount from the order held in SalesSingletonBackup.
        assertEquals(SalesSingletonBackup.get(pay).sales.getTotalSalesTransaction(), asked.getStringExtra("mpos.amount"));
        assertEquals("my.com.softspace.integration", asked.getStringExtra("mpos.returnIntentName"));

        // The app returns to the payment screen (singleTask, action my.com.softspace.integration).
        pay.onNewIntent(new Intent("my.com.softspace.integration")
                .putExtra("mpos.statusCode", "100").putExtra("mpos.transactionID", "CIMB-5521"));
        host.settle(20);

        assertEquals(PCLPaymentActivity.class, host.current().getClass());
        assertEquals("CIMB-5521", SalesSingletonBackup.get(host.current()).TRANSACTION_ID_MPOS);
    }

    /** The CIMB Plug&Pay app on the device, with its launch screen. */
    private void installCimbApp() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = "id.co.cimbniaga.plugnpay";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(pm).installPackage(info);
        ComponentName c = new ComponentName(info.packageName, "id.co.cimbniaga.plugnpay.MainActivity");
        shadowOf(pm).addActivityIfNotPresent(c);
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(c, f);
    }
}
