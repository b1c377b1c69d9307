// Stand-in for Epson's ePOS2 SDK (device SDK, not served): told when a sent print job ends.
package com.epson.epos2.printer;

public interface ReceiveListener {
    void onPtrReceive(Printer printer, int code, PrinterStatusInfo status, String printJobId);
}
