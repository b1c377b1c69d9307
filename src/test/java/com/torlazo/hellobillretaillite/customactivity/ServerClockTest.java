/*
 * Checks how the app compares the device clock with a server date that is stored in preferences
 * and announced by the local broadcast BroadcastDifferenceDate. serverSays stores a date some
 * minutes before now, sends that broadcast and lets the app settle. Two hours off clears the match
 * flag and shows the difference alert, whose Ok sets the flag again. Ten minutes off sets the flag
 * with no alert, even after the flag was cleared.
 */
package com.torlazo.hellobillretaillite.customactivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/** The device clock is held against the server's date (Jakarta time, 30 minutes either way). */
public class ServerClockTest extends JobTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferencesProvider prefs = SharedPreferencesProvider.getInstance();

    /** A server answer dated minutesAgo before now, announced as the sales upload announces it. */
    private void serverSays(int minutesAgo) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        // The minutes are multiplied as a long, so 120 gives 7,200,000 ms before now, formatted in
        // the Jakarta zone set above.
        prefs.setServerDate(app, f.format(new Date(System.currentTimeMillis() - minutesAgo * 60_000L)));
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("BroadcastDifferenceDate"));
        // Lets the app handle the broadcast before the tests read the flag.
        host.settle(5);
    }

    @Test
    public void aClockTwoHoursOffIsReported() throws Exception {
        attach();
        serverSays(120);
        assertFalse(prefs.getMatchDate(app));
        assertTrue(host.show("alert").contains(app.getString(R.string.label_message_difference_date)));
        steps("click Ok");
        assertTrue(prefs.getMatchDate(app));
    }

    @Test
    public void aClockTenMinutesOffPasses() throws Exception {
        attach();
        // Cleared first, so a true afterwards can only come from the check triggered by the
        // broadcast.
        prefs.setMatchDate(app, false);
        serverSays(10);
        assertTrue(prefs.getMatchDate(app));
        assertFalse(host.show("no alert").contains(app.getString(R.string.label_message_difference_date)));
    }
}
