/*
 * Static helpers that prepare bitmaps for printing: cutting into tiles, converting to grayscale or
 * pure black and white, scaling, packing dithered pixels into a one-bit-per-pixel byte array, and
 * rendering an IPage to a bitmap through ViewConverterAlt. The methods share no state and do not
 * call one another, except that the page renderer builds its view with ViewConverterAlt. Each
 * method takes a bitmap and returns a new bitmap or array, so a caller can chain them. The
 * exception is toGrayscaleBitmap, which recycles its input.
 */
package id.torlazo.printerdriver.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import com.askjeffreyliu.floydsteinbergdithering.Utils;
import com.swi.ipagesample.glwrapper.page.IPage;

import java.util.ArrayList;

public class BitmapHelper {

    /**
     * Cuts the image into tiles of maxSliceWidth x maxSliceHeight, added row by row and left to
     * right within each row. Tiles on the right and bottom edges are cut to what is left.
     */
    public static ArrayList<Bitmap> sliceImage(Bitmap sourceImage, int maxSliceWidth, int maxSliceHeight) {
        ArrayList<Bitmap> result = new ArrayList<>();

        int sourceWidth = sourceImage.getWidth();
        int sourceHeight = sourceImage.getHeight();

        // The tile counts are rounded up so a partial edge tile is kept; for example, a width of
        // 500 with maxSliceWidth 384 gives ceil(1.30) = 2 columns, and the second column is 116
        // pixels wide.
        double xCount = Math.ceil((double) sourceWidth / maxSliceWidth);
        double yCount = Math.ceil((double) sourceHeight / maxSliceHeight);

        for (int y = 0; y < yCount; y++) {
            for (int x = 0; x < xCount; x++) {
                Bitmap slice = Bitmap.createBitmap(sourceImage, x * maxSliceWidth, y * maxSliceHeight, Math.min(maxSliceWidth, sourceWidth - x * maxSliceWidth), Math.min(maxSliceHeight, sourceHeight - y * maxSliceHeight));
                result.add(slice);
            }
        }

        return result;
    }

    public static Bitmap TSC_gray2Binary(Bitmap bitmap) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The work is done on a mutable ARGB_8888 copy, so the caller's bitmap is left unchanged.
        Bitmap binaryBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                int color = binaryBitmap.getPixel(i, j);
                // keep the pixel's own alpha
                int alpha = color & 0xFF000000;

                int red = (color & 0x00ff0000) >> 16;
                int green = (color & 0x0000ff00) >> 8;
                int blue = color & 0x000000ff;

                // Luminance uses 0.3/0.59/0.11 weights, and 127 is the cut-off; pure red (255,0,0)
                // gives 76 and becomes black, while light gray (200,200,200) gives 200 and becomes
                // white.
                color = (int) (red * 0.3 + green * 0.59 + blue * 0.11);
                if (color <= 0x7F) {
                    color = 0x00;
                } else {
                    color = 0xff;
                }

