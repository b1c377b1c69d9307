package com.torlazo.hellobillretaillite.utils.printer.star;

import android.content.Context;
import android.content.SharedPreferences;

import com.starmicronics.starioextension.StarIoExt;

/**
 * The Star printer settings, kept in their own preferences file.
 */
public class StarSetting {
    private static final String PREF_NAME = "star_setting";
    private static final String KEY_EMULATION = "emulation";

    private final SharedPreferences preferences;

    public StarSetting(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The command emulation saved by name; StarPRNT when none is saved.
     */
    public StarIoExt.Emulation getEmulation() {
        return StarIoExt.Emulation.valueOf(
                preferences.getString(KEY_EMULATION, StarIoExt.Emulation.StarPRNT.name()));
    }
}
