/*
 * Shows the finished sale whose local ID is stored in shared preferences as an on-screen receipt,
 * and lets the user print it, email it, or close the sale and start a new order. On start it reads
 * the sale from Realm, fills the views, checks the branch license and begins loading optional
 * header and footer images through Picasso. Printing runs in stages. doPrintStruct loads the
 * receipt text into the shared PrinterSingleton on a worker thread, and createPrintReceipt writes
 * it into the PrinterDriver buffer. The driver callbacks onPrinterConnect, onPrinterDataSend and
 * onPrinterDisconnect then carry the job through connect, send and disconnect, sharing
 * printerDriver, cutPaper, isReprint and lastSendFailed across threads.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.tablet.MainActivityTablet;
import com.torlazo.hellobillretaillite.api.SalesDetailSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.dialog.CancelableProgressDialog;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.greendao.model.DtbUser;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.helper.DirectoryHelper;
import com.torlazo.hellobillretaillite.helper.QRCode;
import com.torlazo.hellobillretaillite.parameter.plugin.OttoPointV2Result;
import com.torlazo.hellobillretaillite.parameter.plugin.PluginResult;
import com.torlazo.hellobillretaillite.parameter.plugin.TadaResult;
import com.torlazo.hellobillretaillite.realm.schema.LicenseInfo;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts;
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;
import com.torlazo.hellobillretaillite.refactored.data.AccountReceivablePrintSingleton;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.rest.params.request.ParamEmailRceipt;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.rest.params.result.ResultTadaIntegration;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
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
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import kotlin.Unit;

/**
 * Implements the view click listener for the three buttons, PrinterCallback and
 * CancelableProgressDialog.CancelCallback for the dialog results, and PrinterDriver.Callback for
 * the connect, send and disconnect events of each print job.
 */
public class PrintStructActivity extends TorlaZoServiceActivity implements View.OnClickListener, PrinterCallback, CancelableProgressDialog.CancelCallback, PrinterDriver.Callback {

    /**
     * Branch chosen at login, parsed from JSON kept in shared preferences; its name, address,
     * contact and email make up the branch block of the printed receipt.
     */
    private ResultLogin.Store.Branch branchChoosen;
    private PageHeader pageHeader;
    private TextView tvCustomerName, tvSubtotal, tvDiscountName, tvRound, tvTax, tvChange, tvCreateNewOrder, tvGrandTotalWithPlatformFee;
    private TextView tvNotesStruct, tvEmailStruct, tvDate, tvGrandtotal, tvPrintStruck;
    private LinearLayout llConfirm;
    private TextView tvConfirm, tvMsg, cancelItemTitle, tvLabelPlatformFee, tvPlatformFee, tvLabelGrandTotalWithPlatformFee, tvLabelGrandtotal;
    private LinearLayout llListDetailSales, llListDeletedSales;
    /**
     * Process-wide holder of the receipt text blocks. loadStructData fills it, and
     * createPrintReceipt and printOrderDetailAndPaymentStruct read it back, so all three must work
     * on the same sale.
     */
    private PrinterSingleton printerSingleton;
    private Long salesTransactionID;
    private Button llCreateNewOrder, llEmailStruct, llPrintStruct;
    /**
     * Printer record selected in settings; doPrintStruct looks it up again on each print, so a
     * change in settings takes effect on the next print.
     */
    private DtbPrinter printer;
    /**
     * True from the moment the header image request starts until headerTarget reports a load or a
     * failure; loadFooterBitmap follows the same rule for the footer.
     */
    Boolean loadHeaderBitmap = false;
    Boolean loadFooterBitmap = false;
    /**
     * Set for each print from the printer type, where type 26 turns it off; it decides whether a
     * newline follows the enlarged total.
     */
    Boolean showN = true;
    Bitmap headerBitmap, footerBitmap;
    /**
     * Rebuilt for every print in doPrintStruct; all the driver callbacks below act on this
     * instance.
     */
    PrinterDriver printerDriver;
    /**
     * When true the cash drawer is not kicked, a REPRINT RECEIPT banner is printed and the
     * automatic second copy is skipped.
     */
    Boolean isReprint = false;
    /**
     * Turned on by the CutReceiptItems setting and passed as the ShowN argument of
     * createPrintReceipt, where it selects page-by-page item printing with a cut between pages.
     */
    Boolean cutPaper = false;
    /**
     * Result of the last send, written in onPrinterDataSend and read by the dialog in
     * onPrinterDisconnect; volatile because driver callback threads and the UI thread both touch
     * it.
     */
    private volatile boolean lastSendFailed = false;
    private Group rlNotes;
    private String email;
    /**
     * Local ID of the sale shown on this screen; every Realm lookup of the sale in this class uses
     * it.
     */
    String localID;
    private Dialog alertDialogLicense;
    /**
     * Remaining license countdown in milliseconds; updateTimer lowers it by 1000 on each tick, and
     * getLicenceExpiredText shows it in seconds.
     */
    private int timer;
    /**
     * Created once in receiveArgs and reused; its cancel and confirm listeners are set again on
     * each email click.
     */
    private Dialog emailDialog;
    private ToolboxDriver toolboxDriver;
  private WifiPrinterUtility wifiPrint;
  private BluetoothPrinterUtility bluetoothPrint;
  private IntentFilter filter =
      new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
  LinearLayout llPayment;

