/*
 * Builds and returns paths under a "Retail" folder in the app's external files directory, with
 * subfolders for cached images, slideshow images, slideshow videos and slideshow thumbnails. Every
 * path getter first runs initDirectory, so the folder it names is created if missing before the
 * path is returned. It also copies content from a Uri to a file and writes a bitmap as PNG to a
 * given full path. Errors in both save methods are printed and not rethrown.
 */
package com.torlazo.hellobillretaillite.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.torlazo.hellobillretaillite.utils.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DirectoryHelper {
    
    public static void initDirectory(Context context) {
    
        // getExternalFilesDir(null) can be null when external storage is unavailable, which would
        // throw here before any folder is made.
        File new_directory_path = new File(context.getExternalFilesDir(null).getAbsolutePath(), "/Retail");
        // mkdirs runs only when the path is missing or is not a directory; it also creates missing
        // parents, so each block works even if "Retail" failed.
        if (!new_directory_path.exists() || !new_directory_path.isDirectory()) {
            // A failed mkdirs is only logged, and later blocks still run.
            if (!new_directory_path.mkdirs()) {
                Log.send_error_log("Error", "Error on making a directory");
            }
        }
        
        File new_directory_path_cache_image = new File(context.getExternalFilesDir(null).getAbsolutePath(), "/Retail/cache_image");
        if (!new_directory_path_cache_image.exists() || !new_directory_path_cache_image.isDirectory()) {
            if (!new_directory_path_cache_image.mkdirs()) {
                Log.send_error_log("Error", "Error on making a directory 2");
            }
        }
        
        File new_directory_path_cache_image_slideshow = new File(context.getExternalFilesDir(null).getAbsolutePath(), "/Retail/cache_image_slideshow");
        if (!new_directory_path_cache_image_slideshow.exists() || !new_directory_path_cache_image_slideshow.isDirectory()) {
            if (!new_directory_path_cache_image_slideshow.mkdirs()) {
                Log.send_error_log("Error", "Error on making a directory 3");
            }
        }
        
        File new_directory_path_cache_video_slideshow = new File(context.getExternalFilesDir(null).getAbsolutePath(), "/Retail/cache_video_slideshow");
        if (!new_directory_path_cache_video_slideshow.exists() || !new_directory_path_cache_video_slideshow.isDirectory()) {
            if (!new_directory_path_cache_video_slideshow.mkdirs()) {
                Log.send_error_log("Error", "Error on making a directory 4");
            }
        }
        
        File new_directory_path_cache_slideshow_thumbnail = new File(context.getExternalFilesDir(null).getAbsolutePath(), "/Retail/cache_slideshow_thumbnail");
        if (!new_directory_path_cache_slideshow_thumbnail.exists() || !new_directory_path_cache_slideshow_thumbnail.isDirectory()) {
            if (!new_directory_path_cache_slideshow_thumbnail.mkdirs()) {
                Log.send_error_log("Error", "Error on making a directory 5");
            }
        }
    }
    
    public static String getDirectory(Context context) {
        // Calling initDirectory here means all five folders are checked and, if needed, created on
        // every path request, not just this one.
        initDirectory(context);
        return context.getExternalFilesDir(null).getAbsolutePath() + "/Retail";
    }
    
    public static String getCacheDirectory(Context context) {
        initDirectory(context);
        return context.getExternalFilesDir(null).getAbsolutePath() + "/Retail/cache_image";
    }
    
    public static String getCacheImageSlideshowDirectory(Context context) {
        initDirectory(context);
        return context.getExternalFilesDir(null).getAbsolutePath() + "/Retail/cache_image_slideshow";
    }
    
    public static String getCacheVideoSlideshowDirectory(Context context) {
        initDirectory(context);
        return context.getExternalFilesDir(null).getAbsolutePath() + "/Retail/cache_video_slideshow";
    }
    
    public static String getCacheSlideshowThumbnailDirectory(Context context) {
        initDirectory(context);
        return context.getExternalFilesDir(null).getAbsolutePath() + "/Retail/cache_slideshow_thumbnail";
    }
    
    /**
     * fileName is a full path, not relative to these directories. A write error inside the loop
     * stops the copy and removes the partial file.
     */
    public static void savefile(Context mContext, Uri sourceuri, String fileName) {
        
        String destinationFilename = fileName;
        
        try {
            InputStream bis = null;
            bis = mContext.getContentResolver().openInputStream(sourceuri);
            
            File outFile = new File(destinationFilename);
            // Marks the file writable for all users, not just the owner; the result is not
            // checked.
            outFile.setWritable(true, false);
            OutputStream infile = new FileOutputStream(outFile);
            // Copies in 1024-byte chunks until read returns 0 or -1 at the end of the stream.
            byte[] buf = new byte[1024];
            int len;
            while((len = bis.read(buf)) > 0) {
                try {
                    infile.write(buf, 0, len);
                } catch (IOException e) {
                    outFile.delete();
                    infile.close();
                    bis.close();
                    // The rethrown IOException is caught by the outer handler below, so the caller
                    // never sees it.
                    throw e;
                }
            }
            infile.close();
            bis.close();
            
            
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Unlike BitmapHelper.savebitmap, no resizing or white background is applied; fileName is a
     * full path and its folder must already exist.
     */
    public static void savefile(Context context, Bitmap bitmap, String fileName) {
        File file = new File(fileName);
        if (file.exists()) {
            file.delete();
            file = new File(fileName);
        }
        try {
            OutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
    
    
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
