/*
 * Builds the plain-text pieces of sales receipts and end-of-day summaries for a fixed-width
 * printer, padding each label and amount with spaces so that together they fill PRINTER_TOTAL_DOT
 * characters. One shared instance keeps the pieces in public StringBuilder fields. The load*
 * methods fill the receipt sections (branch, transaction, items, totals, payment), and the
 * preparePrint* methods fill the summary sections (shop, shift detail, figures, items, payment
 * breakdown, end marker). Callers then read these fields to print. Item lines come from the
 * getItemsInString variants, which pick a price and format each sales row through formatItemBaru;
 * loadStructDetail then splits those lines into pages. Single-line helpers such as getTax or
 * getChanges return null for a zero amount so callers can leave that line out.
 */
package com.torlazo.hellobillretaillite.utils.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.SummaryActivity;
import com.torlazo.hellobillretaillite.api.MasterShiftSingleton;
import com.torlazo.hellobillretaillite.api.PettyCashSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.realm.schema.MasterShift;
import com.torlazo.hellobillretaillite.realm.schema.PettyCashShift;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts;
import com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts;
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.setting.ModelPettyCashSetting;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import id.torlazo.printerdriver.PrinterDriver;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every field is public and survives between receipts. A new build overwrites the previous one,
 * and state such as maxQtyLength, enlargeTotal and isVoid stays set until something assigns it
 * again.
 */
public class PrinterSingleton {
    /**
     * Created lazily by getInstance. Because the field is public and writable, code that assigns
     * it directly bypasses that lazy creation.
     */
    public static PrinterSingleton instance;
    /**
     * Decoded by loadImageHeadernFooter and read through the getters. A header or footer stays
     * null when no path is configured and nothing was loaded earlier; BitmapFactory.decodeFile
     * also returns null when the file cannot be decoded.
     */
    private Bitmap bmpHeader, bmpFooter;
    /**
     * Line width in characters, used by every padding loop, name truncation and divider here.
     * getTotal and getPlatformFee may drop to 24 for one printer brand, and getNotes and
     * getTotalItem take their width as an argument instead.
     */
    public int PRINTER_TOTAL_DOT = 32;
    /**
     * Set by loadStructDetail to the number of item entries passed in. An entry can span several
     * printed lines (name, price, discount, promo, bundle), so this is not a line count.
     */
    public int totalIteminstring = 0;
    /**
     * Set from the receipt setting on every loadStructTotal call. When it is true, the rounded
     * total is kept in specialTotal instead of being written into sbStructTotal.
     */
    public boolean enlargeTotal = false;
    /**
     * Copied from the last loadTransactionDetail call. No clear method resets it.
     */
    public boolean isVoid = false;
    /**
     * Holds the rounded total only when enlargeTotal is on; clearBitmapAndData resets it to empty.
     */
    public String specialTotal = "";
    /**
     * Receipt sections in print order. sbStructTrxDetailMini holds only the receipt number line.
     */
    public StringBuilder sbStructBranchDetail,sbStructTrxDetail,sbStructDetail,sbStructTotal,sbStructPayment, sbStructTrxDetailMini;
    /**
     * sbStructDetail split into pages of at most 19 item entries each, built by loadStructDetail.
     */
    public List<StringBuilder> sbStructDetails;

    // archive printing
    public StringBuilder sbShop,sbSummary,sbItem,sbItemTitle, sbPayment, sbEnd, sbShiftDetail;

    /**
     * Length of the longest raw Qty string seen by the last getItemsInString call. formatItemBaru
     * left-pads shorter quantities to this width so the " x " columns line up. The history
     * builders do not reset it, so they reuse the last computed value, or 0 if none was computed.
     */
    public int maxQtyLength = 0;

    /**
     * Body text for a test print, set by loadPrintTest and emptied by clearPrintTest.
     */
    public StringBuilder sbPrintTest;


    /**
     * Synchronized so that two threads making the first call at the same moment still create only
     * one instance.
     */
    public static synchronized PrinterSingleton getInstance() {
        if (instance == null) {
            instance = new PrinterSingleton();
        }
        return instance;
    }

    /**
     * Loads the header and footer images named in the receipt settings, then empties the five main
     * receipt sections. sbStructDetails and sbStructTrxDetailMini are left untouched.
     */
    public void loadImageHeadernFooter(Context context) throws FileNotFoundException {
        String headerPath = SettingPreferenceProvider.getInstance().getReceiptHeaderImage(context);
        TorlaZoUtil.showLog("header : "+headerPath);
        // An empty path skips decoding and keeps whatever header bitmap is already held. Call
        // clearBitmapOnly first to drop an image that was removed from the settings.
        if (headerPath.length() > 0) {
            File headerFile = new File(headerPath);
            // The existence check is only logged; decoding is attempted either way.
            TorlaZoUtil.showLog("header exist : "+headerFile.exists());
            bmpHeader = BitmapFactory.decodeFile(headerFile.getAbsolutePath());
        }

        String footerPath = SettingPreferenceProvider.getInstance().getReceiptFooterImage(context);
        TorlaZoUtil.showLog("footer : "+footerPath);
        // Same rule as the header: an empty footer path keeps the previous footer bitmap.
        if (footerPath.length() > 0) {
            File footerFile = new File(footerPath);
            TorlaZoUtil.showLog("footer exist : "+footerFile.exists());
            bmpFooter = BitmapFactory.decodeFile(footerFile.getAbsolutePath());
        }

        sbStructBranchDetail = new StringBuilder();
        sbStructTrxDetail = new StringBuilder();
        sbStructDetail = new StringBuilder();
        sbStructTotal = new StringBuilder();
        sbStructPayment = new StringBuilder();
    }

    // print test
    public void loadPrintTest(){
        // Replaced on every call, so repeated calls never add the text twice.
        sbPrintTest = new StringBuilder();
        sbPrintTest.append("Hello this is Print Test");
    }

    public void clearPrintTest(){
        sbPrintTest = new StringBuilder();

    }

    // print receipt


    public void clearBitmapOnly(){
        // Drops only the images; all text sections are kept for the next print.
        bmpHeader = null;
        bmpFooter = null;
    }

    /**
     * Resets the images and the receipt text before a new receipt. enlargeTotal, isVoid,
     * sbStructDetails and sbStructTrxDetailMini are not reset here.
     */
    public void clearBitmapAndData(){
        bmpHeader = null;
        bmpFooter = null;

        sbStructDetail = new StringBuilder();
        sbStructBranchDetail = new StringBuilder() ;
        sbStructTotal = new StringBuilder() ;
        sbStructPayment = new StringBuilder() ;
        sbStructTrxDetail = new StringBuilder();

        // Cleared so an enlarged total from the previous receipt is not printed again when
        // enlargeTotal is off next time.
        specialTotal = "";
    }

    /**
     * Empties the summary sections. sbShiftDetail is not included, so it keeps its text until
     * preparePrintShiftDetail runs again.
     */
    public void clearSummaryData(){
        sbShop = new StringBuilder();
        sbSummary = new StringBuilder();
        sbItemTitle = new StringBuilder();
        sbItem = new StringBuilder();
        sbPayment = new StringBuilder();
        sbEnd = new StringBuilder();
    }

    public Bitmap getBmpHeader() {
        return bmpHeader;
    }

    public Bitmap getBmpFooter() {
        return bmpFooter;
    }

    /**
     * Returns a full-width row of '='; with the default width of 32 that is 32 characters. Summary
     * sections use it as a separator.
     */
    public String dividerGenerator(){
        StringBuilder sb = new StringBuilder();
        Log.d("CHECK DOT","CHECK DOOTT"+PRINTER_TOTAL_DOT);
        for(int i = 0; i < PRINTER_TOTAL_DOT; i++) {
            sb.append("=");
        }
        return sb.toString();

    }
    /**
     * Writes each non-null, non-empty value on its own line in a fixed order. Missing values are
     * skipped, so they leave no blank lines.
     */
    public void loadBranch(String title, String add, String phone, String custom_msg){
        sbStructBranchDetail = new StringBuilder();
        sbStructBranchDetail.append(  (title!=null && title.length() != 0  ? title+"\n" : "") );
        sbStructBranchDetail.append(  (add!= null && add.length() != 0   ? add+"\n" : "")  );
        sbStructBranchDetail.append(  (phone!=null && phone.length() != 0  ? phone+"\n" : "")  );
        sbStructBranchDetail.append(  (custom_msg!=null && custom_msg.length() != 0  ? custom_msg+"\n" : "")  );
        TorlaZoUtil.showLog("sbstructbranchdetail :\n"+ sbStructBranchDetail.toString());
    }

