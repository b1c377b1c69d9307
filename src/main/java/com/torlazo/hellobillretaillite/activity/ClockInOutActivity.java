/*
 * Runs the PIN-pad screen where a staff member clocks in or out: six digits typed on the on-screen
 * keys or a hardware keyboard are looked up as a user PIN, and the selected mode decides whether a
 * clock-in or clock-out record is written through the inherited Realm and a sync service is
 * started. On creation it tidies sales data, then asks for runtime permissions through a
 * non-cancelable dialog that onRequestPermissionsResult shows again while any permission is denied
 * but may still be asked for. It can also hold the user behind a sync or logout dialog when a sync
 * is pending or no users are stored locally. receiveArgs inflates the layout and binds every view,
 * so clicks and key presses work only after it has run. Each onResume replaces the local
 * attendance records with a fresh copy from the server.
 */
package com.torlazo.hellobillretaillite.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.api.ClockInOutSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbUser;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.intentservice.SyncClockInOutIntentService;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.refactored.syncdata.SyncDataActivity;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.rest.params.request.ParamDefault;
import com.torlazo.hellobillretaillite.rest.params.request.ParamLogout;
import com.torlazo.hellobillretaillite.rest.params.result.ResultClockInOutAttendance;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClockInOutActivity extends TorlaZoServiceActivity implements View.OnClickListener {

    /**
     * Holds the PIN typed so far, from zero to six digits; inputPin grows it, and tvC, a wrong PIN
     * or Cancel empties it.
     */
    private EditText etValue;
    /**
     * Digit keys tv0 to tv9 append their own text through onClick's default branch; tvC clears the
     * whole entry instead of removing one digit.
     */
    private TextView tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvC;
    private TextView tvBranchName, tvClockIn, tvClockOut;
    /**
     * Both the icons and their selector images switch the mode; only the selector images show
     * which mode is active.
     */
    private ImageView ivClockIn, ivClockOut, ivClockInSelector, ivClockOutSelector;
    private ImageView ivIconLeft;

    /**
     * Values for clockInOutMode, which decides the branch inputPin takes once six digits are
     * entered.
     */
    private static final int CLOCK_IN = 0;
    private static final int CLOCK_OUT = 1;

    /**
     * Starts in clock-in mode; only setClockInModeActive and setClockOutModeActive change it, and
     * they also keep the selector images in step.
     */
    private int clockInOutMode = CLOCK_IN;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Routes hardware keys through the on-screen keys with performClick, so typed and tapped
        // digits share one path: pressing 7 calls onClick with tv7 and appends "7". DEL clears the
        // whole entry, the same as tvC. Any other key falls back to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_1:
                tv1.performClick();
                return true;
            case KeyEvent.KEYCODE_2:
                tv2.performClick();
                return true;
            case KeyEvent.KEYCODE_3:
                tv3.performClick();
                return true;
            case KeyEvent.KEYCODE_4:
                tv4.performClick();
                return true;
            case KeyEvent.KEYCODE_5:
                tv5.performClick();
                return true;
            case KeyEvent.KEYCODE_6:
                tv6.performClick();
                return true;
            case KeyEvent.KEYCODE_7:
                tv7.performClick();
                return true;
            case KeyEvent.KEYCODE_8:
                tv8.performClick();
                return true;
            case KeyEvent.KEYCODE_9:
                tv9.performClick();
                return true;
            case KeyEvent.KEYCODE_0:
                tv0.performClick();
                return true;
            case KeyEvent.KEYCODE_DEL:
                tvC.performClick();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected Class getExtraClass() {
        // Tells the base activity which type of extra this screen takes; receiveArgs then gets
        // that value as an Object and does not read it.
        return String.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A "FromSync" flag in the launch extras brings up the date-compare dialog before the
        // permission and sync checks below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getBoolean gives false when the key is absent, so a launch without this extra
            // skips the dialog.
            Boolean fromSync = bundle.getBoolean("FromSync");
            if (fromSync) {
                dialogCompareDate();
            }
        }

        // These three sales calls run on every creation, in this order and before any dialog,
        // using the inherited realm.
        SalesSingleton.getInstance().finishPaidOrder(realm);

        SalesSingleton.getInstance().deleteEmptySales(realm);

        SalesSingleton.getInstance().deactiveSales(realm);

        // asking permission
        AlertDialog.Builder builder = new AlertDialog.Builder(ClockInOutActivity.this);
        builder.setTitle("Ask for Permission");
        builder.setMessage("We will ask you permission to access camera and storage. Please allow them to make sure this application working");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // permissionList gathers only the permissions still denied, and countPermission
                // keeps the same count, so the array built below has one slot for each.
                List<String> permissionList;
                int countPermission;
                // req permission goes here
                String[] permission = null;
                permissionList = new ArrayList<>();
                countPermission = 0;
                // From Android 13 (TIRAMISU) the media-images permission replaces the storage
                // pair, so only one of the two storage branches ever adds entries.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_MEDIA_IMAGES)
                            == PackageManager.PERMISSION_DENIED) {
                        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                        countPermission++;
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_DENIED) {
                        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        countPermission++;
                    }
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_DENIED) {
                        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        countPermission++;
                    }
                }

                // Camera and both location permissions are checked at every API level.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_DENIED) {
                    permissionList.add(Manifest.permission.CAMERA);
                    countPermission++;
                }

                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_DENIED) {
                    permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    countPermission++;
                }

                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_DENIED) {
                    permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    countPermission++;
                }

                // The Bluetooth scan and connect permissions exist only from Android 12 (S), so
                // older devices never ask for them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.BLUETOOTH_SCAN)
                            == PackageManager.PERMISSION_DENIED) {
                        permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
                        countPermission++;
                    }

                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.BLUETOOTH_CONNECT)
                            == PackageManager.PERMISSION_DENIED) {
                        permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
                        countPermission++;
                    }
                }

                // When nothing is denied, no request is made and the dialog just closes. Otherwise
                // the list is copied into an array and sent with request code 1, the only code
                // onRequestPermissionsResult handles.
                if (countPermission > 0) {
                    // Ask for all denied permissions
                    permission = new String[countPermission];
                    for (int i = 0; i < countPermission; i++) {
                        permission[i] = permissionList.get(i);
                    }
                    ActivityCompat.requestPermissions(ClockInOutActivity.this, permission, 1);
                }
            }
        });

        //the Alert dialog has to be non cancelable to force them
        //to change the permission
        builder.setCancelable(false);
        // The dialog opens only when at least one checked permission is denied. The check differs
        // by level: from 33 it covers media images, camera, both location and both Bluetooth
        // permissions. From 31 it covers read storage instead of media images. Below 31 it covers
        // read storage, camera and location only. Once Ok is tapped, every denied permission from
        // the list built above is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_DENIED) {
                CrashlyticsUtil.INSTANCE.log("ask permission");
                builder.show();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_DENIED) {
                CrashlyticsUtil.INSTANCE.log("ask permission");
                builder.show();
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_DENIED) {
                CrashlyticsUtil.INSTANCE.log("ask permission");
                builder.show();
            }
        }

        // This branch runs only when syncing is enabled globally and the stored version is
        // anything but 1; otherwise the else branch checks whether any users are stored.
        if (GlobalConstant.NEED_SYNC && SharedPreferencesProvider.getInstance().getVersion(getApplicationContext()) != 1) {
            // A stored true means the prompt was already handled, for example by Skip Sync below,
            // so nothing is shown on later launches.
            if (!SharedPreferencesProvider.getInstance().getNeedSync(getApplicationContext())) {
                // With a connection the user is offered a sync; without one the only choices are
                // to exit or to skip.
                Boolean haveInternetConnection = checkInternetConnection();
                if (haveInternetConnection) {
                    CrashlyticsUtil.INSTANCE.log("need sync before using this app");
                    AlertDialog.Builder builderSync = new AlertDialog.Builder(
                            ClockInOutActivity.this);
                    builderSync.setMessage("We need to sync data before using this application.");
                    builderSync.setTitle("Sync Data");
                    builderSync.setPositiveButton("Sync", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Starts the sync screen with "APP_SYNC" as the value passed to
                            // openActivityStartNew.
                            openActivityStartNew(
                                    "APP_SYNC",
                                    SyncDataActivity.class);
                        }
                    });
                    builderSync.show();
                } else {
                    CrashlyticsUtil.INSTANCE.log("need sync before using this app but no internet access");
                    AlertDialog.Builder builderNoInternet = new AlertDialog.Builder(ClockInOutActivity.this);
                    builderNoInternet.setTitle("No Internet Connection");
                    builderNoInternet.setMessage("We need to sync application but we can't connect to internet. Please turn on internet connection before start TorlaZo Application");
                    builderNoInternet.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    // Skip stores true for the need-sync flag, which turns the check at the top of
                    // this branch off for later creations.
                    builderNoInternet.setNegativeButton("Skip Sync", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferencesProvider.getInstance().setNeedSync(
                                    getApplicationContext(),
                                    true);
                        }
                    });
                    builderNoInternet.show();
                }
            }
        } else {
            // An empty or blank token means there is no login session, so the empty-user check is
            // skipped.
            String token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
            if (token.trim().length() != 0) {
                List<DtbUser> dtbUsers = UtilDatas.getAllUser(getApplicationContext());
                // Any stored user ends onCreate here. Only a present token with a null or empty
                // user list reaches the blocking dialog below.
                if (dtbUsers != null) {
                    if (dtbUsers.size() > 0) {
                        return;
                    }
                }

                CrashlyticsUtil.INSTANCE.log("no user found, need sync data before using this app");
                AlertDialog.Builder builderSync = new AlertDialog.Builder(
                        ClockInOutActivity.this
                );
                builderSync.setTitle(getResources().getString(R.string.label_confirmation));
                // The dialog can't be cancelled, so the user must choose between syncing and
                // logging out.
                builderSync.setCancelable(false);
                builderSync.setMessage(getResources().getString(R.string.label_message_user_empty));
                builderSync.setPositiveButton(getResources().getString(R.string.label_sync), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This path opens the sync screen with a bundle holding "TYPE_APP_SYNC" =
                        // "FIRST_SYNC", unlike the openActivityStartNew call in receiveArgs.
                        Bundle bundle = new Bundle();
                        bundle.putString("TYPE_APP_SYNC", "FIRST_SYNC");
                        openNewActivity(
                                SyncDataActivity.class,
                                bundle
                        );
                    }
                });
                builderSync.setNegativeButton(getResources().getString(R.string.label_logout), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // doLogout only asks for confirmation; the server call and clearing happen
                        // in actionLogout.
                        doLogout();
                    }
                });
                final AlertDialog alert = builderSync.create();
                alert.show();
            }
        }
    }

    public Boolean checkInternetConnection() {

        // Counts the device as online only if the mobile or Wi-Fi network reports CONNECTED.
        // Either network type can be missing on a device, and a missing ConnectivityManager gives
        // false.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // either network type may be missing on a device
            return (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                    ||
                    (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);
        } else
            return false;
    }

    @Override
    protected void receiveArgs(Object arg) {
        // The layout must be set before bindViews, because every findViewById there depends on it.
        setContentView(R.layout.activity_clock_in_out);


        initServiceWithDialog();
        bindViews();

        TorlaZoUtil.showLog("refreshedToken:" + "\n");
        TorlaZoUtil.showLog("Build manufacturer : " + Build.MANUFACTURER);

        // Same empty-user check as in onCreate's else branch: a non-blank token with no stored
        // users brings up a non-cancelable sync-or-logout dialog, while any stored user returns
        // early.
        if (SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext()).trim().length() != 0) {
            List<DtbUser> dtbUsers = UtilDatas.getAllUser(getApplicationContext());
            if (dtbUsers != null) {
                if (dtbUsers.size() > 0) {
                    return;
                }
            }

            AlertDialog.Builder builderSync = new AlertDialog.Builder(
                    this);
            builderSync.setTitle(getResources().getString(R.string.label_confirmation));
            builderSync.setCancelable(false);
            builderSync.setMessage(getResources().getString(R.string.label_message_user_empty));
            builderSync.setPositiveButton(
                    getResources().getString(R.string.label_sync),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Unlike the onCreate version, this one starts the sync screen through
                            // openActivityStartNew with "FIRST_SYNC" and no bundle.
                            openActivityStartNew(
                                    "FIRST_SYNC",
                                    SyncDataActivity.class
                            );
                        }
                    });
            builderSync.setNegativeButton(getResources().getString(R.string.label_logout), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    doLogout();
                }
            });
            final AlertDialog alert = builderSync.create();
            alert.show();
        }
    }


    /**
     * Any permission still denied, and not denied for good, brings back the non-cancelable dialog. Each round asks only for
     * the permissions denied in the last result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        int countPermission;
        List<String> permissionAsk = new ArrayList<>();
        countPermission = 0;
        // Only request code 1, sent by both permission dialogs, is handled; other codes are
        // ignored.
        switch (requestCode) {

            case 1:
                // Keeps only the permissions that are denied and whose rationale may still be
                // shown; shouldShowRequestPermissionRationale gives false once the user picks
                // "don't ask again". For example, CAMERA granted and FINE_LOCATION denied gives a
                // new request for FINE_LOCATION alone.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED
                            && ActivityCompat.shouldShowRequestPermissionRationale(ClockInOutActivity.this, permissions[i])) {
                        permissionAsk.add(permissions[i]);
                        countPermission++;
                    }
                }
                if (countPermission > 0) {
                    CrashlyticsUtil.INSTANCE.log("re requesting permission");
                    // The array is built before the dialog so the click listener can capture it;
                    // the listener needs a value that won't change.
                    String[] permissionAskList = new String[countPermission];
                    for (int i = 0; i < countPermission; i++) {
                        permissionAskList[i] = permissionAsk.get(i);
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(ClockInOutActivity.this);
                    builder.setTitle("Ask for Permission");
                    builder.setMessage("We will ask you permission to access camera and storage. Please allow them to make sure this application working");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // req permission again goes here
                            ActivityCompat.requestPermissions(ClockInOutActivity.this, permissionAskList, 1);

                        }
                    });

                    //the Alert dialog has to be non cancelable to force them
                    //to change the permission
                    builder.setCancelable(false);
                    builder.show();
                }
                break;
        }
    }

    public void doLogout() {
        // The listener is attached to the positive button only; the null passed below leaves the
        // other button without a listener.
        DialogInterface.OnClickListener listenerLogout = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CrashlyticsUtil.INSTANCE.log("log out from pin activity");
                dialog.dismiss();
                actionLogout();
            }
        };

        AlertDialog alertLogout = TorlaZoUtil.createDialog(
                this,
                getResources().getString(R.string.label_confirmation),
                getResources().getString(R.string.label_message_logout),
                listenerLogout, null);
        alertLogout.show();
    }

    public void actionLogout() {
        // alertDialog, inherited, is shown as a wait dialog while the request runs, and both
        // callbacks dismiss it.
        alertDialog.show();
        ParamLogout pl = new ParamLogout();
        // The logout request carries the stored access token and identifier.
        pl.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);
        pl.Identifier = SharedPreferencesProvider.getInstance().getIdentifier(this);

        Call<ResultDefault> resultCall = apiInterface.postLogout(pl);
        resultCall.enqueue(new Callback<ResultDefault>() {
            @Override
            public void onResponse(Call<ResultDefault> call, Response<ResultDefault> response) {
                // Retrofit calls onResponse for any HTTP reply, error codes included, so any
                // answer from the server clears the local session. The database is emptied on a
                // separate thread that is not waited on before moving to login.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UtilDatas.truncateDB(getApplicationContext());
                    }
                }).start();
                // Both preference stores are cleared before LoginActivity opens with
                // openActivityStartNew and this screen finishes.
                SharedPreferencesProvider.getInstance().clearSession(getApplicationContext());
                SettingPreferenceProvider.getInstance().clearSession(getApplicationContext());
                alertDialog.dismiss();

                openActivityStartNew("", LoginActivity.class);
                finish();
            }

            @Override
            public void onFailure(Call<ResultDefault> call, Throwable t) {
                // A network failure only closes the wait dialog; the token, stored data and this
                // screen all stay as they were.
                alertDialog.dismiss();
            }
        });
    }

    private void bindViews() {
        etValue = findViewById(R.id.etValue);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);
        tv7 = findViewById(R.id.tv7);
        tv8 = findViewById(R.id.tv8);
        tv9 = findViewById(R.id.tv9);
        tv0 = findViewById(R.id.tv0);
        tvC = findViewById(R.id.tvC);
        tvBranchName = findViewById(R.id.tvBranchName);

        tvClockIn = findViewById(R.id.tv_clock_in);
        tvClockOut = findViewById(R.id.tv_clock_out);
        ivClockIn = findViewById(R.id.iv_clock_in);
        ivClockOut = findViewById(R.id.iv_clock_out);
        ivClockInSelector = findViewById(R.id.iv_clock_in_selector);
        ivClockOutSelector = findViewById(R.id.iv_clock_out_selector);

        ivIconLeft = findViewById(R.id.ivIconLeft);

        // All mode views and keypad keys share this activity as their listener, so onClick must
        // tell them apart by view id.
        tvClockIn.setOnClickListener(this);
        tvClockOut.setOnClickListener(this);
        ivClockIn.setOnClickListener(this);
        ivClockOut.setOnClickListener(this);
        ivClockInSelector.setOnClickListener(this);
        ivClockOutSelector.setOnClickListener(this);
        ivIconLeft.setOnClickListener(this);

        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv6.setOnClickListener(this);
        tv7.setOnClickListener(this);
        tv8.setOnClickListener(this);
        tv9.setOnClickListener(this);
        tv0.setOnClickListener(this);
        tvC.setOnClickListener(this);

        // The chosen branch is stored as a JSON string and parsed with Gson into a Branch to show
        // its name; this expects a branch to have been saved before this screen opens.
        ResultLogin.Store.Branch choosenBranch = new Gson().fromJson(
                SharedPreferencesProvider.getInstance().getChoosenBranch(this),
                ResultLogin.Store.Branch.class);
        tvBranchName.setText(choosenBranch.BranchName);

    }

    @Override
    public void onClick(View view) {
        // Each registered view other than the digits has its own case, so only tv0 to tv9 reach
        // default, where the key's text is the digit to append.
        switch (view.getId()) {
            case R.id.ivIconLeft:
                finish();
                break;
            case R.id.tv_clock_in:
            case R.id.iv_clock_in:
            case R.id.iv_clock_in_selector:
                setClockInModeActive();
                break;
            case R.id.tv_clock_out:
            case R.id.iv_clock_out:
            case R.id.iv_clock_out_selector:
                setClockOutModeActive();
                break;
            case R.id.tvC:
                etValue.setText("");
                break;
            default:
                TextView tv = (TextView) view;
                inputPin(tv.getText().toString());
        }
    }

    /**
     * Sets the mode and shows only the clock-out selector, so the screen always shows the mode
     * inputPin will use.
     */
    private void setClockOutModeActive() {
        clockInOutMode = CLOCK_OUT;
        ivClockInSelector.setVisibility(View.INVISIBLE);
        ivClockOutSelector.setVisibility(View.VISIBLE);
    }

    private void setClockInModeActive() {
        clockInOutMode = CLOCK_IN;
        ivClockOutSelector.setVisibility(View.INVISIBLE);
        ivClockInSelector.setVisibility(View.VISIBLE);
    }

    /**
     * Runs for each key press and, with an empty value, from the Clock-Out button below. It locks
     * the activity, so two calls can't interleave.
     */
    private synchronized void inputPin(String value) {
        // Refuses any digit that would push the entry past six characters: "12345" plus "6" is
        // allowed and triggers a lookup, while a seventh digit is dropped.
        if ((etValue.getText().toString() + value).length() > 6) {
            return;
        }
        etValue.setText(etValue.getText().toString() + value);
        String enteredValue = etValue.getText().toString();
        // Only reachable when both the field and the value are empty, as with inputPin("") on an
        // empty field.
        if (enteredValue.length() == 0) {
            return;
        }
        // The lookup runs only at exactly six characters. Calling inputPin("") with six digits
        // already typed keeps the text and runs the lookup again, which the Clock-Out button
        // relies on.
        if (enteredValue.length() == 6) {
            List<DtbUser> dtbUserList = UtilDatas.getUserByPin(getApplicationContext(), enteredValue);
            if (dtbUserList.size() > 0) {
                // If more than one user matches the PIN, only the first one in the list is used.
                Long userID = dtbUserList.get(0).getUserID();
                String fullName = dtbUserList.get(0).getFullname();
                if (clockInOutMode == CLOCK_IN) {
                    CrashlyticsUtil.INSTANCE.log("clock in as user " + userID);
                    //check if already clock in
                    if (ClockInOutSingleton.getInstance().isAlreadyClockIn("" + userID, realm)) {
                        CrashlyticsUtil.INSTANCE.log("already clock in user " + userID);
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.label_already_clock_in)
                                .setMessage(R.string.label_already_clock_in_message)
                                .setCancelable(false)
                                .setPositiveButton("Clock-Out", (di, w) -> {
                                    CrashlyticsUtil.INSTANCE.log("already clock in -> clock out user " + userID);
                                    // Switches the mode first, then re-runs inputPin with the same
                                    // six digits, so that lookup takes the clock-out branch.
                                    setClockOutModeActive();
                                    this.inputPin("");
                                })
                                .setNegativeButton(R.string.label_cancel, (di, w) -> {
                                    CrashlyticsUtil.INSTANCE.log("already clock in -> cancel user " + userID);
                                    etValue.setText("");
                                    di.dismiss();
                                })
                                .show();
                    } else {
                        // setClockIn returns the recorded time, shown as HH:mm. The sync service
                        // is started right after each record is written so it can send the change.
                        Date clockInTime = ClockInOutSingleton.getInstance().setClockIn("" + userID, realm);
                        startService(new Intent(getApplicationContext(), SyncClockInOutIntentService.class));
                        new AlertDialog.Builder(this)
                                .setTitle(getString(R.string.label_clock_in_name, fullName))
                                .setMessage(getString(R.string.label_clock_in_success_message, DateHelper.format(clockInTime, "HH:mm")))
                                .setCancelable(false)
                                .setPositiveButton("OK", (di, w) -> {
                                    di.dismiss();
                                    // Closing the success dialog ends the screen, so each
                                    // successful entry serves one user.
                                    finish();
                                })
                                .show();
                    }
                } else {
                    CrashlyticsUtil.INSTANCE.log("clock out as user " + userID);
                    // The clock-out branch writes the record straight away; the shown code makes
                    // no already-clocked-out or not-clocked-in check.
                    Date clockOutTime = ClockInOutSingleton.getInstance().setClockOut("" + userID, realm);
                    startService(new Intent(getApplicationContext(), SyncClockInOutIntentService.class));
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.label_clock_out_name, fullName))
                            .setMessage(getString(R.string.label_clock_out_success_message, DateHelper.format(clockOutTime, "HH:mm")))
                            .setCancelable(false)
                            .setPositiveButton("OK", (di, w) -> {
                                di.dismiss();
                                finish();
                            })
                            .show();
                }
            } else {
                // A six-digit PIN with no matching user shows a warning and clears the field for a
                // new try.
                TorlaZoUtil.createDialogInfo(
                        ClockInOutActivity.this,
                        getResources().getString(R.string.label_warning),
                        getResources().getString(R.string.label_wrongpin)).show();
                etValue.setText("");
            }
        }
    }

    private void getClockInOutData() {
        ParamDefault paramDefault = new ParamDefault(SharedPreferencesProvider.getInstance().getAccessToken(this));
        Call<ResultClockInOutAttendance> resultCall = apiInterface.postGetClockInOutData(paramDefault);
        resultCall.enqueue(new Callback<ResultClockInOutAttendance>() {
            @Override
            public void onResponse(Call<ResultClockInOutAttendance> call, Response<ResultClockInOutAttendance> response) {
                // A failed HTTP status or an empty body leaves the local attendance records
                // untouched.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                // Opens its own default Realm instance for this write, which try-with-resources
                // closes even when saving throws.
                try (Realm realmDb = Realm.getDefaultInstance()) {
                    // Clearing before saving makes the server copy replace the local records
                    // rather than merge with them.
                    ClockInOutSingleton.getInstance().clearAll(realmDb);
                    ClockInOutSingleton.getInstance().saveFromRemote(response.body(), realmDb);
                    TorlaZoUtil.showLog("clock in data saved!");
                    RealmUtil.Companion.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResultClockInOutAttendance> call, Throwable t) {
                // A network failure only logs the error; the local data stays as it was.
                t.printStackTrace();
            }
        });
    }

    @Override
    protected void onResume() {
        // Refreshes the attendance data each time the screen comes to the front. The call is
        // asynchronous, so a PIN entered before it answers is checked against the older records.
        getClockInOutData();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // COMMON_REQUEST is inherited; only an OK result for it leads on to MainActivity and
        // closes this screen.
        if (resultCode == RESULT_OK && requestCode == COMMON_REQUEST) {
            openActivity("", MainActivity.class);
            finish();
        }
    }
}
