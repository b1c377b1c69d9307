// Stand-in for the PAX Neptune sample printer wrapper (device SDK, not served): no PAX printer is
// attached, so the bitmap is not printed.
package com.swi.ipagesample;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

public class NeptunePrinter {
    private Bitmap bitmap;

    public NeptunePrinter(Context context) {
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void printBitmap() {
        Log.d("NeptunePrinter", "No PAX printer attached; " + (bitmap == null ? "no" : bitmap.getWidth() + "x" + bitmap.getHeight()) + " bitmap not printed");
    }
}
