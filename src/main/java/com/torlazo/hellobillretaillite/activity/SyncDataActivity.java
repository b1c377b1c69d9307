/*
 * Downloads server data into the local database, Realm and preferences behind a progress screen.
 * The launch argument picks the path: FIRST_SYNC starts at the next-bill request, LOGOUT only logs
 * out, and other values first run intent services chained through sync_receiver broadcasts, ending
 * in postSyncBranch. Each Retrofit callback then starts the next request: next bill, promotion,
 * customer, master, retail item pages, user, cash categories, device, then doFinalAction. Requests
 * share a one-minute cancel timer and a progress counter. A failed or canceled one appends a note
 * to tv_error and the chain goes on, and any note makes doFinalAction show the error screen.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.api.MasterShiftSingleton;
import com.torlazo.hellobillretaillite.api.PettyCashSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddress;
import com.torlazo.hellobillretaillite.greendao.model.DtbDeal;
import com.torlazo.hellobillretaillite.greendao.model.DtbDealCourse;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbGeneralSetting;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues;
import com.torlazo.hellobillretaillite.greendao.model.DtbMapUserIDPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbMenu;
import com.torlazo.hellobillretaillite.greendao.model.DtbModifierGroup;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterType;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromo;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromoApplyVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromoFreeVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.greendao.model.DtbSettingOption;
import com.torlazo.hellobillretaillite.greendao.model.DtbUserType;
import com.torlazo.hellobillretaillite.greendao.model.DtbVariantDiscount;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.intentservice.SyncAccountReceivablesIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncCategoryIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncCustomerIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncItemVariantIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncItemVariantKeyIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncPrinterIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncRetailItemsIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncSalesIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncSalesVoidIntentService;
import com.torlazo.hellobillretaillite.plugin.PluginController;
import com.torlazo.hellobillretaillite.realm.schema.HBOttoCash;
import com.torlazo.hellobillretaillite.realm.schema.LicenseInfo;
import com.torlazo.hellobillretaillite.realm.schema.PaymentMethod;
import com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory;
import com.torlazo.hellobillretaillite.realm.schema.PluginAction;
import com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem;
import com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod;
import com.torlazo.hellobillretaillite.realm.schema.PriceSchemes;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.rest.params.item.PluginHBOttoCash;
import com.torlazo.hellobillretaillite.rest.params.item.PluginItem;
import com.torlazo.hellobillretaillite.rest.params.request.ParamCustomer;
import com.torlazo.hellobillretaillite.rest.params.request.ParamDefault;
import com.torlazo.hellobillretaillite.rest.params.request.ParamLogout;
import com.torlazo.hellobillretaillite.rest.params.request.ParamNextBill;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSyncItem;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSyncMaster;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.rest.params.result.ResultNextBill;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncBranch;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncCustomer;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncDevice;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncGetCashes;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncInventory;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncMaster;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncMenu;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncPromotion;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncRetailItem;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncUser;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.SyncHelper;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncDataActivity extends TorlaZoServiceActivity implements SyncHelper.SyncListener {

    /**
     * The three modes that TYPE is compared against with equalsIgnoreCase. They are also the
     * syncStatus keys in onSyncFailed, whose switch on them is case-sensitive.
     */
    public static final String TYPE_FIRST_SYNC = "FIRST_SYNC";
    public static final String TYPE_APP_SYNC = "APP_SYNC";
    public static final String TYPE_LOGOUT = "LOGOUT";
    /**
     * Mode taken from the launch argument in receiveArgs, empty until then. Any value other than
     * FIRST_SYNC or LOGOUT takes the intent-service path, while onSyncFinish treats every value
     * but APP_SYNC as a logout.
     */
    private String TYPE = "";

    /**
     * Access token read once in receiveArgs. The start of each chain wraps it in a ParamDefault,
     * which is then passed from step to step. The receiver and a few steps read the stored token
     * again instead of using this copy.
     */
    private String token;

    private ProgressBar progressBar;
    private TextView statusText;
    /**
     * Tracks whether sync_receiver is registered right now, so that doFinalAction,
     * doFinalActionError and onDestroy unregister it at most once. Unregistering a receiver that
     * is not registered throws IllegalArgumentException.
     */
    Boolean registerReceiver = false;
    private SyncHelper syncHelper;
    private Gson gson;

    TextView tv_caution, tv_skip_sync, tv_error;
    Button btn_finish;
    LinearLayout layout_loading, layout_error;
    PluginController pluginController;

    /**
     * Shared timer for whichever request is in flight. Each step replaces it with a new Handler
     * that cancels its call after DELAY_1_MINUTE. Both callbacks clear it with
     * removeCallbacksAndMessages(null) before moving on, so a finished call is not canceled later.
     * Steps run one after another, so only one timer is pending at a time.
     */
    private Handler handlerNetworkTimer = null;
    /**
     * 60,000 milliseconds: the time a request gets before the timer cancels it and the step is
     * reported as skipped.
     */
    public final static int DELAY_1_MINUTE = 1000 * 60;
    /**
     * Count of finished steps, shown by postTextStatus. Each request step adds one whether it
     * succeeds or not. The retail item step adds one only after its last page or on failure.
     */
    private Integer progressOfProgressBar = 0;
    /**
     * Denominator for the progress percentage. It is 8 for FIRST_SYNC, matching the eight requests
     * from getNextBillValue through postSyncDevice, and 17 for the intent-service path. It stays 0
     * for LOGOUT, which never calls postTextStatus.
     */
    private Integer maxProgress = 0;

    /**
     * receiveArgs casts its argument to String, so the launch argument is declared as a String
     * here.
     */
    @Override
    protected Class getExtraClass() { return String.class; }

    @Override
    protected void receiveArgs(Object object) {
        // The argument is the mode. A value that is not a String throws ClassCastException at this
        // cast.
        TYPE = (String)object;

        setContentView(R.layout.layout_loading);

        progressBar = (ProgressBar) findViewById(R.id.syncProgressBar);
        statusText = (TextView) findViewById(R.id.progressTextView);
        tv_caution = (TextView) findViewById(R.id.tv_caution);
        tv_skip_sync = (TextView) findViewById(R.id.tv_skip_sync);
        statusText.setText("Please wait a moment");

        layout_loading = (LinearLayout) findViewById(R.id.layout_loading);

        layout_error = (LinearLayout) findViewById(R.id.layout_error);

        tv_error = (TextView) findViewById(R.id.tv_errorfound);

        btn_finish = (Button) findViewById(R.id.btn_finish);

        // The finish button on the error layout leaves through doFinalActionError. That method
        // records the sync time and opens PinActivity even though the sync did not complete.
        btn_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doFinalActionError();
            }
        });

        gson = new Gson();

        // getAccessToken must return a non-null string, because trim() is called on it. A blank
        // token ends the activity before any receiver is registered or any request is sent.
        token = SharedPreferencesProvider.getInstance().getAccessToken(this);
        if (token.trim().length() == 0) {
            finish();
            return;
        }

        initService();

        TorlaZoUtil.showLog("TYPE : " + TYPE);

        // Set before registering, so the cleanup paths know they must unregister. doFinalAction
        // and doFinalActionError reset it when they unregister.
        registerReceiver = true;

        // Every branch registers sync_receiver for the SYNC_DATA_ACTIVITY action. This is the same
        // string that each started service receives as its request_from extra.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The receiver is registered as not exported, so only broadcasts sent from inside
                // this app reach it. Older versions get this from ContextCompat.
                registerReceiver(sync_receiver, new IntentFilter("SYNC_DATA_ACTIVITY"), RECEIVER_NOT_EXPORTED);
            }else{
                ContextCompat.registerReceiver(this, sync_receiver, new IntentFilter("SYNC_DATA_ACTIVITY"), ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        }else{
            ContextCompat.registerReceiver(this, sync_receiver, new IntentFilter("SYNC_DATA_ACTIVITY"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        // Starts on the loading layout with the list of skipped steps visible. showErrorFound
        // later switches to the error layout.
        hideErrorFound();

        // FIRST_SYNC skips the intent services and enters the request chain at the next-bill step.
        // maxProgress is set after the call. This still works because postTextStatus only posts
        // its division to the main looper, and that runnable runs after receiveArgs returns on the
        // UI thread. By then maxProgress is 8. With 0 the integer division would throw
        // ArithmeticException.
        if (TYPE.equalsIgnoreCase(TYPE_FIRST_SYNC)) {
            getNextBillValue(new ParamDefault(token));
            maxProgress = 8;
        } else if (TYPE.equalsIgnoreCase(TYPE_LOGOUT)) {
            // LOGOUT shows an indeterminate bar and goes straight to the logout request. No sync
            // step runs and maxProgress stays 0.
            progressBar.setIndeterminate(true);
            doLogout();
        } else {
            // Any other mode first runs the intent services, starting with customers. The
            // request_from extra carries the name of the broadcast action this activity listens
            // for.
            maxProgress = 17;
            Intent intent = new Intent(getApplicationContext(), SyncCustomerIntentService.class);
            intent.putExtra("request_from","SYNC_DATA_ACTIVITY");
            startService(intent);
        }

    }

    /**
     * Receives START and FINISH broadcasts from the intent services. A START only updates the
     * status text. A FINISH adds one to the counter and, when err_result is 0, starts the next
     * service. The order is customer, category, item variant key, item variant, retail items,
     * sales, sales void, printer and account receivable. The last FINISH hands over to
     * postSyncBranch. A nonzero err_result stops the chain on the error layout, where only the
     * finish button leads on.
     */
    BroadcastReceiver sync_receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Missing extras default to 0, false or an empty detail. A detail_progress value is
            // appended after a space, so a detail "x" during customers shows as "Sync Customer x".
            Integer postProgress = intent.getIntExtra("postProgress", 0);
            String detail_progress = intent.getStringExtra("detail_progress") != null ? " " + intent.getStringExtra("detail_progress") : "";
            Integer err_result = intent.getIntExtra("err_result", 0);
            boolean isTimeout = intent.getBooleanExtra("timeout", false);
            // Read again from preferences for the hand-over to postSyncBranch. This local shadows
            // the token field.
            String token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
            switch (postProgress) {
                case GlobalConstant.START_SYNC_CUSTOMER:
                    postTextStatus("Sync Customer"+ detail_progress, progressOfProgressBar);
                    Log.d("Sync","Sync Customer activity");
                    break;
                // Every FINISH case follows this pattern. The counter advances before err_result
                // is checked, so a failed service still counts as a finished step.
                case GlobalConstant.FINISH_SYNC_CUSTOMER:
                    progressOfProgressBar++;
                    postTextStatus("Finish Sync Customer", progressOfProgressBar);
                    Log.d("Sync result", String.valueOf(err_result));

                    if(err_result == 0) {
                        Intent intentCategory = new Intent(getApplicationContext(), SyncCategoryIntentService.class);
                        intentCategory.putExtra("request_from","SYNC_DATA_ACTIVITY");
                        startService(intentCategory);
                    }else {
                        // On failure the error text is replaced, not appended, so only this step's
                        // error code shows. The timeout extra adds the slow-connection note before
                        // the closing advice.
                        showErrorFound();
                        tv_error.setText("Error Sync Customer : "+err_result);
                        if (isTimeout) tv_error.append(" (Slow Internet Connection)");
                        tv_error.append("\n\nPlease make sure that your Internet Connection is fine and Try Again.");
                    }

                    break;
                case GlobalConstant.START_SYNC_CATEGORY:
                    postTextStatus("Sync Category"+ detail_progress, progressOfProgressBar);
                    Log.d("Sync","Sync Category activity");
                    break;

                case GlobalConstant.FINISH_SYNC_CATEGORY:
                    progressOfProgressBar++;
                    postTextStatus("Finish Sync Category", progressOfProgressBar);
                    Log.d("Sync result", String.valueOf(err_result));

                    if(err_result == 0) {
                        Intent itemVariantKeyIntentService = new Intent(getApplicationContext(), SyncItemVariantKeyIntentService.class);
                        itemVariantKeyIntentService.putExtra("request_from","SYNC_DATA_ACTIVITY");
                        startService(itemVariantKeyIntentService);
                    }else {
                        showErrorFound();
                        tv_error.setText("Error Sync Category : "+err_result);
                        if (isTimeout) tv_error.append(" (Slow Internet Connection)");
                        tv_error.append("\n\nPlease make sure that your Internet Connection is fine and Try Again.");
                    }

                    break;

                case GlobalConstant.START_SYNC_ITEM_VARIANT_KEY:
                    postTextStatus("Sync Item Variant Key"+ detail_progress, progressOfProgressBar);
                    Log.d("Sync","Sync Item Variant Key activity");
                    break;

                case GlobalConstant.FINISH_SYNC_ITEM_VARIANT_KEY:
                    progressOfProgressBar++;
                    postTextStatus("Finish Sync Item Variant Key", progressOfProgressBar);
                    Log.d("Sync result", String.valueOf(err_result));

                    if(err_result == 0) {
                        Intent itemVariantService = new Intent(getApplicationContext(), SyncItemVariantIntentService.class);
                        itemVariantService.putExtra("request_from","SYNC_DATA_ACTIVITY");
                        startService(itemVariantService);
                    }else {
                        showErrorFound();
                        tv_error.setText("Error Sync Item Variant Key : "+err_result);
                        if (isTimeout) tv_error.append(" (Slow Internet Connection)");
                        tv_error.append("\n\nPlease make sure that your Internet Connection is fine and Try Again.");
                    }

                    break;

                case GlobalConstant.START_SYNC_ITEM_VARIANT:
                    postTextStatus("Sync Item Variant"+detail_progress, progressOfProgressBar);
                    Log.d("Sync","Sync Item Variant activity");
                    break;

                case GlobalConstant.FINISH_SYNC_ITEM_VARIANT:
                    progressOfProgressBar++;
                    postTextStatus("Finish Sync Item Variant", progressOfProgressBar);
                    Log.d("Sync result", String.valueOf(err_result));

                    if(err_result == 0) {
                        // Item variants are followed by the retail items service, which in turn
                        // leads to sales.
                        Intent printerIntent = new Intent(getApplicationContext(), SyncRetailItemsIntentService.class);
                        printerIntent.putExtra("request_from","SYNC_DATA_ACTIVITY");
                        startService(printerIntent);
                    }else {
                        showErrorFound();
                        tv_error.setText("Error Sync Item Variant : "+err_result);
                        if (isTimeout) tv_error.append(" (Slow Internet Connection)");
                        tv_error.append("\n\nPlease make sure that your Internet Connection is fine and Try Again.");
                    }

                    break;

                case GlobalConstant.START_SYNC_RETAIL_ITEM:
                    postTextStatus("Sync Retail Item"+detail_progress, progressOfProgressBar);
                    Log.d("Sync","Sync Retail Item activity");
                    break;

                case GlobalConstant.FINISH_SYNC_RETAIL_ITEM:
                    progressOfProgressBar++;
                    postTextStatus("Finish Sync Retail Item", progressOfProgressBar);
                    Log.d("Sync result", String.valueOf(err_result));

                    if(err_result == 0) {
                        Intent salesService = new Intent(getApplicationContext(), SyncSalesIntentService.class);
                        salesService.putExtra("request_from","SYNC_DATA_ACTIVITY");
                        startService(salesService);
                    }else {
                        showErrorFound();
                        tv_error.setText("Error Sync Retail Item : "+err_result);
                        if (isTimeout) tv_error.append(" (Slow Internet Connection)");
                        tv_error.append("\n\nPlease make sure that your Internet Connection is fine and Try Again.");
                    }

                    break;

                case GlobalConstant.START_SYNC_SALES:
                    postTextStatus("Sync Sales"+detail_progress, progressOfProgressBar);
                    Log.d("Sync","Sync Sales activity");
                    break;

                case GlobalConstant.FINISH_SYNC_SALES:
                    progressOfProgressBar++;
                    postTextStatus("Finish Sync Sales", progressOfProgressBar);
                    Log.d("Sync result", String.valueOf(err_result));

                    if(err_result == 0) {
                        Intent salesService = new Intent(getApplicationContext(), SyncSalesVoidIntentService.class);
                        salesService.putExtra("request_from","SYNC_DATA_ACTIVITY");
                        startService(salesService);
                    }else {
                        showErrorFound();
                        tv_error.setText("Error Sync Sales : "+err_result);
                        if (isTimeout) tv_error.append(" (Slow Internet Connection)");
                        tv_error.append("\n\nPlease make sure that your Internet Connection is fine and Try Again.");
                    }

                    break;

                case GlobalConstant.START_SYNC_SALES_VOID:
                    postTextStatus("Sync Sales Void"+detail_progress, progressOfProgressBar);
                    Log.d("Sync","Sync Sales activity");
                    break;

                case GlobalConstant.FINISH_SYNC_SALES_VOID:
                    progressOfProgressBar++;
                    postTextStatus("Finish Sync Sales Void", progressOfProgressBar);
                    Log.d("Sync result", String.valueOf(err_result));

                    // After sales void the chain goes to printers and then account receivables
                    // before any Retrofit request starts.
                    if(err_result == 0) {
                        Intent printerIntent = new Intent(getApplicationContext(), SyncPrinterIntentService.class);
                        printerIntent.putExtra("request_from","SYNC_DATA_ACTIVITY");
                        startService(printerIntent);
                    }else {
                        showErrorFound();
                        tv_error.setText("Error Sync Sales Void : "+err_result);
                        if (isTimeout) tv_error.append(" (Slow Internet Connection)");
                        tv_error.append("\n\nPlease make sure that your Internet Connection is fine and Try Again.");
                    }

                    break;

                case GlobalConstant.START_SYNC_PRINTER:
                    postTextStatus("Sync Printer"+detail_progress, progressOfProgressBar);
                    Log.d("Sync","Sync Printer activity");
                    break;

                case GlobalConstant.FINISH_SYNC_PRINTER:
                    progressOfProgressBar++;
                    postTextStatus("Finish Sync Printer", progressOfProgressBar);
                    Log.d("Sync result", String.valueOf(err_result));

                    if(err_result == 0) {
                        Intent accountReceivableService = new Intent(getApplicationContext(), SyncAccountReceivablesIntentService.class);
                        accountReceivableService.putExtra("request_from","SYNC_DATA_ACTIVITY");
                        startService(accountReceivableService);
                    }else {
                        showErrorFound();
                        tv_error.setText("Error Sync Printer : "+err_result);
                        if (isTimeout) tv_error.append(" (Slow Internet Connection)");
                        tv_error.append("\n\nPlease make sure that your Internet Connection is fine and Try Again.");
                    }

                    break;

                case GlobalConstant.START_SYNC_ACCOUNT_RECEIVABLE:
                    postTextStatus("Sync Installment"+detail_progress, progressOfProgressBar);
                    Log.d("Sync","Sync Installment activity");
                    break;

                case GlobalConstant.FINISH_SYNC_ACCOUNT_RECEIVABLE:
                    progressOfProgressBar++;
                    postTextStatus("Finish Sync Installment", progressOfProgressBar);
                    Log.d("Sync result", String.valueOf(err_result));

                    if(err_result == 0) {
                        // End of the service chain. Control passes to the Retrofit requests,
                        // starting with the branch model, using the token read above.
                        postSyncBranch(new ParamDefault(token));
                    }else {
                        showErrorFound();
                        tv_error.setText("Error Sync Installment : "+err_result);
                        if (isTimeout) tv_error.append(" (Slow Internet Connection)");
                        tv_error.append("\n\nPlease make sure that your Internet Connection is fine and Try Again.");
                    }

                    break;
            }
        }
    };

    /**
     * Shows a status and converts the step count into a percentage of maxProgress on the main
     * looper, so it can be called from any thread. The division is integer division before
     * Math.round, so it truncates: 3 of 8 steps gives 300 / 8 = 37, not 38. currentProgress is the
     * counter's value at the time of the call, not when the runnable runs.
     */
    private void postTextStatus(String status, Integer currentProgress) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                statusText.setText(status);
                int progress = Integer.valueOf(currentProgress * 100);
                progress = Integer.valueOf(Math.round(progress / maxProgress));
                progressBar.setProgress(progress);
            }
        });
    }

    /**
     * Loading view: the loading layout and the running list of skipped steps in tv_skip_sync are
     * visible, and the error layout is hidden.
     */
    private void hideErrorFound() {
        layout_loading.setVisibility(View.VISIBLE);
        tv_skip_sync.setVisibility(View.VISIBLE);
        layout_error.setVisibility(View.GONE);
    }

    /**
     * Error view: hides the loading layout and the skip list, and shows tv_error with the finish
     * button.
     */
    private void showErrorFound() {
        layout_error.setVisibility(View.VISIBLE);
        layout_loading.setVisibility(View.GONE);
        tv_skip_sync.setVisibility(View.GONE);
    }

    @Override
    public void onSyncFailed(boolean isNoInternet, String syncStatus) {
        if(!isNoInternet){
            TorlaZoUtil.showLog("no Internet");
            TorlaZoUtil.createDialog(this, getResources().getString(R.string.label_confirmation), getResources().getString(R.string.label_message_reportnointernet), (dialogInterface, i) -> syncHelper.doSync(), (dialogInterface, i) -> finish()).show();
        }else{
            switch (syncStatus) {
                case TYPE_APP_SYNC:
                    TorlaZoUtil.createDialog(this, getResources().getString(R.string.label_confirmation), getResources().getString(R.string.label_message_syncdata_syncfailed), (dialogInterface, i) -> startSync(), (dialogInterface, i) -> finish()).show();
                    break;
                case TYPE_FIRST_SYNC:
                    // FIRST_SYNC only writes a log line here. No dialog is shown and the screen
                    // stays as it is.
                    TorlaZoUtil.showLog("kalo masuk sini artinya ngebug");
                    break;
                case TYPE_LOGOUT:
                    TorlaZoUtil.createDialog(this, getResources().getString(R.string.label_confirmation), getResources().getString(R.string.label_message_logout_syncfailed), (dialogInterface, i) -> doLogout(), (dialogInterface, i) -> finish()).show();
                    break;
            }
        }
    }

    @Override
    public void onSyncFinish() {
        if (TYPE.equalsIgnoreCase(TYPE_APP_SYNC)) {
            if(TorlaZoUtil.isNetworkAvailable(this)){
                startSync();
            }else{
                TorlaZoUtil.createDialog(this, getResources().getString(R.string.label_confirmation),
                        getResources().getString(R.string.label_message_reportnointernet),
                        (dialogInterface, i) -> startSync(),
                        (dialogInterface, i) -> finish()).show();
            }
        } else {
            doLogout();
        }
    }

    /**
     * Resets the stored printer choice and clears the local database. After 500 ms it enters the
     * request chain at the next-bill step, the same entry point FIRST_SYNC uses. new Handler()
     * binds to the calling thread's Looper, so this must be called from a thread that has one,
     * such as the main thread.
     */
    private void startSync() {

        SettingPreferenceProvider.getInstance().setSelectedPrinterLocalID(this, "");
        UtilDatas.clearDB(getApplicationContext());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TorlaZoUtil.showLog("startSync : " + TYPE);
                getNextBillValue(new ParamDefault(token));
            }
        }, 500);
    }

    /**
     * Sends the logout request with the stored token and identifier. Retrofit calls onResponse for
     * every HTTP response, including error statuses, so any response counts as logged out. Only a
     * transport failure or cancellation reaches onFailure and its retry dialog.
     */
    public void doLogout() {
        ParamLogout paramLogout = new ParamLogout();
        paramLogout.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);
        paramLogout.Identifier = SharedPreferencesProvider.getInstance().getIdentifier(this);

        apiInterface.postLogout(paramLogout).enqueue(new Callback<ResultDefault>() {
            @Override
            public void onResponse(Call<ResultDefault> call, Response<ResultDefault> response) {
                // The database truncation runs on its own thread and is not awaited. It can still
                // be running while the sessions are cleared and LoginActivity opens.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        TorlaZoUtil.showLog("truncate DB : " + TYPE);
                        UtilDatas.truncateDB(getApplicationContext());
                    }
                }).start();

                SharedPreferencesProvider.getInstance().clearSession(getApplicationContext());
                SettingPreferenceProvider.getInstance().clearSession(getApplicationContext());

                // Realm data is removed through the activity's realm instance on the callback
                // thread. The petty-cash preferences are then reset to empty strings or false.
                SalesSingleton.getInstance().deleteAllSales(realm);
                MasterShiftSingleton.getInstance().deleteAllShift(realm);
                PettyCashSingleton.getInstance().deleteAllPettyCashShift(realm);
                PettyCashSingleton.getInstance().deleteAllPettyCashTransaction(realm);
                SharedPreferencesProvider.getInstance().setPettyCashHeaderTransaction(getApplicationContext(), "");
                SharedPreferencesProvider.getInstance().setPettyCashHeaderTransactionLocalID(getApplicationContext(), "");
                SharedPreferencesProvider.getInstance().setPettyCashShiftStatus(getApplicationContext(), false);
                SharedPreferencesProvider.getInstance().setLastAmountPettyCash(getApplicationContext(), "");
                openActivityStartNew("", LoginActivity.class);
                finish();
            }

            @Override
            public void onFailure(Call<ResultDefault> call, Throwable t) {
                onSyncFailed(true, TYPE_LOGOUT);
            }
        });
    }

    /**
     * Downloads master data: the receivable counter, lookup tables, permissions, shift, general
     * settings, payment methods, plugins, cash-plugin rows and the server date. The response is
     * processed on a new thread. That thread starts the next step through runOnUiThread: the first
     * retail item page, with page size 1000. A failure or an empty body skips straight to that
     * page.
     */
    public void postSyncMaster(ParamDefault paramDefault) {
        postTextStatus("Sync Master", progressOfProgressBar);
        ParamSyncMaster paramSyncMaster = new ParamSyncMaster();
        // LocalID and Token come from the ParamDefault passed down the chain. The terminal number
        // is added from preferences.
        paramSyncMaster.LocalID = paramDefault.LocalID;
        paramSyncMaster.Token = paramDefault.Token;
        paramSyncMaster.RegisterNumber = SharedPreferencesProvider.getInstance().getTerminalNumber(this);

        Call call = apiInterface.postSyncMaster(paramSyncMaster);
        Log.d("SYNC","Start sync master");
        // call::cancel is the timeout. After a minute the call is canceled, Retrofit reports it to
        // onFailure, and there the Canceled message marks the step as skipped.
        handlerNetworkTimer = new Handler();
        handlerNetworkTimer.postDelayed(call::cancel, DELAY_1_MINUTE);

        call.enqueue(new Callback<ResultSyncMaster>() {
            @Override
            public void onResponse(Call<ResultSyncMaster> call, Response<ResultSyncMaster> response) {
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                 handlerNetworkTimer = null;

                // The counter advances once the body is read, so this step counts toward
                // progress even if the processing below fails.
                ResultSyncMaster result = response.body();
                // An empty body, such as one from an error status, is handled as a failure of this
                // step, with the HTTP code as its message. Because that message does not contain
                // Canceled, it is reported as an error, not a skip.
                if (result == null) { onFailure(call, new Throwable("HTTP " + response.code())); return; }
                ++progressOfProgressBar;
                // Only the first server error message is shown, as a toast. Processing continues
                // with the rest of the body.
                if(result.Errors != null) {
                    if (result.Errors.size() > 0) {
                        TorlaZoUtil.showToast(SyncDataActivity.this, result.Errors.get(0).Msg);
                    }
                }
                // Update of the local receivable counter. The stored value is written as
                // year-month, terminal number and sequence. For both the stored value and the
                // server's LastAccountReceivableNumber, the sequence is read from index 5 on.
                // Example: stored sequence 00012, server 00010, different period: 12 is not less
                // than 10, so the stored value stays.
                String current_year_month_DB = TorlaZoUtil.getYearForNextBill() + TorlaZoUtil.getMonthForNextBill();
                String terminal_DB = SharedPreferencesProvider.getInstance().getTerminalNumber(SyncDataActivity.this);
                // LastAccountReceivableNumber must be non-null with a numeric remainder after
                // index 5. Otherwise substring or new BigDecimal throws here, before any data is
                // written.
                String lastAccReceivableNumber = result.LastAccountReceivableNumber.substring(5);
                BigDecimal lastReceivableNumber = new BigDecimal(lastAccReceivableNumber);
                String currentAccountReceivableValue = SharedPreferencesProvider.getInstance().getAccountReceivableValue(SyncDataActivity.this);
                // A missing, empty or "0" stored value is replaced outright. If its first four
                // characters equal the current year-month string, it is always overwritten with
                // the server sequence. In another period it is overwritten only when its own
                // sequence is smaller.
                if(currentAccountReceivableValue != null && !currentAccountReceivableValue.equalsIgnoreCase("") && !currentAccountReceivableValue.equalsIgnoreCase("0")){
                    String current_year_month = currentAccountReceivableValue.substring(0, 4);
                    String receivableNumber = currentAccountReceivableValue.substring(5);
                    BigDecimal currentReceivableNumber = new BigDecimal(receivableNumber);
                    if(current_year_month.equalsIgnoreCase(current_year_month_DB)){
                        currentAccountReceivableValue = current_year_month_DB + terminal_DB + lastAccReceivableNumber;
                        SharedPreferencesProvider.getInstance().setAccountReceivableValue(SyncDataActivity.this, currentAccountReceivableValue);
                    }else{
                        if(currentReceivableNumber.compareTo(lastReceivableNumber) < 0){
                            currentAccountReceivableValue = current_year_month_DB + terminal_DB + lastAccReceivableNumber;
                            SharedPreferencesProvider.getInstance().setAccountReceivableValue(SyncDataActivity.this, currentAccountReceivableValue);
                        }
                    }
                }else{
                    currentAccountReceivableValue = current_year_month_DB + terminal_DB + lastAccReceivableNumber;
                    SharedPreferencesProvider.getInstance().setAccountReceivableValue(SyncDataActivity.this, currentAccountReceivableValue);
                }

                // The inserts run off the callback thread. They need their own Realm, opened and
                // closed by try-with-resources, because a Realm instance may only be used on the
                // thread that opened it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try(Realm realm = Realm.getDefaultInstance())  {
                            // The greenDAO payment methods are cleared before the lookup tables
                            // are written. The Realm copies are cleared separately further down.
                            UtilDatas.clearDtbPaymentMethod(getApplicationContext());
                            UtilDatas.insertDtbOrReplaceInventoryUnitType(getApplicationContext(), result.UnitTypes);

                            UtilDatas.insertOrReplaceDtbDeviceType(getApplicationContext(), result.DeviceTypes);
                            UtilDatas.insertDtbOrReplaceDtbVendor(getApplicationContext(), result.Vendors);
                            UtilDatas.insertOrReplaceDtbLanguage(getApplicationContext(), result.Languages);
                            UtilDatas.insertOrReplaceDtbPrinterType(getApplicationContext(), result.PrinterTypes);
                            UtilDatas.insertOrReplaceDtbPaymentMethod(getApplicationContext(), result.PaymentMethods);
                            UtilDatas.insertOrReplaceDtbPermission(getApplicationContext(), result.Permissions);
                            // The shift is replaced, not merged: all shifts are deleted and
                            // result.Shift is added in their place.
                            MasterShiftSingleton.getInstance().deleteAllShift(realm);
                            MasterShiftSingleton.getInstance().addMasterShift(result.Shift, realm);
                            UtilDatas.deleteAllDtbMapUserIDPermission(getApplicationContext());

                            // Each user type stores its permission list as JSON. It also gets one
                            // DtbMapUserIDPermission row per permission ID, after the delete
                            // above. The same map object is reused, with its fields overwritten
                            // before each insert.
                            for (DtbUserType userType : result.UserTypes) {
                                userType.setJsonPermissions(gson.toJson(userType.Permissions));
                                DtbMapUserIDPermission mapUserIDPermission = new DtbMapUserIDPermission();
                                for (String permissionId : userType.Permissions) {
                                    mapUserIDPermission.setUserTypeID(userType.getUserTypeID());
                                    mapUserIDPermission.setPermissionID(permissionId);
                                    UtilDatas.insertOrReplaceDtbMapUserIDPermission(getApplicationContext(), mapUserIDPermission);
                                }
                            }

                            UtilDatas.insertOrReplaceDtbUserType(getApplicationContext(), result.UserTypes);

                            UtilDatas.insertOrReplaceDtbPredefinedPaymentMethod(getApplicationContext(), result.PredefinedPaymentMethods);
                            // General settings whose ID matches one of these names are copied into
                            // preferences. Flag settings become true only for the value "1", and
                            // text settings store "" when the value is null. Every setting,
                            // matched or not, is saved as part of its group after this loop.
                            for (DtbGeneralSetting generalSetting : result.GeneralSettings) {
                                if (generalSetting.Settings != null) {
                                    for (DtbSetting setting : generalSetting.Settings) {
                                        if (setting.getGeneralSettingID().equalsIgnoreCase("ReceiptEnlargeTotal")) {
                                            SettingPreferenceProvider.getInstance().setReceiptEnlargeTotal(SyncDataActivity.this, setting.getGeneralSettingValue() != null && setting.getGeneralSettingValue().equalsIgnoreCase("1"));
                                        } else if (setting.getGeneralSettingID().equalsIgnoreCase("ReceiptHeaderText")) {
                                            SettingPreferenceProvider.getInstance().setReceiptHeaderText(SyncDataActivity.this, setting.getGeneralSettingValue() != null ? setting.getGeneralSettingValue() : "");
                                        } else if (setting.getGeneralSettingID().equalsIgnoreCase("ReceiptFooterText")) {
                                            SettingPreferenceProvider.getInstance().setReceiptFooterText(SyncDataActivity.this, setting.getGeneralSettingValue() != null ? setting.getGeneralSettingValue() : "");
                                        } else if (setting.getGeneralSettingID().equalsIgnoreCase("PrintVariantOnly")) {
                                            SettingPreferenceProvider.getInstance().setPrintVariantOnly(SyncDataActivity.this, setting.getGeneralSettingValue() != null && setting.getGeneralSettingValue().equalsIgnoreCase("1"));
                                        } else if (setting.getGeneralSettingID().equalsIgnoreCase("ReceiptHeaderImage")) {
                                            SettingPreferenceProvider.getInstance().setReceiptHeaderImage(SyncDataActivity.this, setting.getGeneralSettingValue() != null ? setting.getGeneralSettingValue() : "");
                                        } else if (setting.getGeneralSettingID().equalsIgnoreCase("ReceiptFooterImage")) {
                                            SettingPreferenceProvider.getInstance().setReceiptFooterImage(SyncDataActivity.this, setting.getGeneralSettingValue() != null ? setting.getGeneralSettingValue() : "");
                                        } else if (setting.getGeneralSettingID().equalsIgnoreCase("RemovePoweredByTorlaZo")) {
                                            SettingPreferenceProvider.getInstance().setRemovePoweredByTorlaZo(SyncDataActivity.this, setting.getGeneralSettingValue() != null ? setting.getGeneralSettingValue() : "");
                                        } else if (setting.getGeneralSettingID().equalsIgnoreCase("SummaryByTerminalNumber")) {
                                            SettingPreferenceProvider.getInstance().setSummaryByTerminalNumber(SyncDataActivity.this, setting.getGeneralSettingValue() != null ? setting.getGeneralSettingValue() : "");
                                        } else if (setting.getGeneralSettingID().equalsIgnoreCase("SummaryByStaff")) {
                                            SettingPreferenceProvider.getInstance().setSummaryByStaff(SyncDataActivity.this, setting.getGeneralSettingValue() != null ? setting.getGeneralSettingValue() : "");
                                        }

                                        // Each setting takes the category of its parent group
                                        // before it is saved.
                                        setting.setCategory(generalSetting.getCategory());

                                        // Checked apart from the else-if chain above, which has no
                                        // PettyCashAdvance branch.
                                        if (setting.getGeneralSettingID().equalsIgnoreCase("PettyCashAdvance")) {
                                            SettingPreferenceProvider.getInstance().setAdvancedPettyCash(SyncDataActivity.this, setting.getGeneralSettingValue() != null && setting.getGeneralSettingValue().equalsIgnoreCase("1"));
                                        }

                                        // Options are linked to their setting by its ID before
                                        // they are saved.
                                        if (setting.Options != null) {
                                            for (DtbSettingOption option : setting.Options) {
                                                option.setGeneralSettingID(setting.getGeneralSettingID());
                                            }
                                        }

                                        UtilDatas.insertOrReplaceDtbSettingOption(getApplicationContext(), setting.Options);
                                    }

                                }
                                UtilDatas.insertOrReplaceDtbSetting(getApplicationContext(), generalSetting.Settings);
                            }
                            // The Realm tables for payment methods, plugins and cash-plugin rows
                            // are emptied in one transaction before they are refilled from this
                            // response. Entries the server no longer sends therefore disappear.
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.where(PaymentMethod.class).findAll().deleteAllFromRealm();
                                    realm.where(PredefinedPaymentMethod.class).findAll().deleteAllFromRealm();
                                    realm.where(PluginAction.class).findAll().deleteAllFromRealm();
                                    realm.where(PluginDetailItem.class).findAll().deleteAllFromRealm();
                                    realm.where(HBOttoCash.class).findAll().deleteAllFromRealm();
                                }
                            });

                            // A null list leaves its freshly emptied table empty.
                            if (result.PaymentMethods != null) {
                                UtilDatas.insertDataPaymentMethodRealm(realm, result.PaymentMethods);
                            }

                            if (result.PredefinedPaymentMethods != null) {
                                UtilDatas.insertDataPredefinedPaymentMethodRealm(realm, result.PredefinedPaymentMethods);
                            }

                            if (result.Plugins != null) {
                                // Each plugin is written in its own transaction with a new random
                                // UUID key. If a later plugin's transaction throws, the earlier
                                // ones stay committed.
                                for (PluginItem pluginItem : result.Plugins) {
                                    realm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realms) {
                                            PluginDetailItem builder = realms.createObject(PluginDetailItem.class, UUID.randomUUID().toString());
                                            builder.setCODE(pluginItem.Code);
                                            builder.setINTEGRATED(pluginItem.Integrated);

                                            // Two plugin codes take their options from
                                            // OptionsAndroid and all others use Options. The first
                                            // code is compared case-sensitively, the second
                                            // ignoring case.
                                            if (pluginItem.Code.equals("Tada")
                                             || pluginItem.Code.equalsIgnoreCase("OttopointV2")) {
                                                builder.setOPTIONS(pluginItem.OptionsAndroid);
                                            } else {
                                                builder.setOPTIONS(pluginItem.Options);
                                            }
                                            builder.setLOGOURL(pluginItem.LogoURL);
                                            builder.setTYPE(pluginItem.Type);

                                            // For the two integrated plugin codes in this
                                            // condition, the Additional field is normalised by
                                            // PluginController.convertStandardJSONString. It is
                                            // then parsed into merchant and outlet IDs, which are
                                            // stored as two PluginAction rows with the hooks
                                            // MerchantID and MerchantOutletID.
                                            if(pluginItem.Integrated && (pluginItem.Code.equalsIgnoreCase("OttopayQRIS")
                                                    || pluginItem.Code.equalsIgnoreCase("OttopayCard"))){
                                                String jsonPLUGINS = PluginController.convertStandardJSONString(pluginItem.Additional);
                                                Log.d("PLUGINS", "convert PLUGINS : "+jsonPLUGINS);
                                                PluginController.OttopayPlugins ottopayPlugins = null;
                                                try {
                                                    ottopayPlugins = new Gson().fromJson(jsonPLUGINS, PluginController.OttopayPlugins.class);
                                                } catch (JsonParseException e) {
                                                    e.printStackTrace();
                                                }
                                                // If parsing fails or yields null, return leaves
                                                // only this transaction body. The PluginDetailItem
                                                // already created is still committed, but no
                                                // PluginAction rows are written for it.
                                                if (ottopayPlugins == null) {
                                                    return;
                                                }
                                                PluginAction actionBuilder = realms.createObject(PluginAction.class, UUID.randomUUID().toString());
                                                actionBuilder.setHook("MerchantID");
                                                actionBuilder.setPluginCode(pluginItem.Code);
                                                actionBuilder.setAction(ottopayPlugins.MerchantID);
                                                Log.d("PLUGINS", "hook : MerchantID");
                                                Log.d("PLUGINS", "pluginItem.Code : "+pluginItem.Code);
                                                Log.d("PLUGINS", "jsonArrayFormat : "+ottopayPlugins.MerchantID);
                                                PluginAction actionBuilder1 = realms.createObject(PluginAction.class, UUID.randomUUID().toString());
                                                actionBuilder1.setHook("MerchantOutletID");
                                                actionBuilder1.setPluginCode(pluginItem.Code);
                                                actionBuilder1.setAction(ottopayPlugins.MerchantOutletID);
                                                Log.d("PLUGINS", "hook : MerchantOutletID");
                                                Log.d("PLUGINS", "pluginItem.Code : "+pluginItem.Code);
                                                Log.d("PLUGINS", "jsonArrayFormat : "+ottopayPlugins.MerchantOutletID);
                                            }

                                            // This code's integrated flag is copied into a
                                            // preference, true or false, on every sync that sends
                                            // the plugin.
                                            if(pluginItem.Code.equalsIgnoreCase("HBOttoCash")) {
                                                SettingPreferenceProvider.getInstance().setHBOttoCash(SyncDataActivity.this, pluginItem.Integrated);
                                            }

                                            // Prirerio credentials come from Options.Outlet and are
                                            // kept only for an integrated Prirerio plugin. A
                                            // malformed JSON only prints the error and leaves the
                                            // stored credentials unchanged.
                                            if (pluginItem.Integrated){
                                                if(pluginItem.Code.equalsIgnoreCase("Prirerio")){
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(pluginItem.Options).getJSONObject("Outlet");

                                                        String Password = jsonObject.getString("PrirerioPassword");
                                                        String Username = jsonObject.getString("PrirerioUsername");
                                                        SharedPreferencesProvider.getInstance().setPrireRioUsername(getApplicationContext(), Username);
                                                        SharedPreferencesProvider.getInstance().setPrireRioPassword(getApplicationContext(), Password);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }


                                        }
                                    });
                                }

                            }

                            // Each cash-plugin entry in the response becomes one HBOttoCash Realm
                            // row with a new UUID key, written in one transaction per entry.
                            if(result.HBOttoCash != null){
                                for (PluginHBOttoCash hbOttoCashItem : result.HBOttoCash) {
                                    realm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realms) {
                                            HBOttoCash builder = realms.createObject(HBOttoCash.class, UUID.randomUUID().toString());
                                            builder.setHBOttoCashID(hbOttoCashItem.HBOttoCashID);
                                            builder.setBranchID(hbOttoCashItem.BranchID);
                                            builder.setUserID(hbOttoCashItem.UserID);
                                            builder.setDate(hbOttoCashItem.Date);
                                            builder.setCreatedAt(hbOttoCashItem.CreatedAt);
                                        }
                                    });
                                }

                            }

                            UtilDatas.insertOrReplaceDtbGeneralSetting(getApplicationContext(), result.GeneralSettings);

                            RealmUtil.Companion.refresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The next request is posted to the main thread, where the Retrofit call
                        // and its timer Handler are created.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ParamSyncItem paramSyncItem = new ParamSyncItem();
                                paramSyncItem.Token = SharedPreferencesProvider.getInstance().getAccessToken(SyncDataActivity.this);
                                paramSyncItem.PageNumber = "1";
                                paramSyncItem.PageSize = "1000";
                                postSyncRetailItem(paramSyncItem);

                            }
                        });

                        // The server date is saved after the next step is posted, so it can be
                        // written while the retail item request is already running.
                        SharedPreferencesProvider.getInstance().setServerDate(SyncDataActivity.this, result.ServerDate);

                    }
                }).start();
            }

            @Override
            public void onFailure(Call<ResultSyncMaster> call, Throwable t) {
                // Transport failures, the timeout and an empty body all end here. The step counts
                // as done and a note goes to tv_error, and also to the skip list when the call was
                // canceled. The chain then continues with the first retail item page.
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;

                ++progressOfProgressBar;
                TorlaZoUtil.showLog("masuk error sync master");
                t.printStackTrace();
                // A message containing "Canceled" is taken to mean the one-minute timer fired; any
                // other failure is reported as an error. requireNonNullElse covers a Throwable
                // with no message.
                if (Objects.requireNonNullElse(t.getMessage(), "").contains("Canceled")) {
                    tv_skip_sync.append("Sync Master Skipped - Slow Internet Connection\n");
                    tv_error.append("Sync Master Skipped - Slow Internet Connection\n");
                } else {
                    tv_error.append("Error Sync Master\n");
                }
                ParamSyncItem paramSyncItem = new ParamSyncItem();
                paramSyncItem.Token = SharedPreferencesProvider.getInstance().getAccessToken(SyncDataActivity.this);
                paramSyncItem.PageNumber = "1";
                paramSyncItem.PageSize = "1000";
                postSyncRetailItem(paramSyncItem);
            }
        });
    }

    public void postSyncMenu(ParamDefault paramDefault) {

        apiInterface.postSyncMenu(paramDefault).enqueue(new Callback<ResultSyncMenu>() {
            @Override
            public void onResponse(Call<ResultSyncMenu> call, Response<ResultSyncMenu> response) {
                ResultSyncMenu result = response.body();
                for (DtbDeal dtbDeal : result.Deals) {
                    for (DtbDealCourse course : dtbDeal.Course) {
                        course.setJson_items(gson.toJson(course.Items));

                        UtilDatas.insertOrReplaceDtbDealCourseItem(getApplicationContext(), course.Items);
                    }
                    UtilDatas.insertOrReplaceDtbCourse(getApplicationContext(), dtbDeal.Course);
                    dtbDeal.setJson_course(gson.toJson(dtbDeal.Course));
                }
                UtilDatas.insertOrReplaceDtbDeal(getApplicationContext(), result.Deals);

                for (DtbCategory category : result.Categories) {
                    for (DtbMenu menu : category.Menu) {
                        menu.setJsonMenuNames(gson.toJson(menu.MenuNames));
                        menu.setJsonMenuDescriptions(gson.toJson(menu.MenuDescriptions));

                        UtilDatas.insertOrReplaceDtbMenuName(getApplicationContext(), menu.MenuNames);

                    }

                    UtilDatas.insertOrReplaceDtbMenu(getApplicationContext(), category.Menu);
                    category.setJson_menu(gson.toJson(category.Menu));
                }
                UtilDatas.insertOrReplaceDtbCategory(getApplicationContext(), result.Categories);
                UtilDatas.deleteEmptyDtbRetailCategory(getApplicationContext());

                for (DtbModifierGroup modifierGroup : result.ModifierGroups) {
                        UtilDatas.insertOrReplaceDtbModifierItem(getApplicationContext(), modifierGroup.ModifierItems);

                    modifierGroup.setJson_modifier_item(gson.toJson(modifierGroup.ModifierItems));

                    UtilDatas.insertOrReplaceDtbMenu(getApplicationContext(), modifierGroup.Menus);
                    modifierGroup.setJson_menu(gson.toJson(modifierGroup.Menus));
                }
                UtilDatas.insertOrReplaceDtbModifierGroup(getApplicationContext(), result.ModifierGroups);

                postSyncUser(paramDefault);
            }

            @Override
            public void onFailure(Call<ResultSyncMenu> call, Throwable t) {
                t.printStackTrace();
                TorlaZoUtil.showLogError(t.getMessage());
            }
        });

    }

    /**
     * Saves users and always continues with the cash categories, also after a failure or timeout.
     * Retail item sync passes its ParamSyncItem here, so the token that object carries is what
     * this step and the later steps send.
     */
    public void postSyncUser(ParamDefault paramDefault) {
        postTextStatus("Sync User", progressOfProgressBar);

        Call call = apiInterface.postSyncUser(paramDefault);
        Log.d("SYNC","Start sync user");
        handlerNetworkTimer = new Handler();
        handlerNetworkTimer.postDelayed(call::cancel, DELAY_1_MINUTE);

        call.enqueue(new Callback<ResultSyncUser>() {
            @Override
            public void onResponse(Call<ResultSyncUser> call, Response<ResultSyncUser> response) {
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;

                ++progressOfProgressBar;
                ResultSyncUser result = response.body();
                // Users are saved only when the body is non-null. An empty body still advances the
                // counter and the chain.
                if (result != null) UtilDatas.insertOrReplaceDtbUser(getApplicationContext(), result.Users);

                postSyncGetCashes(paramDefault);

            }

            @Override
            public void onFailure(Call<ResultSyncUser> call, Throwable t) {
                ++progressOfProgressBar;
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;

                if (Objects.requireNonNullElse(t.getMessage(), "").contains("Canceled")) {
                    tv_skip_sync.append("Sync User Skipped - Slow Internet Connection\n");
                    tv_error.append("Sync User Skipped - Slow Internet Connection\n");
                } else {
                    tv_error.append("Error Sync User\n");
                }
                postSyncGetCashes(paramDefault);

            }
        });

    }

    /**
     * Replaces discounts and promotions, then continues with customers. The response is processed
     * on a new thread, and the hand-over to postSyncCustomer goes back through runOnUiThread. An
     * empty body skips straight to customers without touching the stored data.
     */
    public void postSyncPromotion(ParamDefault paramDefault) {
        postTextStatus("Sync Promotion", progressOfProgressBar);

        Call call = apiInterface.postSyncPromotion(paramDefault);
        Log.d("SYNC","Start promotion sync");
        handlerNetworkTimer = new Handler();
        handlerNetworkTimer.postDelayed(call::cancel, DELAY_1_MINUTE);

        call.enqueue(new Callback<ResultSyncPromotion>() {
            @Override
            public void onResponse(Call<ResultSyncPromotion> call, Response<ResultSyncPromotion> response) {
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;

                ++progressOfProgressBar;
                ResultSyncPromotion result = response.body();
                if (result == null) { postSyncCustomer(paramDefault); return; }
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        // Bill-level and item discounts share one table. It is cleared once, here,
                        // so both inserts below add to the same emptied table. Global discounts
                        // are tagged DISCOUNT_BILL before they are saved.
                        UtilDatas.deleteAllDtbDiscount(getApplicationContext());
                        for(DtbDiscount dtbItemDiscount : result.GlobalDiscounts){
                            dtbItemDiscount.setDiscountType(GlobalConstant.DISCOUNT_BILL);
                        }
                        UtilDatas.insertOrReplaceDtbDiscount(getApplicationContext(), result.GlobalDiscounts);

                        UtilDatas.deleteAllDtbPromoApplyVariant(getApplicationContext());
                        UtilDatas.deleteAllDtbPromoFreeVariant(getApplicationContext());
                        // For each promotion, one apply row is written per AppliedFor variant and
                        // one free row per PromotionItem variant, keyed by variant and promotion
                        // IDs. Both link tables were cleared just above.
                        for(DtbPromo dtbPromo : result.Promotions){
                            for(DtbItemVariant dtbItemVariant : dtbPromo.AppliedFor){
                                DtbPromoApplyVariant dtbPromoApplyVariant = new DtbPromoApplyVariant();
                                dtbPromoApplyVariant.setItemVariantID(dtbItemVariant.getItemVariantID());
                                dtbPromoApplyVariant.setPromotionID(dtbPromo.getPromotionID());
                                UtilDatas.insertOrReplaceDtbPromoApplyVariant(getApplicationContext(), dtbPromoApplyVariant);
                            }

                            for(DtbItemVariant dtbItemVariant : dtbPromo.PromotionItem){
                                DtbPromoFreeVariant dtbPromoFreeVariant = new DtbPromoFreeVariant();
                                dtbPromoFreeVariant.setItemVariantID(dtbItemVariant.getItemVariantID());
                                dtbPromoFreeVariant.setPromotionID(dtbPromo.getPromotionID());
                                UtilDatas.insertOrReplaceDtbPromoItemVariant(getApplicationContext(), dtbPromoFreeVariant);
                            }
                        }
                        UtilDatas.insertOrReplaceDtbPromo(getApplicationContext(), result.Promotions);

                        UtilDatas.deleteAllDtbDiscountVariant(getApplicationContext());
                        // Item discounts with a non-null Detail get one variant link per detail
                        // entry and are tagged DISCOUNT_ON_MENU, even when Detail is empty. Those
                        // with a null Detail keep the type the server sent.
                        for(DtbDiscount dtbDiscount : result.ItemDiscounts){
                            if(dtbDiscount.Detail != null){
                                if(dtbDiscount.Detail.size() > 0){
                                    for (DtbItemVariant itemVariant : dtbDiscount.Detail) {
                                        DtbVariantDiscount dtbVariantDiscount = new DtbVariantDiscount();
                                        dtbVariantDiscount.setDiscountID(dtbDiscount.getDiscountID());
                                        dtbVariantDiscount.setItemVariantID(itemVariant.getItemVariantID());
                                        UtilDatas.insertOrReplaceDtbVariantDiscount(getApplicationContext(), dtbVariantDiscount);
                                    }
                                }
                                dtbDiscount.setDiscountType(GlobalConstant.DISCOUNT_ON_MENU);
                            }
                        }
                        UtilDatas.insertOrReplaceDtbDiscount(getApplicationContext(), result.ItemDiscounts);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                postSyncCustomer(paramDefault);
                            }
                        });
                    }

                }).start();
            }

            @Override
            public void onFailure(Call<ResultSyncPromotion> call, Throwable t) {
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;

                ++progressOfProgressBar;
                if (Objects.requireNonNullElse(t.getMessage(), "").contains("Canceled")) {
                    tv_skip_sync.append("Sync Promotion Skipped - Slow Internet Connection\n");
                    tv_error.append("Sync Promotion Skipped - Slow Internet Connection\n");
                } else {
                    tv_error.append("Error Sync Promotion\n");
                }

                postSyncCustomer(paramDefault);
            }
        });

    }

    /**
     * Downloads customers and their addresses, then continues with master data. As in the other
     * steps, an empty body, a failure or a timeout goes straight on to postSyncMaster.
     */
    public void postSyncCustomer(ParamDefault paramDefault) {
        postTextStatus("Sync Customer", progressOfProgressBar);

        ParamCustomer paramCustomer = new ParamCustomer();
        paramCustomer.Token = paramDefault.Token;
        paramCustomer.LocalID = paramDefault.LocalID;
        Call call = apiInterface.postSyncCustomer(paramCustomer);
        Log.d("SYNC","Start sync customer");
        handlerNetworkTimer = new Handler();
        handlerNetworkTimer.postDelayed(call::cancel, DELAY_1_MINUTE);

        call.enqueue(new Callback<ResultSyncCustomer>() {
            @Override
            public void onResponse(Call<ResultSyncCustomer> call, Response<ResultSyncCustomer> response) {
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;

                ++progressOfProgressBar;

                ResultSyncCustomer result = response.body();
                // An empty body moves on to master data without changing the stored customers, and
                // still counts as a finished step.
                if (result == null) { postSyncMaster(paramDefault); return; }

                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        // Customers without a LocalID get a random UUID first, because each
                        // address is linked to its customer through that LocalID.
                        for (DtbCustomer dtbCustomer : result.Customers) {
                            if (dtbCustomer.getLocalID() == null || dtbCustomer.getLocalID().trim().length() == 0) {
                                dtbCustomer.setLocalID(UUID.randomUUID().toString());
                            }
                            for (DtbCustomerAddress address : dtbCustomer.Addresses) {
                                address.setLocalIDCustomerID(dtbCustomer.getLocalID());
                            }
                            UtilDatas.insertOrReplaceDtbAddress(getApplicationContext(), dtbCustomer.Addresses);
                        }

                        UtilDatas.insertOrReplaceDtbCustomer(getApplicationContext(), result.Customers);
                        // After the upsert, local customers missing from this response are
                        // removed, so the server's list becomes the complete set.
                        UtilDatas.deleteDtbCustomerThatNotExistsOnServer(getApplicationContext(), result.Customers);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                postSyncMaster(paramDefault);
                            }
                        });
                    }
                }).start();

            }

            @Override
            public void onFailure(Call<ResultSyncCustomer> call, Throwable t) {
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;

                ++progressOfProgressBar;
                if (Objects.requireNonNullElse(t.getMessage(), "").contains("Canceled")) {
                    tv_skip_sync.append("Sync Customer Skipped - Slow Internet Connection\n");
                    tv_error.append("Sync Customer Skipped - Slow Internet Connection\n");
                } else {
                    tv_error.append("Error Sync  Customer\n");
                }

                postSyncMaster(paramDefault);
            }
        });

    }

    /**
     * Last request of the chain. It saves the printers and then calls doFinalAction, whatever the
     * outcome.
     */
    public void postSyncDevice(ParamDefault paramDefault) {
        postTextStatus("Sync Device", progressOfProgressBar);

        Call call = apiInterface.postSyncDevice(paramDefault);
        handlerNetworkTimer = new Handler();
        handlerNetworkTimer.postDelayed(call::cancel, DELAY_1_MINUTE);

        call.enqueue(new Callback<ResultSyncDevice>() {
            @Override
            public void onResponse(Call<ResultSyncDevice> call, Response<ResultSyncDevice> response) {
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;

                ResultSyncDevice result = response.body();
                // A null body saves nothing but still ends the sync through doFinalAction.
                if( result != null) {
                    for (DtbPrinter dtbPrinter : result.PrinterList) {
                        // Each printer is saved with status 1 and the name of its printer type.
                        // The name is looked up locally among the printer types that master sync
                        // stored earlier in the same run. An unknown type gives an empty name.
                        dtbPrinter.setStatusProgress(1);

                        DtbPrinterType printerType = UtilDatas.getPrinterType(getApplicationContext(), dtbPrinter.getPrinterTypeID());
                        if(printerType != null){
                            dtbPrinter.setPrinterTypeName(printerType.getPrinterTypeName());
                        }else{
                            dtbPrinter.setPrinterTypeName("");
                        }
                    }
                    UtilDatas.insertOrReplaceDtbPrinter(getApplicationContext(), result.PrinterList);
                }

                // Unlike most steps, this one advances the counter after the printers are saved.
                ++progressOfProgressBar;
                doFinalAction();
            }

            @Override
            public void onFailure(Call<ResultSyncDevice> call, Throwable t) {
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;

                ++progressOfProgressBar;

                if (Objects.requireNonNullElse(t.getMessage(), "").contains("Canceled")) {
                    tv_skip_sync.append("Sync Device Skipped - Slow Internet Connection\n");
                    tv_error.append("Sync Device Skipped - Slow Internet Connection\n");
                } else {
                    tv_error.append("Error Sync Device\n");
                }

                doFinalAction();
            }
        });
    }

    /**
     * Replaces the petty-cash categories, then continues with devices. The Realm transaction runs
     * on the callback thread with the activity's realm instance.
     */
    public void postSyncGetCashes(ParamDefault paramDefault){
        postTextStatus("Request Cash Category", progressOfProgressBar);

        Call call = apiInterface.postSyncGetCashes(paramDefault);
        handlerNetworkTimer = new Handler();
        handlerNetworkTimer.postDelayed(call::cancel, DELAY_1_MINUTE);

        call.enqueue(new Callback<ResultSyncGetCashes>() {
            @Override
            public void onResponse(Call<ResultSyncGetCashes> call, Response<ResultSyncGetCashes> response) {
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;

                ResultSyncGetCashes result = response.body();

                // The counter advances before the body is used, so an empty response also counts
                // as done.
                ++progressOfProgressBar;
                postTextStatus("Processing Cash Category", progressOfProgressBar);

                if(result != null){
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realms) {
                            // All categories are deleted and rebuilt from both lists with new
                            // random keys, and the type marks each one as expense or income. A
                            // null list adds nothing of that type. With an empty body the stored
                            // categories are left as they are.
                            realms.where(PettyCashCategory.class).findAll().deleteAllFromRealm();
                            if(result.ExpenseCashCategory != null){
                                for(ResultSyncGetCashes.CashCategory cashCategory : result.ExpenseCashCategory){
                                    PettyCashCategory builder = realms.createObject(PettyCashCategory.class, UUID.randomUUID().toString());
                                    builder.setCashCategoryID(cashCategory.CashCategoryID);
                                    builder.setCashCategoryName(cashCategory.CashCategoryName);
                                    builder.setCashCategoryType(PettyCashCategory.CategoryExpense);
                                }
                            }

                            if(result.IncomeCashCategory != null){
                                for(ResultSyncGetCashes.CashCategory cashCategory : result.IncomeCashCategory){
                                    PettyCashCategory builder = realms.createObject(PettyCashCategory.class, UUID.randomUUID().toString());
                                    builder.setCashCategoryID(cashCategory.CashCategoryID);
                                    builder.setCashCategoryName(cashCategory.CashCategoryName);
                                    builder.setCashCategoryType(PettyCashCategory.CategoryIncome);
                                }
                            }

                        }
                    });
                }

                postSyncDevice(paramDefault);
            }

            @Override
            public void onFailure(Call<ResultSyncGetCashes> call, Throwable t) {
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;

                ++progressOfProgressBar;

                if (Objects.requireNonNullElse(t.getMessage(), "").contains("Canceled")) {
                    tv_skip_sync.append("Sync Cash Category Skipped - Slow Internet Connection\n");
                    tv_error.append("Sync Cash Category Skipped - Slow Internet Connection\n");
                } else {
                    tv_error.append("Error Sync Cash Category\n");
                }

                postSyncDevice(paramDefault);
            }
        });
    }

    public void postSyncInventory(ParamDefault paramDefault) {
        postTextStatus("Sync Inventory", progressOfProgressBar);

        apiInterface.postSyncInventory(paramDefault).enqueue(new Callback<ResultSyncInventory>() {
            @Override
            public void onResponse(Call<ResultSyncInventory> call, Response<ResultSyncInventory> response) {
                ResultSyncInventory result = response.body();
                UtilDatas.insertOrReplaceDtbInventory(getApplicationContext(), result.Inventories);
                UtilDatas.insertOrReplaceDtbInventoryCategories(getApplicationContext(), result.InventoryCategories);
                UtilDatas.insertOrReplaceDtbIngredients(getApplicationContext(), result.Ingredients);
            }

            @Override
            public void onFailure(Call<ResultSyncInventory> call, Throwable t) {

            }
        });
    }

    /**
     * Downloads one page of the retail catalogue and saves it, then asks for the next page or
     * moves on to users. The counter advances once for the whole catalogue, after the last page or
     * on failure. The processing runs on the callback thread, not on a worker thread.
     */
    public void postSyncRetailItem(ParamSyncItem paramSyncItem) {
        postTextStatus("Sync Retail Item", progressOfProgressBar);

        Call call = apiInterface.postSyncRetailItem(paramSyncItem);

        Log.d("SYNC","Start sync item");
        handlerNetworkTimer = new Handler();
        handlerNetworkTimer.postDelayed(call::cancel, DELAY_1_MINUTE);

        call.enqueue(new Callback<ResultSyncRetailItem>() {
            @Override
            public void onResponse(Call<ResultSyncRetailItem> call, Response<ResultSyncRetailItem> response) {
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;

                ResultSyncRetailItem result = response.body();
                TorlaZoUtil.showLog("masuk onresponse getitem");
                // Price schemes are cleared at the start of every page, before the body is
                // checked. An empty body therefore leaves none, and each page leaves only its own
                // schemes.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.where(PriceSchemes.class).findAll().deleteAllFromRealm();
                    }
                });
                if (result != null) {
                    if(result.PriceSchemes != null) {
                        for (ResultSyncRetailItem.PriceSchemeObject dtbPriceScheme : result.PriceSchemes) {
                            // A scheme whose ID is already stored under ItemModifierPriceID is not
                            // created again, so an ID repeated in the list adds only one object.
                            PriceSchemes priceSchemes = realm.where(PriceSchemes.class).equalTo("ItemModifierPriceID", dtbPriceScheme.PriceSchemeID).findFirst();
                            if (priceSchemes == null) {
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        PriceSchemes priceSchemes = realm.createObject(PriceSchemes.class, dtbPriceScheme.PriceSchemeID);
                                        priceSchemes.setItemModifierPriceName(dtbPriceScheme.PriceSchemeName);
                                    }
                                });
                            }
                        }
                    }

                    // For each license entry with a date that parses, SentryBranchID is used as
                    // the branch when present, otherwise BranchID. The branch is saved as the
                    // login branch, so the last such entry wins. Its LicenseInfo row is created
                    // with a random key or updated in place.
                    if(result.LicenseInfo != null){
                        for(ResultSyncRetailItem.ResultLicenseInfo licenseInfo : result.LicenseInfo){
                            if(licenseInfo.SentryBranchID != null) {
                            Date licenseDate = DateHelper.getDateObjectFromString(licenseInfo.Date, DateHelper.date_format);
                                if(licenseDate != null) {
                                    SharedPreferencesProvider.getInstance().setBranchIDLogin(getApplicationContext(), licenseInfo.SentryBranchID);
                                    realm.executeTransaction(new Realm.Transaction() {
                                        // licenseData is a field of the anonymous Transaction. It
                                        // is looked up with the activity's realm when the
                                        // Transaction object is built, just before
                                        // executeTransaction opens the write.
                                        LicenseInfo licenseData = realm.where(LicenseInfo.class).equalTo("BranchID", licenseInfo.SentryBranchID).findFirst();

                                        @Override
                                        public void execute(Realm realm) {
                                            if (licenseData == null) {
                                                LicenseInfo info = realm.createObject(LicenseInfo.class, UUID.randomUUID().toString());
                                                info.setBranchID(licenseInfo.SentryBranchID);
                                                info.setProductID(licenseInfo.ProductID);
                                                info.setLicenseDate(licenseDate);
                                            } else {
                                                LicenseInfo info = realm.where(LicenseInfo.class).equalTo("BranchID", licenseInfo.SentryBranchID).findFirst();
                                                info.setProductID(licenseInfo.ProductID);
                                                info.setLicenseDate(licenseDate);
                                            }
                                        }
                                    });
                                }
                            }else{
                                Date licenseDate = DateHelper.getDateObjectFromString(licenseInfo.Date, DateHelper.date_format);
                                if(licenseDate != null) {
                                    SharedPreferencesProvider.getInstance().setBranchIDLogin(getApplicationContext(), licenseInfo.BranchID);
                                    realm.executeTransaction(new Realm.Transaction() {
                                        LicenseInfo licenseData = realm.where(LicenseInfo.class).equalTo("BranchID", licenseInfo.BranchID).findFirst();

                                        @Override
                                        public void execute(Realm realm) {
                                            if (licenseData == null) {
                                                LicenseInfo info = realm.createObject(LicenseInfo.class, UUID.randomUUID().toString());
                                                info.setBranchID(licenseInfo.BranchID);
                                                info.setProductID(licenseInfo.ProductID);
                                                info.setLicenseDate(licenseDate);
                                            } else {
                                                LicenseInfo info = realm.where(LicenseInfo.class).equalTo("BranchID", licenseInfo.BranchID).findFirst();
                                                info.setProductID(licenseInfo.ProductID);
                                                info.setLicenseDate(licenseDate);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                }

                // Only at this point does an empty body become a failure, after the Realm parts
                // above have run.
                if (result == null) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }

                if (paramSyncItem.PageNumber.equalsIgnoreCase("1")) {
                    // first page: clear stored categories, items, variants, variant key values and bundles
                    UtilDatas.deleteAllDtbRetailCategory(getApplicationContext(), UtilDatas.getAllCategory(getApplicationContext()));
                    UtilDatas.deleteAllDtbRetailItem(getApplicationContext(), UtilDatas.getAllRetailItems(getApplicationContext()));
                    UtilDatas.deleteAllDtbItemVariant(getApplicationContext(), UtilDatas.getAllItemVariant(getApplicationContext()));
                    UtilDatas.deleteAllDtbVariantKeyValue(getApplicationContext());
                    UtilDatas.deleteAllDtbItemVariantBundle(getApplicationContext());
                }

                // Each category, item and spec gets a random LocalID when the server sends none.
                // Children are linked to their parents through these local IDs.
                for (DtbCategory category : result.Categories) {
                    if (category.getLocalID() == null) {
                        category.setLocalID(UUID.randomUUID().toString());
                    }
                    List<Long> listItemID = new ArrayList<Long>();

                    List<DtbCategorySpec> specs = category.SpecificationKeys;
                    if (specs != null) {
                        for (DtbCategorySpec spec : specs) {
                            if (spec.getLocalID() == null) {
                                spec.setLocalID(UUID.randomUUID().toString());
                            }
                            spec.setCategoryID(category.getCategoryID());
                            spec.setLocalIDCategoryID(category.getLocalID());
                        }
                    }
                    // Specs stored under this category's LocalID are deleted before the new ones
                    // are saved, so the new list replaces them instead of adding to them.
                    UtilDatas.deleteDtbRetailCategorySpecs(getApplicationContext(), UtilDatas.getAllCategorySpecByLocalIDCategoryID(getApplicationContext(), category.getLocalID()));
                    UtilDatas.insertOrReplaceDtbCategorySpec(getApplicationContext(), specs);


                    for (DtbRetailItem item : category.Items) {
                        if (item.getLocalID() == null) {
                            item.setLocalID(UUID.randomUUID().toString());
                        }

                        item.setLocalIDCategoryID(category.getLocalID());
                        // Variant keys are kept both as JSON on the item and as rows of their own.
                        item.setJsonVariantKeys(gson.toJson(item.VariantKeys));

                        listItemID.add(item.getItemID());

                        UtilDatas.insertOrReplaceDtbVariantKey(getApplicationContext(), item.VariantKeys);

                        for (DtbItemVariant itemVariant : item.Variants) {
                            itemVariant.setLocalIDItemID(item.getLocalID());
                            itemVariant.setJsonVariantKey(gson.toJson(itemVariant.VariantKeyValues));
                            // Every variant stores the whole PriceSchemes list of this page as
                            // JSON, not only the schemes that apply to it.
                            itemVariant.setJsonPriceSchemes(new Gson().toJson(result.PriceSchemes));
                            itemVariant.setJsonInventoryConversion(new Gson().toJson(itemVariant.InventoryConversion));
                            for(DtbItemVariantKeyValues itemVariantKeyValues : itemVariant.VariantKeyValues){
                                UtilDatas.insertOrReplaceSingleDtbVariantKeyValue(getApplicationContext(), itemVariantKeyValues);
                            }
                            UtilDatas.insertOrReplaceDtbItemVariantImage(getApplicationContext(), itemVariant.Images);
                        }

                        // Variants are saved before the bundle rows. Bundles are written only for
                        // variants flagged as bundles, keyed by the variant ID.
                        UtilDatas.insertOrReplaceDtbitemVariant(getApplicationContext(), item.Variants);

                        for (DtbItemVariant itemVariant : item.Variants) {
                            if(itemVariant.getBundle()) {
                                UtilDatas.insertDtbItemVariantBundle(getApplicationContext(), itemVariant.Bundles, itemVariant.getItemVariantID());
                            }
                        }

                        for (DtbCategorySpecValue spec : item.SpecificationValues) {
                            if (spec.getLocalID() == null) {
                                spec.setLocalID(UUID.randomUUID().toString());
                            }
                            spec.setLocalIDItemID(item.getLocalID());
                        }
                        // Spec values stored under this item's LocalID are replaced by the new
                        // list. These two calls take getDaoSession() instead of a Context.
                        UtilDatas.deleteDtbCategorySpecValues(getDaoSession(), UtilDatas.getSpecificCategorySpecValueByID(getDaoSession(), item.getLocalID()));
                        UtilDatas.insertOrReplaceDtbCategorySpecValue(getApplicationContext(), item.SpecificationValues);
                    }

                    UtilDatas.insertOrReplaceDtbRetailItem(getApplicationContext(), category.Items);
                    // The category keeps the IDs of its items on this page as a JSON list. The
                    // list is set after the items are saved and before the categories are.
                    category.setJsonItems(gson.toJson(listItemID));
                }

                UtilDatas.insertOrReplaceDtbCategory(getApplicationContext(), result.Categories);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Another page is requested while page size times page number is below
                        // TotalItemCount. Example: size 1000, total 2500. Page 2 gives 2000 <
                        // 2500, so page 3 is requested. Page 3 gives 3000, so the catalogue is
                        // done and users follow. A missing PageSize ends paging at once. parseInt
                        // throws if PageNumber or TotalItemCount is missing or not a number.
                        if (result.PageSize != null) {
                            int currentTotalItem = Integer.parseInt(result.PageSize) * Integer.parseInt(result.PageNumber);
                            if (currentTotalItem < Integer.parseInt(result.TotalItemCount)) {
                                ParamSyncItem paramSyncItem = new ParamSyncItem();
                                paramSyncItem.Token = SharedPreferencesProvider.getInstance().getAccessToken(SyncDataActivity.this);
                                paramSyncItem.PageNumber = String.valueOf(Integer.parseInt(result.PageNumber) + 1);
                                paramSyncItem.PageSize = result.PageSize;
                                postSyncRetailItem(paramSyncItem);
                            } else {
                                ++progressOfProgressBar;
                                postSyncUser(paramSyncItem);
                            }
                        } else {
                            ++progressOfProgressBar;
                            postSyncUser(paramSyncItem);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<ResultSyncRetailItem> call, Throwable t) {
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;
                TorlaZoUtil.showLog("masuk onFailure getitem");
                TorlaZoUtil.showLog("failed to sync, timeout");

                if (Objects.requireNonNullElse(t.getMessage(), "").contains("Canceled")) {
                    tv_skip_sync.append("Sync Retail Item Skipped - Slow Internet Connection\n");
                    tv_error.append("Sync Retail Item Skipped - Slow Internet Connection\n");
                } else {
                    tv_error.append("Error Sync Retail Item\n");
                }

                ++progressOfProgressBar;
                postSyncUser(paramSyncItem);
            }
        });
    }

    /**
     * First request after the intent services. It stores the chosen branch as JSON and continues
     * with the next-bill value in every case.
     */
    public void postSyncBranch(ParamDefault paramDefault){
        postTextStatus("Request Branch Model", progressOfProgressBar);

        Call call = apiInterface.postSyncBranch(paramDefault);
        handlerNetworkTimer = new Handler();
        handlerNetworkTimer.postDelayed(call::cancel, DELAY_1_MINUTE);

        call.enqueue(new Callback<ResultSyncBranch>() {
            @Override
            public void onResponse(Call<ResultSyncBranch> call, Response<ResultSyncBranch> response) {
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;

                ResultSyncBranch result = response.body();

                ++progressOfProgressBar;
                postTextStatus("Processing Branch Model", progressOfProgressBar);

                // With an empty body the stored branch is left as it was.
                if (result != null) SharedPreferencesProvider.getInstance().setChoosenBranch(SyncDataActivity.this, new Gson().toJson(result.Branch));

                getNextBillValue(paramDefault);
            }

            @Override
            public void onFailure(Call<ResultSyncBranch> call, Throwable t) {
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;

                if (Objects.requireNonNullElse(t.getMessage(), "").contains("Canceled")) {
                    tv_skip_sync.append("Get Branch Model Skipped - Slow Internet Connection\n");
                    tv_error.append("Get Branch Model Skipped - Slow Internet Connection\n");
                } else {
                    tv_error.append("Error Get Branch Model\n");
                }

                ++progressOfProgressBar;
                getNextBillValue(paramDefault);
            }
        });
    }

    /**
     * Fetches the last bill sequence for the current year, month and terminal, updates the local
     * bill counter, then continues with promotions. It is the entry point for FIRST_SYNC and
     * startSync, and the step after the branch request.
     */
    public void getNextBillValue(ParamDefault paramDefault) {
        postTextStatus("Sync Next Bill Value", progressOfProgressBar);
        Log.d("SYNC","Get bill value");

        ParamNextBill paramNextBill = new ParamNextBill();
        paramNextBill.Token = paramDefault.Token;
        paramNextBill.Year = TorlaZoUtil.getYearForNextBill();
        paramNextBill.Month = TorlaZoUtil.getMonthForNextBill();
        paramNextBill.RegisterNumber = SharedPreferencesProvider.getInstance().getTerminalNumber(this);

        Call call = apiInterface.postGetNextBill(paramNextBill);
        handlerNetworkTimer = new Handler();
        handlerNetworkTimer.postDelayed(call::cancel, DELAY_1_MINUTE);

        call.enqueue(new Callback<ResultNextBill>() {
            @Override
            public void onResponse(Call<ResultNextBill> call, Response<ResultNextBill> response) {
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;

                ++progressOfProgressBar;
                ResultNextBill resultNextBill = response.body();

                // The counter is changed only when the body is present with Status 0. It follows
                // the same rules as the receivable counter in postSyncMaster. In the same period
                // the stored value is overwritten with the server sequence. In another period it
                // is overwritten only if its sequence is smaller. A missing, empty or "0" value is
                // replaced outright.
                if (resultNextBill != null && resultNextBill.Status == 0) {
                    String current_year_month_DB = TorlaZoUtil.getYearForNextBill() + TorlaZoUtil.getMonthForNextBill();
                    String terminal_DB = SharedPreferencesProvider.getInstance().getTerminalNumber(SyncDataActivity.this);
                    // From index 5 on, the server value must be a number. A shorter or non-numeric
                    // value makes substring or new BigDecimal throw.
                    String lastBillSequenceNumber = resultNextBill.LastBillSequenceNumber.substring(5);
                    BigDecimal lastBillNumber = new BigDecimal(lastBillSequenceNumber);
                    String currentBillValue = SharedPreferencesProvider.getInstance().getCurrentBillValue(SyncDataActivity.this);
                    if(currentBillValue != null && !currentBillValue.equalsIgnoreCase("") && !currentBillValue.equalsIgnoreCase("0")){
                        String current_year_month = currentBillValue.substring(0, 4);
                        String billNumber = currentBillValue.substring(5);
                        BigDecimal currentBillNumber = new BigDecimal(billNumber);
                        if(current_year_month.equalsIgnoreCase(current_year_month_DB)){
                            currentBillValue = current_year_month_DB + terminal_DB + lastBillSequenceNumber;
                            SharedPreferencesProvider.getInstance().setCurrentBillValue(SyncDataActivity.this, currentBillValue);
                        }else{
                            if(currentBillNumber.compareTo(lastBillNumber) < 0){
                                currentBillValue = current_year_month_DB + terminal_DB + lastBillSequenceNumber;
                                SharedPreferencesProvider.getInstance().setCurrentBillValue(SyncDataActivity.this, currentBillValue);
                            }
                        }
                    }else{
                        currentBillValue = current_year_month_DB + terminal_DB + lastBillSequenceNumber;
                        SharedPreferencesProvider.getInstance().setCurrentBillValue(SyncDataActivity.this, currentBillValue);
                    }
                }

                postSyncPromotion(paramDefault);
            }

            @Override
            public void onFailure(Call<ResultNextBill> call, Throwable t) {
                if(handlerNetworkTimer != null) {handlerNetworkTimer.removeCallbacksAndMessages(null);}
                handlerNetworkTimer = null;

                ++progressOfProgressBar;

                if (Objects.requireNonNullElse(t.getMessage(), "").contains("Canceled")) {
                    tv_skip_sync.append("Sync Next Bill Value Skipped - Slow Internet Connection\n");
                    tv_error.append("Sync Next Bill Value Skipped - Slow Internet Connection\n");
                } else {
                    tv_error.append("Error Sync Next Bill Value\n");
                }

                postSyncPromotion(paramDefault);
            }
        });
    }

    /**
     * Exit used by the finish button on the error layout. It unregisters the receiver if still
     * registered, records the sync time and opens PinActivity marked FromSync. It then finishes
     * without setting RESULT_OK and broadcasts POST_OFFLINE_TRIGGER with syncActivity set to
     * false.
     */
    public void doFinalActionError() {
        if (registerReceiver) {
            unregisterReceiver(sync_receiver);
            registerReceiver = false;
        }

        SharedPreferencesProvider.getInstance().setLastSync(SyncDataActivity.this, TorlaZoUtil.getCurrentTime());
        compareDate();
        Bundle bundle = new Bundle();
        bundle.putBoolean("FromSync", true);
        openNewActivity(PinActivity.class, bundle);
        finish();
        sendBroadcast(new Intent("POST_OFFLINE_TRIGGER").putExtra("syncActivity",false));
    }

    /**
     * End of the request chain. A note appended to tv_error by a skipped or failed step keeps the
     * user on the error layout, where the finish button leads to doFinalActionError. Otherwise the
     * version, the need-sync flag and the sync time are saved, and PinActivity opens with
     * RESULT_OK.
     */
    public void doFinalAction() {
        if (registerReceiver) {
            unregisterReceiver(sync_receiver);
            registerReceiver = false;
        }
        if(!tv_error.getText().equals("")){
            showErrorFound();
            tv_error.append("\n\nPlease make sure that your Internet Connection is fine and Try Again.");
        }else {

            Log.d("SYNC","End sync");
            SharedPreferencesProvider.getInstance().setVersion(getApplicationContext(), 1);
            SharedPreferencesProvider.getInstance().setNeedSync(getApplicationContext(), true);
            SharedPreferencesProvider.getInstance().setLastSync(SyncDataActivity.this, TorlaZoUtil.getCurrentTime());
            compareDate();
            Bundle bundle = new Bundle();
            bundle.putBoolean("FromSync", true);
            openNewActivity(PinActivity.class, bundle);
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (registerReceiver) {
            unregisterReceiver(sync_receiver);
            registerReceiver = false;
        }
    }
}
