/*
 * Shared application constants: int codes for opening and closing modes, build flags, sync
 * progress steps, discount kinds and rounding methods; string keys for broadcasts and bundles; and
 * the setting IDs and data type flags that DtbSetting records are matched against. The setting
 * type flags and the Currency ID are read by GeneralSettingViewGenerator.
 */
package com.torlazo.hellobillretaillite.globalconstanta;

public class GlobalConstant {
    /**
     * Closing codes 3 and 4 follow the opening codes 1 and 2 below, so the four modes share one
     * range without overlap.
     */
    public static final int CLOSING_OFFLINE = 3;
    public static final int CLOSING_ONLINE = 4;

    /**
     * VERSION and DEVELOPMENT are both 1 and PRODUCTION is 0, so comparing VERSION with either
     * flag tells which of the two it equals.
     */
    public static final int VERSION = 1;
    public static final int DEVELOPMENT = 1;
    public static final int PRODUCTION = 0;

    public static final int OPEN_OFFLINE = 1;
    public static final int OPEN_ONLINE = 2;

    public static final int LIMIT_DIFFERENCE_TIME_IN_MINUTE = 30;

    /**
     * Each synced entity has an even START and the odd FINISH right after it, running 0 to 19; for
     * example START_SYNC_SALES is 10 and FINISH_SYNC_SALES is 11. A new entity should continue at
     * 20 and 21 to keep the codes unique.
     */
    public static final int START_SYNC_CUSTOMER =  0;
    public static final int FINISH_SYNC_CUSTOMER = 1;
    public static final int START_SYNC_CATEGORY = 2;
    public static final int FINISH_SYNC_CATEGORY = 3;
    public static final int START_SYNC_ITEM_VARIANT_KEY = 4;
    public static final int FINISH_SYNC_ITEM_VARIANT_KEY = 5;
    public static final int START_SYNC_ITEM_VARIANT = 6;
    public static final int FINISH_SYNC_ITEM_VARIANT = 7;
    public static final int START_SYNC_RETAIL_ITEM = 8;
    public static final int FINISH_SYNC_RETAIL_ITEM = 9;
    public static final int START_SYNC_SALES = 10;
    public static final int FINISH_SYNC_SALES = 11;
    public static final int START_SYNC_SALES_VOID = 12;
    public static final int FINISH_SYNC_SALES_VOID = 13;
    public static final int START_SYNC_PRINTER = 14;
    public static final int FINISH_SYNC_PRINTER = 15;
    public static final int START_SYNC_ACCOUNT_RECEIVABLE = 16;
    public static final int FINISH_SYNC_ACCOUNT_RECEIVABLE = 17;
    public static final int START_SYNC_PETTY_CASH = 18;
    public static final int FINISH_SYNC_PETTY_CASH = 19;

    public static final String BUNDLE_FROM_SYNC = "FromSync";

    public static final String POST_OFFLINE_TRIGGER = "POST_OFFLINE_TRIGGER";
    public static final String SYNC_KEY = "RETAIL_SYNC_TRIGGER";
    public static final String SYNC_DATA_ACTIVITY = "SYNC_DATA_ACTIVITY";
    public static final String BROADCAST_AUTO_CLOSING = "BroadcastAutoClosing";
    public static final String BROADCAST_DIFFERENCE_DATE = "BroadcastDifferenceDate";
    /**
     * Declared as a boxed Boolean rather than a primitive boolean, so it unboxes when used in a
     * condition.
     */
    public static final Boolean NEED_SYNC = true;

    public static final int DISCOUNT_BILL = 1;
    public static final int DISCOUNT_ON_MENU = 2;

    public static final String GCM_ID_SEND = "SEND_GCMID_TRIGGER";
    /**
     * Server state is encoded as the strings "1" and "0", so it must be compared as text, not
     * parsed as an int.
     */
    public static final String ON_SERVER_OPEN = "1";
    public static final String ON_SERVER_CLOSE = "0";

    public static final int CASHLEZZ = 123;

