/*
 * Checks that an installment created on another terminal reaches the history screen.
 * postCreditSale posts a credit sale with an account receivable straight to the test backend's
 * input_sales route, using the app's own token. The test then opens the history on its third tab
 * and waits until Realm holds an AccountReceivable. It checks the row text and that exactly one
 * record was stored, then opens the row to see the unpaid total in InstallmentActivity.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.installment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlazo.hellobillretaillite.activity.HistoryListActivity;
import com.torlazo.hellobillretaillite.activity.SalesDayJobTest;
import com.torlazo.hellobillretaillite.realm.schema.AccountReceivable;
import com.torlazo.hellobillretaillite.refactored.installment.InstallmentActivity;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import io.realm.Realm;

/** The branch's open installments come from the server into the history's third tab; a row opens its installment. */
public class PageInstallmentListsTest extends SalesDayJobTest {

    /** A credit sale another terminal sent: 2 Laundry Detergent (35000) for Budi Santoso, in two terms. */
    private void postCreditSale(String number) throws Exception {
        // One timestamp serves as the sale date, the detail's addDate and both due dates, so both
        // terms are due at the moment of posting.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // The JSON is built by hand. The app's current token authorizes it, and the "other-"
        // prefix on LocalID marks it as another device's sale. The two 35000 terms at 50 percent
        // each add up to the 70000 total, which is 2 x 35000.
        String body = "{\"Token\":\"" + SharedPreferencesProvider.getInstance().getAccessToken(RuntimeEnvironment.getApplication())
                + "\",\"LocalID\":\"other-" + number + "\",\"SalesTransactionNumber\":\"" + number + "\",\"Date\":\"" + now
                + "\",\"UserID\":2,\"CustomerID\":1,\"CustomerName\":\"Budi Santoso\",\"Sales\":\"70000\",\"VAT\":\"0\",\"VATPercentage\":\"0\",\"Rounding\":\"0\",\"Discount\":\"0\""
                + ",\"TotalSalesTransaction\":\"70000\",\"TotalPayment\":\"0\",\"Changes\":\"0\",\"Void\":\"N\""
                + ",\"Detail\":[{\"ItemID\":6,\"ItemVariantID\":61,\"VariantName\":\"Laundry Detergent 1 kg\",\"Qty\":\"2\",\"Price\":\"35000\",\"OriginalPrice\":\"35000\""
                + ",\"SubTotal\":\"70000\",\"COGS\":\"0\",\"Discount\":\"0\",\"Void\":\"N\",\"addDate\":\"" + now + "\"}],\"Payments\":[]"
                + ",\"AccountReceivable\":{\"AccountReceivableNumber\":\"AR-" + number + "\",\"Notes\":\"Pays at month end\",\"Terms\":["
                + "{\"DueDate\":\"" + now + "\",\"DuePayment\":\"35000\",\"DuePercent\":50},{\"DueDate\":\"" + now + "\",\"DuePayment\":\"35000\",\"DuePercent\":50}]}}";
        // server.port() is the test backend's port; the path is the sales upload route under the
        // backend's API prefix.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/index.php/retail-v10/action/input_sales").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response stream sends the request; Status 0 means the backend accepted the
        // sale, and otherwise the whole response becomes the failure message.
        JsonObject r = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(r.toString(), 0, r.get("Status").getAsInt());
    }

    /**
     * Each call opens and closes its own Realm instance, so until can poll it repeatedly without
     * leaving instances open.
     */
    private boolean realmHasInstallment() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return !realm.where(AccountReceivable.class).findAll().isEmpty();
        }
    }

    @Test
    public void openInstallmentsComeFromTheServer() throws Exception {
        toMain();
        postCreditSale("2612B00021");
        steps("click llHistory", "wait 3");
        assertEquals(HistoryListActivity.class, host.current().getClass());
        ((androidx.viewpager.widget.ViewPager) host.find("vpHistory")).setCurrentItem(2);
        // Polls, up to the limit of 15 that until is given, until the fetched installment has been
        // stored locally.
        until(() -> realmHasInstallment(), 15);
        steps("wait 1");
        assertTrue(host.show("installments").contains("AR #AR-2612B00021"));
        try (Realm realm = Realm.getDefaultInstance()) {
            // Exactly one record shows the fetch stored no duplicate of the posted receivable.
            assertEquals(1, realm.where(AccountReceivable.class).findAll().size());
        }
        steps("click AR #AR-2612B00021", "wait 3");
        // "70.000" is the 70000 total in the app's dot-grouped rupiah format, with nothing paid
        // yet.
        assertTrue(host.show("installment").contains("Total unpaid: Rp 70.000"));
        assertEquals(InstallmentActivity.class, host.current().getClass());
    }
}
