/*
 * Screen for creating a retail item. It collects name, code, description, category, unit type,
 * per-category specification values, variants and an optional photo, sends them to the server, and
 * writes them to the local database only after the server accepts them. receiveArgs takes the
 * DtbRetailItem passed in, builds the views and fills the category and unit-type spinners;
 * choosing a category rebuilds the specification rows. Saving runs through onClick, which
 * validates the form, copies it into the shared dtbRetailItem and hands that to
 * postSaveRetailItem, whose Retrofit callback stores the server's ids and finishes with RESULT_OK.
 * Photos arrive through onActivityResult, are scaled and rotated on a worker thread by
 * processImage, and end up as base64 in image_data, while the inherited alertDialog covers the
 * work in progress.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.page.NewPageVariantCreate;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.customview.textwatcher.NumberTextWatcher;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventoryUnitType;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItem;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailItem;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.GalleryUtil;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the item being built in dtbRetailItem and keeps it in step with the form until save, where
 * onClick fills it and postSaveRetailItem sends and stores it.
 */
public class RetailItemCreateActivity extends TorlaZoServiceActivity implements View.OnClickListener {

    private EditText
            edtRetailItemName,
            edtRetailItemCode,
            edtRetailItemDesc, edtRetailItemManualCogs;

    private ImageView
            ivItemImage,
            ivCamera;

    private Button
            btnCreateRetailItem;

    private Spinner
            spUnitType,
            spCategory;

    private SwitchCompat
            scAllowDecimal, scManualCogs;

    private SwitchCompat scEnableVariant;

    /**
     * The item received in receiveArgs; onClick overwrites its fields from the form, and the
     * server's item id and variants replace its own after a successful save.
     */
    private DtbRetailItem dtbRetailItem;

    /**
     * Unit type chosen in spUnitType; null while the placeholder entry at position 0 is selected,
     * which onClick reports as an error.
     */
    private DtbInventoryUnitType dtbInventoryUnitType;
    /**
     * One inflated row per specification of the chosen category, each tagged with its
     * DtbCategorySpec so onClick can read the spec back alongside the typed value.
     */
    private LinearLayout llParentCategorySpec;
    /**
     * Category chosen in spCategory; stays null until the spinner first reports a selection.
     */
    private DtbCategory dtbCategory;
    private NewPageVariantCreate pageVariantCreate;

    /**
     * Order matters: onClick maps dialog index 0 to the gallery picker, 1 to the camera and any
     * other index to removing the image.
     */
    private String[] imageChoiceSelection = new String[]{"Gallery", "Camera", "Remove"};
    /**
     * Request code for the gallery pick, matched in onActivityResult to route the result to
     * processImage.
     */
    private int REQ_IMAGE = 99;
    /**
     * Base64 of the processed photo; empty means no image, and postSaveRetailItem attaches
     * ImageData only when this is non-empty.
     */
    private String image_data = "";
    /**
     * Target bounds in pixels used by processImage both to choose the decode sample size and to
     * size the scaled bitmap.
     */
    int maxWidth = 300;
    int maxHeight = 300;


    /**
     * Paired with the cast in receiveArgs: the object handed there is treated as a DtbRetailItem.
     */
    @Override
    protected Class getExtraClass() {
        return DtbRetailItem.class;
    }

    @Override
    protected void receiveArgs(Object o) {
        // The layout must be set before findViews, since every findViewById below depends on it.
        setContentView(R.layout.activity_retail_create_item);

        dtbRetailItem = (DtbRetailItem) o;

        initServiceWithDialog();

        findViews();

        // Categories get no placeholder entry, so the first category becomes the selection as soon
        // as the spinner reports it, which also loads its specification rows.
        setCategoryData(UtilDatas.getAllCategory(getApplicationContext()));

        setUnitTypeData(UtilDatas.getAllUnitType(getApplicationContext()));

        // The button stays hidden but keeps its click listener; the header's save action triggers
        // it with callOnClick, so both paths run the same save code in onClick.
        btnCreateRetailItem.setVisibility(View.GONE);

        // Attaches the number formatter to the price fields; createFirstItemVariant later strips
        // spaces and turns commas into dots to undo that formatting.
        setFormatPrice();

    }

