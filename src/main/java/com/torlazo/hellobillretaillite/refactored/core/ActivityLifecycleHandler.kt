package com.torlazo.hellobillretaillite.refactored.core

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil
import com.torlazo.hellobillretaillite.refactored.syncdata.service.httpserver.BizkitHttpService
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil

/**
 * Lifecycle callbacks that reopen the shared Realm whenever an activity is created and close it
 * when an activity is destroyed while the app is not in the foreground. The first activity also
 * starts the HTTP server.
 */
class ActivityLifecycleHandler(private val application: Application) : Application.ActivityLifecycleCallbacks {

    // Set once the first screen has started the HTTP server.
    private var httpServerStarted = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Reinitialise when there is no instance or its realm was closed, so every new activity
        // starts with an open realm.
        if (RealmUtil.instance != null) {
            if (RealmUtil.instance?.realm?.isClosed == true) {
                RealmUtil.initInstance()
            }
        } else {
            RealmUtil.initInstance()
        }

        // Paired displays are given port 14023 of this device to fetch the logo and promo from. It
        // starts with the first screen, not the process: Android 12 and later refuse a foreground
        // service from a process made in the background, such as one for a scheduled worker.
        if (!httpServerStarted) {
            httpServerStarted = true
            ContextCompat.startForegroundService(application, Intent(application, BizkitHttpService::class.java))
        }

        CrashlyticsUtil.log("Activity created = " + activity.javaClass.simpleName)
    }

    override fun onActivityStarted(activity: Activity) {
        CrashlyticsUtil.log("Activity started = " + activity.javaClass.simpleName)
    }

    override fun onActivityResumed(activity: Activity) {
        CrashlyticsUtil.log("Activity resumed = " + activity.javaClass.simpleName)
    }

    override fun onActivityPaused(activity: Activity) {

        CrashlyticsUtil.log("Activity paused = " + activity.javaClass.simpleName)
    }

    override fun onActivityStopped(activity: Activity) {

        CrashlyticsUtil.log("Activity stopped = " + activity.javaClass.simpleName)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        CrashlyticsUtil.log("Activity save instance state = " + activity.javaClass.simpleName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // A destroy while still in the foreground, such as rotation or moving between screens,
        // keeps the realm open.
        if (!isAppOnForeground(application)) {
            if (RealmUtil.instance != null) {
                TorlaZoUtil.showLog("Closing realm from = " + activity.javaClass.simpleName)
                RealmUtil.instance?.close()
                // Clearing the reference sends the next onActivityCreated down the init branch.
                RealmUtil.instance = null
            }
        }

        CrashlyticsUtil.log("Activity destroyed = " + activity.javaClass.simpleName)
    }

    companion object {
        /**
         * True only if a running process named after this package has IMPORTANCE_FOREGROUND; a
         * null process list counts as background.
         */
        fun isAppOnForeground(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = activityManager.runningAppProcesses ?: return false
            val packageName = context.packageName
            return appProcesses.any { appProcess ->
                appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == packageName
            }
        }
    }
}
