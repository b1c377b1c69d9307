/*
 * Runs a DANA QR sale and its status check on top of CLBaseRequestHandler. Each request is
 * validated, filled with sale defaults and handed to CLDanaPresenter. The presenter's results and
 * the printer's results come back through the callback methods here and are forwarded to the
 * caller's ICLDanaService. When built from an Activity, a LocationUpdater feeds onLocationUpdate,
 * which replaces locationModel for the next payment. currentFlow records whether a payment or a
 * status check was started last, so the base class's session and network failure hooks can reach
 * the matching error callback.
 */
package com.prirerio.android.sdk.payment.dana;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.prirerio.android.sdk.CLBaseRequestHandler;
import com.prirerio.android.sdk.CLErrorResponse;
import com.prirerio.android.sdk.CLPayment;
import com.prirerio.android.sdk.bean.StatusMapper;
import com.prirerio.android.sdk.companion.printer.CLPrinterCompanion;
import com.prirerio.android.sdk.model.CLTransactionNameEnum;
import com.prirerio.android.sdk.payment.CLDanaResponse;
import com.prirerio.android.sdk.payment.location.IOnLocationUpdater;
import com.prirerio.android.sdk.payment.location.LocationModel;
import com.prirerio.android.sdk.payment.location.LocationUpdater;
import com.prirerio.android.sdk.payment.voidpayment.CLVoidResponse;
import com.prirerio.android.sdk.printing.CLPrinterHandler;
import com.prirerio.android.sdk.printing.ICLPrinterService;
import com.prirerio.android.sdk.printing.ICLPrintingHandler;
import com.prirerio.android.sdk.util.CLDateUtil;
import com.prirerio.android.sdk.util.CLLoggingHelper;

import static com.prirerio.android.sdk.bean.TransactionType.DANA_QR;
import static com.prirerio.android.sdk.service.CLErrorStatus.AMOUNT_REQUIRED;
import static com.prirerio.android.sdk.service.CLErrorStatus.GOOGLE_PLAY_SERVICE_NOT_AVAILABLE;
import static com.prirerio.android.sdk.service.CLErrorStatus.GOPAY_QR_RESPONSE_REQUIRED;
import static com.prirerio.android.sdk.service.CLErrorStatus.GPS_OFF;
import static com.prirerio.android.sdk.service.CLErrorStatus.TRANSACTION_ID_REQUIRED;
import static com.prirerio.android.sdk.service.CLErrorStatus.TRANSACTION_TYPE_REQUIRED;
import static com.prirerio.android.sdk.service.CLErrorStatus.UPDATING_LOCATION;
import static com.prirerio.android.sdk.service.CLErrorStatus.getErrorMessageByCode;

