/*
 * Reads and writes app settings as key-value pairs in the application's default SharedPreferences,
 * through one shared instance whose accessors each take a Context to reach that store. Each getter
 * looks up one key constant and returns a fixed default when that key has never been written. Each
 * setter opens an editor, puts one value and commits synchronously. Some flags are stored as
 * booleans and others as strings, so a key must always be read with the same type it was written
 * with.
 */
package com.torlazo.hellobillretaillite.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SettingPreferenceProvider {
    /**
     * These constants are the literal keys saved on the device, so renaming one leaves any value
     * already stored under the old string unreachable.
     */
    public static final String HBOttoCash = "HBOttoCash";
    public static final String AdvancedPettyCash = "AdvancedPettyCash";
    public static final String ReceiptPrintDetail = "ReceiptPrintDetail";
    public static final String ReceiptHeaderText = "ReceiptHeaderText";
    public static final String ReceiptFooterText = "ReceiptFooterText";
    public static final String ReceiptHeaderImage = "ReceiptHeaderImage";
    public static final String ReceiptFooterImage = "ReceiptFooterImage";
    public static final String ReceiptEnlargeTotal = "ReceiptEnlargeTotal";
    public static final String RemovePoweredByTorlaZo = "RemovePoweredByTorlaZo";
    public static final String SummaryByTerminalNumber = "SummaryByTerminalNumber";
    public static final String SummaryByStaff = "SummaryByStaff";
    public static final String SummaryByClosingTime = "SummaryByClosingTime";
    public static final String ReceiptShowFreeModifier = "ReceiptShowFreeModifier";
    public static final String PrintOneSheetPerOrder = "PrintOneSheetPerOrder";
    public static final String ReceiptShownHeaderImage = "ReceiptShownHeaderImage";
    public static final String ReceiptShownFooterImage = "ReceiptShownFooterImage";
    public static final String SelectedPrinterLocalID = "SelectedPrinterLocalID";
    public static final String LandscapeMode = "LandscapeMode";
    public static final String SummaryHideItemName = "SummaryHideItemName";
    public static final String SelectedPrinter = "SelectedPrinter";
    public static final String PrintVariantOnly = "PrintVariantOnly";
    public static final String SecondDiscountUseBasePrice = "SecondDiscountUseBasePrice";
    public static final String SecondBillDiscountUseBasePrice = "SecondBillDiscountUseBasePrice";


    /**
     * Created eagerly when the class loads, so getInstance needs no locking; the instance keeps no
     * fields of its own and only routes calls to the shared preferences file.
     */
    private static SettingPreferenceProvider instance = new SettingPreferenceProvider();

    public static SettingPreferenceProvider getInstance() {
        return instance;
    }

    /**
     * Each setter commits on its own, so these eight writes are not atomic and an interruption
     * partway leaves the earlier keys reset and the later ones unchanged. Every value written
     * equals that getter's default: for example, print detail goes back to true, matching
     * isPrintDetail, and the printer ID goes back to "". Settings not listed here, such as the
     * summary and landscape flags, keep their stored values.
     */
    public void clearSession(Context context) {
        setSelectedPrinterLocalID(context, "");
        setReceiptEnlargeTotal(context, false);
        setReceiptFooterText(context, "");
        setReceiptHeaderText(context, "");
        setReceiptFooterImage(context, "");
        setReceiptHeaderImage(context, "");
        setPrintVariantOnly(context, false);
        setPrintDetail(context, true);
    }

    /**
     * Each call fetches the default preferences file again; the platform caches that object per
     * file, so repeated lookups do not reread the disk.
     */
    public boolean getHBOttoCash(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(HBOttoCash, false);
    }

    public void setHBOttoCash(Context context, boolean isHBOttoCash) {
        // commit writes to disk on the calling thread and returns only after the write finishes,
        // so a caller on the UI thread waits for it.
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putBoolean(HBOttoCash, isHBOttoCash);
        spref.commit();
    }

    public boolean getAdvancedPettyCash(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(AdvancedPettyCash, false);
    }

    public void setAdvancedPettyCash(Context context, boolean isAdvancedPettyCash) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putBoolean(AdvancedPettyCash, isAdvancedPettyCash);
        spref.commit();
    }

    /**
     * Defaults to false, the same value clearSession writes back.
     */
    public boolean isPrintVariantOnly(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PrintVariantOnly, false);
    }

    public void setPrintVariantOnly(Context context, boolean printVariantOnly) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putBoolean(PrintVariantOnly, printVariantOnly);
        spref.commit();
    }

    /**
     * Unlike the other boolean flags here, detail printing defaults to true, so receipts print
     * detail on a fresh install and again after clearSession until it is turned off.
     */
    public boolean isPrintDetail(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ReceiptPrintDetail, true);
    }

    public void setPrintDetail(Context context, boolean printDetail) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putBoolean(ReceiptPrintDetail, printDetail);
        spref.commit();
    }

    /**
     * Defaults to false; clearSession does not reset this flag.
     */
    public boolean isPrintOneSheetPerOrder(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PrintOneSheetPerOrder, false);
    }

    public void setPrintOneSheetPerOrder(Context context, boolean printOneSheetPerOrder) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putBoolean(PrintOneSheetPerOrder, printOneSheetPerOrder);
        spref.commit();
    }

    public boolean isReceiptEnlargeTotal(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ReceiptEnlargeTotal, false);
    }

    public void setReceiptEnlargeTotal(Context context, boolean isReceiptEnlargeTotal) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putBoolean(ReceiptEnlargeTotal, isReceiptEnlargeTotal);
        spref.commit();
    }

    /**
     * Defaults to false and, like one-sheet-per-order, is left untouched by clearSession.
     */
    public boolean isReceiptShowFreeModifier(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ReceiptShowFreeModifier, false);
    }

    public void setReceiptShowFreeModifier(Context context, boolean isReceiptShowFreeModifier) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putBoolean(ReceiptShowFreeModifier, isReceiptShowFreeModifier);
        spref.commit();

    }


    /**
     * Unset text keys return the empty string rather than null, so callers can test them with
     * isEmpty without a separate null check.
     */
    public String getReceiptFooterText(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(ReceiptFooterText, "");
    }

    /**
     * Writing "" here gives the same later read as a key that was never set, which is how
     * clearSession clears the footer.
     */
    public void setReceiptFooterText(Context context, String receiptFooterText) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putString(ReceiptFooterText, receiptFooterText);
        spref.commit();
    }

    public String getReceiptHeaderText(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(ReceiptHeaderText, "");
    }

    public void setReceiptHeaderText(Context context, String receiptHeaderText) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putString(ReceiptHeaderText, receiptHeaderText);
        spref.commit();
    }


    /**
     * The empty default is also the value clearSession stores, so after a reset this reads exactly
     * as it does on a fresh install.
     */
    public String getSelectedPrinterLocalID(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(SelectedPrinterLocalID, "");
    }

    public void setSelectedPrinterLocalID(Context context, String selectedPrinterLocalID) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putString(SelectedPrinterLocalID, selectedPrinterLocalID);
        spref.commit();
    }

    /**
     * Image settings are kept as plain strings, empty when unset or after clearSession.
     */
    public String getReceiptFooterImage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(ReceiptFooterImage, "");
    }

    public void setReceiptFooterImage(Context context, String receiptFooterImage) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putString(ReceiptFooterImage, receiptFooterImage);
        spref.commit();
    }

    public String getReceiptHeaderImage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(ReceiptHeaderImage, "");
    }

    public void setReceiptHeaderImage(Context context, String receiptHeaderImage) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putString(ReceiptHeaderImage, receiptHeaderImage);
        spref.commit();
    }


    /**
     * Declared as a boxed Boolean, but the value comes from a primitive getBoolean, so it is never
     * null.
     */
    public Boolean getLandscapeMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(LandscapeMode, false);
    }

    /**
     * putBoolean takes a primitive, so this Boolean is unboxed and a null argument throws
     * NullPointerException.
     */
    public void setLandscapeMode(Context context, Boolean landscapeMode) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putBoolean(LandscapeMode, landscapeMode);
        spref.commit();
    }

    /**
     * Defaults to false; clearSession leaves this summary flag as it is.
     */
    public Boolean getSummaryHideItemName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SummaryHideItemName, false);
    }

    public void setSummaryHideItemName(Context context, Boolean summaryHideItemName) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putBoolean(SummaryHideItemName, summaryHideItemName);
        spref.commit();
    }

    /**
     * This flag and the two summary-by flags below are stored as strings defaulting to "0", not as
     * booleans. Callers therefore compare string values and must write them through the String
     * setters. Reading one of these keys with getBoolean would throw ClassCastException.
     */
    public String getRemovePoweredByTorlaZo(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(RemovePoweredByTorlaZo, "0");
    }

    /**
     * Stores whatever string is given; no check limits it to particular values such as "0".
     */
    public void setRemovePoweredByTorlaZo(Context context, String removePoweredByTorlaZo) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putString(RemovePoweredByTorlaZo, removePoweredByTorlaZo);
        spref.commit();
    }

    public String getSummaryByTerminalNumber(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(SummaryByTerminalNumber, "0");
    }

    public void setSummaryByTerminalNumber(Context context, String summaryByTerminalNumber) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putString(SummaryByTerminalNumber, summaryByTerminalNumber);
        spref.commit();
    }

    public String getSummaryByStaff(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(SummaryByStaff, "0");
    }

    public void setSummaryByStaff(Context context, String summaryByStaff) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putString(SummaryByStaff, summaryByStaff);
        spref.commit();
    }

    /**
     * Unlike the terminal and staff summaries, this key holds a boolean, and its argument is
     * unboxed just as in setLandscapeMode.
     */
    public void setSummaryByClosingTime(Context context, Boolean summaryByClosingTime) {
        SharedPreferences.Editor spref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spref.putBoolean(SummaryByClosingTime, summaryByClosingTime);
        spref.commit();
    }


    /**
     * Defaults to false when the key has never been committed.
     */
    public Boolean getSummaryByClosingTime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SummaryByClosingTime, false);
    }

    /**
     * Both base-price discount flags are only read in this class, each defaulting to false, so any
     * writer must store them as booleans under these exact keys.
     */
    public Boolean getSecondDiscountUseBasePrice(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SecondDiscountUseBasePrice, false);
    }

    /**
     * Uses its own key, separate from the item-level flag above, so the two settings are stored
     * and read independently.
     */
    public Boolean getSecondBillDiscountUseBasePrice(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SecondBillDiscountUseBasePrice, false);
    }

}
