/*
 * Splash screen that records network state, hands the injected worker to the work manager, starts
 * background sync and schedules routing after 3000 ms. When that delay ends, the print counter and
 * saved print param decide the route. Above 3 the screen shows a warning dialog. Between 1 and 3
 * with a saved param it goes to PrintStructActivity. Otherwise it goes to LoginActivity when the
 * access token is blank, else to PinActivity. Tapping the hidden image enough times sets
 * InSafeMode, which makes the delayed routing do nothing. A crash flag from the previous run
 * starts the UploadLocalData service.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.ImageView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.intentservice.UploadLocalData;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.TorlaZoWorkManager;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity {

    /**
     * Delay in milliseconds before mRunnable routes the user.
     */
    private static int SPLASH_TIME_OUT = 3000;
    private Handler handler;
    private ImageView triggerSafe;
    /**
     * Taps counted on the hidden image. Taps one to three raise it to 3, and the fourth and every
     * later tap open SafeModeActivity.
     */
    private int countClick = 0;
    /**
     * Set only by the tap handler and read by mRunnable, so safe mode entered before the delay
     * ends cancels the normal routing.
     */
    private Boolean InSafeMode = false;

    /**
     * Filled by Hilt through SplashActivity_MembersInjector during super.onCreate, so it is
     * available before the work manager receives it.
     */
    @Inject
    public PostOfflineWorker postOfflineWorker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        TorlaZoUtil.createDirectorySignature(this);
        SharedPreferencesProvider.getInstance().setConnected(this, TorlaZoUtil.isNetworkAvailable(this));
        triggerSafe = findViewById(R.id.img_trigger_safe);
        TorlaZoUtil.showLog("fb token :\n" + "");

        // The worker is handed over before runBackgroundSync, which runs next.
        TorlaZoWorkManager.INSTANCE.setPostOfflineWorker(postOfflineWorker);

        TorlaZoWorkManager.INSTANCE.runBackgroundSync(getApplicationContext());

        actionToSafeMode();

        // A Handler built with no arguments uses the looper of the creating thread, here the main
        // thread, so the routing runs on the UI thread.
        handler = new Handler();
        handler.postDelayed(mRunnable, SPLASH_TIME_OUT);

        // The flag is cleared right away, so the upload service starts only once for each recorded
        // crash.
        if (SharedPreferencesProvider.getInstance().didCrashOnPreviousExecution(this)) {
            CrashlyticsUtil.INSTANCE.log("App restarted, didCrashOnPreviousExecution is true");
            SharedPreferencesProvider.getInstance().setDidCrashOnPreviousExecution(this, false);
            ResultReceiver mReceiver = new ResultReceiver(new Handler());
            Intent intent = new Intent(getApplicationContext(), UploadLocalData.class);
            intent.putExtra("UploadLocalDataReceiver", mReceiver);
            startService(intent);
        }
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {

            if (!InSafeMode) {

                // A counter of 4 or more shows the dialog instead of routing. On OK the saved
                // print param is cleared and the user is sent to the PIN screen.
                if (SharedPreferencesProvider.getInstance().getPrintStructIntentParamAccessCounter(getApplicationContext()) > 3) {
                    CrashlyticsUtil.INSTANCE.log("show dialog app always crash when print struct");
                    // show alert dialog and go back to pin login screen
                    AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                    builder.setTitle(R.string.we_are_sorry);
                    builder.setMessage(R.string.sorry_print_struct_always_force_close);

                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            CrashlyticsUtil.INSTANCE.log("show dialog app always crash when print struct - hit ok button");
                            CrashlyticsUtil.INSTANCE.sendBranchInfo(SharedPreferencesProvider.getInstance().getChoosenBranch(getApplicationContext()));
                            SharedPreferencesProvider.getInstance().setPrintStructIntentParam(SplashActivity.this, null);
                            Intent intent = new Intent(SplashActivity.this, PinActivity.class);
                            intent.putExtra("extras", "");
                            intent.putExtra("sync", false);
                            // NEW_TASK with CLEAR_TASK starts PinActivity as the only activity in
                            // a fresh task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    });

                    builder.show();

                    return;
                }

                // Resumes printing only while the counter is between 1 and 3 and a param is saved.
                // For example, counter 2 with a param opens PrintStructActivity, while counter 5
                // has already returned at the dialog branch.
                if (SharedPreferencesProvider.getInstance().getPrintStructIntentParamAccessCounter(getApplicationContext()) > 0 && SharedPreferencesProvider.getInstance().getPrintStructIntentParam(getApplicationContext()) != null) {
                    CrashlyticsUtil.INSTANCE.log("go to print struct activity since there is an unfinished receipt");
                    CrashlyticsUtil.INSTANCE.sendBranchInfo(SharedPreferencesProvider.getInstance().getChoosenBranch(getApplicationContext()));
                    openActivity(new DtbPaymentMethod(), PrintStructActivity.class);
                    finish();
                } else {
                    String accessToken = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());

                    // A blank or whitespace-only token sends the user to login; any other token
                    // goes to the PIN screen.
                    if (accessToken.trim().length() == 0) {
                        CrashlyticsUtil.INSTANCE.log("go to print struct activity since there is an unfinished receipt");
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        CrashlyticsUtil.INSTANCE.sendBranchInfo(SharedPreferencesProvider.getInstance().getChoosenBranch(getApplicationContext()));
                        Intent intent = new Intent(SplashActivity.this, PinActivity.class);
                        intent.putExtra("extras", "");
                        intent.putExtra("sync", false);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }

            }
        }
    };

    @Override
    protected void receiveArgs(Object args) {

    }

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    private void actionToSafeMode() {
        triggerSafe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The else branch runs on every tap after the third, so each further tap starts
                // SafeModeActivity again.
                if (countClick < 3) {
                    countClick++;
                } else {
                    InSafeMode = true;
                    Intent intent = new Intent(SplashActivity.this, SafeModeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes the pending routing so nothing starts if the activity is destroyed before the
        // delay ends.
        handler.removeCallbacks(mRunnable);
        super.onDestroy();
    }
}
