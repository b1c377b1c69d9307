/*
 * Opens the settings screen of a device already paired with the toolbox hub. It checks which
 * screen the device's type and connection flag lead to, and what that screen sends to the device.
 * Before each test a device listening on port 14045 with password 482913 is started, and it is
 * stopped after. The paired helper pairs over HTTP to get a token, writes a PairDevice row holding
 * that token into Realm, then opens the hub and taps the device. The tests then read the bodies
 * the device received, by request name.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.realm.schema.PairDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import devices.ToolboxDevice;
import io.realm.Realm;

/** A paired device's screen from the toolbox hub, by its type and connection. */
public class ToolboxDeviceSettingTest extends JobTest {
    private ToolboxDevice device;

    @Before
    public void startDevice() throws Exception {
        device = ToolboxDevice.start(14045, "482913");
    }

    @After
    public void stopDevice() {
        // Stopped after every test, so the next test can start a device on the same port.
        device.stop();
    }

    /** A device paired earlier: the token the stand-in gave for the password, stored as pairing stores it. */
    private void paired(String name, String type, boolean connected, String setting) throws Exception {
        // Pairs directly with the device, using the password it was started with; the TOKEN in its
        // JSON answer is stored on the row below.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:14045/pairdevice").openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write("{\"PASSWORD\":\"482913\",\"DISPLAY\":\"x\"}".getBytes(StandardCharsets.UTF_8));
        }
        String token = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("TOKEN").getAsString();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // The name is the primary key, so a second createObject with the same name in one test
            // would throw.
            PairDevice p = r.createObject(PairDevice.class, name);
            p.setToolboxName(name);
            p.setToolboxType(type);
            p.setConnected(connected);
            p.setToolboxAddr("http://127.0.0.1");
            p.setToolboxToken(token);
            p.setToolboxSetting(setting);
        });
        // Closed before the hub opens, as every getDefaultInstance here is paired with a close.
        realm.close();
        // The hub is launched only after the row exists, so it lists the device and the click can
        // find it by name.
        host.launch(new Intent(RuntimeEnvironment.getApplication(), ToolboxPairActivity.class), ToolboxPairActivity.class);
        host.show("hub with " + name);
        steps("click " + name, "wait 1");
    }

    private JsonObject lastSetting() {
        // Returns the most recent save_setting body; get throws IndexOutOfBoundsException if the
        // device received none.
        List<JsonObject> saved = device.received("save_setting");
        return saved.get(saved.size() - 1);
    }

    @Test
    public void customerDisplaySettingIsSentToTheDevice() throws Exception {
        paired("Front Counter", "CUSTOMER_DISPLAY", true,
                "{\"EMAIL_RECEIPT\":true,\"RATING_BAR\":true,\"SWITCH_DISPLAY_POSITION\":false,\"THEME_COLOR\":\"d24f4f\",\"SLIDE_SHOW\":[]}");
        assertEquals(ToolboxCustomerDisplaySetting.class, host.current().getClass());
        // RATING_BAR starts true, so one tap turns it off; the untouched theme colour must still
        // be sent as stored, d24f4f.
        steps("click btn_ratingbar", "click btn_update", "wait 2");
        assertFalse(lastSetting().get("RATING_BAR").getAsBoolean());
        assertEquals("d24f4f", lastSetting().get("THEME_COLOR").getAsString());
    }

    @Test
    public void katalogTitleIsSentToTheDevice() throws Exception {
        paired("Menu Board", "KATALOG_DISPLAY", true, "{\"TITLE\":\"Menu\",\"THEME_COLOR\":\"d24f4f\"}");
        assertEquals(ToolboxKatalogDisplaySetting.class, host.current().getClass());
        // The title editor opens from btn_menu_title, takes its text in ed_data and is confirmed
        // with btn_right before the update is sent.
        steps("click btn_menu_title", "type ed_data Breakfast", "click btn_right", "click btn_update", "wait 2");
        assertEquals("Breakfast", lastSetting().get("TITLE").getAsString());
    }

    @Test
    public void miniKitchenDisplayIsUnpaired() throws Exception {
        paired("Kitchen", "MINI_KITCHEN_DISPLAY", true, "{\"THEME_COLOR\":\"d24f4f\"}");
        assertEquals(ToolboxMiniKitchenDisplaySetting.class, host.current().getClass());
        // After the confirm dialog, the device must get one unpair request, the row keyed Kitchen
        // must be gone, and the hub must be on top again.
        steps("click btn_delete", "click Delete", "wait 2");
        assertEquals(1, device.received("unpairdevice").size());
        Realm realm = Realm.getDefaultInstance();
        assertNull(realm.where(PairDevice.class).equalTo("localID", "Kitchen").findFirst());
        realm.close();
        assertEquals(ToolboxPairActivity.class, host.current().getClass());
    }

    @Test
    public void disconnectedDeviceOpensItsOwnScreen() throws Exception {
        // A connected flag of false leads to the disconnect screen, here for a customer display
        // type with an empty setting.
        paired("Back Office", "CUSTOMER_DISPLAY", false, "{}");
        assertEquals(ToolboxDisconnectSetting.class, host.current().getClass());
    }
}
