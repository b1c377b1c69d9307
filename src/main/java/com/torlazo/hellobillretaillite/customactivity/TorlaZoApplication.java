package com.torlazo.hellobillretaillite.customactivity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaRouter;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import com.torlazo.hellobillretaillite.config.RealmConfig;
import com.torlazo.hellobillretaillite.customerdisplay.SlideshowPresentation;
import com.torlazo.hellobillretaillite.customerdisplay.orderdetail.OrderDetailPresentation;
import com.torlazo.hellobillretaillite.greendao.model.DaoMaster;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.refactored.core.ActivityLifecycleHandler;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import dagger.hilt.android.HiltAndroidApp;

import io.realm.Realm;

import javax.inject.Inject;

/**
 * The application: opens the greenDAO database and Realm, hands WorkManager the Hilt worker
 * factory, has the first screen start the HTTP server paired displays fetch from, and drives the
 * embedded customer display (slideshow, or the order detail while a sale is shown).
 */
@HiltAndroidApp
public class TorlaZoApplication extends Hilt_TorlaZoApplication implements Configuration.Provider {
    private static final String DB_NAME = "torlazo-retail-db";

    @Inject
    HiltWorkerFactory workerFactory;

    /**
     * Set while the finish page of a paid sale is on the embedded display; its countdown to the
     * next display waits until this is cleared.
     */
    public boolean presentationLock = false;

    public OrderDetailPresentation orderDetailPresentation;

    private SlideshowPresentation slideshowPresentation;

    private SQLiteDatabase db;

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        recordCrashes();

        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, DB_NAME, null);
        db = helper.getWritableDatabase();
        daoSession = new DaoMaster(db).newSession();

        Realm.init(this);
        RealmConfig.MigrationConfig();
        // It also starts the HTTP server that paired displays fetch from, with the first screen.
        registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(this));
    }

    /**
     * Marks the crash before the process dies, so the next start (SplashActivity) uploads the
     * local data.
     */
    private void recordCrashes() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            SharedPreferencesProvider.getInstance().setDidCrashOnPreviousExecution(this, true);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }

    /**
     * Shows the slideshow on the embedded display. While a finished sale still holds the display,
     * only the lock is released: the finish page counts down and then calls
     * showNextEmbeddedCustomerDisplay itself.
     */
    public void initEmbeddedCustomerDisplay() {
        if (presentationLock && orderDetailPresentation != null) {
            presentationLock = false;
            return;
        }
        showNextEmbeddedCustomerDisplay();
    }

    /**
     * Leaves the order detail and starts the slideshow again, read from the current settings.
     */
    public void showNextEmbeddedCustomerDisplay() {
        presentationLock = false;
        dismissOrderDetail();
        dismissSlideshow();
        Display display = getEmbeddedDisplay();
        if (display != null) {
            slideshowPresentation = new SlideshowPresentation(this, display, getOverlayWindowType());
            slideshowPresentation.show();
        }
    }

    /**
     * Switches the embedded display to the order detail; ToolboxDriver then fills it through
     * orderDetailPresentation.initFragment. An order detail already shown is kept.
     */
    public void setEmbeddedCustomerDisplayTransaction() {
        if (orderDetailPresentation != null && orderDetailPresentation.isShowing()) {
            return;
        }
        Display display = getEmbeddedDisplay();
        if (display == null) {
            return;
        }
        dismissSlideshow();
        orderDetailPresentation = new OrderDetailPresentation(this, display, getOverlayWindowType());
        orderDetailPresentation.show();
    }

    private void dismissSlideshow() {
        if (slideshowPresentation != null) {
            slideshowPresentation.stop();
            slideshowPresentation.dismiss();
            slideshowPresentation = null;
        }
    }

    private void dismissOrderDetail() {
        if (orderDetailPresentation != null) {
            orderDetailPresentation.dismiss();
            orderDetailPresentation = null;
        }
    }

    /**
     * The presentation display of the selected live-video route, as the toolbox screens look it
     * up; null without one or without the draw-over-apps permission the overlay window needs.
     */
    private Display getEmbeddedDisplay() {
        MediaRouter mediaRouter = (MediaRouter) getSystemService(Context.MEDIA_ROUTER_SERVICE);
        MediaRouter.RouteInfo route = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_VIDEO);
        if (route == null || route.getPresentationDisplay() == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            return null;
        }
        return route.getPresentationDisplay();
    }

    /**
     * From Android 12 a presentation shown from this context gets a window context of its own
     * type, which refuses a later change: 0 keeps that type.
     */
    private int getOverlayWindowType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return 0;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }
}
