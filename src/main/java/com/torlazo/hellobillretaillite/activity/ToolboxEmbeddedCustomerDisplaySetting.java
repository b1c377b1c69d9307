/*
 * Lets the user edit the embedded customer display settings, which are stored as one JSON string
 * through SharedPreferencesProvider. onCreate parses that JSON into a CustomerDisplaySetting, and
 * the two switches and the theme ColorDialog change that object in place. onResume reloads the
 * stored JSON but keeps those edits. On back, the object is serialized and compared with the last
 * loaded string, and the user is asked whether to save. The delete button can open the
 * overlay-permission screen; if the permission is then off while a presentation display is routed,
 * onActivityResult clears the stored settings and the cached slideshow files.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRouter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.customview.dialog.ColorDialog;
import com.torlazo.hellobillretaillite.helper.DirectoryHelper;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.SlideShowItem;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.setting.CustomerDisplaySetting;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.io.File;

public class ToolboxEmbeddedCustomerDisplaySetting extends AppCompatActivity {
    Button btn_delete;
    Button btn_update;
    Button btn_update_logo;
    Button btn_update_promo;
    LinearLayout btn_show_qrcode;
    LinearLayout btn_manage_theme;
    LinearLayout btn_manage_slideshow;
    LinearLayout btn_switch;
    LinearLayout btn_email;
    LinearLayout btn_rating;
    Switch sw_display;
    Switch sw_show_qrcode;
    ImageView iv_preview;
    /**
     * Working copy that every listener reads and writes; onResume replaces it, so listeners must
     * go through this field rather than keep a reference to one instance.
     */
    CustomerDisplaySetting customerDisplaySetting;
    ColorDialog colorDialog;
    Bitmap logoImage;
    Bitmap promoImage;
    /**
     * Baseline JSON as last read from storage (or last saved); the back handler treats any
     * difference from the serialized working copy as unsaved changes.
     */
    String customerDisplaySettingJson;

    /**
     * Ties the overlay-permission request in goToEnableDisplayOverAppsPermission to its result in
     * onActivityResult; both must use this same value.
     */
    public static int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;

    Gson gson;
    Boolean isFinish = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbox_customer_display_setting);

        // Glide requires clearMemory to run on the main thread, which onCreate satisfies.
        Glide.get(getApplicationContext()).clearMemory();

        btn_show_qrcode = findViewById(R.id.btn_show_qrcode);
        btn_manage_theme = findViewById(R.id.btn_manage_theme);
        btn_manage_slideshow = findViewById(R.id.btn_manage_slideshow);
        btn_switch = findViewById(R.id.btn_switch_display);
        btn_email = findViewById(R.id.btn_receipt);
        btn_rating = findViewById(R.id.btn_ratingbar);
        // These two rows, and the three buttons hidden below, belong to the shared layout but are
        // not offered on this screen.
        btn_email.setVisibility(View.GONE);
        btn_rating.setVisibility(View.GONE);

        sw_display = findViewById(R.id.swDisplay);
        sw_show_qrcode = findViewById(R.id.swShowQRCode);
        iv_preview = findViewById(R.id.iv_preview);
        btn_delete = findViewById(R.id.btn_delete);
        btn_update = findViewById(R.id.btn_update);
        btn_update_logo = findViewById(R.id.btn_update_logo);
        btn_update_promo = findViewById(R.id.btn_update_promo);
        btn_update.setVisibility(View.GONE);
        btn_update_logo.setVisibility(View.GONE);
        btn_update_promo.setVisibility(View.GONE);


        gson = new Gson();
        customerDisplaySettingJson = SharedPreferencesProvider.getInstance().getEmbeddedCustomerDisplaySettings(this);
        // The fields read right after this need the stored JSON to parse into a non-null object.
        customerDisplaySetting = new Gson().fromJson(customerDisplaySettingJson, CustomerDisplaySetting.class);
        // Switches are set before their listeners are attached, so this initial state is not
        // written back into the working copy.
        sw_display.setChecked(customerDisplaySetting.SWITCH_DISPLAY_POSITION);
        sw_show_qrcode.setChecked(customerDisplaySetting.SHOW_QRCODE);

        sw_display.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the in-memory object changes here; nothing is saved until the back dialog's
                // Update button.
                customerDisplaySetting.SWITCH_DISPLAY_POSITION = isChecked;
            }
        });

        sw_show_qrcode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                customerDisplaySetting.SHOW_QRCODE = isChecked;
            }
        });

        btn_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the whole row flips the switch, which then fires the listener above, so
                // row and switch stay in step.
                sw_display.toggle();
            }
        });

        btn_show_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sw_show_qrcode.toggle();
            }
        });

        btn_manage_slideshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning from ManageMediaActivity triggers onResume, which picks up any
                // slideshow changes it stored while keeping the switch and theme edits made here.
                Intent manageIntent = new Intent(getApplicationContext(), ManageMediaActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", "embedded");

                manageIntent.putExtras(bundle);

                startActivity(manageIntent);
            }
        });

        colorDialog = new ColorDialog(this);
        // A null THEME_COLOR, as in settings saved without a theme, falls back to the red theme
        // for both dialog and preview.
        if(customerDisplaySetting.THEME_COLOR != null){
            colorDialog.setSelectedColor(customerDisplaySetting.THEME_COLOR);
        }
        else {
            colorDialog.setSelectedColor(ColorDialog.RED_THEME);
        }

        // Maps the selected theme to its preview circle; a colour matching none of the five themes
        // leaves the preview image unchanged.
        if(colorDialog.getSelectedColor().equals(ColorDialog.RED_THEME)){
            iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.red_circle));
        }
        else if(colorDialog.getSelectedColor().equals(ColorDialog.GREEN_THEME)){
            iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_circle));
        }
        else if(colorDialog.getSelectedColor().equals(ColorDialog.PURPLE_THEME)){
            iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.purple_circle));
        }
        else if(colorDialog.getSelectedColor().equals(ColorDialog.BLUE_THEME)){
            iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.blue_circle));
        }
        else if(colorDialog.getSelectedColor().equals(ColorDialog.ORANGE_THEME)){
            iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.orange_circle));
        }

        // The dialog can then only be closed through its two buttons, so each close goes through
        // the listeners below.
        colorDialog.setCancelable(false);

        // Left button closes without touching THEME_COLOR, so the colour picked in the dialog is
        // discarded.
        colorDialog.setOnButtonLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(colorDialog.isShowing()){
                    colorDialog.dismiss();
                }
            }
        });

        colorDialog.setOnButtonRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(colorDialog.isShowing()){
                    colorDialog.dismiss();
                }
                // Right button commits the pick: the working copy gets the colour and the preview
                // is redrawn with the same mapping as in onCreate.
                customerDisplaySetting.THEME_COLOR = colorDialog.getSelectedColor();

                if(colorDialog.getSelectedColor().equals(ColorDialog.RED_THEME)){
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.red_circle));
                }
                else if(colorDialog.getSelectedColor().equals(ColorDialog.GREEN_THEME)){
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_circle));
                }
                else if(colorDialog.getSelectedColor().equals(ColorDialog.PURPLE_THEME)){
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.purple_circle));
                }
                else if(colorDialog.getSelectedColor().equals(ColorDialog.BLUE_THEME)){
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.blue_circle));
                }
                else if(colorDialog.getSelectedColor().equals(ColorDialog.ORANGE_THEME)){
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.orange_circle));
                }
            }
        });

        btn_manage_theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is reset to the saved colour before each show, so a pick discarded
                // with the left button does not reappear next time.
                if(customerDisplaySetting.THEME_COLOR != null){
                    colorDialog.setSelectedColor(customerDisplaySetting.THEME_COLOR);
                }
                else {
                    colorDialog.setSelectedColor(ColorDialog.RED_THEME);
                }

                if(colorDialog.getSelectedColor().equals(ColorDialog.RED_THEME)){
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.red_circle));
                }
                else if(colorDialog.getSelectedColor().equals(ColorDialog.GREEN_THEME)){
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_circle));
                }
                else if(colorDialog.getSelectedColor().equals(ColorDialog.PURPLE_THEME)){
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.purple_circle));
                }
                else if(colorDialog.getSelectedColor().equals(ColorDialog.BLUE_THEME)){
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.blue_circle));
                }
                else if(colorDialog.getSelectedColor().equals(ColorDialog.ORANGE_THEME)){
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.orange_circle));
                }
                colorDialog.show();
            }
        });

        // Confirming deletion does not delete anything directly; it sends the user to the overlay
        // settings, and cleanup happens in onActivityResult once the permission is found off.
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ToolboxEmbeddedCustomerDisplaySetting.this);

                builder.setTitle("Confirm");
                builder.setMessage("Are you sure to delete license?");

                builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        TorlaZoUtil.showToast(getApplicationContext(), "Please disable permission for draw for other apps");
                        // The toast is shown even when the helper below opens nothing because one
                        // of its conditions fails.
                        goToEnableDisplayOverAppsPermission();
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

        getOnBackPressedDispatcher().addCallback(
                new OnBackPressedCallback(true /* enabled by default */) {
                    @Override
                    public void handleOnBackPressed() {
                        // Handle the back button event
                        if(!customerDisplaySettingJson.equals(new Gson().toJson(customerDisplaySetting))){
                            AlertDialog.Builder builder = new AlertDialog.Builder(ToolboxEmbeddedCustomerDisplaySetting.this);

                            builder.setTitle("Confirmation");
                            builder.setMessage("Do you want to update toolbox?");

                            builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The baseline is updated to the saved JSON before finishing,
                                    // so storage and baseline match.
                                    customerDisplaySettingJson = new Gson().toJson(customerDisplaySetting);
                                    SharedPreferencesProvider.getInstance().setEmbeddedCustomerDisplaySettings(ToolboxEmbeddedCustomerDisplaySetting.this, customerDisplaySettingJson);
                                    isFinish = true;
                                    finish();
                                }
                            });

                            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Finishing without saving drops all edits; onDestroy still
                                    // runs afterward.
                                    finish();
                                }
                            });

                            builder.show();
                        }
                        else {
                            finish();
                        }
                    }
                }
        );
    }

    /**
     * Opens the system overlay-permission page for this package only when all hold: API 23 or
     * later, a live-video media route is selected, that route has a presentation display, and the
     * permission is currently granted. Any failed check means nothing opens and onActivityResult
     * is never reached with this request code.
     */
    private void goToEnableDisplayOverAppsPermission(){
        // This opens the "Draw over other apps" permission menu
        if (Build.VERSION.SDK_INT >= 23) {

            // MediaRouter reports the display used for live video; a null route or a null
            // presentation display means no secondary screen is attached.
            MediaRouter mediaRouter = (MediaRouter) getSystemService(Context.MEDIA_ROUTER_SERVICE);
            MediaRouter.RouteInfo route = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_VIDEO);

            if (route != null) {

                if (route.getPresentationDisplay() != null) {

                    if(Settings.canDrawOverlays(getApplicationContext())) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog still showing when its activity is destroyed avoids Android's
        // leaked-window error.
        if(colorDialog.isShowing()){
            colorDialog.dismiss();
        }

        ((TorlaZoApplication)getApplication()).initEmbeddedCustomerDisplay();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The stored JSON is reloaded on every resume, including right after onCreate and on
        // return from ManageMediaActivity. Unsaved switch and theme edits made before leaving
        // are carried over onto the stored values. The new JSON also becomes the baseline that the back
        // handler compares against.
        CustomerDisplaySetting edited = customerDisplaySetting;
        customerDisplaySettingJson = SharedPreferencesProvider.getInstance().getEmbeddedCustomerDisplaySettings(this);
        customerDisplaySetting = new Gson().fromJson(customerDisplaySettingJson, CustomerDisplaySetting.class);
        if (customerDisplaySetting != null && edited != null) {
            customerDisplaySetting.SWITCH_DISPLAY_POSITION = edited.SWITCH_DISPLAY_POSITION;
            customerDisplaySetting.SHOW_QRCODE = edited.SHOW_QRCODE;
            customerDisplaySetting.THEME_COLOR = edited.THEME_COLOR;
        }
    }

    /**
     * Runs after the overlay settings page closes and repeats the route and display checks from
     * goToEnableDisplayOverAppsPermission, since the external screen may have changed meanwhile.
     * Only a revoked permission leads to cleanup; if it is still granted, the screen stays open
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= 23) {

                MediaRouter mediaRouter = (MediaRouter) getSystemService(Context.MEDIA_ROUTER_SERVICE);
                MediaRouter.RouteInfo route = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_VIDEO);

                if (route != null) {

                    if (route.getPresentationDisplay() != null) {

                        if(!Settings.canDrawOverlays(getApplicationContext())) {
                            // The stored settings become an empty string, while the loop below
                            // still reads SLIDE_SHOW from the in-memory copy loaded earlier.
                            SharedPreferencesProvider.getInstance().setEmbeddedCustomerDisplaySettings(this, "");
                            // Each slideshow item owns up to two cached files: its media file
                            // named TYPE_CONTENT in the image or video cache directory, and its
                            // thumbnail named thumb_CONTENT. For TYPE "image" and CONTENT "a.png"
                            // that is image_a.png and thumb_a.png. Types other than "image" and
                            // "video" match no case and keep their files.
                            for(SlideShowItem item : customerDisplaySetting.SLIDE_SHOW){
                                switch(item.TYPE){
                                    case "image":
                                        File imageFile = new File(DirectoryHelper.getCacheImageSlideshowDirectory(getApplicationContext()) + "/" + item.TYPE + "_" + item.CONTENT);
                                        // Missing files are skipped, so a partly cleaned cache
                                        // does not stop the loop.
                                        if(imageFile.exists()){
                                            imageFile.delete();
                                        }

                                        File image = new File(DirectoryHelper.getCacheSlideshowThumbnailDirectory(getApplicationContext()) + "/" + "thumb_" + item.CONTENT);
                                        if(image.exists()){
                                            image.delete();
                                        }
                                        break;
                                    case "video":
                                        File videoFile = new File(DirectoryHelper.getCacheVideoSlideshowDirectory(getApplicationContext()) + "/" + item.TYPE + "_" + item.CONTENT);
                                        if(videoFile.exists()){
                                            videoFile.delete();
                                        }

                                        File video = new File(DirectoryHelper.getCacheSlideshowThumbnailDirectory(getApplicationContext()) + "/" + "thumb_" + item.CONTENT);
                                        if(video.exists()){
                                            video.delete();
                                        }
                                        break;
                                }
                            }

                            // Closing here also runs onDestroy, which calls the application's
                            // initEmbeddedCustomerDisplay after the stored settings have been
                            // cleared.
                            finish();
                        }
                    }
                }
            }
        }
    }

}
