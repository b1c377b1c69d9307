package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.intentservice.UploadLocalData;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Crash record -> upload at the next start; upload of the local database (from safe mode). */
public class UploadLocalDataTest extends JobTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferencesProvider prefs = SharedPreferencesProvider.getInstance();

    /** A crash is recorded by the app, and its next start uploads the local database once. */
    @Test
    public void aCrashUploadsTheLocalDataAtTheNextStart() throws Exception {
        attach();
        try {
            host.find("tvBranchName").performLongClick(); // the PIN screen's test crash
            fail("no crash");
        } catch (RuntimeException crash) {
            // as the main thread's looper would: to the uncaught-exception handler
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        }
        assertTrue(prefs.didCrashOnPreviousExecution(app));
        start();
        assertFalse(prefs.didCrashOnPreviousExecution(app));
        assertEquals(1, host.ran(UploadLocalData.class));
        List<JsonObject> sent = server.received("action/upload_local_data");
        assertEquals(1, sent.size());
        assertEquals("default.realm", sent.get(0).get("FileName").getAsString());
        assertEquals(prefs.getAccessToken(app), sent.get(0).get("Token").getAsString());
    }

    /** Safe mode's "Upload local data" sends the database and shows the server's answer. */
    @Test
    public void safeModeUploadsTheLocalDatabase() throws Exception {
        host.validatedNetwork();
        attach();
        steps("launch", "clicks 4 img_trigger_safe", "wait 4");
        assertEquals(SafeModeActivity.class, host.current().getClass());
        steps("click btn_upload_local_data");
        assertEquals(1, host.ran(UploadLocalData.class));
        List<String> shown = host.show("upload");
        assertTrue(shown.contains("Upload Success"));
        assertTrue(shown.contains("Upload received"));
        assertEquals(1, server.held("Uploads").size());
    }
}
