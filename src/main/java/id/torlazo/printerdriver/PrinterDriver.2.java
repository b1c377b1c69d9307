package id.torlazo.printerdriver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;

import com.cloudpos.jniinterface.PrinterInterface;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.epson.epos2.printer.ReceiveListener;
import com.lvrenyang.io.BTPrinting;
import com.lvrenyang.io.IOCallBack;
import com.lvrenyang.io.Pos;
import com.nexgo.oaf.apiv3.device.printer.GrayLevelEnum;
import com.nexgo.oaf.apiv3.device.printer.OnPrintListener;
import com.nexgo.oaf.apiv3.device.printer.Printer;
import com.pos.sdk.printer.PrinterDevice;
import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;
import com.starmicronics.starioextension.ICommandBuilder;
import com.starmicronics.starioextension.StarIoExt;
import com.swi.ipagesample.NeptunePrinter;
import com.swi.ipagesample.glwrapper.impl.GL;
import com.swi.ipagesample.glwrapper.page.IPage;
import id.torlazo.printerdriver.helper.BitmapHelper;
import id.torlazo.printerdriver.printerQ2.PrinterCommand;

import print.Print;

/**
 * Facade over several printer SDKs: printerType selects the backend, and only the fields that
 * backend uses need to be set. Status codes passed to setPrinterStatus here are 1 connecting, 3
 * connected, 2 connect failed, 4 sending, 5 send failed and 6 sent.
 */
public class PrinterDriver implements ReceiveListener, BluetoothDriver.Callback, WifiDriver.Callback, IOCallBack {

    /**
     * SUCCESS and ERROR are the only resultCode values this class passes to Callback.
     */
    public static final Integer SUCCESS = 200;
    public static final Integer ERROR = 404;
    private int centermInitStatus;
    public String printerType = "";
    public String printerAddress = "";
    BTPrinting mBt;
    Pos mPos;
    StarIOPort starIOPort;
    ICommandBuilder starBuilder;
    IPage page1;
    private Printer nexgoPrinter;
    NeptunePrinter printer;
    private PrinterDevice centermPrinter;
    com.epson.epos2.printer.Printer mPrinter;
    WifiDriver wifiDriver;
    BluetoothDriver btDriver;
    EscPosBuilder escPosBuilder;
    Context mContext;
    Callback prtInterface;
    public String printerBrand = "";
    private String TAG;

    public interface Callback {
        void onPrinterConnect(String printerBrand, Integer resultCode);

        void onPrinterDisconnect(String printerBrand, Integer resultCode);

        void onPrinterDataSend(String printerBrand, Integer resultCode);
    }

