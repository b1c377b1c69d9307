package id.torlazo.printerdriver;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.ReceiveListener;
import com.lvrenyang.io.IOCallBack;
import com.starmicronics.starioextension.ICommandBuilder;

/**
 * Style setters pick a backend from printerType: escPosBuilder, the Epson mPrinter, the Star
 * starBuilder, or a flag field for the remaining types.
 */
public class PrinterDriver implements ReceiveListener, BluetoothDriver.Callback, WifiDriver.Callback, IOCallBack {
    /**
     * Matched as a string, so the empty default selects no case and every style setter returns
     * true without changing anything.
     */
    public String printerType = "";
    public Boolean textUnderLinePanda;
    /**
     * Used only when printerType is "3", "5", "22" or "27"; it must be non-null then.
     */
    com.epson.epos2.printer.Printer mPrinter;
    /**
     * Used only for printerType "12"; it must be non-null then.
     */
    ICommandBuilder starBuilder;
    Integer text_bold;
    Integer text_underline;
    private boolean nexgoTextUnderline;
    private boolean hprtTextUnderline;
    private boolean isCastlesUnderline;
    private boolean isCastlesStrikeThrough;
    private boolean centermStrikeThrough;
    private boolean centermUnderline;
    /**
     * Used by the ESC/POS-style codes; it must be non-null whenever one of those is selected.
     */
    EscPosBuilder escPosBuilder;

    public interface Callback {
        void onPrinterConnect(String printer, Integer code);

        void onPrinterDataSend(String printer, Integer code);

        void onPrinterDisconnect(String printer, Integer code);
    }
    /**
     * Returns false only when an Epson call throws. An unknown type still returns true. Flag cases
     * only record state and send nothing here.
     */
    public Boolean setTextUnderline(){

        switch (printerType) {
            case "2":
            case "6":
            case "16":
            case "23":
            case "20":
            case "21":
            case "25":
            case "26":
            case "18":
            case "30":
            case "40":
            case "41":
            case "42":
            case "14":
            case "15":
            {
                escPosBuilder.setTextUnderline();
                break;
            }
            case "17":{
                escPosBuilder.setTextUnderline();
                break;
            }

            case "19":{
                escPosBuilder.setTextUnderline();
                break;
            }
            // Font 1 is set before the style. If addTextFont throws, the style step is skipped and
            // the method returns false.
            case "3":
            {
                try {
                    mPrinter.addTextFont(1);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            // falls through to the Epson text style
            case "5":
            case "22":
            case "27":{
                try {
                    // -2 leaves the other style settings unchanged
                    text_underline = 1;
                    mPrinter.addTextStyle(-2, text_underline, text_bold, -2);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            }
            case "12":
            {
                starBuilder.appendUnderLine(true);
                break;
            }
            case "24":{
                textUnderLinePanda = true;
                break;
            }
            case "44":
            {
                nexgoTextUnderline = true;
                break;
            }

            case "45":
            case "46":
            case "50":
            {
                hprtTextUnderline = false;
                break;
            }
            case "47":
                isCastlesUnderline = true;
                break;
            case "48":
                centermUnderline = true;
                break;
            case "49":
                escPosBuilder.setTextUnderline();
                break;

        }
        return true;

    }

    /**
     * Keep the cases in step with setTextUnderline so every type that can turn underline on can
     * also turn it off.
     */
    public Boolean setTextUnUnderline(){
        switch (printerType) {
            case "2":
            case "6":
            case "16":
            case "23":
            case "20":
            case "21":
            case "25":
            case "26":
            case "18":
            case "30":
            case "40":
            case "41":
            case "42":
            case "14":
            case "15":
            {
                escPosBuilder.setTextUnunderline();
                break;
            }
            case "17":{
                escPosBuilder.setTextUnunderline();
                break;
            }

            case "19":{
                escPosBuilder.setTextUnunderline();
                break;
            }
            case "3":
            {
                try {
                    mPrinter.addTextFont(1);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            // falls through to the Epson text style
            case "5":
            case "22":
            case "27":{
                try {
                    // -2 leaves the other style settings unchanged
                    text_underline = -2;
                    mPrinter.addTextStyle(-2, text_underline, text_bold, -2);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            }


            case "12":
            {
                starBuilder.appendUnderLine(false);
                break;
            }
            case "24":{
                textUnderLinePanda = false;
                break;
            }
            case "44":
            {
                nexgoTextUnderline = false;
                break;
            }

            case "45":
            case "46":
            case "50":
            {
                hprtTextUnderline = false;
                break;

            }
            case "47":
                isCastlesUnderline = false;
                break;
            case "48":
                centermUnderline = false;
                break;
            case "49":
                escPosBuilder.setTextUnunderline();
                break;
        }
        return true;

    }

    /**
     * Only the ESC/POS-style codes and the flag types "47" and "48" support strike. Epson and Star
     * codes match no case and still return true.
     */
    public Boolean setTextStrike(){

        switch (printerType) {
            case "2":
            case "6":
            case "16":
            case "23":
            case "20":
            case "21":
            case "25":
            case "26":
            case "18":
            case "30":
            case "40":
            case "41":
            case "42":
            case "14":
            case "15":
            case "49":
            case "17":{
                escPosBuilder.setTextStrike();
                break;
            }

            case "19":{
                escPosBuilder.setTextStrike();
                break;
            }
            case "47":
                isCastlesStrikeThrough = true;
                break;
            case "48":
                centermStrikeThrough = true;
                break;
        }

        return true;


    }
    /**
     * Covers the same codes as setTextStrike, in a different order. A code added there must be
     * added here too.
     */
    public Boolean setTextUnStrike(){
        switch (printerType) {
            case "2":
            case "6":
            case "23":
            case "42":
            case "20":
            case "21":
            case "25":
            case "26":
            case "18":
            case "30":
            case "40":
            case "41":
            case "16":
            case "14":
            case "15":
            case "49":
            case "17":{
                escPosBuilder.setTextUnstrike();
                break;
            }

            case "19":{
                escPosBuilder.setTextUnstrike();
                break;
            }
            case "47":
                isCastlesStrikeThrough = false;
                break;
            case "48":
                centermStrikeThrough = false;
                break;
        }

        return true;



    }
}
