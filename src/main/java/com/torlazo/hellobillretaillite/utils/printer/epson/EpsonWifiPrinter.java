/*
 * Prints receipts on a networked receipt printer through the ePOS2 Printer: each job creates a
 * Printer, queues text, image, drawer-pulse and cut commands in its buffer, then connects over
 * TCP, opens a transaction, checks status and sends. The print outcome arrives later in
 * onPtrReceive, which reports to the PrinterCallback on the UI thread and then ends the
 * transaction and closes the connection on a background thread. Sales receipts run on a worker
 * thread that checks isPrinting before each step, so disconnect can stop them; summary and test
 * prints run on the caller's thread. The printer field is shared by the job thread, the callback
 * and disconnect, which is why disconnectPrinter is synchronized and compares before clearing it.
 * The context must be an Activity, since toasts and callbacks are posted through runOnUiThread on
 * it.
 */
package com.torlazo.hellobillretaillite.utils.printer.epson;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.epson.epos2.Epos2CallbackCode;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.epson.epos2.printer.ReceiveListener;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.printer.PrinterCallback;
import com.torlazo.hellobillretaillite.utils.printer.PrinterSingleton;

public class EpsonWifiPrinter implements ReceiveListener
{

    private Context context;
    private String ipAddress;
    private int printerSeries;
    private int printerLang;
    private PrinterCallback listener;
    private Printer printer;
    /**
     * Divisor applied to both sides of header and footer images before printing; set from the
     * series by setImageoffset.
     */
    private int resizeOffset = 3;
    /**
     * Thread of the latest sales job; disconnect joins it before releasing the Printer.
     */
    private Thread printThread ;
    /**
     * Written by disconnect on one thread and read by the job thread between steps, hence
     * volatile.
     */
    private volatile boolean isPrinting = true;

    public EpsonWifiPrinter(Context context, String ipAddress, int printerSeries, int printerLang, PrinterCallback listener) {
        this.context = context;
        this.ipAddress = ipAddress;
        this.printerSeries = printerSeries;
        this.printerLang = printerLang;
        this.listener = listener;

        setImageoffset();
    }

    // Image downscale divisor depends on the printer series
    private void setImageoffset(){
        // Series 5 divides image sides by 2; series 3 and every other value divide by 3.
        switch (printerSeries) {
            case 3:
                resizeOffset = 3;
                break;
            case 5:
                resizeOffset = 2;
                break;
            default:
                resizeOffset = 3;
                break;
        }
    }

