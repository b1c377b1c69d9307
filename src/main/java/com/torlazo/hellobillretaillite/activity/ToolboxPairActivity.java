/*
 * Discovers toolbox devices on the local network through NSD, lists the devices already paired in
 * Realm, and sends one shared logo and promo image to every paired device. Discovery starts in
 * onResume through startScan and stops in onPause. NSDHelper callbacks arrive off the UI thread
 * and are passed back with runOnUiThread before they touch the adapters or the isScan flag.
 * Tapping a found service, or scanning a QR code, opens ToolboxPairDetailActivity with name,
 * address and password extras. Picked images are cached under DirectoryHelper's directory as logo
 * or promo, Base64-encoded and sent through ToolboxDriver, whose callbacks collect results in err,
 * successId and failedId across devices.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaRouter;
import android.net.Uri;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.AvailableNSDAdapter;
import com.torlazo.hellobillretaillite.adapter.PairedToolboxAdapter;
import com.torlazo.hellobillretaillite.customactivity.HBActivity;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.customview.dialog.EditTextDialog;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.helper.DirectoryHelper;
import com.torlazo.hellobillretaillite.helper.NSDHelper;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.response.ParamDefaultResponse;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.setting.CustomerDisplaySetting;
import com.torlazo.hellobillretaillite.realm.schema.PairDevice;
import com.torlazo.hellobillretaillite.refactored.barcodescanner.BarcodeScannerActivity;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.RandomGenerator;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for NSD discovery and resolution, for row clicks in both lists, and for
 * logo and promo update results from ToolboxDriver, so all these flows report back into the same
 * instance fields.
 */