    /**
     * Writes receipt number, date and staff on separate lines; a null value among these prints as
     * the text "null" through string concatenation. The customer line appears only when customer
     * is not null.
     */
    public void loadTransactionDetail(String receiptNo, String date, String staff, String customer, Boolean isVoid){
        sbStructTrxDetail = new StringBuilder();
        sbStructTrxDetail.append("Receipt : " + receiptNo + "\n");
        sbStructTrxDetail.append("Date    : " + date + "\n");
        sbStructTrxDetail.append("Staff   : " + staff + "\n");
        sbStructTrxDetailMini = new StringBuilder();
        sbStructTrxDetailMini.append("Receipt : " + receiptNo + "\n");
        if (customer != null) {
            sbStructTrxDetail.append("Customer: " + customer + "\n");
        }

        // isVoid is unboxed into a primitive field here, so a null argument throws a
        // NullPointerException.
        this.isVoid = isVoid;

        TorlaZoUtil.showLog("sbstructbranchdetail trx :\n"+ sbStructBranchDetail.toString());
    }

    /**
     * Joins the formatted item entries into one block and also splits them into pages. It then
     * adds the summed per-item discount of the non-void rows, when there is any.
     */
    public void loadStructDetail(Context context, ArrayList<String> itemInString, RealmResults<SalesDetail> salesDetails){
        totalIteminstring = itemInString.size();
        sbStructDetail = new StringBuilder();
        sbStructDetails = new ArrayList<>();

        StringBuilder thisString =new StringBuilder("");

        int count = 0;
        // Every 19 entries close a page. For example, 40 entries give pages of 19, 19 and 2, while
        // 38 entries give exactly two pages with no empty third one.
        for(String line : itemInString) {
            sbStructDetail.append(line + "\n");
            thisString.append(line + "\n");
            count++;
            if(count == 19) {
                count = 0;
                sbStructDetails.add( thisString);
                thisString = new StringBuilder("");
            }
        }

        // Adds the last partial page only if it holds something; an empty input list therefore
        // leaves sbStructDetails empty.
        if (!thisString.toString().equalsIgnoreCase("") ) {
            sbStructDetails.add( thisString);
        }

        // Opsi discount per item
        if (salesDetails != null){
            BigDecimal totalDiscountMethod = BigDecimal.ZERO;

            // Rows marked Void "Y" are left out. A row counts only when its Discount string is set
            // and non-empty. Its sorted discount entries are then summed in place of the row's own
            // Discount. For example, a row with Discount "5000" and entries 2000 and 3000 adds
            // 5000, taken from the entries.
            for (SalesDetail salesDetail: salesDetails.where().notEqualTo("Void","Y").findAll()) {
                    if (salesDetail.getDiscount() != null && !salesDetail.getDiscount().equalsIgnoreCase("")){
                        if (!salesDetail.getSortedSalesDetailDiscounts().isEmpty()){
                            for (SalesDetailDiscounts salesDetailDiscount: salesDetail.getSortedSalesDetailDiscounts()) {
                                totalDiscountMethod = totalDiscountMethod.add(new BigDecimal(salesDetailDiscount.getDiscount()));
                            }
                        } else {
                            totalDiscountMethod = totalDiscountMethod.add(new BigDecimal(salesDetail.getDiscount()));
                        }
                    }
            }

            // The total discount line is written only when the sum is not zero; compareTo treats 0
            // and 0.00 as the same.
            if (totalDiscountMethod.compareTo(BigDecimal.ZERO) != 0){
                sbStructDetail.append("\nTotal Discount Item : "+ TorlaZoUtil.convertPrice(totalDiscountMethod.doubleValue())+"\n");
            }
        }
        TorlaZoUtil.showLog("sbStructDetail :\n"+ sbStructDetail.toString());
    }

    /**
     * Builds the totals block. Label, total, tax, service and rounding lines appear only when the
     * print-detail setting is on. Tax is skipped when null or empty, while service and round are
     * skipped only when null; that matches the null that getTax and getRounding return for zero.
     */
    public void loadStructTotal(Context context, String total, String tax, String service, String roundTotal, String round, String labelTotal, String footer){
        sbStructTotal = new StringBuilder();

        if(SettingPreferenceProvider.getInstance().isPrintDetail(context)){
            sbStructTotal.append(labelTotal+"\n");
            sbStructTotal.append(total+"\n");
            if (tax!=null && tax.length() > 0){
                sbStructTotal.append(tax+"\n");
            }
            if(service !=null)
                sbStructTotal.append(service+"\n");
            if (round !=null)
                sbStructTotal.append(round+"\n");
        }

        // Read fresh on every call. When the setting is on, roundTotal goes to specialTotal for
        // separate printing and does not appear in this block.
        enlargeTotal = SettingPreferenceProvider.getInstance().isReceiptEnlargeTotal(context);
        if(!enlargeTotal)
            sbStructTotal.append(roundTotal+"\n");
        else
            specialTotal = roundTotal;

        // The footer is set off by a blank line.
        if (footer!=null)
            sbStructTotal.append("\n"+footer+"\n");

        TorlaZoUtil.showLog("sbStructTotal :\n"+ sbStructTotal.toString());
    }

    /**
     * Payment text followed by an optional change line; a null change, as getChanges returns for
     * zero, leaves the line out.
     */
    public void loadStructPayment(String payment, String change){
        sbStructPayment = new StringBuilder();
        sbStructPayment.append(payment+"\n");
        if(change !=null)
            sbStructPayment.append(change+"\n");
        TorlaZoUtil.showLog("sbStructPayment :\n"+ sbStructPayment.toString());
    }

