// Stand-in for Nexgo's oaf apiv3 printer (device SDK, not served): the fonts for one line.
package com.nexgo.oaf.apiv3.device.printer;

public class FontEntity {
    final DotMatrixFontEnum chineseFont;
    final DotMatrixFontEnum asciiFont;
    final boolean underline;
    final boolean zoomX;

    public FontEntity(DotMatrixFontEnum chineseFont, DotMatrixFontEnum asciiFont) {
        this(chineseFont, asciiFont, false, false);
    }

    public FontEntity(DotMatrixFontEnum chineseFont, DotMatrixFontEnum asciiFont, boolean underline, boolean zoomX) {
        this.chineseFont = chineseFont;
        this.asciiFont = asciiFont;
        this.underline = underline;
        this.zoomX = zoomX;
    }
}