public class ToolboxPairActivity  extends HBActivity implements
        NSDHelper.Callback,
        AvailableNSDAdapter.Callback,
        PairedToolboxAdapter.Callback,
        ToolboxDriver.LogoPromoCallBack{
    /**
     * Request code for the overlay-permission settings screen; onActivityResult matches it to
     * decide whether to enable the embedded customer display.
     */
    public static int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;

    AvailableNSDAdapter availableNSDAdapter;
    NSDHelper nsdHelper;
    PairedToolboxAdapter pairedToolboxAdapter;
    EditTextDialog editTextDialog;
    /**
     * Sends logo and promo updates to paired devices and reports each outcome back through this
     * activity's LogoPromoCallBack methods.
     */
    private ToolboxDriver toolboxDriver;

    /**
     * Mirrors whether NSD discovery is active. Only startScan sets it and only stopScan clears it.
     * The background resolve loop in onAvailableNSDClick also reads it.
     */
    Boolean isScan = false;
    Boolean isStop = false;

    LinearLayout btn_changeName;
    LinearLayout btn_select_logo;
    PageHeader pageHeader;
    TextView btn_discovery_action, tvDeviceName;
    ProgressBar pb_discovery;
    private LinearLayout btn_select_promo;
    private ImageView ivPromo;

    LinearLayout linkBizkit;
    LinearLayout btnEmbeddedCustomerDisplay;

    RecyclerView rv_available, rv_paired;
    LinearLayout mainScreen;

    LinearLayoutManager NSDLayoutManager, pairedLayoutManager;
    ImageView logo;
    /**
     * Paired devices from the adapter. Each broadcast loop refreshes it with getAllPairDevice
     * first, so devices paired since onCreate are included.
     */
    private RealmResults<PairDevice> realmPairDevice;

    /**
     * Request codes for the two gallery pickers; onActivityResult uses them to tell logo results
     * from promo results.
     */
    int IMAGE_PICKER_SELECT = 245;
    private int IMAGE_PICKER_SELECT_PROMO = 250;
    private Bitmap logoImage;
    private Bitmap promoImage;
    /**
     * Error messages collected from device responses during a logo or promo broadcast; cleared at
     * the start of onActivityResult.
     */
    private String err;

    /**
     * Choices for the image dialog: index 0 opens the gallery, and any other index removes the
     * stored image.
     */
    private String[] imageChoiceSelection = {"Gallery", "Remove"};

    /**
     * Newline-separated names of devices whose update failed or got no response;
     * onSaveSettingSuccess confirms success only while this is still empty.
     */
    private String failedId = "";
    private String successId = "";

    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbox_pair);
        this.btn_select_logo = (LinearLayout) this.findViewById(R.id.btn_select_logo);
        this.pageHeader = (PageHeader) this.findViewById(R.id.pageHeader);
        this.btn_discovery_action = (TextView) this.findViewById(R.id.btn_discovery_action);
        this.pb_discovery = (ProgressBar) this.findViewById(R.id.pb_discovery);
        this.rv_available = (RecyclerView) this.findViewById(R.id.rv_available);
        this.mainScreen = (LinearLayout) this.findViewById(R.id.mainScreen);
        this.tvDeviceName = (TextView) this.findViewById(R.id.tvDeviceName);
        this.rv_paired = (RecyclerView) this.findViewById(R.id.rv_paired);
        this.linkBizkit = (LinearLayout) this.findViewById(R.id.linkBizkit);
        this.btnEmbeddedCustomerDisplay = (LinearLayout) this.findViewById(R.id.btn_embedded_customer_display);
        // Created before any click handler can use it, with the activity itself passed as the
        // callback.
        this.toolboxDriver = new ToolboxDriver(getApplicationContext(), this);

        this.btn_changeName = (LinearLayout) this.findViewById(R.id.btn_changeName);

        // On first launch there is no stored NSD name, so a default with a random seven-character
        // suffix is saved before tvDeviceName reads it further down.
        if(SharedPreferencesProvider.getInstance().getNSDname(this.getApplicationContext()) == null){
            SharedPreferencesProvider.getInstance().setNSDname(this.getApplicationContext(), "AcmePOS." + RandomGenerator.getRandomString(7));
        }

        // Not cancelable, so the user cannot dismiss it while an image broadcast runs; the loop
        // end and the driver callbacks dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        editTextDialog = new EditTextDialog(this);

        // realm comes from HBActivity, and the adapter queries paired devices through it.
        pairedToolboxAdapter = new PairedToolboxAdapter(realm, this.getApplicationContext());
        realmPairDevice = this.pairedToolboxAdapter.getAllPairDevice();

        this.handler = new Handler();

        ivPromo = (ImageView) this.findViewById(R.id.ivPromo);
        btn_select_promo = (LinearLayout) this.findViewById(R.id.btn_select_promo);
        btn_select_promo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears earlier failures so the outcome of this promo change is judged on its
                // own.
                ToolboxPairActivity.this.failedId = "";
                TorlaZoUtil.createDialogSingleChoice(ToolboxPairActivity.this, ToolboxPairActivity.this.getResources().getString(R.string.label_chooseone), (dialog, which) -> {
                    TorlaZoUtil.showLog("which : " + which);

                    // Gallery starts the picker whose result arrives in onActivityResult under
                    // IMAGE_PICKER_SELECT_PROMO.
                    if (which == 0) {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        photoPickerIntent.setType("image/*");
                        startActivityForResult(photoPickerIntent, IMAGE_PICKER_SELECT_PROMO);
                    } else {
                        // Removal deletes the cached promo file, resets the preview to the app
                        // icon, and sends an empty image string to every paired device.
                        File currentPromo = new File(DirectoryHelper.getDirectory(getApplicationContext()) + "/promo");
                        if (currentPromo.exists()) {
                            currentPromo.delete();
                        }

                        ivPromo.setImageResource(R.mipmap.torlazo_icon_app);

                        realmPairDevice = pairedToolboxAdapter.getAllPairDevice();

                        for (int i = 0; i < realmPairDevice.size(); i++) {
                            String localID = realmPairDevice.get(i).getLocalID();

                            // Only the last device gets true for the flag. With three devices,
                            // indexes 0 and 1 send false and index 2 sends true.
                            if (i+1 == realmPairDevice.size()) {
                                toolboxDriver.updatePromo(localID, "", true, realm);
                            } else {
                                toolboxDriver.updatePromo(localID, "", false, realm);
                            }
                        }
                    }

                }, imageChoiceSelection).show();
            }
        });
        // Restores the promo preview from the cached file, or falls back to the app icon when none
        // has been saved.
        File checkFileExists = new File(DirectoryHelper.getDirectory(getApplicationContext()) + "/promo");

        if (checkFileExists.exists()) {
            ivPromo.setImageBitmap(BitmapFactory.decodeFile(DirectoryHelper.getDirectory(getApplicationContext()) + "/promo"));
        } else {
            ivPromo.setImageResource(R.mipmap.torlazo_icon_app);
        }

        // Edits the name stored as the NSD name. The new value is saved to shared preferences and
        // shown in tvDeviceName.
        this.btn_changeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextDialog.setDialogTitle("Change Device Name");
                editTextDialog.setMessageVisibility(View.GONE);
                editTextDialog.setEditTextValue(SharedPreferencesProvider.getInstance().getNSDname(ToolboxPairActivity.this.getApplicationContext()));
                editTextDialog.setButtonLeftText("Cancel");
                editTextDialog.setButtonRightText("OK");
                editTextDialog.setEditTextType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                editTextDialog.setEditTextHint("Device Name");
                editTextDialog.setCancelable(false);
                editTextDialog.setOnButtonLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editTextDialog.isShowing()) {
                            editTextDialog.dismiss();
                        }
                    }
                });
                editTextDialog.setOnButtonRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Validation keeps the dialog open: empty input, or anything under four
                        // characters, sets an error instead of saving. For example, "abcd" is the
                        // shortest accepted length.
                        if (editTextDialog.getEditTextValue().equals("")){
                            editTextDialog.setEditTextError("Device name cannot be blank!");
                        }else if (editTextDialog.getEditTextValue().length() < 4){
                            editTextDialog.setEditTextError("Minimum character for Device Name is 4!");
                        }
                        else {
                            SharedPreferencesProvider.getInstance().setNSDname(ToolboxPairActivity.this.getApplicationContext(), editTextDialog.getEditTextValue());
                            tvDeviceName.setText(editTextDialog.getEditTextValue());
                            editTextDialog.dismiss();
                        }
                    }
                });
                editTextDialog.show();
            }
        });

        // Opens the toolbox app's store listing through the market: scheme. When no app handles
        // that scheme, ActivityNotFoundException triggers the web Play Store URL instead.
        this.linkBizkit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ToolboxPairActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=id.torlazo.pos.toolbox")));
                } catch (ActivityNotFoundException anfe) {
                    ToolboxPairActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=id.torlazo.pos.toolbox")));
                }
            }
        });

        this.btn_discovery_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While scanning, this only requests a stop. The button text and isScan change
                // later, when onDiscoveryStopped calls stopScan.
                if (isScan) {
                    nsdHelper.stopDiscovery();
                }
                else{
                    startScan();
                }
            }
        });

        // The helper is created after the button listener that uses it; this works because that
        // listener can only run after onCreate returns.
        this.nsdHelper = new NSDHelper(this.getApplicationContext());
        this.nsdHelper.setListener(this);

        // The header's right action scans a QR code with the custom capture screen, and
        // barcodeLauncher handles the result.
        this.pageHeader.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanOptions options = new ScanOptions();
                options.setPrompt("Place a toolbox QR code");
                options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
                options.setBeepEnabled(false);
                options.setBarcodeImageEnabled(true);
                options.setOrientationLocked(true);
                options.setCaptureActivity(BarcodeScannerActivity.class);
                barcodeLauncher.launch(options);
            }
        });

        // Shows the name guaranteed to exist by the default assignment near the top of onCreate.
        this.tvDeviceName.setText(SharedPreferencesProvider.getInstance().getNSDname(this.getApplicationContext()));
        this.availableNSDAdapter = new AvailableNSDAdapter(this.getApplicationContext());
        this.availableNSDAdapter.setListener(this);
        this.NSDLayoutManager = new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        this.rv_available.setLayoutManager(this.NSDLayoutManager);
        this.rv_available.setAdapter(this.availableNSDAdapter);
        this.pairedToolboxAdapter.setListener(this);
        this.pairedLayoutManager = new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        this.rv_paired.setAdapter(this.pairedToolboxAdapter);
        this.rv_paired.setLayoutManager(this.pairedLayoutManager);

        logo = (ImageView) this.findViewById(R.id.logo);
        // Same flow as the promo button, but for the logo file and updateLogo. Unlike the promo
        // button, it does not clear failedId before showing the dialog.
        btn_select_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               TorlaZoUtil.createDialogSingleChoice(ToolboxPairActivity.this, ToolboxPairActivity.this.getResources().getString(R.string.label_chooseone), (dialog, which) -> {
                   TorlaZoUtil.showLog("which : " + which);

                    if (which == 0) {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        photoPickerIntent.setType("image/*");
                        startActivityForResult(photoPickerIntent, IMAGE_PICKER_SELECT);
                    } else {
                        File currentLogo = new File(DirectoryHelper.getDirectory(getApplicationContext()) + "/logo");
                        if (currentLogo.exists()) {
                            currentLogo.delete();
                        }

                        logo.setImageResource(R.mipmap.torlazo_icon_app);

                        realmPairDevice = pairedToolboxAdapter.getAllPairDevice();

                        for (int i = 0; i < realmPairDevice.size(); i++) {
                            String localID = realmPairDevice.get(i).getLocalID();

                            // As with the promo, only the final device receives true.
                            if (i+1 == realmPairDevice.size()) {
                                toolboxDriver.updateLogo(localID, "", true, realm);
                            } else {
                                toolboxDriver.updateLogo(localID, "", false, realm);
                            }
                        }
                    }

               }, imageChoiceSelection).show();
            }
        });
        // Reuses checkFileExists for the logo file; the preview falls back to the app icon when no
        // logo is cached.
        checkFileExists = new File(DirectoryHelper.getDirectory(getApplicationContext()) + "/logo");

        if (checkFileExists.exists()) {
            logo.setImageBitmap(BitmapFactory.decodeFile(DirectoryHelper.getDirectory(getApplicationContext()) + "/logo"));
        } else {
            logo.setImageResource(R.mipmap.torlazo_icon_app);
        }

        // startScan and the overlay-permission result decide whether this button is visible.
        btnEmbeddedCustomerDisplay.setOnClickListener(view -> {
            openActivity(ToolboxEmbeddedCustomerDisplaySetting.class);
        });
    }

    /**
     * Handles three results: the logo picker, the promo picker and the overlay-permission screen.
     * Both picker branches first copy the image to a temp file to check its size. They then save
     * it as the cached file and push it to every paired device as a Base64 PNG.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Resets the error and failure collectors so the callbacks from this broadcast start
        // fresh.
        err = "";
        failedId = "";

        if (requestCode == IMAGE_PICKER_SELECT && resultCode == RESULT_OK) {
            Uri selectedImage = imageReturnedIntent.getData();

            // Copying to temp-logo first lets the size be checked without overwriting the current
            // logo.
            DirectoryHelper.savefile(getApplicationContext(), selectedImage, DirectoryHelper.getDirectory(getApplicationContext()) + "/temp-logo");
            File currentImage = new File(DirectoryHelper.getDirectory(getApplicationContext()) + "/temp-logo");

            // Size in whole kilobytes by integer division. For example, 3,000,000 bytes gives
            // 2929, which exceeds 2048 and triggers the warning. Exactly 2,097,152 bytes gives
            // 2048 and is accepted.
            long fileSize = ((int) currentImage.length() / 1024);
            if (fileSize > 2048) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle("Warning");
                alert.setMessage("Image size more than 2MB");
                alert.setCancelable(false);
                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The oversized temp copy is deleted only after the user confirms the
                        // warning.
                        currentImage.delete();
                    }
                });
                alert.show();
            } else {
                File file = new File(DirectoryHelper.getDirectory(getApplicationContext()) + "/logo");
                if (file.exists()) {
                    file.delete();
                    currentImage.delete();
                }

                // The picked image is copied again, straight to the logo file, and the preview
                // decodes it from there.
                DirectoryHelper.savefile(getApplicationContext(), selectedImage, DirectoryHelper.getDirectory(getApplicationContext()) + "/logo");
                logo.setImageBitmap(BitmapFactory.decodeFile(DirectoryHelper.getDirectory(getApplicationContext()) + "/logo"));


                // The dialog is dismissed right after the loop below and also by each driver
                // callback, whichever comes first.
                progressDialog.setMessage("Update Logo ...");
                progressDialog.show();

                realmPairDevice = pairedToolboxAdapter.getAllPairDevice();

                for (int j = 0; j < realmPairDevice.size(); j++) {
                    String localID = realmPairDevice.get(j).getLocalID();

                    // The file is decoded and re-encoded on each iteration, so every device gets a
                    // freshly built Base64 PNG. PNG is lossless and ignores the quality value of
                    // 100.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    logoImage = BitmapFactory.decodeFile(DirectoryHelper.getDirectory(getApplicationContext()) + "/logo");
                    logoImage.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();

                    String imgString = Base64.encodeToString(byteArray, Base64.DEFAULT);

                    // The final device is flagged true, as on the removal path in onCreate.
                    if (j+1 == realmPairDevice.size()) {
                        toolboxDriver.updateLogo(localID, imgString, true, realm);
                    } else {
                        toolboxDriver.updateLogo(localID, imgString, false, realm);
                    }
                }

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

        } else if (requestCode == IMAGE_PICKER_SELECT_PROMO && resultCode == RESULT_OK) {
            // Same sequence as the logo branch, using temp-promo, the promo file and updatePromo.
            Uri selectedImage = imageReturnedIntent.getData();
            DirectoryHelper.savefile(getApplicationContext(), selectedImage, DirectoryHelper.getDirectory(getApplicationContext()) + "/temp-promo");
            File currentImage = new File(DirectoryHelper.getDirectory(getApplicationContext()) + "/temp-promo");

            // Same kilobyte threshold as the logo: anything above 2048 KB is rejected with a
            // warning.
            long fileSize = ((int) currentImage.length() / 1024);
            if (fileSize > 2048) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle("Warning");
                alert.setMessage("Image size more than 2MB");
                alert.setCancelable(false);
                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        currentImage.delete();
                    }
                });
                alert.show();
            } else {
                File file = new File(DirectoryHelper.getDirectory(getApplicationContext()) + "/promo");
                if (file.exists()) {
                    file.delete();
                    currentImage.delete();
                }
                DirectoryHelper.savefile(getApplicationContext(), selectedImage, DirectoryHelper.getDirectory(getApplicationContext()) + "/promo");
                ivPromo.setImageBitmap(BitmapFactory.decodeFile(DirectoryHelper.getDirectory(getApplicationContext()) + "/promo"));

                progressDialog.setMessage("Update Promo ...");
                progressDialog.show();

                realmPairDevice = pairedToolboxAdapter.getAllPairDevice();

                for (int j = 0; j < realmPairDevice.size(); j++) {
                    String localID = realmPairDevice.get(j).getLocalID();

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    promoImage = BitmapFactory.decodeFile(DirectoryHelper.getDirectory(getApplicationContext()) + "/promo");
                    promoImage.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();

                    String imgString = Base64.encodeToString(byteArray, Base64.DEFAULT);

                    if (j+1 == realmPairDevice.size()) {
                        toolboxDriver.updatePromo(localID, imgString,true, this.realm);
                    } else {
                        toolboxDriver.updatePromo(localID, imgString,false, this.realm);
                    }
                }

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
        // Runs on return from the overlay settings screen. The embedded display is set up only on
        // API 23 or later, and only if a live-video route with a presentation display exists and
        // overlays are now allowed.
        if (requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MediaRouter mediaRouter = (MediaRouter) getSystemService(Context.MEDIA_ROUTER_SERVICE);
            MediaRouter.RouteInfo activeRoute = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_VIDEO);
            if (activeRoute != null
                    && activeRoute.getPresentationDisplay() != null
                    && Settings.canDrawOverlays(this.getApplicationContext())) {
                ((TorlaZoApplication) this.getApplicationContext()).initEmbeddedCustomerDisplay();
                this.btnEmbeddedCustomerDisplay.setVisibility(View.VISIBLE);
                populateEmbeddedCustomerDisplaySettings();
            }
        }
    }

    /**
     * Seeds embedded customer display settings with defaults only when none are stored yet. The
     * defaults are built and turned into JSON with Gson on a background thread, and the result is
     * written to preferences back on the UI thread.
     */
    private void populateEmbeddedCustomerDisplaySettings() {
        String customerDisplaySettings = SharedPreferencesProvider.getInstance().getEmbeddedCustomerDisplaySettings(this);
        if(customerDisplaySettings.isEmpty()){
            new Thread(() -> {
                String customerDisplaySettings1 = new Gson().toJson(CustomerDisplaySetting.generateDefaultValue());
                runOnUiThread(() -> {
                    SharedPreferencesProvider.getInstance().setEmbeddedCustomerDisplaySettings(getApplicationContext(), customerDisplaySettings1);
                });
            }).start();
        }
    }

    /**
     * Starts NSD discovery only when not already scanning and clears the found list. The
     * presentation-display check further down runs on every call, even while scanning.
     */
    public void startScan(){
        if(!isScan){
            this.btn_discovery_action.setText("Stop");
            this.nsdHelper.discoverServices();
            this.isScan = true;
            pb_discovery.setVisibility(View.VISIBLE);
            // Clearing drops services from the previous scan, because onDiscoveryServiceFound only
            // adds.
            this.availableNSDAdapter.clearService();
            // The embedded display button stays hidden until the route check below decides
            // otherwise.
            this.btnEmbeddedCustomerDisplay.setVisibility(View.GONE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MediaRouter mediaRouter = (MediaRouter) getSystemService(Context.MEDIA_ROUTER_SERVICE);
            MediaRouter.RouteInfo activeRoute = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_VIDEO);
            // When a presentation display is attached but overlays are not allowed, an alert
            // offers the permission screen; otherwise the embedded display button is shown.
            if (activeRoute != null && activeRoute.getPresentationDisplay() != null) {
                if (!Settings.canDrawOverlays(this.getApplicationContext())) {
                    this.btnEmbeddedCustomerDisplay.setVisibility(View.GONE);
                    TorlaZoUtil.createAlertDialog(this,getString(R.string.embedded_customer_display_available),(dialog, which) -> {
                        goToEnableDisplayOverAppsPermission();
                    }).create().show();
                } else {
                    this.btnEmbeddedCustomerDisplay.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Only resets the UI and the flag. Callers stop NSD itself through nsdHelper.stopDiscovery.
     */
    public void stopScan(){
        if(isScan){
            this.btn_discovery_action.setText("Scan");
            pb_discovery.setVisibility(View.GONE);
            this.isScan = false;
        }
    }

    /**
     * The registration callbacks are required by NSDHelper.Callback but need no handling on this
     * screen.
     */
    @Override
    public void onRegistered(NsdServiceInfo serviceInfo) {

    }

    @Override
    public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {

    }

    @Override
    public void onUnregistered(NsdServiceInfo serviceInfo) {

    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {

    }

    @Override
    public void onDiscoveryStarted(String serviceType) {

    }

    /**
     * NSD callbacks arrive off the main thread, so the adapter insert is posted to the UI thread.
     */
    @Override
    public void onDiscoveryServiceFound(final NsdServiceInfo service) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                availableNSDAdapter.addService(service);
            }
        });
    }

    @Override
    public void onDiscoveryServiceLost(NsdServiceInfo service) {
    }

    /**
     * Normal stops and failed starts or stops all end in stopScan. Clearing isScan there is also
     * what ends the resolve loop in onAvailableNSDClick.
     */
    @Override
    public void onDiscoveryStopped(String serviceType) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopScan();
            }
        });
    }

    @Override
    public void onStartDiscoveryFailed(String serviceType, int errorCode) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopScan();
            }
        });
    }

    @Override
    public void onStopDiscoveryFailed(String serviceType, int errorCode) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopScan();
            }
        });
    }

    /**
     * Shows a connection-failure alert. Any exception from show() is caught and logged, so a
     * failed resolve does not crash the screen.
     */
    @Override
    public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        AlertDialog.Builder alert = new AlertDialog.Builder(ToolboxPairActivity.this);
        alert.setMessage("Failed to connect to Acme Toolbox Device !");

        alert.setCancelable(false);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        try {
            alert.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the pairing detail screen for the resolved service with an empty password. The address
     * is the InetAddress string form, which puts a slash before the IP literal.
     */
    @Override
    public void onServiceResolved(NsdServiceInfo serviceInfo) {

        Intent intent = new Intent(getApplicationContext(), ToolboxPairDetailActivity.class);
        Bundle b = new Bundle();
        b.putString("DeviceName", serviceInfo.getServiceName());
        b.putString("IPAddress", serviceInfo.getHost() + "");
        b.putString("Password", "");
        intent.putExtras(b);
        startActivity(intent);
    }

    /**
     * Discovery must stop before resolving. If scanning, a background thread calls resolveServices
     * every 500 ms until stopScan clears isScan. When not scanning, the service is resolved once,
     * directly.
     */
    @Override
    public void onAvailableNSDClick(final NsdServiceInfo serviceInfo) {
        if(isScan){
            nsdHelper.stopDiscovery();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (isScan){
                        ToolboxPairActivity.this.nsdHelper.resolveServices(serviceInfo);
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }
        else{
            nsdHelper.resolveServices(serviceInfo);
        }
    }

    /**
     * Stops discovery when leaving the screen and calls stopScan at once instead of waiting for
     * onDiscoveryStopped.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isScan) {
            nsdHelper.stopDiscovery();
            stopScan();
        }
    }

    /**
     * Every return to the screen reloads paired devices, empties the found list and restarts
     * discovery, so both lists reflect the current state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.availableNSDAdapter.clearService();
        this.pairedToolboxAdapter.loadData();
        this.pairedToolboxAdapter.notifyDataSetChanged();

        startScan();
    }

    /**
     * Connected devices open a settings screen chosen by toolbox type. Disconnected devices of the
     * same three types open the disconnect screen. Any other type does nothing.
     */
    @Override
    public void onPairedDeviceClick(PairDevice device) {

        if(device.getConnected()){
            // The type checks in this branch are case-sensitive, while the disconnected branch
            // accepts CUSTOMER_DISPLAY in any letter case.
            if(device.getToolboxType().equals("CUSTOMER_DISPLAY")){
                Intent intent = new Intent(getApplicationContext(), ToolboxCustomerDisplaySetting.class);
                Bundle b = new Bundle();
                b.putString("id", device.getLocalID());
                intent.putExtras(b);
                startActivity(intent);
            }
            else if(device.getToolboxType().equals("KATALOG_DISPLAY")){
                Intent intent = new Intent(getApplicationContext(), ToolboxKatalogDisplaySetting.class);
                Bundle b = new Bundle();
                b.putString("id", device.getLocalID());
                intent.putExtras(b);
                startActivity(intent);
            }else if (device.getToolboxType().equals("MINI_KITCHEN_DISPLAY")) {
                Intent intent = new Intent(getApplicationContext(), ToolboxMiniKitchenDisplaySetting.class);
                Bundle b = new Bundle();
                b.putString("id", device.getLocalID());
                intent.putExtras(b);
                startActivity(intent);
            }
        }
        else{
            if (device.getToolboxType().equalsIgnoreCase("CUSTOMER_DISPLAY") || device.getToolboxType().equals("KATALOG_DISPLAY") || device.getToolboxType().equals("MINI_KITCHEN_DISPLAY")) {
                Intent intent = new Intent(getApplicationContext(), ToolboxDisconnectSetting.class);
                Bundle b = new Bundle();
                b.putString("id", device.getLocalID());
                intent.putExtras(b);
                startActivity(intent);
            }
        }
    }

    /**
     * Result of one device's logo update. A non-null response with errors adds them to err,
     * separated by blank lines. An error-free response adds the device name to successId. A null
     * response adds the device name to failedId.
     */
    @Override
    public void onGetUpdateLogo(String localId, ParamDefaultResponse updateParameterResponse) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Looks up the device to get the display name used in the success and failure lists.
        PairDevice updatedDevice = this.pairedToolboxAdapter.getPairDeviceFromID(localId);

        if (updateParameterResponse != null) {
            if (updateParameterResponse.ERROR.size() > 0) {
                for (int k = 0; k < updateParameterResponse.ERROR.size(); k++) {
                    err += String.valueOf(updateParameterResponse.ERROR.get(k));
                    if (k < updateParameterResponse.ERROR.size() - 1) {
                        err += "\n\n";
                    }
                }
            } else {
                successId += updatedDevice.toolboxName() + "\n";
            }
        } else {
            failedId += updatedDevice.toolboxName() + "\n";
        }
    }

    /**
     * Same bookkeeping as onGetUpdateLogo, for promo updates.
     */
    @Override
    public void onGetUpdatePromo(String localId, ParamDefaultResponse updateParameterResponse) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        PairDevice updatedDevice = this.pairedToolboxAdapter.getPairDeviceFromID(localId);

        if (updateParameterResponse != null) {
            if (updateParameterResponse.ERROR.size() > 0) {
                for (int k = 0; k < updateParameterResponse.ERROR.size(); k++) {
                    err += String.valueOf(updateParameterResponse.ERROR.get(k));
                    if (k < updateParameterResponse.ERROR.size() - 1) {
                        err += "\n\n";
                    }
                }
            } else {
                successId += updatedDevice.toolboxName() + "\n";
            }
        } else {
            failedId += updatedDevice.toolboxName() + "\n";
        }

    }

    /**
     * Records the device as failed. When showNotif is true, the alert lists every name collected
     * in failedId since its last reset, not just this device.
     */
    @Override
    public void onFailedUpdateLogo(String localId, String failedReason, Boolean showNotif) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        PairDevice updatedDevice = this.pairedToolboxAdapter.getPairDeviceFromID(localId);

        failedId += updatedDevice.toolboxName() + "\n";

        if (showNotif) {
            AlertDialog.Builder alert = new AlertDialog.Builder(ToolboxPairActivity.this);
            alert.setTitle("Confirmation");
            alert.setMessage("Failed update logo in : " + failedId);

            alert.setCancelable(false);
            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            alert.show();
        }
    }

    /**
     * Promo counterpart of onFailedUpdateLogo, sharing the same collected failure list.
     */
    @Override
    public void onFailedUpdatePromo(String localId, String failedReason, Boolean showNotif) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        PairDevice updatedDevice = this.pairedToolboxAdapter.getPairDeviceFromID(localId);

        failedId += updatedDevice.toolboxName() + "\n";

        if (showNotif) {
            AlertDialog.Builder alert = new AlertDialog.Builder(ToolboxPairActivity.this);
            alert.setTitle("Confirmation");
            alert.setMessage("Failed update promo in : " + failedId);

            alert.setCancelable(false);
            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            alert.show();
        }
    }

    /**
     * Dismisses the progress dialog and confirms success only when no failure has been recorded
     * since failedId was last reset.
     */
    private void onSaveSettingSuccess() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (failedId == "") {
            AlertDialog.Builder alert = new AlertDialog.Builder(ToolboxPairActivity.this);
            alert.setTitle("Confirmation");
            alert.setMessage("Update Success");

            alert.setCancelable(false);
            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            alert.show();
        }
    }


    /**
     * A field initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires. The QR payload must be JSON with name, ipAddress and
     * pass keys. Non-JSON content or a missing key throws JSONException, and the raw text is shown
     * in a toast instead.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                // Null contents means the scan was cancelled or read nothing.
                if(result.getContents() == null) {
                    Toast.makeText(ToolboxPairActivity.this, "Result Not Found", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        JSONObject deviceInfo = new JSONObject(result.getContents());
                        Intent intent = new Intent(getApplicationContext(), ToolboxPairDetailActivity.class);
                        Bundle b = new Bundle();
                        b.putString("DeviceName", deviceInfo.getString("name"));
                        b.putString("IPAddress", deviceInfo.getString("ipAddress"));
                        b.putString("Password", deviceInfo.getString("pass"));
                        intent.putExtras(b);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(ToolboxPairActivity.this, result.getContents(), Toast.LENGTH_LONG).show();
                    }
                }
            });

    /**
     * Checks the route and permission again before opening the overlay settings for this package.
     * The outcome returns to onActivityResult under ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE.
     */
    private void goToEnableDisplayOverAppsPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final MediaRouter mediaRouter = (MediaRouter) getSystemService(Context.MEDIA_ROUTER_SERVICE);
            final MediaRouter.RouteInfo activeRoute = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_VIDEO);
            if (activeRoute != null && activeRoute.getPresentationDisplay() != null
                    && !Settings.canDrawOverlays(this.getApplicationContext())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + this.getPackageName()));
                startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
            }
        }
    }
    /**
     * Wraps onSaveSettingSuccess in runOnUiThread, so running this from a worker thread still
     * shows the dialogs on the UI thread.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onSaveSettingSuccess();
                }
            });
        }
    };
}
