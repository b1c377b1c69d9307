/*
 * Drives receipt printing over Bluetooth by reusing the listener, context, shared PrinterSingleton
 * and drawer flag of WifiPrinterUtility and overriding its model switches. startPrinter must run
 * first: it checks the stored address and creates the Rongta RP58 or Star mPOP printer object.
 * printSales, printSummary and printTest then configure that object with a job code of 1, 2 or 3.
 * Every other type is answered with onError. Both supported models set the singleton's line width
 * to 32, which other users of the singleton also see.
 */
package com.torlazo.hellobillretaillite.utils.printer;

import android.content.Context;

import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.printer.rongta.RongtaBtPrinter;
import com.torlazo.hellobillretaillite.utils.printer.star.StarBluetoothPrinter;

public class BluetoothPrinterUtility extends WifiPrinterUtility {

    /**
     * Created by startPrinter for the RP58 type; the print methods dereference it, so startPrinter
     * must have succeeded before them.
     */
    private RongtaBtPrinter rongtaBtPrinter;
    /**
     * Created by starBluetoothPrint for the mPOP type and used the same way as rongtaBtPrinter.
     */
    private StarBluetoothPrinter starBluetoothPrinter;

    public BluetoothPrinterUtility(Context context, PrinterCallback listener) {
        super(context, listener);
        TorlaZoUtil.showLog("BluetoothPrinterUtility");
    }

    @Override
    public boolean startPrinter(DtbPrinter printer) {
        switch (Integer.parseInt(printer.getPrinterTypeID())){
            case PrintConstant.RONGTA_RP300: {
                listener.onError("not supported yet");
                return false;
            }
            case PrintConstant.RONGTA_RP80: {
                listener.onError("not supported yet");
                return false;
            }
            case PrintConstant.RONGTA_RP58: {
                printerSingleton.PRINTER_TOTAL_DOT = 32;
                return rongtaBluetoothPrint(printer);
            }
            // This type is rejected in the Bluetooth path with the message shown, in every method
            // of this class.
            case PrintConstant.EPSON_TMU220: {
                listener.onError("wrong printer setup, only bluetooth setup is supported");
                return false;
            }
            case PrintConstant.POWA_T25: {
                listener.onError("not supported yet");
                return false;
            }
            case PrintConstant.EPSON_TMT82: {
                listener.onError("not supported yet");
                return false;
            }
            case PrintConstant.STAR_MPOP: {
                printerSingleton.PRINTER_TOTAL_DOT = 32;
                return starBluetoothPrint(printer);
            }
            default:{
                listener.onError("not supported yet");
                return false;
            }
        }
    }

    /**
     * The IP address field carries the Bluetooth hardware address here. A null or empty value, or
     * text that TorlaZoUtil.isMacAddress rejects, is reported and returns false without creating a
     * printer object.
     */
    public boolean rongtaBluetoothPrint(DtbPrinter printer){
        if (printer.getIPAddress() == null || printer.getIPAddress().length() <= 0 || !TorlaZoUtil.isMacAddress(printer.getIPAddress())){
            listener.onError("Printer Mac address is not valid, check again.");
            return false;
        }

        // The listener is handed to the printer object, so print results are reported from there
        // rather than from this class.
        rongtaBtPrinter = new RongtaBtPrinter(context, printer.getIPAddress(), listener);
        return true;
    }

    public void epsonBluetoothPrint(){

    }

    /**
     * Only checks that an address is present; it is passed on with "BT:" prepended, so
     * "00:11:22:33:44:55" becomes "BT:00:11:22:33:44:55".
     */
    public boolean starBluetoothPrint(DtbPrinter printer){
        if (printer.getIPAddress() == null || printer.getIPAddress().length() <= 0){
            listener.onError("Cannot connect to printer");
            return false;
        }

        starBluetoothPrinter = new StarBluetoothPrinter(context, "BT:" + printer.getIPAddress(), listener);
        return true;
    }

