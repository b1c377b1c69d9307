/*
 * Sends text or bitmaps to an LCD through the ILcdManager library, and can put that display to
 * sleep. Each public method first calls isDeviceNotExist and returns at once when either of two
 * device files is missing. Otherwise it sends two numeric commands and then the payload.
 * Exceptions raised inside those calls are printed and swallowed, so the caller gets no signal
 * that a send failed.
 */
package com.torlazo.hellobillretaillite.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.imin.image.ILcdManager;

import java.io.File;

public class IminD1 {

    /**
     * Returns true when either the power file or the SPI device node is absent, so one missing
     * path is enough to skip all LCD work.
     */
    private static boolean isDeviceNotExist() {
        File file_spi = new File("sys/spi_lcm/spi_lcm_power");
        File file_dev = new File("/dev/spidev1.0");
        if (!file_spi.exists() || !file_dev.exists()) {
            return true;
        }

        return false;
    }

    /**
     * Show a string on LCD
     * @param context app context
     * @param st string
     */
    public static void sendLCDString(Context context, String st) {
        if (isDeviceNotExist()) {
            return;
        }

        try {
            // Commands 2 and then 4 are sent in this order before every bitmap.
            ILcdManager.getInstance(context).sendLCDCommand(2);
            ILcdManager.getInstance(context).sendLCDCommand(4);
            // BitmapGenerator renders the text with 500 and 350 as the size arguments, and the
            // result is sent as one image.
            Bitmap bitmap = BitmapGenerator.generateImageWithText(st, 500, 350);
            ILcdManager.getInstance(context).sendLCDBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Send multiple strings to show on LCD
     * @param context app context
     * @param st multiple strings
     */
    public static void sendLCDString(Context context, String... st) {
        if (isDeviceNotExist()) {
            return;
        }

        try {
            ILcdManager.getInstance(context).sendLCDCommand(2);
            ILcdManager.getInstance(context).sendLCDCommand(4);
            // Example: ("Total", "12.000") becomes "Total\n12.000". No arguments give an empty
            // string, and a null element becomes the text "null".
            String joined = String.join("\n", st);
            Bitmap bitmap = BitmapGenerator.generateImageWithText(joined, 500, 350);
            ILcdManager.getInstance(context).sendLCDBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show bitmap to LCD
     * @param context app context
     * @param bitmap bitmap to show
     */
    public static void sendLCDBitmap(Context context, Bitmap bitmap) {
        if (isDeviceNotExist()) {
            return;
        }

        try {
            ILcdManager.getInstance(context).sendLCDCommand(2);
            ILcdManager.getInstance(context).sendLCDCommand(4);
            ILcdManager.getInstance(context).sendLCDBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hibernate/sleep LCD
     * @param context app context
     */
    public static void hibernateLCD(Context context) {
        if (isDeviceNotExist()) {
            return;
        }

        try {
            // Sleep sends commands 1 and then 3, and no image.
            ILcdManager.getInstance(context).sendLCDCommand(1);
            ILcdManager.getInstance(context).sendLCDCommand(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