public class CLDanaHandler extends CLBaseRequestHandler
        implements ICLDanaCallback, ICLDanaHandler, IOnLocationUpdater, ICLPrinterService {

    private static final String TAG = CLDanaHandler.class.getName();
    private static final int FLOW_PAYMENT = 1;
    private static final int FLOW_INQUIRY = 2;
    private static final int FLOW_VOID = 3;
    private ICLDanaService danaQRService;
    private ICLPrintingHandler printerHandler;
    private CLDanaPresenter danaQRPresenter;
    private CLVoidResponse voidResponse;
    private LocationUpdater locationUpdater;
    /**
     * Starts empty and is replaced by onLocationUpdate or by the three-argument
     * doProceedDanaQRPayment; addPaymentDefaultValue attaches it to each payment.
     */
    private LocationModel locationModel = new LocationModel();
    /**
     * Stays 0 until a payment or status check is started; while it is 0, the session and network
     * hooks report nothing.
     */
    private int currentFlow = 0;

    /**
     * Only this constructor creates a LocationUpdater, registering this handler as its listener.
     */
    public CLDanaHandler(Activity activity, Bundle savedInstanceState, ICLDanaService service) {
        super(activity);
        locationUpdater = new LocationUpdater();
        locationUpdater.startLocationUpdater(activity, this, savedInstanceState);
        this.danaQRService = service;
        this.danaQRPresenter = new CLDanaPresenter(applicationState, this);
        this.printerHandler = new CLPrinterHandler(applicationState.getCurrentContext());
    }

    /**
     * Without an Activity, locationUpdater stays null, so the start, resume and stop methods skip
     * it and payment validation skips the GPS-enabled check.
     */
    public CLDanaHandler(Context context, ICLDanaService service) {
        super(context);
        this.danaQRService = service;
        this.danaQRPresenter = new CLDanaPresenter(applicationState, this);
        this.printerHandler = new CLPrinterHandler(applicationState.getCurrentContext());
    }

    @Override
    public void doStartDanaQRPayHandler() {
        if (locationUpdater != null) {
            locationUpdater.startLocationUpdates();
        }
    }

    @Override
    public void doResumeDanaQRPayHandler() {
        if (locationUpdater != null) {
            locationUpdater.startLocationUpdates();
        }
        // Passes this handler as the printer service, so printing results return through
        // onPrintingSuccess and onPrintingError.
        printerHandler.doInitPrinterConnection(this);
    }

    @Override
    public void doStopDanaQRPayHandler() {
        if (locationUpdater != null) {
            locationUpdater.stopLocationUpdates();
        }
    }

    @Override
    public void doProceedDanaQRPayment(CLPayment payment) {
        // Set before any check, because onHandleSessionNotValid and onHandleNoNetwork choose the
        // error callback from this value.
        currentFlow = FLOW_PAYMENT;
        if (isRequestValid()) {
            applicationState.setTransactionType(DANA_QR);
            payment.setTransactionType(DANA_QR);
            // Chooses how defaults are filled. With Play Services the tracked locationModel is
            // attached. Without them, a 0,0 location is attached, and validation then checks only
            // the amount and transaction type. Because of &&, isRequestValid is checked again only
            // if the payment checks pass.
            if (isPaymentDefaultValueValid(applicationState.isPlayServiceAvailable()
                    ? addPaymentDefaultValue(payment) : addPaymentDefaultValueNonPlayService(payment)) &&
                    isRequestValid()) {
                danaQRPresenter.doPay(payment);
                CLLoggingHelper.verbose(TAG, "PROCEED: " + payment);
            }
        }
    }

    @Override
    public void doProceedDanaQRPayment(CLPayment payment, LocationUpdater locationUpdater, LocationModel locationModel) {
        // Takes the caller's updater and model before the defaults are filled, so the payment
        // carries the supplied model and the GPS check uses the supplied updater; unlike the
        // one-argument form, nothing is logged.
        currentFlow = FLOW_PAYMENT;
        this.locationUpdater = locationUpdater;
        this.locationModel = locationModel;
        if (isRequestValid()) {
            applicationState.setTransactionType(DANA_QR);
            payment.setTransactionType(DANA_QR);
            if (isPaymentDefaultValueValid(applicationState.isPlayServiceAvailable()
                    ? addPaymentDefaultValue(payment) : addPaymentDefaultValueNonPlayService(payment)) &&
                    isRequestValid()) {
                danaQRPresenter.doPay(payment);
            }
        }
    }

    @Override
    public void doPrintDanaQR(Bitmap bitmap) {
        printerHandler.doPrintQR(bitmap);
    }

    @Override
    public void doPrintDanaPay(CLDanaResponse response) {
        printerHandler.doPrint(response);
    }

    @Override
    public void doCheckStatusDanaQRPay(CLDanaResponse response) {
        // Marks the status-check flow, so session and network failures go to
        // onDanaQRCheckStatusError rather than onDanaQRError.
        currentFlow = FLOW_INQUIRY;
        if (isRequestValid()) {
            // Both missing-input cases are reported through the check-status error callback, and
            // the presenter is not called.
            if (response == null) {
                CLErrorResponse error = new CLErrorResponse();
                error.setErrorCode(GOPAY_QR_RESPONSE_REQUIRED.getCode());
                error.setErrorMessage(context.getResources().getString(getErrorMessageByCode(GOPAY_QR_RESPONSE_REQUIRED.getCode())));
                danaQRService.onDanaQRCheckStatusError(error);
            } else if (response.getTransactionId() == null) {
                CLErrorResponse error = new CLErrorResponse();
                error.setErrorCode(TRANSACTION_ID_REQUIRED.getCode());
                error.setErrorMessage(context.getResources().getString(getErrorMessageByCode(TRANSACTION_ID_REQUIRED.getCode())));
                danaQRService.onDanaQRCheckStatusError(error);
            } else {
                danaQRPresenter.doDanaQRCheckStatus(response);
            }
        }
    }

    /**
     * Runs the checks in order and reports only the first failure through onDanaQRError before
     * returning false. For example, an empty amount yields AMOUNT_REQUIRED even when the
     * transaction type is also missing. TextUtils.isEmpty treats both null and "" as missing.
     */
    private boolean isPaymentDefaultValueValid(CLPayment payment) {
        if (TextUtils.isEmpty(payment.getAmount())) {
            danaQRService.onDanaQRError(new CLErrorResponse(AMOUNT_REQUIRED.getCode(),
                    applicationState.getCurrentContext().getString(getErrorMessageByCode(AMOUNT_REQUIRED.getCode()))));
            return false;
        }
        if (payment.getTransactionType() == null) {
            danaQRService.onDanaQRError(new CLErrorResponse(TRANSACTION_TYPE_REQUIRED.getCode(),
                    applicationState.getCurrentContext().getString(getErrorMessageByCode(TRANSACTION_TYPE_REQUIRED.getCode()))));
            return false;
        }
        // The location checks apply only with Play Services, which matches
        // addPaymentDefaultValueNonPlayService supplying its own fixed location.
        if (applicationState.isPlayServiceAvailable()) {
            if (locationUpdater != null && !locationUpdater.isLocationEnabled()) {
                danaQRService.onDanaQRError(new CLErrorResponse(GPS_OFF.getCode(),
                        applicationState.getCurrentContext().getString(getErrorMessageByCode(GPS_OFF.getCode()))));
                return false;
            }
            // Stays null until the updater has delivered a location into the attached model, so an
            // early payment is rejected with UPDATING_LOCATION.
            if (payment.getLocationModel().getLocation() == null) {
                danaQRService.onDanaQRError(new CLErrorResponse(UPDATING_LOCATION.getCode(),
                        applicationState.getCurrentContext().getString(getErrorMessageByCode(UPDATING_LOCATION.getCode()))));
                return false;
            }
        }
        return true;
    }

    /**
     * Marks the transaction as SALE both on the payment and in the shared applicationState.
     */
    private CLPayment addPaymentDefaultValue(CLPayment payment) {
        payment.setReaderCompanion(applicationState.getReaderCompanion());
        payment.setLocationModel(locationModel);
        payment.setClientTimeZone(CLDateUtil.getGMTCode());
        payment.setTransactionNameEnum(CLTransactionNameEnum.SALE);
        applicationState.setTransactionName(CLTransactionNameEnum.SALE);
        return payment;
    }

    private CLPayment addPaymentDefaultValueNonPlayService(CLPayment payment) {
        payment.setReaderCompanion(applicationState.getReaderCompanion());
        // Without Play Services no real location is available, so 0,0 is used instead.
        Location nonplayLocation = new Location("");
        nonplayLocation.setLatitude(0.0);
        nonplayLocation.setLongitude(0.0);
        // This writes into the handler's locationModel field, so the 0,0 location stays there for
        // later payments until onLocationUpdate replaces the model.
        locationModel.setLocation(nonplayLocation);
        payment.setLocationModel(locationModel);
        payment.setClientTimeZone(CLDateUtil.getGMTCode());
        payment.setTransactionNameEnum(CLTransactionNameEnum.SALE);
        applicationState.setTransactionName(CLTransactionNameEnum.SALE);
        return payment;
    }

    @Override
    protected void onHandleSessionNotValid() {
        // Any other flow value, including 0, produces no callback.
        if (currentFlow == FLOW_PAYMENT) {
            danaQRService.onDanaQRError(sessionNotValidResponse());
        } else if (currentFlow == FLOW_INQUIRY) {
            danaQRService.onDanaQRCheckStatusError(sessionNotValidResponse());
        }
    }

    @Override
    protected void onHandleNoNetwork() {
        if (currentFlow == FLOW_PAYMENT) {
            danaQRService.onDanaQRError(noNetworkResponse());
        } else if (currentFlow == FLOW_INQUIRY) {
            danaQRService.onDanaQRCheckStatusError(noNetworkResponse());
        }
    }

    @Override
    public void onLocationUpdate(LocationModel location) {
        // The next payment picks up this model through addPaymentDefaultValue.
        this.locationModel = location;
    }

    /**
     * Reported through the payment error callback with GOOGLE_PLAY_SERVICE_NOT_AVAILABLE.
     */
    public void onGooglePlayServiceNotAvailable(String code) {
        CLErrorResponse error = new CLErrorResponse();
        error.setErrorCode(GOOGLE_PLAY_SERVICE_NOT_AVAILABLE.getCode());
        error.setErrorMessage(context.getResources().getString(getErrorMessageByCode(GOOGLE_PLAY_SERVICE_NOT_AVAILABLE.getCode())));
        danaQRService.onDanaQRError(error);
    }

    @Override
    public void onPrintingSuccess(CLPrinterCompanion printerCompanion) {
        danaQRService.onPrintingSuccess(printerCompanion);
    }

    @Override
    public void onPrintingError(CLErrorResponse errorResponse) {
        // The caller is notified before the log line is written.
        danaQRService.onPrintingError(errorResponse);
        CLLoggingHelper.verbose(TAG, "onPrintingError: " + errorResponse.getErrorMessage());
    }

    @Override
    public void onDanaQRSuccess(CLDanaResponse response) {
        // Presenter results are forwarded unchanged; only the log reads the transaction status.
        danaQRService.onDanaQRSuccess(response);
        CLLoggingHelper.verbose(TAG, "onDanaQRSuccess: " + response.getTransactionStatus());
    }

    @Override
    public void onDanaQRError(CLErrorResponse errorResponse) {
        danaQRService.onDanaQRError(errorResponse);
        CLLoggingHelper.verbose(TAG, "onDanaQRError: " + errorResponse.getErrorMessage());
    }

    @Override
    public void onDanaQRCheckStatusSuccess(CLDanaResponse response) {
        danaQRService.onDanaQRCheckStatusSuccess(response);
        // The log shows the HTTP status code converted to text by StatusMapper.
        CLLoggingHelper.verbose(TAG, "onDanaQRCheckStatusSuccess: " + StatusMapper.convertStatusCodeToString(response.getHttpStatusCode()));
    }

    @Override
    public void onDanaQRCheckStatusError(CLErrorResponse errorResponse) {
        danaQRService.onDanaQRCheckStatusError(errorResponse);
        CLLoggingHelper.verbose(TAG, "onDanaQRCheckStatusError: " + errorResponse);
    }
}
