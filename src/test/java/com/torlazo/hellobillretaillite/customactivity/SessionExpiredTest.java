/*
 * Checks what happens when the stored access token stops being accepted. expiredSession logs in,
 * picks a branch, overwrites the token and restarts the app, then expects the PIN screen with
 * session flag "1" and a login prompt. One test logs in correctly and checks three things: a
 * single reauthenticate request with branch 101 and the device identifier, a cleared flag, and a
 * new token that the next status report carries. The other test logs in with a wrong password and
 * checks that the old token is kept.
 */
package com.torlazo.hellobillretaillite.customactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.activity.PinActivity;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A request answered with a TOKEN error asks for the account again and re-attaches the device. */
public class SessionExpiredTest extends JobTest {
    /**
     * app and prefs are the application context and the preferences singleton, so values written
     * here are the ones the app reads back.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferencesProvider prefs = SharedPreferencesProvider.getInstance();

    /** An attached device whose token the server no longer knows, started again: the PIN screen asks the server. */
    private void expiredSession() throws Exception {
        start();
        steps("type etUsername owner@majujaya.test", "type etPassword Retail#2024", "click btnLogin", "wait 2",
                "click Maju Jaya - Main Store", "wait 2");
        // Replacing the token after the branch is chosen makes the next server call fail with the
        // token error; the same literal is compared below to prove it was replaced.
        prefs.setAccessToken(app, "0123456789abcdef-expired");
        start();
        assertEquals(PinActivity.class, host.current().getClass());
        // The session flag reads "1" while a new login is needed and "0" once reauthentication
        // succeeds, as the next test asserts.
        assertEquals("1", prefs.getPref_session(app));
        assertTrue(host.show("session").contains("Login"));
    }

    @Test
    public void theLoginDialogReattachesTheDevice() throws Exception {
        expiredSession();
        steps("type etUsername owner@majujaya.test", "type etPassword Retail#2024", "click btnLogin", "wait 2");
        List<JsonObject> re = server.received("action/reauthenticate");
        assertEquals(1, re.size());
        assertEquals("101", re.get(0).get("BranchID").getAsString());
        assertEquals(prefs.getIdentifier(app), re.get(0).get("Identifier").getAsString());
        assertEquals("0", prefs.getPref_session(app));
        String token = prefs.getAccessToken(app);
        assertFalse(token.equals("0123456789abcdef-expired"));
        // the server takes the new token: the next screen's request is answered without a TOKEN error
        start();
        assertEquals("0", prefs.getPref_session(app));
        List<JsonObject> status = server.received("report/staff_online_status");
        // Taking the last staff_online_status request skips any sent before the relogin, so only
        // the request sent after the restart is checked.
        assertEquals(token, status.get(status.size() - 1).get("Token").getAsString());
    }

    @Test
    public void aWrongPasswordKeepsTheSessionClosed() throws Exception {
        expiredSession();
        steps("type etUsername owner@majujaya.test", "type etPassword wrong", "click btnLogin", "wait 2");
        assertTrue(host.show("refused").contains("Wrong user name or password"));
        // A refused login must leave the expired token untouched, showing nothing was reattached.
        assertEquals("0123456789abcdef-expired", prefs.getAccessToken(app));
    }
}
