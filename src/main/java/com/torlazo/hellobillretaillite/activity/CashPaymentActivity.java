/*
 * Runs the checkout screen for one sale. It resolves the sale's local ID, shows the total, the
 * amount paid, the remaining amount or change, and any platform fee. The cashier adds payments as
 * cash or through external apps, QR dialogs and ECR dialogs. Each stored payment goes through
 * SalesPaymentSingleton and is followed by updateTotal, which redraws the figures and resyncs the
 * ToolboxDriver and the IminD1 display. Closing a sale runs onCloseSales, then optional voucher
 * redemption, then getNextBillValue, which numbers the bill and ends in sendOrSaveSalesData or,
 * for account-receivable sales, goes straight to PrintStructActivity. Results from other apps
 * return through onActivityResult, a runtime broadcast receiver and an activity-result launcher,
 * and all steps share the superclass's realm, DAO session and dialogs.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.api.SalesDetailSingleton;
import com.torlazo.hellobillretaillite.api.SalesPaymentSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customview.dialog.DialogDSP;
import com.torlazo.hellobillretaillite.customview.dialog.DialogDetail;
import com.torlazo.hellobillretaillite.customview.dialog.DialogOttoQR;
import com.torlazo.hellobillretaillite.customview.dialog.DialogTadaVoucher;
import com.torlazo.hellobillretaillite.customview.dialog.ottopayecr.DialogOttopayECR;
import com.torlazo.hellobillretaillite.customview.dialog.ottopayecr.DialogOttopayECRModel;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.customview.page.PageInputCash;
import com.torlazo.hellobillretaillite.customview.page.PageOrderItemList;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.parameter.plugin.OttoPointV2Result;
import com.torlazo.hellobillretaillite.parameter.plugin.PluginResult;
import com.torlazo.hellobillretaillite.parameter.plugin.TadaResult;
import com.torlazo.hellobillretaillite.parameter.plugin.TadaVoucherResult;
import com.torlazo.hellobillretaillite.plugin.PluginController;
import com.torlazo.hellobillretaillite.realm.schema.PaymentMethod;
import com.torlazo.hellobillretaillite.realm.schema.PluginAction;
import com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;
import com.torlazo.hellobillretaillite.refactored.data.AccountReceivablePaymentSingleton;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.refactored.installment.InstallmentActivity;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue.NextBillValueRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue.NextBillValueRunners;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.TorlaZoWorkManager;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;
import com.torlazo.hellobillretaillite.refactored.thirdparty.ottopay.OttoPayAppSingleton;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.refactored.utils.EspressoIdlingResource;
import com.torlazo.hellobillretaillite.rest.params.request.ParamLoyaltyEarning;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRedeemTadaVoucher;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.rest.params.request.ParamTadaIntegration;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLoyaltyEarning;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRedeemTadaVoucher;
import com.torlazo.hellobillretaillite.rest.params.result.ResultTadaIntegration;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.storage.intentparam.PrintStructActivityIntentParam;
import com.torlazo.hellobillretaillite.utils.DirtyInternetCheckHelper;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.IminD1;
import com.torlazo.hellobillretaillite.utils.PaymentConstant;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements callbacks from four sources: PageInputCash for payment entry, closing and
 * installment, DialogDetail for payment deletion, DialogTadaVoucher for voucher changes, and
 * DialogOttoQR for QR results. The String type argument matches what getExtraClass reports to the
 * base activity.
 */
public class CashPaymentActivity extends Hilt_CashPaymentActivity<String> implements PageInputCash.FinishInputListener, DialogDetail.Callback, DialogTadaVoucher.Callback, DialogOttoQR.Callback {
    /**
     * Injected by Hilt and handed to NextBillValueRunners as the very first step of receiveArgs.
     */
    @Inject
    NextBillValueRepository nextBillValueRepository;
    /**
     * Injected worker that onCreate registers with TorlaZoWorkManager right after base creation.
     */
    @Inject
    PostOfflineWorker postOfflineWorker;

    /**
     * Hook called once from receiveArgs with the cash-pay label of PageInputCash. The body in this
     * class is empty, so the call only has an effect when a subclass overrides it.
     */
    public void initPaymentMethodList(TextView tvCashPay){

    }

    /**
     * Lets an outside host hear about voucher changes. updateTablet calls it after a voucher is
     * applied or removed, and only when the field is non-null.
     */
    public interface TadaCallback{
        public void onTadaUpdate();
    }

    /**
     * Intent extra key for the sale's local ID. A missing or empty value makes receiveArgs fall
     * back to the last active in-progress sale.
     */
    public static String EXTRA_SALES_LOCAL_ID = "extra-sales-local-id";
    /**
     * Local ID of the sale being paid. Payments, totals, plugin results, bill numbers and stock
     * updates in this class are all looked up by it.
     */
    public String localID;
    /**
     * Sale record loaded once in receiveArgs. Later steps read it from this field instead of
     * fetching it again, so it must be set before updateTotal first runs.
     */
    public Sales sales;

    /**
     * Cash-entry panel. It reports payments, close requests and installment clicks back through
     * FinishInputListener, and updateTotal gives it the amount still due.
     */
    public PageInputCash pageInputCash;
    public PageOrderItemList pageOrderItemList;
    private TextView tvTotal, tvPlatformFeeTitle, tvPlatformFee, tvRemainTitle;
    private Barrier barrierPlatformFee;
    private TextView tvRemain, tvPaid;
    private ConstraintLayout btnShowDetailPayment;
    private PageHeader header;
    /**
     * Optional listener set from outside. While it is null, voucher changes notify no one.
     */
    public TadaCallback tadaCallback;
    /**
     * Customer-display driver. updateTotal marks it ready to pay and resyncs it, and
     * handleOnBackPressed marks it not ready before leaving.
     */
    protected ToolboxDriver toolboxDriver;

    /**
     * Request code for the debit-app launch in payWithBankDKI. onActivityResult matches it to
     * record the payment.
     */
    public static final int REQ_CODE_PAY_DEBIT = 300;
    /**
     * Request code for InstallmentActivity. A result extra of 0 closes the sale as an installment
     * without the loyalty call.
     */
    public static final int REQ_INSTALLMENT_RESULT = 100;
    private static final int SWIPE_PAY_CODE = 555;

    private String payment = "0";
    /**
     * Index of the next voucher that redeemTadaVoucher will try. onCloseSales resets it to 0
     * before each redemption run, and each success advances it by one.
     */
    int tadaPosition = 0;

    DtbPaymentMethod dtbPaymentMethod;

    /**
     * Amount sent to the debit app by payWithBankDKI. It is kept here so onActivityResult can
     * record the same value once the app returns OK.
     */
    BigDecimal dkiPayment = BigDecimal.ZERO;
    /**
     * Payment method chosen for that debit launch. It is null until payWithBankDKI runs and is
     * then reused for the recorded payment.
     */
    DtbPaymentMethod dtbPaymentMethodDKI = null;
    /**
     * The dialog instances are kept so a new payment attempt can dismiss the previous one first,
     * and so onDestroy can close a DialogOttoQR that is still showing.
     */
    DialogOttoQR dialogOttoQR;
    DialogDSP dialogDSP;
    DialogOttopayECR dialogOttopayECR;

    /**
     * Formats an intent's action, data string and every extra as key=value pairs for logging. A
     * null intent yields the text "null".
     */
    public static String intentToString(Intent intent) {
        if (intent == null)
            return "null";

        StringBuilder builder = new StringBuilder("action: ");
        builder.append(intent.getAction());
        builder.append(" data: ");
        builder.append(intent.getDataString());
        builder.append(" extras: ");
        for (String key : intent.getExtras().keySet()) {
            builder.append(key);
            builder.append("=");
            builder.append(intent.getExtras().get(key));
            builder.append(" ");
        }
        return builder.toString();
    }

    /**
     * Tells the base activity that this screen's extra payload is a String, matching the class's
     * type argument.
     */
    @Override
    protected Class<String> getExtraClass() {
        return String.class;
    }

    /**
     * Registers the injected PostOfflineWorker with TorlaZoWorkManager right after the base
     * onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TorlaZoWorkManager.INSTANCE.setPostOfflineWorker(postOfflineWorker);
    }

    /**
     * Builds the whole screen in a set order. It picks the layout, resolves the sale, wires views
     * and listeners, registers the payment broadcast receiver and draws the first totals. The
     * layout must be set before any findViewById call. The sale must be loaded before updateTotal
     * runs, because updateTotal dereferences it.
     */
    @Override
    protected void receiveArgs(Object args)
    {
        // Starts the next-bill-value runner with the injected repository before anything else on
        // this screen.
        NextBillValueRunners.INSTANCE.run(nextBillValueRepository);

        // Landscape mode chooses the tablet layout. Both layouts must define every view ID looked
        // up below, or the later setters fail on null views.
        if (SettingPreferenceProvider.getInstance().getLandscapeMode(getApplicationContext()))
            setContentView(R.layout.activity_cash_payment_tablet);
        else
            setContentView(R.layout.activity_cash_payment);

        // The local ID comes from EXTRA_SALES_LOCAL_ID when that extra is present and non-empty.
        // Otherwise, including when the intent has no extras at all, the last active in-progress
        // sale is used.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String localIdIntent = bundle.getString(EXTRA_SALES_LOCAL_ID, "");
            if (!localIdIntent.isEmpty()) {
                localID = localIdIntent;
            } else {
                localID = SalesSingleton.getInstance().getLastActiveProgressDataLocalID(realm);
            }
        }
        else localID = SalesSingleton.getInstance().getLastActiveProgressDataLocalID(realm);

        // Loads the sale only after its ID is known. updateTotal, the payment paths and the close
        // flow all read this object.
        sales = SalesSingleton.getInstance().getSales(realm, localID);
        toolboxDriver = new ToolboxDriver(getApplicationContext());

