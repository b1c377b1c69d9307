/*
 * Runs one QR payment on the main thread. getQR fetches and shows the code, then schedules
 * waitStatus. Its checkStatus sends a status request, and statusCallback either finishes,
 * schedules the next poll, or stops with an error and shows force confirm. The Handler, the
 * waitStatus Runnable and the two Retrofit calls are the shared state. cancelRequests clears all
 * of them and runs on every dismissal, while onStop drops only the queued poll. Both the cancel
 * confirmation and finishPayment dismiss the dialog before calling the Callback, so polling is
 * stopped before the caller learns the outcome.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.databinding.DialogOttoQrBinding;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.helper.QRCode;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.parameter.posParam.item.InfoObject;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGetOttoQRCode;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGetOttoQRStatus;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetOttoQRCode;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetOttoQRStatus;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.IminD1;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Otto QR (ottopayv2) payment dialog: requests a QR code for the amount (integration/get_qr/
 * ottopayv2), shows it here, on the LCD and on the customer displays, then polls the status
 * (integration/get_status/ottopayv2) every delay ms until it is paid, fails, is force-confirmed or
 * cancelled. Status 0 is paid, 9 pending, 1 failed, as for DSP.
 */
public class DialogOttoQR extends Dialog {

    /**
     * Implemented by the screen that opened the dialog; each method is called right after the
     * dialog is dismissed.
     */
    public interface Callback {
        /**
         * Called only when the user confirms "Cancel Payment", never on an error.
         */
        void onCloseOttoQRPayment();

        /**
         * value is the amount given to the dialog; pluginData is the status Data as JSON, or null
         * for a forced confirmation.
         */
        void onSuccessOttoQRPayment(DtbPaymentMethod dtbPaymentMethod, String value, Boolean forcePayment, String pluginData);
    }

    /**
     * Milliseconds between polls, counted from each pending answer, so a waiting payment is
     * checked about every five seconds.
     */
    private static final int delay = 5000;

    private final Context mContext;
    private final Callback callback;
    private final Sales sales;
    private final DtbPaymentMethod dtbPaymentMethod;
    private final String payment;
    private final String localID;
    private final DaoSession daoSession;
    private final Realm realm;
    private final ToolboxDriver toolboxDriver;
    /**
     * Read once in the constructor, so every request this dialog sends uses the same token and
     * user ID.
     */
    private final String token;
    private final Integer userID;
    /**
     * Bound to the main looper, so waitStatus and the view changes it causes run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DialogOttoQrBinding binding;
    private ApiInterface apiInterface;
    /**
     * Holds the latest call of each kind so cancelRequests can cancel it; each new request
     * overwrites the field.
     */
    private Call<ResultGetOttoQRCode> requestQRCode;
    private Call<ResultGetOttoQRStatus> requestQRStatus;
    /**
     * Set only by force confirm and passed to onSuccessOttoQRPayment; the dialog is dismissed
     * right after it is set.
     */
    private boolean forcePayment = false;

    /**
     * A single Runnable instance is needed so removeCallbacks can match and drop the queued poll.
     */
    private final Runnable waitStatus = this::checkStatus;

    public DialogOttoQR(Context context, Callback callback, Sales sales, DtbPaymentMethod dtbPaymentMethod, String payment,
                        String localID, DaoSession daoSession, Realm realm, ToolboxDriver toolboxDriver) {
        super(context);
        this.mContext = context;
        this.callback = callback;
        this.sales = sales;
        this.dtbPaymentMethod = dtbPaymentMethod;
        this.payment = payment;
        this.localID = localID;
        this.daoSession = daoSession;
        this.realm = realm;
        this.toolboxDriver = toolboxDriver;
        token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        userID = SharedPreferencesProvider.getInstance().getUserID(context);
        // Building the dialog already starts the QR request through initView, before show is
        // called.
        initView();
    }

