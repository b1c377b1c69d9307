package com.torlazo.hellobillretaillite;

import android.content.Intent;

import com.torlazo.hellobillretaillite.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import backend.BackendServer;

/**
 * Base of the job tests: a fresh stand-in backend on a free local port with the app's setting
 * pointed at it, and a Host that starts the program as Android does and plays a person's steps.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected BackendServer server;
    protected Host host;

    @Before
    public void startBackend() throws Exception {
        if (Boolean.getBoolean("log")) org.robolectric.shadows.ShadowLog.stream = System.out;
        server = BackendServer.start(0, Paths.get("stubs/backend/data.json"));
        System.setProperty("backend.url", "http://127.0.0.1:" + server.port());
        host = new Host(null);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** The program's start: the launcher activity, then past the splash. */
    protected void start() throws Exception {
        host.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class), SplashActivity.class);
        host.step("wait 4");
    }

    /** Plays the person's steps, one a line. */
    protected void steps(String... lines) throws Exception {
        for (String line : lines) host.step(line);
    }
}
