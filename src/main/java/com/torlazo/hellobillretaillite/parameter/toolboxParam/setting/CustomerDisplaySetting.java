/*
 * Customer display settings, with a static factory that gives every field a starting value.
 */
package com.torlazo.hellobillretaillite.parameter.toolboxParam.setting;

import com.torlazo.hellobillretaillite.customview.dialog.ColorDialog;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.SlideShowItem;

import java.util.ArrayList;

public class CustomerDisplaySetting {

    /**
     * A plain constructor sets only this field, to false, and leaves the other Boolean fields and
     * the slide-show list null.
     */
    public Boolean SHOW_QRCODE = false;
    public String THEME_COLOR;
    public Boolean SWITCH_DISPLAY_POSITION;
    public Boolean RATING_BAR;
    public ArrayList<SlideShowItem> SLIDE_SHOW;
    public Boolean EMAIL_RECEIPT;

    /**
     * Turns QR code display on and the rating bar, email receipt and position switch off, with an
     * empty slide-show list and the red theme; SHOW_QRCODE is the one value that differs from a
     * plain new instance.
     */
    public static CustomerDisplaySetting generateDefaultValue() {
        CustomerDisplaySetting result = new CustomerDisplaySetting();
        result.EMAIL_RECEIPT = false;
        result.SHOW_QRCODE = true;
        result.RATING_BAR = false;
        result.SLIDE_SHOW = new ArrayList<>();
        result.THEME_COLOR = ColorDialog.RED_THEME;
        result.SWITCH_DISPLAY_POSITION = false;
        return result;
    }
}