    // print archive
    public void preparePrintShop(String date, ResultLogin.Store.Branch store){

        Date dateOfShop = null;
        try {
            dateOfShop = TorlaZoUtil.convertStringToDate("dd MMM yyyy", date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateOfShopSet = TorlaZoUtil.convertDateToString("dd MMMM yyyy",dateOfShop);
        String timePrint = TorlaZoUtil.convertDateToString("dd-MM-yyyy HH:mm:ss",new Date());

        sbShop = new StringBuilder("");

        // The four leading newlines push the text down before the branch name. Branch name,
        // address and contact are printed as given, null included.
        sbShop.append("\n\n\n\n"+store.BranchName+"\n");
        sbShop.append(store.Address+"\n");
        sbShop.append(store.Contact+"\n");
        sbShop.append(dateOfShopSet+"\n");
        sbShop.append("Time: "+timePrint);
        sbShop.append("\n"+dividerGenerator()+"\n");
    }

    /**
     * Lists every master shift that has petty cash shifts for takeNumber. For each petty cash
     * shift it prints the time range, petty cash, income and expense totals, gross per payment
     * method, and gross total. Shifts without petty cash shifts add no header.
     */
    public void preparePrintShiftDetail(Context context, Realm realm, String takeNumber){
        sbShiftDetail = new StringBuilder("");
        RealmResults<MasterShift> masterShifts = MasterShiftSingleton.getInstance().getAllShift(realm);
        List<DtbPaymentMethod> paymentMethods = UtilDatas.getAllPaymentMethod(context);

        // A default settings object passed to the petty cash lookup; nothing here sets its fields.
        ModelPettyCashSetting modelPettyCashSetting = new ModelPettyCashSetting();

        // Counts master shifts, not printed headers. If shift 1 has no rows and shift 2 has rows,
        // shift 2 is the first header printed, yet it gets the underscore separator because the
        // counter is already 2.
        int thisCounter = 1;

        for (MasterShift masterShift : masterShifts) {

            RealmResults<PettyCashShift> pettyCashShifts = PettyCashSingleton.getInstance().getPettyCashShiftInMasterShift(context,realm, masterShift.getShiftID(), takeNumber,modelPettyCashSetting);
            if(pettyCashShifts.size()>0){
                if(thisCounter!=1)
                    sbShiftDetail.append("______________________\n\n");
                else
                    sbShiftDetail.append("\n");
                sbShiftDetail.append("# "+masterShift.getShiftName()+"\n");
            }


            for (PettyCashShift pettyCashShift : pettyCashShifts) {
                Date opening_shift_dateTime = pettyCashShift.getOpeningShift();
                Date closing_shift_dateTime = pettyCashShift.getClosingShift();
                // A shift with no closing time is still open, so its range ends with "now", e.g.
                // "(08:00 - now)".
                if(closing_shift_dateTime==null)
                    sbShiftDetail.append("("+DateHelper.format(opening_shift_dateTime,"HH:mm")+" - now)");
                else
                    sbShiftDetail.append("("+DateHelper.format(opening_shift_dateTime,"HH:mm")+" - "+
                            DateHelper.format(closing_shift_dateTime,"HH:mm")+")");

                // The server ID is used when present, otherwise the local ID. isServerId tells the
                // petty cash lookups which of the two the ID is.
                Boolean isServerId  = false;
                String pettyCashShiftId = "";
                if(pettyCashShift.getPettyCashShiftID()!=null){
                    isServerId = true;
                    pettyCashShiftId = pettyCashShift.getPettyCashShiftID();
                } else {
                    isServerId = false;
                    pettyCashShiftId = pettyCashShift.getLocalID();
                }
                // These three values are printed with BigDecimal's own toString, not convertPrice,
                // so they carry no thousands separators, unlike the summary figures.
                sbShiftDetail.append("\n Petty Cash Set : "+new BigDecimal(PettyCashSingleton.getInstance().getPettyCashTotalPerPettyCashShift(realm, pettyCashShiftId, isServerId)));
                sbShiftDetail.append("\n Income Total : "+new BigDecimal(PettyCashSingleton.getInstance().getIncomeTotalPerPettyCashShift(realm, pettyCashShiftId, isServerId)));
                sbShiftDetail.append("\n Expense Total : "+new BigDecimal(PettyCashSingleton.getInstance().getExpenseTotalPerPettyCashShift(realm, pettyCashShiftId, isServerId)));

                // The cash row queries with the literal string "null" as the payment method ID and
                // is always printed, even when its value is "0".
                sbShiftDetail.append("\n Cash : "+SalesSingleton.getInstance().getGrossTotalByPaymentMethodShift(realm, pettyCashShiftId, "null"));
                for(DtbPaymentMethod dtbPaymentMethod : paymentMethods){
                    String grossEach = SalesSingleton.getInstance().getGrossTotalByPaymentMethodShift(realm,pettyCashShiftId, dtbPaymentMethod.getPaymentMethodID().toString());
                    // Other payment methods are printed only when their gross string is not
                    // exactly "0"; a value such as "0.00" would still print.
                    if(!grossEach.equalsIgnoreCase("0"))
                        sbShiftDetail.append("\n "+dtbPaymentMethod.getPaymentMethodName()+" : "+grossEach);
                }

                sbShiftDetail.append("\n Gross Total : "+new BigDecimal(SalesSingleton.getInstance().getGrossTotalPerShift(realm, pettyCashShiftId))+"\n");
                sbShiftDetail.append("\n");
            }
            // The divider is added only once, after the last master shift, whether or not that
            // shift printed anything.
            if(thisCounter==masterShifts.size())
                sbShiftDetail.append(dividerGenerator()+"\n");

            thisCounter = thisCounter+1;

        }
    }

    /**
     * Fills the summary figures section. Every amount goes through convertPrice with commas turned
     * into dots. totalPlatformFee must not be null, because compareTo is called on it.
     */
    public void preparePrintSummary(int totalTransaction, BigDecimal grossTotal, BigDecimal taxTotal, BigDecimal roundTotal, BigDecimal discountTotal, BigDecimal netTotal, int totalUnsync, BigDecimal totalVoidTrx, BigDecimal totalSales, String username, String terminalName, String getByUsername, BigDecimal totalPlatformFee){
        String platformFeeTemplates = "";
        // The platform fee line is added only for a fee above zero; zero and negative values leave
        // it out.
        if (totalPlatformFee.compareTo(BigDecimal.ZERO) > 0){
            platformFeeTemplates = "\nTotal Platform Fee : "+TorlaZoUtil.convertPrice(totalPlatformFee.doubleValue()).replaceAll(",",".");

        }
        sbSummary = new StringBuilder("");
        sbSummary.append("Cashier Name: "+username);
        sbSummary.append("\nTerminal: "+terminalName);
        sbSummary.append("\n\n# of Transaction: "+totalTransaction);

        sbSummary.append("\nGross Total: "+TorlaZoUtil.convertPrice(grossTotal.doubleValue()).replaceAll(",","."));
        sbSummary.append("\nTax: "+TorlaZoUtil.convertPrice(taxTotal.doubleValue()).replaceAll(",","."));
        sbSummary.append("\nRounding Total: "+TorlaZoUtil.convertPrice(roundTotal.doubleValue()).replaceAll(",","."));
        sbSummary.append("\nDiscount: "+TorlaZoUtil.convertPrice(discountTotal.doubleValue()).replaceAll(",","."));
        sbSummary.append("\nNet Total: "+TorlaZoUtil.convertPrice(netTotal.doubleValue()).replaceAll(",","."));

        sbSummary.append("\nTotal Unsync: "+totalUnsync);
        sbSummary.append("\nTotal Unsync Sales: "+TorlaZoUtil.convertPrice(totalSales.doubleValue()).replaceAll(",","."));
        sbSummary.append("\nVoid Total: "+TorlaZoUtil.convertPrice(totalVoidTrx.doubleValue()).replaceAll(",","."));
        sbSummary.append(platformFeeTemplates);

        sbSummary.append("\n\nPrinted by: "+getByUsername);

        sbSummary.append("\n"+dividerGenerator()+"\n");
    }

    /**
     * One name line plus a quantity and subtotal line per summary item, then a divider. HashMap
     * iteration order is unspecified, so items do not come out in any particular order.
     */
    public void preparePrintItem(Context context, HashMap<Long, SummaryActivity.SummaryItemClass> items){

        sbItem = new StringBuilder("");
        sbItemTitle = new StringBuilder();

        sbItemTitle.append(context.getResources().getString(R.string.label_item)+"\n");

        String formatted;
        for (Map.Entry<Long, SummaryActivity.SummaryItemClass> map: items.entrySet()) {
            Long key = map.getKey();
            SummaryActivity.SummaryItemClass value = map.getValue();
            TorlaZoUtil.showLog("item key : "+key);
            TorlaZoUtil.showLog("variant name : "+value.variant_name);
            TorlaZoUtil.showLog("variant qty : "+value.total_qty);
            TorlaZoUtil.showLog("variant totalsubtotal : "+value.total_subtotal.longValue());
            // convert qty (5.00 to 5)
            DecimalFormat format = new DecimalFormat("0.###");
            String formatString = format.format(value.total_qty);

            // convert subtotal
            String stringSubtotal = TorlaZoUtil.convertPrice(value.total_subtotal.doubleValue()).replaceAll(",",".");

            formatted= getItemsInStringForSummary(context,formatString,value.variant_name,stringSubtotal);

            sbItem.append(formatted+"\n");

        }

        sbItem.append(dividerGenerator()+"\n");


    }

    /**
     * Returns the name, cut to the line width, on one line, then "x<qty>" padded so the subtotal
     * ends at the right edge. Padding is measured from qty+"x"+subtotal, which has the same length
     * as the printed text. For example, with width 32, qty "3" and subtotal "45.000", the length
     * is 8, so 24 spaces fill the gap. A pair longer than the width gets no padding and overflows.
     */
    private String getItemsInStringForSummary(Context context, String qty, String itemVariantName, String itemSubtotal) {
        StringBuilder sb = new StringBuilder();
        if(itemVariantName.length()> PRINTER_TOTAL_DOT){
            sb.append(itemVariantName.substring(0, PRINTER_TOTAL_DOT) +"\n");
        }else{
            sb.append(itemVariantName+"\n");
        }
        String temp = qty+"x"+itemSubtotal;
        String tempQty = "x"+qty;
        for(int i = 0; i < PRINTER_TOTAL_DOT  - temp.length(); i++) {
            tempQty = tempQty + " ";
        }
        String item = tempQty + itemSubtotal;
        sb.append(item);
        return sb.toString();
    }
    /**
     * Writes one line per key in list order, then a divider, and builds the end marker. Every key
     * must have a value in the map, since doubleValue is called on it.
     */
    public void preparePrintPayment(Context context, ArrayList<String> stringArrayList, HashMap<String, BigDecimal> hashMap){
        sbPayment = new StringBuilder("");
        sbPayment.append(context.getResources().getString(R.string.label_breakdown_payment)+"\n");
        for (int i=0; i<stringArrayList.size();i++) {
            String key = stringArrayList.get(i);
            TorlaZoUtil.showLog("key : "+key);
            BigDecimal value = hashMap.get(key);
            TorlaZoUtil.showLog("Total : "+TorlaZoUtil.convertPrice(value.doubleValue()).replaceAll(",","."));
            // The last entry gets no newline of its own; the newline added before the divider ends
            // it instead.
            if (i<(stringArrayList.size() -1)){
                sbPayment.append(key+" "+TorlaZoUtil.convertPrice(value.doubleValue()).replaceAll(",",".")+"\n");
            } else {
                sbPayment.append(key+" "+TorlaZoUtil.convertPrice(value.doubleValue()).replaceAll(",","."));
            }

        }
        sbPayment.append("\n"+dividerGenerator()+"\n");

        sbEnd = new StringBuilder();
        // The trailing newlines feed paper past the end of the summary.
        sbEnd.append("-- End of summary --"+"\n\n\n\n");
    }

    /**
     * Sorts the sales rows by the receipt sort setting and formats each one as an item entry.
     * Options 0 to 7 sort on one field and options 8 to 13 sort by UnitType first; any other value
     * keeps the query's order. The price comes from the stored Price when the print-detail setting
     * is on, otherwise from the default selling price, which a matching price scheme may replace.
     */
    public ArrayList<String> getItemsInString(Context context, RealmResults<SalesDetail> results){
        ArrayList<String> itemInString = new ArrayList<>();

        int sort_option = SharedPreferencesProvider.getInstance().getSortReceipt(context);
        switch (sort_option){
            case 0:
                results = results.sort("VariantName", Sort.ASCENDING);
                break;
            case 1:
                results = results.sort("VariantName", Sort.DESCENDING);
                break;
            case 2:
                results = results.sort("Qty", Sort.ASCENDING);
                break;
            case 3:
                results = results.sort("Qty", Sort.DESCENDING);
                break;
            case 4:
                results = results.sort("SubTotal", Sort.ASCENDING);
                break;
            case 5:
                results = results.sort("SubTotal", Sort.DESCENDING);
                break;
            case 6:
                results = results.sort("Date", Sort.ASCENDING);
                break;
            case 7:
                results = results.sort("Date", Sort.DESCENDING);
                break;

            case 8:
                results = results.sort("UnitType", Sort.ASCENDING,"VariantName",Sort.ASCENDING);
                break;
            case 9:
                results = results.sort("UnitType", Sort.DESCENDING,"VariantName",Sort.DESCENDING);
                break;
            case 10:
                results = results.sort("UnitType", Sort.ASCENDING,"Qty",Sort.ASCENDING);
                break;
            case 11:
                results = results.sort("UnitType", Sort.DESCENDING,"Qty",Sort.DESCENDING);
                break;
            case 12:
                results = results.sort("UnitType", Sort.ASCENDING,"SubTotal",Sort.ASCENDING);
                break;
            case 13:
                results = results.sort("UnitType", Sort.DESCENDING,"SubTotal",Sort.DESCENDING);
                break;

        }

        // find max qty for item description alignment
        maxQtyLength = 0;
        for (SalesDetail salesDetail : results) {
            if (salesDetail.getQty().length() > maxQtyLength){
                maxQtyLength = salesDetail.getQty().length();
            }
        }

        for (SalesDetail salesDetail : results) {
            // Both settings are read again for every row, so changing them mid-loop would affect
            // the rows that follow.
            boolean showItemVariantOnly = SettingPreferenceProvider.getInstance().isPrintVariantOnly(context);
            Boolean voidTrx = salesDetail.getVoid()!=null && salesDetail.getVoid().equalsIgnoreCase("Y"); // check void or not void

            // With the print-detail setting on, the row's stored Price is used. With it off, the
            // default selling price is used, which a price scheme may replace.
            if(SettingPreferenceProvider.getInstance().isPrintDetail(context)){
                if(showItemVariantOnly){
                    BigDecimal qty = new BigDecimal(salesDetail.getQty());
                    BigDecimal price = new BigDecimal(salesDetail.getPrice());
                    // Promo units are removed so this line covers only normally priced units;
                    // formatItemBaru prints the promo units on a line of their own. For example,
                    // Qty 5, PromoQty 2 and Price 1000 give normalQty 3 and a subtotal of 3000.
                    BigDecimal promoQty = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0"));
                    BigDecimal normalQty = qty.subtract(promoQty);
                    BigDecimal subTotalPerItem = normalQty.multiply(price);
                    itemInString.add(formatItemBaru(context,""+normalQty, ""+salesDetail.getVariantName(), TorlaZoUtil.convertPrice(subTotalPerItem.doubleValue()).replaceAll(",","."),TorlaZoUtil.convertPrice(Double.valueOf(salesDetail.getPrice())).replaceAll(",","."), voidTrx, salesDetail));
                }else{
                    BigDecimal qty = new BigDecimal(salesDetail.getQty());
                    BigDecimal price = new BigDecimal(salesDetail.getPrice());
                    BigDecimal promoQty = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0"));
                    BigDecimal normalQty = qty.subtract(promoQty);

                    BigDecimal subTotalPerItem = normalQty.multiply(price);
                    // The item name is put in front of the variant name only when it is non-empty,
                    // with a single space between them.
                    itemInString.add(formatItemBaru(context,""+normalQty,(salesDetail.getItemName().length() == 0 ? "" : salesDetail.getItemName()+" ") + salesDetail.getVariantName()+"", TorlaZoUtil.convertPrice(subTotalPerItem.doubleValue()).replaceAll(",","."),TorlaZoUtil.convertPrice(Double.valueOf(salesDetail.getPrice())).replaceAll(",","."), voidTrx, salesDetail));

                }
            }else{

                if(showItemVariantOnly){
                    BigDecimal qty = new BigDecimal(salesDetail.getQty());
                    BigDecimal promoQty = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0"));
                    BigDecimal normalQty = qty.subtract(promoQty);
                    BigDecimal price = new BigDecimal(salesDetail.getDefaultSellingPrice());
                    // When the backup sale has a modifier price ID, the row's stored price schemes
                    // are parsed from JSON. The first scheme whose PriceSchemeID matches, ignoring
                    // case, sets the price. If no scheme matches, or the row has no JSON, the
                    // default selling price is kept.
                    if(SalesSingletonBackup.get(context).getModifierPriceID()!=null){
                        String jsonPriceSchemes = salesDetail.getJsonPriceSchemes();
                        if(jsonPriceSchemes!=null){
                            Type type = new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {}.getType();
                            Gson gson = new Gson();
                            List<DtbItemVariant.DtbPriceSchemes> dtbPriceSchemes = gson.fromJson(jsonPriceSchemes, type);
                            for (DtbItemVariant.DtbPriceSchemes scheme: dtbPriceSchemes) {
                                if (SalesSingletonBackup.get(context).getModifierPriceID().equalsIgnoreCase(scheme.PriceSchemeID)){
                                    price = new BigDecimal(scheme.Price);
                                    break;
                                }
                            }
                        }
                    }
                    BigDecimal subTotalPerItem = normalQty.multiply(price);
                    itemInString.add(formatItemBaru(context,""+normalQty, ""+salesDetail.getVariantName(), TorlaZoUtil.convertPrice(subTotalPerItem.doubleValue()).replaceAll(",","."), TorlaZoUtil.convertPrice(price.doubleValue()).replaceAll(",","."), voidTrx, salesDetail));
                }else{
                    BigDecimal qty = new BigDecimal(salesDetail.getQty());
                    BigDecimal promoQty = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0"));
                    BigDecimal normalQty = qty.subtract(promoQty);
                    BigDecimal price = new BigDecimal(salesDetail.getDefaultSellingPrice());
                    // Same price scheme lookup as the variant-only branch; only the printed name
                    // differs.
                    if(SalesSingletonBackup.get(context).getModifierPriceID()!=null){
                        String jsonPriceSchemes = salesDetail.getJsonPriceSchemes();
                        if(jsonPriceSchemes!=null){
                            Type type = new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {}.getType();
                            Gson gson = new Gson();
                            List<DtbItemVariant.DtbPriceSchemes> dtbPriceSchemes = gson.fromJson(jsonPriceSchemes, type);
                            for (DtbItemVariant.DtbPriceSchemes scheme: dtbPriceSchemes) {
                                if (SalesSingletonBackup.get(context).getModifierPriceID().equalsIgnoreCase(scheme.PriceSchemeID)){
                                    price = new BigDecimal(scheme.Price);
                                    break;
                                }
                            }
                        }
                    }
                    BigDecimal subTotalPerItem = normalQty.multiply(price);
                    itemInString.add(formatItemBaru(context,""+normalQty, (salesDetail.getItemName().length() == 0 ? "" : salesDetail.getItemName()+" ") + salesDetail.getVariantName()+"", TorlaZoUtil.convertPrice(subTotalPerItem.doubleValue()).replaceAll(",","."), TorlaZoUtil.convertPrice(price.doubleValue()).replaceAll(",","."), voidTrx, salesDetail));
                }
            }



        }


        return itemInString;
    }

    /**
     * Builds five sample entries for a test print: quantities 1 to 5 at a price of 10000, giving
     * subtotals of 10000 up to 50000. It uses the plain formatter, so no unit, discount or promo
     * lines appear.
     */
    public ArrayList<String> getItemsInStringForTest(Context context){
        ArrayList<String> itemInString = new ArrayList<>();

        for(int i = 0; i < 5; i++) {
            int row = i + 1;
            BigDecimal qty = new BigDecimal(i+1);
            BigDecimal price = new BigDecimal(10000);
            BigDecimal subTotalPerItem = price.multiply(qty);

            itemInString.add(formatItemBaru(context,""+qty, "This is Item test "+row, TorlaZoUtil.convertPrice(subTotalPerItem.doubleValue()).replaceAll(",","."),TorlaZoUtil.convertPrice(price.doubleValue()).replaceAll(",","."), false));

        }

        return itemInString;
    }

    /**
     * Formats saved sales rows for reprinting. The item name is looked up in the local catalog
     * through the variant, and no name is put in front when either lookup finds nothing. Rows are
     * neither sorted nor re-measured, so maxQtyLength keeps its last value.
     */
    public ArrayList<String> getItemsInStringHistory(Context context, RealmResults<SalesDetail> salesDetailHistories){
        ArrayList<String> itemInString = new ArrayList<>();

        if (salesDetailHistories!=null && salesDetailHistories.size() >0) {

            for (SalesDetail salesDetail : salesDetailHistories) {


                DtbItemVariant dtbVariant = UtilDatas.getOneVariantByLocalorWebId(context.getApplicationContext(), String.valueOf(salesDetail.getItemVariantID()));
                TorlaZoUtil.showLog("item id : " + salesDetail.getItemID() + "|");
                DtbRetailItem dtbItem = null;
                if (dtbVariant != null) {
                    dtbItem = UtilDatas.getOneRetailItemByLocalId(context.getApplicationContext(), dtbVariant);
                }
                TorlaZoUtil.showLog("retail item : " + dtbItem);

                BigDecimal qty = new BigDecimal(salesDetail.getQty());
                BigDecimal promoQty = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0"));
                BigDecimal normalQty = qty.subtract(promoQty);
                BigDecimal price = BigDecimal.ZERO;
                // With print-detail off and Version "6", the price falls back from ViewPrice to
                // OriginalPrice to Price. Any other or missing Version tries OriginalPrice and
                // then Price.
                if(SettingPreferenceProvider.getInstance().isPrintDetail(context)){
                    price = new BigDecimal(salesDetail.getPrice());
                }else{
                    if(salesDetail.getVersion() != null && salesDetail.getVersion().equalsIgnoreCase("6")){
                        if(salesDetail.getViewPrice()!=null)
                            price = new BigDecimal(salesDetail.getViewPrice());
                        else if(salesDetail.getOriginalPrice()!=null)
                            price = new BigDecimal(salesDetail.getOriginalPrice());
                        else
                            price = new BigDecimal(salesDetail.getPrice());
                    }else{
                        if(salesDetail.getOriginalPrice()!=null)
                            price = new BigDecimal(salesDetail.getOriginalPrice());
                        else
                            price = new BigDecimal(salesDetail.getPrice());
                    }
                }
                BigDecimal subTotalPerItem = normalQty.multiply(price);

                // The quantity is shown with at most three decimals, so 2.000 becomes "2".
                DecimalFormat df = new DecimalFormat("0.###");
                String qtyDecimal = df.format(normalQty.doubleValue());

                Boolean voidSales = false;
                if (salesDetail.getVoid() != null) {
                    voidSales = salesDetail.getVoid().equalsIgnoreCase("Y");
                }

                itemInString.add(formatItemBaru(context, qtyDecimal + "", (dtbItem == null ? "" : dtbItem.getItemName()+" ") + salesDetail.getVariantName()+"", TorlaZoUtil.convertPrice(subTotalPerItem.doubleValue()).replaceAll(",","."), TorlaZoUtil.convertPrice(price.doubleValue()).replaceAll(",","."), voidSales, salesDetail));

            }


        }

        return itemInString;
    }

    /**
     * Formats rows from a sales request for reprinting. Unlike the SalesDetail version, promo
     * units are not subtracted from Qty. With print-detail off and Version "6", ViewPrice is used
     * with no fallback, so it must be set. detail.Void must not be null either.
     */
    public ArrayList<String> getItemsInStringHistory(Context context, List<ParamSales.Detail> details){
        ArrayList<String> itemInString = new ArrayList<>();

        if (details!=null && details.size() >0) {
            for (ParamSales.Detail detail : details) {

                DtbItemVariant dtbVariant = UtilDatas.getOneVariantByLocalorWebId(context.getApplicationContext(), String.valueOf(detail.ItemVariantID));
                TorlaZoUtil.showLog("item id : " + detail.ItemID + "|");
                DtbRetailItem dtbItem = null;
                if (dtbVariant != null) {
                    dtbItem = UtilDatas.getOneRetailItemByLocalId(context.getApplicationContext(), dtbVariant);
                }
                TorlaZoUtil.showLog("retail item : " + dtbItem);

                BigDecimal qty = new BigDecimal(detail.Qty);
                BigDecimal price = BigDecimal.ZERO;
                if(SettingPreferenceProvider.getInstance().isPrintDetail(context)){
                    price = new BigDecimal(detail.Price);
                }else{
                    if(detail.Version != null){
                        if(detail.Version.equalsIgnoreCase("6")){
                            price = new BigDecimal(detail.ViewPrice);
                        }else{
                            if(detail.OriginalPrice!=null)
                                price = new BigDecimal(detail.OriginalPrice);
                            else
                                price = new BigDecimal(detail.Price);
                        }
                    }else{
                        if(detail.OriginalPrice!=null)
                            price = new BigDecimal(detail.OriginalPrice);
                        else
                            price = new BigDecimal(detail.Price);
                    }

                }
                BigDecimal subTotalPerItem = qty.multiply(price);

                DecimalFormat df = new DecimalFormat("0.###");
                // Qty is parsed as a double here, while the subtotal above uses the exact
                // BigDecimal.
                String qtyDecimal = df.format(Double.valueOf(detail.Qty));

                itemInString.add(formatItemBaru(context, qtyDecimal + "", (dtbItem == null ? "" : dtbItem.getItemName()+" ") + detail.VariantName+"", TorlaZoUtil.convertPrice(subTotalPerItem.doubleValue()).replaceAll(",","."),TorlaZoUtil.convertPrice(price.doubleValue()).replaceAll(",","."), (detail.Void.equalsIgnoreCase("Y") ? true:false),detail));

            }


        }

        return itemInString;
    }


    /**
     * Plain entry: the name, with "(Void) " in front for void rows, then "<qty>x <price>" padded
     * so the subtotal ends at the right edge. No unit, qty alignment, discount or promo text is
     * added.
     */
    private String formatItemBaru(Context context, String qty, String itemVariantName, String itemSubtotal,String itemPrice,Boolean voidTrx) {
        StringBuilder sb = new StringBuilder();

        String printedName = itemVariantName;
        if (voidTrx){
            printedName = "(Void) " + itemVariantName;
        }
        // width check uses the name without the void prefix
        if(itemVariantName.length() > PRINTER_TOTAL_DOT){
            // Because the check ignores the prefix, a void name of 30 characters prints as 37
            // characters on one line, while a name of 40 characters is cut to 32 characters
            // including the prefix.
            sb.append(printedName.substring(0, PRINTER_TOTAL_DOT) + "\n");
        }else{
            sb.append(printedName+"\n");
        }


        // Padding is measured from the joined pieces. For example, qty "2", price "10.000" and
        // subtotal "20.000" give length 15, so 17 spaces make a 32-character line. A pair longer
        // than the width gets no spaces.
        String temp = qty+"x "+itemPrice+itemSubtotal;

        String tempQty = qty+"x "+itemPrice;
        for(int i = 0; i < PRINTER_TOTAL_DOT - temp.length(); i++) {
            tempQty = tempQty + " ";
        }
        String item = tempQty + itemSubtotal;
        sb.append(item);

        return sb.toString();
    }
    /**
     * Request-row entry: name line, a quantity line aligned to maxQtyLength and optionally showing
     * the unit type, then one discount line when DiscountID is set. That discount line has no
     * trailing newline.
     */
    private String formatItemBaru(Context context, String qty, String itemVariantName, String itemSubtotal,String itemPrice,Boolean voidTrx, ParamSales.Detail detail) {
        StringBuilder sb = new StringBuilder();

        String printedName = itemVariantName;
        if (voidTrx){
            printedName = "(Void) " + itemVariantName;
        }
        // width check uses the name without the void prefix
        if(itemVariantName.length() > PRINTER_TOTAL_DOT){
            sb.append(printedName.substring(0, PRINTER_TOTAL_DOT) + "\n");
        }else{
            sb.append(printedName+"\n");
        }


        String unitText = "";
        // The unit type follows the quantity only when the show-unit setting is on and the row has
        // a unit type, e.g. "2 pcs x 1.000".
        if(SharedPreferencesProvider.getInstance().getShowUnitType(context)){
            if (detail.UnitType != null){
                unitText = " "+detail.UnitType;
            }
        }

        // add empty space if qty length is smaller than max qty length
        if (qty.length() < maxQtyLength) {
            for (int i = 0; i<(maxQtyLength-qty.length());i++) {
                qty = " " + qty;
            }
        }

        String temp = qty+ unitText +" x "+itemPrice+itemSubtotal;

        String tempQty = qty + unitText +" x "+itemPrice;
        for(int i = 0; i < PRINTER_TOTAL_DOT - temp.length(); i++) {
            tempQty = tempQty + " ";
        }
        String item = tempQty + itemSubtotal;
        sb.append(item);
        sb.append("\n");


        if (detail.DiscountID != null){
            // The discount amount is formatted with convertPrice but its commas are not turned
            // into dots, unlike the item amounts above. CurrentDiscount must be set whenever
            // DiscountID is.
            String discountString = TorlaZoUtil.convertPrice(new BigDecimal(detail.Discount).doubleValue());
            String discountNameString;
            String discountNumberString;
            DtbDiscount dtbDiscount = detail.CurrentDiscount;
            // discount
            discountNumberString = "  :-"+discountString;
            // The name is cut only when the name and "  :-amount" together exceed the width. For
            // example, with width 32 and amount "5.000", the suffix is 9 characters, so a
            // 30-character name is cut to 22 characters plus ": ". With the final "-5.000", the
            // line is exactly 32 characters.
            if((discountNumberString.length()+dtbDiscount.getDiscountName().length()) > PRINTER_TOTAL_DOT){
                discountNameString = "  "+dtbDiscount.getDiscountName().substring(0, (PRINTER_TOTAL_DOT-(discountNumberString.length()+1)))+": ";
            }else{
                discountNameString = "  "+dtbDiscount.getDiscountName()+":";
            }
            String discountLine = "  "+dtbDiscount.getDiscountName()+":-"+discountString;
            // Padding is measured with the full, uncut name, so a cut name gets no padding. A
            // short name such as "Promo" with "5.000" gets 18 spaces, giving 8 + 18 + 6 = 32
            // characters.
            for(int i = 0; i < PRINTER_TOTAL_DOT - discountLine.length(); i++) {
                discountNameString = discountNameString + " ";
            }
            String discount = discountNameString + "-"+discountString;
            sb.append(discount);
        }


        return sb.toString();
    }

    /**
     * Full entry for stored sales rows. It prints the name, the aligned quantity line, one line
     * per discount, an optional promo line and an optional wrapped list of bundle contents. The
     * quantity passed in may use a comma as decimal mark; it is normalized before being parsed.
     */
    private String formatItemBaru(Context context, String qty, String itemVariantName, String totalPerItem,String itemPrice,Boolean voidTrx, SalesDetail salesDetail) {
        StringBuilder sb = new StringBuilder();

        String printedName = itemVariantName;
        if (voidTrx){
            printedName = "(Void) " + itemVariantName;
        }
        // width check uses the name without the void prefix
        if(itemVariantName.length() > PRINTER_TOTAL_DOT){
            sb.append(printedName.substring(0, PRINTER_TOTAL_DOT) + "\n");
        }else{
            sb.append(printedName+"\n");
        }

        String unitText = "";
        if(SharedPreferencesProvider.getInstance().getShowUnitType(context)){
            if (salesDetail.getUnitType() != null){
                unitText = " "+salesDetail.getUnitType();
            }
        }

        // replace , with . to (convert to bigdecimal double correctly)
        String cleanQty = qty.replaceAll(",",".");

        // convert to no decimal (fix qty xx,0 or xx.00)
        qty = UtilDatas.getNoDecimalValue(new BigDecimal(cleanQty));

        // add empty space if qty length is smaller than max qty length
        if (qty.length() < maxQtyLength) {
            for (int i = 0; i<(maxQtyLength-qty.length());i++) {
                qty = " " + qty;
            }
        }

        String temp = qty+ unitText +" x "+itemPrice+ totalPerItem;

        String tempQty = qty + unitText +" x "+itemPrice;
        for(int i = 0; i < PRINTER_TOTAL_DOT - temp.length(); i++) {
            tempQty = tempQty + " ";
        }
        String item = tempQty + totalPerItem;
        sb.append(item);
        sb.append("\n");

        // Discount lines appear only when DiscountID is set. Sorted per-row discount entries take
        // priority; otherwise the row's single Discount and DiscountName are used.
        if (salesDetail.getDiscountID() != null){
            String discountNameString;
            String discountNumberString;

            if (!salesDetail.getSortedSalesDetailDiscounts().isEmpty()) {
                int count = 1;
                // Each entry is cut and padded like the single-discount case below. A newline goes
                // between entries but not after the last one, so the discount block ends without a
                // line break.
                for (SalesDetailDiscounts salesDetailDiscount : salesDetail.getSortedSalesDetailDiscounts()) {
                    String discountString = TorlaZoUtil.convertPrice(new BigDecimal(salesDetailDiscount.getDiscount()).doubleValue());

                    // discount
                    discountNumberString = "  :-" + discountString;
                    if ((discountNumberString.length() + salesDetailDiscount.getDiscountName().length()) > PRINTER_TOTAL_DOT) {
                        discountNameString = "  " + salesDetailDiscount.getDiscountName().substring(0, (PRINTER_TOTAL_DOT - (discountNumberString.length() + 1))) + ": ";
                    } else {
                        discountNameString = "  " + salesDetailDiscount.getDiscountName() + ":";
                    }
                    String discountLine = "  " + salesDetailDiscount.getDiscountName() + ":-" + discountString;
                    for (int i = 0; i < PRINTER_TOTAL_DOT - discountLine.length(); i++) {
                        discountNameString = discountNameString + " ";
                    }
                    String discount = discountNameString + "-" + discountString;
                    sb.append(discount);
                    if (count < salesDetail.getSortedSalesDetailDiscounts().size()) {
                        sb.append("\n");
                    }
                    count++;
                }
            } else {
                // Discount must be a numeric string and DiscountName non-null here, since both are
                // used without checks.
                String discountString = TorlaZoUtil.convertPrice(new BigDecimal(salesDetail.getDiscount()).doubleValue());

                // discount
                discountNumberString = "  :-" + discountString;
                if ((discountNumberString.length() + salesDetail.getDiscountName().length()) > PRINTER_TOTAL_DOT) {
                    discountNameString = "  " + salesDetail.getDiscountName().substring(0, (PRINTER_TOTAL_DOT - (discountNumberString.length() + 1))) + ": ";
                } else {
                    discountNameString = "  " + salesDetail.getDiscountName() + ":";
                }
                String discountLine = "  " + salesDetail.getDiscountName() + ":-" + discountString;
                for (int i = 0; i < PRINTER_TOTAL_DOT - discountLine.length(); i++) {
                    discountNameString = discountNameString + " ";
                }
                String discount = discountNameString + "-" + discountString;
                sb.append(discount);
            }
        }

        // print promo
        if ((salesDetail.getPromotionID() != null) && (salesDetail.getPromoPrice() != null && !salesDetail.getPromoPrice().equals("0"))) {

            sb.append("Promo:\n");
            String unitTextPromo = "";
            if(SharedPreferencesProvider.getInstance().getShowUnitType(context)){
                if (salesDetail.getUnitType() != null){
                    unitTextPromo = " "+salesDetail.getUnitType();
                }
            }

            // A missing PromoQty counts as zero units, which makes a promo subtotal of zero.
            BigDecimal promoQty = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0"));


            String cleanPromoQty = UtilDatas.getNoDecimalValue(promoQty);

            // The promo quantity is aligned to the same maxQtyLength as the main quantity line.
            if (cleanPromoQty.length() < maxQtyLength) {
                for (int i = 0; i<(maxQtyLength-cleanPromoQty.length());i++) {
                    cleanPromoQty = " " + cleanPromoQty;
                }
            }

            BigDecimal promoPrice = new BigDecimal(salesDetail.getPromoPrice());
            String cleanPromoPrice = TorlaZoUtil.convertPrice(promoPrice.doubleValue()).replaceAll(",",".");
            // The promo subtotal is PromoPrice times PromoQty; for example, 2 units at 500 print
            // 1.000 or 1000, depending on convertPrice.
            String cleanPromoSubtotal = TorlaZoUtil.convertPrice(promoPrice.multiply(promoQty).doubleValue()).replaceAll(",",".");

            String promoTemp = cleanPromoQty + unitTextPromo +" x "+cleanPromoPrice+ cleanPromoSubtotal;
            String promoItemString = cleanPromoQty + unitTextPromo +" x "+cleanPromoPrice;
            for(int i = 0; i < PRINTER_TOTAL_DOT - promoTemp.length(); i++) {
                promoItemString = promoItemString + " ";
            }
            String itemPromo = promoItemString + cleanPromoSubtotal;
            sb.append(itemPromo);

            sb.append("\n");

        }

        // Bundle contents are printed only when the row has bundle entries and the show-bundle
        // setting is on. Entries are ordered by Index and joined as "qty x name, qty x name".
        if (!salesDetail.getSalesDetailBundles().isEmpty()) {
            if (SharedPreferencesProvider.getInstance().getShowItemBundle(context.getApplicationContext())) {
                StringBuilder stringBuilderBundle = new StringBuilder("");
                RealmResults<SalesDetailBundle> salesDetailBundles = salesDetail.getSalesDetailBundles().where().sort("Index", Sort.ASCENDING).findAll();
                for (int j = 0; j < salesDetailBundles.size(); j++) {
                    SalesDetailBundle salesDetailBundle = salesDetailBundles.get(j);
                    stringBuilderBundle.append(salesDetailBundle.getQty());
                    stringBuilderBundle.append(" x ");
                    stringBuilderBundle.append(salesDetailBundle.getVariantName());

                    // separate entries except after the last one
                    if (j != (salesDetailBundles.size()-1)) {
                        stringBuilderBundle.append(", ");
                    }
                }

                String input = stringBuilderBundle.toString();
                // Greedy word wrap: words are added while they fit the width, and a word that
                // would overflow starts a new line. The +1 reserves room for a space even before
                // the first word, so a line holds at most width-1 characters of words.
                String[] words = input.split(" ");

                String currentLine = "";
                for (String word : words) {
                    if (currentLine.length() + word.length() + 1 <= PRINTER_TOTAL_DOT) { // +1 for space
                        if (!currentLine.isEmpty()) {
                            currentLine += " ";
                        }
                        currentLine += word;
                    } else {
                        // A full line is appended as it is and the current word starts the next
                        // one; a single word longer than the width is never split.
                        sb.append(currentLine);
                        currentLine = word;
                    }
                }
                if (!currentLine.isEmpty()) {
                    sb.append(currentLine);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Older single-line layout: a quantity column five characters wide, then the name and the
     * total on the same line. A quantity longer than four characters is replaced by "9999", which
     * leaves that column four characters wide.
     */
    private String formatItem(String qty, String itemVariantName, String totalPerItem) {
        String temp = "";
        if (qty.length()<=4) {
            temp = qty;
            for(int i = qty.length(); i<=4; ++i ) {
                temp = temp+" ";
            }
        } else {
            temp = "9999";
        }
        TorlaZoUtil.showLog("total length : "+qty.length()+" , "+qty+", temp : "+temp+"__");
        String temp2 = temp+" "+itemVariantName+" "+ totalPerItem;
        TorlaZoUtil.showLog("temp2 length : "+temp2.length()+" , minus "+PRINTER_TOTAL_DOT+" : "+ (PRINTER_TOTAL_DOT - temp2.length()));
        TorlaZoUtil.showLog("temp2 print : \n"+temp2);
        // A long name is cut into chunks of pos characters, where pos is the width left after the
        // quantity column, two spaces and the total. With width 32, qty column "2    " and total
        // "10.000", pos is 32 - 13 = 19. A 45-character name then prints 19 characters next to the
        // total and continuation lines of 19 and 7 characters, each indented by five spaces. pos
        // must be positive for the substring calls.
        if(temp2.length() > PRINTER_TOTAL_DOT){
            String temp3 = temp+"  "+ totalPerItem;
            int pos = PRINTER_TOTAL_DOT - temp3.length();
            temp3 = temp+" "+itemVariantName.substring(0, pos)+" "+ totalPerItem;
            TorlaZoUtil.showLog("head :"+itemVariantName.substring(0, pos));
            for(int i = pos; i < itemVariantName.length(); i=i + pos){
                if((i+pos) > itemVariantName.length()){
                        TorlaZoUtil.showLog("head :"+itemVariantName.substring(i, itemVariantName.length()));
                        temp3 = temp3+"\n"+"     "+itemVariantName.substring(i, itemVariantName.length());
                }else{
                        TorlaZoUtil.showLog("head :"+itemVariantName.substring(i, i+pos));
                        temp3 = temp3+"\n"+"     "+itemVariantName.substring(i, i+pos);
                }
            }
            temp = temp3;

        }else{
            // A name that fits is padded so that, together with the spaces around it and the
            // total, the line reaches exactly the width.
            temp = temp+" "+itemVariantName;

            for(int i = 0; i < PRINTER_TOTAL_DOT - temp2.length(); i++) {
                temp = temp + " ";
            }
            temp = temp+" "+ totalPerItem;
        }

        TorlaZoUtil.showLog("item : "+temp +" , temp.length"+temp.length());
        return temp;
    }



    /**
     * Returns "SUBTOTAL" padded to the width with the amount at the end. For example, amount
     * "150.000" gives 8 + 7 characters, so 17 spaces are added.
     */
    public String getSubtotal(BigDecimal subtotal){
        String subtotalString = TorlaZoUtil.convertPrice(subtotal.doubleValue()).replaceAll(",",".");
        String subtotalText = "SUBTOTAL";
        String tempSubtotal= subtotalText+subtotalString;
        for(int i = 0; i < PRINTER_TOTAL_DOT - tempSubtotal.length(); i++) {
            subtotalText = subtotalText + " ";
        }
        String subtotalAllText = subtotalText+subtotalString;
        return subtotalAllText;
    }

    /**
     * If the sale has discount entries, it returns a "Discount" header and one "  name (amount)"
     * line per entry, with no trailing newline. Otherwise it returns a single "DISCOUNT BILL"
     * line, padded before "-amount", or null when the amount is zero.
     */
    public String getDiscount(Sales salesWithDiscountTax) {
        BigDecimal zero = new BigDecimal("0");

        if (!salesWithDiscountTax.getSortedSalesDiscount().isEmpty()){
            int count = 1;
            StringBuilder stringBuilder = new StringBuilder("Discount\n");
            for (SalesDiscounts salesDiscount: salesWithDiscountTax.getSortedSalesDiscount()) {
                BigDecimal discountBigDecimal = new BigDecimal(salesDiscount.getDiscount());

                stringBuilder.append("  ");
                stringBuilder.append(salesDiscount.getDiscountName());
                stringBuilder.append(" (");
                stringBuilder.append(TorlaZoUtil.convertPrice(discountBigDecimal.doubleValue()).replaceAll(",","."));
                stringBuilder.append(")");

                // if not last iterator => add new line
                if (count < salesWithDiscountTax.getSortedSalesDiscount().size()) {
                    stringBuilder.append("\n");
                }
                count++;

            }
            return stringBuilder.toString();
        } else {
            BigDecimal discountAmount = new BigDecimal(salesWithDiscountTax.getDiscount());
            // compareTo treats "0" and "0.00" alike, so any zero bill discount returns null and
            // the caller leaves the line out.
            if (discountAmount.compareTo(BigDecimal.ZERO) == 0) {
                return null;
            } else {
                String discountString = TorlaZoUtil.convertPrice(discountAmount.doubleValue()).replaceAll(",",".");
                String discountText = "DISCOUNT BILL";
                String tempDiscount= discountText+"-"+discountString;
                for(int i = 0; i < PRINTER_TOTAL_DOT - tempDiscount.length(); i++) {
                    discountText = discountText + " ";
                }
                String discountAllString = discountText+"-"+(discountAmount.compareTo(zero)==0 ? "" :discountString);
                return discountAllString;
            }
        }
    }

    /**
     * Null for a zero tax, so loadStructTotal skips the line; otherwise "TAX" padded to the width
     * with the amount at the end.
     */
    public String getTax(BigDecimal taxAmount) {
        if (taxAmount.compareTo(BigDecimal.ZERO) == 0) {
            return null;
        } else {
            String taxString = TorlaZoUtil.convertPrice(taxAmount.doubleValue()).replaceAll(",",".");
            String taxText = "TAX";
            String tempTax= taxText+taxString;
            for(int i = 0; i < PRINTER_TOTAL_DOT - tempTax.length(); i++) {
                taxText = taxText + " ";
            }
            String tempTotalAllText = taxText+taxString;
            return tempTotalAllText;
        }
    }

    /**
     * Like getSubtotal, but the line width can be narrower for one printer brand. printerDriver
     * and its printerBrand must not be null, since the brand is compared directly.
     */
    public String getTotal(BigDecimal total, PrinterDriver printerDriver) {
        String totalString = TorlaZoUtil.convertPrice(total.doubleValue()).replaceAll(",",".");
        String totalText = "TOTAL";
        String tempTotal= totalText+totalString;
        int max_dot = PRINTER_TOTAL_DOT;
        if (printerDriver.printerBrand.equalsIgnoreCase("NEXGO_N5_BLUETOOTH_BRAND")){
            // narrower line width for this printer brand
            max_dot = 24;
        }
        // For example, with width 24 and total "1.250.000", "TOTAL" plus the amount is 14
        // characters, so 10 spaces are added.
        for(int i = 0; i < max_dot - tempTotal.length(); i++) {
            totalText = totalText + " ";
        }
        String tempTotalAllText = totalText+totalString;
        return tempTotalAllText;
    }

    /**
     * Returns null for a null fee. BigDecimal.equals also compares scale, so only a zero with
     * scale 0 returns null; a fee of 0.00 still yields a line.
     */
    public String getPlatformFee(BigDecimal platformFee, PrinterDriver printerDriver) {
        if (platformFee == null) return null;
        if (platformFee.equals(BigDecimal.ZERO)) return null;

        String platformFeeString = TorlaZoUtil.convertPrice(platformFee.doubleValue()).replaceAll(",",".");
        String platformFeeText = "Platform Fee";
        String tempTotal= platformFeeText+platformFeeString;
        int max_dot = PRINTER_TOTAL_DOT;
        if (printerDriver.printerBrand.equalsIgnoreCase("NEXGO_N5_BLUETOOTH_BRAND")){
            // narrower line width for this printer brand
            max_dot = 24;
        }
        for(int i = 0; i < max_dot - tempTotal.length(); i++) {
            platformFeeText = platformFeeText + " ";
        }
        String tempTotalAllText = platformFeeText+platformFeeString;
        return tempTotalAllText;
    }

    /**
     * The rounding string is printed as given, not through convertPrice. Only the three spellings
     * "0", "0.0" and "0.00" count as zero, so forms like "0.000" still produce a line.
     */
    public String getRounding(String rounding) {
        if(rounding.equalsIgnoreCase("0") || rounding.equalsIgnoreCase("0.0") || rounding.equalsIgnoreCase("0.00"))
            return null;
        else{
            String roundingString = rounding;
            String roundingText = "ROUNDING";
            String tempRounding= roundingText+roundingString;
            for(int i = 0; i < PRINTER_TOTAL_DOT - tempRounding.length(); i++) {
                roundingText = roundingText + " ";
            }
            String roundingAllString = roundingText+roundingString;
            return roundingAllString;
        }
    }

    /**
     * Only the first payment in the list is shown, and an empty list gives an empty string. A null
     * PaymentMethodID is labelled as cash; any other ID must exist in the local payment methods,
     * because the lookup result is used without a null check.
     */
    public String getPayment(Context context, List<ParamSales.Payments> salesPayments) {
        String fieldPayment ="";

        if (salesPayments.size()>0) {
            ParamSales.Payments salesPayment = salesPayments.get(0);
            String paymentMethodName = "";
            if (salesPayment.PaymentMethodID == null){
                paymentMethodName = context.getResources().getString(R.string.label_payments)+"(Cash)";
            } else {
                DtbPaymentMethod paymentMethod = UtilDatas.getOnePaymentMethod(context.getApplicationContext(), Long.parseLong(String.valueOf(salesPayment.PaymentMethodID)));
                paymentMethodName = context.getResources().getString(R.string.label_payments)+"("+paymentMethod.getPaymentMethodName()+")";
            }
            BigDecimal currentAmount = new BigDecimal(salesPayment.Payment);
            String paymentString = TorlaZoUtil.convertPrice(currentAmount.doubleValue()).replaceAll(",",".");
            String tempPayment= paymentMethodName+paymentString;
            for(int i = 0; i < PRINTER_TOTAL_DOT - tempPayment.length(); i++) {
                paymentMethodName = paymentMethodName + " ";
            }
            fieldPayment = paymentMethodName+paymentString;
        }
        return fieldPayment;
    }

    /**
     * One line per payment, separated by newlines with none after the last, using the amount after
     * platform fee when it is set. The label is appended directly; paymentMethodName is kept only
     * to work out how many padding spaces go before the amount.
     */
    public String getPayment(Context context, RealmList<SalesPayment> salesPayments) {
        StringBuilder stringBuilder = new StringBuilder();

        if (salesPayments.size()>0) {
            int iter = 0;
            for (SalesPayment salesPayment : salesPayments) {
                String paymentMethodName = "";
                if (iter != 0) {
                    stringBuilder.append("\n");
                }
                // Cash payments are labelled without a lookup. Any other payment needs a numeric
                // PaymentMethodID that exists locally, since Long.parseLong and the lookup result
                // are used unchecked.
                if (salesPayment.isPaymentCash()){
                    paymentMethodName = context.getResources().getString(R.string.label_payments)+"(Cash)";
                    stringBuilder.append(context.getResources().getString(R.string.label_payments)+"(Cash)");
                } else {
                    DtbPaymentMethod paymentMethod = UtilDatas.getOnePaymentMethod(context.getApplicationContext(), Long.parseLong(salesPayment.getPaymentMethodID()));
                    paymentMethodName = context.getResources().getString(R.string.label_payments)+"("+paymentMethod.getPaymentMethodName()+")";
                    stringBuilder.append(context.getResources().getString(R.string.label_payments)+"("+paymentMethod.getPaymentMethodName()+")");
                }
                String paymentString;
                if (salesPayment.getTotalPaymentAfterPlatformFee() == null){
                    paymentString = TorlaZoUtil.convertPrice((new BigDecimal(salesPayment.getPayment()).doubleValue())).replaceAll(",",".");
                } else {
                    paymentString = TorlaZoUtil.convertPrice((new BigDecimal(salesPayment.getTotalPaymentAfterPlatformFee()).doubleValue())).replaceAll(",",".");
                }

                String tempPayment= paymentMethodName+paymentString;
                for(int i = 0; i < PRINTER_TOTAL_DOT - tempPayment.length(); i++) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(paymentString);
                iter++;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Null when there is no change, so loadStructPayment leaves the change line out; otherwise
     * "Change" padded to the width with the amount at the end.
     */
    public String getChanges(BigDecimal changes) {
        if (changes.compareTo(BigDecimal.ZERO) == 0) {
            return null;
        } else {
            String changesString = TorlaZoUtil.convertPrice(changes.doubleValue()).replaceAll(",",".");
            String changesText = "Change";
            String tempChanges= changesText+changesString;
            for(int i = 0; i < PRINTER_TOTAL_DOT - tempChanges.length(); i++) {
                changesText = changesText + " ";
            }
            String changesAllString = changesText+changesString;
            return changesAllString;
        }
    }

    /**
     * The width comes from the caller instead of PRINTER_TOTAL_DOT. A note longer than the width
     * gets no padding and is not wrapped.
     */
    public String getNotes(Integer print_dot, String notes) {
        StringBuilder note = new StringBuilder();
        String noteString = "Notes : ";
        String notesResult = noteString+notes;
        for(int i = 0; i < print_dot - notesResult.length(); i++) {
            noteString = noteString + " ";
        }
        note.append(noteString + notes);
        return note.toString();
    }

    /**
     * The totalIteminstring parameter shadows the field of the same name, so callers must pass the
     * count explicitly. For example, 7 items at width 32 give "TOTAL ITEM" followed by 21 spaces
     * and "7".
     */
    public String getTotalItem(int totalIteminstring, int print_dot) {
        StringBuilder note = new StringBuilder();
        String noteString = "TOTAL ITEM";
        String notesResult = noteString+totalIteminstring;
        for(int i = 0; i < print_dot - notesResult.length(); i++) {
            noteString = noteString + " ";
        }
        note.append(noteString + totalIteminstring);
        return note.toString();
    }
}
