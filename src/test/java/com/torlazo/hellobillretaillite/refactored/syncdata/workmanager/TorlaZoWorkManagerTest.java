/*
 * Drives the app's background uploads and clean-up under Robolectric. Each test brings the app to
 * its main screen through the JobTest harness, then seeds local rows: greenDAO customers, or Realm
 * sales and clock records. It then lets the work run, either by leaving and re-entering the sales
 * screen or by enqueuing a worker class directly. Finally it checks what the test server received
 * and what the local stores now hold. Customer progress is read back through status_progress,
 * which these tests treat as 2 for kept on the device and 1 for uploaded.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerDao;
import com.torlazo.hellobillretaillite.realm.schema.ClockInOut;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.fcm.FcmWorker;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PeriodicPostOfflineWorker;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.workmanager.ClearOldDataWorker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import io.realm.Realm;

/** The background work the program hands to TorlaZoWorkManager and WorkManager. */
public class TorlaZoWorkManagerTest extends JobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** A customer kept on the device only (status 2), as one saved while the backend was out of reach. */
    private DtbCustomer pendingCustomer(String localId, String name) {
        // Customer ID 0 means no backend ID yet, so the row is found again only by its local ID,
        // which the upload is expected to carry.
        DtbCustomer c = new DtbCustomer(localId);
        c.setCustomerID(0L);
        c.setCustomerName(name);
        c.setPhoneNumber("0812000777");
        c.setStatus_progress(2);
        // Written straight through the DAO, so no app code is told about it; only a later upload
        // run that scans the table can pick it up.
        dao().insert(c);
        return c;
    }

    private DtbCustomerDao dao() {
        return ((TorlaZoApplication) app).getDaoSession().getDtbCustomerDao();
    }

    private int status(String localId) {
        // greenDAO's unique() gives null when no row matches, so asking for a local ID that was
        // never inserted fails here instead of at an assertion.
        return dao().queryBuilder().where(DtbCustomerDao.Properties.LocalID.eq(localId)).unique().getStatus_progress();
    }

    /** Runs a worker class through the app's WorkManager (and so its Hilt worker factory) until it ends. */
    private WorkInfo run(Class<? extends androidx.work.ListenableWorker> worker) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).build();
        // Waiting on getResult() makes sure the request is stored before its state is polled, so
        // the first poll finds it.
        WorkManager.getInstance(app).enqueue(request).getResult().get();
        until(() -> state(request.getId()).isFinished(), 20);
        // Read again after the poll so the returned info holds the terminal state and not an
        // earlier snapshot.
        return WorkManager.getInstance(app).getWorkInfoById(request.getId()).get();
    }

    private WorkInfo.State state(UUID id) {
        try {
            return WorkManager.getInstance(app).getWorkInfoById(id).get().getState();
        } catch (Exception e) {
            // Turns the checked exceptions of Future.get into an unchecked one, so the polling
            // condition in run needs no try block.
            throw new IllegalStateException(e);
        }
    }

    /** Coming back to the sales screen uploads what was kept on the device, and marks it uploaded. */
    @Test
    public void returningToTheSalesScreenUploadsPendingCustomers() throws Exception {
        // The network is made valid before startup so that startup work can reach the server.
        host.validatedNetwork();
        reachMain();
        // The pause lets startup work finish before the customer exists, so only the return to the
        // sales screen can send it.
        steps("wait 3");
        pendingCustomer("L-OFF-1", "Budi Offline");
        steps("click llSettings", "wait 1", "back", "wait 5");
        List<JsonObject> sent = server.received("customer/save_customer");
        // Exactly one body: the customer was inserted after startup settled, so any second post
        // would mean a double upload.
        assertEquals(1, sent.size());
        assertEquals("Budi Offline", sent.get(0).get("CustomerName").getAsString());
        assertEquals("L-OFF-1", sent.get(0).get("LocalID").getAsString());
        assertEquals(1, status("L-OFF-1"));
    }

    /** A record the backend refuses stays pending for the next run. */
    @Test
    public void aRefusedCustomerStaysPending() throws Exception {
        host.validatedNetwork();
        reachMain();
        steps("wait 3");
        // A blank name is the only difference from the test above. The row is still sent once but
        // keeps status 2, so a refused record is not marked as uploaded.
        pendingCustomer("L-OFF-2", " ");
        steps("click llSettings", "wait 1", "back", "wait 5");
        assertEquals(1, server.received("customer/save_customer").size());
        assertEquals(2, status("L-OFF-2"));
    }

    /** The periodic upload is scheduled online-only every 15 minutes, and its worker uploads. */
    @Test
    public void thePeriodicUploadSendsPendingCustomers() throws Exception {
        host.validatedNetwork();
        reachMain();
        // The unique work is looked up under the worker's TAG and the first entry is taken, so
        // scheduling must have happened during reachMain.
        WorkInfo periodic = WorkManager.getInstance(app).getWorkInfosForUniqueWork(PeriodicPostOfflineWorker.TAG).get().get(0);
        // 15 * 60 * 1000 = 900000 ms, which is also the shortest repeat interval WorkManager
        // allows for periodic work.
        assertEquals(15 * 60 * 1000L, periodic.getPeriodicityInfo().getRepeatIntervalMillis());
        assertEquals(NetworkType.CONNECTED, periodic.getConstraints().getRequiredNetworkType());
        steps("wait 3");
        pendingCustomer("L-OFF-3", "Wati Periodic");
        // This runs a separate one-time request of the same worker class rather than waiting for
        // the periodic one, which would not come due within the test.
        assertEquals(WorkInfo.State.SUCCEEDED, run(PeriodicPostOfflineWorker.class).getState());
        // The row is polled until it reads 1 (up to 10) before the assertions below check the
        // server and the row.
        until(() -> status("L-OFF-3") == 1, 10);
        assertEquals("Wati Periodic", server.received("customer/save_customer").get(0).get("CustomerName").getAsString());
        assertEquals(1, status("L-OFF-3"));
    }

    /** Once online, the device registers itself under its identifier. */
    @Test
    public void theDeviceRegistersItselfOnline() throws Exception {
        host.validatedNetwork();
        reachMain();
        List<JsonObject> sent = server.received("action/register_device");
        // At least one, not exactly one: startup may register the device more than once.
        assertTrue(sent.size() >= 1);
        assertEquals(SharedPreferencesProvider.getInstance().getIdentifier(app), sent.get(0).get("DeviceID").getAsString());
    }

    /** Without a working connection the registration waits, and goes out when the network comes. */
    @Test
    public void registrationWaitsForTheNetwork() throws Exception {
        // No validatedNetwork call before startup, so work that needs a connection cannot run yet.
        reachMain();
        assertTrue(server.received("action/register_device").isEmpty());
        WorkInfo fcm = WorkManager.getInstance(app).getWorkInfosForUniqueWork(FcmWorker.TAG).get().get(0);
        // ENQUEUED rather than finished shows the registration is held back by its network
        // constraint, not dropped.
        assertEquals(WorkInfo.State.ENQUEUED, fcm.getState());
        host.validatedNetwork();
        until(() -> !server.received("action/register_device").isEmpty(), 15);
        // Once the network comes, exactly one registration goes out, so the held request runs once
        // and is not repeated.
        assertEquals(1, server.received("action/register_device").size());
    }

    /** The daily clean-up drops uploaded sales older than a month and keeps the rest. */
    @Test
    public void theCleanUpDropsOldUploadedSales() throws Exception {
        host.validatedNetwork();
        reachMain();
        Calendar old = Calendar.getInstance();
        // Two months back is well past the one-month limit, so only the upload status separates
        // OLD-UPLOADED (1) from OLD-PENDING (2).
        old.add(Calendar.MONTH, -2);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                sale(r, "OLD-UPLOADED", old, 1);
                sale(r, "OLD-PENDING", old, 2);
                sale(r, "NEW-UPLOADED", Calendar.getInstance(), 1);
            });
        }
        assertEquals(WorkInfo.State.SUCCEEDED, run(ClearOldDataWorker.class).getState());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertNull(realm.where(Sales.class).equalTo("LocalID", "OLD-UPLOADED").findFirst());
            assertNotNull(realm.where(Sales.class).equalTo("LocalID", "OLD-PENDING").findFirst());
            assertNotNull(realm.where(Sales.class).equalTo("LocalID", "NEW-UPLOADED").findFirst());
        }
    }

    /** The clean-up drops clock records wholly older than a month and keeps one that runs into the month. */
    @Test
    public void theCleanUpDropsOnlyOldClockRecords() throws Exception {
        host.validatedNetwork();
        reachMain();
        Calendar start = Calendar.getInstance();
        // Calendar is lenient, so in January the month becomes -1 and rolls to December of the
        // year before.
        start.set(Calendar.MONTH, start.get(Calendar.MONTH) - 1);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // 3600_000L is one hour in ms. OLD runs from 30 h to 22 h before the cut, so it
                // lies wholly before it. ACROSS runs from 2 h before to 6 h after, so its
                // clock-out falls inside the month.
                clock(r, "OLD", start.getTimeInMillis() - 30 * 3600_000L, start.getTimeInMillis() - 22 * 3600_000L);
                clock(r, "ACROSS", start.getTimeInMillis() - 2 * 3600_000L, start.getTimeInMillis() + 6 * 3600_000L);
            });
        }
        assertEquals(WorkInfo.State.SUCCEEDED, run(ClearOldDataWorker.class).getState());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertNull(realm.where(ClockInOut.class).equalTo("LocalID", "OLD").findFirst());
            assertNotNull(realm.where(ClockInOut.class).equalTo("LocalID", "ACROSS").findFirst());
        }
    }

    private static void clock(Realm r, String localId, long in, long out) {
        // createObject with a key value needs the class to have a primary key and must run inside
        // a transaction, as in the executeTransaction callers.
        ClockInOut c = r.createObject(ClockInOut.class, localId);
        c.setClockIn(new Date(in));
        c.setClockOut(new Date(out));
    }

    private static void sale(Realm r, String localId, Calendar date, int status) {
        Sales s = r.createObject(Sales.class, localId);
        s.setDate(date.getTime());
        s.setStatus_progress(status);
    }
}