    @Override
    public void show() {
        super.show();
        CrashlyticsUtil.INSTANCE.log("DialogOttoQR show");
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogOttoQrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvTitlePopup.setText("Otto QR");

        // Only the positive choice cancels the requests, dismisses the dialog and notifies the
        // caller; "No" leaves polling running.
        binding.btnClose.setOnClickListener(v -> {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
            dialog.setTitle("Confirmation");
            dialog.setMessage("Are you sure to cancel payment with Otto QR?");
            dialog.setPositiveButton("Cancel Payment", (d, which) -> {
                cancelRequests();
                dismiss();
                callback.onCloseOttoQRPayment();
            });
            dialog.setNegativeButton("No", (d, which) -> {
            });
            // The confirmation opens only while this dialog is on screen.
            if (isShowing())
                dialog.show();
        });

        binding.btnCheckStatus.setOnClickListener(v -> checkStatus());

        // Force confirm finishes with null plugin data and forcePayment true, without a paid
        // status from the provider.
        binding.btnForceConfirm.setOnClickListener(v -> {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
            dialog.setCancelable(false);
            dialog.setTitle("Confirmation");
            dialog.setMessage("Are you sure want to force confirm?");
            dialog.setPositiveButton("Yes", (d, which) -> {
                forcePayment = true;
                finishPayment(null);
            });
            dialog.setNegativeButton("No", (d, which) -> {
            });
            if (isShowing())
                dialog.show();
        });

        // A retry sends the same localID and amount again.
        binding.btnRetryQRCode.setOnClickListener(v -> getQR());

        // It closes only through the cancel confirmation or a finished payment.
        setCancelable(false);
        // Both buttons stay hidden until a QR code is shown or a status check fails.
        binding.btnCheckStatus.setVisibility(View.GONE);
        binding.btnForceConfirm.setVisibility(View.GONE);
        // The ottopayv2 reply names no merchant or terminal, and there is no provider logo.
        binding.tvMerchantName.setVisibility(View.GONE);
        binding.tvMerchantID.setVisibility(View.GONE);
        binding.tvTerminalID.setVisibility(View.GONE);
        binding.llPoweredBy.setVisibility(View.GONE);
        // payment must parse as a double; a non-numeric string throws here, while the dialog is
        // being built.
        binding.tvPayment.setText(TorlaZoUtil.convertPrice(daoSession, Double.valueOf(payment), true));
        apiInterface = RetrofitHelper.getDefaultInterface(mContext);
        // Any dismissal cancels the requests and the queued poll, including a dismissal that
        // finishPayment or the cancel confirmation causes.
        setOnDismissListener(dialog -> cancelRequests());
        getQR();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen drops only the queued poll; a request already sent still gets its
        // answer.
        handler.removeCallbacks(waitStatus);
    }

    private void cancelRequests() {
        // A cancelled status call reaches onFailure, which ignores it because isCanceled is true.
        if (requestQRCode != null && requestQRCode.isExecuted()) {
            requestQRCode.cancel();
        }
        if (requestQRStatus != null && requestQRStatus.isExecuted()) {
            requestQRStatus.cancel();
        }
        handler.removeCallbacks(waitStatus);
    }

