/*
 * Shows a payment dialog that asks a REST API for a payment QR code for the sale amount, shows it
 * on screen and on a customer display, then polls payment status until the server reports a result
 * or the cashier cancels or forces confirmation. The constructor stores its dependencies and calls
 * initView, which binds the views, wires the buttons and calls getQR. A successful QR response
 * posts waitStatus to the handler, and waitStatus runs checkStatus on the UI thread. The shared
 * status callback then finishes the payment, schedules the next poll, or stops polling and offers
 * force confirm. The two Retrofit calls and the pending poll are cancelled on every exit path, and
 * both listeners are called without a null check, so they need to be set before the user can close
 * or finish the dialog.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.helper.QRCode;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.parameter.posParam.item.InfoObject;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGetDSPQRCode;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGetDSPQRStatus;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetDSPQRCode;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetDSPQRStatus;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.IminD1;

import io.realm.Realm;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogDSP extends Dialog {

    Context mContext;
    @BindView(R.id.ivQrCode)
    ImageView ivQRCode;
    @BindView(R.id.btnClose)
    LinearLayout btnClose;
    @BindView(R.id.btnCheckStatus)
    Button btnCheckStatus;
    @BindView(R.id.btnForceConfirm)
    Button btnForceConfirm;
    @BindView(R.id.btnRetryQRCode)
    Button btnRetryQRCode;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.pbLoadingCircle)
    ProgressBar pbLoadingCircle;
    @BindView(R.id.tvPayment)
    TextView tvPayment;
    @BindView(R.id.tv_title_popup)
    TextView tvTitlePopup;
    @BindView(R.id.ivQRISLogo)
    ImageView ivQRISLogo;
    @BindView(R.id.iv_powered_by)
    ImageView ivPoweredBy;
    @BindView(R.id.llPoweredBy)
    LinearLayout llPoweredBy;
    @BindView(R.id.llQRCode)
    LinearLayout llQRCode;
    @BindView(R.id.tvMerchantName)
    TextView tvMerchantName;
    @BindView(R.id.tvMerchantID)
    TextView tvMerchantID;
    @BindView(R.id.tvTerminalID)
    TextView tvTerminalID;
    String payment;
    ApiInterface apiInterface;
    Call<ResultGetDSPQRCode> requestQRCode;
    Call<ResultGetDSPQRStatus> requestQRStatus;
    ParamGetDSPQRCode paramGetDSPQRCode;
    String token;
    Integer userID;
    /**
     * Becomes true only when the cashier confirms a forced payment. It is passed to the success
     * listener so the caller can tell a forced result from one the server confirmed.
     */
    Boolean forcePayment = false;
    /**
     * Records whether the latest status request came from the check button. The shared callback
     * cannot take parameters, so it reads this field instead; each checkStatus call overwrites it
     * before its response arrives.
     */
    Boolean fromCheckStatus = false;
    DtbPaymentMethod dtbPaymentMethod;
    /**
     * Created on the constructing thread and used only to post and remove waitStatus, so at most
     * the scheduled polls go through it.
     */
    Handler handler;
    /**
     * Milliseconds between automatic status polls, so the first poll runs five seconds after the
     * QR is shown.
     */
    int delay = 5000;
    DaoSession daoSession;
    private OnSuccessDSPQRPayment onSuccessDSPQRPayment;
    private OnCloseDSPQRPayment onCloseDSPQRPayment;
    /**
     * Sent in both the QR request and the status request, which is how the server links a status
     * query to the QR it issued.
     */
    String localID;
    private Realm realm;
    private Sales sales;
    private ToolboxDriver toolboxDriver;


    public void setOnCloseDSPQRPayment(OnCloseDSPQRPayment onCloseDSPQRPayment) {
        this.onCloseDSPQRPayment = onCloseDSPQRPayment;
    }

    public void setOnSuccessDSPQRPayment(OnSuccessDSPQRPayment onSuccessDSPQRPayment) {
        this.onSuccessDSPQRPayment = onSuccessDSPQRPayment;
    }

    /**
     * Runs each scheduled poll. It casts mContext to Activity, so the dialog has to be built with
     * an Activity context. It passes isLoading=true and clickCheckButton=false, which marks the
     * request as an automatic poll.
     */
    private Runnable waitStatus = new Runnable() {
        @Override
        public void run() {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkStatus(true, false);
                }
            });
        }
    };

    @Override
    public void show() {
        super.show();
        // Logs to Crashlytics after the dialog is on screen, so crash reports show whether it was
        // opened.
        CrashlyticsUtil.INSTANCE.log("DialogDSP show");
    }

    /**
     * Reads the access token from shared preferences once, at construction, and sends that value
     * in every request. initView runs last so every field it and getQR read is already assigned.
     */
    public DialogDSP(Context context, DtbPaymentMethod dtbPaymentMethod, String payment, String localID, DaoSession daoSession, Sales sales, Realm realm, ToolboxDriver toolboxDriver) {
        super(context);
        mContext = context;
        handler = new Handler();
        token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        userID = SharedPreferencesProvider.getInstance().getUserID(context);
        this.dtbPaymentMethod = dtbPaymentMethod;
        this.payment = payment;
        this.localID = localID;
        this.daoSession = daoSession;
        this.toolboxDriver = toolboxDriver;
        this.sales = sales;
        this.realm = realm;
        initView();
    }

    private void initView() {

        // Must run before setContentView; Android rejects window features requested after the
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_otto_qr);
        // Binding after setContentView lets the @BindView fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);

        tvTitlePopup.setText("DSP");
        Glide.with(mContext).load(R.drawable.logo_dsp).into(ivPoweredBy);

        // Close asks for confirmation first. Only the positive button cancels in-flight calls,
        // removes the queued poll, dismisses the dialog and notifies the close listener; "No"
        // leaves everything running.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                dialog.setTitle("Confirmation");
                dialog.setMessage("Are you sure to cancel payment with DSP?");

                dialog.setPositiveButton("Cancel Payment", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // isExecuted is true once a call has been enqueued, so only requests that
                        // were started are cancelled.
                        if (requestQRCode != null) {
                            if (requestQRCode.isExecuted()) {
                                requestQRCode.cancel();
                            }
                        }
                        if (requestQRStatus != null) {
                            if (requestQRStatus.isExecuted()) {
                                requestQRStatus.cancel();
                            }
                        }
                        // Without this, a queued waitStatus would still fire after dismissal and
                        // start a status request for a closed dialog.
                        handler.removeCallbacks(waitStatus);
                        dismiss();
                        onCloseDSPQRPayment.call();
                    }
                });

                dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                // The confirmation is shown only while this dialog is visible, so it cannot appear
                // over a dismissed payment screen.
                if (isShowing())
                    dialog.show();
            }
        });

        btnCheckStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing clickCheckButton=true removes the queued automatic poll before the
                // manual request, so the two do not overlap.
                checkStatus(true, true);
            }
        });

        btnForceConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                dialog.setCancelable(false);
                dialog.setTitle("Confirmation");
                dialog.setMessage("Are you sure want to force confirm?");
                dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A forced payment has no server result, so finishPayment receives null
                        // for the result JSON.
                        forcePayment = true;
                        finishPayment(null);
                    }
                });
                dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                if (isShowing())
                    dialog.show();
            }
        });

        btnRetryQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry restarts from scratch: getQR resets the UI and sends a new QR request.
                getQR();
            }
        });

        // Not cancelable, so back or an outside tap cannot close it; only the close button or a
        // payment outcome ends it.
        setCancelable(false);
        showQRImage();
        hideBtnCheckStatus();
        hideBtnForceConfirm();
        // The amount string is parsed with new Double, so a non-numeric payment throws
        // NumberFormatException while the dialog is being built.
        tvPayment.setText(TorlaZoUtil.convertPrice(daoSession, new Double(payment), true));
        apiInterface = RetrofitHelper.getDefaultInterface(mContext);
        // Any dismissal, including the one in finishPayment, cancels started calls so their
        // callbacks do not touch a closed dialog. The queued poll is removed separately in onStop
        // and at each exit path.
        setOnDismissListener(dialog -> {
            if (requestQRCode != null && requestQRCode.isExecuted()){
                requestQRCode.cancel();
            }
            if (requestQRStatus != null && requestQRStatus.isExecuted()){
                requestQRStatus.cancel();
            }
        });
        getQR();
    }


    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(waitStatus);
    }

    /**
     * Resets the UI to a loading state: the QR area, check, force and retry buttons are hidden and
     * only the circular loader shows.
     */
    private void getQR() {
        hideLoader();
        hideBtnCheckStatus();
        hideBtnForceConfirm();
        hideQRImage();
        showCircleLoader();
        hideRetryButton();
        paramGetDSPQRCode = new ParamGetDSPQRCode();
        paramGetDSPQRCode.LocalID = localID;
        paramGetDSPQRCode.Token = token;
        paramGetDSPQRCode.GrossAmount = payment;
        // The terminal ID is the stored terminal number with "01" appended, so a stored number
        // "T12" is sent as "T1201". The same value is shown in tvTerminalID below.
        paramGetDSPQRCode.TerminalID = SharedPreferencesProvider.getInstance().getTerminalNumber(mContext.getApplicationContext()) + "01";

        requestQRCode = apiInterface.postGetDSPQRCode(paramGetDSPQRCode);
        requestQRCode.enqueue(new Callback<ResultGetDSPQRCode>() {
            @Override
            public void onResponse(Call<ResultGetDSPQRCode> call, Response<ResultGetDSPQRCode> response) {
                ResultGetDSPQRCode data = response.body();
                if(data != null && data.Data != null) {
                    if(data.Data.status != null) {
                        // The QR status is a string where "0" means success. Any other value shows
                        // the server's response text, stops the loaders and offers retry.
                        if (!data.Data.status.equalsIgnoreCase("0")) {
                            android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(getContext());
                            dialog.setTitle("Error");
                            dialog.setMessage(data.Data.response);
                            dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });

                            if (isShowing())
                                dialog.show();

                            hideLoader();
                            hideCircleLoader();
                            showRetryButton();
                        } else {
                            if (data.Data.data != null) {
                                hideCircleLoader();
                                // showQRImage makes all merchant fields visible again before the
                                // checks below hide any that are empty.
                                showQRImage();

                                QRCode qrCode = new QRCode();
                                // The same bitmap is set on screen and sent to the customer LCD,
                                // so both show an identical code.
                                Bitmap bitmapQR = qrCode.generateQRBitMap(data.Data.data.qr);
                                ivQRCode.setImageBitmap(bitmapQR);

                                // The merchant name is shown only when it is non-null and
                                // non-empty; otherwise its row is removed with GONE. The merchant
                                // ID below follows the same rule.
                                if (data.Data.data.merchant != null && !Objects.equals(data.Data.data.merchant, "")) {
                                    tvMerchantName.setText(data.Data.data.merchant);
                                } else {
                                    tvMerchantName.setVisibility(View.GONE);
                                }

                                if (data.Data.data.mid != null && !Objects.equals(data.Data.data.mid, "")) {
                                    tvMerchantID.setText(data.Data.data.mid);
                                } else {
                                    tvMerchantID.setVisibility(View.GONE);
                                }

                                tvTerminalID.setText(SharedPreferencesProvider.getInstance().getTerminalNumber(mContext.getApplicationContext()) + "01");

                                IminD1.sendLCDBitmap(getContext(), bitmapQR);

                                // Describes the QR for the toolbox driver, which syncs it with the
                                // current sale using the shared Realm and DAO session.
                                InfoObject infoObject = new InfoObject();
                                infoObject.IS_QRCODE = true;
                                infoObject.QRCODE_CONTENT = data.Data.data.qr;
                                infoObject.TEXT = "DSP";
                                infoObject.IMAGE_URL = null;
                                toolboxDriver.syncTransaction(sales, false, infoObject, realm, daoSession);

                                // The first automatic poll starts delay ms after the QR is shown,
                                // and the check button appears at the same moment.
                                handler.postDelayed(waitStatus, delay);
                                showBtnCheckStatus();
                            }
                        }
                    }
                } else {
                    // Reached when the body or its Data is null. Retrofit also gives a null body
                    // for non-2xx responses, so HTTP errors end up here.
                    showAlertError("Error", "Unable to read QR code");
                    hideLoader();
                    hideCircleLoader();
                    showRetryButton();
                }
            }

            @Override
            public void onFailure(Call<ResultGetDSPQRCode> call, Throwable t) {
                hideLoader();
                hideCircleLoader();
                showRetryButton();
            }
        });
    }

    /**
     * Every caller runs on the UI thread, so the lock mainly keeps field updates in one order.
     * Each call replaces requestQRStatus, so later cancels target only the newest request.
     * isLoading controls the top progress bar, which also disables the check button until
     * hideLoader runs.
     */
    synchronized private void checkStatus(Boolean isLoading, Boolean clickCheckButton) {
        if (clickCheckButton) {
            handler.removeCallbacks(waitStatus);
        }

        if (isLoading) {
            showLoader();
        }
        showBtnCheckStatus();

        ParamGetDSPQRStatus paramGetDSPQRStatus = new ParamGetDSPQRStatus();
        paramGetDSPQRStatus.Token = token;
        paramGetDSPQRStatus.LocalID = localID;

        fromCheckStatus = clickCheckButton;

        requestQRStatus = apiInterface.postGetDSPQRStatus(paramGetDSPQRStatus);
        requestQRStatus.enqueue(resultGetDSPQRStatusCallback);
    }

    /**
     * Shared callback for every status request. Data.status is an int here, where 0 means paid, 9
     * pending and 1 failed, unlike the string status of the QR response.
     */
    Callback<ResultGetDSPQRStatus> resultGetDSPQRStatusCallback = new Callback<ResultGetDSPQRStatus>() {
        @Override
        public void onResponse(Call<ResultGetDSPQRStatus> call, Response<ResultGetDSPQRStatus> response) {
            if (response.code() == 200) {
                ResultGetDSPQRStatus data = response.body();
                // A 200 with no usable body stops polling and shows force confirm, so the cashier
                // can settle the payment by hand.
                if (data == null || data.Data == null) {
                    showAlertError("Error", "Getting null response");
                    showBtnForceConfirm();
                    hideLoader();
                    hideCircleLoader();
                    handler.removeCallbacks(waitStatus);
                } else if (data.Data.status == 0) {
                    // Polling stops before finishing. Data is serialized with Gson and handed to
                    // the success listener as the result JSON.
                    handler.removeCallbacks(waitStatus);
                    Gson gson = new Gson();

                    String resultJson = gson.toJson(data.Data);
                    finishPayment(resultJson);
                } else if (data.Data.status == 9) {
                    // Pending: both branches hide the loader and queue the next poll after delay.
                    // The manual branch first removes any queued poll, so only one stays queued.
                    if (!fromCheckStatus) {
                        hideLoader();
                        enableBtnCheckStatus();
                        handler.postDelayed(waitStatus, delay);
                    } else {
                        hideLoader();
                        enableBtnCheckStatus();
                        handler.removeCallbacks(waitStatus);
                        handler.postDelayed(waitStatus, delay);
                    }
                } else if (data.Data.status == 1) {
                    // Falls back to "Unknown Error" when the server sends no failure text, such as
                    // null or an empty string.
                    String err = "Unknown Error";

                    if (data.Data.response != null && !data.Data.response.isEmpty()) {
                        err = data.Data.response;
                    }

                    showAlertError("Error", err);
                    showBtnForceConfirm();
                    hideLoader();
                    hideCircleLoader();
                    enableBtnCheckStatus();
                    handler.removeCallbacks(waitStatus);
                }
            } else {
                // Non-200 codes are shown as the title with the HTTP reason phrase; for example, a
                // 500 gives the title "Status : 500".
                String code = "Status : " + response.code();
                String message = response.message();

                showAlertError(code, message);
                showBtnForceConfirm();
                hideLoader();
                hideCircleLoader();
                enableBtnCheckStatus();
                handler.removeCallbacks(waitStatus);
            }
        }

        @Override
        public void onFailure(Call<ResultGetDSPQRStatus> call, Throwable t) {
            showAlertError("Failure", "Something went wrong");
            showBtnForceConfirm();
            enableBtnCheckStatus();
            hideLoader();
            hideCircleLoader();
            handler.removeCallbacks(waitStatus);
        }
    };

    /**
     * Single success exit, reached with the status JSON when the server reports status 0, or with
     * null when forced. It cancels requests and the queued poll, dismisses the dialog, then
     * notifies the listener, so the dialog is gone before the caller continues.
     */
    private void finishPayment(String resultJson) {
        if (requestQRCode != null) {
            if (requestQRCode.isExecuted()) {
                requestQRCode.cancel();
            }
        }
        if (requestQRStatus != null) {
            if (requestQRStatus.isExecuted()) {
                requestQRStatus.cancel();
            }
        }
        handler.removeCallbacks(waitStatus);
        dismiss();
        onSuccessDSPQRPayment.call(dtbPaymentMethod, payment, forcePayment, resultJson);
    }

    /**
     * OK-only alert that cannot be cancelled. It is skipped when this dialog is no longer showing,
     * so late callbacks do not pop up alerts.
     */
    private void showAlertError(String title, String errorMessage) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle(title);
        dialog.setMessage(errorMessage);
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.setCancelable(false);
        if (isShowing())
            dialog.show();
    }

    /**
     * Offers retry or force confirm after a connection failure. Retry, and "No" in the nested
     * confirmation, both clear fromCheckStatus and queue the next automatic poll; "Yes" finishes
     * as a forced payment with no result JSON.
     */
    private void showAlertForceConfirm() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("Error");
        dialog.setMessage("Connection to DSP has been failed !");
        dialog.setNegativeButton("Force Confirm", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                dialog.setCancelable(false);
                dialog.setTitle("Confirmation");
                dialog.setMessage("Are you sure want to force confirm?");
                dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        forcePayment = true;
                        finishPayment(null);
                    }
                });
                dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        fromCheckStatus = false;
                        handler.postDelayed(waitStatus, delay);
                    }
                });
                if (isShowing())
                    dialog.show();
            }
        });
        dialog.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                fromCheckStatus = false;
                handler.postDelayed(waitStatus, delay);
            }
        });
        dialog.setCancelable(false);
        if (isShowing())
            dialog.show();
    }


    /**
     * The show/hide helpers toggle visibility with GONE, so hidden buttons also take no layout
     * space. The enable/disable helpers only change whether a button can be clicked.
     */
    private void showBtnCheckStatus() {
        btnCheckStatus.setVisibility(View.VISIBLE);
    }

    private void hideBtnCheckStatus() {
        btnCheckStatus.setVisibility(View.GONE);
    }

    private void disableBtnCheckStatus() {
        btnCheckStatus.setEnabled(false);
    }

    private void enableBtnCheckStatus() {
        btnCheckStatus.setEnabled(true);
    }

    private void showBtnForceConfirm() {
        btnForceConfirm.setVisibility(View.VISIBLE);
    }

    private void hideBtnForceConfirm() {
        btnForceConfirm.setVisibility(View.GONE);
    }

    /**
     * Also resets the merchant and terminal fields to visible, undoing any GONE set after an
     * earlier QR.
     */
    private void showQRImage() {
        llQRCode.setVisibility(View.VISIBLE);
        ivQRISLogo.setVisibility(View.VISIBLE);
        ivQRCode.setVisibility(View.VISIBLE);
        llPoweredBy.setVisibility(View.VISIBLE);
        tvMerchantName.setVisibility(View.VISIBLE);
        tvMerchantID.setVisibility(View.VISIBLE);
        tvTerminalID.setVisibility(View.VISIBLE);
    }

    private void hideQRImage() {
        llQRCode.setVisibility(View.GONE);
        ivQRISLogo.setVisibility(View.GONE);
        ivQRCode.setVisibility(View.GONE);
        llPoweredBy.setVisibility(View.GONE);
        tvMerchantName.setVisibility(View.GONE);
        tvMerchantID.setVisibility(View.GONE);
        tvTerminalID.setVisibility(View.GONE);
    }

    private void showCircleLoader() {
        pbLoadingCircle.setVisibility(View.VISIBLE);
    }

    private void hideCircleLoader() {
        pbLoadingCircle.setVisibility(View.GONE);
    }

    /**
     * The check button stays disabled while the top loader is visible, which blocks repeat manual
     * checks during a request; hideLoader enables it again.
     */
    private void showLoader() {
        pbLoading.setVisibility(View.VISIBLE);
        btnCheckStatus.setEnabled(false);
    }

    private void hideLoader() {
        pbLoading.setVisibility(View.GONE);
        btnCheckStatus.setEnabled(true);
    }

    private void showRetryButton() {
        btnRetryQRCode.setVisibility(View.VISIBLE);
    }

    private void hideRetryButton() {
        btnRetryQRCode.setVisibility(View.GONE);
    }

    /**
     * Receives the payment method and gross amount exactly as passed to the constructor, the
     * forcePayment flag, and the status Data as JSON, or null when forced.
     */
    public interface OnSuccessDSPQRPayment {
        void call(DtbPaymentMethod dtbPaymentMethod, String grossAmount, Boolean forcePayment, String resultDSPQR);
    }

    /**
     * Called after the cashier confirms cancellation, once the dialog is dismissed and the
     * requests are cancelled.
     */
    public interface OnCloseDSPQRPayment {
        void call();
    }
}
