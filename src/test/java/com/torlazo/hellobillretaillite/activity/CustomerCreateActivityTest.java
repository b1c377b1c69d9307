/*
 * Holds two UI-driven tests of customer creation. The first enters a name and phone, adds an
 * address through the address sub-screen and saves. It then checks the local store and the first
 * customer/save_customer request the fake server received. The second saves with only a phone
 * number and expects the form to stay open, with nothing stored and nothing sent.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A new customer with a default address, kept locally and uploaded by the background sync. */
public class CustomerCreateActivityTest extends JobTest {
    @Test
    public void newCustomerWithAddressIsStoredAndUploaded() throws Exception {
        reachMain();
        // On the list, llActionRight opens the create form. On the form the same id is the save
        // action, as used again at the next save step.
        steps("click llCustomer", "wait 2", "click llActionRight", "wait 1");
        assertEquals(CustomerCreateActivity.class, host.current().getClass());
        steps("type edtCustomerName Sari Dewi", "type edtPhoneNumber 0811111", "click tvAddress", "wait 1");
        assertEquals(CustomerAddressCreateActivity.class, host.current().getClass());
        // The address form reuses the id edtCustomerName for its street field, so typing there
        // fills the Street value checked at the end.
        steps("type edtCustomerName Jl. Braga 5", "type edtCity Bandung", "click btnSave", "wait 1");
        assertTrue(host.show("address back").contains("Jl. Braga 5"));
        // The longer wait lets the save return to the list and gives the upload time to reach the
        // server before the request is read.
        steps("click llActionRight", "wait 4");
        assertEquals(CustomerListActivity.class, host.current().getClass());
        List<DtbCustomer> stored = UtilDatas.getAllCustomerByQueryName(RuntimeEnvironment.getApplication(), "Sari");
        assertEquals(1, stored.size());
        // The address travels inside the customer request under Addresses, not in a request of its
        // own.
        JsonObject sent = server.received("customer/save_customer").get(0);
        assertEquals("Sari Dewi", sent.get("CustomerName").getAsString());
        JsonObject address = sent.getAsJsonArray("Addresses").get(0).getAsJsonObject();
        assertEquals("Jl. Braga 5", address.get("Street").getAsString());
        // The only address entered becomes the default and is sent as the string "Y".
        assertEquals("Y", address.get("IsDefault").getAsString());
    }

    @Test
    public void customerWithoutANameIsNotSaved() throws Exception {
        reachMain();
        steps("click llCustomer", "wait 2", "click llActionRight", "wait 1", "type edtPhoneNumber 0811111",
                "click llActionRight", "wait 2");
        assertEquals(CustomerCreateActivity.class, host.current().getClass());
        // The store is searched with the phone number that was typed and must return no customer.
        assertTrue(UtilDatas.getAllCustomerByQueryName(RuntimeEnvironment.getApplication(), "0811111").isEmpty());
        assertTrue(server.received("customer/save_customer").isEmpty());
    }
}
