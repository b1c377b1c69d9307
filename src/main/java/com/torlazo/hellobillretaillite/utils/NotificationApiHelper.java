/*
 * Wraps Android calls that exist only on newer API levels in static methods, so callers reach
 * notification builders, channels, receiver registration with flags and class-based system-service
 * lookup through one place. The factory and forwarding methods pass their arguments unchanged to
 * the platform call and return its result.
 */
package com.torlazo.hellobillretaillite.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.torlazo.hellobillretaillite.activity.CashPaymentActivity;
import com.torlazo.hellobillretaillite.activity.HistoryDetailActivity;
import com.torlazo.hellobillretaillite.activity.SummaryActivity;
import com.torlazo.hellobillretaillite.activity.SyncDataActivity;
import com.torlazo.hellobillretaillite.customactivity.HBActivity;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customactivity.PCLCommonActivity;
import com.torlazo.hellobillretaillite.refactored.syncdata.service.httpserver.BizkitHttpService;
import com.torlazo.hellobillretaillite.rest.service.PostOfflineService;

public final class NotificationApiHelper {
    /**
     * The Builder constructor that takes a channel id needs API 26.
     */
    public static Notification.Builder newNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * NotificationChannel needs API 26; importance takes the NotificationManager IMPORTANCE_
     * constants.
     */
    public static NotificationChannel newNotificationChannel(String channelId, CharSequence name, int importance) {
        return new NotificationChannel(channelId, name, importance);
    }

    /**
     * The registerReceiver overload with flags exists from API 26 and returns the sticky broadcast
     * that matches the filter, or null. The overloads differ only in the component type, and each
     * one registers the receiver against the component it is given.
     */
    public static Intent registerReceiver(CashPaymentActivity activity, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver, filter, flags);
    }

    public static Intent registerReceiver(HistoryDetailActivity activity, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver, filter, flags);
    }

    public static Intent registerReceiver(SummaryActivity activity, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver, filter, flags);
    }

    public static Intent registerReceiver(SyncDataActivity activity, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver,filter,flags);
    }

    public static Intent registerReceiver(HBActivity activity, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver,filter,flags);
    }

    public static Intent registerReceiver(TorlaZoActivity activity, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver,filter,flags);
    }

    public static Intent registerReceiver(TorlaZoServiceActivity activity, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver,filter,flags);
    }

    public static Intent registerReceiver(PCLCommonActivity activity, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver,filter,flags);
    }

    /**
     * Same forwarding for a service: the receiver is registered with that service's context.
     */
    public static Intent registerReceiver(PostOfflineService service, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return service.registerReceiver(receiver,filter,flags);
    }

    /**
     * Class-based getSystemService needs API 23; the result is returned as Object, so callers must
     * cast it.
     */
    public static Object getSystemService(BizkitHttpService service, Class serviceClass) {
        return service.getSystemService(serviceClass);
    }

    public static void noOpFirst()  { return; }
    public static void noOpSecond() { return; }
}
