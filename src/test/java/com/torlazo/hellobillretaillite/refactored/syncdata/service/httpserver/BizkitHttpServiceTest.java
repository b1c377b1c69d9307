/*
 * Exercises the app's embedded HTTP server from the JVM. call opens a connection, get retries
 * until the server is listening, and sendEmail posts a JSON body with an optional TOKEN field and
 * returns the status code. The test writes a promo file, starts the app, and checks the root and
 * promo responses. It then checks that send_email is refused with no token or an unpaired one, and
 * accepted with a token stored on a PairDevice.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.service.httpserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.helper.DirectoryHelper;
import com.torlazo.hellobillretaillite.realm.schema.PairDevice;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The app's own HTTP server on port 14023, which paired toolbox devices call. */
public class BizkitHttpServiceTest extends JobTest {

    private static HttpURLConnection call(String path) throws Exception {
        return (HttpURLConnection) new URL("http://127.0.0.1:14023" + path).openConnection();
    }

    private static byte[] get(String path) throws Exception {
        // Retries on ConnectException every 100 ms, 52 attempts in all (i from 0 to 51, about 5
        // seconds), since the server may not be listening yet when start returns; any other IO
        // error propagates at once.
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
        byte[] promo = {1, 2, 3, 4, 5};
        // The promo file is written before start, so /promo must return exactly these five bytes.
        Files.write(new File(DirectoryHelper.getDirectory(RuntimeEnvironment.getApplication()) + "/promo").toPath(), promo);
        start(); // the first screen starts the service, and the host runs it while the app runs
        assertEquals("Hello World", new String(get("/"), StandardCharsets.UTF_8));
        assertArrayEquals(promo, get("/promo"));
        assertEquals(401, sendEmail(""));
        Realm realm = Realm.getDefaultInstance();
        // Storing a PairDevice with this toolbox token is what makes that token valid for
        // send_email.
        realm.executeTransaction(r -> r.createObject(PairDevice.class, "front").setToolboxToken("paired-token"));
        realm.close();
        assertEquals(401, sendEmail("\"TOKEN\":\"other-token\","));
        assertEquals(200, sendEmail("\"TOKEN\":\"paired-token\","));
    }

    private static int sendEmail(String token) throws Exception {
        HttpURLConnection post = call("/send_email");
        post.setDoOutput(true);
        try (OutputStream o = post.getOutputStream()) {
            // token is spliced in before the other fields, so it must end with its own comma or be
            // empty, as the calls above pass it.
            o.write(("{" + token + "\"EMAIL\":\"buyer@example.test\",\"BILL_LOCAL_ID\":\"b1\"}").getBytes(StandardCharsets.UTF_8));
        }
        return post.getResponseCode();
    }
}
