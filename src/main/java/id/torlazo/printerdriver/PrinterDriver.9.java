package id.torlazo.printerdriver;

import CTOS.CtPrint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;

import com.cloudpos.jniinterface.PrinterInterface;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.ReceiveListener;
import com.lvrenyang.io.IOCallBack;
import com.lvrenyang.io.Pos;
import com.nexgo.oaf.apiv3.APIProxy;
import com.nexgo.oaf.apiv3.DeviceEngine;
import com.nexgo.oaf.apiv3.device.beeper.Beeper;
import com.nexgo.oaf.apiv3.device.printer.AlignEnum;
import com.nexgo.oaf.apiv3.device.printer.Printer;
import com.pos.sdk.DevicesFactory;
import com.pos.sdk.printer.PrinterDevice;
import com.pos.sdk.printer.param.BitmapPrintItemParam;
import com.pos.sdk.printer.param.PrintItemAlign;
import com.starmicronics.starioextension.ICommandBuilder;
import com.swi.ipagesample.glwrapper.impl.GL;
import com.swi.ipagesample.glwrapper.page.IPage;

import id.torlazo.printerdriver.PrintUtil.PrinterBitmapUtil;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

import print.Print;

/**
 * Every operation switches on printerType, a numeric code held as a string. Each code uses one
 * vendor SDK, so only the matching field (mPrinter, mPos, escPosBuilder, page1, etc.) needs to be
 * set. Unknown codes, including the empty default, fall through and do nothing.
 */
public class PrinterDriver implements ReceiveListener, BluetoothDriver.Callback, WifiDriver.Callback, IOCallBack {
    private String appId, TAG;
    public String printerType = "";
    Context mContext;
    IPage page1;
    Boolean useNewImageMethod;
    public int alignTextLeft, alignTextCenter;

    private DeviceEngine deviceEngine;
    private Printer nexgoPrinter;
    com.epson.epos2.printer.Printer mPrinter;
    private PrinterDevice centermPrinter;
    Pos mPos;
    private CtPrint castlesPrinter;
    EscPosBuilder escPosBuilder;
    ICommandBuilder starBuilder;

    public interface Callback {
        void onPrinterConnect(String printerType, Integer printerInt);

        void onPrinterDataSend(String printerType, Integer printerInt);

        void onPrinterDisconnect(String printerType, Integer printerInt);
    }

    /**
     * Always returns true, even when the beep fails or the type is unknown.
     */
    public Boolean addBeep(Integer times, Integer delay) {
        switch (printerType) {
            case "48":
                // Blocks the calling thread for about times * delay milliseconds.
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
                    // byteValue() wraps values outside -128..127; for example 200 becomes -56.
                    Print.BeepBuzzer(times.byteValue(), delay.byteValue(), delay.byteValue());
                } catch (Exception e) {
                    Log.d(TAG, "HPRT Beep failed!");
                }
                break;

            case "44":
                // A new DeviceEngine is fetched on every call rather than using the deviceEngine
                // field.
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
                // The builder takes the count and delay as strings.
                escPosBuilder.playBeep(times + "", delay + "");
                break;

            default:
                break;
        }

        return true;
    }

    /**
     * A null image prints nothing and still counts as success. Only the Epson paths (3, 5, 22, 27)
     * return false on failure; the other paths log or swallow their errors and return true.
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
                    // Margin and justification go back to 0 so that later text is not indented or
                    // centered.
                    Print.SetLeftMargin(0);
                    Print.SetJustification(0);
                } catch (Exception e) {
                    Log.d(TAG, "HPRT Failed print bitmap");
                }

                break;

            case "6":
                // Centering covers only the image; left alignment is set again afterwards, so
                // following text is left-aligned whatever was set before.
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
                // Exactly 400 is left unchanged by resizeBitmap. Narrower images are padded to 400
                // and centered instead of scaled up.
                if (imageWidth >= 400) {
                    resizedImage = resizeBitmap(image, 400.0);
                } else {
                    resizedImage = addWhiteBackground(image, 400.0, 0.0);
                }
                PrinterBitmapUtil.printBitmap(resizedImage, 0, 0, true);
                break;

            case "27":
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
                if (imageWidth >= 384) {
                    resizedImage = resizeBitmap(image, 384.0);
                } else {
                    resizedImage = addWhiteBackground(image, 384.0, 0.0);
                }
                page1.addLine().addUnit(page1.createUnit().setBitmap(resizedImage)
                        .setGravity(Gravity.CENTER));
                break;

            case "44":
                if (imageWidth >= 384) {
                    resizedImage = resizeBitmap(image, 384.0);
                } else {
                    // Narrower images are not padded; AlignEnum.CENTER does the centering.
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
                resizedImage = resizeBitmap(image, 384.0);
                resizedImage = addWhiteBackground(resizedImage, 384.0, 0.0);

                // The page is exactly as tall as the image. printPage prints it at once instead of
                // queuing it with later content.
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
     * Shrinks only, keeping the aspect ratio; bitmaps at or below the limit come back unchanged.
     * Example: 800x400 with limit 384 gives ratio 0.48 and 384x192. Sizes are truncated by
     * intValue().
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
     * Each ratio cancels the source size, so the result is exactly width x height (truncated) and
     * the aspect ratio is not kept.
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
     * Puts the bitmap on a white canvas of the given width and the same height. The x offset is
     * (width - bitmapWidth) / 2 + left, so a 300-wide image on 384 starts at 42. A bitmap wider
     * than the canvas gets a negative offset and both edges are cut off.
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
     * Sends the whole array; a null array throws at bytes.length.
     */
    public void printerWrite(byte[] bytes) {
        PrinterInterface.write(bytes, bytes.length);
    }

    public IPage generatePage() {
        IPage page = GL.getInstance(mContext).getImgProcessing().createPage();
        // A negative adjustment draws lines closer than the default spacing.
        page.adjustLineSpace(-9);
        // The font is loaded from the app assets; if the file is missing, createFromAsset throws.
        page.setTypeFace(Typeface.createFromAsset(mContext.getAssets(), "MonospaceTypewriter.ttf"));
        return page;
    }
}
