/*
 * Integer stage codes compared with CLShopeeDialog's stateFlag, which starts at paymentStart.
 */
package com.torlazo.hellobillretaillite.customview.dialog.Prirerio;

public class CLStateCode {
    public static final int paymentStart = 0;
    public static final int paymentLoadQRCodeSuccess = 1;
    public static final int paymentOVOStartPayment = 2;
}