    @Override
    public void printSales(DtbPrinter printer, boolean isReprint, boolean isVoid) {
        TorlaZoUtil.showLog("printSales Sales BT");
        switch (Integer.parseInt(printer.getPrinterTypeID())){
            case PrintConstant.RONGTA_RP300: {
                listener.onError("not supported yet");
                break;
            }
            case PrintConstant.RONGTA_RP80: {
                listener.onError("not supported yet");
                break;
            }
            case PrintConstant.RONGTA_RP58: {
                TorlaZoUtil.showLog("printSales RP58");
                printerSingleton.PRINTER_TOTAL_DOT = 32;
                // Job code 1 selects sales printing; printSummary and printTest use 2 and 3.
                rongtaBtPrinter.setPrint(1);
                rongtaBtPrinter.setReprint(isReprint);
                rongtaBtPrinter.setVoid(isVoid);
                // The drawer flag is passed only when true, so a false value leaves whatever the
                // Rongta object already holds.
                if (isOpenDrawer)
                    rongtaBtPrinter.setOpenDrawer(isOpenDrawer);
                break;
            }
            case PrintConstant.EPSON_TMU220: {
                listener.onError("wrong printer setup, only bluetooth setup is supported");
                break;
            }
            case PrintConstant.POWA_T25: {
                listener.onError("not supported yet");
                break;
            }
            case PrintConstant.EPSON_TMT82: {
                listener.onError("not supported yet");
                break;
            }
            case PrintConstant.STAR_MPOP: {
                printerSingleton.PRINTER_TOTAL_DOT = 32;
                // Unlike the Rongta branch, the Star object is given every setting first and
                // connect is called last.
                starBluetoothPrinter.setmSelectedIndex(1);
                starBluetoothPrinter.setReprint(isReprint);
                starBluetoothPrinter.setVoid(isVoid);
                starBluetoothPrinter.setOpenDrawer(isOpenDrawer);
                starBluetoothPrinter.connect();
                break;
            }
            default:{
                listener.onError("not supported yet");
                break;
            }
        }
    }

    @Override
    public void printSummary(DtbPrinter printer) {
        TorlaZoUtil.showLog("printSales Summary BT");
        switch (Integer.parseInt(printer.getPrinterTypeID())){
            case PrintConstant.RONGTA_RP300: {
                listener.onError("not supported yet");
                break;
            }
            case PrintConstant.RONGTA_RP80: {
                listener.onError("not supported yet");
                break;
            }
            case PrintConstant.RONGTA_RP58: {
                TorlaZoUtil.showLog("printSales RP58");
                printerSingleton.PRINTER_TOTAL_DOT = 32;
                rongtaBtPrinter.setPrint(2);
                break;
            }
            case PrintConstant.EPSON_TMU220: {
                listener.onError("wrong printer setup, only bluetooth setup is supported");
                break;
            }
            case PrintConstant.POWA_T25: {
                listener.onError("not supported yet");
                break;
            }
            case PrintConstant.EPSON_TMT82: {
                listener.onError("not supported yet");
                break;
            }
            case PrintConstant.STAR_MPOP: {
                printerSingleton.PRINTER_TOTAL_DOT = 32;
                starBluetoothPrinter.setmSelectedIndex(2);
                // The drawer is not opened for summaries, whatever isOpenDrawer holds.
                starBluetoothPrinter.setOpenDrawer(false);
                starBluetoothPrinter.connect();
                break;
            }
            default:{
                listener.onError("not supported yet");
                break;
            }
        }
    }

    @Override
    public void printTest(DtbPrinter printer) {
        TorlaZoUtil.showLog("printSales Test BT");
        switch (Integer.parseInt(printer.getPrinterTypeID())){
            case PrintConstant.RONGTA_RP300: {
                listener.onError("not supported yet");
                break;
            }
            case PrintConstant.RONGTA_RP80: {
                listener.onError("not supported yet");
                break;
            }
            case PrintConstant.RONGTA_RP58: {
                TorlaZoUtil.showLog("printSales RP58");
                printerSingleton.PRINTER_TOTAL_DOT = 32;
                rongtaBtPrinter.setPrint(3);
                break;
            }
            case PrintConstant.EPSON_TMU220: {
                listener.onError("wrong printer setup, only bluetooth setup is supported");
                break;
            }
            case PrintConstant.POWA_T25: {
                listener.onError("not supported yet");
                break;
            }
            case PrintConstant.EPSON_TMT82: {
                listener.onError("not supported yet");
                break;
            }
            case PrintConstant.STAR_MPOP: {
                printerSingleton.PRINTER_TOTAL_DOT = 32;
                starBluetoothPrinter.setmSelectedIndex(3);
                starBluetoothPrinter.setOpenDrawer(false);
                starBluetoothPrinter.connect();
                break;
            }
            default:{
                listener.onError("not supported yet");
                break;
            }
        }
    }

    @Override
    public void disconnectFromPrinter() {
        if (rongtaBtPrinter != null){
            rongtaBtPrinter.disconnect();
            rongtaBtPrinter = null;
        }
    }

}
