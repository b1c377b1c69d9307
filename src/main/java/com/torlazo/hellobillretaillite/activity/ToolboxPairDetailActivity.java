/*
 * Pairs the app with a device found elsewhere, taking its name, address and optional password from
 * intent extras. The pair button is enabled only when an address is present. A click sends the
 * address, the typed password and the display type for the spinner's position. The isPairing flag
 * blocks repeat clicks until a callback arrives. A response with no errors shows a success dialog
 * and asynchronously stores a new PairDevice with the returned token and default settings JSON for
 * the chosen display type. Error responses, null responses, exceptions and transport failures each
 * show a dialog and clear the progress UI.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.response.ParamPairResponse;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.setting.CustomerDisplaySetting;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.setting.KatalogDisplaySetting;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.setting.MiniKitchenDisplaySetting;
import com.torlazo.hellobillretaillite.realm.schema.PairDevice;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ToolboxPairDetailActivity extends TorlaZoActivity implements ToolboxDriver.PairCallback {
    TextView tv_title;
    EditText tv_password;
    Spinner sp_pairas;
    LinearLayout btn_pair;
    PageHeader pageHeader;
    String DeviceName, IPAddress, Password;
    /**
     * Indexed by the spinner's selected position, and both the request and the stored record use
     * the same string. The adapter built below offers only position 0, CUSTOMER_DISPLAY.
     */
    String[] displayAs = {"CUSTOMER_DISPLAY", "KATALOG_DISPLAY", "MINI_KITCHEN_DISPLAY"};
    ToolboxDriver toolboxDriver;
    ProgressDialog progressDialog;
    /**
     * Set when a request goes out and cleared in onGetPairResponse or pairFailed, so at most one
     * pair request runs at a time from this screen.
     */
    Boolean isPairing = false;
    ProgressBar pbPair;


    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object extra) {
        setContentView(R.layout.activity_toolbox_pair_detail);
        DeviceName = getIntent().getStringExtra("DeviceName");
        IPAddress = getIntent().getStringExtra("IPAddress");
        Password = getIntent().getStringExtra("Password");
        tv_title = findViewById(R.id.tv_title);
        sp_pairas = findViewById(R.id.sp_pairas);
        tv_password = findViewById(R.id.ed_password);
        btn_pair = findViewById(R.id.btn_pair);
        pageHeader = findViewById(R.id.pageHeader);
        pbPair = findViewById(R.id.pbPairing);
        pageHeader.setRightButtonVisible(false);
        progressDialog = new ProgressDialog(this);
        if (DeviceName != null) {
            // The name must have at least 22 characters, because the title and the stored toolbox
            // name both drop the first 22. A 30-character name leaves its last 8.
            tv_title.setText("Pairing With " + DeviceName.substring(22, DeviceName.length()));
        }
        if (Password != null) tv_password.setText(Password);
        // Without an address there is nothing to pair with, so the button stays disabled.
        if (IPAddress == null) btn_pair.setEnabled(false);
        else btn_pair.setEnabled(true);

        toolboxDriver = new ToolboxDriver(getApplicationContext(), this);
        btn_pair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPairing) {
                    toolboxDriver.pairDevice(IPAddress, tv_password.getText().toString(), displayAs[sp_pairas.getSelectedItemPosition()]);
                    pbPair.setVisibility(View.VISIBLE);
                    progressDialog.setMessage("Pairing Device....");
                    progressDialog.show();
                    isPairing = true;
                }
            }
        });
        // Only one entry is added, so position 0 is the only selectable index into displayAs.
        List<String> spinnerArray = new ArrayList<String>();
        spinnerArray.add("Customer Display");
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArray);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_pairas.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * OK in the success dialog goes back. Meanwhile, the branch on spinner position picks which
     * default settings object is serialized with Gson into the new record.
     */
    private void pairSuccess (final ParamPairResponse paramPairResponse) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Confirmation");
        alertDialog.setMessage("Pair Toolbox Success");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                onBackPressed();
            }
        });
        alertDialog.show();
        if (progressDialog.isShowing()) progressDialog.dismiss();
        final Gson gson = new Gson();
        if (sp_pairas.getSelectedItemPosition() == 0) {
            final CustomerDisplaySetting customerDisplaySetting = new CustomerDisplaySetting();
            customerDisplaySetting.EMAIL_RECEIPT = true;
            customerDisplaySetting.RATING_BAR = true;
            customerDisplaySetting.SWITCH_DISPLAY_POSITION = false;
            customerDisplaySetting.THEME_COLOR = "d24f4f";
            customerDisplaySetting.SLIDE_SHOW = new ArrayList<>();
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The primary key is a fresh random UUID, so each successful pairing adds a
                    // new row rather than updating an earlier one for the same device.
                    PairDevice pairDevice = realm.createObject(PairDevice.class, UUID.randomUUID().toString());
                    pairDevice.setConnected(true);
                    pairDevice.setToolboxName(DeviceName.substring(22, DeviceName.length()));
                    pairDevice.setToolboxType(displayAs[sp_pairas.getSelectedItemPosition()]);
                    pairDevice.setToolboxAddr("http://"+IPAddress.replaceAll("/", ""));
                    // The expiry and pair date both come from DateHelper.getDateTime() at pairing
                    // time.
                    pairDevice.setToolboxExpiredDate(DateHelper.getDateTime());
                    pairDevice.setToolboxPairDate(DateHelper.getDateTime());
                    pairDevice.setToolboxPassword(tv_password.getText().toString());
                    pairDevice.setToolboxToken(paramPairResponse.TOKEN);
                    pairDevice.setToolboxSetting(gson.toJson(customerDisplaySetting));
                }
            });
        } else if (sp_pairas.getSelectedItemPosition() == 1) {
            final KatalogDisplaySetting katalogDisplaySetting = new KatalogDisplaySetting();
            katalogDisplaySetting.TITLE = "Menu";
            katalogDisplaySetting.THEME_COLOR = "d24f4f";
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    PairDevice pairDevice = realm.createObject(PairDevice.class, UUID.randomUUID().toString());
                    pairDevice.setConnected(true);
                    pairDevice.setToolboxName(DeviceName.substring(22, DeviceName.length()));
                    pairDevice.setToolboxType(displayAs[sp_pairas.getSelectedItemPosition()]);
                    pairDevice.setToolboxAddr("http://"+IPAddress.replaceAll("/", ""));
                    pairDevice.setToolboxExpiredDate(DateHelper.getDateTime());
                    pairDevice.setToolboxPairDate(DateHelper.getDateTime());
                    pairDevice.setToolboxPassword(tv_password.getText().toString());
                    pairDevice.setToolboxToken(paramPairResponse.TOKEN);
                    pairDevice.setToolboxSetting(gson.toJson(katalogDisplaySetting));
                }
            });
        } else {
            final MiniKitchenDisplaySetting miniKitchenDisplaySetting = new MiniKitchenDisplaySetting();
            miniKitchenDisplaySetting.THEME_COLOR = "d24f4f";
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    PairDevice pairDevice = realm.createObject(PairDevice.class, UUID.randomUUID().toString());
                    pairDevice.setConnected(true);
                    pairDevice.setToolboxName(DeviceName.substring(22, DeviceName.length()));
                    pairDevice.setToolboxType(displayAs[sp_pairas.getSelectedItemPosition()]);
                    pairDevice.setToolboxAddr("http://"+IPAddress.replaceAll("/", ""));
                    pairDevice.setToolboxExpiredDate(DateHelper.getDateTime());
                    pairDevice.setToolboxPairDate(DateHelper.getDateTime());
                    pairDevice.setToolboxPassword(tv_password.getText().toString());
                    pairDevice.setToolboxToken(paramPairResponse.TOKEN);
                    pairDevice.setToolboxSetting(gson.toJson(miniKitchenDisplaySetting));
                }
            });
        }
    }

    /**
     * Only the first error's ID is shown. The pairing flag and progress bar were already reset by
     * onGetPairResponse.
     */
    private void pairError (ParamPairResponse paramPairResponse) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Confirmation");
        // An empty or null ERROR list throws here, and that is caught in onGetPairResponse and
        // reported through pairFailed().
        alertDialog.setMessage(paramPairResponse.ERROR.get(0).ID);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * This overload is for a null response or an exception, and shows a fixed message.
     */
    private void pairFailed () {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Confirmation");
        alertDialog.setMessage("Pair Toolbox Failed!");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        if (progressDialog.isShowing()) progressDialog.dismiss();
        pbPair.setVisibility(View.GONE);
        isPairing = false;
    }

    /**
     * This overload shows the driver's own failure text from onFailedPairResponse.
     */
    private void pairFailed (String mssg) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Confirmation");
        alertDialog.setMessage(mssg);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        if (progressDialog.isShowing()) progressDialog.dismiss();
        pbPair.setVisibility(View.GONE);
        isPairing = false;
    }

    @Override
    public void onGetPairResponse(ParamPairResponse paramResponse) {
        // Reset before branching, so the button works again whatever the outcome.
        pbPair.setVisibility(View.GONE);
        isPairing = false;
        if (paramResponse != null) {
            // Exceptions from pairSuccess or pairError, such as a null ERROR list, are turned into
            // the generic failure dialog.
            try {
                if (paramResponse.ERROR.size() == 0) {
                    pairSuccess(paramResponse);
                } else {
                    pairError(paramResponse);
                }
            } catch (Exception e) {
                e.printStackTrace();
                pairFailed();
            }
        } else {
            pairFailed();
        }
    }

    @Override
    public void onFailedPairResponse(String mssg) {
        pairFailed(mssg);
    }


}
