package id.torlazo.printerdriver;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, per image name ("HEADER", "FOOTER"), whether the image changed since its printer bytes
 * were last saved. An image with no stored flag counts as new.
 */
public class PrinterPreferences {
    private static final String PREF_NAME = "printer_preferences";
    private static final String KEY_IS_NEW_IMAGE = "is_new_image_";

    private final SharedPreferences preferences;

    public PrinterPreferences(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public Boolean getIsNewImage(String imageName) {
        return preferences.getBoolean(KEY_IS_NEW_IMAGE + imageName, true);
    }

    public void setIsNewImage(String imageName, Boolean isNewImage) {
        preferences.edit().putBoolean(KEY_IS_NEW_IMAGE + imageName, isNewImage).apply();
    }
}
