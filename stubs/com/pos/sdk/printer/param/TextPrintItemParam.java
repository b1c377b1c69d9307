// Stand-in for the com.pos.sdk printer (device SDK, not served): one text item and its style.
package com.pos.sdk.printer.param;

public class TextPrintItemParam {
    String content;
    PrintItemAlign itemAlign;
    int textSize;
    boolean bold;
    int lineSpace;
    boolean italic;
    boolean strikeThruText;
    boolean underLine;
    float scaleHeight = 1f;
    float scaleWidth = 1f;

    public void setContent(String content) { this.content = content; }

    public void setItemAlign(PrintItemAlign itemAlign) { this.itemAlign = itemAlign; }

    public void setTextSize(int textSize) { this.textSize = textSize; }

    public void setBold(boolean bold) { this.bold = bold; }

    public void setLineSpace(int lineSpace) { this.lineSpace = lineSpace; }

    public void setItalic(boolean italic) { this.italic = italic; }

    public void setStrikeThruText(boolean strikeThruText) { this.strikeThruText = strikeThruText; }

    public void setUnderLine(boolean underLine) { this.underLine = underLine; }

    public void setScaleHeight(float scaleHeight) { this.scaleHeight = scaleHeight; }

    public void setScaleWidth(float scaleWidth) { this.scaleWidth = scaleWidth; }
}
