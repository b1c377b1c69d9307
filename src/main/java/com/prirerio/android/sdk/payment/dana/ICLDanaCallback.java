package com.prirerio.android.sdk.payment.dana;

import com.prirerio.android.sdk.CLErrorResponse;
import com.prirerio.android.sdk.payment.CLDanaResponse;

/**
 * Dana Service Callback.
 */
public interface ICLDanaCallback {

    /**
     * Called when the Dana QR payment has been created.
     *
     * @param danaResponse response holding the transaction id and QR code content
     */
    void onDanaQRSuccess(CLDanaResponse danaResponse);

    /**
     * Called when creating the Dana QR payment fails.
     *
     * @param errorResponse the error
     */
    void onDanaQRError(CLErrorResponse errorResponse);

    /**
     * Called when the Dana QR status check succeeds.
     *
     * @param danaResponse response holding the transaction details
     */
    void onDanaQRCheckStatusSuccess(CLDanaResponse danaResponse);

    /**
     * Called when the Dana QR status check fails.
     *
     * @param errorResponse the error
     */
    void onDanaQRCheckStatusError(CLErrorResponse errorResponse);

}