    /**
     * With keyboard input enabled, Ctrl+N and Ctrl+P press the new order and print buttons. A
     * plain N or P is also consumed by returning true without a click, so it does not reach the
     * default handling. Other keys, and every key when the setting is off, go to super.
     */
    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {

        if (SharedPreferencesProvider.getInstance().getInputKeyboard(getApplicationContext())) {
            if (keyCode == KeyEvent.KEYCODE_N) {
                if (event.isCtrlPressed()) {
                    CrashlyticsUtil.INSTANCE.log("CTRL + N clicked");
                    llCreateNewOrder.performClick();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_P) {
                if (event.isCtrlPressed()) {
                    CrashlyticsUtil.INSTANCE.log("CTRL + P clicked");
                    // this will print
                    llPrintStruct.performClick();
                }
                return true;
            }
        }

        return super.onKeyUp(keyCode, event);
    }

    //Inner methodnya TorlaZoServiceActivity
    @Override
    protected Class getExtraClass() {
        // receiveArgs below ignores the object it is given and reads the sale ID from shared
        // preferences instead.
        return DtbPaymentMethod.class;
    }

    /**
     * Sets up the screen for one sale, and the order of steps matters. The sale ID is read first,
     * and the activity finishes when it is empty. The license dialog gets its content view before
     * bindViews, because bindViews looks up that dialog's confirm button and message. bindViews in
     * turn runs before licenseChecking and recreateStruct, which write to those views.
     */
    @Override
    protected void receiveArgs(Object extraObject) {

        this.localID = SharedPreferencesProvider.getInstance().getPrintStructIntentParam(this).getSalesLastActiveLocalId();
        // An empty ID means no sale is waiting to be shown, so the screen closes before any layout
        // is set.
        if (this.localID.isEmpty()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_print_struck);

        initServiceWithDialogCancelable(this);

        SharedPreferencesProvider sp = SharedPreferencesProvider.getInstance();
        String choosenBranchFromSharePrefs = sp.getChoosenBranch(this);

        Gson gson = new Gson();
        // Gson maps the stored JSON onto the Branch type; loadStructData reads this object's
        // fields when it builds the branch block.
        this.branchChoosen = gson.fromJson(choosenBranchFromSharePrefs, ResultLogin.Store.Branch.class);
        printerSingleton = PrinterSingleton.getInstance();

        // nextInt(25) yields 0 to 24, so the countdown lasts 5000 to 29000 ms; for example 12
        // gives (12 + 5) * 1000 = 17000, a 17 second wait.
        timer = (new Random().nextInt(25) + 5) * 1000;

        // Not cancelable, so the user can close it only with the Close button that licenseChecking
        // enables when the countdown ends.
        this.alertDialogLicense = new Dialog(this, R.style.CustomProgressDialog);
        alertDialogLicense.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialogLicense.setContentView(R.layout.dialog_license_alert);
        alertDialogLicense.setCancelable(false);

        bindViews();

        licenseChecking();

        emailDialog = new Dialog(this, R.style.CustomProgressDialog);
        emailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        emailDialog.setContentView(R.layout.dialog_emailreceipt);

        recreateStruct();

        try {
            // A missing image file only shows a toast; the rest of the screen still loads.
            printerSingleton.loadImageHeadernFooter(this);
        } catch (FileNotFoundException fe) {
            fe.printStackTrace();
            TorlaZoUtil.showToast(this, "oops, bitmap header and footer failed to load");
        }

        String printerLocalId = SettingPreferenceProvider.getInstance().getSelectedPrinterLocalID(this);
        printer = UtilDatas.getOnePrinterByLocalId(getApplicationContext(), printerLocalId);

        // Built here so printerDOT is available to loadStructData; doPrintStruct builds a fresh
        // driver before each print anyway.
        if (printer != null) {
            printerDriver = new PrinterDriver(getApplicationContext(),
                printer.getPrinterTypeID(),
                printer.getIPAddress(), SharedPreferencesProvider.getInstance().getImageNewMethod(this),
                this);
        }

        String headerPath = SettingPreferenceProvider.getInstance().getReceiptHeaderImage(getApplicationContext());
        String footerPath = SettingPreferenceProvider.getInstance().getReceiptFooterImage(getApplicationContext());


        // An empty path means no header image. A path containing http is loaded as a URL and
        // anything else as a local file. The memory cache is skipped so that a replaced image is
        // read again.
        if (!headerPath.equalsIgnoreCase("")){
            if(headerPath.contains("http")) {
                Picasso.get().load(headerPath).memoryPolicy(MemoryPolicy.NO_CACHE).into(headerTarget);
            } else {
                File file = new File(headerPath);

                Picasso.get().load(file).memoryPolicy(MemoryPolicy.NO_CACHE).into(headerTarget);
            }
            // Set after the request starts; only a callback on headerTarget clears it, which is
            // how doPrintStruct learns whether the image is still pending.
            loadHeaderBitmap = true;
        }
        if (!footerPath.equalsIgnoreCase("")){
            if(footerPath.contains("http")) {
                Picasso.get().load(footerPath).memoryPolicy(MemoryPolicy.NO_CACHE).into(footerTarget);
            } else {
                File file = new File(footerPath);
                Picasso.get().load(file).memoryPolicy(MemoryPolicy.NO_CACHE).into(footerTarget);
            }
            loadFooterBitmap = true;
        }

        //DISABLE BACKPRESS
        getOnBackPressedDispatcher().addCallback(this,
            new OnBackPressedCallback(true) {
                // Registered as enabled with an empty body, so the Back key does nothing on this
                // screen.
                @Override
                public void handleOnBackPressed() {
                    // do nothing
                }
            });
    }

    /**
     * Fills every receipt block in printerSingleton from the sale: branch, transaction header,
     * item lines, totals, payments and any account receivable detail. It runs on the worker thread
     * started by doPrintStruct, so it opens and closes its own Realm instance, because a Realm
     * instance is bound to the thread that opened it. Any exception is only printed, and the
     * caller still goes on to build and send the receipt.
     */
    private void loadStructData(Boolean ShowN) {
        try (Realm realm = Realm.getDefaultInstance()) {
            Sales sales = SalesSingleton.getInstance().getSales(realm, this.localID);

            // The grand total uses the amount after platform fee when one is stored, and the plain
            // transaction total otherwise; a null platform fee becomes zero.
            String total = sales.getTotalSalesAfterPlatformFee() == null ? sales.getTotalSalesTransaction() : sales.getTotalSalesAfterPlatformFee();
            BigDecimal platformFee = sales.getTotalSalesPlatformFee() == null ? BigDecimal.ZERO : new BigDecimal(sales.getTotalSalesPlatformFee());

            // A user ID with no matching record gives an empty cashier name instead of an error.
            DtbUser user = UtilDatas.getOneUserByUserID(getApplicationContext(), Long.parseLong(sales.getUserID()));

            String branchName = "" + branchChoosen.BranchName;
            String address = "" + branchChoosen.Address;
            String contact = "" + branchChoosen.Contact;
            String email = "" + branchChoosen.Email;

            printerSingleton.loadBranch(branchName, address, contact, email);

            // A null or empty customer name is passed as null; the last argument is true only when
            // the sale's void flag is Y, ignoring case.
            printerSingleton.loadTransactionDetail(sales.getSalesTransactionNumber(), DateHelper.format(sales.getDate(), DateHelper.date_format), user == null ? "" : user.getFullname(),
                sales.getCustomerName() == null || sales.getCustomerName().equalsIgnoreCase("") ? null : sales.getCustomerName(),
                sales.getVoid() != null && sales.getVoid().equalsIgnoreCase("Y")
            );

            // Only non-void lines go on the printed receipt; void lines appear only in the
            // on-screen cancelled list.
            printerSingleton.loadStructDetail(this, printerSingleton.getItemsInString(this, sales.getNonVoidSalesDetails()), sales.getNonVoidSalesDetails());


            // Each amount is formatted by printerSingleton before loading. The total and platform
            // fee lines take the driver, and the item count is laid out for
            // printerDriver.printerDOT, so printerDriver must exist before this runs.
            printerSingleton.loadStructTotal(this,
                printerSingleton.getSubtotal(new BigDecimal(sales.getSales())),
                printerSingleton.getDiscount(sales),
                printerSingleton.getTax(new BigDecimal(sales.getVAT())),
                printerSingleton.getTotal(new BigDecimal(total), printerDriver),
                printerSingleton.getRounding(sales.getRounding()),
                printerSingleton.getTotalItem(SalesDetailSingleton.getInstance().countItemByItemVariant(realm, sales.getLocalID(), false), printerDriver.printerDOT),
                printerSingleton.getPlatformFee(platformFee, printerDriver)
            );


            printerSingleton.loadStructPayment(
                printerSingleton.getPayment(
                    this,
                    sales.getSalesPayments()
                ),
                printerSingleton.getChanges(new BigDecimal(sales.getChanges()))
            );


            // Sales with an account receivable also load its paid and unpaid detail into
            // AccountReceivablePrintSingleton, laid out for the same printer width.
            if (sales.getAccountReceivable() != null) {
                AccountReceivablePrintSingleton.INSTANCE.setPrinterDot(printerDriver.printerDOT);
                AccountReceivablePrintSingleton.INSTANCE.loadStructDetail(sales.getAccountReceivable());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the on-screen receipt on the UI thread using the activity's Realm. It first passes
     * the sale to ToolboxDriver.syncTransaction, then sets the date, notes, totals, payment rows
     * and the two item lists. It is called only from receiveArgs, and it appends payment rows and
     * item views to their containers.
     */
    private void recreateStruct() {
        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);
        toolboxDriver = new ToolboxDriver(getApplicationContext());
        toolboxDriver.syncTransaction(sales, true, realm
            , getDaoSession());

        tvDate.setText(DateHelper.format(sales.getDate(), DateHelper.date_format));

        // The notes area is shown only for non-empty notes; otherwise it is hidden and its text is
        // set to a dash.
        if (sales.getNotes() != null && !sales.getNotes().equalsIgnoreCase("")) {
            rlNotes.setVisibility(View.VISIBLE);
            tvNotesStruct.setText(" " + sales.getNotes());
        } else {
            rlNotes.setVisibility(View.GONE);
            tvNotesStruct.setText("-");
        }

        // Commas in the convertPrice output become dots, so a value formatted as 15,000 shows as
        // 15.000; the other Rp. amounts below use the same pattern.
        tvSubtotal.setText("Rp. " + TorlaZoUtil.convertPrice(Double.valueOf(sales.getSales())).replaceAll(",", "."));
        tvGrandtotal.setText("Rp. " + TorlaZoUtil.convertPrice(Double.valueOf(sales.getTotalSalesTransaction())).replaceAll(",", "."));

        // With a platform fee, the plain grand total and its label drop to normal weight, and the
        // fee and the grand total after fee are shown. Without one those four views are hidden and
        // the grand total is bold.
        if (sales.getTotalSalesPlatformFee() != null) {
            tvGrandtotal.setTypeface(null, Typeface.NORMAL);
            tvLabelGrandtotal.setTypeface(null, Typeface.NORMAL);


            tvLabelPlatformFee.setVisibility(View.VISIBLE);
            tvPlatformFee.setVisibility(View.VISIBLE);
            tvPlatformFee.setText(TorlaZoUtil.convertPrice(getDaoSession(), new BigDecimal(sales.getTotalSalesPlatformFee()).doubleValue(), true));

            tvGrandTotalWithPlatformFee.setVisibility(View.VISIBLE);
            tvLabelGrandTotalWithPlatformFee.setVisibility(View.VISIBLE);
            tvGrandTotalWithPlatformFee.setText(TorlaZoUtil.convertPrice(getDaoSession(), new BigDecimal(sales.getTotalSalesAfterPlatformFee()).doubleValue(), true));

        } else {
            tvGrandtotal.setTypeface(null, Typeface.BOLD);
            tvLabelGrandtotal.setTypeface(null, Typeface.BOLD);


            tvLabelPlatformFee.setVisibility(View.GONE);
            tvPlatformFee.setVisibility(View.GONE);
            tvGrandTotalWithPlatformFee.setVisibility(View.GONE);
            tvLabelGrandTotalWithPlatformFee.setVisibility(View.GONE);

        }

        tvCustomerName.setText(sales.getCustomerName() == null ? "-" : sales.getCustomerName());

        // Only a sale with a discount ID shows its discount. Every .00 in the stored text is
        // removed before parsing, so 15000.00 becomes 15000. A nonzero result gets a leading
        // minus, while a zero result and a sale without discount show 0.
        if (sales.getDiscountID() != null) {
            String discount = TorlaZoUtil.convertPrice(Double.valueOf(sales.getDiscount().replace(".00", ""))).replaceAll(",", ".");

            if (!discount.equalsIgnoreCase("0")) {
                tvDiscountName.setText("-" + discount);
            } else {
                tvDiscountName.setText(discount);
            }

        } else {
            tvDiscountName.setText("0");
        }
        tvTax.setText(""+TorlaZoUtil.convertPrice(new BigDecimal(sales.getVAT()).doubleValue()).replaceAll(",", "."));
        tvChange.setText("Rp. " + TorlaZoUtil.convertPrice(Double.valueOf(sales.getChanges())).replaceAll(",", "."));
        tvRound.setText("" + sales.getRounding());


        // One inflated row per payment. The amount after platform fee is shown when present, and
        // cash payments are labelled Cash instead of with the method name.
        for (SalesPayment salesPayment : sales.getSalesPayments()) {
            View view = getLayoutInflater().inflate(R.layout.listeitem_payment, null, false);
            TextView tvPaymentType = view.findViewById(R.id.tvPaymentType);
            TextView tvPaymentTotal = view.findViewById(R.id.tvPaymentTotal);

            if (salesPayment.getTotalPaymentAfterPlatformFee() == null) {
                tvPaymentTotal.setText("Rp. " + TorlaZoUtil.convertPrice(Double.valueOf(salesPayment.getPayment())).replaceAll(",", "."));
            } else {
                tvPaymentTotal.setText("Rp. " + TorlaZoUtil.convertPrice(Double.valueOf(salesPayment.getTotalPaymentAfterPlatformFee())).replaceAll(",", "."));
            }

            if (salesPayment.isPaymentCash()) {
                tvPaymentType.setText(getResources().getString(R.string.label_payments) + "(Cash)");
            } else {
                tvPaymentType.setText(getResources().getString(R.string.label_payments) + "(" + salesPayment.getPaymentMethodName() + ")");
            }

            llPayment.addView(view);

        }

        // Non-void lines go in the main list. Void lines go in a separate list that is hidden,
        // together with its title, when there are none.
        RealmResults<SalesDetail> nonVoidSalesDetails = sales.getNonVoidSalesDetails();
        LayoutInflater getlayoutInflater = LayoutInflater.from(this);

        addSalesDetailToView(nonVoidSalesDetails, getlayoutInflater, llListDetailSales, sales);

        RealmResults<SalesDetail> voidSalesDetails = sales.getVoidSalesDetails();

        if (!voidSalesDetails.isEmpty()) {
            cancelItemTitle.setVisibility(View.VISIBLE);
            llListDeletedSales.setVisibility(View.VISIBLE);
            addSalesDetailToView(voidSalesDetails, getlayoutInflater, llListDeletedSales, sales);
        } else {
            cancelItemTitle.setVisibility(View.GONE);
            llListDeletedSales.setVisibility(View.GONE);
        }

    }

    /**
     * Inflates one child view per sales line and appends it to llContainer. For each line it shows
     * variant key values, notes, quantity times price, line discounts, promo pricing, free-item
     * text and bundle contents. It then strikes the text through when the line or the whole sale
     * is void; the sale is passed in only for that whole-sale check.
     */
    private void addSalesDetailToView(RealmResults<SalesDetail> details,
                                      LayoutInflater getlayoutInflater,
                                      LinearLayout llContainer, Sales sales) {

        for (SalesDetail salesDetail : details) {

            LinearLayout getlayoutInflaterChile = (LinearLayout) getlayoutInflater.inflate(R.layout.layout_structdetailchild, null);

            TextView TextViewItemNameVariantName = getlayoutInflaterChile.findViewById(R.id.tvItemNameVariantName);
            TextView tvVariantKeyValues = getlayoutInflaterChile.findViewById(R.id.tvVariantKeyValues);
            TextView TextViewNotesOnMenu = getlayoutInflaterChile.findViewById(R.id.tvNotes);
            TextView tvSubtotalVariant = getlayoutInflaterChile.findViewById(R.id.tvSubtotalVariant);
            TextView tvTotalItemBuy = getlayoutInflaterChile.findViewById(R.id.tvTotalItemBuy);

            LinearLayout llParentDiscountMenu = getlayoutInflaterChile.findViewById(R.id.llParentDiscountMenu);

            LinearLayout llPromo = getlayoutInflaterChile.findViewById(R.id.ll_promo);
            TextView tvPromoDesc = getlayoutInflaterChile.findViewById(R.id.tv_promo_disc_desc);
            TextView tvPromoSubtotal = getlayoutInflaterChile.findViewById(R.id.tv_promo_disc);
            TextView tvBundleItems = getlayoutInflaterChile.findViewById(R.id.tv_bundle_items);

            // The unit type appears after the quantity only when the show unit type setting is on;
            // otherwise an empty string leaves a double space.
            String unitType = SharedPreferencesProvider.getInstance().getShowUnitType(getApplicationContext()) ? salesDetail.getUnitType() : "";
            List<DtbItemVariantKeyValues> itemVariantKVS = UtilDatas.getSpecificDtbItemVariantKeyValuesByVariantItemId(getDaoSession(), Long.parseLong(salesDetail.getItemVariantID()));

            StringBuilder sb = new StringBuilder();

            // The variant's key value pairs are joined one per line, such as Size: L above Color:
            // Red; an empty list hides the view, and a null list leaves it as inflated.
            if (itemVariantKVS != null) {
                if (itemVariantKVS.size() > 0) {
                    int x = 0;
                    for (DtbItemVariantKeyValues dtb : itemVariantKVS) {
                        if (x != 0) sb.append("\n");
                        sb.append(dtb.getItemVariantKeyName() + ": " + dtb.getVariantKeyValue());
                        x++;
                    }
                    tvVariantKeyValues.setVisibility(View.VISIBLE);
                    tvVariantKeyValues.setText(sb.toString());
                } else {

                    tvVariantKeyValues.setVisibility(View.GONE);
                    tvVariantKeyValues.setText("");
                }
            }


            if (salesDetail.getNotes() != null) {
                TextViewNotesOnMenu.setText(salesDetail.getNotes());
                TextViewNotesOnMenu.setVisibility(View.VISIBLE);
            } else {
                TextViewNotesOnMenu.setText("");
                TextViewNotesOnMenu.setVisibility(View.GONE);
            }

            BigDecimal qty = new BigDecimal(salesDetail.getQty());
            BigDecimal price = new BigDecimal(salesDetail.getPrice());

            // promo quantity is priced separately unless a freebie or free item promo applies
            if (!SalesDetailSingleton.getInstance().isPromoFreebiesApplied(salesDetail) &&
                !SalesDetailSingleton.getInstance().isPromoFreeItemApplied(salesDetail.getDetailIdentifier())
            ) {
                qty = qty.subtract(new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0")));
            }
            // For example, qty 5, promo qty 2 and price 10000 leave 3 x 10000 = 30000 here; a null
            // promo qty counts as 0, and free lines keep their full quantity.
            BigDecimal subtotal = price.multiply(qty);

            tvTotalItemBuy.setText(UtilDatas.getNoDecimalValue(qty) + " " + unitType + " x " + UtilDatas.getNoDecimalValue(price));
            tvSubtotalVariant.setText("" + TorlaZoUtil.convertPrice(subtotal.doubleValue()).replaceAll(",", "."));
            TextViewItemNameVariantName.setText(salesDetail.getItemName() + "\n" + salesDetail.getVariantName());
            // Line discounts show only with a non-empty discount ID. The container is cleared
            // first, and each sorted discount row gets its own minus line; with no rows, the
            // single discount stored on the line is shown instead.
            if (salesDetail.getDiscountID() != null && !salesDetail.getDiscountID().equalsIgnoreCase("")) {
                llParentDiscountMenu.setVisibility(View.VISIBLE);
                llParentDiscountMenu.removeAllViews();
                List<SalesDetailDiscounts> salesDetailDiscounts = salesDetail.getSortedSalesDetailDiscounts();
                if (!salesDetailDiscounts.isEmpty()) {
                    for (SalesDetailDiscounts discount : salesDetailDiscounts) {
                        LinearLayout llDiscChild = (LinearLayout) getlayoutInflater.inflate(R.layout.layout_structdetailchild_discount_child, null);
                        TextView tvDiscountName = llDiscChild.findViewById(R.id.tvDiscountOnMenu);
                        tvDiscountName.setText("- " + TorlaZoUtil.convertPrice(Double.valueOf(discount.getDiscount())).replaceAll(",", "."));
                        llParentDiscountMenu.addView(llDiscChild);
                    }

                } else {
                    LinearLayout llDiscChild = (LinearLayout) getlayoutInflater.inflate(R.layout.layout_structdetailchild_discount_child, null);
                    TextView tvDiscountName = llDiscChild.findViewById(R.id.tvDiscountOnMenu);
                    tvDiscountName.setText("- " + TorlaZoUtil.convertPrice(Double.valueOf(salesDetail.getDiscount())).replaceAll(",", "."));
                    llParentDiscountMenu.addView(llDiscChild);
                }
            } else {
                llParentDiscountMenu.setVisibility(View.GONE);
            }

            // A promo row shows when the line has a promotion and promo qty and no free-item
            // promo. For promo qty 2 at promo price 8000 it reads Promo: 2 x 8000 and adds +
            // 16000, formatted like the other amounts.
            if (salesDetail.getPromotionID() != null && salesDetail.getPromoQty() != null && !SalesDetailSingleton.getInstance().isPromoFreeItemApplied(salesDetail.getDetailIdentifier())) {
                llPromo.setVisibility(View.VISIBLE);
                BigDecimal promoPrice = new BigDecimal(salesDetail.getPromoPrice());
                BigDecimal promoQty = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0"));
                tvPromoDesc.setText("Promo: " + UtilDatas.getNoDecimalValue(promoQty) + " x " +
                    TorlaZoUtil.convertPrice(promoPrice.doubleValue()).replaceAll(",", ".")
                );
                tvPromoSubtotal.setText("+ " + TorlaZoUtil.convertPrice(promoPrice.multiply(promoQty).doubleValue()).replaceAll(",", "."));
            } else {

                // handle promo freebies
                if (SalesDetailSingleton.getInstance().isPromoFreebiesApplied(salesDetail) ||
                    SalesDetailSingleton.getInstance().isPromoFreeItemApplied(salesDetail.getDetailIdentifier())
                ) {

                    // Free lines hide the promo row, replace the price with the promotion name and
                    // show the free label instead of a subtotal; qty here is the full quantity,
                    // since the promo subtraction was skipped for them.
                    llPromo.setVisibility(View.GONE);
                    tvTotalItemBuy.setText(UtilDatas.getNoDecimalValue(qty) + " " + unitType + " x " + salesDetail.getPromotionName());
                    tvSubtotalVariant.setText(R.string.label_free);

                } else {
                    llPromo.setVisibility(View.GONE);

                }
            }

            // show bundle items ...
            if (!salesDetail.getSalesDetailBundles().isEmpty()) {
                // Bundle parts are listed in ascending Index order as qty x variant name,
                // separated by commas, for example 2 x Tea, 1 x Cake. With the show item bundle
                // setting off, the view keeps its layout visibility.
                if (SharedPreferencesProvider.getInstance().getShowItemBundle(this)) {
                    SpannableStringBuilder ssb = new SpannableStringBuilder("");

                    RealmResults<SalesDetailBundle> bundleRealmResults = salesDetail.getSalesDetailBundles().where().sort("Index", Sort.ASCENDING).findAll();

                    for (int i = 0; i < bundleRealmResults.size(); i++) {
                        SalesDetailBundle bundle = bundleRealmResults.get(i);
                        ssb.append(bundle.getQty()).append(" x ").append(bundle.getVariantName());

                        if (i != bundleRealmResults.size() - 1) {
                            ssb.append(", ");
                        }
                    }

                    tvBundleItems.setText(ssb);
                    tvBundleItems.setVisibility(View.VISIBLE);
                }
            } else {
                tvBundleItems.setVisibility(View.GONE);
            }

            // Strike-through is OR-ed into the existing paint flags of every text view of a void
            // line, including each discount row, so other flags stay set.
            if (salesDetail.getVoid() != null && salesDetail.getVoid().equalsIgnoreCase("Y")) {
                TextViewItemNameVariantName.setPaintFlags(TextViewItemNameVariantName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvVariantKeyValues.setPaintFlags(tvVariantKeyValues.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                TextViewNotesOnMenu.setPaintFlags(TextViewNotesOnMenu.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvSubtotalVariant.setPaintFlags(tvSubtotalVariant.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvTotalItemBuy.setPaintFlags(tvTotalItemBuy.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                tvPromoDesc.setPaintFlags(tvPromoDesc.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvPromoSubtotal.setPaintFlags(tvPromoSubtotal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvBundleItems.setPaintFlags(tvBundleItems.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                for (int i = 0; i < llParentDiscountMenu.getChildCount(); i++) {
                    View v = llParentDiscountMenu.getChildAt(i);
                    TextView tvDisc = v.findViewById(R.id.tvDiscountOnMenu);
                    tvDisc.setPaintFlags(tvDisc.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }

            // The same strike-through is applied to every line of a voided sale, whether or not
            // the line itself is void.
            if (sales.getVoid() != null && sales.getVoid().equalsIgnoreCase("Y")) {
                TextViewItemNameVariantName.setPaintFlags(TextViewItemNameVariantName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvVariantKeyValues.setPaintFlags(tvVariantKeyValues.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                TextViewNotesOnMenu.setPaintFlags(TextViewNotesOnMenu.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvSubtotalVariant.setPaintFlags(tvSubtotalVariant.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvTotalItemBuy.setPaintFlags(tvTotalItemBuy.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                tvPromoDesc.setPaintFlags(tvPromoDesc.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvPromoSubtotal.setPaintFlags(tvPromoSubtotal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvBundleItems.setPaintFlags(tvBundleItems.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                for (int i = 0; i < llParentDiscountMenu.getChildCount(); i++) {
                    View v = llParentDiscountMenu.getChildAt(i);
                    TextView tvDisc = v.findViewById(R.id.tvDiscountOnMenu);
                    tvDisc.setPaintFlags(tvDisc.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }


            llContainer.addView(getlayoutInflaterChile);
        }
    }

    /**
     * Looks up views from the activity layout and from the license dialog. alertDialogLicense must
     * already have its content view set, or its confirm and message views are not found.
     */
    private void bindViews() {
        pageHeader = findViewById(R.id.pageHeader);
        tvDate = findViewById(R.id.tvDate);
        tvRound = findViewById(R.id.tvRound);
        llListDetailSales = findViewById(R.id.llListDetailSales);
        tvSubtotal = findViewById(R.id.tvSubtotal);
        tvCustomerName = findViewById(R.id.tvCustomerName);
        tvDiscountName = findViewById(R.id.tvDiscountName);
        rlNotes = findViewById(R.id.rlNotes);
        tvNotesStruct = findViewById(R.id.tvNotesStruct);
        tvTax = findViewById(R.id.tvTax);
        tvGrandtotal = findViewById(R.id.tvGrandtotal);
        tvLabelGrandtotal = findViewById(R.id.tvLabelGrandtotal);


        tvLabelPlatformFee = findViewById(R.id.tvLabelPlatformFee);
        tvPlatformFee = findViewById(R.id.tvPlatformFee);

        tvLabelGrandTotalWithPlatformFee = findViewById(R.id.tvLabelGrandTotalWithPlatformFee);
        tvGrandTotalWithPlatformFee = findViewById(R.id.tvGrandTotalWithPlatformFee);

        tvChange = findViewById(R.id.tvChange);
        llPrintStruct = findViewById(R.id.btnPrintStruck);
        llEmailStruct = findViewById(R.id.btnEmailStruct);
        llCreateNewOrder = findViewById(R.id.btnCreateNewOrder);
        llPayment = findViewById(R.id.llPayment);
        cancelItemTitle = findViewById(R.id.cancelItemTitle);
        llListDeletedSales = findViewById(R.id.llListDeletedSales);

        // The activity handles all three button clicks itself; onClick switches on the view ID.
        llPrintStruct.setOnClickListener(this);
        llCreateNewOrder.setOnClickListener(this);
        llEmailStruct.setOnClickListener(this);
        llConfirm = alertDialogLicense.findViewById(R.id.llConfirm);
        tvConfirm = alertDialogLicense.findViewById(R.id.tvConfirm);
        tvMsg = alertDialogLicense.findViewById(R.id.tvMsg);

    }

    /**
     * Routes the three buttons. Email opens the receipt email dialog. Create new order closes out
     * the sale and opens the main screen. Print checks the selected printer's connection type and
     * radio state before calling doPrintStruct.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnEmailStruct: {
                CrashlyticsUtil.INSTANCE.log("btnEmailStruct clicked");
                // Reads the sale on the UI thread with the activity's Realm only to prefill the
                // customer's email.
                Sales salesToRetriveCustomer = SalesSingleton.getInstance().getSales(realm, this.localID);

                EditText etEmail = emailDialog.findViewById(R.id.etEmailInput);

                LinearLayout llCancel = emailDialog.findViewById(R.id.llCancel);
                LinearLayout llConfirm = emailDialog.findViewById(R.id.llConfirm);
                // A sale without customer ID leaves whatever the field held from an earlier
                // opening of the reused dialog; a customer ID with no record clears it.
                if (salesToRetriveCustomer.getCustomerID() != null) {
                    DtbCustomer dtbCustomer = UtilDatas.getOneCustomerByLocalId(getApplicationContext(), salesToRetriveCustomer.getCustomerID());
                    if (dtbCustomer != null) {
                        etEmail.setText(dtbCustomer.getEmail());
                    } else {
                        etEmail.setText("");
                    }
                }
                // These listeners are set on every click, and setOnClickListener replaces the
                // previous one, so repeated clicks do not stack listeners.
                llCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        emailDialog.dismiss();
                    }
                });

                llConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CrashlyticsUtil.INSTANCE.log("send email confirm clicked");

                        // Whitespace-only input counts as empty and brings up a warning. Otherwise
                        // the dialog closes, and the untrimmed text is stored in email for
                        // emailReceipt.
                        if (etEmail.getText().toString().trim().length() > 0) {
                            emailDialog.dismiss();
                            email = etEmail.getText().toString();

                            emailReceipt();
                        } else {
                            Dialog dialog = TorlaZoUtil.createDialogInfo(PrintStructActivity.this, getResources().getString(R.string.label_warning), getResources().getString(R.string.label_emailmustbefilled));
                            dialog.show();
                        }
                    }
                });
                emailDialog.show();
            }
            break;


            case R.id.btnCreateNewOrder: {
                CrashlyticsUtil.INSTANCE.log("btnCreateNewOrder clicked");

                // ensure everything is cleared db for printer signleton
                printerSingleton.clearBitmapAndData();

                // After the shared receipt buffers are cleared, the stored print param is cleared
                // and the sale is set to progress 2 and marked inactive in Realm, all before the
                // main screen opens.
                SharedPreferencesProvider.getInstance().setPrintStructIntentParam(this, null);
                SalesSingleton.getInstance().setProgress(realm, localID, 2);
                SalesSingleton.getInstance().setActive(realm, localID, false);


                // Landscape mode opens the tablet main screen; otherwise the phone main screen
                // opens.
                if (SettingPreferenceProvider.getInstance().getLandscapeMode(getApplicationContext())) {
                    openActivityStartNew("", MainActivityTablet.class);
                } else {
                    openActivityStartNew("", MainActivity.class);
                }
            }
            break;

            case R.id.btnPrintStruck: {
                CrashlyticsUtil.INSTANCE.log("btnPrintStruck - onclick");

                String printerLocalId = SettingPreferenceProvider.getInstance().getSelectedPrinterLocalID(this);

                // An empty printer ID offers to open printer settings instead of printing.
                if (printerLocalId.length() > 0) {
                    DtbPrinter printer = UtilDatas.getOnePrinterByLocalId(getApplicationContext(), printerLocalId);
                    if (printer != null) {
                        // A non-empty address that passes isIpAddress means a network printer;
                        // anything else goes down the Bluetooth path.
                        if (printer.getIPAddress().length() > 0 && TorlaZoUtil.isIpAddress(printer.getIPAddress())) {
                            // wifi printer
                            WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

                            // With Wi-Fi off, Turn On enables it and prints with printerConnect
                            // true, which adds a one second pause before connecting; Cancel does
                            // nothing.
                            if (!wm.isWifiEnabled()) {
                                // wifi off
                              AlertDialog.Builder builder = new AlertDialog.Builder(this);
                              builder.setTitle("Activate Wifi");
                              builder.setMessage("Turn On wifi to use printer");
                              builder.setPositiveButton("Turn On",
                                  new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                      wm.setWifiEnabled(true);
                                      doPrintStruct(true);
                                    }
                                  });
                              builder.setNegativeButton("Cancel",
                                  new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {}
                                  });
                              builder.show();
                            } else {
                                // wifi on
                                doPrintStruct(false);

                            }
                        } else {
                            // bluetooth
                            BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
                            // Mirrors the Wi-Fi branch: Turn On enables the adapter and prints
                            // with the one second pause, and an adapter that is already on prints
                            // at once.
                            if (!ba.isEnabled()) {
                                // bluetooth off
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle("Activate Bluetooth");
                                builder.setMessage("Turn On Bluetooth to use printer");
                                builder.setPositiveButton("Turn On",
                                    new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {
                                        // turn on bluetooth
                                        ba.enable();
                                        doPrintStruct(true);
                                      }
                                    });
                                builder.setNegativeButton("Cancel",
                                    new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {}
                                    });
                                builder.show();
                            } else {
                                // bluetooth on
                                doPrintStruct(false);
                            }
                        }
                    } else {

                        // An ID with no matching record still calls doPrintStruct, whose own
                        // lookup fails again and shows the no-printer dialog.
                        doPrintStruct(false);

                    }
                } else{
                    Dialog dialog = TorlaZoUtil.createDialog(this,
                        getResources().getString(R.string.label_confirmation),
                        getResources().getString(R.string.label_message_noprinter),
                        (dialog1, which) -> openActivity("", SettingPrintersActivity.class), null);

                    dialog.show();
                }

            }
            break;
        }
    }

    /**
     * Builds a request with the access token, SendEmail true and the single recipient in email,
     * and hands it to SalesSingleton.sendEmailReceipt with the sale ID. The success dialog appears
     * as soon as that call returns; no result of the send is checked here.
     */
    private void emailReceipt() {
        ParamEmailRceipt obj = new ParamEmailRceipt();
        obj.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);
        obj.SendEmail = true;

        ArrayList<String> recipient = new ArrayList<>();
        recipient.add(email);

        obj.Recipients = recipient;

        SalesSingleton.getInstance().sendEmailReceipt(realm, localID, obj);

        Dialog dialog = TorlaZoUtil.createDialogInfo(this, getResources().getString(R.string.label_success)
            , "Receipt will be sent to " + email);
        dialog.show();

    }

    /**
     * Starts one print job. On the UI thread it builds a new PrinterDriver, shows the loading
     * dialog, initialises the printer and reads the paper width and the cut setting. A worker
     * thread then loads the receipt text, fills the buffer for brands outside
     * PRINTER_BRAND_NEED_CONNECT_FIRST, and calls connect; the driver callbacks do the rest. A
     * true printerConnect adds a one second pause before connect.
     */
    public void doPrintStruct(boolean printerConnect) {
        // Printing waits only while both images are still loading. onBitmapFailed also clears its
        // flag, so a failed load does not hold printing.
        if (loadFooterBitmap && loadHeaderBitmap) {
            Toast.makeText(getApplicationContext(), "Waiting for image to load!!", Toast.LENGTH_SHORT).show();
            return;
        }

        // get default printer
        String printerLocalId = SettingPreferenceProvider.getInstance().getSelectedPrinterLocalID(this);

        printer = UtilDatas.getOnePrinterByLocalId(getApplicationContext(), printerLocalId);

        if (printer != null) {
            printerDriver = new PrinterDriver(getApplicationContext(),
                printer.getPrinterTypeID(),
                printer.getIPAddress(), SharedPreferencesProvider.getInstance().getImageNewMethod(this),
                this);

            // isOnProgress stays true until the connect failure branch or onPrinterDisconnect
            // clears it.
            isOnProgress = true;
            showLoadingDialog("Printing Receipt...");
            printerDriver.initPrinter();
            // The paper width in dots is copied to the singleton so the text blocks built by
            // loadStructData are laid out for this printer.
            printerSingleton.PRINTER_TOTAL_DOT = printerDriver.printerDOT;


          // Printer type 26 drops the newline after the enlarged total; any other type keeps it.
          if(printerDriver.printerType.equalsIgnoreCase("26")){
                showN = false;
            }else{
                showN = true;
            }

            // Only the first CutReceiptItems row is read: a value of 1 turns cutPaper on, while
            // other values or no row leave it as it was.
            List<DtbSetting> dt = UtilDatas.getAllSettingByGeneralSettingID(getApplicationContext(), "CutReceiptItems");

            if (dt != null && dt.size() > 0) {
                if (dt.get(0).getGeneralSettingValue().equalsIgnoreCase("1")) {
                    cutPaper = true;
                }
            }

            new Thread(new Runnable() {
                @Override
                public void run() {

                  loadStructData(showN);

                    // Brands in PRINTER_BRAND_NEED_CONNECT_FIRST skip this block; onPrinterConnect
                    // builds their buffer once the link is up.
                    if (!PrinterDriver.PRINTER_BRAND_NEED_CONNECT_FIRST.contains(printerDriver.printerBrand)) {

                        // brands that don't need to connect first get the receipt built before connecting
                        createPrintReceipt(printerDriver, cutPaper, true);

                        // Unless reprinting, the print-twice setting appends a second copy with
                        // clearBeforePrint false, so the buffer holds both receipts and a single
                        // send prints them.
                        if (!isReprint) {
                            if (SharedPreferencesProvider.getInstance().getPrintReceipt2TimesAutomatically(getApplicationContext())) {
                                createPrintReceipt(printerDriver, cutPaper, false);
                            }
                        }

                    }

                    // The pause is taken only when a radio was just switched on from the dialog,
                    // giving it time before connect; when the radio was already on it is skipped.
                    if (printerConnect) {
                      try {
                        Thread.sleep(1000);
                      } catch (InterruptedException e) {
                        e.printStackTrace();
                      }
                    }

                    // connect reports its result through onPrinterConnect, which continues the
                    // job.
                    printerDriver.connect();

                }
            }).start();

        } else {
            TorlaZoUtil.createDialog(this,
                    getResources().getString(R.string.label_confirmation),
                    getResources().getString(R.string.label_message_noprinter),
                    (dialog, which) -> openActivity("", SettingPrintersActivity.class), null).show();
        }
    }


    /**
     * Writes the receipt body: item lines, totals, optional enlarged total, payments and notes.
     * With ShowN true, items print page by page from sbStructDetails; later pages repeat a page
     * number and the transaction header, and each page but the last ends with feed and cut. With
     * three pages: page 1, cut, Page 2/3 plus header, cut, Page 3/3. With ShowN false, the single
     * sbStructDetail block prints.
     */
    private void printOrderDetailAndPaymentStruct(Sales sales, Boolean ShowN, PrinterDriver pd) {
        String NEW_LINE = "\n";

        if (ShowN) {
            for (int i = 0; i < printerSingleton.sbStructDetails.size(); i++) {
                if (i > 0) {
                    // print header
                    pd.alignTextCenter();

                    String head = "Page " + (i + 1) + "/" + printerSingleton.sbStructDetails.size() + "\n";

                    pd.addText(head);
                    pd.alignTextLeft();
                    pd.addText(printerSingleton.sbStructTrxDetail.toString());
                    pd.addDivider();
                }


                pd.addText(printerSingleton.sbStructDetails.get(i).toString());

                if (printerSingleton.sbStructDetails.size() > 1 && i <
                    printerSingleton.sbStructDetails.size() - 1) {

                    // Q2_BRAND gets three extra feed lines before the usual two, so five lines
                    // feed before each page cut.
                    if (pd.printerBrand.equalsIgnoreCase("Q2_BRAND")) {
                        pd.addfeedLine(3);
                    }

                    pd.addfeedLine(2);
                    pd.addCut();
                }
            }
        } else {
            pd.addText(printerSingleton.sbStructDetail.toString());
        }

        pd.addDivider();
        pd.addLineSpace(25);


        pd.addText(printerSingleton.sbStructTotal.toString());

        // The enlarged total prints in double height with commas turned to dots; the showN field,
        // not the ShowN argument, decides the trailing newline.
        if (printerSingleton.enlargeTotal) {
            pd.setTextSizeDoubleHeight();
            pd.addText(printerSingleton.specialTotal.replace(",", ".") + (showN ? NEW_LINE : ""));
        }

        // Size goes back to normal whether or not the total was enlarged, so payments print at
        // normal size.
        pd.setTextSizeNormal();

        pd.addText(printerSingleton.sbStructPayment.toString());

        // Notes print only when non-empty, wrapped by printerSingleton for the printer's width in
        // dots and framed by blank lines.
        if (sales.getNotes() != null && !sales.getNotes().equalsIgnoreCase("")) {
            pd.addNewLine();
            pd.addText(printerSingleton.getNotes(pd.printerDOT, sales.getNotes()));
            pd.addNewLine();
        }
    }

    /**
     * Writes one full receipt for the current sale into the driver buffer without sending it. The
     * order is: optional clear, drawer kick, page number, header text and image, branch and
     * transaction blocks, reprint and void banners, body or account receivable section, footer,
     * powered-by line, plugin sections, final feeds and cut. It opens its own Realm because it
     * runs on both the worker and UI threads; an exception only prints, keeping what was already
     * written.
     */
    public void createPrintReceipt(PrinterDriver pd, Boolean ShowN, boolean clearBeforePrint) {

        try (Realm realm = Realm.getDefaultInstance()) {

            Sales sales = SalesSingleton.getInstance().getSales(realm, this.localID);


            // With clearBeforePrint false the receipt is appended after what the buffer already
            // holds, which is how the automatic second copy is added.
            if (clearBeforePrint)
                pd.clearBuffer();


            String NEW_LINE = "\n";


            // The drawer kick is skipped on reprints.
            if (!isReprint) {
                pd.kickDrawer();
            }
            pd.setTextSizeNormal();


            // With more than one page, the first page number is printed here;
            // printOrderDetailAndPaymentStruct prints the numbers of the later pages.
            if(printerSingleton.sbStructDetails.size() > 1){
                pd.alignTextCenter();
                pd.addText("Page 1/" + printerSingleton.sbStructDetails.size() + "\n");
                pd.alignTextLeft();

            }

            pd.alignTextCenter();
            String receiptHeaderText = SettingPreferenceProvider.getInstance().getReceiptHeaderText(this);
            int headerText = receiptHeaderText.length();

            if (headerText > 0) {
                pd.alignTextCenter();
                pd.addText(receiptHeaderText + NEW_LINE);
            }

            // headerBitmap stays null when no path was set or the load failed, and then no image
            // is added.
            if (headerBitmap != null) {
                pd.addImage(headerBitmap, "HEADER", DirectoryHelper.getCacheDirectory(getApplicationContext()), true);
                pd.addNewLine();
            }

            pd.addLineSpace(25);


            pd.alignTextCenter();

            pd.addText(printerSingleton.sbStructBranchDetail.toString());
            pd.addNewLine();
            pd.alignTextLeft();
            pd.addText(printerSingleton.sbStructTrxDetail.toString());

            if (isReprint) {
                pd.addNewLine();
                pd.setTextSizeDoubleHeight();
                pd.alignTextCenter();
                pd.addText("REPRINT RECEIPT");
                pd.setTextSizeNormal();
            }


            if (sales.getVoid() != null)
                if (sales.getVoid().equalsIgnoreCase("Y")) {
                    pd.addNewLine();
                    pd.setTextSizeDoubleHeight();
                    pd.alignTextCenter();
                    pd.addText("VOIDED BILL");
                    pd.setTextSizeNormal();
                }


            pd.addDivider();
            pd.addLineSpace(15);

            pd.alignTextLeft();

            // A sale without account receivable prints the normal body. With one, the body prints
            // only when the sale has no payments; the account receivable number line and its paid
            // and unpaid text follow in either case.
            if (sales.getAccountReceivable() == null) {
                printOrderDetailAndPaymentStruct(sales, ShowN, pd);
            }else {
                if (sales.getSalesPayments().isEmpty()) {

                    printOrderDetailAndPaymentStruct(sales, ShowN, pd);
                    pd.addText("\n");
                }

                pd.addText("\n");
                StringBuilder builder = new StringBuilder();
                // printText hands each formatted line to the callback, which collects it with a
                // newline so the whole header goes to the driver as one block.
                AccountReceivablePrintSingleton.INSTANCE.printText(
                        "Account Receivable Receipt #: " + sales.getAccountReceivable().getAccountReceivableNumber(),
                        (line) -> {
                            builder.append(line).append("\n");
                            return Unit.INSTANCE;
                        });
                TorlaZoUtil.showLog("accountReceivableLine");
                TorlaZoUtil.showLog(builder.toString());
                pd.addText(builder.toString());

                pd.addText("\n");
                // Paid and unpaid text is added only when non-empty, and each builder is replaced
                // by an empty one after use.
                if (!AccountReceivablePrintSingleton.INSTANCE.getStructDetailPaid().toString().isEmpty()) {
                    pd.addText(AccountReceivablePrintSingleton.INSTANCE.getStructDetailPaid().toString());
                    AccountReceivablePrintSingleton.INSTANCE.setStructDetailPaid(new StringBuilder());
                }
                if (!AccountReceivablePrintSingleton.INSTANCE.getStructDetailUnpaid().toString().isEmpty()) {
                    pd.addText(AccountReceivablePrintSingleton.INSTANCE.getStructDetailUnpaid().toString());
                    AccountReceivablePrintSingleton.INSTANCE.setStructDetailUnpaid(new StringBuilder());
                }
                pd.addText("\n");
            }


            pd.alignTextCenter();
            // The receiptHeaderText variable is reused to hold the footer text.
            receiptHeaderText = SettingPreferenceProvider.getInstance().getReceiptFooterText(this);
            int footerText = receiptHeaderText.length();

            if (footerText > 0) {
                pd.alignTextCenter();
                pd.addText("\n" + receiptHeaderText + NEW_LINE);
            }

            if (footerBitmap != null) {
                pd.addImage(footerBitmap, "FOOTER", DirectoryHelper.getCacheDirectory(getApplicationContext()), true);
                pd.addNewLine();
            }

             // The powered-by line prints only when the remove setting is exactly 0.
             boolean showPowweredByText = SettingPreferenceProvider.getInstance().getRemovePoweredByTorlaZo(getApplicationContext()).equalsIgnoreCase("0");
            if (showPowweredByText) {
                pd.alignTextCenter();
                pd.addText("Powered by www.receipt-app.example");
                pd.addfeedLine(1);
            }


             // Printer type 43 gets one extra feed with the driver's second flag set.
             if(pd.printerType.equalsIgnoreCase("43")){
               pd.addfeedLine(1, true);
             }


            // Plugin data is JSON stored on the sale; each of its sections prints only when that
            // result is present.
            PluginResult pluginResult = null;
            if (sales.getPluginResult() != null) {
                pluginResult = (new Gson()).fromJson(sales.getPluginResult(), PluginResult.class);

                // The swipe pay block prints a centred title and the trace number from INVNO.
                if (pluginResult.swipePayResult != null) {
                    pd.alignTextCenter();
                    pd.addText("*** Swipe Pay ***");
                    pd.addNewLine();
                    pd.addText("Trace Number : " + pluginResult.swipePayResult.INVNO);
                }


                if (pluginResult.tadaResult != null) {
                    // This block runs only when both Extensions and tadaFormat are present. Each
                    // format entry sets alignment, decoration and size, then prints its data. A
                    // null Align, Decoration or Size makes no call, so that entry keeps whatever
                    // an earlier call set.
                    if (pluginResult.tadaResult.Extensions != null && pluginResult.tadaResult.tadaFormat != null) {
                        for (TadaResult.TadaFormat tadaFormat : pluginResult.tadaResult.tadaFormat) {

                                if (tadaFormat.Align != null) {
                                    if(tadaFormat.Align.equalsIgnoreCase("Center")) {
                                        pd.alignTextCenter();
                                    } else if(tadaFormat.Align.equalsIgnoreCase("Right")) {
                                        pd.alignTextRight();
                                    } else {
                                        pd.alignTextLeft();
                                    }
                                }
                                if (tadaFormat.Decoration != null) {
                                    // Bold or Underline only turns that style on; any other
                                    // decoration turns off bold, underline and strike together.
                                    if (tadaFormat.Decoration.equalsIgnoreCase("Bold")) {
                                        pd.setTextBold();
                                    } else if (tadaFormat.Decoration
                                        .equalsIgnoreCase("Underline")) {
                                        pd.setTextUnderline();
                                    } else {
                                      pd.setTextUnBold();
                                      pd.setTextUnUnderline();
                                      pd.setTextUnStrike();
                                    }
                                }
                                if (tadaFormat.Size != null) {
                                  if (tadaFormat.Size.equalsIgnoreCase("Big")) {
                                    pd.setTextSizeDoubleHeight();
                                  } else {
                                    pd.setTextSizeNormal();
                                  }
                                }
                                String dataFormat = "";
                                // Each Key found in the Data template is replaced by its Value, so
                                // Data Points: {P} with Key {P} and Value 120 gives Points: 120;
                                // pairs with a null key or value are skipped.
                                if (tadaFormat.Data != null) {
                                    dataFormat = tadaFormat.Data;
                                    for (ResultTadaIntegration.TadaItem item : pluginResult.tadaResult.Extensions.Tada.Data) {
                                        if (item.Key != null && item.Value != null) {
                                            dataFormat = dataFormat.replace(item.Key, item.Value);
                                        }
                                    }

                                }

                                if (tadaFormat.Type != null) {
                                    // Type Base64 encodes the substituted text as a QR bitmap,
                                    // String prints it as text and Divider adds a divider; any
                                    // other type prints nothing for the entry.
                                    if (tadaFormat.Type.equalsIgnoreCase("Base64")) {
                                        Bitmap qrBitmap = new QRCode().generateQRBitMap(dataFormat);
                                        pd.addImage(qrBitmap, null
                                            , DirectoryHelper.getCacheDirectory(getApplicationContext())
                                            , false);

                                    } else if (tadaFormat.Type.equalsIgnoreCase("String")) {
                                        pd.addText(dataFormat);
                                    } else if (tadaFormat.Type.equalsIgnoreCase("Divider")) {
                                        pd.addDivider();
                                    }
                                }
                        }
                    }

                }

                if (pluginResult.ottoPointV2Result != null) {

                    OttoPointV2Result ottoPointV2Result = pluginResult.ottoPointV2Result;
                    boolean hasOttoPointPlugin = false;
                    boolean isOttoPointPending = false, isOttoPointSuccess = false;

                    String accountNo = "";
                    Integer rewardValue = 0;
                    String rewardType = "";
                    // Status 0 with data counts as success and supplies the account number, reward
                    // value and reward type. Status 0 without data only marks the plugin as
                    // present. Status 3 or 9 is pending, and any other status prints nothing.
                    if (ottoPointV2Result.status == 0) {
                        if (ottoPointV2Result.data != null) {
                            hasOttoPointPlugin = true;
                            isOttoPointSuccess = true;
                            accountNo = ottoPointV2Result.data.accountNo;
                            rewardValue = ottoPointV2Result.data.rewardValue;
                            rewardType = ottoPointV2Result.data.rewardType;
                        } else {
                            // no data
                            hasOttoPointPlugin = true;
                        }
                    } else if (ottoPointV2Result.status == 3 || ottoPointV2Result.status == 9) {

                        hasOttoPointPlugin = true;
                        isOttoPointPending = true;
                    }

                    if (hasOttoPointPlugin) {

                        if (ottoPointV2Result.format != null) {
                            for (OttoPointV2Result.Format formatOttoPoint : ottoPointV2Result.format) {
                                // A format block prints only when its Condition matches the state,
                                // pending with pending or success with success; status 0 without
                                // data matches neither, so every block is skipped.
                                if (!((formatOttoPoint.Condition.equalsIgnoreCase("pending") && isOttoPointPending) ||
                                    (formatOttoPoint.Condition.equalsIgnoreCase("success") && isOttoPointSuccess))) {
                                    // skip
                                    continue;
                                }

                                for (OttoPointV2Result.ReceiptFormat formatFormat : formatOttoPoint.ReceiptFormat) {
                                    if (formatFormat.Align != null) {
                                        if(formatFormat.Align.equalsIgnoreCase("Center")) {
                                            pd.alignTextCenter();
                                        } else if(formatFormat.Align.equalsIgnoreCase("Right")) {
                                            pd.alignTextRight();
                                        } else {
                                            pd.alignTextLeft();
                                        }
                                    }
                                    if (formatFormat.Decoration != null) {
                                        if (formatFormat.Decoration.equalsIgnoreCase("Bold")) {
                                            pd.setTextBold();
                                        } else if (formatFormat.Decoration
                                            .equalsIgnoreCase("Underline")) {
                                            pd.setTextUnderline();
                                        } else {
                                          pd.setTextUnBold();
                                          pd.setTextUnUnderline();
                                          pd.setTextUnStrike();
                                        }
                                    }
                                    if (formatFormat.Size != null) {
                                      if (formatFormat.Size.equalsIgnoreCase("Big")) {
                                        pd.setTextSizeDoubleHeight();
                                      } else {
                                        pd.setTextSizeNormal();
                                      }
                                    }
                                    String dataFormat = "";
                                    if (formatFormat.Data != null) {
                                        // Placeholders are filled from the result, so a reward
                                        // value of 50 turns @RewardValue into 50; in the pending
                                        // state they become empty text and 0.
                                        dataFormat = formatFormat.Data.replace("@AccountNo", accountNo).replace("@RewardValue", rewardValue.toString()).replace("@RewardType", rewardType);
                                    }
                                    if (formatFormat.Type != null) {
                                        if (formatFormat.Type.equalsIgnoreCase("Base64")) {
                                            Bitmap qrBitmap = new QRCode().generateQRBitMap(dataFormat);
                                            pd.addImage(qrBitmap, null
                                                , DirectoryHelper.getCacheDirectory(getApplicationContext())
                                                , false);

                                        } else if (formatFormat.Type.equalsIgnoreCase("String")) {
                                            pd.addText(dataFormat);
                                        } else if (formatFormat.Type.equalsIgnoreCase("Divider")) {
                                            pd.addDivider();
                                        }
                                    }
                                }

                            }
                        } else {

                            // Without format blocks, fixed text is printed: a generic message when
                            // pending, and the reward value and type on success. Status 0 without
                            // data prints nothing here either.
                            if (isOttoPointPending) {
                                pd.alignTextCenter();
                                pd.addText("\n*** OttoPoint Reward ***");
                                pd.addNewLine();
                                pd.addNewLine();

                                pd.addText("Selamat kamu dapat point/stamp");


                                pd.addText("\nSilahkan periksa nanti di aplikasi OttoPoint kamu");
                                pd.addNewLine();
                                pd.addNewLine();
                            } else if (isOttoPointSuccess) {
                                pd.alignTextCenter();
                                pd.addText("\n*** OttoPoint Reward ***");
                                pd.addNewLine();
                                pd.addNewLine();

                                pd.addText("Selamat kamu dapat " + rewardValue + " " + rewardType);


                                pd.addNewLine();
                                pd.addNewLine();
                            }
                        }


                    }


                }

            }


            // Trailing feeds: Q2_BRAND and printer types 27 and 5 each add three lines, and every
            // printer then gets one more line and a cut.
            if (pd.printerBrand.equalsIgnoreCase("Q2_BRAND")) {
                pd.addfeedLine(3);
            }
          if (Objects.equals(pd.printerType, "27") ||
              Objects.equals(pd.printerType, "5")) {
              pd.addfeedLine(3);
          }
            pd.addfeedLine(1);
            pd.addCut();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Closes the inherited dialogs that are still showing and reports success.
     */
    @Override
    public void onSuccess() {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        if (cancelableProgressDialog.isShowing()) {
            cancelableProgressDialog.dismiss();
        }

        TorlaZoUtil.createDialogInfo(this, getString(R.string.label_confirmation), "Print Success").show();
    }


    /**
     * Closes the inherited dialogs; only a non-empty message is shown, on the UI thread, so an
     * empty one closes them without a notice.
     */
    @Override
    public void onError(String errorMessage) {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        if (cancelableProgressDialog.isShowing()) {
            cancelableProgressDialog.dismiss();
        }

        if (errorMessage != null && errorMessage.length() > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TorlaZoUtil.createDialogInfo(PrintStructActivity.this, getString(R.string.label_warning), errorMessage).show();
                }
            });
        }
    }


    /**
     * this will trigger when connection is on process, but somehow you disconnect it
     */
    @Override
    public void onCancelClick() {
        // Closes both dialogs first, then drops any open printer link before reporting the cancel.
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        if (cancelableProgressDialog.isShowing()) {
            cancelableProgressDialog.dismiss();
        }

        if (bluetoothPrint != null) {
            bluetoothPrint.disconnectFromPrinter();
        }
        if (wifiPrint != null) {
            wifiPrint.disconnectFromPrinter();
        }

        TorlaZoUtil.createDialogInfo(this, getString(R.string.label_confirmation), "Print Cancelled").show();
    }

  /**
   * First driver callback of a job. On success, brands in PRINTER_BRAND_NEED_CONNECT_FIRST get
   * their receipt built on the UI thread, then sent from a new thread, which keeps sendData off
   * the UI thread. Other brands already have a full buffer and send at once. On failure, the
   * progress flag and loading dialog are cleared and a failure dialog is shown; no send or
   * disconnect follows.
   */
  @Override public void onPrinterConnect(String text, Integer responseCode) {
    if (responseCode.equals(PrinterDriver.SUCCESS)) {
      if (PrinterDriver.PRINTER_BRAND_NEED_CONNECT_FIRST.contains(printerDriver.printerBrand)) {
        // brands that need to connect first: build the receipt now, then sendData
        runOnUiThread(() -> {
          createPrintReceipt(printerDriver, cutPaper, true);

          if (!isReprint) {
            if (SharedPreferencesProvider.getInstance()
                .getPrintReceipt2TimesAutomatically(
                    getApplicationContext())) {
              createPrintReceipt(printerDriver, cutPaper, false);
            }
          }

          (new Thread(() -> {
            printerDriver.sendData();
          })).start();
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
          // make a dialog showing if connection is failed
          final AlertDialog alertDialog = new AlertDialog.Builder(PrintStructActivity.this).create();
          alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
          alertDialog.setMessage("Failed to connect to printer!");
          alertDialog.setCancelable(false);
          alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  alertDialog.dismiss();
                }
              });
          // Any exception thrown by show is only printed, so a failed dialog does not stop the
          // activity.
          try {
            alertDialog.show();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
    }
  }

  /**
   * Records whether the send failed, then ends the connection. When disconnect on confirmation is
   * set and checkConfirmationException is false for the text, a result dialog is shown and its OK
   * button disconnects. Otherwise disconnect runs at once and onPrinterDisconnect shows the
   * result. That callback tests the negation of this condition, so with the same text only one of
   * them shows a dialog.
   */
  @Override
  public void onPrinterDataSend(String text, Integer responseCode) {
    // Written before any branch, so the dialog in onPrinterDisconnect sees the result of this
    // send.
    lastSendFailed = !responseCode.equals(PrinterDriver.SUCCESS);
    if (responseCode.equals(PrinterDriver.SUCCESS)) {
      if (SharedPreferencesProvider.getInstance()
          .getDisconnectOnConfirmation(getApplication()) && !printerDriver.checkConfirmationException(
          text)) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            final AlertDialog alertDialog = new AlertDialog.Builder(PrintStructActivity.this).create();
            alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
            alertDialog.setMessage("Print sucesss");
            alertDialog.setCancelable(false);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    if (printerDriver != null) {
                      printerDriver.disconnect();
                    }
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
      if (SharedPreferencesProvider.getInstance()
          .getDisconnectOnConfirmation(getApplication()) && !printerDriver.checkConfirmationException(
          text)) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            final AlertDialog alertDialog = new AlertDialog.Builder(PrintStructActivity.this).create();
            alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
            alertDialog.setMessage("Print failed");
            alertDialog.setCancelable(false);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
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
   * Last callback of a job: it hides the loading dialog and clears isOnProgress whatever the
   * outcome. A result dialog appears only when onPrinterDataSend did not already show one. After a
   * successful disconnect its text follows lastSendFailed; after a failed disconnect it always
   * reads Print failed.
   */
  @Override
  public void onPrinterDisconnect(String text, Integer responseCode) {
    // dismiss loading
    hideLoadingDialog();
    // then we finally completed the print connection
    this.isOnProgress = false;
    if (responseCode.equals(PrinterDriver.SUCCESS)) {
      if (!SharedPreferencesProvider.getInstance()
          .getDisconnectOnConfirmation(getApplication()) || printerDriver.checkConfirmationException(
          text)) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            final AlertDialog alertDialog = new AlertDialog.Builder(PrintStructActivity.this).create();

            alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
            alertDialog.setMessage(lastSendFailed ? "Print failed" : "Print sucesss");
            alertDialog.setCancelable(false);

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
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
      if (!SharedPreferencesProvider.getInstance()
          .getDisconnectOnConfirmation(getApplication()) || printerDriver.checkConfirmationException(
          text)) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            final AlertDialog alertDialog = new AlertDialog.Builder(PrintStructActivity.this).create();

            alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
            alertDialog.setMessage("Print failed");
            alertDialog.setCancelable(false);

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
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


    /**
     * Kept in a field because Picasso holds a Target only by weak reference; a collected Target
     * would never clear loadHeaderBitmap.
     */
    private Target headerTarget = new Target() {

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Storing the bitmap and clearing the flag lets doPrintStruct print it. A failed load
            // only clears the flag.
            headerBitmap = bitmap;
            loadHeaderBitmap = false;
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            loadHeaderBitmap = false;
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    /**
     * Same as headerTarget, for the footer image and loadFooterBitmap; either outcome clears the
     * flag, and only a load sets footerBitmap.
     */
    private Target footerTarget = new Target() {

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            footerBitmap = bitmap;
            loadFooterBitmap = false;
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            loadFooterBitmap = false;
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    /**
     * Runs on each countdown tick: keeps Close disabled and grey, rewrites the message with the
     * remaining seconds, then lowers timer by 1000. With timer at 17000, the first tick shows 17
     * seconds and leaves 16000, so the next tick shows 16.
     */
    public void updateTimer(String dateExp) {
        llConfirm.setEnabled(false);
        tvConfirm.setTextColor(Color.parseColor("#cccccc"));
        tvConfirm.setText("Close");

        tvMsg.setText(
            this.getLicenceExpiredText(dateExp, true)
        );

        timer -= 1000;
    }

    /**
     * Looks up the license of the login branch in the activity's Realm. When today is after the
     * license date, it shows the license dialog with a countdown of timer milliseconds, ticking
     * each second. On finish, Close gets dark text, is enabled and dismisses the dialog. No
     * license row, or one that has not expired, shows nothing.
     */
    public void licenseChecking() {
        String branchId = SharedPreferencesProvider.getInstance().getBranchIDLogin(getApplicationContext());
        LicenseInfo lInfo = realm.where(LicenseInfo.class).equalTo("BranchID", branchId).findFirst();

        if (lInfo != null) {
            Date today = DateHelper.getDateTimeObject();
            if (today.after(lInfo.getLicenseDate())) {
                CrashlyticsUtil.INSTANCE.log("show license expired popup");
                final String dateExp = DateHelper.format(lInfo.getLicenseDate(), "yyyy-MM-dd");


                tvMsg.setText(
                    this.getLicenceExpiredText(dateExp, true)
                );

                // The one second tick interval matches the 1000 subtracted in updateTimer, which
                // keeps the shown seconds in step with the countdown.
                CountDownTimer countDownTimer = new CountDownTimer(this.timer, 1000) {

                    public void onTick(long millisUntilFinished) {
                        updateTimer(dateExp);
                    }

                    public void onFinish() {
                        tvConfirm.setTextColor(Color.parseColor("#333333"));

                        tvMsg.setText(
                            getLicenceExpiredText(dateExp, false)
                        );
                        tvConfirm.setText("Close");
                        llConfirm.setEnabled(true);

                        llConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialogLicense.dismiss();
                            }
                        });
                    }
                }.start();

                alertDialogLicense.show();
            }
        }
    }

    /**
     * Builds the HTML message with the expiry date and renewal contact. While running, it appends
     * the remaining wait as timer / 1000 whole seconds, so 29000 gives 29. Html.fromHtml turns the
     * br and b tags into line breaks and bold text.
     */
    public Spanned getLicenceExpiredText(String dateExp, boolean running) {

        String str = "Your license for this product has already expired since " + dateExp + "<br>" +
            "Please renew the license for optimal experience. <br>" +
            " <b>Contact for renewal 081200000000.</b>";

        if (running) {
            str = str + "<br> Please wait " + timer / 1000 + " seconds";
        }

        return Html.fromHtml(str);
    }

    private void loadStructData() {}
}