    private void findViews() {

        ivCamera = (ImageView) findViewById(R.id.ivCamera);
        ivItemImage = (ImageView) findViewById(R.id.ivItemImage);
        edtRetailItemName = (EditText) findViewById(R.id.edtRetailItemName);
        edtRetailItemCode = (EditText) findViewById(R.id.edtRetailItemCode);
        edtRetailItemDesc = (EditText) findViewById(R.id.edtRetailItemDesc);
        edtRetailItemManualCogs = (EditText) findViewById(R.id.edtRetailItemManualCogs);

        scManualCogs = (SwitchCompat) findViewById(R.id.scManualCogs);
        // Shows or hides the manual COGS input group with the switch; createFirstItemVariant reads
        // the same switch to set UseManualCOGS to Y or N.
        scManualCogs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    findViewById(R.id.groupManualParentCOGS).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.groupManualParentCOGS).setVisibility(View.GONE);
                }
            }
        });

        spUnitType = (Spinner) findViewById(R.id.spUnitType);
        spCategory = (Spinner) findViewById(R.id.spCategory);
        llParentCategorySpec = (LinearLayout) findViewById(R.id.llParentCategorySpec);

        btnCreateRetailItem = (Button) findViewById(R.id.btnCreateRetailItem);

        initVariantPage();

        btnCreateRetailItem.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivItemImage.setOnClickListener(this);

        ((PageHeader) findViewById(R.id.pageHeader)).setTextActionRight(getResources().getString(R.string.label_save));
        ((PageHeader) findViewById(R.id.pageHeader)).setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnCreateRetailItem.callOnClick();
            }
        });

        scAllowDecimal = (SwitchCompat) findViewById(R.id.scAllowDecimal);

        scEnableVariant = (SwitchCompat) findViewById(R.id.scEnableVariant);
        scEnableVariant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning variants on shows the variant page and hides the single-variant value
                // group and the manual COGS group, since each variant then carries its own values.
                findViewById(R.id.pageVariantCreate).setVisibility(b ? View.VISIBLE : View.GONE);
                findViewById(R.id.groupNewValueForVariantOne).setVisibility(b ? View.GONE : View.VISIBLE);
                findViewById(R.id.groupManualParentCOGS).setVisibility(b ? View.GONE : View.VISIBLE);

                // Seeds the variant page with one template built from the current name, code and
                // prices, but only when it has none, so the form's values become the first
                // variant.
                if (pageVariantCreate.getListVariantTemplateData().size() == 0) {
                    pageVariantCreate.createOneVariantTemplate(createFirstItemVariant());
                }

                // The switch is disabled after its first change, so variant mode cannot be toggled
                // again on this screen.
                scEnableVariant.setEnabled(false);
            }
        });

    }

    /**
     * Fills spCategory with category names in list order, so a spinner position indexes
     * categoryList directly.
     */
    public void setCategoryData(final List<DtbCategory> categoryList) {

        ArrayList<String> listCategoryName = new ArrayList<>();

        for (DtbCategory dtbCategory1 : categoryList) {
            listCategoryName.add(dtbCategory1.getCategoryName());
        }

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(RetailItemCreateActivity.this, android.R.layout.simple_spinner_item, listCategoryName);

        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spCategory.setAdapter(dataAdapter);

        spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each new selection replaces dtbCategory and rebuilds the specification rows, so
                // values typed for the previous category are discarded.
                dtbCategory = categoryList.get(i);
                setCategorySpecData(UtilDatas.getAllCategorySpecByLocalIDCategoryID(getApplicationContext(), dtbCategory.getLocalID()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Puts a choose-one placeholder at position 0 ahead of the unit type names, so spinner
     * positions are shifted by one against unitTypeList.
     */
    public void setUnitTypeData(final List<DtbInventoryUnitType> unitTypeList) {

        ArrayList<String> listUnitTypeName = new ArrayList<>();
        listUnitTypeName.add(getString(R.string.label_choose_one_spinner));

        for (DtbInventoryUnitType dtbInventoryUnitType1 : unitTypeList) {
            listUnitTypeName.add(dtbInventoryUnitType1.getInventoryUnitTypeName());
        }

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(RetailItemCreateActivity.this, android.R.layout.simple_spinner_item, listUnitTypeName);

        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spUnitType.setAdapter(dataAdapter);

        spUnitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder and clears the selection so onClick can reject the
                // save.
                if (i == 0) {
                    dtbInventoryUnitType = null;
                    return;
                }
                // Undoes the placeholder offset: with unit types Pcs and Box, position 2 maps to
                // index 1, which is Box.
                dtbInventoryUnitType = unitTypeList.get(i - 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Clears and rebuilds the specification rows for the chosen category, one inflated child per
     * spec carrying its label and the spec itself as the view tag.
     */
    public void setCategorySpecData(final List<DtbCategorySpec> list) {

        llParentCategorySpec.removeAllViews();

        for (DtbCategorySpec dtbCategorySpec : list) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_category_spec_child, null);
            TextView tvLabel = (TextView) view.findViewById(R.id.tvLabel);
            tvLabel.setText("" + dtbCategorySpec.getSpecificationName());
            view.setTag(dtbCategorySpec);
            llParentCategorySpec.addView(view);
        }

    }

    /**
     * Looks up the variant page; it must run before the variant switch listener can fire, since
     * that listener calls into pageVariantCreate.
     */
    private void initVariantPage() {
        pageVariantCreate = (NewPageVariantCreate) findViewById(R.id.pageVariantCreate);
    }

    @Override
    public void onClick(View view) {

        // The save path checks in this order, variants, category, unit type, and then the item
        // code in validationField; each failure dismisses the progress dialog before returning.
        if (view.getId() == R.id.btnCreateRetailItem) {

            alertDialog.show();

            if (!pageVariantCreate.checkVariantValidation()) {
                TorlaZoUtil.createDialogInfo(RetailItemCreateActivity.this, getString(R.string.label_warning), getString(R.string.error_variant_field_empty)).show();

                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }

                return;
            }

            if (dtbCategory == null) {

                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }

                TorlaZoUtil.createDialogInfo(RetailItemCreateActivity.this, getString(R.string.label_warning), getString(R.string.error_category_empty)).show();

                return;
            }

            if (dtbInventoryUnitType == null) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                TorlaZoUtil.createDialogInfo(RetailItemCreateActivity.this, getString(R.string.label_warning), getString(R.string.error_unit_type_empty)).show();
                return;
            }

            // Copies the form into dtbRetailItem before the item code check, so validationField
            // judges the code as typed.
            dtbRetailItem.setLocalID(dtbRetailItem.getLocalID());
            dtbRetailItem.setItemName(edtRetailItemName.getText().toString());
            dtbRetailItem.setItemCode(edtRetailItemCode.getText().toString());
            dtbRetailItem.setCategoryID(dtbCategory.getCategoryID());
            dtbRetailItem.setLocalIDCategoryID(dtbCategory.getLocalID());
            dtbRetailItem.setInventoryUnitTypeID(String.valueOf(dtbInventoryUnitType.getInventoryUnitTypeID()));
            dtbRetailItem.setDescription(edtRetailItemDesc.getText().toString());
            // The decimal-stock flag is stored as the string 1 or 0 rather than a boolean.
            if (scAllowDecimal.isChecked()) {
                dtbRetailItem.setAllowDecimalStock("1");
            } else {
                dtbRetailItem.setAllowDecimalStock("0");
            }

            // Builds one specification value per row, pairing the spec stored in the row's tag
            // with the text in its edtValue field and linking it to the item's local and server
            // ids.
            List<DtbCategorySpecValue> specificationValue = new ArrayList<>();
            for (int i = 0; i < llParentCategorySpec.getChildCount(); i++) {
                View view1 = llParentCategorySpec.getChildAt(i);
                DtbCategorySpec spec = (DtbCategorySpec) view1.getTag();

                DtbCategorySpecValue dtbCategorySpecValue = new DtbCategorySpecValue();
                dtbCategorySpecValue.setLocalIDCategoryID(spec.getLocalIDCategoryID());

                dtbCategorySpecValue.setCategoryID(spec.getCategoryID());
                dtbCategorySpecValue.setSpecificationID(spec.getSpecificationID());
                dtbCategorySpecValue.setLocalIDItemID(dtbRetailItem.getLocalID());
                dtbCategorySpecValue.setItemID(dtbRetailItem.getItemID());
                dtbCategorySpecValue.setSpecificationName(spec.getSpecificationName());
                dtbCategorySpecValue.setSpecificationValue("" + ((EditText) view1.findViewById(R.id.edtValue)).getText().toString());
                dtbCategorySpecValue.setLocalIDSpecificationID(spec.getLocalID());

                specificationValue.add(dtbCategorySpecValue);
            }

            // Keeps the specification values both as a JSON string on the item and as the list
            // that postSaveRetailItem sends and later stores.
            dtbRetailItem.setJsonSpecifications(new Gson().toJson(specificationValue));
            dtbRetailItem.SpecificationValues = specificationValue;

            // A new item with no server id gets the negated current time in milliseconds, so it is
            // negative, and postSaveRetailItem sends no ItemID for any value not above 0.
            if (dtbRetailItem.getItemID() == null) {
                dtbRetailItem.setItemID(-Calendar.getInstance().getTimeInMillis());
            }

            dtbRetailItem.setStatus_progress(2);

            //variant key
            List<DtbItemVariantKey> variantKeys = pageVariantCreate.getVariantKeys();
            dtbRetailItem.setJsonVariantKeys(new Gson().toJson(variantKeys));
            dtbRetailItem.VariantKeys = variantKeys;

            //variant
            List<DtbItemVariant> listVariantTemplateData = pageVariantCreate.getListVariantTemplateData();
            // Links every variant from the variant page to this item's local id and item id before
            // sending.
            for (DtbItemVariant dtbItemVariant : listVariantTemplateData) {
                dtbItemVariant.setLocalIDItemID(dtbRetailItem.getLocalID());
                dtbItemVariant.setItemID(dtbRetailItem.getItemID());
                TorlaZoUtil.showLog("itemID : " + dtbRetailItem.getItemID());
                TorlaZoUtil.showLog("variant itemID : " + dtbItemVariant.getItemID());
            }
            dtbRetailItem.Variants = listVariantTemplateData;

            dtbRetailItem.setImage(image_data);

            // validationField also fills Variants with one default variant when the list is empty,
            // so this call must come before Variants is serialized below.
            String validation = validationField(dtbRetailItem);

            // A non-empty result is a message for the user; it is shown as a toast and nothing is
            // sent.
            if (validation.length() > 0) {
                TorlaZoUtil.showToast(getApplicationContext(), validation);
                alertDialog.dismiss();
                return;
            }

            // Serialized only now, after validationField, so the JSON includes the default variant
            // it may have added.
            dtbRetailItem.setJsonVariants(new Gson().toJson(dtbRetailItem.Variants));

            postSaveRetailItem(dtbRetailItem);

        } else if (view.getId() == R.id.ivCamera || view.getId() == R.id.ivItemImage) {
            TorlaZoUtil.createDialogSingleChoice(
                    RetailItemCreateActivity.this,
                    getResources().getString(R.string.label_chooseone),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            TorlaZoUtil.showLog("which : " + i);
                            // Gallery pick goes through onActivityResult with REQ_IMAGE; the
                            // camera path uses the capture request code handled there as well.
                            if (i == 0) {
                                Intent getImageFrom = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(getImageFrom, REQ_IMAGE);
                            } else if (i == 1) {
                                dispatchTakePictureIntent();
                            } else {
                                // Removing resets the preview to the default drawable and clears
                                // image_data, so the next save sends no image.
                                TorlaZoUtil.loadImageGlideDrawable(RetailItemCreateActivity.this, ivItemImage, R.drawable.ic_item_default);

                                image_data = "";
                            }
                        }
                    },
                    imageChoiceSelection
            ).show();
        }

    }

    /**
     * Turns dtbRetailItem into a ParamRetailItem, maps non-positive local ids to null, posts it,
     * and on success stores the item and its children locally with the server's ids.
     */
    private void postSaveRetailItem(DtbRetailItem dtbRetailItem) {

        alertDialog.show();

        ParamRetailItem paramRetailItem = new ParamRetailItem();

        paramRetailItem.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);

        paramRetailItem.ItemName = dtbRetailItem.getItemName();
        paramRetailItem.ItemCode = dtbRetailItem.getItemCode();
        paramRetailItem.Description = dtbRetailItem.getDescription();
        paramRetailItem.AllowDecimalStock = dtbRetailItem.getAllowDecimalStock();
        paramRetailItem.InventoryUnitTypeID = dtbRetailItem.getInventoryUnitTypeID();

        paramRetailItem.LocalID = dtbRetailItem.getLocalID();

        // A negative item id is one made up locally in onClick, so it is sent as null; an id of 5
        // would be sent as the string 5.
        if (dtbRetailItem.getItemID() > 0) {
            paramRetailItem.ItemID = dtbRetailItem.getItemID().toString();
        } else {
            paramRetailItem.ItemID = null;
        }

        // A negative category id is sent as a null CategoryID together with the local category id;
        // otherwise only the server category id is sent.
        if (dtbRetailItem.getCategoryID().intValue() < 0) {
            paramRetailItem.CategoryID = null;
            paramRetailItem.LocalIDCategoryID = dtbRetailItem.getLocalIDCategoryID();
        } else {
            paramRetailItem.CategoryID = dtbRetailItem.getCategoryID().toString();
            paramRetailItem.LocalIDCategoryID = null;
        }

        if (image_data.length() > 0) {
            paramRetailItem.ImageData = new ParamRetailItem.ImageData();
            paramRetailItem.ImageData.Data = this.image_data;
            // File name is the trimmed item name and code followed by the current time in
            // milliseconds, for example name Tea, code T1 and time 1234 give TeaT11234.
            paramRetailItem.ImageData.Filename = dtbRetailItem.getItemName().trim() + dtbRetailItem.getItemCode().trim() + Calendar.getInstance().getTimeInMillis();
        }

        // Negative or missing specification key value ids and negative category ids are cleared to
        // null in place, so the stored list loses them too.
        for (DtbCategorySpecValue dtbCategorySpecValue : dtbRetailItem.SpecificationValues) {
            if (dtbCategorySpecValue.getCategorySpecificationKeyValueID() == null || dtbCategorySpecValue.getCategorySpecificationKeyValueID() < 0) {
                dtbCategorySpecValue.setCategorySpecificationKeyValueID(null);
            }

            if (dtbCategorySpecValue.getCategoryID() < 0) {
                dtbCategorySpecValue.setCategoryID(null);
            }

        }

        paramRetailItem.SpecificationValues = dtbRetailItem.SpecificationValues;

        //set variant key
        paramRetailItem.VariantKeys = dtbRetailItem.VariantKeys;

        //set variant values
        paramRetailItem.Variants = dtbRetailItem.Variants;

        // This is the same list as dtbRetailItem.Variants; on success the server's variants,
        // with their ids, are stored instead.
        for (DtbItemVariant dtbItemVariant : paramRetailItem.Variants) {
            // Item and variant ids below 1 are cleared to null, which covers the negative
            // placeholder ids from onClick and createFirstItemVariant.
            if (dtbItemVariant.getItemID() == null || dtbItemVariant.getItemID() < 1) {
                dtbItemVariant.setItemID(null);
            }

            if (dtbItemVariant.getItemVariantID() == null || dtbItemVariant.getItemVariantID() < 1) {
                dtbItemVariant.setItemVariantID(null);
            }
        }

        if (image_data.length() > 0) {
            dtbRetailItem.setImage(image_data);
        }

        apiInterface.postSaveRetailItem(paramRetailItem).enqueue(new Callback<ResultRetailItem>() {
            @Override
            public void onResponse(Call<ResultRetailItem> call, Response<ResultRetailItem> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses; then the dialog just
                // closes and nothing is shown or stored.
                ResultRetailItem item = response.body();

                if (item == null) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    return;
                }

                // Status 1 carries a list of errors; each becomes ID : Msg, joined by a blank
                // line, so two errors A and B read A : x, blank line, B : y in one toast.
                if (item.Status == 1) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }

                    String errorString = "";

                    for (int i = 0; i < item.Errors.size(); i++) {
                        errorString += item.Errors.get(i).ID + " : " + item.Errors.get(i).Msg;

                        if (i < item.Errors.size() - 1) {
                            errorString += "\n\n";
                        }
                    }

                    Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();

                } else {
                    TorlaZoUtil.showLog("PRINT ITEM RETAIL DATA : " + new Gson().toJson(dtbRetailItem));

                    // Local rows are written only after the server accepts the item, with the ids
                    // it gave. The variant key values are stored one by one from each variant.
                    dtbRetailItem.setItemID(item.ItemID.longValue());
                    // The server's variants replace the ones sent, so the variant rows and the key
                    // values stored below use the server's ids.
                    dtbRetailItem.Variants = item.Item.Variants;
                    UtilDatas.insertOrReplaceDtbSingleRetailItem(getApplicationContext(), dtbRetailItem);
                    UtilDatas.insertOrReplaceDtbitemVariant(getApplicationContext(), dtbRetailItem.Variants);
                    UtilDatas.insertOrReplaceDtbVariantKey(getApplicationContext(), dtbRetailItem.VariantKeys);
                    UtilDatas.insertOrReplaceDtbCategorySpecValue(getApplicationContext(), dtbRetailItem.SpecificationValues);

                    // Each variant's key values are written one at a time, nested under the loop
                    // over the server's variants.
                    for (DtbItemVariant dtbItemVariant : dtbRetailItem.Variants) {
                        for (DtbItemVariantKeyValues dtbItemVariantKeyValues : dtbItemVariant.VariantKeyValues) {
                            UtilDatas.insertOrReplaceSingleDtbVariantKeyValue(getApplicationContext(), dtbItemVariantKeyValues);
                        }
                    }

                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    // Signals the caller that an item was saved before closing the screen.
                    setResult(RESULT_OK);
                    finish();

                }

            }

            @Override
            public void onFailure(Call<ResultRetailItem> call, Throwable t) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(RetailItemCreateActivity.this);
                builder.setTitle("Alert");
                builder.setMessage("Internet connection is required to process your request.");

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing but close the dialog

                    }
                });

                builder.show();
            }
        });

    }

    /**
     * Returns an empty string when the item may be saved, otherwise a message for the user; as a
     * side effect it gives an item without variants one default variant built by
     * createFirstItemVariant.
     */
    public String validationField(DtbRetailItem dtbRetailItem) {

        if (dtbRetailItem.Variants == null || dtbRetailItem.Variants.size() == 0) {

            List<DtbItemVariant> list = new ArrayList<>();
            DtbItemVariant dtbItemVariant = createFirstItemVariant();
            dtbItemVariant.setItemID(dtbRetailItem.getItemID());
            dtbItemVariant.setLocalIDItemID(dtbRetailItem.getLocalID());
            list.add(dtbItemVariant);
            dtbRetailItem.Variants = list;

            TorlaZoUtil.showLogError("save default item variant when not choose : " + new Gson().toJson(dtbItemVariant));
        }

        // Only the item code is checked here; a null, empty or spaces-only code is rejected.
        if (dtbRetailItem.getItemCode() == null || dtbRetailItem.getItemCode().trim().length() == 0) {
            return "Kode item tidak boleh kosong";
        }

        return "";
    }

    /**
     * Builds the single default variant from the form: the item's name and code, the two prices,
     * zero stock and the manual COGS settings, with a negated current time as a placeholder
     * variant id.
     */
    public DtbItemVariant createFirstItemVariant() {
        DtbItemVariant dtbItemVariant = new DtbItemVariant();

        // Removes spaces and turns commas into dots, for example 1 234,50 becomes 1234.50; an
        // empty result is stored as 0 below.
        String defaultPrice = ((EditText) findViewById(R.id.edtDefaultPrice)).getText().toString().replaceAll(" ", "").replace(",", ".");
        String minPrice = ((EditText) findViewById(R.id.edtMinPrice)).getText().toString().replaceAll(" ", "").replace(",", ".");

        dtbItemVariant.setItemID(dtbRetailItem.getItemID());
        // Negative so postSaveRetailItem recognises it as unsaved and sends a null ItemVariantID.
        dtbItemVariant.setItemVariantID(-Calendar.getInstance().getTimeInMillis());
        dtbItemVariant.setLocalIDItemID(dtbRetailItem.getLocalID());
        dtbItemVariant.setVariantName(edtRetailItemName.getText().toString());
        dtbItemVariant.setVariantCode(edtRetailItemCode.getText().toString());
        dtbItemVariant.setDefaultMinimumPrice(minPrice.length() == 0 ? "0" : minPrice);
        dtbItemVariant.setDefaultSellingPrice(defaultPrice.length() == 0 ? "0" : defaultPrice);
        dtbItemVariant.setStock("0");
        // The default variant has no variant keys, so it carries no key values.
        dtbItemVariant.VariantKeyValues = new ArrayList<>();

        // A blank or spaces-only COGS field becomes 0; any other text is kept as typed, without
        // trimming.
        String manualPrice = edtRetailItemManualCogs.getText().toString().trim().length() == 0 ? "0" : edtRetailItemManualCogs.getText().toString();
        dtbItemVariant.setUseManualCOGS(scManualCogs.isChecked() ? "Y" : "N");
        dtbItemVariant.setManualCOGS(manualPrice.length() == 0 ? "0" : manualPrice);

        return dtbItemVariant;
    }

    /**
     * Adds a NumberTextWatcher to the default and minimum price fields so typed numbers are
     * formatted while editing.
     */
    public void setFormatPrice() {
        ((EditText) findViewById(R.id.edtDefaultPrice)).addTextChangedListener(new NumberTextWatcher((EditText) findViewById(R.id.edtDefaultPrice)));
        ((EditText) findViewById(R.id.edtMinPrice)).addTextChangedListener(new NumberTextWatcher((EditText) findViewById(R.id.edtMinPrice)));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks return before the progress dialog is shown, so no dismiss is
        // needed.
        if (resultCode != RESULT_OK) return;

        alertDialog.show();

        if (requestCode == REQ_IMAGE) {
            TorlaZoUtil.showLog("im here");
            // The gallery Uri is resolved to a file path and prefixed with file: so processImage
            // can parse it back into a Uri.
            String path = GalleryUtil.getPath(this, data.getData());
            TorlaZoUtil.showLog("path : " + path);
            processImage("file:" + path);

        } else if (requestCode == REQUEST_IMAGE_CAPTURE) {
            TorlaZoUtil.showLog("mCurrentPhotoPath : " + mCurrentPhotoPath);
            processImage(mCurrentPhotoPath);

        } else {
            // Unknown request codes close the dialog shown just above, since no image processing
            // will dismiss it.
            alertDialog.dismiss();
        }
    }


    /**
     * Decodes, scales and rotates the image on a new thread, then on the UI thread stores it as
     * base64 in image_data and shows it; failures only close the dialog.
     */
    private void processImage(final String imgPath) {
        Log.i("TAG", "start image process : [ " + imgPath + " ]");
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i("TAG", "run thread image process");
                try {

                    BitmapFactory.Options downfactor = new BitmapFactory.Options();
                    // Reads only the image dimensions without allocating pixels, so the sample
                    // size can be chosen before the real decode.
                    downfactor.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(
                            new FileInputStream(
                                    new File(GalleryUtil.getPath(RetailItemCreateActivity.this, Uri.parse(imgPath)))
                            ), null,
                            downfactor
                    );

                    int scale = 1;
                    // Doubles the sample size while halving once more keeps both sides at or above
                    // the 300 limit; a 4000 by 3000 image stops at scale 8, decoding at about 500
                    // by 375.
                    while (downfactor.outWidth / scale / 2 >= maxWidth && downfactor.outHeight / scale / 2 >= maxHeight) {
                        scale *= 2;
                    }

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = scale;

                    final Bitmap bitmap =
                            BitmapFactory.decodeStream(
                                    getContentResolver().openInputStream(Uri.parse(imgPath)),
                                    null,
                                    options
                            );
                    // A null decode is turned into an IOException so it follows the same catch
                    // path and closes the dialog.
                    if (bitmap == null) throw new IOException("Image could not be decoded");

                    Matrix matrix = new Matrix();

                    // The rotation is read from the file at the resolved path and applied at the
                    // end when the scaled bitmap is copied.
                    matrix.postRotate(TorlaZoUtil
                            .getImageOrientation(GalleryUtil.getPath(RetailItemCreateActivity.this, Uri.parse(imgPath))));

                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Log.v("Pictures", "Width and height are " + width + "--" + height);

                    Bitmap myBitmap;
                    int newWidth;
                    int newHeight;

                    // if image is horizontally oriented and wider than the limit
                    if (width > height && width > maxWidth) {
                        float ratio = (float) width / maxWidth;
                        newWidth = maxWidth;
                        newHeight = (int) (height / ratio);
                        // resize the bitmap
                        myBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
                                .copy(Bitmap.Config.ARGB_8888, false);
                        // if image is vertically oriented and taller than the limit
                    } else if (height > width && height > maxHeight) {
                        float ratio = (float) width / maxWidth;
                        newWidth = maxWidth;
                        newHeight = (int) (height / ratio);
                        // resize the bitmap
                        myBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
                                .copy(Bitmap.Config.ARGB_8888, false);
                    } else {
                        // Images not caught above are resized up or down: square ones become 300
                        // by 300, and a 200 by 150 image has width within the limit so it becomes
                        // 300 by 225.
                        if (width == height) {
                            newWidth = maxWidth;
                            newHeight = maxHeight;
                        } else if (width <= maxWidth) {
                            // resize the bitmap
                            newWidth = maxWidth;
                            newHeight = (int) ((float) maxWidth / width * height);
                        } else {
                            // resize the bitmap
                            newHeight = maxHeight;
                            newWidth = (int) ((float) maxHeight / height * width);
                        }

                        myBitmap = Bitmap.createScaledBitmap(bitmap, newWidth,
                                newHeight, true).copy(Bitmap.Config.ARGB_8888, false);
                    }

                    Log.v("Pictures", "after scaling Width and height are "
                            + newWidth + "--" + newHeight);

                    // Applies the rotation while copying, so a 90 degree turn swaps the final
                    // width and height.
                    final Bitmap rotatedBitmap = Bitmap.createBitmap(myBitmap, 0, 0, newWidth, newHeight, matrix, true);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("TAG", "runonuithread image process");
                            // Encoding and preview run on the UI thread because they update
                            // image_data and the ImageView that onClick reads.
                            image_data = GalleryUtil.encodeTobase64(rotatedBitmap);
                            TorlaZoUtil.showLog("image_data : " + image_data);
                            TorlaZoUtil.loadImageGlideByte(RetailItemCreateActivity.this, ivItemImage, GalleryUtil.decodeBase64(image_data));
                            alertDialog.dismiss();
                        }
                    });

                } catch (final IOException e) {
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
}
