/*
 * Collects receipt sections as text builders and bitmaps, then prints them in a fixed order with
 * delays between steps. Callers fill the sections through the load methods and then call
 * startPrinting. That posts a chain of delayed steps on a Handler: header text and image, branch,
 * transaction, items, totals, payment, then footer text and image. isPrinting blocks a second run
 * until endPrinting clears it. One shared instance comes from getInstance, and the three output
 * methods at the bottom receive each piece of content.
 */
package com.torlazo.hellobillretaillite.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class BluetoothSingleton {
    public static final int BLUETOOTH_ALLOW_REQUEST = 133;

    private Context context;
    private SalesSingletonBackup salesSingletonBackup;
    private PrinterListener printerListener;
    /**
     * The header and footer images stay null unless loadBitmapHeaderandFooter decodes a file.
     */
    private Bitmap bmpMonochrome = null, bmpHeader = null, bmpFooter = null;

    //sbStruct
    private StringBuilder sbStructDetail, sbStructBranchDetail, sbStructTrxDetail, sbStructTotal, sbStructPayment;

    /**
     * When true, the total line is left out of sbStructTotal and printed on its own from
     * specialTotal.
     */
    private boolean enlargeTotal = false;
    private String specialTotal = "";

    /**
     * Public and unsynchronised; set by startPrinting and cleared by endPrinting.
     */
    public boolean isPrinting = false;
    /**
     * The default adapter is fetched once, at construction; it is null on devices without
     * Bluetooth.
     */
    private BluetoothAdapter BA = BluetoothAdapter.getDefaultAdapter();

    /**
     * Keeps the given Context for the footer lookup at the end of printing, and fetches the
     * SalesSingletonBackup whose dot count sizes the divider.
     */
    public BluetoothSingleton(Context context) {
        this.context = context;
        salesSingletonBackup = SalesSingletonBackup.get(this.context);
    }

    public static BluetoothSingleton instance=null;

    /**
     * Creates the instance on the first call only; later calls return it unchanged and ignore
     * their Context, so the first Context passed is the one kept.
     */
    public static synchronized BluetoothSingleton getInstance(Context c) {
        if (instance==null) {
            instance=new BluetoothSingleton(c);
        }
        return instance;
    }

    public void setPrinterListener(PrinterListener printerListener){
        this.printerListener = printerListener;
    }

    /**
     * An empty path keeps whatever bitmap was loaded before; a path that cannot be decoded sets
     * the bitmap to null, because decodeFile returns null instead of throwing.
     */
    public void loadBitmapHeaderandFooter(Context context) throws FileNotFoundException {
        String headerFrom = SettingPreferenceProvider.getInstance().getReceiptHeaderImage(context);
        TorlaZoUtil.showLog("header : "+headerFrom);
        File fHeader;
        if(headerFrom.length()>0){
            fHeader = new File(headerFrom);
            TorlaZoUtil.showLog("header exist : "+fHeader.exists());
            bmpHeader = BitmapFactory.decodeFile(fHeader.getAbsolutePath());
        }

        String footerFrom = SettingPreferenceProvider.getInstance().getReceiptFooterImage(context);
        TorlaZoUtil.showLog("footer : "+footerFrom);
        File fFooter;
        if(footerFrom.length()>0){
            fFooter = new File(footerFrom);
            TorlaZoUtil.showLog("footer exist : "+fFooter.exists());
            bmpFooter = BitmapFactory.decodeFile(fFooter.getAbsolutePath());
        }
    }

    /**
     * Resets every section to an empty builder and drops both images; enlargeTotal keeps its last
     * value until loadStructTotal reads the setting again.
     */
    public void clearBitmapAndData(){
        this.bmpHeader = null;
        this.bmpFooter = null;
        this.sbStructDetail = new StringBuilder();
        this.sbStructBranchDetail = new StringBuilder();
        this.sbStructTotal = new StringBuilder();
        this.sbStructPayment = new StringBuilder();
        this.sbStructTrxDetail = new StringBuilder();
        this.specialTotal = "";
    }

    /**
     * The branch name is always written; address, email and contact are each skipped when empty,
     * and none of them may be null.
     */
    public void loadBranch(String branch, String address, String email, String contact) {
        sbStructBranchDetail = new StringBuilder();
        sbStructBranchDetail.append(branch + "\n");
        if(!address.isEmpty())
            sbStructBranchDetail.append(address + "\n");
        if(!email.isEmpty())
            sbStructBranchDetail.append(email + "\n");
        if(!contact.isEmpty())
            sbStructBranchDetail.append(contact + "\n");
        TorlaZoUtil.showLog("sbstructbranchdetail :\n" + this.sbStructBranchDetail.toString());
    }

    /**
     * This section ends with the divider and no trailing newline.
     */
    public void loadTransactionDetail(String trxNumber, String date, String cashierName){
        sbStructTrxDetail = new StringBuilder();
        sbStructTrxDetail.append("Receipt # : " + trxNumber + "\n");
        sbStructTrxDetail.append("Date      : " + date + "\n");
        sbStructTrxDetail.append("Staff     : " + cashierName + "\n");
        sbStructTrxDetail.append(dividerGenerator());
        TorlaZoUtil.showLog("sbstructbranchdetail trx :\n" + this.sbStructBranchDetail.toString());
    }

    /**
     * Writes one line per entry in list order, then a divider; an empty list yields just the
     * divider.
     */
    public void loadStructDetail(Context context, ArrayList<String> detailTrx){
        sbStructDetail = new StringBuilder();
        for(String str : detailTrx){
            sbStructDetail.append(str + "\n");
        }
        sbStructDetail.append(dividerGenerator());
        TorlaZoUtil.showLog("sbStructDetail :\n" + this.sbStructDetail.toString());
    }

    /**
     * Lines come out as subtotal, an optional discount, service charge, tax, then total. With the
     * enlarge setting on, the total is kept in specialTotal instead and printed after this section
     * by printStructTotal.
     */
    public void loadStructTotal(Context context, String subTotal, String discount, String serviceCharge, String total, String tax ){
        sbStructTotal = new StringBuilder();
        sbStructTotal.append(subTotal + "\n");
        if(discount.length()>0){
            sbStructTotal.append(discount + "\n");
        }
        sbStructTotal.append(serviceCharge + "\n");
        sbStructTotal.append(tax + "\n");
        enlargeTotal = SettingPreferenceProvider.getInstance().isReceiptEnlargeTotal(context);
        if(!enlargeTotal){
            sbStructTotal.append(total + "\n");
        } else {
            specialTotal= total;
        }
        TorlaZoUtil.showLog("sbStructTotal :\n" + this.sbStructTotal.toString());
    }

    public void loadStructPayment(String typeOfPayment, String paying){
        sbStructPayment = new StringBuilder();
        sbStructPayment.append(typeOfPayment + "\n");

        sbStructPayment.append(paying + "\n\n");
        TorlaZoUtil.showLog("sbStructPayment :\n" + this.sbStructPayment.toString());
    }

    /**
     * Returns PRINTER_TOTAL_DOT copies of '=' with no newline: a value of 32 gives a 32-character
     * rule, and zero or less gives an empty string.
     */
    public String dividerGenerator(){
        StringBuilder resBuff = new StringBuilder();
        for(int i=0; i<salesSingletonBackup.PRINTER_TOTAL_DOT; i++){
            resBuff.append("=");
        }
        return resBuff.toString();
    }

    public interface PrinterListener{
        void onConnect();
        void onDisconnect();
    }

    /**
     * Must be called on a thread with a Looper, because each step is posted through a new Handler.
     * Header at 500 ms, then branch, transaction, items, totals, payment and footer 400 ms apart,
     * plus one extra 400 ms wait after a header image: endPrinting runs at 2500 ms, or at 2900 ms
     * with the image.
     */
    public void startPrinting(Context context){
        if(isPrinting) {
            return;
        }
        isPrinting = true;
        workerThreadwithDelay(new Runnable() {
            @Override
            public void run() {
                //first print header
                String header = SettingPreferenceProvider.getInstance().getReceiptHeaderText(context);
                // The header text is read with the Context passed to startPrinting, while the
                // footer is read later with the one kept by the constructor.
                if(header.length()>0){
                    printTextNoDelay(header + "\n");
                }

                // A header image adds a 400 ms wait before the branch details; without one, they
                // print in this same step.
                if(bmpHeader!=null){
                    printImage(bmpHeader);
                    workerThreadwithDelay(new Runnable() {
                        @Override
                        public void run() {
                            printBranchDetail();
                        }
                    }, 400);

                } else {
                    printBranchDetail();
                }
            }
        }, 500);
    }

    public void printBranchDetail(){
        printString(1, sbStructBranchDetail);
        workerThreadwithDelay(new Runnable() {
            @Override
            public void run() {
                printTrxDetail();
            }
        }, 400);
    }

    public void printTrxDetail(){
        printString(0, sbStructTrxDetail);
        workerThreadwithDelay(new Runnable() {
            @Override
            public void run() {
                printItemDetail();
            }
        }, 400);
    }

    public void printItemDetail(){
        printString(0, sbStructDetail);
        workerThreadwithDelay(new Runnable() {
            @Override
            public void run() {
                printStructTotal();
            }
        }, 400);
    }

    public void printStructTotal(){
        printString(0, sbStructTotal);
        // Checks the flag as well, so a specialTotal left from an earlier receipt is not printed
        // when the setting is now off.
        if(enlargeTotal && specialTotal.length()>0){
            printTextNoDelay(specialTotal + "\n");
        }
        workerThreadwithDelay(new Runnable() {
            @Override
            public void run() {
                printStructPayment();
            }
        }, 400);
    }

    public void printStructPayment(){
        printString(0, sbStructPayment);
        workerThreadwithDelay(new Runnable() {
            @Override
            public void run() {
                endPrinting(context);
            }
        }, 400);
    }

    public void endPrinting(Context context){
        String footer = SettingPreferenceProvider.getInstance().getReceiptFooterText(context);
        if(footer.length()>0) {
            printTextNoDelay(footer);
        }
        if(bmpFooter!=null) {
            printImage(bmpFooter);
        }

        workerThreadwithDelay(new Runnable() {
            @Override
            public void run() {
            }
        }, 400);
        // Cleared in this same step, so startPrinting accepts a new run as soon as the footer has
        // been handed over.
        isPrinting = false;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so every step runs on the thread that
     * started the chain; the delay is in milliseconds.
     */
    public void workerThreadwithDelay(Runnable r, int delay){
        new Handler().postDelayed(r, delay);
    }

    public BluetoothAdapter getBluetoothAdapter(){
        return BA;
    }

    public void printImage(Bitmap image){

    }

    public void printTextNoDelay(String text){

    }

    public void printString(int alignment, StringBuilder sb){

    }
}
