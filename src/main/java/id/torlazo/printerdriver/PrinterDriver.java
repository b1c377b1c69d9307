/*
 * Puts many receipt-printer models behind one set of calls. The type code given to the constructor
 * decides, in initPrinter, which transport or SDK object is used: a Bluetooth or Wi-Fi ESC/POS
 * command builder, an Epos2 printer, a StarIO port, the Panda Pos, the static HPRT Print class, or
 * the Nexgo, Neptune, Castles or Centerm device. initPrinter also sets the characters per line
 * (printerDOT) and a brand string. A job runs initPrinter, connect, clearBuffer, then formatting
 * calls (alignment, style, size, text, images, feeds, cut), then sendData and disconnect. Most of
 * these methods switch on printerType again and drive only the object initPrinter prepared.
 * Several brands only store style and alignment in fields until the next addText, so style calls
 * must precede their text. Results return through Callback as SUCCESS or ERROR, and printerStatus
 * follows the PRINTER_* phases.
 */
package id.torlazo.printerdriver;

import CTOS.CtPrint;

import android.content.Context;
import android.util.Log;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.ReceiveListener;
import com.lvrenyang.io.BTPrinting;
import com.lvrenyang.io.IOCallBack;
import com.lvrenyang.io.Pos;
import com.nexgo.oaf.apiv3.APIProxy;
import com.nexgo.oaf.apiv3.DeviceEngine;
import com.nexgo.oaf.apiv3.device.printer.AlignEnum;
import com.nexgo.oaf.apiv3.device.printer.Printer;
import com.pos.sdk.DeviceManager;
import com.pos.sdk.DevicesFactory;
import com.pos.sdk.callback.ResultCallback;
import com.pos.sdk.printer.PrinterDevice;
import com.pos.sdk.printer.param.PrintItemAlign;
import com.starmicronics.stario.StarIOPort;
import com.starmicronics.starioextension.ICommandBuilder;
import com.starmicronics.starioextension.StarIoExt;
import com.swi.ipagesample.NeptunePrinter;
import com.swi.ipagesample.glwrapper.page.IPage;

import print.Print;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import com.cloudpos.jniinterface.PrinterInterface;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.nexgo.oaf.apiv3.device.printer.GrayLevelEnum;
import com.nexgo.oaf.apiv3.device.printer.OnPrintListener;
import com.starmicronics.stario.StarIOPortException;
import com.swi.ipagesample.glwrapper.impl.GL;
import id.torlazo.printerdriver.helper.BitmapHelper;
import id.torlazo.printerdriver.printerQ2.PrinterCommand;
import android.graphics.Paint;
import android.view.Gravity;
import com.nexgo.oaf.apiv3.device.printer.DotMatrixFontEnum;
import com.nexgo.oaf.apiv3.device.printer.FontEntity;
import com.nexgo.oaf.apiv3.device.printer.LineOptionEntity;
import com.pos.sdk.printer.param.TextPrintItemParam;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import android.graphics.Canvas;
import android.graphics.Color;
import com.nexgo.oaf.apiv3.device.beeper.Beeper;
import com.pos.sdk.printer.param.BitmapPrintItemParam;
import id.torlazo.printerdriver.PrintUtil.PrinterBitmapUtil;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

/**
 * Implements four listener interfaces so that one object receives Epson receive events, Bluetooth
 * and Wi-Fi driver callbacks, and Panda BTPrinting open and close events. Each of these translates
 * the event into a printerStatus value and a Callback report tagged with printerBrand.
 */
public class PrinterDriver implements ReceiveListener, BluetoothDriver.Callback, WifiDriver.Callback, IOCallBack {
    Context mContext;
    /**
     * Epos2 printer used by type codes 3, 5, 22 and 27. It is obtained from EpsonSingleton in
     * initPrinter and stays null until then, so initPrinter must run before connect or any
     * formatting call for those codes.
     */
    com.epson.epos2.printer.Printer mPrinter = null;
    /**
     * Opened by connect for type 12 and released and set back to null by disconnect; sendData
     * checks it for null before writing.
     */
    StarIOPort starIOPort = null;
    /**
     * Receiver of all connect, send and disconnect reports; it may be null, and most report sites
     * check it before calling.
     */
    Callback prtInterface;
    /**
     * Accumulates Star commands for type 12. clearBuffer replaces it with a fresh builder and
     * disconnect sets it to null, so clearBuffer must run again after a disconnect before more
     * formatting calls are made.
     */
    ICommandBuilder starBuilder = StarIoExt.createCommandBuilder(StarIoExt.Emulation.StarPRNT);
    /**
     * Created by connect for types 29 and 43, not by initPrinter, and used by sendData to print
     * the bitmap rendered from page1.
     */
    NeptunePrinter printer;
    /**
     * Set by initPrinter for type 44; the printer handle below is taken from it.
     */
    private DeviceEngine deviceEngine;
    private Printer nexgoPrinter;

    /**
     * Numeric code string that every dispatching switch compares against the constants declared
     * after initPrinter.
     */
    public String printerType = "";
    /**
     * Target the connect paths use: a Bluetooth address for BT drivers and Star, a network host
     * for Wi-Fi and Epson ("TCP:" prefix), and either form for HPRT.
     */
    public String printerAddress = "";
    /**
     * Characters per line; the default 32 is overwritten by initPrinter and read by the divider
     * methods and by the Castles line wrapping in addText.
     */
    public Integer printerDOT = 32;
    /**
     * One of the *_BRAND strings, empty until initPrinter sets it (for Centerm, until the async
     * create finishes); it is passed to every Callback report.
     */
    public String printerBrand = "";
    private String appId;

    Boolean onDisconnect = false;

    /**
     * Passed through unchanged to escPosBuilder.addImage for the ESC/POS codes.
     */
    Boolean useNewImageMethod = false;

    /**
     * Created by initPrinter for the Bluetooth ESC/POS codes; connect, sendData and disconnect use
     * it and it reports back through the onBluetooth* methods.
     */
    BluetoothDriver btDriver;

    //Wifi Printer
    WifiDriver wifiDriver;

    //Panda
    Pos mPos;
    /**
     * Panda Bluetooth transport; initPrinter attaches it to mPos and registers this object as its
     * IOCallBack.
     */
    BTPrinting mBt;
    /**
     * Last bold and underline values sent to the Epos2 printer. Each addTextStyle call carries
     * both settings, so toggling one must resend the current value of the other; -2 resets them.
     */
    Integer text_bold = -2;
    Integer text_underline = -2;

    /*
        Brands that need to be connected first
    */
    public static String PRINTER_BRAND_NEED_CONNECT_FIRST = "PANDA_BRAND+Q2_BRAND+NEXGO_N5_BLUETOOTH_BRAND+HPRT_BRAND+CASTLES_BRAND+CENTERM_BRAND+TELPO_BRAND";

    /**
     * Only stores settings and creates the ESC/POS builder; no SDK object or connection is made
     * here, so initPrinter has to follow before connect.
     */
    public PrinterDriver(Context mContext, String printerType, String printerAddress, Boolean useNewImageMethod, Callback prtInterface) {
        this.mContext = mContext;
        this.printerType = printerType;
        this.printerAddress = printerAddress;
        this.escPosBuilder = new EscPosBuilder();
        this.useNewImageMethod = useNewImageMethod;
        System.gc();
        this.prtInterface = prtInterface;
        Log.d("Printer Setting", printerType + " " + this.printerAddress);
    }

    /**
     * Replaces the report receiver; a null value silences most reports because the report sites
     * check for null.
     */
    public void setPrtInterface(Callback prtInterface){
        this.prtInterface = prtInterface;
    }