        initServiceWithDialog();

        // Shared backup object. The broadcast receiver writes the external transaction ID into it
        // when a card payment is approved.
        salesSingletonBackup = SalesSingletonBackup.get(this);

        pageInputCash = findViewById(R.id.pageInputCash);
        // The cash panel is initialized with the same realm, DAO session and local ID used by this
        // screen.
        pageInputCash.init(realm, getDaoSession(), localID);

        tvTotal = findViewById(R.id.tvTotal);
        tvRemain = findViewById(R.id.tvRemain);
        tvRemainTitle = findViewById(R.id.tvRemainTitle);
        tvPaid = findViewById(R.id.tvPaid);
        header = findViewById(R.id.pageHeader);
        btnShowDetailPayment = findViewById(R.id.btnShowDetailPayment);
        tvPlatformFeeTitle = findViewById(R.id.tvPlatformFeeTitle);
        tvPlatformFee = findViewById(R.id.tvPlatformFee);
        barrierPlatformFee = findViewById(R.id.barrierPlatformFee);
        initDialog();

        // The header's voucher button stays visible only when a PluginDetailItem with CODE "Tada"
        // exists.
        PluginDetailItem tadaItem = realm.where(PluginDetailItem.class).equalTo("CODE", "Tada").findFirst();
        if (tadaItem == null)
            header.setRightButtonVisible(false);

