/*
 * Attaches the device up to the PIN screen after its first sync, then opens the clock from that
 * screen and types a PIN on its digit keys. Results are read from the screen text, the count of
 * sync service runs, the input_attendance requests and the pending Realm rows. A second clock call
 * in the same test skips the login and sync and starts from the PIN screen.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.intentservice.SyncClockInOutIntentService;
import com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.realm.Realm;

/** A cashier clocks in and out on the PIN screen's clock; the attendance goes to the server. */
public class ClockInOutActivityTest extends JobTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set on the first clock call, so later calls in the same test reuse the attached device.
     */
    private boolean attached;

    /** A new device up to the PIN screen after its first sync, then its clock. */
    private void clock(String mode) throws Exception {
        if (!attached) {
            attached = true;
            start();
            steps("type etUsername owner@majujaya.test", "type etPassword Retail#2024", "click btnLogin", "wait 2",
                    "click Maju Jaya - Main Store", "wait 2", "click Sync", "wait 10", "click Ok");
            assertEquals(PinActivity.class, host.current().getClass());
        }
        steps("click iv_clock_in_out", "click Ok", "click " + mode);
        assertEquals(ClockInOutActivity.class, host.current().getClass());
    }

    private void pin(String digits) throws Exception {
        // Each digit clicks the view whose id is tv followed by that digit, e.g. "222222" clicks
        // tv2 six times; the app settles once after the whole PIN.
        for (char c : digits.toCharArray()) host.find("tv" + c).performClick();
        host.settle(20);
    }

    @Test
    public void cashierClocksInAndOut() throws Exception {
        clock("tv_clock_in");
        pin("222222");
        assertTrue(host.show("clocked in").contains(app.getString(R.string.label_clock_in_name, "Citra Lestari")));
        steps("click OK");
        // After clock-in, the clock sync service has run once.
        assertEquals(1, host.ran(SyncClockInOutIntentService.class));
        clock("tv_clock_out");
        pin("222222");
        assertTrue(host.show("clocked out").contains(app.getString(R.string.label_clock_out_name, "Citra Lestari")));
        steps("click OK");
        assertEquals(PinActivity.class, host.current().getClass());
        // The count is still one after clock-out, yet two attendance records are sent, so the
        // second went up without a second service run.
        assertEquals(1, host.ran(SyncClockInOutIntentService.class));
        List<JsonObject> sent = server.received("action/input_attendance");
        assertEquals(2, sent.size());
        assertEquals("I", sent.get(0).get("AttendanceType").getAsString());
        assertEquals("O", sent.get(1).get("AttendanceType").getAsString());
        assertEquals(2, sent.get(1).get("UserID").getAsInt());
        try (Realm realm = Realm.getDefaultInstance()) { // both marked uploaded
            assertEquals(0, realm.where(ClockInOutPending.class).equalTo("Uploaded", false).findAll().size());
        }
    }

    @Test
    public void aWrongPinIsRefused() throws Exception {
        clock("tv_clock_out");
        // A wrong PIN keeps the clock screen open, starts no sync and stores no pending row.
        pin("999999");
        assertTrue(host.show("wrong").contains(app.getString(R.string.label_wrongpin)));
        assertEquals(ClockInOutActivity.class, host.current().getClass());
        assertEquals(0, host.ran(SyncClockInOutIntentService.class));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(0, realm.where(ClockInOutPending.class).findAll().size());
        }
    }
}
