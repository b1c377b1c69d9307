/*
 * Receives the outcome of a print request, with a message on failure.
 */
package com.torlazo.hellobillretaillite.utils.printer;

public interface PrinterCallback {
    void onSuccess();
    void onError(String errorMessage);
}
