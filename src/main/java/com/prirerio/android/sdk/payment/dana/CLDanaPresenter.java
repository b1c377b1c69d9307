/*
 * Drives the DANA QR payment flow against the backend: one request creates a QR payment and a
 * second checks its status. Each request posts a JSONServiceDTO through CLRequestObjectTask and
 * reports its outcome to the ICLDanaCallback given at construction. Both requests send the session
 * key held in the application state. A response without an error replaces that key and an
 * unauthorized reply clears it, so the status check normally posts with the key returned by QR
 * creation. The created QR response is kept in a field and supplies the transaction id for the
 * status check, so a successful doPay must come first.
 */
package com.prirerio.android.sdk.payment.dana;

import com.prirerio.android.sdk.CLBasePresenter;
import com.prirerio.android.sdk.CLErrorResponse;
import com.prirerio.android.sdk.CLPayment;
import com.prirerio.android.sdk.ICLApplicationState;
import com.prirerio.android.sdk.R;
import com.prirerio.android.sdk.bean.ApprovalStatus;
import com.prirerio.android.sdk.bean.JSONServiceDTO;
import com.prirerio.android.sdk.bean.JSONTransaction;
import com.prirerio.android.sdk.bean.ResponseCodeStatus;
import com.prirerio.android.sdk.bean.ServiceName;
import com.prirerio.android.sdk.model.CLBankSetting;
import com.prirerio.android.sdk.payment.CLDanaResponse;
import com.prirerio.android.sdk.service.CLErrorStatus;
import com.prirerio.android.sdk.service.CLRequestObjectTask;
import com.prirerio.android.sdk.util.CLDateUtil;
import com.prirerio.android.sdk.util.CLLoggingHelper;
import com.prirerio.android.sdk.util.CLStringUtil;

public class CLDanaPresenter extends CLBasePresenter {

    private static final String TAG = CLDanaPresenter.class.getName();

    /**
     * Result of the last successful QR creation; it stays null until doPay succeeds, and
     * doDanaQRCheckStatus reads its transaction id.
     */
    private CLDanaResponse danaQRResponse;
    /**
     * Result of the last successful status check, rebuilt on each success and handed to the
     * callback.
     */
    private CLDanaResponse responseDana;

    /**
     * Gets one notification for each handled outcome of either request: success, server error,
     * transport failure or unauthorized.
     */
    private ICLDanaCallback danaCallback;

    /**
     * Package-private, so only code in this package can create the presenter.
     */
    CLDanaPresenter(ICLApplicationState applicationState, ICLDanaCallback danaCallback) {
        super(applicationState);
        this.danaCallback = danaCallback;
    }

