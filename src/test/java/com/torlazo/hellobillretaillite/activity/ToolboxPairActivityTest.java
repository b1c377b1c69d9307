/*
 * Pairs a device with the toolbox hub from a scanned QR code. The device listens on port 14045 and
 * is started before each test with password 482913. scanQr opens the hub, taps the scan action and
 * answers for the scanner with the QR JSON. With the right password, the detail screen's pair
 * button sends one pairing request and stores a PairDevice row. With a wrong one, the app shows
 * the refusal and stores nothing.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.client.android.Intents;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.realm.schema.PairDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import devices.ToolboxDevice;
import io.realm.Realm;

/** The toolbox hub pairs a device from its QR code (the address the user gives: 127.0.0.1). */
public class ToolboxPairActivityTest extends JobTest {
    private ToolboxDevice device;

    @Before
    public void startDevice() throws Exception {
        device = ToolboxDevice.start(14045, "482913");
    }

    @After
    public void stopDevice() {
        device.stop();
    }

    private void scanQr(String json) throws Exception {
        host.launch(new Intent(RuntimeEnvironment.getApplication(), ToolboxPairActivity.class), ToolboxPairActivity.class);
        steps("click llActionRight", "wait 1");
        Activity scanner = host.current();
        // The scanner activity finishes with an OK result that carries the JSON under the
        // scanner's result key, so the hub receives it as a scan.
        scanner.setResult(Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, json));
        scanner.finish();
        steps("wait 1");
    }

    @Test
    public void pairsTheScannedDevice() throws Exception {
        // The stored name must be the part of the QR name after the dash; the QR carries no type,
        // yet the stored type must be CUSTOMER_DISPLAY.
        scanQr("{\"name\":\"TorlazoPOSToolbox.0.1-Front Counter\",\"ipAddress\":\"127.0.0.1\",\"pass\":\"482913\"}");
        assertEquals(ToolboxPairDetailActivity.class, host.current().getClass());
        steps("click btn_pair", "wait 2");
        assertEquals(1, device.received("pairdevice").size());
        Realm realm = Realm.getDefaultInstance();
        PairDevice p = realm.where(PairDevice.class).findFirst();
        assertEquals("Front Counter", p.getToolboxName());
        assertEquals("CUSTOMER_DISPLAY", p.getToolboxType());
        realm.close();
        steps("click OK", "wait 1");
        assertTrue(host.show("hub again").contains("Front Counter"));
    }

    @Test
    public void wrongPasswordPairsNothing() throws Exception {
        // The same QR, but with a password the device was not started with.
        scanQr("{\"name\":\"TorlazoPOSToolbox.0.1-Front Counter\",\"ipAddress\":\"127.0.0.1\",\"pass\":\"000000\"}");
        steps("click btn_pair", "wait 2");
        assertTrue(host.show("refused").contains("Wrong password"));
        Realm realm = Realm.getDefaultInstance();
        assertEquals(0, realm.where(PairDevice.class).findAll().size());
        realm.close();
    }
}
