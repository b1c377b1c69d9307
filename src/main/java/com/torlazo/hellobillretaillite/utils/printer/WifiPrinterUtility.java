/*
 * Routes receipt printing to Epson printers reached over the network, keyed on the numeric printer
 * type stored in a DtbPrinter. startPrinter validates the IP address, sets the shared
 * PrinterSingleton line width and creates the EpsonWifiPrinter. printSales, printSummary and
 * printTest then feed that printer text and bitmaps already held in the singleton, and
 * disconnectFromPrinter closes it. Unsupported and Bluetooth-only types are answered through
 * onError. BluetoothPrinterUtility extends this class and reuses its protected fields.
 */
package com.torlazo.hellobillretaillite.utils.printer;

import android.content.Context;

import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.printer.epson.EpsonWifiPrinter;

public class WifiPrinterUtility {

    /**
     * Receives every error and success report, and is handed to the printer objects created here
     * and in subclasses.
     */
    protected PrinterCallback listener;
    /**
     * Null until epsonWifiPrint succeeds; every Epson print branch and disconnectFromPrinter
     * dereference it.
     */
    private EpsonWifiPrinter epsonWifiPrinter;
    /**
     * Process-wide instance shared with the callers that fill the receipt buffers read below.
     */
    protected PrinterSingleton printerSingleton;
    /**
     * Set through setOpenDrawer and read when printing sales; stays false unless set.
     */
    protected boolean isOpenDrawer = false;
    protected Context context;

    public WifiPrinterUtility(Context context, PrinterCallback listener) {
        this.listener = listener;
        this.context = context;
        this.printerSingleton = PrinterSingleton.getInstance();
    }

    public void setOpenDrawer(boolean openDrawer) {
        isOpenDrawer = openDrawer;
    }

