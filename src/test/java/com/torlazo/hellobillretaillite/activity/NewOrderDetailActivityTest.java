/*
 * Fills a sale by scanning barcodes on the sales screen and opens the cart by tapping the total.
 * It then checks the cart's discounts, promotions, customer, notes, hold, cancel and stock gate
 * through displayed text and Realm records. Amounts on this screen use dots as thousand
 * separators, unlike the commas on the sales screen. The voided helper and the active-sale queries
 * read Realm's default instance directly, so they see what the screen committed. The cancellation
 * tests set a cashier session through SharedPreferencesProvider after scanning and compare it with
 * the owner's.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Test;

import io.realm.Realm;

/** The cart with customer, bill discount, tax, rounding, notes and stock check; holding or cancelling the order. */
public class NewOrderDetailActivityTest extends JobTest {
    /**
     * Casts without a check, so the ID must name a TextView.
     */
    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void billDiscountTaxAndRoundingGiveTheHandWorkedTotal() throws Exception {
        reachMain();
        host.scan("8998866200028"); // Laundry Detergent 35000
        host.scan("8998866200011"); // Dish Soap 22000
        host.scan("8991002101012"); // Mineral Water 4000
        // Tapping the total opens the cart; the wait lets the new activity come up before its
        // class is checked.
        steps("click tvTotalOrderPrice", "wait 2");
        assertEquals(NewOrderDetailActivity.class, host.current().getClass());
        steps("click tvDiscount");
        assertTrue(host.tap("Member 5%"));
        steps("click ivClose"); // closing the list applies the chosen bill discounts
        // subtotal 61000; member discount 5% = 3050 (before tax); tax 10% of 61000 = 6100;
        // 61000 + 6100 - 3050 = 64050, to the nearest 100 (a half goes up) = 64100, rounding +50
        assertEquals("Rp 64.100", text("tvGrandTotal"));
        // tvRound shows only the adjustment: 64100 less 64050 = 50.
        assertEquals("50", text("tvRound"));
    }

    @Test
    public void fourthSmallIcedTeaGoesAtHalfPrice() throws Exception {
        reachMain();
        // Four scans of one code put four of the same item in the sale; the half price asserted
        // below falls on the fourth.
        for (int i = 0; i < 4; i++) host.scan("2000000000211"); // Iced Tea Small 6000
        steps("click tvTotalOrderPrice", "wait 2");
        // 3 x 6000 + 3000 = 21000, plus 10% tax = 23100
        assertEquals("Rp 23.100", text("tvGrandTotal"));
    }

    @Test
    public void memberDiscountBelowItsMinimumPurchaseIsRefused() throws Exception {
        reachMain();
        host.scan("8996001300012"); // Potato Chips 12000, below the 50000 minimum
        steps("click tvTotalOrderPrice", "wait 2", "click tvDiscount");
        assertTrue(host.tap("Member 5%"));
        assertTrue(host.show("minimum").contains("This discount needs a minimum purchase of Rp 50.000."));
    }

    @Test
    public void holdOrderStartsANewSale() throws Exception {
        reachMain();
        host.scan("8996001300012");
        steps("click tvTotalOrderPrice", "wait 2", "click ivMore");
        assertTrue(host.tap("Hold order"));
        steps("click OK", "wait 2");
        assertEquals(MainActivity.class, host.current().getClass());
        // The new sale has no lines yet, so the item counter on the sales screen is hidden.
        assertEquals(View.GONE, host.find("tvTotalItemAdded").getVisibility());
    }

    /**
     * Returns the first Sales row whose Void field is "Y", or null when no sale is voided; tests
     * use null to prove a cancel did not happen.
     */
    private Sales voided() {
        Realm realm = Realm.getDefaultInstance();
        for (Sales s : realm.where(Sales.class).findAll()) if ("Y".equals(s.getVoid())) return s;
        return null;
    }

    @Test
    public void ownerCancelsTheOrder() throws Exception {
        reachMain();
        host.scan("8996001300012");
        steps("click tvTotalOrderPrice", "wait 2", "click ivMore");
        assertTrue(host.tap("Cancel order"));
        steps("click OK", "wait 2");
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals(View.GONE, host.find("tvTotalItemAdded").getVisibility());
        // The voided sale still holds its line, so cancelling marks the sale rather than emptying
        // it.
        assertEquals("Potato Chips 68 g", voided().getSalesDetails().get(0).getVariantName());
    }

