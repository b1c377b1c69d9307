/*
 * Holds UI tests of the login screen on a fresh start. They log in and expect the branch list,
 * expect a dialog after a wrong password, and expect a toast and no action/login request when the
 * password is empty. Another test opens the register page in a WebView. The rest use
 * tapHiddenViews, which clicks the views tagged "1" to "6" and lets the screen settle, to reach
 * the development prompt. The right password switches to development, with another background
 * color and another Retrofit base URL, and the same taps switch back; a wrong password shows a
 * dialog and changes nothing.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;

import com.torlazo.hellobillretaillite.JobTest;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start routes a new device to the login; an account login lists its branches.
 * The register page; the development/production switch behind six hidden views.
 */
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

    @Test
    public void anEmptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        start();
        steps("type etUsername owner@majujaya.test", "click btnLogin");
        // The empty-password toast comes before any request, so the server must have seen no login
        // call.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_empty_login), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("action/login").isEmpty());
    }

    @Test
    public void registerLinkOpensTheRegisterPage() throws Exception {
        start();
        steps("click tvRegister");
        assertEquals(WebviewActivity.class, host.current().getClass());
        WebView page = (WebView) host.find("webview");
        // The register link loads this URL in WebviewActivity's WebView, read back through its
        // Robolectric shadow.
        assertEquals("http://retailpos.example/", shadowOf(page).getLastLoadedUrl());
    }

    /** Taps the six hidden views of the login screen, as quickly as a person does. */
    private void tapHiddenViews() throws Exception {
        View root = host.current().getWindow().getDecorView();
        // Tags "1" to "6" are clicked in order in one pass with no waits in between, and the
        // screen is then given time to settle.
        for (int i = 1; i <= 6; i++) root.findViewWithTag(String.valueOf(i)).performClick();
        host.settle(10);
    }

    private int background() {
        // Reads the wrapper's background as a plain ColorDrawable and returns its ARGB color as an
        // int.
        return ((ColorDrawable) host.find("wrapper").getBackground()).getColor();
    }

    @Test
    public void developmentModeNeedsItsPasswordAndProductionNone() throws Exception {
        start();
        // The base URL before any switch, kept to compare with after each toggle.
        String production = ((LoginActivity) host.current()).retrofit.baseUrl().toString();
        tapHiddenViews();
        steps("type etDevPassword H3LL0Bill2024", "click llOK");
        SharedPreferencesProvider prefs = SharedPreferencesProvider.getInstance();
        assertTrue(prefs.isDevelopment(host.current()));
        assertEquals(0xfffc6060, background());
        // Development mode points Retrofit at a base URL other than the production one.
        assertFalse(production.equals(((LoginActivity) host.current()).retrofit.baseUrl().toString()));
        assertTrue(host.show("dev").contains("dev_username"));

        // The same six taps turn development off again with no password typed, restoring the
        // production color and base URL.
        tapHiddenViews();
        assertFalse(prefs.isDevelopment(host.current()));
        assertEquals(0xff8cb363, background());
        assertEquals(production, ((LoginActivity) host.current()).retrofit.baseUrl().toString());
    }

    @Test
    public void aWrongDevelopmentPasswordChangesNothing() throws Exception {
        start();
        tapHiddenViews();
        steps("type etDevPassword guess", "click llOK");
        assertTrue(host.dialog() != null);
        assertFalse(SharedPreferencesProvider.getInstance().isDevelopment(host.current()));
        // The background keeps the production color also seen after switching back in the previous
        // test.
        assertEquals(0xff8cb363, background());
    }
}
