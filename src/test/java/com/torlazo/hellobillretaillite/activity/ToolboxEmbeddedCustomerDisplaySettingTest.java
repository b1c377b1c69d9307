/*
 * Adds a second, presentation-capable display and walks the path by which the app turns it into a
 * customer display. Drawing over apps is refused at first, so the toolbox offers the embedded
 * display. Once permission is granted and the settings screen returns, a slideshow must show on
 * that display. The test then flips the display position, saves it and checks the stored JSON.
 * Back on the sales screen, an item is scanned, and the order detail presentation must show that
 * item's name. Two helpers find a showing presentation by class and search a view tree for text.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Presentation;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customerdisplay.SlideshowPresentation;
import com.torlazo.hellobillretaillite.customerdisplay.orderdetail.OrderDetailPresentation;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.setting.CustomerDisplaySetting;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSettings;

/** A second (presentation) screen on the POS becomes the embedded customer display once drawing over apps is allowed. */
public class ToolboxEmbeddedCustomerDisplaySettingTest extends JobTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Id of the added display, compared with the display the slideshow is shown on.
     */
    private int display;

    @Before
    public void secondScreen() {
        display = ShadowDisplayManager.addDisplay("w800dp-h480dp-xhdpi", Display.TYPE_EXTERNAL); // wide: the order and its detail side by side
        // The presentation flag lets this display host presentations; the overlay permission
        // starts refused, so the app must ask for it.
        shadowOf(app.getSystemService(DisplayManager.class).getDisplay(display)).setFlags(Display.FLAG_PRESENTATION);
        ShadowSettings.setCanDrawOverlays(false);
    }

    /**
     * Returns the first still-showing dialog of the given class, or null when there is none.
     */
    private Presentation shown(Class<?> kind) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (kind.isInstance(d) && d.isShowing()) return (Presentation) d;
        return null;
    }

    /**
     * Depth-first search that returns true as soon as any TextView in the tree contains the text.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void allowedOverlayShowsTheSlideshowTheSettingsAreSavedAndTheFirstItemShowsOnIt() throws Exception {
        reachMain();
        steps("click llSettings", "wait 1", "click Toolbox", "wait 1");
        assertTrue(host.show("offer").contains(app.getString(R.string.embedded_customer_display_available)));
        steps("click OK", "wait 1");
        ShadowSettings.setCanDrawOverlays(true); // the person allows drawing over other apps, then comes back
        // Delivered as the overlay settings screen's result with RESULT_CANCELED; the change is
        // the permission, granted on the line above.
        shadowOf(host.current()).receiveResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + app.getPackageName())), Activity.RESULT_CANCELED, null);
        steps("wait 2");
        Presentation slideshow = shown(SlideshowPresentation.class);
        assertNotNull(slideshow);
        // The slideshow must be on the added display, not the built-in one.
        assertEquals(display, slideshow.getDisplay().getDisplayId());
        steps("click Embedded customer", "wait 1");
        assertEquals(ToolboxEmbeddedCustomerDisplaySetting.class, host.current().getClass());
        // Flips the display position, leaves the editor with back and saves with Update; the
        // stored setting must then hold SWITCH_DISPLAY_POSITION true, and the slideshow must still
        // show.
        steps("click btn_switch_display");
        host.current().onBackPressed();
        steps("click Update", "wait 1");
        String saved = SharedPreferencesProvider.getInstance().getEmbeddedCustomerDisplaySettings(app);
        assertTrue(new Gson().fromJson(saved, CustomerDisplaySetting.class).SWITCH_DISPLAY_POSITION);
        assertNotNull(shown(SlideshowPresentation.class));
        host.current().onBackPressed(); // toolbox, then settings, back to the sales screen
        steps("wait 1");
        host.current().onBackPressed();
        steps("wait 1");
        host.scan("8991002101012"); // the first item of a new sale: the display turns to the order
        steps("wait 2");
        // After the scan, an order detail presentation must show, and its views must contain the
        // item's name.
        Presentation order = shown(OrderDetailPresentation.class);
        assertNotNull(order);
        assertTrue(shows(order.getWindow().getDecorView(), "Mineral Water 600 ml"));
    }
}
