/*
 * Displays one stored sale from the history list and offers the actions that apply to it: voiding,
 * emailing the receipt, reprinting, checking a refund status, or returning the sale's local ID to
 * the caller. receiveArgs takes the sale's local ID, reads the Sales record from Realm, starts
 * Picasso loads for the receipt header and footer images, and lets recreateStruct and
 * checkUserPermission fill the views and set button visibility. A reprint through doPrintStruct
 * fills the shared PrinterSingleton text buffers on a worker thread and writes the receipt into a
 * PrinterDriver with createPrintReceipt. It then follows the driver's callbacks from
 * onPrinterConnect to onPrinterDataSend to onPrinterDisconnect, which report the outcome. A void
 * is applied to Realm directly or sent to the server first, depending on the sale's
 * status_progress, and the screen is rebuilt afterwards.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Group;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.api.SalesDetailSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customview.dialog.CancelableProgressDialog;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.greendao.model.DtbUser;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.helper.DirectoryHelper;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts;
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;
import com.torlazo.hellobillretaillite.refactored.data.AccountReceivablePrintSingleton;
import com.torlazo.hellobillretaillite.refactored.data.AccountReceivableSingleton;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.dialog.PinDialogFragment;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.rest.params.request.ParamEmailRceipt;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGetRefundStatus;
import com.torlazo.hellobillretaillite.rest.params.request.ParamVoid;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetRefundStatus;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.rest.params.result.ResultVoid;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.DirtyInternetCheckHelper;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;
import com.torlazo.hellobillretaillite.utils.printer.BluetoothPrinterUtility;
import com.torlazo.hellobillretaillite.utils.printer.PrinterCallback;
import com.torlazo.hellobillretaillite.utils.printer.PrinterSingleton;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import id.torlazo.printerdriver.PrinterDriver;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the callback target for both print paths. PrinterDriver.Callback receives connect, send
 * and disconnect events from the driver built in doPrintStruct. onSuccess and onError come from
 * PrinterCallback, and onCancelClick from the cancelable progress dialog. Clicks on all five
 * buttons land in the single onClick switch.
 */
public class HistoryDetailActivity extends Hilt_HistoryDetailActivity implements View.OnClickListener, PrinterCallback, CancelableProgressDialog.CancelCallback, PrinterDriver.Callback
{
    /**
     * Created only in bluetoothPrint and null until then; the Bluetooth state receiver and
     * onCancelClick both check for null before using it.
     */
    private BluetoothPrinterUtility bluetoothPrint;
    /**
     * Rebuilt from the selected printer in receiveArgs and again at the start of each
     * doPrintStruct, so it reflects the printer chosen at print time. It stays null when no
     * printer is selected. loadStructData then throws no later than printerDriver.printerDOT,
     * inside its own catch, so the total, payment and account receivable sections are not loaded.
     */
    PrinterDriver printerDriver;

    private PageHeader pageHeader;
    private TextView tvTransactionNumber;
    private TextView tvDate;
    private TextView tvRound;
    private LinearLayout llListDetailSales;
    private View divider;
    private Group llPaymentContainer;
    private TextView tvSubtotal;
    private TextView tvCustomerName;
    private TextView tvDiscountName;
    private Group rlNotes;
    private TextView tvNotes;
    private TextView tvTax;
    private TextView tvLabelGrandtotal;
    private TextView tvGrandtotal;
    private TextView tvLabelPlatformFee;
    private TextView tvPlatformFee;
    private TextView tvLabelGrandTotalWithPlatformFee;
    private TextView tvGrandTotalWithPlatformFee;
    private TextView tvChange;
    private Button btnVoid;
    private Button btnPrintStruck;
    private Button btnEmailStruct;
    private Button btnCreateNewOrder;
    private TextView tvVoid;
    private LinearLayout llPayment;
    private Group groupRefund;
    private Button btnCheckRefund;
    private TextView tvRefundStatus;
    private ProgressBar pbRefundStatus;
    private TextView cancelItemTitle;
    private LinearLayout llListDeletedSales;

    /**
     * Shared singleton holding the receipt text buffers (sbStructBranchDetail, sbStructTrxDetail,
     * sbStructDetail, sbStructTotal, sbStructPayment) and the PRINTER_TOTAL_DOT width.
     * loadStructData writes the buffers and createPrintReceipt reads them, so a load has to
     * complete before the receipt is assembled.
     */
    private PrinterSingleton printerSingleton;
    private DtbPrinter printer;
    /**
     * Filled by headerTarget and footerTarget when Picasso finishes. They stay null when no image
     * is configured or the load fails, and createPrintReceipt skips the image in that case.
     */
    Bitmap headerBitmap;
    Bitmap footerBitmap;

    /**
     * Parsed with Gson from the branch JSON kept in shared preferences. loadStructData prefixes
     * each field with an empty string, so a missing name, address, contact or email prints as the
     * text null.
     */
    private ResultLogin.Store.Branch branchChoosen;
    /**
     * Local ID of the sale, taken from the activity extra. Every Realm lookup in this class keys
     * on it, including the ones made on other threads.
     */
    private String localID = "";
    private String salesTransactionID;
    /**
     * Realm object read through the activity's realm instance and used by the UI-thread code.
     * loadStructData and createPrintReceipt look the sale up again on their own Realm instance,
     * because a Realm object can only be used on the thread that read it.
     */
    private Sales sales;
    /**
     * Starts false, so the first recreateStruct call in receiveArgs leaves btnVoid as the status
     * branch set it. checkUserPermission then sets it to true, and later rebuilds pick btnVoid's
     * visibility from the sale's void flag.
     */
    private boolean isVoidable = false;
    /**
     * Result of the latest data send. onPrinterDataSend writes it, and the dialog runnable that
     * onPrinterDisconnect posts to the UI thread reads it; volatile makes the write visible to
     * that other thread.
     */
    private volatile boolean lastSendFailed = false;
    /**
     * Void confirmation dialog. It is created anew on every showVoidDialog call and is null before
     * the first one; the server-path callbacks in requestSendVoid dismiss it again.
     */
    private Dialog alertDialogVoid;
    /**
     * Built once in receiveArgs when a local ID is present and reused on every email click, which
     * rebinds its buttons each time.
     */
    private Dialog emailDialog;
    /**
     * Views of the void dialog, reassigned by each showVoidDialog. The email handler in onClick
     * uses its own local variables with the same names.
     */
    private LinearLayout llCancel;
    private LinearLayout llConfirm;
    private EditText editText;
    private BigDecimal fVat;
    private TextView tvMsg;
    /**
     * Address typed into the email dialog, set just before emailReceipt reads it.
     */
    private String email;
    /**
     * Pending flags for the two Picasso loads. receiveArgs raises each one after its load starts,
     * and the matching Target clears it on success or failure; doPrintStruct checks them before
     * printing.
     */
    Boolean  loadHeaderBitmap =false,
            loadFooterBitmap=false;
    /**
     * Decides whether the enlarged total printed by createPrintReceipt gets a trailing newline.
     * doPrintStruct sets it from the printer type before starting the worker thread that reads it.
     */
    Boolean showN = true ;

    Boolean isReprint = false;
    /**
     * Set by both loadStructData overloads from the sale's void flag and passed to
     * countItemByItemVariant, so it must be assigned before the total item count is computed.
     */
    Boolean isVoidBill = false;

    /**
     * Last refund status request; each checkRefund call replaces it with a new call.
     */
    @Nullable
    private Call<ResultGetRefundStatus> checkRefundService;

    /**
     * Predefined payment method ID recorded when the payment scan finds a payment whose method
     * maps to 101.
     */
    long ppmIDRefund;
    /**
     * Raised by the payment scans in checkUserPermission and recreateStruct and not reset anywhere
     * here, so once set it stays true for the activity. checkRefund does nothing while it is
     * false.
     */
    boolean checkRefund = false;

    /**
     * The activity extra is read as a String, which receiveArgs casts to the sale's local ID.
     */
    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    /**
     * Entry point once the extra has been read. The content view must be set before bindViews, and
     * bindViews must run before recreateStruct, which writes into the bound views. The printer and
     * the header and footer image loads are set up even when the local ID is null; only the
     * permission check needs a sale.
     */
    @Override
    protected void receiveArgs(Object extraObject) {
        localID = (String) extraObject;
        setContentView(R.layout.activity_history_detail);

        Gson gson = new Gson();
        branchChoosen = gson.fromJson(SharedPreferencesProvider.getInstance().getChoosenBranch(this), ResultLogin.Store.Branch.class);

        initServiceWithDialogCancelable(this);
        bindViews();

        TorlaZoUtil.showLog("sales iD : " + localID);

        // A null ID only shows a toast; in that case printerSingleton and emailDialog are not
        // created.
        if(localID != null) {
            sales = SalesSingleton.getInstance().getSales(realm, localID);

            // A status_progress of 5 or 6 gets a reduced screen with only the button that returns
            // the sale's local ID to the caller. Every other value gets the receipt layout, with
            // btnVoid shown unless the sale's void flag is Y.
            if(sales.getStatus_progress() == 5 || sales.getStatus_progress() == 6) {
                hideReceiptRow();
                btnVoid.setVisibility(View.GONE);
                btnCreateNewOrder.setVisibility(View.VISIBLE);
                divider.setVisibility(View.GONE);
                llPaymentContainer.setVisibility(View.GONE);
                tvVoid.setVisibility(View.GONE);
            }
            else{
                if(sales.getVoid() != null && sales.getVoid().equalsIgnoreCase("Y")){
                    btnVoid.setVisibility(View.GONE);
                }
                else{
                    btnVoid.setVisibility(View.VISIBLE);
                }
                showReceiptRow();
                btnCreateNewOrder.setVisibility(View.GONE);
                divider.setVisibility(View.VISIBLE);
                llPaymentContainer.setVisibility(View.VISIBLE);
                tvVoid.setVisibility(View.VISIBLE);
            }

            printerSingleton = PrinterSingleton.getInstance();
            emailDialog = new Dialog(this, R.style.CustomProgressDialog);
            emailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            emailDialog.setContentView(R.layout.dialog_emailreceipt);

            // Runs before checkUserPermission, while isVoidable is still false, so its btnVoid
            // decision is not applied on this first pass.
            recreateStruct();

            // Header and footer images are prepared only for sales that show the receipt buttons.
            // A missing file is reported in a toast, and the screen still opens.
            if (sales.getStatus_progress() != 5 && sales.getStatus_progress() != 6) {
                try {
                    printerSingleton.loadImageHeadernFooter(this);
                }
                catch (FileNotFoundException ex){
                    ex.printStackTrace();
                    TorlaZoUtil.showToast(this, "oops, bitmap header and footer failed to load");
                }
            }
        }
        else {
            TorlaZoUtil.showToast(this, "No sales data found");
        }

        //Load printer settings
        String printerLocalID = SettingPreferenceProvider.getInstance().getSelectedPrinterLocalID(this);
        // loadStructData reads printerDOT from this driver when a print is started from the
        // Bluetooth state receiver; doPrintStruct replaces it with a fresh one.
        printer = UtilDatas.getOnePrinterByLocalId(getApplicationContext(),printerLocalID);
        if(printer != null){
            printerDriver = new PrinterDriver(getApplicationContext(),printer.getPrinterTypeID(),  printer.getIPAddress(), SharedPreferencesProvider.getInstance().getImageNewMethod(HistoryDetailActivity.this) , this);
        }

        String urlHeader = SettingPreferenceProvider.getInstance().getReceiptHeaderImage(getApplicationContext());
        String urlFooter = SettingPreferenceProvider.getInstance().getReceiptFooterImage(getApplicationContext());

        // An empty setting means no image. A value containing http is loaded as a URL, and
        // anything else as a local file path. MemoryPolicy.NO_CACHE makes Picasso skip its memory
        // cache lookup, so a replaced image is read again.
        if(!urlHeader.equalsIgnoreCase("")) {
            if(urlHeader.contains("http")){
                Picasso.get()
                        .load(urlHeader)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(headerTarget);
            }else{
                Picasso.get()
                        .load(new File(urlHeader))
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(headerTarget);
            }
            // The pending flag is raised after into(). This works because the Target callback that
            // clears it cannot run before this line. It is cleared in onBitmapLoaded or onBitmapFailed.
            loadHeaderBitmap = true;
        }

        if(!urlFooter.equalsIgnoreCase("")) {
            if(urlFooter.contains("http")){
                Picasso.get()
                        .load(urlFooter)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(footerTarget);
            }else{
                Picasso.get()
                        .load(new File(urlFooter))
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(footerTarget);
            }
            loadFooterBitmap = true;
        }

        // The permission check dereferences sales, so it is skipped when there is no sale.
        if (sales != null) {
            checkUserPermission();
        }
    }

