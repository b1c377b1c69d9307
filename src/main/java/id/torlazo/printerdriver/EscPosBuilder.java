package id.torlazo.printerdriver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import id.torlazo.printerdriver.helper.BitmapHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class EscPosBuilder {
    ArrayList<Byte[]> data = new ArrayList<>();

    public ArrayList<Byte[]> getList() {
        return data;
    }

    // Command Set
    public String U_0 = "\u0000";
    public String U_1 = "\u0001";
    public String U_2 = "\u0002";
    public String U_3 = "\u0003";
    public String U_4 = "\u0004";
    public String U_5 = "\u0005";
    public String U_6 = "\u0006";
    public String U_7 = "\u0007";
    public String U_8 = "\u0008";
    public String U_9 = "\u0009";
    public String U_10 = "\u0010";
    public String U_11 = "\u0011";
    public String U_12 = "\u0012";
    public String U_13 = "\u0013";
    public String U_14 = "\u0014";
    public String U_112 = "\u0112";
    public String U_125 = "\u0125";

    public String DLE = "\u0010"; // DATA LINK ESCAPE
    public String DC4 = "\u0014"; // DEVICE CONTROL 4

    public String ESC = "\u001b"; // ESCAPE TEXT SECTOR
    public String FS = "\u001c"; // FILE SEPARATOR
    public String GS = "\u001d"; // GROUP SEPARATOR

    public String E_OPEN_BRACKET = "(";
    public String E_EXCL = "!";
    public String E_ATERISK = "*";
    public String E_DASH = "-";
    public String E_0 = "0";
    public String E_1 = "1";
    public String E_2 = "2";
    public String E_3 = "3";
    public String E_4 = "4";
    public String E_5 = "5";
    public String E_6 = "6";
    public String E_7 = "7";
    public String E_8 = "8";
    public String E_9 = "9";
    public String E_AT = "@";
    public String E_A = "A";
    public String E_B = "B";
    public String E_C = "C";
    public String E_D = "D";
    public String E_E = "E";
    public String E_F = "F";
    public String E_G = "G";
    public String E_H = "H";
    public String E_I = "I";
    public String E_J = "J";
    public String E_K = "K";
    public String E_L = "L";
    public String E_M = "M";
    public String E_N = "N";
    public String E_O = "O";
    public String E_P = "P";
    public String E_Q = "Q";
    public String E_R = "R";
    public String E_S = "S";
    public String E_T = "T";
    public String E_U = "U";
    public String E_V = "V";
    public String E_W = "W";
    public String E_X = "X";
    public String E_Y = "Y";
    public String E_Z = "Z";
    public String E_a = "a";
    public String E_b = "b";
    public String E_c = "c";
    public String E_d = "d";
    public String E_e = "e";
    public String E_f = "f";
    public String E_g = "g";
    public String E_h = "h";
    public String E_i = "i";
    public String E_j = "j";
    public String E_k = "k";
    public String E_l = "l";
    public String E_m = "m";
    public String E_n = "n";
    public String E_o = "o";
    public String E_p = "p";
    public String E_q = "q";
    public String E_r = "r";
    public String E_s = "s";
    public String E_t = "t";
    public String E_u = "u";
    public String E_v = "v";
    public String E_w = "w";
    public String E_x = "x";
    public String E_y = "y";
    public String E_z = "z";

    public void initPrinter() {
        appendData(ESC);
        appendData(E_AT);
    }

    public void addText(String text) {
        appendData(text);
    }

    public void setTextBold() {
        appendData(ESC);
        appendData(E_E);
        appendData(U_1);
    }

    public void setTextUnbold() {
        appendData(ESC);
        appendData(E_E);
        appendData(U_0);
    }

    public void setTextStrike() {
        appendData(ESC);
        appendData(E_G);
        appendData(U_1);
    }

    public void setTextUnstrike() {
        appendData(ESC);
        appendData(E_G);
        appendData(U_0);
    }

    public void setTextUnderline() {
        appendData(ESC);
        appendData(E_DASH);
        appendData(U_1);
    }

    public void setTextUnunderline() {
        appendData(ESC);
        appendData(E_DASH);
        appendData(U_0);
    }

    public void setTextNormal() {
    }

    public void setTextSizeDouble() {
        appendData(GS);
        appendData(E_EXCL);
        appendData(U_11);
    }

    public void setTextSizeDoubleWidth() {
        appendData(GS);
        appendData(E_EXCL);
        appendData((byte) 16);
    }

    public void setTextSizeDoubleHeight() {
        appendData(GS);
        appendData(E_EXCL);
        appendData((byte) 1);
    }

    public void setTextSizeNormal() {
        appendData(GS);
        appendData(E_EXCL);
        appendData((byte) 0);
    }

    public void setTextSizeSmall() {
        appendData((byte) 27);
        appendData((byte) 33);
        appendData((byte) 1);
    }


    private void appendData(String text) {
        data.add(ByteConversion.toObjects(text.getBytes()));
    }

    private void appendData(Byte[] data) {
        this.data.add(data);
    }

    private void appendData(byte data[]) {
        this.data.add(ByteConversion.toObjects(data));
    }

    private void appendData(byte data) {
        this.data.add(ByteConversion.toObjects(new byte[] { data }));
    }

    public void addImageSlice(Context context, final Bitmap bitmap,
                         Double maxWidth, Double xOffset, Boolean isAddWhiteBackground, String imageName, String dstPath, Boolean isSaved
    ){
        PrinterPreferences printerPreferences = new PrinterPreferences(context);
        //check file first
        File file = new File(dstPath + "/" + imageName + ".byte");

        PrinterUtility printerUtility = new PrinterUtility(context);

        if (file.exists() && !printerPreferences.getIsNewImage(imageName) && isSaved) {
            // read from file
            appendData(printerUtility.loadDataStream(imageName, dstPath));

        } else {

            Integer sliceCount = 30;
            ArrayList<Bitmap> slicedBitmap = BitmapHelper.sliceImage(bitmap,bitmap.getWidth(),sliceCount);
            for (Integer j = 0; j < slicedBitmap.size(); j++){
                Bitmap tempBitmap = slicedBitmap.get(j);
                if(tempBitmap.getWidth() >= maxWidth){
                    Bitmap resizedBitmap = BitmapHelper.resizeBitmap(tempBitmap, maxWidth);
                    tempBitmap = resizedBitmap;
                }else{
                    if(isAddWhiteBackground){
                        Bitmap tempBitmap2 = addWhiteBackground(tempBitmap, maxWidth, xOffset);
                        tempBitmap = tempBitmap2;
                    }else{
                        // no background
                    }
                }
                Integer lineBytes;
                Integer bitmapSizeY;
                final int threshold = 128;

                bitmapSizeY = tempBitmap.getHeight();

                lineBytes = tempBitmap.getWidth();
                // bytes per raster row, 8 pixels per byte
                int rowBytes = (lineBytes - 1) / 8 + 1;
                Integer LSBimageX = rowBytes % 256 ;
                Integer MSBimageX = rowBytes / 256 ;

                Integer LSByImageY = bitmapSizeY % 256;
                Integer MSByImageY = bitmapSizeY / 256;

                appendData(GS);
                appendData(E_v);
                appendData(E_0);

                appendData(E_0);
                appendData(LSBimageX.byteValue());
                appendData(MSBimageX.byteValue());
                appendData(LSByImageY.byteValue());
                appendData(MSByImageY.byteValue());

                printerUtility.appendData(GS);
                printerUtility.appendData(E_v);
                printerUtility.appendData(E_0);

                printerUtility.appendData(E_0);
                printerUtility.appendData(LSBimageX.byteValue());
                printerUtility.appendData(MSBimageX.byteValue());
                printerUtility.appendData(LSByImageY.byteValue());
                printerUtility.appendData(MSByImageY.byteValue());

                int[][] pixels = BitmapHelper.toGrayscale(tempBitmap);
                for (int y = 0; y < bitmapSizeY; y++) {
                    for (int x = 0; x < lineBytes; x++) {
                        int oldPixel = pixels[x][y];
                        int newPixel = oldPixel > 127 ? 255 : 0;
                        pixels[x][y] = newPixel;
                        int quantError = oldPixel - newPixel;

                        if (x < lineBytes - 1) {
                            pixels[x + 1][y] += ((quantError * 7) / 16);
                        }
                        if (x > 0 && y < bitmapSizeY - 1) {
                            pixels[x - 1][y + 1] += (quantError * 3) / 16;
                        }
                        if (y < bitmapSizeY - 1) {
                            pixels[x][y + 1] += (quantError * 5) / 16;
                        }
                        if (x < lineBytes - 1 && y < bitmapSizeY - 1) {
                            pixels[x + 1][y + 1] += (quantError * 1) / 16;
                        }
                    }
                }

                for (int y = 0; y < bitmapSizeY; y++) {
                    String sbBinary = "";
                    for (int x = 0; x < lineBytes; x++) {
                        String bit = (pixels[x][y] <= threshold) ? "1"
                                : "0";

                        if (sbBinary.length() == 7) {
                            String sbBin = sbBinary + bit;
                            Integer binary = Integer.parseInt(sbBin, 2);
                            byte data[] = { binary.byteValue() };

                            Log.d("Image", sbBin + " Row : " + y
                                    + " Col : " + x);

                            appendData(data);
                            printerUtility.appendData(data);
                            sbBinary = "";
                        } else {
                            sbBinary = sbBinary + bit;
                        }
                    }
                    if (sbBinary.length() > 0 && sbBinary.length() < 8) {
                        while(sbBinary.length() < 8) {
                            sbBinary = sbBinary + "0";
                        }
                        String sbBin = sbBinary;
                        Integer binary = Integer.parseInt(sbBin, 2);
                        byte data[] = { binary.byteValue() };

                        appendData(data);
                        printerUtility.appendData(data);
                    }
                }
                appendData(U_10);
                printerUtility.appendData(U_10);
            }

            if(isSaved) {
                printerUtility.saveDataStream(imageName, dstPath);
                printerPreferences.setIsNewImage(imageName, false);
            }
        }
    }

    public void addImage(Context context, Bitmap bitmap, Double maxWidth, Double xOffset, Boolean isWhiteBg,
                         String imageName, String dstPath, Boolean isSaved, Boolean isVendor) {
        if (isVendor){
            addImageNew(context, bitmap, maxWidth, xOffset, isWhiteBg, imageName, dstPath, isSaved);
        } else{
            addImageOld(context, bitmap, maxWidth, xOffset, isWhiteBg, imageName, dstPath, isSaved);
        }
    }

    public void addImageNew(
            Context context, Bitmap bitmap, Double maxWidth, Double xOffset, Boolean isWhiteBg,
            String imageName, String dstPath, Boolean isSaved
    ) {
        PrinterPreferences printerPreferences = new PrinterPreferences(context);
        //check file first
        File file = new File(dstPath + "/" + imageName + ".byte");

        PrinterUtility printerUtility = new PrinterUtility(context);

        if (file.exists() && !printerPreferences.getIsNewImage(imageName) && isSaved) {
            // read from file
            appendData(printerUtility.loadDataStream(imageName, dstPath));
        }else{
            Bitmap mBitmap;
            if (bitmap.getWidth() >= maxWidth) {
                Bitmap resizedBitmap = BitmapHelper.resizeBitmap(bitmap, maxWidth);
                mBitmap = resizedBitmap;
            }else{
                if (isWhiteBg) {
                    Bitmap tempBitmap = addWhiteBackground(bitmap, maxWidth, xOffset);
                    mBitmap = tempBitmap;
                }else{
                    mBitmap = bitmap;
                }}
            if (Objects.equals(Build.MODEL, "D4")){
                mBitmap = imagePrintIminD4(mBitmap);
            }
            mBitmap = BitmapHelper.decodeSampledBitmapFromBitmap(
                    mBitmap,
                    384,
                    4000
            );
            byte xH = (byte) ((mBitmap.getWidth() + 7) / 8 / 256);
            byte xL = (byte) ((mBitmap.getWidth() + 7) / 8 % 256);
            int step = 30;
            if (mBitmap.getHeight() % 30 == 0){
                step = 31;
            }
            int slep_lang = (mBitmap.getHeight() + step - 1 ) / step;// number of slices of step rows
            int raster_width = (mBitmap.getWidth() + 7) / 8;// 光栅宽度，1 bit data ，所以需要除以8
            byte[] buffer = BitmapHelper.hs_bmpToDatas(mBitmap);
            for (int i = 0; i < slep_lang; i++) {
                if (i != slep_lang - 1 ){
                    appendData(GS);
                    appendData(E_v);
                    appendData(E_0);
                    appendData(U_0);
                    appendData(xL);
                    appendData(xH);
                    appendData((byte) step);// 剩余图片分多行resterImage
                    appendData((byte) 0);// 剩余图片分多行resterImage

                    printerUtility.appendData(GS);
                    printerUtility.appendData(E_v);
                    printerUtility.appendData(E_0);
                    printerUtility.appendData(U_0);
                    printerUtility.appendData(xL);
                    printerUtility.appendData(xH);
                    printerUtility.appendData((byte) step);// 剩余图片分多行resterImage
                    printerUtility.appendData((byte) 0);// 剩余图片分多行resterImage

                    byte[] rasterImaged = Arrays.copyOfRange(buffer, raster_width * i * step, raster_width * step * (i + 1));
                    for (byte value : rasterImaged) {
                        appendData(value);
                        printerUtility.appendData(value);
                    }

                    appendData(new byte[]{(byte) 10});
                    printerUtility.appendData(new byte[]{(byte) 10});
                }else{
                    appendData(GS);
                    appendData(E_v);
                    appendData(E_0);
                    appendData(U_0);
                    appendData(xL);
                    appendData(xH);
                    appendData((byte) (mBitmap.getHeight() % step));// 剩余图片分多行resterImage
                    appendData((byte) 0);// 剩余图片分多行resterImage

                    printerUtility.appendData(GS);
                    printerUtility.appendData(E_v);
                    printerUtility.appendData(E_0);
                    printerUtility.appendData(U_0);
                    printerUtility.appendData(xL);
                    printerUtility.appendData(xH);
                    printerUtility.appendData((byte) (mBitmap.getHeight() % step));// 剩余图片分多行resterImage
                    printerUtility.appendData((byte) 0);// 剩余图片分多行resterImage

                    byte[] rasterImaged = Arrays.copyOfRange(buffer, raster_width * i * step, raster_width * mBitmap.getHeight());
                    for (byte value : rasterImaged) {
                        appendData(value);
                        printerUtility.appendData(value);
                    }

                    appendData(new byte[]{(byte) 10});
                    printerUtility.appendData(new byte[]{(byte) 10});
                }
            }
            if(isSaved) {
                printerUtility.saveDataStream(imageName, dstPath);
                printerPreferences.setIsNewImage(imageName, false);
            }
        }
    }

    public void addImageOld(
            Context context, final Bitmap bitmap,
            Double maxWidth, Double xOffset, Boolean isAddWhiteBackground, String imageName,
            String dstPath, Boolean isSaved
    ) {
        PrinterPreferences printerPreferences = new PrinterPreferences(context);
        //check file first
        File file = new File(dstPath + "/" + imageName + ".byte");

        PrinterUtility printerUtility = new PrinterUtility(context);

        if (file.exists() && !printerPreferences.getIsNewImage(imageName) && isSaved) {
            // read from file
            appendData(printerUtility.loadDataStream(imageName, dstPath));
        } else {

            Bitmap mBitmap;
            if(bitmap.getWidth() >= maxWidth){

                Bitmap resizedBitmap = BitmapHelper.resizeBitmap(bitmap, maxWidth);
                mBitmap = resizedBitmap;

            }else{
                if(isAddWhiteBackground){
                    Bitmap tempBitmap = addWhiteBackground(bitmap, maxWidth, xOffset);
                    mBitmap = tempBitmap;
                }
                else{
                    mBitmap = bitmap;
                }
            }
            if (Objects.equals(Build.MODEL, "D4")){
                mBitmap = imagePrintIminD4(mBitmap);
            }
            Integer lineBytes;
            Integer bitmapSizeY;
            final int threshold = 128;

            bitmapSizeY = mBitmap.getHeight();

            lineBytes = mBitmap.getWidth();
            // bytes per raster row, 8 pixels per byte
            int rowBytes = (lineBytes - 1) / 8 + 1;
            Integer LSBimageX = rowBytes % 256 ;
            Integer MSBimageX = rowBytes / 256 ;

            Integer LSByImageY = bitmapSizeY % 256;
            Integer MSByImageY = bitmapSizeY / 256;

            appendData(GS);
            appendData(E_v);
            appendData(E_0);

            appendData(E_0);
            appendData(LSBimageX.byteValue());
            appendData(MSBimageX.byteValue());
            appendData(LSByImageY.byteValue());
            appendData(MSByImageY.byteValue());

                printerUtility.appendData(GS);
                printerUtility.appendData(E_v);
                printerUtility.appendData(E_0);

            printerUtility.appendData(E_0);
            printerUtility.appendData(LSBimageX.byteValue());
            printerUtility.appendData(MSBimageX.byteValue());
            printerUtility.appendData(LSByImageY.byteValue());
            printerUtility.appendData(MSByImageY.byteValue());

            int[][] pixels = BitmapHelper.toGrayscale(mBitmap);
            for (int y = 0; y < bitmapSizeY; y++) {
                for (int x = 0; x < lineBytes; x++) {
                    int oldPixel = pixels[x][y];
                    int newPixel = oldPixel > 127 ? 255 : 0;
                    pixels[x][y] = newPixel;
                    int quantError = oldPixel - newPixel;

                    if (x < lineBytes - 1) {
                        pixels[x + 1][y] += ((quantError * 7) / 16);
                    }
                    if (x > 0 && y < bitmapSizeY - 1) {
                        pixels[x - 1][y + 1] += (quantError * 3) / 16;
                    }
                    if (y < bitmapSizeY - 1) {
                        pixels[x][y + 1] += (quantError * 5) / 16;
                    }
                    if (x < lineBytes - 1 && y < bitmapSizeY - 1) {
                        pixels[x + 1][y + 1] += (quantError * 1) / 16;
                    }
                }
            }

            for (int y = 0; y < bitmapSizeY; y++) {
                String sbBinary = "";
                for (int x = 0; x < lineBytes; x++) {
                    String bit = (pixels[x][y] <= threshold) ? "1"
                            : "0";

                    if (sbBinary.length() == 7) {
                        String sbBin = sbBinary + bit;
                        Integer binary = Integer.parseInt(sbBin, 2);
                        byte data[] = { binary.byteValue() };

                        Log.d("Image", sbBin + " Row : " + y
                                + " Col : " + x);

                        appendData(data);
                        printerUtility.appendData(data);
                        sbBinary = "";
                    } else {
                        sbBinary = sbBinary + bit;
                    }
                }
                if (sbBinary.length() > 0 && sbBinary.length() < 8) {
                    while(sbBinary.length() < 8) {
                        sbBinary = sbBinary + "0";
                    }
                    String sbBin = sbBinary;
                    Integer binary = Integer.parseInt(sbBin, 2);
                    byte data[] = { binary.byteValue() };

                    appendData(data);
                    printerUtility.appendData(data);
                }
            }
            appendData(U_10);
            printerUtility.appendData(U_10);

            if(isSaved) {
                printerUtility.saveDataStream(imageName, dstPath);
                printerPreferences.setIsNewImage(imageName, false);
            }
        }
    }

    public void addImageBitImageMode(
            Context context, final Bitmap bitmap,
            Double maxWidth, Double xOffset, Boolean isAddWhiteBackground, String imageName,
            String dstPath, Boolean isSaved
    ) {
        PrinterPreferences printerPreferences = new PrinterPreferences(context);
        //check file first
        File file = new File(dstPath + "/" + imageName + ".byte");

        PrinterUtility printerUtility = new PrinterUtility(context);

        if (file.exists() && (!printerPreferences.getIsNewImage(imageName)) && isSaved) {
            // read from file
            appendData(printerUtility.loadDataStream(imageName, dstPath));
        } else {

            Bitmap mBitmap;
            if(bitmap.getWidth() >= maxWidth){

                Bitmap resizedBitmap = BitmapHelper.resizeBitmap(bitmap, maxWidth);
                mBitmap = resizedBitmap;

            }else{
                if(isAddWhiteBackground){
                    Bitmap tempBitmap = addWhiteBackground(bitmap, maxWidth, xOffset);
                    mBitmap = tempBitmap;
                }
                else{
                    mBitmap = bitmap;
                }
            }

            Integer lineBytes;
            Integer bitmapSizeY;
            final int threshold = 128;

            bitmapSizeY = mBitmap.getHeight();

            lineBytes = mBitmap.getWidth();
            // bytes sent per row, 8 pixels per byte
            int rowBytes = (lineBytes - 1) / 8 + 1;
            Integer LSBimageX = rowBytes % 256 ;
            Integer MSBimageX = rowBytes / 256 ;

            Integer LSByImageY = bitmapSizeY % 256;
            Integer MSByImageY = bitmapSizeY / 256;

            int[][] pixels = BitmapHelper.toGrayscale(mBitmap);
            for (int y = 0; y < bitmapSizeY; y++) {
                for (int x = 0; x < lineBytes; x++) {
                    int oldPixel = pixels[x][y];
                    int newPixel = oldPixel > 127 ? 255 : 0;
                    pixels[x][y] = newPixel;
                    int quantError = oldPixel - newPixel;

                    if (x < lineBytes - 1) {
                        pixels[x + 1][y] += ((quantError * 7) / 16);
                    }
                    if (x > 0 && y < bitmapSizeY - 1) {
                        pixels[x - 1][y + 1] += (quantError * 3) / 16;
                    }
                    if (y < bitmapSizeY - 1) {
                        pixels[x][y + 1] += (quantError * 5) / 16;
                    }
                    if (x < lineBytes - 1 && y < bitmapSizeY - 1) {
                        pixels[x + 1][y + 1] += (quantError * 1) / 16;
                    }
                }
            }

            for (int y = 0; y < bitmapSizeY; y++) {
                String sbBinary = "";

                appendData(ESC);
                appendData(E_ATERISK);
                appendData(U_1); // 8-dot single-density
                appendData(LSBimageX.byteValue());
                appendData(MSBimageX.byteValue());

                printerUtility.appendData(ESC);
                printerUtility.appendData(E_ATERISK);
                printerUtility.appendData(U_1); // 8-dot single-density
                printerUtility.appendData(LSBimageX.byteValue());
                printerUtility.appendData(MSBimageX.byteValue());

                for (int x = 0; x < lineBytes; x++) {

                    String bit = (pixels[x][y] <= threshold) ? "1"
                            : "0";

                    if (sbBinary.length() == 7) {
                        String sbBin = sbBinary + bit;
                        Integer binary = Integer.parseInt(sbBin, 2);
                        byte data[] = { binary.byteValue() };

                        Log.d("Image", sbBin + " Row : " + y
                                + " Col : " + x);
                        appendData(data);
                        printerUtility.appendData(data);
                        sbBinary = "";
                    } else {
                        sbBinary = sbBinary + bit;
                    }
                }
                if (sbBinary.length() > 0 && sbBinary.length() < 8) {
                    while(sbBinary.length() < 8) {
                        sbBinary = sbBinary + "0";
                    }
                    String sbBin = sbBinary;
                    Integer binary = Integer.parseInt(sbBin, 2);
                    byte data[] = { binary.byteValue() };

                    appendData(data);
                    printerUtility.appendData(data);
                }
            }

            if(isSaved) {
                printerUtility.saveDataStream(imageName, dstPath);
                printerPreferences.setIsNewImage(imageName, false);
            }

        }
    }

    public void addImageNext(
            Context context, final Bitmap bitmap,
            Double maxWidth, Double xOffset, Boolean isAddWhiteBackground, String imageName,
            String dstPath, Boolean isSaved
    ) {
        PrinterPreferences printerPreferences = new PrinterPreferences(context);
        //check file first
        File file = new File(dstPath + "/" + imageName + ".byte");

        PrinterUtility printerUtility = new PrinterUtility(context);

        if (file.exists() && (!printerPreferences.getIsNewImage(imageName)) && isSaved) {
            // read from file
            appendData(printerUtility.loadDataStream(imageName, dstPath));
        } else {

            Bitmap mBitmap;
            if(bitmap.getWidth() >= maxWidth){

                Bitmap resizedBitmap = BitmapHelper.resizeBitmap(bitmap, maxWidth);
                mBitmap = resizedBitmap;

            }else{
                if(isAddWhiteBackground){
                    Bitmap tempBitmap = addWhiteBackground(bitmap, maxWidth, xOffset);
                    mBitmap = tempBitmap;
                }
                else{
                    mBitmap = bitmap;
                }
            }

            Integer lineBytes;
            Integer bitmapSizeY;
            final int threshold = 128;

            bitmapSizeY = mBitmap.getHeight();

            lineBytes = mBitmap.getWidth();
            Integer LSBimageX = lineBytes % 256 ;
            Integer MSBimageX = lineBytes / 256 ;

            Integer LSByImageY = bitmapSizeY % 256;
            Integer MSByImageY = bitmapSizeY / 256;

            if ( tempdata == null){
                tempdata = new ArrayList<>();
            }

            tempdata.clear();

            appendData(GS);
            appendData(E_OPEN_BRACKET);
            appendData(E_L);

            printerUtility.appendData(GS);
            printerUtility.appendData(E_OPEN_BRACKET);
            printerUtility.appendData(E_L);

            appendTempData(E_0); // m
            appendTempData(E_p); // fn
            appendTempData(E_0); // a
            appendTempData(U_1); // bx
            appendTempData(U_1); // by
            appendTempData(E_1); // c
            appendTempData(LSBimageX.byteValue());
            appendTempData(MSBimageX.byteValue());
            appendTempData(LSByImageY.byteValue());
            appendTempData(MSByImageY.byteValue());

            int[][] pixels = BitmapHelper.toGrayscale(mBitmap);
            for (int y = 0; y < bitmapSizeY; y++) {
                for (int x = 0; x < lineBytes; x++) {
                    int oldPixel = pixels[x][y];
                    int newPixel = oldPixel > 127 ? 255 : 0;
                    pixels[x][y] = newPixel;
                    int quantError = oldPixel - newPixel;

                    if (x < lineBytes - 1) {
                        pixels[x + 1][y] += ((quantError * 7) / 16);
                    }
                    if (x > 0 && y < bitmapSizeY - 1) {
                        pixels[x - 1][y + 1] += (quantError * 3) / 16;
                    }
                    if (y < bitmapSizeY - 1) {
                        pixels[x][y + 1] += (quantError * 5) / 16;
                    }
                    if (x < lineBytes - 1 && y < bitmapSizeY - 1) {
                        pixels[x + 1][y + 1] += (quantError * 1) / 16;
                    }
                }
            }

            for (int y = 0; y < bitmapSizeY; y++) {
                String sbBinary = "";

                for (int x = 0; x < lineBytes; x++) {

                    String bit = (pixels[x][y] <= threshold) ? "1"
                            : "0";

                    if (sbBinary.length() == 7) {
                        String sbBin = sbBinary + bit;
                        Integer binary = Integer.parseInt(sbBin, 2);
                        byte data[] = { binary.byteValue() };

                        Log.d("Image", sbBin + " Row : " + y
                                + " Col : " + x);

                        appendTempData(data);
                        sbBinary = "";
                    } else {
                        sbBinary = sbBinary + bit;
                    }
                }
                if (sbBinary.length() > 0 && sbBinary.length() < 8) {
                    while(sbBinary.length() < 8) {
                        sbBinary = sbBinary + "0";
                    }
                    String sbBin = sbBinary;
                    Integer binary = Integer.parseInt(sbBin, 2);
                    byte data[] = { binary.byteValue() };

                    appendTempData(data);
                }
            }

            int tempLength = 0;
            for (Byte[] data : tempdata) {
                tempLength += data.length;
            }

            Integer LSByTempLength = tempLength % 256;
            Integer MSByTempLength = tempLength / 256;

            appendData(LSByTempLength.byteValue());
            appendData(MSByTempLength.byteValue());

            printerUtility.appendData(LSByTempLength.byteValue());
            printerUtility.appendData(MSByTempLength.byteValue());

            for (Byte[] data : tempdata) {
                appendData(data);
                printerUtility.appendData(data);
            }

            appendData(GS);
            appendData(E_OPEN_BRACKET);
            appendData(E_L);
            appendData(U_2);
            appendData(U_0);
            appendData(E_0);
            appendData(E_2);

            printerUtility.appendData(GS);
            printerUtility.appendData(E_OPEN_BRACKET);
            printerUtility.appendData(E_L);
            printerUtility.appendData(U_2);
            printerUtility.appendData(U_0);
            printerUtility.appendData(E_0);
            printerUtility.appendData(E_2);

            if(isSaved) {
                printerUtility.saveDataStream(imageName, dstPath);
                printerPreferences.setIsNewImage(imageName, false);
            }

        }
    }
    ArrayList<Byte[]> tempdata;

    private void appendTempData(String text) {
        tempdata.add(ByteConversion.toObjects(text.getBytes()));
    }

    private void appendTempData(byte data[]) {
        tempdata.add(ByteConversion.toObjects(data));
    }

    private void appendTempData(byte data) {
        tempdata.add(ByteConversion.toObjects(new byte[] { data }));
    }


    private Bitmap addWhiteBackground(Bitmap bitmap, Double maxWidth, Double xOffset) {
        Bitmap outputBitmap = Bitmap.createBitmap(maxWidth.intValue(), bitmap.getHeight(), bitmap.getConfig());
        outputBitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(outputBitmap);
        Float maxWidthFloat = Double.valueOf(maxWidth - bitmap.getWidth()).floatValue()/2;
        canvas.drawBitmap(bitmap, xOffset.floatValue()+maxWidthFloat, 0, null);
        return outputBitmap;
    }
    private Bitmap imagePrintIminD4(Bitmap bitmap){
        Bitmap outputBitmap = Bitmap.createBitmap(560, bitmap.getHeight(), bitmap.getConfig());
        outputBitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(outputBitmap);
        canvas.drawBitmap(bitmap, (560 - bitmap.getWidth())/2, 0, null);
        return outputBitmap;
    }
    public void alignTextLeft() {
        appendData(ESC);
        appendData(E_a);
        appendData((byte) 0);
    }

    public void alignTextCenter() {
        appendData(ESC);
        appendData(E_a);
        appendData((byte) 1);
    }

    public void alignTextRight() {
        appendData(ESC);
        appendData(E_a);
        appendData((byte) 2);
    }

    public void addNewLine() {
        appendData(ESC);
        appendData(E_d);
        appendData((byte) 1);

    }

    public void kickDrawer() {
        appendData(ESC);
        appendData(E_p);
        appendData((byte) 0);
        appendData((byte) 50);
        appendData((byte) 125);
    }

    public void cutBill() {
        appendData(ESC);
        appendData(E_i);
    }

    public void playBeep(String soundCount, String duration) {
        appendData(ESC);
        appendData(E_B);
        appendData(soundCount);
        appendData(duration);
    }

    public void setLineSpacing(Integer value) {
        appendData(ESC);
        appendData(E_3);
        appendData(new byte[]{value.byteValue()});
    }

    public void clearBuffer() {
        this.data.clear();
    }

}
