package com.torlazo.hellobillretaillite.intentservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.activity.PettyCashActivity;
import com.torlazo.hellobillretaillite.activity.SalesDayJobTest;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A petty-cash shift left open past its end-closing time is closed by the service and the close uploaded. */
public class SyncAutoClosingShiftTest extends SalesDayJobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Advanced petty cash on in the back office, then the morning shift opened with 100000 on the petty cash screen. */
    private void openMorningShift() throws Exception {
        backOfficeSetting("General", "PettyCashAdvance", "1");
        toMain();
        steps("click llPettyCash", "wait 3", "click llActionRight");
        assertEquals(PettyCashActivity.class, host.current().getClass());
        assertTrue(host.tap("Set Petty Cash"));
        steps("type edTotal 100000", "click Save");
        until(() -> server.received("cash/set_petty_cash_advance").size() == 1, 20);
    }

    @Test
    public void yesterdaysShiftIsClosedAndUploaded() throws Exception {
        openMorningShift();
        // the morning shift (end of closing 16:00) was opened yesterday and left open
        String yesterday = DateHelper.addDayToDate(DateHelper.getDateTime("yyyy-MM-dd"), "yyyy-MM-dd", -1);
        SharedPreferencesProvider.getInstance().setMasterShiftActive(app, yesterday + " 1");
        app.startService(new Intent(app, SyncAutoClosingShift.class));
        assertEquals(1, host.ran(SyncAutoClosingShift.class));
        assertFalse(SharedPreferencesProvider.getInstance().getPettyCashShiftStatus(app));
        assertEquals(1, host.ran(SyncClosingShift.class)); // the upload the service started
        JsonObject closed = server.received("cash/close_petty_cash_advance").get(0);
        assertEquals(server.held("PettyCashShifts").get(0).getAsJsonObject().get("PettyCashHeaderID").getAsString(), closed.get("PettyCashHeaderID").getAsString());
        assertEquals(yesterday + " 16:00:00", closed.get("ClosingDate").getAsString());
        assertEquals("0", server.held("PettyCashShifts").get(0).getAsJsonObject().get("Status").getAsString());
    }
}
