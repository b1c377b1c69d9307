/*
 * Base class for the app's screens. It hides the soft keyboard, registers a connectivity receiver
 * that shows or hides a banner, builds the REST interface, and keeps a Realm from RealmUtil that
 * is re-checked on create and on start. It also offers intent helpers for plain, task-clearing,
 * for-result and JSON-extra launches, plus the database handles held by TorlaZoApplication.
 * initDialog must run before showLoadingDialog. The loading dialog's Cancel button stays disabled
 * during a Handler-driven countdown that only advances while isOnProgress is true. onDestroy
 * unregisters the receiver and dismisses all three dialogs.
 */
package com.torlazo.hellobillretaillite.customactivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DaoMaster;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.receiver.DetectConnectionReceiver;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import io.realm.Realm;

public abstract class HBActivity extends AppCompatActivity {

    DaoMaster.DevOpenHelper helper;
    public ApiInterface apiInterface;
    /**
     * Created in initDialog with the calling thread's looper; countRunnable reposts itself through
     * it once per second.
     */
    private Handler countDownTimer;
    public ProgressDialog progressDialog, progressDialog2, alertDialog;
    /**
     * isOnProgress gates the countdown: if it is false when the dialog opens, the Cancel button
     * never enables. isCancelable turns true only when the countdown reaches zero.
     */
    public Boolean isOnProgress, isCancelable;
    /**
     * timer is the countdown length in seconds; timer_now is the seconds left, reset to timer each
     * time the loading dialog opens.
     */
    private Integer timer, timer_now;

    /**
     * Request code for every launch made through openActivity(Object, Class).
     */
    public static final int COMMON_REQUEST = 13491;
    public static final int REQUEST_IMAGE_CAPTURE = 1;
    public static final int REQUEST_CUSTOMER_ADDRESS = 2;
    /**
     * Refreshed from mRealmUtil in both onCreate and onStart.
     */
    protected Realm realm;

    protected RealmUtil mRealmUtil;

