/*
 * Checks where the splash screen sends a device attached to a branch. It uses two preferences: an
 * unfinished receipt and a counter of how often that receipt has been reopened. With no receipt
 * pending, the PIN screen opens and names the branch. With receipt "1" and a counter of 1, the
 * splash starts the receipt screen. With a counter of 4, the app warns, drops the receipt, resets
 * the counter and opens the PIN screen.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.storage.intentparam.PrintStructActivityIntentParam;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Where the program's start leads a device that is attached to a branch. */
public class SplashActivityTest extends JobTest {
    /**
     * Read directly by the tests to seed stored state before a start and to check it afterwards.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferencesProvider prefs = SharedPreferencesProvider.getInstance();

    @Test
    public void anAttachedDeviceStartsAtThePin() throws Exception {
        attach();
        start();
        assertEquals(PinActivity.class, host.current().getClass());
        assertTrue(host.show("pin").contains("Maju Jaya - Main Store"));
    }

    @Test
    public void anUnfinishedReceiptIsReopened() throws Exception {
        // Both values are stored before the splash is built, so they are in place when it starts.
        prefs.setPrintStructIntentParam(app, new PrintStructActivityIntentParam("1"));
        prefs.setPrintStructIntentParamAccessCounter(app, 1);
        // The splash alone, as the launcher starts it: the screen it opens is the intent it sends
        // (the receipt screen itself is the receipt job's; "1" names no stored sale here).
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs the main looper four seconds ahead, so work the splash posts with a delay has run
        // before the started intents are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Skips other started activities; if none is the receipt screen, next ends null and the
        // assertion fails.
        while (next != null && !PrintStructActivity.class.getName().equals(next.getComponent().getClassName()))
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
    }

    @Test
    public void aReceiptThatKeepsCrashingIsDroppedForThePin() throws Exception {
        attach();
        prefs.setPrintStructIntentParam(app, new PrintStructActivityIntentParam("1"));
        prefs.setPrintStructIntentParamAccessCounter(app, 4);
        start();
        assertTrue(host.show("warning").contains(app.getString(R.string.sorry_print_struct_always_force_close)));
        steps("click OK", "wait 1");
        assertEquals(PinActivity.class, host.current().getClass());
        // Dropping clears the stored receipt and sets the counter back to 0.
        assertNull(prefs.getPrintStructIntentParam(app));
        assertEquals(0, prefs.getPrintStructIntentParamAccessCounter(app));
    }
}
