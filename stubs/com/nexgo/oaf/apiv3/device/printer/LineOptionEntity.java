// Stand-in for Nexgo's oaf apiv3 printer (device SDK, not served): the style of one line.
package com.nexgo.oaf.apiv3.device.printer;

public class LineOptionEntity {
    boolean underline;
    boolean bold;
    int marginLeft;
    boolean zoomX;
    boolean zoomY;

    public void setUnderline(boolean underline) { this.underline = underline; }

    public void setBold(boolean bold) { this.bold = bold; }

    public void setMarginLeft(int marginLeft) { this.marginLeft = marginLeft; }

    public void setZoomX(boolean zoomX) { this.zoomX = zoomX; }

    public void setZoomY(boolean zoomY) { this.zoomY = zoomY; }
}
