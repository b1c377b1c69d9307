/*
 * Shows the app version on an about screen. When the launch arguments arrive it inflates the
 * layout, reads the package's versionName, falling back to "-" if that lookup fails, and writes
 * the label, the version and the fixed "(200)" suffix into tvVersionTorlazo. For a versionName of
 * "1.4" the text is the label followed by "1.4(200)".
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;

public class SettingAboutTorlazoActivity extends TorlaZoActivity {

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object args) {
        setContentView(R.layout.activity_setting_about_torlazo);
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = (packageInfo != null)? packageInfo.versionName : "-";
        TextView tvVersionTorlazo=(TextView)findViewById(R.id.tvVersionTorlazo);
        tvVersionTorlazo.setText(getResources().getString(R.string.label_hellobillversion)+versionName+"(200)");
    }
}
