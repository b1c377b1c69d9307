package id.torlazo.printerdriver;

import android.util.Log;

import CTOS.CtPrint;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.ReceiveListener;
import com.lvrenyang.io.IOCallBack;
import com.lvrenyang.io.Pos;
import com.nexgo.oaf.apiv3.device.printer.Printer;
import com.starmicronics.starioextension.ICommandBuilder;
import id.torlazo.printerdriver.printerQ2.PrinterCommand;

import print.Print;

/**
 * Each public method switches on printerType and touches only the driver object for that printer
 * family. That object must be set before a matching type is used, and unmatched types are ignored.
 */
public class PrinterDriver implements ReceiveListener, BluetoothDriver.Callback, WifiDriver.Callback, IOCallBack {

    ICommandBuilder starBuilder;

    EscPosBuilder escPosBuilder;

    private Printer nexgoPrinter;

    private CtPrint castlesPrinter;

    Pos mPos;

    private int castlesHeightBlock;
    private String TAG;

    private int centermLineSpace;

    /**
     * 利用Epson打印对象来实现打印功能
     */
    com.epson.epos2.printer.Printer mPrinter;

    public String printerType = "";
    public int drawerIndex2;

    public interface Callback{
        void onPrinterConnect(String name, Integer state);
        void onPrinterDisconnect(String name, Integer state);
        void onPrinterDataSend(String content, Integer state);
    }

    /**
     * 钱箱
     * @return True/false
     */
    public Boolean kickDrawer() {
        // Switching on a null String throws NullPointerException. The field starts as "", which
        // matches no case, so nothing is queued and true is returned.
        String printerType = this.printerType;
        switch (printerType){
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
            case "40":
            case "41":
            case "49":
                escPosBuilder.kickDrawer();
                break;
            case "22":
            case "3":
            case "5":
                try {
                    mPrinter.addPulse(0, 4);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    // Only Epson failures make this return false. The HPRT branch logs its failure
                    // and still returns true.
                    return false;
                }
                break;
            case "12":
                starBuilder.appendPeripheral(ICommandBuilder.PeripheralChannel.No1, 2000);
                break;
            case "45":
            case "46":
            case "50":
                try {
                    Print.OpenCashdrawer(2);
                } catch (Exception e) {
                    Log.d(TAG, "HPRT Failed to open drawer");
                }
                break;
            case "24":
                //Open cash drawer
                mPos.POS_KickDrawer(drawerIndex2, 500);
                break;
        }
        return true;
    }

    public Boolean addfeedLine(Integer lines,Boolean newLine)
    {
        String printerType = this.printerType;
        switch (printerType) {
            // Type "43" adds exactly one line whatever the count.
            case "43":
                addNewLine(newLine);
                break;
            case "29":
                for (int idx = 0; idx < lines; idx++) {
                    addNewLine(newLine);
                }
                break;
            default:
                // Every type except "43" and "29" ignores newLine and goes through the
                // single-argument overload.
                addfeedLine(lines);
        }
        return true;
    }

