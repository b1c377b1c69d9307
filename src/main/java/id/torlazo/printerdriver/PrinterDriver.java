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

/**
 * Receives connection events from the Wifi, Bluetooth, Panda and Epson layers and forwards each
 * one to prtInterface as SUCCESS or ERROR, tagged with printerBrand.
 */
public class PrinterDriver implements ReceiveListener, BluetoothDriver.Callback, WifiDriver.Callback, IOCallBack {
    Context mContext;
    com.epson.epos2.printer.Printer mPrinter = null;
    StarIOPort starIOPort = null;
    Callback prtInterface;
    ICommandBuilder starBuilder = StarIoExt.createCommandBuilder(StarIoExt.Emulation.StarPRNT);
    NeptunePrinter printer;
    private DeviceEngine deviceEngine;
    private Printer nexgoPrinter;

    public String printerType = "";
    public String printerAddress = "";
    /**
     * Stays 32 until initPrinter picks a width for the printer type.
     */
    public Integer printerDOT = 32;
    public String printerBrand = "";
    private String appId;

    Boolean onDisconnect = false;

    Boolean useNewImageMethod = false;

    BluetoothDriver btDriver;

    //Wifi Printer
    WifiDriver wifiDriver;

    //Panda
    Pos mPos;
    BTPrinting mBt;
    Integer text_bold = -2;
    Integer text_underline = -2;

    /*
        Brands that need to be connected first
    */
    public static String PRINTER_BRAND_NEED_CONNECT_FIRST = "PANDA_BRAND+Q2_BRAND+NEXGO_N5_BLUETOOTH_BRAND+HPRT_BRAND+CASTLES_BRAND+CENTERM_BRAND+TELPO_BRAND";

    /**
     * The constructor only stores settings. No transport or brand is chosen until initPrinter
     * runs, so the driver fields stay null before that.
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

    public void setPrtInterface(Callback prtInterface){
        this.prtInterface = prtInterface;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The status is stored before the listener is notified, so a listener calling getPrinterStatus
     * sees the new value.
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
     * Here isConnect reports whether the disconnect succeeded: true maps to
     * PRINTER_SUCCESS_DISCONNECT.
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
     * The Panda IOCallBack methods notify the listener but, unlike the Wifi and Bluetooth
     * callbacks, leave printerStatus unchanged.
     */
    @Override
    public void OnOpen() {
        if(prtInterface != null) prtInterface.onPrinterConnect(printerBrand, SUCCESS);
    }

    @Override
    public void OnOpenFailed() {
        if(prtInterface != null) prtInterface.onPrinterConnect(printerBrand, ERROR);
    }

    /**
     * A close is always reported as SUCCESS; there is no failure path here.
     */
    @Override
    public void OnClose() {
        if(prtInterface != null) prtInterface.onPrinterDisconnect(printerBrand, SUCCESS);
    }

    /**
     * Matching is a substring test on the comma-joined exceptList, so any fragment of a listed
     * name also returns true. A null deviceName returns true.
     */
    public Boolean checkConfirmationException(String deviceName){
        if(exceptList!=null && deviceName != null){
            return exceptList.contains(deviceName);
        } else {
            return true;
        }
    }

    /**
     * The response is always SUCCESS or ERROR. The brand is printerBrand at the moment of the
     * event, and it is "" if initPrinter has not yet chosen one.
     */
    public interface Callback {
        void onPrinterConnect(String brand, Integer response);
        void onPrinterDataSend(String brand, Integer response);
        void onPrinterDisconnect(String brand, Integer response);
    }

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
    public int fontTypeStandard = 0;
    public int fontTypeCompression = 1;
    public int fontStyleNormal = 0;
    /**
     * The style values from bold onward are distinct single bits, so they can be combined with |.
     */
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
    public Boolean textSizeDoubleHeight = false;
    public Boolean textSizeDoubleWidth = false;
    public Boolean textSizeDouble = false;
    public Boolean textBoldPanda = false;
    public Boolean textUnderLinePanda = false;
    /**
     * A comma-joined string, read by checkConfirmationException. The static brand constants are
     * available here even though CENTERM_BRAND is declared further down.
     */
    public String exceptList = EPSON_BRAND+","+STAR_BRAND+","+CENTERM_BRAND;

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
    private int printerStatus;

