/*
 * Callbacks for a received barcode with its int mode, for the scanner closing, and for string
 * state changes.
 */
package com.torlazo.hellobillretaillite.callback;

public interface CommonActivityInterface {
    void onBarCodeClosed();
    void onBarCodeReceived(String barcode, int mode);
    void onStateChanged(String state);
}
