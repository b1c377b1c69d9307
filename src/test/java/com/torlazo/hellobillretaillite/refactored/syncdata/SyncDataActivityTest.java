/*
 * Tests the sync screen and the work around sync against the test backend. Before each test, the
 * shadow connectivity manager is given a Wi-Fi network with internet and validated capabilities,
 * so work that needs to be online can run. The tests check six things. The first sync on reaching
 * the main screen calls each master-data route once and leaves version 1 with no pending sync. A
 * 1000-item catalog leads to a second item page. The selector syncs only users when only User is
 * chosen, and nothing when nothing is. Licences are stored per branch. A connectivity broadcast
 * sets the connected flag.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.activity.MainActivity;
import com.torlazo.hellobillretaillite.realm.schema.LicenseInfo;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Locale;

import backend.BackendServer;
import io.realm.Realm;

/** The sync screen, its selector, and the work that follows a sync. */
public class SyncDataActivityTest extends JobTest {
    private Context app;

    /** A phone with internet reports its network as validated, which WorkManager's online constraint needs. */
    @Before
    public void validatedNetwork() {
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the network that getActiveNetwork returns, so a query
        // for the active network's capabilities sees them.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The PIN screen's forced sync pulls the branch's data and marks it current. */
    @Test
    public void firstSyncFromThePinScreenMarksTheDataCurrent() throws Exception {
        reachMain();
        assertEquals(MainActivity.class, host.current().getClass());
        // Version 1 and a cleared need-sync flag are what the forced first sync leaves behind when
        // it completes.
        assertEquals(1, SharedPreferencesProvider.getInstance().getVersion(app));
        assertFalse(SharedPreferencesProvider.getInstance().getNeedSync(app));
        // Each route must be called exactly once, so a repeated step in the first sync fails the
        // test and names the route.
        for (String route : new String[]{"action/get_next_bill_value", "sync/get_promotions", "sync/get_customer_v5",
                "sync/get_master", "sync/get_item", "sync/get_users", "sync/get_cashes", "sync/get_devices",
                "sync/get_current_branch"}) {
            assertEquals(route, 1, server.received(route).size());
        }
    }

    /** A shop with a full page of items (1000) or more gets the next page too, and the first sync ends. */
    @Test
    public void firstSyncFetchesTheNextPageOfALargeCatalog() throws Exception {
        // The relative path is resolved against the working directory, so the test expects to run
        // from the project root.
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray items = data.getAsJsonArray("Items");
        JsonObject first = items.get(0).getAsJsonObject();
        // Copies of the first item fill the list up to 1000. For example, a file with 12 items
        // gains copies 12 to 999, with ItemID 10012 to 10999 and variant IDs 100012 to 100999,
        // numbered far above the originals.
        for (int i = items.size(); i < 1000; i++) {
            JsonObject item = first.deepCopy();
            item.addProperty("ItemID", 10000 + i);
            item.addProperty("ItemName", "Water " + i);
            item.getAsJsonArray("Variants").get(0).getAsJsonObject().addProperty("ItemVariantID", 100000 + i);
            items.add(item);
        }
        // The enlarged data goes to a temporary file because the backend is started from a file
        // path.
        Path file = Files.createTempFile("data", ".json");
        Files.writeString(file, data.toString());
        // The running backend is replaced by one on a free port (0) serving the larger data, and
        // backend.url points the app at it; this must happen before reachMain, which runs the
        // first sync.
        server.stop();
        server = BackendServer.start(0, file);
        System.setProperty("backend.url", "http://127.0.0.1:" + server.port());
        reachMain();
        assertEquals(MainActivity.class, host.current().getClass());
        // A full first page makes the app ask for page 2; exactly two requests show that it
        // stopped after that page.
        assertEquals(2, server.received("sync/get_item").size());
        assertEquals("2", server.received("sync/get_item").get(1).get("PageNumber").getAsString());
    }

    /** The sync menu's selector with only "User" chosen runs a custom sync of the users alone. */
    @Test
    public void syncSelectorSyncsOnlyTheChosenData() throws Exception {
        reachMain();
        steps("click llSyncData", "wait 1");
        ((androidx.recyclerview.widget.RecyclerView) host.find("rv_sync")).scrollToPosition(11); // the person scrolls down
        steps("wait 1", "click User", "click btn_ok", "click OK");
        // The second get_users request is the custom sync; customers and items staying at one
        // request each show nothing else was synced.
        until(() -> server.received("sync/get_users").size() == 2, 30);
        assertEquals(2, server.received("sync/get_users").size());
        assertEquals(1, server.received("sync/get_customer_v5").size());
        assertEquals(1, server.received("sync/get_item").size());
    }

    /** With nothing chosen the selector closes and starts no sync. */
    @Test
    public void syncSelectorWithNothingChosenStartsNoSync() throws Exception {
        reachMain();
        steps("click llSyncData", "wait 1", "click btn_ok", "click OK", "wait 2");
        assertEquals(MainActivity.class, host.current().getClass());
        // The single get_users request is the first sync's, so the empty selector started none.
        assertEquals(1, server.received("sync/get_users").size());
    }

    /** The licence the server reports is stored per branch as reported (an expired one stays expired). */
    @Test
    public void syncStoresTheLicenceAsReported() throws Exception {
        reachMain();
        try (Realm realm = Realm.getDefaultInstance()) {
            // Branch 101's record must keep the product and licence date the server sent, even
            // though the date has passed.
            LicenseInfo main = realm.where(LicenseInfo.class).equalTo("BranchID", "101").findFirst();
            assertNotNull(main);
            assertEquals("RETAIL-LITE", main.getProductID());
            assertEquals("2024-06-30", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(main.getLicenseDate()));
            // Branch 102 has its own record, which shows licences are kept per branch.
            assertNotNull(realm.where(LicenseInfo.class).equalTo("BranchID", "102").findFirst());
        }
    }

    /** A connectivity change records the connection and starts the background upload. */
    @Test
    public void connectivityChangeRecordsTheConnection() throws Exception {
        reachMain();
        // Clearing the flag first means only the broadcast's receiver can set it back to
        // connected.
        SharedPreferencesProvider.getInstance().setConnected(app, false);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Gives the receiver, and the upload it starts, time to run before the flag is read.
        host.settle(10);
        assertTrue(SharedPreferencesProvider.getInstance().isConnected(app));
    }
}
