/*
 * Settings screen that switches landscape mode with a forced logout, test-fires the cash drawer of
 * the selected printer, and opens the other settings screens through public methods that take a
 * View. The drawer test runs as a callback chain. The click handler checks Wi-Fi or Bluetooth, and
 * doTriggerCashDrawer builds a PrinterDriver and connects on a worker thread. Then
 * onPrinterConnect sends the data, onPrinterDataSend disconnects, and onPrinterDisconnect reports
 * the result. The printer, printerDriver and isOnProgress fields are shared along that chain, and
 * isOnProgress stops a second trigger from starting while one is running.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.globalconstanta.PCLConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.SettingAdvancedSecurityActivity;
import com.torlazo.hellobillretaillite.refactored.syncdata.SyncDataActivity;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.test.SSTestApp;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import id.torlazo.printerdriver.PrinterDriver;

public class SettingActivity extends TorlaZoServiceActivity implements PrinterDriver.Callback {

    private Switch tb_tablet;
    private LinearLayout btn_tablet, btn_trigger_drawer, paymentMethod;

    /**
     * Landscape mode as read when the screen is built; the switch listener compares each new state
     * against it to decide whether a confirmation is needed.
     */
    Boolean stateSwitch = false;

    /**
     * Replaced on every drawer trigger with the printer whose local id is currently selected, so
     * the callbacks always act on the latest driver.
     */
    DtbPrinter printer;
    PrinterDriver printerDriver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initServiceWithDialog();
    }

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object extras) {
        // The layout is built here rather than in onCreate, so every view lookup below happens
        // only once the arguments are received.
        setContentView(R.layout.activity_setting);

        tb_tablet = (Switch) findViewById(R.id.tb_tablet);
        btn_tablet = (LinearLayout) findViewById(R.id.btn_tablet);
        btn_trigger_drawer = (LinearLayout) findViewById(R.id.btn_trigger_drawer);
        paymentMethod = (LinearLayout) findViewById(R.id.paymentMethodList);

        // The payment method row stays hidden; paymentMethod.GONE is simply View.GONE reached
        // through the instance.
        paymentMethod.setVisibility(paymentMethod.GONE);

        // The switch is set before its listener is attached, so restoring the saved mode does not
        // raise the logout dialog.
        if(SettingPreferenceProvider.getInstance().getLandscapeMode(getApplicationContext()) == true){
            tb_tablet.setChecked(true);
            stateSwitch = true;
        }

        btn_tablet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the whole row toggles the switch, which fires the change listener, so
                // the row and the switch share one confirmation path.
                tb_tablet.toggle();
            }
        });

        tb_tablet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // (!stateSwitch) == b is true only when b differs from the loaded mode. For
                // example, if the mode loaded as true and the user unchecks, b is false and the
                // dialog is shown.
                if(!stateSwitch == b){
                    AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);

                    builder.setMessage("We have to log you out to change the mode. Are you sure?")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Save the new mode, clear the stored PIN and open PinActivity
                                    // as a fresh start, so the user signs in again under the new
                                    // orientation.
                                    SettingPreferenceProvider.getInstance().setLandscapeMode(getApplicationContext(), b);

                                    SharedPreferencesProvider.getInstance().setPinUser(getApplicationContext(), "");
                                    SettingActivity.this.openActivityStartNew("", PinActivity.class);
                                    finish();
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Reverting to !b fires the listener again with the loaded
                                    // state, which equals stateSwitch, so no second dialog
                                    // appears.
                                    tb_tablet.setChecked(!b);
                                }
                            });


                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });


        btn_trigger_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The selection is read again on each click, so a printer chosen in another screen
                // since this one opened is used.
                String printerSelectedLocalId = SettingPreferenceProvider.getInstance().getSelectedPrinterLocalID(SettingActivity.this);
                printer = UtilDatas.getOnePrinterByLocalId(getApplicationContext(), printerSelectedLocalId);

                if (printer != null) {
                    // A non-empty, valid IP address marks a network printer that needs Wi-Fi;
                    // anything else is handled as a Bluetooth printer.
                    if (printer.getIPAddress().length() > 0 && TorlaZoUtil.isIpAddress(printer.getIPAddress())) {
                        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

                        if (!wm.isWifiEnabled()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
                            builder.setTitle("Activate Wifi");
                            builder.setMessage("Turn On wifi to use printer");

                            final WifiManager finalWm = wm;
                            builder.setPositiveButton("Turn On", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int button) {
                                    finalWm.setWifiEnabled(true);
                                    // Passing true makes the worker thread wait one second before
                                    // connecting, right after the radio was asked to turn on.
                                    doTriggerCashDrawer(true);
                                }
                            });
                            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int button) {

                                }
                            });
                            builder.show();
                        } else {
                            doTriggerCashDrawer(false);
                        }
                    } else {
                        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();

                        if(!ba.isEnabled()){
                            AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
                            builder.setTitle("Activate Bluetooth");
                            builder.setMessage("Turn On Bluetooth to use printer");
                            builder.setPositiveButton("Turn On", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int button) {
                                    ba.enable();
                                    doTriggerCashDrawer(true);
                                }
                            });
                            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int button) {

                                }
                            });
                            builder.show();
                        } else {
                            doTriggerCashDrawer(false);
                        }
                    }
                } else {
                    // With no printer selected, doTriggerCashDrawer shows the no-printer dialog
                    // instead of connecting.
                    doTriggerCashDrawer(false);
                }

            }
        });

        // This driver is built up front, but each drawer trigger replaces it with a new one.
        String printerSelectedLocalId = SettingPreferenceProvider.getInstance().getSelectedPrinterLocalID(this);
        printer = UtilDatas.getOnePrinterByLocalId(getApplicationContext(), printerSelectedLocalId);
        if (printer != null) {
            printerDriver = new PrinterDriver(
                    getApplicationContext(),
                    printer.getPrinterTypeID(),
                    printer.getIPAddress(),
                    SharedPreferencesProvider.getInstance().getImageNewMethod(this),
                    this);
        }
    }

    /**
     * Builds a new driver for the selected printer, queues the drawer kick, and starts the
     * connection; the result arrives through the callbacks below. When delay is true the worker
     * sleeps 1000 ms before calling connect.
     */
    public void doTriggerCashDrawer(final boolean delay) {
        String printerSelectedLocalId = SettingPreferenceProvider.getInstance().getSelectedPrinterLocalID(this);
        printer = UtilDatas.getOnePrinterByLocalId(getApplicationContext(), printerSelectedLocalId);

        if (printer != null) {
            // Repeated taps are ignored while isOnProgress is set; it is cleared again by an error
            // in onPrinterConnect or by onPrinterDisconnect.
            if(printer!= null && isOnProgress == false){
                isOnProgress = true;
                this.showLoadingDialog("Trigger Cash Drawer...");
                this.printerDriver = new PrinterDriver(
                        getApplicationContext(),
                        printer.getPrinterTypeID(),
                        printer.getIPAddress(),
                        SharedPreferencesProvider.getInstance().getImageNewMethod(this),
                        this);

                printerDriver.initPrinter();

                // Brands in PRINTER_BRAND_NEED_CONNECT_FIRST get the clear and kick only after
                // connecting, in onPrinterConnect; all other brands are buffered here, before the
                // connection.
                if (!PrinterDriver.PRINTER_BRAND_NEED_CONNECT_FIRST.contains(printerDriver.printerBrand)) {
                    printerDriver.clearBuffer();
                    printerDriver.kickDrawer();
                }

                // connect runs off the UI thread, which is why the callbacks post their dialogs
                // with runOnUiThread.
                new Thread(new Runnable() {
                    synchronized public void run() {
                        if(delay){
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        printerDriver.connect();
                    }
                }).start();
            }
        } else {
            // The confirm button opens the printer settings screen from this package so that a
            // printer can be chosen.
            TorlaZoUtil.createDialog(
                    this,
                    getResources().getString(R.string.label_confirmation),
                    getResources().getString(R.string.label_message_noprinter),
                    (di, which) -> openActivity("", SettingPrintersActivity.class)
                    ,null).show();
        }
    }

    /**
     * Asks for confirmation first; only the positive button dismisses the dialog and calls
     * doLogout.
     */
    public void logout(View view){
        DialogInterface.OnClickListener onClickButton = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                doLogout();
            }
        };

        TorlaZoUtil.createDialog(
                this,
                getResources().getString(R.string.label_confirmation),
                getResources().getString(R.string.label_message_logout),
                onClickButton,
                null).show();
    }

    public void doLogout(){
        // The logout itself is delegated to SyncDataActivity, which receives the argument
        // "LOGOUT".
        openActivity("LOGOUT", SyncDataActivity.class);
    }

    public void settlement(View view){
        Gson gson = new Gson();
        Intent intent = new Intent(this.getApplicationContext(), PCLActivity.class);

        String extrasParser = null;
        // Gson turns a null reference into the text "null", so that is what the extras value
        // carries.
        extrasParser = gson.toJson(extrasParser);
        intent.putExtra("extras", extrasParser);
        intent.putExtra("request_type", PCLConstant.REQUEST_TYPE_PDA_RQ_CLEARING);
        // The clearing request goes to PCLActivity, and its result returns under COMMON_REQUEST.
        this.startActivityForResult(intent, COMMON_REQUEST);
    }

    public void notImplemented(View view){
        TorlaZoUtil.showToast(this, "'Coming soon.");
    }

    public void generalOption(View view){
        openActivity("", SettingGeneralOptionActivity.class);
    }

    public void settingTaxNRounding(View view){
        openActivity("", SettingTaxNRoundingActivity.class);
    }

    public void mpostList(View view){
        openActivity("", SettingMPostActivity.class);
    }

    public void settingAboutTorlazo(View view){
        openActivity("", SettingAboutTorlazoActivity.class);
    }

    public void paymentMethodList(View view){
        openActivity("", PaymentMethodListActivity.class);
    }

    public void testCimb(View view){
        openActivity("", SSTestApp.class);
    }

    public void settingPrinters(View view){
        openActivity("", com.torlazo.hellobillretaillite.refactored.settings.printers.SettingPrintersActivity.class);
    }

    public void settingReceipt(View view){
        openActivity("", SettingReceiptActivity.class);
    }

    public void accountLicenseTorlazo(View view){
        openActivity("", HbAccountActivity.class);
    }

    public void settingConnectCFD(View view){
        openActivity("", ConnectCfdActivity.class);
    }

    public void settingBizkit(View view){
        openActivity("", ToolboxPairActivity.class);
    }

    public void generalSetting(View view){
        openActivity("", SettingGeneralSettingActivity.class);
    }

    public void advanceSecurity(View view) {
        openActivity("", SettingAdvancedSecurityActivity.class);
    }

    /**
     * On error, the loading dialog is closed and the flag is released so a new trigger can start.
     * On success, the buffered data is sent, which continues the chain in onPrinterDataSend.
     */
    @Override
    public void onPrinterConnect(String tag, Integer status) {
        if (status == PrinterDriver.ERROR) {
            hideLoadingDialog();
            isOnProgress = false;

            runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        TorlaZoUtil.createDialogInfo(
                                SettingActivity.this,
                                getResources().getString(R.string.label_confirmation),
                                "Failed to connect to printer !"
                        ).show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } else {
            // The connect-first brands get their drawer kick only now, after the connection is
            // open.
            if (PrinterDriver.PRINTER_BRAND_NEED_CONNECT_FIRST.contains(printerDriver.printerBrand)) {
                printerDriver.clearBuffer();
                printerDriver.kickDrawer();
            }

            printerDriver.sendData();
        }
    }

    @Override
    public void onPrinterDataSend(String tag, Integer status) {
        // Disconnects whatever the send status was; the outcome is reported in
        // onPrinterDisconnect.
        printerDriver.disconnect();
    }

    @Override
    public void onPrinterDisconnect(String tag, Integer status) {
        hideLoadingDialog();
        // The disconnect status alone decides which message the user sees.
        if (status == PrinterDriver.SUCCESS) {
            runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        TorlaZoUtil.createDialogInfo(
                                SettingActivity.this,
                                getResources().getString(R.string.label_confirmation),
                                "Trigger Drawer Success!"
                        ).show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        TorlaZoUtil.createDialogInfo(
                                SettingActivity.this,
                                getResources().getString(R.string.label_confirmation),
                                "Trigger Drawer Failed!"
                        ).show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
        // Released after either message, so the drawer can be triggered again.
        isOnProgress = false;
    }
}
