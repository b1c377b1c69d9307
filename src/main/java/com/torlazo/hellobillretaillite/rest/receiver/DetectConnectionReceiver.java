/*
 * On each broadcast it receives, stores whether Wi-Fi or mobile data is up as a shared preference
 * flag, and starts a background sync whenever either one is up.
 */
package com.torlazo.hellobillretaillite.rest.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.TorlaZoWorkManager;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

public class DetectConnectionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        final ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        android.net.NetworkInfo wifi = connMgr
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        android.net.NetworkInfo mobile = connMgr
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // A null NetworkInfo counts as unavailable, and connecting counts as available, so the
        // flag can turn true before the link is usable.
        boolean isWifiAvailable = wifi != null && wifi.isConnectedOrConnecting();
        boolean isMobileAvailable = mobile != null && mobile.isConnectedOrConnecting();

        // Only Wi-Fi and mobile are checked, so a device online through any other network type is
        // stored as not connected.
        if (!isWifiAvailable && !isMobileAvailable) {
            SharedPreferencesProvider.getInstance().setConnected(context, false);
            TorlaZoUtil.showLogError("Not Connected");
        } else {
            SharedPreferencesProvider.getInstance().setConnected(context, true);
            TorlaZoUtil.showLogError("Connected");
            // The application context is passed because the receiver's own context is valid only
            // while onReceive runs.
            TorlaZoWorkManager.INSTANCE.runBackgroundSync(context.getApplicationContext());
        }
    }
}