    public boolean startPrinter(DtbPrinter printer) {
        // Parsing throws NumberFormatException on a non-numeric type ID. Each Epson model gets its
        // own line width and model value: TM-U220 uses 40 and 15, TM-T82 uses 48 and 10, matching
        // getPrinterModelEpson.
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
                listener.onError("wrong printer setup, only wifi setup is supported");
                return false;
            }
            case PrintConstant.EPSON_TMU220: {
                printerSingleton.PRINTER_TOTAL_DOT = 40;
                return epsonWifiPrint(printer, 15, 0);
            }
            case PrintConstant.POWA_T25: {
                listener.onError("not supported yet");
                return false;
            }
            case PrintConstant.EPSON_TMT82: {
                printerSingleton.PRINTER_TOTAL_DOT = 48;
                return epsonWifiPrint(printer, 10, 0);
            }
            case PrintConstant.STAR_MPOP: {
                listener.onError("not supported yet");
                return false;
            }
            default:{
                listener.onError("not supported yet");
                return false;
            }
        }
    }

    /**
     * Rejects a null, empty or non-IP address with onError and false. On success it replaces any
     * earlier printer object. modelAnnk is passed through unchanged, and startPrinter always gives
     * 0.
     */
    public boolean epsonWifiPrint(DtbPrinter printer, int printerModel, int modelAnnk){
        if (printer.getIPAddress() == null || printer.getIPAddress().length() <= 0 || !TorlaZoUtil.isIpAddress(printer.getIPAddress())){
            listener.onError("Printer IP address is not valid, check again.");
            return false;
        }

        epsonWifiPrinter = new EpsonWifiPrinter(context, printer.getIPAddress(), printerModel, modelAnnk, listener);
        return true;
    }

    /**
     * Prints the receipt assembled in the singleton, which must be filled before the call. Header
     * and footer bitmaps come from its getters, the text sections from its public fields.
     */
    public void printSales(DtbPrinter printer, boolean isReprint, boolean isVoid){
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
                listener.onError("wrong printer setup, only wifi setup is supported");
                break;
            }
            case PrintConstant.EPSON_TMU220: {
                // The boolean result of printSalesSequence is not used in this branch, so no
                // onSuccess is sent for this model.
                epsonWifiPrinter.printSalesSequence(printerSingleton.getBmpHeader(),
                        printerSingleton.getBmpFooter(),
                        printerSingleton.sbStructBranchDetail,
                        printerSingleton.sbStructTrxDetail,
                        printerSingleton.sbStructDetail,
                        printerSingleton.sbStructTotal,
                        printerSingleton.sbStructPayment,
                        printerSingleton.specialTotal,
                        isOpenDrawer, isReprint, isVoid);
                break;
            }
            case PrintConstant.POWA_T25: {
                listener.onError("not supported yet");
                break;
            }
            case PrintConstant.EPSON_TMT82: {
                // onSuccess fires only on a true result; on false nothing is sent from here.
                if (epsonWifiPrinter.printSalesSequence(printerSingleton.getBmpHeader(),
                        printerSingleton.getBmpFooter(),
                        printerSingleton.sbStructBranchDetail,
                        printerSingleton.sbStructTrxDetail,
                        printerSingleton.sbStructDetail,
                        printerSingleton.sbStructTotal,
                        printerSingleton.sbStructPayment,
                        printerSingleton.specialTotal,
                        isOpenDrawer, isReprint, isVoid))
                    listener.onSuccess();
                break;
            }
            case PrintConstant.STAR_MPOP: {
                listener.onError("not supported yet");
                break;
            }
            default:{
                listener.onError("not supported yet");
                break;
            }
        }
    }

    /**
     * Prints a summary from six singleton buffers; both Epson models report onSuccess when
     * printSummarySequence returns true.
     */
    public void printSummary(DtbPrinter printer){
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
                listener.onError("wrong printer setup, only wifi setup is supported");
                break;
            }
            case PrintConstant.EPSON_TMU220: {
                if (epsonWifiPrinter.printSummarySequence(
                        printerSingleton.sbShop,
                        printerSingleton.sbSummary,
                        printerSingleton.sbItemTitle,
                        printerSingleton.sbItem,
                        printerSingleton.sbPayment,
                        printerSingleton.sbEnd))
                    listener.onSuccess();
                break;
            }
            case PrintConstant.POWA_T25: {
                listener.onError("not supported yet");
                break;
            }
            case PrintConstant.EPSON_TMT82: {
                if (epsonWifiPrinter.printSummarySequence(
                        printerSingleton.sbShop,
                        printerSingleton.sbSummary,
                        printerSingleton.sbItemTitle,
                        printerSingleton.sbItem,
                        printerSingleton.sbPayment,
                        printerSingleton.sbEnd))
                    listener.onSuccess();
                break;
            }
            case PrintConstant.STAR_MPOP: {
                listener.onError("not supported yet");
                break;
            }
            default:{
                listener.onError("not supported yet");
                break;
            }
        }
    }

    /**
     * Prints the singleton's sbPrintTest text; success is reported the same way as for summaries.
     */
    public void printTest(DtbPrinter printer){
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
                listener.onError("wrong printer setup, only wifi setup is supported");
                break;
            }
            case PrintConstant.EPSON_TMU220: {
                if (epsonWifiPrinter.printTest(printerSingleton.sbPrintTest))
                    listener.onSuccess();
                break;
            }
            case PrintConstant.POWA_T25: {
                listener.onError("not supported yet");
                break;
            }
            case PrintConstant.EPSON_TMT82: {
                if (epsonWifiPrinter.printTest(printerSingleton.sbPrintTest))
                    listener.onSuccess();
                break;
            }
            case PrintConstant.STAR_MPOP: {
                listener.onError("not supported yet");
                break;
            }
            default:{
                listener.onError("not supported yet");
                break;
            }
        }
    }

    /**
     * Needs a prior successful startPrinter, since epsonWifiPrinter is dereferenced without a
     * check.
     */
    public void disconnectFromPrinter(){
        epsonWifiPrinter.disconnect();
    }
}