    /**
     * Adjusts buttons from the permissions of the user type stored in shared preferences. With
     * VOID_BILLING, a voided sale hides btnVoid; if one of its payments maps to predefined payment
     * method 101, the refund row is shown and btnCheckRefund is clicked, which goes through
     * onClick to checkRefund. An unvoided sale shows btnVoid. REPRINT_RECEIPT then decides
     * btnPrintStruck.
     */
    public void checkUserPermission(){
        //check user permission start
        Log.d("PERMISSION","USER TYPE ID "+SharedPreferencesProvider.getInstance().getUserTypeID(this));
        if (TorlaZoUtil.checkPermission(getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(this), UserPermission.VOID_BILLING.getUserPermission())){

            Log.d("PERMISSION","ADA PERMISSIONNYA");

            if(sales.getVoid() != null && sales.getVoid().equalsIgnoreCase("Y")){
                btnVoid.setVisibility(View.GONE);

                if(sales.getSalesPayments() != null){
                    RealmList<SalesPayment> mSalesPayments = sales.getSalesPayments();
                    for (SalesPayment mobj : mSalesPayments) {
                        String paymentMethodID = mobj.getPaymentMethodID();
                        // Payment method IDs are stored as strings. Null, the text null and 0 are
                        // skipped before Long.parseLong, and an ID with no matching payment method
                        // record is ignored.
                        if (paymentMethodID != null && !paymentMethodID.equalsIgnoreCase("null") && !paymentMethodID.equalsIgnoreCase("0")) {
                            DtbPaymentMethod dtbPaymentMethod = UtilDatas.getOnePaymentMethod(getApplicationContext(), Long.parseLong(paymentMethodID));
                            if (dtbPaymentMethod != null) {
                                long ppmID = dtbPaymentMethod.getPredefinedPaymentMethodID();
                                if (ppmID == 101) {
                                    checkRefund = true;
                                    ppmIDRefund = ppmID;
                                }
                            }
                        }
                    }
                }

                if(checkRefund){
                    groupRefund.setVisibility(View.VISIBLE);
                    btnCheckRefund.setVisibility(View.VISIBLE);
                    // performClick runs onClick synchronously, so the refund request starts right
                    // here while the screen is being set up.
                    btnCheckRefund.performClick();
                }
            }
            else{
                btnVoid.setVisibility(View.VISIBLE);
            }

            isVoidable = true;
        }
        else{
            Log.d("PERMISSION","TIDAK ADA PERMISSIONNYA");
            isVoidable = true;
        }

        // Runs after the status-based layout in receiveArgs, so for every sale it decides the
        // final visibility of btnPrintStruck.
        if (TorlaZoUtil.checkPermission(getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(this), UserPermission.REPRINT_RECEIPT.getUserPermission())){
            btnPrintStruck.setVisibility(View.VISIBLE);
        }else{
            btnPrintStruck.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the PrinterSingleton buffers for a reprint and is used by the Bluetooth paths. It
     * opens its own Realm instance, closed by try-with-resources, so it can run off the UI thread,
     * and it formats lines with the history item formatter. Any exception is printed and
     * swallowed, so a failure part-way leaves the later sections not reloaded.
     */
    private void loadStructData() {
        try (Realm realmInstance = Realm.getDefaultInstance()) {
            Sales mSales = SalesSingleton.getInstance().getSales(realmInstance, localID);

            isVoidBill = mSales.getVoid() != null && mSales.getVoid().equalsIgnoreCase("Y") ? true : false;

            // The grand total prefers the after-platform-fee amount. When that is null the
            // transaction total is used; for example, a sale with no fee stored prints its
            // TotalSalesTransaction string, such as 50000.
            String grandTotal = mSales.getTotalSalesAfterPlatformFee() == null ? mSales.getTotalSalesTransaction() : mSales.getTotalSalesAfterPlatformFee();
            // A null platform fee becomes zero, so getPlatformFee still receives a number.
            BigDecimal platformFee = mSales.getTotalSalesPlatformFee() == null ? BigDecimal.ZERO : new BigDecimal(mSales.getTotalSalesPlatformFee());

            // A stored user ID that is not numeric finds no user, so the cashier name prints empty.
            DtbUser dtbUser = mSales.getUserID() != null && mSales.getUserID().matches("\\d+") ? UtilDatas.getOneUserByUserID(getApplicationContext(), Long.parseLong(mSales.getUserID())) : null;

            printerSingleton.loadBranch("" + branchChoosen.BranchName, "" + branchChoosen.Address, "" + branchChoosen.Contact, "" + branchChoosen.Email);
            printerSingleton.loadTransactionDetail(mSales.getSalesTransactionNumber(), DateHelper.format(mSales.getDate(), DateHelper.date_format), dtbUser != null ? dtbUser.getFullname() : "", mSales.getCustomerName(),mSales.getVoid() != null && mSales.getVoid().equalsIgnoreCase("Y") ? true : false);
            // Item lines and their count are built from the non-void details only, whether or not
            // the sale itself is voided.
            printerSingleton.loadStructDetail(this,printerSingleton.getItemsInStringHistory(this, mSales.getNonVoidSalesDetails()),mSales.getNonVoidSalesDetails());
            printerSingleton.loadStructTotal(this, printerSingleton.getSubtotal(new BigDecimal(mSales.getSales())),
                    printerSingleton.getDiscount(mSales), printerSingleton.getTax(new BigDecimal(mSales.getVAT())),
                    printerSingleton.getTotal(new BigDecimal(grandTotal),printerDriver), printerSingleton.getRounding(mSales.getRounding()),
                    printerSingleton.getTotalItem(SalesDetailSingleton.getInstance().countItemByItemVariant(realmInstance, mSales.getLocalID(), isVoidBill),printerDriver.printerDOT),
                    printerSingleton.getPlatformFee(platformFee,printerDriver));
            printerSingleton.loadStructPayment(printerSingleton.getPayment(HistoryDetailActivity.this, mSales.getSalesPayments()),printerSingleton.getChanges(new BigDecimal(mSales.getChanges())));
            // The account receivable printer needs the dot width set before loadStructDetail
            // formats its lines. Sales without an account receivable leave that singleton
            // untouched.
            if(mSales.getAccountReceivable() != null){
                AccountReceivablePrintSingleton.INSTANCE.setPrinterDot(printerDriver.printerDOT);
                AccountReceivablePrintSingleton.INSTANCE.loadStructDetail(mSales.getAccountReceivable());
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Variant run on doPrintStruct's worker thread. It differs from the no-argument version in two
     * ways: it uses the getItemsInString formatter, and a voided bill lists its void details
     * without canceled items, while any other bill lists its non-void details. The printer width
     * it depends on is set from the driver in doPrintStruct before this runs.
     */
    private void loadStructData(Boolean showN) {
        try (Realm realmInstance = Realm.getDefaultInstance()) {
            Sales mSales = SalesSingleton.getInstance().getSales(realmInstance, localID);

            isVoidBill = mSales.getVoid() != null && mSales.getVoid().equalsIgnoreCase("Y") ? true : false;

            String grandTotal = mSales.getTotalSalesAfterPlatformFee() == null ? mSales.getTotalSalesTransaction() : mSales.getTotalSalesAfterPlatformFee();
            BigDecimal platformFee = mSales.getTotalSalesPlatformFee() == null ? BigDecimal.ZERO : new BigDecimal(mSales.getTotalSalesPlatformFee());

            DtbUser dtbUser = mSales.getUserID() != null && mSales.getUserID().matches("\\d+") ? UtilDatas.getOneUserByUserID(getApplicationContext(), Long.parseLong(mSales.getUserID())) : null;

            printerSingleton.loadBranch("" + branchChoosen.BranchName, "" + branchChoosen.Address, "" + branchChoosen.Contact, "" + branchChoosen.Email);
            printerSingleton.loadTransactionDetail(mSales.getSalesTransactionNumber(), DateHelper.format(mSales.getDate(), DateHelper.date_format), dtbUser != null ? dtbUser.getFullname() : "", mSales.getCustomerName(),mSales.getVoid() != null && mSales.getVoid().equalsIgnoreCase("Y") ? true : false);

            if(isVoidBill){
                printerSingleton.loadStructDetail(this,printerSingleton.getItemsInString(this, mSales.getVoidSalesDetailsWithoutCanceledItems()),mSales.getVoidSalesDetailsWithoutCanceledItems());
            }else{
                printerSingleton.loadStructDetail(this,printerSingleton.getItemsInString(this, mSales.getNonVoidSalesDetails()),mSales.getNonVoidSalesDetails());
            }

            printerSingleton.loadStructTotal(this, printerSingleton.getSubtotal(new BigDecimal(mSales.getSales())),
                    printerSingleton.getDiscount(mSales), printerSingleton.getTax(new BigDecimal(mSales.getVAT())),
                    printerSingleton.getTotal(new BigDecimal(grandTotal),printerDriver), printerSingleton.getRounding(mSales.getRounding()),
                    printerSingleton.getTotalItem(SalesDetailSingleton.getInstance().countItemByItemVariant(realmInstance, mSales.getLocalID(), isVoidBill),printerDriver.printerDOT),
                    printerSingleton.getPlatformFee(platformFee,printerDriver));
            printerSingleton.loadStructPayment(printerSingleton.getPayment(HistoryDetailActivity.this, mSales.getSalesPayments()),printerSingleton.getChanges(new BigDecimal(mSales.getChanges())));
            if(mSales.getAccountReceivable() != null){
                AccountReceivablePrintSingleton.INSTANCE.setPrinterDot(printerDriver.printerDOT);
                AccountReceivablePrintSingleton.INSTANCE.loadStructDetail(mSales.getAccountReceivable());
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds the on-screen receipt from the sales field. It first empties the item,
     * canceled-item and payment containers, so calling it again after a void replaces the rows
     * instead of appending duplicates. Amounts go through convertPrice and then have every comma
     * turned into a dot, so a result such as 12,500 shows as 12.500.
     */
    private void recreateStruct() {
        llListDetailSales.removeAllViews();
        llListDeletedSales.removeAllViews();
        llPayment.removeAllViews();
        Date mDate = null;
        try {
            // The sale date is formatted and then parsed back into a Date. On a ParseException,
            // mDate stays null and is passed to getHistoryDateFormat as it is.
            mDate = TorlaZoUtil.getDiscountDate(DateHelper.format(sales.getDate(), DateHelper.date_format));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        tvTransactionNumber.setText(getResources().getString(R.string.label_order) + " #" +
                (sales.getSalesTransactionNumber() == null ? "-" : sales.getSalesTransactionNumber()));
        tvDate.setText(TorlaZoUtil.getHistoryDateFormat(mDate));
        BigDecimal fSubtotal = new BigDecimal(sales.getSales());
        tvSubtotal.setText("Rp. " + (TorlaZoUtil.convertPrice(fSubtotal.doubleValue())).replaceAll(",", "."));
        BigDecimal fGrandtotal = new BigDecimal(sales.getTotalSalesTransaction());
        tvGrandtotal.setText("Rp. " + (TorlaZoUtil.convertPrice(fGrandtotal.doubleValue())).replaceAll(",", "."));


        // When a platform fee is stored, the fee row and the after-fee total row are shown and the
        // grand total loses its bold typeface. Without a fee those rows are hidden and the grand
        // total is bold.
        if(sales.getTotalSalesPlatformFee() != null) {
            tvGrandtotal.setTypeface(null, Typeface.NORMAL);
            tvLabelGrandtotal.setTypeface(null, Typeface.NORMAL);
            tvLabelPlatformFee.setVisibility(View.VISIBLE);
            tvPlatformFee.setVisibility(View.VISIBLE);
            tvPlatformFee.setText(TorlaZoUtil.convertPrice(getDaoSession(),new BigDecimal(sales.getTotalSalesPlatformFee()).doubleValue(),true));
            tvGrandTotalWithPlatformFee.setVisibility(View.VISIBLE);
            tvLabelGrandTotalWithPlatformFee.setVisibility(View.VISIBLE);
            tvGrandTotalWithPlatformFee.setText(TorlaZoUtil.convertPrice(getDaoSession(),new BigDecimal(sales.getTotalSalesAfterPlatformFee()).doubleValue(),true));
        }
        else
        {
            tvGrandtotal.setTypeface(null, Typeface.BOLD);
            tvLabelGrandtotal.setTypeface(null, Typeface.BOLD);
            tvLabelPlatformFee.setVisibility(View.GONE);
            tvPlatformFee.setVisibility(View.GONE);
            tvGrandTotalWithPlatformFee.setVisibility(View.GONE);
            tvLabelGrandTotalWithPlatformFee.setVisibility(View.GONE);
        }

        // Notes show only when non-null and non-empty; otherwise the group is hidden and the text
        // resets to a dash.
        if (sales.getNotes() != null && !sales.getNotes().equalsIgnoreCase("")) {
            rlNotes.setVisibility(View.VISIBLE);
            tvNotes.setText(" " + sales.getNotes());
        } else {
            rlNotes.setVisibility(View.GONE);
            tvNotes.setText("-");
        }

        tvCustomerName.setText(sales.getCustomerName() == null ? "" : sales.getCustomerName());

        BigDecimal bdDiscount = new BigDecimal(sales.getDiscount());
        tvDiscountName.setText("-" + (TorlaZoUtil.convertPrice(bdDiscount.doubleValue())).replaceAll("," , "."));

        fVat = (new BigDecimal(sales.getVATPercentage())).divide(new BigDecimal(100)).multiply(fSubtotal);
        tvTax.setText((""+(TorlaZoUtil.convertPrice(new BigDecimal(sales.getVAT()).doubleValue())).replaceAll(",", ".")));
        BigDecimal bdTotalPayment =  new BigDecimal(sales.getTotalPayment() != null && !sales.getTotalPayment().equalsIgnoreCase("") ? sales.getTotalPayment() : "0");
        // A null or empty change string reads as 0, because new BigDecimal rejects empty text with
        // a NumberFormatException.
        BigDecimal bdChange = new BigDecimal(sales.getChanges() != null && !sales.getChanges().equalsIgnoreCase("") ? sales.getChanges() : "0");
        tvChange.setText(("Rp. "+ (TorlaZoUtil.convertPrice(bdChange.doubleValue())).replaceAll(",", ".")));

        // Rounding is shown as the raw stored string, without price formatting.
        tvRound.setText(""+sales.getRounding());

        RealmList<SalesPayment> mSalesPayments = sales.getSalesPayments();

        // Payment rows are listed only for statuses other than 5 and 6. A null payment list
        // returns from the whole method here, so the item rows, the canceled-items list and the
        // void label are not rebuilt in that case.
        if(sales.getStatus_progress() != 5 && sales.getStatus_progress() != 6) {
            if (mSalesPayments == null) return;

            for (SalesPayment mobj : sales.getSalesPayments()) {
                View paymentView = getLayoutInflater().inflate(R.layout.listeitem_payment, null, false);
                TextView tvPaymentMethode = (TextView) paymentView.findViewById(R.id.tvPaymentType);
                TextView tvPaymentTotal = (TextView) paymentView.findViewById(R.id.tvPaymentTotal);
                // Each payment shows its after-platform-fee amount when one is stored, otherwise
                // its plain payment amount.
                if (mobj.getTotalPaymentAfterPlatformFee() == null)
                    tvPaymentTotal.setText("Rp. " + (TorlaZoUtil.convertPrice(Double.valueOf(mobj.getPayment())).replaceAll(",", ".")));
                else
                    tvPaymentTotal.setText("Rp. " + (TorlaZoUtil.convertPrice(Double.valueOf(mobj.getTotalPaymentAfterPlatformFee())).replaceAll(",", ".")));

                // Cash payments are labelled Cash; others use the payment method name stored on
                // the payment.
                if (mobj.isPaymentCash()) {
                    tvPaymentMethode.setText(getResources().getString(R.string.label_payments) + "(Cash)");
                } else {
                    tvPaymentMethode.setText(getResources().getString(R.string.label_payments) + "(" + mobj.getPaymentMethodName() + ")");
                }
                llPayment.addView(paymentView);
            }
        }

        // Active lines go into the main list. Voided lines go into a separate list, whose title
        // and container are shown only when there is at least one.
        RealmResults<SalesDetail> nonVoidSalesDetails = sales.getNonVoidSalesDetails();
        LayoutInflater inflater = LayoutInflater.from(this);
        addSalesDetailToView(nonVoidSalesDetails, inflater, llListDetailSales);

        RealmResults<SalesDetail> voidSalesDetail = sales.getVoidSalesDetails();
        if (!voidSalesDetail.isEmpty()) {
            cancelItemTitle.setVisibility(View.VISIBLE);
            llListDeletedSales.setVisibility(View.VISIBLE);
            addSalesDetailToView(voidSalesDetail, inflater, llListDeletedSales);
        } else {
            cancelItemTitle.setVisibility(View.GONE);
            llListDeletedSales.setVisibility(View.GONE);
        }

        // Skipped on the first call from receiveArgs, when isVoidable is still false. On later
        // rebuilds, such as after a void, btnVoid follows the sale's void flag.
        if(isVoidable){
            if(sales.getVoid() != null && sales.getVoid().equalsIgnoreCase("Y")){
                btnVoid.setVisibility(View.GONE);
            }
            else{
                btnVoid.setVisibility(View.VISIBLE);
            }
        }

        // A voided sale shows the void label and repeats the payment scan from checkUserPermission
        // here without any permission check, so the refund row also appears for users without
        // VOID_BILLING.
        if(sales.getVoid() != null && sales.getVoid().equalsIgnoreCase("Y")){
            tvVoid.setVisibility(View.VISIBLE);

            if(sales.getSalesPayments() != null){
                RealmList<SalesPayment> mSalesPayments1 = sales.getSalesPayments();
                for (SalesPayment mobj1 : mSalesPayments1) {
                    String paymentMethodID = mobj1.getPaymentMethodID();
                    if (paymentMethodID != null && !paymentMethodID.equalsIgnoreCase("0") && !paymentMethodID.equalsIgnoreCase("null")) {
                        DtbPaymentMethod dtbPaymentMethod = UtilDatas.getOnePaymentMethod(getApplicationContext(), Long.parseLong(paymentMethodID));
                        if (dtbPaymentMethod != null) {
                            long ppmID = dtbPaymentMethod.getPredefinedPaymentMethodID();
                            if (ppmID == 101) {
                                checkRefund = true;
                                ppmIDRefund = ppmID;
                            }
                        }
                    }
                }
            }

            if(checkRefund){
                groupRefund.setVisibility(View.VISIBLE);
                btnCheckRefund.setVisibility(View.VISIBLE);
                btnCheckRefund.performClick();
            }
        }
        else{
            tvVoid.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one receipt row per SalesDetail into the given container and serves both the active
     * list and the canceled list, whatever its parameter names say. Each row shows quantity times
     * price, the line subtotal, the item and variant name, discount rows, a promo row or a free
     * label, optional bundle contents, and strikethrough for voided lines or a voided sale.
     */
    private void addSalesDetailToView(RealmResults<SalesDetail> voidSalesDetail, LayoutInflater inflater, LinearLayout llListDeletedSales) {
        for (SalesDetail saleDetail : voidSalesDetail) {

            TorlaZoUtil.showLog("iD Item from detail : " + saleDetail.getItemVariantID());
            TorlaZoUtil.showLog("iD SalesTransactionDetailID : " + saleDetail.getSalesTransactionDetailID());

            // The variant is looked up by its ID as text, matching either a local or a web ID.
            // When nothing matches, the retail item lookup is skipped and the name line starts
            // empty.
            DtbItemVariant mDtbItemVariant = UtilDatas.getOneVariantByLocalorWebId(getApplicationContext(), String.valueOf(saleDetail.getItemVariantID()));

            LinearLayout listDetailSales = (LinearLayout) inflater.inflate(R.layout.layout_structdetailchild, null);
            TextView tvItemNameVariantName = (TextView) listDetailSales.findViewById(R.id.tvItemNameVariantName);
            TextView tvSubtotalVariant = (TextView) listDetailSales.findViewById(R.id.tvSubtotalVariant);
            TextView tvTotalItemBuy = (TextView) listDetailSales.findViewById(R.id.tvTotalItemBuy);
            LinearLayout ll_promo = (LinearLayout) listDetailSales.findViewById(R.id.ll_promo);
            TextView tv_promo_desc = (TextView) listDetailSales.findViewById(R.id.tv_promo_disc_desc);
            TextView tv_promo_disc = (TextView) listDetailSales.findViewById(R.id.tv_promo_disc);
            LinearLayout llParentDiscountMenu = (LinearLayout) listDetailSales.findViewById(R.id.llParentDiscountMenu);
            TextView tv_bundle_items = (TextView) listDetailSales.findViewById(R.id.tv_bundle_items);

            BigDecimal bigDecimalQty = new BigDecimal(saleDetail.getQty());
            BigDecimal price = new BigDecimal(saleDetail.getPrice());

            // Unless the line is a freebies or free-item promo, the promo quantity is taken out of
            // the main quantity, and the promo row below shows it separately. Example: qty 5,
            // promoQty 2 and price 10000 give a main row of 3 x 10000 with a 30000 subtotal before
            // price formatting. A null promoQty counts as 0.
            if (!SalesDetailSingleton.getInstance().isPromoFreebiesApplied(saleDetail) && !SalesDetailSingleton.getInstance().isPromoFreeItemApplied(saleDetail.getDetailIdentifier())) {
                bigDecimalQty = bigDecimalQty.subtract(new BigDecimal(Objects.requireNonNullElse(saleDetail.getPromoQty(), "0")));
            }
            BigDecimal bigDecimalSubTotal = price.multiply(bigDecimalQty);

            tvTotalItemBuy.setText(UtilDatas.getNoDecimalValue(bigDecimalQty) + " x " + (TorlaZoUtil.convertPrice(Double.valueOf(saleDetail.getPrice()))).replaceAll(",", "."));
            tvSubtotalVariant.setText("" + (TorlaZoUtil.convertPrice(bigDecimalSubTotal.doubleValue())).replaceAll(",", "."));


            TorlaZoUtil.showLog("variantbylocalorwebid : " + mDtbItemVariant);
            DtbRetailItem dtbRetailItem = null;
            if(mDtbItemVariant != null) {
                dtbRetailItem = UtilDatas.getOneRetailItemByLocalId(getApplicationContext(), mDtbItemVariant);
            }
            // The name cell holds the retail item name and, on a second line, the variant name
            // stored on the sale line.
            tvItemNameVariantName.setText((dtbRetailItem !=null ? dtbRetailItem.getItemName() : "")+"\n"+saleDetail.getVariantName());

            // Any void value other than N, not just Y, strikes through the name here; the fuller
            // strikethrough below is limited to Y.
            if (saleDetail.getVoid() != null && !saleDetail.getVoid().equalsIgnoreCase("N")) {
                tvItemNameVariantName.setPaintFlags(tvItemNameVariantName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            //DISCOUNT MENU
            if (saleDetail.getDiscountID() != null && !saleDetail.getDiscountID().equalsIgnoreCase("")) {

                // One row is added per sorted SalesDetailDiscounts entry, or a single row with the
                // line's own discount when that list is empty. Lines without a discount ID hide
                // the container.
                llParentDiscountMenu.setVisibility(View.VISIBLE);
                llParentDiscountMenu.removeAllViews();

                if (!saleDetail.getSortedSalesDetailDiscounts().isEmpty()) {
                    for (SalesDetailDiscounts salesDetailDiscounts : saleDetail.getSortedSalesDetailDiscounts()) {
                        //add promoitem
                        LinearLayout llDiscountMenu = (LinearLayout) inflater.inflate(R.layout.layout_structdetailchild_discount_child, null);
                        TextView tvDiscountOnMenu = (TextView) llDiscountMenu.findViewById(R.id.tvDiscountOnMenu);
                        tvDiscountOnMenu.setText("- " + ((TorlaZoUtil.convertPrice(Double.valueOf(salesDetailDiscounts.getDiscount()))).replaceAll(",", ".")));
                        llParentDiscountMenu.addView(llDiscountMenu);
                    }
                } else {
                    //add promoitem
                    LinearLayout llDiscountMenu = (LinearLayout) inflater.inflate(R.layout.layout_structdetailchild_discount_child, null);
                    TextView tvDiscountOnMenu = (TextView) llDiscountMenu.findViewById(R.id.tvDiscountOnMenu);
                    tvDiscountOnMenu.setText("- " + ((TorlaZoUtil.convertPrice(Double.valueOf(saleDetail.getDiscount()))).replaceAll(",", ".")));
                    llParentDiscountMenu.addView(llDiscountMenu);
                }
            } else {
                llParentDiscountMenu.setVisibility(View.GONE);
            }

            //PROMO CHECK
            if (saleDetail.getPromotionID() != null && saleDetail.getPromoQty() != null && !SalesDetailSingleton.getInstance().isPromoFreeItemApplied(saleDetail.getDetailIdentifier())) {
                // The promo row shows when the line has a promotion ID and a promo quantity and is
                // not a free-item promo. Its amount is promo price times promo quantity; for
                // example, 2 x 5000 shows + 10000 before formatting.
                ll_promo.setVisibility(View.VISIBLE);

                BigDecimal bigDecimalPromoPrice = new BigDecimal(saleDetail.getPromoPrice());
                BigDecimal bigDecimalPromoQty = new BigDecimal(Objects.requireNonNullElse(saleDetail.getPromoQty(), "0"));
                BigDecimal bigDecimalAmount = bigDecimalPromoPrice.multiply(bigDecimalPromoQty);
                tv_promo_desc.setText("Promo: " + UtilDatas.getNoDecimalValue(bigDecimalPromoQty) + " x " + (TorlaZoUtil.convertPrice(bigDecimalPromoPrice.doubleValue())).replaceAll(",","."));
                tv_promo_disc.setText("+ " + (TorlaZoUtil.convertPrice(bigDecimalAmount.doubleValue())).replaceAll(",","."));
            } else if (!SalesDetailSingleton.getInstance().isPromoFreebiesApplied(saleDetail) && !SalesDetailSingleton.getInstance().isPromoFreeItemApplied(saleDetail.getDetailIdentifier())) {
                // No freebies or free-item promo applies, so there is no promo row and the normal
                // quantity and subtotal stay.
                ll_promo.setVisibility(View.GONE);
            } else {
                // Freebies or free-item lines replace the quantity text with the quantity and the
                // promotion name, and show the free label instead of a subtotal. The quantity here
                // is not reduced by promoQty, because the subtraction above is skipped for such
                // lines.
                ll_promo.setVisibility(View.GONE);

                tvTotalItemBuy.setText(UtilDatas.getNoDecimalValue(bigDecimalQty) + " x " + saleDetail.getPromotionName());
                tvSubtotalVariant.setText(R.string.label_free);
            }

            // Bundle contents are listed only when the show-bundle preference is on, sorted by
            // Index and joined as 2 x A, 1 x B. When bundles are present but the preference is
            // off, the text view keeps its layout visibility.
            if (!saleDetail.getSalesDetailBundles().isEmpty()) {
                if (SharedPreferencesProvider.getInstance().getShowItemBundle(this)) {
                    SpannableStringBuilder spanableText = new SpannableStringBuilder("");
                    RealmResults<SalesDetailBundle> salesDetailBundles = saleDetail.getSalesDetailBundles().where().sort("Index", Sort.ASCENDING).findAll();
                    for (int i = 0; i < salesDetailBundles.size(); i++) {
                        SalesDetailBundle salesDetailBundle = salesDetailBundles.get(i);
                        spanableText.append(salesDetailBundle.getQty()).append(" x ").append(salesDetailBundle.getVariantName());
                        if (i != salesDetailBundles.size() - 1) {
                            spanableText.append(", ");
                        }
                    }
                    tv_bundle_items.setText(spanableText);
                    tv_bundle_items.setVisibility(View.VISIBLE);
                }
            } else {
                tv_bundle_items.setVisibility(View.GONE);
            }

            // A voided line strikes through every text in the row, including each discount row
            // already added to the container; this is why it runs after the discount rows are
            // built.
            if (saleDetail.getVoid() != null && saleDetail.getVoid().equalsIgnoreCase("Y")) {
                tvItemNameVariantName.setPaintFlags(tvItemNameVariantName.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                tvSubtotalVariant.setPaintFlags(tvSubtotalVariant.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                tvTotalItemBuy.setPaintFlags(tvTotalItemBuy.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                tv_promo_desc.setPaintFlags(tv_promo_desc.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                tv_promo_disc.setPaintFlags(tv_promo_disc.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                tv_bundle_items.setPaintFlags(tv_bundle_items.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);

                for (int i =0 ; i < llParentDiscountMenu.getChildCount(); i++){
                    View mLinearchild = llParentDiscountMenu.getChildAt(i);
                    TextView tvdiscount = (TextView) mLinearchild.findViewById(R.id.tvDiscountOnMenu);
                    tvdiscount.setPaintFlags(tvdiscount.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }

            // When the whole sale is voided, every row is struck through even if its own line is
            // not void. A null sale void flag counts as not voided.
            if(sales.getVoid() != null && sales.getVoid().equalsIgnoreCase("Y")) {
                tvItemNameVariantName.setPaintFlags(tvItemNameVariantName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvSubtotalVariant.setPaintFlags(tvSubtotalVariant.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvTotalItemBuy.setPaintFlags(tvTotalItemBuy.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_promo_desc.setPaintFlags(tv_promo_desc.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_promo_disc.setPaintFlags(tv_promo_disc.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_bundle_items.setPaintFlags(tv_bundle_items.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                for (int i =0; i < llParentDiscountMenu.getChildCount();i++) {
                    View mLinearchild = llParentDiscountMenu.getChildAt(i);
                    TextView tvdiscount = (TextView) mLinearchild.findViewById(R.id.tvDiscountOnMenu);
                    tvdiscount.setPaintFlags(tvdiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }

            llListDeletedSales.addView(listDetailSales);
        }
    }

    /**
     * Must run after setContentView. Five buttons share this activity as their listener, so all
     * their clicks reach onClick's switch.
     */
    private void bindViews() {
        pageHeader = (PageHeader) findViewById(R.id.pageHeader);
        tvTransactionNumber = (TextView) findViewById(R.id.tvTransactionNumber);
        tvDate = (TextView) findViewById(R.id.tvDate);
        tvRound = (TextView) findViewById(R.id.tvRound);
        llListDetailSales = (LinearLayout) findViewById(R.id.llListDetailSales);
        divider = (View) findViewById(R.id.divider);
        llPaymentContainer = (Group) findViewById(R.id.llPaymentContainer);
        tvSubtotal = (TextView) findViewById(R.id.tvSubtotal);
        tvCustomerName = (TextView) findViewById(R.id.tvCustomerName);
        tvDiscountName = (TextView) findViewById(R.id.tvDiscountName);
        rlNotes = (Group) findViewById(R.id.rlNotes);
        tvNotes = (TextView) findViewById(R.id.tvNotes);
        tvTax = (TextView) findViewById(R.id.tvTax);
        tvLabelGrandtotal = (TextView) findViewById(R.id.tvLabelGrandtotal);
        tvGrandtotal = (TextView) findViewById(R.id.tvGrandtotal);
        tvLabelPlatformFee = (TextView) findViewById(R.id.tvLabelPlatformFee);
        tvPlatformFee = (TextView) findViewById(R.id.tvPlatformFee);
        tvLabelGrandTotalWithPlatformFee = (TextView) findViewById(R.id.tvLabelGrandTotalWithPlatformFee);
        tvGrandTotalWithPlatformFee = (TextView) findViewById(R.id.tvGrandTotalWithPlatformFee);
        tvChange = (TextView) findViewById(R.id.tvChange);
        btnVoid = (Button) findViewById(R.id.btnVoid);
        btnPrintStruck = (Button) findViewById(R.id.btnPrintStruck);
        btnEmailStruct = (Button) findViewById(R.id.btnEmailStruct);
        btnCreateNewOrder = (Button) findViewById(R.id.btnCreateNewOrder);
        tvVoid = (TextView) findViewById(R.id.tvVoid);
        llPayment = (LinearLayout) findViewById(R.id.llPayment);
        tvRefundStatus = (TextView) findViewById(R.id.tv_refund_status);
        pbRefundStatus = (ProgressBar) findViewById(R.id.pb_refund_status);
        groupRefund = (Group) findViewById(R.id.group_refund);
        btnCheckRefund = (Button) findViewById(R.id.btn_check_refund);
        cancelItemTitle = (TextView) findViewById(R.id.cancelItemTitle);
        llListDeletedSales = (LinearLayout) findViewById(R.id.llListDeletedSales);

        btnPrintStruck.setOnClickListener(this);
        btnCreateNewOrder.setOnClickListener(this);
        btnEmailStruct.setOnClickListener(this);
        btnVoid.setOnClickListener(this);
        btnCheckRefund.setOnClickListener(this);
    }

    private void hideReceiptRow(){
        btnPrintStruck.setVisibility(View.GONE);
        btnEmailStruct.setVisibility(View.GONE);
    }

    private void showReceiptRow(){
        btnPrintStruck.setVisibility(View.VISIBLE);
        btnEmailStruct.setVisibility(View.VISIBLE);
    }

    /**
     * Listens for Bluetooth state changes between onResume and onPause, so a Bluetooth print that
     * first had to switch the adapter on can continue in mReceiver when STATE_ON arrives.
     */
    @Override
    protected void onResume() {
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Register the BroadcastReceiver
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the not-exported flag keeps out broadcasts from other apps, while
                // the system's Bluetooth state broadcast still arrives.
                registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED); //Starting Android 13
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
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the call is wrapped and any failure is only printed.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnVoid:
                CrashlyticsUtil.INSTANCE.log("btnEmailStruct clicked");
                // check permission to void billing
                if(TorlaZoUtil.checkPermission(getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(this), UserPermission.VOID_BILLING.getUserPermission())){
                    // A user with VOID_BILLING goes straight to the void dialog.
                    showVoidDialog();
                } else {
                    // check whether a PIN may authorize voiding the bill
                    List<DtbSetting> mListSetting = UtilDatas.getAllSettingByCategory(getApplicationContext(), "Security");
                    // Otherwise the Security settings decide. If AuthorizationOnVoidBill has the
                    // value 1, a PIN dialog for VOID_BILLING opens and calls showVoidDialog once
                    // the PIN is authorized; if not, a lock warning is shown. The loop does not
                    // stop at the first match, so with duplicate entries the last one wins.
                    boolean isAuthorizationOnVoidBillActive = false;

                    for(DtbSetting mobj:mListSetting){
                        if(mobj.getGeneralSettingID().equals("AuthorizationOnVoidBill")){
                            isAuthorizationOnVoidBillActive = mobj.getGeneralSettingValue().equalsIgnoreCase("1");
                        }
                    }

                    if(isAuthorizationOnVoidBillActive){
                        PinDialogFragment mPinDialogFragment = new PinDialogFragment();
                        mPinDialogFragment.setOnPinAuthorizedCallback(this::showVoidDialog);
                        mPinDialogFragment.setUserPermission(UserPermission.VOID_BILLING);
                        mPinDialogFragment.show(getSupportFragmentManager(), "Pin Dialog Fragment");
                    }else{
                        showDialogCanNotVoidBilling();
                    }
                }
                break;
            case R.id.btnCreateNewOrder:
                CrashlyticsUtil.INSTANCE.log("btnCreateNewOrder clicked");
                TorlaZoUtil.createDialog(this,
                        getResources().getString(R.string.label_openorder),
                        getResources().getString(R.string.label_openordermessage),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // On confirmation the sale's local ID goes back to the caller
                                // under sales_localid with RESULT_OK, and the activity finishes.
                                Intent mIntent = new Intent();
                                mIntent.putExtra("sales_localid",sales.getLocalID());
                                setResult(Activity.RESULT_OK,mIntent);
                                finish();
                            }
                        }, null).show();
                break;
            case R.id.btnEmailStruct:
                CrashlyticsUtil.INSTANCE.log("btnEmailStruct clicked");
                final EditText etEmailInput = ((EditText) emailDialog.findViewById(R.id.etEmailInput));
                final LinearLayout llCancel = ((LinearLayout) emailDialog.findViewById(R.id.llCancel));
                final LinearLayout llConfirm = ((LinearLayout) emailDialog.findViewById(R.id.llConfirm));

                // The address field is prefilled from the sale's customer record, or set to empty
                // text when the customer ID matches no record. Without a customer ID the field
                // keeps whatever was typed last, since the dialog is reused.
                if(sales.getCustomerID() != null){
                    TorlaZoUtil.showLog("sales customerid : " + sales.getCustomerID());
                    DtbCustomer mDtbCustomer = UtilDatas.getOneCustomerByLocalId(getApplicationContext(), sales.getCustomerID());

                    etEmailInput.setText(mDtbCustomer != null ? mDtbCustomer.getEmail() : "");
                    TorlaZoUtil.showLog("customer : " + (mDtbCustomer != null ? mDtbCustomer.getCustomerName() : "null"));
                }

                // Listeners are set anew on each click, replacing the ones from the previous
                // opening.
                llCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashlyticsUtil.INSTANCE.log("emailDialog - llCancel - clicked");
                        emailDialog.dismiss();
                    }
                });

                llConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashlyticsUtil.INSTANCE.log("emailDialog - llConfirm - clicked");
                        // Whitespace-only input is rejected with a warning; accepted input is
                        // stored untrimmed, exactly as typed.
                        if(etEmailInput.getText().toString().trim().length() > 0) {
                            emailDialog.dismiss();
                            email = etEmailInput.getText().toString();
                            emailReceipt();
                        }
                        else{
                            TorlaZoUtil.createDialogInfo(HistoryDetailActivity.this,
                                    getResources().getString(R.string.label_warning),
                                    getResources().getString(R.string.label_emailmustbefilled)).show();
                        }
                    }
                });

                emailDialog.show();
                break;
            case R.id.btnPrintStruck:
                CrashlyticsUtil.INSTANCE.log("btnPrintStruck - clicked");
                // An empty printer ID means none was chosen, which leads to a prompt to open the
                // printer settings. A printer whose address is a valid IP is treated as a network
                // printer and needs Wi-Fi; every other printer is treated as Bluetooth.
                String printerLocalID = SettingPreferenceProvider.getInstance().getSelectedPrinterLocalID(this);
                if(printerLocalID.length() > 0) {
                    DtbPrinter dtbPrinter = UtilDatas.getOnePrinterByLocalId(getApplicationContext(),printerLocalID);
                    if(dtbPrinter != null) {
                        if (dtbPrinter.getIPAddress().length() > 0 && TorlaZoUtil.isIpAddress(dtbPrinter.getIPAddress())) {
                            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                            if (!wifiManager.isWifiEnabled()) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle("Activate Wifi");
                                builder.setMessage("Turn On wifi to use printer");
                                builder.setPositiveButton("Turn On", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // After the radio is turned on, doPrintStruct(true) makes
                                        // the worker wait one second and clear the driver buffer
                                        // before it sends.
                                        wifiManager.setWifiEnabled(true);
                                        doPrintStruct(true);
                                    }
                                });

                                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });

                                builder.show();
                            } else {
                                doPrintStruct(false);
                            }
                        } else {
                            final BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
                            if (!ba.isEnabled()) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle("Activate Bluetooth");
                                builder.setMessage("Turn On Bluetooth to use printer");
                                builder.setPositiveButton("Turn On", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ba.enable();
                                        doPrintStruct(true);
                                    }
                                });

                                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });

                                builder.show();
                            } else {
                                doPrintStruct(false);
                            }
                        }
                    }
                    else{
                        // With no record for the stored ID, doPrintStruct still runs; its own
                        // lookup then finds no printer and shows the no-printer prompt.
                        doPrintStruct(false);
                    }
                }
                else {
                    TorlaZoUtil.createDialog(this,
                            getResources().getString(R.string.label_confirmation),
                            getResources().getString(R.string.label_message_noprinter),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                        openActivity("", SettingPrintersActivity.class);
                                }
                            }, null).show();
                }
                break;
            case R.id.btn_check_refund:
                CrashlyticsUtil.INSTANCE.log("btn_check_refund clicked");
                checkRefund();
                break;
        }
    }

    /**
     * Shows the custom warning layout with a lock icon when the user may not void and no PIN
     * authorization is configured. Its OK button only dismisses it.
     */
    private void showDialogCanNotVoidBilling(){
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_dialog_warning, null);
        myAlertDialog.setView(dialogView);
        Button btnOkay = (Button) dialogView.findViewById(R.id.btnOkay);
        ImageView ivIcon = (ImageView) dialogView.findViewById(R.id.ivIcon);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tvTitle);
        TextView tvDescription = (TextView) dialogView.findViewById(R.id.tvDescription);

        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.icon_lock);

        ivIcon.setImageDrawable(drawable);
        tvTitle.setText(getString(R.string.title_can_not_void_billing));
        tvDescription.setText(getString(R.string.desc_can_not_void_billing));

        final AlertDialog dialog = myAlertDialog.create();
        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Queries the server for the refund status of a voided sale and writes the outcome into
     * tvRefundStatus as status - message. Connectivity is first read from the mobile and Wi-Fi
     * network info. If that throws, for example because one of them is null,
     * DirtyInternetCheckHelper decides instead, and its execute().get() waits for the answer on
     * the calling thread.
     */
    private void checkRefund(){
        if (checkRefund) {
            Boolean connected = false;
            try {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                connected = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||
                        connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;

            } catch (Exception e) {

                DirtyInternetCheckHelper check = new DirtyInternetCheckHelper();
                try {
                    connected = check.execute().get();
                } catch (Exception ex) {
                    connected = false;
                }
            }

            if (connected) {
                showLoadingCheckRefund();

                // The request carries the access token, the sale's local and server transaction
                // IDs, and the predefined payment method ID recorded by the payment scan.
                ParamGetRefundStatus mParam = new ParamGetRefundStatus();
                mParam.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);
                mParam.LocalID = sales.getLocalID();
                mParam.PredefinedPaymentMethodID = ppmIDRefund;
                mParam.SalesTransactionID = sales.getSalesTransactionID();

                checkRefundService = apiInterface.postGetRefundStatus(mParam);
                checkRefundService.enqueue(new Callback<ResultGetRefundStatus>() {
                    @Override
                    public void onResponse(Call<ResultGetRefundStatus> call, Response<ResultGetRefundStatus> response) {


                        ResultGetRefundStatus result = response.body();
                        String status = "Error";
                        String message = "Something went wrong";
                        // HTTP 200 with Status 0 and a Data status of 0 gives Success - response,
                        // and a non-zero Data status gives Error - response. A non-zero Status
                        // gives Error with the first error's Msg, or with Message when there are
                        // no errors. Any other HTTP code gives, for example, Error - Response code
                        // : 500. A 200 with no body keeps Error - Something went wrong.
                        if(response.code() == 200) {
                            if (result != null) {
                                if (result.Status == 0) {
                                    if (result.Data != null) {
                                        ResultGetRefundStatus.DataObject dataObject = result.Data;
                                        if (dataObject.status == 0) {
                                            status = "Success";
                                            message = dataObject.response;
                                        } else {
                                            message = dataObject.response;
                                        }
                                    }
                                } else {
                                    if(result.Errors != null) {
                                        if (result.Errors.size() > 0) {
                                            message = result.Errors.get(0).Msg;
                                        } else {
                                            message = result.Message;
                                        }
                                    }
                                    else{
                                        message = result.Message;
                                    }
                                }
                            }
                        } else {
                            message = "Response code : " + response.code();
                        }

                        // The loading state ends before the text is set, in both the response and
                        // the failure callbacks.
                        hideLoadingCheckRefund();
                        tvRefundStatus.setText(status + " - " + message);
                    }

                    @Override
                    public void onFailure(Call<ResultGetRefundStatus> call, Throwable t) {
                        tvRefundStatus.setText("Error - Failed connect to server");
                        hideLoadingCheckRefund();
                    }
                });
            } else {
                tvRefundStatus.setText("Error - no internet connection");
                hideLoadingCheckRefund();
            }
        }
    }

    private void showLoadingCheckRefund(){
        btnCheckRefund.setEnabled(false);
        pbRefundStatus.setVisibility(View.VISIBLE);
        tvRefundStatus.setText("");
    }

    private void hideLoadingCheckRefund(){
        btnCheckRefund.setEnabled(true);
        pbRefundStatus.setVisibility(View.GONE);
    }

    /**
     * Sends the receipt request through SalesSingleton with the single typed address as recipient.
     * The success dialog follows directly after sendEmailReceipt returns.
     */
    private void emailReceipt(){
        ParamEmailRceipt mParam = new ParamEmailRceipt();
        mParam.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);
        mParam.SendEmail = true;

        ArrayList<String> mListEmail = new ArrayList<>();
        mListEmail.add(email);
        mParam.Recipients = mListEmail;

        SalesSingleton.getInstance().sendEmailReceipt(realm, localID, mParam);

        TorlaZoUtil.createDialogInfo(HistoryDetailActivity.this,
                getResources().getString(R.string.label_success),
                "Receipt will be sent to " + email).show();
    }

    /**
     * Only loads the print buffers, half a second later, through a Handler bound to the calling
     * thread's looper.
     */
    private void wifiPrint(DtbPrinter printer_modal) {
        TorlaZoUtil.showLog("wifiPrint");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadStructData();
            }
        },500);
    }

    /**
     * Bluetooth print through BluetoothPrinterUtility, which receives this activity for both
     * constructor arguments. If startPrinter succeeds and the adapter is off, the adapter is
     * switched on and printing is left to mReceiver on STATE_ON. If the adapter is on, the buffers
     * are loaded and printSales runs at once, with the sale's void flag as the last argument.
     */
    private void bluetoothPrint(DtbPrinter printer_modal) {
        TorlaZoUtil.showLog("bluetoothPrint");
        printer = printer_modal;
        bluetoothPrint = new BluetoothPrinterUtility(this, this);
        if (bluetoothPrint.startPrinter(printer_modal)) {
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                BluetoothAdapter.getDefaultAdapter().enable();
            } else {
                loadStructData();
                bluetoothPrint.printSales(printer_modal,true, sales.getVoid() != null && sales.getVoid().equalsIgnoreCase("Y") ? true : false);
            }
        }
    }

    /**
     * Builds a fresh void dialog each time. Confirm sends one ParamVoid.Data of type
     * SalesTransaction to requestSendVoid, holding the server transaction ID, the local ID, the
     * current user ID and the typed reason, then dismisses the dialog. The server ID is
     * concatenated to an empty string, so a missing one is sent as the text null.
     */
    private void showVoidDialog() {
        alertDialogVoid = new Dialog(this, R.style.CustomProgressDialog);
        alertDialogVoid.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialogVoid.setContentView(R.layout.dialog_void);

        llConfirm = (LinearLayout) alertDialogVoid.findViewById(R.id.llConfirm);
        llCancel = (LinearLayout) alertDialogVoid.findViewById(R.id.llCancel);
        editText = (EditText)  alertDialogVoid.findViewById(R.id.txtDesc);

        llConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashlyticsUtil.INSTANCE.log("alertDialogVoid - llConfirm - clicked");
                ArrayList<ParamVoid.Data> listData = new ArrayList<>();
                ParamVoid.Data mData;

                mData = new ParamVoid.Data();
                mData.ID = "" + sales.getSalesTransactionID();
                mData.localID = sales.getLocalID();
                mData.Object = "SalesTransaction";
                mData.VoidBy = "" + SharedPreferencesProvider.getInstance().getUserID(getApplicationContext());
                mData.VoidDescription = editText.getText().toString();
                listData.add(mData);

                requestSendVoid(listData);

                alertDialogVoid.dismiss();
            }
        });

        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashlyticsUtil.INSTANCE.log("alertDialogVoid - llCancel - clicked");
                alertDialogVoid.dismiss();
            }
        });

        alertDialogVoid.show();

    }

    /**
     * Applies a void. When status_progress is not 1, it is written straight to Realm: other object
     * types void the matching detail, while a SalesTransaction entry voids the sale and each of
     * its details with an empty reason and ends the loop, so later entries are not processed. With
     * status 1, the request goes to the server first, and the same replay runs on the data the
     * server sends back.
     */
    public void requestSendVoid(ArrayList<ParamVoid.Data> data) {

        if(sales.getStatus_progress() != 1) {
            for (ParamVoid.Data mobjData : data) {
                if (!mobjData.Object.equalsIgnoreCase("SalesTransaction")) {
                    SalesDetailSingleton.getInstance().voidSalesDetail(realm, getApplicationContext(), mobjData.localID, mobjData.VoidDescription);
                } else {
                    SalesSingleton.getInstance().voidSales(getApplicationContext(), realm, sales.getLocalID(), mobjData.VoidDescription);
                    for (SalesDetail mSalesDetail : sales.getSalesDetails()) {
                        SalesDetailSingleton.getInstance().voidSalesDetail(realm, getApplicationContext(), mSalesDetail.getLocalID(), "");
                    }
                    break;
                }
            }
            // Rebuilds the screen from the now voided sale; this local path shows no progress
            // dialog and makes no request.
            recreateStruct();
        }
        else {
            // Server path: the inherited progress dialog stays up until either callback dismisses
            // it.
            alertDialog.show();

            ParamVoid mParam = new ParamVoid();
            mParam.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);
            mParam.Data = data;

            apiInterface.postVoidSales(mParam).enqueue(new Callback<ResultVoid>() {
                @Override
                public void onResponse(Call<ResultVoid> call, Response<ResultVoid> restResponse) {

                    Log.i("requestSendVoid", "requestSendVoid onResponse");

                    alertDialog.dismiss();

                    // Only an HTTP 200 changes local data; any other code is logged and the sale
                    // stays as it was. A 200 with a null body or empty Data shows the success
                    // toast but changes nothing.
                    if (restResponse.code() == 200){
                        TorlaZoUtil.showLog("success");
                        Toast.makeText(getApplicationContext(), "Success", Toast.LENGTH_SHORT).show();
                        alertDialogVoid.dismiss();

                        ResultVoid result = restResponse.body();

                        if (result == null) return;

                        if (result.Data != null && result.Data.size() > 0){
                            final ArrayList<ParamVoid.Data> data = result.Data;
                            // The replay uses its own Realm instance, closed by
                            // try-with-resources, and RealmUtil's refresh runs before
                            // recreateStruct reads the sales field again. An exception during the
                            // replay is printed, and the screen is rebuilt anyway.
                            try (Realm realmInstance = Realm.getDefaultInstance()) {
                                for (ParamVoid.Data mobjData : data) {
                                    if (!mobjData.Object.equalsIgnoreCase("SalesTransaction")) {
                                        SalesDetailSingleton.getInstance().voidSalesDetail(realmInstance, getApplicationContext(), mobjData.localID, mobjData.VoidDescription);
                                    } else {
                                        SalesSingleton.getInstance().voidSales(getApplicationContext(), realmInstance, sales.getLocalID(), mobjData.VoidDescription);
                                        for (SalesDetail mSalesDetail : sales.getSalesDetails()) {
                                            SalesDetailSingleton.getInstance().voidSalesDetail(realmInstance, getApplicationContext(), mSalesDetail.getLocalID(), "");
                                        }
                                        break;
                                    }
                                }
                                RealmUtil.Companion.refresh();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            recreateStruct();
                        }
                    } else {
                        TorlaZoUtil.showLog("failed");
                    }
                }

                @Override
                public void onFailure(Call<ResultVoid> call, Throwable t) {
                    Log.i("requestSendVoid", "requestSendVoid onFailure");

                    alertDialog.dismiss();
                    alertDialogVoid.dismiss();
                }
            });
        }
    }

    /**
     * Builds a receipt line with the label on the left and the amount padded to PRINTER_TOTAL_DOT
     * characters. Example: at width 32, SUBTOTAL (8) and 10.000 (6) make 14, so 18 spaces are
     * added for a 32-character line. A line already at or over the width gets no padding.
     */
    public String getSubtotal() {
        TorlaZoUtil.showLog("getsubtotal");
        String mLabelSubTotal = "SUBTOTAL";
        String mPrice = (TorlaZoUtil.convertPrice(new BigDecimal(sales.getSales()).doubleValue())).replaceAll(",", ".");
        String tmp = mLabelSubTotal + mPrice;
        for (int i = 0; i < (printerSingleton.PRINTER_TOTAL_DOT - tmp.length()); i++) {
            mLabelSubTotal += " ";
        }
        return mLabelSubTotal + mPrice;
    }

    /**
     * Padding is counted against DISCOUNT= plus the amount, and the = is put back between the
     * spaces and the amount, so the line still fills the width. With width 32 and 5.000 the count
     * is 14, so 18 spaces follow DISCOUNT, and 8 + 18 + 1 + 5 = 32.
     */
    public String getDiscount() {
        TorlaZoUtil.showLog("getDiscount");
        String mLabelDiscount = "DISCOUNT=" + (TorlaZoUtil.convertPrice(new BigDecimal(sales.getDiscount()).doubleValue())).replaceAll(",", ".");
        String tmp = "DISCOUNT";
        for (int i = 0; i < (printerSingleton.PRINTER_TOTAL_DOT - mLabelDiscount.length()); i++) {
            tmp += " ";
        }
        return tmp + "=" + (TorlaZoUtil.convertPrice(Double.valueOf(sales.getDiscount()))).replaceAll(",", ".");
    }

    /**
     * The printed tax is recomputed as VAT percentage / 100 times the subtotal rather than read
     * from the stored VAT; for example, 10 and 50000 give 5000.
     */
    public String getTax() {
        TorlaZoUtil.showLog("getTax");

        BigDecimal fSubtotal = new BigDecimal(sales.getSales());

        BigDecimal bgTax = (new BigDecimal(sales.getVATPercentage())).divide(new BigDecimal(100)).multiply(fSubtotal);
        String mTax = (TorlaZoUtil.convertPrice(bgTax.doubleValue())).replaceAll(",", ".");
        String mLabelTax = "TAX";
        String tmp = mLabelTax + mTax;
        for (int i = 0; i < (printerSingleton.PRINTER_TOTAL_DOT - tmp.length()); i++) {
            mLabelTax += " ";
        }
        return mLabelTax + mTax;
    }

    public String getTotal() {
        TorlaZoUtil.showLog("getTotal");
        String mLabelTotal = "TOTAL";
        String total = (TorlaZoUtil.convertPrice(new BigDecimal(sales.getTotalSalesTransaction()).doubleValue())).replaceAll(",", ".");
        String tmp = mLabelTotal + total;
        for (int i = 0; i < (printerSingleton.PRINTER_TOTAL_DOT - tmp.length()); i++) {
            mLabelTotal += " ";
        }
        return mLabelTotal + total;
    }

    /**
     * Rounding is printed as the raw stored string, padded the same way but not price-formatted.
     */
    public String getRounding() {
        TorlaZoUtil.showLog("getRounding");

        String rnd = sales.getRounding();
        String mLabelTotal = "ROUNDING";
        String tmp = mLabelTotal + rnd;
        for (int i = 0; i < (printerSingleton.PRINTER_TOTAL_DOT - tmp.length()); i++) {
            mLabelTotal += " ";
        }
        return mLabelTotal + rnd;
    }

    public String getChanges() {
        TorlaZoUtil.showLog("getChanges");
        String mLabel = "Change";
        String total = (TorlaZoUtil.convertPrice(new BigDecimal(sales.getChanges()).doubleValue())).replaceAll(",", ".");
        String tmp = mLabel + total;
        for (int i = 0; i < (printerSingleton.PRINTER_TOTAL_DOT - tmp.length()); i++) {
            mLabel += " ";
        }
        return mLabel + total;
    }

    /**
     * PrinterCallback success: closes the progress dialog if it is still up and reports a
     * successful print.
     */
    @Override
    public void onSuccess() {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        TorlaZoUtil.createDialogInfo(HistoryDetailActivity.this,
                getString(R.string.label_confirmation),
                "Print Success").show();
    }

    @Override
    public void onError(String message) {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        // A null or empty message only closes the progress dialog, with no warning shown.
        if (message != null && message.length() > 0) {
            TorlaZoUtil.createDialogInfo(HistoryDetailActivity.this,
                    getString(R.string.label_warning),
                    message
            ).show();
        }
    }

    /**
     * Cancel from the cancelable progress dialog. Both progress dialogs are closed and, if a
     * Bluetooth print was started, its printer connection is dropped before the cancellation is
     * reported.
     */
    @Override
    public void onCancelClick() {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if (cancelableProgressDialog.isShowing()) {
            cancelableProgressDialog.dismiss();
        }
        if (bluetoothPrint != null) {
            bluetoothPrint.disconnectFromPrinter();
        }

        TorlaZoUtil.createDialogInfo(HistoryDetailActivity.this,
                getString(R.string.label_confirmation),
                "Print Cancelled").show();
    }

    /**
     * Receives Bluetooth state changes while registered. On STATE_ON it reloads the buffers with
     * the no-argument loadStructData and, if bluetoothPrint created a printer utility, prints to
     * the printer field. ERROR is only logged, and other states are ignored. A receiver registered
     * without a handler runs onReceive on the main thread, so the Realm reads here happen there.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.ERROR) {
                    TorlaZoUtil.showLog("error bluetooth");
                }

                if (state == BluetoothAdapter.STATE_ON ) {//handle check and connection
                    loadStructData();
                    if (bluetoothPrint != null) {
                        bluetoothPrint.printSales(printer,true, sales.getVoid() != null && sales.getVoid().equalsIgnoreCase("Y") ? true : false);
                    }
                }
            }
        }
    };

    /**
     * Main reprint path. It re-reads the selected printer, builds a new PrinterDriver, shows the
     * progress dialog, initializes the driver and copies its dot width into PrinterSingleton
     * before any buffer is filled. A worker thread then loads the buffers and connects. Brands
     * outside PRINTER_BRAND_NEED_CONNECT_FIRST get the receipt assembled before connect; the
     * listed brands get it only after onPrinterConnect reports success.
     */
    public void doPrintStruct(boolean delay) {
        // Printing is turned away with a toast while both image flags are still raised; otherwise
        // it proceeds with whichever bitmaps have arrived.
        if(loadFooterBitmap && loadHeaderBitmap ){
            Toast.makeText(getApplicationContext(), "Waiting for image to load!!", Toast.LENGTH_SHORT).show();
        }
        else
        {
            //Load printer settings
            String printerLocalID = SettingPreferenceProvider.getInstance().getSelectedPrinterLocalID(this);
            printer = UtilDatas.getOnePrinterByLocalId(getApplicationContext(), printerLocalID);
            if (printer != null) {
                printerDriver = new PrinterDriver(getApplicationContext(), printer.getPrinterTypeID(), printer.getIPAddress(), SharedPreferencesProvider.getInstance().getImageNewMethod(HistoryDetailActivity.this), this);

                isOnProgress = true;
                showLoadingDialog("Printing Struct...");

                printerDriver.initPrinter();
                // Set before loadStructData runs, so the padded receipt lines match this printer's
                // width.
                printerSingleton.PRINTER_TOTAL_DOT = printerDriver.printerDOT;
                if(printerDriver.printerType.equalsIgnoreCase("26")){ //printer type 26 prints the enlarged total without a trailing new line
                    showN = false;
                }else{
                    showN = true;
                }

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        loadStructData(showN);
                        // The pause and buffer clear run only when the radio was just switched on
                        // from the print dialogs in onClick.
                        if(delay) {
                            try {
                                Thread.sleep(1000);printerDriver.clearBuffer();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        if(!PrinterDriver.PRINTER_BRAND_NEED_CONNECT_FIRST.contains(printerDriver.printerBrand)) {
                            createPrintReceipt(printerDriver);
                        }
                        printerDriver.connect();
                    }
                }).start();

            } else {
                //Show alert message
                TorlaZoUtil.createDialog(this,
                        getResources().getString(R.string.label_confirmation),
                        getResources().getString(R.string.label_message_noprinter),
                        (dialog, which) -> openActivity("", SettingPrintersActivity.class), null).show();
            }
        }
    }

    /**
     * Connect callback. On success, the receipt is assembled here for brands that must be
     * connected first, then sendData pushes it and the flow continues in onPrinterDataSend. On
     * failure, the progress state is cleared and a non-cancelable notice is shown on the UI
     * thread; show() is wrapped so an exception, such as the window being gone, is only printed.
     */
    @Override
    public void onPrinterConnect(String status, Integer returnCode) {
        if (returnCode.equals(PrinterDriver.SUCCESS)) {
            if(PrinterDriver.PRINTER_BRAND_NEED_CONNECT_FIRST.contains(printerDriver.printerBrand)) {
                createPrintReceipt(printerDriver);
            }
            printerDriver.sendData();
        } else {
            isOnProgress = false;
            hideLoadingDialog();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final AlertDialog alertDialog = new AlertDialog.Builder(HistoryDetailActivity.this).create();

                    alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
                    alertDialog.setMessage("Failed to connect to printer!");
                    alertDialog.setCancelable(false);

                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.dismiss();
                        }
                    });
                    try {
                        alertDialog.show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Writes the reprint into the driver's buffer in this order: header text and image, branch and
     * transaction blocks, the REPRINT RECEIPT banner and, for a voided sale, VOIDED BILL. Then
     * come item lines, totals, the enlarged total, payments, notes, unpaid account receivable,
     * footer text and image, the powered-by line, the end marker and the cut. Everything except
     * notes, the void flag and account receivable comes from the PrinterSingleton buffers, so
     * loadStructData must have run first.
     */
    public void createPrintReceipt(PrinterDriver printerDriver) {
        Log.d("PRINT RECEIPT","Print Receipt");
        // The sale is read on a separate Realm instance because this method can run on the worker
        // thread or inside a driver callback.
        try (Realm realmInstance = Realm.getDefaultInstance()) {
            Sales mSales = SalesSingleton.getInstance().getSales(realmInstance, localID);
            // Clearing first keeps commands from an earlier print out of this receipt.
            printerDriver.clearBuffer();
            printerDriver.setTextSizeNormal();

            //custom header
            printerDriver.alignTextCenter();
            String header = SettingPreferenceProvider.getInstance().getReceiptHeaderText(HistoryDetailActivity.this);
            if(header.length()>0)
            {
                printerDriver.alignTextCenter();
                printerDriver.addText(header+"\n");
            }

            //add Header
            if(headerBitmap!=null) {
                printerDriver.addImage(headerBitmap,"HEADER", DirectoryHelper.getCacheDirectory(getApplicationContext()),true);
                printerDriver.addNewLine();
            }

            printerDriver.addLineSpace(25);

            //siapkan printer branch detail
            printerDriver.alignTextCenter();
            printerDriver.addText(printerSingleton.sbStructBranchDetail.toString());
            printerDriver.addNewLine();

            //siapkan printer transaction detail
            printerDriver.alignTextLeft();
            printerDriver.addText(printerSingleton.sbStructTrxDetail.toString());
            printerDriver.addNewLine();

            printerDriver.setTextSizeDoubleHeight();
            printerDriver.alignTextCenter();
            printerDriver.addText("REPRINT RECEIPT");
            printerDriver.setTextSizeNormal();
            if(mSales.getVoid() != null && mSales.getVoid().equalsIgnoreCase("Y")){
                printerDriver.addNewLine();
                printerDriver.setTextSizeDoubleHeight();
                printerDriver.alignTextCenter();
                printerDriver.addText("VOIDED BILL");
                printerDriver.setTextSizeNormal();
            }

            printerDriver.addNewLine();
            printerDriver.addDivider();
            printerDriver.addLineSpace(15);

            //siapkan printer detail
            printerDriver.alignTextLeft();
            printerDriver.addText(printerSingleton.sbStructDetail.toString());

            //siapkan printer total
            printerDriver.addDivider();
            printerDriver.addLineSpace(25);
            printerDriver.addText(printerSingleton.sbStructTotal.toString());

            // With enlargeTotal on, the total is printed again in double height, with commas
            // turned into dots; showN decides whether a newline follows it.
            if(printerSingleton.enlargeTotal){
                printerDriver.setTextSizeDoubleHeight();
                printerDriver.addText(printerSingleton.specialTotal.replace(",", ".")+(showN ? "\n" : ""));
            }
            printerDriver.setTextSizeNormal();



            //siapkan printer payment
            printerDriver.addText(printerSingleton.sbStructPayment.toString());


            //PRINT NOTES
            if (mSales.getNotes() != null && !mSales.getNotes().equalsIgnoreCase("")) {
                printerDriver.addNewLine();

                // Notes are formatted by getNotes for the printer's dot width before printing.
                String tmpLabel = printerSingleton.getNotes(printerDriver.printerDOT , mSales.getNotes());
                printerDriver.addText(tmpLabel);
                printerDriver.addNewLine();
            }

            // The account receivable section prints only for a sale that has one and is not fully
            // paid. printText hands each formatted line to the lambda, which collects it with a
            // newline. The paid and unpaid builders are printed and then reset to empty, so a
            // later print does not repeat them.
            if(mSales.getAccountReceivable() != null && !AccountReceivableSingleton.INSTANCE.isAllPaid(mSales.getAccountReceivable())){
                printerDriver.addText("\n");
                printerDriver.addText("\n");

                StringBuilder accountReceivableLine = new StringBuilder();
                AccountReceivablePrintSingleton.INSTANCE.printText("Account Receivable Receipt #: " + mSales.getAccountReceivable().getAccountReceivableNumber(), (line) ->{
                    accountReceivableLine.append(line);
                    accountReceivableLine.append("\n");
                    return Unit.INSTANCE;
                });

                TorlaZoUtil.showLog("accountReceivableLine");
                TorlaZoUtil.showLog(accountReceivableLine.toString());

                printerDriver.addText(accountReceivableLine.toString());
                printerDriver.addText("\n");

                if(!AccountReceivablePrintSingleton.INSTANCE.getStructDetailPaid().toString().isEmpty()){
                    printerDriver.addText(AccountReceivablePrintSingleton.INSTANCE.getStructDetailPaid().toString());
                    AccountReceivablePrintSingleton.INSTANCE.setStructDetailPaid(new StringBuilder());
                }
                if(!AccountReceivablePrintSingleton.INSTANCE.getStructDetailUnpaid().toString().isEmpty()){
                    printerDriver.addText(AccountReceivablePrintSingleton.INSTANCE.getStructDetailUnpaid().toString());
                    AccountReceivablePrintSingleton.INSTANCE.setStructDetailUnpaid(new StringBuilder());
                }

                printerDriver.addText("\n");
            }

            printerDriver.alignTextCenter();

            //custom footer
            String footer = SettingPreferenceProvider.getInstance().getReceiptFooterText(HistoryDetailActivity.this);
            if(footer.length()>0)
            {
                printerDriver.alignTextCenter();
                printerDriver.addText("\n"+footer+"\n\n" );
            }

            //add footer
            if(footerBitmap!=null) {
                printerDriver.addImage(footerBitmap,"FOOTER", DirectoryHelper.getCacheDirectory(getApplicationContext()),true);
                printerDriver.addNewLine();
            }

            // The powered-by line prints when this setting is 0; one printer brand gets one feed
            // line after it, all others two.
            if(SettingPreferenceProvider.getInstance().getRemovePoweredByTorlaZo(getApplicationContext()).equalsIgnoreCase("0")) {
                printerDriver.alignTextCenter();
                printerDriver.addText("Powered by www.pos-app.example");

                if(!printerDriver.printerBrand.equals("HPRT_BRAND"))
                    printerDriver.addfeedLine(2);
                else
                    printerDriver.addfeedLine(1);
            }

            printerDriver.alignTextCenter();

            printerDriver.addText("== End of billing ==");
            printerDriver.addfeedLine(2);


            //dont remove
            printerDriver.addCut();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Send callback. lastSendFailed records the outcome for onPrinterDisconnect. When
     * disconnect-on-confirmation is on and checkConfirmationException does not match the status,
     * the result dialog appears here and the driver disconnects when OK is pressed. Otherwise the
     * driver disconnects at once and onPrinterDisconnect shows the result.
     */
    @Override
    public void onPrinterDataSend(String status, Integer returnCode) {
        lastSendFailed = !returnCode.equals(PrinterDriver.SUCCESS);
        if (returnCode.equals(PrinterDriver.SUCCESS)) {
            if(SharedPreferencesProvider.getInstance().getDisconnectOnConfirmation(this.getApplication()) && !printerDriver.checkConfirmationException(status)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final AlertDialog alertDialog = new AlertDialog.Builder(HistoryDetailActivity.this).create();

                        alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
                        alertDialog.setMessage("Print sucesss");
                        alertDialog.setCancelable(false);

                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (printerDriver != null) printerDriver.disconnect();
                                alertDialog.dismiss();
                            }
                        });
                        try {
                            alertDialog.show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }else {
                printerDriver.disconnect();
            }
        } else {
            if(SharedPreferencesProvider.getInstance().getDisconnectOnConfirmation(this.getApplication()) && !printerDriver.checkConfirmationException(status)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final AlertDialog alertDialog = new AlertDialog.Builder(HistoryDetailActivity.this).create();
                        alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
                        alertDialog.setMessage("Print failed");
                        alertDialog.setCancelable(false);

                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                printerDriver.disconnect();
                                alertDialog.dismiss();
                            }
                        });
                        try {
                            alertDialog.show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }else {
                printerDriver.disconnect();
            }
        }
    }

    /**
     * Disconnect callback; it ends the progress state in every case. Its dialog condition is the
     * exact negation of the one in onPrinterDataSend, so a print that reaches both callbacks shows
     * its result dialog in only one of them. After a successful disconnect the message comes from
     * lastSendFailed; after a failed one it reads Print failed.
     */
    @Override
    public void onPrinterDisconnect(String status, Integer returnCode) {
        hideLoadingDialog();
        isOnProgress = false;
        if (returnCode.equals(PrinterDriver.SUCCESS)) {
            if(!SharedPreferencesProvider.getInstance().getDisconnectOnConfirmation(this.getApplication()) || printerDriver.checkConfirmationException(status)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final AlertDialog alertDialog = new AlertDialog.Builder(HistoryDetailActivity.this).create();
                        alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
                        alertDialog.setMessage(lastSendFailed ? "Print failed" : "Print sucesss");
                        alertDialog.setCancelable(false);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                alertDialog.dismiss();
                            }
                        });
                        try {
                            alertDialog.show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        } else {
            if(!SharedPreferencesProvider.getInstance().getDisconnectOnConfirmation(this.getApplication()) || printerDriver.checkConfirmationException(status)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final AlertDialog alertDialog = new AlertDialog.Builder(HistoryDetailActivity.this).create();
                        alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
                        alertDialog.setMessage("Print failed");
                        alertDialog.setCancelable(false);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                alertDialog.dismiss();
                            }
                        });
                        try {
                            alertDialog.show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Picasso holds its Target only through a weak reference, so keeping both targets in fields
     * stops them from being collected before the image arrives. Success stores the bitmap and
     * clears the pending flag. Failure clears the flag and leaves the previous bitmap, which is
     * null on a first load.
     */
    private Target headerTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            headerBitmap = bitmap;
            loadHeaderBitmap = false;
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable drawable) {
            loadHeaderBitmap = false;
        }

        @Override
        public void onPrepareLoad(Drawable drawable) {

        }
    };
    /**
     * Same handling for the footer image and its pending flag.
     */
    private Target footerTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            footerBitmap = bitmap;
            loadFooterBitmap = false;
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable drawable) {
            loadFooterBitmap = false;
        }

        @Override
        public void onPrepareLoad(Drawable drawable) {

        }
    };
}
