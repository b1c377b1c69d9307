// Stand-in for Nexgo's oaf apiv3 printer (device SDK, not served): no printer is attached, so
// every call returns NO_DEVICE and a print job ends with NO_DEVICE.
package com.nexgo.oaf.apiv3.device.printer;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public class Printer {
    /** Result code of every call: there is no printer. */
    static final int NO_DEVICE = -1;

    public int initPrinter() { return NO_DEVICE; }

    public void setTypeface(Typeface typeface) {
    }

    public int setGray(GrayLevelEnum level) { return NO_DEVICE; }

    public int setLetterSpacing(int spacing) { return NO_DEVICE; }

    public int appendPrnStr(String text, int fontSize, AlignEnum align, LineOptionEntity option) { return NO_DEVICE; }

    public int appendPrnStr(String text, FontEntity font, AlignEnum align) { return NO_DEVICE; }

    public int appendImage(Bitmap image, AlignEnum align) { return NO_DEVICE; }

    public int cutPaper() { return NO_DEVICE; }

    public int startPrint(boolean rollPaperEnd, OnPrintListener listener) {
        if (listener != null) listener.onPrintResult(NO_DEVICE);
        return NO_DEVICE;
    }
}
