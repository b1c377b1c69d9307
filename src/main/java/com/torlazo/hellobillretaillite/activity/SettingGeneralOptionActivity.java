/*
 * Shows read-only device details: the Android code name, brand, model, available RAM, installed
 * package size, free external storage, last sync and device identifier. receiveArgs inflates the
 * layout, findViews caches the text views, and setContent fills them once; nothing is refreshed
 * afterwards. Byte counts are formatted by readableFileSize.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.lang.reflect.Field;
import java.text.DecimalFormat;

public class SettingGeneralOptionActivity extends TorlaZoActivity {

    private PageHeader pageHeader;

    private TextView tvAndroidVersion;
    private TextView tvDeviceName;
    private TextView tvDeviceType;
    private TextView tvRam;
    private TextView tvStorageUsed;
    private TextView tvStorageFree;
    private TextView tvLastSync;
    private TextView tvDeviceId;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }


    @Override
    protected void receiveArgs(Object extra) {
        setContentView(R.layout.activity_setting_general_option);
        findViews();
        setContent();
    }

    private void findViews() {
        pageHeader          = (PageHeader) findViewById(R.id.pageHeader);

        tvAndroidVersion   = (TextView) findViewById(R.id.tvAndroidVersion);
        tvDeviceName = (TextView) findViewById(R.id.tvDeviceName);
        tvDeviceType     = (TextView) findViewById(R.id.tvDeviceType);
        tvRam       = (TextView) findViewById(R.id.tvRam);
        tvStorageUsed        = (TextView) findViewById(R.id.tvStorageUsed);
        tvStorageFree        = (TextView) findViewById(R.id.tvStorageFree);
        tvLastSync        = (TextView) findViewById(R.id.tvLastSync);
        tvDeviceId        = (TextView) findViewById(R.id.tvDeviceId);
    }

    public void setContent(){
        tvAndroidVersion.setText("" + getOSAndroid());
        tvDeviceName.setText("" + Build.BRAND);
        tvDeviceType.setText("" + Build.MODEL);

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        // availMem is the memory the system reports as currently available, not the device's total
        // RAM.
        tvRam.setText("" + readableFileSize(mi.availMem));
        try {
            tvStorageUsed.setText("" + readableFileSize(TorlaZoUtil.getApkSize(this, getPackageName())));
        } catch (PackageManager.NameNotFoundException pe) {
            // If the package cannot be found, "N/A" is shown in place of a size.
            tvStorageUsed.setText("N/A");
        }

        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Both getters return int, so the cast to long before multiplying keeps large volumes from
        // overflowing. The product covers the available blocks of the external storage volume.
        long bytesAvailable = (long) stat.getBlockSize() * stat.getAvailableBlocks();
        tvStorageFree.setText("" + readableFileSize(bytesAvailable));

        tvLastSync.setText("" + SharedPreferencesProvider.getInstance().getLastSync(this));
        tvDeviceId.setText("" + SharedPreferencesProvider.getInstance().getIdentifier(this));

    }

    /**
     * Picks the unit from the base-1024 logarithm, then divides by that power. For example, 1536
     * gives log1024 ≈ 1.06, so the group is 1, and 1536 / 1024 prints as "1.5 kB". Zero or
     * negative sizes return "0".
     */
    public static String readableFileSize(long size) {
        if(size <= 0) return "0";
        final String[] units = new String[] { "B", "kB", "MB", "GB", "TB" };
        int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Returns the name of the first VERSION_CODES field whose value equals SDK_INT. If none
     * matches, it returns the name of the last field checked, or an empty string when there are no
     * fields.
     */
    public String getOSAndroid() {
        String apiVersion = Build.VERSION.RELEASE;
        String codeName = "";
        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            codeName = field.getName();
            int fieldValue = -1;
            try {
                // These fields are static, so the object argument is ignored; if a read fails, the
                // value stays -1 and never matches.
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            if (fieldValue == Build.VERSION.SDK_INT) {
                break;
            }
        }
        return codeName;
    }
}
