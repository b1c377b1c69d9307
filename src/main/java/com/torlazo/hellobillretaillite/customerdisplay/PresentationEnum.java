/*
 * Four presentation kinds; declaration order gives ordinals 0 to 3.
 */
package com.torlazo.hellobillretaillite.customerdisplay;

public enum PresentationEnum {
    SLIDESHOW,
    FINISH,
    PAYMENT,
    ORDER_DETAIL;
}
