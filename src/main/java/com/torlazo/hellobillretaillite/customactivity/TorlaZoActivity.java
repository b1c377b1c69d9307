package com.torlazo.hellobillretaillite.customactivity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.rest.receiver.DetectConnectionReceiver;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.realm.Realm;

/**
 * Base of the screens. It holds the Realm reference, hands every screen the extra that
 * openActivity passed (as JSON of getExtraClass()) through receiveArgs, and offers the common
 * ways to open other screens.
 */
public abstract class TorlaZoActivity extends AppCompatActivity {

    /**
     * Request code of openActivity(Object, Class). A screen that finishes with RESULT_OK under this
     * code closes its caller too (finishUntilLastActivity).
     */
    public static final int COMMON_REQUEST = 13491;
    public static final int REQUEST_IMAGE_CAPTURE = 1;
    public static final String EXTRAS = "extras";

    protected Realm realm;
    protected RealmUtil mRealmUtil;

    /**
     * Path of the last photo file handed to the camera by dispatchTakePictureIntent.
     */
    public String mCurrentPhotoPath;

    /**
     * The type the "extras" JSON is read into before receiveArgs; String reads it as plain text.
     */
    protected abstract Class getExtraClass();

    /**
     * Called once from onCreate with the parsed extra (null when it cannot be parsed). Screens set
     * their content view here.
     */
    protected abstract void receiveArgs(Object extraObject);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(detectConnectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(detectConnectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        // The Realm must be ready before receiveArgs, which most screens use to load their data.
        initRealm();
        realm = mRealmUtil.getRealm();
        receiveArgs(parseIntent());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetched again in case the shared Realm was closed while the activity was stopped.
        initRealm();
        realm = mRealmUtil.getRealm();
    }

    @Override
    protected void onDestroy() {
        try {
            unregisterReceiver(detectConnectionReceiver);
        } catch (IllegalArgumentException e) {
            TorlaZoUtil.showLogError(e + "");
        }
        super.onDestroy();
    }

    /**
     * Replaces the helper only when it is missing or its Realm is closed.
     */
    protected void initRealm() {
        if (mRealmUtil == null || mRealmUtil.getRealm().isClosed()) {
            mRealmUtil = RealmUtil.Companion.initInstance();
        }
    }

    public DaoSession getDaoSession() {
        TorlaZoApplication application = (TorlaZoApplication) getApplicationContext();
        return application.getDaoSession();
    }

    /**
     * Reads the "extras" string as JSON into getExtraClass(), or into a String when that is null
     * or String. Text that is not JSON comes back as it is for a String, as null otherwise.
     */
    private Object parseIntent() {
        Bundle extras = getIntent().getExtras();
        String jsonExtra = "";
        Class aClass = getExtraClass();
        // Non-string targets default to an empty JSON object.
        if (aClass != null && !aClass.isAssignableFrom(String.class)) {
            jsonExtra = "{}";
        } else {
            aClass = String.class;
        }
        if (extras != null && extras.containsKey(EXTRAS)) {
            jsonExtra = extras.getString(EXTRAS, jsonExtra);
        }
        try {
            return new Gson().fromJson(jsonExtra, aClass);
        } catch (Exception e) {
            // Some callers put a plain (not JSON) string under "extras".
            TorlaZoUtil.showLogError("receiveArgs parse: " + e);
            return aClass == String.class ? jsonExtra : null;
        }
    }

    private Intent createIntent(Object var, Class _class) {
        Intent intent = new Intent(this, _class);
        putExtra(intent, var);
        return intent;
    }

    /**
     * A Bundle is passed on as intent extras; anything else travels as JSON under "extras".
     */
    private void putExtra(Intent intent, Object var) {
        if (var instanceof Bundle) {
            intent.putExtras((Bundle) var);
        } else {
            intent.putExtra(EXTRAS, new Gson().toJson(var));
        }
    }

    /**
     * The result comes back under COMMON_REQUEST.
     */
    public void openActivity(Object var, Class _class) {
        startActivityForResult(createIntent(var, _class), COMMON_REQUEST);
    }

    public void openActivity(Object var, Class _class, int requestCode) {
        startActivityForResult(createIntent(var, _class), requestCode);
    }

    /**
     * showRemove lets a chooser screen offer removing the current choice.
     */
    public void openActivity(Object var, Class _class, int requestCode, boolean showRemove) {
        Intent intent = createIntent(var, _class);
        intent.putExtra("showRemove", showRemove);
        startActivityForResult(intent, requestCode);
    }

    public void openActivity(Class _class) {
        startActivity(new Intent(this, _class));
    }

    public void openActivity(Class _class, Bundle extras) {
        Intent intent = new Intent(this, _class);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * Opens the screen as the root of a new task, so Back does not return to any earlier screen.
     */
    public void openActivityStartNew(Object var, Class _class) {
        Intent intent = createIntent(var, _class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void openNewActivity(Class _class) {
        Intent intent = new Intent(this, _class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void openNewActivity(Class _class, Bundle extras) {
        Intent intent = new Intent(this, _class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(extras);
        startActivity(intent);
    }

    public void openActivityForResult(Class _class, int requestCode) {
        startActivityForResult(new Intent(this, _class), requestCode);
    }

    public void openActivityForResult(Class _class, int requestCode, Bundle extras) {
        Intent intent = new Intent(this, _class);
        intent.putExtras(extras);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Starts an intent built by the caller, adding var as the "extras" JSON.
     */
    public void openActivityWithOutSideIntent(Object var, Intent intent) {
        putExtra(intent, var);
        startActivityForResult(intent, COMMON_REQUEST);
    }

    /**
     * Hands a finished result on to the caller and closes, so a RESULT_OK under COMMON_REQUEST
     * unwinds every screen opened with openActivity down to the first one.
     */
    public void finishUntilLastActivity(int requestCode, int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) {
            storageDir = getFilesDir();
        }
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Lets the camera write a full-size photo to a new file (mCurrentPhotoPath); the result comes
     * back under REQUEST_IMAGE_CAPTURE.
     */
    public void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) == null) {
            TorlaZoUtil.showLogError("No camera app to take the picture");
            return;
        }
        File photoFile;
        try {
            photoFile = createImageFile();
        } catch (IOException e) {
            TorlaZoUtil.showLogError("createImageFile: " + e);
            return;
        }
        Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
    }

    /**
     * Shows llConnectionState, where the layout has one, while the device is offline.
     */
    private final DetectConnectionReceiver detectConnectionReceiver = new DetectConnectionReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            View connectionState = findViewById(R.id.llConnectionState);
            if (connectionState != null) {
                boolean isConnected = SharedPreferencesProvider.getInstance().isConnected(context);
                connectionState.setVisibility(isConnected ? View.GONE : View.VISIBLE);
            }
        }
    };
}