    /**
     * Always returns true. Failures are only logged, so a caller cannot tell from the result
     * whether the buffer was cleared.
     */
    public Boolean clearBuffer() {
        switch (printerType) {
            case "2":
            case "6":
                escPosBuilder.clearBuffer();
                // Re-adds the init command after clearing, so the next job starts from a reset
                // printer state.
                escPosBuilder.initPrinter();
                break;
            case "3":
            case "5":
            case "22":
            case "27":
                if (mPrinter != null) {
                    mPrinter.clearCommandBuffer();
                }

                break;
            case "12":
                // Star commands live in the builder, so a fresh builder is how the buffer is
                // discarded.
                starBuilder = StarIoExt.createCommandBuilder(StarIoExt.Emulation.StarPRNT);
                break;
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
                escPosBuilder.clearBuffer();
                escPosBuilder.initPrinter();
                break;
            case "24":
                mPos.POS_Reset();
                break;
            case "45":
            case "46":
            case "50":
                try {
                    Print.ClearPageModePrintAreaData();
                    Print.cleanRead();
                } catch (Exception e) {
                    Log.d(TAG, "HPRT failed clear buffer");
                }
                break;
            case "48":
                try {
                    centermPrinter.clearBufferArea();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Returns false only when an Epson or Star connect throws. For the Wi-Fi and Bluetooth driver
     * types no onPrinterConnect is fired from here.
     */
    public Boolean connect() {
        Boolean result = false;
        switch (printerType) {
            case "2":
            case "14":
            case "15":
            case "16":
            case "17":
            case "40":
                wifiDriver.connect(printerAddress);
                setPrinterStatus(1);
                break;
            case "3":
                try {
                    setPrinterStatus(1);
                    initEpsonListener();
                    // The address is used as a TCP target with a 10000 ms timeout. Type 3
                    // registers the listener before connecting, while types 5 and 27 register it
                    // after beginTransaction.
                    mPrinter.connect("TCP:" + printerAddress, 10000);
                    mPrinter.beginTransaction();
                    // Only type 3 selects text font 1 on connect.
                    mPrinter.addTextFont(1);
                    if (prtInterface != null) {
                        prtInterface.onPrinterConnect(printerBrand, SUCCESS);
                    }
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    setPrinterStatus(2);
                    if (prtInterface != null) {
                        prtInterface.onPrinterConnect(printerBrand, ERROR);
                    }
                    return result;
                }
                break;
            case "5":
            case "27":
                try {
                    setPrinterStatus(1);
                    mPrinter.connect("TCP:" + printerAddress, 10000);
                    mPrinter.beginTransaction();
                    initEpsonListener();
                    if (prtInterface != null) {
                        prtInterface.onPrinterConnect(printerBrand, SUCCESS);
                    }
                } catch (Epos2Exception e) {
                    // Unlike types 3 and 22, this failure path leaves the status at 1.
                    e.printStackTrace();
                    if (prtInterface != null) {
                        prtInterface.onPrinterConnect(printerBrand, ERROR);
                    }
                    return result;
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
                btDriver.connect(printerAddress);
                setPrinterStatus(1);
                break;
            case "12":
                try {
                    setPrinterStatus(1);
                    // Bluetooth port in StarPRNT emulation with a 10000 ms timeout. This must
                    // match the emulation used for starBuilder in clearBuffer.
                    starIOPort = StarIOPort.getPort("BT:" + printerAddress, StarIoExt.Emulation.StarPRNT.name(), 10000, mContext);
                    setPrinterStatus(3);
                    if (prtInterface != null) {
                        prtInterface.onPrinterConnect(printerBrand, SUCCESS);
                    }
                } catch (StarIOPortException e) {
                    e.printStackTrace();
                    setPrinterStatus(2);
                    if (prtInterface != null) {
                        prtInterface.onPrinterConnect(printerBrand, ERROR);
                    }
                    return result;
                }
                break;
            case "22":
                try {
                    setPrinterStatus(1);
                    initEpsonListener();
                    mPrinter.connect("TCP:" + printerAddress, 10000);
                    mPrinter.beginTransaction();
                    setPrinterStatus(3);
                    if (prtInterface != null) {
                        prtInterface.onPrinterConnect(printerBrand, SUCCESS);
                    }
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    setPrinterStatus(2);
                    if (prtInterface != null) {
                        prtInterface.onPrinterConnect(printerBrand, ERROR);
                    }
                    return result;
                }
                break;
            case "24":
                mBt.Open(printerAddress, mContext);
                setPrinterStatus(1);
                break;
            case "28":
                try {
                    PrinterInterface.open();
                    PrinterInterface.begin();
                    printerWrite(PrinterCommand.init());
                    // The init and heat-time commands are written during connect, before any
                    // receipt content.
                    printerWrite(PrinterCommand.setHeatTime(180));
                    // Only a status of 1 counts as connected; any other value reports ERROR.
                    if (PrinterInterface.queryStatus() == 1) {
                        if (prtInterface != null) {
                            prtInterface.onPrinterConnect(printerBrand, SUCCESS);
                        }
                    } else {
                        if (prtInterface != null) {
                            prtInterface.onPrinterConnect(printerBrand, ERROR);
                        }
                    }
                } catch (IllegalArgumentException e) {
                    if (prtInterface != null) {
                        prtInterface.onPrinterConnect(printerBrand, ERROR);
                    }
                }
                break;
            case "29":
            case "43":
                printer = new NeptunePrinter(mContext);
                if (prtInterface != null) {
                    prtInterface.onPrinterConnect(printerBrand, SUCCESS);
                }
                break;
            case "44":
                nexgoPrinter.initPrinter();
                nexgoPrinter.setTypeface(Typeface.DEFAULT);
                nexgoPrinter.setGray(GrayLevelEnum.LEVEL_2);
                if (prtInterface != null) {
                    prtInterface.onPrinterConnect(printerBrand, SUCCESS);
                }
                break;
            case "45":
            case "46":
            case "50":
                try {
                    // Closes a port left open by an earlier connect before opening it again.
                    if (Print.IsOpened()) {
                        Print.PortClose();
                    }
                    int status = 0;
                    // A valid MAC address selects Bluetooth; anything else is treated as a host
                    // reached on TCP port 9100.
                    if (PrinterUtility.isValidMACAddress(printerAddress)) { // Bluetooth MAC address
                        status = Print.PortOpen(mContext, "Bluetooth," + printerAddress);
                    } else { // Network address on port 9100
                        status = Print.PortOpen(mContext, "WiFi," + printerAddress + ",9100");
                    }

                    // PortOpen returns 0 on success; any other value reports ERROR.
                    if (status == 0) {
                        if (prtInterface != null) {
                            prtInterface.onPrinterConnect(printerBrand, SUCCESS);
                        }
                    } else {
                        Log.d(TAG, "HPRT failed to connect with printer -1");
                        if (prtInterface != null) {
                            prtInterface.onPrinterConnect(printerBrand, ERROR);
                        }
                    }
                } catch (Exception e) {
                    if (prtInterface != null) {
                        prtInterface.onPrinterConnect(printerBrand, ERROR);
                    }

                    Log.d(TAG, "HPRT failed to connect with printer");
                }
                break;
            case "47":
                // No connection step is needed for this type, so SUCCESS is reported
                // unconditionally.
                if (prtInterface != null) {
                    prtInterface.onPrinterConnect(printerBrand, SUCCESS);
                }
                break;
            case "48":
                while (centermInitStatus == -1) {
                    Log.d("PrinterDriver", "Waiting init of centerm printer");
                }

                // Only an init status of 0 reports SUCCESS. Gray and typeface errors are logged
                // but still report SUCCESS.
                if (centermInitStatus == 0) {
                    Bundle bundle = new Bundle();
                    try {
                        centermPrinter.setPrinterGray(32);
                        centermPrinter.setTypeface(bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (prtInterface != null) {
                        prtInterface.onPrinterConnect(printerBrand, SUCCESS);
                    }
                } else {
                    if (prtInterface != null) {
                        prtInterface.onPrinterConnect(printerBrand, ERROR);
                    }

                }

                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Always returns true. The outcome arrives through onPrinterDataSend, and for Epson types it
     * comes later from onPtrReceive.
     */
    public Boolean sendData() {
        switch (printerType) {
            case "29":
            case "43":
                // Renders the page at width 400. If rendering returns null, it falls back to the
                // helper with the same width.
                Bitmap bitmap = GL.getInstance(mContext).getImgProcessing().pageToBitmap(page1, 400);

                if (bitmap == null) {
                    bitmap = BitmapHelper.iPageToBitmapAlternative(page1, 400, mContext);
                }

                printer.setBitmap(bitmap);
                printer.printBitmap();
                setPrinterStatus(6);
                if (prtInterface != null) {
                    prtInterface.onPrinterDataSend(printerBrand, SUCCESS);
                }
                break;
            case "3":
            case "5":
            case "22":
            case "27":
                try {
                    // -2 is the Epson SDK's default-timeout value. Completion is reported
                    // asynchronously in onPtrReceive, not here.
                    mPrinter.sendData(-2);
                    setPrinterStatus(4);
                } catch (Epos2Exception e) {
                    setPrinterStatus(5);
                    e.printStackTrace();
                }
                break;
            case "2":
                setPrinterStatus(4);
                // Types 2, 6 and 41 and the 23/25/26/30/42 group pass explicit timing values. The
                // other Wi-Fi and Bluetooth types use the driver's defaults.
                wifiDriver.sendData(escPosBuilder.getList(), 10000, 1000);
                break;
            case "14":
            case "16":
            case "17":
            case "40":
            case "15":
                setPrinterStatus(4);
                wifiDriver.sendData(escPosBuilder.getList());
                break;
            case "18":
            case "19":
            case "20":
            case "21":
            case "49":
                setPrinterStatus(4);
                btDriver.sendData(escPosBuilder.getList());
                break;
            case "23":
            case "25":
            case "26":
            case "30":
            case "42":
                setPrinterStatus(4);
                btDriver.sendData(escPosBuilder.getList(), 7000, 2000);
                break;
            case "24":
                // Nothing is transmitted in this method for this type; the status moves straight
                // to 6 and SUCCESS is reported.
                setPrinterStatus(4);
                setPrinterStatus(6);
                if (prtInterface != null) {
                    prtInterface.onPrinterDataSend(printerBrand, SUCCESS);
                }
                break;
            case "28":
                // Commands were already written directly during connect, so this only reports
                // SUCCESS.
                setPrinterStatus(6);
                if (prtInterface != null) {
                    prtInterface.onPrinterDataSend(printerBrand, SUCCESS);
                }
                break;
            case "6":
            case "41":
                setPrinterStatus(4);
                btDriver.sendData(escPosBuilder.getList(), 10000, 1000);
                break;
            case "44":
                setPrinterStatus(4);
                // The result arrives asynchronously. Only 0 maps to SUCCESS, and status 5 or 6 is
                // never set for this type.
                nexgoPrinter.startPrint(true, new OnPrintListener() {
                    @Override
                    public void onPrintResult(int i) {
                        int resultCode = (i == 0) ? SUCCESS : ERROR;
                        if (prtInterface != null) {
                            prtInterface.onPrinterDataSend(printerBrand, resultCode);
                        }
                    }
                });
                break;
            case "12":
                setPrinterStatus(4);
                // endDocument must come before getCommands, or the document terminator is not part
                // of the sent data.
                starBuilder.endDocument();

                byte[] data = starBuilder.getCommands();

                try {
                    // A null port means connect failed or was never called; that case is reported
                    // as ERROR.
                    if (starIOPort != null && data != null) {
                        // The checked block makes the SDK verify printer state around the write.
                        // An offline or paper-out printer surfaces as StarIOPortException.
                        starIOPort.beginCheckedBlock();
                        starIOPort.writePort(data, 0, data.length);
                        starIOPort.endCheckedBlock();
                        setPrinterStatus(6);
                        if (prtInterface != null) {
                            prtInterface.onPrinterDataSend(printerBrand, SUCCESS);
                        }
                    } else {
                        setPrinterStatus(5);
                        if (prtInterface != null) {
                            prtInterface.onPrinterDataSend(printerBrand, ERROR);
                        }
                    }
                } catch (StarIOPortException e) {
                    e.printStackTrace();
                    setPrinterStatus(5);
                    if (prtInterface != null) {
                        prtInterface.onPrinterDataSend(printerBrand, ERROR);
                    }
                }
                break;
            case "48":
                setPrinterStatus(4);

                try {
                    Bundle bundle = new Bundle();

                    // printSync blocks the calling thread until the job finishes; a state code of
                    // 0 means success.
                    int statusCode = centermPrinter.printSync(bundle).getStateCode();

                    if (statusCode == 0) {
                        if (prtInterface != null) {
                            prtInterface.onPrinterDataSend(printerBrand, SUCCESS);
                        }
                    } else {
                        if (prtInterface != null) {
                            prtInterface.onPrinterDataSend(printerBrand, ERROR);
                        }
                    }

                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }

            default:
                break;
        }

        return true;
    }

    private void initEpsonListener() {
        mPrinter.setReceiveEventListener(this);
    }

    @Override
    public void onPtrReceive(final com.epson.epos2.printer.Printer printer, final int code, PrinterStatusInfo printerStatusInfo, final String s) {
        // The result is handed to a new thread, so Callback and setPrinterStatus run off the SDK's
        // listener thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only the result code is checked
                if (code == 0) {
                    setPrinterStatus(6);
                    if (prtInterface != null) {
                        prtInterface.onPrinterDataSend(printerBrand, SUCCESS);
                    }
                } else {
                    setPrinterStatus(5);
                    if (prtInterface != null) {
                        prtInterface.onPrinterDataSend(printerBrand, ERROR);
                    }
                }
                Log.d("Printer Receive", "epson");
            }
        }).start();
    }
}
