package com.torlazo.hellobillretaillite.refactored.syncdata.service.httpserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.helper.DirectoryHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** K9: the app's own HTTP server on port 14023, which paired toolbox devices call. */
public class BizkitHttpServiceTest extends JobTest {

    private static HttpURLConnection call(String path) throws Exception {
        return (HttpURLConnection) new URL("http://127.0.0.1:14023" + path).openConnection();
    }

    private static byte[] get(String path) throws Exception {
        for (int i = 0; ; i++) {
            try (InputStream in = call(path).getInputStream()) {
                return in.readAllBytes();
            } catch (java.net.ConnectException notYet) {
                if (i > 50) throw notYet;
                Thread.sleep(100);
            }
        }
    }

    @Test
    public void servesTheLogoPromoAndRefusesEmailWithoutToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BizkitHttpService.class.getName(), started.getComponent().getClassName());
        byte[] promo = {1, 2, 3, 4, 5};
        Files.write(new File(DirectoryHelper.getDirectory(app) + "/promo").toPath(), promo);
        ServiceController<BizkitHttpService> service = Robolectric.buildService(BizkitHttpService.class, started).create();
        try {
            assertEquals("Hello World", new String(get("/"), StandardCharsets.UTF_8));
            assertArrayEquals(promo, get("/promo"));
            HttpURLConnection post = call("/send_email");
            post.setDoOutput(true);
            try (OutputStream o = post.getOutputStream()) {
                o.write("{\"EMAIL\":\"buyer@example.test\",\"BILL_LOCAL_ID\":\"b1\"}".getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(401, post.getResponseCode());
        } finally {
            service.destroy();
        }
    }
}
