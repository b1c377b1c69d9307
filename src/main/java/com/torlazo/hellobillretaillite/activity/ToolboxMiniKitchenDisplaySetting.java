/*
 * Lets the user delete one paired device, identified by the intent's "id" extra, and keeps a
 * progress dialog up while ToolboxDriver sends the unpair request. The driver answers through
 * onGetUnpairResponse or onFailedUnpairResponse. A null response or one with an empty error list
 * removes the local PairDevice rows in an async Realm transaction and then finishes the activity.
 * Errors appear in a non-cancelable dialog, and the user can then force the same local removal
 * through the success path.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.response.ParamDefaultResponse;
import com.torlazo.hellobillretaillite.realm.schema.PairDevice;

import io.realm.Realm;

public class ToolboxMiniKitchenDisplaySetting extends TorlaZoActivity implements ToolboxDriver.UnpairCallback {
    ToolboxDriver toolboxDriver;
    Button btn_delete;
    String id;
    ProgressDialog progressDialog;
    PairDevice pairDevice;
    Gson gson;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object extra) {
        setContentView(R.layout.activity_toolbox_mini_kitchen_display_setting);
        gson = new Gson();
        progressDialog = new ProgressDialog(this);
        // The id comes from the "id" string extra, not from the extra object passed in. It keys
        // both the local Realm lookup and the unpair request.
        id = getIntent().getStringExtra("id");
        // Realm's findFirst returns null when no row has this localID, so pairDevice can be null.
        pairDevice = realm.where(PairDevice.class).equalTo("localID", id).findFirst();
        toolboxDriver = new ToolboxDriver(getApplicationContext(), this);
        btn_delete = findViewById(R.id.btn_delete);
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ToolboxMiniKitchenDisplaySetting.this);
                builder.setTitle("Confirm");
                builder.setMessage("Are you sure to delete license?");

                builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The request is sent before the progress dialog is shown, and its result
                        // arrives later through one of the UnpairCallback methods.
                        toolboxDriver.unpairDevice(id, realm);
                        progressDialog.setMessage("Unpairing Device...");
                        progressDialog.show();
                        dialog.dismiss();
                    }

                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a still-showing progress dialog from outliving the activity's
        // window.
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Also serves as the force-unpair path, so it removes the local record whether or not the
     * server confirmed the unpair.
     */
    private void onUnpairSuccess () {
        if (progressDialog.isShowing()) progressDialog.dismiss();
        // findAll removes every row with this localID, not just the first, so duplicate rows are
        // cleared together; finish runs only after the async transaction commits.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(PairDevice.class).equalTo("localID", id).findAll()
                        .deleteAllFromRealm();
            }

        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onGetUnpairResponse(ParamDefaultResponse paramResponse) {
        // A null response is treated like a clean success and removes the local record.
        if (paramResponse != null) {
            if (paramResponse.ERROR.size() == 0) {
                onUnpairSuccess();
            } else {
                // Joins the error entries with a blank line between them, so ["A", "B"] becomes
                // "A\n\nB" with no trailing separator.
                String mssg = "";
                for (int a = 0; a < paramResponse.ERROR.size(); a++) {
                    mssg = mssg + String.valueOf(paramResponse.ERROR.get(a));
                    if(a < paramResponse.ERROR.size() - 1)
                        mssg = mssg + "\n\n";
                }
                onUnpairFailed(mssg);
            }
        } else {
            onUnpairSuccess();
        }
    }

    @Override
    public void onFailedUnpairResponse(String mssg) {
        onUnpairFailed(mssg);
    }

    /**
     * The dialog is not cancelable, so its only exit is Ok, which always leads to the force-unpair
     * prompt.
     */
    private void onUnpairFailed (String mssg) {
        if (progressDialog.isShowing()) progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirmation");
        builder.setMessage(mssg);
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                askForForceUnpair();
            }
        });
        builder.show();
    }

    private void askForForceUnpair () {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirmation");
        builder.setMessage("We can't unpair the toolbox. Do you want to force unpair?");
        builder.setCancelable(false);
        builder.setPositiveButton("Unpair", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onUnpairSuccess();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancel leaves the local record in place and the activity open.
                return;
            }
        });
        builder.show();
    }
}
