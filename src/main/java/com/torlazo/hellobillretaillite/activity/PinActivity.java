/*
 * Runs the PIN login screen of the point-of-sale app. On creation it tidies local sales, asks for
 * runtime permissions, and checks whether a data sync or a user download is needed. A staff member
 * then types a six-digit PIN on the on-screen keypad or with hardware keys. A full PIN is matched
 * against local users, and only a user who is already clocked in is stored in shared preferences
 * and sent to the tablet or phone main screen. Each resume refreshes clock-in data from the server
 * into Realm. Logout asks the server first, then wipes local data and preferences and returns to
 * the login screen.
 */
package com.torlazo.hellobillretaillite.activity;

import android.Manifest;
import android.app.Dialog;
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
import com.torlazo.hellobillretaillite.activity.tablet.MainActivityTablet;
import com.torlazo.hellobillretaillite.api.ClockInOutSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbUser;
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the keypad and the clock-in icon, and onClick routes every
 * registered view by its id.
 */
public class PinActivity extends TorlaZoServiceActivity implements View.OnClickListener {

    /**
     * Shows the PIN typed so far. inputPin keeps it at six characters or fewer, and it is emptied
     * by the C key, a wrong PIN, a refused login and every resume.
     */
    private EditText etValue;
    private ImageView ivClockInOut;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private TextView tv7;
    private TextView tv8;
    private TextView tv9;
    /**
     * Bound in bindViews but never given a click listener, and no hardware key maps to it, so it
     * never feeds inputPin.
     */
    private TextView tvDot;
    private TextView tv0;
    private TextView tvC;
    /**
     * Shows BranchName taken from the branch JSON stored in shared preferences.
     */
    private TextView tvBranchName;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                tvC.performClick();
                return true;
            case KeyEvent.KEYCODE_9:
                tv9.performClick();
                return true;
            case KeyEvent.KEYCODE_8:
                tv8.performClick();
                return true;
            case KeyEvent.KEYCODE_7:
                tv7.performClick();
                return true;
            case KeyEvent.KEYCODE_6:
                tv6.performClick();
                return true;
            case KeyEvent.KEYCODE_5:
                tv5.performClick();
                return true;
            case KeyEvent.KEYCODE_4:
                tv4.performClick();
                return true;
            case KeyEvent.KEYCODE_3:
                tv3.performClick();
                return true;
            case KeyEvent.KEYCODE_2:
                tv2.performClick();
                return true;
            case KeyEvent.KEYCODE_1:
                tv1.performClick();
                return true;
            case KeyEvent.KEYCODE_0:
                tv0.performClick();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    public void onCreate(@Nullable Bundle b) {
        super.onCreate(b);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getBoolean returns false when the extra is missing, so only a launch that sets
            // FromSync to true runs the date comparison.
            Boolean fromSync = bundle.getBoolean("FromSync");
            if (fromSync) {
                dialogCompareDate();
            }
        }

        // QUERY ALL Pending SALES
        SalesSingleton.getInstance().finishPaidOrder(realm);
        // These three sales calls run in this order on the activity's realm every time the screen
        // is created, before any dialog is shown.
        SalesSingleton.getInstance().deleteEmptySales(realm);
        SalesSingleton.getInstance().deactiveSales(realm);

        ToolboxDriver toolboxDriver = new ToolboxDriver(getApplicationContext());
        toolboxDriver.initSlideshow(realm);

        // Explains the upcoming system prompt. The dialog is only shown further down when a
        // permission is still denied, and its Ok button then requests whatever is missing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Ask for Permission");
        builder.setMessage("We will ask you permission to access camera and storage. Please allow them to make sure this application working");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Collects every permission that is still denied. i is incremented alongside each
                // add, so it always equals the list size and sizes the array handed to the system.
                ArrayList<String> listPermission = new ArrayList<>();
                int i = 0;

