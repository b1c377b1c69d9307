/*
 * Info content made of text, an image URL and QR code content; IS_QRCODE starts as false rather
 * than null.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.item;

public class InfoObject {
    public String TEXT;
    public Boolean IS_QRCODE = Boolean.valueOf(false);
    public String IMAGE_URL;
    public String QRCODE_CONTENT;
}