    /**
     * For type 44 this must be called before initPrinter, because initPrinter passes appId to
     * getEmvHandler before taking the printer; addBeep for type 44 uses it as well.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Called by WifiDriver after connect; true maps to status 3 and a SUCCESS report, false to
     * status 2 and ERROR.
     */
    @Override
    public void onWifiConnect(Boolean isConnect) {
        if(isConnect){
            setPrinterStatus(PRINTER_SUCCESS_CONNECTED);
            if(prtInterface != null) prtInterface.onPrinterConnect(printerBrand, SUCCESS);
        } else {
            setPrinterStatus(PRINTER_FAILED_CONNECTED);
            if(prtInterface != null) prtInterface.onPrinterConnect(printerBrand, ERROR);
        }
    }

    /**
     * Called by WifiDriver after sendData; true gives status 6 and SUCCESS, false gives status 5
     * and ERROR.
     */
    @Override
    public void onWifiSendData(Boolean sendData) {
        if(sendData){
            setPrinterStatus(PRINTER_SUCCESS_DATASEND);
            if(prtInterface != null) prtInterface.onPrinterDataSend(printerBrand, SUCCESS);
        } else {
            setPrinterStatus(PRINTER_FAILED_DATASEND);
            if(prtInterface != null) prtInterface.onPrinterDataSend(printerBrand, ERROR);
        }
    }

    /**
     * Here true means the Wi-Fi disconnect succeeded, giving status 9 and SUCCESS; false gives
     * status 8 and ERROR.
     */
    @Override
    public void onWifiDisconnect(Boolean isConnect) {
        if(isConnect){
            setPrinterStatus(PRINTER_SUCCESS_DISCONNECT);
            if(prtInterface != null) prtInterface.onPrinterDisconnect(printerBrand, SUCCESS);
        } else {
            setPrinterStatus(PRINTER_FAILED_DISCONNECT);
            if(prtInterface != null) prtInterface.onPrinterDisconnect(printerBrand, ERROR);
        }
    }

    /**
     * Bluetooth counterpart of onWifiConnect, raised by BluetoothDriver after connect, with the
     * same status mapping (3 or 2).
     */
    @Override
    public void onBluetoothConnect(Boolean isConnect) {
        if(isConnect){
            setPrinterStatus(PRINTER_SUCCESS_CONNECTED);
            if(prtInterface != null) prtInterface.onPrinterConnect(printerBrand, SUCCESS);
        } else {
            setPrinterStatus(PRINTER_FAILED_CONNECTED);
            if(prtInterface != null) prtInterface.onPrinterConnect(printerBrand, ERROR);
        }
    }

    /**
     * Raised by BluetoothDriver after sendData; true gives status 6, false gives status 5.
     */
    @Override
    public void onBluetoothSendData(Boolean sendData) {
        if(sendData){
            setPrinterStatus(PRINTER_SUCCESS_DATASEND);
            if(prtInterface != null) prtInterface.onPrinterDataSend(printerBrand, SUCCESS);
        } else {
            setPrinterStatus(PRINTER_FAILED_DATASEND);
            if(prtInterface != null) prtInterface.onPrinterDataSend(printerBrand, ERROR);
        }
    }

    /**
     * Raised by BluetoothDriver after disconnect; true gives status 9, false gives status 8.
     */
    @Override
    public void onBluetoothDisconnect(Boolean isConnect) {
        if(isConnect){
            setPrinterStatus(PRINTER_SUCCESS_DISCONNECT);
            if(prtInterface != null) prtInterface.onPrinterDisconnect(printerBrand, SUCCESS);
        } else {
            setPrinterStatus(PRINTER_FAILED_DISCONNECT);
            if(prtInterface != null) prtInterface.onPrinterDisconnect(printerBrand, ERROR);
        }
    }

    /**
     * Panda open success from BTPrinting. Unlike the Bluetooth and Wi-Fi callbacks it does not
     * touch printerStatus, so after a Panda connect the status remains 1.
     */
    @Override
    public void OnOpen() {
        if(prtInterface != null) prtInterface.onPrinterConnect(printerBrand, SUCCESS);
    }

    /**
     * Panda open failure; reports ERROR without changing printerStatus.
     */
    @Override
    public void OnOpenFailed() {
        if(prtInterface != null) prtInterface.onPrinterConnect(printerBrand, ERROR);
    }

    /**
     * Panda close event; it is always reported as a successful disconnect.
     */
    @Override
    public void OnClose() {
        if(prtInterface != null) prtInterface.onPrinterDisconnect(printerBrand, SUCCESS);
    }

    /**
     * Returns whether deviceName occurs inside the comma-joined exceptList. String.contains
     * matches substrings, so "STAR_BRAND" and "STAR" both return true while "RONGTA_BRAND" returns
     * false. If either exceptList or deviceName is null the method returns true.
     */
    public Boolean checkConfirmationException(String deviceName){
        if(exceptList!=null && deviceName != null){
            return exceptList.contains(deviceName);
        } else {
            return true;
        }
    }

    /**
     * Response is SUCCESS or ERROR; brand is the current printerBrand, except in the Star
     * disconnect path, which passes the literal "STAR_BRAND".
     */
    public interface Callback {
        void onPrinterConnect(String brand, Integer response);
        void onPrinterDataSend(String brand, Integer response);
        void onPrinterDisconnect(String brand, Integer response);
    }

    /**
     * Holds one of the PRINTER_* values 0 to 9; many paths write the matching numeric literals
     * directly instead of the constants.
     */
    public int getPrinterStatus() {
        return printerStatus;
    }

    public void setPrinterStatus(int printerStatus) {
        this.printerStatus = printerStatus;
    }

    private static final int LEFT = 0;
    private static final int CENTER = 1;
    private static final int RIGHT = 2;
    private static final int NORMAL = 0;
    private static final int BOLD = 1;
    /**
     * Panda text options. The fontStyle* values are bit flags OR-ed together in addText (bold plus
     * underline gives 8 | 0x80 = 0x88), the alignText* values go to POS_S_Align, and drawerIndex2
     * is the drawer index kickDrawer uses.
     */
    public int fontTypeStandard = 0;
    public int fontTypeCompression = 1;
    public int fontStyleNormal = 0;
    public int fontStyleBold = 8;
    public int fontStyleOnePointThickUnderline = 0x80;
    public int fontStyleInverted = 0x200;
    public int fontStyleAntiDisplay = 0x400;
    public int fontStyleClockwise90 = 0x1000;
    public int renderPictureJitterAlgorithm = 0;
    public int renderPictureAvarageThreshold = 1;
    public int compressionPictureDisable = 0;
    public int compressionPictureEnable = 1;
    public int alignTextLeft = 0;
    public int alignTextCenter = 1;
    public int alignTextRight = 2;
    public int drawerIndex2 = 0;
    public int drawerIndex5 = 1;
    /**
     * Shared size flags read by the Panda, Nexgo and HPRT branches of addText; setTextSizeDouble,
     * DoubleWidth and DoubleHeight set them for those codes and setTextSizeNormal clears both.
     */
    public Boolean textSizeDoubleHeight = false;
    public Boolean textSizeDoubleWidth = false;
    public Boolean textSizeDouble = false;
    /**
     * Panda style state that addText folds into printFmt; setTextBold, setTextUnderline and
     * setTextNormal change it.
     */
    public Boolean textBoldPanda = false;
    public Boolean textUnderLinePanda = false;
    /**
     * Comma-joined brand list consulted by checkConfirmationException; the brand constants it uses
     * are compile-time constants, so their textual position later in the class does not matter.
     */
    public String exceptList = EPSON_BRAND+","+STAR_BRAND+","+CENTERM_BRAND;

