/*
 * Static helpers for formatting amounts, number strings and dates, loading images into ImageViews
 * with Glide, building AlertDialogs, firing Android intents, managing folders and files under
 * external storage, rounding BigDecimal totals to a step, and small validators and MD5 hashing.
 * Few methods depend on each other: printError and createDialogInfo back showErrorServerDialog,
 * getOutputMediaFile backs bitmapToFile, and the rounding and date methods call the empty showLog
 * helpers. Formatters are created per call, so the only shared state is the public static fields
 * and an atomic counter. Date patterns use the device's default locale and time zone unless a
 * method sets its own symbols.
 */
package com.torlazo.hellobillretaillite.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TorlaZoUtil {

    public static Long CatID;
    public static Date lastUpdated = null;

    /**
     * Joins every error as "ID Msg", one per line with no trailing newline; flag only records
     * whether a line has already been written. Example: errors (E1, "Bad") and (E2, "Missing")
     * give "E1 Bad\nE2 Missing". A null result gives "", but result.Errors must be non-null.
     * context is not read.
     */
    public static final String printError(Context context, ResultDefault result) {
        StringBuilder builder = new StringBuilder();
        int flag = 0;
        if (result == null) {
            return "";
        }
        for (ResultDefault.Error error : result.Errors) {
            if (flag == 0) {
                builder.append(error.ID + " " + error.Msg);
            } else {
                builder.append("\n" + error.ID + " " + error.Msg);
            }
            flag++;
        }

        return builder.toString();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog title is result.Message and the body is the joined error list. result must be
     * non-null here, because its Message field is read directly after printError.
     */
    public static void showErrorServerDialog(Context context, ResultDefault result) {
        String message = TorlaZoUtil.printError(context, result);

        createDialogInfo(context, result.Message, message).show();
    }

    /**
     * Formats the current moment as "yyyy-MM-dd HH:mm:ss" in the default time zone. A new
     * formatter is made on each call, since SimpleDateFormat is not thread-safe and cannot be
     * shared.
     */
    public static final String getCurrentDateTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strCurrentDate = df.format(new Date());

        return strCurrentDate;
    }

    /**
     * Only builds the VIEW intent for the parsed URI. The caller must start it, and nothing here
     * checks for a handler.
     */
    public static Intent intentActionView(String urlString) {
        Intent viewIntent =
                new Intent("android.intent.action.VIEW",
                        Uri.parse(urlString));

        return viewIntent;
    }

    public static void intentPhoneCall(Context context, String number) {
        String phoneNumberFullFormat = "tel:" + number.trim();
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        // Unlike intentEmail, this method does not catch ActivityNotFoundException.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse(phoneNumberFullFormat));
        context.startActivity(callIntent);
    }

    public static void intentEmail(Context context, String email) {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});

        try {
            // The chooser lets the user pick a mail app. When no app can handle the intent,
            // ActivityNotFoundException is caught and nothing happens.
            context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
        }
    }

    /**
     * Performs the same steps as intentEmail, opening a mail chooser addressed to the given
     * string; nothing is placed on the clipboard.
     */
    public static void copyString(Context context, String email) {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});

        try {
            context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true only when an active network exists and is connected. It needs the
        // network-state permission.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static final DisplayMetrics getDimensionScreen(Activity context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // Fills a fresh DisplayMetrics from the activity's default display, so the values reflect
        // that display at the time of the call.
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        return displaymetrics;
    }

    public static final void createDirectory(Context context) {
        // Builds the path under external storage. mkdirs also creates any missing parent folders,
        // and its result is ignored, so a failure goes unnoticed.
        File temp = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/Blabla");
        if (!temp.exists()) {
            temp.mkdirs();
        }
    }

    public static final void loadImageGlide(Context context, ImageView imageView, String url) {
        // Glide loads asynchronously and ties the request to the context's lifecycle, so the image
        // appears later and the load may be dropped if the context is destroyed.
        Glide.with(context).load(url).into(imageView);
    }

    public static final void loadImageGlidePlaceholder(Context context, ImageView imageView, String url, int errorPlaceholder) {
        // The same resource is shown while the image loads and again if loading fails.
        Glide.with(context).load(url).
                placeholder(errorPlaceholder).
                error(errorPlaceholder).
                into(imageView);
    }

    public static final void loadImageGlideByte(Context context, ImageView imageView, byte[] imageBytes) {
        Glide.with(context).load(imageBytes).into(imageView);
    }

    public static final void loadImageGlideBytePlaceholder(Context context, ImageView imageView, byte[] imageBytes, int errorPlaceholder) {
        Glide.with(context).load(imageBytes).
                placeholder(errorPlaceholder).
                error(errorPlaceholder).
                into(imageView);
    }

    public static final void loadImageGlideRounded(Context context, ImageView imageView, String url, int errorPlaceholder) {
        // asBitmap makes Glide pass a Bitmap to setResource. The override wraps that
        // centre-cropped bitmap in a circular drawable instead of setting it directly.
        Glide.with(context).asBitmap()
                .load(url)
                .centerCrop()
                .error(errorPlaceholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    public static final void loadImageGlideDrawableRounded(Context context, ImageView imageView, int drawableId) {
        // Same circular handling as loadImageGlideRounded, but for a drawable resource id and with
        // no error placeholder.
        Glide.with(context).asBitmap()
                .load(drawableId)
                .centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    public static final void loadImageGlideDrawable(Context context, ImageView imageView, int drawableId) {
        Glide.with(context).load(drawableId).into(imageView);
    }

    public static final void loadImageGlideNoCache(Context context, ImageView imageView, String url) {
        // Skips both the disk cache and the memory cache, so every call fetches the URL again and
        // nothing is stored.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView);
    }

    public static final String convertPrice(Double price) {
        // The pattern has no fraction digits, so the value is rounded to a whole number with
        // DecimalFormat's default half-even mode and grouped with the default locale's separator.
        // Example: 2.5 gives "2" and 3.5 gives "4". 12500 gives "12,500" under an English locale
        // or "12.500" under Indonesian.
        DecimalFormat df = new DecimalFormat("#,###,###,###,###");
        String sPrice = df.format(price);

        if (sPrice.endsWith(".00") || sPrice.endsWith(",00")) {
            sPrice = sPrice.substring(0, sPrice.length() - 3);
        }

        return sPrice;
    }

    public static final String convertPrice(DaoSession daoSession, Double price, Boolean isCurrency) {
        DecimalFormat df = new DecimalFormat("#,###,###,###,###");
        String sPrice = df.format(price);

        if (sPrice.endsWith(".00") || sPrice.endsWith(",00")) {
            sPrice = sPrice.substring(0, sPrice.length() - 3);
        }

        // isCurrency is unboxed, so a null value throws. When the "Currency" setting is missing,
        // the number is returned without a prefix. Example: a setting value of "Rp" and 15000 give
        // "Rp 15,000" under an English locale.
        if (isCurrency) {
            DtbSetting currency = UtilDatas.getSingleSettingByGeneralSettingID(daoSession, "Currency");

            if (currency != null) {
                sPrice = currency.getGeneralSettingValue() + " " + sPrice;
            }
        }

        return sPrice;
    }

    /**
     * Reads a number that uses '.' as its decimal point and rewrites it with '.' grouping and the
     * Indonesian ',' decimal separator, keeping at most two fraction digits. Example: "10500.5"
     * gives "10.500,5" and "10500.0" gives "10.500".
     */
    public static final String convertInventory(String price) {
        Locale currentLocale = new Locale("id");
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(currentLocale);
        dfs.setGroupingSeparator('.');
        DecimalFormat nf = new DecimalFormat("#,###,###,###,###.##", dfs);
        try {
            // Callers pass a plain number with '.' as its decimal point, such as "10500.0".
            Number getInt = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).parse(price);
            String outPrice = nf.format(getInt);

            // Parsing drops a trailing '.', so it is added back: "1000." comes out as "1.000.".
            if (price.endsWith(".")) {
                outPrice += ".";
            }

            return outPrice;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only after a ParseException, for example on "" or "abc". The input is then
        // returned unchanged.
        return price;
    }

    /**
     * Uses the same pattern as getCurrentDateTime, so the two methods return text in the same
     * form.
     */
    public static final String getCurrentTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strCurrentDate = df.format(new Date());
        return strCurrentDate;
    }

    /**
     * Parses text in the getCurrentTime form back into a Date in the default time zone.
     * SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of failing,
     * while text in another shape throws ParseException.
     */
    public static final Date getCurrentDate(String today) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date newDate = formatter.parse(today);
        return newDate;
    }

    public static final String getYearForNextBill() {
        // Two-digit year of the current moment in the default time zone.
        SimpleDateFormat df = new SimpleDateFormat("yy");
        String strCurrentDate = df.format(new Date());
        return strCurrentDate;
    }

    public static final String getMonthForNextBill() {
        // Zero-padded two-digit month, for example "03" for March.
        SimpleDateFormat df = new SimpleDateFormat("MM");
        String strCurrentDate = df.format(new Date());
        return strCurrentDate;
    }

    public static final Date getDiscountDate(String today) throws ParseException {
        // Parses to minute precision. parse(String) does not need to use the whole text, so
        // trailing text such as seconds is left unread.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date newDate = formatter.parse(today);
        return newDate;
    }

    public static final Date getDiscountDbDate(String today) throws ParseException {
        // The result falls at midnight of that day in the default time zone; getDiscountStringDate
        // reverses it.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date newDate = formatter.parse(today);
        return newDate;
    }

    public static final String getDiscountStringDate(Date today) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String newDate = formatter.format(today);
        return newDate;
    }

    public static final String getDiscountPrettyDate(Date today) {
        // Day and month names follow the default locale, so the same date reads differently on
        // devices set to other languages.
        SimpleDateFormat formatter = new SimpleDateFormat("E, dd MMM yyyy");
        String newDate = formatter.format(today);
        return newDate;
    }

    public static final String getPrettyDate(Date today) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
        String newDate = formatter.format(today);
        return newDate;
    }

    public static final Date convertPrettyDate(String today) throws ParseException {
        // Reverses getPrettyDate. Month abbreviations are parsed in the default locale, so text
        // written under another locale may throw ParseException.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
        Date newDate = formatter.parse(today);
        return newDate;
    }

    public static final String getPrettyDateSlash(Date today) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy");
        String newDate = formatter.format(today);
        return newDate;
    }

    public static final String getTooltipDate(Date today) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yy");
        String newDate = formatter.format(today);
        return newDate;
    }

    public static final Date getDiscountDbTime(String today) throws ParseException {
        // Only hours and minutes are parsed, so the Date lands on the epoch day in the default
        // time zone and two such values compare by time of day alone.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date newDate = formatter.parse(today);
        return newDate;
    }

    public static final String getDiscountStringTime(Date today) {
        // Reverses getDiscountDbTime, using the same 24-hour "HH:mm" form.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String newDate = formatter.format(today);
        return newDate;
    }

    public static final String getDiscountPrettyTime(Date today) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm a"); /* 11:30 AM */
        String newDate = formatter.format(today);
        return newDate;
    }

    public static final String getHistoryDateFormat(Date today) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy, HH:mm");
        String newDate = formatter.format(today);
        return newDate;
    }

    public static final Date convertStringToDate(String pattern, String currentDate) throws ParseException {
        // The pattern is compiled on every call. An invalid pattern throws
        // IllegalArgumentException, and text that does not match it throws ParseException.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);

        Date newDate = formatter.parse(currentDate);
        return newDate;
    }

    public static final String convertDateToString(String pattern, Date currentDate) {
        // Compiles the pattern per call like convertStringToDate, and formats in the default
        // locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);

        String date = formatter.format(currentDate);
        return date;
    }

    /**
     * Expects a six-digit "yyMMdd" date and a six-digit "HHmmss" time, joined with a space before
     * parsing, and returns them as "yyyy-MM-dd HH:mm:ss". showLogError has an empty body, so the
     * log line does nothing.
     */
    public static final String reformatDatePCL(String strDate, String strTime) throws ParseException {
        String strCurrentDate = strDate + " " + strTime;
        TorlaZoUtil.showLogError("strCurrentDate " + strCurrentDate);
        SimpleDateFormat formatter = new SimpleDateFormat("yyMMdd HHmmss");
        Date now = formatter.parse(strCurrentDate);

        SimpleDateFormat sdfnewformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String finalDateString = sdfnewformat.format(now);

        return finalDateString;
    }

    public static final AlertDialog.Builder createAlertDialog(Context context, String message,
                                                              DialogInterface.OnClickListener onClickListener) {
        // Returns the builder rather than a dialog, so callers can still adjust it and must call
        // show or create themselves. OK runs the given listener and Cancel only dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.label_confirmation));
        builder.setMessage(message);
        builder.setPositiveButton(context.getResources().getString(R.string.label_ok), onClickListener);
        builder.setNegativeButton(context.getResources().getString(R.string.label_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        return builder;
    }

    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    public static int generateViewId() {
        // Delegates to View.generateViewId, which hands out ids that are unique within the process
        // and do not clash with resource ids.
        return View.generateViewId();
    }

    public static final void createDirectorySignature(Context context) {
        // Uses the same external-storage layout as createDirectory, with a Signature folder. A
        // mkdirs failure is ignored.
        File temp = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/Signature");

        if (!temp.exists()) {
            temp.mkdirs();
        }
    }

    public static final void deleteDirectorySignature(Context context) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/Signature");
        File[] listFile = folder.listFiles();
        // listFiles() returns null when the folder does not exist
        if (listFile == null) {
            return;
        }
        // Deletes only the folder's direct entries. File.delete fails on non-empty subfolders, the
        // Signature folder itself is kept, and failed deletions are ignored.
        for (File file : listFile) {
            file.delete();
        }
    }

    public static File bitmapToFile(Context context, Bitmap bitmapImage, String namefile) {
        // A null here means the Files folder could not be created, and null is passed on to the
        // caller.
        File pictureFile = getOutputMediaFile(context, namefile);
        if (pictureFile == null) {
            android.util.Log.d("nope",
                    "Error creating media file, check storage permissions: ");
            return null;
        }
        try {
            android.util.Log.i("TAG", "file path 2 : " + pictureFile.getPath());
            FileOutputStream fos = new FileOutputStream(pictureFile);
            // PNG is lossless, so Bitmap.compress ignores the quality value 60. Any existing file
            // with this name is overwritten.
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 60, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            android.util.Log.d("nope", "File not found: " + e.getMessage());
        } catch (IOException e) {
            android.util.Log.d("nope", "Error accessing file: " + e.getMessage());
        }

        // The file is returned even when a write error was caught above, so a non-null result does
        // not prove the image was saved.
        return pictureFile;
    }

    /**
     * Returns null only when the folder is missing and mkdirs fails. Only the path is built here;
     * the file itself is not created.
     */
    private static File getOutputMediaFile(Context context, String namefile) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/"
                + context.getApplicationContext().getPackageName() + "/Files");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + namefile);

        return mediaFile;
    }

    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE lifts the limit on how many entries come back. On newer Android
        // versions getRunningServices lists only the caller's own services, so only this app's
        // services can be detected there.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static long getApkSize(Context mContext, String packageName)
            throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not installed. The size is the byte
        // length of the base APK at publicSourceDir; split APKs are not counted.
        ApplicationInfo info = mContext.getPackageManager().getApplicationInfo(packageName, 0);
        File file = new File(info.publicSourceDir);
        return file.length();
    }

    /**
     * @param context            current Activity context
     * @param title              Title of the dialog
     * @param message            Message body of the dialog
     * @param listener           Click listener when "OK" clicked
     * @param negativeBtnListener Click negativeBtnListener when "Cancel" clicked
     */
    public static AlertDialog createDialog(Context context, String title, String message, DialogInterface.OnClickListener listener,
                                           DialogInterface.OnClickListener negativeBtnListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // "" + title turns a null title or message into the text "null". setCancelable(false)
        // stops back presses and outside taps from closing the dialog, so the user must press a
        // button.
        builder.setTitle("" + title).setMessage("" + message).setCancelable(false)
                .setPositiveButton("OK", listener);

        // Without a negative listener, Cancel only dismisses the dialog. The dialog is created
        // here but not shown.
        if (negativeBtnListener == null) {
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            builder.setNegativeButton("Cancel", negativeBtnListener);
        }

        return builder.create();
    }

    /**
     * @param context Current Activity context
     * @param title   Title of the dialog
     * @param message Message body of the dialog
     */
    public static AlertDialog createDialogInfo(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("" + title).setMessage("" + message).setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert = builder.create();
        // The dialog's window exists only after create, so the animation style is set on it at
        // this point; the caller still has to call show.
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        return alert;
    }

    /**
     * @param context            Current Activity context
     * @param title              Title of the dialog
     * @param message            Message body of the dialog
     * @param neutralBtnTitle    Neutral button title to show at the dialog
     * @param listener           Click listener when "OK" clicked
     * @param negativeBtnListener Click negativeBtnListener when "Cancel" clicked
     * @param neutralBtnListener Click neutralBtnListener when neutral button tapped
     * @param customView         Custom view to show at the dialog
     */
    public static AlertDialog createDialogCustomView(Context context, String title, String message, String neutralBtnTitle,
                                                     DialogInterface.OnClickListener listener, DialogInterface.OnClickListener negativeBtnListener,
                                                     DialogInterface.OnClickListener neutralBtnListener, View customView) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setCancelable(false)
                .setPositiveButton("OK", listener);

        // title and message must be non-null because length() is called on them. An empty string
        // leaves out the title or message entirely.
        if (title.length() > 0) {
            builder.setTitle("" + title);
        }

        if (message.length() > 0) {
            builder.setMessage("" + message);
        }

        // The neutral button is added only when a listener is given. neutralBtnTitle is used as
        // the label text.
        if (neutralBtnListener != null) {
            builder.setNeutralButton(neutralBtnTitle, neutralBtnListener);
        }

        if (negativeBtnListener == null) {
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            builder.setNegativeButton("Cancel", negativeBtnListener);
        }

        // customView must not already have a parent, because showing the dialog with a view that
        // is already attached throws.
        builder.setView(customView);
        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        return alert;
    }

    /**
     * @param context    Current Activity context
     * @param customView Custom view to show at the dialog
     */
    public static AlertDialog createDialogCustom(Context context, View customView, boolean isCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // No buttons are added, so the custom view must provide any controls. isCancel decides
        // whether back presses and outside taps close the dialog.
        builder.setCancelable(isCancel);

        builder.setView(customView);
        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        return alert;
    }

    /**
     * @param context     Current Activity context
     * @param title       Title of the dialog
     * @param listener    Click listener when item selected
     * @param arrayString String array to show at the dialog
     */
    public static AlertDialog createDialogSingleChoice(Context context, String title,
                                                       DialogInterface.OnClickListener listener, String[] arrayString) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // With setItems, tapping an entry calls listener with the tapped index as which and then
        // dismisses the dialog.
        builder.setTitle("" + title).setItems(arrayString, listener);
        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        return alert;
    }

    public static double roundTwoDecimals(double d) {
        // US symbols keep '.' as the decimal point, and "#.##" adds no grouping, so Double.valueOf
        // can read the string back under any default locale. Rounding is half-even to at most two
        // places: 3.14159 gives 3.14 and 7.0 gives 7.0.
        DecimalFormat twoDForm = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Raises total to the next multiple of roundNumber. Example: 12,340 with 500 leaves a
     * remainder of 340, so 160 is added to reach 12,500, while 12,500 stays as it is. A zero total
     * returns 0 at scale 0. A roundNumber of zero or less returns total unchanged.
     */
    public static BigDecimal roundingUp(BigDecimal total, BigDecimal roundNumber) {
        TorlaZoUtil.showLog("roundingUp : " + total.toPlainString());

        if (total.compareTo(BigDecimal.ZERO) == 0) {
            return new BigDecimal(0);
        } else if (roundNumber.compareTo(BigDecimal.ZERO) > 0) {
            BigDecimal temp = total.remainder(roundNumber);

            TorlaZoUtil.showLog("temp : " + temp);

            BigDecimal toAdd = new BigDecimal(0);

            // The remainder takes the sign of total, so a negative total never has anything added:
            // -1,200 with 500 leaves a remainder of -200 and stays -1,200.
            if (temp.compareTo(BigDecimal.ZERO) > 0) {
                toAdd = roundNumber.subtract(temp);
            }

            TorlaZoUtil.showLog("toAdd : " + toAdd);

            total = total.add(toAdd);
        }

        return total;
    }

    /**
     * Lowers total to a multiple of roundNumber by subtracting the remainder: 12,340 with 500
     * gives 12,000. The remainder keeps the sign of total, so -1,200 becomes -1,000, which moves
     * toward zero. A zero total or a roundNumber of zero or less is handled as in roundingUp.
     */
    public static BigDecimal roundingDown(BigDecimal total, BigDecimal roundNumber) {
        TorlaZoUtil.showLog("roundingDown : " + total.toPlainString());

        if (total.compareTo(BigDecimal.ZERO) == 0) {
            return new BigDecimal(0);
        } else if (roundNumber.compareTo(BigDecimal.ZERO) > 0) {
            BigDecimal temp = total.remainder(roundNumber);

            TorlaZoUtil.showLog("temp : " + temp);
            total = total.subtract(temp);
        }

        return total;
    }

    public static BigDecimal roundingNearest(BigDecimal total, BigDecimal roundNumber) {
        TorlaZoUtil.showLog("roundingNearest : " + total.toPlainString());

        if (total.compareTo(BigDecimal.ZERO) == 0) {
            return new BigDecimal(0);
        } else if (roundNumber.compareTo(BigDecimal.ZERO) > 0) {
            BigDecimal temp = total.remainder(roundNumber);

            TorlaZoUtil.showLog("temp : " + temp);

            // Dividing by 2 always terminates, so BigDecimal.divide without a MathContext does not
            // throw here.
            BigDecimal halfround = roundNumber.divide(new BigDecimal("2"));

            TorlaZoUtil.showLog("halfround : " + halfround);

            // A remainder below half rounds down and one at or above half rounds up, so ties go
            // up: with 500, 12,240 gives 12,000 and 12,250 gives 12,500. A negative total has a
            // negative remainder and always moves toward zero, so -1,400 gives -1,000.
            if (halfround.compareTo(temp) > 0) {
                //remove
                total = total.subtract(temp);
            } else {
                //add to total
                BigDecimal toAdd = roundNumber.subtract(temp);

                TorlaZoUtil.showLog("toAdd : " + toAdd);

                total = total.add(toAdd);
            }
        }

        return total;
    }

    /**
     * get Image rotation if any
     *
     * @param image
     *            : image path
     *
     * @return : integer value oh image rotation( 0, 90, 180, 270 degree) and
     *         return 0 if the file cannot be read
     */
    public static int getImageOrientation(String image) {

        int rotate = 0;

        try {

            ExifInterface exif = new ExifInterface(image);
            // A missing tag falls back to ORIENTATION_NORMAL, so an image without EXIF orientation
            // data reports 0.
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // Only the three plain rotations map to degrees. Flipped, transposed and transverse
            // values fall through and leave rotate at 0.
            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

        } catch (IOException e) {

            e.printStackTrace();

        }

        android.util.Log.i("TAG", "rotate : " + rotate);

        return rotate;
    }

    public static boolean checkPermission(Context context, Long userId, String permissionCode) {

        // Scans the user's permissions in order and returns true on the first ID that matches
        // ignoring case. The list and each PermissionID must be non-null, and a null
        // permissionCode never matches.
        List<DtbPermission> dtbPermissions = UtilDatas.getAllPermissionByUserID(context, userId);

        for ( int i = 0 ; i < dtbPermissions.size(); i++) {
            DtbPermission dtbPermission = dtbPermissions.get(i);
            if (dtbPermission.getPermissionID().equalsIgnoreCase(permissionCode)) {
                return true;
            }
        }

        return false;
    }

    //-------------------------------------------------------------------------------------------------------------------------------------------
    //[START] DEBUGGING
    public static void showLog(String message) {
    }

    /**
     * Both debug helpers have empty bodies, so every showLog and showLogError call does nothing,
     * although callers still build their message strings.
     */
    public static void showLogError(String message) {
    }
    //[END] DEBUGGING
    //-------------------------------------------------------------------------------------------------------------------------------------------

    public static boolean isUrl(String urlString) {
        URL url = null;
        try {
            // Returns true whenever java.net.URL accepts the text, which requires a protocol it
            // knows. A bare host name with no scheme returns false.
            url = new URL(urlString);
        } catch (MalformedURLException e1) {
            android.util.Log.v("myApp", "bad url entered");
        }
        return url != null;
    }

    /**
     * matches() requires the whole string to fit the platform's IP_ADDRESS pattern, so surrounding
     * spaces make the result false.
     */
    public static boolean isIpAddress(String target) {
        /**
         * Checks if a string is a valid IP address.
         */
        boolean isIp = Patterns.IP_ADDRESS
                .matcher(target)
                .matches();

        return isIp;
    }

    public static boolean isMacAddress(String target) {
        /**
         * Checks if a string is a valid MAC address.
         */
        TorlaZoUtil.showLog("input : " + target);

        // Each of the six groups is two hex digits followed by ':' or the end of input, so hyphen
        // separators fail. find() lets the match sit anywhere, so extra text in front, or more
        // colon-separated pairs after it, still return true.
        Pattern p = Pattern.compile("([\\da-fA-F]{2}(?:\\:|$)){6}");
        Matcher m = p.matcher(target);
        return m.find();
    }

    public static String convertToMD5Key(String data) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array = md.digest(data.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < array.length; ++i) {
                // OR-ing with 0x100 makes every value exactly three hex digits, and substring(1,3)
                // keeps the last two as a zero-padded pair: byte 0x0A becomes "10a" and then "0a".
                // The result is 32 lowercase hex characters, and getBytes uses the default
                // charset.
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1,3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        // Null is returned only when the MD5 algorithm is unavailable.
        return null;
    }

    public static Boolean isPackageInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        try {
            // An installed package returns true and NameNotFoundException gives false. On newer
            // Android versions, package-visibility rules can also make an installed package report
            // false.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
