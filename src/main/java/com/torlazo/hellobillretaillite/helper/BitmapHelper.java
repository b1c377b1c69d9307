/*
 * Saves, loads, checks and deletes PNG images by file name in the app's image cache directory and
 * reads slideshow thumbnails from their own directory. Paths come from DirectoryHelper, which
 * creates missing folders whenever a path is requested. The three-argument save can shrink the
 * image to at most 500 pixels wide and puts it on a white background before writing, while the
 * four-argument save writes the bitmap unchanged. Write errors are printed and not thrown, and the
 * File is still returned, so callers can't tell from the return value whether the write worked.
 */
package com.torlazo.hellobillretaillite.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import com.torlazo.hellobillretaillite.utils.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class BitmapHelper {

    public static final String MENU = "MENU";
    public static final String CATEGORY = "CATEGORY";
    public static final String RECEIPT = "RECEIPT";

    /**
     * name_of_object is not used for the path; the file always goes to the cache directory under
     * imageName.
     */
    public static File savebitmap(Context context, String name_of_object, String imageName, Bitmap imageData) {

        DirectoryHelper.initDirectory(context);

        String dir = DirectoryHelper.getCacheDirectory(context);
        File SD_CARD_ROOT = new File(dir);
        File file = new File(SD_CARD_ROOT, imageName);
        if (file.exists()) {
            // The old file is deleted before writing, so an existing image of the same name is
            // replaced and not merged.
            file.delete();
            file = new File(dir, imageName);
            Log.send_debug_log("file exist", "" + file + ",Bitmap= " + imageName);
        }
        try {
            OutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            imageData.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.send_debug_log("file", "" + file);
        return file;
    }

    public static File savebitmap(Context context, String imageName, Bitmap imageData) {

        DirectoryHelper.initDirectory(context);

        String dir = DirectoryHelper.getCacheDirectory(context);

        Double targetW = 500.0;
        // The image is resized first and then backed with white, so the white canvas has the
        // reduced size.
        imageData = resizeBitmap(imageData, targetW);
        imageData = addWhiteBackgroundColor(imageData);

        File SD_CARD_ROOT = new File(dir);
        File file = new File(SD_CARD_ROOT, imageName);
        if (file.exists()) {
            file.delete();
            file = new File(dir, imageName);
            Log.send_debug_log("file exist", "" + file + ",Bitmap= " + imageName);
        }
        try {
            OutputStream out = new FileOutputStream(file);
            imageData.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.send_debug_log("file", "" + file);
        return file;
    }

    /**
     * Only images wider than targetW are scaled, keeping the aspect ratio; for example, 1000x600
     * with target 500 gives a scale of 0.5 and a 500x300 result. Narrower images are returned as
     * the same object, and fractional sizes are truncated by intValue.
     */
    public static Bitmap resizeBitmap(Bitmap bm, Double targetW) {
        Bitmap bitmap = null;
        if (bm.getWidth() > targetW) {
            Double scaleBox = targetW / bm.getWidth();
            bitmap = Bitmap.createScaledBitmap(bm, new Double(scaleBox * bm.getWidth()).intValue(), new Double(scaleBox * bm.getHeight()).intValue(), true);
        } else {
            bitmap = bm;
        }
        return bitmap;
    }

    public static void deleteImage(Context context, String imageName) {
        String dir = DirectoryHelper.getCacheDirectory(context);
        File SD_CARD_ROOT = new File(dir);

        File file = new File(SD_CARD_ROOT, imageName);
        if (file.exists()) {
            file.delete();
            Log.send_debug_log("file delete", "" + imageName);
        }
    }

    public static Bitmap loadImage(Context context, String name, String imageName) {
        String dir = DirectoryHelper.getCacheDirectory(context);

        File file = new File(new File(dir), imageName);
        if (file.exists()) {

            // Decoding reads the file again by path string; if the file holds no decodable image,
            // null is returned.
            Bitmap bitmap = BitmapFactory.decodeFile(dir + "/" + imageName);
            return bitmap;
        }
        return null;
    }


    public static Bitmap loadThumbSlideshow(Context context, String imageName) {
        String dir = DirectoryHelper.getCacheSlideshowThumbnailDirectory(context);

        // Thumbnails are looked up under the name with a "thumb_" prefix in the slideshow
        // thumbnail directory, not the image cache.
        File file = new File(new File(dir), "thumb_" + imageName);
        if (file.exists()) {

            Bitmap bitmap = BitmapFactory.decodeFile(dir + "/thumb_" + imageName);
            return bitmap;
        }
        return null;
    }


    public static Boolean image_exist(Context context, String imageName) {
        String dir = DirectoryHelper.getCacheDirectory(context);

        File SD_CARD_ROOT = new File(dir);
        File file = new File(SD_CARD_ROOT, imageName);
        if (file.exists()) {
            return true;
        }
        return false;
    }



    /**
     * Draws the source over a white canvas of the same size and config, so transparent pixels come
     * out white. If creating or drawing the bitmap throws, the original bitmap is returned
     * unchanged.
     */
    public static Bitmap addWhiteBackgroundColor(Bitmap src) {
        try {
            Bitmap bmp = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig()); // this creates a MUTABLE bitmap
            bmp.eraseColor(Color.WHITE);
            Canvas canvas = new Canvas(bmp);
            canvas.drawBitmap(src, 0, 0, null);

            return bmp;
        } catch (Exception ex) {
            return src;
        }


    }
}
