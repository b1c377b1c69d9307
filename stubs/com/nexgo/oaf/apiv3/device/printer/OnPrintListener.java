// Stand-in for Nexgo's oaf apiv3 printer (device SDK, not served): result of a print job, 0 on
// success.
package com.nexgo.oaf.apiv3.device.printer;

public interface OnPrintListener {
    void onPrintResult(int resultCode);
}