    private Bitmap resizeBitmap(Bitmap bitmap, int offset){
        // Integer division: a 600x300 logo becomes 200x100 with divisor 3, or 300x150 with divisor
        // 2. A side shorter than the divisor becomes 0, which bitmap creation rejects with an
        // exception that the caller catches.
        int newWidth = bitmap.getWidth() / offset;
        int newHeight = bitmap.getHeight() / offset;

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    public boolean openCashDrawer()
    {
        TorlaZoUtil.showLog("wf opencashdrawer");
        try {
            // Only queues the pulse in the command buffer; it reaches the drawer when sendData
            // runs, so this needs a Printer created by initializeObject first.
            printer.addPulse(0, 4);
            return true;
        } catch (Epos2Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Releases the Printer and stops a running sales job at its next step check. The transaction
     * and network connection are closed on a background thread once a running job has stopped.
     */
    public void disconnect(){
        // Cleared before anything else so the job skips its remaining steps.
        isPrinting = false;
        // Captured now so a later printSalesSequence that replaces printThread does not change
        // which job is awaited.
        final Thread job = printThread;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (job != null) {
                    try {
                        // Waiting keeps the release from racing with a job still building or
                        // sending on the same Printer; if interrupted, nothing is released.
                        job.join();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                // The field is read only after the job ended, so if the job already released its
                // Printer this sees null and does nothing.
                disconnectPrinter(printer);
            }
        }).start();
    }
    
    public boolean printSalesSequence(final Bitmap imgHeader, final Bitmap imgFooter, final StringBuilder structbranchDetail, final StringBuilder structTrxDetail, final StringBuilder structDetail,
                                      final StringBuilder structTotal, final StringBuilder structPayment, final String specialTotal, final boolean isOpenCashDrawer, final boolean reprintReceipt, final boolean isTrxVoid){

        // Reset so a job started after a disconnect runs its steps again.
        isPrinting = true;
        Runnable prosesPrint = new Runnable() {

            @Override
            public void run() {
                   TorlaZoUtil.showLog("printing");

                    // Each step runs only while isPrinting holds; errors are reported to the
                    // listener from this worker thread, not the UI thread.
                    if (isPrinting && !initializeObject()) {
                        listener.onError("failed on openning connection to printer");
                        return;
                    }
                    if (isPrinting && !createReceiptSales(imgHeader, imgFooter, structbranchDetail, structTrxDetail, structDetail, structTotal, structPayment, specialTotal, isOpenCashDrawer, reprintReceipt, isTrxVoid)) {
                        finalizeObject();
                        listener.onError("connecting error");
                        return;
                    }
                    if (isPrinting && !printData()) {
                        finalizeObject();
                        listener.onError("connecting error");
                        return;
                    }
                    // A disconnect during the job leaves commands in the buffer; they are cleared,
                    // the connection is closed and the Printer is released here.
                    if(!isPrinting){
                        disconnectPrinter(printer);
                    }
            }
        };

        // The method returns true as soon as the thread starts; whether the receipt printed
        // arrives later through onPtrReceive.
        printThread = new Thread(prosesPrint);
        printThread.start();

        return true;
    }
    
    private boolean createReceiptSales(Bitmap imgHeader, Bitmap imgFooter, StringBuilder structbranchDetail, StringBuilder structTrxDetail, StringBuilder structDetail, StringBuilder structTotal,
                                       StringBuilder structPayment, String specialTotal, boolean isOpenCashDrawer, boolean reprintReceipt, boolean isTrxVoid){

        // Builds the whole sales receipt into the command buffer without sending it; printText
        // names the last step tried so a failure toast shows where it stopped.
        if (printer == null) { return false;}

        String printText = "";
        String header = "";

        try {

            // Drops commands left from an earlier build so the receipt starts empty.
            printer.clearCommandBuffer();

            if (isOpenCashDrawer) {
                if (!openCashDrawer()) {
                    showToast("failed to open drawer");
                    return false;
                }
            }

        } catch (Exception e){
            // printText is still empty here, so the toast shows only its prefix.
            showToast("error at method text : "+printText);
            return false;
        }

        try {

            printText = "addTextAlignCenter";
            printer.addTextAlign(Printer.ALIGN_CENTER);
            printer.addLineSpace(25);

            //HEADER BY SETTING PRINTING PREFERENCE
            header = SettingPreferenceProvider.getInstance().getReceiptHeaderText(context);
            // The preference header is printed centered, above any logo, only when it is
            // non-empty.
            if(header.length() > 0){
                printText = "addTextHeader";
                header += "\n";
                printer.addText(header);
            }

        } catch (Exception e){
            showToast("error at method text : "+printText);
            return false;
        }


        //HEADER BY IMAGE LOGO
        if(imgHeader != null) {
            printText = "addImageHeader";
            try {

                Bitmap TransBitmap = resizeBitmap(imgHeader, resizeOffset);
                // Adds the whole scaled bitmap from its top-left corner.
                printer.addImage(TransBitmap, 0, 0,
                        TransBitmap.getWidth(),
                        TransBitmap.getHeight(),
                        1,
                        0,
                        0,
                        Printer.PARAM_DEFAULT, 2);

            } catch (Exception e) {
                showToast("error at method text : " + printText);
                return false;
            }
        }

        //BRANCH DETAIL SECTION
        try {

            printText = "addTextBranch";
            // Branch lines are still centered; alignment switches to left only for the transaction
            // lines.
            printer.addText(structbranchDetail.toString());

            //TRX DETAIL SECTION
            printText = "addTextAlignLeft";
            printer.addTextAlign(Printer.ALIGN_LEFT);
            printText = "addTextTrx";
            printer.addText(structTrxDetail.toString());

            // A reprint and a void can both apply; each adds its own centered banner, then one
            // divider follows. Alignment stays centered afterwards, since nothing here sets it
            // back to left.
            if(reprintReceipt || isTrxVoid){
                printText = "addTextReprint";
                printer.addTextAlign(Printer.ALIGN_CENTER);
                printer.addLineSpace(25);

                if(reprintReceipt){
                    printer.addText("REPRINT RECEIPT\n");
                }
                if(isTrxVoid){
                    printer.addText("VOIDED RECEIPT\n");
                }

                if(isTrxVoid || reprintReceipt) {
                    printer.addText(PrinterSingleton.getInstance().dividerGenerator());
                }
            }

            //DETAIL SECTION
            printText = "addTextstructDetail";
            printer.addText(structDetail.toString());

            //TOTAL SECTION
            printText = "addTextstructTotal";
            printer.addText(structTotal.toString());

            //LARGE TOTAL SECTION
            if(SettingPreferenceProvider.getInstance().isReceiptEnlargeTotal(context)){
                printText = "addTextSize2,2";
                printText = "addTextLargeTotal";
                // The large total is added only when the enlarge-total preference is on.
                printer.addText(specialTotal + "\n");
            }

            //PAYMENT SECTION
            printer.addText(structPayment.toString());

        } catch (Exception e){
            showToast("error at method text : "+printText);
            return false;
        }

        try {

            //FOOTER BY SETTING PRINTING PREFERENCE
            String footer = SettingPreferenceProvider.getInstance().getReceiptFooterText(context);
            // A non-empty footer is centered and followed by a blank line.
            if(footer.length() > 0){
                printText = "addTextAlignCenter";
                printer.addTextAlign(Printer.ALIGN_CENTER);
                printText = "addTextFooter";
                printer.addText(footer + "\n\n");
            }

        } catch (Exception e){
            showToast("error at method text : "+printText);
            return false;
        }

        //FOOTER BY IMAGE LOGO
        if(imgFooter != null){
            printText = "addImageFooter";
            try {

                Bitmap btrans2 = resizeBitmap(imgFooter, resizeOffset);
                printer.addImage(btrans2, 0, 0,
                        btrans2.getWidth(),
                        btrans2.getHeight(),
                        1,
                        0,
                        0,
                        Printer.PARAM_DEFAULT, 2);

            } catch (Exception e){
                showToast("error at method text : "+printText);
                return false;
            }
        }

        try {

            //POWERED-BY MESSAGE
            String poweredVer = SettingPreferenceProvider.getInstance().getRemovePoweredByTorlaZo(context);
            // The powered-by text is added only when the preference value is "0", compared
            // ignoring case.
            if(poweredVer.equalsIgnoreCase("0")){
                printText = "addTextPoweredBy";
                printer.addText("Powered by Acme POS\nwww.acmepos.example");
            }

            // Seven fed lines then a feed-and-cut end the receipt.
            printer.addFeedLine(7);
            printText = "addCut";
            printer.addCut(Printer.CUT_FEED);

        } catch (Exception e){
            showToast("error at method text : "+printText);
            return false;
        }

        return true;
    }

    /**
     * Runs on the caller's thread with no isPrinting checks; true means the data was handed to the
     * printer, and the print result still comes through onPtrReceive.
     */
    public boolean printSummarySequence(StringBuilder structShop, StringBuilder structSummary, StringBuilder structItemTitle, StringBuilder structItemContent
            , StringBuilder structPayment, StringBuilder structEnd){

        if (!initializeObject()) {
            listener.onError("failed on openning connection to printer");
            return false;
        }
        if (!createReceiptSummary(structShop, structSummary, structItemTitle, structItemContent, structPayment, structEnd)) {
            finalizeObject();
            listener.onError("connecting error");
            return false;
        }
        if (!printData()) {
            finalizeObject();
            listener.onError("connecting error");
            return false;
        }
        return true;
    }

    private boolean createReceiptSummary(StringBuilder structShop, StringBuilder structSummary, StringBuilder structItemTitle, StringBuilder structItem, StringBuilder structPayment, StringBuilder structEnd){

        // Layout: shop, summary and item title centered, items and payment left-aligned, closing
        // text centered again, each section followed by a newline.
        if (printer == null) { return false;}

        String printText = "";

        try {

            printer.clearCommandBuffer();

            printText = "addTextAlignCenter";
            printer.addTextAlign(Printer.ALIGN_CENTER);
            printer.addLineSpace(25);

            printText = "addTextShop";
            printer.addText(structShop.toString() + "\n");

            printText = "addTextSummary";
            printer.addText(structSummary.toString() + "\n");

            printText = "addTextItemtitle";
            printer.addText(structItemTitle.toString() + "\n");

            printText = "addTextAlignLeft";
            printer.addTextAlign(Printer.ALIGN_LEFT);

            printText = "addTextItem";
            printer.addText(structItem.toString() + "\n");

            printText = "addTextPayment";
            printer.addText(structPayment.toString() + "\n");

            printText = "addTextAlignCenter";
            printer.addTextAlign(Printer.ALIGN_CENTER);

            printText = "addTextEnd";
            printer.addText(structEnd.toString() + "\n");

            //POWERED-BY MESSAGE
            String poweredVer = SettingPreferenceProvider.getInstance().getRemovePoweredByTorlaZo(context);
            if(poweredVer.equalsIgnoreCase("0")){
                printText = "addTextPoweredBy";
                printer.addText("Powered by Acme POS\nwww.acmepos.example");
            }

            printer.addFeedLine(7);
            printText = "addCut";
            printer.addCut(Printer.CUT_FEED);

        } catch (Exception e){
            // Unlike showToast, the toast is made on the calling thread, so this must run on a
            // thread with a Looper, such as the UI thread.
            Toast.makeText(context, "error at method text : "+printText, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Same flow as the summary print, for a single block of test text.
     */
    public boolean printTest(StringBuilder structTest){

        if (!initializeObject()) {
            listener.onError("failed on openning connection to printer");
            return false;
        }
        if (!createPrintTest(structTest)) {
            finalizeObject();
            listener.onError("connecting error");
            return false;
        }
        if (!printData()) {
            finalizeObject();
            listener.onError("connecting error");
            return false;
        }
        return true;
    }

    private boolean createPrintTest(StringBuilder structTest){
        if (printer == null) { return false;}

        String printText = "";

        try {

            printer.clearCommandBuffer();

            printText = "addTextAlignCenter";
            printer.addTextAlign(Printer.ALIGN_CENTER);
            printer.addLineSpace(25);

            printText = "addTextPrinttest";
            // The test text is printed centered, then the same powered-by, feed and cut ending as
            // the receipts.
            printer.addText(structTest.toString() + "\n");

            //POWERED-BY MESSAGE
            String poweredVer = SettingPreferenceProvider.getInstance().getRemovePoweredByTorlaZo(context);
            if(poweredVer.equalsIgnoreCase("0")){
                printText = "addTextPoweredBy";
                printer.addText("Powered by Acme POS\nwww.acmepos.example");
            }

            printer.addFeedLine(7);
            printText = "addCut";
            printer.addCut(Printer.CUT_FEED);

        } catch (Exception e){
            Toast.makeText(context, "error at method text : "+printText, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Order matters: connect and open the transaction, read the status, and send only when the
     * printer is reachable and online.
     */
    private boolean printData()
    {
        if (printer == null) {
            return false;
        }

        if (!connectPrinter()) {
            return false;
        }

        PrinterStatusInfo status = printer.getStatus();

        if (!isPrintable(status)) {
            try {
                // Failure paths close the connection without ending the transaction; close errors
                // are ignored because the job already counts as failed.
                printer.disconnect();
            } catch (Exception e) {
                // Do nothing
            }

            return false;
        }

        try {
            // sendData hands off the buffer and returns; completion or failure is delivered to
            // onPtrReceive.
            printer.sendData(Printer.PARAM_DEFAULT);
            return true;
        }
        catch (Exception e) {
            TorlaZoUtil.showLog("senddata error");
            try {
                printer.disconnect();
            } catch (Exception ex) {
                // Do nothing
            }

            return false;
        }
    }

    private boolean initializeObject() {
        try {
            // A new Printer is made for every job and replaces the field; an older Printer is not
            // released here.
            printer = new Printer(printerSeries, printerLang, context);
        }
        catch (Exception e) {
            TorlaZoUtil.showLog("create printer error");
            return false;
        }

        // Registering this object routes the job's completion to onPtrReceive.
        printer.setReceiveEventListener(this);

        return true;
    }

    /**
     * Releases a Printer without touching the connection; used after a build failure, before any
     * connect, or after printData has already disconnected.
     */
    private void finalizeObject() {
        if (printer == null) {
            return;
        }

        printer.clearCommandBuffer();

        printer.setReceiveEventListener(null);

        printer = null;
    }

    private void showToast(final String text) {
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each step logs its own failure and the next still runs, so the Printer is released after a
     * failed end or disconnect. The transaction is ended before the connection closes. The field
     * is cleared only while it still holds this Printer, so a newer job's Printer stays.
     */
    private synchronized void disconnectPrinter(Printer target) {
        if (target == null) {
            return;
        }
        try {
            target.endTransaction();
        } catch (Exception e) {
            TorlaZoUtil.showLog("end transaction error");
        }
        try {
            target.disconnect();
        } catch (Exception e) {
            TorlaZoUtil.showLog("disconnect error");
        }
        // Buffered commands and the listener are dropped so a released Printer cannot print or
        // call back again.
        target.clearCommandBuffer();
        target.setReceiveEventListener(null);
        if (printer == target) {
            printer = null;
        }
    }

    private boolean connectPrinter()
    {
        // Records whether the transaction opened; when it did not, the connection is closed again
        // below.
        boolean isBeginTransaction = false;

        if (printer == null) {
            return false;
        }

        if (ipAddress == null || ipAddress.length() == 0) {
            return false;
        }

        try {
            // The address is used as given after a "TCP:" prefix, with the library's default
            // timeout.
            printer.connect("TCP:"+ipAddress, Printer.PARAM_DEFAULT);
        }
        catch (Exception e) {
            TorlaZoUtil.showLog("connecting error");
            return false;
        }

        try {
            printer.beginTransaction();
            isBeginTransaction = true;
        }
        catch (Exception e) {
            TorlaZoUtil.showLog("begin transaction error");
        }

        if (isBeginTransaction == false) {
            try {
                printer.disconnect();
            }
            catch (Epos2Exception e) {
                return false;
            }
        }

        return true;
    }

    /**
     * Only lost connection or offline blocks sending; cover, paper and other faults are left to
     * the printer and reported through makeErrorMessage in the callback.
     */
    private boolean isPrintable(PrinterStatusInfo status) {
        if (status == null) {
            return false;
        }

        if (status.getConnection() == Printer.FALSE) {
            return false;
        } else if (status.getOnline() == Printer.FALSE) {
            return false;
        }

        return true;
    }

    private String makeErrorMessage(PrinterStatusInfo status) {
        // Appends one localized text per matching condition, in this fixed order and with no
        // separator added here; for example, offline with an open cover gives the offline text
        // directly followed by the cover text. A status matching nothing yields an empty string.
        String msg = "";

        if (status.getOnline() == Printer.FALSE) {
            msg += context.getString(R.string.handlingmsg_err_offline);
        }
        if (status.getConnection() == Printer.FALSE) {
            msg += context.getString(R.string.handlingmsg_err_no_response);
        }
        if (status.getCoverOpen() == Printer.TRUE) {
            msg += context.getString(R.string.handlingmsg_err_cover_open);
        }
        if (status.getPaper() == Printer.PAPER_EMPTY) {
            msg += context.getString(R.string.handlingmsg_err_receipt_end);
        }
        if (status.getPaperFeed() == Printer.TRUE || status.getPanelSwitch() == Printer.SWITCH_ON) {
            msg += context.getString(R.string.handlingmsg_err_paper_feed);
        }
        // Mechanical and autocutter errors share one pair of texts.
        if (status.getErrorStatus() == Printer.MECHANICAL_ERR || status.getErrorStatus() == Printer.AUTOCUTTER_ERR) {
            msg += context.getString(R.string.handlingmsg_err_autocutter);
            msg += context.getString(R.string.handlingmsg_err_need_recover);
        }
        if (status.getErrorStatus() == Printer.UNRECOVER_ERR) {
            msg += context.getString(R.string.handlingmsg_err_unrecover);
        }
        // The overheat and wrong-paper details are checked only when the error status is
        // auto-recoverable.
        if (status.getErrorStatus() == Printer.AUTORECOVER_ERR) {
            if (status.getAutoRecoverError() == Printer.HEAD_OVERHEAT) {
                msg += context.getString(R.string.handlingmsg_err_overheat);
                msg += context.getString(R.string.handlingmsg_err_head);
            }
            if (status.getAutoRecoverError() == Printer.MOTOR_OVERHEAT) {
                msg += context.getString(R.string.handlingmsg_err_overheat);
                msg += context.getString(R.string.handlingmsg_err_motor);
            }
            if (status.getAutoRecoverError() == Printer.BATTERY_OVERHEAT) {
                msg += context.getString(R.string.handlingmsg_err_overheat);
                msg += context.getString(R.string.handlingmsg_err_battery);
            }
            if (status.getAutoRecoverError() == Printer.WRONG_PAPER) {
                msg += context.getString(R.string.handlingmsg_err_wrong_paper);
            }
        }
        if (status.getBatteryLevel() == Printer.BATTERY_LEVEL_0) {
            msg += context.getString(R.string.handlingmsg_err_battery_real_end);
        }

        return msg;
    }

    @Override
    public void onPtrReceive(Printer printer, final int code,
                             final PrinterStatusInfo status,
                             final String printJobId) {
        // The parameter shadows the field; capturing it makes the later release target the Printer
        // that finished, not whichever one the field holds by then.
        final Printer finished = printer;
        ((Activity)context).runOnUiThread(new Runnable() {
            // The library calls back on its own thread; the report is moved to the UI thread for
            // the listener.
            @Override
            public synchronized void run() {
                String errMsg = makeErrorMessage(status);

                TorlaZoUtil.showLog(code + " " + errMsg);

                if(code == Epos2CallbackCode.CODE_SUCCESS){
                    TorlaZoUtil.showLog("print selesai");
                    listener.onSuccess();
                }
                else{
                    TorlaZoUtil.showLog("something wrong : " + errMsg);
                    // A failure whose status matches none of the checks gives an empty message,
                    // and then the callback code is reported instead.
                    if(errMsg.length() > 0) {
                        listener.onError(errMsg);
                    } else {
                        listener.onError("print error code : " + code);
                    }
                }

                // Ending the transaction and closing the connection is network work, so it runs on
                // a new thread rather than the UI thread, after the listener has been told.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        disconnectPrinter(finished);
                    }
                }).start();
            }
        });
    }

}