    {
        // The instance initializer runs before the constructor body, so these defaults are set
        // before any lifecycle callback.
        isOnProgress = false;
        isCancelable = false;
        timer = 10;
        timer_now = timer;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // On API 33 and above the receiver is registered as not exported. The other two branches
        // register it the same way without a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(detectConnectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(detectConnectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
        else{
            registerReceiver(detectConnectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());
        // mRealmUtil is null on first create, so initRealm must run before realm is read from it.
        initRealm();
        realm = mRealmUtil.getRealm();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Replaces mRealmUtil only if its Realm was closed after the last start; otherwise the
        // open one is reused.
        initRealm();
        realm = mRealmUtil.getRealm();
    }

    public SQLiteDatabase getDb(){
        // Casting assumes the application class is TorlaZoApplication. Any other class throws
        // ClassCastException.
        TorlaZoApplication billApplication = (TorlaZoApplication) getApplicationContext();
        return billApplication.getDb();
    }

    /**
     * Uses the same application cast as getDb, so it fails the same way under any other
     * application class.
     */
    public DaoSession getDaoSession(){
        TorlaZoApplication billApplication = (TorlaZoApplication) getApplicationContext();
        return billApplication.getDaoSession();
    }

    /**
     * Every launch helper builds its intent from the application context, while startActivity is
     * still called on this activity.
     */
    public void openActivity(Class _class){
        Intent intent = new Intent(this.getApplicationContext(), _class);
        startActivity(intent);
    }

    public void openActivity(Class _class, Bundle extras){
        Intent intent = new Intent(this.getApplicationContext(), _class);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * CLEAR_TASK together with NEW_TASK removes the current task's activities, so the launched
     * screen becomes the root and Back does not return here.
     */
    public void openNewActivity(Class _class){
        Intent intent = new Intent(this.getApplicationContext(), _class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    public void openNewActivity(Class _class, Bundle extras){
        Intent intent = new Intent(this.getApplicationContext(), _class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(extras);
        startActivity(intent);
    }

    public void openActivityForResult(Class _class, int requestcode){
        Intent intent = new Intent(this.getApplicationContext(), _class);
        startActivityForResult(intent, requestcode);
    }

    public void openActivityForResult(Class _class, int requestcode, Bundle extras){
        Intent intent = new Intent(this.getApplicationContext(), _class);
        intent.putExtras(extras);
        startActivityForResult(intent, requestcode);
    }

    /**
     * Wraps the Bundle in a fresh Intent and forwards it to the framework's setResult(int,
     * Intent).
     */
    public void setResult(int resultcode, Bundle extras){
        Intent returnIntent = new Intent();
        returnIntent.putExtras(extras);
        setResult(resultcode,returnIntent);
    }

    /**
     * Serializes var to JSON with Gson under the key "extras" and always launches for result with
     * COMMON_REQUEST, so the target must parse that string back with Gson.
     */
    public void openActivity(Object var, Class _class){
        String extra = new Gson().toJson(var);
        Intent intent = new Intent(this.getApplicationContext(), _class);
        intent.putExtra("extras", extra);
        startActivityForResult(intent, COMMON_REQUEST);
    }


    /**
     * After the parent receiver runs, the banner state is read back from
     * SharedPreferencesProvider, not from the broadcast intent.
     */
    DetectConnectionReceiver detectConnectionReceiver = new DetectConnectionReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            boolean isConnected =
                    SharedPreferencesProvider.getInstance().isConnected(context);
            setConnectionStateView(isConnected);
        }
    };


    @Override
    protected void onDestroy() {
        // Pairs with the single registration in onCreate; the dialogs are dismissed before super
        // so none is left attached to a destroyed window.
        unregisterReceiver(detectConnectionReceiver);
        if(progressDialog != null){
            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        }
        if(progressDialog2 != null){
            if(progressDialog2.isShowing()){
                progressDialog2.dismiss();
            }
        }

        if(alertDialog != null){
            if(alertDialog.isShowing()){
                alertDialog.dismiss();
            }
        }
        super.onDestroy();

    }

    /**
     * On a layout without llConnectionState, findViewById returns null, and the resulting
     * exception is swallowed, so such screens simply show no banner.
     */
    public void setConnectionStateView(boolean isConnected){
        try {
            if (isConnected){
                findViewById(R.id.llConnectionState).setVisibility(View.GONE);
            }else {
                findViewById(R.id.llConnectionState).setVisibility(View.VISIBLE);
            }
        }catch (java.lang.Exception e){
        }
    }

    /**
     * Without this call progressDialog stays null and showLoadingDialog does nothing. alertDialog
     * takes its text from the label_loading string, and progressDialog gets its message per call.
     */
    public void initDialog(){
        countDownTimer = new Handler();
        alertDialog = new ProgressDialog(HBActivity.this);
        alertDialog.setMessage(getResources().getString(R.string.label_loading));
        alertDialog.setCancelable(false);

        progressDialog = new ProgressDialog(HBActivity.this);
        progressDialog.setMessage("");
        progressDialog.setCancelable(false);

        progressDialog2 = new ProgressDialog(HBActivity.this);
        progressDialog2.setMessage("Loading....");
        progressDialog2.setCancelable(false);
    }

    /**
     * Does nothing while the dialog is already showing, so a second call neither restarts the
     * countdown nor changes the message.
     */
    public void showLoadingDialog(String _message){
        if(progressDialog != null){
            if(!progressDialog.isShowing()){
                isCancelable = false;
                timer_now = timer;
                // The runnable is posted before show(), but it only runs after this method returns
                // to the looper, when the dialog is showing and its button exists.
                countDownTimer.post(countRunnable);


                progressDialog.setTitle("");
                progressDialog.setMessage(_message);
                progressDialog.setCancelable(false);
                // The handler only clears isOnProgress and hides the dialog once isCancelable is
                // true, which happens after the countdown ends.
                progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(isCancelable){
                            isOnProgress = false;
                            hideLoadingDialog();
                        }
                    }
                });

                progressDialog.show();
                // Dialog buttons exist only after show(), so the button can be disabled only at
                // this point.
                progressDialog.getButton(ProgressDialog.BUTTON_NEGATIVE).setEnabled(false);
            }
        }
    }

    /**
     * With timer at 10, the runs at 0 through 9 seconds label the button "Cancel (10)" down to
     * "Cancel (1)". The run at 10 seconds sees zero, then resets the label to "Cancel" and enables
     * the button. If isOnProgress turns false, the chain stops without rescheduling.
     */
    private Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            if(isOnProgress) {
                if (timer_now != 0) {
                    progressDialog.getButton(ProgressDialog.BUTTON_NEGATIVE).setText("Cancel (" + timer_now + ")");
                    timer_now--;
                    countDownTimer.postDelayed(countRunnable, 1000);
                } else {
                    progressDialog.getButton(ProgressDialog.BUTTON_NEGATIVE).setText("Cancel");
                    progressDialog.getButton(ProgressDialog.BUTTON_NEGATIVE).setEnabled(true);
                    isCancelable = true;
                }
            }
        }
    };

    /**
     * Only dismisses the dialog; it leaves isOnProgress and any pending countdown post as they
     * are.
     */
    public void hideLoadingDialog(){
        if(progressDialog != null){
            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        }
    }


    /**
     * Reuses the current RealmUtil while its Realm is open, so repeated onCreate and onStart calls
     * do not create new instances.
     */
    protected void initRealm(){
        if(mRealmUtil == null || mRealmUtil.getRealm().isClosed()){
            mRealmUtil = RealmUtil.Companion.initInstance();
        }
    }


}
