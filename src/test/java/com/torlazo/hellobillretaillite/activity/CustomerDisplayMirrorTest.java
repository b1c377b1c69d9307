/*
 * Checks that items scanned on the sales screen are pushed to a customer display. A ToolboxDevice
 * listening on port 14045 with password 482913 is started before each test and stopped after it.
 * The test pairs with it over HTTP to get a token, then stores a connected PairDevice in Realm
 * holding that token and the device's address. It then reaches the main screen and scans two
 * barcodes. The first scan must produce one transaction-init message carrying the token and one
 * order line, and the latest sync after the second scan must hold two lines.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.realm.schema.PairDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import devices.ToolboxDevice;
import io.realm.Realm;

/** The cart on the sales screen is mirrored to a paired, connected customer display. */
public class CustomerDisplayMirrorTest extends JobTest {
    private ToolboxDevice device;

    @Before
    public void startDevice() throws Exception {
        // The port and password here must match the pairing URL and body used in the test. A fresh
        // device for each test keeps each test's received messages apart.
        device = ToolboxDevice.start(14045, "482913");
    }

    @After
    public void stopDevice() {
        device.stop();
    }

    @Test
    public void addedItemsStartAndFollowTheTransactionOnTheDisplay() throws Exception {
        // setDoOutput makes the connection send a body, which turns the request into a POST
        // carrying the password to the device's pairdevice route.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:14045/pairdevice").openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write("{\"PASSWORD\":\"482913\"}".getBytes(StandardCharsets.UTF_8));
        }
        // The token from the pairing reply is stored in the PairDevice below and must come back in
        // the init message.
        String token = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("TOKEN").getAsString();
        // The pairing record is written before the sales screen is reached and anything is
        // scanned, so a connected display already exists when the cart changes.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            PairDevice p = r.createObject(PairDevice.class, "front");
            p.setToolboxName("Front Counter");
            p.setToolboxType("CUSTOMER_DISPLAY");
            p.setConnected(true);
            p.setToolboxAddr("http://127.0.0.1");
            p.setToolboxToken(token);
            p.setToolboxSetting("{\"SLIDE_SHOW\":[]}");
        });
        realm.close();
        reachMain();
        host.scan("8991002101012"); // Mineral Water 600 ml
        steps("wait 2");
        // Exactly one init is expected for the first item, and it carries the scanned line.
        List<JsonObject> init = device.received("customerdisplay-transaction-init");
        assertEquals(1, init.size());
        assertEquals(token, init.get(0).get("TOKEN").getAsString());
        assertEquals(1, init.get(0).getAsJsonArray("ORDER").size());
        host.scan("8996001300012"); // Potato Chips 68 g
        steps("wait 2");
        List<JsonObject> sync = device.received("customerdisplay-transaction-sync");
        assertFalse(sync.isEmpty());
        // Several syncs may be sent, so only the newest is checked; it must hold both scanned
        // items.
        assertEquals(2, sync.get(sync.size() - 1).getAsJsonArray("ORDER").size());
    }
}
