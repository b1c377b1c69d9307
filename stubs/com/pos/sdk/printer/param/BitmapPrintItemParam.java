// Stand-in for the com.pos.sdk printer (device SDK, not served): one image item (raw pixel bytes).
package com.pos.sdk.printer.param;

public class BitmapPrintItemParam {
    byte[] bitmap;
    int width;
    int height;
    PrintItemAlign itemAlign;

    public void setBitmap(byte[] bitmap) { this.bitmap = bitmap; }

    public void setWidth(int width) { this.width = width; }

    public void setHeight(int height) { this.height = height; }

    public void setItemAlign(PrintItemAlign itemAlign) { this.itemAlign = itemAlign; }
}
