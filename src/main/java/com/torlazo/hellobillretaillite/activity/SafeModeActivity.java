/*
 * Safe-mode recovery screen that lets the user reset all data, clear only transactions, continue,
 * upload local data, resync, and on PAX-brand devices hide or show the system status bar. Setup
 * runs from receiveArgs in a fixed order: layout, progress dialog, view lookup, then listeners,
 * because the listeners use the bound views and progressDialog2. Most actions read the stored
 * access token: a non-blank token leads to PinActivity, a blank one to LoginActivity. Delayed
 * navigation goes through the shared handler and two Runnable fields that dismiss the dialog and
 * finish this screen. Uploading runs in the UploadLocalData service, which reports back through
 * the inner ResultReceiver.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.api.MasterShiftSingleton;
import com.torlazo.hellobillretaillite.api.PettyCashSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.intentservice.UploadLocalData;
import com.torlazo.hellobillretaillite.refactored.syncdata.SyncDataActivity;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;
import com.pax.neptunelite.api.NeptuneLiteUser;

import org.json.JSONException;
import org.json.JSONObject;

public class SafeModeActivity extends TorlaZoActivity {
    ProgressDialog progressDialog2;
    TextView btn_reset_all_data,btn_clear_transaction,btn_continue,tv_detail_info;
    Handler handler;
    TextView btn_upload_local_data;
    Switch tb_status_bar;
    LinearLayout btn_status_bar;
    /**
     * Mirrors the switch: true when the device status bar is disabled, false when it is enabled.
     */
    Boolean stateSwitchStatusBar = false;
    UploadLocalDataReceiver uploadLocalDataReceiver;
    /**
     * Passed as the launch argument to SyncDataActivity when the user is logged in and asks for a
     * full reset.
     */
    public static final String TYPE_LOGOUT = "LOGOUT";
    TextView btn_sync_data;

    @Override
    protected Class getExtraClass() {
        // receiveArgs below does not use the argument it receives.
        return String.class;
    }

    @Override
    protected void receiveArgs(Object args) {
        // The layout must be set before bindView calls findViewById, and initDialog must run
        // before any click can call progressDialog2.show().
        setContentView(R.layout.activity_safe_mode);
        initDialog();
        bindView();
        setClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void bindView(){
        btn_reset_all_data =  (TextView) findViewById(R.id.btn_reset_all_data);
        btn_clear_transaction =  (TextView) findViewById(R.id.btn_clear_transaction);
        btn_continue = (TextView) findViewById(R.id.btn_continue);
        tv_detail_info = (TextView) findViewById(R.id.tv_detail_info);
        btn_upload_local_data = (TextView) findViewById(R.id.btn_upload_local_data);
        tb_status_bar = (Switch) findViewById(R.id.tb_status_bar);
        btn_status_bar = (LinearLayout)findViewById(R.id.btn_status_bar);
        btn_sync_data = (TextView)findViewById(R.id.btn_sync_data);

        // A Handler created with no looper uses the calling thread's looper, so the posted
        // navigation Runnables run on that thread and can touch views.
        handler = new Handler();

        PackageInfo packageInfo = null;
        try {
            // Flags 0 is enough because only versionName is read; if the lookup fails the version
            // falls back to "-".
            packageInfo = getPackageManager().getPackageInfo(getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String appVersion = (packageInfo !=null)? packageInfo.versionName : "-";


        // Every part except the last ends in a newline, so the info text shows one item per line
        // with the app version last.
        String riMakerModel = Build.BRAND+" "+ Build.MODEL+"\n";
        String riVersion = "Android "+Build.VERSION.RELEASE+"\n";
        String riVersionRom = Build.VERSION.INCREMENTAL+"\n";
        String riVandorRom = "Security Patch "+Build.VERSION.SECURITY_PATCH+"\n";
        String riTorlaZoVersion = "TorlaZo FnB Lite Ver."+appVersion;
        tv_detail_info.setText(riMakerModel+riVersion+riVersionRom+riVandorRom+riTorlaZoVersion);
    }

    private void setClick(){
        // After confirmation, a logged-in user is sent to SyncDataActivity with TYPE_LOGOUT, and
        // this screen wipes nothing itself on that path; with no token, resetAllData wipes
        // everything here.
        btn_reset_all_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(SafeModeActivity.this);
                alert.setTitle(getResources().getString(R.string.label_confirmation));
                alert.setMessage(getString(R.string.handlingmsg_data_reset_asking));
                alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(getApplicationContext(), getString(R.string.handlingmsg_data_reset), Toast.LENGTH_SHORT).show();
                        String accessToken = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
                        // The token is trimmed, so a token made only of spaces counts as logged
                        // out.
                        if(accessToken.trim().length() != 0) {
                            doLogout();
                        }else {
                            resetAllData();
                        }
                    }
                });
                alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alert.show();
            }
        });

        // Clears only sales and petty cash after confirmation, keeping the session and master
        // data.
        btn_clear_transaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(SafeModeActivity.this);
                alert.setTitle(getResources().getString(R.string.label_confirmation));
                alert.setMessage(getString(R.string.handlingmsg_data_transaction_reset_asking));
                alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(getApplicationContext(), getString(R.string.handlingmsg_data_transaction_reset), Toast.LENGTH_SHORT).show();
                        resetAllTransaction();
                    }
                });
                alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alert.show();
            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String accessToken = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
                if(accessToken.trim().length() != 0) {
                    // Same token rule as the reset button: a non-blank token goes to the PIN
                    // screen, otherwise to login, after a 100 ms delay.
                    handler.postDelayed(goesToPinActivity,100);
                }else {
                    handler.postDelayed(goesToLoginActivity,100);
                }
            }
        });

        btn_upload_local_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked first, so an offline device gets the connectivity
                // message even when nobody is logged in.
                Boolean connect = checkConnection();
                String accessToken = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());

                if(connect) {
                    // Unlike the reset button, the token is not trimmed here, so only an exact
                    // empty string counts as logged out.
                    if (!accessToken.equalsIgnoreCase("") && accessToken != null) {
                        Toast.makeText(getApplicationContext(),"Uploading local data...",Toast.LENGTH_SHORT).show();
                        // Stays disabled until UploadLocalDataReceiver gets a result, so a second
                        // upload cannot be started while one is running.
                        btn_upload_local_data.setEnabled(false);

                        // The new Handler makes onReceiveResult run on this thread, where it can
                        // update the button and show dialogs.
                        uploadLocalDataReceiver = new UploadLocalDataReceiver(new Handler());
                        Intent intent = new Intent(getApplicationContext(), UploadLocalData.class);
                        intent.putExtra("UploadLocalDataReceiver",uploadLocalDataReceiver);
                        startService(intent);
                    } else {
                        AlertDialog.Builder alert = new AlertDialog.Builder(SafeModeActivity.this);
                        alert.setTitle("Information");
                        alert.setMessage("Please login to access this feature.");
                        alert.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alert.show();
                    }
                }else{
                    AlertDialog.Builder alert = new AlertDialog.Builder(SafeModeActivity.this);
                    alert.setTitle("Information");
                    alert.setMessage("Internet not available, please check your internet connectivity and try again.");
                    alert.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alert.show();
                }
            }
        });

        // Only PAX-brand devices show this row. The switch is inverted against the device state:
        // checked means the status bar is disabled.
        if(Build.BRAND.equalsIgnoreCase("pax")) {
            btn_status_bar.setVisibility(View.VISIBLE);
            try {
                // Any exception from the NeptuneLite call is caught and logged, and the switch
                // keeps its current position.
                if (NeptuneLiteUser.getInstance().getDal(getApplicationContext()).getSys().isStatusBarEnabled()) {
                    tb_status_bar.setChecked(false);
                    stateSwitchStatusBar = false;
                } else {
                    tb_status_bar.setChecked(true);
                    stateSwitchStatusBar = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Tapping anywhere on the row toggles the switch, which triggers the change listener
            // below.
            btn_status_bar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tb_status_bar.toggle();
                }
            });

            // Registered after the initial setChecked above, so reading the device state at setup
            // does not write it back. In onResume the listener is already in place, so a refresh
            // that changes the switch writes the same state back to the device.
            tb_status_bar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Checked means hide, so enableStatusBar gets the inverse of isChecked.
                        enableStatusBar(getApplicationContext(), false);
                    } else {
                        enableStatusBar(getApplicationContext(), true);
                    }
                }
            });
        }else{
            btn_status_bar.setVisibility(View.GONE);
        }

        // finishAffinity closes this activity and the ones below it in the task before
        // SyncDataActivity opens with the "APP_SYNC" argument.
        btn_sync_data.setOnClickListener(v -> {
            finishAffinity();
            openActivity("APP_SYNC", SyncDataActivity.class);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the device state again on every resume, because the status bar may have changed
        // while this screen was in the background.
        if(Build.BRAND.equalsIgnoreCase("pax")) {
            btn_status_bar.setVisibility(View.VISIBLE);
            try {
                if (NeptuneLiteUser.getInstance().getDal(getApplicationContext()).getSys().isStatusBarEnabled()) {
                    tb_status_bar.setChecked(false);
                    stateSwitchStatusBar = false;
                } else {
                    tb_status_bar.setChecked(true);
                    stateSwitchStatusBar = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void doLogout() {
        openActivity(TYPE_LOGOUT, SyncDataActivity.class);
    }

    private void resetAllTransaction(){
        // Shown for the 2 s before navigation; the navigation Runnables dismiss it.
        progressDialog2.show();
        // Deletes go through the realm instance that this activity gets from its base class.
        SalesSingleton.getInstance().deleteAllSales(realm);
        PettyCashSingleton.getInstance().deleteAllPettyCashShift(realm);
        PettyCashSingleton.getInstance().deleteAllPettyCashTransaction(realm);
        // Resets the stored petty cash header, its local id, the shift-open flag and the last
        // amount to empty or false.
        SharedPreferencesProvider.getInstance().setPettyCashHeaderTransaction(getApplicationContext(), "");
        SharedPreferencesProvider.getInstance().setPettyCashHeaderTransactionLocalID(getApplicationContext(), "");
        SharedPreferencesProvider.getInstance().setPettyCashShiftStatus(getApplicationContext(), false);
        SharedPreferencesProvider.getInstance().setLastAmountPettyCash(getApplicationContext(), "");
        String accessToken = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        // The session survives this reset, so the same token rule as the continue button picks the
        // next screen, here after 2 s.
        if(accessToken.trim().length() != 0) {
            handler.postDelayed(goesToPinActivity,2000);
        }else {
            handler.postDelayed(goesToLoginActivity,2000);
        }
    }

    private void resetAllData() {
        // Unlike resetAllTransaction, this also clears both preference stores and master shifts
        // and truncates the database.
        progressDialog2.show();
        SharedPreferencesProvider.getInstance().clearSession(getApplicationContext());
        SettingPreferenceProvider.getInstance().clearSession(getApplicationContext());
        // The truncation runs on its own thread and is not awaited, so the realm deletions below
        // and the 2 s delayed navigation run alongside it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                TorlaZoUtil.showLog("truncate DB : LOGOUT");
                UtilDatas.truncateDB(getApplicationContext());
            }
        }).start();
        SalesSingleton.getInstance().deleteAllSales(realm);
        MasterShiftSingleton.getInstance().deleteAllShift(realm);
        PettyCashSingleton.getInstance().deleteAllPettyCashShift(realm);
        PettyCashSingleton.getInstance().deleteAllPettyCashTransaction(realm);
        SharedPreferencesProvider.getInstance().setPettyCashHeaderTransaction(getApplicationContext(), "");
        SharedPreferencesProvider.getInstance().setPettyCashHeaderTransactionLocalID(getApplicationContext(), "");
        SharedPreferencesProvider.getInstance().setPettyCashShiftStatus(getApplicationContext(), false);
        SharedPreferencesProvider.getInstance().setLastAmountPettyCash(getApplicationContext(), "");
        // Always goes to login, because the session was cleared above.
        handler.postDelayed(goesToLoginActivity,2000);
    }

    private Runnable goesToLoginActivity = new Runnable() {
        @Override
        public void run() {
            // The continue button posts this Runnable without showing the dialog, hence the
            // isShowing check.
            if(progressDialog2.isShowing()) progressDialog2.dismiss();
            openActivityStartNew("",LoginActivity.class);
            finish();
        }
    };

    private Runnable goesToPinActivity = new Runnable() {
        @Override
        public void run() {
            if(progressDialog2.isShowing()) progressDialog2.dismiss();
            Intent mIntent = new Intent(SafeModeActivity.this, PinActivity.class);
            mIntent.putExtra("extras","");
            mIntent.putExtra("sync",false);
            // NEW_TASK together with CLEAR_TASK empties the task, so pressing Back on the PIN
            // screen cannot return to safe mode.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mIntent);
            logUser();
            finish();
        }
    };

    /**
     * Returns true only when the mobile or Wi-Fi network reports CONNECTED; any other transport
     * counts as offline.
     */
    public Boolean checkConnection() {
        final Boolean nim = false;

        ConnectivityManager con=(ConnectivityManager)getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);

        // Devices without a mobile radio return no info for that network type
        NetworkInfo mobileInfo = con.getNetworkInfo(con.TYPE_MOBILE);
        NetworkInfo wifiInfo = con.getNetworkInfo(con.TYPE_WIFI);
        // Either network being connected is enough; each NetworkInfo is null-checked before its
        // state is read.
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState()==NetworkInfo.State.CONNECTED))
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    private void logUser(){
        String BranchID;

        try {
            // The chosen branch is stored as a JSON string. Invalid JSON or a missing "BranchID"
            // key raises a JSONException, which is only logged.
            JSONObject SelectedBranch = new JSONObject(SharedPreferencesProvider.getInstance().getChoosenBranch(getApplicationContext()));
            BranchID = SelectedBranch.getString("BranchID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initDialog(){
        progressDialog2 = new ProgressDialog(this);
        progressDialog2.setMessage("Loading....");
        // Not cancelable, so the user cannot dismiss the loading dialog while a reset waits to
        // navigate.
        progressDialog2.setCancelable(false);
    }

    /**
     * Static, so any context can be passed; enable true shows the status bar and false hides it.
     * Exceptions from the NeptuneLite SDK are caught and logged.
     */
    public static void enableStatusBar(Context mContext,Boolean enable){
        try {
            NeptuneLiteUser.getInstance().getDal(mContext).getSys().enableStatusBar(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class UploadLocalDataReceiver extends ResultReceiver {

        public UploadLocalDataReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Re-enabled for every result code, so the user can retry after a failure.
            btn_upload_local_data.setEnabled(true);
            String message = resultData.getString("Message");
            // Code 1 shows a failure dialog and code 0 a success dialog, both with the "Message"
            // text; any other code shows no dialog.
            if(resultCode == 1){
                AlertDialog.Builder alert = new AlertDialog.Builder(SafeModeActivity.this);
                alert.setTitle("Upload Failed");
                alert.setMessage(message);
                alert.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alert.show();
            }else if(resultCode == 0){
                AlertDialog.Builder alert = new AlertDialog.Builder(SafeModeActivity.this);
                alert.setTitle("Upload Success");
                alert.setMessage(message);
                alert.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alert.show();
            }
            super.onReceiveResult(resultCode, resultData);
        }
    }
}
