/*
 * Listener for DANA QR outcomes: it carries the same four creation and status-check methods as
 * ICLDanaCallback, plus success and error notifications for printing.
 */
package com.prirerio.android.sdk.payment.dana;

import com.prirerio.android.sdk.CLErrorResponse;
import com.prirerio.android.sdk.companion.printer.CLPrinterCompanion;
import com.prirerio.android.sdk.payment.CLDanaResponse;

public interface ICLDanaService {

    void onDanaQRSuccess(CLDanaResponse danaResponse);

    void onDanaQRError(CLErrorResponse errorResponse);

    void onDanaQRCheckStatusSuccess(CLDanaResponse danaResponse);

    void onDanaQRCheckStatusError(CLErrorResponse errorResponse);

    void onPrintingSuccess(CLPrinterCompanion printerCompanion);

    void onPrintingError(CLErrorResponse errorResponse);
}
