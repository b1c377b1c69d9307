package id.torlazo.printerdriver;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.ReceiveListener;
import com.lvrenyang.io.IOCallBack;
import com.starmicronics.starioextension.ICommandBuilder;
import id.torlazo.printerdriver.printerQ2.PrinterCommand;

/**
 * Routes each text-size call by printerType to the builder or SDK for that model. A type that no
 * case lists is ignored, and the call still reports success.
 */
public class PrinterDriver implements ReceiveListener, BluetoothDriver.Callback, WifiDriver.Callback, IOCallBack {

    /**
     * Reports connection, send and disconnect events to the owner with the printer's label and
     * code.
     */
    public interface Callback {
        void onPrinterConnect(String label, Integer printerCode);

        void onPrinterDataSend(String label, Integer printerCode);

        void onPrinterDisconnect(String label, Integer printerCode);
    }

    com.epson.epos2.printer.Printer mPrinter;
    /**
     * Until a type is assigned this stays empty, so every text-size method does nothing and
     * returns true.
     */
    public String printerType = "";

    ICommandBuilder starBuilder;
    EscPosBuilder escPosBuilder;

    int neptuneTextStyle;

    public Boolean textSizeDoubleWidth;
    public Boolean textSizeDoubleHeight;

    private boolean isCastlesDoubleSize;
    private boolean centermDoubleHeight;
    private boolean centermDoubleWidth;

    /**
     * Returns false only when an Epson call throws. Every other branch returns true, whether or
     * not a command was sent.
     */
    public Boolean setTextSizeDouble() {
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
                escPosBuilder.setTextSizeDouble();
                break;
            case "3":
                // Type 3 has no break after this block. It selects font 1 and then falls into the
                // addTextSize call shared with types 5, 22 and 27.
                try {
                    mPrinter.addTextFont(1);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                // continues with the text size below
            case "5":
            case "22":
            case "27":
                try {
                    // Epson takes the horizontal multiple first, then the vertical, so (2, 2)
                    // doubles both.
                    mPrinter.addTextSize(2, 2);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            case "12":
                starBuilder.appendMultiple(2, 2);
                break;
            case "24":
            case "44":
            case "45":
            case "46":
            case "50":
                // These types only record the size in public flags and write nothing to the
                // printer here. The flags have to be read when the text is emitted.
                textSizeDoubleWidth = true;
                textSizeDoubleHeight = true;
                break;
            case "28":
                // Type 28 sends the same enlarge command for double, double-width and
                // double-height, so it cannot double one axis alone.
                printerWrite(PrinterCommand.setFontEnlarge(1));
                break;
            case "29":
            case "43":
                neptuneTextStyle = 1;
                break;
            case "47":
                isCastlesDoubleSize = true;
                break;
            case "48":
                centermDoubleHeight = true;
                centermDoubleWidth = true;
                break;
        }

        return true;
    }

    public Boolean setTextSizeDoubleWidth() {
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
                escPosBuilder.setTextSizeDoubleWidth();
                break;
            case "3":
                try {
                    mPrinter.addTextFont(1);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                // continues with the text size below
            case "5":
            case "22":
            case "27":
                try {
                    // Width 2 and height 1 double only the horizontal size.
                    mPrinter.addTextSize(2, 1);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            case "12":
                starBuilder.appendMultipleWidth(2);
                break;
            case "24":
            case "44":
            case "45":
            case "46":
            case "50":
                textSizeDoubleWidth = true;
                break;
            case "28":
                printerWrite(PrinterCommand.setFontEnlarge(1));
                break;
            case "29":
            case "43":
                // Double width sets the same style value as full double size, so these types get
                // no width-only size.
                neptuneTextStyle = 1;
                break;
            case "47":
                // Type 47 has one double-size flag, so double width also doubles the height.
                isCastlesDoubleSize = true;
                break;
            case "48":
                centermDoubleWidth = true;
                break;
        }
        return true;
    }

    public Boolean setTextSizeDoubleHeight() {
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
                escPosBuilder.setTextSizeDoubleHeight();
                break;
            case "3":
                try {
                    mPrinter.addTextFont(1);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                // continues with the text size below
            case "5":
            case "22":
            case "27":
                try {
                    // Width 1 and height 2 double only the vertical size.
                    mPrinter.addTextSize(1, 2);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            case "12":
                starBuilder.appendMultipleHeight(2);
                break;
            case "24":
            case "44":
            case "45":
            case "46":
            case "50":
                textSizeDoubleHeight = true;
                break;
            case "28":
                printerWrite(PrinterCommand.setFontEnlarge(1));
                break;
            case "29":
            case "43":
                neptuneTextStyle = 1;
                break;
            case "48":
                centermDoubleHeight = true;
                centermDoubleWidth = true;
            case "47":
                isCastlesDoubleSize = true;
                break;
        }
        return true;
    }

    public Boolean setTextSizeNormal() {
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
            case "49":
                escPosBuilder.setTextSizeNormal();
                break;
            case "3":
                try {
                    mPrinter.addTextFont(1);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                // continues with the text size below
            case "5":
            case "22":
            case "27":
                try {
                    // Returning to normal also re-selects font 1 for type 3, because that path
                    // always runs before this call.
                    mPrinter.addTextSize(1, 1);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            case "12":
                starBuilder.appendMultiple(1, 1);
                break;
            case "24":
            case "44":
            case "45":
            case "46":
            case "50":
                textSizeDoubleHeight = false;
                textSizeDoubleWidth = false;
                break;
            case "28":
                printerWrite(PrinterCommand.setFontEnlarge(0));
                break;
            case "29":
            case "43":
                neptuneTextStyle = 0;
                break;
            // Type 42 is not in the ESC/POS group above, so its normal size uses the small setting
            // rather than the builder's normal size.
            case "42":
                escPosBuilder.setTextSizeSmall();
                break;
            case "47":
                isCastlesDoubleSize = false;
                break;
            case "48":
                centermDoubleHeight = false;
                centermDoubleWidth = false;
                break;
        }

        return true;
    }
}
