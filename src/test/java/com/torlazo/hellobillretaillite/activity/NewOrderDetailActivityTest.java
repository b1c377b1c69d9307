package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.JobTest;

import org.junit.Test;

/** B9 and B10: the cart with a bill discount, tax and rounding; holding the order. */
public class NewOrderDetailActivityTest extends JobTest {
    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void billDiscountTaxAndRoundingGiveTheHandWorkedTotal() throws Exception {
        reachMain();
        host.scan("8998866200028"); // Laundry Detergent 35000
        host.scan("8998866200011"); // Dish Soap 22000
        host.scan("8991002101012"); // Mineral Water 4000
        steps("click tvTotalOrderPrice", "wait 2");
        assertEquals(NewOrderDetailActivity.class, host.current().getClass());
        steps("click tvDiscount");
        assertTrue(host.tap("Member 5%"));
        steps("click ivClose"); // closing the list applies the chosen bill discounts
        // subtotal 61000; member discount 5% = 3050 (before tax); tax 10% of 61000 = 6100;
        // 61000 + 6100 - 3050 = 64050, to the nearest 100 (a half goes up) = 64100, rounding +50
        assertEquals("Rp 64.100", text("tvGrandTotal"));
        assertEquals("50", text("tvRound"));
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
        assertEquals(View.GONE, host.find("tvTotalItemAdded").getVisibility());
    }
}
