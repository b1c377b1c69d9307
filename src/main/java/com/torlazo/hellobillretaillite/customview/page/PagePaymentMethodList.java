/*
 * Shows the payment methods of one sale in a horizontal list and turns a tap into a payment. init
 * loads the sale by localID and wires the click handler, and setAdapterPaymentMethods fills the
 * list afterwards. setTvCashPay must be called before any confirmed tap, because the confirm path
 * writes to that view. A confirmed tap stores a payment for the whole sale total through
 * SalesPaymentSingleton and recomputes the sale totals. It may then pass this view to the host's
 * CIMB flow or launch the Prirerio app. The Prirerio path shows a progress dialog whose Cancel
 * button stays disabled during a ten-second countdown driven by countRunnable.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.CashPaymentActivity;
import com.torlazo.hellobillretaillite.activity.PCLActivity;
import com.torlazo.hellobillretaillite.adapter.PaymentMethodListAdapter;
import com.torlazo.hellobillretaillite.api.SalesPaymentSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceCimbActivity;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbMPOST;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbPredefinedPaymentMethod;
import com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;

import java.util.List;

/**
 * Horizontal strip of payment methods for the sale identified by localID. A click either records a
 * full payment at once or hands the sale off to a card or Prirerio flow.
 */
public class PagePaymentMethodList extends LinearLayout {

    private RecyclerView rvPaymentMethod;
    /**
     * Fetched once in init. Every amount shown or paid later is read from this object when the tap
     * happens.
     */
    Sales sales;
    /**
     * Created once in initDialog and reused by every showLoadingDialog call.
     */
    public ProgressDialog progressDialog;
    private TextView tvCashPay;
    private String allowedPayment;

    private final static int SWIPE_PAY_CODE = 555;

    DaoSession daoSession;
    String localID;
    Realm realm;
    String swipePayment;
    /**
     * countRunnable sets this to true once the countdown reaches zero. The Cancel click only
     * closes the dialog when it is true.
     */
    public Boolean isCancelable = false;
    /**
     * Must be true for countRunnable to keep counting. payWithPrireRio sets it before showing the
     * dialog, and a permitted Cancel clears it.
     */
    public Boolean isOnProgress = false;
    /**
     * Countdown length in seconds. timer_now is reset to this value on each showLoadingDialog and
     * drops by one per second.
     */
    private Integer timer = 10;
    private Integer timer_now = timer;
    private Handler countDownTimer;
    DtbPaymentMethod swipePaymentMethod;
    /**
     * Set by payWithPrireRio together with dtbPaymentMethod when it starts the PrireRio wait.
     */
    private String payment = "0";
    DtbPaymentMethod dtbPaymentMethod;

    public PagePaymentMethodList(Context context) {
        super(context);
        initView();
    }

