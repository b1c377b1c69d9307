package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import devices.NetworkPrinter;

/** J2: the legacy printer screen, reached from "Trigger drawer" with no printer chosen; a LAN printer added and test-printed. */
public class SettingPrintersActivityTest extends JobTest {

    @Test
    public void addedLanPrinterIsKeptAndItsTestPrintReachesThePrinter() throws Exception {
        NetworkPrinter printer = NetworkPrinter.start(9100, null);
        try {
            reachMain();
            steps("click llSettings", "wait 1", "click Trigger drawer", "click OK", "wait 1");
            assertEquals(SettingPrintersActivity.class, host.current().getClass());
            steps("click llActionRight", "type input_printername Back office", "type input_macaddress 127.0.0.1");
            select("spPrinterType", "Wi-Fi printer 58 mm");
            steps("click OK", "wait 5");
            DtbPrinter saved = null;
            for (DtbPrinter p : UtilDatas.getAllPrinter(RuntimeEnvironment.getApplication()))
                if ("Back office".equals(p.getPrinterName())) saved = p;
            assertNotNull(saved);
            assertEquals("127.0.0.1", saved.getIPAddress());
            assertEquals("Back office", server.received("device/save_printer").get(0).get("PrinterName").getAsString());
            steps("click Back office", "wait 1", "click btnPrintTest", "wait 4");
            assertTrue(host.show("test print").contains("Print sucesss"));
            String out = new String(printer.bytes(), StandardCharsets.ISO_8859_1);
            assertTrue(out, out.startsWith("\u001b@") && out.contains("== End of billing =="));
        } finally {
            printer.stop();
        }
    }
}
