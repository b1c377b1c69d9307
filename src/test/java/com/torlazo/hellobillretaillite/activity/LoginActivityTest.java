package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torlazo.hellobillretaillite.JobTest;

import org.junit.Test;

/** A1 + A3: the start routes a new device to the login; an account login lists its branches. */
public class LoginActivityTest extends JobTest {
    @Test
    public void loginListsTheAccountsBranches() throws Exception {
        start();
        assertEquals(LoginActivity.class, host.current().getClass());
        steps("type etUsername owner@majujaya.test", "type etPassword Retail#2024", "click btnLogin", "wait 2");
        assertEquals(BranchListActivity.class, host.current().getClass());
        assertTrue(host.show("branches").contains("Maju Jaya - Second Store"));
    }

    @Test
    public void wrongPasswordStaysOnLoginWithAWarning() throws Exception {
        start();
        steps("type etUsername owner@majujaya.test", "type etPassword wrong", "click btnLogin", "wait 2");
        assertEquals(LoginActivity.class, host.current().getClass());
        assertTrue(host.dialog() != null);
    }
}
