/*
 * Android screen for editing the catalogue display setting of one paired toolbox: its theme colour
 * and its menu title. The setting is stored as JSON on a Realm PairDevice record, found by the
 * "id" intent extra. receiveArgs parses that JSON into one KatalogDisplaySetting object, which
 * every dialog listener changes and then passes whole to ToolboxDriver.saveSetting. The update and
 * delete buttons send requests through the same driver and show a shared progress dialog. The
 * driver's callbacks send each result to helper methods that close that dialog and show alerts. A
 * successful or forced unpair deletes the local record in the background and then closes the
 * screen.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customview.dialog.ColorDialog;
import com.torlazo.hellobillretaillite.customview.dialog.EditTextDialog;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.response.ParamDefaultResponse;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.setting.KatalogDisplaySetting;
import com.torlazo.hellobillretaillite.realm.schema.PairDevice;

import io.realm.Realm;

public class ToolboxKatalogDisplaySetting extends TorlaZoActivity implements ToolboxDriver.ToolboxCallback, ToolboxDriver.UnpairCallback {
    /**
     * The PairDevice localID read from the intent extra; it keys the Realm lookups and every
     * driver call (saveSetting, updateToolbox, unpairDevice).
     */
    String id;

    /**
     * Shared by the update and unpair flows; each result handler dismisses it only if it is
     * showing, so a handler running twice does no harm.
     */
    ProgressDialog progressDialog;

    PairDevice pairDevice;
    Gson gson;

    LinearLayout btn_manage_menu, btn_manage_title;
    LinearLayout btn_manage_theme;
    Button btn_update;
    Button btn_delete;
    ImageView iv_preview;


    ToolboxDriver toolboxDriver;
    /**
     * In-memory copy of the device's stored JSON setting; listeners change its fields in place and
     * then save the whole object, so the unchanged fields are saved again as well.
     */
    KatalogDisplaySetting katalogDisplaySetting;

    ColorDialog colorDialog;

    TextView tvMenuTitle;
    EditTextDialog editTextDialog;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object args) {

        // The layout has to be set before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.activity_toolbox_katalog_display_setting);
        progressDialog = new ProgressDialog(this);
        gson = new Gson();

        btn_manage_theme = (LinearLayout) findViewById(R.id.btn_manage_theme);

        id = getIntent().getStringExtra("id");
        // Precondition: a PairDevice with this localID must exist, because its toolbox setting is
        // read a few lines down without a null check.
        pairDevice = realm.where(PairDevice.class).equalTo("localID", id).findFirst();
        btn_manage_menu = findViewById(R.id.btn_manage_menu);
        btn_manage_title = findViewById(R.id.btn_menu_title);
        btn_update = (Button) findViewById(R.id.btn_update);
        btn_delete = (Button) findViewById(R.id.btn_delete);
        iv_preview = findViewById(R.id.iv_preview);


        // This activity is passed twice, as the ToolboxCallback for update results and as the
        // UnpairCallback for unpair results.
        toolboxDriver = new ToolboxDriver(getApplicationContext(), this, this);


        // Gson builds the setting from the stored JSON string; every later reference to
        // THEME_COLOR and TITLE depends on this object not being null.
        katalogDisplaySetting = gson.fromJson(pairDevice.getToolboxSetting(), KatalogDisplaySetting.class);

        tvMenuTitle = findViewById(R.id.tvMenuTitle);


        editTextDialog = new EditTextDialog(this);
        colorDialog = new ColorDialog(this);



        // A missing stored colour falls back to red, so the dialog always has a selection. For
        // example, THEME_COLOR null selects RED_THEME, and the preview then shows red_circle.
        if(katalogDisplaySetting.THEME_COLOR != null) {
            colorDialog.setSelectedColor(katalogDisplaySetting.THEME_COLOR);
        } else {
            colorDialog.setSelectedColor(ColorDialog.RED_THEME);
        }

        // Maps the selected theme to its preview drawable; a value matching none of the five
        // constants leaves the preview as it was.
        if(colorDialog.getSelectedColor().equals(ColorDialog.RED_THEME)) {
            iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.red_circle));
        } else if(colorDialog.getSelectedColor().equals(ColorDialog.GREEN_THEME)) {
            iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_circle));
        } else if(colorDialog.getSelectedColor().equals(ColorDialog.PURPLE_THEME)) {
            iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.purple_circle));
        } else if(colorDialog.getSelectedColor().equals(ColorDialog.BLUE_THEME)) {
            iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.blue_circle));
        } else if(colorDialog.getSelectedColor().equals(ColorDialog.ORANGE_THEME)) {
            iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.orange_circle));
        }

        // Not cancelable, so only the left or right button can close the colour dialog.
        colorDialog.setCancelable(false);
        colorDialog.setOnButtonLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The left button discards the choice: THEME_COLOR is not touched, and the next
                // time the dialog opens it reselects the saved colour.
                if(colorDialog.isShowing())
                    colorDialog.dismiss();
            }
        });

        colorDialog.setOnButtonRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(colorDialog.isShowing())
                    colorDialog.dismiss();

                // The right button commits the choice: it copies the selection into the setting,
                // refreshes the preview and saves the whole setting for this device.
                katalogDisplaySetting.THEME_COLOR = colorDialog.getSelectedColor();
                if(colorDialog.getSelectedColor().equals(ColorDialog.RED_THEME)) {
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.red_circle));
                } else if(colorDialog.getSelectedColor().equals(ColorDialog.GREEN_THEME)) {
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_circle));
                } else if(colorDialog.getSelectedColor().equals(ColorDialog.PURPLE_THEME)) {
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.purple_circle));
                } else if(colorDialog.getSelectedColor().equals(ColorDialog.BLUE_THEME)) {
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.blue_circle));
                } else if(colorDialog.getSelectedColor().equals(ColorDialog.ORANGE_THEME)) {
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.orange_circle));
                }
                toolboxDriver.saveSetting(id, katalogDisplaySetting, realm);


            }
        });

        btn_manage_theme.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View submitView)
            {

                // Resets the dialog to the saved colour on every open, so a colour picked and then
                // cancelled earlier does not carry over; the preview is also redrawn from that
                // saved value.
                if(katalogDisplaySetting.THEME_COLOR != null) {
                    colorDialog.setSelectedColor(katalogDisplaySetting.THEME_COLOR);
                } else {
                    colorDialog.setSelectedColor(ColorDialog.RED_THEME);
                }

                if(colorDialog.getSelectedColor().equals(ColorDialog.RED_THEME)) {
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.red_circle));
                } else if(colorDialog.getSelectedColor().equals(ColorDialog.GREEN_THEME)) {
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_circle));
                } else if(colorDialog.getSelectedColor().equals(ColorDialog.PURPLE_THEME)) {
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.purple_circle));
                } else if(colorDialog.getSelectedColor().equals(ColorDialog.BLUE_THEME)) {
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.blue_circle));
                } else if(colorDialog.getSelectedColor().equals(ColorDialog.ORANGE_THEME)) {
                    iv_preview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.orange_circle));
                }
                colorDialog.show();
            }
        });

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result comes back through onGetUpdateToolbox or onFailedUpdateToolbox, and
                // both of them close the progress dialog shown next.
                toolboxDriver.updateToolbox(id, realm);
                progressDialog.setMessage("Update Toolbox \""+pairDevice.getToolboxName()+"\" ....");
                progressDialog.show();
            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(ToolboxKatalogDisplaySetting.this);
                builder.setTitle("Confirm");
                builder.setMessage("Are you sure to delete license?");
                builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The unpair result arrives through onGetUnpairResponse or
                        // onFailedUnpairResponse, and both of them dismiss the "Unpairing
                        // Device..." progress dialog.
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

                builder.create().show();
            }
        });

        btn_manage_menu.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View manageMenuView)
            {
                // Starts the menu list screen with no extras, so the device id is not passed to
                // it.
                Intent manageMenuAct = new Intent(getApplicationContext(), SettingListMenuKatalogDisplay.class);
                startActivity(manageMenuAct);

            }
        });


        // Shows the title parsed from the stored setting; a null TITLE simply shows empty text.
        tvMenuTitle.setText(katalogDisplaySetting.TITLE);

        btn_manage_title.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View manageTitleView) {



                // The shared dialog is set up again and gets new listeners on every open, so the
                // edit box always starts from the title currently saved.
                editTextDialog.setDialogMessage("Menu Title");
                editTextDialog.setEditTextValue(katalogDisplaySetting.TITLE);
                editTextDialog.setEditTextHint("Menu Title");


                //Set Text for the Dialog's Buttons
                editTextDialog.setButtonLeftText("Cancel");
                editTextDialog.setButtonRightText("Ok");

                //Set the Visibility of the Dialog's Title
                editTextDialog.setTitleVisibility(View.GONE);

                //Set a listener for when one of the dialog's buttons is clicked.
                editTextDialog.setOnButtonLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View buttonView) {
                        //Clicked Cancel in the Dialog
                        editTextDialog.dismiss();
                    }
                });

                editTextDialog.setOnButtonRightClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View buttonView) {
                        //Clicked Ok in the Dialog

                        //To save the Edited Text into the setting
                        katalogDisplaySetting.TITLE = editTextDialog.getEditTextValue();
                        // Saves the whole setting, with the new title, before updating the visible
                        // label; an empty input is saved as an empty title.
                        toolboxDriver.saveSetting(id, katalogDisplaySetting, realm);

                        tvMenuTitle.setText(editTextDialog.getEditTextValue());


                        //Afterwards, close the EditTextDialog.
                        editTextDialog.dismiss();
                    }
                });

                editTextDialog.show();


            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes any dialogs still open when the activity is destroyed so that their windows are
        // not leaked.
        if(progressDialog.isShowing())
            progressDialog.dismiss();

        if (colorDialog.isShowing())
            colorDialog.dismiss();
    }



    /**
     * Reached on server success, on a null unpair response, or from the force-unpair prompt. It
     * deletes every PairDevice row with this localID in an async Realm transaction. Only after
     * that transaction succeeds does it show an alert, and that alert's Ok button finishes the
     * activity.
     */
    private void onUnpairSuccess() {
        if(progressDialog.isShowing())
            progressDialog.dismiss();

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                r.where(PairDevice.class).equalTo("localID", id).findAll().deleteAllFromRealm();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ToolboxKatalogDisplaySetting.this);
                        builder.setTitle("Confirmation");
                        builder.setMessage("Success Unpair Device!!");
                        builder.setCancelable(false);
                        builder.setPositiveButton(
                                "Ok",
                                new DialogInterface.OnClickListener() {
                                    // This int parameter named id hides the field id inside the
                                    // listener and is not read.
                                    public void onClick(DialogInterface dialog,int id) {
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
     * Shows the server or transport error message. Its Ok button does not close the screen; it
     * goes on to offer a force unpair.
     */
    private void onUnpairFailed(String errorMessage) {
        if(progressDialog.isShowing())
            progressDialog.dismiss();

        AlertDialog.Builder builder = new AlertDialog.Builder(ToolboxKatalogDisplaySetting.this);
        builder.setTitle("Confirmation");
        builder.setMessage(errorMessage);
        builder.setCancelable(false);
        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        askForForceUnpair();
                    }
                });

        builder.show();
    }


    /**
     * Unpair runs onUnpairSuccess with no server confirmation, which removes the local record and
     * closes the screen. Cancel leaves the device paired and the screen open.
     */
    private void askForForceUnpair() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ToolboxKatalogDisplaySetting.this);
        builder.setTitle("Confirmation");
        builder.setMessage("We can't unpair the toolbox. Do you want to force unpair?");
        builder.setCancelable(false);
        builder.setPositiveButton(
                "Unpair",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        onUnpairSuccess();
                    }
                });


        builder.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                    }
                });
        builder.show();

    }

    /**
     * Success alert for the toolbox update flow. Its Ok button only closes the alert, so the user
     * stays on this screen.
     */
    private void onSaveSettingSuccess() {

        if(progressDialog.isShowing())
            progressDialog.dismiss();

        AlertDialog.Builder builder = new AlertDialog.Builder(ToolboxKatalogDisplaySetting.this);
        builder.setTitle("Confirmation");
        builder.setMessage("Success!!!");
        builder.setCancelable(false);
        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                    }
                });

        builder.show();
    }

    private void onSaveSettingFailed() {
        if(progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Failure path for updates; it shows either the joined server errors or a transport message,
     * and does not change the stored setting.
     */
    private void onSaveSettingFailed(String errorMessage) {
        if(progressDialog.isShowing())
            progressDialog.dismiss();

        AlertDialog.Builder builder = new AlertDialog.Builder(ToolboxKatalogDisplaySetting.this);
        builder.setTitle("Confirmation");
        builder.setMessage(errorMessage);
        builder.setCancelable(false);
        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                    }
                });

        builder.show();
    }

    /**
     * A null response is reported as "No Response from server", an empty ERROR list counts as
     * success, and otherwise every error is joined with blank lines. For example, ERROR ["A","B"]
     * gives "A\n\nB": the separator is added only when a < size-1, so there is no trailing gap.
     */
    @Override
    public void onGetUpdateToolbox(ParamDefaultResponse response) {
        if(response != null) {
            if(response.ERROR.size() > 0 ) {
                String logString = "";
                for(int a = 0; a < response.ERROR.size(); a++) {
                    logString += String.valueOf(response.ERROR.get(a));
                    if(a < (response.ERROR.size() - 1)) {
                        logString += "\n\n";
                    }
                }
                onSaveSettingFailed(logString);
            } else {
                onSaveSettingSuccess();
            }
        } else {
            onSaveSettingFailed("No Response from server");
        }
    }

    @Override
    public void onFailedUpdateToolbox(String errorMessage) {
        onSaveSettingFailed(errorMessage);
    }

    /**
     * Unlike the update flow, a null response is treated here as a successful unpair, and the
     * local record is deleted. Errors are joined the same way, so ["X"] gives "X" with no
     * separator.
     */
    @Override
    public void onGetUnpairResponse(ParamDefaultResponse response) {
        if(response != null) {
            if(response.ERROR.size() == 0 ) {
                onUnpairSuccess();
            } else {
                String logString = "";
                for(int a = 0; a < response.ERROR.size(); a++) {
                    logString += String.valueOf(response.ERROR.get(a));
                    if(a < (response.ERROR.size() - 1)) {
                        logString += "\n\n";
                    }
                }
                onUnpairFailed(logString);
            }
        } else {
            onUnpairSuccess();
        }
    }

    /**
     * A transport failure takes the same failure path as a server error, so the user is still
     * offered a force unpair.
     */
    @Override
    public void onFailedUnpairResponse(String errorMessage) {
        onUnpairFailed(errorMessage);
    }
}
