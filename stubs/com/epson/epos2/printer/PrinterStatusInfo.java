// Stand-in for Epson's ePOS2 SDK (device SDK, not served): a printer's status; this stand-in only
// ever reports a printer that is not connected and offline.
package com.epson.epos2.printer;

public class PrinterStatusInfo {
    private final int connection;
    private final int online;

    PrinterStatusInfo(int connection, int online) {
        this.connection = connection;
        this.online = online;
    }

    public int getConnection() { return connection; }

    public int getOnline() { return online; }

    public int getCoverOpen() { return Printer.UNKNOWN; }

    public int getPaper() { return Printer.UNKNOWN; }

    public int getPaperFeed() { return Printer.UNKNOWN; }

    public int getPanelSwitch() { return Printer.UNKNOWN; }

    public int getErrorStatus() { return Printer.UNKNOWN; }

    public int getAutoRecoverError() { return Printer.UNKNOWN; }

    public int getBatteryLevel() { return Printer.UNKNOWN; }
}