    /**
     * Brand labels assigned to printerBrand by initPrinter and handed to the Callback in each
     * report.
     */
    public static final String RONGTA_BRAND = "RONGTA_BRAND";
    public static final String PANDA_BRAND = "PANDA_BRAND";
    public static final String EPSON_BRAND = "EPSON_BRAND";
    public static final String STAR_BRAND = "STAR_BRAND";
    public static final String Q2_BRAND = "Q2_BRAND";
    public static final String NEPTUNE_BRAND = "NEPTUNE_BRAND";
    public static final String CASTLES_BRAND = "CASTLES_BRAND";
    public static final String GENERAL_WIFI_BRAND = "GENERAL_WIFI_BRAND";
    public static final String KOZURE_BRAND = "KOZURE_BRAND";
    public static final String GENERAL_BLUETOOTH_BRAND = "GENERAL_BLUETOOTH_BRAND";
    public static final String NEXGO_N5_BLUETOOTH_BRAND = "NEXGO_N5_BLUETOOTH_BRAND";
    public static final String HPRT_BRAND = "HPRT_BRAND";
    public static final String TELPO_BRAND = "TELPO_BRAND";
    /**
     * Starts at 0 (PRINTER_INIT) and is reset to 0 at the start of initPrinter.
     */
    private int printerStatus;

    public static final String CENTERM_BRAND = "CENTERM_BRAND";

    public static final String HEADER_IMAGE = "HEADER";
    public static final String ADDITIONAL_IMAGE = "ADDITIONAL";
    public static final String FOOTER_IMAGE = "FOOTER";
    public static final Integer SUCCESS = 200 ;
    public static final Integer ERROR = 404 ;

    /**
     * Three phases of three states each: waiting, failed and success for connect (1-3), data send
     * (4-6) and disconnect (7-9).
     */
    public static final int PRINTER_INIT = 0;
    public static final int PRINTER_WAIT_FOR_CONNECTED = 1;
    public static final int PRINTER_FAILED_CONNECTED = 2;
    public static final int PRINTER_SUCCESS_CONNECTED = 3;

    public static final int PRINTER_WAIT_FOR_DATASEND = 4;
    public static final int PRINTER_FAILED_DATASEND = 5;
    public static final int PRINTER_SUCCESS_DATASEND = 6;

    public static final int PRINTER_WAIT_FOR_DISCONNECT = 7;
    public static final int PRINTER_FAILED_DISCONNECT = 8;
    public static final int PRINTER_SUCCESS_DISCONNECT = 9;