        // Opens the voucher dialog with this activity as its callback. onTadaVoucherUpdate and
        // onTadaVoucherDelete then refresh the totals.
        header.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashlyticsUtil.INSTANCE.log("header onClick");
                new DialogTadaVoucher(CashPaymentActivity.this, realm, getDaoSession(), localID, CashPaymentActivity.this).show();
            }
        });

        // In landscape, the detail dialog opens only when at least one payment exists; otherwise
        // an error asks for payments. In portrait it opens without that check.
        btnShowDetailPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (SettingPreferenceProvider.getInstance().getLandscapeMode(getApplicationContext())) {
                   RealmResults<SalesPayment> payments;
                   CrashlyticsUtil.INSTANCE.log("btnShowDetailPayment clicked - landscape mode");
                   //kondisi mode piutang
                   if (sales.getAccountReceivable() != null) {

                       // Account-receivable sales list their payments from
                       // AccountReceivablePaymentSingleton, and ordinary sales list the
                       // SalesPayment rows stored for localID.
                       payments = AccountReceivablePaymentSingleton.INSTANCE.getPayments(sales.getAccountReceivable());

                   } else {
                       payments = SalesPaymentSingleton.getInstance().getAllPayment(CashPaymentActivity.this, realm, localID);
                   }

                   if (payments.size() > 0) {
                       // The boolean argument tells DialogDetail whether the sale is in
                       // account-receivable mode, using the same test as the payment lookup above.
                       new DialogDetail(
                               CashPaymentActivity.this,
                               realm,
                               getDaoSession(),
                               localID,
                               CashPaymentActivity.this,
                               sales.getAccountReceivable() != null,
                               getSupportFragmentManager()
                       ).show();
                   } else {

                       // The notice cannot be dismissed by tapping outside, and its Ok button only
                       // closes it.
                       AlertDialog.Builder alertDialog = new AlertDialog.Builder(CashPaymentActivity.this);
                       alertDialog.setTitle("Error");
                       alertDialog.setMessage("Please input payment(s)!");
                       alertDialog.setCancelable(false);
                       alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                           }
                       });
                       alertDialog.show();

                   }
               } else {
                   CrashlyticsUtil.INSTANCE.log("btnShowDetailPayment clicked - normal mode");
                   new DialogDetail(
                           CashPaymentActivity.this,
                           realm,
                           getDaoSession(),
                           localID,
                           CashPaymentActivity.this,
                           sales.getAccountReceivable() != null,
                           getSupportFragmentManager()
                   ).show();
               }
            }
        });

        header = findViewById(R.id.pageHeader);
        // From here on, this activity receives onAddPayment, onCloseSales and onInstallmentClicked
        // from the cash panel.
        pageInputCash.setListener(this);

        initPaymentMethodList(pageInputCash.getTvCashPay());

        // From TIRAMISU on, a receiver registered at runtime takes an explicit export flag.
        // RECEIVER_EXPORTED lets "FINISH_PACKAGE" broadcasts from other apps reach it. Older
        // versions take no flag, so both remaining branches register the same way. onDestroy
        // unregisters it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(broadcastReceiver, new IntentFilter("FINISH_PACKAGE"), Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(broadcastReceiver, new IntentFilter("FINISH_PACKAGE"));
            }
        } else {
            registerReceiver(broadcastReceiver, new IntentFilter("FINISH_PACKAGE"));
        }

        // First draw of the figures. Passing false skips the highlight animation on the detail
        // button.
        updateTotal(false);

        // Back presses go to handleOnBackPressed, so the voucher confirmation and the driver reset
        // run before the screen finishes.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed(){
                CashPaymentActivity.this.handleOnBackPressed();
            }
        });
    }

    /**
     * Shows the difference between total and payments. A positive value is labelled Remaining
     * Payment; zero or a negative value is labelled Changes and shown as its absolute value. For
     * example, -5000 shows Changes and 5000 formatted by convertPrice, with commas turned into
     * dots.
     */
    private void setRemainingPayment(BigDecimal remainingPayment) {
        if (remainingPayment.compareTo(BigDecimal.ZERO) <= 0) {
            final BigDecimal changes = remainingPayment.abs();
            CrashlyticsUtil.INSTANCE.log("setRemainingPayment, changes = " + changes.toString());
            tvRemainTitle.setText("Changes");
            tvRemain.setText("Rp " + TorlaZoUtil.convertPrice(changes.doubleValue()).replaceAll(",", "."));
        } else {
            CrashlyticsUtil.INSTANCE.log("setRemainingPayment, remainingPayment = " + remainingPayment.toString());
            tvRemainTitle.setText("Remaining Payment");
            tvRemain.setText("Rp " + TorlaZoUtil.convertPrice(remainingPayment.doubleValue()).replaceAll(",", "."));
        }
    }

    /**
     * Refreshes every figure from the stored payments and resyncs the customer display. It is
     * called after each payment change; passing true makes the detail button flash as feedback.
     */
    public void updateTotal(Boolean autoGeneratePayment){
        CrashlyticsUtil.INSTANCE.log("updateTotal");
        // Marks the app busy for Espresso tests until the matching decrement at the end of this
        // method.
        EspressoIdlingResource.INSTANCE.increment();

        // Remaining amount computed from the stored payments. For account-receivable sales it is
        // replaced further down.
        BigDecimal remainingPayment = SalesPaymentSingleton.getInstance().getRemainingPayment(realm, localID);
        setRemainingPayment(remainingPayment);

        // The total shown prefers the after-platform-fee amount and falls back to the plain
        // transaction total when that field is null.
        if (sales.getTotalSalesAfterPlatformFee() == null) {
            tvTotal.setText("Rp " + TorlaZoUtil.convertPrice(new BigDecimal(sales.getTotalSalesTransaction()).doubleValue()).replaceAll(",", "."));
        }else{
            tvTotal.setText("Rp " + TorlaZoUtil.convertPrice(new BigDecimal(sales.getTotalSalesAfterPlatformFee()).doubleValue()).replaceAll(",", "."));
        }

        tvPaid.setText("Rp " + TorlaZoUtil.convertPrice(SalesPaymentSingleton.getInstance().getPaymentTotal(realm, localID).doubleValue()).replaceAll(",", "."));
        String originalPlatformFee = sales.getTotalSalesPlatformFee();
        // A null or empty stored fee counts as zero, which hides the fee row in setPlatformFee.
        setPlatformFee(originalPlatformFee != null && !originalPlatformFee.isEmpty()? new BigDecimal(originalPlatformFee): BigDecimal.ZERO);
        // The customer LCD always shows the plain transaction total, not the after-fee amount
        // shown on screen.
        IminD1.sendLCDString(this, "Grand Total", "Rp " + TorlaZoUtil.convertPrice(new BigDecimal(sales.getTotalSalesTransaction()).doubleValue()).replaceAll(",", "."));
        // The cash panel receives the remaining amount. Account-receivable mode sets it again
        // below with the receivable figure.
        pageInputCash.setHarga(remainingPayment);

        //kondisi mode piutang
        if (sales.getAccountReceivable() != null) {
            // Account-receivable mode replaces the total, paid and remaining figures with the
            // receivable's due, paid and remaining amounts, then hides the credit button.
            BigDecimal duePayment = AccountReceivablePaymentSingleton.INSTANCE.getDuePayment(sales.getAccountReceivable());
            tvTotal.setText("Rp " + TorlaZoUtil.convertPrice(duePayment.doubleValue()).replaceAll(",", "."));

            BigDecimal paid = AccountReceivablePaymentSingleton.INSTANCE.getPaid(sales.getAccountReceivable());
            tvPaid.setText("Rp " + TorlaZoUtil.convertPrice(paid.doubleValue()).replaceAll(",", "."));

            remainingPayment = AccountReceivablePaymentSingleton.INSTANCE.getRemainingPayment(sales.getAccountReceivable());
            setRemainingPayment(remainingPayment);
            pageInputCash.setHarga(remainingPayment);

            //hide btnInstallment
            pageInputCash.getBtnCreditPayment().setVisibility(View.GONE);
        }

        // Fades the detail button from 30% to full opacity over 200 ms to show that a payment was
        // added or changed.
        if (autoGeneratePayment) {

            AlphaAnimation alpha = new AlphaAnimation(0.3F, 1);
            alpha.setInterpolator(new LinearInterpolator());
            alpha.setDuration(200);
            btnShowDetailPayment.startAnimation(alpha);

        }

        // The driver is marked ready and resynced on every refresh, so the customer display
        // follows each payment change.
        toolboxDriver.setReadyToPay(true);
        toolboxDriver.syncTransaction(sales, realm,getDaoSession());
        EspressoIdlingResource.INSTANCE.decrement();
    }

    /**
     * Leaves the screen after marking the driver not ready and resyncing it. If the plugin result
     * holds at least one voucher, the user must confirm first: Yes clears the vouchers and
     * recomputes subtotal and total, and Cancel stays on the page. A missing plugin result, a
     * missing voucher result or an empty voucher list leaves at once.
     */
    public void handleOnBackPressed(){
        CrashlyticsUtil.INSTANCE.log("handleOnBackPressed");

        PluginResult pluginResult = SalesSingleton.getInstance().getPluginResult(realm, localID);

        if (pluginResult != null) {
            if (pluginResult.tadaVoucherResult != null) {
                if (pluginResult.tadaVoucherResult.tadaVoucherList == null ||
                        pluginResult.tadaVoucherResult.tadaVoucherList.size() <= 0) {
                    toolboxDriver.setReadyToPay(false);
                    toolboxDriver.syncTransaction(sales, realm, getDaoSession());
                    finish();
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(CashPaymentActivity.this);
                    builder.setTitle("Confirmation");
                    builder.setMessage("Tada Voucher will be deleted if you exit this page. Are you sure?");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clears the vouchers for localID, then recomputes the subtotal and
                            // the sale total before the driver is reset and the screen finishes.
                            SalesSingleton.getInstance().clearTadaVoucher(realm, localID);
                            SalesDetailSingleton.getInstance().calculateSubtotal(realm, getApplicationContext(), getDaoSession(), localID);
                            SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);
                            toolboxDriver.setReadyToPay(false);
                            toolboxDriver.syncTransaction(sales, realm, getDaoSession());
                            finish();
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }else{
                toolboxDriver.setReadyToPay(false);
                toolboxDriver.syncTransaction(sales, realm,getDaoSession());
                finish();
            }
        }else{
            toolboxDriver.setReadyToPay(false);
            toolboxDriver.syncTransaction(sales, realm,getDaoSession());
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Handles results from the installment screen, the debit app and the superclass's common
     * request. Only RESULT_OK results lead to any stored change.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intents) {
        TorlaZoUtil.showLog("masuk onactivity result 1");

        CrashlyticsUtil.INSTANCE.log("onActivityResult, requestCode = " + requestCode + ", resultCode = " + resultCode);

        super.onActivityResult(requestCode, resultCode, intents);
         if (resultCode != RESULT_OK) {
             if (requestCode == SWIPE_PAY_CODE) {
                 String response = intents.getStringExtra("RSPCD");
                 String invNo = intents.getStringExtra("INVNO");

             }
         } else {
            switch (requestCode) {
                case REQ_INSTALLMENT_RESULT :{
                    // A "result" of 0 marks the sale as installment, so getNextBillValue skips the
                    // loyalty call. Any other value, including -1 for a missing extra, does
                    // nothing.
                    int result = intents.getIntExtra("result", -1);
                    if (result == 0) {
                        installment = true;
                        getNextBillValue();
                    }
                }
                break;
                case REQ_CODE_PAY_DEBIT:
                    // "Respon" is compared with OK ignoring case. On success, dkiPayment is
                    // recorded with the method saved by payWithBankDKI and the screen refreshes
                    // with the highlight; otherwise a failure dialog is shown.
                    String respon = intents.getStringExtra("Respon");
                    String nohp = intents.getStringExtra("Data");

                    if (respon.equalsIgnoreCase("OK")) {
                        SalesPaymentSingleton.getInstance().addPayment(realm, getApplicationContext(), getDaoSession(), localID, dtbPaymentMethodDKI, dkiPayment.toString());
                        updateTotal(true);
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CashPaymentActivity.this);
                        alertDialog.setTitle("Error");
                        alertDialog.setMessage("Payment failed!");
                        alertDialog.setCancelable(false);
                        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        alertDialog.show();
                    }
                    break;
                // This request code only logs the returned intent as JSON.
                case GlobalConstant.CASHLEZZ:
                    TorlaZoUtil.showLog("intent\n" + new Gson().toJson(intents));
                    break;
                case SWIPE_PAY_CODE: {
                    String response = intents.getStringExtra("RSPCD");
                    String invNo = intents.getStringExtra("INVNO");
                }
                break;
                // Passes the unchanged request code, result code and data to
                // finishUntilLastActivity.
                case COMMON_REQUEST:
                    finishUntilLastActivity(requestCode, resultCode, intents);
                    break;
            }
         }
    }

    /* Broadcast receiver to get all of payment response events */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        // Acts only on the "FINISH_PACKAGE" action with a RESULT extra. Warning shows the MESSAGE
        // extra, Cancel shows a cancellation notice, and Success checks the transaction map; any
        // other RESULT is ignored.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("FINISH_PACKAGE")) {
                String paramString = intent.getExtras().getString("RESULT");
                if (paramString != null) {
                    if (paramString.equals("Warning")) {
                        String str = intent.getExtras().getString("MESSAGE");
                        TorlaZoUtil.createDialogInfo(CashPaymentActivity.this,
                                getResources().getString(R.string.label_warning), str).show();
                    } else if (paramString.equals("Cancel")) {
                        TorlaZoUtil.showLog("Prirerio Payment cancelled");
                        TorlaZoUtil.createDialogInfo(CashPaymentActivity.this,
                                getResources().getString(R.string.label_warning), getResources().getString(R.string.label_payment_cancelled)).show();
                    } else if (paramString.equals("Success")) {
                        // Response code "000000" counts as approval. Any other code is turned into
                        // text by PaymentConstant, falling back to the map's error message when no
                        // text is found.
                        HashMap localHashMap = (HashMap) intent.getSerializableExtra("com.prirerio.android.api.field.TRANSACTION");
                        String payment_response_code = (String) localHashMap.get("com.prirerio.android.api.field.RESPONSE_CODE");

                        if (!payment_response_code.equalsIgnoreCase("000000")) {
                            paramString = PaymentConstant.getCahlezResponseMessageByCode(payment_response_code);

                            if (paramString == null || paramString.length() == 0) {
                                paramString = (String) localHashMap.get("com.prirerio.android.api.field.ERROR_MESSAGE");
                            }

                            TorlaZoUtil.createDialogInfo(CashPaymentActivity.this, getResources().getString(R.string.label_warning), "" + paramString).show();
                        }else{
                            // On approval, the external transaction ID is stored in
                            // salesSingletonBackup, PCLPaymentActivity opens, and this screen
                            // finishes with RESULT_OK.
                            String prirerioTransactionID = (String) localHashMap.get("com.prirerio.android.api.field.PRIRERIO_TRANSACTION_ID");
                            TorlaZoUtil.showLog("prirerioTransactionID" + prirerioTransactionID);
                            salesSingletonBackup.TRANSACTION_ID_MPOS = prirerioTransactionID;

                            Intent intentPCL = new Intent(CashPaymentActivity.this, PCLPaymentActivity.class);
                            intentPCL.putExtra("extras", "");
                            startActivity(intentPCL);
                            CashPaymentActivity.this.setResult(RESULT_OK);
                            finish();
                        }

                    }
                }
            }
        }
    };

    /**
     * Builds the next bill number from the stored current value and saves it as both the current
     * and previous value and on the sale. The first five characters of the old value are dropped,
     * and the rest is read as a number, incremented and zero-padded to at least five digits. The
     * new value is year + month + terminal number + that suffix. For example, suffix "00041"
     * becomes "00042", and "99999" becomes "100000", which is six digits. The old value needs at
     * least five characters, or substring throws, and its remainder must be numeric.
     */
    protected void insertSalesTransactionNumber() {
        String oldBillNumber = SharedPreferencesProvider.getInstance().getCurrentBillValue(this);
        CrashlyticsUtil.INSTANCE.log("insertSalesTransactionNumber, old Bill number = " + oldBillNumber);

        String year = TorlaZoUtil.getYearForNextBill();
        String month = TorlaZoUtil.getMonthForNextBill();
        String prefixNumber = year + month;
        String suffixNumber = oldBillNumber.substring(5, oldBillNumber.length());
        BigDecimal suffixNumberBig = new BigDecimal(suffixNumber);
        suffixNumberBig = suffixNumberBig.add(BigDecimal.ONE);
        suffixNumber = String.format("%05d", suffixNumberBig.longValue());
        String newBillNumber = prefixNumber + SharedPreferencesProvider.getInstance().getTerminalNumber(getApplicationContext()) + suffixNumber;

        CrashlyticsUtil.INSTANCE.log("insertSalesTransactionNumber, new Bill number = " + newBillNumber);

        SharedPreferencesProvider.getInstance().setCurrentBillValue(this, newBillNumber);
        SharedPreferencesProvider.getInstance().setPrevBillValue(this, newBillNumber);

        SalesSingleton.getInstance().setSalesTransactionNumber(getApplicationContext(), realm, localID, newBillNumber);
    }

    /**
     * Set by an installment result in onActivityResult. When true, getNextBillValue skips the
     * loyalty call.
     */
    private boolean installment = false;
    /**
     * Closes a paid sale while the wait dialog is shown. Account-receivable sales mark their
     * payments local, start a background sync, reset the LCD, take a bill number only if they have
     * none, and go straight to PrintStructActivity. Other sales recompute subtotal and total and
     * always take a new bill number. They then either post loyalty data, when an integrated
     * Loyalty plugin exists and the sale is not an installment, or call sendOrSaveSalesData, which
     * dismisses the dialog shown here.
     */
    protected void getNextBillValue() {
        alertDialog.show();

        if (sales.getAccountReceivable() != null) {
            //set all payment statuses to local, and sync data to server
            AccountReceivablePaymentSingleton.INSTANCE.setAllStatusPaymentToLocal(sales, realm);
            TorlaZoWorkManager.INSTANCE.runBackgroundSync(getApplicationContext());

            //set initial lcd
            IminD1.sendLCDString(this, new Gson().fromJson(SharedPreferencesProvider.getInstance().getChoosenBranch(this), ResultLogin.Store.Branch.class).BranchName);

            if (sales.getSalesTransactionNumber() == null || sales.getSalesTransactionNumber().isEmpty())
                insertSalesTransactionNumber();
            alertDialog.dismiss();

            PrintStructActivityIntentParam printStructActivityIntentParam = new PrintStructActivityIntentParam();
            printStructActivityIntentParam.setSalesLastActiveLocalId(sales.getLocalID());
            SharedPreferencesProvider.getInstance().setPrintStructIntentParam(this, printStructActivityIntentParam);
            Intent intent = new Intent(CashPaymentActivity.this, PrintStructActivity.class);
            // NEW_TASK with CLEAR_TASK removes this activity and everything under it, so the back
            // button cannot return to payment.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else{
            SalesDetailSingleton.getInstance().calculateSubtotal(realm, this, getDaoSession(), localID);
            SalesSingleton.getInstance().calculateTotalSalesTransaction(this, realm, getDaoSession(), localID);


            insertSalesTransactionNumber();

            // Only the first integrated plugin of TYPE Loyalty is used.
            PluginDetailItem item = realm.where(PluginDetailItem.class).equalTo("INTEGRATED", true)
                    .equalTo("TYPE", "Loyalty").findFirst();
            if (item != null) {
                if (!installment)
                    postLoyalty(item);
                else
                    sendOrSaveSalesData(6);
            } else {
                sendOrSaveSalesData(6);
            }
        }
    }

    /**
     * Dispatches on the plugin code, compared in lower case. A code other than "tada" or
     * "ottopointv2" matches no case, and nothing further is called.
     */
    private void postLoyalty(PluginDetailItem item) {
        switch (item.getCODE().toLowerCase()) {
            case "tada":
                postTADA();
                break;
            case "ottopointv2":
                postOttopointV2();
                break;
        }
    }

    /**
     * Posts the whole sale to the loyalty integration and stores the returned extensions, with the
     * configured print formats, in the sale's plugin result, then continues to
     * sendOrSaveSalesData. Non-200 responses and network failures offer Retry, which calls this
     * method again, or continuing without it.
     */
    private void postTADA() {
        // The progress dialog is created on first use and reused by later calls and retries.
        if (progressDialog == null)
            progressDialog = new ProgressDialog(this);

        progressDialog.setMessage("Checking Tada....");
        if (!progressDialog.isShowing())
            progressDialog.show();


        ParamTadaIntegration paramTadaIntegration = generateTadaParameter(sales);
        RetrofitHelper.getDefaultInterface(getApplicationContext()).postTadaIntegration(paramTadaIntegration).enqueue(new Callback<ResultTadaIntegration>() {
            @Override
            public void onResponse(Call<ResultTadaIntegration> call, Response<ResultTadaIntegration> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response.code() == 200) {
                    // Uses its own default Realm instance, closed by try-with-resources when the
                    // block ends, instead of the activity's realm field.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        ResultTadaIntegration resultTadaIntegration = response.body();
                        PluginResult pluginResult = SalesSingleton.getInstance().getPluginResult(realm, localID);
                        // Starts from the existing plugin result so other plugin data is kept.
                        // Only tadaResult is replaced.
                        if (pluginResult == null)
                            pluginResult = new PluginResult();

                        pluginResult.tadaResult = new TadaResult();

                        PluginDetailItem item = realm.where(PluginDetailItem.class).equalTo("CODE", "Tada").findFirst();
                        if (item != null) {
                            // OPTIONS holds a JSON list of format entries, parsed with a TypeToken
                            // because the target type is generic. Without the plugin row, neither
                            // the formats nor the extensions are set.
                            List<TadaResult.TadaFormat> tadaFormats = new Gson().fromJson(item.getOPTIONS(), new TypeToken<List<TadaResult.TadaFormat>>() {
                            }.getType());
                            pluginResult.tadaResult.tadaFormat = tadaFormats;
                            pluginResult.tadaResult.Extensions = resultTadaIntegration.Extensions;
                        }

                        SalesSingleton.getInstance().setPluginResult(realm, localID, new Gson().toJson(pluginResult));
                        RealmUtil.Companion.refresh();
                    } catch (Exception e) {
                        // Any exception while storing is only printed. The sale still continues to
                        // sendOrSaveSalesData below.
                        e.printStackTrace();
                    }

                    sendOrSaveSalesData(6);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CashPaymentActivity.this);
                    builder.setTitle("Error");
                    builder.setMessage("Response error: " + response.code());
                    builder.setCancelable(false);
                    builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            postTADA();
                        }
                    });

                    builder.setNegativeButton("Continue without Tada", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendOrSaveSalesData(6);
                        }
                    });
                    builder.show();
                }
            }

            @Override
            public void onFailure(Call<ResultTadaIntegration> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                AlertDialog.Builder builder = new AlertDialog.Builder(CashPaymentActivity.this);
                builder.setTitle("Error");
                builder.setMessage("Connection to TADA has been failed !");
                builder.setCancelable(false);
                builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postTADA();
                    }
                });

                builder.setNegativeButton("Continue without Tada", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendOrSaveSalesData(6);
                    }
                });
                builder.show();
            }
        });
    }

    /**
     * Follows the same flow as postTADA for the OttopointV2 integration, but success also needs
     * the body's Status to be 0. A non-zero Status shows the server Message with Retry or the
     * option to continue without it.
     */
    private void postOttopointV2() {
        if (progressDialog == null)
            progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Checking OttoPoint....");
        if (!progressDialog.isShowing())
            progressDialog.show();

        ParamLoyaltyEarning params = generateLoyaltyEarningParameter(sales);
        RetrofitHelper.getDefaultInterface(getApplicationContext()).postOttopointV2Integration(params).enqueue(new Callback<ResultLoyaltyEarning>() {
            @Override
            public void onResponse(Call<ResultLoyaltyEarning> call, Response<ResultLoyaltyEarning> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (response.code() == 200) {
                    ResultLoyaltyEarning result = response.body();

                    if (result.Status == 0) {
                        PluginResult resultAll = SalesSingleton.getInstance().getPluginResult(realm, localID);
                        if (resultAll == null)
                            resultAll = new PluginResult();

                        // The nested result is stored even when its own status is non-zero, with
                        // only status and message. Data and print formats are filled in only for
                        // status 0. A null nested object stores nothing, but the sale still
                        // continues.
                        ResultLoyaltyEarning.OttopointV2Object resultOM = result.Extensions.OttopointV2;
                        if (resultOM != null) {
                            OttoPointV2Result ottoPointV2Result = new OttoPointV2Result();
                            ottoPointV2Result.status = resultOM.status;
                            ottoPointV2Result.message = resultOM.message;

                            if (resultOM.status == 0) {
                                if (resultOM.data != null) {
                                    ottoPointV2Result.data = new OttoPointV2Result.data();
                                    ottoPointV2Result.data.accountNo = resultOM.data.accountNo;
                                    ottoPointV2Result.data.rewardType = resultOM.data.rewardType;
                                    ottoPointV2Result.data.rewardValue = resultOM.data.rewardValue;
                                }

                                PluginDetailItem item = realm.where(PluginDetailItem.class).equalTo("CODE", "OttopointV2").findFirst();
                                if (item != null) {
                                    List<OttoPointV2Result.Format> format = new Gson().fromJson(item.getOPTIONS(), new TypeToken<List<OttoPointV2Result.Format>>() {
                                    }.getType());
                                    ottoPointV2Result.format = format;
                                }
                            }

                            resultAll.ottoPointV2Result = ottoPointV2Result;
                            // Written back as JSON, keeping any other plugin data already on the
                            // sale.
                            SalesSingleton.getInstance().setPluginResult(realm, localID, new Gson().toJson(resultAll));
                        }
                        sendOrSaveSalesData(6);
                    } else {
                        String errMsg = result.Message;
                        AlertDialog.Builder builder = new AlertDialog.Builder(CashPaymentActivity.this);
                        builder.setTitle("Error");
                        builder.setMessage(errMsg);
                        builder.setCancelable(false);
                        builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                postOttopointV2();
                            }
                        });

                        builder.setNegativeButton("Continue without OttoPoint", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sendOrSaveSalesData(6);
                            }
                        });
                        builder.show();
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CashPaymentActivity.this);
                    builder.setTitle("Error");
                    builder.setMessage("Response error: " + response.code());
                    builder.setCancelable(false);
                    builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            postOttopointV2();
                        }
                    });

                    builder.setNegativeButton("Continue without OttoPoint", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendOrSaveSalesData(6);
                        }
                    });
                    builder.show();
                }
            }

            @Override
            public void onFailure(Call<ResultLoyaltyEarning> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                AlertDialog.Builder builder = new AlertDialog.Builder(CashPaymentActivity.this);
                builder.setTitle("Failure");
                builder.setMessage("Something went wrong");
                builder.setCancelable(false);
                builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postOttopointV2();
                    }
                });

                builder.setNegativeButton("Continue without OttoPoint", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendOrSaveSalesData(6);
                    }
                });
                builder.show();
            }
        });
    }

    /**
     * Copies the sale, its details and its payments into the request body. Details get two passes:
     * the first copies fields, and the second resolves negative variant IDs and chooses the price
     * shown.
     */
    private ParamTadaIntegration generateTadaParameter(Sales sales) {
        ParamTadaIntegration paramTadaIntegration = new ParamTadaIntegration();

        // The access token travels inside the request body.
        paramTadaIntegration.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());

        paramTadaIntegration.LocalID = sales.getLocalID();
        paramTadaIntegration.Year = TorlaZoUtil.getYearForNextBill();
        paramTadaIntegration.Month = TorlaZoUtil.getMonthForNextBill();
        paramTadaIntegration.RegisterNumber = SharedPreferencesProvider.getInstance().getTerminalNumber(getApplicationContext());
        paramTadaIntegration.Date = DateHelper.format(sales.getDate(), DateHelper.date_format);
        paramTadaIntegration.Sales = sales.getSales();
        paramTadaIntegration.VATPercentage = sales.getVATPercentage();

        paramTadaIntegration.VAT = sales.getVAT();
        paramTadaIntegration.Rounding = sales.getRounding();
        paramTadaIntegration.TotalSalesTransaction = sales.getTotalSalesTransaction();
        paramTadaIntegration.TotalPayment = sales.getTotalPayment();
        paramTadaIntegration.Changes = sales.getChanges();
        paramTadaIntegration.Notes = sales.getNotes();
        // UserID must be a numeric string, or parseLong throws.
        paramTadaIntegration.UserID = Long.parseLong(sales.getUserID());
        paramTadaIntegration.Discount = sales.getDiscount();
        paramTadaIntegration.DiscountName = sales.getDiscountName();
        paramTadaIntegration.DiscountID = sales.getDiscountID();
        paramTadaIntegration.Void = sales.getVoid();
        paramTadaIntegration.VoidDate = null;
        paramTadaIntegration.VoidDescription = sales.getVoidDescription();
        paramTadaIntegration.VoidBy = sales.getVoidBy() == null ? null : sales.getVoidBy();
        paramTadaIntegration.SalesTransactionNumber = sales.getSalesTransactionNumber();
        paramTadaIntegration.CustomerName = sales.getCustomerName();
        // The customer is attached only when found by local ID, and its photo is set to null first
        // so the request carries no photo.
        if (sales.getCustomerID() != null) {
            DtbCustomer customer = UtilDatas.getOneCustomerByLocalId(getApplicationContext(), sales.getCustomerID());
            if (customer != null) {
                customer.setPhoto(null);
                paramTadaIntegration.Customer = customer;
            } else {
                paramTadaIntegration.Customer = null;
            }
        } else {
            paramTadaIntegration.Customer = null;
        }

        paramTadaIntegration.Detail = new ArrayList<>();
        List<SalesDetail> details = sales.getSalesDetails();
        for (int j = 0; j < details.size(); j++) {
            SalesDetail tempSales = details.get(j);

            ParamSales.Detail detail = new ParamSales.Detail();
            detail.Void = tempSales.getVoid();
            detail.DiscountID = tempSales.getDiscountID();
            detail.Discount = tempSales.getDiscount();
            detail.UnitType = tempSales.getUnitType();
            detail.VoidDescription = tempSales.getVoidDescription();
            detail.VoidDate = tempSales.getVoidDate();
            detail.VoidBy = tempSales.getVoidBy();
            detail.VAT = tempSales.getVAT();
            detail.VariantName = tempSales.getVariantName();
            detail.UnitTypeID = tempSales.getUnitTypeID();
            detail.SubTotal = tempSales.getSubTotal();
            detail.SalesTransactionDetailID = tempSales.getSalesTransactionDetailID();
            detail.Qty = tempSales.getQty();
            detail.Price = tempSales.getPrice();
            detail.OriginalPrice = tempSales.getOriginalPrice();
            detail.md5Key = tempSales.getDetailIdentifier();
            detail.LocalItemVariantID = tempSales.getLocalItemVariantID();
            detail.jsonPriceSchemes = tempSales.getJsonPriceSchemes();
            // ItemVariantID must be a numeric string here. Negative values are resolved in the
            // second pass.
            detail.ItemVariantID = Long.parseLong(tempSales.getItemVariantID());
            // Both modifier-price fields come from the sale, not from the detail line, so every
            // line shares the same value.
            detail.ItemModifierPriceID = sales.getItemModifierPriceID();
            detail.ItemID = tempSales.getItemID();
            detail.DiscountPercent = tempSales.getDiscountPercent();
            detail.DiscountName = tempSales.getDiscountName();
            detail.COGS = tempSales.getCOGS();
            detail.AllowTax = tempSales.getAllowTax();
            detail.addDate = DateHelper.format(tempSales.getDate(), DateHelper.date_format);
            detail.Version = tempSales.getVersion();

            detail.ViewPrice = tempSales.getViewPrice();
            detail.ModifierPriceID = sales.getItemModifierPriceID();

            paramTadaIntegration.Detail.add(detail);
        }

        for (ParamSales.Detail detail : paramTadaIntegration.Detail) {
            TorlaZoUtil.showLog("Itemvariant ID : " + detail.ItemVariantID);
            // A negative variant ID is replaced by the ID of the variant looked up by
            // LocalItemVariantID, and AllowTax is taken from that variant too.
            if (detail.ItemVariantID < 0) {
                DtbItemVariant dtbItemVariant = UtilDatas.getOneVariantByLocalorWebId(getApplicationContext(), detail.LocalItemVariantID);
                TorlaZoUtil.showLog("getvariant ID : " + dtbItemVariant.getItemVariantID());
                detail.ItemVariantID = dtbItemVariant.getItemVariantID();
                detail.AllowTax = dtbItemVariant.getAllowTax();
                TorlaZoUtil.showLog("detail.ItemVariantID : " + detail.ItemVariantID);
            }

            // With print-detail on, the shown price is the actual Price. Otherwise it starts from
            // OriginalPrice and is replaced by the first price scheme whose PriceSchemeID equals
            // ItemModifierPriceID, ignoring case. For example, ID "3" with schemes 1 → 9000 and 3
            // → 8500 gives "8500"; no match keeps OriginalPrice.
            if (SettingPreferenceProvider.getInstance().isPrintDetail(getApplicationContext())) {
                detail.ViewPrice = detail.Price;
            } else {
                BigDecimal viewPrice = new BigDecimal(detail.OriginalPrice);

                if (detail.ItemModifierPriceID != null) {
                    if (detail.jsonPriceSchemes != null) {
                        Type typePriceSchemes = new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {
                        }.getType();
                        List<DtbItemVariant.DtbPriceSchemes> dtbPriceSchemes = new Gson().fromJson(detail.jsonPriceSchemes, typePriceSchemes);

                        for (DtbItemVariant.DtbPriceSchemes dtbPrice : dtbPriceSchemes) {
                            if (detail.ItemModifierPriceID.equalsIgnoreCase(dtbPrice.PriceSchemeID)) {
                                viewPrice = new BigDecimal(dtbPrice.Price);
                                break;
                            }
                        }
                    }
                }

                detail.ViewPrice = viewPrice.toString();
            }
        }

        paramTadaIntegration.Payments = new ArrayList<>();
        List<SalesPayment> payments = sales.getSalesPayments();
        for (int i = 0; i < payments.size(); i++) {
            SalesPayment salesPayment = payments.get(i);
            ParamSales.Payments payment = new ParamSales.Payments();
            payment.PaymentMethodName = salesPayment.getPaymentMethodName();
            payment.Payment = salesPayment.getPayment();
            // The literal string "null" maps to a null method ID. Any other value is parsed as a
            // number.
            payment.PaymentMethodID = salesPayment.getPaymentMethodID().equalsIgnoreCase("null")
                    || salesPayment.getPaymentMethodID() == null ? null : Long.parseLong(salesPayment.getPaymentMethodID());
            payment.Date = salesPayment.getDate();
            // A null user ID stays null; any other value is parsed as a number.
            payment.UserID = salesPayment.getUserID() == null ? null : Long.parseLong(salesPayment.getUserID());
            paramTadaIntegration.Payments.add(payment);
        }

        paramTadaIntegration.TransactionIDMPOS = null;

        return paramTadaIntegration;
    }

    /**
     * Builds the earning request the same way as generateTadaParameter, with a few differences.
     * The register number is fixed at 0, no year or month is sent, and no ModifierPriceID is set.
     * ItemModifierPriceID is fixed at "0", so a price scheme only replaces OriginalPrice when its
     * PriceSchemeID is "0".
     */
    private ParamLoyaltyEarning generateLoyaltyEarningParameter(Sales sales) {
        ParamLoyaltyEarning params = new ParamLoyaltyEarning();

        params.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());

        params.LocalID = sales.getLocalID();
        params.RegisterNumber = 0;
        params.Date = DateHelper.format(sales.getDate(), DateHelper.date_format);
        params.Sales = sales.getSales();
        params.VATPercentage = sales.getVATPercentage();

        params.VAT = sales.getVAT();
        params.Rounding = sales.getRounding();
        params.TotalSalesTransaction = sales.getTotalSalesTransaction();
        params.TotalPayment = sales.getTotalPayment();
        params.Changes = sales.getChanges();
        params.Notes = sales.getNotes();
        params.UserID = Long.parseLong(sales.getUserID());
        params.Discount = sales.getDiscount();
        params.DiscountName = sales.getDiscountName();
        params.DiscountID = sales.getDiscountID();
        params.Void = sales.getVoid();
        params.VoidDate = null;
        params.VoidDescription = sales.getVoidDescription();
        params.VoidBy = sales.getVoidBy() == null ? null : sales.getVoidBy();
        params.SalesTransactionNumber = sales.getSalesTransactionNumber();
        params.CustomerName = sales.getCustomerName();
        if (sales.getCustomerID() != null) {
            DtbCustomer customer = UtilDatas.getOneCustomerByLocalId(getApplicationContext(), sales.getCustomerID());
            if (customer != null) {
                customer.setPhoto(null);
                params.Customer = customer;
            } else {
                params.Customer = null;
            }
        } else {
            params.Customer = null;
        }

        params.Detail = new ArrayList<>();
        List<SalesDetail> details = sales.getSalesDetails();
        for (int j = 0; j < details.size(); j++) {
            SalesDetail tempSales = details.get(j);

            ParamSales.Detail detail = new ParamSales.Detail();
            detail.Void = tempSales.getVoid();
            detail.DiscountID = tempSales.getDiscountID();
            detail.Discount = tempSales.getDiscount();
            detail.UnitType = tempSales.getUnitType();
            detail.VoidDescription = tempSales.getVoidDescription();
            detail.VoidDate = tempSales.getVoidDate();
            detail.VoidBy = tempSales.getVoidBy();
            detail.VAT = tempSales.getVAT();
            detail.VariantName = tempSales.getVariantName();
            detail.UnitTypeID = tempSales.getUnitTypeID();
            detail.SubTotal = tempSales.getSubTotal();
            detail.SalesTransactionDetailID = tempSales.getSalesTransactionDetailID();
            detail.Qty = tempSales.getQty();
            detail.Price = tempSales.getPrice();
            detail.OriginalPrice = tempSales.getOriginalPrice();
            detail.md5Key = tempSales.getDetailIdentifier();
            detail.LocalItemVariantID = tempSales.getLocalItemVariantID();
            detail.jsonPriceSchemes = tempSales.getJsonPriceSchemes();
            detail.ItemVariantID = Long.parseLong(tempSales.getItemVariantID());
            detail.ItemModifierPriceID = "0";
            detail.ItemID = tempSales.getItemID();
            detail.DiscountPercent = tempSales.getDiscountPercent();
            detail.DiscountName = tempSales.getDiscountName();
            detail.COGS = tempSales.getCOGS();
            detail.AllowTax = tempSales.getAllowTax();
            detail.addDate = DateHelper.format(tempSales.getDate(), DateHelper.date_format);
            detail.Version = tempSales.getVersion();

            detail.ViewPrice = tempSales.getViewPrice();

            params.Detail.add(detail);
        }

        for (ParamSales.Detail detail : params.Detail) {
            TorlaZoUtil.showLog("Itemvariant ID : " + detail.ItemVariantID);
            // Resolves negative variant IDs and AllowTax from the local variant, as in
            // generateTadaParameter.
            if (detail.ItemVariantID < 0) {
                DtbItemVariant dtbItemVariant = UtilDatas.getOneVariantByLocalorWebId(getApplicationContext(), detail.LocalItemVariantID);
                TorlaZoUtil.showLog("getvariant ID : " + dtbItemVariant.getItemVariantID());
                detail.ItemVariantID = dtbItemVariant.getItemVariantID();
                detail.AllowTax = dtbItemVariant.getAllowTax();
                TorlaZoUtil.showLog("detail.ItemVariantID : " + detail.ItemVariantID);
            }

            if (SettingPreferenceProvider.getInstance().isPrintDetail(getApplicationContext())) {
                detail.ViewPrice = detail.Price;
            } else {
                BigDecimal viewPrice = new BigDecimal(detail.OriginalPrice);

                if (detail.ItemModifierPriceID != null) {
                    if (detail.jsonPriceSchemes != null) {
                        Type typePriceSchemes = new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {
                        }.getType();
                        List<DtbItemVariant.DtbPriceSchemes> dtbPriceSchemes = new Gson().fromJson(detail.jsonPriceSchemes, typePriceSchemes);

                        for (DtbItemVariant.DtbPriceSchemes dtbPrice : dtbPriceSchemes) {
                            if (detail.ItemModifierPriceID.equalsIgnoreCase(dtbPrice.PriceSchemeID)) {
                                viewPrice = new BigDecimal(dtbPrice.Price);
                                break;
                            }
                        }
                    }
                }

                detail.ViewPrice = viewPrice.toString();
            }
        }

        params.Payments = new ArrayList<>();
        List<SalesPayment> payments = sales.getSalesPayments();
        for (int i = 0; i < payments.size(); i++) {
            SalesPayment salesPayment = payments.get(i);
            ParamSales.Payments payment = new ParamSales.Payments();
            payment.PaymentMethodName = salesPayment.getPaymentMethodName();
            payment.Payment = salesPayment.getPayment();
            payment.PaymentMethodID = salesPayment.getPaymentMethodID().equalsIgnoreCase("null")
                    || salesPayment.getPaymentMethodID() == null ? null : Long.parseLong(salesPayment.getPaymentMethodID());
            payment.Date = salesPayment.getDate();
            payment.UserID = salesPayment.getUserID() == null ? null : Long.parseLong(salesPayment.getUserID());
            params.Payments.add(payment);
        }

        params.TransactionIDMPOS = null;
        return params;
    }

    /**
     * Final step of a normal close. It dismisses the wait dialog, starts a background sync, stores
     * the given progress value, updates local stock for localID, resets the LCD to the branch name
     * and opens PrintStructActivity.
     */
    private void sendOrSaveSalesData(int progress) {
        alertDialog.dismiss();
        TorlaZoWorkManager.INSTANCE.runBackgroundSync(getApplicationContext());

        // Progress is stored before stock is updated. Every call in this class passes 6.
        SalesSingleton.getInstance().setProgress(realm, localID, progress);

        SalesSingleton.getInstance().updateLocalStockAfterPaid(getApplicationContext(), realm, localID);

        IminD1.sendLCDString(this, new Gson().fromJson(SharedPreferencesProvider.getInstance().getChoosenBranch(this), ResultLogin.Store.Branch.class).BranchName);

        // The print parameter uses the last active local ID looked up from SalesSingleton, not the
        // localID field.
        String salesLastActiveLocalId = SalesSingleton.getInstance().getLastActiveLocalID(realm);

        PrintStructActivityIntentParam printStructActivityIntentParam = new PrintStructActivityIntentParam();
        printStructActivityIntentParam.setSalesLastActiveLocalId(salesLastActiveLocalId);
        SharedPreferencesProvider.getInstance().setPrintStructIntentParam(this, printStructActivityIntentParam);
        openActivity(new DtbPaymentMethod(), PrintStructActivity.class);
    }

    /**
     * Adds one payment entered in the cash panel. The amount is truncated to a whole number and
     * raised by the method's platform fee when the method exists in Realm. It is then routed by
     * predefined method ID to an external app or a dialog. Other IDs, including -1 for cash or for
     * a method without a predefined ID, are stored at once.
     */
    @Override
    public void onAddPayment(DtbPaymentMethod dtbPaymentMethod, BigDecimal value) {
        String paymentMethodName = "";

        // A null method means cash. The name is only used for the log line.
        if (dtbPaymentMethod != null)
            paymentMethodName = dtbPaymentMethod.getPaymentMethodName();
        else paymentMethodName = "cash";

        CrashlyticsUtil.INSTANCE.log("onAddPayment, dtbPaymentMethod name = " + paymentMethodName);

        // toBigInteger drops any fraction, so 1500.75 becomes "1500".
        String valueStr = value.toBigInteger().toString();
        String splitValueStr[] = valueStr.split("[.]");
        valueStr = splitValueStr[0];

        // CHECK PLATFORM FEE PAYMENT
        int paymentMethodId = dtbPaymentMethod != null && dtbPaymentMethod.getPredefinedPaymentMethodID() != null ? dtbPaymentMethod.getPredefinedPaymentMethodID().intValue() : -1;
        // The Realm payment method is looked up by PaymentMethodID and supplies the platform-fee
        // rule. Cash has no Realm method and skips the fee step.
        PaymentMethod realmPaymentMethod = dtbPaymentMethod != null ? UtilDatas.getPaymentMethodRealmByPaymentMethodId(realm, dtbPaymentMethod.PaymentMethodID) : null;

        if(realmPaymentMethod != null) {
            // The pre-fee value is saved with setCurrentPaymentValue. For example, entering 100000
            // with a fee of 2000 gives valueStr "102000" and shows the info dialog quoting 2000,
            // because 100000 is less than 102000. A zero fee leaves the value unchanged and shows
            // nothing.
            BigDecimal initialPaymentValue = new BigDecimal(valueStr);
            SalesPaymentSingleton.getInstance().setCurrentPaymentValue(initialPaymentValue);
            BigDecimal finalPlatformFee = realmPaymentMethod.getFinalPlatformFee(initialPaymentValue);
            BigDecimal finalPaymentValue = initialPaymentValue.add(finalPlatformFee);
            if(new BigDecimal(valueStr).compareTo(finalPaymentValue) < 0) {
                TorlaZoUtil.createDialogInfo(this, getString(R.string.label_info),
                                String.format(getString(R.string.title_payment_method_has_a_platform_fee), finalPlatformFee.intValue())
                        ).show();
            }
            valueStr = finalPaymentValue.toString();
        }

        //END CHECK PLATFORM FEE PAYMENT

        // predefined payment method IDs
        switch (paymentMethodId) {
            // IDs 8 and 100 go to the external payment app. payWithOttopay treats 100 as card and
            // any other ID as QR.
            case 8:
            case 100:
                payWithOttopay(sales, dtbPaymentMethod, valueStr);
                break;
            // 18 and 101 open in-app QR dialogs, 19 and 20 open the ECR dialog for card and QR,
            // and 16 launches the external debit app. Each of these records the payment later
            // through its own callback.
            case 18:
                payWithOttoQR(sales, dtbPaymentMethod, valueStr);
                break;
            case 101:
                payWithDSPQR(sales, dtbPaymentMethod, valueStr);
                break;
            case 19:
                payWithOttopayECR(dtbPaymentMethod, valueStr, DialogOttopayECRModel.PaymentType.CARD, false);
                break;
            case 20:
                payWithOttopayECR(dtbPaymentMethod, valueStr, DialogOttopayECRModel.PaymentType.QR, false);
                break;
            case 16:
                payWithBankDKI(dtbPaymentMethod, valueStr);
                break;

            // Any other ID is stored at once, and the screen refreshes with the highlight.
            default:
                SalesPaymentSingleton.getInstance().addPayment(realm, getApplicationContext(), getDaoSession(), localID, dtbPaymentMethod, valueStr);
                updateTotal(true);
                break;
        }
    }

    /**
     * Shows the platform-fee title, amount and barrier only for a non-null, non-zero fee.
     * Otherwise all three are set to GONE and take no space in the layout.
     */
    private void setPlatformFee(BigDecimal platformFee) {
        boolean isVisible = false;
        if (platformFee != null && platformFee.compareTo(BigDecimal.ZERO) != 0)
            isVisible = true;
        if (!isVisible) {
            tvPlatformFeeTitle.setVisibility(View.GONE);
            tvPlatformFee.setVisibility(View.GONE);
            barrierPlatformFee.setVisibility(View.GONE);
        } else {
            tvPlatformFeeTitle.setVisibility(View.VISIBLE);
            tvPlatformFee.setVisibility(View.VISIBLE);
            barrierPlatformFee.setVisibility(View.VISIBLE);

            String platformFeeStr = "Rp " + TorlaZoUtil.convertPrice(platformFee.doubleValue()).replace(",", ".");
            tvPlatformFee.setText(platformFeeStr);
        }
    }

    /**
     * Opens the ECR payment dialog after a connectivity check, dismissing any earlier instance
     * first. On success the payment is stored with its plugin data, and the sale closes right away
     * through getNextBillValue.
     */
    private void payWithOttopayECR(DtbPaymentMethod dtbPaymentMethod, String value, DialogOttopayECRModel.PaymentType paymentType, boolean isEGiftCard) {
        Boolean isConnected = false;
        try {
            // Connected means the mobile or Wi-Fi network reports CONNECTED. If that check throws,
            // for instance because getNetworkInfo returns null for a network type the device
            // lacks, DirtyInternetCheckHelper runs and its get() result is used. A second failure
            // counts as offline.
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo allNetworks = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (allNetworks.getState() == NetworkInfo.State.CONNECTED || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                isConnected = true;
            } else {
                isConnected = false;
            }
        } catch (Exception e) {
            DirtyInternetCheckHelper dirtyInternetCheckHelper = new DirtyInternetCheckHelper();
            try {
                dirtyInternetCheckHelper.execute();
                isConnected = dirtyInternetCheckHelper.get();
            } catch (Exception ex) {
                isConnected = false;
            }
        }
        if (isConnected) {
            if (dialogOttopayECR != null)
                dialogOttopayECR.dismiss();
            dialogOttopayECR = DialogOttopayECR.Companion.newInstance();
            dialogOttopayECR.setTempModel(new DialogOttopayECRModel(dtbPaymentMethod, value, paymentType, isEGiftCard, sales.getLocalID(), false, null));
            // A forced payment replaces the plugin data with a ForceConfirm marker before the
            // payment is stored.
            dialogOttopayECR.setOnSuccess((OnSuccessPayment) -> {
                if(OnSuccessPayment.getForcePayment())
                    OnSuccessPayment.setPluginsData("{\"ForceConfirm\":true}");

                SalesPaymentSingleton.getInstance().addPaymentOtto(realm, getApplicationContext(), getDaoSession(), localID,
                        OnSuccessPayment.getDtbPaymentMethod(),
                        OnSuccessPayment.getAmount(),
                        OnSuccessPayment.getPluginsData()
                );
                getNextBillValue();
                // The Kotlin callback must return Unit.
                return Unit.INSTANCE;
            });
            dialogOttopayECR.show(getSupportFragmentManager(), "DialogOttopayECR");
        } else {
            // When offline, nothing is stored and the user is asked to check connectivity and try
            // again.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(CashPaymentActivity.this);
            builder.setTitle("Internet not available");
            builder.setMessage("Please check your internet connectivity and try again");
            builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }
    /**
     * Uses the same connectivity check and dismiss-then-recreate pattern as payWithOttopayECR for
     * the DSP QR dialog. Success stores the amount with the plugin data, or with the ForceConfirm
     * marker when forced, and closes the sale. Closing the dialog resyncs the customer display and
     * resets the LCD to the grand total.
     */
    private void payWithDSPQR(Sales sales, DtbPaymentMethod dtbPaymentMethod, String value) {
        Boolean isConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo allNetworks = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (allNetworks.getState() == NetworkInfo.State.CONNECTED || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                isConnected = true;
            } else {
                isConnected = false;
            }
        } catch (Exception e) {
            DirtyInternetCheckHelper dirtyInternetCheckHelper = new DirtyInternetCheckHelper();
            try {
                dirtyInternetCheckHelper.execute();
                isConnected = dirtyInternetCheckHelper.get();
            } catch (Exception ex) {
                isConnected = false;
            }
        }
        if (isConnected) {
            if (dialogDSP != null)
                dialogDSP.dismiss();
            dialogDSP = new DialogDSP(this, dtbPaymentMethod, value, localID, getDaoSession(), sales, realm, toolboxDriver);
            dialogDSP.setOnSuccessDSPQRPayment((paymentMethod, amount, forcePayment1, pluginData) -> {
                String pluginData2 = "";
                if (forcePayment1)
                    pluginData2 = "{\"ForceConfirm\":true}";
                else
                    pluginData2 = pluginData;
                SalesPaymentSingleton.getInstance().addPaymentOtto(realm, getApplicationContext(), getDaoSession(), localID,
                        dtbPaymentMethod,
                        amount,
                        pluginData2
                );
                getNextBillValue();
            });

            dialogDSP.setOnCloseDSPQRPayment(() -> {
                toolboxDriver.syncTransaction(sales, realm, getDaoSession());
                IminD1.sendLCDString(this, "Grand Total", "Rp " + TorlaZoUtil.convertPrice(new BigDecimal(sales.getTotalSalesTransaction()).doubleValue()).replaceAll(",", "."));
            });

            dialogDSP.show();
        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(CashPaymentActivity.this);
            builder.setTitle("Internet not available");
            builder.setMessage("Please check your internet connectivity and try again");
            builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * Launches the external debit app with the amount as a string. onActivityResult reads the
     * saved method and amount when REQ_CODE_PAY_DEBIT returns. If the app is missing, a toast is
     * shown and only the method field has changed.
     */
    private void payWithBankDKI(DtbPaymentMethod dtbPaymentMethod, String value) {
        dtbPaymentMethodDKI = dtbPaymentMethod;

        PackageManager pm = getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage("com.pax_dki_single.edc");
        if (intent == null) {
            Toast.makeText(getApplicationContext(), "APP BANK DKI NOT FOUND", Toast.LENGTH_SHORT).show();
            return;
        }
        intent.putExtra("app", "torlazo");
        intent.putExtra("menu", "sale");
        intent.putExtra("amount", value);

        // The amount is saved only after the app is found, just before launch.
        dkiPayment = new BigDecimal(value);

        startActivityForResult(intent, REQ_CODE_PAY_DEBIT);
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed, which the Activity Result API requires before the activity starts. An OK result
     * with a "data" extra is passed to OttoPayAppSingleton for processing; anything else is
     * ignored.
     */
    private ActivityResultLauncher<Intent> ottoPayLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),

            result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    String data = result.getData().getStringExtra("data");
                    if (data != null) {
                        OttoPayAppSingleton.INSTANCE.processData(data, getDaoSession(), this, realm);
                    }
                }
            }
    );

    /**
     * Sends the payment to an external app through an explicit component. The merchant ID comes
     * from the MerchantOutletID setting of "OttopayCard" for ID 100, or of "OttopayQRIS"
     * otherwise. A missing or empty setting, or an app that is not installed, only shows a toast.
     * The result returns through ottoPayLauncher.
     */
    public void payWithOttopay(Sales sales, DtbPaymentMethod dtbPaymentMethod, String valueStr) {
        PluginAction pluginAction;
        boolean isCard = false;
        // Expects a non-null predefined ID; onAddPayment routes here only for IDs 8 and 100.
        if (dtbPaymentMethod.getPredefinedPaymentMethodID().longValue() == 100L) {
            pluginAction = new PluginController().getPluginAdditionalSetting(realm, "OttopayCard", "MerchantOutletID");
            isCard = true;
        } else {
            pluginAction = new PluginController().getPluginAdditionalSetting(realm, "OttopayQRIS", "MerchantOutletID");
        }

        if (pluginAction != null) {
            if (!pluginAction.getAction().equalsIgnoreCase("")) {
                String merchantId = pluginAction.getAction();

                Intent intentOttopay = new Intent();
                intentOttopay.setClassName("id.ottopay.edc", "id.ottopay.edc.PaymentReceiver");

                boolean isInstalled = TorlaZoUtil.isPackageInstalled(getApplicationContext(), "id.ottopay.edc");
                if (isInstalled) {
                    intentOttopay.putExtra("merchant_id", merchantId);
                    // The sale's local ID is sent as the order ID.
                    intentOttopay.putExtra("order_id", sales.getLocalID());
                    if (isCard)
                        intentOttopay.putExtra("payment_method", "CARD");
                    else
                        intentOttopay.putExtra("payment_method", "QR");
                    intentOttopay.putExtra("amount", valueStr);

                    ottoPayLauncher.launch(intentOttopay);
                } else {
                    Toast.makeText(getApplicationContext(), "APP OTTOPAY NOT FOUND", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "This outlet is not integrated with Ottopay", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "This outlet is not integrated with Ottopay", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens DialogOttoQR after the same connectivity check as payWithOttopayECR, dismissing any
     * earlier instance. This activity is its callback, so success lands in onSuccessOttoQRPayment
     * and closing in onCloseOttoQRPayment.
     */
    public void payWithOttoQR(Sales sales, DtbPaymentMethod dtbPaymentMethod, String valueStr) {
        Boolean isConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo allNetworks = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (allNetworks.getState() == NetworkInfo.State.CONNECTED || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                isConnected = true;
            } else {
                isConnected = false;
            }
        } catch (Exception e) {
            DirtyInternetCheckHelper dirtyInternetCheckHelper = new DirtyInternetCheckHelper();
            try {
                dirtyInternetCheckHelper.execute();
                isConnected = dirtyInternetCheckHelper.get();
            } catch (Exception ex) {
                isConnected = false;
            }
        }
        if(isConnected) {
            if (dialogOttoQR != null)
                dialogOttoQR.dismiss();
            dialogOttoQR = new DialogOttoQR(this, this, sales, dtbPaymentMethod, valueStr, localID, getDaoSession(), realm, toolboxDriver);
            dialogOttoQR.show();
        }else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(CashPaymentActivity.this);
            builder.setTitle("Internet not available");
            builder.setMessage("Please check your internet connectivity and try again");
            builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * Called when the cashier closes the sale. A valid payment with pending vouchers starts
     * redemption from the first voucher, and redeemTadaVoucher then closes the sale itself. A
     * valid payment without vouchers closes the sale here. The two listed validation errors show a
     * dialog, and any other result does nothing.
     */
    @Override
    public void onCloseSales() {
        boolean isTadaRedeeming = false;
        PluginResult pluginResult = SalesSingleton.getInstance().getPluginResult(realm, localID);
        if (pluginResult != null && SalesPaymentSingleton.getInstance().validateCashPayment(sales) == SalesPaymentSingleton.PAYMENT_VALID){
            if (pluginResult.tadaVoucherResult != null){
                if (pluginResult.tadaVoucherResult.tadaVoucherList != null && pluginResult.tadaVoucherResult.tadaVoucherList.size() > 0) {
                    isTadaRedeeming = true;

                    tadaPosition = 0;
                    redeemTadaVoucher(pluginResult.tadaVoucherResult.tadaVoucherList);
                }
            }
        }

        // Validation runs again here so the error branches still run when there is no plugin
        // result.
        int paymentValidate = SalesPaymentSingleton.getInstance().validateCashPayment(sales);
        if(!isTadaRedeeming && paymentValidate == SalesPaymentSingleton.PAYMENT_VALID){
            getNextBillValue();
        }
        else if(paymentValidate == SalesPaymentSingleton.PAYMENT_NON_CASH_NOT_SAME) {
            TorlaZoUtil.createDialogInfo(this, getString(R.string.label_error), getString(R.string.error_payment_non_cash_not_same)).show();
        } else if(paymentValidate == SalesPaymentSingleton.PAYMENT_CASH_DISCOUNT_INSUFFICIENT) {
            TorlaZoUtil.createDialogInfo(this, getString(R.string.label_error), getString(R.string.error_payment_cash_discount_insufficient)).show();
        }
    }

    /**
     * Opens the installment screen for this sale. Its result arrives in onActivityResult under
     * REQ_INSTALLMENT_RESULT.
     */
    @Override
    public void onInstallmentClicked() {
        Intent intent = new Intent(this, InstallmentActivity.class);
        intent.putExtra("extras", localID);
        startActivityForResult(intent, REQ_INSTALLMENT_RESULT);
    }

    /**
     * Redeems vouchers one at a time, starting at tadaPosition and recursing from each response,
     * so requests never overlap. Vouchers already marked redeemed are skipped. Once the index
     * passes the last voucher, the sale closes through getNextBillValue. An error response or a
     * network failure stops the chain with a dialog and leaves tadaPosition at that voucher.
     */
    public void redeemTadaVoucher(List<TadaVoucherResult.TadaVoucher> tadaVoucherList){
        if (tadaPosition < tadaVoucherList.size()) {
            TadaVoucherResult.TadaVoucher tadaVoucher = tadaVoucherList.get(tadaPosition);

            if (tadaVoucher.isRedeem != null && tadaVoucher.isRedeem) {
                tadaPosition++;
                redeemTadaVoucher(tadaVoucherList);
            } else {
                // The shared progress dialog shows the voucher code while the request runs.
                progressDialog.setMessage("Redeem TADA Voucher " + tadaVoucher.voucherCode + ".....");
                progressDialog.show();

                ParamRedeemTadaVoucher paramRedeemTadaVoucher = new ParamRedeemTadaVoucher();
                paramRedeemTadaVoucher.Number = tadaVoucher.voucherCode;
                paramRedeemTadaVoucher.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());

                RetrofitHelper.getDefaultInterface(getApplicationContext()).postReedemTadaVoucher(paramRedeemTadaVoucher).enqueue(new Callback<ResultRedeemTadaVoucher>() {
                    @Override
                    public void onResponse(Call<ResultRedeemTadaVoucher> call, Response<ResultRedeemTadaVoucher> response) {
                        progressDialog.dismiss();

                        final ResultRedeemTadaVoucher resultRedeemTadaVoucher = response.body();

                        if (resultRedeemTadaVoucher != null) {
                            if (resultRedeemTadaVoucher.Extensions.Tada.Data != null) {
                                ResultRedeemTadaVoucher.Extensions.Tada.Data data = resultRedeemTadaVoucher.Extensions.Tada.Data;
                                if (data.error != null) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(CashPaymentActivity.this);
                                    builder.setTitle("Error");
                                    builder.setMessage(data.message);
                                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                                    builder.show();
                                } else {
                                    // Marks the voucher redeemed and writes the whole list back
                                    // into the stored plugin result, so a later run skips it.
                                    tadaVoucher.isRedeem = true;
                                    tadaVoucherList.set(tadaPosition, tadaVoucher);

                                    PluginResult pluginResult = SalesSingleton.getInstance().getPluginResult(realm, localID);
                                    if (pluginResult.tadaVoucherResult == null)
                                        pluginResult.tadaVoucherResult = new TadaVoucherResult();
                                    if (pluginResult.tadaVoucherResult.tadaVoucherList == null)
                                        pluginResult.tadaVoucherResult.tadaVoucherList = new ArrayList<>();
                                    pluginResult.tadaVoucherResult.tadaVoucherList = tadaVoucherList;
                                    SalesSingleton.getInstance().setPluginResult(realm, localID, new Gson().toJson(pluginResult));

                                    tadaPosition++;
                                    redeemTadaVoucher(tadaVoucherList);
                                }
                            }
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(CashPaymentActivity.this);
                            builder.setTitle("Error");
                            // A null body shows the HTTP code and message, and the chain stops
                            // there.
                            builder.setMessage(response.code() + " " + response.message());
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultRedeemTadaVoucher> call, Throwable t) {
                        progressDialog.dismiss();

                        AlertDialog.Builder builder = new AlertDialog.Builder(CashPaymentActivity.this);
                        builder.setTitle("Redeem TADA Error");
                        builder.setMessage("Connection Failed!");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                });
            }
        }else{
            getNextBillValue();
        }

    }

    /**
     * Finishes the same way as an approved broadcast: after the superclass step, it opens
     * PCLPaymentActivity and finishes with RESULT_OK.
     */
    @Override
    protected void onSuccessCIMBProcced() {
        super.onSuccessCIMBProcced();

        Intent intentPCL = new Intent(CashPaymentActivity.this, PCLPaymentActivity.class);
        intentPCL.putExtra("extras", "");
        startActivity(intentPCL);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Unregisters the receiver registered in receiveArgs, and dismisses an open OttoQR dialog so
     * its window does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();

        if(dialogOttoQR != null && dialogOttoQR.isShowing())
            dialogOttoQR.dismiss();
    }

    /**
     * Called by DialogDetail after a payment is removed; refreshes the figures with the highlight.
     */
    @Override
    public void onBtnDeleteClicked() {
        updateTotal(true);
    }

    /**
     * A voucher was applied: refresh the figures and notify any tablet listener.
     */
    @Override
    public void onTadaVoucherUpdate(TadaVoucherResult.TadaVoucher selectedVoucher) {
        updateTotal(true);
        updateTablet();
    }

    /**
     * A voucher was removed: the voucher payment and the sale total are recomputed before the
     * refresh, so the screen shows the new amounts.
     */
    @Override
    public void onTadaVoucherDelete() {
        SalesPaymentSingleton.getInstance().calculateVoucherPayment(realm, localID);
        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);
        updateTotal(true);
        updateTablet();
    }

    private void updateTablet(){
        if(tadaCallback != null)
            tadaCallback.onTadaUpdate();
    }

    /**
     * Closing the QR dialog without paying resyncs the driver and resets the LCD to the grand
     * total.
     */
    @Override
    public void onCloseOttoQRPayment() {
        toolboxDriver.syncTransaction(sales, realm, getDaoSession());
        IminD1.sendLCDString(this, "Grand Total", "Rp " + TorlaZoUtil.convertPrice(new BigDecimal(sales.getTotalSalesTransaction()).doubleValue()).replaceAll(",", "."));
    }

    /**
     * A forced payment replaces the plugin data with a ForceConfirm marker. The payment is stored,
     * and the sale closes at once through getNextBillValue.
     */
    @Override
    public void onSuccessOttoQRPayment(DtbPaymentMethod dtbPaymentMethod, String value, Boolean forcePayment, String pluginData) {
        if(forcePayment)
            pluginData = "{\"ForceConfirm\":true}";
        SalesPaymentSingleton.getInstance().addPaymentOtto(realm, getApplicationContext(), getDaoSession(), localID, dtbPaymentMethod, value, pluginData);
        getNextBillValue();
    }
}