                // The same black or white value is packed into all three channels behind the
                // original alpha.
                color = alpha | (color << 16) | (color << 8) | color;
                binaryBitmap.setPixel(i, j, color);
            }
        }

        return binaryBitmap;

    }

    public static Bitmap TSC_bitmap2Gray(Bitmap bmp)
    {
        int width, height;
        height = bmp.getHeight();
        width = bmp.getWidth();

        Bitmap bmpGray = null;
        // RGB_565 has no alpha channel, so the gray result keeps no transparency from the source.
        bmpGray = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bmpGray);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // A saturation of 0 turns the color matrix into a luminance-only filter, and drawing
        // through it produces the gray image.
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(bmp, 0, 0, paint);

        return bmpGray;
    }

    public static byte[] hs_bmpToDatas(Bitmap bmp) {

        byte datas[];

        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPurgeable = true;
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        try {
            opt.getClass().getField("inNativeAlloc").setBoolean(opt, true);
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
        } catch (SecurityException e2) {
            e2.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        } catch (NoSuchFieldException e2) {
            e2.printStackTrace();
        }

        Utils utils = new Utils();
        // After dithering, only pixels whose averaged RGB is exactly 0 are treated as black by the
        // packing loop below.
        bmp = utils.floydSteinbergDithering(bmp);


        // Each row takes ceil(width / 8) bytes; a width of 100 gives 13 bytes, and the last 4 bits
        // of each row are padding.
        String strXL = Integer.toString((bmp.getWidth() + 7) / 8);
        String strXH = Integer.toString((bmp.getHeight()));
        int nXL = 0;
        String qty = Integer.toString(nXL);
        String widthTotalBytes = strXL;

        int widthTotalBytesINT = Integer.parseInt(widthTotalBytes);
        datas = new byte[widthTotalBytesINT * bmp.getHeight()];

        int wi = bmp.getWidth();
        int he = bmp.getHeight();

        // Every byte starts as 0xFF, so the bit toggled for a black pixel becomes 0 before the
        // final inversion.
        for (int i = 0; i < widthTotalBytesINT * he; i++) {
            datas[i] = (byte) 0xFF;
        }
        for (int j = 0; j < he; j++) {
            for (int i = 0; i < wi; i++) {
                int pix = bmp.getPixel(i, j);
                int greyPixel = (Color.red(pix) + Color.green(pix) + Color.blue(pix)) / 3;

                // The pixel at i=10 in row j=2 of a 100-wide image lands in byte 2*13 + 1 = 27
                // under mask 0x80 >> 2 = 0x20, so the leftmost pixel is the most significant bit.
                int index = j * widthTotalBytesINT + (i / 8);

                if (greyPixel == 0) {
                    // If black, toggle the current bit (all bytes are inverted below)
                    datas[index] ^= 0x80 >> (i % 8);
                }
            }
        }


        // Inverting every byte makes black pixels 1 and all other pixels, including the row
        // padding, 0.
        for (int i = 0; i < widthTotalBytesINT * he; i++) {
            datas[i] ^= (byte) 0xFFFFFFFF;
        }

        return datas;
    }

    public static Bitmap decodeSampledBitmapFromBitmap(Bitmap bm, int dstWidth,int dstHeight){

        // The image is scaled to fit inside dstWidth x dstHeight with its aspect ratio kept, and
        // it is only ever shrunk.
        float sx = (float) dstWidth/bm.getWidth();
        float sy = (float) dstHeight/bm.getHeight();
        // For 800x600 into 400x400, sx = 0.5 and sy = 0.667; the smaller factor 0.5 is used for
        // both axes, which gives 400x300, while an image that already fits keeps a scale of 1.
        if (bm.getWidth()>dstWidth || bm.getHeight()>dstHeight) {
            if(sx<sy){
        }else{
            sx = sy;
        }

        }else{
            sx = 1.0f;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sx);
        Bitmap resized = Bitmap.createBitmap(bm,
                0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        return resized;
    }

    // return grayscale pixel value
    public static int[][] toGrayscale(Bitmap bmpOriginal)
    {
        Integer width = bmpOriginal.getWidth();
        Integer height = bmpOriginal.getHeight();

        int[] pixels = new int[width*height];

        bmpOriginal.getPixels( pixels, 0, width, 0, 0, width, height);
        // The result is indexed [x][y], column first, which is the reverse of the row-major pixel
        // array.
        int[][] bwResult = new int[width][height];

        double ALPHA = 0.21;
        double BETA = 0.72;
        double GAMMA = 0.07;

        int grey = 0;
        Double red = 0.0;
        Double green = 0.0;
        Double blue = 0.0;

        for(int i = 0 ; i < height ; i++)
        {
            for(int j = 0 ; j < width ; j++)
            {
                grey = pixels[width * i + j];
                // The 0.21/0.72/0.07 weights ignore alpha, so a transparent pixel is graded by its
                // RGB bits alone.
                red = ((grey  >> 16) & 0xFF) * ALPHA;
                green = ((grey  >> 8) & 0xFF) * BETA;
                blue = (grey & 0xFF) * GAMMA;
                grey = (int)(red + green + blue);
                bwResult[j] [i] = grey ;
            }
        }

        return bwResult;
    }

    public static Bitmap toGrayscaleBitmap(Bitmap bmpOriginal)
    {
        Integer width = bmpOriginal.getWidth();
        Integer height = bmpOriginal.getHeight();

        int[] pixels = new int[width*height];

        bmpOriginal.getPixels( pixels, 0, width, 0, 0, width, height);

        Bitmap bwBitmapResult  = Bitmap.createBitmap(width,  height , Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bwBitmapResult);

        double ALPHA = 0.21;
        double BETA = 0.72;
        double GAMMA = 0.07;

        int grey = 0;
        Double red = 0.0;
        Double green = 0.0;
        Double blue = 0.0;

        for(int i = 0 ; i < height ; i++)
        {
            for(int j = 0 ; j < width ; j++)
            {
                grey = pixels[width * i + j];
                red = ((grey  >> 16) & 0xFF) * ALPHA;
                green = ((grey  >> 8) & 0xFF) * BETA;
                blue = (grey & 0xFF) * GAMMA;
                grey = (int)(red + green + blue);
                // Each pixel is painted one at a time with drawPoint in an opaque gray, so the
                // output has no transparency.
                Paint mPaint = new Paint();
                mPaint.setColor(Color.rgb(grey, grey, grey));
                c.drawPoint(j, i, mPaint);
            }
        }

        // The source bitmap is recycled, so the caller must not use it again after this call.
        bmpOriginal.recycle();

        return bwBitmapResult;
    }

    public static Bitmap resizeBitmap(Bitmap mBitmap, Double minWidth){
        // A bitmap no wider than minWidth is returned as the same object; a 1000x500 bitmap with
        // minWidth 576 becomes 576x288.
        if (mBitmap.getWidth() > minWidth){
            Double scale = minWidth / mBitmap.getWidth();
            Double newWidth = mBitmap.getWidth() * scale;
            Double newHeight = mBitmap.getHeight() * scale;
            // intValue truncates the sizes, so odd proportions can lose up to one pixel.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(mBitmap, newWidth.intValue(), newHeight.intValue(), true);
            return scaledBitmap;
        }
        else return mBitmap;
    }

    public static Bitmap resizeBitmap(Bitmap mBitmap, Double width, Double height){
        // The result is stretched to exactly width x height with any fraction truncated, and the
        // aspect ratio is not kept.
        Double scaleWidth = width / mBitmap.getWidth();
        Double scaleHeight = height / mBitmap.getHeight();
        Double newWidth = mBitmap.getWidth() * scaleWidth;
        Double newHeight = mBitmap.getHeight() * scaleHeight;
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(mBitmap, newWidth.intValue(), newHeight.intValue(), true);
        return scaledBitmap;
    }

    public static Bitmap iPageToBitmapAlternative(IPage page, int width, Context context) {
        ViewConverterAlt converter = new ViewConverterAlt(context);

        View view = converter.page2View(converter.getContext(), page, page.getLines(), width);

        // Measuring with UNSPECIFIED lets the view report its natural content height, which the
        // layout at the requested width then uses.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, width, view.getMeasuredHeight());

        view.buildDrawingCache();
        // The bitmap is sized from the measured dimensions, so it is exactly as tall as the
        // rendered page.
        Bitmap bitmap  = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas bmpCanvas = new Canvas(bitmap);
        view.draw(bmpCanvas);

        return  bitmap;
    }
}
