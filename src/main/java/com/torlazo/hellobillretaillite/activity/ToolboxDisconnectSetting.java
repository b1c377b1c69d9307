/*
 * Sets up a screen for a paired device. It loads the layout, reads the "id" extra and looks up the
 * PairDevice whose localID matches. It also creates a Gson, a progress dialog and a ToolboxDriver,
 * and keeps them all in fields for later use. Everything happens in receiveArgs.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.ProgressDialog;
import android.widget.Button;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.realm.schema.PairDevice;

public class ToolboxDisconnectSetting extends TorlaZoActivity {
    String id;
    Button btn_take_ownership;
    ToolboxDriver toolboxDriver;
    Gson gson;
    PairDevice pairDevice;
    ProgressDialog progressDialog;

    @Override
    protected void receiveArgs(Object args) {
        setContentView(R.layout.activity_toolbox_disconnect_setting);
        btn_take_ownership = findViewById(R.id.btn_take_ownership);
        gson = new Gson();
        progressDialog = new ProgressDialog(this);
        // Yields null when the intent carries no "id" extra.
        id = getIntent().getStringExtra("id");
        // realm comes from the TorlaZoActivity base. Realm's findFirst returns null when no
        // PairDevice has this localID, so pairDevice may be null.
        pairDevice = realm.where(PairDevice.class).equalTo("localID", id).findFirst();
        toolboxDriver = new ToolboxDriver(getApplicationContext());
    }

    @Override
    protected Class getExtraClass() {
        return String.class;
    }
}
