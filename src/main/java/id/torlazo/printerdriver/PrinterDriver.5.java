package id.torlazo.printerdriver;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.ReceiveListener;
import com.lvrenyang.io.IOCallBack;
import com.nexgo.oaf.apiv3.device.printer.AlignEnum;
import com.pos.sdk.printer.param.PrintItemAlign;
import com.starmicronics.starioextension.ICommandBuilder;
import id.torlazo.printerdriver.printerQ2.PrinterCommand;

/**
 * Each style setter switches on printerType and drives one backend per code. An empty or unknown
 * code matches no case, so nothing happens and the setter still returns true. Only the Epson
 * branches ("3", "5", "22", "27") can return false.
 */
public class PrinterDriver implements ReceiveListener, BluetoothDriver.Callback, WifiDriver.Callback, IOCallBack {

    com.epson.epos2.printer.Printer mPrinter;
    /**
     * Empty until assigned, so every style call is a no-op until then.
     */
    public String printerType = "";

    /* Nexgo */
    private boolean nexgoTextBold;
    /* StarIO */
    ICommandBuilder starBuilder;

    /*
    * HPRT properties
    * */
    private int hprtTextAlignment;
    private boolean hprtTextBold;
    private boolean hprtTextUnderline;
    private boolean hprtHighlight;

    /*
    * Epson text style, Panda and Neptune properties
    * */
    Integer text_bold, text_underline;
    public Boolean textBoldPanda;
    public Boolean textUnderLinePanda;
    int neptuneTextStyle;

    /*
    * Castles
    * */
    private boolean isCastlesBold;
    private AlignEnum castlesAlignEnum;
    private boolean isCastlesStrikeThrough;
    private boolean isCastlesDoubleSize;
    private boolean isCastlesUnderline;

    /*
    * Centerm
    * */
    private int centermLineSpace;
    private PrintItemAlign centermAlign;
    private int centermTextSize;
    private boolean centermTextBold;
    private boolean centermItalic;
    private boolean centermUnderline;
    private boolean centermStrikeThrough;
    private boolean centermDoubleHeight;
    private boolean centermDoubleWidth;

    EscPosBuilder escPosBuilder;

    /**
     * Receives printer connect, data send and disconnect events
     */
    public interface Callback {
        void onPrinterConnect(String printerType, Integer status);
        void onPrinterDataSend(String printerType, Integer status);
        void onPrinterDisconnect(String printerType, Integer status);
    }

    public Boolean setTextNormal() {
        Boolean result = true;
        // For codes "29" and "43", bold and normal share a single style value, so 0 clears
        // whatever that value held.
        switch (printerType) {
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
                escPosBuilder.setTextNormal();
                break;
            case "3":
                // If the font call fails, the method returns false at once and the text style is
                // never sent.
                try {
                    mPrinter.addTextFont(1);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                // continues with the text style reset below
            case "5":
            case "22":
            case "27":
                try {
                    // -2 is the Epson default parameter value
                    text_bold = -2;
                    text_underline = -2;
                    mPrinter.addTextStyle(-2,
                            -2,
                            -2,
                            -2);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    result = false;
                }
                break;
            case "12":
                starBuilder.appendUnderLine(false);
                starBuilder.appendEmphasis(false);
                break;
            case "24":
                // For Panda, Neptune, Nexgo, HPRT, Castles and Centerm, this method only updates
                // fields; nothing is sent to the printer here.
                textBoldPanda = false;
                textUnderLinePanda = false;
                break;
            case "28":
                // Unlike the field-only cases, this writes the command straight to the printer.
                printerWrite(PrinterCommand.setFontBold(0));
                break;
            case "29":
            case "43":
                neptuneTextStyle = 0;
                break;
            case "44":
                setTextSizeNormal();
                break;
            case "47":
                isCastlesBold = false;
                isCastlesUnderline = false;
                isCastlesStrikeThrough = false;
                isCastlesDoubleSize = false;
                castlesAlignEnum = AlignEnum.LEFT;
                // continues with the HPRT reset below
            case "45":
            case "46":
            case "50":
                hprtTextBold = false;
                hprtHighlight = false;
                hprtTextAlignment = 0;
                hprtTextUnderline = false;
                break;
            case "48":
                // These are the Centerm defaults this driver restores: line space 10, text size
                // 24, left alignment, and every decoration off.
                centermLineSpace = 10;
                centermAlign = PrintItemAlign.LEFT;
                centermTextSize = 24;
                centermTextBold = false;
                centermItalic = false;
                centermStrikeThrough = false;
                centermUnderline = false;
                centermDoubleHeight = false;
                centermDoubleWidth = false;
                break;
        }
        return result;
    }

    public Boolean setTextBold() {
        Boolean result = true;
        switch (printerType) {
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
                escPosBuilder.setTextBold();
                break;
            case "3":
                try {
                    mPrinter.addTextFont(1);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                // continues with the text style below
            case "5":
            case "22":
            case "27":
                try {
                    text_bold = 1;
                    // Underline is passed from its stored value rather than -2, so bold is added
                    // on top of an active underline instead of replacing it.
                    mPrinter.addTextStyle(-2,
                            text_underline,
                            text_bold,
                            -2);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    result = false;
                }
                break;
            case "12":
                starBuilder.appendEmphasis(true);
                break;
            case "24":
                textBoldPanda = true;
                break;
            case "28":
                // Same command as the normal case, with 1 for bold instead of 0.
                printerWrite(PrinterCommand.setFontBold(1));
                break;
            case "29":
            case "43":
                neptuneTextStyle = 1;
                break;
            case "44":
                nexgoTextBold = true;
                break;
            case "45":
            case "46":
            case "50":
                hprtTextBold = true;
                break;
            case "47":
                isCastlesBold = true;
                break;
            case "48":
                centermTextBold = true;
                break;
        }
        return result;
    }

    public Boolean setTextUnBold() {
        Boolean result = true;
        switch (printerType) {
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
                escPosBuilder.setTextUnbold();
                break;
            case "3":
                try {
                    mPrinter.addTextFont(1);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                // continues with the text style below
            case "5":
            case "22":
            case "27":
                try {
                    // Setting bold back to the default -2 leaves the stored underline in place, so
                    // only bold is cleared.
                    text_bold = -2;
                    mPrinter.addTextStyle(-2,
                            text_underline,
                            text_bold,
                            -2);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    result = false;
                }
                break;
            case "12":
                // Only emphasis is turned off here; underline is left as it was, unlike
                // setTextNormal, which clears both.
                starBuilder.appendEmphasis(false);
                break;
            case "24":
                textBoldPanda = false;
                break;
            case "28":
                printerWrite(PrinterCommand.setFontBold(0));
                break;
            case "29":
            case "43":
                neptuneTextStyle = 0;
                break;
            case "44":
                nexgoTextBold = false;
                break;
            case "45":
            case "46":
            case "50":
                hprtTextBold = false;
                break;
            case "47":
                isCastlesBold = false;
                break;
            case "48":
                centermTextBold = false;
                break;
        }
        return result;
    }

}
