/*
 * Edits one stored retail item, identified by the local ID passed in as a String extra, and writes
 * the changes to the local database. receiveArgs loads the item with its variant keys, variants,
 * key values and specification values, then fills the form, the category and unit spinners, the
 * specification rows and the variant page. The header's Save action triggers the hidden button,
 * whose onClick validates the form, copies every field back into dtbRetailItem and calls
 * postSaveRetailItem, which stores everything and starts a background sync. A picked or captured
 * photo is scaled toward 300 px on a worker thread and kept as base64 in image_data until save,
 * while DeleteImage records a removal. A second save path deletes pending variants on the server
 * one at a time and then posts the item, storing the server's answer.
 */
package com.torlazo.hellobillretaillite.activity;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.NewPageVariantCreate;
import com.torlazo.hellobillretaillite.customview.page.NewPageVariantTemplate;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventoryUnitType;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.TorlaZoWorkManager;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItem;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItemVariant;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailItem;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.GalleryUtil;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is passed to createListVariantTemplate and receives variant removals through
 * onVariantDelete, which gathers their IDs in deleteVarID until the next save.
 */
@AndroidEntryPoint
public class RetailItemEditActivity extends Hilt_RetailItemEditActivity implements View.OnClickListener, NewPageVariantTemplate.VariantDeleteCallback {
    private EditText edtRetailItemName, edtRetailItemCode, edtRetailItemDesc;
    private LinearLayout llParentCategorySpec;
    private ImageView ivCamera, ivItemImage;
    private SwitchCompat scAllowDecimal;
    private Spinner spCategory, spUnitType;
    private Button btnCreateRetailItem;
    private boolean isInit;
    private DtbCategory dtbCategory;
    private DtbInventoryUnitType dtbInventoryUnitType;
    private String localID;
    private DtbRetailItem dtbRetailItem;
    private NewPageVariantCreate pageVariantCreate;
    /**
     * Labels for the image dialog; their order must match the which values 0, 1 and else-branch
     * handled in onClick.
     */
    private String[] imageChoiceSelection = {"Gallery", "Camera", "Remove"};
    /**
     * Request code for the gallery pick; onActivityResult tells it apart from the inherited
     * REQUEST_IMAGE_CAPTURE.
     */
    private int REQ_IMAGE = 99;
    /**
     * Base64 of the last processed photo; empty means no new image, and postSaveRetailItem sends
     * and stores it only when non-empty.
     */
    private String image_data = "";
    /**
     * Target edge, in pixels, for processImage's sample-size loop and scaling.
     */
    int maxWidth = 300;
    int maxHeight = 300;
    /**
     * Set only when the user removes an image the stored item already had; cleared again when a
     * new photo is processed.
     */
    private boolean DeleteImage = false;
    /**
     * Specification values that requestUpdateDataItem deletes before storing the server's list; it
     * is assigned only by setCategorySpecDataValues.
     */
    private List<DtbCategorySpecValue> tempLastCategorySpecValues;
    /**
     * Null until the first onVariantDelete; read once on save.
     */
    private ArrayList<String> deleteVarID;
    @Inject
    PostOfflineWorker postOfflineWorker;

