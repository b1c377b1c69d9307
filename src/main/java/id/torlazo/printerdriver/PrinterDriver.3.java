package id.torlazo.printerdriver;

import CTOS.CtPrint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;

import com.cloudpos.jniinterface.PrinterInterface;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.ReceiveListener;
import com.lvrenyang.io.BTPrinting;
import com.lvrenyang.io.IOCallBack;
import com.lvrenyang.io.Pos;
import com.nexgo.oaf.apiv3.device.printer.AlignEnum;
import com.nexgo.oaf.apiv3.device.printer.DotMatrixFontEnum;
import com.nexgo.oaf.apiv3.device.printer.FontEntity;
import com.nexgo.oaf.apiv3.device.printer.LineOptionEntity;
import com.nexgo.oaf.apiv3.device.printer.Printer;
import com.pos.sdk.printer.PrinterDevice;
import com.pos.sdk.printer.param.PrintItemAlign;
import com.pos.sdk.printer.param.TextPrintItemParam;
import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;
import com.starmicronics.starioextension.ICommandBuilder;
import com.swi.ipagesample.glwrapper.page.IPage;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import print.Print;

// PrinterDriver implements the connection and printing commands of all supported printer types
public class PrinterDriver implements ReceiveListener,
        BluetoothDriver.Callback, WifiDriver.Callback, IOCallBack {
    public static final Integer SUCCESS                  = 200;
    public static final Integer ERROR                    = 404;

    WifiDriver wifiDriver;
    BluetoothDriver btDriver;

    public String printerType = "";
    /**
     * For type 47 this is the maximum number of characters per printed line.
     */
    public Integer printerDOT = 32;
    public String printerBrand = "";

    public int fontTypeStandard;
    public int fontStyleBold;
    public int fontStyleOnePointThickUnderline;
    public int alignTextLeft;
    public int alignTextCenter;
    public Boolean textSizeDoubleHeight;
    public Boolean textSizeDoubleWidth;
    public Boolean textBoldPanda;
    public Boolean textUnderLinePanda;

    // for epson and star printers
    com.epson.epos2.printer.Printer mPrinter;
    StarIOPort starIOPort;
    ICommandBuilder starBuilder;

    // for hprt printer
    private boolean hprtTextUnderline;
    private boolean hprtTextBold;
    private boolean hprtHighlight;
    private int hprtTextAlignment;

    // for panda and neptune printers
    BTPrinting mBt;
    Pos mPos;
    IPage page1;
    int neptuneAlign;
    int neptuneTextStyle;
    int neptuneNormalFontSize;
    int neptuneSmallFontSize;

    // for nexgo
    private Printer nexgoPrinter;
    private boolean nexgoTextBold;
    private boolean nexgoTextUnderline;
    private AlignEnum nexgoAlignEnum;

    //for castles
    private CtPrint castlesPrinter;
    private AlignEnum castlesAlignEnum;
    private int castlesHeightBlock;
    private boolean isCastlesBold;
    private boolean isCastlesDoubleSize;
    private boolean isCastlesUnderline;
    private boolean isCastlesStrikeThrough;

    // for centerm printer
    private PrinterDevice centermPrinter;
    private int centermInitStatus;

    // centerm text style
    private PrintItemAlign centermAlign;
    private int centermTextSize;
    private boolean centermTextBold;
    private boolean centermItalic;
    private boolean centermStrikeThrough;
    private boolean centermUnderline;
    private boolean centermDoubleHeight;
    private boolean centermDoubleWidth;

    EscPosBuilder escPosBuilder;

    Callback prtInterface;
    private String TAG;

    public interface Callback {
        void onPrinterConnect(String brand, Integer status);

        void onPrinterDataSend(String brand, Integer status);

        void onPrinterDisconnect(String brand, Integer status);
    }

    /**
     * Always returns true. The outcome is reported through onPrinterDisconnect, and printer types
     * not listed get no callback.
     */
    public Boolean disconnect(){
        boolean result = true;
        switch (printerType){
            case "3":
            case "5":
            case "22":
            case "27":
                setPrinterStatus(7);
                epsonDisconnect();
            break;

            case "12":
                try {
                    // The fields are cleared after this block even when releasing the port fails.
                    starIOPort.releasePort(starIOPort);
                    setPrinterStatus(9);
                    prtInterface.onPrinterDisconnect("STAR_BRAND", SUCCESS);
                }catch (StarIOPortException e){
                    e.printStackTrace();
                    setPrinterStatus(8);
                    prtInterface.onPrinterDisconnect("STAR_BRAND", ERROR);
                }
                starIOPort = null;
                starBuilder = null;
            break;

            case "2":
            case "14":
            case "15":
            case "16":
            case "17":
            case "40":
                setPrinterStatus(7);
                // A missing driver is reported as an error straight away here.
                if (wifiDriver != null){
                    wifiDriver.disconnect();
                }else {
                    if(prtInterface != null){
                        prtInterface.onPrinterDisconnect(printerBrand, ERROR);
                    }
                }
                break;

            case "24":
                setPrinterStatus(7);
                if(mBt != null) {
                    mBt.Close();
                }else{
                    if(prtInterface != null){
                        prtInterface.onPrinterDisconnect(printerBrand, ERROR);
                    }
                }
                break;

            case "6":
            case "18":
            case "19":
            case "20":
            case "21":
            case "23":
            case "25":
            case "26":
            case "30":
            case "41":
            case "42":
            case "49":
                setPrinterStatus(7);
                if (btDriver != null){
                    btDriver.disconnect();
                }else{
                    if(prtInterface != null){
                        prtInterface.onPrinterDisconnect(printerBrand, ERROR);
                    }
                }
                break;

            case "28":
                PrinterInterface.end();
                PrinterInterface.close();
                if(prtInterface != null){
                    prtInterface.onPrinterDisconnect(printerBrand, SUCCESS);
                }
            break;

            case "29":
            case "43":
                if(prtInterface != null){
                    prtInterface.onPrinterDisconnect(printerBrand, SUCCESS);
                }
            break;

            case "44":
                setPrinterStatus(9);
                if(prtInterface != null){
                    prtInterface.onPrinterDisconnect(printerBrand, SUCCESS);
                }
            break;

            case "45":
            case "46":
            case "47":
            case "50":
                if(prtInterface != null){
                    prtInterface.onPrinterDisconnect(printerBrand, SUCCESS);
                }
            break;

            case "48":
                // The result depends on the status saved at initialisation: 0 reports SUCCESS and
                // anything else reports ERROR.
                if(centermInitStatus == 0){
                    if(prtInterface != null){
                        prtInterface.onPrinterDisconnect(printerBrand, SUCCESS);
                    }
                }else{
                    if(prtInterface != null){
                        prtInterface.onPrinterDisconnect(printerBrand, ERROR);
                    }
                }
            break;
        }
        return result;
    }

    private void epsonDisconnect(){
        // epson disconnect
        if(mPrinter != null) {
            try {
                // A failed endTransaction is logged, and the disconnect below still runs.
                mPrinter.endTransaction();
            } catch (Epos2Exception e) {
                e.printStackTrace();
                Log.d("ErrorStatuc", "" + e.getErrorStatus());
            }
            try {
                mPrinter.disconnect();
                setPrinterStatus(9);
            } catch (Epos2Exception e) {
                e.printStackTrace();
                Log.d("ErrorStatuc", "" + e.getErrorStatus());
                setPrinterStatus(8);
            }
            // The buffer and listener are cleared even if disconnect threw. SUCCESS is sent
            // whenever mPrinter existed, and only the status value shows the failure.
            mPrinter.clearCommandBuffer();
            mPrinter.setReceiveEventListener(null);
            if(prtInterface != null) {
                prtInterface.onPrinterDisconnect(printerBrand, SUCCESS);
            }

        }else {
            if(prtInterface != null) {
                prtInterface.onPrinterDisconnect(printerBrand, ERROR);
            }
        }
    }

    /**
     * Styles are set before the text and reset after it, so the text that follows prints
     * normal-size and left-aligned.
     */
    public void addWatermark(String text) {
        setTextBold();
        setTextSizeDouble();
        alignTextCenter();
        addText(text);
        setTextSizeNormal();
        setTextNormal();
        addNewLine();
        alignTextLeft();
    }

    /**
     * Returns half the space left in a block once the text is measured, so the text lands centred.
     * For example, 100 px of text in a 384 px block gives (384 - 100) / 2 = 142. Text wider than
     * the block gives a negative value.
     */
    public static int getApproxXToCenterText(String text, Typeface typeface, int textSize, int blockSize){
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);

        float textWidth = paint.measureText(text);
        float leftOver = blockSize - textWidth;

        return (int) (leftOver/2);
    }

    public static int getApproxXToRightText(String text, Typeface typeface, int textSize, int blockSize){
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);

        float textWidth = paint.measureText(text);
        float leftOver = blockSize - textWidth;

        // The cast applies to leftOver/2 before the doubling, so this is the leftover space
        // rounded down to an even number. For example, 384 - 101 = 283, then 141.5 becomes 141,
        // and 141 * 2 = 282. Text wider than the block gives a negative value.
        return (int) (leftOver/2)*2;
    }

    /**
     * Each call builds and prints its own page, so every string passed in becomes a separate
     * printed strip. Double size uses a 40-high page and a 30 text size. Otherwise the page uses
     * castlesHeightBlock and a 20 text size.
     */
    private void addTextCastles(String string) {
        int xCoordinate = 0;
        castlesPrinter.setHeatLevel(2);
        if(isCastlesDoubleSize)
            castlesPrinter.initPage(40);
        else
            castlesPrinter.initPage(castlesHeightBlock);
        int textSize = 20;

        if(isCastlesDoubleSize)
            textSize = 30;
        if (castlesAlignEnum == AlignEnum.CENTER){
            xCoordinate = getApproxXToCenterText(string, Typeface.MONOSPACE, textSize, 384);
        }
        if (castlesAlignEnum == AlignEnum.RIGHT){
            xCoordinate = getApproxXToRightText(string, Typeface.MONOSPACE, textSize, 384);
        }
        // The y coordinate equals the text size. Left alignment leaves x at 0, and 384 is the
        // block width used for centre and right offsets.
        castlesPrinter.drawText(xCoordinate,textSize,string,textSize,1,isCastlesBold,0.0F,isCastlesUnderline,isCastlesStrikeThrough,"monospace");
        castlesPrinter.printPage();
    }
    public Boolean addText(String text) {
        // Only the Epson cases set false on failure. Exceptions from the other printer types are
        // logged or ignored, and true is returned.
        Boolean result = true;

        switch (printerType) {
            case "5":
            case "22":
            case "27":
                try {
                    mPrinter.addText(text);
                } catch (Epos2Exception e) {
                    result = false;
                    e.printStackTrace();
                }
                break;
            case "12":
                // Uses the platform default charset.
                starBuilder.append(text.getBytes());
                break;

            case "24":
                // Bold and underline flags are OR-ed together into one format value.
                int printFmt = 0;
                if (this.textBoldPanda)
                    printFmt |= this.fontStyleBold;

                if (this.textUnderLinePanda)
                    printFmt |= this.fontStyleOnePointThickUnderline;

                // 1 enables double width / double height
                mPos.POS_S_TextOut(text, 0, (this.textSizeDoubleWidth ? 1 : 0),
                        (this.textSizeDoubleHeight ? 1 : 0), this.fontTypeStandard, printFmt);
                break;

            case "2":
            case "6":
            case "14":
            case "15":
            case "16":
            case "17":
            case "18":
            case "19":
            case "20":
            case "21":
            case "23":
            case "25":
            case "26":
            case "30":
            case "40":
            case "41":
            case "42":
            case "49":
                escPosBuilder.addText(text);
                break;

            case "3":
                try {
                    // Type 3 selects font 1 before every text. Types 5, 22 and 27 keep the current
                    // font.
                    mPrinter.addTextFont(1);
                    mPrinter.addText(text);
                } catch (Epos2Exception e) {
                    result = false;
                    e.printStackTrace();
                }
                break;

            case "28":
                try {
                    // If GB2312 is not supported, nothing is written and the method still returns
                    // true.
                    printerWrite(text.getBytes("GB2312"));
                }catch (UnsupportedEncodingException e){
                    e.printStackTrace();
                }
            break;

            case "29":
                 IPage.ILine.IUnit unit = page1.createUnit().setText(text);
                if(neptuneTextStyle == 1)
                    unit.setTextStyle(1);
                // neptuneAlign 0 means left and 1 means centre. Any other value prints
                // right-aligned.
                if(neptuneAlign == 0)
                    unit.setGravity(Gravity.LEFT);
                else if(neptuneAlign == 1)
                    unit.setGravity(Gravity.CENTER);
                else
                    unit.setGravity(Gravity.RIGHT);

                unit.setFontSize(neptuneNormalFontSize);
                // Every call adds a new page line, which is why addNewLine skips Neptune by
                // default.
                page1.addLine().addUnit(unit);
            break;

            // Type 43 always uses text style 1 and the small font size, whatever neptuneTextStyle
            // holds.
            case "43":
                unit = page1.createUnit().setText(text);
                unit.setTextStyle(1);
                if(neptuneAlign == 0)
                    unit.setGravity(Gravity.LEFT);
                else if(neptuneAlign == 1)
                    unit.setGravity(Gravity.CENTER);
                else
                    unit.setGravity(Gravity.RIGHT);

                unit.setFontSize(neptuneSmallFontSize);
                page1.addLine().addUnit(unit);
            break;

            case "44":
                // Only the underline path passes nexgoTextBold, through LineOptionEntity with size
                // 22. The other path picks a font by size alone: 12x24 ASCII for normal text and
                // bold 16x24 when either doubling is set.
                if (nexgoTextUnderline) {
                    LineOptionEntity lineOption = new LineOptionEntity();
                    lineOption.setUnderline(this.nexgoTextUnderline);
                    lineOption.setBold(this.nexgoTextBold);
                    lineOption.setMarginLeft(0);
                    lineOption.setZoomX(this.textSizeDoubleWidth);
                    lineOption.setZoomY(this.textSizeDoubleHeight);
                    nexgoPrinter.appendPrnStr(text, 22, this.nexgoAlignEnum, lineOption);

                } else {
                    FontEntity fontEntity;

                    if (!this.textSizeDoubleWidth && !this.textSizeDoubleHeight) {
                        fontEntity = new FontEntity(DotMatrixFontEnum.CH_SONG_24X24, DotMatrixFontEnum.ASC_SONG_12X24);
                    } else {

                        fontEntity = new FontEntity(DotMatrixFontEnum.CH_SONG_24X24, DotMatrixFontEnum.ASC_SONG_BOLD_16X24, false , true);
                    }
                    nexgoPrinter.appendPrnStr(text, fontEntity, this.nexgoAlignEnum);
                }
                break;

            case "45":
            case "46":
            case "50":
                int iBold = 0;
                // The style code is the sum of bold 2, underline 4 and highlight 8. For example,
                // bold plus underline gives 6. It stays 0 when no flag is set.
                if (hprtTextBold || hprtTextUnderline || hprtHighlight) {
                    if (hprtTextBold && !hprtTextUnderline && !hprtHighlight) {
                        iBold = 2;
                    } else if (!hprtTextBold && hprtTextUnderline && !hprtHighlight) {
                        iBold = 4;
                    } else if (hprtTextBold && hprtTextUnderline && !hprtHighlight) {
                        iBold = 6;
                    } else if (!hprtTextBold && !hprtTextUnderline && hprtHighlight) {
                        iBold = 8;
                    } else if (hprtTextBold && !hprtTextUnderline && hprtHighlight) {
                        iBold = 10;
                    } else if (!hprtTextBold && hprtTextUnderline && hprtHighlight) {
                        iBold = 12;
                    } else if (hprtTextBold && hprtTextUnderline && hprtHighlight) {
                        iBold = 14;
                    }
                }

                try {
                     // Double width adds 16 and double height adds 1, so both together give 17.
                     int iSize = 0;
                if (this.textSizeDoubleWidth) {
                    iSize += 16;
                }
                if (this.textSizeDoubleHeight) {
                    iSize += 1;
                }
                Print.PrintText(text, this.hprtTextAlignment, iBold, iSize);
                } catch (Exception e) {
                    Log.d(TAG, "HPRT failed to print text");
                }
                break;

            case "47":
                // String.split drops trailing empty strings, so a lone "\n" gives no entries and
                // "abc\n" gives only "abc".
                String[] texts = text.split("\n");
                ArrayList<String> contextList = new ArrayList<>();
                for (String currentLine : texts) {
                    // Lines longer than printerDOT characters are cut into chunks of that size.
                    // For example, 70 characters with printerDOT 32 become chunks of 32, 32 and 6.
                    if (currentLine.length() > this.printerDOT){
                        for(int i=0;i<currentLine.length();i+=this.printerDOT){
                            contextList.add(currentLine.substring(i, Math.min(this.printerDOT+i, currentLine.length())));
                        }
                    }else{
                        contextList.add(currentLine);
                    }
                }
                for (String currentLine : contextList) {
                    addTextCastles(currentLine);
                }
                // Because split yields nothing for a lone newline, an empty page is printed here
                // so that a blank line still appears.
                if(text.equals("\n")){
                    addTextCastles("");
                }
            break;

            case "48":
                try {
                    TextPrintItemParam textItem = new TextPrintItemParam();
                    // A lone newline becomes an empty item. Otherwise only one trailing newline is
                    // removed, so "a\n\n" keeps one newline.
                    if(text.equals("\n")) {
                        textItem.setContent("");
                    } else if (text.endsWith("\n")) {
                        // drop the trailing new line
                        textItem.setContent(text.substring(0, text.length() - 1));
                    } else {
                        textItem.setContent(text);
                    }
                    textItem.setItemAlign(centermAlign);
                    textItem.setTextSize(centermTextSize);
                    textItem.setBold(centermTextBold);
                    textItem.setLineSpace(1);
                    textItem.setItalic(centermItalic);
                    textItem.setStrikeThruText(centermStrikeThrough);
                    textItem.setUnderLine(centermUnderline);
                    if(centermDoubleHeight)
                        textItem.setScaleHeight(1.5F);
                    if(centermDoubleWidth)
                        textItem.setScaleWidth(1.5F);
                    // When both doublings are set, this overrides the 1.5 scales set above with
                    // height 1.7 and width 1.0, and it forces bold whatever centermTextBold holds.
                    if(centermDoubleWidth && centermDoubleHeight){
                        textItem.setScaleHeight(1.7F);
                        textItem.setScaleWidth(1.0F);
                        textItem.setBold(true);
                    }
                    centermPrinter.addTextPrintItem(textItem);
                }catch (Exception e){
                    e.printStackTrace();
                }
            break;
        }
        return result;
    }


    public void addNewLine(){
        // Neptune printing already gives each addText its own line, so an extra newline would add
        // a blank line.
        if (!this.printerBrand.equalsIgnoreCase("NEPTUNE_BRAND"))
            addText("\n");
    }

    public void addNewLine(Boolean force){
        // Passing force adds the newline even for Neptune.
        if (!this.printerBrand.equalsIgnoreCase("NEPTUNE_BRAND") || force)
            addText("\n");
    }
}
