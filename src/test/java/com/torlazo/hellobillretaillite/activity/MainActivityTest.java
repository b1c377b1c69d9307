/*
 * Exercises the sales screen through the host helper, which types, clicks and scans by view ID or
 * barcode. The tests then read text views and visibility to check totals, the last added line and
 * navigation. Every test starts with reachMain, and the text helper turns a view ID into its
 * displayed string. Totals are compared as formatted strings, so each expected value follows the
 * tax and hundred-rounding worked in the inline comments.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.refactored.barcodescanner.BarcodeScannerActivity;
import com.torlazo.hellobillretaillite.refactored.catalog.CatalogActivity;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Test;

import java.util.List;

/** The sales screen, finding and adding items, price schemes, the last line. */
public class MainActivityTest extends JobTest {
    /**
     * Casts without a check, so the ID must name a TextView, or the test fails with a
     * ClassCastException.
     */
    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void salesScreenShowsTheCategoriesAndItsDrawerOpensTheCatalog() throws Exception {
        reachMain();
        assertEquals(MainActivity.class, host.current().getClass());
        List<String> words = host.show("sales screen");
        assertTrue(words.containsAll(List.of("Drinks", "Snacks", "Household")));
        steps("click ivIcon", "click ll_catalog", "wait 2");
        assertEquals(CatalogActivity.class, host.current().getClass());
    }

    @Test
    public void searchFindsAnItemAndTheScannerAddsIt() throws Exception {
        reachMain();
        steps("type etSearch Chips", "wait 1");
        assertTrue(host.show("search").contains("Potato Chips 68 g"));
        // The search is cleared before the scan, so the line checked below comes from the barcode
        // and not from the search result.
        steps("click ivDelete", "wait 1");
        host.scan("8996001300012");
        assertEquals("Potato Chips 68 g ( Qty : 1 )", text("tvItemLast"));
        // 12000 plus 10% tax; 13200 is already a whole hundred
        assertEquals("Rp. 13,200", text("tvTotalOrderPrice"));
    }

    @Test
    public void scanningAnItemOutOfStockAddsNothing() throws Exception {
        reachMain();
        host.scan("8996001300029");
        assertTrue(host.show("out of stock").contains("Out of stock"));
        // tvTotalItemAdded stays GONE while the sale holds no lines, which is how this test and
        // later ones tell that nothing was added.
        assertEquals(View.GONE, host.find("tvTotalItemAdded").getVisibility());
    }

    @Test
    public void wholesalePriceSchemeRepricesTheSale() throws Exception {
        reachMain();
        host.scan("8991002101012");
        // At the normal price: 4000 plus 10% tax = 4400, already a whole hundred.
        assertEquals("Rp. 4,400", text("tvTotalOrderPrice"));
        steps("click middleButton");
        assertTrue(host.tap("Wholesale"));
        assertEquals("Wholesale", text("tvSubTitle"));
        // 3500 plus 10% tax = 3850, rounded to the nearest hundred
        assertEquals("Rp. 3,900", text("tvTotalOrderPrice"));
    }

    @Test
    public void ownerDiscountsThenCancelsTheLastLine() throws Exception {
        reachMain();
        host.scan("8996001300012");
        steps("click tvItemLast");
        assertTrue(host.tap("Show detail"));
        steps("click spDiscount");
        assertTrue(host.tap("Snack week 10%"));
        steps("click btnConfirm");
        // 12000 less 10% = 10800; tax 10% of the 12000 before the discount = 1200; 12000 in all
        assertEquals("Rp. 12,000", text("tvTotalOrderPrice"));
        steps("click tvItemLast");
        assertTrue(host.tap("Cancel item"));
        steps("click Delete");
        assertEquals(View.GONE, host.find("tvTotalItemAdded").getVisibility());
    }

    @Test
    public void cashierWithoutCancelPermissionIsRefused() throws Exception {
        reachMain();
        host.scan("8996001300012");
        // The user type changes only after the scan, so the item is added under the owner and only
        // the cancel is tried as a cashier.
        SharedPreferencesProvider.getInstance().setUserTypeID(host.current(), 2); // a cashier's session
        steps("click tvItemLast");
        assertTrue(host.tap("Cancel item"));
        assertTrue(host.show("refused").contains("Cannot cancel order"));
        steps("click btnOkay");
        // The counter still showing proves the line survived the refused cancel.
        assertFalse(host.find("tvTotalItemAdded").getVisibility() == View.GONE);
    }

    @Test
    public void cameraScanPutsTheCodeInTheSearchBox() throws Exception {
        reachMain();
        steps("click ivScanBarcode");
        // The scanner screen is kept so the test can set its result and finish it, as a real
        // decode would.
        android.app.Activity scanner = host.current();
        assertEquals(BarcodeScannerActivity.class, scanner.getClass());
        // what zxing's capture screen hands back for a decoded code
        scanner.setResult(android.app.Activity.RESULT_OK, new android.content.Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, "8996001300012").putExtra(Intents.Scan.RESULT_FORMAT, "EAN_13"));
        scanner.finish();
        steps("wait 2");
        // Back on the sales screen, the returned code fills the search box, and the search then
        // lists the matching item.
        assertEquals("8996001300012", text("etSearch"));
        assertTrue(host.show("scanned").contains("Potato Chips 68 g"));
    }
}