    /**
     * Tells the superclass the extra is a String, which receiveArgs casts to localID.
     */
    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object extraArgs) {
        // Hands the injected worker to the TorlaZoWorkManager singleton, on which
        // runBackgroundSync is later called.
        TorlaZoWorkManager.INSTANCE.setPostOfflineWorker(postOfflineWorker);
        isInit = true;
        setContentView(R.layout.activity_retail_edit_item);
        localID = (String) extraArgs;
        TorlaZoUtil.showLog("lcoalID : " + localID);
        DtbRetailItem dtbRetailItem = UtilDatas.getOneRetailItemByLocalId(getApplicationContext(), localID);
        // With no stored row, a dialog closes the screen and the return skips all view setup, so
        // no other method runs against a null item.
        if (dtbRetailItem == null) {
            TorlaZoUtil.createAlertDialog(this, "No item found", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            }).show();
            return;
        }
        // Must run before the spinner setters and setContent, which all read this.dtbRetailItem;
        // the local variable here shadows that field.
        getDataRetailItem(dtbRetailItem);
        initServiceWithDialog();
        // Views must exist before the spinners and the variant page are filled below.
        findViews();
        setCategoryData(UtilDatas.getAllCategory(getApplicationContext()));
        setUnitTypeData(UtilDatas.getAllUnitType(getApplicationContext()));
        setContent(this.dtbRetailItem);
        // The button stays usable while hidden, because the header's Save action fires it with
        // callOnClick.
        btnCreateRetailItem.setVisibility(View.GONE);
    }

    /**
     * Stores the item in the field and attaches its related rows: variant keys and variants by
     * ItemID, each variant's key values by that variant's ItemID, and specification values by the
     * item's local ID.
     */
    public void getDataRetailItem(DtbRetailItem dtbRetailItem) {
        this.dtbRetailItem = dtbRetailItem;
        this.dtbRetailItem.VariantKeys = UtilDatas.getSpecificDtbItemVariantKeyByItemId(getApplicationContext(), dtbRetailItem.getItemID());
        this.dtbRetailItem.Variants = UtilDatas.getSpecificDtbItemVariantByItemId(getApplicationContext(), dtbRetailItem.getItemID());
        // Fills VariantKeyValues so that postSaveRetailItem can later walk every variant's key
        // values.
        for (DtbItemVariant dtbItemVariant : this.dtbRetailItem.Variants) {
            dtbItemVariant.VariantKeyValues = UtilDatas.getSpecificDtbItemVariantKeyValuesByItemId(getApplicationContext(), dtbItemVariant.getItemID());
        }
        DtbCategory category = new DtbCategory();
        category.setCategoryID(dtbRetailItem.getCategoryID());
        this.dtbRetailItem.SpecificationValues = UtilDatas.getSpecificCategorySpecValueByID(getApplicationContext(), dtbRetailItem.getLocalID());
    }

    /**
     * Binds the form views and wires the image button and the Save paths.
     */
    private void findViews() {
        ivCamera = (ImageView) findViewById(R.id.ivCamera);
        ivItemImage = (ImageView) findViewById(R.id.ivItemImage);
        edtRetailItemName = (EditText) findViewById(R.id.edtRetailItemName);
        edtRetailItemCode = (EditText) findViewById(R.id.edtRetailItemCode);
        edtRetailItemDesc = (EditText) findViewById(R.id.edtRetailItemDesc);
        scAllowDecimal = (SwitchCompat) findViewById(R.id.scAllowDecimal);
        spUnitType = (Spinner) findViewById(R.id.spUnitType);
        spCategory = (Spinner) findViewById(R.id.spCategory);
        llParentCategorySpec = (LinearLayout) findViewById(R.id.llParentCategorySpec);
        btnCreateRetailItem = (Button) findViewById(R.id.btnCreateRetailItem);
        ivCamera.setOnClickListener(this);
        btnCreateRetailItem.setOnClickListener(this);
        // Must run before setContent, which uses pageVariantCreate.
        initVariantPage();
        PageHeader pageHeader = (PageHeader) findViewById(R.id.pageHeader);
        pageHeader.setTextActionRight(getResources().getString(R.string.label_save));
        ((PageHeader)findViewById(R.id.pageHeader)).setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the header's Save through the same onClick branch as the hidden button.
                btnCreateRetailItem.callOnClick();
            }
        });
    }

    /**
     * Fills the category spinner and preselects the item's category; with no match idx stays 0 and
     * the first category is chosen.
     */
    public void setCategoryData(final List<DtbCategory> listDtbCategory) {
        List<String> spinnerList = new ArrayList<>();
        int idx = 0;
        int i = 0;
        for (DtbCategory data : listDtbCategory) {
            // Uses equals, not ==, so the boxed IDs are compared by value.
            if (this.dtbRetailItem.getCategoryID().equals(data.getCategoryID())) {
                idx = i;
            }
            spinnerList.add(data.getCategoryName());
            i++;
        }
        ArrayAdapter dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCategory.setAdapter(dataAdapter);
        // Each selection, including the one setSelection triggers, sets dtbCategory and rebuilds
        // the specification rows for that category's local ID.
        spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dtbCategory = listDtbCategory.get(position);
                setCategorySpecData(UtilDatas.getAllCategorySpecByLocalIDCategoryID(getApplicationContext(), dtbCategory.getLocalID()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // If the list is empty nothing is selected, dtbCategory stays null and save stops with the
        // category-empty warning.
        spCategory.setSelection(idx);
    }

    /**
     * Fills the unit spinner behind a leading choose-one entry, so list indexes are one more than
     * spinner positions.
     */
    public void setUnitTypeData(final List<DtbInventoryUnitType> listDtbUnitType) {
        List<String> spinnerList = new ArrayList<>();
        spinnerList.add(getString(R.string.label_choose_one_spinner));
        int idx = 0;
        int i = 1;
        for (DtbInventoryUnitType data : listDtbUnitType) {
            // The stored ID is a String, so the numeric unit ID is turned into text to compare;
            // with units [A, B] and a match on B, idx becomes 2.
            if (this.dtbRetailItem.getInventoryUnitTypeID().equals(String.valueOf(data.getInventoryUnitTypeID()))) {
                idx = i;
            }
            spinnerList.add(data.getInventoryUnitTypeName());
            i++;
        }
        ArrayAdapter dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spUnitType.setAdapter(dataAdapter);
        spUnitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and clears the selection, which save rejects with
                // the unit-empty warning; position 2 maps back to listDtbUnitType.get(1).
                if (position == 0) {
                    dtbInventoryUnitType = null;
                } else {
                    dtbInventoryUnitType = listDtbUnitType.get(position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // With no matching unit idx stays 0, leaving the placeholder selected.
        spUnitType.setSelection(idx);
    }

    /**
     * Rebuilds one label-and-input row per specification of the chosen category, so switching
     * category drops the earlier rows.
     */
    public void setCategorySpecData(List<DtbCategorySpec> listDtbCategorySpec) {
        llParentCategorySpec.removeAllViews();
        for (DtbCategorySpec category : listDtbCategorySpec) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_category_spec_child, null);
            TextView tvLabel = (TextView) view.findViewById(R.id.tvLabel);
            EditText edtValue = (EditText) view.findViewById(R.id.edtValue);
            tvLabel.setText(category.getSpecificationName() + "");
            // Reuses the value already stored for this item and specification when there is one,
            // so saved text reappears; otherwise a new value is made.
            DtbCategorySpecValue dtbCategorySpecValue = UtilDatas.getOneCategorySpecValueByID(getApplicationContext(), this.dtbRetailItem.getLocalID(), category.getSpecificationID() + "");
            if (dtbCategorySpecValue == null) {
                dtbCategorySpecValue = new DtbCategorySpecValue();
            }
            // Copies the identifying fields from the specification onto the value, whether it was
            // loaded or new, so the saved row matches the current category.
            dtbCategorySpecValue.setLocalIDItemID(this.dtbRetailItem.getLocalID());
            dtbCategorySpecValue.setSpecificationID(category.getSpecificationID());
            dtbCategorySpecValue.setSpecificationName(category.getSpecificationName());
            dtbCategorySpecValue.setCategoryID(category.getCategoryID());
            dtbCategorySpecValue.setOrder(category.getOrder());
            dtbCategorySpecValue.setLocalIDSpecificationID(category.getLocalID());
            edtValue.setText(dtbCategorySpecValue.getSpecificationValue() != null ? dtbCategorySpecValue.getSpecificationValue() + "" : "");
            // The tag is the object save reads back; onClick fills its value from this row's
            // EditText.
            view.setTag(dtbCategorySpecValue);
            llParentCategorySpec.addView(view);
        }
    }

    /**
     * Builds rows straight from ready-made values and remembers the list in
     * tempLastCategorySpecValues for later deletion.
     */
    public void setCategorySpecDataValues(List<DtbCategorySpecValue> listDtbCategorySpecValue) {
        llParentCategorySpec.removeAllViews();
        tempLastCategorySpecValues = listDtbCategorySpecValue;
        for (DtbCategorySpecValue category : listDtbCategorySpecValue) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_category_spec_child, null);
            TextView tvLabel = (TextView) view.findViewById(R.id.tvLabel);
            EditText edtValue = (EditText) view.findViewById(R.id.edtValue);
            tvLabel.setText(category.getSpecificationName() + "");
            edtValue.setText(category.getSpecificationValue());
            view.setTag(category);
            llParentCategorySpec.addView(view);
        }
    }

    private void initVariantPage() {
        pageVariantCreate = (NewPageVariantCreate) findViewById(R.id.pageVariantCreate);
    }

    /**
     * Fills the form from the item; a stored AllowDecimalStock of "0" leaves the switch off, and
     * any other value turns it on.
     */
    public void setContent(DtbRetailItem data) {
        edtRetailItemName.setText(data.getItemName() + "");
        edtRetailItemCode.setText(data.getItemCode() + "");
        edtRetailItemDesc.setText(data.getDescription() + "");
        scAllowDecimal.setChecked(!data.getAllowDecimalStock().equalsIgnoreCase("0"));
        // When no variant rows were found in the database, the variants are decoded from the
        // item's JsonVariants text instead.
        if (data.Variants.size() == 0) {
            Gson gson = new Gson();
            Type datas = new TypeToken<List<DtbItemVariant>>(){

            }.getType();
            data.Variants = gson.fromJson(data.getJsonVariants(),datas);
        }
        // Keys are set before the templates are built from the item.
        pageVariantCreate.setVariantKey(data.VariantKeys);
        pageVariantCreate.createListVariantTemplate(data, this);
        TorlaZoUtil.showLog("image url? " + data.getImage());
        // A non-empty value that is not a URL is treated as base64 image bytes; URLs and null or
        // empty values go through the URL loader with the default placeholder.
        if (!TorlaZoUtil.isUrl(data.getImage()) && data.getImage() != null && data.getImage().length() != 0) {
            TorlaZoUtil.showLog("is not url");
            TorlaZoUtil.loadImageGlideBytePlaceholder(this, ivItemImage, GalleryUtil.decodeBase64(data.getImage()), R.drawable.ic_item_default);
        } else {
            TorlaZoUtil.showLog("is url");
            TorlaZoUtil.loadImageGlidePlaceholder(this, ivItemImage, data.getImage(), R.drawable.ic_item_default);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Save path: shows the progress dialog first, and each early return below dismisses it
        // again.
        if (id == R.id.btnCreateRetailItem) {
                alertDialog.show();
                // Variant input is checked before anything else is changed.
                if (!pageVariantCreate.checkVariantValidation()) {
                    TorlaZoUtil.createDialogInfo(this, getString(R.string.label_warning), getString(R.string.error_variant_field_empty)).show();
                    if (alertDialog.isShowing()) alertDialog.dismiss();
                    return;
                }

                // Variants removed in the editor are passed to
                // onprogressDeleteDtbRetailItemVariant here, before the category, unit and name
                // checks.
                if (deleteVarID != null && deleteVarID.size() > 0) {
                    for (String delID : deleteVarID) {
                        TorlaZoUtil.showLog("delete : "  + delID);
                        DtbItemVariant dtbItemVariant = UtilDatas.getOneVariantByLocalorWebId(getApplicationContext(), delID);
                        TorlaZoUtil.showLog("dtbItemVariant : " + dtbItemVariant.getVariantName());
                        UtilDatas.onprogressDeleteDtbRetailItemVariant(getApplicationContext(), dtbItemVariant);
                    }
                }

                if (dtbCategory == null) {
                    if (alertDialog.isShowing()) alertDialog.dismiss();
                    TorlaZoUtil.createDialogInfo(this, getString(R.string.label_warning), getString(R.string.error_category_empty)).show();
                    return;
                }
                if (dtbInventoryUnitType == null) {
                    if (alertDialog.isShowing()) alertDialog.dismiss();
                    TorlaZoUtil.createDialogInfo(this, getString(R.string.label_warning), getString(R.string.error_unit_type_empty)).show();
                    return;
                }
                this.dtbRetailItem.setLocalID(this.dtbRetailItem.getLocalID());
                this.dtbRetailItem.setItemName(edtRetailItemName.getText().toString());
                this.dtbRetailItem.setItemCode(edtRetailItemCode.getText().toString());
                this.dtbRetailItem.setCategoryID(dtbCategory.getCategoryID());
                this.dtbRetailItem.setLocalIDCategoryID(dtbCategory.getLocalID());
                this.dtbRetailItem.setInventoryUnitTypeID(String.valueOf(dtbInventoryUnitType.getInventoryUnitTypeID()));
                this.dtbRetailItem.setDescription(edtRetailItemDesc.getText().toString());
                if (scAllowDecimal.isChecked()) {
                    this.dtbRetailItem.setAllowDecimalStock("1");
                } else {
                    this.dtbRetailItem.setAllowDecimalStock("0");
                }
                // Reads back every specification row in display order; each tag's text becomes its
                // value, and CategorySpecificationID mirrors SpecificationID.
                List<DtbCategorySpecValue> tempSpecValueList = new ArrayList<>();
                for (int i = 0; i < llParentCategorySpec.getChildCount(); i++) {
                    View view1 = llParentCategorySpec.getChildAt(i);
                    DtbCategorySpecValue temp = (DtbCategorySpecValue) view1.getTag();
                    temp.setSpecificationValue(((EditText) view1.findViewById(R.id.edtValue)).getText().toString() + "");
                    temp.CategorySpecificationID = temp.getSpecificationID();
                    tempSpecValueList.add(temp);
                }
                // The values are kept both as JSON text on the item and as a list for
                // postSaveRetailItem.
                this.dtbRetailItem.setJsonSpecifications(new Gson().toJson(tempSpecValueList));
                this.dtbRetailItem.SpecificationValues = tempSpecValueList;
                // An item without a server ID gets a negative one from the clock, for example
                // -5000 at 5000 ms, which postSaveRetailItem later sends as a null ItemID.
                if (this.dtbRetailItem.getItemID() == null) {
                    this.dtbRetailItem.setItemID(-Calendar.getInstance().getTimeInMillis());
                }
                // The item is stored with status_progress 2; requestUpdateDataItem sets 1 after a
                // server save, and removed keys get 3.
                this.dtbRetailItem.setStatus_progress(2);
                List<DtbItemVariantKey> variantKeys = pageVariantCreate.getVariantKeys();
                // Keys and variants receive the item's final ItemID, which is assigned above, so
                // they point at the right item when stored.
                for (DtbItemVariantKey data : variantKeys) {
                    data.setItemID(this.dtbRetailItem.getItemID());
                }
                this.dtbRetailItem.VariantKeys = variantKeys;
                this.dtbRetailItem.setJsonVariantKeys(new Gson().toJson(this.dtbRetailItem.VariantKeys));

                List<DtbItemVariant> variantList = pageVariantCreate.getListVariantTemplateData();
                for (DtbItemVariant dtbItemVariant : variantList) {
                    dtbItemVariant.setLocalIDItemID(this.dtbRetailItem.getLocalID());
                    dtbItemVariant.setItemID(this.dtbRetailItem.getItemID());
                }
                this.dtbRetailItem.Variants = variantList;

                // Name and code are checked only after the item has been changed in memory; a
                // failure shows a toast and keeps the screen open.
                String validateDesc = validationField(this.dtbRetailItem);
                if (validateDesc.length() > 0) {
                    TorlaZoUtil.showToast(getApplicationContext(), validateDesc);
                    alertDialog.dismiss();
                    return;
                } else {
                    // JsonVariants is written only on a valid save, from the variant list just
                    // taken from the page.
                    this.dtbRetailItem.setJsonVariants(new Gson().toJson(this.dtbRetailItem.Variants));
                    postSaveRetailItem(this.dtbRetailItem);
                }
        } else if (id == R.id.ivCamera || id == R.id.ivItemImage) {
                // which 0 opens the gallery, 1 the camera, and any other choice removes the image.
                TorlaZoUtil.createDialogSingleChoice(this, getResources().getString(R.string.label_chooseone), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TorlaZoUtil.showLog("which : " + which);
                        if (which == 0) {
                            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            // The picked image comes back in onActivityResult under REQ_IMAGE.
                            startActivityForResult(i, REQ_IMAGE);
                        } else if (which == 1) {
                            // The inherited camera helper returns under REQUEST_IMAGE_CAPTURE,
                            // with the file in mCurrentPhotoPath.
                            dispatchTakePictureIntent();
                        } else {
                            TorlaZoUtil.loadImageGlideDrawable(RetailItemEditActivity.this, ivItemImage, R.drawable.ic_item_default);
                            image_data = "";
                            // DeleteImage is set only if the stored item had an image, so clearing
                            // a photo that was never saved asks for no deletion.
                            if (RetailItemEditActivity.this.dtbRetailItem.getImage() != null && RetailItemEditActivity.this.dtbRetailItem.getImage().length() > 0) {
                                DeleteImage = true;
                            }
                        }
                    }
                }, imageChoiceSelection).show();
        }
    }

    /**
     * Saves the edited item locally and starts a background sync; the ParamRetailItem built here
     * is only logged, not sent.
     */
    private void postSaveRetailItem(DtbRetailItem dtbRetailItem) {
        alertDialog.show();
        ParamRetailItem paramRetailItem = new ParamRetailItem();
        paramRetailItem.ItemName = dtbRetailItem.getItemName();
        paramRetailItem.ItemCode = dtbRetailItem.getItemCode();
        paramRetailItem.Description = dtbRetailItem.getDescription();
        paramRetailItem.LocalID = dtbRetailItem.getLocalID();
        // Server IDs are positive; a local negative ItemID goes out as null.
        if (dtbRetailItem.getItemID() > 0) {
            paramRetailItem.ItemID = dtbRetailItem.getItemID() + "";
        } else {
            paramRetailItem.ItemID = null;
        }
        // A negative category ID is a local one, so the local category ID is sent instead; a
        // non-negative ID is sent and the local one is cleared.
        if (dtbRetailItem.getCategoryID() < 0) {
            paramRetailItem.CategoryID = null;
            paramRetailItem.LocalIDCategoryID = dtbRetailItem.getLocalIDCategoryID();
        } else {
            paramRetailItem.CategoryID = dtbRetailItem.getCategoryID() + "";
            paramRetailItem.LocalIDCategoryID = null;
        }
        // The file name joins trimmed name, trimmed code and the current milliseconds, e.g. "Tea"
        // + "T1" + "5000" gives "TeaT15000".
        if (image_data.length() > 0) {
            ParamRetailItem.ImageData imageData = new ParamRetailItem.ImageData();
            imageData.Data = image_data;
            imageData.Filename = dtbRetailItem.getItemName().trim() + dtbRetailItem.getItemCode().trim() + Calendar.getInstance().getTimeInMillis();
            paramRetailItem.ImageData = imageData;
        }
        if (DeleteImage) {
            paramRetailItem.DeleteImage = true;
        } else  {
            paramRetailItem.DeleteImage = false;
        }
        // These values are the same objects stored at the end, so negative or missing IDs are also
        // saved locally as null.
        for (DtbCategorySpecValue dtbCategorySpecValue : dtbRetailItem.SpecificationValues) {
            if (dtbCategorySpecValue.getCategorySpecificationKeyValueID() == null || dtbCategorySpecValue.getCategorySpecificationKeyValueID() < 0) {
                dtbCategorySpecValue.setCategorySpecificationKeyValueID(null);
            }
            if (dtbCategorySpecValue.getCategoryID() < 0) {
                dtbCategorySpecValue.setCategoryID(null);
            }
        }
        paramRetailItem.SpecificationValues = dtbRetailItem.SpecificationValues;
        // Logged before Token is set, so the logged JSON holds no token.
        Log.i("PARAMS_SEND", new Gson().toJson(paramRetailItem));
        paramRetailItem.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);
        paramRetailItem.VariantKeys = dtbRetailItem.VariantKeys;
        paramRetailItem.Variants = dtbRetailItem.Variants;
        // The param shares the item's variant list, so IDs below 1 become null in stored rows too;
        // an ItemVariantID of -3 becomes null, while 42 stays.
        for (DtbItemVariant dtbItemVariant : paramRetailItem.Variants) {
            if (dtbItemVariant.getItemID() == null || dtbItemVariant.getItemID() < 1) {
                dtbItemVariant.setItemID(null);
            }
            if (dtbItemVariant.getItemVariantID() == null || dtbItemVariant.getItemVariantID() < 1) {
                dtbItemVariant.setItemVariantID(null);
            }
        }
        // A removal applied after a new image wins, setting the stored image to empty.
        if (image_data.length() > 0) {
            dtbRetailItem.setImage(image_data);
        }
        if (DeleteImage) {
            dtbRetailItem.setImage("");
        }
        TorlaZoUtil.showLog("PRINT ITEM RETAIL DATA : " + new Gson().toJson(dtbRetailItem));
        // The item, its variants, keys, each variant's key values and the specification values are
        // each written with insert-or-replace.
        UtilDatas.insertOrReplaceDtbSingleRetailItem(getApplicationContext(), dtbRetailItem);
        UtilDatas.insertOrReplaceDtbitemVariant(getApplicationContext(), dtbRetailItem.Variants);
        UtilDatas.insertOrReplaceDtbVariantKey(getApplicationContext(), dtbRetailItem.VariantKeys);
        for (DtbItemVariant dtbItemVariant : dtbRetailItem.Variants) {
            for (DtbItemVariantKeyValues dtbItemVariantKeyValues : dtbItemVariant.VariantKeyValues) {
                UtilDatas.insertOrReplaceSingleDtbVariantKeyValue(getApplicationContext(), dtbItemVariantKeyValues);
            }
        }
        UtilDatas.insertOrReplaceDtbCategorySpecValue(getApplicationContext(), dtbRetailItem.SpecificationValues);
        // Keys removed on the variant page are looked up by local ID and stored again with
        // status_progress 3 rather than deleted.
        ArrayList<String> deletedID = pageVariantCreate.getKeyDeletedList();
        if (deletedID != null && deletedID.size() > 0) {
            for (String keyId : deletedID) {
                DtbItemVariantKey dtbItemVariantKey = UtilDatas.getOneDtbItemVariantKeyByLocalID(getApplicationContext(), keyId);
                dtbItemVariantKey.setStatus_progress(3);
                UtilDatas.insertOrReplaceSingleDtbVariantKey(getApplicationContext(), dtbItemVariantKey);
            }
        }
        // Started after all rows are written, so the sync sees the new data.
        TorlaZoWorkManager.INSTANCE.runBackgroundSync(getApplicationContext());

        if (alertDialog.isShowing()) alertDialog.dismiss();

        // RESULT_OK tells the caller the item changed.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Builds the same request as the method above, with the token set first; online it starts the
     * server chain, offline it stores the item, variants, keys and key values and closes.
     */
    private void postSaveRetailItem(final DtbRetailItem dtbRetailItem, final int position) {
        ParamRetailItem paramRetailItem = new ParamRetailItem();
        paramRetailItem.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);
        paramRetailItem.ItemName = dtbRetailItem.getItemName();
        paramRetailItem.ItemCode = dtbRetailItem.getItemCode();
        paramRetailItem.Description = dtbRetailItem.getDescription();
        paramRetailItem.LocalID = dtbRetailItem.getLocalID();
        if (dtbRetailItem.getItemID() > 0) {
            paramRetailItem.ItemID = dtbRetailItem.getItemID() + "";
        } else {
            paramRetailItem.ItemID = null;
        }
        if (dtbRetailItem.getCategoryID() < 0) {
            paramRetailItem.CategoryID = null;
            paramRetailItem.LocalIDCategoryID = dtbRetailItem.getLocalIDCategoryID();
        } else {
            paramRetailItem.CategoryID = dtbRetailItem.getCategoryID() + "";
            paramRetailItem.LocalIDCategoryID = null;
        }
        if (image_data.length() > 0) {
            ParamRetailItem.ImageData imageData = new ParamRetailItem.ImageData();
            imageData.Data = image_data;
            imageData.Filename = dtbRetailItem.getItemName().trim() + dtbRetailItem.getItemCode().trim() + Calendar.getInstance().getTimeInMillis();
            paramRetailItem.ImageData = imageData;
        }
        if (DeleteImage) {
            paramRetailItem.DeleteImage = true;
        } else  {
            paramRetailItem.DeleteImage = false;
        }
        for (DtbCategorySpecValue dtbCategorySpecValue : dtbRetailItem.SpecificationValues) {
            if (dtbCategorySpecValue.getCategorySpecificationKeyValueID() == null || dtbCategorySpecValue.getCategorySpecificationKeyValueID() < 0) {
                dtbCategorySpecValue.setCategorySpecificationKeyValueID(null);
            }
            if (dtbCategorySpecValue.getCategoryID() < 0) {
                dtbCategorySpecValue.setCategoryID(null);
            }
        }
        paramRetailItem.SpecificationValues = dtbRetailItem.SpecificationValues;
        Log.i("PARAMS_SEND", new Gson().toJson(paramRetailItem));
        paramRetailItem.VariantKeys = dtbRetailItem.VariantKeys;
        paramRetailItem.Variants = dtbRetailItem.Variants;
        for (DtbItemVariant dtbItemVariant : paramRetailItem.Variants) {
            if (dtbItemVariant.getItemID() == null || dtbItemVariant.getItemID() < 1) {
                dtbItemVariant.setItemID(null);
            }
            if (dtbItemVariant.getItemVariantID() == null || dtbItemVariant.getItemVariantID() < 1) {
                dtbItemVariant.setItemVariantID(null);
            }
        }

        // Online, the progress dialog stays up through requestDeleteItemVarian and
        // requestUpdateDataItem, which dismiss it when they finish.
        if (TorlaZoUtil.isNetworkAvailable(this)) {
            alertDialog.show();
            requestDeleteItemVarian(paramRetailItem);
        } else {
            alertDialog.dismiss();
            if (image_data.length() > 0) {
                dtbRetailItem.setImage(image_data);
            }
            if (DeleteImage) {
                dtbRetailItem.setImage("");
            }
            TorlaZoUtil.showLog("PRINT ITEM RETAIL DATA : " + new Gson().toJson(dtbRetailItem));
            UtilDatas.insertOrReplaceDtbSingleRetailItem(getApplicationContext(), dtbRetailItem);
            UtilDatas.insertOrReplaceDtbitemVariant(getApplicationContext(), dtbRetailItem.Variants);
            UtilDatas.insertOrReplaceDtbVariantKey(getApplicationContext(), dtbRetailItem.VariantKeys);
            for (DtbItemVariant dtbItemVariant : dtbRetailItem.Variants) {
                for (DtbItemVariantKeyValues dtbItemVariantKeyValues : dtbItemVariant.VariantKeyValues) {
                    UtilDatas.insertOrReplaceSingleDtbVariantKeyValue(getApplicationContext(), dtbItemVariantKeyValues);
                }
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Deletes every variant pending deletion on the server, one request at a time, then posts the
     * item; each step starts again with a fresh query of the pending list.
     */
    private void requestDeleteItemVarian(final ParamRetailItem param) {
        final List<DtbItemVariant> itemVariantList = UtilDatas.getAllonProgressDeleteItemVariant(getApplicationContext());
        // No pending deletions: a Gson round trip copies the variants, so clearing LocalID below
        // touches only the request copy and not the stored objects.
        if (itemVariantList.size() == 0) {
            Type variableDataType = new TypeToken<List<DtbItemVariant>>(){}.getType();
            String json = new Gson().toJson(param.Variants);
            List<DtbItemVariant> dtbItemVariants = new Gson().fromJson(json, variableDataType);
            for (DtbItemVariant dtbItemVariant : dtbItemVariants) {
                for (DtbItemVariantKeyValues dtbItemVariantKeyValues : dtbItemVariant.VariantKeyValues) {
                    if (dtbItemVariantKeyValues.getItemVariantKeyID() != null) {
                        // Key values that already have a positive server key ID are sent without a
                        // LocalID.
                        if (dtbItemVariantKeyValues.getItemVariantKeyID() > 0) {
                            dtbItemVariantKeyValues.setLocalID(null);
                        }
                    }
                }
            }
            param.Variants = dtbItemVariants;
            requestUpdateDataItem(param);
        } else {
            ParamRetailItemVariant paramRetailItemVariant = new ParamRetailItemVariant();
            paramRetailItemVariant.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);
            // Only the first pending variant is sent; with three pending, three calls run in turn
            // before the item is posted.
            final DtbItemVariant dtbItemVariant = itemVariantList.get(0);
            paramRetailItemVariant.ItemVariantID = dtbItemVariant.getItemVariantID();
            apiInterface.postDeleteItemVariant(paramRetailItemVariant).enqueue(new Callback<ResultDefault>() {
                @Override
                public void onResponse(Call<ResultDefault> call, Response<ResultDefault> response) {
                    // Status 1 is handled as an error: the first error message is shown and the
                    // chain stops with the variant still pending.
                    if (response.body().Status == 1) {
                        TorlaZoUtil.showToast(getApplicationContext(), response.body().Errors.get(0).Msg + "");
                        alertDialog.dismiss();
                    } else {
                        // The row is removed locally only after the server accepts the deletion.
                        UtilDatas.deleteDtbRetailItemVariant(getApplicationContext(), dtbItemVariant);
                        // The list was read before this deletion, so a size of 1 means nothing is
                        // left and the item can be posted.
                        if (itemVariantList.size() == 1) {
                            requestUpdateDataItem(param);
                        } else {
                            requestDeleteItemVarian(param);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResultDefault> call, Throwable t) {
                    // A failed call stops the chain; the rest of the pending deletions stay
                    // stored.
                    alertDialog.dismiss();
                }
            });
        }
    }

    /**
     * On HTTP 200 with a Status other than 1 and an Item, the server response replaces local
     * data. The response supplies the image and the server ItemID, and the item's status_progress
     * is set to 1. Any other HTTP code only dismisses the progress dialog and builds an info dialog
     * with the code.
     */
    private void requestUpdateDataItem(ParamRetailItem paramRetailItem) {
        apiInterface.postSaveRetailItem(paramRetailItem).enqueue(new Callback<ResultRetailItem>() {
            @Override
            public void onResponse(Call<ResultRetailItem> call, Response<ResultRetailItem> response) {
                if (response.code() == 200) {
                    ResultRetailItem item = response.body();
                    // Dismissed before any outcome check, so every 200 branch ends with the dialog
                    // closed.
                    alertDialog.dismiss();
                    if (item == null || item.Status == 1) {
                        TorlaZoUtil.showToast(getApplicationContext(), item.Errors.get(0).Msg + "");
                        return;
                    }
                    // Without an Item nothing is stored, and the screen stays open.
                    if (item.Item == null) {
                        return;
                    }
                    // The update goes to the field dtbRetailItem, not the request, taking the
                    // server's image and ItemID.
                    dtbRetailItem.setImage(item.Item.getImage());
                    dtbRetailItem.setStatus_progress(1);
                    dtbRetailItem.setItemID(item.ItemID.longValue());
                    // The remembered specification values are deleted before the server's values
                    // are inserted, so old rows are replaced.
                    for (DtbCategorySpecValue dtbCategorySpecValue : tempLastCategorySpecValues) {
                        UtilDatas.deleteDtbCategorySpecValue(getApplicationContext(), dtbCategorySpecValue);
                    }
                    UtilDatas.insertOrReplaceDtbCategorySpecValue(getApplicationContext(), item.Item.SpecificationValues);
                    UtilDatas.insertOrReplaceDtbVariantKey(getApplicationContext(), item.Item.VariantKeys);
                    // Each returned variant is tied to the item's local ID before its key values
                    // and then the variants are stored.
                    for (DtbItemVariant dtbItemVariant : item.Item.Variants) {
                        dtbItemVariant.setLocalIDItemID(dtbRetailItem.getLocalID());
                        for (DtbItemVariantKeyValues dtbItemVariantKeyValues : dtbItemVariant.VariantKeyValues) {
                            UtilDatas.insertOrReplaceSingleDtbVariantKeyValue(getApplicationContext(), dtbItemVariantKeyValues);
                        }
                    }
                    UtilDatas.insertOrReplaceDtbitemVariant(getApplicationContext(), item.Item.Variants);
                    // The item is written last, after all its related rows.
                    UtilDatas.insertOrReplaceDtbSingleRetailItem(getApplicationContext(), dtbRetailItem);
                    Log.i("postSaveRetailItem", "postSaveRetailItem success");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    alertDialog.dismiss();
                    TorlaZoUtil.createDialogInfo(RetailItemEditActivity.this, "", "Request failed with status : " + response.code());
                }
            }

            @Override
            public void onFailure(Call<ResultRetailItem> call, Throwable t) {
                Log.i("postSaveRetailItem", "postSaveRetailItem onFailure");
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Returns a message for a blank or null name, then for a blank or null code, and an empty
     * string when both are set.
     */
    public String validationField(DtbRetailItem dtbRetailItem) {
        if (dtbRetailItem.getItemName() == null || dtbRetailItem.getItemName().trim().length() == 0) {
            return "Nama item tidak boleh kosong";
        } else if (dtbRetailItem.getItemCode() == null || dtbRetailItem.getItemCode().trim().length() == 0) {
            return "Kode item tidak boleh kosong";
        }
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing; on success the progress dialog stays up until
        // processImage finishes.
        if (resultCode == RESULT_OK) {
            alertDialog.show();
            if (requestCode == REQ_IMAGE) {
                TorlaZoUtil.showLog("im here");
                // The gallery URI is turned into a file path and given a "file:" prefix so
                // processImage can parse it as a URI.
                String path = GalleryUtil.getPath(RetailItemEditActivity.this, data.getData());
                TorlaZoUtil.showLog("path : " + path);
                processImage("file:" + path);
            } else if (requestCode == REQUEST_IMAGE_CAPTURE) {
                TorlaZoUtil.showLog("mCurrentPhotoPath : " + mCurrentPhotoPath);
                processImage(mCurrentPhotoPath);
            } else {
                // Unknown request codes close the dialog that was just shown.
                alertDialog.dismiss();
            }
        }
    }

    /**
     * Decodes, downscales and rotates the photo on a background thread, then stores it as base64
     * and updates the preview on the UI thread.
     */
    private void processImage(final String filePath) {
        Log.i("TAG", "start image process : [ " + filePath + " ]");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i("TAG", "run thread image process");
                try {
                    // Get the dimensions of the bitmap
                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    // Reads only the size, so the full image is not loaded into memory.
                    bmOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new FileInputStream(new File(GalleryUtil.getPath(RetailItemEditActivity.this ,Uri.parse(filePath)))), null, bmOptions);
                    // Determine how much to scale down the image
                    int scaleFactor = 1;

                    // Doubles the sample size while both halved sides are still at least 300; for
                    // 4000x3000 it goes 1, 2, 4, 8 and stops, because 4000/8/2 is 250.
                    while (bmOptions.outWidth / scaleFactor / 2 >= maxWidth &&
                            bmOptions.outHeight / scaleFactor / 2 >= maxHeight) {
                        scaleFactor *= 2;
                    }
                    bmOptions = new BitmapFactory.Options();
                    // A fresh Options object is used so inJustDecodeBounds is off and real pixels
                    // are decoded at 1/scaleFactor size.
                    bmOptions.inSampleSize = scaleFactor;



                    Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Uri.parse(filePath)), null, bmOptions);
                    // A failed decode goes to the catch block, which closes the dialog.
                    if (bitmap == null) throw new IOException("Image could not be decoded");
                    Matrix matrix = new Matrix();
                    // The rotation read from the file is applied below when the scaled bitmap is
                    // copied.
                    matrix.postRotate(TorlaZoUtil.getImageOrientation(GalleryUtil.getPath(RetailItemEditActivity.this ,Uri.parse(filePath))));
                    int originalWidth = bitmap.getWidth();
                    int originalHeight = bitmap.getHeight();
                    int width = originalWidth;
                    int height = originalHeight;
                    Log.v("Pictures", "Width and height are " + width + "--" + height);
                    // Landscape wider than 300: a 500x375 sample gives ratio 1.667, so the result
                    // is 300x225.
                    if(originalWidth > originalHeight && originalWidth > maxWidth){
                        float ratio = (float)originalWidth/maxWidth;
                        width = maxWidth;
                        height = (int)(originalHeight/ratio);
                        bitmap  = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, false);
                    }else if(originalHeight > originalWidth && originalHeight > maxHeight){
                        float ratio = (float)originalWidth/maxWidth;
                        width = maxWidth;
                        height = (int)(originalHeight/ratio);
                        bitmap  = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, false);
                    }else if(originalWidth == originalHeight){
                        width = maxWidth;
                        height = maxHeight;
                        bitmap  = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, false);
                    }else if(originalWidth <= maxWidth){
                        width = maxWidth;
                        height = (int) ((maxWidth/originalWidth) * (float)originalHeight);
                        bitmap  = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, false);
                    }else {
                        height = maxHeight;
                        width = (int) ((maxHeight/originalHeight) * (float)originalWidth);
                        bitmap  = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, false);
                    }
                    Log.v("Pictures", "after scaling Width and height are " + width + "--" + height);
                    // Uses the scaled size so the rotation covers the whole bitmap.
                    final Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("TAG", "runonuithread image process");
                            // A new photo cancels an earlier removal, and image_data now holds the
                            // base64 that save will send and store.
                            RetailItemEditActivity.this.DeleteImage = false;
                            RetailItemEditActivity.this.image_data = GalleryUtil.encodeTobase64(rotatedBitmap);
                            TorlaZoUtil.showLog("image_data : " + RetailItemEditActivity.this.image_data);
                            TorlaZoUtil.loadImageGlideByte(RetailItemEditActivity.this, ivItemImage, GalleryUtil.decodeBase64(image_data));
                            alertDialog.dismiss();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a read or decode error the old image and image_data stay as they were;
                    // only the dialog closes.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            alertDialog.dismiss();
                        }
                    });
                }
            }
        });
        thread.start();
    }

    @Override
    public void onVariantDelete(String localID) {
        if (deleteVarID == null) {
            deleteVarID = new ArrayList<>();
        }
        deleteVarID.add(localID);
    }
}
