package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The finished sales of the day come from the server into the history; a sale is voided from its detail. */
public class HistoryListActivityTest extends SalesDayJobTest {

    /** The person swipes to a tab of the history. */
    private void tab(int i) throws Exception {
        ((androidx.viewpager.widget.ViewPager) host.find("vpHistory")).setCurrentItem(i);
    }

    /** The finished tab's page (each tab has its own search field under the same id). */
    private android.view.View finishedPage() {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) host.find("vpHistory");
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i) instanceof com.torlazo.hellobillretaillite.refactored.historylist.finished.PageHistoryLists) return pager.getChildAt(i);
        throw new AssertionError("no finished page");
    }

    @Test
    public void finishedSalesOfTheDayComeFromTheServer() throws Exception {
        toMain();
        postSale("2612B00007", "Mineral Water 600 ml", 3, 4000);
        steps("click llHistory", "wait 3");
        tab(1);
        steps("wait 3");
        assertEquals(HistoryListActivity.class, host.current().getClass());
        assertTrue(host.show("history").contains("Order #2612B00007"));
        // a search that matches no bill number or customer leaves the day empty
        finishedPage().<android.widget.EditText>findViewById(com.torlazo.hellobillretaillite.R.id.etSearch).setText("2612X");
        steps("wait 2");
        assertTrue(host.show("searched").contains("No transaction was made on " + new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date())));
    }

    @Test
    public void ownerVoidsAnUploadedSaleOnTheServer() throws Exception {
        toMain();
        postSale("2612B00008", "Mineral Water 600 ml", 2, 4000);
        steps("click llHistory", "wait 3");
        tab(1);
        steps("wait 3");
        host.show("finished");
        steps("click Order #2612B00008", "wait 2");
        assertEquals(HistoryDetailActivity.class, host.current().getClass());
        host.show("detail");
        steps("click btnVoid", "type txtDesc wrong item", "click llConfirm", "wait 3");
        host.show("voided");
        assertEquals("Y", server.held("Sales").get(0).getAsJsonObject().get("Void").getAsString());
        assertEquals("wrong item", server.received("action/update_void_status").get(0).getAsJsonArray("Data").get(0).getAsJsonObject().get("VoidDescription").getAsString());
    }
}
