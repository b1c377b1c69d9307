/*
 * Exercises printer setup in Settings. openPrinterForm walks from the main screen through Settings
 * and Printers to the add form. fill types the name and address and selects the type whose label
 * matches exactly, and stored finds a saved printer by name. The tests cover four cases: a saved
 * LAN printer keeps its IP and the GeneralWifi32 type and is sent to device/save_printer; a test
 * print reaches a local NetworkPrinter; a nameless printer is refused with nothing stored; and the
 * type list does not grow after a save.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Spinner;

import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.activity.SettingActivity;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import id.torlazo.printerdriver.PrinterDriver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import devices.NetworkPrinter;

/** Printer setup from Settings, a LAN printer by the address typed, its test print through PrinterDriver. */
public class SettingPrintersActivityTest extends JobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private void openPrinterForm() throws Exception {
        reachMain();
        steps("click llSettings", "wait 1");
        steps("click Printers", "wait 1", "click llActionRight");
        assertEquals(SettingPrintersActivity.class, host.current().getClass());
    }

    private void fill(String name, String type, String address) throws Exception {
        // The address goes into the field named input_macaddress, which for a Wi-Fi printer holds
        // the IP.
        steps("type input_printername " + name, "type input_macaddress " + address);
        Spinner sp = (Spinner) host.find("spPrinterType");
        // Items are compared with equals, so type must match a label exactly; without a match the
        // selection is left unchanged.
        for (int i = 0; i < sp.getCount(); i++) if (type.equals(sp.getItemAtPosition(i))) sp.setSelection(i);
        // Gives the app time to react to the new selection before the caller clicks anything.
        host.settle(2);
    }

    private DtbPrinter stored(String name) {
        // Returns the first printer with exactly this name, or null when none is stored.
        for (DtbPrinter p : UtilDatas.getAllPrinter(app)) if (name.equals(p.getPrinterName())) return p;
        return null;
    }

    @Test
    public void addedLanPrinterIsSavedAndSynced() throws Exception {
        openPrinterForm();
        fill("Front counter", "Wi-Fi printer 58 mm", "127.0.0.1");
        steps("click OK");
        steps("wait 5");
        DtbPrinter p = stored("Front counter");
        assertNotNull(p);
        assertEquals("127.0.0.1", p.getIPAddress());
        assertEquals(PrinterDriver.GeneralWifi32, p.getPrinterTypeID());
        assertTrue(host.show("printers").contains("Front counter"));
        assertEquals("Front counter", server.received("device/save_printer").get(0).get("PrinterName").getAsString());
    }

    @Test
    public void testPrintReachesTheNetworkPrinter() throws Exception {
        NetworkPrinter printer = NetworkPrinter.start(9100, null);
        try {
            openPrinterForm();
            fill("Front counter", "Wi-Fi printer 58 mm", "127.0.0.1");
            steps("click btnPrintTest", "wait 4");
            host.show("test print");
            String out = new String(printer.bytes(), StandardCharsets.ISO_8859_1);
            // ISO-8859-1 maps each byte to one char, so the output can be checked as text: it must
            // be non-empty and start with the escape character followed by '@'.
            assertTrue(out, out.length() > 0 && out.startsWith("\u001b@"));
        } finally {
            printer.stop();
        }
    }

    @Test
    public void printerWithoutNameIsRefused() throws Exception {
        openPrinterForm();
        // The count taken before the attempt shows that the refused save added no printer.
        int before = UtilDatas.getAllPrinter(app).size();
        fill("", "Wi-Fi printer 58 mm", "127.0.0.1");
        steps("click OK");
        assertEquals("Please insert the printer name.", ShadowToast.getTextOfLatestToast());
        // The add dialog is still open, so the missing name can be entered without starting over.
        assertTrue(host.dialog() != null);
        assertEquals(before, UtilDatas.getAllPrinter(app).size());
    }

    @Test
    public void printerTypesAreListedOnceAfterAPrinterIsSaved() throws Exception {
        openPrinterForm();
        // The type count before any save is the baseline; reopening the form after a save must
        // show the same count, not the list appended a second time.
        int types = ((Spinner) host.find("spPrinterType")).getCount();
        fill("Back office", "Wi-Fi printer 58 mm", "127.0.0.1");
        steps("click OK", "wait 5", "click llActionRight", "wait 1");
        assertEquals(types, ((Spinner) host.find("spPrinterType")).getCount());
    }
}
