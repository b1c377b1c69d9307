/*
 * Logs in through the start flow, then checks what picking a branch does on the device and on the
 * server, and how the branch search filters the list. The first test reads back the attach
 * request, the stored branch and token, and the latest staff online status call.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Choosing a branch attaches the device to it. */
public class BranchListActivityTest extends JobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Stops on the branch list after login's wait; each test then picks a branch or searches.
     */
    private void login() throws Exception {
        start();
        steps("type etUsername owner@majujaya.test", "type etPassword Retail#2024", "click btnLogin", "wait 2");
    }

    @Test
    public void choosingABranchAttachesTheDevice() throws Exception {
        login();
        steps("click Maju Jaya - Second Store", "wait 2");
        assertEquals(PinActivity.class, host.current().getClass());
        assertTrue(host.show("pin").contains("Maju Jaya - Second Store"));

        // The single attach call must carry branch 102, and the stored chosen branch must decode
        // to the same ID.
        List<JsonObject> attach = server.received("action/attach");
        assertEquals(1, attach.size());
        assertEquals("102", attach.get(0).get("BranchID").getAsString());
        SharedPreferencesProvider prefs = SharedPreferencesProvider.getInstance();
        ResultLogin.Store.Branch branch = new Gson().fromJson(prefs.getChoosenBranch(app), ResultLogin.Store.Branch.class);
        assertEquals("102", String.valueOf(branch.BranchID));
        // the token the attach gave (not the login's) is the one the next screen's requests carry
        String token = prefs.getAccessToken(app);
        assertFalse(token.equals(attach.get(0).get("Token").getAsString()));
        List<JsonObject> status = server.received("report/staff_online_status");
        assertEquals(token, status.get(status.size() - 1).get("Token").getAsString());
    }

    @Test
    public void theSearchKeepsTheMatchingBranches() throws Exception {
        login();
        // The search text matches the second store but not the main one, so only the former of the
        // two must stay listed.
        steps("type etSearch asia afrika");
        List<String> shown = host.show("search");
        assertTrue(shown.contains("Maju Jaya - Second Store"));
        assertFalse(shown.contains("Maju Jaya - Main Store"));
    }
}
