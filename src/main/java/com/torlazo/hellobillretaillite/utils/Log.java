/*
 * Thin static wrappers that pass a tag and message unchanged to Android's debug and error log
 * levels.
 */
package com.torlazo.hellobillretaillite.utils;

public class Log {

    public static void send_debug_log(String tag, String message){
        android.util.Log.d(tag,message);
    }

    public static void send_error_log(String tag, String message){
        android.util.Log.e(tag,message);
    }
}
