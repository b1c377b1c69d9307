/*
 * Drives the sales screen through Host after reachMain has logged in, synced and opened
 * MainActivity, and judges each add by the tvItemLast caption, whose text has the form "name ( Qty
 * : n )". Each test types, taps or scans as a person would, then reads the screen through the text
 * helper or reads Realm directly. The Otto Cash tests turn that setting on only once the sales
 * screen is showing, so their first scan meets the daily confirmation. Every Realm handle opened
 * here is closed before the test ends.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.realm.schema.HBOttoCash;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;

import org.junit.Test;

import java.util.List;

import io.realm.Realm;

/** On the sales screen: variant picker, quantity, bundle, and the daily Otto Cash confirmation. */
public class AddToSaleTest extends JobTest {
    /**
     * The view found by id must be a TextView, or the cast throws.
     */
    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void itemWithVariantsOffersThemAndTheChosenOneIsAdded() throws Exception {
        reachMain();
        steps("type etSearch Iced", "wait 1");
        assertTrue(host.tap("Iced Tea"));
        // containsAll lets the picker show other text besides the two sizes; both must be present.
        assertTrue(host.show("variants").containsAll(List.of("Iced Tea Small", "Iced Tea Large")));
        assertTrue(host.tap("Iced Tea Large"));
        assertEquals("Iced Tea Large ( Qty : 1 )", text("tvItemLast"));
    }

    @Test
    public void quantityDialogAddsTheTypedQuantity() throws Exception {
        reachMain();
        steps("type etSearch Chips", "wait 1");
        assertTrue(host.tap("Add With Qty"));
        // A zero quantity must leave the add button disabled before any positive quantity is
        // typed.
        steps("type edQty 0");
        assertFalse(host.find("btn_right").isEnabled()); // no quantity, no add
        steps("type edQty 3", "click btn_right");
        assertEquals("Potato Chips 68 g ( Qty : 3 )", text("tvItemLast"));
    }

    @Test
    public void bundleDialogAddsTheBundleWithItsParts() throws Exception {
        reachMain();
        host.scan("2000000000716"); // Tea Party Pack: 2 small iced teas and a water
        assertTrue(host.show("bundle").containsAll(List.of("Tea Party Pack", "Iced Tea Small", "Mineral Water 600 ml")));
        steps("click llOK", "wait 2");
        assertEquals("Tea Party Pack ( Qty : 1 )", text("tvItemLast"));
        Realm realm = Realm.getDefaultInstance();
        // Two detail rows are expected for the bundle's parts; they differ only in quantity: the
        // row for variant ID 21 must hold 2 and the other 1.
        List<SalesDetailBundle> parts = realm.where(SalesDetailBundle.class).findAll();
        assertEquals(2, parts.size());
        for (SalesDetailBundle part : parts)
            assertEquals(part.getItemVariantID().equals("21") ? "2" : "1", part.getQty());
        realm.close();
    }

    @Test
    public void firstAddOfTheDayAsksForOttoCashAndYesLogsIt() throws Exception {
        reachMain();
        // Turned on after reaching the sales screen, so the scan below is the first add that meets
        // the setting.
        SettingPreferenceProvider.getInstance().setHBOttoCash(host.current(), true);
        host.scan("8996001300012");
        // While the confirmation is open nothing has been added yet, so the added-items counter
        // stays hidden.
        assertEquals(View.GONE, host.find("tvTotalItemAdded").getVisibility());
        steps("click btnYesOttoCash");
        assertEquals("Potato Chips 68 g ( Qty : 1 )", text("tvItemLast"));
        host.scan("8991002101012"); // logged today: the next add goes straight in
        assertEquals("Mineral Water 600 ml ( Qty : 1 )", text("tvItemLast"));
        Realm realm = Realm.getDefaultInstance();
        // One Otto Cash record after two adds shows that the second scan did not log again.
        assertEquals(1, realm.where(HBOttoCash.class).findAll().size());
        realm.close();
    }

    @Test
    public void declinedOttoCashAddsNothing() throws Exception {
        reachMain();
        SettingPreferenceProvider.getInstance().setHBOttoCash(host.current(), true);
        host.scan("8996001300012");
        steps("click btnNoOttoCash");
        // Declining leaves the counter hidden, just as before any add.
        assertEquals(View.GONE, host.find("tvTotalItemAdded").getVisibility());
    }

    @Test
    public void scannedCodeWithASpaceFindsTheItem() throws Exception {
        reachMain();
        host.scan("water 600"); // the space key's down and up both reach the screen
        assertEquals("Mineral Water 600 ml ( Qty : 1 )", text("tvItemLast"));
    }
}