    /**
     * Unmatched types add nothing yet still report true. A zero or negative count makes the loops
     * do nothing, and a null count throws NullPointerException when unboxed in them.
     */
    public Boolean addfeedLine(Integer lines)
    {
        String printerType = this.printerType;
        switch (printerType) {
            case "3":
                try {
                    // Type "3" reselects font 1 before each feed, line-space and cut.
                    mPrinter.addTextFont(1);
                    mPrinter.addFeedLine(lines);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            case "5":
            case "22":
            case "27":
                try {
                    mPrinter.addFeedLine(lines);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            case "12":
                starBuilder.appendLineFeed(lines);
                break;
            case "17":
            case "16":
            case "15":
            case "2":
            case "6":
            case "14":
            case "40":
            case "41":
            case "42":
            case "44":
            case "21":
            case "20":
            case "19":
            case "18":
            case "23":
            case "25":
            case "26":
            case "30":
            case "47":
            case "48":
            case "49":
            case "51":
                for (int idx = 0; idx < lines; idx++) {
                    addNewLine();
                }
                break;
            case "28":
                for (int idx = 0; idx < lines; idx++) {
                    printerWrite(PrinterCommand.linefeed());
                }
                break;
            case "45":
            case "46":
            case "50":
                for (int idx = 0; idx < lines; idx++) {
                    addNewLine();
                }
                break;
            case "24":
                for (int idx = 0; idx < lines; idx++) {
                    mPos.POS_FeedLine();
                }
                break;
        }
        return true;
    }

    public Boolean addLineSpace(Integer lines) {
        String printerType = this.printerType;
        switch (printerType) {
            case "17":
            case "16":
            case "15":
            case "2":
            case "6":
            case "14":
            case "21":
            case "20":
            case "19":
            case "18":
            case "23":
            case "25":
            case "40":
            case "41":
            case "49":
                // Scales by 1.2 with truncation: 10 becomes 12, 25 becomes 30 and 7 becomes 8.
                lines = 12 * lines / 10;
                escPosBuilder.setLineSpacing(lines);
                break;
            case "42":
                escPosBuilder.setLineSpacing(12);
                break;
            case "3":
                // Integer arithmetic truncates: 10 becomes 17, 12 becomes 20, and 15 becomes 25,
                // which the next line caps at 20.
                lines = 17 * lines / 10;
                try {
                    mPrinter.addTextFont(1);
                    mPrinter.addLineSpace(lines < 20? lines : 20);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            case "12":
                starBuilder.appendLineSpace(lines);
                break;
            case "5":
            case "22":
            case "27":
                try {
                    mPrinter.addLineSpace(lines);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            case "44":
                // Integer division: 24 gives 4, and anything below 5 gives 0.
                nexgoPrinter.setLetterSpacing(lines / 5);
                break;
            case "45":
            case "46":
            case "50":
                // byteValue keeps only the low 8 bits, so 300 is sent as 44 and 200 as -56. Values
                // 0 to 127 pass unchanged.
                Log.d(TAG, "HPRT spacing = "+ lines.byteValue());
                try {
                    Print.SetTextLineSpace(lines.byteValue());
                } catch (Exception e) {
                    Log.d(TAG, "HPRT Failed to set text line space");
                }
                break;
            case "47":
                // Values below 25 are replaced by 22, so 24 ends up smaller than asked, while 30
                // is kept as 30.
                if (lines >= 25) {
                    castlesHeightBlock = lines;
                } else {
                    castlesHeightBlock = 22;
                }
                break;
            case "24":
                mPos.POS_SetLineHeight(lines);
                break;
            case "48":
                // The double result is truncated on the cast, so 24 gives 9.6 and is stored as 9.
                centermLineSpace = (int)(lines / 2.5);
                break;
        }
        return true;
    }

    public Boolean addCut() {
        String printerType = this.printerType;
        switch (printerType) {
            case "3":
                try {
                    mPrinter.addTextFont(1);
                    // Two feeds of 4 lines, 8 in all, precede the cut for type "3".
                    mPrinter.addFeedLine(4);
                    mPrinter.addFeedLine(4);
                    mPrinter.addCut(0);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            case "22":
                try {
                    mPrinter.addFeedLine(4);
                    mPrinter.addCut(0);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            case "5":
            case "27":
                try {
                    mPrinter.addFeedLine(3);
                    mPrinter.addCut(0);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            case "12":
                // Runs the "12" branch of addfeedLine, so three line feeds are appended to
                // starBuilder before the partial cut.
                addfeedLine(3);
                starBuilder.appendCutPaper(ICommandBuilder.CutPaperAction.PartialCut);
                break;
            case "17":
            case "16":
            case "15":
            case "2":
            case "6":
            case "14":
            case "40":
            case "41":
            case "42":
            case "21":
            case "20":
            case "19":
            case "18":
            case "23":
            case "25":
            case "26":
                // Five newlines precede the cut for these types.
                addfeedLine(5);
                escPosBuilder.cutBill();
                break;
            case "49":
                // Type "49" feeds three lines and issues no cut.
                addfeedLine(3);
                break;
            case "45":
            case "46":
                try {
                    Print.CutPaper(1);
                } catch (Exception e) {
                    Log.d(TAG, "HPRT failed add cut");
                }
                break;
            case "50":
                try {
                    // The feed has its own try, so a failed feed is logged and the cut is still
                    // attempted.
                    addfeedLine(10);
                } catch (Exception e) {
                    Log.d(TAG, "HPRT TP806L failed add cut");
                }
                try {
                    Print.CutPaper(1);
                } catch (Exception e) {
                    Log.d(TAG, "HPRT failed add cut");
                }
                break;
            case "24":
                mPos.POS_CutPaper();
                break;
            case "44":
                nexgoPrinter.cutPaper();
                break;
            case "47":
                // Type "47" rolls paper instead of cutting.
                castlesPrinter.roll(20);
                break;
        }
        return true;
    }
}
