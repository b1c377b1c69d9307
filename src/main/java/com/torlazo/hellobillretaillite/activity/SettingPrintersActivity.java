/*
 * Lets a user manage receipt printers and run a test print. The screen lists stored printers and
 * opens add and edit dialogs that check a name, a type and an address. It saves each entry with a
 * status taken from the user's permission and then starts a background sync; when the user type
 * has backend access, a long press deletes a printer. A test print fills PrinterSingleton with
 * fixed sample receipt data, writes it into a PrinterDriver buffer in printBillTest and connects
 * on a worker thread. It then moves through the driver's connect, send and disconnect callbacks,
 * which share isOnProgress, lastSendFailed and printerDriver. Header and footer images load
 * through Picasso into two targets, and a test is refused while either load is still pending.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.PrinterListAdapter;
import com.torlazo.hellobillretaillite.customview.dialog.CancelableProgressDialog;
import com.torlazo.hellobillretaillite.customview.page.PageDialogBtDeviceList;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterType;
import com.torlazo.hellobillretaillite.greendao.model.DtbUser;
import com.torlazo.hellobillretaillite.helper.DirectoryHelper;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.TorlaZoWorkManager;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.BluetoothSingleton;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;
import com.torlazo.hellobillretaillite.utils.UtilDatas;
import com.torlazo.hellobillretaillite.utils.printer.BluetoothPrinterUtility;
import com.torlazo.hellobillretaillite.utils.printer.PrinterCallback;
import com.torlazo.hellobillretaillite.utils.printer.PrintConstant;
import com.torlazo.hellobillretaillite.utils.printer.PrinterSingleton;
import com.torlazo.hellobillretaillite.utils.printer.WifiPrinterUtility;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import dagger.hilt.android.AndroidEntryPoint;
import id.torlazo.printerdriver.PrinterDriver;
import id.torlazo.printerdriver.PrinterPreferences;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Hilt injects postOfflineWorker through the generated superclass. The class listens to three
 * kinds of callbacks: PrinterCallback (onSuccess, onError) from the Bluetooth and Wi-Fi printer
 * utilities, PrinterDriver.Callback (connect, send, disconnect) from the test print, and cancel
 * from the cancelable progress dialog.
 */
