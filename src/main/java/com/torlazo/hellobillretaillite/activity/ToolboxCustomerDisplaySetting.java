/*
 * Settings screen for one paired customer-display device. It loads the device's stored setting
 * JSON from Realm, binds four switches and a theme color picker to that setting object, and saves
 * each change through the toolbox driver. Logo and promo images are read from the app directory,
 * encoded as PNG and then Base64 on a worker thread, and sent through the driver. Update, unpair
 * and save results arrive as driver callbacks and as local broadcasts carrying a "command" extra.
 * The json field holds the last setting text known to be saved, and on back press it is compared
 * with the current setting to decide whether to offer an update first.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customview.dialog.ColorDialog;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.helper.DirectoryHelper;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.SlideShowItem;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.response.ParamDefaultResponse;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.setting.CustomerDisplaySetting;
import com.torlazo.hellobillretaillite.realm.schema.ItemReceived;
import com.torlazo.hellobillretaillite.realm.schema.PairDevice;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Implements both driver callback interfaces so that the driver, which is given this instance
 * twice in receiveArgs, reports unpair and toolbox-update results straight to the override methods
 * near the end of the class.
 */
public class ToolboxCustomerDisplaySetting extends TorlaZoActivity implements ToolboxDriver.UnpairCallback,
                                                                               ToolboxDriver.ToolboxCallback {
    /**
     * Declares String as the argument type. The device id itself is read in receiveArgs from the
     * intent extra "id".
     */
    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    /**
     * Builds the whole screen: layout, driver, progress dialog, the device record, switches, theme
     * dialog, button handlers, broadcast receiver and back handling. Everything after the setting
     * is parsed depends on the PairDevice row for this id being present, because its setting JSON
     * is read at once.
     */
    @Override
    protected void receiveArgs(Object objArgs) {
        setContentView(R.layout.activity_toolbox_customer_display_setting);
        Glide.get(getApplicationContext()).clearMemory();
        toolboxDriver = new ToolboxDriver(getApplicationContext(),this,this);
        // Each of the four logo/promo results follows the same pattern: dismiss the progress
        // dialog if it is up, then show an info dialog. The progress dialog is created a few lines
        // below this registration. These callbacks only fire after a logo or promo button press,
        // and by then the dialog exists.
        toolboxDriver.setLogoPromoCallback(new ToolboxDriver.LogoPromoCallBack() {
            @Override
            public void onGetUpdateLogo(String s, ParamDefaultResponse paramDefaultResponse) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                TorlaZoUtil.createDialogInfo(ToolboxCustomerDisplaySetting.this, "Success", "Update logo success!").show();

            }

            @Override
            public void onGetUpdatePromo(String s, ParamDefaultResponse paramDefaultResponse) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                TorlaZoUtil.createDialogInfo(ToolboxCustomerDisplaySetting.this, "Success", "Update promo success!").show();
            }

            @Override
            public void onFailedUpdateLogo(String s, String s1, Boolean aBoolean) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                TorlaZoUtil.createDialogInfo(ToolboxCustomerDisplaySetting.this, "Error", "Failed to update logo!").show();
            }

            @Override
            public void onFailedUpdatePromo(String s, String s1, Boolean aBoolean) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                TorlaZoUtil.createDialogInfo(ToolboxCustomerDisplaySetting.this, "Error", "Failed to update promo!").show();
            }
        });
        // Not cancelable, so the user cannot dismiss it while a request is pending. Only the
        // result handlers and onDestroy close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        id = getIntent().getStringExtra("id");
        // Finds the first paired device whose localID equals the id passed in. Its stored setting
        // string is the source for both the working object and the saved baseline.
        pairDevice = realm.where(PairDevice.class)
                .equalTo("localID", id)
                .findFirst();

        btn_show_qrcode = (LinearLayout)findViewById(R.id.btn_show_qrcode);
        btn_manage_theme = (LinearLayout)findViewById(R.id.btn_manage_theme);
        btn_manage_slideshow = (LinearLayout) findViewById(R.id.btn_manage_slideshow);
        btn_switch = (LinearLayout)findViewById(R.id.btn_switch_display);
        btn_email = (LinearLayout)findViewById(R.id.btn_receipt);
        btn_rating = (LinearLayout)findViewById(R.id.btn_ratingbar);
        sw_email = (Switch)findViewById(R.id.swEmail);
        sw_rating = (Switch)findViewById(R.id.swRating);
        sw_display = (Switch)findViewById(R.id.swDisplay);
        sw_show_qrcode = (Switch)findViewById(R.id.swShowQRCode);
        iv_preview = (ImageView)findViewById(R.id.iv_preview);
        btn_update = (Button)findViewById(R.id.btn_update);
        btn_delete = (Button)findViewById(R.id.btn_delete);
        btn_update_logo = (Button)findViewById(R.id.btn_update_logo);
        btn_update_promo = (Button)findViewById(R.id.btn_update_promo);
        gson = new Gson();

        // customerDisplaySetting is the mutable working copy that the switches and theme dialog
        // write into. json keeps the raw stored text as the "saved" baseline for the back-press
        // comparison.
        customerDisplaySetting = new Gson().fromJson(pairDevice.getToolboxSetting(), CustomerDisplaySetting.class);
        json = pairDevice.getToolboxSetting();


        // The switches are set before their listeners are attached, so loading the stored values
        // does not trigger saveSetting calls.
        sw_email.setChecked(customerDisplaySetting.EMAIL_RECEIPT);
        sw_rating.setChecked(customerDisplaySetting.RATING_BAR);
        sw_display.setChecked(customerDisplaySetting.SWITCH_DISPLAY_POSITION);
        sw_show_qrcode.setChecked(customerDisplaySetting.SHOW_QRCODE);

        // Each switch listener writes one flag into the working setting and sends the whole
        // setting object, not just the changed flag, through saveSetting. The json baseline is
        // only updated later, when a successful "save_setting" broadcast or a delayed update
        // confirmation arrives.
        sw_email.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                customerDisplaySetting.EMAIL_RECEIPT = isChecked;
                toolboxDriver.saveSetting(id,customerDisplaySetting,realm);
            }
        });

        sw_display.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                customerDisplaySetting.SWITCH_DISPLAY_POSITION = isChecked;
                toolboxDriver.saveSetting(id,customerDisplaySetting,realm);
            }
        });

        sw_rating.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                customerDisplaySetting.RATING_BAR = isChecked;
                toolboxDriver.saveSetting(id,customerDisplaySetting,realm);
            }
        });

        sw_show_qrcode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                customerDisplaySetting.SHOW_QRCODE = isChecked;
                toolboxDriver.saveSetting(id,customerDisplaySetting,realm);
            }
        });

        // Tapping a row toggles its switch. The toggle fires that switch's listener, so row taps
        // and switch taps share one save path.
        btn_rating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sw_rating.toggle();
            }
        });

        btn_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sw_email.toggle();
            }
        });

        btn_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sw_display.toggle();
            }
        });

        btn_show_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sw_show_qrcode.toggle();
            }
        });

        // Opens the slideshow media screen for the same device id. On return, onResume re-reads
        // the setting from the record, so changes made there are picked up here.
        btn_manage_slideshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), ManageMediaActivity.class);
                Bundle args = new Bundle();
                args.putString("id",id);
                intent.putExtras(args);
                startActivity(intent);
            }
        });

        colorDialog = new ColorDialog(this);

        // A setting with no stored theme color falls back to RED_THEME for both the dialog
        // selection and the preview.
        if (customerDisplaySetting.THEME_COLOR != null) {
            colorDialog.setSelectedColor(customerDisplaySetting.THEME_COLOR);
        }
        else {
            colorDialog.setSelectedColor(ColorDialog.RED_THEME);
        }

        // Maps the selected theme constant to its colored circle drawable. A value matching none
        // of the five constants leaves the preview image as it was.
        if (colorDialog.getSelectedColor().equals(ColorDialog.RED_THEME)) {
            iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.red_circle));
        }
        else if (colorDialog.getSelectedColor().equals(ColorDialog.GREEN_THEME)) {
            iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.green_circle));
        }
        else if (colorDialog.getSelectedColor().equals(ColorDialog.PURPLE_THEME)) {
            iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.purple_circle));
        }
        else if (colorDialog.getSelectedColor().equals(ColorDialog.BLUE_THEME)) {
            iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.blue_circle));
        }
        else if (colorDialog.getSelectedColor().equals(ColorDialog.ORANGE_THEME)) {
            iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.orange_circle));
        }

        // Non-cancelable, so the left and right buttons are the only ways to close it.
        colorDialog.setCancelable(false);
        // The left button only closes the dialog. The setting is untouched, and the dialog's
        // leftover selection is reset from the setting the next time the theme row is tapped.
        colorDialog.setOnButtonLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorDialog.isShowing())
                    colorDialog.dismiss();
            }
        });

        // The right button confirms the choice. It copies the selection into the setting,
        // refreshes the preview with the same five-way mapping, and saves.
        colorDialog.setOnButtonRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorDialog.isShowing())
                    colorDialog.dismiss();

                customerDisplaySetting.THEME_COLOR = colorDialog.getSelectedColor();

                if (colorDialog.getSelectedColor().equals(ColorDialog.RED_THEME))
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.red_circle));
                else if (colorDialog.getSelectedColor().equals(ColorDialog.GREEN_THEME))
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.green_circle));
                else if (colorDialog.getSelectedColor().equals(ColorDialog.PURPLE_THEME))
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.purple_circle));
                else if (colorDialog.getSelectedColor().equals(ColorDialog.BLUE_THEME))
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.blue_circle));
                else if (colorDialog.getSelectedColor().equals(ColorDialog.ORANGE_THEME))
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.orange_circle));
                toolboxDriver.saveSetting(id,customerDisplaySetting,realm);
            }
        });

        // Each time the dialog is opened, its selection is re-seeded from the saved theme and the
        // preview is redrawn. A color picked and then discarded with the left button therefore
        // does not carry over.
        btn_manage_theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customerDisplaySetting.THEME_COLOR != null) {
                    colorDialog.setSelectedColor(customerDisplaySetting.THEME_COLOR);
                }
                else {
                    colorDialog.setSelectedColor(ColorDialog.RED_THEME);
                }

                if (colorDialog.getSelectedColor().equals(ColorDialog.RED_THEME)) {
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.red_circle));
                }
                else if (colorDialog.getSelectedColor().equals(ColorDialog.GREEN_THEME)) {
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.green_circle));
                }
                else if (colorDialog.getSelectedColor().equals(ColorDialog.PURPLE_THEME)) {
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.purple_circle));
                }
                else if (colorDialog.getSelectedColor().equals(ColorDialog.BLUE_THEME)) {
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.blue_circle));
                }
                else if (colorDialog.getSelectedColor().equals(ColorDialog.ORANGE_THEME)) {
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.orange_circle));
                }

                colorDialog.show();
            }
        });

        // Asks for confirmation before unpairing. Cancel only closes the prompt.
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ToolboxCustomerDisplaySetting.this);
                builder.setTitle("Confirm");
                builder.setMessage("Are you sure to delete license?");
                builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // The request is sent before the progress dialog appears. The result comes
                        // back through onGetUnpairResponse, onFailedUnpairResponse or an
                        // "unpairdevice" broadcast, and each of these dismisses the progress
                        // dialog.
                        toolboxDriver.unpairDevice(id,realm);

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

                builder.create().show();
            }
        });

        // Pushes the current setting to the device. json is set to the current serialization right
        // away, so a back press made while the request is still pending will not prompt again.
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                toolboxDriver.updateToolbox(id,realm);
                progressDialog.setMessage("Update Toolbox \"" + pairDevice.getToolboxName() + "\" ....");
                progressDialog.show();
                json = new Gson().toJson(customerDisplaySetting);
            }
        });

        // The logo is read from the app directory as "/logo". Decoding happens on the UI thread.
        // Compression and Base64 encoding run on a new thread, and the driver call is posted back
        // to the UI thread. If the file is missing, an empty string is sent instead, with the same
        // flag.
        btn_update_logo.setOnClickListener(view -> {
            logoImage = BitmapFactory.decodeFile(DirectoryHelper.getDirectory(getApplicationContext()) + "/logo");
            File imgFile = new File(DirectoryHelper.getDirectory(getApplicationContext()) + "/logo");
            progressDialog.setMessage("Update Logo \"" + pairDevice.getToolboxName() + "\" ....");
            progressDialog.show();
            if (imgFile.exists()) {
                new Thread(() -> {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    // Base64.DEFAULT wraps the encoded text with line breaks.
                    logoImage.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] imageBytes = baos.toByteArray();
                    String dataImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    runOnUiThread(() -> {
                        toolboxDriver.updateLogo(id, dataImage, true, realm);
                    });
                }).start();
             } else {
                 toolboxDriver.updateLogo(id, "", true, realm);
             }
        });

        // Same flow as the logo button, but reads "/promo" and calls updatePromo.
        btn_update_promo.setOnClickListener(view -> {
            promoImage = BitmapFactory.decodeFile(DirectoryHelper.getDirectory(getApplicationContext()) + "/promo");
            File imgFile = new File(DirectoryHelper.getDirectory(getApplicationContext()) + "/promo");
            progressDialog.setMessage("Update Promo \"" + pairDevice.getToolboxName() + "\" ....");
            progressDialog.show();
            if (imgFile.exists()) {
                new Thread(() -> {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    promoImage.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] imageBytes = baos.toByteArray();
                    String dataImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    runOnUiThread(() -> {
                        toolboxDriver.updatePromo(id, dataImage, true, realm);
                    });
                }).start();
             } else {
                 toolboxDriver.updatePromo(id, "", true, realm);
             }
        });

        // The receiver registered here handles the "BROADCAST_TOOLBOX" action. It is unregistered
        // in onDestroy.
        initBroadcast();

        // Handler() binds to the looper of the thread running this setup. The delayed runnable
        // posted from onGetUpdateToolbox runs there.
        handler = new Handler();


        this.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Compares the saved baseline with the current setting serialized by Gson. For
                // example, toggling the rating switch sets RATING_BAR, and until a save succeeds
                // the two texts differ, so the user is asked whether to update before leaving. If
                // they match, the screen closes directly.
                if (!json.equals(new Gson().toJson(customerDisplaySetting))) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ToolboxCustomerDisplaySetting.this);
                    builder.setTitle("Confirmation");
                    builder.setMessage("Do you want to update toolbox?");
                    builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // Sends the update and sets isFinish. The next "save_setting" or
                            // "change_logo" broadcast then closes the screen after handling its
                            // result.
                            toolboxDriver.updateToolbox(id,realm);
                            progressDialog.setMessage("Update Toolbox \"" + pairDevice.getToolboxName() + "\" ....");
                            progressDialog.show();
                            isFinish = true;
                        }
                    });

                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Leaves without pushing an update. Switch and theme changes were
                            // already sent through saveSetting as they were made.
                            finish();
                        }
                    });

                    builder.show();
                }
                else {
                    finish();
                }
            }
        });
    }

    /**
     * Dismisses any open dialog so it is not left attached to the destroyed activity's window,
     * then stops receiving toolbox broadcasts.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (colorDialog.isShowing()) {
            colorDialog.dismiss();
        }
        unRegisterBroadcast();
    }

    private void initBroadcast() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
                mMessageReceiver, new IntentFilter("BROADCAST_TOOLBOX"));
    }

    /**
     * Dispatches on the "command" extra. Unknown commands fall to the default branch and are
     * ignored.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            String command = intent.getStringExtra("command");

            switch (command) {
                case "unpairdevice":
                    onUnpairSuccess();
                    break;
                case "save_setting":
                    // A missing result, or a parsed response whose ERROR list is non-empty, counts
                    // as failure. Only an empty ERROR list refreshes the json baseline.
                    String result = intent.getStringExtra("result");
                    if (result != null) {
                        ParamDefaultResponse paramDefaultResponse = new Gson().fromJson(result, ParamDefaultResponse.class);
                        if (paramDefaultResponse.ERROR.size() > 0) {
                            onSaveSettingFailed();
                        }
                        else {
                            onSaveSettingSuccess();
                        }
                    }
                    else {
                        onSaveSettingFailed();
                    }
                    // Runs whether the save succeeded or failed, so a back-press update closes the
                    // screen once any save result arrives.
                    if (isFinish) {
                        finish();
                    }
                    break;
                case "updateItemReceived":
                    // Marks the ItemReceived row with this Identifier as received, inside a
                    // transaction. A null identifier skips the transaction, and if no row matches,
                    // nothing changes.
                    String identifier = intent.getStringExtra("identifier");
                    if ( identifier != null ) {
                        realm.executeTransaction( new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm_execute) {
                                ItemReceived itemReceived = realm_execute.where(ItemReceived.class)
                                        .equalTo("Identifier", identifier)
                                        .findFirst();
                                if (itemReceived != null) {
                                    itemReceived.setStatus(true);
                                }
                            }
                        });
                    }
                    break;
                case "change_logo":
                    onResponseLogo();
                    if (isFinish) {
                        finish();
                    }
                    break;
                default:
                    break;

            }
        }
    };


    /**
     * Local cleanup after an unpair. It closes the progress dialog, then runs an async Realm
     * transaction that deletes this device's cached slideshow files and its PairDevice rows. After
     * that, a success dialog is shown whose OK button closes the screen. It also serves as the
     * force-unpair path.
     */
    private void onUnpairSuccess(){
        if( progressDialog.isShowing() ){
            progressDialog.dismiss();
        }
        // Inside execute, the realm parameter is the transaction's own instance and shadows the
        // activity field. Queries in this block use that instance.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // File names are built from TYPE and CONTENT. For example, TYPE "image" with
                // CONTENT "a.png" deletes the image cache file "image_a.png" and the thumbnail
                // "thumb_a.png". Items of any other type delete no files.
                for (SlideShowItem slideShowItem : customerDisplaySetting.SLIDE_SHOW) {

                    switch (slideShowItem.TYPE) {
                        case "video":

                            File videoFile = new File(DirectoryHelper.getCacheVideoSlideshowDirectory(getApplicationContext()) + "/" + slideShowItem.TYPE + "_" + slideShowItem.CONTENT);
                            if (videoFile.exists()) {
                                videoFile.delete();
                            }

                            File videoThumb = new File(DirectoryHelper.getCacheSlideshowThumbnailDirectory(getApplicationContext()) + "/" + "thumb_" + slideShowItem.CONTENT);
                            if (videoThumb.exists()) {
                                videoThumb.delete();
                            }

                            break;
                        case "image":

                            File imgFile = new File(DirectoryHelper.getCacheImageSlideshowDirectory(getApplicationContext()) + "/" + slideShowItem.TYPE + "_" + slideShowItem.CONTENT);
                            if (imgFile.exists()) {
                                imgFile.delete();
                            }

                            File imgThumb = new File(DirectoryHelper.getCacheSlideshowThumbnailDirectory(getApplicationContext()) + "/" + "thumb_" + slideShowItem.CONTENT);
                            if (imgThumb.exists()) {
                                imgThumb.delete();
                            }

                            break;

                    }
                }

                // findAll rather than findFirst, so every PairDevice row sharing this localID is
                // removed.
                realm.where(PairDevice.class).equalTo("localID",id).findAll().deleteAllFromRealm();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // The confirmation dialog is built on the UI thread. Setting it non-cancelable
                // leaves OK as the only way out.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ToolboxCustomerDisplaySetting.this);
                        builder.setTitle("Confirmation");
                        builder.setMessage("Success Unpair Device!!");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // OK closes the screen directly, since the device and its stored
                                // record are gone and there is nothing left to update.
                                finish();
                            }
                        });
                        builder.show();
                    }
                });


            }
        });
    }

    /**
     * Dismisses the progress dialog only, with no message and no follow-up prompt.
     */
    private void onUnpairFailed(){
        if( progressDialog.isShowing() ){
            progressDialog.dismiss();
        }
    }

    private void unRegisterBroadcast() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Shows the server's error text. OK then offers a force unpair.
     */
    private void onUnpairFailed(String message) {
        if( progressDialog.isShowing() ){
            progressDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirmation");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                askForForceUnpair();
            }
        });
        builder.show();
    }

    /**
     * Choosing Unpair runs onUnpairSuccess without server confirmation, deleting the local cache
     * files and the device record anyway. Cancel leaves everything as it is.
     */
    private void askForForceUnpair() {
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
            }
        });
        builder.show();
    }

    /**
     * A confirmed save makes the current setting the new baseline, so the back press no longer
     * prompts.
     */
    private void onSaveSettingSuccess(){
        if( progressDialog.isShowing() ){
            progressDialog.dismiss();
        }
        json = new Gson().toJson(customerDisplaySetting);
    }
    private void onResponseLogo(){
        if (progressDialog.isShowing() ) {
            progressDialog.dismiss();
        }
    }

    private void onSaveSettingFailed(){
        if( progressDialog.isShowing() ){
            progressDialog.dismiss();
        }
    }
    /**
     * Re-parses the setting from the device record on every resume, including the first one right
     * after setup. This picks up changes written by the slideshow screen. The listeners read the
     * customerDisplaySetting field at click time, so later edits go into this fresh object.
     */
    @Override
    protected void onResume() {
        super.onResume();
        customerDisplaySetting = new Gson().fromJson(pairDevice.getToolboxSetting(), CustomerDisplaySetting.class);
        json = pairDevice.getToolboxSetting();
    }
    /**
     * Same as the silent failure handler, but also shows the message in a non-cancelable dialog
     * whose OK button only closes it.
     */
    private void onSaveSettingFailed(String message) {
        if( progressDialog.isShowing() ){
            progressDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirmation");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }


    /**
     * A null response is treated as success. Errors are joined with a blank line between them. For
     * example, ERROR entries "A" and "B" produce "A\n\nB", which is passed to the failure dialog.
     */
    @Override
    public void onGetUnpairResponse(ParamDefaultResponse paramDefaultResponse) {
        if( paramDefaultResponse != null ){
            if( paramDefaultResponse.ERROR.size() == 0 ){
                onUnpairSuccess();
            }
            else{
                String error = "";
                for( int i=0; i<paramDefaultResponse.ERROR.size();i++  ){
                    error += String.valueOf(paramDefaultResponse.ERROR.get(i));
                    if( i < paramDefaultResponse.ERROR.size()-1 ){
                        error += "\n\n";
                    }
                }
                onUnpairFailed(error);
            }
        }
        else {
            onUnpairSuccess();
        }
    }

    @Override
    public void onFailedUnpairResponse(String s) {
        onUnpairFailed(s);
    }

    /**
     * If the response has errors, they are joined the same way as in the unpair handler and shown.
     * A null response shows a fixed message. If there are no errors, success is reported only
     * after a 5000 ms delay, through runnable.
     */
    @Override
    public void onGetUpdateToolbox(ParamDefaultResponse paramDefaultResponse) {
        if ( paramDefaultResponse != null ) {
            if ( paramDefaultResponse.ERROR.size() > 0 ) {
                String error = "";
                for( int i=0; i<paramDefaultResponse.ERROR.size();i++  ){
                    error += String.valueOf(paramDefaultResponse.ERROR.get(i));
                    if( i < paramDefaultResponse.ERROR.size()-1 ){
                        error += "\n\n";
                    }
                }
                onSaveSettingFailed(error);
            }
            else {
                handler.postDelayed(runnable,5000);
            }
        }
        else {
            onSaveSettingFailed("No Response from server");
        }
    }

    @Override
    public void onFailedUpdateToolbox(String s) {
        onSaveSettingFailed(s);
    }


    /**
     * Working copy of the device's display setting. The switch and theme handlers mutate it, and
     * it is serialized for saving and for the back-press comparison.
     */
    CustomerDisplaySetting customerDisplaySetting;
    ToolboxDriver toolboxDriver;
    Button btn_update;
    Button btn_update_logo;
    Button btn_update_promo;
    Button btn_delete;
    Switch sw_email;
    Switch sw_rating;
    Switch sw_display;
    Switch sw_show_qrcode;
    ProgressDialog progressDialog;
    PairDevice pairDevice;
    String id;
    ImageView iv_preview;
    ColorDialog colorDialog;
    Handler handler;
    Gson gson;
    /**
     * Serialized setting last known to be saved. It is set from the record at load and on resume,
     * when the update button is pressed, and by onSaveSettingSuccess.
     */
    String json;
    /**
     * Set only when the user chooses Update on back press. It makes the next "save_setting" or
     * "change_logo" broadcast call finish.
     */
    Boolean isFinish = false;

    LinearLayout btn_show_qrcode;
    LinearLayout btn_manage_theme;
    LinearLayout btn_manage_slideshow;
    LinearLayout btn_switch;
    LinearLayout btn_email;
    LinearLayout btn_rating;

    Bitmap logoImage;
    Bitmap promoImage;
    int IMAGE_PICKER_SELECT = 0;

    /**
     * Posted with a delay after an error-free toolbox update. It hops to the UI thread before
     * treating the save as successful, which dismisses the progress dialog and refreshes the
     * baseline.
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