                // Android 13 and up check READ_MEDIA_IMAGES in place of the two external storage
                // permissions checked on older releases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                        listPermission.add(android.Manifest.permission.READ_MEDIA_IMAGES);
                        i++;
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        listPermission.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                        i++;
                    }

                    if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        listPermission.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        i++;
                    }
                }

                if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                    listPermission.add(android.Manifest.permission.CAMERA);
                    i++;
                }

                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                    listPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    i++;
                }
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                    listPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    i++;
                }

                // Bluetooth scan and connect permissions exist only from Android 12, so they are
                // only requested there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_DENIED) {
                        listPermission.add(android.Manifest.permission.BLUETOOTH_SCAN);
                        i++;
                    }

                    if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                        listPermission.add(android.Manifest.permission.BLUETOOTH_CONNECT);
                        i++;
                    }
                }

                // Nothing is requested when everything is granted. Request code 1 is the one
                // onRequestPermissionsResult checks. For example, with camera and fine location
                // denied, i is 2 and the array holds those two names in the order they were
                // checked.
                if (i > 0) {
                    String sPermision[] = new String[i];
                    for (int a = 0; a < i; a++) {
                        sPermision[a] = listPermission.get(a);
                    }
                    ActivityCompat.requestPermissions(PinActivity.this, sPermision, 1);
                }
            }
        });
        // Non-cancelable, so the only way out is Ok, which starts the request.
        builder.setCancelable(false);
        boolean needAsk = false;
        // Decides whether to show the explanation at all. Each else-if chain stops at the first
        // denied permission, since one is enough. On Android 13 and up it checks media images,
        // camera, both location permissions and both Bluetooth permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                needAsk = true;
            } else if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                needAsk = true;
            } else if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                needAsk = true;
            } else if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                needAsk = true;
            } else if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_DENIED) {
                needAsk = true;
            } else if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                needAsk = true;
            }

            if (needAsk) {
                CrashlyticsUtil.INSTANCE.log("ask permission");
                builder.show();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 checks the same set as above, with external storage read in place of
            // media images.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                needAsk = true;
            } else if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                needAsk = true;
            } else if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                needAsk = true;
            } else if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                needAsk = true;
            } else if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_DENIED) {
                needAsk = true;
            } else if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                needAsk = true;
            }

            if (needAsk) {
                CrashlyticsUtil.INSTANCE.log("ask permission");
                builder.show();
            }
        } else {
            // Below Android 12 only storage read, camera and the two location permissions decide
            // whether to ask.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                needAsk = true;
            } else if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                needAsk = true;
            } else if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                needAsk = true;
            } else if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                needAsk = true;
            }

            if (needAsk) {
                CrashlyticsUtil.INSTANCE.log("ask permission");
                builder.show();
            }
        }

        // A stored version of 1, or NEED_SYNC off, skips the first-run sync prompt and runs the
        // empty-user check instead. When this branch is taken, that check in the else branch does
        // not run here.
        if (GlobalConstant.NEED_SYNC && 1 != SharedPreferencesProvider.getInstance().getVersion(getApplicationContext())) {
            // Skip Sync below sets this flag to true, so after a skip, later launches no longer
            // show either sync dialog.
            if (!SharedPreferencesProvider.getInstance().getNeedSync(getApplicationContext())) {
                if (checkInternetConnection()) {
                    CrashlyticsUtil.INSTANCE.log("need sync before using this app");
                    AlertDialog.Builder builderSync = new AlertDialog.Builder(this);
                    builderSync.setMessage("We need to sync data before using this application.");
                    builderSync.setTitle("Sync Data");

                    // This dialog has only a positive button and keeps the builder's default
                    // cancelable setting, so dismissing it leaves the PIN screen in use without
                    // syncing.
                    builderSync.setPositiveButton("Sync", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openActivityStartNew("APP_SYNC", SyncDataActivity.class);
                        }
                    });
                    builderSync.show();
                } else {
                    CrashlyticsUtil.INSTANCE.log("need sync before using this app but no internet access");
                    AlertDialog.Builder builderSync = new AlertDialog.Builder(this);
                    builderSync.setTitle("No Internet Connection");
                    builderSync.setMessage("We need to sync application but we can't connect to internet. Please turn on internet connection before start TorlaZo Application");
                    // Without a connection the user must either leave the screen or mark the sync
                    // as skipped.
                    builderSync.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });

                    builderSync.setNegativeButton("Skip Sync", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferencesProvider.getInstance().setNeedSync(getApplicationContext(), true);
                        }
                    });
                    builderSync.show();
                }
            }
        } else {
            String strAccessToken = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
            // A non-blank token means a session exists. With no local users a PIN can never match,
            // so the user is made to sync or log out.
            if (strAccessToken.trim().length() != 0) {
                List<DtbUser> obj = UtilDatas.getAllUser(getApplicationContext());
                if (obj == null || obj.size() <= 0) {
                    CrashlyticsUtil.INSTANCE.log("no user found, need sync data before using this app");
                    AlertDialog.Builder builderRI = new AlertDialog.Builder(this);
                    builderRI.setTitle(getResources().getString(R.string.label_confirmation));
                    // Non-cancelable, so one of the two buttons must be chosen.
                    builderRI.setCancelable(false);
                    builderRI.setMessage(getResources().getString(R.string.label_message_user_empty));
                    builderRI.setPositiveButton(getResources().getString(R.string.label_sync), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openActivity("FIRST_SYNC", SyncDataActivity.class);
                        }
                    });
                    builderRI.setNegativeButton(getResources().getString(R.string.label_logout), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // doLogout opens its own confirmation. Cancelling there leaves this
                            // screen open with no users loaded.
                            doLogout();
                        }
                    });

                    builderRI.show();
                }

            }
        }
    }

    /**
     * Returns true only when network type 0 (mobile) or type 1 (Wi-Fi) reports CONNECTED. A type
     * with no info counts as not connected.
     */
    public Boolean checkInternetConnection() {
        boolean yes = true;
        boolean no = false;
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing connectivity service counts as offline.
        if (cm == null) {
            return no;
        } else if (cm.getNetworkInfo(0) != null && cm.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED) {
            return yes;
        } else if (cm.getNetworkInfo(1) != null && cm.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED) {
            return yes;
        } else {
            return no;
        }
    }

    @Override
    protected void receiveArgs(Object s) {

        setContentView(R.layout.activity_pin);
        initServiceWithDialog();

        bindViews();

        TorlaZoUtil.showLog("refreshedToken:\n");
        TorlaZoUtil.showLog("Build manufacturer : " + Build.MANUFACTURER);

        String strAccessToken = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        if (strAccessToken.trim().length() != 0) {
            List<DtbUser> obj = UtilDatas.getAllUser(getApplicationContext());
            if (obj == null || obj.size() <= 0) {
                CrashlyticsUtil.INSTANCE.log("no user found, need sync data before using this application");
                AlertDialog.Builder builderRI = new AlertDialog.Builder(this);
                builderRI.setTitle(getResources().getString(R.string.label_confirmation));
                builderRI.setCancelable(false);
                builderRI.setMessage(getResources().getString(R.string.label_message_user_empty));
                builderRI.setPositiveButton(getResources().getString(R.string.label_sync), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openActivityStartNew("FIRST_SYNC", SyncDataActivity.class);
                    }
                });
                builderRI.setNegativeButton(getResources().getString(R.string.label_logout), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        doLogout();
                    }
                });

                builderRI.show();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        ArrayList<String> listPermission = new ArrayList<>();
        int i = 0;
        if (requestCode == 1) {
            // Every denied permission the system will still prompt for is collected and asked for
            // again through a non-cancelable dialog. This repeats on each result until none is left.
            for (int x = 0; x < grantResults.length; x++) {
                if (grantResults[x] == PackageManager.PERMISSION_DENIED
                        && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[x])) {
                    listPermission.add(permissions[x]);
                    i++;
                }
            }

            if (i > 0) {
                CrashlyticsUtil.INSTANCE.log("re requesting permission");
                // Copied into a new array that the Ok listener captures. For example, camera
                // denied and location granted gives a one-element array holding camera.
                String permision[] = new String[i];
                for (int a = 0; a < i; a++) {
                    permision[a] = listPermission.get(a);
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Ask for Permission");
                builder.setMessage("We will ask you permission to access camera and storage. Please allow them to make sure this application working");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(PinActivity.this, permision, 1);
                    }
                });

                // Non-cancelable, so Ok is the only way out and it always re-requests.
                builder.setCancelable(false);
                builder.show();
            }
        }
    }

    /**
     * Only asks for confirmation. The positive button calls actionLogout, and the negative
     * listener is passed as null.
     */
    public void doLogout() {
        DialogInterface.OnClickListener logoutListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CrashlyticsUtil.INSTANCE.log("log out from pin activity");
                dialog.dismiss();
                actionLogout();
            }
        };


        AlertDialog dialogBilder = TorlaZoUtil.createDialog(PinActivity.this,
                getResources().getString(R.string.label_confirmation),
                getResources().getString(R.string.label_message_logout),
                logoutListener,
                null);
        dialogBilder.show();
    }

    /**
     * Fetches clock-in and clock-out records for the stored access token asynchronously. inputPin
     * reads them from Realm through isAlreadyClockIn, so whether a user may log in depends on the
     * last successful response saved here.
     */
    private void getClockInOutData() {
        ParamDefault param = new ParamDefault(SharedPreferencesProvider.getInstance().getAccessToken(this));
        Call<ResultClockInOutAttendance> call = apiInterface.postGetClockInOutData(param);
        call.enqueue(new Callback<ResultClockInOutAttendance>() {
            @Override
            public void onResponse(Call<ResultClockInOutAttendance> call, Response<ResultClockInOutAttendance> responseRegister) {
                // The callback opens its own Realm instance, closed by try-with-resources, instead
                // of using the activity's realm field.
                try (Realm realm = Realm.getDefaultInstance()) {
                    // A failed status or an empty body leaves the existing local data untouched.
                    if (!responseRegister.isSuccessful() || responseRegister.body() == null) {
                        CrashlyticsUtil.INSTANCE.log("clock in data error " + responseRegister.code());
                        return;
                    }
                    // Clearing before saving replaces the local records with the server's set
                    // instead of merging the two.
                    ClockInOutSingleton.getInstance().clearAll(realm);
                    ClockInOutSingleton.getInstance().saveFromRemote(responseRegister.body(), realm);

                    TorlaZoUtil.showLog("clock in data saved!");
                    // Reached only after both the clear and the save have completed without
                    // throwing.
                    RealmUtil.Companion.refresh();
                    CrashlyticsUtil.INSTANCE.log("clock in data saved!");
                } catch (Exception e) {
                    CrashlyticsUtil.INSTANCE.log("clock in data error " + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResultClockInOutAttendance> call, Throwable t) {
                CrashlyticsUtil.INSTANCE.log("clock in data error " + t.getMessage());
                t.printStackTrace();
            }
        });

    }

    /**
     * Shows the superclass progress dialog and posts the token and identifier. The local wipe
     * happens in onResponse, which Retrofit calls for any HTTP reply, error statuses included, so
     * only a call that gets no reply keeps the session.
     */
    public void actionLogout() {
        alertDialog.show();

        ParamLogout params = new ParamLogout();
        params.Token = SharedPreferencesProvider.getInstance().getAccessToken(PinActivity.this);
        params.Identifier = SharedPreferencesProvider.getInstance().getIdentifier(PinActivity.this);

        Call<ResultDefault> callbk = apiInterface.postLogout(params);
        callbk.enqueue(new Callback<ResultDefault>() {
            @Override
            public void onResponse(Call<ResultDefault> call, Response<ResultDefault> response) {
                // delete Data local
                Thread background = new Thread(new Runnable() {
                    // truncateDB runs on a new thread that is not awaited, so the login screen may
                    // open while it is still running.
                    public void run() {
                        UtilDatas.truncateDB(getApplicationContext());
                    }
                });

                background.start();

                // delete data local in SharePreferences
                SharedPreferencesProvider.getInstance().clearSession(getApplicationContext());
                SettingPreferenceProvider.getInstance().clearSession(getApplicationContext());

                // The progress dialog is dismissed before navigating, and then this activity
                // finishes.
                alertDialog.dismiss();
                openActivityStartNew("", LoginActivity.class);
                finish();
            }

            @Override
            public void onFailure(Call<ResultDefault> call, Throwable t) {
                // On a failed call nothing is cleared, and the user stays on this screen.
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Must run after setContentView in receiveArgs. Wires the clock-in icon, the ten digits and C
     * to onClick, then shows the branch name.
     */
    private void bindViews() {
        etValue = findViewById(R.id.etValue);
        ivClockInOut = findViewById(R.id.iv_clock_in_out);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);
        tv7 = findViewById(R.id.tv7);
        tv8 = findViewById(R.id.tv8);
        tv9 = findViewById(R.id.tv9);
        tvDot = findViewById(R.id.tvDot);
        tv0 = findViewById(R.id.tv0);
        tvC = findViewById(R.id.tvC);
        tvBranchName = findViewById(R.id.tvBranchName);

        ivClockInOut.setOnClickListener(this);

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

        String choosenBranch = SharedPreferencesProvider.getInstance().getChoosenBranch(PinActivity.this);
        Gson gson = new Gson();
        // The stored branch string is parsed with Gson into the login result's Branch type, and
        // its BranchName is shown below.
        ResultLogin.Store.Branch branch = gson.fromJson(choosenBranch, ResultLogin.Store.Branch.class);
        CrashlyticsUtil.INSTANCE.sendBranchInfo(choosenBranch);

        tvBranchName.setText(branch.BranchName);
        tvBranchName.setOnLongClickListener((v) -> {
            throw new RuntimeException("test crashlytics");
        });
    }

    @Override
    public void onClick(View view) {
        // Routes by view id. The clock icon opens ClockInOutActivity, C clears the whole PIN, and
        // any other registered view is a digit key whose displayed text is appended.
        int viewId = view.getId();

        if (viewId == R.id.iv_clock_in_out) {
            openActivity("", ClockInOutActivity.class);
        } else if (viewId == R.id.tvC) {
            etValue.setText("");
        } else {
            // Only the digit TextViews reach this branch, because the image view and C are handled
            // above.
            TextView tv = (TextView) view;
            String value = tv.getText().toString();

            inputPin(value);
        }
    }

    /**
     * Appends one keypad value and acts only when the PIN reaches exactly six characters.
     */
    private synchronized void inputPin(String value) {
        // Input that would push the field past six characters is dropped. For example, with
        // "12345" in the field, "6" makes six and goes on to the lookup.
        if ((etValue.getText().toString() + value).length() > 6) {
            return;
        }

        etValue.setText(etValue.getText().toString() + value);
        String strValue = etValue.getText().toString();

        // Reached only when both the field and the appended value were empty.
        if (strValue.length() == 0) {
            return;
        } else if (strValue.length() == 6) {
            // Query Real Data Here
            List<DtbUser> resultData = UtilDatas.getUserByPin(getApplicationContext(), strValue);

            if (resultData.size() > 0) {
                Long userID = resultData.get(0).getUserID();
                // The id is turned into a string for the lookup, so 42 becomes "42". A user who is
                // not clocked in is refused.
                boolean isClockIn = ClockInOutSingleton.getInstance().isAlreadyClockIn("" + userID, realm);
                if (isClockIn) {
                    CrashlyticsUtil.INSTANCE.log("pin in as user " + userID);
                    // Stores the PIN, user id and user type for the screens opened next, and sets
                    // the staff summary filter to this user and the terminal filter to empty.
                    SharedPreferencesProvider.getInstance().setPinUser(PinActivity.this, strValue);

                    if (resultData.size() > 0) {
                        SharedPreferencesProvider.getInstance().setUserID(getApplicationContext(), resultData.get(0).getUserID().intValue());
                        SharedPreferencesProvider.getInstance().setUserTypeID(getApplicationContext(), resultData.get(0).getUserTypeID());

                        // PASSING TO FILTER_SUMMARY_STAFF
                        SharedPreferencesProvider.getInstance().setFilterSummaryStaff(getApplicationContext(), resultData.get(0).getUserID().intValue());
                        SharedPreferencesProvider.getInstance().setFilterSummaryByTerminal(getApplicationContext(), "");
                    }

                    // The landscape setting chooses the tablet main screen over the phone one.
                    if (SettingPreferenceProvider.getInstance().getLandscapeMode(getApplicationContext())) {
                        openActivity("", MainActivityTablet.class);
                    } else {
                        openActivity("", MainActivity.class);
                    }

                    // Finishing removes this PIN screen, so Back from the main screen does not
                    // return to it.
                    finish();
                } else {
                    CrashlyticsUtil.INSTANCE.log("cannot pin in, need clock in");
                    Dialog dialog = TorlaZoUtil.createDialogInfo(PinActivity.this,
                            getString(R.string.label_clock_in_req),
                            getString(R.string.label_clock_in_reg_message));
                    dialog.show();
                    // Clears the field so the next digit starts a fresh PIN.
                    etValue.setText("");
                }
            } else {
                CrashlyticsUtil.INSTANCE.log("cannot pin in, wrong pin");
                Dialog dialog = TorlaZoUtil.createDialogInfo(PinActivity.this,
                        getResources().getString(R.string.label_warning),
                        getResources().getString(R.string.label_wrongpin));
                dialog.show();

                etValue.setText("");
            }
        }
    }

    @Override
    protected void onResume() {
        getClockInOutData();
        etValue.setText("");

        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == COMMON_REQUEST) {
            openActivity("", MainActivity.class);
            finish();
        }
    }

}
