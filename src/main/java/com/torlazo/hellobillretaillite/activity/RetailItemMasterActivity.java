/*
 * Creates or edits one retail item and posts it to the server. When a LocalID extra is given, the
 * stored row and its variants, variant keys and specification values are copied into
 * paramRetailItem. That request object is then bound to text fields, two switches, a category
 * spinner, a list of specification rows and a list of variant sub-pages. Text watchers and switch
 * listeners write each edit straight into paramRetailItem, while specification values and variants
 * are gathered from their views only when saving. After a successful save or delete, the server's
 * answer is written back to the local greenDAO tables and the activity finishes with RESULT_OK.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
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

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.HBActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.customview.page.PageItemVariantCreate;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventoryUnitType;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.helper.BitmapHelper;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItem;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItemVariant;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailItem;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.GalleryUtil;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;
import com.squareup.picasso.Picasso;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PageItemVariantCreate.Callback so that a variant page can ask to be removed through
 * deleteVariant, passing the index that loadPageVariant gave it.
 */
public class RetailItemMasterActivity extends HBActivity implements PageItemVariantCreate.Callback {

    @BindView(R.id.edtRetailItemName)
    EditText edtRetailItemName;
    @BindView(R.id.edtRetailItemCode)
    EditText edtRetailItemCode;
    @BindView(R.id.edtRetailItemDesc)
    EditText edtRetailItemDesc;
    @BindView(R.id.spCategory)
    Spinner spCategory;
    @BindView(R.id.llVariants)
    LinearLayout llVariants;
    @BindView(R.id.llParentCategorySpec)
    LinearLayout llParentCategorySpec;
    @BindView(R.id.scEnableVariant)
    SwitchCompat scEnableVariant;
    @BindView(R.id.scAllowDecimal)
    SwitchCompat scAllowDecimal;
    @BindView(R.id.btnAddVariant)
    Button btnAddVariant;
    @BindView(R.id.btnDelete)
    Button btnDelete;
    @BindView(R.id.ivCamera)
    ImageView ivCamera;
    @BindView(R.id.ivItemImage)
    ImageView ivItemImage;
    @BindView(R.id.tvLabelVariant)
    TextView tvLabelVariant;

    /**
     * The stored row being edited. It starts as a blank instance so that the RefHQ, Image and
     * CategoryID checks can run for a new item too; createParamRetailFrom replaces it when an
     * existing item is opened.
     */
    private DtbRetailItem dtbRetailItem = new DtbRetailItem();
    /**
     * The category currently chosen. It is set by setCategoryData, by the spinner listener and by
     * createParamRetailFrom. setCategorySpecData reads it to pick the specification rows, and
     * saveRetailItem reads it for the category ID it sends.
     */
    private DtbCategory dtbCategory;
    private DtbInventoryUnitType dtbInventoryUnitType;
    /**
     * The request body shared with every variant page. Listeners change it in place, so the pages
     * and this screen always see the same flags and lists.
     */
    ParamRetailItem paramRetailItem;
    /**
     * One page per variant, in display order. A page's position in this list is the index it hands
     * back to deleteVariant.
     */
    List<PageItemVariantCreate> pageItemVariantCreates = new ArrayList<>();
    /**
     * Sent as DeleteImage, but only when imageChange is true; it is set by the Remove choice and
     * cleared again by a new pick or capture.
     */
    Boolean deleteImage = false;
    /**
     * Decides whether saveRetailItem attaches ImageData at all. It is set after a gallery pick, a
     * camera capture or the Remove choice.
     */
    Boolean imageChange = false;
    /**
     * The position of each label is the which value that onItemImageClick tests: 0 opens the
     * gallery, 1 opens the camera, and any other value removes the image.
     */
    private String imageChoiceSelection[] = {"Gallery","Camera","Remove"};
    /**
     * Request code for the gallery pick. The camera uses the inherited REQUEST_IMAGE_CAPTURE, so
     * the two values must differ for onActivityResult to tell the results apart.
     */
    private int REQ_IMAGE = 99;
    /**
     * Base64 text of the last picked or captured bitmap, copied into ImageData.Data when saving.
     */
    private String image_data = "";
    int maxWidth = 300;
    int maxHeight = 300;