    public PagePaymentMethodList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.page_payment_method_list, this);
    }

    public void setTvCashPay(TextView tvCashPay) {
        this.tvCashPay = tvCashPay;
    }

    public void setAllowedPayment(String allowedPayment) {
        this.allowedPayment = allowedPayment;
    }

    /**
     * Must run before setAdapterPaymentMethods, which needs the rvPaymentMethod found here. The
     * realm, session and localID are kept for the click handler, so every payment is made against
     * this same sale.
     */
    public void init(final Realm realm,
                     final DaoSession daoSession,
                     final String localID) {
        this.localID = localID;
        this.realm = realm;
        this.daoSession = daoSession;
        this.sales = SalesSingleton.getInstance().getSales(realm, localID);

        // Creates the handler and progress dialog that showLoadingDialog relies on.
        initDialog();
        rvPaymentMethod = (RecyclerView) findViewById(R.id.rvPaymentMethod);
        rvPaymentMethod.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL,
                false));

        ItemClickSupport.addTo(rvPaymentMethod).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, final int position, View v) {
                // The item at position 0 never reacts to a tap.
                if (position != 0) {
                    final DtbPaymentMethod dtbPaymentMethod = ((PaymentMethodListAdapter) recyclerView.getAdapter()).getItem(position);
                    // Predefined ID 4 goes straight to the Prirerio check and skips the
                    // confirmation dialog that the other methods show.
                    if(dtbPaymentMethod.getPredefinedPaymentMethodID() != null && dtbPaymentMethod.getPredefinedPaymentMethodID() == 4){
                        payWithPrireRio(dtbPaymentMethod, sales.getTotalSalesTransaction(), false);
                    }else {
                        // Asks before paying. The message shows the total from convertPrice with
                        // commas turned into dots, so if convertPrice returns 150,000 the text
                        // reads Rp 150.000.
                        TorlaZoUtil.createDialog(getContext(),
                                "Pay with " + dtbPaymentMethod.getPaymentMethodName(), "Are you sure you want to pay with " + dtbPaymentMethod.getPaymentMethodName() + "?\n"
                                        + "The total amount to pay is Rp " + TorlaZoUtil.convertPrice(Double.valueOf(sales.getTotalSalesTransaction())).replaceAll(",", "."), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Shows the full total as paid, using the same
                                        // comma-to-dot conversion as the prompt.
                                        tvCashPay.setText("" + TorlaZoUtil.convertPrice(Double.valueOf(sales.getTotalSalesTransaction()))
                                                .replace(",", "."));
                                        UtilDatas.getDtbMPosByLocalID(getContext().getApplicationContext(), dtbPaymentMethod.getMPosLocalID());
                                        // A method with no predefined ID only updates the text
                                        // above, and no payment is stored.
                                        if (dtbPaymentMethod.getPredefinedPaymentMethodID() != null) {
                                            DtbPredefinedPaymentMethod predefinedPaymentMethod = UtilDatas.getSinglePredefinedPaymentMethod(getContext().getApplicationContext(),
                                                    dtbPaymentMethod.getPredefinedPaymentMethodID());
                                            // The amount is the whole sale total, so one confirmed
                                            // tap settles the sale in full.
                                            SalesPaymentSingleton.getInstance().addPayment(realm,
                                                    getContext(),
                                                    daoSession,
                                                    localID,
                                                    dtbPaymentMethod,
                                                    sales.getTotalSalesTransaction());
                                            // Runs after addPayment so that the sale's totals
                                            // include the payment just stored.
                                            SalesSingleton.getInstance().calculateTotalSalesTransaction(getContext(),
                                                    realm,
                                                    daoSession,
                                                    localID);
                                            // IDs 3 and 4 continue to the CIMB and Prirerio flows
                                            // after the payment is stored. For any other ID the
                                            // payment is already recorded and nothing further
                                            // starts.
                                            if (predefinedPaymentMethod.getPredefinedPaymentMethodID() == 3) {
                                                requestCCCimb();
                                            } else if (predefinedPaymentMethod.getPredefinedPaymentMethodID() == 0) {
                                                if (getContext() instanceof CashPaymentActivity) {
                                                }
                                            } else if (predefinedPaymentMethod.getPredefinedPaymentMethodID() == 4) {
                                                TorlaZoUtil.showLog("ini cashlezz");
                                                requestPrirerio();
                                            } return;
                                        }
                                    }
                                }, null).show();
                    }

                }
            }
        });
    }

    /**
     * Must run before showLoadingDialog, which posts to countDownTimer and reuses progressDialog.
     */
    public void initDialog() {
        countDownTimer = new Handler();
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("");
        progressDialog.setCancelable(false);
    }

    /**
     * Requires the "Prirerio" plugin row to exist and be integrated. On success it only shows the
     * loading dialog and keeps the method and amount in fields.
     */
    private void payWithPrireRio(
            DtbPaymentMethod dtbPaymentMethod,
            String payment,
            boolean isSplit) {
        PluginDetailItem pluginDetailItem = realm.where(PluginDetailItem.class).equalTo("CODE", "Prirerio").findFirst();
        if (pluginDetailItem != null && pluginDetailItem.getINTEGRATED()) {
            // The error appears only when both the username and the password are empty. If either
            // one is set, the flow goes on to the loading dialog.
            if (SharedPreferencesProvider.getInstance().getPrireRioUsername(getContext()).equalsIgnoreCase("") &&
                    SharedPreferencesProvider.getInstance().getPrireRioPassword(getContext()).equalsIgnoreCase("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("Error");
                builder.setMessage("Username or password empty!");
                builder.setCancelable(false);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        /*do the nothing inside this*/
                    }
                });
                builder.show();
            } else {
                // Set before showLoadingDialog so that the first countRunnable pass counts down
                // instead of stopping at once.
                isOnProgress = true;
                showLoadingDialog("Connecting to PrireRio...");
                this.dtbPaymentMethod = dtbPaymentMethod;
                this.payment = payment;
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Permission Error");
            builder.setMessage("Please enable PrireRio plugin to use this payment!");
            builder.setCancelable(false);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    /*do the nothing inside this*/
                }
            });
            builder.show();
        }
    }


    /**
     * Does nothing when the dialog is already showing, so a second call neither restarts the
     * countdown nor changes the message.
     */
    public void showLoadingDialog(String message) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            isCancelable = false;
            timer_now = timer;
            // The runnable is queued on countDownTimer, not run inline, and it relabels the Cancel
            // button created by show() below.
            countDownTimer.post(countRunnable);
            progressDialog.setTitle("");
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            // The button stays disabled until the countdown ends. The click only hides the dialog
            // once isCancelable is true.
            progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (isCancelable) {
                        isOnProgress = false;
                        hideLoadingDialog();
                    }
                }
            });
            progressDialog.show();
            // Disabled right after show(), because getButton returns the button only once the
            // dialog has been shown.
            progressDialog.getButton(progressDialog.BUTTON_NEGATIVE).setEnabled(false);
        }
    }

    /**
     * Runs once per second while isOnProgress is true. With timer at 10, the button reads Cancel
     * (10) down to Cancel (1). On the eleventh pass, about ten seconds in, it reads Cancel and is
     * enabled. If isOnProgress turns false, the chain stops and nothing is posted again.
     */
    private Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            if (isOnProgress) {
                if (timer_now != 0) {
                    progressDialog.getButton(progressDialog.BUTTON_NEGATIVE).setText("Cancel (" + timer_now + ")");
                    timer_now--;
                    countDownTimer.postDelayed(countRunnable, 1000L);
                } else {
                    progressDialog.getButton(progressDialog.BUTTON_NEGATIVE).setText("Cancel");
                    progressDialog.getButton(progressDialog.BUTTON_NEGATIVE).setEnabled(true);

                    isCancelable = true;
                }
            }
        }
    };

    /**
     * Only dismisses the dialog. It does not stop countRunnable or reset isOnProgress.
     */
    public void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Requires init to have run first. The adapter also receives allowedPayment, so
     * setAllowedPayment must be called before this for the value to take effect.
     */
    public void setAdapterPaymentMethods(List<DtbPaymentMethod> dtbPaymentMethods) {
        rvPaymentMethod.setAdapter(new PaymentMethodListAdapter(dtbPaymentMethods, true, allowedPayment));
    }

    /**
     * Opens PCLActivity through the host TorlaZoActivity, with the device address as the
     * address_pcl extra. A null mpost or an address that is blank after trim only shows a toast
     * and starts nothing.
     */
    public void requestCCIgenico(ParamSales.Payments payments, DtbMPOST mpost) {
        Intent intent = new Intent(getContext(), PCLActivity.class);


        if (mpost != null) {
            if (mpost.getDevice_address().trim().length() == 0) {
                TorlaZoUtil.showToast(getContext(), "Anda belum setting mpos device!");
                return;
            }
            intent.putExtra("address_pcl", mpost.getDevice_address() + "");
        }

        if (mpost != null) {
            ((TorlaZoActivity)getContext()).openActivityWithOutSideIntent(payments, intent);
        } else {
            TorlaZoUtil.showToast(getContext(), "Anda belum setting mpos device!");
        }
    }

    /**
     * The host activity must extend TorlaZoServiceCimbActivity. Otherwise only an error is
     * logged.
     */
    public void requestCCCimb() {
        if (getContext() instanceof TorlaZoServiceCimbActivity) {
            ((TorlaZoServiceCimbActivity) getContext()).processCIMBTranscation(this);
        } else {
            TorlaZoUtil.showLogError("Are u already extended from TorlaZoServiceCimbActivity?");
        }
    }

    /**
     * Launches the Prirerio app with request code 123. The host must be a
     * TorlaZoServiceCimbActivity for the cast to succeed.
     */
    private void requestPrirerio() {
        // The chosen branch is stored as JSON in shared preferences. Its BranchName becomes the
        // merchant name passed to the app.
        ResultLogin.Store.Branch choosenBranch = new Gson().fromJson(SharedPreferencesProvider.getInstance().getChoosenBranch(getContext().getApplicationContext()), ResultLogin.Store.Branch.class);

        Intent intent;
        PackageManager manager = getContext().getPackageManager();
        try {
            intent = manager.getLaunchIntentForPackage("com.prirerio.android.garuda");
            // A missing package gives a null launch intent. Throwing here sends that case to the
            // same not-installed toast as a lookup failure.
            if (intent == null) {
                throw new PackageManager.NameNotFoundException();
            }
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.putExtra("com.prirerio.android.api.field.MERCHANT_NAME", choosenBranch.BranchName + "");
            intent.putExtra("com.prirerio.android.api.field.DESCRIPTION", "Powered by Torlazo POS");
            ((TorlaZoServiceCimbActivity) getContext()).startActivityForResult(intent, GlobalConstant.CASHLEZZ);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(getContext(), "Prirerio application is not installed.", Toast.LENGTH_LONG).show();
        }
    }
}
