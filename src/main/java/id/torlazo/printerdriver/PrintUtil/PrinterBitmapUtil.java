package id.torlazo.printerdriver.PrintUtil;

import android.graphics.Bitmap;

import com.cloudpos.jniinterface.PrinterInterface;

import id.torlazo.printerdriver.helper.BitmapHelper;

/**
 * Prints a bitmap on the Q2 built-in printer as one GS v 0 raster image, one bit per dot, a set bit
 * printing black.
 */
public class PrinterBitmapUtil {
    private static final int THRESHOLD = 128;

    /**
     * xOffset blank dots go before each row and yOffset blank rows above the image. With dither,
     * grey levels are spread with Floyd-Steinberg error diffusion; without, each dot is cut at the
     * threshold.
     */
    public static void printBitmap(Bitmap bitmap, int xOffset, int yOffset, boolean dither) {
        byte[] data = toRasterBytes(bitmap, xOffset, yOffset, dither);
        PrinterInterface.write(data, data.length);
    }

    private static byte[] toRasterBytes(Bitmap bitmap, int xOffset, int yOffset, boolean dither) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[][] pixels = BitmapHelper.toGrayscale(bitmap);
        if (dither) {
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int oldPixel = pixels[x][y];
                    int newPixel = oldPixel < THRESHOLD ? 0 : 255;
                    pixels[x][y] = newPixel;
                    int error = oldPixel - newPixel;
                    if (x < width - 1) pixels[x + 1][y] += error * 7 / 16;
                    if (y < height - 1) {
                        if (x > 0) pixels[x - 1][y + 1] += error * 3 / 16;
                        pixels[x][y + 1] += error * 5 / 16;
                        if (x < width - 1) pixels[x + 1][y + 1] += error / 16;
                    }
                }
            }
        }

        int rowBytes = (xOffset + width + 7) / 8;
        int rows = yOffset + height;
        byte[] data = new byte[8 + rowBytes * rows];
        data[0] = 0x1D;
        data[1] = 'v';
        data[2] = '0';
        data[3] = 0;
        data[4] = (byte) (rowBytes % 256);
        data[5] = (byte) (rowBytes / 256);
        data[6] = (byte) (rows % 256);
        data[7] = (byte) (rows / 256);
        for (int y = 0; y < height; y++) {
            int rowStart = 8 + (yOffset + y) * rowBytes;
            for (int x = 0; x < width; x++) {
                if (pixels[x][y] < THRESHOLD) {
                    int dot = xOffset + x;
                    data[rowStart + dot / 8] |= (byte) (0x80 >> (dot % 8));
                }
            }
        }
        return data;
    }
}
