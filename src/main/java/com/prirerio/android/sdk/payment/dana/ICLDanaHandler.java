/*
 * Declares the operations a DANA QR handler offers: starting a QR payment with or without a
 * location updater and model, checking its status, printing the QR bitmap or the payment receipt,
 * and stopping, starting or resuming the handler.
 */
package com.prirerio.android.sdk.payment.dana;

import android.graphics.Bitmap;

import com.prirerio.android.sdk.CLPayment;
import com.prirerio.android.sdk.payment.CLDanaResponse;
import com.prirerio.android.sdk.payment.location.LocationModel;
import com.prirerio.android.sdk.payment.location.LocationUpdater;

public interface ICLDanaHandler {

    void doProceedDanaQRPayment(CLPayment cLPayment,
                                final LocationUpdater locationUpdater, final LocationModel locationModel);

    void doProceedDanaQRPayment(CLPayment cLPayment);

    void doCheckStatusDanaQRPay(CLDanaResponse danaResponse);

    void doPrintDanaQR(Bitmap bitmap);

    void doPrintDanaPay(CLDanaResponse danaResponse);

    void doStopDanaQRPayHandler();

    void doStartDanaQRPayHandler();

    void doResumeDanaQRPayHandler();

}
