/*
 * Covers held orders in the history list. holdAnOrder scans one product, holds the cart from its
 * menu, checks that the item counter is hidden and opens the history screen. heldRow searches the
 * ViewPager's hold page for a visible text starting with "Order #". One test clicks that row's
 * nearest clickable ancestor to reopen the order into the cart. The other long-clicks it,
 * confirms, and expects heldRow to find nothing.
 */
package com.torlazo.hellobillretaillite.customview.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.activity.HistoryListActivity;
import com.torlazo.hellobillretaillite.activity.MainActivity;
import com.torlazo.hellobillretaillite.activity.SalesDayJobTest;

import org.junit.Test;

import java.util.List;

/** A held order is listed on the history's first tab, reopened into the cart, or deleted. */
public class PageHoldSalesListTest extends SalesDayJobTest {

    /** Potato Chips in the cart, then "Hold order" from the cart's menu; back on an empty sales screen. */
    private void holdAnOrder() throws Exception {
        toMain();
        // This barcode adds the Potato Chips line that the reopened cart is later checked for.
        host.scan("8996001300012");
        steps("click tvTotalOrderPrice", "wait 2", "click ivMore");
        assertTrue(host.tap("Hold order"));
        steps("click OK", "wait 2");
        // A gone item counter shows the hold emptied the cart.
        assertEquals(View.GONE, host.find("tvTotalItemAdded").getVisibility());
        steps("click llHistory", "wait 3");
        assertEquals(HistoryListActivity.class, host.current().getClass());
    }

    /** The held order's row on the hold tab. */
    private View heldRow() {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) host.find("vpHistory");
        // Only the child that is a PageHoldSalesList is searched, because the pager also holds the
        // other tabs' pages; a hold page with no row yields null, which the delete test relies on.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i) instanceof PageHoldSalesList) return find(pager.getChildAt(i), "Order #");
        // Throwing here, instead of returning null, keeps a missing page apart from a page with no
        // held order.
        throw new AssertionError("no hold page");
    }

    private View find(View v, String prefix) {
        // Depth-first search that skips any subtree not VISIBLE, so hidden rows never match; the
        // first TextView whose text begins with prefix is returned, otherwise null.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), prefix);
                if (f != null) return f;
            }
        return null;
    }

    @Test
    public void heldOrderIsReopenedIntoTheCart() throws Exception {
        holdAnOrder();
        // The screen dump is used only as the failure message of the next assertion.
        List<String> held = host.show("held");
        View row = heldRow();
        assertTrue(held.toString(), row != null);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        steps("wait 3");
        assertTrue(host.show("reopened").contains("Potato Chips 68 g ( Qty : 1 )"));
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals(View.VISIBLE, host.find("tvTotalItemAdded").getVisibility());
    }

    @Test
    public void ownerDeletesAHeldOrder() throws Exception {
        holdAnOrder();
        View row = heldRow();
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        host.show("confirm");
        steps("click OK", "wait 2");
        host.show("deleted");
        // After the delete the hold page is still found but holds no "Order #" text, so heldRow
        // returns null.
        assertEquals(null, heldRow());
    }
}
