/*
 * Checks that with landscape mode on, the sales screen reached is the tablet one. Its pay button
 * must open the tablet cash payment only when the order has an item.
 */
package com.torlazo.hellobillretaillite.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The landscape sales screen and its pay button. */
public class MainActivityTabletTest extends JobTest {
    @Test
    public void landscapeModeOpensTheTabletScreenWhosePayButtonOpensItsPayment() throws Exception {
        // Stored before reachMain, so the setting is in place when the sales screen opens.
        SettingPreferenceProvider.getInstance().setLandscapeMode(RuntimeEnvironment.getApplication(), true);
        reachMain();
        assertEquals(MainActivityTablet.class, host.current().getClass());
        // One scanned item makes the order payable.
        host.scan("8996001300012");
        steps("click btnChoosePaymentMethod", "wait 2");
        assertEquals(CashPaymentTabletActivity.class, host.current().getClass());
    }

    @Test
    public void emptyOrderCannotBePaid() throws Exception {
        SettingPreferenceProvider.getInstance().setLandscapeMode(RuntimeEnvironment.getApplication(), true);
        reachMain();
        // With no item scanned, the pay button must warn and the screen must stay the same.
        steps("click btnChoosePaymentMethod");
        assertTrue(host.show("empty").contains("Item can't be empty!"));
        assertEquals(MainActivityTablet.class, host.current().getClass());
    }
}