    @Test
    public void cashierNeedsASupervisorPinToCancelTheOrder() throws Exception {
        // Set before reachMain, so the setting is in place before the app reaches the sales
        // screen.
        backOfficeSetting("Security", "AuthorizationOnCancellation", "1");
        reachMain();
        host.scan("8996001300012");
        SharedPreferencesProvider.getInstance().setUserTypeID(host.current(), 2); // a cashier's session
        steps("click tvTotalOrderPrice", "wait 2", "click ivMore");
        assertTrue(host.tap("Cancel order"));
        // Six presses of one key enter a six-digit PIN; tv1 and tv2 are the digit keys.
        steps("click tv2", "click tv2", "click tv2", "click tv2", "click tv2", "click tv2"); // another cashier
        assertTrue(host.show("cashier pin").contains("This PIN is not authorized for this action"));
        // The refused PIN must leave every sale unvoided.
        assertEquals(null, voided());
        // The error dialog is dismissed and the cancel is asked for again from the more menu.
        steps("click btnDialog", "click ivMore");
        assertTrue(host.tap("Cancel order"));
        steps("click tv1", "click tv1", "click tv1", "click tv1", "click tv1", "click tv1"); // the owner
        steps("click OK", "wait 2");
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals("Potato Chips 68 g", voided().getSalesDetails().get(0).getVariantName());
    }

    @Test
    public void chosenCustomerBringsHerPriceSchemeAndNotesAreKept() throws Exception {
        reachMain();
        host.scan("8991002101012"); // Mineral Water 4000, wholesale 3500
        steps("click tvTotalOrderPrice", "wait 2", "click tvChooseCustomer", "wait 2");
        assertTrue(host.tap("Siti Rahma"));
        steps("wait 2");
        assertEquals(NewOrderDetailActivity.class, host.current().getClass());
        assertEquals("Siti Rahma", text("tvChooseCustomer"));
        // Choosing the customer switches the sale's price scheme, which the subtitle shows.
        assertEquals("Wholesale", text("tvSubTitle"));
        // 3500 plus 10% tax = 3850, to the nearest hundred
        assertEquals("Rp 3.900", text("tvGrandTotal"));
        steps("click tvAddNotes", "type edInputNotes Deliver after 5 pm", "click btnSaveNotes");
        assertEquals("Deliver after 5 pm", text("tvAddNotes"));
        Realm realm = Realm.getDefaultInstance();
        // The sale still open is the one flagged active, so the notes are read from the stored
        // record and not only from the screen.
        Sales sale = realm.where(Sales.class).equalTo(Sales.COLUMN_IS_ACTIVE, true).findFirst();
        assertEquals("Deliver after 5 pm", sale.getNotes());
    }

    @Test
    public void orderAboveTheStockCannotGoToPayment() throws Exception {
        reachMain();
        steps("type etSearch Detergent", "wait 1");
        assertTrue(host.tap("Add With Qty"));
        // The quantity is one above the stock, so the payment button has to refuse it.
        steps("type edQty 9", "click btn_right"); // 8 in stock
        steps("click tvTotalOrderPrice", "wait 2", "click btnChoosePaymentMethod");
        assertTrue(String.join(" ", host.show("over stock")).contains("Laundry Detergent 1 kg"));
        // Staying on the cart shows that payment was blocked.
        assertEquals(NewOrderDetailActivity.class, host.current().getClass());
    }

    @Test
    public void totalAboveTheThresholdClaimsAFreeDrink() throws Exception {
        reachMain();
        for (int i = 0; i < 3; i++) host.scan("8998866200028"); // Laundry Detergent 35000: 115500 with tax
        steps("click tvTotalOrderPrice", "wait 2");
        // Three detergents: 3 x 35000 = 105000, plus 10% tax = 115500, which is enough to offer
        // one promotion.
        assertEquals("1 promotion(s) available", text("tvPromoFound"));
        steps("click spFreeItem");
        assertTrue(host.tap("Claim")); // the first free variant's box: Mineral Water 600 ml
        // The claimed item costs nothing, so the grand total stays at 115500.
        assertEquals("Rp 115.500", text("tvGrandTotal"));
        Realm realm = Realm.getDefaultInstance();
        Sales sale = realm.where(Sales.class).equalTo(Sales.COLUMN_IS_ACTIVE, true).findFirst();
        SalesDetail free = sale.getSalesDetails().get(1);
        assertEquals("Mineral Water 600 ml", free.getVariantName());
        assertEquals("0", free.getPrice());
        assertEquals("2", free.getPromotionID());
    }
}
