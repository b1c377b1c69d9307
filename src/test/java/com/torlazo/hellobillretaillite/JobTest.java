package com.torlazo.hellobillretaillite;

import static org.junit.Assert.assertEquals;


import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.torlazo.hellobillretaillite.activity.BranchListActivity;
import com.torlazo.hellobillretaillite.activity.MainActivity;
import com.torlazo.hellobillretaillite.activity.PinActivity;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import id.torlazo.printerdriver.PrinterDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Base of the job tests: a fresh stand-in backend on a free local port with the app's setting
 * pointed at it, and a Host that starts the program as Android does and plays a person's steps.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected BackendServer server;
    protected Host host;

    @Before
    public void startBackend() throws Exception {
        if (Boolean.getBoolean("log")) org.robolectric.shadows.ShadowLog.stream = System.out;
        server = BackendServer.start(0, Paths.get("stubs/backend/data.json"));
        System.setProperty("backend.url", "http://127.0.0.1:" + server.port());
        host = new Host(null);
        // Realm's files would be new for each test's fresh app; its in-memory stand-in lives on.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.deleteAll());
        realm.close();
    }

    @After
    public void stopBackend() {
        host.stopServices();
        server.stop();
    }

    /** The app's shared Realm handle outlives a test in this JVM: each test's app opens its own store. */
    @Before
    public void freshRealm() {
        com.torlazo.hellobillretaillite.refactored.data.RealmUtil.Companion.setInstance(null);
    }

    /** A test that ends during a background sales upload leaves its static "upload running" flag set; a new process starts with it clear. */
    @Before
    public void freshUploadFlag() {
        com.torlazo.hellobillretaillite.refactored.syncdata.repository.sales.SalesRepositoryImpl.Companion.setUploadRun(false);
    }

    /**
     * WorkManager keeps its instance in a static, bound to the first test's app (its workers would
     * call that test's backend): each test's app starts its own, as a new process does.
     */
    @Before
    public void freshWorkManager() throws Exception {
        for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            java.lang.reflect.Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * LocalBroadcastManager keeps its instance in a static, bound to the first test's app, and the
     * activities of earlier tests stay registered on it: each test's app gets its own.
     */
    @Before
    public void freshLocalBroadcastManager() throws Exception {
        java.lang.reflect.Field instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * AndroidViewModelFactory keeps its instance in a static, holding the first test's app (its
     * view models would read that app's token and settings): each test's app gets its own.
     */
    @Before
    public void freshViewModelFactory() throws Exception {
        java.lang.reflect.Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The program's start: the launcher activity, then past the splash. */
    protected void start() throws Exception {
        host.start();
        host.step("wait 4");
    }

    /** Account login and branch, as on a new device; ends on the PIN screen. */
    protected void attach() throws Exception {
        start();
        steps("type etUsername owner@majujaya.test", "type etPassword Retail#2024", "click btnLogin", "wait 2",
                "click Maju Jaya - Main Store", "wait 2");
        assertEquals(PinActivity.class, host.current().getClass());
    }

    /** The owner sets one of the branch's settings in the back office; the app takes it at its next sync. */
    protected void backOfficeSetting(String categoryName, String id, String value) {
        for (JsonElement e : server.held("GeneralSettings")) {
            JsonObject category = e.getAsJsonObject();
            if (!category.get("Category").getAsString().equals(categoryName)) continue;
            JsonArray settings = category.getAsJsonArray("Settings");
            for (JsonElement s : settings)
                if (s.getAsJsonObject().get("GeneralSettingID").getAsString().equals(id))
                    s.getAsJsonObject().addProperty("GeneralSettingValue", value);
            server.set("GeneralSettings", "Category", categoryName, "Settings", settings);
        }
    }

    /**
     * From the program's start to the sales screen, as a person does on a new device: account login,
     * branch, the forced first sync, clock-in of the owner (PIN 111111), then the owner's PIN.
     */
    protected void reachMain() throws Exception {
        start();
        steps("type etUsername owner@majujaya.test", "type etPassword Retail#2024", "click btnLogin");
        until(() -> host.current() instanceof BranchListActivity, 30);
        steps("click Maju Jaya - Main Store");
        until(() -> host.current() instanceof PinActivity && host.dialog() != null, 30);
        steps("click Sync"); // the first sync runs, then its screen hands back to the PIN screen
        until(() -> host.current() instanceof PinActivity, 90);
        steps("click Ok", "click iv_clock_in_out", "click Ok", "click tv_clock_in",
                "click tv1", "click tv1", "click tv1", "click tv1", "click tv1", "click tv1");
        until(() -> host.dialog() != null && host.find("OK") != null, 30);
        steps("click OK");
        until(() -> host.current() instanceof PinActivity, 30);
        steps("click tv1", "click tv1", "click tv1", "click tv1", "click tv1", "click tv1");
        until(() -> host.current() instanceof MainActivity, 60);
        steps("wait 2");
    }

    /** Runs the app until the condition holds, for at most the given seconds of real time. */
    protected void until(BooleanSupplier done, int seconds) throws Exception {
        long end = System.nanoTime() + seconds * 1_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) host.settle(2);
    }

    /** Picks the entry of a spinner (by id) that shows the text, as a person does in its list. */
    protected void select(String spinnerId, String text) throws Exception {
        android.widget.Spinner spinner = (android.widget.Spinner) host.find(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++)
            if (String.valueOf(spinner.getItemAtPosition(i)).equals(text)) spinner.setSelection(i);
        host.settle(10);
    }

    /** A network receipt printer at the stand-in printer's address, set up on the device and chosen in Settings. */
    protected void selectNetworkPrinter(String localId) {
        DtbPrinter p = new DtbPrinter();
        p.setLocalID(localId);
        p.setPrinterName("Counter");
        p.setPrinterTypeID(PrinterDriver.GeneralWifi32);
        p.setIPAddress("127.0.0.1");
        UtilDatas.insertOrReplaceDtbSingleRetailPrinter(RuntimeEnvironment.getApplication(), p);
        SettingPreferenceProvider.getInstance().setSelectedPrinterLocalID(RuntimeEnvironment.getApplication(), localId);
    }

    /** Plays the person's steps, one a line. */
    protected void steps(String... lines) throws Exception {
        for (String line : lines) host.step(line);
    }
}