    /**
     * Chooses the brand, line width and SDK handle for printerType and resets printerStatus to 0.
     * An unrecognised code leaves the brand and width unchanged and still returns true. The method
     * returns false only when the Epson singleton throws while creating its printer.
     */
    public Boolean initPrinter(){
        setPrinterStatus(PRINTER_INIT);
        switch (printerType) {
            case RONGTA80:
                // Type 2 is the Wi-Fi Rongta at 48 characters; types 6 and 41 are Bluetooth at 32
                // and 48.
                wifiDriver = new WifiDriver(mContext, this);
                printerBrand = RONGTA_BRAND;
                printerDOT = DOT_48;
                break;
            case RONGTA58:
                printerBrand = RONGTA_BRAND;
                printerDOT = DOT_32;
                btDriver = new BluetoothDriver(mContext, this);
                break;
            case RONGTA58_80MM:
                printerBrand = RONGTA_BRAND;
                printerDOT = DOT_48;
                btDriver = new BluetoothDriver(mContext, this);
                break;
            case MINIPRINTER:
                printerDOT = DOT_32;
                printerBrand = GENERAL_BLUETOOTH_BRAND;
                btDriver = new BluetoothDriver(mContext, this);
                break;
            case PRINTERQ2:
                printerDOT = DOT_32;
                printerBrand = Q2_BRAND;
                break;
            case NEXGO_N5:
                printerDOT = DOT_32;
                printerBrand = NEXGO_N5_BLUETOOTH_BRAND;
                // The application context is used for the engine, and getEmvHandler(appId) is
                // called before getPrinter, so setAppId must come first.
                deviceEngine = APIProxy.getDeviceEngine(mContext.getApplicationContext());
                deviceEngine.getEmvHandler(appId);
                this.nexgoPrinter = deviceEngine.getPrinter();
                break;
            case HPRT_58MM:
                printerDOT = DOT_32;
                printerBrand = HPRT_BRAND;
                try {
                    // Print is a static SDK class. A failed initialize is only logged, so
                    // initPrinter still returns true and the failure shows up later when connect
                    // tries to open the port.
                    Print.Initialize();
                    Print.LanguageEncode = "gb2312" ;
                }catch (Exception e) {
                    Log.d(TAG,"HPRT Printer failed to initialize");
                }
                break;
            case HPRT_TP806L:
            case HPRT_80MM:
                printerDOT = DOT_48;
                printerBrand = HPRT_BRAND;
                try {
                    Print.Initialize();
                    Print.LanguageEncode = "gb2312" ;
                }catch (Exception e) {
                    Log.d(TAG,"HPRT Printer failed to initialize");
                }
                break;
            case TOPWISE_T1:
            case MINIPRINTER2:
                printerDOT = DOT_32;
                printerBrand = GENERAL_BLUETOOTH_BRAND;
                btDriver = new BluetoothDriver(mContext, this);
                break;
            case CASTLES:
                castlesPrinter = new CtPrint();
                printerDOT = DOT_32;
                printerBrand = CASTLES_BRAND;
                break;
            case CENTERM:
                // Reset to -1 before the asynchronous create; connect for type 48 waits while the
                // value is -1, which is why the field is volatile.
                centermInitStatus = -1;
                // The device is created asynchronously; centermInitStatus becomes 0 on success, 1 on error
                DevicesFactory.create(mContext, new ResultCallback<DeviceManager>() {
                    @Override
                    public void onFinish(DeviceManager deviceManager) {
                        // The line width and brand are set only in this callback, after a
                        // one-second sleep, so printerBrand keeps its previous value (empty on
                        // first use) until the device is ready.
                        centermPrinter = deviceManager.getPrintDevice();
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        printerDOT = DOT_32;
                        printerBrand = CENTERM_BRAND;
                        centermInitStatus = 0;
                    }
                    @Override
                    public void onError(int i, String s) {
                        // On error centermPrinter stays null and the brand is not set; connect
                        // then sees status 1 and reports ERROR.
                        centermInitStatus = 1;
                    }
                });

                break;
            case GeneralWifi40:
                wifiDriver = new WifiDriver(mContext, this);
                printerDOT = DOT_40;
                printerBrand = GENERAL_WIFI_BRAND;
                break;
            case A920:
                // A920 uses 30 characters per line, the one width written as a literal instead of
                // a DOT_* constant.
                printerDOT = 30;
                printerBrand = NEPTUNE_BRAND;
                // A new Neptune page is built at each initPrinter; addText and addImage append
                // lines to it, and sendData renders it to a bitmap.
                page1 = generatePage();
                break;
            case A930:
                printerDOT = DOT_40;
                printerBrand = NEPTUNE_BRAND;
                page1 = generatePage();
                break;
            case GeneralWifi32:
                wifiDriver = new WifiDriver(mContext, this);
                printerDOT = DOT_32;
                printerBrand = GENERAL_WIFI_BRAND;
                break;
            case TM88:
                try {
                    // The shared Epos2 printer is fetched with the arguments as given; on an
                    // Epos2Exception initPrinter returns false before brand and width are set.
                    mPrinter = EpsonSingleton.getInstance().getEpsonPrinter(mContext, 12, 0);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                printerDOT = DOT_42;
                printerBrand = EPSON_BRAND;
                break;
            case GeneralWifi42:
                wifiDriver = new WifiDriver(mContext, this);
                printerDOT = DOT_42;
                printerBrand = GENERAL_WIFI_BRAND;
                break;
            case TMU220:
                try {
                    mPrinter = EpsonSingleton.getInstance().getEpsonPrinter(mContext, 15, 0);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                printerDOT = DOT_40;
                printerBrand = EPSON_BRAND;
                break;
            case TM82:
                try {
                    mPrinter = EpsonSingleton.getInstance().getEpsonPrinter(mContext, 10, 0);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                printerDOT = DOT_48;
                printerBrand = EPSON_BRAND;
                break;
            case GeneralBluetooth48:
                printerDOT = DOT_48;
                printerBrand = GENERAL_BLUETOOTH_BRAND;
                btDriver = new BluetoothDriver(mContext, this);
                break;
            case STARMPOP:
                printerBrand = STAR_BRAND;
                printerDOT = DOT_32;
                break;
            case GeneralBluetooth42:
                printerDOT = DOT_42;
                printerBrand = GENERAL_BLUETOOTH_BRAND;
                btDriver = new BluetoothDriver(mContext, this);
                break;
            case KOZURE:
                printerDOT = DOT_32;
                printerBrand = KOZURE_BRAND;
                btDriver = new BluetoothDriver(mContext, this);
                break;
            case GeneralBluetooth36:
                printerDOT = DOT_36;
                printerBrand = GENERAL_BLUETOOTH_BRAND;
                btDriver = new BluetoothDriver(mContext, this);
                break;
            case GeneralBluetooth32:
                printerDOT = DOT_32;
                printerBrand = GENERAL_BLUETOOTH_BRAND;
                btDriver = new BluetoothDriver(mContext, this);
                break;
            case PANDAPRINTER:
                printerDOT = DOT_32;
                printerBrand = PANDA_BRAND;

                // Panda commands are issued through mPos, which writes over mBt; registering this
                // object as the callback routes OnOpen, OnOpenFailed and OnClose to prtInterface.
                mPos = new Pos();
                mBt = new BTPrinting();
                mPos.Set(mBt);
                mBt.SetCallBack(this);
                break;
            case WEPOY:
            case BELLAVZCS103:
                printerDOT = DOT_32;
                printerBrand = GENERAL_BLUETOOTH_BRAND;
                btDriver = new BluetoothDriver(mContext, this);
                break;
            case TM82_58:
                try {
                    mPrinter = EpsonSingleton.getInstance().getEpsonPrinter(mContext, 10, 0);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                printerDOT = DOT_35;
                printerBrand = EPSON_BRAND;
                break;
            case GeneralWifi36:
                wifiDriver = new WifiDriver(mContext, this);
                printerDOT = DOT_36;
                printerBrand = GENERAL_WIFI_BRAND;
                break;
            case GeneralWifi48:
                wifiDriver = new WifiDriver(mContext, this);
                printerDOT = DOT_48;
                printerBrand = GENERAL_WIFI_BRAND;
                break;
        }
        // Reached for every code that did not fail Epson creation, including unknown codes and an
        // HPRT initialize that threw.
        return true;
    }
    /**
     * These codes are the strings initPrinter switches on.
     */
    public static final String RONGTA80 = "2";
    public static final String RONGTA58 = "6";
    public static final String RONGTA58_80MM = "41";
    public static final String TM82 = "5";
    public static final String TMU220 = "3";
    public static final String MINIPRINTER = "23";
    public static final String MINIPRINTER2 = "42";
    public static final String PANDAPRINTER = "24";
    public static final String STARMPOP = "12";
    public static final String PRINTERQ2 = "28";
    public static final String NEXGO_N5 = "44";
    public static final String HPRT_58MM = "45";
    public static final String HPRT_80MM = "46";
    public static final String HPRT_TP806L = "50";
    public static final String TOPWISE_T1 = "49";

    public static final String CASTLES = "47";
    public static final String CENTERM = "48";

    public static final String TM82_58 = "27";
    public static final String BELLAVZCS103 = "26";
    public static final String KOZURE = "30";
    public static final String WEPOY = "25";
    public static final String GeneralBluetooth32 = "18";
    public static final String GeneralBluetooth36 = "19";
    public static final String GeneralBluetooth42 = "20";
    public static final String GeneralBluetooth48 = "21";

    public static final String GeneralWifi48 = "14";
    public static final String GeneralWifi36 = "16";
    public static final String GeneralWifi32 = "15";
    public static final String GeneralWifi40 = "40";
    public static final String TM88 = "22";

    public static final String GeneralWifi42 = "17";
    public static final String A920 = "29";
    public static final String A930 = "43";

    public static final String TELPO = "51";

    /**
     * One ESC/POS command buffer shared by all formatting calls of the Bluetooth and Wi-Fi codes;
     * clearBuffer empties it and sendData passes its list to the driver.
     */
    EscPosBuilder escPosBuilder;
    /**
     * Characters per line assigned to printerDOT; dividers repeat their pattern this many times.
     */
    public static final Integer DOT_32 = 32;
    public static final Integer DOT_33 = 33;
    public static final Integer DOT_35 = 35;
    public static final Integer DOT_36 = 36;
    public static final Integer DOT_40 = 40;
    public static final Integer DOT_42 = 42;
    public static final Integer DOT_48 = 48;

    //neptune printer
    IPage page1;
    /**
     * Neptune state read by addText: align 0 is left, 1 center, anything else right; style 1 is
     * applied by the bold and double-size setters; A920 text uses the normal size 22 and A930 the
     * small size 17.
     */
    int neptuneAlign = 0;
    int neptuneTextStyle = 0;
    int neptuneNormalFontSize = 22, neptuneSmallFontSize = 17;

    //nexgo printer
    private AlignEnum nexgoAlignEnum = AlignEnum.LEFT;
    private boolean nexgoTextUnderline = false;
    private boolean nexgoTextBold = false;

    private final int NEXGO_FONT_SIZE_SMALL = 20;
    private final int NEXGO_FONT_SIZE_NORMAL = 22;
    private final int NEXGO_FONT_SIZE_MEDIUM = 28;
    private final int NEXGO_FONT_SIZE_BIG = 32;

    // HPRT printer
    private boolean hprtTextUnderline = false;
    private boolean hprtTextBold = false;
    private boolean hprtHighlight = false;
    private int hprtTextAlignment = 0;

    //Castles
    private CtPrint castlesPrinter = null;
    private boolean isCastlesBold = false;
    private boolean isCastlesDoubleSize = false;
    private boolean isCastlesUnderline = false;
    private boolean isCastlesStrikeThrough = false;
    private AlignEnum castlesAlignEnum = AlignEnum.LEFT;
    private int castlesHeightBlock = 25;

    //centerm printer
    private volatile int centermInitStatus = -1;
    /**
     * Assigned in the DevicesFactory callback; it stays null when device creation fails.
     */
    private PrinterDevice centermPrinter = null;
    private int centermLineSpace = 10;
    private PrintItemAlign centermAlign = PrintItemAlign.LEFT;
    /**
     * Default text size for Centerm items; setTextNormal restores it to 24.
     */
    private int centermTextSize = 24;
    private boolean centermTextBold = false;
    private boolean centermItalic = false;
    private boolean centermStrikeThrough = false;
    private boolean centermUnderline = false;
    private boolean centermDoubleHeight = false;
    private boolean centermDoubleWidth = false;

    private String TAG = "PrinterDriver";

    /**
     * Resets the pending job for the current code. ESC/POS codes empty the buffer and write a
     * fresh init command; Epson drops queued commands; Star gets a new builder, which is required
     * after disconnect; Panda sends a reset at once; HPRT clears the page-mode area and read
     * buffer; Centerm drops queued items. Other codes are left untouched, and the method always
     * returns true.
     */
    public Boolean clearBuffer() {
        switch (printerType) {
            case "2":
            case "6":
                escPosBuilder.clearBuffer();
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
     * Opens the transport for the current code. Wi-Fi, Bluetooth and Panda return after setting
     * status 1, and their outcome arrives later through callbacks. The other codes report through
     * prtInterface before returning. The result is false only when an Epson or Star connect
     * throws; every other path returns true whatever was reported.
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
                // Asynchronous: onWifiConnect later moves the status to 3 or 2.
                wifiDriver.connect(printerAddress);
                setPrinterStatus(1);
                break;
            case "3":
                try {
                    setPrinterStatus(1);
                    // The receive listener must be registered before sendData so that onPtrReceive
                    // reports the print result; type 3 also selects font 1 here, and each of its
                    // formatting calls repeats that selection.
                    initEpsonListener();
                    // Network connection with a 10 second timeout; beginTransaction opens the
                    // transaction that epsonDisconnect ends.
                    mPrinter.connect("TCP:" + printerAddress, 10000);
                    mPrinter.beginTransaction();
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
                    // For types 5 and 27 the listener is registered after the transaction begins,
                    // which is still before any sendData.
                    mPrinter.connect("TCP:" + printerAddress, 10000);
                    mPrinter.beginTransaction();
                    initEpsonListener();
                    if (prtInterface != null) {
                        prtInterface.onPrinterConnect(printerBrand, SUCCESS);
                    }
                } catch (Epos2Exception e) {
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
                    // Star opens a Bluetooth port with the StarPRNT emulation name and a 10 second
                    // timeout; the call is synchronous, so status 3 is set directly.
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
                // Asynchronous open; BTPrinting reports back through OnOpen or OnOpenFailed.
                mBt.Open(printerAddress, mContext);
                setPrinterStatus(1);
                break;
            case "28":
                try {
                    // Opens the native printer interface and begins a session, then writes the
                    // init and heat-time commands straight to the device. queryStatus() returning
                    // 1 is taken as ready.
                    PrinterInterface.open();
                    PrinterInterface.begin();
                    printerWrite(PrinterCommand.init());
                    printerWrite(PrinterCommand.setHeatTime(180));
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
                // Nothing is opened for Neptune; the printer object is created and success is
                // reported, and sendData depends on this object existing.
                printer = new NeptunePrinter(mContext);
                if (prtInterface != null) {
                    prtInterface.onPrinterConnect(printerBrand, SUCCESS);
                }
                break;
            case "44":
                // Prepares the Nexgo printer with the default typeface and gray level 2 and
                // reports success without checking any result.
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
                    // A port left open from an earlier connect is closed first so that the new
                    // address is used.
                    if (Print.IsOpened()) {
                        Print.PortClose();
                    }
                    int status = 0;
                    if (PrinterUtility.isValidMACAddress(printerAddress)) { // Bluetooth MAC address
                        status = Print.PortOpen(mContext, "Bluetooth," + printerAddress);
                    } else { // Network address on port 9100
                        status = Print.PortOpen(mContext, "WiFi," + printerAddress + ",9100");
                    }

                    // PortOpen returning 0 is treated as connected; any other value is reported as
                    // ERROR.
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
                // The Castles printer was created in initPrinter and needs no opening, so success
                // is reported directly.
                if (prtInterface != null) {
                    prtInterface.onPrinterConnect(printerBrand, SUCCESS);
                }
                break;
            case "48":
                // The calling thread stays in this loop until the DevicesFactory callback sets
                // centermInitStatus to 0 or 1.
                while (centermInitStatus == -1) {
                    Log.d("PrinterDriver", "Waiting init of centerm printer");
                }

                if (centermInitStatus == 0) {
                    Bundle bundle = new Bundle();
                    try {
                        // Gray level 32 and an empty Bundle typeface; failures here are only
                        // printed and SUCCESS is still reported.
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
     * Sends the job built by the formatting calls. Codes that buffer commands (ESC/POS, Epson,
     * Star, Nexgo, Neptune, Centerm) transmit now, while Panda and Q2 already wrote each command
     * and only report. The method always returns true; outcomes reach the caller through
     * prtInterface and printerStatus.
     */
    public Boolean sendData() {
        switch (printerType) {
            case "29":
            case "43":
                // The whole Neptune page is rendered to a 400-pixel-wide bitmap; if the GL
                // processor returns null, the helper renders it another way before printing.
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
                    // Queues transmission with the -2 timeout argument; the result comes later
                    // through onPtrReceive, which sets status 6 or 5.
                    mPrinter.sendData(-2);
                    setPrinterStatus(4);
                } catch (Epos2Exception e) {
                    setPrinterStatus(5);
                    e.printStackTrace();
                }
                break;
            case "2":
                setPrinterStatus(4);
                // Type 2 passes two extra integers (10000, 1000) to the Wi-Fi driver that the
                // other Wi-Fi codes omit; completion comes through onWifiSendData.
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
                // These Bluetooth codes use the plain sendData, types 23, 25, 26, 30 and 42 pass
                // 7000 and 2000, and types 6 and 41 pass 10000 and 1000.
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
                // Panda commands were already written by each POS_ call, so this step only
                // advances the status and reports success.
                setPrinterStatus(4);
                setPrinterStatus(6);
                if (prtInterface != null) {
                    prtInterface.onPrinterDataSend(printerBrand, SUCCESS);
                }
                break;
            case "28":
                // Q2 writes each command immediately through printerWrite, so there is nothing
                // left to send.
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
                // Nexgo prints asynchronously; the listener maps result 0 to SUCCESS and anything
                // else to ERROR but does not change printerStatus, which remains 4.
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
                // endDocument closes the command stream before the bytes are fetched; the checked
                // block writes them and waits for the printer to finish before status 6 is set.
                starBuilder.endDocument();

                byte[] data = starBuilder.getCommands();

                try {
                    if (starIOPort != null && data != null) {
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

                    // printSync blocks until Centerm finishes; state code 0 is reported as
                    // SUCCESS.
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
                    setPrinterStatus(5);
                    if (prtInterface != null) {
                        prtInterface.onPrinterDataSend(printerBrand, ERROR);
                    }
                    break;
                }

            default:
                break;
        }

        return true;
    }

    /**
     * Routes Epos2 receive events to onPtrReceive on this object.
     */
    private void initEpsonListener() {
        mPrinter.setReceiveEventListener(this);
    }

    /**
     * Called by the Epos2 SDK after sendData; the report runs on a new thread so that prtInterface
     * is not invoked on the SDK's callback thread.
     */
    @Override
    public void onPtrReceive(final com.epson.epos2.printer.Printer printer, final int code, PrinterStatusInfo printerStatusInfo, final String s) {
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

    /**
     * Closes the transport for the current code. Epson, Wi-Fi, Bluetooth and Panda set status 7
     * first and report later or from epsonDisconnect. When the driver object is missing, ERROR is
     * reported at once. The method always returns true.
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
                    // Releases the Star port, then clears both the port and the builder whether or
                    // not release threw, so the next job needs connect and clearBuffer again.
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
                // Ends the session and closes the interface, the reverse order of open and begin
                // in connect.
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
                // Nexgo has no connection to close; the status goes straight to 9.
                setPrinterStatus(9);
                if(prtInterface != null){
                    prtInterface.onPrinterDisconnect(printerBrand, SUCCESS);
                }
            break;

            case "45":
            case "46":
            case "50":
                try {
                    if (Print.IsOpened()) {
                        Print.PortClose();
                    }
                } catch (Exception e) {
                    Log.d(TAG, "HPRT failed to disconnect");
                    if(prtInterface != null){
                        prtInterface.onPrinterDisconnect(printerBrand, ERROR);
                    }
                    break;
                }
                // continues to report the disconnect below
            case "47":
                if(prtInterface != null){
                    prtInterface.onPrinterDisconnect(printerBrand, SUCCESS);
                }
            break;

            case "48":
                // Centerm has no close call; the report reflects whether device creation
                // succeeded.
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

    /**
     * endTransaction and disconnect sit in separate try blocks so disconnect is attempted even if
     * ending the transaction fails. The command buffer and listener are then cleared so no later
     * receive event reaches this object. SUCCESS is reported whenever mPrinter exists; a failed
     * disconnect shows only as status 8.
     */
    private void epsonDisconnect(){
        // epson disconnect
        if(mPrinter != null) {
            try {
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
     * Styles are set before addText because several brands apply them only when text is added.
     * Bold and size are reset before the new line so that the line break and later text print
     * normally, and alignment is left-aligned afterwards.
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
     * Measures text with a Paint using the given typeface and size and returns half the leftover
     * width. Example: block 384 and measured width 100 give (384 - 100) / 2 = 142. Text wider than
     * the block gives a negative offset.
     */
    public static int getApproxXToCenterText(String text, Typeface typeface, int textSize, int blockSize){
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);

        float textWidth = paint.measureText(text);
        float leftOver = blockSize - textWidth;

        return (int) (leftOver/2);
    }

    /**
     * The cast binds to leftOver / 2 before the multiplication, so the result is the leftover
     * truncated to an even number. Example: leftover 285 gives (int) 142.5 = 142, times 2 = 284,
     * which places the text about one pixel short of the right edge.
     */
    public static int getApproxXToRightText(String text, Typeface typeface, int textSize, int blockSize){
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);

        float textWidth = paint.measureText(text);
        float leftOver = blockSize - textWidth;

        return (int) (leftOver/2)*2;
    }

    /**
     * Each call prints one line as its own page: heat level 2, page height 40 for double size or
     * castlesHeightBlock otherwise, text size 30 or 20, and an x offset measured against a
     * 384-pixel line. The text is drawn with its baseline at y = textSize and printed at once, so
     * Castles output never waits for sendData.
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
        castlesPrinter.drawText(xCoordinate,textSize,string,textSize,1,isCastlesBold,0.0F,isCastlesUnderline,isCastlesStrikeThrough,"monospace");
        castlesPrinter.printPage();
    }
    /**
     * Appends or prints text in the current style. Buffering codes queue it; Q2, Panda and Castles
     * print it at once; Neptune adds a page line; Nexgo and Centerm add an SDK item. The result is
     * false only when an Epos2 addText throws.
     */
    public Boolean addText(String text) {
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
                // Star receives the platform default encoding of the text.
                starBuilder.append(text.getBytes());
                break;

            case "24":
                // Bold and underline flags are OR-ed into one format value, e.g. both set gives 8
                // | 0x80 = 0x88.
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
                // ESC/POS text goes into the shared buffer and is sent by sendData.
                escPosBuilder.addText(text);
                break;

            case "3":
                try {
                    // Type 3 selects font 1 again before every piece of text.
                    mPrinter.addTextFont(1);
                    mPrinter.addText(text);
                } catch (Epos2Exception e) {
                    result = false;
                    e.printStackTrace();
                }
                break;

            case "28":
                try {
                    // Text is encoded as GB2312 and written straight to the printer; an encoding
                    // failure prints nothing.
                    printerWrite(text.getBytes("GB2312"));
                }catch (UnsupportedEncodingException e){
                    e.printStackTrace();
                }
            break;

            case "29":
                 // Every call adds a new page line holding one unit, so Neptune text is line-based
                 // and a newline is not needed to end it.
                 IPage.ILine.IUnit unit = page1.createUnit().setText(text);
                if(neptuneTextStyle == 1)
                    unit.setTextStyle(1);
                if(neptuneAlign == 0)
                    unit.setGravity(Gravity.LEFT);
                else if(neptuneAlign == 1)
                    unit.setGravity(Gravity.CENTER);
                else
                    unit.setGravity(Gravity.RIGHT);

                unit.setFontSize(neptuneNormalFontSize);
                page1.addLine().addUnit(unit);
            break;

            case "43":
                // A930 always uses style 1 and the small font, whatever the bold setting.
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
                // Underlined text goes through LineOptionEntity with size 22, which also carries
                // bold and the double-size zoom flags. Other text uses a dot-matrix FontEntity:
                // 12x24 ASCII for normal size, or the bold 16x24 ASCII font when either double
                // flag is set.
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
                // The chain equals the sum of bold 2, underline 4 and highlight 8. Example: bold
                // plus highlight gives 10; all three give 14; none gives 0.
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
                // Lines longer than printerDOT are cut into printerDOT-sized pieces. Example: a
                // 70-character line with width 32 prints as 32, 32 and 6 characters. Each piece
                // becomes its own Castles page.
                String[] texts = text.split("\n");
                ArrayList<String> contextList = new ArrayList<>();
                for (String currentLine : texts) {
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
                // String.split drops trailing empty strings, so "\n" yields no pieces at all; this
                // call prints the blank line that a bare newline should produce.
                if(text.equals("\n")){
                    addTextCastles("");
                }
            break;

            case "48":
                try {
                    TextPrintItemParam textItem = new TextPrintItemParam();
                    // A bare "\n" becomes an empty item, which still produces a line on the
                    // Centerm printer.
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
                    // Single double flags scale one axis by 1.5; when both are set they are
                    // replaced by height 1.7, width 1.0 and bold.
                    if(centermDoubleHeight)
                        textItem.setScaleHeight(1.5F);
                    if(centermDoubleWidth)
                        textItem.setScaleWidth(1.5F);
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


    /**
     * Neptune is skipped because each addText already starts a new page line, and an extra "\n"
     * would add an empty one.
     */
    public void addNewLine(){
        if (!this.printerBrand.equalsIgnoreCase("NEPTUNE_BRAND"))
            addText("\n");
    }

    /**
     * force lets Neptune callers add the "\n" line anyway; addfeedLine(lines, newLine) uses it.
     */
    public void addNewLine(Boolean force){
        if (!this.printerBrand.equalsIgnoreCase("NEPTUNE_BRAND") || force)
            addText("\n");
    }
    //endregion

    public void addDivider(){
        // Builds a line of printerDOT '=' characters (32 for a 32-column printer). The listed
        // codes print the divider and one feed; the rest feed once before and once after.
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
     * Same construction with the caller's character. Types 44 to 51 add no feed after the pattern,
     * types 42, 43 and 3 add one after, and the rest add one before and one after.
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
     * Sets left alignment. ESC/POS queues a command, Epson adds an align command, Star appends
     * alignment, Panda sends POS_S_Align at once and Q2 writes the align-mode command immediately.
     * Neptune, Nexgo, HPRT, Castles and Centerm only store the value for the next addText. Returns
     * false only when an Epos2 call throws.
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
                mPos.POS_S_Align(alignTextLeft);
                break;
            case "28":
                printerWrite(PrinterCommand.setAlignMode(0));
                break;
            case "29":
            case "43":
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
     * Center counterpart of alignTextLeft with the same dispatch; Epson receives align value 1 and
     * Q2 mode 1.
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
     * Right counterpart of alignTextLeft; Epson receives align value 2 and Q2 mode 2.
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

    /**
     * Clears bold and underline for the current code. Epson sends -2 for all four style arguments
     * and resets the cached values, Star turns off underline and emphasis, and Centerm restores
     * every stored style. Returns false only when the Epos2 call throws.
     */
    public Boolean setTextNormal() {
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
                escPosBuilder.setTextNormal();
                break;
            case "3":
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
                textBoldPanda = false;
                textUnderLinePanda = false;
                break;
            case "28":
                printerWrite(PrinterCommand.setFontBold(0));
                break;
            case "29":
            case "43":
                neptuneTextStyle = 0;
                break;
            case "44":
                // For Nexgo only the size flags are reset here; the bold and underline flags keep
                // their values.
                setTextSizeNormal();
                break;
            case "47":
                isCastlesBold = false;
                isCastlesUnderline = false;
                isCastlesStrikeThrough = false;
                isCastlesDoubleSize = false;
                // Castles also returns to left alignment and normal size here.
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

    /**
     * Turns bold on. Epson resends the current underline value together with bold 1; buffered
     * brands only set a flag. Returns false only when the Epos2 call throws.
     */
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

    /**
     * Turns bold off; Epson resets the cached bold value to -2 and resends the current underline
     * value.
     */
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
    /**
     * Turns underline on. Epson stores underline 1 and resends it with the current bold value.
     * Types 28, 29 and 43 have no case and are left unchanged. The method returns false only on an
     * Epos2 exception.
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
                hprtTextUnderline = true;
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
     * Turns underline off; the Epson branch resets the cached underline value to -2 and resends it
     * with the current bold value.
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
     * Strike-through exists only for the ESC/POS codes, Castles and Centerm; other codes are left
     * unchanged.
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
     * Clears strike-through for the same codes that setTextStrike handles.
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

    /**
     * Doubles both dimensions. Epson and Star use a 2 by 2 multiplier; Panda, Nexgo and HPRT set
     * both shared flags for addText; Q2 writes the same enlarge command used by the width and
     * height variants; Neptune falls back to text style 1 and Castles to its single double-size
     * flag.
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
                textSizeDoubleWidth = true;
                textSizeDoubleHeight = true;
                break;
            case "28":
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

    /**
     * Width-only doubling: Epson 2 by 1, Star width multiplier 2, and only the width flag for
     * Panda, Nexgo and HPRT.
     */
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
                neptuneTextStyle = 1;
                break;
            case "47":
                isCastlesDoubleSize = true;
                break;
            case "48":
                centermDoubleWidth = true;
                break;
        }
        return true;
    }

    /**
     * Height-only doubling: Epson 1 by 2, Star height multiplier 2, and only the height flag for
     * Panda, Nexgo and HPRT.
     */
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

    /**
     * Returns to normal size: Epson and Star 1 by 1, both shared flags cleared, Q2 enlarge 0 and
     * Neptune style 0. Type 42 calls setTextSizeSmall instead of setTextSizeNormal.
     */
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

    /**
     * 钱箱
     * @return True/false
     */
    public Boolean kickDrawer() {
        // Opens the cash drawer. ESC/POS queues a kick command, Epson adds a pulse with the
        // arguments as given, Star drives peripheral channel 1 with 2000, HPRT opens drawer 2 and
        // Panda sends a 500 kick at once on drawer index 0. Other codes are left unchanged; the
        // result is false only when Epos2 throws.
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
        // For A930 a single forced-or-not new line is added regardless of lines, for A920 one per
        // line, and any other code delegates to addfeedLine(lines).
        String printerType = this.printerType;
        switch (printerType) {
            case "43":
                addNewLine(newLine);
                break;
            case "29":
                for (int idx = 0; idx < lines; idx++) {
                    addNewLine(newLine);
                }
                break;
            default:
                addfeedLine(lines);
        }
        return true;
    }

    public Boolean addfeedLine(Integer lines)
    {
        // Feeds blank lines. Epson queues a feed command, Star a line-feed command, and Q2 and
        // Panda write a feed per line at once. The listed codes add one "\n" text per line through
        // addNewLine, so the feed takes the current text style. Neptune codes are not listed;
        // addfeedLine(lines, newLine) covers them.
        String printerType = this.printerType;
        switch (printerType) {
            case "3":
                try {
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
        // Sets spacing after converting the caller's value per brand. Examples for 30: ESC/POS
        // 12*30/10 = 36; type 3 17*30/10 = 51, capped at 20; Nexgo letter spacing 30/5 = 6;
        // Centerm 30/2.5 = 12.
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
                lines = 12 * lines / 10;
                escPosBuilder.setLineSpacing(lines);
                break;
            case "42":
                escPosBuilder.setLineSpacing(12);
                break;
            case "3":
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
                nexgoPrinter.setLetterSpacing(lines / 5);
                break;
            case "45":
            case "46":
            case "50":
                // byteValue keeps the low 8 bits, so 300 becomes 44.
                Log.d(TAG, "HPRT spacing = "+ lines.byteValue());
                try {
                    Print.SetTextLineSpace(lines.byteValue());
                } catch (Exception e) {
                    Log.d(TAG, "HPRT Failed to set text line space");
                }
                break;
            case "47":
                // Castles line height accepts values from 25 upward; anything smaller sets 22,
                // below the initial 25.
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
                centermLineSpace = (int)(lines / 2.5);
                break;
        }
        return true;
    }

    /**
     * Adds the paper cut, with a brand-specific feed before it so that the last lines clear the
     * cutter. The feeds are type 3: 4 + 4, type 22: 4, types 5 and 27: 3, Star: 3, ESC/POS: 5, and
     * type 50: 10 before its cut. Type 49 feeds 3 without a cut, and Castles rolls 20. The result
     * is false only when Epos2 throws.
     */
    public Boolean addCut() {
        String printerType = this.printerType;
        switch (printerType) {
            case "3":
                try {
                    mPrinter.addTextFont(1);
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
                addfeedLine(5);
                escPosBuilder.cutBill();
                break;
            case "49":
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
                castlesPrinter.roll(20);
                break;
        }
        return true;
    }

    /**
     * Sounds the buzzer times times with delay. Centerm and Nexgo loop here, each beep followed by
     * a sleep of delay milliseconds, and an interrupted sleep only skips that pause. HPRT passes
     * both values truncated to bytes, Panda passes them to POS_Beep, and ESC/POS queues a beep
     * command with the values as strings.
     */
    public Boolean addBeep(Integer times, Integer delay) {
        switch (printerType) {
            case "48":
                for (int i = 0; i < times; i++) {
                    try {
                        DevicesFactory.getDeviceManager().getBeepDevice().beep(0);
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case "45":
            case "46":
            case "50": // HPRT
                try {
                    Print.BeepBuzzer(times.byteValue(), delay.byteValue(), delay.byteValue());
                } catch (Exception e) {
                    Log.d(TAG, "HPRT Beep failed!");
                }
                break;

            case "44":
                // Gets a new engine from mContext instead of reusing the field from initPrinter,
                // and calls getEmvHandler with appId again before taking the beeper.
                DeviceEngine deviceEngine = APIProxy.getDeviceEngine(mContext);
                deviceEngine.getEmvHandler(appId);
                Beeper beeper = deviceEngine.getBeeper();

                for (int i = 0; i < times; i++) {
                    try {
                        beeper.beep(delay);
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                break;

            case "24":
                mPos.POS_Beep(times, delay);
                break;

            case "49":
            case "26":
            case "25":
            case "23":
            case "42":
            case "30":
            case "6":
            case "41":
            case "2":
            case "18":
            case "19":
            case "20":
            case "21":
            case "15":
            case "16":
            case "40":
            case "17":
            case "14":
                escPosBuilder.playBeep(times + "", delay + "");
                break;

            default:
                break;
        }

        return true;
    }

    /**
     * Adds a bitmap scaled or padded to each brand's print width. A null image adds nothing and
     * returns true. The width and height strings are used only by the ESC/POS branches, and false
     * is returned only when an Epos2 addImage throws.
     */
    public Boolean addImage(Bitmap image, String width, String height, Boolean grayscale) {
        if (image == null) {
            return true;
        }

        double imageWidth = new BigDecimal(image.getWidth()).doubleValue();
        Double imageHeight = new BigDecimal(image.getHeight()).doubleValue();
        Bitmap resizedImage;
        switch (printerType) {
            case "45":
            case "46":
            case "50":
                // HPRT
                resizedImage = resizeBitmap(image, 384.0);
                resizedImage = addWhiteBackground(resizedImage, 384.0, 0.0);

                try {
                    Print.SetJustification(1);
                    Print.SetLeftMargin(8);
                    Print.PrintBitmap(resizedImage, 1, 0);
                    Print.SetLeftMargin(0);
                    Print.SetJustification(0);
                } catch (Exception e) {
                    Log.d(TAG, "HPRT Failed print bitmap");
                }

                break;

            case "6":
                // The centre alignment is queued before the image and left alignment after it, so
                // text after an image is left-aligned whatever alignment was active before. The
                // width and offset arguments differ per model: 355 and 15 here, 390, 400 and 384
                // below.
                alignTextCenter();
                escPosBuilder.addImage(mContext, image, 355.0, 15.0, true, width, height, grayscale, useNewImageMethod);
                alignTextLeft();
                break;

            case "23":
            case "25":
            case "30":
            case "42":
                alignTextCenter();
                escPosBuilder.addImage(mContext, image, 390.0, 0.0, true, width, height, grayscale, useNewImageMethod);
                alignTextLeft();
                break;

            case "41":
                alignTextCenter();
                escPosBuilder.addImage(mContext, image, 400.0, 0.0, true, width, height, grayscale, useNewImageMethod);
                alignTextLeft();
                break;

            case "49":
                alignTextCenter();
                escPosBuilder.addImage(mContext, image, 384.0, 0.0, false, width, height, grayscale, useNewImageMethod);
                alignTextLeft();
                break;

            case "2":
            case "14":
            case "15":
            case "16":
            case "17":
            case "18":
            case "19":
            case "20":
            case "21":
            case "40":
                alignTextCenter();
                escPosBuilder.addImage(mContext, image, 400.0, 0.0, false, width, height, grayscale, useNewImageMethod);
                alignTextLeft();
                break;

            case "28":
                // Q2 images at least 400 px wide are scaled to 400; narrower ones are centred on a
                // 400-pixel white canvas. printBitmap then prints at once.
                if (imageWidth >= 400) {
                    resizedImage = resizeBitmap(image, 400.0);
                } else {
                    resizedImage = addWhiteBackground(image, 400.0, 0.0);
                }
                PrinterBitmapUtil.printBitmap(resizedImage, 0, 0, true);
                break;

            case "27":
                // The Epos2 image widths differ per model: 300 px here, 200 for type 3 and 500 for
                // types 5 and 22; the other addImage arguments are passed as given.
                resizedImage = resizeBitmap(image, 300.0);
                try {
                    alignTextCenter();
                    mPrinter.addImage(resizedImage, 0, 0,
                            resizedImage.getWidth(),
                            resizedImage.getHeight(),
                            1,
                            0,
                            0,
                            -2.0,
                            2);
                    alignTextLeft();
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;

            case "12":
                // Star scales down to 390 px and lets the builder centre the bitmap.
                resizedImage = resizeBitmap(image, 390.0);
                starBuilder.appendBitmapWithAlignment(resizedImage, true, resizedImage.getWidth(), true,
                        ICommandBuilder.BitmapConverterRotation.Normal,
                        ICommandBuilder.AlignmentPosition.Center);
                break;

            case "3":
                resizedImage = resizeBitmap(image, 200.0);
                try {
                    alignTextCenter();
                    mPrinter.addImage(resizedImage, 0, 0,
                            resizedImage.getWidth(),
                            resizedImage.getHeight(),
                            1,
                            0,
                            0,
                            -2.0,
                            2);
                    alignTextLeft();
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;

            case "5":
            case "22":
                resizedImage = resizeBitmap(image, 500.0);
                try {
                    alignTextCenter();
                    mPrinter.addImage(resizedImage, 0, 0,
                            resizedImage.getWidth(),
                            resizedImage.getHeight(),
                            1,
                            0,
                            0,
                            -2.0,
                            2);
                    alignTextLeft();
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;

            case "29":
            case "43":
                // Neptune images become exactly 384 px wide, scaled down or padded with white, and
                // are added as their own centred page line.
                if (imageWidth >= 384) {
                    resizedImage = resizeBitmap(image, 384.0);
                } else {
                    resizedImage = addWhiteBackground(image, 384.0, 0.0);
                }
                page1.addLine().addUnit(page1.createUnit().setBitmap(resizedImage)
                        .setGravity(Gravity.CENTER));
                break;

            case "44":
                // Nexgo scales down wide images but passes narrower ones unchanged and lets the
                // SDK centre them.
                if (imageWidth >= 384) {
                    resizedImage = resizeBitmap(image, 384.0);
                } else {
                    resizedImage = image;
                }

                nexgoPrinter.appendImage(resizedImage, AlignEnum.CENTER);
                break;

            case "48":
                if (imageWidth >= 384) {
                    resizedImage = resizeBitmap(image, 384.0);
                } else {
                    resizedImage = image;
                }

                // Raw pixel bytes of the bitmap
                ByteBuffer buffer = ByteBuffer.allocate(resizedImage.getRowBytes() * resizedImage.getHeight());
                resizedImage.copyPixelsToBuffer(buffer);
                byte[] bitmap = buffer.array();
                BitmapPrintItemParam bitmapPrintItemParam = new BitmapPrintItemParam();

                try {
                    bitmapPrintItemParam.setBitmap(bitmap);
                    bitmapPrintItemParam.setHeight(resizedImage.getHeight());
                    bitmapPrintItemParam.setWidth(resizedImage.getWidth());
                    bitmapPrintItemParam.setItemAlign(PrintItemAlign.CENTER);
                    centermPrinter.addBitmapPrintItem(bitmapPrintItemParam);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "47": // Castles
                // Each Castles image is printed at once on a page whose height equals the padded
                // image height.
                resizedImage = resizeBitmap(image, 384.0);
                resizedImage = addWhiteBackground(resizedImage, 384.0, 0.0);

                castlesPrinter.initPage(resizedImage.getHeight());
                castlesPrinter.drawImage(resizedImage, 0, 0);
                castlesPrinter.printPage();
                break;

            default:
                break;
        }

        return true;
    }

    /**
     * Scales down only, keeping the aspect ratio; images no wider than value are returned as they
     * are. Example: 800x600 with value 384 gives a ratio of 0.48 and a 384x288 result, with
     * intValue truncating fractions.
     */
    private Bitmap resizeBitmap(Bitmap bitmap, Double value) {
        if (bitmap.getWidth() > value) {
            Double ratio = value / bitmap.getWidth();
            Double resizedWidth = bitmap.getWidth() * ratio;
            Double resizedHeight = bitmap.getHeight() * ratio;

            Bitmap resizedImage = Bitmap.createScaledBitmap(bitmap, resizedWidth.intValue(), resizedHeight.intValue(), true);
            return resizedImage;
        } else {
            return bitmap;
        }
    }

    /**
     * Each axis gets its own ratio, and the ratios cancel, so the result is exactly width by
     * height (truncated) with no aspect ratio kept.
     */
    private Bitmap resizeBitmap(Bitmap bitmap, Double width, Double height) {
        Double ratio1 = width / bitmap.getWidth();
        Double ratio2 = height / bitmap.getHeight();
        Double resizedWidth = bitmap.getWidth() * ratio1;
        Double resizedHeight = bitmap.getHeight() * ratio2;

        Bitmap resizedImage = Bitmap.createScaledBitmap(bitmap, resizedWidth.intValue(), resizedHeight.intValue(), true);

        return resizedImage;
    }

    /**
     * Creates a white canvas width pixels wide with the source height and config, then draws the
     * source at x = (width - sourceWidth) / 2 + left. Example: a 200 px image on 384 is drawn at x
     * = 92; a source wider than width gets a negative x and both sides are cut off.
     */
    private Bitmap addWhiteBackground(Bitmap bitmap, Double width, Double left) {
        Bitmap newBitmap = Bitmap.createBitmap(width.intValue(), bitmap.getHeight(), bitmap.getConfig());
        newBitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(newBitmap);
        Float center = (Float.valueOf(((width.floatValue() - bitmap.getWidth()) / 2) + (left.floatValue())));
        canvas.drawBitmap(bitmap, center, 0.00f, null);
        return newBitmap;
    }

    /**
     * Writes raw bytes to the Q2 interface at once; it needs PrinterInterface.open from connect to
     * have run.
     */
    public void printerWrite(byte[] bytes) {
        PrinterInterface.write(bytes, bytes.length);
    }

    /**
     * Creates a Neptune page with line spacing tightened by -9 and a monospace font loaded from
     * the app assets; that asset file must ship with the app, or the typeface cannot be created.
     */
    public IPage generatePage() {
        IPage page = GL.getInstance(mContext).getImgProcessing().createPage();
        page.adjustLineSpace(-9);
        page.setTypeFace(Typeface.createFromAsset(mContext.getAssets(), "MonospaceTypewriter.ttf"));
        return page;
    }
}
