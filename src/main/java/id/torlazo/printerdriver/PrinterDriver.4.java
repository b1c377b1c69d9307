package id.torlazo.printerdriver;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.ReceiveListener;
import com.lvrenyang.io.IOCallBack;
import com.lvrenyang.io.Pos;
import com.nexgo.oaf.apiv3.device.printer.AlignEnum;
import com.pos.sdk.printer.param.PrintItemAlign;
import com.starmicronics.starioextension.ICommandBuilder;
import id.torlazo.printerdriver.printerQ2.PrinterCommand;

/**
 * Sends each formatting call to one printer backend chosen by printerType. Some backends get a
 * command appended at once. Others only have an alignment value stored in a field, which applies
 * to text added afterwards.
 */
public class PrinterDriver implements ReceiveListener, BluetoothDriver.Callback, WifiDriver.Callback, IOCallBack {

    public interface Callback {
        void onPrinterDataSend(String error_code, Integer error_message);

        void onPrinterConnect(String error_code, Integer error_message);

        void onPrinterDisconnect(String error_code, Integer error_message);
    }

    // printerType holds a numeric code that selects which printer backend receives the output

    public String printerType = "";

    /**
     * Line width in characters. The divider methods repeat their pattern this many times, so the
     * default 32 gives a 32-character rule.
     */
    public Integer printerDOT = 32;

    //region Variable
    EscPosBuilder escPosBuilder;
    public int alignTextLeft, alignTextCenter, alignTextRight;
    private AlignEnum nexgoAlignEnum;
    private AlignEnum castlesAlignEnum;
    private PrintItemAlign centermAlign;
    int neptuneAlign;
    com.epson.epos2.printer.Printer mPrinter;
    Pos mPos;
    ICommandBuilder starBuilder;
    private int hprtTextAlignment;
    //endregion

    public void addDivider(){
        // The types listed here print the rule and then one feed. Every other type also feeds a
        // line before the rule, leaving a blank line above it.
        switch (printerType) {
            case "42":
            case "43":
            case "44":
            case "45":
            case "46":
            case "47":
            case "48":
            case "50":
            case "51":
            case "3":
                // Built one character at a time, so a width of 32 gives 32 '=' characters. A zero
                // or negative width gives an empty string, which is still passed to addText. A
                // null width throws when unboxed.
                String s = "";
                for (int i = 0; i < printerDOT; i++){
                    s = s.concat("=");
                }
                addText(s);
                addfeedLine(1);
                break;
            default:
                addfeedLine(1);
                String s1 = "";
                for (int i = 0; i < printerDOT; i++){
                    s1 = s1.concat("=");
                }
                addText(s1);
                addfeedLine(1);
        }
    }

    /**
     * Same width rule as addDivider, but with a character chosen by the caller. For example, '-'
     * at width 32 prints 32 dashes.
     */
    public void addCustomDivider(char pattern) {
        switch (printerType) {
            case "42":
            case "43":
            case "3":
                String s = "";
                for (int i = 0; i < printerDOT; i++){
                    s = s.concat(pattern+"");
                }
                addText(s);
                addfeedLine(1);
                break;
            // These types print the rule with no feed after it, unlike "42", "43" and "3".
            case "44":
            case "45":
            case "46":
            case "47":
            case "48":
            case "50":
            case "51":
                String s2 = "";
                for (int i = 0; i < printerDOT; i++){
                    s2 = s2.concat(pattern+"");
                }
                addText(s2);
                break;
            default:
                addfeedLine(1);
                String s1 = "";
                for (int i = 0; i < printerDOT; i++){
                    s1 = s1.concat(pattern+"");
                }
                addText(s1);
                addfeedLine(1);
        }
    }

    /**
     * Returns false only when the Epson backend throws. Unknown types change nothing and still
     * return true.
     */
    public Boolean alignTextLeft() {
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
                escPosBuilder.alignTextLeft();
                break;
            // Type "3" selects Epson font 1 before aligning and has no break, so it falls through
            // to the alignment call below. If the font call throws, the method returns before any
            // alignment is set.
            case "3":
                try {
                    mPrinter.addTextFont(1);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                // continues to set the alignment below
            case "5":
            case "22":
            case "27":
                try {
                    mPrinter.addTextAlign(-2);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            case "12":
                starBuilder.appendAlignment(ICommandBuilder.AlignmentPosition.Left);
                break;
            case "24":
                // Passes the public alignTextLeft field rather than a constant. The field is 0
                // unless something assigns it.
                mPos.POS_S_Align(alignTextLeft);
                break;
            case "28":
                // Mode 0 is used for left here, 1 for centre and 2 for right in the sibling
                // methods.
                printerWrite(PrinterCommand.setAlignMode(0));
                break;
            case "29":
            case "43":
                // These types only record the alignment. Nothing is sent to the printer at this
                // point.
                neptuneAlign = 0;
                break;
            case "44":
                nexgoAlignEnum = AlignEnum.LEFT;
                break;
            case "45":
            case "46":
            case "50":
                hprtTextAlignment = 0;
                break;
            case "47":
                castlesAlignEnum = AlignEnum.LEFT;
                break;
            case "48":
                centermAlign = PrintItemAlign.LEFT;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Same dispatch as alignTextLeft, using the centre value for each backend.
     */
    public Boolean alignTextCenter() {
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
                escPosBuilder.alignTextCenter();
                break;
            case "3":
                try {
                    mPrinter.addTextFont(1);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                // continues to set the alignment below
            case "5":
            case "22":
            case "27":
                try {
                    mPrinter.addTextAlign(1);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            case "12":
                starBuilder.appendAlignment(ICommandBuilder.AlignmentPosition.Center);
                break;
            case "24":
                mPos.POS_S_Align(alignTextCenter);
                break;
            case "28":
                printerWrite(PrinterCommand.setAlignMode(1));
                break;
            case "29":
            case "43":
                neptuneAlign = 1;
                break;
            case "44":
                nexgoAlignEnum = AlignEnum.CENTER;
                break;
            case "45":
            case "46":
            case "50":
                hprtTextAlignment = 1;
                break;
            case "47":
                castlesAlignEnum = AlignEnum.CENTER;
                break;
            case "48":
                centermAlign = PrintItemAlign.CENTER;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Same dispatch as alignTextLeft, using the right value for each backend.
     */
    public Boolean alignTextRight() {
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
                escPosBuilder.alignTextRight();
                break;
            case "3":
                try {
                    mPrinter.addTextFont(1);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                // continues to set the alignment below
            case "5":
            case "22":
            case "27":
                try {
                    mPrinter.addTextAlign(2);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            case "12":
                starBuilder.appendAlignment(ICommandBuilder.AlignmentPosition.Right);
                break;
            case "24":
                mPos.POS_S_Align(alignTextRight);
                break;
            case "28":
                printerWrite(PrinterCommand.setAlignMode(2));
                break;
            case "29":
            case "43":
                neptuneAlign = 2;
                break;
            case "45":
            case "46":
            case "50":
                hprtTextAlignment = 2;
            case "44":
                nexgoAlignEnum = AlignEnum.RIGHT;
                break;
            case "47":
                castlesAlignEnum = AlignEnum.RIGHT;
                break;
            case "48":
                centermAlign = PrintItemAlign.RIGHT;
                break;
            default:
                break;
        }
        return true;
    }




}
