/*
 * Settings screen for mPOS devices, built on the PCL service handling of PCLCommonActivity.
 * receiveArgs inflates the layout, starts the service with initServicePCL and lists devices.
 * listDevice empties the list container and shows a "no_paired_device" toast, and each
 * createListPcl call adds one row that opens MPosDetailActivity when tapped. When the service
 * connects, devices are listed again and the service is released; it is stopped as well when
 * mReleaseService is 1, which onResume sets. onDestroy repeats the release-and-stop step, and the
 * barcode and state callbacks do nothing here.
 */
package com.torlazo.hellobillretaillite.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.PCLCommonActivity;
import com.torlazo.hellobillretaillite.customview.view.MPOSChildView;
import com.torlazo.hellobillretaillite.greendao.model.DtbMPOST;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

public class SettingMPostActivity extends PCLCommonActivity {

    private LinearLayout llParentMPOSList;

    @Override
    public void onBarCodeReceived(String s, int i) {

    }

    @Override
    public void onBarCodeClosed() {

    }

    @Override
    public void onStateChanged(String state) {

    }

    @Override
    protected void onPclServiceConnected() {
        TorlaZoUtil.showToast(SettingMPostActivity.this, "Pcl service connected");
        listDevice();
        releaseService();

        // The service is stopped only after onResume has set the flag to 1.
        if (mReleaseService == 1) {
            stopPclService();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TorlaZoUtil.showLog("di dlm settingmpos");
        super.onCreate(savedInstanceState);

    }

    @Override
    protected Class getExtraClass() {
        return null;
    }

    @Override
    protected void receiveArgs(Object obj) {
        setContentView(R.layout.activity_setting_mpost);
        llParentMPOSList = (LinearLayout) findViewById(R.id.llParentMPOSList);

        initServicePCL();
        listDevice();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // With this flag set, a later connection or onDestroy also stops the PCL service.
        mReleaseService = 1;
        listDevice();
    }

    public void listDevice() {
        // removeAllViewsInLayout removes the rows without requesting a new layout pass; after it
        // the toast always appears.
        llParentMPOSList.removeAllViewsInLayout();

        Toast.makeText(SettingMPostActivity.this, "no_paired_device", Toast.LENGTH_LONG).show();
    }

    public void createListPcl(DtbMPOST mpost) {
        // The row is final so that the click listener can read back the DtbMPOST it holds.
        final MPOSChildView mposChildView = new MPOSChildView(this);
        mposChildView.setData(mpost);
        mposChildView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen with the DtbMPOST held by this row.
                openActivity(mposChildView.getData(), MPosDetailActivity.class);
            }
        });

        llParentMPOSList.addView(mposChildView);
    }


    @Override
    protected void onDestroy() {
        // The service is released before the flag is checked, so it is released on every destroy,
        // whether or not it is then stopped.
        releaseService();

        if (mReleaseService == 1) {
            TorlaZoUtil.showToast(SettingMPostActivity.this, " SettingMPostActivity onDestroy  stopPclService");
            stopPclService();
        }
        super.onDestroy();
    }
}