    /**
     * Set once a stored variant has been deleted on the server. Back then finishes with RESULT_OK,
     * so the caller is told that data changed even though the item itself was never saved.
     */
    Boolean isChangeVariant = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retail_item_master);
        // Binding has to come before createParamRetailFrom, because that method makes btnDelete
        // visible.
        ButterKnife.bind(this);

        paramRetailItem = new ParamRetailItem();

        // A LocalID extra means edit mode: the stored item is loaded into the request and the
        // header is retitled. Without the extra, the screen starts a new item from an empty
        // request.
        if (getIntent().getStringExtra("LocalID") != null) {
            createParamRetailFrom(getIntent().getStringExtra("LocalID"));
            PageHeader pageHeader = findViewById(R.id.pageHeader);
            pageHeader.setTitle("Edit Item");
        }

        // Runs after the stored item is loaded, because it fills every view from paramRetailItem
        // and dtbRetailItem and decides from RefHQ whether the screen is read-only.
        setContent();

        // Both branches finish the activity; the only difference is whether RESULT_OK is set after
        // a variant was deleted.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isChangeVariant) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    finish();
                }
            }
        });

    }

    /**
     * Fills the spinner with category names in list order. The first category is the default, and
     * the category whose ID, as text and ignoring case, matches paramRetailItem.CategoryID
     * replaces it. For example, with categories of IDs 5, 8 and 9 and CategoryID "8", dtbCategory
     * becomes the second one and indexCategory becomes 1.
     */
    private void setCategoryData(final List<DtbCategory> categoryList) {
        List<String> categoryStrings = new ArrayList<>();
        int index = 0;
        int indexCategory = 0;
        for (DtbCategory dtbCategory : categoryList) {
            if (index == 0) {
                this.dtbCategory = dtbCategory;
            }
            // For a new item CategoryID is null or empty, so the first category stays selected and
            // indexCategory stays 0.
            if (paramRetailItem.CategoryID != null && !paramRetailItem.CategoryID.equalsIgnoreCase("")) {
                if (String.valueOf(dtbCategory.getCategoryID()).equalsIgnoreCase(paramRetailItem.CategoryID)) {
                    this.dtbCategory = dtbCategory;
                    indexCategory = index;
                }
            }
            categoryStrings.add(dtbCategory.getCategoryName());
            index++;
        }

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, categoryStrings);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCategory.setAdapter(adapter);
        spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A new choice replaces dtbCategory and rebuilds the specification rows for that
                // category.
                dtbCategory = categoryList.get(i);
                setCategorySpecData(UtilDatas.getAllCategorySpecByLocalIDCategoryID(getDaoSession(), dtbCategory.getLocalID()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The listener is attached before this call, so the initial selection also goes through
        // onItemSelected and loads that category's specification rows.
        spCategory.setSelection(indexCategory);


    }

    /**
     * Rebuilds the specification rows for dtbCategory. Stored values are used only when the chosen
     * category is the item's stored category. In that case specificationValues is the very list
     * held in paramRetailItem.SpecificationValues, so the additions and removals below also change
     * the request. For any other category the list starts empty and each spec gets a blank value.
     */
    public void setCategorySpecData(List<DtbCategorySpec> categorySpecList) {
        // Clearing first keeps repeated calls, from setContent and from the spinner listener, from
        // stacking duplicate rows.
        llParentCategorySpec.removeAllViews();
        List<DtbCategorySpecValue> specificationValues = new ArrayList<>();
        if (dtbCategory.getCategoryID().equals(dtbRetailItem.getCategoryID())) {
            specificationValues = paramRetailItem.SpecificationValues;
        }

        // With no values at all, one blank value is built per spec of the category and linked to
        // the item's ID and local ID and to the category's local ID.
        if (specificationValues.size() == 0) {
            for (DtbCategorySpec categorySpec : categorySpecList) {
                DtbCategorySpecValue dtbCategorySpecValue = new DtbCategorySpecValue();

                dtbCategorySpecValue.setCategoryID(categorySpec.getCategoryID());
                dtbCategorySpecValue.setItemID(dtbRetailItem.getItemID());
                dtbCategorySpecValue.setLocalIDCategoryID(dtbCategory.getLocalID());
                dtbCategorySpecValue.setLocalIDItemID(dtbRetailItem.getLocalID());
                dtbCategorySpecValue.setLocalIDSpecificationID(categorySpec.getLocalID());
                dtbCategorySpecValue.CategorySpecificationID = categorySpec.getSpecificationID();
                dtbCategorySpecValue.setSpecificationID(categorySpec.getSpecificationID());
                dtbCategorySpecValue.setSpecificationName(categorySpec.getSpecificationName());
                dtbCategorySpecValue.setSpecificationValue("");
                dtbCategorySpecValue.setStatus_progress(2);
                specificationValues.add(dtbCategorySpecValue);
            }
        } else {
            // With fewer values than specs, a blank value is added for each spec whose
            // SpecificationID has no value. For example, with specs A, B and C and stored values
            // for A and C, a blank B is appended after them, so the row order can differ from the
            // spec order.
            if (specificationValues.size() < categorySpecList.size()) {
                for (DtbCategorySpec dtbCategorySpec : categorySpecList) {
                    Boolean flag = false;
                    for (DtbCategorySpecValue dtbCategorySpecValue : specificationValues) {
                        if (dtbCategorySpecValue.getSpecificationID().equals(dtbCategorySpec.getSpecificationID())) {
                            flag = true;
                        }
                    }
                    if (!flag) { // spec id di category spec tp ngga ad value nya d set blank
                        DtbCategorySpecValue dtbCategorySpecValue = new DtbCategorySpecValue();

                        dtbCategorySpecValue.setCategoryID(dtbCategorySpec.getCategoryID());
                        dtbCategorySpecValue.setItemID(dtbRetailItem.getItemID());
                        dtbCategorySpecValue.setLocalIDCategoryID(dtbCategory.getLocalID());
                        dtbCategorySpecValue.setLocalIDItemID(dtbRetailItem.getLocalID());
                        dtbCategorySpecValue.setLocalIDSpecificationID(dtbCategorySpec.getLocalID());
                        dtbCategorySpecValue.CategorySpecificationID = dtbCategorySpec.getSpecificationID();
                        dtbCategorySpecValue.setSpecificationID(dtbCategorySpec.getSpecificationID());
                        dtbCategorySpecValue.setSpecificationName(dtbCategorySpec.getSpecificationName());
                        dtbCategorySpecValue.setSpecificationValue("");
                        dtbCategorySpecValue.setStatus_progress(2);
                        specificationValues.add(dtbCategorySpecValue);
                    }
                }
            } else if (specificationValues.size() > categorySpecList.size()) {
                ListIterator<DtbCategorySpecValue> iterator = specificationValues.listIterator();
                while (iterator.hasNext()) {
                    DtbCategorySpecValue dtbCategorySpecValue = iterator.next();
                    Boolean flag = false;
                    for (DtbCategorySpec dtbCategorySpec : categorySpecList) {
                        if (dtbCategorySpec.getSpecificationID().equals(dtbCategorySpecValue.getSpecificationID())) {
                            flag = true;
                        }
                    }
                    if (!flag) {
                        iterator.remove();
                    }
                }
            }
        }


        // Each row keeps its value object in the view tag. saveRetailItem later reads the tag back
        // and copies the row's EditText text into it.
        for (DtbCategorySpecValue dtbCategorySpecValue : specificationValues) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_category_spec_child, null);
            TextView tvLabel = view.findViewById(R.id.tvLabel);
            EditText edtValue = view.findViewById(R.id.edtValue);
            tvLabel.setText(dtbCategorySpecValue.getSpecificationName());
            edtValue.setText(dtbCategorySpecValue.getSpecificationValue()); // backup value

            view.setTag(dtbCategorySpecValue);

            llParentCategorySpec.addView(view);
        }

    }

    /**
     * Fills the views and wires their listeners. Order matters: setCategoryData sets dtbCategory
     * before the specification rows are built from it, SpecificationValues is made non-null before
     * that, and the variant pages are built last, after every flag in paramRetailItem is settled.
     */
    private void setContent() {
        List<DtbCategory> categoryList = UtilDatas.getAllCategory(getApplicationContext());
        setCategoryData(categoryList);

        edtRetailItemName.setText(paramRetailItem.ItemName);
        edtRetailItemCode.setText(paramRetailItem.ItemCode);
        edtRetailItemDesc.setText(paramRetailItem.Description);

        // The stored image is loaded with Picasso only when a non-empty image string exists, which
        // is never the case for a new item.
        if (dtbRetailItem.getImage() != null && !dtbRetailItem.getImage().equalsIgnoreCase(""))
            Picasso.get().load(dtbRetailItem.getImage()).into(ivItemImage);

        // AllowVariant "1" shows the add button; any other value hides it.
        if (paramRetailItem.AllowVariant.equalsIgnoreCase("1")) {
            scEnableVariant.setChecked(true);
            btnAddVariant.setVisibility(View.VISIBLE);
        } else {
            scEnableVariant.setChecked(false);
            btnAddVariant.setVisibility(View.GONE);
        }

        // Calling equalsIgnoreCase on the "1" literal means a null AllowDecimalStock simply leaves
        // the switch off.
        scAllowDecimal.setChecked("1".equalsIgnoreCase(paramRetailItem.AllowDecimalStock));

        // Variants is non-null from here on, so loadPageVariant and saveRetailItem can check its
        // size.
        if (paramRetailItem.Variants == null){
            paramRetailItem.Variants = new ArrayList<>();
        }

        // Switching modes writes "1" or "0" into AllowVariant and rebuilds the variant pages for
        // the new mode through loadPageVariant(true).
        scEnableVariant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    paramRetailItem.AllowVariant = "1";
                    btnAddVariant.setVisibility(View.VISIBLE);
                } else {
                    paramRetailItem.AllowVariant = "0";
                    btnAddVariant.setVisibility(View.GONE);
                }

                loadPageVariant(true);
            }
        });
        // The variant pages read the decimal flag from the shared request, so each page is bound
        // to it again and reloaded.
        scAllowDecimal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    paramRetailItem.AllowDecimalStock = "1";
                } else {
                    paramRetailItem.AllowDecimalStock = "0";
                }

                for (PageItemVariantCreate pageItemVariantCreate : pageItemVariantCreates) {
                    pageItemVariantCreate.setParamRetailItem(paramRetailItem);
                    pageItemVariantCreate.loadContent();
                }
            }
        });

        // These watchers are attached after the initial setText calls, so filling the fields does
        // not pass through them; after that each edit goes straight into the request.
        edtRetailItemName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                paramRetailItem.ItemName = editable.toString();
            }
        });

        edtRetailItemDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                paramRetailItem.Description = editable.toString();
            }
        });

        edtRetailItemCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                paramRetailItem.ItemCode = editable.toString();
            }
        });

        // Appends a new blank variant page. loadPageVariant(false) then lays out the pages again
        // without rebuilding the existing ones, so their unsaved edits are kept.
        btnAddVariant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageItemVariantCreate pageItemVariantCreate = new PageItemVariantCreate(RetailItemMasterActivity.this);
                DtbItemVariant dtbItemVariant = new DtbItemVariant();

                pageItemVariantCreate.setDtbItemVariant(dtbItemVariant);
                pageItemVariantCreate.setParamRetailItem(paramRetailItem);
                pageItemVariantCreate.setAllowVariant(paramRetailItem.AllowVariant.equalsIgnoreCase("1"));
                pageItemVariantCreate.loadContent();
                pageItemVariantCreates.add(pageItemVariantCreate);

                loadPageVariant(false);
            }
        });

        ((PageHeader) findViewById(R.id.pageHeader)).setTextActionRight(getResources().getString(R.string.label_save));
        ((PageHeader) findViewById(R.id.pageHeader)).setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save is the header's right-hand action; it is hidden when the item has a
                // non-empty RefHQ.
                saveRetailItem();
            }
        });

        ((PageHeader) findViewById(R.id.pageHeader)).setOnActionLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The left-hand header action goes through the same back dispatcher as the system
                // Back key, so it follows the isChangeVariant rule as well.
                onBackPressed();
            }
        });

        // The camera icon and the image itself both open the same source chooser.
        ivCamera.setOnClickListener(v->{
            onItemImageClick();
        });

        ivItemImage.setOnClickListener(v->{
            onItemImageClick();
        });
        // Must be non-null before setCategorySpecData reads its size.
        if (paramRetailItem.SpecificationValues == null) {
            paramRetailItem.SpecificationValues = new ArrayList<>();
        }
        setCategorySpecData(UtilDatas.getAllCategorySpecByLocalIDCategoryID(getDaoSession(), dtbCategory.getLocalID()));


        // Items with a non-empty RefHQ cannot be deleted and only get a toast. Any other item is
        // deleted on the server after a confirmation, and the local copy is removed only after the
        // server succeeds.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dtbRetailItem.getRefHQ() != null && !dtbRetailItem.getRefHQ().equalsIgnoreCase("")) {
                    TorlaZoUtil.showToast(getApplicationContext(), "Can't delete this item!");
                    return;
                }
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(RetailItemMasterActivity.this);
                alertDialog.setTitle("Confirmation");
                alertDialog.setMessage("Are you sure to delete this item?");
                alertDialog.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // progressDialog is inherited and created once, then reused for later
                        // deletes.
                        if (progressDialog == null)
                            progressDialog = new ProgressDialog(RetailItemMasterActivity.this);

                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Delete in progress....");

                        // A separate request is built from the stored row, hiding the field of the
                        // same name, so unsaved edits on screen are not sent with the delete.
                        ParamRetailItem paramRetailItem = new ParamRetailItem();
                        paramRetailItem.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
                        if (dtbRetailItem != null) {
                            paramRetailItem.ItemName = dtbRetailItem.getItemName();
                            paramRetailItem.ItemCode = dtbRetailItem.getItemCode();
                            paramRetailItem.AllowDecimalStock = dtbRetailItem.getAllowDecimalStock();
                            paramRetailItem.BypassItemCode = dtbRetailItem.getBypassItemCode();
                            paramRetailItem.CategoryID = String.valueOf(dtbRetailItem.getCategoryID());
                            paramRetailItem.Description = dtbRetailItem.getDescription();
                            paramRetailItem.InventoryUnitTypeID = dtbRetailItem.getInventoryUnitTypeID();
                            paramRetailItem.ItemID = String.valueOf(dtbRetailItem.getItemID());
                            paramRetailItem.LocalIDCategoryID = dtbRetailItem.getLocalIDCategoryID();
                            paramRetailItem.AllowVariant = dtbRetailItem.getAllowVariant();
                            // Variants, variant keys and specification values are read from the
                            // local database, by item ID for the first two and by the item's local
                            // ID for the values.
                            paramRetailItem.Variants = UtilDatas.getSpecificDtbItemVariantByItemId(getApplicationContext().getApplicationContext(), dtbRetailItem.getItemID());
                            paramRetailItem.VariantKeys = UtilDatas.getSpecificDtbItemVariantKeyByItemId(getApplicationContext().getApplicationContext(), dtbRetailItem.getItemID());
                            paramRetailItem.SpecificationValues = UtilDatas.getSpecificCategorySpecValueByID(getApplicationContext().getApplicationContext(), dtbRetailItem.getLocalID());
                            paramRetailItem.CategoryID = String.valueOf(dtbRetailItem.getCategoryID());
                            // The progress dialog is shown only when there is a stored row to
                            // send.
                            progressDialog.show();
                            RetrofitHelper.getDefaultInterface(getApplicationContext()).postDeleteItem(paramRetailItem).enqueue(new Callback<ResultRetailItem>() {
                                @Override
                                public void onResponse(Call<ResultRetailItem> call, Response<ResultRetailItem> response) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }

                                    // A null body shows only the HTTP status code, and the screen
                                    // stays open.
                                    ResultRetailItem resultRetailItem = response.body();
                                    if (resultRetailItem == null) {
                                        Toast.makeText(getApplicationContext(), String.valueOf(response.code()), Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Status 1 means the server refused. The errors are joined
                                        // as "ID : Msg" with a blank line between them; for
                                        // example, two errors give "E1 : a", a blank line, then
                                        // "E2 : b". Any other status is treated as success.
                                        if (resultRetailItem.Status == 1) {
                                            String strError = "";
                                            for (int i = 0; i < resultRetailItem.Errors.size(); i++) {
                                                strError += resultRetailItem.Errors.get(i).ID + " : " + resultRetailItem.Errors.get(i).Msg;
                                                if (i < resultRetailItem.Errors.size() - 1)
                                                    strError += "\n\n";
                                            }
                                            Toast.makeText(getApplicationContext(), strError, Toast.LENGTH_SHORT).show();
                                        } else {
                                            // All local data for the item is removed, and the
                                            // caller is told through RESULT_OK.
                                            UtilDatas.deleteDtbRetailItemComplete(getApplicationContext().getApplicationContext(), dtbRetailItem);
                                            Log.i("TESAT", "RETAIL ITEM deleted");
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    }
                                }

                                // A network failure shows a connectivity alert and leaves the
                                // screen and the local data unchanged.
                                @Override
                                public void onFailure(Call<ResultRetailItem> call, Throwable t) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }

                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(RetailItemMasterActivity.this);
                                    alertDialog.setTitle("Alert");
                                    alertDialog.setMessage("Internet connection is required to process your request.");
                                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int i) {

                                        }
                                    });
                                    alertDialog.show();
                                }
                            });
                        }
                    }
                });
                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alertDialog.show();
            }
        });
        // A non-empty RefHQ makes the screen read-only: the save action is hidden and the inputs,
        // switches and add button are disabled. Otherwise they are all enabled again.
        if (dtbRetailItem.getRefHQ() != null && !dtbRetailItem.getRefHQ().equalsIgnoreCase("")) {
            ((PageHeader) findViewById(R.id.pageHeader)).getLlActionRight().setVisibility(View.GONE);
            ivCamera.setEnabled(false);
            ivItemImage.setEnabled(false);
            edtRetailItemName.setEnabled(false);
            edtRetailItemCode.setEnabled(false);
            edtRetailItemDesc.setEnabled(false);
            spCategory.setEnabled(false);
            llVariants.setEnabled(false);
            llParentCategorySpec.setEnabled(false);
            scEnableVariant.setEnabled(false);
            scAllowDecimal.setEnabled(false);
            btnAddVariant.setEnabled(false);
        } else {
            ((PageHeader) findViewById(R.id.pageHeader)).getLlActionRight().setVisibility(View.VISIBLE);
            ivCamera.setEnabled(true);
            ivItemImage.setEnabled(true);
            edtRetailItemName.setEnabled(true);
            edtRetailItemCode.setEnabled(true);
            edtRetailItemDesc.setEnabled(true);
            spCategory.setEnabled(true);
            llVariants.setEnabled(true);
            llParentCategorySpec.setEnabled(true);
            scEnableVariant.setEnabled(true);
            scAllowDecimal.setEnabled(true);
            btnAddVariant.setEnabled(true);
        }
        // The first variant pages are built here, once the mode flags, lists and listeners are all
        // in place.
        loadPageVariant(true);
    }

    /**
     * Without an output URI, the camera app returns only a small bitmap in the "data" extra, which
     * onActivityResult reads.
     */
    public void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick or capture leaves the image state as it
        // was.
        if (resultCode == RESULT_OK) {
            if(requestCode == REQ_IMAGE){
                Uri selectedImageUri = data.getData();
                try {
                    //tampung bitmap biar bs d kompress
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                    // A gallery image wider than 300 pixels goes through BitmapHelper.resizeBitmap
                    // with 300.0 before it is encoded, which keeps the base64 payload small.
                    if (bitmap.getWidth() > 300)
                        bitmap = BitmapHelper.resizeBitmap(bitmap, 300.0);

                    image_data = GalleryUtil.encodeTobase64(bitmap);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The preview shows the picked URI directly, while the encoded bitmap is what gets
                // uploaded.
                ivItemImage.setImageURI(selectedImageUri);
                imageChange = true;
                deleteImage = false;
            }else if (requestCode == REQUEST_IMAGE_CAPTURE) {
                // The camera thumbnail is encoded as returned, without the width check applied to
                // gallery images.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                ivItemImage.setImageBitmap(bitmap);
                image_data = GalleryUtil.encodeTobase64(bitmap);
                imageChange = true;
                deleteImage = false;
            }
        }
    }

    /**
     * Builds the request from the current screen state and posts it. Variant pages are checked
     * first and can stop the save before any request. Item-level fields are filled from the single
     * variant when variants are off. On success the item, its category links, specification
     * values, variant keys and variants are written locally and the activity finishes.
     */
    private void saveRetailItem() {
        paramRetailItem.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        // An item with no server ID gets a fresh random LocalID on each save attempt.
        if (paramRetailItem.ItemID == null || paramRetailItem.ItemID.equalsIgnoreCase("")) {
            paramRetailItem.LocalID = UUID.randomUUID().toString();
        }

        // AMBIL DATA VARIANT YANG DARI PAGE VARIANT , KALO TDK ISI WARNING
        try {
            // generateListVariants has already shown a warning dialog when it throws, so the save
            // ends here without a request.
            paramRetailItem.Variants = generateListVariants();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The category comes from the spinner choice, and LocalIDCategoryID is cleared so that
        // only the server ID is sent.
        if (dtbCategory != null) {
            paramRetailItem.CategoryID = String.valueOf(dtbCategory.getCategoryID());
            paramRetailItem.LocalIDCategoryID = null;
        }


        // Image data is sent only after a pick, a capture or a removal. The file name is the
        // stored name and code, trimmed, or else the name and code typed on screen, followed by
        // the current time in milliseconds. For example, name " Tea " and code "T1" give "TeaT1"
        // followed by the digits.
        if (imageChange) {
            ParamRetailItem.ImageData imageData = new ParamRetailItem.ImageData();
            imageData.Data = image_data;

            if(dtbRetailItem.getItemName() != null && dtbRetailItem.getItemCode() != null)
                imageData.Filename = dtbRetailItem.getItemName().trim() + dtbRetailItem.getItemCode().trim();
            else
                imageData.Filename = paramRetailItem.ItemName.trim() + paramRetailItem.ItemCode.trim();


            imageData.Filename += Calendar.getInstance().getTimeInMillis();
            paramRetailItem.ImageData = imageData;

            paramRetailItem.DeleteImage = deleteImage;
        }
        // Specification values are always rebuilt from the rows, in row order. Each row's tag
        // object takes the text currently in its EditText.
        paramRetailItem.SpecificationValues = new ArrayList<>();
        if (llParentCategorySpec.getChildCount() > 0) {
            for (int j = 0; j < llParentCategorySpec.getChildCount(); j++) {
                View view = llParentCategorySpec.getChildAt(j);
                EditText edtValue = (EditText) view.findViewById(R.id.edtValue);
                DtbCategorySpecValue dtbCategorySpecValue = (DtbCategorySpecValue) view.getTag();
                dtbCategorySpecValue.setSpecificationValue(edtValue.getText().toString());
                paramRetailItem.SpecificationValues.add(dtbCategorySpecValue);
            }
        }

        // An empty ItemID is sent as null, which marks a new item for the server.
        if (paramRetailItem.ItemID != null && paramRetailItem.ItemID.equalsIgnoreCase("")) {
            paramRetailItem.ItemID = null;
        }

        if (paramRetailItem.VariantKeys == null) {
            paramRetailItem.VariantKeys = new ArrayList<>();
        }

        // The item-level unit type is cleared here and is set again below only in no-variant mode,
        // from the single variant.
        if (paramRetailItem.InventoryUnitTypeID != null) {
            paramRetailItem.InventoryUnitTypeID = null;
        }

        // alertDialog is an inherited ProgressDialog, created once and reused for later saves.
        if (alertDialog == null)
            alertDialog = new ProgressDialog(this);

        // Without variants, loadPageVariant always keeps exactly one page, so Variants holds one
        // entry whose fields are copied to the item-level fields. MinStock is always sent as "0"
        // in this mode.
        if (paramRetailItem.AllowVariant.equalsIgnoreCase("0")) {
            paramRetailItem.WithNoVariant = true;
            DtbItemVariant itemVariant = paramRetailItem.Variants.get(0);

            // punya item
            paramRetailItem.MinStock = "0";
            paramRetailItem.Discontinued = itemVariant.getDiscontinued();
            paramRetailItem.Barcode = itemVariant.getBarcode();

            // punya varian
            paramRetailItem.UseManualCOGS = itemVariant.getUseManualCOGS();
            paramRetailItem.ManualCOGS = itemVariant.getManualCOGS();
            paramRetailItem.COGS = itemVariant.getCOGS();
            paramRetailItem.DefaultMinimumPrice = itemVariant.getDefaultMinimumPrice();
            paramRetailItem.DefaultSellingPrice = itemVariant.getDefaultSellingPrice();
            paramRetailItem.AllowStockBelowZero = itemVariant.getAllowStockBelowZero();
            paramRetailItem.AllowTax = itemVariant.getAllowTax();
            paramRetailItem.UnitTypeID = itemVariant.getUnitTypeID();
            paramRetailItem.InventoryUnitTypeID = itemVariant.InventoryUnitTypeID;

        } else {
            paramRetailItem.WithNoVariant = false;
        }

        alertDialog.setMessage("Save in progress...");
        alertDialog.setCancelable(false);
        alertDialog.show();

        // apiInterface is inherited. The callback runs on the main thread, so it can update views
        // and finish the activity.
        apiInterface.postSaveRetailItem(paramRetailItem).enqueue(new Callback<ResultRetailItem>() {
            @Override
            public void onResponse(Call<ResultRetailItem> call, Response<ResultRetailItem> response) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }

                ResultRetailItem resultRetailItem = response.body();

                // A null body, or a success without an Item, only shows a toast. The screen stays
                // open and nothing is stored.
                if (resultRetailItem == null || resultRetailItem.Status != 1 && resultRetailItem.Item == null) {
                    Toast.makeText(getApplicationContext(), "Response Null", Toast.LENGTH_SHORT).show();
                } else {
                    // Status 1 shows the joined errors and keeps the screen open so the user can
                    // correct the input.
                    if (resultRetailItem.Status == 1) {
                        String strError = "";
                        for (int i = 0; i < resultRetailItem.Errors.size(); i++) {
                            strError += resultRetailItem.Errors.get(i).ID + " : " + resultRetailItem.Errors.get(i).Msg;
                            if (i < resultRetailItem.Errors.size() - 1)
                                strError += "\n\n";
                        }
                        Toast.makeText(getApplicationContext(), strError, Toast.LENGTH_SHORT).show();
                    } else {
                        // This local variable hides the field; the field, which still holds the
                        // row as it was before saving, is read below as oldItem.
                        DtbRetailItem dtbRetailItem = resultRetailItem.Item;
                        DtbCategory dtbCategory = UtilDatas.getOneCategory(getApplicationContext(), resultRetailItem.Item.getCategoryID());
                        List<Long> listItemID = new ArrayList<>();
                        // JsonItems holds the category's item IDs as a JSON array of numbers, and
                        // the saved ID is appended when missing. For example, "[3,7]" becomes "[3,7,12]" for
                        // item 12. An empty or missing value starts a new list.
                        if (dtbCategory != null && dtbCategory.getJsonItems() != null && !dtbCategory.getJsonItems().equalsIgnoreCase("")) {
                            Type listItem = new TypeToken<List<Long>>() {
                            }.getType();
                            listItemID = new Gson().fromJson(dtbCategory.getJsonItems(), listItem);
                        }
                        // The saved item is linked to its category's local ID before it is stored.
                        dtbRetailItem.setLocalIDCategoryID(dtbCategory.getLocalID());
                        // The contains check keeps a repeated save from adding the same ID twice.
                        if (!listItemID.contains(dtbRetailItem.getItemID()))
                            listItemID.add(dtbRetailItem.getItemID());
                        dtbCategory.setJsonItems(new Gson().toJson(listItemID));

                        // All changed categories are gathered so they can be written in one call.
                        List<DtbCategory> list = new ArrayList<>();
                        list.add(dtbCategory);
                        DtbRetailItem oldItem = RetailItemMasterActivity.this.dtbRetailItem;
                        // When the item moved to another category, its ID is removed from the old
                        // category's list; for example, "[4,12]" becomes "[4]" for item 12. The ID
                        // is boxed, so remove deletes by value, not by position.
                        if (oldItem.getCategoryID() != null && !oldItem.getCategoryID().equals(dtbCategory.getCategoryID())) {
                            // A missing old category makes the lookup throw; only the log shows it.
                            try {
                                DtbCategory oldCategory = UtilDatas.getOneCategory(getApplicationContext(), oldItem.getCategoryID());
                                if (oldCategory.getJsonItems() != null && !oldCategory.getJsonItems().equalsIgnoreCase("")) {
                                    List<Long> oldItemIDs = new Gson().fromJson(oldCategory.getJsonItems(), new TypeToken<List<Long>>() {
                                    }.getType());
                                    oldItemIDs.remove(dtbRetailItem.getItemID());
                                    oldCategory.setJsonItems(new Gson().toJson(oldItemIDs));
                                    list.add(oldCategory);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Category lists are written before the item row and its children.
                        UtilDatas.insertOrReplaceDtbCategory(getApplicationContext(), list);

                        // The saved row gets status_progress 1 before it is stored.
                        dtbRetailItem.setStatus_progress(1);



                        UtilDatas.insertOrReplaceDtbSingleRetailItem(getApplicationContext(), dtbRetailItem);
                        UtilDatas.insertOrReplaceDtbVariantKey(getApplicationContext(), dtbRetailItem.VariantKeys);

                        // The old specification values stored under the item's local ID are
                        // deleted before the server's values are inserted, so values the server
                        // dropped do not stay behind locally.
                        UtilDatas.deleteDtbCategorySpecValues(getDaoSession(), UtilDatas.getSpecificCategorySpecValueByID(getDaoSession(), dtbRetailItem.getLocalID()));
                        // The server's values are linked to the local item and category IDs before
                        // insertion.
                        for (DtbCategorySpecValue dtbCategorySpecValue:dtbRetailItem.SpecificationValues){
                            dtbCategorySpecValue.setLocalIDItemID(dtbRetailItem.getLocalID());
                            dtbCategorySpecValue.setLocalIDCategoryID(dtbCategory.getLocalID());
                        }
                        UtilDatas.insertOrReplaceDtbCategorySpecValue(getApplicationContext(), dtbRetailItem.SpecificationValues);


                        // Each variant is linked to the item's local ID, and its price schemes,
                        // inventory conversion and key values are stored as JSON columns. The key
                        // values are also stored row by row.
                        for (DtbItemVariant dtbItemVariant : dtbRetailItem.Variants) {
                            dtbItemVariant.setLocalIDItemID(dtbRetailItem.getLocalID());
                            dtbItemVariant.setJsonPriceSchemes(new Gson().toJson(dtbItemVariant.PriceSchemes));
                            dtbItemVariant.setJsonInventoryConversion(new Gson().toJson(dtbItemVariant.InventoryConversion));
                            dtbItemVariant.setJsonVariantKey(new Gson().toJson(dtbItemVariant.VariantKeyValues));

                            for (DtbItemVariantKeyValues itemVariantKeyValues : dtbItemVariant.VariantKeyValues) {
                                UtilDatas.insertOrReplaceSingleDtbVariantKeyValue(getApplicationContext(), itemVariantKeyValues);
                            }
                        }

                        UtilDatas.insertOrReplaceDtbitemVariant(getApplicationContext(), dtbRetailItem.Variants);

                        if (alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                        // RESULT_OK tells the caller to refresh its item list.
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }

            // A network failure keeps the screen and every edit, so the user can try the save
            // again.
            @Override
            public void onFailure(Call<ResultRetailItem> call, Throwable t) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(RetailItemMasterActivity.this);
                alertDialog.setTitle("Alert");
                alertDialog.setMessage("Internet connection is required to process your request.");
                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {

                    }
                });
                alertDialog.show();
            }
        });
    }

    /**
     * Collects the variant of each page, in page order. The first page without a unit type shows a
     * warning naming that variant and throws; saveRetailItem catches the exception and ends the
     * save.
     */
    private List<DtbItemVariant> generateListVariants() throws Exception {
        List<DtbItemVariant> listDtbVariant = new ArrayList<>();
        for (PageItemVariantCreate pageItemVariantCreate : pageItemVariantCreates) {
            DtbItemVariant dtbItemVariant = pageItemVariantCreate.getDtbItemVariant();

            if (dtbItemVariant.InventoryUnitTypeID == null) {
                TorlaZoUtil.createDialogInfo(this, getString(R.string.label_warning),
                        getString(R.string.error_unit_type_empty) + " : " + dtbItemVariant.getVariantName()
                ).show();
                throw new Exception("Unit Type Empty");
            }
            listDtbVariant.add(pageItemVariantCreate.getDtbItemVariant());
        }

        return listDtbVariant;
    }

    /**
     * Builds or keeps the variant pages for the current mode, then lays them out. With variants on
     * and stored variants present, clearData rebuilds one page per stored variant, while false
     * keeps the pages as they are. With variants on and none stored, the pages are kept and are
     * only reloaded when clearData is true. With variants off there is always exactly one page:
     * the first stored variant when clearData is true, otherwise a blank variant.
     */
    private void loadPageVariant(Boolean clearData) {
        Boolean isAllowVariant = paramRetailItem.AllowVariant.equalsIgnoreCase("1");
        if (isAllowVariant) {
            tvLabelVariant.setVisibility(View.VISIBLE);

            if (paramRetailItem.Variants != null && paramRetailItem.Variants.size() > 0) {
                if (clearData) {
                    pageItemVariantCreates.clear();

                    for (DtbItemVariant dtbItemVariant : paramRetailItem.Variants) {
                        PageItemVariantCreate pageItemVariantCreate = new PageItemVariantCreate(RetailItemMasterActivity.this);
                        pageItemVariantCreate.setDtbItemVariant(dtbItemVariant);
                        pageItemVariantCreate.setParamRetailItem(paramRetailItem);
                        pageItemVariantCreate.setAllowVariant(isAllowVariant);
                        pageItemVariantCreate.loadContent();
                        pageItemVariantCreates.add(pageItemVariantCreate);
                    }
                }

            } else {
                for (PageItemVariantCreate pageItemVariantCreate : pageItemVariantCreates) {
                    pageItemVariantCreate.setAllowVariant(isAllowVariant);

                    if (clearData) {
                        pageItemVariantCreate.loadContent();
                    }
                }
            }
        } else {
            tvLabelVariant.setVisibility(View.GONE);
            pageItemVariantCreates.clear();
            DtbItemVariant dtbItemVariant = new DtbItemVariant();
            if (paramRetailItem.Variants != null && paramRetailItem.Variants.size() > 0) {
                dtbItemVariant = new DtbItemVariant();
                if (paramRetailItem.Variants.size() > 0) {
                    dtbItemVariant = paramRetailItem.Variants.get(0);
                }

                PageItemVariantCreate pageItemVariantCreate = new PageItemVariantCreate(RetailItemMasterActivity.this);
                if (clearData) {
                    pageItemVariantCreate.setDtbItemVariant(dtbItemVariant);
                } else {
                    dtbItemVariant = new DtbItemVariant();
                    pageItemVariantCreate.setDtbItemVariant(dtbItemVariant);
                }
                pageItemVariantCreate.setParamRetailItem(paramRetailItem);
                pageItemVariantCreate.setAllowVariant(isAllowVariant);
                pageItemVariantCreate.loadContent();

                pageItemVariantCreates.add(pageItemVariantCreate);
            } else {
                PageItemVariantCreate pageItemVariantCreate = new PageItemVariantCreate(RetailItemMasterActivity.this);
                pageItemVariantCreate.setDtbItemVariant(dtbItemVariant);
                pageItemVariantCreate.setParamRetailItem(paramRetailItem);
                pageItemVariantCreate.setAllowVariant(isAllowVariant);
                pageItemVariantCreate.loadContent();
                pageItemVariantCreates.add(pageItemVariantCreate);
            }
        }

        // The pages are numbered again on each layout, so titles and indexes always match list
        // positions. For example, after page index 1 of 3 is removed, the former third page
        // becomes "Variant 2" with index 1.
        llVariants.removeAllViews();
        int index = 1;
        for (PageItemVariantCreate pageItemVariantCreate : pageItemVariantCreates) {
            pageItemVariantCreate.setTitle("Variant " + index);
            pageItemVariantCreate.setmCallback(this);
            pageItemVariantCreate.setIndex(index - 1);
            llVariants.addView(pageItemVariantCreate);
            index++;
        }
    }

    /**
     * Copies a stored row into the request and shows the delete button. An unknown LocalID leaves
     * the blank item and request untouched. The category lookup is wrapped in a try, so a failure
     * leaves dtbCategory unset, and setCategoryData then picks the category.
     */
    private void createParamRetailFrom(String LocalID) {
        DtbRetailItem dtbRetailItem = UtilDatas.getOneRetailItemByLocalId(getApplicationContext(), LocalID);
        if (dtbRetailItem != null) {
            btnDelete.setVisibility(View.VISIBLE);
            this.dtbRetailItem = dtbRetailItem;
            paramRetailItem.ItemName = dtbRetailItem.getItemName();
            paramRetailItem.ItemCode = dtbRetailItem.getItemCode();
            paramRetailItem.AllowDecimalStock = dtbRetailItem.getAllowDecimalStock();
            paramRetailItem.BypassItemCode = dtbRetailItem.getBypassItemCode();
            paramRetailItem.CategoryID = String.valueOf(dtbRetailItem.getCategoryID());
            paramRetailItem.Description = dtbRetailItem.getDescription();
            paramRetailItem.InventoryUnitTypeID = dtbRetailItem.getInventoryUnitTypeID();
            paramRetailItem.ItemID = String.valueOf(dtbRetailItem.getItemID());
            paramRetailItem.LocalIDCategoryID = dtbRetailItem.getLocalIDCategoryID();
            paramRetailItem.AllowVariant = dtbRetailItem.getAllowVariant();
            paramRetailItem.Variants = UtilDatas.getSpecificDtbItemVariantByItemId(getDaoSession(), dtbRetailItem.getItemID());
            paramRetailItem.VariantKeys = UtilDatas.getSpecificDtbItemVariantKeyByItemId(getDaoSession(), dtbRetailItem.getItemID());
            paramRetailItem.SpecificationValues = UtilDatas.getSpecificCategorySpecValueByID(getDaoSession(), dtbRetailItem.getLocalID());
            // CategorySpecificationID is filled from SpecificationID, which matches how
            // setCategorySpecData builds new value rows.
            if (paramRetailItem.SpecificationValues != null && paramRetailItem.SpecificationValues.size() > 0) {
                for (DtbCategorySpecValue dtbCategorySpecValue : paramRetailItem.SpecificationValues) {
                    dtbCategorySpecValue.CategorySpecificationID = dtbCategorySpecValue.getSpecificationID();
                }
            }
            paramRetailItem.CategoryID = String.valueOf(dtbRetailItem.getCategoryID());
            try {
                dtbCategory = UtilDatas.getOneCategory(getDaoSession(), dtbRetailItem.getCategoryID());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks for confirmation, then removes the page at index. The index must still match the page's
     * position in pageItemVariantCreates, which the renumbering in loadPageVariant keeps true.
     */
    @Override
    public void deleteVariant(int index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirmation");
        builder.setMessage("Are you sure to delete this variant?");
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {

                DtbItemVariant dtbItemVariant = pageItemVariantCreates.get(index).getDtbItemVariant();

                // A variant with an ItemID already exists on the server, so it is deleted there
                // first. A variant that was never saved is only removed from the page list.
                if (dtbItemVariant.getItemID() != null) {
                    // is exist ( not add new / do save first )

                    if (alertDialog == null)
                        alertDialog = new ProgressDialog(RetailItemMasterActivity.this);

                    alertDialog.setMessage("Delete in progress...");
                    alertDialog.setCancelable(false);
                    alertDialog.show();

                    ParamRetailItemVariant paramRetailItemVariant = new ParamRetailItemVariant();
                    paramRetailItemVariant.ItemVariantID = dtbItemVariant.getItemVariantID();
                    paramRetailItemVariant.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());

                    RetrofitHelper.getDefaultInterface(getApplicationContext()).postDeleteItemVariant(paramRetailItemVariant).enqueue(new Callback<ResultDefault>() {
                        @Override
                        public void onResponse(Call<ResultDefault> call, Response<ResultDefault> response) {
                            if (alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }

                            ResultDefault resultDefault = response.body();
                            if (resultDefault == null) {
                                Toast.makeText(getApplicationContext(), String.valueOf(response.code()), Toast.LENGTH_SHORT).show();
                            } else {
                                // Status 1 is a refusal and shows the joined errors; the page
                                // stays.
                                if (resultDefault.Status == 1) {
                                    String strError = "";
                                    for (int i = 0; i < resultDefault.Errors.size(); i++) {
                                        strError += resultDefault.Errors.get(i).ID + " : " + resultDefault.Errors.get(i).Msg;
                                        if (i < resultDefault.Errors.size() - 1)
                                            strError += "\n\n";
                                    }
                                    Toast.makeText(getApplicationContext(), strError, Toast.LENGTH_SHORT).show();
                                } else {
                                    // Only after the server succeeds are the local row and the
                                    // page removed. isChangeVariant is set so that Back reports
                                    // RESULT_OK.
                                    UtilDatas.deleteDtbRetailItemVariant(getDaoSession(), dtbItemVariant);
                                    pageItemVariantCreates.remove(index);
                                    isChangeVariant = true;
                                    loadPageVariant(false);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResultDefault> call, Throwable t) {
                            if (alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }

                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(RetailItemMasterActivity.this);
                            alertDialog.setTitle("Alert");
                            alertDialog.setMessage("Internet connection is required to process your request.");
                            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int i) {

                                }
                            });
                            alertDialog.show();
                        }
                    });
                } else {
                    // A variant that was never saved needs no request; the page is removed and the
                    // rest are numbered again.
                    pageItemVariantCreates.remove(index);
                    loadPageVariant(false);
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Shows the source chooser. A gallery pick and a camera capture finish in onActivityResult.
     * Remove shows the default drawable at once and marks the image as changed and deleted, so the
     * next save sends DeleteImage set to true.
     */
    private void onItemImageClick() {
        TorlaZoUtil.createDialogSingleChoice(this,
                getResources().getString(R.string.label_chooseone),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TorlaZoUtil.showLog("which : " + which);
                        if (which == 0) {
                            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(photoPickerIntent, REQ_IMAGE);
                        } else if (which == 1) {
                            takePicture();
                        } else {
                            TorlaZoUtil.loadImageGlideDrawable(RetailItemMasterActivity.this, ivItemImage, R.drawable.ic_item_default);
                            imageChange = true;
                            deleteImage = true;
                        }
                    }
                }, imageChoiceSelection).show();
    }
}
