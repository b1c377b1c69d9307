/*
 * Exercises the service-based upload path. The helper logs in through the UI up to the PIN screen,
 * stores one pending customer and starts PostOfflineService directly. Each test then sends the
 * RETAIL_SYNC_TRIGGER broadcast. With a valid session, SyncCustomerIntentService runs once, the
 * customer is posted with the stored access token and its status becomes 1. With the session
 * preference overwritten to "1", nothing is posted and a SESSION_GONE broadcast goes out instead.
 */
package com.torlazo.hellobillretaillite.rest.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.activity.PinActivity;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerDao;
import com.torlazo.hellobillretaillite.intentservice.SyncCustomerIntentService;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The legacy offline-post chain. Nothing in the tree starts PostOfflineService; it is started
 * here as Android would start the registered service, and its sync trigger hands the work to the
 * intent services it starts.
 */
public class PostOfflineServiceTest extends JobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Account login and branch, as on a new device (session token stored); then the service starts. */
    private DtbCustomerDao attachAndStartService() throws Exception {
        start();
        steps("type etUsername owner@majujaya.test", "type etPassword Retail#2024", "click btnLogin", "wait 2",
                "click Maju Jaya - Main Store", "wait 2");
        // Checks that login reached the PIN screen before any data is seeded, so a failed login
        // shows up here and not as a missing upload.
        assertEquals(PinActivity.class, host.current().getClass());
        DtbCustomerDao dao = ((TorlaZoApplication) app).getDaoSession().getDtbCustomerDao();
        DtbCustomer pending = new DtbCustomer("L-LEGACY-1");
        pending.setCustomerID(0L);
        pending.setCustomerName("Rina Legacy");
        pending.setPhoneNumber("0812000888");
        // Status 2 marks the row as kept on the device, the state the trigger is expected to
        // upload.
        pending.setStatus_progress(2);
        dao.insert(pending);
        app.startService(new Intent(app, PostOfflineService.class));
        // Lets the service start before the helper returns and a test sends its trigger.
        host.settle(5);
        return dao;
    }

    @Test
    public void theSyncTriggerUploadsAPendingCustomer() throws Exception {
        DtbCustomerDao dao = attachAndStartService();
        app.sendBroadcast(new Intent("RETAIL_SYNC_TRIGGER"));
        host.settle(5);
        // ran counts starts of the intent service, so 1 proves the trigger handed off the work
        // exactly once.
        assertEquals(1, host.ran(SyncCustomerIntentService.class));
        List<JsonObject> sent = server.received("customer/save_customer");
        assertEquals(1, sent.size());
        assertEquals("Rina Legacy", sent.get(0).get("CustomerName").getAsString());
        // The post must carry the same access token the app stored at login.
        assertEquals(SharedPreferencesProvider.getInstance().getAccessToken(app), sent.get(0).get("Token").getAsString());
        DtbCustomer stored = dao.queryBuilder().where(DtbCustomerDao.Properties.LocalID.eq("L-LEGACY-1")).unique();
        // The getter returns a boxed Integer, so intValue lets it compare with the int 1.
        assertEquals(1, stored.getStatus_progress().intValue());
    }

    /** With the session gone the trigger starts no upload and asks the screen for a new login. */
    @Test
    public void anExpiredSessionStartsNoUpload() throws Exception {
        attachAndStartService();
        // The session preference is overwritten only after the service started, so it is the check
        // made when the trigger arrives that sees it.
        SharedPreferencesProvider.getInstance().setPref_session(app, "1");
        app.sendBroadcast(new Intent("RETAIL_SYNC_TRIGGER"));
        host.settle(5);
        assertEquals(0, host.ran(SyncCustomerIntentService.class));
        assertTrue(server.received("customer/save_customer").isEmpty());
        boolean asked = false;
        // Scans every broadcast the shadowed application recorded; the |= keeps the flag true once
        // a SESSION_GONE action is seen, in any order.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            asked |= TorlaZoServiceActivity.SESSION_GONE.equals(sent.getAction());
        assertTrue(asked);
    }
}
