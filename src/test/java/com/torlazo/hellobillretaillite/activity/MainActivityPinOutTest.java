/*
 * Reaches the sales screen, uses its drawer's pin-out entry and confirms it. It then checks that
 * the app is back on the PIN screen and that the stored PIN user is empty, so the next cashier has
 * to sign in.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;

import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Test;

/** Pin-out from the sales screen's drawer hands the device to the next cashier. */
public class MainActivityPinOutTest extends JobTest {
    @Test
    public void pinOutClearsTheCashierAndShowsThePin() throws Exception {
        reachMain();
        assertEquals(MainActivity.class, host.current().getClass());
        steps("click llPinOut", "click OK", "wait 1");
        assertEquals(PinActivity.class, host.current().getClass());
        assertEquals("", SharedPreferencesProvider.getInstance().getPinUser(host.current()));
    }
}
