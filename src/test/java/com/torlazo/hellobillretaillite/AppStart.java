package com.torlazo.hellobillretaillite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import backend.BackendServer;

/**
 * The program's start in its host, Robolectric (not a test: it asserts nothing). The README's start
 * command runs it: it starts the stand-in backend on a free local port and points the app's setting
 * (backend.url) at it, launches the launcher activity through the manifest's Application, follows
 * every activity and runs every service the app starts, and plays the steps of the file named by
 * -Dsteps, one a line (see Host). After the launch and after each step it saves a PNG of the screen in front (-Dshots) and
 * prints the screen's activity and visible texts; at the end, the routes the backend received with
 * their counts. -Dlog=true shows the app's log too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("log")) ShadowLog.stream = System.out;
        BackendServer server = BackendServer.start(0, Paths.get(System.getProperty("backend.data", "stubs/backend/data.json")));
        System.setProperty("backend.url", "http://127.0.0.1:" + server.port());
        Host host = new Host(new File(System.getProperty("shots", "target/shots")));
        host.validatedNetwork();
        host.start();
        host.show("launch");
        String steps = System.getProperty("steps", "");
        List<String> lines = steps.isEmpty() ? List.of("wait 4") : Files.readAllLines(Paths.get(steps));
        for (String line : lines) {
            if (line.isBlank() || line.startsWith("#")) continue;
            host.step(line.trim());
            host.show(line.trim());
        }
        host.stopServices();
        System.out.println("== the backend received (route: times)");
        server.receivedCounts().forEach((route, times) -> System.out.println("   " + route + ": " + times));
        server.stop();
    }
}
