// Stand-in for the com.pos.sdk printer (device SDK, not served): no printer is attached, so each
// call throws IllegalStateException and a print ends with a non-zero state code.
package com.pos.sdk.printer;

import android.os.Bundle;

import com.pos.sdk.printer.param.BitmapPrintItemParam;
import com.pos.sdk.printer.param.TextPrintItemParam;

public class PrinterDevice {
    private static IllegalStateException noDevice() {
        return new IllegalStateException("No POS printer attached");
    }

    public void clearBufferArea() { throw noDevice(); }

    public void setPrinterGray(int gray) { throw noDevice(); }

    public void setTypeface(Bundle bundle) { throw noDevice(); }

    public void addTextPrintItem(TextPrintItemParam item) { throw noDevice(); }

    public void addBitmapPrintItem(BitmapPrintItemParam item) { throw noDevice(); }

    public PrintResult printSync(Bundle bundle) {
        return new PrintResult(PrintResult.NO_DEVICE);
    }
}
