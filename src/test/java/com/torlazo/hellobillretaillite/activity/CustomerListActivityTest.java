/*
 * Holds three UI tests of the customer list opened from the drawer. The first checks that a typed
 * search reaches the server's get_customer call and narrows the list. The second checks that
 * tapping a row opens the detail with phone and default address. The third checks that the delete
 * icon with its confirmation sends the customer's id and removes the row.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torlazo.hellobillretaillite.JobTest;

import org.junit.Test;

import java.util.List;

/** The customer list from the drawer: search, a customer's detail, deleting one. */
public class CustomerListActivityTest extends JobTest {
    @Test
    public void searchAsksTheServerAndShowsTheMatch() throws Exception {
        reachMain();
        steps("click llCustomer", "wait 2");
        assertEquals(CustomerListActivity.class, host.current().getClass());
        steps("type edtSearch Siti", "wait 3");
        // The typed text is forwarded as SearchQuery in the first get_customer request.
        assertEquals("Siti", server.received("sync/get_customer").get(0).get("SearchQuery").getAsString());
        List<String> words = host.show("search");
        assertTrue(words.contains("Siti Rahma"));
        assertFalse(words.contains("Budi Santoso"));
    }

    @Test
    public void rowOpensTheDetailWithTheDefaultAddress() throws Exception {
        reachMain();
        steps("click llCustomer", "wait 2", "click Budi Santoso", "wait 1");
        assertEquals(CustomerDetailActivity.class, host.current().getClass());
        List<String> words = host.show("detail");
        assertTrue(words.contains("081234567890"));
        // The address is searched in the joined text of the screen, so it matches even inside a
        // longer line.
        assertTrue(words.toString().contains("Jl. Dago 21"));
    }

    @Test
    public void deleteRemovesTheCustomerOnTheServerAndFromTheList() throws Exception {
        reachMain();
        // The first delete icon found is tapped. The request must carry CustomerID 1 and Budi
        // Santoso must disappear, so that is the row deleted.
        steps("click llCustomer", "wait 2", "click ivDelete", "wait 1");
        assertTrue(host.dialog() != null);
        steps("click OK", "wait 2");
        assertEquals(1, server.received("customer/delete_customer").get(0).get("CustomerID").getAsInt());
        assertFalse(host.show("after delete").contains("Budi Santoso"));
    }
}
