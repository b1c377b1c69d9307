/*
 * Lets the user edit receipt printing settings and keeps each change as soon as it is made. Most
 * switches, the sort spinner and the header/footer texts write straight to preference providers.
 * The cut-receipt switch only changes an in-memory DtbSetting row, which is written to the
 * database when the activity detaches from its window. Header and footer images come from the
 * gallery or camera and are shown at once. A background thread then downsamples, rotates and
 * desaturates each image into a fixed-name PNG, whose path replaces the stored one when it is
 * done.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.GalleryUtil;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import id.torlazo.printerdriver.PrinterPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SettingReceiptActivity extends TorlaZoServiceActivity implements View.OnClickListener {
    /**
     * Target bounds for downsampling in processLogo: halving stops once either halved side would
     * drop below its bound, so a decoded side can stay well above 400.
     */
    int maxWidth = 400, maxHeight = 400;
    private LinearLayout llEnlargeTotal, llPrintVariantOnly, llPrintDetail, llCutReceipt, llReceiptHeaderImage, llReceiptFooterImage, llReceiptHeaderText, llReceiptFooterText;
    private PageHeader pageHeader;
    private TextView tvHeaderImage, tvFooterImage, tvHeaderText, tvFooterText;
    private ImageView ivHeaderImage, ivFooterImage;
    private SwitchCompat scReceiptEnlargeTotal, scPrintVariantOnly, scPrintDetail, scCutReceipt;
    private Spinner spReceipt;
    /**
     * Labels for the sort spinner; the saved preference is the chosen index, so reordering or
     * inserting entries changes what already-stored values mean.
     */
    List<String> spinnerSort;
    private AlertDialog receiptDialog;
    /**
     * Request codes for gallery picks, told apart in onActivityResult; camera results arrive with
     * request code 1 instead.
     */
    private int REQ_HEADERIMAGE = 99;
    private int REQ_FOOTERIMAGE = 100;
    /**
     * Remembers whether the pending camera shot is for the header or the footer, because both
     * camera paths return with the same request code.
     */
    private int CameraType = 0;
    /**
     * Also used as the Type argument of processLogo for gallery picks, where it selects header.png
     * or footer.png and the matching preference.
     */
    private int HEADER_CAMERA = 1;
    private int FOOTER_CAMERA = 2;
    /**
     * Order matters: the choice dialogs treat index 0 as gallery, 1 as camera and any other index
     * as remove.
     */
    private String[] imageChoiceSelection = {"Gallery", "Camera", "Remove"};
    private List<DtbSetting> settingList;
    /**
     * The "CutReceiptItems" row from settingList; the cut switch changes this same object, so the
     * change reaches the database when settingList is saved on detach.
     */
    private DtbSetting dtbCutPaper;

    /**
     * Fixed output file names, so each new processed image overwrites the previous one.
     */
    private String HEADER_IMAGE = "header.png";
    private String FOOTER_IMAGE = "footer.png";

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object args) {
        // Views must be bound before the preferences and setting rows are loaded into them,
        // because both loaders call setChecked/setText on those views.
        setContentView(R.layout.activity_setting_receipt);
        initServiceWithDialog();
        bindViews();
        loadDatafromPref();

        settingList = UtilDatas.getAllSettingByCategory(getApplicationContext(), "Printing");
        if (settingList != null) {
            loadSettingData();
        }
    }

    /**
     * Only the "CutReceiptItems" row is read; any other Printing setting is ignored. The row must
     * be assigned to dtbCutPaper before setChecked, because the switch listener is already
     * attached and writes into dtbCutPaper.
     */
    private void loadSettingData() {
        for (DtbSetting dtbSetting : settingList) {
            switch (dtbSetting.getGeneralSettingID()) {
                case "CutReceiptItems":
                    dtbCutPaper = dtbSetting;
                    // A value of exactly "1" (case-insensitive) means on; any other value,
                    // including "0", means off.
                    if (dtbSetting.getGeneralSettingValue().equalsIgnoreCase("1")) {
                        scCutReceipt.setChecked(true);
                    } else {
                        scCutReceipt.setChecked(false);
                    }
                    break;
            }
        }
    }

    private void bindViews() {
        pageHeader = (PageHeader) findViewById(R.id.pageHeader);
        llEnlargeTotal = (LinearLayout) findViewById(R.id.llEnlargeTotal);
        scReceiptEnlargeTotal = (SwitchCompat) findViewById(R.id.scReceiptEnlargeTotal);
        llPrintVariantOnly = (LinearLayout) findViewById(R.id.llPrintVariantOnly);
        scPrintVariantOnly = (SwitchCompat) findViewById(R.id.scPrintVariantOnly);
        llReceiptHeaderImage = (LinearLayout) findViewById(R.id.llReceiptHeaderImage);
        tvHeaderImage = (TextView) findViewById(R.id.tvHeaderImage);
        llReceiptFooterImage = (LinearLayout) findViewById(R.id.llReceiptFooterImage);
        tvFooterImage = (TextView) findViewById(R.id.tvFooterImage);
        llReceiptHeaderText = (LinearLayout) findViewById(R.id.llReceiptHeaderText);
        tvHeaderText = (TextView) findViewById(R.id.tvHeaderText);
        llReceiptFooterText = (LinearLayout) findViewById(R.id.llReceiptFooterText);
        tvFooterText = (TextView) findViewById(R.id.tvFooterText);
        ivHeaderImage = (ImageView) findViewById(R.id.ivHeaderImage);
        ivFooterImage = (ImageView) findViewById(R.id.ivFooterImage);
        scPrintDetail = (SwitchCompat) findViewById(R.id.scPrintDetail);
        llPrintDetail = (LinearLayout) findViewById(R.id.llPrintDetail);
        spReceipt = (Spinner) findViewById(R.id.spReceipt);
        llCutReceipt = (LinearLayout) findViewById(R.id.llCutReceipt);
        scCutReceipt = (SwitchCompat) findViewById(R.id.scCutReceipt);

        pageHeader.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TorlaZoUtil.showToast(SettingReceiptActivity.this, "add new printer to list");
            }
        });

        // Fourteen sort options; stored indexes 0 to 13 map to them in this order, e.g. 3 is
        // "Quantity (DESC)".
        spinnerSort = new ArrayList<>();
        spinnerSort.add("Variant Name (ASC)");
        spinnerSort.add("Variant Name (DESC)");
        spinnerSort.add("Quantity (ASC)");
        spinnerSort.add("Quantity (DESC)");
        spinnerSort.add("Price (ASC)");
        spinnerSort.add("Price (DESC)");
        spinnerSort.add("Time (ASC)");
        spinnerSort.add("Time (DESC)");
        spinnerSort.add("Unit Type & Variant Name (ASC)");
        spinnerSort.add("Unit Type & Variant Name (DESC)");
        spinnerSort.add("Unit Type & Quantity (ASC)");
        spinnerSort.add("Unit Type & Quantity (DESC)");
        spinnerSort.add("Unit Type & Price (ASC)");
        spinnerSort.add("Unit Type & Price (DESC)");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerSort);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spReceipt.setAdapter(adapter);
        // The saved index is applied before the listener is set, so restoring it does not go
        // through the listener.
        spReceipt.setSelection(SharedPreferencesProvider.getInstance().getSortReceipt(getApplicationContext()));
        spReceipt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the position, not the label text.
                SharedPreferencesProvider.getInstance().setSortReceipt(getApplicationContext(), i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        llEnlargeTotal.setOnClickListener(this);
        llPrintVariantOnly.setOnClickListener(this);
        llReceiptHeaderImage.setOnClickListener(this);
        llReceiptFooterImage.setOnClickListener(this);
        llReceiptHeaderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog view is inflated on each click, so the edit box starts empty
                // rather than holding the current header text.
                View viewDialog = getLayoutInflater().inflate(R.layout.custom_dialog_edittext, null);
                final EditText edit1 = (EditText) viewDialog.findViewById(R.id.edit1);
                TorlaZoUtil.createDialogCustomView(SettingReceiptActivity.this,
                        getResources().getString(R.string.label_notitle),
                        getResources().getString(R.string.label_nomessagedialog),
                        "",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Blank or whitespace-only input shows the placeholder label, but
                                // the raw input is still saved below. An empty entry therefore
                                // clears the stored header text.
                                if (edit1.getText().toString().trim().length() > 0) {
                                    tvHeaderText.setText("" + edit1.getText().toString());

                                } else {
                                    tvHeaderText.setText(getResources().getString(R.string.label_receiptheadertext_desc));

                                }

                                SettingPreferenceProvider.getInstance().setReceiptHeaderText(SettingReceiptActivity.this, edit1.getText().toString());
                                dialogInterface.dismiss();
                            }
                        }, null,
                        null,
                        viewDialog
                ).show();

            }
        });

        llReceiptFooterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the header text dialog, saving to the footer text preference
                // instead.
                View viewDialog = getLayoutInflater().inflate(R.layout.custom_dialog_edittext, null);
                final EditText edit1 = (EditText) viewDialog.findViewById(R.id.edit1);
                TorlaZoUtil.createDialogCustomView(SettingReceiptActivity.this,
                        getResources().getString(R.string.label_notitle),
                        getResources().getString(R.string.label_nomessagedialog),
                        "",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (edit1.getText().toString().trim().length() > 0) {
                                    tvFooterText.setText("" + edit1.getText().toString());

                                } else {
                                    tvFooterText.setText(getResources().getString(R.string.label_receiptfootertext_desc));

                                }

                                SettingPreferenceProvider.getInstance().setReceiptFooterText(SettingReceiptActivity.this, edit1.getText().toString());
                                dialogInterface.dismiss();
                            }
                        }, null,
                        null,
                        viewDialog
                ).show();
            }
        });

        // Toggling the switch fires its change listener, so a tap on the row and a tap on the
        // switch take the same path.
        llCutReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scCutReceipt.toggle();
            }
        });

        // Set before loadDatafromPref runs, so restoring a true value writes true back to the
        // preference.
        scPrintDetail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SettingPreferenceProvider.getInstance().setPrintDetail(SettingReceiptActivity.this, b);
            }
        });

        scReceiptEnlargeTotal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Reads isChecked() rather than the callback argument; both hold the new state
                // here.
                SettingPreferenceProvider.getInstance().setReceiptEnlargeTotal(SettingReceiptActivity.this, scReceiptEnlargeTotal.isChecked());
            }
        });

        scPrintVariantOnly.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SettingPreferenceProvider.getInstance().setPrintVariantOnly(SettingReceiptActivity.this, scPrintVariantOnly.isChecked());

            }
        });

        scCutReceipt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Changes only the in-memory row; nothing is persisted until onDetachedFromWindow
                // saves settingList.
                if (b) {
                    dtbCutPaper.setGeneralSettingValue("1");
                } else {
                    dtbCutPaper.setGeneralSettingValue("0");

                }
            }
        });
    }


    /**
     * Runs after bindViews, so each setChecked here fires the listener that writes the same value
     * back to preferences.
     */
    private void loadDatafromPref() {
        scReceiptEnlargeTotal.setChecked(SettingPreferenceProvider.getInstance().isReceiptEnlargeTotal(SettingReceiptActivity.this));
        scPrintVariantOnly.setChecked(SettingPreferenceProvider.getInstance().isPrintVariantOnly(SettingReceiptActivity.this));
        String header = SettingPreferenceProvider.getInstance().getReceiptHeaderText(SettingReceiptActivity.this);
        // Falls back to the descriptive placeholder when the stored text is blank.
        if (header.trim().length() > 0) {
            tvHeaderText.setText("" + header);
        } else {
            tvHeaderText.setText(getResources().getString(R.string.label_receiptheadertext_desc));
        }

        String footer = SettingPreferenceProvider.getInstance().getReceiptFooterText(SettingReceiptActivity.this);
        if (footer.trim().length() > 0) {
            tvFooterText.setText("" + footer);
        } else {
            tvFooterText.setText(getResources().getString(R.string.label_receiptfootertext_desc));
        }

        // Only sets the switch when the preference is true; otherwise it keeps its layout default.
        if (SettingPreferenceProvider.getInstance().isPrintDetail(SettingReceiptActivity.this))
            scPrintDetail.setChecked(true);

        String headerImage = SettingPreferenceProvider.getInstance().getReceiptHeaderImage(getApplicationContext());
        String footerImage = SettingPreferenceProvider.getInstance().getReceiptFooterImage(getApplicationContext());

        // An empty stored path means no image was chosen, and the view keeps its layout default.
        if (!headerImage.equalsIgnoreCase("")) {
            // Paths containing "http" are loaded as URLs; anything else is treated as a local file
            // path.
            if (headerImage.contains("http")) {
                // NO_CACHE makes Picasso skip its memory cache, so a rewritten header.png at the
                // same path is shown fresh and not from a cached copy.
                Picasso.get().load(headerImage).memoryPolicy(MemoryPolicy.NO_CACHE).into(ivHeaderImage);
            } else {
                Picasso.get().load(new File(headerImage)).memoryPolicy(MemoryPolicy.NO_CACHE).into(ivHeaderImage);
            }
        }

        if (!footerImage.equalsIgnoreCase("")) {
            if (footerImage.contains("http")) {
                Picasso.get().load(footerImage).memoryPolicy(MemoryPolicy.NO_CACHE).into(ivFooterImage);
            } else {
                Picasso.get().load(new File(footerImage)).memoryPolicy(MemoryPolicy.NO_CACHE).into(ivFooterImage);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llEnlargeTotal:
                // Tapping the row flips the switch, whose listener saves the new value.
                scReceiptEnlargeTotal.setChecked(!scReceiptEnlargeTotal.isChecked());
                break;
            case R.id.llPrintVariantOnly:
                scPrintVariantOnly.setChecked(!scPrintVariantOnly.isChecked());
                break;
            case R.id.llReceiptFooterImage:
                // The choice index follows imageChoiceSelection. Remove clears the stored path to
                // "" and shows the app icon in place of the image.
                TorlaZoUtil.createDialogSingleChoice(SettingReceiptActivity.this, getResources().getString(R.string.label_chooseone), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        TorlaZoUtil.showLog("which : " + i);
                        if (i == 0) {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, REQ_FOOTERIMAGE);
                        } else if (i == 1) {
                            // Recorded before launching the camera so onActivityResult knows which
                            // slot the photo belongs to.
                            CameraType = FOOTER_CAMERA;
                            dispatchTakePictureIntent();
                        } else {
                            // Storing "" makes loadDatafromPref skip this image on the next
                            // launch.
                            SettingPreferenceProvider.getInstance().setReceiptFooterImage(SettingReceiptActivity.this, "");
                            TorlaZoUtil.loadImageGlideDrawable(SettingReceiptActivity.this, ivFooterImage, R.mipmap.torlazo_icon_app);
                        }
                    }
                }, imageChoiceSelection).show();
                break;
            case R.id.llReceiptHeaderImage:
                TorlaZoUtil.createDialogSingleChoice(SettingReceiptActivity.this, getResources().getString(R.string.label_chooseone), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        TorlaZoUtil.showLog("which : " + i);
                        if (i == 0) {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, REQ_HEADERIMAGE);
                        } else if (i == 1) {
                            CameraType = HEADER_CAMERA;
                            dispatchTakePictureIntent();
                        } else {
                            SettingPreferenceProvider.getInstance().setReceiptHeaderImage(SettingReceiptActivity.this, "");
                            TorlaZoUtil.loadImageGlideDrawable(SettingReceiptActivity.this, ivHeaderImage, R.mipmap.torlazo_icon_app);
                        }
                    }
                }, imageChoiceSelection).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results do nothing. For OK results the inherited progress dialog is
        // shown first and is dismissed later by processLogo, or at once for unrecognized request
        // codes.
        if (resultCode == Activity.RESULT_OK) {
            alertDialog.show();
            if (requestCode == REQ_FOOTERIMAGE || requestCode == REQ_HEADERIMAGE) {
                TorlaZoUtil.showLog("im here");
                // Converts the picked content URI into a file-system path that is used both for
                // display and for storage.
                String path = GalleryUtil.getPath(SettingReceiptActivity.this, data.getData());
                TorlaZoUtil.showLog("path : " + path);
                // The "file:" prefix makes Uri.parse in processLogo produce a file-scheme URI.
                // Both the content-resolver open and GalleryUtil.getPath in processLogo work from
                // that URI.
                processLogo("file:" + path, requestCode == REQ_FOOTERIMAGE ? FOOTER_CAMERA : HEADER_CAMERA);
                TorlaZoUtil.loadImageGlide(SettingReceiptActivity.this, requestCode == REQ_FOOTERIMAGE ? ivFooterImage : ivHeaderImage, path);
                if (requestCode == REQ_FOOTERIMAGE) {
                    // Marks the image as new in the printer driver's preferences under the
                    // "FOOTER" key.
                    new PrinterPreferences(getApplicationContext()).setIsNewImage("FOOTER", true);
                    // Stores the original path right away. When processLogo finishes, it
                    // overwrites this with the path of the processed footer.png.
                    SettingPreferenceProvider.getInstance().setReceiptFooterImage(SettingReceiptActivity.this, path);
                } else if (requestCode == REQ_HEADERIMAGE) {
                    new PrinterPreferences(getApplicationContext()).setIsNewImage("HEADER", true);
                    SettingPreferenceProvider.getInstance().setReceiptHeaderImage(SettingReceiptActivity.this, path);
                }


            } else if (requestCode == 1) {
                // camera capture result
                TorlaZoUtil.showLog("mCurrentPhotoPath : " + mCurrentPhotoPath);
                // The inherited mCurrentPhotoPath is passed unchanged, without the "file:" prefix
                // used for gallery picks.
                processLogo(mCurrentPhotoPath, CameraType == HEADER_CAMERA ? HEADER_CAMERA : FOOTER_CAMERA);
                TorlaZoUtil.loadImageGlide(SettingReceiptActivity.this, CameraType == HEADER_CAMERA ? ivHeaderImage : ivFooterImage, mCurrentPhotoPath);
                if (CameraType == HEADER_CAMERA) {
                    new PrinterPreferences(getApplicationContext()).setIsNewImage("HEADER", true);
                    // As with gallery picks, this raw path is stored first and later replaced by
                    // processLogo's output path.
                    SettingPreferenceProvider.getInstance().setReceiptHeaderImage(SettingReceiptActivity.this, mCurrentPhotoPath);
                } else if (CameraType == FOOTER_CAMERA) {
                    new PrinterPreferences(getApplicationContext()).setIsNewImage("FOOTER", true);
                    SettingPreferenceProvider.getInstance().setReceiptFooterImage(SettingReceiptActivity.this, mCurrentPhotoPath);
                }
            } else {
                // Dismisses the dialog shown above, since no image processing follows for other
                // request codes.
                alertDialog.dismiss();
            }
        }
    }


    /**
     * Decodes the image off the UI thread and writes the processed image to header.png or
     * footer.png based on Type. Then, on the UI thread, it stores that file's path and dismisses
     * the progress dialog. The dialog is dismissed on both the success and the exception path.
     */
    private void processLogo(final String imagePath, final int Type) {
        Log.i("TAG", "start image process : [ " + imagePath + " ]");
        // A one-element array lets the inner Runnable assign the decoded bitmap while the local
        // reference stays final.
        final Bitmap[] bitmap = new Bitmap[1];
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i("TAG", "run thread image process");
                try {

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only first pass reads the width and height without allocating pixel
                    // memory.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new FileInputStream(
                                    new File(GalleryUtil.getPath(SettingReceiptActivity.this, Uri.parse(imagePath)))),
                            null, options);
                    int imageHeight = options.outHeight;
                    int imageWidth = options.outWidth;

                    int scale = 1;
                    while (true) {
                        // Doubles scale while both halved sides stay at or above 400. For example,
                        // a 1600x1200 image gives scale 1 (800 and 600, both kept), then scale 2
                        // (400 kept, 300 below 400, so stop). The result is inSampleSize 2 and
                        // about 800x600. An image already under 800 on either side keeps scale 1.
                        if (imageWidth / scale / 2 < maxWidth || imageHeight / scale / 2 < maxHeight) {
                            break;
                        }
                        scale *= 2;
                    }

                    // Fresh options so that inJustDecodeBounds is off for the real decode.
                    options = new BitmapFactory.Options();
                    options.inSampleSize = scale;

                    // Opens a new stream because the bounds pass consumed the first one.
                    bitmap[0] = BitmapFactory.decodeStream(getContentResolver().openInputStream(
                            Uri.parse(imagePath)), null, options);

                    Matrix matrix = new Matrix();
                    // Rotates by the orientation TorlaZoUtil reports for the file, so the saved
                    // image is upright.
                    matrix.postRotate(TorlaZoUtil.getImageOrientation(GalleryUtil.getPath(SettingReceiptActivity.this, Uri.parse(imagePath))));

                    int width = bitmap[0].getWidth();
                    int height = bitmap[0].getHeight();
                    Log.v("Pictures", "Width and height are " + width + "--" + height);

                    Log.v("Pictures", "after scaling Width and height are " + width + "--" + height);

                    // Filtering is enabled so the rotated pixels are smoothed.
                    final Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap[0], 0, 0, width, height, matrix, true);

                    Bitmap monochromeBmp = rotatedBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    // Fills the copy with white first, so transparent areas of the source end up
                    // white rather than clear when drawn over.
                    monochromeBmp.eraseColor(Color.WHITE);
                    Canvas c = new Canvas(monochromeBmp);
                    ColorMatrix cm = new ColorMatrix();
                    // Saturation 0 turns the drawn image into grayscale.
                    cm.setSaturation(0);
                    Paint p = new Paint();
                    p.setColorFilter(new ColorMatrixColorFilter(cm));
                    c.drawBitmap(rotatedBitmap, 0, 0, p);
                    // An immutable copy is handed to the UI thread for writing to disk.
                    final Bitmap finalBmpMonochrome = monochromeBmp.copy(Bitmap.Config.ARGB_8888, false);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("TAG", "runonuithread image process");

                            // Header vs footer is chosen by Type, giving the fixed names
                            // header.png or footer.png.
                            File file = TorlaZoUtil.bitmapToFile(SettingReceiptActivity.this, finalBmpMonochrome,
                                    Type == HEADER_CAMERA ? HEADER_IMAGE : FOOTER_IMAGE);
                            // If writing fails and returns null, the stored path stays at the raw
                            // path that onActivityResult saved.
                            if (file != null) {
                                Log.i("TAG", "file path : " + file.getPath());
                                Log.i("TAG", "file getAbsolutePath : " + file.getAbsolutePath());

                                if (Type == HEADER_CAMERA) {
                                    SettingPreferenceProvider.getInstance().setReceiptHeaderImage(SettingReceiptActivity.this,
                                            file.getPath());
                                } else {
                                    SettingPreferenceProvider.getInstance().setReceiptFooterImage(SettingReceiptActivity.this,
                                            file.getPath());
                                }
                            }
                            alertDialog.dismiss();
                        }
                    });

                } catch (IOException | NullPointerException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            alertDialog.dismiss();
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public void onDetachedFromWindow() {
        // Persists settingList, including any cut-receipt change made through the switch, before
        // the window goes away.
        UtilDatas.insertOrReplaceDtbSetting(getApplicationContext(), settingList);
        super.onDetachedFromWindow();
    }
}
