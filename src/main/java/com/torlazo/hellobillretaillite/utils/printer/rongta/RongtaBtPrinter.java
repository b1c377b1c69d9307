/*
 * Sets up and dispatches receipt jobs for a Bluetooth printer. The constructor takes the default
 * Bluetooth adapter, switching it on if it is off, and fetches the shared PrinterSingleton.
 * Callers pick the job kind with setPrint and set the drawer, reprint and void flags, then
 * startPrinting routes to the sales, summary or test sequence. The inner handler reacts to
 * connection messages: a success flag calls startPrinting, and a failure shows a toast and reports
 * an error to the callback, while printFinishing reports success.
 */
package com.torlazo.hellobillretaillite.utils.printer.rongta;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.epson.epos2.printer.Printer;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.printer.PrinterCallback;
import com.torlazo.hellobillretaillite.utils.printer.PrinterSingleton;

public class RongtaBtPrinter {
    public static final int PRINT_SALES = 1;
    public static final int PRINT_SUMMARY = 2;
    public static final int PRINT_TEST = 3;

    private BluetoothAdapter BA;

    private Printer printer;
    private String macAddress;
    private Context context;

    private PrinterSingleton printerSingleton;
    private PrinterCallback listener;
    /**
     * Job kind read by startPrinting; the default 0 matches none of the PRINT_ constants, so
     * startPrinting does nothing until setPrint picks 1, 2 or 3.
     */
    private int print = 0;
    private boolean isOpenDrawer = false;
    private boolean isReprint = false;
    private boolean isVoid = false;
    /**
     * Holds 3; resizeBitmap's parameter of the same name shadows this field, so the divisor there
     * comes from the caller.
     */
    private int resizeOffset = 3;

    public RongtaBtPrinter(Context context, String macAddress, PrinterCallback listener) {
        this.context = context;
        this.macAddress = macAddress;
        this.listener = listener;

        // getDefaultAdapter returns null on a device without Bluetooth, so the isEnabled call
        // below requires Bluetooth hardware.
        this.BA = BluetoothAdapter.getDefaultAdapter();
        if (!this.BA.isEnabled()) {
            // enable() only starts switching the radio on and returns before it is on, so the
            // adapter can still be off when the constructor finishes.
            this.BA.enable();
        }

        printerSingleton = PrinterSingleton.getInstance();
    }

    public void setOpenDrawer(boolean value) {
        this.isOpenDrawer = value;
    }

    public void setPrint(int value) {
        this.print = value;
    }

    public void setReprint(boolean value) {
        this.isReprint = value;
    }

    public void setVoid(boolean isVoid) {
        this.isVoid = isVoid;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BA;
    }

    public void connect(BluetoothDevice bd) {

    }

    public void disconnect() {
    }

    public void startPrinting() {
        TorlaZoUtil.showLog("startprinting");
        switch (print) {
            case PRINT_SALES:
                TorlaZoUtil.showLog("startprinting PRINT_SALES");
                printSalesSequence();
                break;
            case PRINT_SUMMARY:
                TorlaZoUtil.showLog("startprinting PRINT_SUMMARY");
                printSummarySequence();
                break;
            case PRINT_TEST:
                TorlaZoUtil.showLog("startprinting PRINT_SUMMARY");
                printTest();
                break;
        }
    }

    public void printSalesSequence() {
        TorlaZoUtil.showLog("printSalesSequence");
    }

    public void printStructTotal() {
    }

    public void printStructPayment() {

    }

    public void printItemDetail() {

    }

    public void printTrxDetail() {

    }

    public void printBranchDetail() {

    }

    public void printSummarySequence() {
    }

    public void printTest() {

    }

    /**
     * Divides both sides by the divisor and truncates, so a 384x120 logo with divisor 3 becomes
     * 128x40. A divisor larger than either side yields 0 there, which createScaledBitmap rejects
     * with an exception; true asks for bilinear filtering.
     */
    private Bitmap resizeBitmap(Bitmap myBitmap, float resizeOffset) {
        int width = (int) ((float) myBitmap.getWidth() / resizeOffset);
        int height = (int) ((float) myBitmap.getHeight() / resizeOffset);
        myBitmap = Bitmap.createScaledBitmap(myBitmap, width, height, true);
        return myBitmap;
    }

    public void endPrinting(Context context) {
        TorlaZoUtil.showLog("endPrinting");

        SettingPreferenceProvider.getInstance().getReceiptFooterText(context).length();

        printerSingleton.getBmpFooter();
    }

    public void printFinishing() {
        listener.onSuccess();
    }

    /**
     * Reads the event type from the int stored under "flag" in the message bundle; a missing key
     * reads as 0 and matches no case.
     */
    private class ConnHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            switch (data.getInt("flag")) {
                case Constants.FLAG_FAIL_CONNECT:
                    Toast.makeText(context, "Failed to connect to bluetooth", Toast.LENGTH_SHORT).show();
                    listener.onError("Printer disconnected");
                    break;
                case Constants.FLAG_MSG_READ:
                    break;
                case Constants.FLAG_STATE_CHANGE:

                    // A missing "state" also reads as 0, so it and UNCONNECTED fall through all
                    // three checks without logging.
                    int state = data.getInt("state");

                    if (state == Constants.CONNECTED_BY_BLUETOOTH) {
                        TorlaZoUtil.showLog("bluetooth");
                    }

                    if (state == Constants.CONNECTED_BY_USB) {
                        TorlaZoUtil.showLog("usb");
                    }

                    if (state == Constants.CONNECTED_BY_WIFI) {
                        TorlaZoUtil.showLog("wifi");
                    }

                    break;

                case Constants.FLAG_SUCCESS_CONNECT:
                    TorlaZoUtil.showLog("printSales SUCCESS_CONNECT");
                    // A successful connection immediately starts the job chosen through setPrint.
                    startPrinting();
                    break;
            }
        }
    }
}
