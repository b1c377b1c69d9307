package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import devices.NetworkPrinter;

/** The legacy printer screen, reached from "Trigger drawer" with no printer chosen; a LAN printer added and test-printed. */
public class SettingPrintersActivityTest extends JobTest {

    @Test
    public void addedLanPrinterIsKeptAndItsTestPrintReachesThePrinter() throws Exception {
        // The printer is started first and stopped in the finally block, so its port is freed even
        // when an assertion fails.
        NetworkPrinter printer = NetworkPrinter.start(9100, null);
        try {
            reachMain();
            steps("click llSettings", "wait 1", "click Trigger drawer", "click OK", "wait 1");
            assertEquals(SettingPrintersActivity.class, host.current().getClass());
            // The IP address goes into the field with the MAC-address id; the saved row below
            // reads it back as the IP address.
            steps("click llActionRight", "type input_printername Back office", "type input_macaddress 127.0.0.1");
            select("spPrinterType", "Wi-Fi printer 58 mm");
            steps("click OK", "wait 5");
            DtbPrinter saved = null;
            // Keeps the last stored printer with this name; it stays null, and fails the next
            // assertion, if the save never reached local storage.
            for (DtbPrinter p : UtilDatas.getAllPrinter(RuntimeEnvironment.getApplication()))
                if ("Back office".equals(p.getPrinterName())) saved = p;
            assertNotNull(saved);
            assertEquals("127.0.0.1", saved.getIPAddress());
            // The save is also posted to the server, and the first save_printer body must carry
            // the same name.
            assertEquals("Back office", server.received("device/save_printer").get(0).get("PrinterName").getAsString());
            steps("click Back office", "wait 1", "click btnPrintTest", "wait 4");
            assertTrue(host.show("test print").contains("Print sucesss"));
            // ISO-8859-1 maps each byte to one char, so the string holds the raw bytes unchanged,
            // including the leading ESC @ checked below.
            String out = new String(printer.bytes(), StandardCharsets.ISO_8859_1);
            assertTrue(out, out.startsWith("\u001b@") && out.contains("== End of billing =="));
        } finally {
            printer.stop();
        }
    }

    @Test
    public void headerLogoIsSentInWholeRasterSlicesByTheNewImageMethod() throws Exception {
        NetworkPrinter printer = NetworkPrinter.start(9100, null);
        try {
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // as Android starts the manifest's providers
            reachMain();
            Context app = RuntimeEnvironment.getApplication();
            // a 200 x 45 logo: 25 bytes a row, a slice of 30 rows and a last one of 15
            File png = new File(app.getFilesDir(), "logo.png");
            ImageIO.write(new BufferedImage(200, 45, BufferedImage.TYPE_INT_RGB), "png", png);
            SettingPreferenceProvider.getInstance().setReceiptHeaderImage(app, png.getPath());
            SharedPreferencesProvider.getInstance().setImageNewMethod(app, true);
            steps("click llSettings", "wait 1", "click Trigger drawer", "click OK", "wait 1");
            steps("click llActionRight", "type input_printername Back office", "type input_macaddress 127.0.0.1");
            select("spPrinterType", "Wi-Fi printer 58 mm");
            steps("click OK", "wait 5", "click Back office", "wait 1", "click btnPrintTest", "wait 4");
            byte[] out = printer.bytes();
            int slices = 0;
            // Looks for each GS 'v' '0' raster header: bytes 4-5 give the width in bytes and 6-7
            // the row count, both low byte first, and the image data follows the 8-byte header.
            // For the first slice, 25 bytes by 30 rows, end is i + 8 + 750 = i + 758, which must
            // hold a line feed. i then jumps to end, so bytes inside a slice are never read as a
            // header; a truncated slice throws at out[end] and fails the test.
            for (int i = 0; i + 8 <= out.length; i++) {
                if (out[i] != 0x1d || out[i + 1] != 'v' || out[i + 2] != '0') continue;
                int rows = (out[i + 6] & 0xff) + 256 * (out[i + 7] & 0xff);
                int end = i + 8 + ((out[i + 4] & 0xff) + 256 * (out[i + 5] & 0xff)) * rows;
                assertEquals("slice " + slices + " is followed by its line feed", 10, out[end]);
                assertEquals(slices == 0 ? 30 : 15, rows);
                slices++;
                i = end;
            }
            // Two slices, 30 rows then 15, make up the logo's 45 rows.
            assertEquals(2, slices);
        } finally {
            printer.stop();
        }
    }
}