    //setting
    public static final String GENERAL_TAX_PERCENT = "TaxPercent";
    /**
     * Setting keys are plain strings; GeneralSettingViewGenerator compares
     * GENERAL_SETTING_CURRENCY against setting IDs ignoring case.
     */
    public static final String GENERAL_EXCLUSIVE_TAX = "ExclusiveTax";
    public static final String GENERAL_ROUNDING_AMOUNT = "RoundingAmount";
    public static final String GENERAL_ROUNDING_METHOD = "RoundingMethod";
    public static final String GENERAL_ADVANCED_PETTY_CASH = "PettyCashAdvance";

    public static final String GENERAL_SETTING_SALES = "Sales";
    public static final String GENERAL_SETTING_ADVANCED_SECURITY = "Security";
    public static final String GENERAL_SETTING_CURRENCY = "Currency";
    public static final String GENERAL_SETTING_OPERATIONAL = "Operational";

    //flag tipe settingTye
    public static final String GENERAL_SETTING_TYPE_NUMERIC = "numeric";
    /**
     * The type flags are matched exactly by the switch in generateSettingView, so the stored type
     * must be lowercase and the option type is spelled "options", plural.
     */
    public static final String GENERAL_SETTING_TYPE_BIT = "bit";
    public static final String GENERAL_SETTING_TYPE_OPTION = "options";
    public static final String GENERAL_SETTING_TYPE_STRING = "string";

    //Rounding Method
    //1=UP,2=DOWN,3=NEAREST
    public static final int ROUNDING_UP = 1;
    public static final int ROUNDING_DOWN = 2;
    public static final int ROUNDING_NEAREST = 3;

    //SETTING ADVANCED SECURITY
    public static final String ADVANCED_SECURITY_APPLYING_DISCOUNT = "AuthorizationOnDiscount";
    /**
     * Security setting keys, one per action that has an authorization setting.
     */
    public static final String ADVANCED_SECURITY_ITEM_ORDER_CANCELLATION = "AuthorizationOnCancellation";
    public static final String ADVANCED_SECURITY_VOID_BILL = "AuthorizationOnVoidBill";


    //SETTING SALES
    public static final String GENERAL_SALES_SECOND_DISCOUNT_USE_BASE_PRICE = "SecondDiscountUseBasePrice";

    /**
     * This key differs from GENERAL_SALES_SECOND_DISCOUNT_USE_BASE_PRICE only by "Bill", so the
     * two are easy to mix up when looked up by text.
     */
    public static final String GENERAL_SALES_BILL_SECOND_DISCOUNT_USE_BASE_PRICE = "SecondBillDiscountUseBasePrice";

    //GENERAL
    public static final String GENERAL_SETTING_OTHER = "Other";
    public static final String GENERAL_SETTING_END_OF_DAY = "EndOfDay";
    public static final String GENERAL_SETTING_EMAILING = "Emailing";
    public static final String GENERAL_SETTING_PRINTING = "Printing";

    //printing
    public static final String RECEIPT_CUT_ITEMS = "CutReceiptItems";
    /**
     * Receipt keys come in header and footer pairs, each with an image form and a text form.
     */
    public static final String RECEIPT_FOOTER_IMAGE = "ReceiptFooterImage";
    public static final String RECEIPT_FOOTER_TEXT = "ReceiptFooterText";
    public static final String RECEIPT_HEADER_IMAGE = "ReceiptHeaderImage";
    public static final String RECEIPT_HEADER_TEXT = "ReceiptHeaderText";
    public static final String RECEIPT_PRINT_VARIANT_ONLY = "PrintVariantOnly";
    public static final String RECEIPT_ENLARGE_TOTAL = "ReceiptEnlargeTotal";
    public static final String REMOVE_POWERED_BY_TORLAZO = "RemovePoweredByTorlaZo";
    public static final String SUMMARY_BY_STAFF ="SummaryByStaff";
    public static final String SUMMARY_BY_TERMINAL_NUMBER ="SummaryByTerminalNumber";

    /**
     * Both are zone IDs that java.util.TimeZone.getTimeZone accepts; "Etc/GMT" is the zero-offset
     * zone.
     */
    public static final  String TIMEZONE_JAKARTA = "Asia/Jakarta";
    public static final  String TIMEZONE_GMT0 = "Etc/GMT";

    /**
     * final fixes only the array reference; its elements can still be reassigned by any caller.
     */
    public static final String CERTIFICATE_LIST[] = {"ocean_prominensa_com","hikari_cer"};
}