    /**
     * Puts the view in its loading state and asks for a new QR code.
     */
    private void getQR() {
        // Loading state: the QR and every action button are hidden and only the circular progress
        // shows.
        setQRVisible(false);
        binding.pbLoading.setVisibility(View.GONE);
        binding.btnCheckStatus.setVisibility(View.GONE);
        binding.btnForceConfirm.setVisibility(View.GONE);
        binding.btnRetryQRCode.setVisibility(View.GONE);
        binding.pbLoadingCircle.setVisibility(View.VISIBLE);

        ParamGetOttoQRCode param = new ParamGetOttoQRCode();
        param.Token = token;
        param.LocalID = localID;
        param.GrossAmount = payment;
        param.UserID = userID;

        requestQRCode = apiInterface.postGetOttoQRCode(param);
        requestQRCode.enqueue(new retrofit2.Callback<ResultGetOttoQRCode>() {
            @Override
            public void onResponse(Call<ResultGetOttoQRCode> call, Response<ResultGetOttoQRCode> response) {
                // The body is null for a non-2xx reply, which then takes the "Unable to read QR
                // code" branch.
                ResultGetOttoQRCode data = response.body();
                binding.pbLoadingCircle.setVisibility(View.GONE);
                if (data == null || data.Data == null || data.Data.status == null) {
                    showAlertError("Error", "Unable to read QR code");
                    binding.btnRetryQRCode.setVisibility(View.VISIBLE);
                    return;
                }
                // Here the status is a string that must equal "0"; any other status, or a missing
                // qr, shows the provider's response text when there is one.
                if (!data.Data.status.equalsIgnoreCase("0") || data.Data.data == null || data.Data.data.qr == null) {
                    showAlertError("Error", data.Data.response != null ? data.Data.response : "Unable to read QR code");
                    binding.btnRetryQRCode.setVisibility(View.VISIBLE);
                    return;
                }

                setQRVisible(true);
                // The qr string is drawn locally as a bitmap, sent to the LCD, and passed to the
                // customer displays as QRCODE_CONTENT through syncTransaction.
                Bitmap bitmapQR = new QRCode().generateQRBitMap(data.Data.data.qr);
                binding.ivQrCode.setImageBitmap(bitmapQR);
                IminD1.sendLCDBitmap(getContext(), bitmapQR);

                InfoObject infoObject = new InfoObject();
                infoObject.IS_QRCODE = true;
                infoObject.QRCODE_CONTENT = data.Data.data.qr;
                infoObject.TEXT = "Otto QR";
                infoObject.IMAGE_URL = null;
                toolboxDriver.syncTransaction(sales, false, infoObject, realm, daoSession);

                // Polling starts once the customer can see the code.
                binding.btnCheckStatus.setVisibility(View.VISIBLE);
                // The first poll runs delay ms after the code appears.
                handler.postDelayed(waitStatus, delay);
            }

            @Override
            public void onFailure(Call<ResultGetOttoQRCode> call, Throwable t) {
                // No alert is shown, only the retry button; a cancelled QR call also ends here.
                binding.pbLoadingCircle.setVisibility(View.GONE);
                binding.btnRetryQRCode.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * From the button or the timed poll; a manual check drops the pending poll first so only one
     * is ever queued.
     */
    private synchronized void checkStatus() {
        handler.removeCallbacks(waitStatus);
        setStatusLoading(true);
        // Keeps the check button visible when the check comes from force-confirm or error states.
        binding.btnCheckStatus.setVisibility(View.VISIBLE);

        ParamGetOttoQRStatus param = new ParamGetOttoQRStatus();
        param.Token = token;
        param.LocalID = localID;
        // The new call replaces requestQRStatus; an earlier call still in flight is not cancelled,
        // and its answer also goes to statusCallback.
        requestQRStatus = apiInterface.postGetOttoQRStatus(param);
        requestQRStatus.enqueue(statusCallback);
    }

    private final retrofit2.Callback<ResultGetOttoQRStatus> statusCallback = new retrofit2.Callback<ResultGetOttoQRStatus>() {
        @Override
        public void onResponse(Call<ResultGetOttoQRStatus> call, Response<ResultGetOttoQRStatus> response) {
            setStatusLoading(false);
            // The HTTP code is checked before the body; for example a 500 shows "Status : 500"
            // with the HTTP message.
            if (response.code() != 200) {
                stopWithError("Status : " + response.code(), response.message());
                return;
            }
            ResultGetOttoQRStatus data = response.body();
            if (data == null || data.Data == null || data.Data.status == null) {
                stopWithError("Error", "Getting null response");
            } else if (data.Data.status == 0) {
                // Status 0: the whole Data object is serialised with Gson and passed on as the
                // plugin data.
                finishPayment(new Gson().toJson(data.Data));
            } else if (data.Data.status == 9) {
                // Still pending: poll again.
                handler.removeCallbacks(waitStatus);
                // Clearing before posting keeps a single queued poll when a manual check and a
                // timed check are answered close together.
                handler.postDelayed(waitStatus, delay);
            } else {
                // Any other status, such as 1, shows the provider's response, or "Unknown Error"
                // when that text is null or empty.
                String err = data.Data.response != null && !data.Data.response.isEmpty() ? data.Data.response : "Unknown Error";
                stopWithError("Error", err);
            }
        }

        @Override
        public void onFailure(Call<ResultGetOttoQRStatus> call, Throwable t) {
            setStatusLoading(false);
            // Calls cancelled by cancelRequests end silently.
            if (!call.isCanceled()) {
                stopWithError("Failure", "Something went wrong");
            }
        }
    };

    /**
     * Stops polling and offers force confirm; the check button stays for a manual retry.
     */
    private void stopWithError(String title, String message) {
        // Polling stops here; a manual check that comes back 9 starts it again.
        handler.removeCallbacks(waitStatus);
        showAlertError(title, message);
        binding.btnForceConfirm.setVisibility(View.VISIBLE);
        binding.pbLoadingCircle.setVisibility(View.GONE);
    }

    /**
     * Order matters: the requests and the poll are cleared, then the dialog closes, then the
     * caller gets the original payment string.
     */
    private void finishPayment(String resultJson) {
        cancelRequests();
        dismiss();
        callback.onSuccessOttoQRPayment(dtbPaymentMethod, payment, forcePayment, resultJson);
    }

    private void showAlertError(String title, String errorMessage) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle(title);
        dialog.setMessage(errorMessage);
        dialog.setPositiveButton("OK", (d, which) -> {
        });
        dialog.setCancelable(false);
        // Errors that arrive after the dialog has closed are dropped.
        if (isShowing())
            dialog.show();
    }

    /**
     * While a status request runs the check button is disabled.
     */
    private void setStatusLoading(boolean loading) {
        // pbLoading marks a running status request; pbLoadingCircle is used only for the QR
        // request.
        binding.pbLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.btnCheckStatus.setEnabled(!loading);
    }

    /**
     * The QRIS logo and the code's frame show and hide together with the code.
     */
    private void setQRVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.llQRCode.setVisibility(visibility);
        binding.ivQRISLogo.setVisibility(visibility);
        binding.ivQrCode.setVisibility(visibility);
    }
}
