/*
 * Checks PIN sign-in. synced logs a new device in, picks the store and runs the first sync until
 * the PIN screen shows. pin taps each digit's key and then lets the app settle. The tests check
 * which screen the app went to and which PIN user SharedPreferencesProvider stored, and match
 * refusals against the app's own string resources.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** PIN sign-in, with its first-sync and clock-in gates. */
public class PinActivityTest extends JobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** A new device up to the PIN screen after its first sync. */
    private void synced() throws Exception {
        start();
        steps("type etUsername owner@majujaya.test", "type etPassword Retail#2024", "click btnLogin", "wait 2",
                "click Maju Jaya - Main Store", "wait 2", "click Sync", "wait 10");
        assertEquals(PinActivity.class, host.current().getClass());
    }

    private void pin(String digits) throws Exception {
        // Each character is turned into a key view ID such as tv1, so the string must hold digits
        // only.
        for (char c : digits.toCharArray()) host.find("tv" + c).performClick();
        host.settle(20);
    }

    @Test
    public void theOwnersPinOpensTheSalesScreen() throws Exception {
        reachMain();
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals("111111", SharedPreferencesProvider.getInstance().getPinUser(app));
    }

    @Test
    public void aWrongPinIsRefusedAndCleared() throws Exception {
        synced();
        pin("999999");
        assertTrue(host.show("wrong").contains(app.getString(R.string.label_wrongpin)));
        assertEquals(PinActivity.class, host.current().getClass());
        // A refused PIN leaves the stored PIN user empty.
        assertEquals("", SharedPreferencesProvider.getInstance().getPinUser(app));
    }

    @Test
    public void aCashierWhoIsNotClockedInCannotSignIn() throws Exception {
        synced();
        // This PIN is refused for a missing clock-in, so the app has to stay on PIN entry.
        pin("222222");
        assertTrue(host.show("clock in").contains(app.getString(R.string.label_clock_in_req)));
        assertEquals(PinActivity.class, host.current().getClass());
    }
}