@AndroidEntryPoint
public class SettingPrintersActivity extends Hilt_SettingPrintersActivity
        implements View.OnClickListener,
        PrinterCallback, CancelableProgressDialog.CancelCallback
        , PrinterDriver.Callback {

    /**
     * Parsed in receiveArgs from the JSON stored in shared preferences. Its name, address, contact
     * and email form the branch block of the sample receipt built in loadTestStructData.
     */
    private ResultLogin.Store.Branch branchChoosen ;


    /**
     * Shared holder of the receipt text blocks (branch, transaction, items, totals, payment).
     * loadTestStructData fills them and printBillTest reads them back in receipt order.
     */
    private PrinterSingleton printerSingleton;
    /**
     * The edit, add and delete flows update this adapter directly after writing to the database,
     * so the list is never reloaded from storage after bindViews.
     */
    private PrinterListAdapter adapter;


    private LinearLayout llChoosePrinter;
    LinearLayout btn_onConfirmation, btn_imagenewmethod;

    private RecyclerView rvPrintersList;
    private TextView tvChosenPrinter, tvNoPrinter;
    private PageHeader pageHeader;
    Switch tb_confirmation;
    Switch tb_imagenewmethod;
    private BluetoothPrinterUtility bluetoothPrint;
    private WifiPrinterUtility wifiPrint;
    /**
     * The printer whose local ID is saved as selected, looked up in receiveArgs; bluetoothPrint
     * overwrites it. The edit dialog works on a local of the same name, not on this field.
     */
    private DtbPrinter printer;
    private BluetoothAdapter ba;
    private BluetoothSingleton bs;
    /**
     * Set by headerTarget and footerTarget when Picasso delivers a bitmap; printBillTest adds each
     * image only when it is non-null.
     */
    Bitmap headerBitmap, footerBitmap;
    /**
     * loadHeaderBitmap and loadFooterBitmap stay true while an image load is pending, and
     * doPrintTest refuses to print while either is true. showN decides whether a newline follows
     * the enlarged total in printBillTest.
     */
    Boolean
            loadHeaderBitmap = false, loadFooterBitmap = false, showN = true;
    /**
     * Copies of the two switches' saved state, read once in bindViews; the switch listeners write
     * preferences directly and do not update these.
     */
    Boolean stateSwitch = false;
    /**
     * Set by every onPrinterDataSend so that onPrinterDisconnect, which comes later, can show
     * whether the data actually reached the printer.
     */
    Boolean lastSendFailed = false;
    Boolean stateSwitch2 = false;

    /**
     * Created in receiveArgs for the selected printer and replaced by a new instance on every
     * doPrintTest; the driver callbacks always act on whichever instance is current.
     */
    PrinterDriver printerDriver;

    /**
     * One dialog holding the bonded Bluetooth device list. The add and edit dialogs both refill it
     * and show it from their neutral button.
     */
    private Dialog btDialog;
    private PageDialogBtDeviceList pageDialogBtDeviceList;


    /**
     * The extra passed to this screen is read as a String; receiveArgs does not read it.
     */
    @Override
    protected Class getExtraClass() {return String.class;}

    @Override
    protected void receiveArgs(Object extra) {
        // The worker is registered before anything can call triggerPostOffline, which runs the
        // background sync through this same manager.
        TorlaZoWorkManager.INSTANCE.setPostOfflineWorker(postOfflineWorker);
        // The layout must be set before bindViews and loadDatafromPref look up views by ID.
        setContentView(R.layout.activity_settings_printer);
        initServiceWithDialogCancelable(this);

        // loadPrintTest readies the singleton for test printing; onDestroy reverses it with
        // clearPrintTest.
        printerSingleton = PrinterSingleton.getInstance();
        printerSingleton.loadPrintTest();

        // The branch is stored as a JSON string; it is read only later, when loadTestStructData
        // builds the sample receipt.
        branchChoosen = new Gson().fromJson(SharedPreferencesProvider.getInstance().getChoosenBranch(this), ResultLogin.Store.Branch.class);

        bs = BluetoothSingleton.getInstance(SettingPrintersActivity.this);
        ba = bs.getBluetoothAdapter();
        // When Bluetooth is off it is switched on here without a prompt. printTest still checks
        // the adapter again and asks before a Bluetooth test.
        if (!ba.isEnabled()) {
            ba.enable();
            TorlaZoUtil.showLog("bluetooth is active now mwahahaha");
        }
        // bindViews must run before loadDatafromPref, because the latter writes into
        // tvChosenPrinter.
        bindViews();
        loadDatafromPref();

        // Built once and reused for every paired-device pick, which is why each opening clears its
        // list first.
        btDialog = new Dialog(this, R.style.CustomProgressDialog);
        btDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        btDialog.setContentView(R.layout.dialog_bt_devicelist);

        try {
            // A missing image file only shows a toast; the rest of the screen keeps working.
            printerSingleton.loadImageHeadernFooter(this);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            TorlaZoUtil.showToast(this, "oops, bitmap header and footer failed to load");
        }


        // When no stored printer matches the saved ID, printerDriver stays null until the first
        // doPrintTest creates one.
        String localPrinterID = SettingPreferenceProvider.getInstance().getSelectedPrinterLocalID(this);
        printer = UtilDatas.getOnePrinterByLocalId(getApplicationContext(), localPrinterID);
            if (printer != null) {
                 printerDriver = new PrinterDriver(getApplicationContext(),
                         printer.getPrinterTypeID(),
                         printer.getIPAddress(),
                         SharedPreferencesProvider.getInstance().getImageNewMethod(this),
                         this);
            }

        // Each image setting is empty (no image), a URL, or a local file path.
        String headerImage = SettingPreferenceProvider.getInstance().getReceiptHeaderImage(getApplicationContext());
        String footerImage = SettingPreferenceProvider.getInstance().getReceiptFooterImage(getApplicationContext());

        // Any value containing http is loaded as a URL, and anything else as a file path. NO_CACHE
        // makes Picasso skip its memory cache, so a replaced image is read again rather than
        // reused.
        if (!headerImage.equalsIgnoreCase("")) {
            if (headerImage.contains("http")) // check to file from url or directory
                Picasso.get()
                        .load(headerImage)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(headerTarget);
            else {
                File file = new File(headerImage);
                Picasso.get()
                        .load(file)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(headerTarget);
            }
            // Raised after the load is started; headerTarget clears it on success or failure, and
            // doPrintTest waits for that.
            loadHeaderBitmap=true;
        }
        // Same rule for the footer: footerTarget clears loadFooterBitmap when its load ends either
        // way.
        if (!footerImage.equalsIgnoreCase("")) {
            if (footerImage.contains("http")) {
                Picasso.get()
                        .load(footerImage)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(footerTarget);
            } else {
                File file = new File(footerImage);
                Picasso.get()
                        .load(file)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(footerTarget);
            }
            loadFooterBitmap=true;
        }

    }


    /**
     * Wires the two preference switches, the printer list with its edit dialog, the header's add
     * action and the choose-printer row. The add and edit dialogs share one layout and the same
     * checks. They differ in whether a new DtbPrinter is created and appended, or the tapped one
     * is changed in place.
     */
    private void bindViews() {

        btn_onConfirmation = findViewById(R.id.btn_onConfirmation);
        tb_confirmation = findViewById(R.id.tb_disOnConfirmation);

        btn_imagenewmethod = findViewById(R.id.btn_imagenewmethod);
        tb_imagenewmethod = findViewById(R.id.tb_imagenewmethod);

        // The switches are set from saved preferences before their change listeners are attached,
        // so restoring the state does not write it back.
        if(SharedPreferencesProvider.getInstance().getDisconnectOnConfirmation(getApplicationContext())){
            tb_confirmation.setChecked(true);
            stateSwitch =true;
        }

        if(SharedPreferencesProvider.getInstance().getImageNewMethod(getApplicationContext())){
            tb_imagenewmethod.setChecked(true);
            stateSwitch2 =true;
        }

        // Tapping anywhere on the row toggles the switch, which fires its change listener and
        // saves the new value.
        btn_onConfirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tb_confirmation.toggle();
            }
        });

        btn_imagenewmethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tb_imagenewmethod.toggle();
            }
        });

        // Each change is saved at once; these two options have no separate save step.
        tb_confirmation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesProvider.getInstance().setDisconnectOnConfirmation(getApplicationContext(),isChecked);
            }
        });

        tb_imagenewmethod.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesProvider.getInstance().setImageNewMethod(getApplicationContext(),isChecked);
            }
        });


        pageHeader = findViewById(R.id.pageHeader);
        tvNoPrinter = findViewById(R.id.tvNoPrinter);
        llChoosePrinter = findViewById(R.id.llChoosePrinter);
        tvChosenPrinter = findViewById(R.id.tvChosenPrinter);
        rvPrintersList = findViewById(R.id.rvPrintersList);
        rvPrintersList.setLayoutManager(new LinearLayoutManager(this));

        // The list is loaded from the database once; later changes go through adapter methods.
        List<DtbPrinter> listPrinter = UtilDatas.getAllPrinter(getApplicationContext());
        adapter = new PrinterListAdapter(this, listPrinter);
        rvPrintersList.setAdapter(adapter);

        // A tap opens the edit dialog for that row, with the name, address and type filled in from
        // the stored printer.
        ItemClickSupport.addTo(rvPrintersList).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, final int position, View v) {
                // This local shadows the printer field. Edits apply to this object taken from the
                // adapter, which is then saved and refreshed at the same position.
                final DtbPrinter printer = adapter.getItem(position);
                TorlaZoUtil.showLog("printer type id:" + printer.getPrinterTypeID());

                View inflatedView = getLayoutInflater().inflate(R.layout.custom_dialog_createprinter, null, false);

                final Spinner spPrinterType = inflatedView.findViewById(R.id.spPrinterType);
                final TextView tvDialogTitle = inflatedView.findViewById(R.id.tvDialogTp);
                Button btnPrintTest = inflatedView.findViewById(R.id.btnPrintTest);
                final List<DtbPrinterType> printerTypeList = UtilDatas.getAllPrinterType(getApplicationContext());

                tvDialogTitle.setText(getString(R.string.label_edit_printer));

                // Spinner index 0 is a "choose printer" prompt, so type i sits at index i+1.
                // Example: types [A, B, C] give the list [prompt, A, B, C]; if the printer's type
                // is B (i = 1), savePosition is 2. With an empty type list, no prompt is added and
                // the spinner is empty.
                List<String> masterTypeNameList = new ArrayList<>();
                int savePosition = 0;
                for (int i = 0; i < printerTypeList.size(); i++) {
                    if (i == 0) {
                        masterTypeNameList.add(getResources().getString(R.string.label_chooseprinter));
                    }
                    masterTypeNameList.add(printerTypeList.get(i).getPrinterTypeName());
                    // The stored type ID is a string, so it is parsed to a Long before comparing
                    // with the type list's numeric ID.
                    if (printerTypeList.get(i).getPrinterTypeID() == Long.valueOf(printer.getPrinterTypeID())) {
                        savePosition = i + 1;
                    }
                }

                final EditText input_printername = inflatedView.findViewById(R.id.input_printername);
                final EditText input_macaddress = inflatedView.findViewById(R.id.input_macaddress);
                final TextInputLayout input_layout_macaddress = inflatedView.findViewById(R.id.input_layout_macaddress);

                input_printername.setText(printer.getPrinterName());
                // This field holds either a MAC address or an IP address, depending on the chosen
                // type; the hint below follows the type.
                input_macaddress.setText(printer.getIPAddress());

                final ArrayAdapter<String> masterTypeNameAdapter = new ArrayAdapter<>(SettingPrintersActivity.this, android.R.layout.simple_spinner_item, masterTypeNameList);
                masterTypeNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spPrinterType.setAdapter(masterTypeNameAdapter);

                spPrinterType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                        // flag header and footer images as new
                        PrinterPreferences printerPreferences = new PrinterPreferences(getApplicationContext());
                        // Android calls onItemSelected once the spinner is laid out, so opening
                        // the edit dialog marks both images even if the type is never changed.
                        printerPreferences.setIsNewImage(
                                "FOOTER",true);
                        printerPreferences = new PrinterPreferences(getApplicationContext());
                        printerPreferences.setIsNewImage(
                                "HEADER",true);

                        TorlaZoUtil.showLog("selected position : " + pos);

                        // Index 0 and the type equal to PrintConstant's RONGTA_RP58 ask for a MAC
                        // address; every other type asks for an IP address.
                        // getSelectedItemPosition() - 1 is the same index as pos - 1, offset by
                        // the prompt.
                        if (pos == 0) {
                            input_layout_macaddress.setHint(getString(R.string.label_macaddress));
                        } else {
                            if (printerTypeList.get(spPrinterType.getSelectedItemPosition() - 1).getPrinterTypeID() == PrintConstant.RONGTA_RP58) {
                                input_layout_macaddress.setHint(getString(R.string.label_macaddress));
                            } else {
                                input_layout_macaddress.setHint(getString(R.string.label_ipaddress));
                            }
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // Preselects the printer's current type. When no type matches, the spinner stays
                // on the prompt at index 0.
                spPrinterType.setSelection(savePosition);

                // The click listener passed here is empty; the positive and neutral buttons get
                // their own listeners after show.
                AlertDialog dialog = TorlaZoUtil.createDialogCustomView(SettingPrintersActivity.this, "", "",
                        "Pair Device", null, null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        }, inflatedView);

                // show must come before getButton, because AlertDialog creates its buttons when it
                // is shown and getButton returns null earlier.
                dialog.show();

                // A test uses only the chosen type and the typed address, copied into a throwaway
                // DtbPrinter, so a printer can be tried before it is saved.
                btnPrintTest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A test needs both a type and an address; the name is not checked here.
                        if ((spPrinterType.getSelectedItemPosition() == 0) || (input_macaddress.getText().toString().trim().length() == 0)) {
                            TorlaZoUtil.showToast(SettingPrintersActivity.this, "Choose printer type first and add printer address");
                            return;
                        }
                        DtbPrinterType printerTypeSelected = printerTypeList.get(spPrinterType.getSelectedItemPosition() - 1);
                        DtbPrinter printerToSave = new DtbPrinter();
                        printerToSave.setPrinterTypeID(String.valueOf(printerTypeSelected.getPrinterTypeID()));
                        printerToSave.setPrinterTypeName(printerTypeSelected.getPrinterTypeName());
                        printerToSave.setIPAddress(input_macaddress.getText().toString());

                        printTest(printerToSave.getIPAddress(),printerToSave.getPrinterTypeID());

                    }
                });

                // Setting the button's listener directly keeps the dialog open when a check fails;
                // only a successful save dismisses it.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Checks run in the order name, type, address and stop at the first
                        // failure with a toast.
                        if (input_printername.getText().toString().trim().length() == 0) {
                            TorlaZoUtil.showToast(SettingPrintersActivity.this, "Please insert the printer name.");
                        } else {
                            if (spPrinterType.getSelectedItemPosition() == 0) {
                                TorlaZoUtil.showToast(SettingPrintersActivity.this, "Please choose the printer type.");
                            } else {
                                if (input_macaddress.getText().toString().trim().length() == 0) {
                                    TorlaZoUtil.showToast(SettingPrintersActivity.this, "Please add the printer address.");
                                } else {
                                    DtbPrinterType printerTypeSelected = printerTypeList.get(spPrinterType.getSelectedItemPosition() - 1);

                                    TorlaZoUtil.showLog("id : " + printerTypeSelected.getPrinterTypeID() + " , " + printerTypeSelected.getPrinterTypeName());

                                    printer.setPrinterName(String.valueOf(input_printername.getText()));
                                    printer.setIPAddress(input_macaddress.getText().toString());
                                    printer.setPrinterTypeID(String.valueOf(printerTypeSelected.getPrinterTypeID()));
                                    printer.setPrinterTypeName(printerTypeSelected.getPrinterTypeName());
                                    // 2 when the user type has backend access, 1 otherwise (see
                                    // decideLocalOrOnlineDataByPermission).
                                    printer.setStatusProgress(decideLocalOrOnlineDataByPermission());

                                    // The row is written first, then the sync is started, then the
                                    // list row at the tapped position is refreshed.
                                    UtilDatas.insertOrReplaceDtbSingleRetailPrinter(getApplicationContext(),printer);
                                    triggerPostOffline();
                                    adapter.updateItem(printer,position);
                                    dialog.dismiss();
                                }
                            }
                        }

                    }
                });


                // Lets the user fill the address from a bonded Bluetooth device instead of typing
                // it.
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The list view lives inside btDialog's layout, so it is looked up from
                        // that dialog rather than from the activity.
                        pageDialogBtDeviceList = btDialog.findViewById(R.id.pageDialogBtList);

                        // Cleared first because the reused dialog would otherwise still show the
                        // devices from its last opening.
                        pageDialogBtDeviceList.clearDeviceList();

                        BluetoothAdapter ba = BluetoothSingleton.getInstance(SettingPrintersActivity.this).getBluetoothAdapter();
                        // Only devices already bonded with this phone are listed; no discovery
                        // scan is started.
                        Set<BluetoothDevice> pairedDevices = ba.getBondedDevices();

                        if (pairedDevices.size() > 0) {
                            for (BluetoothDevice device : pairedDevices) {
                                pageDialogBtDeviceList.addDeviceList(device);
                            }
                        }

                        pageDialogBtDeviceList.setListClickListener(new ItemClickSupport.OnItemClickListener() {
                            @Override
                            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                                // Picking a device writes its hardware address into the address
                                // field and closes only the device list, leaving the add or edit
                                // dialog open for saving.
                                final BluetoothDevice selectedDevice = pageDialogBtDeviceList.getSelectedDevice(position);

                                input_macaddress.setText("" + selectedDevice.getAddress());
                                btDialog.dismiss();
                            }
                        });
                        btDialog.show();

                    }
                });
            }
        });

        // Registered on the same RecyclerView as the tap listener, and only added when the user is
        // permitted to delete.
        addLongClickToDeletePrinter();

        // The header's right action opens the add dialog, built like the edit dialog but with no
        // type preselected and no image flags set on selection.
        pageHeader.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View inflatedView = getLayoutInflater().inflate(R.layout.custom_dialog_createprinter, null, false);

                final Spinner spPrinterType = inflatedView.findViewById(R.id.spPrinterType);
                final TextView tvDialogTitle = inflatedView.findViewById(R.id.tvDialogTp);
                Button btnPrintTest = inflatedView.findViewById(R.id.btnPrintTest);

                final List<DtbPrinterType> printerTypeList = UtilDatas.getAllPrinterType(getApplicationContext());

                tvDialogTitle.setText(getString(R.string.label_add_printer));

                // Same index rule as the edit dialog: index 0 is the prompt, and type i sits at
                // i+1.
                List<String> masterTypeNameList = new ArrayList<>();
                for (int i = 0; i < printerTypeList.size(); i++) {
                    if (i == 0) {
                        masterTypeNameList.add(getResources().getString(R.string.label_chooseprinter));
                    }
                    masterTypeNameList.add(printerTypeList.get(i).getPrinterTypeName());
                }

                final EditText input_printername = inflatedView.findViewById(R.id.input_printername);
                final EditText input_macaddress = inflatedView.findViewById(R.id.input_macaddress);

                final TextInputLayout input_layout_macaddress = inflatedView.findViewById(R.id.input_layout_macaddress);
                final ArrayAdapter<String> masterTypeNameAdapter = new ArrayAdapter<>(SettingPrintersActivity.this, android.R.layout.simple_spinner_item, masterTypeNameList);
                masterTypeNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spPrinterType.setAdapter(masterTypeNameAdapter);

                // Unlike the edit dialog, choosing a type here does not mark the header and footer
                // images as new.
                spPrinterType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

                        TorlaZoUtil.showLog("selected position : " + pos);

                        if (pos == 0) {
                            input_layout_macaddress.setHint(getString(R.string.label_macaddress));
                        } else {
                            if (printerTypeList.get(spPrinterType.getSelectedItemPosition() - 1).getPrinterTypeID() == PrintConstant.RONGTA_RP58) {
                                input_layout_macaddress.setHint(getString(R.string.label_macaddress));
                            } else {
                                input_layout_macaddress.setHint(getString(R.string.label_ipaddress));
                            }
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // Same dialog construction as the edit flow; the positive and neutral buttons are
                // wired after show.
                AlertDialog dialog = TorlaZoUtil.createDialogCustomView(SettingPrintersActivity.this, "", "",
                        "Pair Device", null, null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        }, inflatedView);

                dialog.show();

                // As in the edit dialog, a test needs only a type and an address; the throwaway
                // printer is logged as JSON before printing.
                btnPrintTest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ((spPrinterType.getSelectedItemPosition() == 0) || (input_macaddress.getText().toString().trim().length() == 0)) {
                            TorlaZoUtil.showToast(SettingPrintersActivity.this, "Choose printer type first and add printer address");
                            return;
                        }
                        DtbPrinterType printerTypeSelected = printerTypeList.get(spPrinterType.getSelectedItemPosition() - 1);
                        DtbPrinter printerToSave = new DtbPrinter();
                        printerToSave.setPrinterTypeID(String.valueOf(printerTypeSelected.getPrinterTypeID()));
                        printerToSave.setIPAddress(input_macaddress.getText().toString());

                        Gson gson = new Gson();
                        TorlaZoUtil.showLog("" + gson.toJson(printerToSave));

                        printTest(printerToSave.getIPAddress(),printerToSave.getPrinterTypeID());


                    }
                });

                // On success a new DtbPrinter is stored and appended with addItem, instead of a
                // row being updated in place.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (input_printername.getText().toString().trim().length() == 0) {
                            TorlaZoUtil.showToast(SettingPrintersActivity.this, "Please insert the printer name.");
                        } else {
                            if (spPrinterType.getSelectedItemPosition() == 0) {
                                TorlaZoUtil.showToast(SettingPrintersActivity.this, "Please choose the printer type.");
                            } else {
                                if (input_macaddress.getText().toString().trim().length() == 0) {
                                    TorlaZoUtil.showToast(SettingPrintersActivity.this, "Please add the printer address.");
                                } else {
                                    DtbPrinterType printerTypeSelected = printerTypeList.get(spPrinterType.getSelectedItemPosition() - 1);

                                    TorlaZoUtil.showLog("id : " + printerTypeSelected.getPrinterTypeID() + " , " + printerTypeSelected.getPrinterTypeName());

                                    DtbPrinter printerToSave = new DtbPrinter();

                                    printerToSave.setPrinterName(String.valueOf(input_printername.getText()));
                                    printerToSave.setIPAddress(input_macaddress.getText().toString());
                                    printerToSave.setPrinterTypeID(String.valueOf(printerTypeSelected.getPrinterTypeID()));
                                    printerToSave.setPrinterTypeName(printerTypeSelected.getPrinterTypeName());
                                    printerToSave.setStatusProgress(decideLocalOrOnlineDataByPermission());

                                    UtilDatas.insertOrReplaceDtbSingleRetailPrinter(getApplicationContext(),printerToSave);
                                    triggerPostOffline();
                                    adapter.addItem(printerToSave);
                                    dialog.dismiss();
                                }
                            }
                        }

                    }
                });

                // Same bonded-device picker as in the edit dialog, writing into this dialog's
                // address field.
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        pageDialogBtDeviceList = btDialog.findViewById(R.id.pageDialogBtList);

                        pageDialogBtDeviceList.clearDeviceList();

                        BluetoothAdapter ba = BluetoothSingleton.getInstance(SettingPrintersActivity.this).getBluetoothAdapter();
                        Set<BluetoothDevice> pairedDevices = ba.getBondedDevices();

                        if (pairedDevices.size() > 0) {
                            for (BluetoothDevice device : pairedDevices) {
                                pageDialogBtDeviceList.addDeviceList(device);
                            }
                        }

                        pageDialogBtDeviceList.setListClickListener(new ItemClickSupport.OnItemClickListener() {
                            @Override
                            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                                final BluetoothDevice selectedDevice = pageDialogBtDeviceList.getSelectedDevice(position);

                                input_macaddress.setText("" + selectedDevice.getAddress());
                                btDialog.dismiss();
                            }
                        });
                        btDialog.show();

                    }
                });

            }
        });

        // The choose-printer row is handled by this activity's own onClick.
        llChoosePrinter.setOnClickListener(this);

    }

    /**
     * Registers the long-press delete only when the user type has ACCESS_BACKEND permission;
     * otherwise the list has no delete action. Every confirmed delete removes the row from the
     * adapter. Rows with a negative printer ID are removed from the database, while the others are
     * kept with status 3 and a sync is started.
     */
    private void addLongClickToDeletePrinter() {
        if (TorlaZoUtil.checkPermission(getApplicationContext(),
                (long) SharedPreferencesProvider.getInstance().getUserTypeID(this),
                UserPermission.ACCESS_BACKEND.getUserPermission())) {
            ItemClickSupport.addTo(rvPrintersList).setOnItemLongClickListener(
                    (recyclerView, position, view) -> {
                        // The adapter is read from the RecyclerView at long-press time rather than
                        // taken from the field.
                        PrinterListAdapter adapter = (PrinterListAdapter) rvPrintersList.getAdapter();
                        if ( rvPrintersList.getAdapter() != null) {
                            final DtbPrinter printerToDelete = adapter.getItem(position);
                            TorlaZoUtil.createDialog(this,
                                    getResources().getString(R.string.label_confirmation),
                                    "Do you want to delete this printer ?",
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                        // Example: printer ID -5 is deleted from the local
                                        // database only. Printer ID 12, or a null ID, is saved
                                        // with status 3 and left for the sync.
                                        if (printerToDelete.getPrinterID() != null) {
                                            if (printerToDelete.getPrinterID() < 0) {
                                                //just delete in localDB
                                                UtilDatas.deletePrinter(getApplicationContext(), printerToDelete);
                                                adapter.removeItemPosition(position);
                                            } else {
                                                // mark as deleted and let the background sync handle it
                                                printerToDelete.setStatusProgress(3);
                                                UtilDatas.insertOrReplaceDtbSingleRetailPrinter(getApplicationContext(), printerToDelete);
                                                triggerPostOffline();
                                                adapter.removeItemPosition(position);
                                            }
                                        } else {
                                            printerToDelete.setStatusProgress(3);
                                            UtilDatas.insertOrReplaceDtbSingleRetailPrinter(getApplicationContext(), printerToDelete);
                                            triggerPostOffline();
                                            adapter.removeItemPosition(position);
                                        }

                                    }, null).show();
                        }

                        // Every long press returns false from this listener, whether or not a
                        // dialog was shown.
                        return false;
                    }
            );
        }
    }

    /**
     * Builds the sample receipt in the singleton: branch details, a "#Test" transaction with
     * today's date and the logged-in user's full name (empty when the user is not found), sample
     * items, fixed totals and one cash payment. It reads printerDriver for the total, item count
     * and fee, so a driver must exist before it runs.
     */
    private void loadTestStructData(){
        DtbUser userLogin = UtilDatas.getOneUserByUserID(getApplicationContext(),(long) SharedPreferencesProvider.getInstance().getUserID(this));
        // Concatenating with "" turns a null branch field into the text "null" instead of
        // throwing.
        printerSingleton.loadBranch(branchChoosen.BranchName + "", branchChoosen.Address + "", branchChoosen.Contact + "", branchChoosen.Email + "");
        // The date pattern gives day, month and year separated by spaces, each as digits.
        printerSingleton.loadTransactionDetail("#Test", TorlaZoUtil.convertDateToString("dd MM yyyy", new Date()), (userLogin != null) ? userLogin.getFullname() : "", "Cassandra", false);
        printerSingleton.loadStructDetail(this,printerSingleton.getItemsInStringForTest(this),null);
        // Fixed sample amounts: subtotal 100000, tax 10000, total 100000, rounding "0", 5 items
        // and a platform fee of 1. getTotalItem also takes the driver's printerDOT.
        printerSingleton.loadStructTotal(this,printerSingleton.getSubtotal(new BigDecimal("100000")),null,printerSingleton.getTax(new BigDecimal("10000")),printerSingleton.getTotal(new BigDecimal("100000"),printerDriver),printerSingleton.getRounding("0"),printerSingleton.getTotalItem(5,printerDriver.printerDOT),printerSingleton.getPlatformFee(new BigDecimal(1),printerDriver));

        ArrayList<ParamSales.Payments> paymentMethods = new ArrayList<>();
        ParamSales.Payments payment = new ParamSales.Payments();
        payment.PaymentMethodName = "Cash";
        payment.Payment = "155000";
        paymentMethods.add(payment);
        // One payment line of "Cash" for 155000 and change of 5000 fill the payment block.
        printerSingleton.loadStructPayment(printerSingleton.getPayment(this,paymentMethods),printerSingleton.getChanges(new BigDecimal("5000")));
    }

    /**
     * Builds the same sample data as the no-argument version; doPrintTest calls this one with
     * showN.
     */
    private void loadTestStructData(Boolean drawer){
        DtbUser userLogin = UtilDatas.getOneUserByUserID(getApplicationContext(),(long) SharedPreferencesProvider.getInstance().getUserID(this));
        printerSingleton.loadBranch(branchChoosen.BranchName + "", branchChoosen.Address + "", branchChoosen.Contact + "", branchChoosen.Email + "");
        printerSingleton.loadTransactionDetail("#Test", TorlaZoUtil.convertDateToString("dd MM yyyy", new Date()), (userLogin != null) ? userLogin.getFullname() : "", "Cassandra", false);
        printerSingleton.loadStructDetail(this,printerSingleton.getItemsInStringForTest(this),null);
        printerSingleton.loadStructTotal(this,printerSingleton.getSubtotal(new BigDecimal("100000")),null,printerSingleton.getTax(new BigDecimal("10000")),printerSingleton.getTotal(new BigDecimal("100000"),printerDriver),printerSingleton.getRounding("0"),printerSingleton.getTotalItem(5,printerDriver.printerDOT),printerSingleton.getPlatformFee(new BigDecimal(1),printerDriver));

        ArrayList<ParamSales.Payments> paymentMethods = new ArrayList<>();
        ParamSales.Payments payment = new ParamSales.Payments();
        payment.PaymentMethodName = "Cash";
        payment.Payment = "155000";
        paymentMethods.add(payment);
        printerSingleton.loadStructPayment(printerSingleton.getPayment(this,paymentMethods),printerSingleton.getChanges(new BigDecimal("5000")));
    }


    /**
     * An address that TorlaZoUtil.isIpAddress accepts goes through Wi-Fi; anything else, such as
     * a MAC address, is treated as Bluetooth.
     */
    public void printTest(String ip, String printerTypeID){
        // An empty address also takes the Bluetooth branch, because the length check fails first.
        if(ip.length()>0 && TorlaZoUtil.isIpAddress(ip)){
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            // When Wi-Fi is off the user is asked first. Turn On enables it and passes needDelay
            // true, so the connect waits a second; Cancel does nothing and no test runs.
            if(!wifiManager.isWifiEnabled()){
                android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);
                dialog.setTitle("Activate Wifi");
                dialog.setMessage("Turn On wifi to use printer");
                dialog.setPositiveButton("Turn On", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        wifiManager.setWifiEnabled(true);
                        doPrintTest(ip, printerTypeID,true);
                    }
                });
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                dialog.show();
            }else{
                doPrintTest(ip, printerTypeID,false);
            }
        }else{
            // This branch reads the platform's default adapter, not the one held by
            // BluetoothSingleton.
            final BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
            if(!ba.isEnabled()){
                android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);
                dialog.setTitle("Activate Bluetooth");
                dialog.setMessage("Turn On Bluetooth to use printer");
                dialog.setPositiveButton("Turn On", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ba.enable();
                        // needDelay true makes doPrintTest's worker thread sleep a second before
                        // connecting, right after enabling the adapter.
                        doPrintTest(ip, printerTypeID,true);
                    }
                });
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                dialog.show();
            }else{
                doPrintTest(ip, printerTypeID, false);
            }
        }
    }


    /**
     * Starts one test print: it builds a fresh driver for the given type and address, fills the
     * sample data, fills the print buffer either now or after connecting, and connects on a worker
     * thread. The outcome arrives through onPrinterConnect, onPrinterDataSend and
     * onPrinterDisconnect.
     */
    private void doPrintTest(String ip, String printerTypeID,Boolean needDelay){
        //check image to complete!
        if(loadHeaderBitmap||loadFooterBitmap){
            Toast.makeText(getApplicationContext(),"Waiting for image to load!!",Toast.LENGTH_SHORT).show();
            return;
        }

        // isOnProgress blocks a second test until onPrinterDisconnect or a failed onPrinterConnect
        // clears it.
        if(isOnProgress==false){
            showLoadingDialog("Print test....");
            // A new driver per test means the type, address and image mode come from the dialog
            // just used, not from the saved printer.
            printerDriver = new PrinterDriver(getApplicationContext(),printerTypeID,ip,SharedPreferencesProvider.getInstance().getImageNewMethod(this),this);
            isOnProgress = true;
            printerDriver.initPrinter();
            // The singleton's total dot width is copied from the initialised driver before
            // loadTestStructData builds the text blocks.
            printerSingleton.PRINTER_TOTAL_DOT = printerDriver.printerDOT;
            // For driver type "26", showN becomes false, which drops the newline after the
            // enlarged total in printBillTest.
            if(printerDriver.printerType.equalsIgnoreCase("26")){
                showN = false;
            }else{
                showN = true;
            }
            loadTestStructData(showN);
            // For brands listed in PRINTER_BRAND_NEED_CONNECT_FIRST the buffer is filled only
            // after a successful connect, in onPrinterConnect. All others are filled now, and
            // sendData pushes the cached buffer once connected.
            if(PrinterDriver.PRINTER_BRAND_NEED_CONNECT_FIRST.contains(printerDriver.printerBrand)){
            }else{
                //print bill first
                printBillTest(printerDriver);
            }
            // The connect runs off the main thread, and its result comes back through
            // onPrinterConnect. An interrupted sleep is logged and the connect still goes ahead.
            new Thread(new Runnable() {
                public synchronized void run() {
                    if(needDelay){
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
    }

    /**
     * Fills the driver's buffer with the receipt in a fixed order: header text, header image,
     * branch, transaction, items, totals, enlarged total, payment, footer text, footer image,
     * optional branding, end marker, then a cut. Nothing is sent here; sendData in
     * onPrinterConnect sends the buffer.
     */
    public void printBillTest(PrinterDriver printer){
        // The buffer is cleared first, so a driver reused for a second fill does not print the
        // earlier receipt too.
        printer.clearBuffer();
        printer.setTextSizeNormal();
        printer.alignTextCenter();

        String headerText = SettingPreferenceProvider.getInstance().getReceiptHeaderText(this);
        // The header text goes above the header image when both are set.
        if (headerText.length() > 0) {
            printer.alignTextCenter();
            printer.addText(headerText + "\n");
        }
        if (headerBitmap != null) {
            // The image is added under the name "HEADER", the same key that setIsNewImage marks
            // elsewhere on this screen, together with the app cache directory.
            printer.addImage(headerBitmap,"HEADER",DirectoryHelper.getCacheDirectory(getApplicationContext()),true);
            printer.addNewLine();
        }

        // Extra line spacing separates the header from the branch and transaction blocks; 15 and
        // 25 below space the item and total blocks.
        printer.addLineSpace(25);
        printer.alignTextCenter();
        printer.addText(printerSingleton.sbStructBranchDetail.toString());
        printer.addNewLine();
        printer.alignTextLeft();
        printer.addText(printerSingleton.sbStructTrxDetail.toString());
        printer.addDivider();

        printer.addLineSpace(15);

        printer.alignTextLeft();
        printer.addText(printerSingleton.sbStructDetail.toString());
        printer.addDivider();

        printer.addLineSpace(25);

        printer.addText(printerSingleton.sbStructTotal.toString());

        // When enlargeTotal is set, specialTotal prints at double height with every comma replaced
        // by a dot, e.g. "100,000" becomes "100.000"; the newline after it depends on showN.
        if (printerSingleton.enlargeTotal) {
            printer.setTextSizeDoubleHeight();
            printer.addText(printerSingleton.specialTotal.replace(",", ".") + (showN?"\n":""));
        }
        // The size goes back to normal before the payment block, so only the total is enlarged.
        printer.setTextSizeNormal();
        printer.addText(printerSingleton.sbStructPayment.toString());

        printer.alignTextCenter();
        String footerText = SettingPreferenceProvider.getInstance().getReceiptFooterText(this);
        if (footerText.length() > 0) {
            printer.alignTextCenter();
            printer.addText("\n" + footerText +"\n\n");
        }

        if (footerBitmap != null) {
            printer.addImage(footerBitmap,"FOOTER",DirectoryHelper.getCacheDirectory(getApplicationContext()),true);
            printer.addNewLine();
        }
        printer.alignTextCenter();
        // The branding lines print only when this preference equals "0". For the brand
        // "HPRT_BRAND" the newline between them is skipped and one feed line is added instead of
        // two.
        if(SettingPreferenceProvider.getInstance().getRemovePoweredByTorlaZo(getApplicationContext()).equalsIgnoreCase("0")){
            printer.addText("Powered by Tillpoint");

            if(!printer.printerBrand.equals("HPRT_BRAND")){
                printer.addNewLine();
            }
            printer.addText("www.tillpoint.example");
            if(!printer.printerBrand.equals("HPRT_BRAND")){
                printer.addfeedLine(2);
            }else{
                printer.addfeedLine(1);
            }
        }

        printer.alignTextCenter();
        // The end marker is followed by two feed lines and a cut, so the receipt ends the same
        // whether or not branding was printed.
        printer.addText("== End of billing ==");
        printer.addfeedLine(2);
        printer.addCut();
    }

    /**
     * Waits 500 ms on a Handler bound to the calling thread's looper, then starts a Wi-Fi printer
     * utility with this activity as its PrinterCallback. Sample data is built and printed only
     * when startPrinter returns true, and the result comes back through onSuccess or onError.
     */
    private void wifiPrint(final DtbPrinter printer) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                wifiPrint = new WifiPrinterUtility(SettingPrintersActivity.this, SettingPrintersActivity.this);
                if (wifiPrint.startPrinter(printer)) {
                    loadTestStructData();
                    wifiPrint.printSales(printer,false,false);
                }
            }
        }, 500);

    }

    /**
     * Stores the printer in the field, then starts a Bluetooth utility with this activity as its
     * callback. If the adapter is off it is switched on and nothing prints, so a retry is needed.
     */
    private void bluetoothPrint(DtbPrinter printer) {
        TorlaZoUtil.showLog("bluetoothPrint");
        this.printer = printer;
        bluetoothPrint = new BluetoothPrinterUtility(SettingPrintersActivity.this, SettingPrintersActivity.this);
        if (bluetoothPrint.startPrinter(printer)) {
            BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
            if (!ba.isEnabled()) {
                BluetoothAdapter.getDefaultAdapter().enable();
            } else {
                loadTestStructData();
                bluetoothPrint.printSales(printer,false,false);
            }
        }
    }

    /**
     * Shows the saved selected printer's name. An empty saved ID, or no matching row, leaves the
     * label's text unchanged.
     */
    private void loadDatafromPref() {

        String localPrinterID = SettingPreferenceProvider.getInstance().getSelectedPrinterLocalID(this);

        if (localPrinterID.length() > 0) {//if local printer ID  is slected
            DtbPrinter printer = UtilDatas.getOnePrinterByLocalId(getApplicationContext(), localPrinterID);
            if (printer!=null) {
                // Concatenating with "" shows a null name as the text "null".
                tvChosenPrinter.setText(printer.getPrinterName() + "");
            }
        }

    }


    /**
     * Handles the choose-printer row with a single-choice list of all stored printers.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.llChoosePrinter) {

            final List<DtbPrinter> allPrinter = UtilDatas.getAllPrinter(getApplicationContext());
            // The names array uses the same indexes as allPrinter, so the dialog's which index
            // picks the matching printer directly.
            final String allPrinterNames[] = new String[allPrinter.size()];
            for (int i = 0; i < allPrinter.size(); i++) {
                allPrinterNames[i] = allPrinter.get(i).getPrinterName();
            }

            TorlaZoUtil.createDialogSingleChoice(SettingPrintersActivity.this,
                    getResources().getString(R.string.label_chooseone),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            TorlaZoUtil.showLog("printername : " + allPrinter.get(which).getPrinterName());
                            tvChosenPrinter.setText("" + allPrinter.get(which).getPrinterName());
                            allPrinter.get(which).getPrinterID();
                            // Only the local ID is saved as the selection; both images are then
                            // marked as new.
                            SettingPreferenceProvider.getInstance().setSelectedPrinterLocalID(SettingPrintersActivity.this, allPrinter.get(which).getLocalID());
                            PrinterPreferences printerPreferences = new PrinterPreferences(getApplicationContext());
                            printerPreferences.setIsNewImage(
                                    "HEADER",true);
                            printerPreferences = new PrinterPreferences(getApplicationContext());
                            printerPreferences.setIsNewImage(
                                    "FOOTER",true);
                        }
                    }, allPrinterNames).show();
        }
    }


    @Override
    protected void onDestroy() {
        // The singleton's test data is cleared before the activity is torn down.
        printerSingleton.clearPrintTest();
        super.onDestroy();
    }

    /**
     * Success callback from the Bluetooth and Wi-Fi utilities. It closes the progress dialog and
     * the Bluetooth connection, if one was made, then reports success; a Wi-Fi connection is not
     * closed here.
     */
    @Override
    public void onSuccess() {
        if (alertDialog.isShowing())
            alertDialog.dismiss();
        if (bluetoothPrint != null)
            bluetoothPrint.disconnectFromPrinter();
        TorlaZoUtil.createDialogInfo(SettingPrintersActivity.this,
                getString(R.string.label_confirmation), "Print Success")
                .show();
    }

    @Override
    public void onError(final String error) {
        // The progress dialog always closes. A null or empty error then shows nothing more, and
        // any other error is shown in a warning dialog posted with runOnUiThread.
        if (alertDialog.isShowing())
            alertDialog.dismiss();
        if (error != null) {
            if (error.length() > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TorlaZoUtil.createDialogInfo(SettingPrintersActivity.this,
                                getString(R.string.label_warning), error)
                                .show();
                    }
                });
            }
        }
    }

    @Override
    public void onCancelClick() {
        if (alertDialog.isShowing())
            alertDialog.dismiss();
        if (cancelableProgressDialog.isShowing())
            cancelableProgressDialog.dismiss();
        if (bluetoothPrint != null)
            bluetoothPrint.disconnectFromPrinter();
        if (wifiPrint != null)
            wifiPrint.disconnectFromPrinter();
        TorlaZoUtil.createDialogInfo(SettingPrintersActivity.this,
                getString(R.string.label_confirmation), "Print Cancelled")
                .show();
    }

    /**
     * After connecting, brands that fill the buffer only once connected build it now, then the
     * cached buffer is sent. On failure isOnProgress and the loading dialog are reset so another
     * test can start, and a non-cancelable alert is posted to the UI thread.
     */
    @Override
    public void onPrinterConnect(String type,Integer returnStatus) {
        if(returnStatus.equals(PrinterDriver.SUCCESS)){
            if(PrinterDriver.PRINTER_BRAND_NEED_CONNECT_FIRST.contains(printerDriver.printerBrand)){
                printBillTest(printerDriver);
            }
            //send data cached
            printerDriver.sendData();
        }else{
            isOnProgress = false;
            hideLoadingDialog();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(SettingPrintersActivity.this).create();
                    alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
                    alertDialog.setMessage("Failed to connect to printer!");
                    alertDialog.setCancelable(false);
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    /* User clicked OK button */
                                    dialog.dismiss();
                                }
                            });
                    try {
                        // Any exception from show is logged and ignored.
                        alertDialog.show();
                    }catch ( Exception e){
                        e.printStackTrace();
                    }

                }
            });

        }
    }

    /**
     * Records the send result, then picks who reports it. With the confirm-on-disconnect
     * preference on and checkConfirmationException(type) false, a dialog shows here and the driver
     * disconnects only after OK. Otherwise it disconnects at once, and onPrinterDisconnect
     * reports. Example: preference on, exception false, send ok shows "Print sucesss" here, and
     * the later disconnect shows nothing.
     */
    @Override
    public void onPrinterDataSend(String type,Integer returnStatus) {
        lastSendFailed = !returnStatus.equals(PrinterDriver.SUCCESS);
        if(returnStatus.equals(PrinterDriver.SUCCESS)){
            //if print success ask for disconnect or not?
            if(SharedPreferencesProvider.getInstance().getDisconnectOnConfirmation(getApplication())&&printerDriver.checkConfirmationException(type)==false){
                //disconnect only if printer port need confrm
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(SettingPrintersActivity.this).create();
                        alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
                        alertDialog.setMessage("Print sucesss");
                        alertDialog.setCancelable(false);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        /* User clicked OK button */
                                        if(printerDriver!=null){
                                            // The driver is checked for null before disconnecting,
                                            // since OK is pressed some time after this callback
                                            // returns.
                                            printerDriver.disconnect();
                                        }
                                        dialog.dismiss();
                                    }
                                });
                        try {
                            alertDialog.show();
                        }catch ( Exception e){
                            e.printStackTrace();
                        }

                    }
                });
            }else{
                // No confirmation applies, so the connection closes right away and
                // onPrinterDisconnect shows the result.
                printerDriver.disconnect();
            }
        }else{
            //if print fail ask for disconnect or not?
            if(SharedPreferencesProvider.getInstance().getDisconnectOnConfirmation(getApplication())&&printerDriver.checkConfirmationException(type)==false){
                //disconnect only if printer port need confrm
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(SettingPrintersActivity.this).create();
                        alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
                        alertDialog.setMessage("Print failed");
                        alertDialog.setCancelable(false);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        /* User clicked OK button */
                                        printerDriver.disconnect();
                                        dialog.dismiss();
                                    }
                                });
                        try {
                            alertDialog.show();
                        }catch ( Exception e){
                            e.printStackTrace();
                        }

                    }
                });
            }else{
                printerDriver.disconnect();
            }
        }
    }


    /**
     * Ends the test: it always hides the loading dialog and clears isOnProgress. It shows a result
     * only in the exact opposite case to the one where onPrinterDataSend already showed a dialog,
     * so each test reports once. After a successful disconnect the message follows lastSendFailed;
     * a failed disconnect always shows "Print failed".
     */
    @Override
    public void onPrinterDisconnect(String type,Integer returnStatus) {
        hideLoadingDialog();
        isOnProgress = false;
        if(returnStatus.equals(PrinterDriver.SUCCESS)){
            // report the result here unless it was already confirmed when the data was sent
            if(!SharedPreferencesProvider.getInstance().getDisconnectOnConfirmation(getApplication())||printerDriver.checkConfirmationException(type)){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(SettingPrintersActivity.this).create();
                        alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
                        // Example: the send failed (lastSendFailed true) but the disconnect
                        // succeeded, so "Print failed" is shown.
                        alertDialog.setMessage(lastSendFailed ? "Print failed" : "Print sucesss");
                        alertDialog.setCancelable(false);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        /* User clicked OK button */
                                        dialog.dismiss();
                                    }
                                });
                        try {
                            alertDialog.show();
                        }catch ( Exception e){
                            e.printStackTrace();
                        }

                    }
                });
            }
        }else{
            // report the result here unless it was already confirmed when the data was sent
            if(!SharedPreferencesProvider.getInstance().getDisconnectOnConfirmation(getApplication())||printerDriver.checkConfirmationException(type)){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(SettingPrintersActivity.this).create();
                        alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
                        alertDialog.setMessage("Print failed");
                        alertDialog.setCancelable(false);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        /* User clicked OK button */
                                        dialog.dismiss();
                                    }
                                });
                        try {
                            alertDialog.show();
                        }catch ( Exception e){
                            e.printStackTrace();
                        }

                    }
                });
            }
        }
    }

    /**
     * Returns the status stored on saved printers: 2 when the user type has ACCESS_BACKEND
     * permission, 1 otherwise. This is the same permission check that enables long-press delete.
     */
    private Integer decideLocalOrOnlineDataByPermission() {
        if (TorlaZoUtil.checkPermission(getApplicationContext(),
                (long) SharedPreferencesProvider.getInstance().getUserTypeID(this),
                UserPermission.ACCESS_BACKEND.getUserPermission())) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Starts the background sync with the application context. It is called after every add, edit
     * and non-local delete.
     */
    public void triggerPostOffline() {
        TorlaZoWorkManager.INSTANCE.runBackgroundSync(getApplicationContext());
    }


    /**
     * Injected by Hilt and handed to TorlaZoWorkManager at the start of receiveArgs.
     */
    @Inject
    PostOfflineWorker postOfflineWorker;

    //images
    private Target headerTarget = new Target() {
        // Picasso keeps only a weak reference to a Target, so holding both targets in fields keeps
        // them alive until their loads end. On success the header bitmap is stored and its loading
        // flag cleared.
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            headerBitmap = bitmap;
            loadHeaderBitmap = false;
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // A failed load also clears the flag and leaves headerBitmap unset, so tests go ahead
            // without the header image instead of waiting.
            loadHeaderBitmap = false;
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    private Target footerTarget = new Target() {
        // Same as headerTarget, but for footerBitmap and loadFooterBitmap.
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            footerBitmap = bitmap;
            loadFooterBitmap = false;
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // A failed footer load clears its flag, so printBillTest simply leaves out the footer
            // image.
            loadFooterBitmap = false;
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

}
