/*
 * Enumerates barcode symbologies, from UPC and EAN through Code 128 to QR.
 */
package com.torlazo.hellobillretaillite.utils.printer.rongta;

public enum BarcodeType {
    UPC_A,
    UPC_E,
    EAN13,
    EAN8,
    CODE39,
    ITF,
    CODABAR,
    CODE93,
    CODE128,
    QR_CODE
}
