/*
 * Enters safe mode by starting the app and tapping the splash's hidden image four times, then
 * works its actions against the stored preferences and the test server. Tests that need a stored
 * session call attach first. Without a session, a reset wipes only the device and uploading is
 * refused.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Safe mode and its actions; logout (unsync) as safe mode's reset starts it. */
public class SafeModeActivityTest extends JobTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferencesProvider prefs = SharedPreferencesProvider.getInstance();

    /** The program's start, and four taps on the splash's hidden image before it moves on. */
    private void safeMode() throws Exception {
        steps("launch", "clicks 4 img_trigger_safe", "wait 4");
        assertEquals(SafeModeActivity.class, host.current().getClass());
    }

    @Test
    public void clearTransactionsKeepsTheSessionAndGoesToThePin() throws Exception {
        attach();
        // The token is read first so the test can show that clearing transactions keeps it.
        String token = prefs.getAccessToken(app);
        // The shift is switched on first so the test can show that clearing transactions switches
        // it off.
        prefs.setPettyCashShiftStatus(app, true);
        safeMode();
        steps("click btn_clear_transaction", "click Yes", "wait 3");
        assertEquals(PinActivity.class, host.current().getClass());
        assertFalse(prefs.getPettyCashShiftStatus(app));
        assertEquals(token, prefs.getAccessToken(app));
    }

    @Test
    public void resetAllDataOfAnAttachedDeviceLogsItOutAtTheServer() throws Exception {
        attach();
        // The token and identifier are read before the reset, because the reset empties them while
        // the logout request must still carry the old values.
        String token = prefs.getAccessToken(app);
        String identifier = prefs.getIdentifier(app);
        safeMode();
        steps("click btn_reset_all_data", "click Yes", "wait 5");
        assertEquals(LoginActivity.class, host.current().getClass());
        List<JsonObject> logout = server.received("action/logout");
        // Exactly one logout is expected, carrying that session's token and identifier.
        assertEquals(1, logout.size());
        assertEquals(token, logout.get(0).get("Token").getAsString());
        assertEquals(identifier, logout.get(0).get("Identifier").getAsString());
        assertEquals("", prefs.getAccessToken(app));
    }

    @Test
    public void resetAllDataWithoutASessionWipesTheDeviceOnly() throws Exception {
        // A PIN is set without any session, so the reset is seen clearing it while no logout
        // request is sent.
        prefs.setPinUser(app, "111111");
        safeMode();
        steps("click btn_reset_all_data", "click Yes", "wait 3");
        assertEquals(LoginActivity.class, host.current().getClass());
        assertEquals("", prefs.getPinUser(app));
        assertTrue(server.received("action/logout").isEmpty());
    }

    @Test
    public void uploadingLocalDataNeedsASession() throws Exception {
        safeMode();
        steps("click btn_upload_local_data");
        // Without a session, the upload stops at the message and safe mode stays on screen.
        assertTrue(host.show("upload").contains("Please login to access this feature."));
        assertEquals(SafeModeActivity.class, host.current().getClass());
    }
}
