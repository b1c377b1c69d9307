// Stand-in for Epson's ePOS2 Printer (device SDK, not served): no Epson printer is ever attached,
// so connect throws Epos2Exception (ERR_CONNECT), the calls that need a connection throw
// ERR_ILLEGAL, and the add* commands are accepted and dropped, as there is nowhere to send them.
package com.epson.epos2.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.epson.epos2.Epos2Exception;

public class Printer {
    public static final int FALSE = 0;
    public static final int TRUE = 1;
    public static final int UNKNOWN = -3;
    public static final int PARAM_DEFAULT = -2;
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int CUT_FEED = 1;
    public static final int PAPER_EMPTY = 2;
    public static final int SWITCH_ON = 1;
    public static final int MECHANICAL_ERR = 1;
    public static final int AUTOCUTTER_ERR = 2;
    public static final int UNRECOVER_ERR = 3;
    public static final int AUTORECOVER_ERR = 4;
    public static final int HEAD_OVERHEAT = 1;
    public static final int MOTOR_OVERHEAT = 2;
    public static final int BATTERY_OVERHEAT = 3;
    public static final int WRONG_PAPER = 4;
    public static final int BATTERY_LEVEL_0 = 0;

    public Printer(int printerSeries, int lang, Context context) throws Epos2Exception {
    }

    /** No job is ever sent, so the listener is never called. */
    public void setReceiveEventListener(ReceiveListener listener) {
    }

    /**
     * Returns at once for any target, ignoring both arguments; the ePOS2 Printer instead tries to
     * reach the named target until it connects or the timeout passes.
     */
    public void connect(String target, int timeout) throws Epos2Exception {
        throw new Epos2Exception(Epos2Exception.ERR_CONNECT);
    }

    public void disconnect() throws Epos2Exception {
        throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
    }

    public void beginTransaction() throws Epos2Exception {
        throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
    }

    public void endTransaction() throws Epos2Exception {
        throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
    }

    public void sendData(int timeout) throws Epos2Exception {
        throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
    }

    /**
     * Each call gives a new object that reads not connected and offline, with every other field
     * UNKNOWN; the ePOS2 Printer reports the device's current state.
     */
    public PrinterStatusInfo getStatus() {
        return new PrinterStatusInfo(FALSE, FALSE);
    }

    public void clearCommandBuffer() {
    }

    public void addText(String text) throws Epos2Exception {
    }

    public void addTextFont(int font) throws Epos2Exception {
    }

    public void addTextAlign(int align) throws Epos2Exception {
    }

    public void addTextStyle(int reverse, int underline, int bold, int color) throws Epos2Exception {
    }

    public void addTextSize(int width, int height) throws Epos2Exception {
    }

    public void addLineSpace(int lineSpace) throws Epos2Exception {
    }

    public void addFeedLine(int lines) throws Epos2Exception {
    }

    public void addCut(int type) throws Epos2Exception {
    }

    public void addPulse(int drawer, int time) throws Epos2Exception {
    }

    public void addImage(Bitmap image, int x, int y, int width, int height, int color, int mode,
                         int halftone, double brightness, int compress) throws Epos2Exception {
    }
}