    /**
     * Builds a DANA_QR_PAYMENT request from the payment's amount, description, image, type,
     * location, time zone and merchant transaction id, plus the device platform and user id, then
     * posts it; the result arrives only through danaCallback.
     */
    public void doPay(CLPayment cLPayment) {

        final JSONServiceDTO paramJson = new JSONServiceDTO();
        paramJson.setServiceName(ServiceName.DANA_QR_PAYMENT.name());
        paramJson.setDevice(applicationState.getPropertyHolder().getDevicePlatform());
        paramJson.setUserID(applicationState.getUser().getUserId());
        paramJson.setTotalAmount(cLPayment.getAmount());
        paramJson.setItemDesc(cLPayment.getDescription());
        paramJson.setItemImage(cLPayment.getImage());
        paramJson.setTransactionType(cLPayment.getTransactionType());
        // The payment's location model and its location are dereferenced here, so both must be
        // non-null; each coordinate is turned into a string with String.valueOf.
        paramJson.setAltitude(String.valueOf(cLPayment.getLocationModel().getLocation().getAltitude()));
        paramJson.setLongitude(String.valueOf(cLPayment.getLocationModel().getLocation().getLongitude()));
        paramJson.setLatitude(String.valueOf(cLPayment.getLocationModel().getLocation().getLatitude()));
        paramJson.setClientTransactionTimeZone(cLPayment.getClientTimeZone());
        paramJson.setMerchantTransactionID(cLPayment.getMerchantTransactionID());

        CLLoggingHelper.verbose(TAG, "doPay: " + paramJson);

        CLRequestObjectTask<JSONServiceDTO> paymentTask = new CLRequestObjectTask<JSONServiceDTO>(null) {
            @Override
            protected void onSuccess(JSONServiceDTO resultJson) {

                CLErrorResponse resultError;

                // An error object inside a completed response means the server rejected the
                // request; its code picks the message resource, and the HTTP status is given as
                // 200 because the call itself went through.
                if (resultJson.getError() != null) {
                    resultError = new CLErrorResponse();
                    int resultCode = resultJson.getError().getCode();

                    resultError.setErrorCode(resultCode);
                    resultError.setErrorMessage(applicationState.getCurrentContext().getResources().getString(CLErrorStatus.getErrorMessageByCode(resultCode)));
                    resultError.setHttpStatusCode(200);

                    danaCallback.onDanaQRError(resultError);

                    CLLoggingHelper.verbose(TAG, "doPay: " + resultError);
                } else {
                    // The returned session key replaces the stored one, so the following status
                    // check posts with this key.
                    applicationState.setSessionKey(resultJson.getSessionKey());

                    // The new response is stored in the field before the callback, so
                    // doDanaQRCheckStatus can later read its transaction id; the QR code content
                    // is what the caller renders.
                    danaQRResponse = new CLDanaResponse();
                    danaQRResponse.setSuccess(true);
                    danaQRResponse.setMessage(applicationState.getCurrentContext().getResources().getString(R.string.dana_qr_created));
                    danaQRResponse.setHttpStatusCode(200);
                    danaQRResponse.setTransactionId(resultJson.getTransactionID());
                    danaQRResponse.setQrCodeContent(resultJson.getQrCodeContent());

                    danaCallback.onDanaQRSuccess(danaQRResponse);

                    CLLoggingHelper.verbose(TAG, "doPay: " + danaQRResponse);
                }
            }

            @Override
            protected void onFailed(int httpStatusCode) {
                CLErrorResponse resultError = new CLErrorResponse();
                resultError.setErrorCode(CLErrorStatus.REQUEST_FAILED.getCode());
                resultError.setErrorMessage(applicationState.getCurrentContext().getResources().getString(CLErrorStatus.getErrorMessageByCode(CLErrorStatus.REQUEST_FAILED.getCode())));

                danaCallback.onDanaQRError(resultError);

                CLLoggingHelper.verbose(TAG, "doPay: " + resultError);
            }

            @Override
            protected void onUnauthorized(int resultCode, JSONServiceDTO result) {
                // Clearing the session key means the next request is posted with a null key until
                // a successful response stores a new one.
                applicationState.setSessionKey(null);

                CLErrorResponse resultError = new CLErrorResponse();
                resultError.setErrorCode(CLErrorStatus.UNAUTHORIZED_USER.getCode());
                resultError.setErrorMessage(applicationState.getCurrentContext().getResources().getString(CLErrorStatus.getErrorMessageByCode(CLErrorStatus.UNAUTHORIZED_USER.getCode())));

                danaCallback.onDanaQRError(resultError);

                CLLoggingHelper.verbose(TAG, "doPay: " + resultError);
            }
        };

        // Posts with the current session key and the JCE key from the application state; the
        // handlers overridden above receive the outcome.
        paymentTask.post(applicationState.getJsonHttpUtil(), paramJson, applicationState.getSessionKey(), applicationState.getKeyJCE());
    }

