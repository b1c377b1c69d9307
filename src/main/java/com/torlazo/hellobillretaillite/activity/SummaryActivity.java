/*
 * Shows a sales summary for one chosen day and prints it on a receipt printer. At start and after
 * each date or filter change, requestDailyReport stores the server's sales for the day in the
 * local Realm store when a network is available. getHistoryFromDateLocal then queries local sales,
 * processData folds them into the shared totals and the payment and item maps, and the show
 * methods draw them on the UI thread. Printing reads the same fields: loadSummaryStruct copies
 * them into the printer singleton's buffers, createSummary lays them out on a PrinterDriver, and
 * the driver's connect, send and disconnect callbacks decide which result dialog appears. A second
 * request stores the day's petty cash or plain transactions, which the shift section reads.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.api.MasterShiftSingleton;
import com.torlazo.hellobillretaillite.api.PettyCashSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.PopupSummarySettingMenu;
import com.torlazo.hellobillretaillite.customview.dialog.CancelableProgressDialog;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.greendao.model.DtbUser;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.realm.schema.MasterShift;
import com.torlazo.hellobillretaillite.realm.schema.PettyCashShift;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.refactored.utils.EspressoIdlingResource;
import com.torlazo.hellobillretaillite.rest.params.request.ParamDailySalesReport;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGetTransaction;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDailySalesReport;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetTransaction;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetTransactionAdvance;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.setting.ModelPettyCashSetting;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.BluetoothSingleton;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;
import com.torlazo.hellobillretaillite.utils.UtilDatas;
import com.torlazo.hellobillretaillite.utils.printer.BluetoothPrinterUtility;
import com.torlazo.hellobillretaillite.utils.printer.PrinterCallback;
import com.torlazo.hellobillretaillite.utils.printer.PrinterSingleton;
import com.torlazo.hellobillretaillite.utils.printer.WifiPrinterUtility;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import id.torlazo.printerdriver.PrinterDriver;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SummaryActivity extends TorlaZoServiceActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener
            , BluetoothSingleton.PrinterListener
                            , PrinterCallback, CancelableProgressDialog.CancelCallback, PrinterDriver.Callback
                            , PopupSummarySettingMenu.Callback
{
    /**
     * Used only in receiveArgs, to parse the stored branch JSON into a Branch object.
     */
    private Gson gson;

    private LinearLayout llDateRange;

    private PageHeader pageHeader;

    private TextView tvDate;
    private TextView tvShopDetail;
    private TextView tvPaymentDetail;
    private TextView tvSummaryDetail;
    private TextView tvSummaryDetailShift;

    private LinearLayout llItemSold;

    /**
     * Selected printer record. startPrinting and the constructor look it up again from the stored
     * local ID, and it is null when no printer has been chosen.
     */
    private DtbPrinter printer;

    /**
     * Parsed once at start. showShopDetail reads its name, address and contact for every render,
     * so it must be set before the first report loads.
     */
    private ResultLogin.Store.Branch branchChoosen;

    /**
     * Selected day in the display format. getHistoryFromDateLocal and showShopDetail parse it back
     * with "dd MMM yyyy", so the two formats have to agree.
     */
    private String CURRENT_DATE;
    /**
     * The same day as yyyy-MM-dd. It is set in getHistoryFromDateLocal just before processData,
     * and the shift section and shift print buffer read it.
     */
    private String CURRENT_DATE_FORMAT;

    private WifiPrinterUtility wifiPrint;
    private BluetoothPrinterUtility bluetoothPrint;
    PrinterDriver printerDriver;
    private PrinterSingleton printerSingleton;

    private Button btnPrintSummary;

    private View vLineShift;

    /**
     * Both counts are reset on every local reload. They are volatile because the print worker
     * thread reads them in loadSummaryStruct.
     */
    private volatile int UNSYNC_TOTAL = 0;
    private volatile int TOTAL_SALES = 0;

    /**
     * Names and totals written by getHistoryFromDateLocal, processData and showSummaryDetail, then
     * handed to the printer singleton by loadSummaryStruct.
     */
    private volatile String PRINTED_BY_NAME;
    private volatile String FULL_NAME;
    private volatile String FILTER_TERMINAL;
    private volatile BigDecimal GROSS_TOTAL;
    private volatile BigDecimal TAX_TOTAL;
    private volatile BigDecimal NET_TOTAL;
    private volatile BigDecimal ROUNDING_TOTAL;
    private volatile BigDecimal DISCOUNT_TOTAL;
    private volatile BigDecimal TOTAL_PLATFORM_FEE;

    private int FAILED_SEND_COUNTER = 0;

    /**
     * Written by onPrinterDataSend. onPrinterDisconnect reads it to choose between the success and
     * failure text after a clean disconnect.
     */
    private volatile boolean lastSendFailed = false;

    /**
     * Sum of the totals of voided transactions that have a transaction number.
     */
    private BigDecimal VARIANTVOIDDECIMAL;
    /**
     * Sum of the totals of non-void sales still waiting to sync; their items are left out of
     * variantHash.
     */
    private BigDecimal VARIANTUNSYNCDECIMAL;

    /**
     * Payment method names in the order first seen. paymentHash is a HashMap and has no order, so
     * this list fixes the display and print order.
     */
    private volatile ArrayList<String> paymentKey;
    /**
     * Running total per payment method name, net of change. paymentConverter fills it.
     */
    private volatile HashMap<String, BigDecimal> paymentHash;
    /**
     * One accumulated row per item variant ID, shown in the items-sold list and printed.
     */
    private volatile HashMap<Long, SummaryItemClass> variantHash;

    /**
     * Kept so that a later lookup can cancel a call that is still in flight for an earlier date.
     */
    Call<ResultGetTransaction> requestGetTransaction = null;
    Call<ResultGetTransactionAdvance> requestGetTransactionAdvance = null;

    /**
     * True while a header or footer download is pending. Each Target clears its flag only on
     * success, so a failed load leaves it true.
     */
    Boolean loadHeaderBitmap = false;
    Boolean loadFooterBitmap = false;
    Boolean isPopupShow =  false;
    /**
     * Decoded images from the Picasso targets. Nothing in this class reads them directly.
     */
    Bitmap headerBitmap;
    Bitmap footerBitmap;

    /**
     * Selected date with a 1-based month. onClick subtracts one for DatePickerDialog, and
     * formatDate uses the fields as they are.
     */
    int year;
    int month;
    int day;

    /**
     * Kept in a field because Picasso holds Targets only by weak reference, and an anonymous
     * target with no other reference could be collected before the image arrives.
     */
    private Target headerTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            headerBitmap = bitmap;
            loadHeaderBitmap = false;
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // The flag stays set on failure, so doStartPrinting keeps treating this image as
            // loading.
            Log.e("Picasso", "Failed to load image: " + e.getMessage());
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // Called before the image is loaded, you can set a placeholder here
        }
    };

    /**
     * Footer counterpart of headerTarget, with the same weak-reference reason for keeping it in a
     * field.
     */
    private Target footerTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            footerBitmap = bitmap;
            loadFooterBitmap = false;
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            Log.e("Picasso", "Failed to load image: " + e.getMessage());
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // Called before the image is loaded, you can set a placeholder here
        }
    };

    PopupSummarySettingMenu popupSummarySettingMenu;

    /**
     * Declares the extra passed to receiveArgs as a String. Its value is not read here.
     */
    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object o) {
        // Serves as the start-up path. The layout must be set before bindViews looks up views, and
        // bindViews must run before checkUserPermission touches pageHeader.
        setContentView(R.layout.activity_summary);

        initServiceWithDialogCancelable(SummaryActivity.this);

        gson = new Gson();

        FAILED_SEND_COUNTER = 0;
        // Restores the branch saved at login as a JSON string.
        branchChoosen = gson.fromJson(SharedPreferencesProvider.getInstance().getChoosenBranch(this), ResultLogin.Store.Branch.class);

        printerSingleton = PrinterSingleton.getInstance();

        bindViews();

        // The loading dialog stays up until the UI runnable in processData dismisses it.
        alertDialog.show();

        checkUserPermission();

        // A failed image file load only shows a toast, and the screen keeps opening.
        try {
            printerSingleton.loadImageHeadernFooter(this);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            TorlaZoUtil.showToast(this,"oops, bitmap header and footer failed to load");
        }

        String printerId = SettingPreferenceProvider.getInstance().getSelectedPrinterLocalID(this);
        printer = UtilDatas.getOnePrinterByLocalId(getApplicationContext(), printerId);
        // The driver is built here when a printer is stored. If none was stored at start,
        // doStartPrinting builds it later.
        if(printer != null) {
            printerDriver = new PrinterDriver(getApplicationContext(),
                    printer.getPrinterTypeID(),
                    printer.getIPAddress(),
                    SharedPreferencesProvider.getInstance().getImageNewMethod(this), this);
        }

        String headerUrl = SettingPreferenceProvider.getInstance().getReceiptHeaderImage(getApplicationContext());
        String footerUrl = SettingPreferenceProvider.getInstance().getReceiptFooterImage(getApplicationContext());

        // An empty setting means no image. A value containing "http" loads over the network and
        // any other value loads as a local file path. NO_CACHE makes each visit fetch the image
        // again.
        if(!headerUrl.equalsIgnoreCase("")) {
            if(headerUrl.contains("http")) {
                Picasso.get().load(headerUrl).
                        memoryPolicy(MemoryPolicy.NO_CACHE).
                        into(headerTarget);
            } else  {
                Picasso.get().load(new File(headerUrl)).
                        memoryPolicy(MemoryPolicy.NO_CACHE).
                        into(headerTarget);
            }
            // Raised after the load is queued. headerTarget lowers it when the bitmap arrives.
            loadHeaderBitmap = true;
        }
        if(!footerUrl.equalsIgnoreCase("")) {
            if(footerUrl.contains("http")) {
                Picasso.get().load(footerUrl).
                        memoryPolicy(MemoryPolicy.NO_CACHE).
                        into(footerTarget);
            } else {
                Picasso.get().load(new File(footerUrl)).
                        memoryPolicy(MemoryPolicy.NO_CACHE).
                        into(footerTarget);
            }
            loadFooterBitmap = true;
        }

        //load detail
        CURRENT_DATE = TorlaZoUtil.getPrettyDate(new Date());

        tvDate.setText(CURRENT_DATE);

        // The current device date is split into ints. For example, March gives month 3 here and 2
        // when passed to the picker.
        year = Integer.parseInt(DateHelper.getDateTime("yyyy"));
        month = Integer.parseInt(DateHelper.getDateTime("MM"));
        day = Integer.parseInt(DateHelper.getDateTime("dd"));

        // First load for today. It runs the server fetch and then the local aggregation.
        requestDailyReport(CURRENT_DATE);
    }

    /**
     * Looks up the views and wires the header buttons. The second-right button prints, the right
     * button toggles the settings popup, and the date row opens the picker.
     */
    private void bindViews() {
        pageHeader = findViewById(R.id.pageHeader);
        llDateRange = (LinearLayout) findViewById(R.id.llDateRange);
        tvDate = (TextView) findViewById(R.id.tvDate);
        tvShopDetail = (TextView) findViewById(R.id.tvShopDetail);
        tvSummaryDetail = (TextView) findViewById(R.id.tvSummaryDetail);
        tvSummaryDetailShift = (TextView) findViewById(R.id.tvSummaryDetailShift);
        llItemSold = (LinearLayout) findViewById(R.id.llItemSold);
        tvPaymentDetail = (TextView) findViewById(R.id.tvPaymentDetail);
        btnPrintSummary = findViewById(R.id.btnPrintSummary);
        vLineShift = findViewById(R.id.vLineShift);

        // The shift section stays hidden until processData sees that advanced petty cash is on.
        tvSummaryDetailShift.setVisibility(View.GONE);
        vLineShift.setVisibility(View.GONE);

        pageHeader.setSecondRightButtonVisible(true);
        pageHeader.setTextActionSecondRight(getResources().getString(R.string.label_print));
        pageHeader.setOnActionSecondRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashlyticsUtil.INSTANCE.log("start print summary");
                // With advanced petty cash on, printing is refused while a petty cash shift is
                // still open. The dialog's OK button only closes it, and the user has to close the
                // shift before printing.
                if(SettingPreferenceProvider.getInstance().getAdvancedPettyCash(getApplicationContext())){
                    if(SharedPreferencesProvider.getInstance().getPettyCashShiftStatus(getApplicationContext())){
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SummaryActivity.this);
                        alertDialogBuilder.setMessage("Close petty cash before print");
                        alertDialogBuilder.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {

                                    }
                                });

                        alertDialogBuilder.show();
                    } else {
                        startPrinting();
                    }
                } else {
                    startPrinting();
                }
            }
        });

        pageHeader.setRightButtonVisible(true);
        pageHeader.setRightButtonResources(R.drawable.ic_dot);
        pageHeader.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashlyticsUtil.INSTANCE.log("show menu");
                // isPopupShow mirrors whether the popup is open. The dismiss listener below resets
                // it when the popup closes by an outside touch, so the next tap opens it again
                // instead of calling dismiss.
                if(isPopupShow == false) {
                    popupSummarySettingMenu.showAsDropDown(pageHeader.getRightButton(), 0, 40);
                    isPopupShow = true;
                } else {
                    popupSummarySettingMenu.dismiss();
                    isPopupShow = false;
                }
            }
        });

        llDateRange.setOnClickListener(this);

        // Created here rather than in the constructor. The click listener above reads the field
        // only when tapped, after this assignment has run.
        popupSummarySettingMenu = new PopupSummarySettingMenu(this);
        popupSummarySettingMenu.setCallback(this);
        popupSummarySettingMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isPopupShow = false;
            }
        });
    }

    /**
     * Shows the header's right button only when the user's type has the PRINT_SUMMARY permission
     * and hides it otherwise. That button is the one that opens the settings popup.
     */
    public void checkUserPermission(){
        if(TorlaZoUtil.checkPermission(getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(SummaryActivity.this), UserPermission.PRINT_SUMMARY.getUserPermission())){
            pageHeader.setRightButtonVisible(true);
        }else{
            pageHeader.setRightButtonVisible(false);
        }
    }

    /**
     * Waits 500 ms, then opens the Wi-Fi printer through the utility. The buffers are refreshed
     * and the summary printed only when startPrinter reports success, and the outcome arrives
     * through onSuccess or onError.
     */
    private void wifiPrint(final DtbPrinter printer) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                wifiPrint = new WifiPrinterUtility(SummaryActivity.this, SummaryActivity.this);
                if (wifiPrint.startPrinter(printer)) {
                    loadSummaryStruct();
                    wifiPrint.printSummary(printer);
                }
            }
        }, 500);
    }

    /**
     * When the Bluetooth adapter is off, it is switched on and the method returns without
     * printing. Printing happens only if the adapter was already on and startPrinter succeeded.
     */
    private void bluetoothPrint(final DtbPrinter printer) {
        TorlaZoUtil.showLog("bluetoothPrint");
        this.printer = printer;
        bluetoothPrint = new BluetoothPrinterUtility(this, this);
        if(bluetoothPrint.startPrinter(printer)) {
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                BluetoothAdapter.getDefaultAdapter().enable();
            } else {
                loadSummaryStruct();
                bluetoothPrint.printSummary(printer);
            }
        }
    }

    /**
     * Refreshes the whole screen for a date. Each branch decrements the Espresso idling counter
     * exactly once to match the increment, including both Retrofit callbacks, so tests wait until
     * the reload finishes. The callbacks reload from the CURRENT_DATE field, not from the
     * parameter, and every caller passes that field.
     */
    private synchronized void requestDailyReport(String currentDate){
        EspressoIdlingResource.INSTANCE.increment();
        if(!alertDialog.isShowing()) {
            alertDialog.show();
        }
        if(TorlaZoUtil.isNetworkAvailable(this)) {
            Date dateFormat = null;
            try {
                // A parse failure leaves dateFormat null, and that null is what gets converted for
                // the request.
                dateFormat = TorlaZoUtil.convertPrettyDate(currentDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            ParamDailySalesReport params = new ParamDailySalesReport();
            params.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);
            params.Date = TorlaZoUtil.getDiscountStringDate(dateFormat);
            params.FromDayBefore = false;
            apiInterface.postGetDailySalesReport(params).enqueue(new Callback<ResultDailySalesReport>() {
                @Override
                public void onResponse(Call<ResultDailySalesReport> call, Response<ResultDailySalesReport> response) {
                    Log.i("requestDailyReport", "requestDailyReport onResponse");
                    ResultDailySalesReport dailyReport = response.body();
                    // An error response has a null body and is treated the same as a day with no
                    // server sales.
                    ArrayList<DtbSales> salesList = dailyReport != null ? dailyReport.Sales : null;
                    if (salesList != null) {
                        if (salesList.size() > 0) {
                            for (DtbSales sales : salesList) {
                                // Server sales have to be in Realm before the local query below,
                                // or they would not appear in the summary.
                                SalesSingleton.getInstance().addSalesFromOnline(realm, sales);
                            }
                            getHistoryFromDateLocal(CURRENT_DATE, CURRENT_DATE);
                        } else {
                            getHistoryFromDateLocal(CURRENT_DATE, CURRENT_DATE);
                        }
                    } else {
                        getHistoryFromDateLocal(CURRENT_DATE, CURRENT_DATE);
                    }

                    // Starts the petty cash or transaction fetch only after the local reload has
                    // been drawn. The date comes from the year, month and day fields in
                    // yyyy-MM-dd.
                    loadTransactionOnline(formatDate(year, month, day));
                    EspressoIdlingResource.INSTANCE.decrement();
                }

                @Override
                public void onFailure(Call<ResultDailySalesReport> call, Throwable t) {
                    Log.i("requestDailyReport", "requestDailyReport onFailure");
                    // On network failure the summary still shows whatever is stored locally.
                    loadTransactionOnline(formatDate(year, month, day));

                    getHistoryFromDateLocal(CURRENT_DATE, CURRENT_DATE);
                    EspressoIdlingResource.INSTANCE.decrement();
                }
            });
        } else {
            // Offline, only local data is shown and no transaction fetch is started.
            getHistoryFromDateLocal(CURRENT_DATE, CURRENT_DATE);
            EspressoIdlingResource.INSTANCE.decrement();
        }
    }

    /**
     * Resets every accumulator first, so repeated reloads never add onto the previous totals. It
     * then picks a time window and a query and passes the result to processData.
     */
    private void getHistoryFromDateLocal(String start, String end) {
        RealmResults<Sales> historyByDate = null;
        TOTAL_SALES = 0;
        GROSS_TOTAL = BigDecimal.ZERO;
        NET_TOTAL = BigDecimal.ZERO;
        TAX_TOTAL = BigDecimal.ZERO;
        ROUNDING_TOTAL = BigDecimal.ZERO;
        DISCOUNT_TOTAL = BigDecimal.ZERO;
        VARIANTVOIDDECIMAL = BigDecimal.ZERO;
        VARIANTUNSYNCDECIMAL = BigDecimal.ZERO;
        TOTAL_PLATFORM_FEE = BigDecimal.ZERO;
        UNSYNC_TOTAL = 0;
        paymentKey = new ArrayList<>();
        paymentHash = new HashMap<>();
        variantHash = new HashMap<>();

        TorlaZoUtil.showLog("masuk gethistory : " + start + " - " + end);

        Date startDate = null;
        Date endDate = null;

        // A parse failure leaves the dates null, and the conversions below then receive null.
        try {
            startDate = TorlaZoUtil.convertStringToDate("dd MMM yyyy", start);
            endDate = TorlaZoUtil.convertStringToDate("dd MMM yyyy", end);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String stDate = TorlaZoUtil.convertDateToString("yyyy-MM-dd", startDate);
        // By default the window covers the whole selected day, from 00:00:00 to 23:59:59.
        String startDateTime = stDate + " 00:00:00";
        String enDate = TorlaZoUtil.convertDateToString("yyyy-MM-dd", endDate);
        String endDateTime = enDate + " 23:59:59";
        // The two-digit year and the month of the start day are joined with the terminal filter
        // below to form the transaction number prefix.
        String year = TorlaZoUtil.convertDateToString("yy", startDate);
        String month= TorlaZoUtil.convertDateToString("MM", startDate);
        TorlaZoUtil.showLog("start : " + stDate);
        TorlaZoUtil.showLog("end : " + enDate);

        String hasSummaryByTerminal = SettingPreferenceProvider.getInstance().getSummaryByTerminalNumber(getApplicationContext());
        String hasSummaryStaff = SettingPreferenceProvider.getInstance().getSummaryByStaff(getApplicationContext());
        Boolean hasSummaryByClosingTime = SettingPreferenceProvider.getInstance().getSummaryByClosingTime(getApplicationContext());

        // The filtered query runs when any of the terminal, staff or closing-time options is on.
        // Otherwise all local and online sales in the window are taken.
        if(hasSummaryByTerminal.equalsIgnoreCase("1") || hasSummaryStaff.equalsIgnoreCase("1") || hasSummaryByClosingTime){
            String getFilterByTerminal = SharedPreferencesProvider.getInstance().getFilterSummaryByTerminal(getApplicationContext());
            String getFilterByStaff = String.valueOf(SharedPreferencesProvider.getInstance().getFilterSummaryByStaff(getApplicationContext()));
            String transNumPrefix = "";
            // "-1" is the staff ID passed when no staff filter value is found.
            String staffID = "-1";


            // The prefix is built only when a terminal filter is stored. An empty prefix is passed
            // otherwise.
            if(getFilterByTerminal != null) {
                if(!getFilterByTerminal.equalsIgnoreCase("")) {
                    transNumPrefix = year + "" + month + "" + getFilterByTerminal;
                }
            }

            if(getFilterByStaff != null) {
                if(!getFilterByStaff.equalsIgnoreCase("")) {
                    staffID = getFilterByStaff;
                }
            }

            // The closing-time window starts at the stored EndOfDay time on the chosen day and
            // runs 86399 seconds, one second short of 24 hours. For example, "22:00" gives a start
            // of 22:00:00 on that day and an end of 21:59:59 the next day.
            if(hasSummaryByClosingTime) {
                List<DtbSetting> closingTime = UtilDatas.getAllSettingByGeneralSettingID(getApplicationContext(), "EndOfDay");
                if (closingTime != null) {
                    if(closingTime.size() > 0) {
                        // Only the first EndOfDay row is used. ":00" is appended, so the value is
                        // expected as hours and minutes.
                        startDateTime = stDate + " " + closingTime.get(0).getGeneralSettingValue() + ":00";
                        BigDecimal minSeconds = new BigDecimal("86399");
                        endDateTime = DateHelper.addSecondstoDate(startDateTime, minSeconds);

                        TorlaZoUtil.showLog("isGroupingByClosingTime activated");
                        TorlaZoUtil.showLog("startDateTime = " + startDateTime);
                        TorlaZoUtil.showLog("endDateTime = " + endDateTime);
                    }
                }
            }

            historyByDate = SalesSingleton.getInstance().getAllSalesHistoryForSummaryWithFilter(realm, startDateTime, endDateTime, transNumPrefix, staffID);
        } else {
            historyByDate = SalesSingleton.getInstance().getAllSalesHistoryLocalAndOnline(realm, startDateTime, endDateTime);
        }

        // Set before processData, because its UI runnable reads it for the shift section.
        CURRENT_DATE_FORMAT = stDate;
        processData(start, historyByDate);
    }

    /**
     * Walks every sale once. The payment and item converters run for each sale and apply their own
     * void rules. Gross, rounding, discount, platform fee and tax are added only for sales whose
     * Void is "N". Net is gross minus tax, so gross 110000 with tax 10000 gives net 100000. With
     * no sales the zeroed totals are still drawn.
     */
    private void processData(final String start, final RealmResults<Sales> histories) {
        if(histories != null && histories.size() > 0) {
            TorlaZoUtil.showLog("ada historynya");
            for(Sales sales : histories) {
                RealmList<SalesDetail> items = sales.getSalesDetails();
                RealmList<SalesPayment> payments = sales.getSalesPayments();
                // Called before the void check because itemConverter has to see voided sales in
                // order to add them to the void total.
                paymentConverter(payments, sales);
                itemConverter(items, sales);

                if(sales.getVoid() != null) {
                    if(sales.getVoid().equalsIgnoreCase("N")) {
                        // The amounts are stored as strings and parsed into BigDecimal. A
                        // non-numeric value throws NumberFormatException and ends the loop.
                        GROSS_TOTAL = GROSS_TOTAL.add(new BigDecimal(sales.getTotalSalesTransaction()));
                        ROUNDING_TOTAL = ROUNDING_TOTAL.add(new BigDecimal(sales.getRounding()));
                        DISCOUNT_TOTAL = DISCOUNT_TOTAL.add(new BigDecimal(sales.getDiscount()));

                        // Platform fees are summed across the sale's payments, skipping any
                        // payment whose fee is null.
                        for(SalesPayment salesPayment : sales.getSalesPayments()) {
                            if(salesPayment.getTotalPaymentPlatformFee() != null) {
                                TOTAL_PLATFORM_FEE = TOTAL_PLATFORM_FEE.add(new BigDecimal(salesPayment.getTotalPaymentPlatformFee()));
                            }
                        }
                        BigDecimal totalSales = new BigDecimal(sales.getSales());
                        BigDecimal totalVAT = new BigDecimal(sales.getVATPercentage());

                        totalVAT = ((totalVAT).divide(new BigDecimal(100))).multiply(totalSales);
                        // Tax uses the VAT amount stored on each sale.
                        TAX_TOTAL = TAX_TOTAL.add((new BigDecimal(sales.getVAT())));
                    }
                }

                // status 2: not yet synced
                if(sales.getStatus_progress() == 2) {
                    // Unsynced sales are counted here whether or not they are voided.
                    UNSYNC_TOTAL++;
                }
            }
            // Net is computed once, after all sales are summed.
            NET_TOTAL = GROSS_TOTAL.subtract(TAX_TOTAL);
        }

        // Views can only be changed on the main thread, and runOnUiThread runs the block at once
        // when the caller is already on it.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showShopDetail(start);

                if(SettingPreferenceProvider.getInstance().getAdvancedPettyCash(getApplicationContext())){
                    tvSummaryDetailShift.setVisibility(View.VISIBLE);
                    vLineShift.setVisibility(View.VISIBLE);
                    showSummaryDetailShift(CURRENT_DATE_FORMAT);
                }

                showSummaryDetail(histories);
                showItemDetail();
                showPaymentDetail();
                // Closing the loading dialog last keeps it up until every section has been drawn.
                if(alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds the main summary text from the totals and sets TOTAL_SALES, which printing also uses.
     */
    private void showSummaryDetail(final RealmResults<Sales> results) {
        // The transaction count is taken again from the query result: every sale whose Void is not
        // "Y".
        TOTAL_SALES = results.where()
                .notEqualTo("Void", "Y")
                .findAll()
                .size();

        // The staff filter user's name is shown, or "All" when no user matches. The printing user
        // falls back to "Unknown".
        DtbUser fullName = UtilDatas.getOneUserByUserID(getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getFilterSummaryByStaff(getApplicationContext()));
        DtbUser printedBy = UtilDatas.getOneUserByUserID(getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserID(getApplicationContext()));

        FULL_NAME = fullName != null ? fullName.getFullname() : "All";
        PRINTED_BY_NAME = printedBy != null ? printedBy.getFullname() : "Unknown";
        FILTER_TERMINAL = SharedPreferencesProvider.getInstance().getFilterSummaryByTerminal(getApplicationContext());

        // An empty terminal filter is shown as "All".
        if(FILTER_TERMINAL.equals("")) {
            FILTER_TERMINAL = "All";
        }

        // The platform fee line is added only when the total is greater than zero.
        String totalPlatformFee = (TOTAL_PLATFORM_FEE.compareTo(BigDecimal.ZERO) > 0) ? "\nTotal Platform Fee : " + TorlaZoUtil.convertPrice(getDaoSession(), TOTAL_PLATFORM_FEE.doubleValue(), true) : "";

        String strNama = "Cashier Name: " + FULL_NAME;
        String strTerminal = "\nTerminal: " + FILTER_TERMINAL;
        String strTotalTransaction = "\n\n# of Transaction: " + TOTAL_SALES;
        // Any comma in the formatted price is shown as a dot. The same rule applies to every
        // amount below.
        String strGrossTotal = "\nGross Total: " + TorlaZoUtil.convertPrice(GROSS_TOTAL.doubleValue()).replaceAll(",", ".");
        String strTotalTax = "\nTax: " + TorlaZoUtil.convertPrice(TAX_TOTAL.doubleValue()).replaceAll(",", ".");
        String strTotalRounding = "\nRounding Total: " + TorlaZoUtil.convertPrice(ROUNDING_TOTAL.doubleValue()).replaceAll(",", ".");
        String strTotalDiscount = "\nDiscount: " + TorlaZoUtil.convertPrice(DISCOUNT_TOTAL.doubleValue()).replaceAll(",", ".");
        String strNetTotal = "\nNet Total: " + TorlaZoUtil.convertPrice(NET_TOTAL.doubleValue()).replaceAll(",", ".");
        String strUnSyncTotal = "\nTotal Unsync: " + UNSYNC_TOTAL;
        String strUnSyncSales = "\nTotal Unsync Sales: " + TorlaZoUtil.convertPrice(VARIANTUNSYNCDECIMAL.doubleValue()).replaceAll(",", ".");
        String strVoidSales = "\nVoid Total: " + TorlaZoUtil.convertPrice(VARIANTVOIDDECIMAL.doubleValue()).replaceAll(",", ".");
        String strPrintedBy = "\n\nPrinted by: " + PRINTED_BY_NAME;

        // The order of concatenation fixes the on-screen layout of the summary block.
        tvSummaryDetail.setText(strNama + strTerminal + strTotalTransaction + strGrossTotal + strTotalTax + strTotalRounding
        + strTotalDiscount + strNetTotal +  strUnSyncTotal + strUnSyncSales + strVoidSales + totalPlatformFee + strPrintedBy);
    }

    /**
     * For each master shift, lists the petty cash shifts of the given yyyy-MM-dd day. Each entry
     * shows its open and close times ("now" while still open), petty cash set, non-sales income
     * and expense, cash taken, other payment methods with a non-zero total, and gross sales. A
     * shift with no entries prints nothing.
     */
    private void showSummaryDetailShift(String startDate) {
        StringBuilder sb = new StringBuilder();
        RealmResults<MasterShift> shifts = MasterShiftSingleton.getInstance().getAllShift(realm);
        List<DtbPaymentMethod> methodList = UtilDatas.getAllPaymentMethod(getApplicationContext());
        ModelPettyCashSetting pettyCashSetting = new ModelPettyCashSetting();
        int i = 0;

        for(MasterShift shift : shifts){
            RealmResults<PettyCashShift> shiftsPetty = PettyCashSingleton.getInstance().getPettyCashShiftInMasterShift(getApplicationContext(), realm, shift.getShiftID(),startDate, pettyCashSetting);

            if(shiftsPetty.size() > 0 ){
                sb.append("# " + shift.getShiftName() + "\n");
            }

            for(PettyCashShift shiftSub : shiftsPetty){
                Date opcashiershiftdate = shiftSub.getOpeningShift();
                Date clcashiershiftdate = shiftSub.getClosingShift();

                // The server ID is used when present and the local ID otherwise. isServerId tells
                // the singleton which of the two to match.
                Boolean isServerId = false;
                String localId = "";
                if(shiftSub.getPettyCashShiftID() != null) {
                    isServerId = true;
                    localId = shiftSub.getPettyCashShiftID();
                } else {
                    isServerId = false;
                    localId = shiftSub.getLocalID();
                }

                if(clcashiershiftdate == null){
                    // A shift with no closing time is still open, so its range ends in "now".
                    sb.append("(" + DateHelper.format(opcashiershiftdate, "HH:mm") + " - now)");
                } else {
                    sb.append("(" + DateHelper.format(opcashiershiftdate, "HH:mm") + " - " + DateHelper.format(clcashiershiftdate, "HH:mm") + ")");
                }

                String totalPettyCash = PettyCashSingleton.getInstance().getPettyCashTotalPerPettyCashShift(realm, localId, isServerId);
                String totalIncomeCash = PettyCashSingleton.getInstance().getIncomeTotalPerPettyCashShift(realm, localId, isServerId);
                String totalExpenseCash = PettyCashSingleton.getInstance().getExpenseTotalPerPettyCashShift(realm, localId, isServerId);

                // set Petty Cash Amount
                sb.append("\n Petty Cash Set : "+ TorlaZoUtil.convertPrice(new BigDecimal(totalPettyCash).doubleValue()).replaceAll(",", "."));

                // set Income
                sb.append("\n Non sales cash income : "+ TorlaZoUtil.convertPrice(new BigDecimal(totalIncomeCash).doubleValue()).replaceAll(",", "."));

                // set Expense
                sb.append("\n Non sales cash expense : "+ TorlaZoUtil.convertPrice(new BigDecimal(totalExpenseCash).doubleValue()).replaceAll(",", "."));

                // set Payment Cash By Shift
                String totalPaymentCash = SalesSingleton.getInstance().getGrossTotalByPaymentMethodShift(realm, localId, "null");
                sb.append("\n Cash : "+ TorlaZoUtil.convertPrice(new BigDecimal(totalPaymentCash).doubleValue()).replaceAll(",", "."));

                // set Payment Any Other By Shift
                for(DtbPaymentMethod dtbPaymentMethod : methodList) {
                    String totalPayment = SalesSingleton.getInstance().getGrossTotalByPaymentMethodShift(realm, localId, dtbPaymentMethod.getPaymentMethodID().toString());
                    // Methods whose total is exactly the string "0" are skipped.
                    if(!totalPayment.equalsIgnoreCase("0")){
                        sb.append("\n " + dtbPaymentMethod.getPaymentMethodName() + " : " + totalPayment);
                    }
                }

                // set Total Transaction
                String totalSales = SalesSingleton.getInstance().getGrossTotalPerShift(realm, localId);
                sb.append("\n Gross Total : "+ TorlaZoUtil.convertPrice(new BigDecimal(totalSales).doubleValue()).replaceAll(",", "."));

                sb.append("\n\n");
            }

            if(shiftsPetty.size() > 0) {
                // A separator follows a shift that has entries unless it is the last master shift
                // in the list. i counts every master shift, including the empty ones.
                if (i+1 != shifts.size()) {
                    sb.append("===================================\n\n");
                }
            }
            i++;
        }

        tvSummaryDetailShift.setText(sb);
    }

    /**
     * Success callback from the Wi-Fi and Bluetooth utilities. The Bluetooth link is closed once
     * the job is done.
     */
    @Override
    public void onSuccess() {
        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if(bluetoothPrint != null) {
            bluetoothPrint.disconnectFromPrinter();
        }

        TorlaZoUtil.createDialogInfo(this,
                getString(R.string.label_confirmation),
                "Print Success").show();
    }

    /**
     * The warning is shown only for a non-empty message, on the main thread, because this callback
     * may arrive from elsewhere.
     */
    @Override
    public void onError(final String msg) {
        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if(msg != null && msg.length() > 0) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TorlaZoUtil.createDialogInfo(SummaryActivity.this,
                            getString(R.string.label_warning),
                            msg).show();
                }
            });
        }
    }

    @Override
    public void onConnect() {

    }

    @Override
    public void onDisconnect() {
        Toast.makeText(this, "Gagal membuka koneksi ke perangkat", Toast.LENGTH_SHORT).show();
    }

    /**
     * One row of the items-sold list. Quantity and subtotal add up across every synced non-void
     * line of the same variant.
     */
    public class SummaryItemClass {
        public String variant_name;
        public BigDecimal total_qty;
        public BigDecimal total_subtotal;
    }

    /**
     * A sale counts as non-void when Void is null, "N" or blank. An unsynced sale adds only its
     * total to VARIANTUNSYNCDECIMAL and none of its items. For synced sales, each non-void line
     * adds SubTotal + PromoPrice × PromoQty − Discount to its variant. For example, 20000 + 5000 ×
     * 2 − 3000 = 27000.
     */
    private void itemConverter(RealmList<SalesDetail> items, Sales sales) {
        if (sales.getVoid() == null || sales.getVoid().equalsIgnoreCase("N") || sales.getVoid().trim().equalsIgnoreCase("")) {
            // status 2: not yet synced
            if (sales.getStatus_progress() == 2) {
                VARIANTUNSYNCDECIMAL = VARIANTUNSYNCDECIMAL.add(new BigDecimal(sales.getTotalSalesTransaction()));
            } else {
                for (SalesDetail item : items) {
                    if (item.getVoid() == null || item.getVoid().equalsIgnoreCase("N") || item.getVoid().trim().equalsIgnoreCase("")) {
                        // Long.parseLong throws on a null or non-numeric variant ID.
                        SummaryItemClass summ = variantHash.get(Long.parseLong(item.getItemVariantID()));
                        if (summ == null) {
                            summ = new SummaryItemClass();

                            // The item name is looked up only the first time a variant is seen.
                            // With the hide-item-name option on, just the variant name is used.
                            DtbRetailItem itemName = UtilDatas.getOneRetailItemByWebId(getApplicationContext(), item.getItemID());
                            if (!SettingPreferenceProvider.getInstance().getSummaryHideItemName(this)) {
                                summ.variant_name = (itemName != null) ? (itemName.getItemName() + " " + item.getVariantName()) : item.getVariantName();
                            } else {
                                summ.variant_name = item.getVariantName();
                            }
                            summ.total_qty = BigDecimal.ZERO;
                            summ.total_subtotal = new BigDecimal("0");

                        }
                        summ.total_qty = summ.total_qty.add(new BigDecimal(item.getQty()));

                        // A missing promo quantity or price counts as "0", so pTotal is zero for
                        // lines without a promo.
                        BigDecimal pQty = new BigDecimal(Objects.requireNonNullElse(item.getPromoQty(), "0"));
                        BigDecimal pPrice = new BigDecimal(Objects.requireNonNullElse(item.getPromoPrice(), "0"));
                        BigDecimal pTotal = pPrice.multiply(pQty);
                        summ.total_subtotal = summ.total_subtotal.add(new BigDecimal(item.getSubTotal()).add(pTotal));

                        if(item.getDiscount() != null) {
                            BigDecimal discount = new BigDecimal(item.getDiscount());
                            summ.total_subtotal = summ.total_subtotal.subtract(discount);
                        }

                        variantHash.put(Long.parseLong(item.getItemVariantID()), summ);
                    }
                }
            }
        } else {
            // A voided sale adds to the void total only when it has a transaction number.
            if(sales.getSalesTransactionNumber() != null && !sales.getSalesTransactionNumber().isEmpty()) {
                VARIANTVOIDDECIMAL = VARIANTVOIDDECIMAL.add(new BigDecimal(sales.getTotalSalesTransaction()));
            }
        }
    }

    /**
     * Only sales with Void "N" are counted. Each payment is added under its method name, and an
     * empty or null name becomes "Cash". The change is subtracted once, from the last payment in
     * the list. For example, card 20000 then cash 30000 with change 8000 adds 20000 to Card and
     * 22000 to Cash.
     */
    private void paymentConverter(RealmList<SalesPayment> payments, Sales sales) {
        if (sales.getVoid() != null){
            if(sales.getVoid().equalsIgnoreCase("N")) {
                int pos = 1;
                for (SalesPayment payment : payments) {
                    String paymentMethod = payment.getPaymentMethodName();
                    // The change is parsed for every payment but used only at the last position.
                    BigDecimal transactionChanges = new BigDecimal(sales.getChanges());
                    BigDecimal paymentTotal = new BigDecimal(payment.getPayment());
                    paymentMethod = (paymentMethod == null || paymentMethod.length() == 0) ? "Cash" : paymentMethod;
                    BigDecimal total = paymentHash.get(paymentMethod);
                    if (total == null) {
                        total = new BigDecimal("0");
                    }
                    total = total.add(paymentTotal);

                    if (pos == payments.size()) {
                        total = total.subtract(transactionChanges);
                    }
                    paymentHash.put(paymentMethod, total);
                    // Each method name enters paymentKey once, in the order it first appears.
                    if (!paymentKey.contains(paymentMethod)) {
                        paymentKey.add(paymentMethod);
                    }
                    pos++;
                }
            }
        }
    }

    /**
     * Builds the shop header: branch name, address, contact, the selected day with the full month
     * name, and the current time. The closing-time line is added when that option is on.
     */
    private void showShopDetail(String start) {
        Date startDate = null;
        try {
            startDate = TorlaZoUtil.convertStringToDate("dd MMM yyyy", start);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String strStartDate = TorlaZoUtil.convertDateToString("dd MMMM yyyy", startDate);
        String time = TorlaZoUtil.convertDateToString("dd-MM-yyyy HH:mm:ss", new Date());

        StringBuilder sb = new StringBuilder();
        sb.append(branchChoosen.BranchName + "\n");
        sb.append(branchChoosen.Address + "\n");
        sb.append(branchChoosen.Contact + "\n");
        sb.append(strStartDate + "\n");
        sb.append("Time: " + time + "\n");

        if(SettingPreferenceProvider.getInstance().getSummaryByClosingTime(this)){
            List<DtbSetting> closingTime = UtilDatas.getAllSettingByGeneralSettingID(getApplicationContext(), "EndOfDay");

            if(closingTime != null){
                if(closingTime.size() > 0){
                    // Shows the first EndOfDay value on both sides of the range.
                    sb.append("Closing time (" + closingTime.get(0).getGeneralSettingValue()  + " - " + closingTime.get(0).getGeneralSettingValue() + ")\n");
                }
            }
        }

        tvShopDetail.setText(sb.toString());
    }

    /**
     * Rebuilds the items-sold list from scratch, one inflated row per variant. Rows follow HashMap
     * order, so their order can change between reloads.
     */
    private void showItemDetail() {
        llItemSold.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(this);

        for (Long key : variantHash.keySet()) {
            SummaryItemClass summ = variantHash.get(key);

            TorlaZoUtil.showLog("item key : " + key);
            TorlaZoUtil.showLog("variant name : " + summ.variant_name);
            TorlaZoUtil.showLog("variant qty : " + summ.total_qty);
            TorlaZoUtil.showLog("variant totalsubtotal : " + summ.total_subtotal.longValue());

            LinearLayout itemContainer = (LinearLayout) inflater.inflate(R.layout.layout_structdetailchild, null);
            TextView tvItemNameVariantName = (TextView) itemContainer.findViewById(R.id.tvItemNameVariantName);

            TextView tvSubtotalVariant = (TextView) itemContainer.findViewById(R.id.tvSubtotalVariant);
            TextView tvTotalItem = (TextView) itemContainer.findViewById(R.id.tvTotalItemBuy);
            // "0.###" trims trailing zeros, so 2.000 shows as "2" and 1.500 as "1.5".
            tvTotalItem.setText(new DecimalFormat("0.###").format(summ.total_qty.doubleValue()));
            tvSubtotalVariant.setText("" + TorlaZoUtil.convertPrice(summ.total_subtotal.doubleValue()).replaceAll(",", "."));
            tvItemNameVariantName.setText("" + summ.variant_name);
            llItemSold.addView(itemContainer);
        }
    }

    /**
     * Prints one line per method in paymentKey order, with a newline after each line except the
     * last. For example, Cash then Card gives "Cash Rp. …\nCard Rp. …". An empty key list leaves
     * the text empty.
     */
    private void showPaymentDetail() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < paymentKey.size(); i++) {
            String key = paymentKey.get(i);
            TorlaZoUtil.showLog("key : " + key);
            BigDecimal total = paymentHash.get(key);
            TorlaZoUtil.showLog("Total : " + TorlaZoUtil.convertPrice(total.doubleValue()).replaceAll(",", "."));
            if (i < (paymentKey.size() - 1)) {
                sb.append(key + " Rp. " + TorlaZoUtil.convertPrice(total.doubleValue()).replaceAll(",", ".") + "\n");
            } else {
                sb.append(key + " Rp. " + TorlaZoUtil.convertPrice(total.doubleValue()).replaceAll(",", "."));
            }
        }

        tvPaymentDetail.setText(sb.toString());
    }

    /**
     * Decides the connection type. A printer with a non-empty address that is a valid IP uses
     * Wi-Fi, and any other printer uses Bluetooth. If that radio is off, a dialog offers to switch
     * it on, and accepting prints with the delay flag so the radio can come up first. Cancel does
     * nothing. With no printer, doStartPrinting shows the no-printer dialog.
     */
    private void startPrinting() {
        String printerId = SettingPreferenceProvider.getInstance().getSelectedPrinterLocalID(this);
        printer = UtilDatas.getOnePrinterByLocalId(getApplicationContext(), printerId);
        if(printer != null) {
            if(printer.getIPAddress().length() > 0 && TorlaZoUtil.isIpAddress(printer.getIPAddress())) {
                final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (!wifiManager.isWifiEnabled()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setTitle("Activate Wifi");
                    alertDialog.setMessage("Turn On wifi to use printer");
                    alertDialog.setPositiveButton("Turn On",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    wifiManager.setWifiEnabled(true);
                                    doStartPrinting(true);
                                }
                            });

                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });

                    alertDialog.show();
                } else {
                    doStartPrinting(false);
                }
            } else {
                final BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
                if (!ba.isEnabled()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setTitle("Activate Bluetooth");
                    alertDialog.setMessage("Turn On Bluetooth to use printer");
                    alertDialog.setPositiveButton("Turn On",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ba.enable();
                                    doStartPrinting(true);
                                }
                            });

                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });

                    alertDialog.show();
                } else {
                    doStartPrinting(false);
                }
            }
        } else {
            doStartPrinting(false);
        }
    }

    /**
     * Refuses to print only while both images are still loading. Otherwise it prepares the driver,
     * shows the progress dialog and moves buffer building and connect onto a worker thread. The
     * outcome arrives through onPrinterConnect, onPrinterDataSend and onPrinterDisconnect.
     */
    public void doStartPrinting(Boolean printDelay) {
        if(loadFooterBitmap == true && loadHeaderBitmap == true) {
            Toast.makeText(getApplicationContext(), "Waiting for image to load!!", Toast.LENGTH_SHORT).show();
        } else {
            String printerId = SettingPreferenceProvider.getInstance().getSelectedPrinterLocalID(this);
            DtbPrinter selectedPrinter = UtilDatas.getOnePrinterByLocalId(getApplicationContext(), printerId);
            if(selectedPrinter != null) {
                if (printerDriver == null) {
                    printerDriver = new PrinterDriver(getApplicationContext(),
                            selectedPrinter.getPrinterTypeID(),
                            selectedPrinter.getIPAddress(),
                            SharedPreferencesProvider.getInstance().getImageNewMethod(this),
                            this);
                }
                printerDriver.initPrinter();

                // Copies the printer's dot width into the singleton before the worker thread
                // prepares the buffers.
                printerSingleton.PRINTER_TOTAL_DOT = printerDriver.printerDOT;

                // isOnProgress is set here, and the connect-failure and disconnect callbacks clear
                // it.
                isOnProgress = true;
                showLoadingDialog("Printing Summary...");

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The buffers are rebuilt from the current totals each time, so a print
                        // always matches the last reload.
                        loadSummaryStruct();
                        // brands that need a connection first build the summary in onPrinterConnect
                        if(!PrinterDriver.PRINTER_BRAND_NEED_CONNECT_FIRST.contains(printerDriver.printerBrand)) {
                            createSummary(printerDriver);
                        }

                        // A 1 second pause after switching on Wi-Fi or Bluetooth, before
                        // connecting.
                        if(printDelay){
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        printerDriver.connect();
                    }
                }).start();
            } else {
                // With no printer stored, the dialog's positive action opens the printer settings
                // screen.
                TorlaZoUtil.createDialog(this,
                        getResources().getString(R.string.label_confirmation),
                        getResources().getString(R.string.label_message_noprinter),
                        (dialog, which) -> openActivity("", SettingPrintersActivity.class), null)
                        .show();
            }
        }
    }

    /**
     * Clears the driver buffer and writes the prepared sections in a fixed order: shop, shift
     * detail (only with advanced petty cash), summary, item title, items, payment and end. Items
     * and payment are left-aligned and the rest centred. The buffers must already be filled by
     * loadSummaryStruct.
     */
    private void createSummary(PrinterDriver printerDriver) {
        printerDriver.clearBuffer();

        printerDriver.alignTextCenter();
        printerDriver.addText(printerSingleton.sbShop.toString());
        if (SettingPreferenceProvider.getInstance().getAdvancedPettyCash(this)) {
            printerDriver.alignTextCenter();
            printerDriver.addText(printerSingleton.sbShiftDetail.toString());
        }
        printerDriver.alignTextCenter();
        printerDriver.addText(printerSingleton.sbSummary.toString());
        printerDriver.alignTextCenter();
        printerDriver.addText(printerSingleton.sbItemTitle.toString());
        printerDriver.alignTextLeft();
        printerDriver.addText(printerSingleton.sbItem.toString());
        printerDriver.alignTextLeft();
        printerDriver.addText(printerSingleton.sbPayment.toString());
        printerDriver.alignTextCenter();
        printerDriver.addText(printerSingleton.sbEnd.toString());

        printerDriver.alignTextCenter();
        // When this setting is "0", a credit line is printed. It is followed by two feed lines, or
        // one for the HPRT brand. Otherwise a single newline is added.
        String torlazo = SettingPreferenceProvider.getInstance().getRemovePoweredByTorlaZo(getApplicationContext());
        if (torlazo.equalsIgnoreCase("0")) {
            printerDriver.addText("\nPowered by Tillwise\nwww.tillwise.example");
            if (!printerDriver.printerBrand.equals("HPRT_BRAND")) {
                printerDriver.addfeedLine(2);
            } else {
                printerDriver.addfeedLine(1);
            }
        } else {
            printerDriver.addText("\n");
        }

        // The paper cut is always the last command in the buffer.
        printerDriver.addCut();
    }

    /**
     * Fills the printer singleton's text buffers from the current fields. It opens its own Realm
     * because it runs on the print worker thread, and Realm instances are tied to their thread.
     * try-with-resources closes it, and any exception is only logged.
     */
    private void loadSummaryStruct() {
        try (Realm realm = Realm.getDefaultInstance()) {
            printerSingleton.preparePrintShop(CURRENT_DATE, branchChoosen);
            printerSingleton.preparePrintShiftDetail(getApplicationContext(), realm, CURRENT_DATE_FORMAT);
            printerSingleton.preparePrintSummary(TOTAL_SALES, GROSS_TOTAL, TAX_TOTAL, ROUNDING_TOTAL, DISCOUNT_TOTAL, NET_TOTAL
                    , UNSYNC_TOTAL, VARIANTVOIDDECIMAL, VARIANTUNSYNCDECIMAL, FULL_NAME, FILTER_TERMINAL, PRINTED_BY_NAME, TOTAL_PLATFORM_FEE);
            printerSingleton.preparePrintItem(this, variantHash);
            printerSingleton.preparePrintPayment(this, paymentKey, paymentHash);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the date picker at the stored date. month-1 converts to DatePickerDialog's 0-based
     * month.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llDateRange) {
            CrashlyticsUtil.INSTANCE.log("llDateRange clicked");
            Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(SummaryActivity.this, SummaryActivity.this, year, month-1, day);

            datePickerDialog.setCanceledOnTouchOutside(false);
            datePickerDialog.show();
        }
    }

    /**
     * Acts only while the picker view is on screen. It stores the date with a 1-based month,
     * starts the transaction fetch, rebuilds CURRENT_DATE through a yyyy-MM-dd string and reloads
     * everything. For example, monthOfYear 2 and day 7 give a string ending in "-03-07".
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if(view.isShown()) {
            this.year = year;
            this.month = monthOfYear+1;
            this.day = dayOfMonth;
            // requestDailyReport calls loadTransactionOnline again when online, and that call
            // cancels this one, since an enqueued call counts as executed.
            loadTransactionOnline(formatDate(year, monthOfYear + 1, dayOfMonth));
            String strDate = year + "-" + pad(monthOfYear + 1) + "-" + pad(dayOfMonth);
            Date d = null;
            try {
                d = TorlaZoUtil.getDiscountDbDate(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            CURRENT_DATE = TorlaZoUtil.getPrettyDate(d);
            TorlaZoUtil.showLog("ondateset : " + CURRENT_DATE);
            tvDate.setText(CURRENT_DATE);
            requestDailyReport(CURRENT_DATE);
        }
    }

    /**
     * Left-pads one-digit values: 7 gives "07" and 12 gives "12".
     */
    public String pad(int c) {
        if (c > 9)
            return Integer.toString(c);
        else
            return "0" + Integer.toString(c);
    }

    /**
     * Builds a two-line item text. The first line is price, cut to PRINTER_TOTAL_DOT characters.
     * The second is "x" + qty, then spaces equal to the width minus the length of qty + "x" +
     * price, then itemTotal. For example, width 32, qty "2" and price "15000" give 32 − 7 = 25
     * spaces.
     */
    private String formatItemBaru(String qty, String price, String itemTotal){

        StringBuilder sb = new StringBuilder();
        int printerCharTotalItemPrint = SalesSingletonBackup.get(this).PRINTER_TOTAL_DOT;

        if(price.length() > printerCharTotalItemPrint) {
            sb.append(price.substring(0, printerCharTotalItemPrint) + "\n");
        } else {
            sb.append(price + "\n");
        }

        String itemCount = qty + "x" + price;
        String _itemTotal = "x" + qty;

        int titik = printerCharTotalItemPrint - itemCount.length();
        for (int k = 0; k < titik; k++) {
            _itemTotal = _itemTotal + " ";
        }

        _itemTotal = _itemTotal + itemTotal;
        sb.append(_itemTotal);

        return sb.toString();
    }

    /**
     * Listens for Bluetooth adapter state changes while the screen is visible. On API 33 and later
     * the receiver is registered as not exported, as that level requires the flag to be given.
     */
    @Override
    protected void onResume() {
        if(Build.VERSION.SDK_INT >= 26) {
            if(Build.VERSION.SDK_INT >= 33) {
                registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mReceiver, filter);
            }
        } else {
            registerReceiver(mReceiver, filter);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Matches the registration in onResume, so each resume–pause pair registers and releases
        // the receiver once.
        unregisterReceiver(mReceiver);
        super.onPause();
    }

    /**
     * Clears the singleton's summary buffers so the next screen starts empty, and closes the
     * loading dialog so it does not outlive the activity window.
     */
    @Override
    public void onDestroy() {
        printerSingleton.clearSummaryData();

        if(alertDialog != null) {
            if(alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
        super.onDestroy();
    }

    /**
     * Runs when the user cancels the progress dialog. It closes both dialogs, drops any utility
     * printer connection and reports the print as cancelled.
     */
    @Override
    public void onCancelClick() {
        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        if(cancelableProgressDialog.isShowing()) {
            cancelableProgressDialog.dismiss();
        }

        if(bluetoothPrint != null) {
            bluetoothPrint.disconnectFromPrinter();
        }

        if(wifiPrint != null) {
            wifiPrint.disconnectFromPrinter();
        }

        TorlaZoUtil.createDialogInfo(this,
                getString(R.string.label_confirmation),
                "Print Cancelled").show();
    }

    /**
     * Runs after printerDriver.connect. For brands that need a connection first, the summary is
     * built on the main thread and then sent from a new thread. Other brands send at once, from
     * the thread that delivered this callback. A failed connect ends the job and shows a failure
     * dialog.
     */
    @Override
    public void onPrinterConnect(String s, Integer status) {
        if(status.equals(PrinterDriver.SUCCESS)) {
            if(PrinterDriver.PRINTER_BRAND_NEED_CONNECT_FIRST.contains(printerDriver.printerBrand)) {
                runOnUiThread(() -> {
                    createSummary(printerDriver);
                    new Thread(() -> printerDriver.sendData()).start();

                });
            } else {
                printerDriver.sendData();
            }
        } else {
            isOnProgress = false;
            hideLoadingDialog();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog alertDialog = new AlertDialog.Builder(SummaryActivity.this).create();
                    alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
                    alertDialog.setMessage("Failed to connect to printer!");
                    alertDialog.setCancelable(false);
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.dismiss();
                        }
                    });

                    try {
                        alertDialog.show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Records whether the send failed. If disconnect-on-confirmation is on and the driver does not
     * list the message as an exception, a dialog is shown and its OK button disconnects. Otherwise
     * the driver disconnects straight away. Either way a disconnect follows, which leads to
     * onPrinterDisconnect.
     */
    @Override
    public void onPrinterDataSend(String s, Integer integer) {
        lastSendFailed = !integer.equals(PrinterDriver.SUCCESS);
        if(integer.equals(PrinterDriver.SUCCESS)) {
            if(SharedPreferencesProvider.getInstance().getDisconnectOnConfirmation(getApplication()) && !printerDriver.checkConfirmationException(s)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog alertDialog = new AlertDialog.Builder(SummaryActivity.this).create();
                        alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
                        alertDialog.setMessage("Print sucesss");
                        alertDialog.setCancelable(false);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (printerDriver != null) printerDriver.disconnect();
                                alertDialog.dismiss();
                            }
                        });

                        try {
                            alertDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else {
                printerDriver.disconnect();
            }
        } else {
            if(SharedPreferencesProvider.getInstance().getDisconnectOnConfirmation(getApplication()) && !printerDriver.checkConfirmationException(s)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog alertDialog = new AlertDialog.Builder(SummaryActivity.this).create();
                        alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
                        alertDialog.setMessage("Print failed");
                        alertDialog.setCancelable(false);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                printerDriver.disconnect();
                                alertDialog.dismiss();
                            }
                        });

                        try {
                            alertDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else {
                printerDriver.disconnect();
            }
        }
    }

    /**
     * Always ends the job. It shows a dialog only in the cases where onPrinterDataSend did not,
     * because the conditions are the exact opposite. After a clean disconnect the text depends on
     * lastSendFailed. A failed disconnect always reads "Print failed".
     */
    @Override
    public void onPrinterDisconnect(String s,   Integer status) {
        hideLoadingDialog();
        isOnProgress = false;
        if(status.equals(PrinterDriver.SUCCESS)) {
            if(!SharedPreferencesProvider.getInstance().getDisconnectOnConfirmation(getApplication()) || printerDriver.checkConfirmationException(s)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog alertDialog = new AlertDialog.Builder(SummaryActivity.this).create();
                        alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
                        alertDialog.setMessage(lastSendFailed ? "Print failed" : "Print sucesss");
                        alertDialog.setCancelable(false);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                alertDialog.dismiss();
                            }
                        });

                        try {
                            alertDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        } else {
            if(!SharedPreferencesProvider.getInstance().getDisconnectOnConfirmation(getApplication()) || printerDriver.checkConfirmationException(s)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog alertDialog = new AlertDialog.Builder(SummaryActivity.this).create();
                        alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
                        alertDialog.setMessage("Print failed");
                        alertDialog.setCancelable(false);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                alertDialog.dismiss();
                            }
                        });

                        try {
                            alertDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * Matches only the adapter on/off broadcast, used by onResume.
     */
    private IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);

    /**
     * Saves the hide-name toggle and reloads, because itemConverter reads it when variant names
     * are first built.
     */
    @Override
    public void onBtnHideNameClick(Boolean toggle) {
        SettingPreferenceProvider.getInstance().setSummaryHideItemName(this, toggle);
        requestDailyReport(CURRENT_DATE);
    }

    /**
     * The argument is not read. The reload takes the terminal filter from shared preferences.
     */
    @Override
    public void onSummaryByTerminalChange(String terminal) {
        requestDailyReport(CURRENT_DATE);
    }

    /**
     * The argument is not read. The reload takes the staff filter from shared preferences.
     */
    @Override
    public void onSummaryByStaffChange(Integer userID) {
        requestDailyReport(CURRENT_DATE);
    }

    /**
     * Saves the toggle before reloading, because getHistoryFromDateLocal and showShopDetail read
     * it from settings.
     */
    @Override
    public void onSummaryByClosingTimeClick(Boolean toggle) {
        SettingPreferenceProvider.getInstance().setSummaryByClosingTime(this, toggle);
        requestDailyReport(CURRENT_DATE);
    }

    /**
     * Fetches the day's transactions with the advanced endpoint when advanced petty cash is on,
     * and with the plain one otherwise. A call of the same kind that is still in flight is
     * cancelled first. A 404, an empty body or a non-zero Status ends without changes, and
     * failures are ignored. Nothing here redraws the screen, so stored data appears on the next
     * reload.
     */
    private void loadTransactionOnline(final String date) {
        if(SettingPreferenceProvider.getInstance().getAdvancedPettyCash(this)) {
            if (requestGetTransactionAdvance != null) {
                if (requestGetTransactionAdvance.isExecuted()) {
                    requestGetTransactionAdvance.cancel();
                }
            }

            final ParamGetTransaction params = new ParamGetTransaction();
            params.Date = date;
            params.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
            requestGetTransactionAdvance = apiInterface.postSyncGetTransactionAdvance(params);
            requestGetTransactionAdvance.enqueue(new Callback<ResultGetTransactionAdvance>() {
                @Override
                public void onResponse(Call<ResultGetTransactionAdvance> call, Response<ResultGetTransactionAdvance> response) {
                    if (response.code() == 404) {
                        return;
                    }
                    ResultGetTransactionAdvance resultGetTransactionAdvance = response.body();
                    if (resultGetTransactionAdvance == null) {
                        return;
                    }

                    if (resultGetTransactionAdvance.Status != 0) {
                        return;
                    }
                    if (resultGetTransactionAdvance.Data != null) {
                        for (ResultGetTransactionAdvance.Shift shift : resultGetTransactionAdvance.Data) {
                            // Shifts are saved through the activity's Realm. Their details are
                            // saved below through a short-lived default instance.
                            PettyCashSingleton.getInstance().addPettyCashShift(realm, shift);
                            // A shift with Status "1" is recorded as the open petty cash shift:
                            // its header IDs and the master shift key "date shiftID" are stored,
                            // and the shift status is set to open. That status is what blocks
                            // printing in bindViews.
                            if(shift.Status.equalsIgnoreCase("1")){
                                SharedPreferencesProvider.getInstance().setPettyCashHeaderTransaction(SummaryActivity.this, shift.PettyCashHeaderID);
                                SharedPreferencesProvider.getInstance().setPettyCashHeaderTransactionLocalID(SummaryActivity.this, shift.LocalID);
                                SharedPreferencesProvider.getInstance().setPettyCashShiftStatus(getApplicationContext(), true);
                                SharedPreferencesProvider.getInstance().setMasterShiftActive(getApplicationContext(), date + " " + shift.ShiftID);
                            }
                            try (Realm realm = Realm.getDefaultInstance()) {
                                for (ResultGetTransactionAdvance.Transaction transaction : shift.Detail) {
                                    PettyCashSingleton.getInstance().addTransactionAdvance(realm, transaction);
                                }
                                RealmUtil.Companion.refresh();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResultGetTransactionAdvance> call, Throwable t) {

                }
            });
        } else {
            if (requestGetTransaction != null) {
                if (requestGetTransaction.isExecuted()) {
                    requestGetTransaction.cancel();
                }
            }

            final ParamGetTransaction params = new ParamGetTransaction();
            params.Date = date;
            params.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
            requestGetTransaction = apiInterface.postSyncGetTransaction(params);
            requestGetTransaction.enqueue(new Callback<ResultGetTransaction>() {
                @Override
                public void onResponse(Call<ResultGetTransaction> call, Response<ResultGetTransaction> response) {
                    if (response.code() == 404) {
                        return;
                    }
                    ResultGetTransaction resultGetTransaction = response.body();
                    if (resultGetTransaction == null) {
                        return;
                    }

                    if (resultGetTransaction.Status != 0) {
                        return;
                    }
                    if (resultGetTransaction.Transactions != null) {
                        // The transactions are written through a short-lived default Realm that
                        // try-with-resources closes. Errors are only logged.
                        try (Realm realm = Realm.getDefaultInstance()) {
                            for (ResultGetTransaction.Transaction transaction : resultGetTransaction.Transactions) {
                                PettyCashSingleton.getInstance().addTransaction(transaction, realm);
                            }
                            RealmUtil.Companion.refresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResultGetTransaction> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Builds yyyy-MM-dd with zero-padded month and day. For example, month 3 and day 7 give
     * "<year>-03-07".
     */
    private String formatDate(int year, int month, int dayOfMonth){
        String result = year + "-";
        if(month < 10){
            result += "0" + month + "-";
        } else {
            result += month + "-";
        }

        if(dayOfMonth < 10){
            result += "0" + dayOfMonth;
        } else {
            result += dayOfMonth;
        }

        return result;
    }

    private void postDeleteSales(DtbSales id){
    }
}
