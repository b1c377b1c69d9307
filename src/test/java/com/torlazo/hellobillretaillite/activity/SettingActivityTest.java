/*
 * Opens the settings hub from the sales screen and tests its rows and the screens they lead to.
 * Results are checked in three ways: which activity is current, which values are stored in
 * settings or preferences, and what the server or a network printer received. setting looks up one
 * value by category and id in the local settings table. The printer test starts a NetworkPrinter
 * on port 9100 and stops it in finally.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.globalconstanta.PCLConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.SettingAdvancedSecurityActivity;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.test.SSTestApp;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import devices.NetworkPrinter;

/** The settings hub and the screens it opens, from the sales screen's Settings entry. */
public class SettingActivityTest extends JobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private void openSettings() throws Exception {
        reachMain();
        steps("click llSettings", "wait 1");
        assertEquals(SettingActivity.class, host.current().getClass());
    }

    /**
     * Returns the first value whose id matches, or null when the category has no such setting, so
     * a comparison with a string then fails instead of throwing.
     */
    private String setting(String category, String id) {
        for (DtbSetting s : UtilDatas.getAllSettingByCategory(app, category))
            if (id.equals(s.getGeneralSettingID())) return s.getGeneralSettingValue();
        return null;
    }

    @Test
    public void hubRowsOpenTheirScreens() throws Exception {
        openSettings();
        // A LinkedHashMap keeps insertion order, so the rows are visited top to bottom.
        Map<String, Class<? extends Activity>> rows = new LinkedHashMap<>();
        rows.put("Device Information", SettingGeneralOptionActivity.class);
        rows.put("General Settings", SettingGeneralSettingActivity.class);
        rows.put("Tax & Rounding", SettingTaxNRoundingActivity.class);
        rows.put("Receipt", SettingReceiptActivity.class);
        rows.put("Printers", com.torlazo.hellobillretaillite.refactored.settings.printers.SettingPrintersActivity.class);
        rows.put("Advanced Security", SettingAdvancedSecurityActivity.class);
        rows.put("mPOS", SettingMPostActivity.class);
        rows.put("About", SettingAboutTorlazoActivity.class);
        for (Map.Entry<String, Class<? extends Activity>> row : rows.entrySet()) {
            steps("click " + row.getKey(), "wait 1");
            // The row's label is the failure message, so a wrong screen names its row.
            assertEquals(row.getKey(), row.getValue(), host.current().getClass());
            // ivIconLeft returns to the hub, and each row must return there so the next row's
            // label can be clicked.
            steps("click ivIconLeft", "wait 1");
            assertEquals(SettingActivity.class, host.current().getClass());
        }
    }

    @Test
    public void landscapeModeNeedsAFreshPin() throws Exception {
        openSettings();
        // Confirming switches landscape mode on, empties the stored PIN and leaves the PIN screen
        // current.
        steps("click Tablet", "click OK", "wait 1");
        assertTrue(SettingPreferenceProvider.getInstance().getLandscapeMode(app));
        assertEquals("", SharedPreferencesProvider.getInstance().getPinUser(app));
        assertEquals(PinActivity.class, host.current().getClass());
    }

    @Test
    public void cancellingLandscapeModeKeepsTheMode() throws Exception {
        openSettings();
        steps("click Tablet", "click Cancel", "wait 1");
        assertFalse(SettingPreferenceProvider.getInstance().getLandscapeMode(app));
        assertEquals(SettingActivity.class, host.current().getClass());
        // After Cancel, the hub must still be showing, with its Trigger drawer row present.
        assertNotNull(host.find("Trigger drawer"));
    }

    @Test
    public void triggerDrawerKicksTheSelectedNetworkPrinter() throws Exception {
        NetworkPrinter printer = NetworkPrinter.start(9100, null);
        try {
            openSettings();
            selectNetworkPrinter("drawer-printer");
            // With the printer chosen, the drawer command must be sent to the port and the success
            // message shown.
            steps("click Trigger drawer", "wait 3");
            assertTrue(host.show("drawer").contains("Trigger Drawer Success!"));
            byte[] b = printer.bytes();
            boolean kick = false;
            // Every adjacent byte pair is checked for ESC (0x1B) followed by 'p', the ESC/POS
            // drawer-kick command. The |= keeps the flag set once the pair is found.
            for (int i = 0; i + 1 < b.length; i++) kick |= b[i] == 0x1B && b[i + 1] == 'p';
            assertTrue("ESC p received", kick);
        } finally {
            printer.stop();
        }
    }

    @Test
    public void triggerDrawerWithoutPrinterLeadsToPrinterSetup() throws Exception {
        openSettings();
        // With no printer chosen, OK on the prompt leads to the printer setup screen.
        steps("click Trigger drawer", "click OK", "wait 1");
        assertEquals(SettingPrintersActivity.class, host.current().getClass());
    }

    @Test
    public void deviceInformationShowsTheDeviceId() throws Exception {
        openSettings();
        steps("click Device Information", "wait 1");
        String id = SharedPreferencesProvider.getInstance().getIdentifier(app);
        assertTrue(host.show("device").contains(id));
    }

    @Test
    public void newTerminalNumberRestartsBillNumbering() throws Exception {
        openSettings();
        steps("click General Settings", "type edTerminalNumber 7", "click OK");
        // The expected start is the year and month parts followed by "700000", which is terminal 7
        // and then five zeros. Both the bill value and the receivable value must restart there.
        String start = TorlaZoUtil.getYearForNextBill() + TorlaZoUtil.getMonthForNextBill() + "700000";
        assertEquals("7", SharedPreferencesProvider.getInstance().getTerminalNumber(app));
        assertEquals(start, SharedPreferencesProvider.getInstance().getCurrentBillValue(app));
        assertEquals(start, SharedPreferencesProvider.getInstance().getAccountReceivableValue(app));
    }

    @Test
    public void lowercaseTerminalNumberIsRefused() throws Exception {
        openSettings();
        String before = SharedPreferencesProvider.getInstance().getTerminalNumber(app);
        steps("click General Settings", "type edTerminalNumber x");
        // The field refuses the lowercase letter, so it stays empty and the stored terminal number
        // is unchanged.
        assertEquals("", ((android.widget.EditText) host.find("edTerminalNumber")).getText().toString());
        assertEquals(before, SharedPreferencesProvider.getInstance().getTerminalNumber(app));
    }

    @Test
    public void taxPercentIsSavedWhenLeaving() throws Exception {
        openSettings();
        // The tax is saved when the screen is left, so the back click must come before the stored
        // value is read.
        steps("click Tax & Rounding", "wait 1", "type etTax 11", "click ivIconLeft", "wait 1");
        assertEquals("11", setting("Sales", "TaxPercent"));
    }

    @Test
    public void receiptHeaderTextIsKept() throws Exception {
        openSettings();
        steps("click Receipt", "wait 1", "click llReceiptHeaderText", "type edit1 Thank you for shopping", "click OK");
        assertEquals("Thank you for shopping", SettingPreferenceProvider.getInstance().getReceiptHeaderText(app));
        assertTrue(host.show("receipt").contains("Thank you for shopping"));
    }

    @Test
    public void supervisorPinForCancellationIsSwitchedOn() throws Exception {
        openSettings();
        steps("click Advanced Security", "wait 1");
        // The setting starts at "0", so reading "1" afterwards shows the switch changed it.
        assertEquals("0", setting("Security", "AuthorizationOnCancellation"));
        steps("click btn_item_order_cancellation", "wait 1");
        assertEquals("1", setting("Security", "AuthorizationOnCancellation"));
    }

    @Test
    public void accountPageListsTheBranchesWithPlaceholderLicence() throws Exception {
        openSettings();
        steps("click Account", "wait 2");
        assertEquals(HbAccountActivity.class, host.current().getClass());
        // The account screen asks the server for the branch list exactly once.
        assertEquals(1, server.received("action/get_branch_list").size());
        assertTrue(host.show("account").contains("No Data"));
        ((android.widget.Spinner) host.find("spBranchList")).setSelection(1);
        // Selecting index 1 picks the second branch, whose name must then be shown.
        steps("wait 1");
        assertTrue(host.show("branch").contains("Maju Jaya - Second Store"));
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        openSettings();
        steps("click About", "wait 1");
        // All shown texts are joined so a single check can find the version anywhere on the
        // screen.
        assertTrue(String.join("|", host.show("about")).contains("1.0(200)"));
    }

    @Test
    public void mposListAndSettlementReachTheTerminalService() throws Exception {
        openSettings();
        steps("click mPOS", "wait 1");
        // With no paired device, the mPOS screen's latest toast is that key.
        assertEquals("no_paired_device", ShadowToast.getTextOfLatestToast());
        steps("click ivIconLeft", "wait 1", "click Settlement", "wait 2");
        assertEquals(PCLActivity.class, host.current().getClass());
        // Settlement opens PCLActivity with the clearing request type. The default of 0 makes a
        // missing extra fail the check.
        assertEquals(PCLConstant.REQUEST_TYPE_PDA_RQ_CLEARING, host.current().getIntent().getIntExtra("request_type", 0));
        assertTrue(host.show("settlement").contains("not_connected"));
    }

    @Test
    public void cimbTestReportsNoPaymentApp() throws Exception {
        openSettings();
        steps("click Test CIMB", "wait 2");
        assertEquals(SSTestApp.class, host.current().getClass());
        // The screen is expected to show its message that the payment app was not found.
        assertTrue(String.join("|", host.show("cimb")).contains("CIMB Niaga tidak ditemukan"));
    }

    @Test
    public void helpIsComingSoon() throws Exception {
        openSettings();
        // Help only shows a toast and leaves the hub current.
        steps("click Help");
        assertEquals("'Coming soon.", ShadowToast.getTextOfLatestToast());
        assertEquals(SettingActivity.class, host.current().getClass());
    }
}