    /**
     * Builds a DANA_QR_INQUIRY request for the transaction created by the last successful doPay,
     * taking the id from the stored danaQRResponse, and posts it; results go to the check-status
     * callbacks.
     */
    public void doDanaQRCheckStatus(final CLDanaResponse danaResponse) {
        JSONServiceDTO dto = new JSONServiceDTO();
        dto.setServiceName(ServiceName.DANA_QR_INQUIRY.name());
        dto.setDevice(applicationState.getPropertyHolder().getDevicePlatform());
        dto.setUserID(applicationState.getUser().getUserId());
        dto.setTransactionID(danaQRResponse.getTransactionId());

        CLLoggingHelper.verbose(TAG, "doCheckDanaQRStatus: " + dto);

        CLRequestObjectTask<JSONServiceDTO> dtoTask = new CLRequestObjectTask<JSONServiceDTO>(null) {
            @Override
            protected void onSuccess(JSONServiceDTO resultData) {
                // Server errors are handled as in doPay but reported through
                // onDanaQRCheckStatusError.
                if (resultData.getError() != null) {
                    CLErrorResponse resultError = new CLErrorResponse();
                    int resultCode = resultData.getError().getCode();

                    resultError.setErrorCode(resultCode);
                    resultError.setErrorMessage(applicationState.getCurrentContext().getResources().getString(CLErrorStatus.getErrorMessageByCode(resultCode)));
                    resultError.setHttpStatusCode(200);

                    danaCallback.onDanaQRCheckStatusError(resultError);

                    CLLoggingHelper.verbose(TAG, "doCheckDanaQRStatus: " + resultError);
                } else {
                    // The session key rotates again on each successful status check.
                    applicationState.setSessionKey(resultData.getSessionKey());

                    JSONTransaction transactionDetail = resultData.getTransactionDetail();

                    responseDana = new CLDanaResponse();
                    responseDana.setSuccess(true);
                    responseDana.setHttpStatusCode(200);
                    responseDana.setAid(resultData.getAid());
                    responseDana.setResponseCode(ResponseCodeStatus.SUCCESS.getCode());
                    // The message joins the localized status label and the approval status text as
                    // "label: text", the text being looked up from the transaction status through
                    // ApprovalStatus.getApprovalCode.
                    responseDana.setMessage(String.format("%s: %s", applicationState.getCurrentContext().getResources().getString(R.string.payment_status_info), ApprovalStatus.getApprovalCode(resultData.getTransactionDetail().getTransactionStatus()).getMessage()));
                    responseDana.setTid(resultData.getBankSetting().getBankTID());
                    responseDana.setAmount(transactionDetail.getAmountAuthorized());
                    responseDana.setCardNo(transactionDetail.getMaskedPAN());
                    responseDana.setApprovalCode(transactionDetail.getApprovalCode());
                    responseDana.setTraceNo(transactionDetail.getTraceNo());
                    responseDana.setBatchNo(transactionDetail.getBatchNo());

                    // The returned array holds the display date at index 0 and the display time at
                    // index 1, both derived from the whole response.
                    String[] transDateLocalTime = CLDateUtil.getDisplayTransDate(resultData);

                    responseDana.setTransDate(transDateLocalTime[0]); // trans date
                    responseDana.setTransTime(transDateLocalTime[1]); // trans time
                    responseDana.setMid(resultData.getBankSetting().getBankMID());
                    responseDana.setInvoiceNo(transactionDetail.getInvoiceNumber()); // invoice number
                    responseDana.setCardType(transactionDetail.getCardType());  // card type
                    responseDana.setApplicationLabel(transactionDetail.getApplicationLabel());
                    // A reference number that is null or empty is shown as "-"; the item
                    // description below gets the same treatment.
                    responseDana.setRefNo(!CLStringUtil.isNullOrEmpty(transactionDetail.getRREFNo()) ? transactionDetail.getRREFNo() : "-");  // ref number
                    responseDana.setTransDesc(resultData.getItemDesc() != null && !resultData.getItemDesc().equals("") ? resultData.getItemDesc() : "-");
                    responseDana.setSignature(null);
                    responseDana.setTransactionId(transactionDetail.getTransactionId());
                    responseDana.setVerificationMode(resultData.getVerificationMode());
                    responseDana.setHostResponseCode(transactionDetail.getHostResponseCode());

                    // The merchant transaction id is set only when present, so otherwise the
                    // response keeps its default value.
                    if (transactionDetail.getMerchantTransactionId() != null) {
                        responseDana.setMerchantTransactionId(transactionDetail.getMerchantTransactionId());
                    }

                    responseDana.setApprovedCurrencyCode(transactionDetail.getApprovedCurrencyCode());
                    responseDana.setTransactionType(transactionDetail.getPaymentType());
                    responseDana.setBankName(transactionDetail.getAcquirerBankName());

                    // The transaction status is stored as an Integer only when present; otherwise
                    // the field keeps its default.
                    if (transactionDetail.getTransactionStatus() != null) {
                        responseDana.setTransactionStatus(Integer.valueOf(transactionDetail.getTransactionStatus()));
                    }
                    responseDana.setAIDICC(transactionDetail.getAIDICC());
                    responseDana.setTerminalVerificationResults(transactionDetail.getTerminalVerificationResults());
                    // Unlike the reference number, the application cryptogram falls back to "-"
                    // only when null, so an empty value passes through.
                    responseDana.setApplicationCryptogram(transactionDetail.getApplicationCryptogram() != null ? transactionDetail.getApplicationCryptogram() : "-");
                    responseDana.setFooterReceiptBank(transactionDetail.getFooterReceiptBank());
                    responseDana.setFooterReceiptMerchant(transactionDetail.getFooterReceiptMerchant());
                    responseDana.setUserName(resultData.getUserID());
                    responseDana.setClientTransactionTimeZone(transactionDetail.getClientTransactionTimeZone());

                    // Either the response's bank setting with logo fields filled in, or null when
                    // the response carries none.
                    CLBankSetting bankSetting = getBankSetting(resultData);
                    responseDana.setBankSetting(bankSetting);

                    danaCallback.onDanaQRCheckStatusSuccess(responseDana);

                    CLLoggingHelper.verbose(TAG, "doCheckDanaQRStatus: " + responseDana);
                }
            }

            // Fills display fields on the response's own bank setting object and returns that same
            // object, so the DTO sees the changes too. The screen logo name is resolved to a
            // drawable resource id in the current context's package, 0 if no drawable has that
            // name, and the print logo name gets ".png" appended, so "logo" becomes "logo.png".
            private CLBankSetting getBankSetting(final JSONServiceDTO servicePayDTO) {
                CLBankSetting bankSetting = null;
                if (servicePayDTO.getBankSetting() != null) {
                    bankSetting = servicePayDTO.getBankSetting();
                    bankSetting.setbLogo(applicationState.getCurrentContext().getResources().getIdentifier(servicePayDTO.getBankSetting().getBankLogo(), "drawable", applicationState.getCurrentContext().getPackageName()));
                    bankSetting.setbLForPrint(servicePayDTO.getBankSetting().getBankLogoForPrint() + ".png");
                    bankSetting.setBankCode(servicePayDTO.getBankSetting().getBankCode());
                }
                return bankSetting;
            }

            @Override
            protected void onFailed(int httpStatusCode) {
                super.onFailed(httpStatusCode);
                CLErrorResponse resultError = new CLErrorResponse();
                resultError.setErrorCode(CLErrorStatus.REQUEST_FAILED.getCode());
                resultError.setHttpStatusCode(200);

                resultError.setErrorMessage(applicationState.getCurrentContext().getResources().getString(CLErrorStatus.getErrorMessageByCode(CLErrorStatus.REQUEST_FAILED.getCode())));

                danaCallback.onDanaQRCheckStatusError(resultError);
            }

            @Override
            protected void onUnauthorized(int resultCode, JSONServiceDTO result) {
                // Clears the session key, as on an unauthorized reply to doPay.
                applicationState.setSessionKey(null);
                CLErrorResponse resultError = new CLErrorResponse();
                resultError.setHttpStatusCode(200);
                resultError.setErrorCode(CLErrorStatus.UNAUTHORIZED_USER.getCode());
                resultError.setErrorMessage(applicationState.getCurrentContext().getResources().getString(CLErrorStatus.getErrorMessageByCode(CLErrorStatus.UNAUTHORIZED_USER.getCode())));

                danaCallback.onDanaQRCheckStatusError(resultError);

                CLLoggingHelper.verbose(TAG, "doCheckDanaQRStatus: " + resultError);
            }
        };
        dtoTask.post(applicationState.getJsonHttpUtil(), dto, applicationState.getSessionKey(), applicationState.getKeyJCE());
    }
}
