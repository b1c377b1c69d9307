/*
 * Detail screen for one mobile POS terminal received as a DtbMPOST extra. It starts the PCL
 * service from PCLCommonActivity and connects to the terminal by its device address. The buttons
 * run a terminal-info check on a background task, or open PCLActivity for a settlement or
 * last-transaction request and show the returned text. Back navigation and onDestroy release the
 * service, and stop it when mReleaseService is 1, which onResume sets.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.PCLCommonActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.globalconstanta.PCLConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbMPOST;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

public class MPosDetailActivity extends PCLCommonActivity implements View.OnClickListener {

    private PageHeader pageHeader;
    private TextView tvResult;
    private Button btnTestConnection;
    private Button btnSettlement;

    private Button btnLastTranscation;

    private DtbMPOST dtbMPOST;


    @Override
    protected void onPclServiceConnected() {
        TorlaZoUtil.showToast(this, "Pcl service connected");
    }

    @Override
    protected Class getExtraClass() {
        return DtbMPOST.class;
    }

    @Override
    protected void receiveArgs(Object extras) {
        setContentView(R.layout.activity_setting_mpost_detail);

        // Must be assigned before findView, which reads the device name for the header title, and
        // before connectByName uses the address.
        dtbMPOST = (DtbMPOST) extras;

        findView();
        initServicePCL();
        connectByName(dtbMPOST.getDevice_address());

        // Back press releases the service and stops it only when mReleaseService is 1, then
        // finishes.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                releaseService();
                if (mReleaseService == 1) {
                    stopPclService();
                }
                finish();
            }
        });
    }

    public void findView() {
        pageHeader = findViewById(R.id.pageHeader);
        tvResult = findViewById(R.id.tvResult);
        btnTestConnection = findViewById(R.id.btnTestConnection);
        btnSettlement = findViewById(R.id.btnSettlement);
        btnLastTranscation = findViewById(R.id.btnLastTranscation);

        pageHeader.setTitle("" + dtbMPOST.getDevice_name());

        btnTestConnection.setOnClickListener(this);
        btnSettlement.setOnClickListener(this);
        btnLastTranscation.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Test connection fetches terminal info when already connected; otherwise it shows
        // "not_connected" and retries the connection to the same address, so a second tap can
        // succeed.
        if (id == R.id.btnLastTranscation) {
            requestPCL(PCLConstant.REQUEST_TYPE_PDA_RQ_LAST_TXN_CHECK);
        } else if (id == R.id.btnSettlement) {
            requestPCL(PCLConstant.REQUEST_TYPE_PDA_RQ_CLEARING);
        } else if (id == R.id.btnTestConnection) {
            if (isCompanionConnected()) {
                new GetTermInfoTask().execute();
            } else {
                tvResult.setText("not_connected");
                connectByName(dtbMPOST.getDevice_address());
            }
        }
    }

    public void requestPCL(int type) {
        // Without a live companion connection no request screen is opened and only a toast is
        // shown.
        if (!isCompanionConnected()) {
            TorlaZoUtil.showToast(this, "PCL not connected");
            return;
        }

        // Gson turns null into the string "null", so PCLActivity receives that literal as its
        // extras.
        String data = new Gson().toJson(null);
        Intent intent = new Intent(getApplicationContext(), PCLActivity.class);
        intent.putExtra("extras", data);
        intent.putExtra("address_pcl", dtbMPOST.getDevice_address());
        intent.putExtra("request_type", type);
        // PCLActivity gets the terminal address and the request type; its reply comes back in
        // onActivityResult under COMMON_REQUEST.
        startActivityForResult(intent, COMMON_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only a successful COMMON_REQUEST reply is shown, read from the "data" extra; cancelled
        // or other results leave the text unchanged.
        if (resultCode == RESULT_OK && requestCode == COMMON_REQUEST) {
            tvResult.setText("LAST TRANSCATION\n" + data.getExtras().getString("data"));
        }
    }

    /**
     * Service state changes and barcode events are ignored on this screen.
     */
    @Override
    public void onStateChanged(String stateLabel) {

    }

    @Override
    public void onBarCodeReceived(String barcodeStr, int length) {

    }

    @Override
    public void onBarCodeClosed() {

    }

    /**
     * Runs getTermInfo off the main thread; on true, SN and PN are printed as 8-digit, zero-padded
     * lowercase hex, so an SN of 0x1A2B shows as "00001a2b". On false the text is left as it was.
     */
    class GetTermInfoTask extends AsyncTask< Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground( Void... v) {
            return getTermInfo();
        }

        @Override
        protected void onPostExecute( Boolean result)
        {
            if(result) {
                tvResult.setText(String.format("SN: %08x / PN: %08x", SN, PN));
            }
        }
    }

    @Override
    protected void onResume() {
        // Set to 1 on every resume, so back press and onDestroy stop the PCL service unless
        // something changes it afterwards.
        mReleaseService = 1;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        releaseService();
        if (mReleaseService == 1) {
            TorlaZoUtil.showToast(this, "MPosDetailActivity onDestroy  stopPclService");
            stopPclService();
        }
        super.onDestroy();
    }

}
