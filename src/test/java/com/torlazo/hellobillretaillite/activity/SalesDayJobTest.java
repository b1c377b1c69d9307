package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import io.realm.Realm;

/** Base of the history and report tests: the sales screen reached from the start, and sales other terminals sent to the server. */
public abstract class SalesDayJobTest extends JobTest {

    /** The Realm stand-in keeps its store for the whole run: each test starts on a new device. */
    @Before
    public void emptyLocalStore() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(Realm::deleteAll);
        }
    }

    /** From the start to the sales screen (also past the clock-in confirmation, while reachMain stops there). */
    protected void toMain() throws Exception {
        reachMain();
        if (host.current() instanceof ClockInOutActivity) {
            if (host.find("Clock-Out") != null) steps("click Cancel", "back", "wait 1"); // clocked in by an earlier run's store
            else steps("click OK", "wait 1");
            for (int i = 0; i < 6; i++) host.step("click tv1");
            host.step("wait 3");
        }
        assertEquals(MainActivity.class, host.current().getClass());
    }

    /** A finished sale of today another terminal of the branch sent to the server, as the app sends one. */
    protected void postSale(String number, String variant, int qty, int price) throws Exception {
        postSale(number, 11, variant, qty, price, 2500, "N");
    }

    /** The data's variant ids are their item's id and one digit more (11 is of item 1). */
    protected void postSale(String number, long variantId, String variant, int qty, int price, int cogs, String voided) throws Exception {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        int total = qty * price;
        String body = "{\"Token\":\"" + SharedPreferencesProvider.getInstance().getAccessToken(RuntimeEnvironment.getApplication())
                + "\",\"LocalID\":\"other-" + number + "\",\"SalesTransactionNumber\":\"" + number + "\",\"Date\":\"" + now
                + "\",\"UserID\":2,\"Sales\":\"" + total + "\",\"VAT\":\"0\",\"VATPercentage\":\"0\",\"Rounding\":\"0\",\"Discount\":\"0\""
                + ",\"TotalSalesTransaction\":\"" + total + "\",\"TotalPayment\":\"" + total + "\",\"Changes\":\"0\",\"Void\":\"" + voided + "\""
                + ",\"Detail\":[{\"ItemID\":" + variantId / 10 + ",\"ItemVariantID\":" + variantId + ",\"VariantName\":\"" + variant + "\",\"Qty\":\"" + qty + "\",\"Price\":\"" + price
                + "\",\"OriginalPrice\":\"" + price + "\",\"SubTotal\":\"" + total + "\",\"COGS\":\"" + cogs + "\",\"Discount\":\"0\",\"Void\":\"N\",\"addDate\":\"" + now + "\"}]"
                + ",\"Payments\":[{\"PaymentMethodID\":0,\"PaymentMethodName\":\"Cash\",\"Payment\":\"" + total + "\",\"Date\":\"" + now + "\",\"UserID\":2}]}";
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/index.php/retail-v10/action/input_sales").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject r = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(0, r.get("Status").getAsInt());
    }

}