    public static final String CENTERM_BRAND = "CENTERM_BRAND";

    public static final String HEADER_IMAGE = "HEADER";
    public static final String ADDITIONAL_IMAGE = "ADDITIONAL";
    public static final String FOOTER_IMAGE = "FOOTER";
    /**
     * These boxed values lie outside the range Java caches for Integer. A response compared by ==
     * against a separately boxed 200 or 404 can be false, so compare with equals or intValue.
     */
    public static final Integer SUCCESS = 200 ;
    public static final Integer ERROR = 404 ;

    /**
     * Values come in groups of three per phase: connect 1–3, data send 4–6, disconnect 7–9.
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
     * Resets status to PRINTER_INIT, then picks the transport, brand and printerDOT for
     * printerType. It returns false only when an Epson printer cannot be obtained. A code with no
     * case, such as TELPO, leaves brand, width and drivers as they were and still returns true.
     */
    public Boolean initPrinter(){
        setPrinterStatus(PRINTER_INIT);
        switch (printerType) {
            case RONGTA80:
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
                // For NEXGO_N5, setAppId must be called before initPrinter, because appId is
                // passed here. getEmvHandler is called before getPrinter.
                deviceEngine = APIProxy.getDeviceEngine(mContext.getApplicationContext());
                deviceEngine.getEmvHandler(appId);
                this.nexgoPrinter = deviceEngine.getPrinter();
                break;
            case HPRT_58MM:
                printerDOT = DOT_32;
                printerBrand = HPRT_BRAND;
                try {
                    // If Initialize throws, LanguageEncode is not set, and initPrinter still
                    // returns true with the HPRT brand and width assigned.
                    Print.Initialize();
                    Print.LanguageEncode = "gb2312" ;
                }catch (Exception e) {
                    Log.d(TAG,"HPRT Printer failed to initialize");
                }
                break;
            // TP806L and the 80 mm model share the same 48-wide HPRT setup.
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
                // The status goes back to -1 (pending) before the async create, so a caller
                // polling it never sees a result left from an earlier init. printerDOT and
                // printerBrand are only set inside onFinish, so right after initPrinter returns
                // they still hold their previous values.
                centermInitStatus = -1;
                // The device is created asynchronously; centermInitStatus becomes 0 on success, 1 on error
                DevicesFactory.create(mContext, new ResultCallback<DeviceManager>() {
                    @Override
                    public void onFinish(DeviceManager deviceManager) {
                        centermPrinter = deviceManager.getPrintDevice();
                        try {
                            // This one-second pause runs before centermInitStatus becomes 0. A
                            // reader that sees 0 therefore also finds centermPrinter, printerDOT
                            // and printerBrand already assigned.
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
                        // On error, brand and width stay untouched, so a caller must check
                        // centermInitStatus rather than printerBrand.
                        centermInitStatus = 1;
                    }
                });

                break;
            // 40+"" is the compile-time constant "40", so it matches GeneralWifi40. Because of
            // this, a type code may appear in only one case label of the switch.
            case 40+"":
                wifiDriver = new WifiDriver(mContext, this);
                printerDOT = DOT_40;
                printerBrand = GENERAL_WIFI_BRAND;
                break;
            case 29+"":
                // A920 uses a width of 30, which has no DOT_ constant.
                printerDOT = 30;
                printerBrand = NEPTUNE_BRAND;
                page1 = generatePage();
                break;
            case 43+"":
                printerDOT = DOT_40;
                printerBrand = NEPTUNE_BRAND;
                page1 = generatePage();
                break;
            case 15+"":
                wifiDriver = new WifiDriver(mContext, this);
                printerDOT = DOT_32;
                printerBrand = GENERAL_WIFI_BRAND;
                break;
            case 22+"":
                try {
                    // On failure, initPrinter returns false with status still PRINTER_INIT and
                    // brand and width unchanged.
                    mPrinter = EpsonSingleton.getInstance().getEpsonPrinter(mContext, 12, 0);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                printerDOT = DOT_42;
                printerBrand = EPSON_BRAND;
                break;
            case 17+"":
                wifiDriver = new WifiDriver(mContext, this);
                printerDOT = DOT_42;
                printerBrand = GENERAL_WIFI_BRAND;
                break;
            case 3+"":
                try {
                    mPrinter = EpsonSingleton.getInstance().getEpsonPrinter(mContext, 15, 0);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                printerDOT = DOT_40;
                printerBrand = EPSON_BRAND;
                break;
            case 5+"":
                try {
                    mPrinter = EpsonSingleton.getInstance().getEpsonPrinter(mContext, 10, 0);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                printerDOT = DOT_48;
                printerBrand = EPSON_BRAND;
                break;
            case 21+"":
                printerDOT = DOT_48;
                printerBrand = GENERAL_BLUETOOTH_BRAND;
                btDriver = new BluetoothDriver(mContext, this);
                break;
            case 12+"":
                printerBrand = STAR_BRAND;
                printerDOT = DOT_32;
                break;
            case 20+"":
                printerDOT = DOT_42;
                printerBrand = GENERAL_BLUETOOTH_BRAND;
                btDriver = new BluetoothDriver(mContext, this);
                break;
            case 30+"":
                printerDOT = DOT_32;
                printerBrand = KOZURE_BRAND;
                btDriver = new BluetoothDriver(mContext, this);
                break;
            case 19+"":
                printerDOT = DOT_36;
                printerBrand = GENERAL_BLUETOOTH_BRAND;
                btDriver = new BluetoothDriver(mContext, this);
                break;
            case 18+"":
                printerDOT = DOT_32;
                printerBrand = GENERAL_BLUETOOTH_BRAND;
                btDriver = new BluetoothDriver(mContext, this);
                break;
            case 24+"":
                printerDOT = DOT_32;
                printerBrand = PANDA_BRAND;

                // The Pos object writes through the BTPrinting link. Registering this as the
                // callback routes open, open-failed and close events to OnOpen, OnOpenFailed and
                // OnClose.
                mPos = new Pos();
                mBt = new BTPrinting();
                mPos.Set(mBt);
                mBt.SetCallBack(this);
                break;
            case 25+"":
            case 26+"":
                printerDOT = DOT_32;
                printerBrand = GENERAL_BLUETOOTH_BRAND;
                btDriver = new BluetoothDriver(mContext, this);
                break;
            case 27+"":
                try {
                    mPrinter = EpsonSingleton.getInstance().getEpsonPrinter(mContext, 10, 0);
                } catch (Epos2Exception e) {
                    e.printStackTrace();
                    return false;
                }
                printerDOT = DOT_35;
                printerBrand = EPSON_BRAND;
                break;
            case 16+"":
                wifiDriver = new WifiDriver(mContext, this);
                printerDOT = DOT_36;
                printerBrand = GENERAL_WIFI_BRAND;
                break;
            case 14+"":
                wifiDriver = new WifiDriver(mContext, this);
                printerDOT = DOT_48;
                printerBrand = GENERAL_WIFI_BRAND;
                break;
        }
        return true;
    }
    /**
     * These codes are the strings initPrinter switches on. PANDAPRINTER "24", for example, is the
     * value matched by case 24+"".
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

    EscPosBuilder escPosBuilder;
    public static final Integer DOT_32 = 32;
    public static final Integer DOT_33 = 33;
    public static final Integer DOT_35 = 35;
    public static final Integer DOT_36 = 36;
    public static final Integer DOT_40 = 40;
    public static final Integer DOT_42 = 42;
    public static final Integer DOT_48 = 48;

    //neptune printer
    IPage page1;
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
    private int centermInitStatus = -1;
    private PrinterDevice centermPrinter = null;
    private int centermLineSpace = 10;
    private PrintItemAlign centermAlign = PrintItemAlign.LEFT;
    private int centermTextSize = 24;
    private boolean centermTextBold = false;
    private boolean centermItalic = false;
    private boolean centermStrikeThrough = false;
    private boolean centermUnderline = false;
    private boolean centermDoubleHeight = false;
    private boolean centermDoubleWidth = false;

    private String TAG = "PrinterDriver";
}
