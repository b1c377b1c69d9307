/*
 * Runs a screen that creates, edits or deletes a discount through a remote API and copies the
 * server's answer into the local database. onCreate reads an optional discountID; when one is
 * present, setDataForEdit fills the form from storage, and the header's save action calls
 * editDiscount instead of createDiscount. Both save paths build a ParamSaveDiscount from the form.
 * The bill switch decides whether the item list row is visible, and that visibility becomes the
 * Global flag, while the chosen item variants come from detailObjects, which the select-menu
 * dialog replaces through its callback. A zero Status response stores the returned discount and
 * its variant links, returns RESULT_OK and finishes; any other outcome shows an error dialog, and
 * deleting asks for confirmation first.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.HBActivity;
import com.torlazo.hellobillretaillite.customview.dialog.DialogSelectMenu;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbVariantDiscount;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.rest.params.request.ParamDeleteDiscount;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSaveDiscount;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSaveDiscount;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscountCreateActivity extends HBActivity implements View.OnClickListener, DialogSelectMenu.Callback{
    /**
     * Set from the "discountID" intent extra; a non-null value switches the screen into edit mode
     * and is the key used to load the stored discount.
     */
    private String discountLocalId;
    private EditText edtDiscountName;
    private EditText edtDiscountValue;
    private EditText edtDescription;
    private EditText edtPaymentMethodID;

    private RadioButton rbDiscountPercent;
    private RadioButton rbDiscountValue;

    ArrayAdapter<String> dataTaxAdapter,dataServiceChargeAdapter;

    Switch swAfterTax,swBill;
    DialogSelectMenu dialogSelectMenu;

    List<String> taxSpinnerList, serviceChargeSpinnerList;

    LinearLayout llParentMenuList;

    ParamSaveDiscount paramSaveDiscount;

    Button btnDelete;

    private PageHeader pageHeader;
    private TextView tvStartDate, tvEndDate;
    private boolean isStartDate;
    private long maxDate, minDate, minHour, maxHour;
    private boolean isStartHour;
    private TextView tvCheckType;
    TextView tvMenuListContainer;
    /**
     * Item variants selected for a per-item discount; filled from storage in edit mode, replaced
     * by the dialog callback, turned into text by setSelectMenu and sent as the request Detail by
     * both save paths.
     */
    List<ParamSaveDiscount.DetailObject> detailObjects;
    private boolean isEdit = false;
    /**
     * The stored discount being edited, loaded by setDataForEdit; editDiscount reads its ID and
     * old variant links and the delete confirmation passes it to deleteItem, so both depend on
     * edit mode having loaded it.
     */
    private DtbDiscount discount;

    /**
     * Records which radio button was picked, set by onClick and setDataForEdit; the save paths
     * read rbDiscountPercent's checked state directly instead.
     */
    Boolean discountPercent = false;
    /**
     * Mirrors swAfterTax through its change listener and becomes AfterTax "Y" or "N" in the
     * request; it starts false, so the flag stays "N" unless the switch actually changes to on.
     */
    Boolean afterTax = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_create);
        // The extra is read only when present, so a plain launch keeps discountLocalId null and
        // the screen stays in create mode.
        if(getIntent().getStringExtra("discountID")!=null){
            discountLocalId = getIntent().getStringExtra("discountID");
        }
        // Three tax-mode labels backed by an ArrayAdapter using the platform spinner layouts.
        taxSpinnerList = new ArrayList<String>();
        taxSpinnerList.add("Exclude Tax");
        taxSpinnerList.add("Include Tax");
        taxSpinnerList.add("Deduct Tax");
        dataTaxAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,taxSpinnerList);
        dataTaxAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // findViews must run before setDataForEdit, which writes into the views it looks up and
        // relies on the listeners it installs.
        initDialog();
        findViews();

        paramSaveDiscount = new ParamSaveDiscount();
        detailObjects = new ArrayList<>();

        // Edit mode shows the delete button and loads the stored record after detailObjects has
        // been created.
        if(discountLocalId!=null){
            TorlaZoUtil.showLog("EDIT TYPE");
            isEdit= true;
            btnDelete.setVisibility(View.VISIBLE);
            setDataForEdit();
        }

    }

    /**
     * Looks up the form views and wires every listener; the switches' listeners keep afterTax and
     * the item row visibility in step with the user's choices, and both save paths read that
     * state.
     */
    private void findViews(){
        pageHeader = findViewById(R.id.pageHeader);
        edtDiscountName = findViewById(R.id.edtDiscountName);
        tvCheckType = findViewById(R.id.tvCheckType);
        edtDescription = findViewById(R.id.edtDescription);
        edtPaymentMethodID= findViewById(R.id.edtPaymentMethodID);
        edtDiscountValue = findViewById(R.id.edtDiscountValue);
        rbDiscountPercent = findViewById(R.id.rbDiscountPercent);
        rbDiscountValue = findViewById(R.id.rbDiscountValue);

        swAfterTax = findViewById(R.id.swAfterTax);
        swBill = findViewById(R.id.swBill);

        llParentMenuList = findViewById(R.id.llParentMenuList);
        tvMenuListContainer = findViewById(R.id.tvMenuListContainer);
        btnDelete = findViewById(R.id.btnDelete);

        // Starts hidden, so a new discount is sent as Global "Y" until swBill is switched off;
        // swBill's listener reacts only to changes, not to its initial state.
        llParentMenuList.setVisibility(View.GONE);

        pageHeader.setTextActionRight(getResources().getString(R.string.label_save));
        pageHeader.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches post to the same save endpoint; create sends no DiscountID, while
                // edit sends the loaded discount's ID.
                if(!isEdit){
                    createDiscount();
                }else {
                    editDiscount();
                }
            }
        });

        rbDiscountPercent.setOnClickListener(this);
        rbDiscountValue.setOnClickListener(this);

        swAfterTax.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                afterTax= isChecked;
            }
        });

        // Checked means the discount covers the whole bill, so the item list is hidden; this
        // visibility, not the switch itself, is what the save paths turn into the Global flag.
        swBill.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    llParentMenuList.setVisibility(View.GONE);
                }else {
                    llParentMenuList.setVisibility(View.VISIBLE);
                }
            }
        });

        llParentMenuList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once and reused; each time it is shown it first receives the
                // current selection, and the user's choice comes back through onSelectMenuClicked.
                if(dialogSelectMenu == null) {
                    dialogSelectMenu = new DialogSelectMenu(DiscountCreateActivity.this, getDaoSession(), DiscountCreateActivity.this);
                }
                dialogSelectMenu.setData(detailObjects);
                dialogSelectMenu.show();
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(DiscountCreateActivity.this);
                // Setting Dialog Title
                alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
                // Setting Dialog Message
                final String ok = getResources().getString(R.string.label_ok);
                final String cancel = getResources().getString(R.string.label_cancel);
                alertDialog.setMessage("Are you sure to delete discount?");
                // Setting OK Button
                alertDialog.setPositiveButton(ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        deleteItem(discount);
                        dialog.dismiss();
                    }
                });

                // Setting Cancel Button
                alertDialog.setNegativeButton(cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Showing Alert Message
                alertDialog.show();
            }
        });
    }

    /**
     * Sends the discount's ID as a string with the stored access token to the delete endpoint and
     * waits asynchronously with a progress dialog showing; the local row is removed only after the
     * server reports success.
     */
    public void deleteItem(DtbDiscount objDiscount){
        progressDialog.show();
        ParamDeleteDiscount paramDeleteDiscount = new ParamDeleteDiscount();
        paramDeleteDiscount.Token =  SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        paramDeleteDiscount.DiscountID = objDiscount.getDiscountID() + "";
        Call<ResultDefault> delete_discount = RetrofitHelper.getDefaultInterface(getApplicationContext()).postDeleteDiscount(paramDeleteDiscount);

        // The access token is left out of the logged parameters
        JsonObject paramsLog = new Gson().toJsonTree(paramDeleteDiscount).getAsJsonObject();
        paramsLog.remove("Token");
        Log.i("PARAMS_SEND", paramsLog.toString());
        delete_discount.enqueue(new Callback<ResultDefault>() {
            @Override
            public void onResponse(Call<ResultDefault> call, Response<ResultDefault> response) {
                progressDialog.dismiss();
                // Success needs HTTP 200, a body and Status 0; a non-zero Status goes to the
                // server error dialog, while any other HTTP result shows a generic message, as a
                // network failure also does.
                if (response.code() == 200 && response.body() != null) {
                    ResultDefault response_sales = response.body();
                    if (response_sales.Status == 0) {
                        // Removing the local copy only here means a failed call leaves both the
                        // server and the device unchanged, and RESULT_OK tells the caller to
                        // refresh.
                        UtilDatas.onprogressDeleteDtbDiscount(getApplicationContext().getApplicationContext(),objDiscount);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        TorlaZoUtil.showErrorServerDialog(getApplicationContext(), response_sales);

                    }

                } else {
                    android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(DiscountCreateActivity.this);
                    alertDialog.setTitle("Server Problem");
                    alertDialog.setMessage("Unable to delete discount");
                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    alertDialog.show();
                }

            }

            @Override
            public void onFailure(Call<ResultDefault> call, Throwable t) {
                progressDialog.dismiss();
                android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(DiscountCreateActivity.this);
                alertDialog.setTitle("Server Problem");
                alertDialog.setMessage("Unable to delete discount");
                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alertDialog.show();

            }
        });
    }

    /**
     * Fills the form from the stored discount, rebuilds detailObjects from its linked variants
     * and, for a discount carrying a RefHQ, locks the form.
     */
    private void setDataForEdit(){
        discount = UtilDatas.getOneDiscountByDiscountID(getApplicationContext(),discountLocalId);
        pageHeader.setTitle(getResources().getString(R.string.label_discountdetail));
        if(discountLocalId!=null) {
            edtDiscountName.setText(discount.getDiscountName());
            // The form shows one of two amounts: a non-empty DiscountPercent wins, e.g. "10" shows
            // 10 with the percent radio and symbol; otherwise DiscountValue is shown with the
            // currency label.
            if(discount.getDiscountPercent() != null && !discount.getDiscountPercent().equalsIgnoreCase("") && discount.getDiscountPercent().length() != 0) {
                edtDiscountValue.setText(""+discount.getDiscountPercent());
                rbDiscountPercent.setChecked(true);
                tvCheckType.setText(getResources().getString(R.string.label_percentsymbol));
                discountPercent = true;

            }else {
                edtDiscountValue.setText(""+discount.getDiscountValue());
                rbDiscountValue.setChecked(true);
                tvCheckType.setText(getResources().getString(R.string.label_rp));
                discountPercent = false;
            }

            edtDescription.setText(""+discount.getDescription());

            // DISCOUNT_BILL maps to the switch on and the item row hidden; any other type shows
            // the row so the linked variants can be seen and changed.
            if(discount.getDiscountType() == GlobalConstant.DISCOUNT_BILL) {
                swBill.setChecked(true);
                llParentMenuList.setVisibility(View.GONE);
            }else {
                swBill.setChecked(false);
                llParentMenuList.setVisibility(View.VISIBLE);
            }

            // Because the listener was installed in findViews, switching it on here also sets
            // afterTax to true; if the switch is already in the requested state no callback fires
            // and afterTax keeps its current value.
            if(discount.getAfterTax().equalsIgnoreCase("Y")) {
                swAfterTax.setChecked(true);
            }else {
                swAfterTax.setChecked(false);
            }

            // Each linked variant becomes a DetailObject with its variant ID and this discount's
            // ID as strings, so the dialog and the save request start from the current selection.
            discount.Detail = UtilDatas.getAllItemVariantByDiscount(getDaoSession(),discount.getDiscountID());
            if(discount.Detail != null) {
                if(detailObjects!=null)
                    detailObjects = new ArrayList<>();

                for (DtbItemVariant variant :discount.Detail){
                    ParamSaveDiscount.DetailObject dObj = new ParamSaveDiscount.DetailObject();
                    dObj.ItemVariantID = ""+variant.getItemVariantID();
                    dObj.DiscountID = ""+discount.getDiscountID();
                    detailObjects.add(dObj);
                }

                setSelectMenu();
            }

            // A non-empty RefHQ disables every input and hides the header save button, so such a
            // discount can be viewed but not saved from this screen; the delete button is left as
            // it is.
            if(discount.getRefHQ() != null && !discount.getRefHQ().equalsIgnoreCase("")) {
                edtDescription.setEnabled(false);
                edtDiscountName.setEnabled(false);
                edtDiscountValue.setEnabled(false);
                edtPaymentMethodID.setEnabled(false);
                swBill.setEnabled(false);
                swAfterTax.setEnabled(false);
                rbDiscountPercent.setEnabled(false);
                rbDiscountValue.setEnabled(false);
                pageHeader.getRightButton().setVisibility(View.GONE);
            }

        }

    }

    /**
     * Builds the comma-separated list of variant names shown in the item row, looking up each
     * selected ID in local storage.
     */
    private void setSelectMenu(){
        StringBuilder sb = new StringBuilder();
        for(int i=0;i<detailObjects.size();i++){
            // ItemVariantID is held as a string; BigDecimal parses it and longValue drops any
            // fraction, so "42" becomes 42L, while a non-numeric string throws
            // NumberFormatException.
            List<DtbItemVariant> variants = UtilDatas.getVariantByItemVariantID(getApplicationContext(),new BigDecimal(detailObjects.get(i).ItemVariantID).longValue());
            if(variants!=null && variants.size()>0){
                sb.append(variants.get(0).getVariantName());
            }

            // The separator is added between entries even when a lookup finds no variant, so IDs
            // for A, a missing one and C give "A, , C".
            if(i<detailObjects.size()-1){
                sb.append(", ");
            }

        }

        tvMenuListContainer.setText(sb.toString());

    }

    /**
     * Builds a new-discount request from the form, logs it without the token, posts it and, on
     * success, stores the server's returned discount and links before closing with RESULT_OK.
     */
    public void createDiscount() {
        progressDialog2.show();
        paramSaveDiscount = new ParamSaveDiscount();
        paramSaveDiscount.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);

        // The list is passed by reference, so the request carries whatever the dialog last handed
        // back, or an empty list if nothing was chosen.
        paramSaveDiscount.Detail = detailObjects;
        paramSaveDiscount.AfterTax = afterTax?"Y":"N";
        paramSaveDiscount.Description = edtDescription.getText().toString();
        paramSaveDiscount.DiscountName = edtDiscountName.getText().toString();
        // Hidden item row means "Y" and a visible one "N"; the row's visibility is set by swBill
        // and by setDataForEdit.
        paramSaveDiscount.Global = llParentMenuList.getVisibility() == View.GONE?"Y":"N";
        paramSaveDiscount.Active = "Y";

        // Only one amount field is sent and the other is nulled; the text goes as typed, e.g. "15"
        // with percent checked gives DiscountPercent "15" and DiscountValue null.
        if (rbDiscountPercent.isChecked()) {
            try {
                paramSaveDiscount.DiscountPercent = edtDiscountValue.getText().toString();
                paramSaveDiscount.DiscountValue = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else  {
            paramSaveDiscount.DiscountValue = edtDiscountValue.getText().toString();
            paramSaveDiscount.DiscountPercent = null;
        }

        // No ID is sent when creating; editDiscount sends the stored one through the same
        // endpoint.
        paramSaveDiscount.DiscountID = null;

        // The access token is left out of the logged parameters
        JsonObject paramsLog = new Gson().toJsonTree(paramSaveDiscount).getAsJsonObject();
        paramsLog.remove("Token");
        Log.i("PARAMS_SEND", paramsLog.toString());
        Call<ResultSaveDiscount> callDiscountSave = RetrofitHelper.getDefaultInterface(getApplicationContext()).postSaveDiscount(paramSaveDiscount);
        callDiscountSave.enqueue(new Callback<ResultSaveDiscount>() {
            @Override
            public void onResponse(Call<ResultSaveDiscount> call, Response<ResultSaveDiscount> response) {
                progressDialog2.dismiss();
                if (response.code() == 200 && response.body() != null) {
                    ResultSaveDiscount responseSaveCoupon = response.body();
                    if (responseSaveCoupon.Status == 0) {
                        DtbDiscount objDiscount= responseSaveCoupon.Data;

                        // DiscountType is derived from the returned Global flag: "Y" gives
                        // DISCOUNT_BILL and anything else DISCOUNT_ON_MENU, the same type
                        // setDataForEdit later reads to set the switch.
                        if(objDiscount.getGlobal().equalsIgnoreCase("Y")) {
                            objDiscount.setDiscountType(GlobalConstant.DISCOUNT_BILL);
                        }else {
                            objDiscount.setDiscountType(GlobalConstant.DISCOUNT_ON_MENU);
                        }

                        // The discount row is written first, then each returned variant link is
                        // given the returned DiscountID so it points at that row.
                        UtilDatas.insertOrReplaceDtbDiscount(getDaoSession(),objDiscount);
                        if(objDiscount.Item != null && objDiscount.Item.size()>0) {
                            for(DtbVariantDiscount oDtbVariantDiscount: objDiscount.Item) {
                                oDtbVariantDiscount.setDiscountID(objDiscount.getDiscountID());
                                UtilDatas.insertOrReplaceDtbVariantDiscount(getDaoSession(),oDtbVariantDiscount);
                            }
                        }

                        setResult(RESULT_OK);
                        finish();
                    } else {
                        TorlaZoUtil.showErrorServerDialog(DiscountCreateActivity.this, responseSaveCoupon);
                    }

                } else {
                    android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(DiscountCreateActivity.this);
                    alertDialog.setTitle("Server Problem");
                    alertDialog.setMessage("Unable to save discount");
                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();
                }
            }

            @Override
            public void onFailure(Call<ResultSaveDiscount> call, Throwable t) {
                progressDialog2.dismiss();
                android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(DiscountCreateActivity.this);
                alertDialog.setTitle("Server Problem");
                alertDialog.setMessage("Unable to save discount");
                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialog.show();

            }
        });

    }

    /**
     * Builds the same request as createDiscount from the form but carries the edited discount's
     * ID, then replaces the stored discount and, when the response has links, its variant links.
     */
    public void editDiscount() {
        progressDialog2.show();
        paramSaveDiscount = new ParamSaveDiscount();
        paramSaveDiscount.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);

        paramSaveDiscount.Detail = detailObjects;
        paramSaveDiscount.AfterTax = afterTax?"Y":"N";
        paramSaveDiscount.Description = edtDescription.getText().toString();
        paramSaveDiscount.DiscountName = edtDiscountName.getText().toString();
        paramSaveDiscount.Global = llParentMenuList.getVisibility() == View.GONE?"Y":"N";
        paramSaveDiscount.Active = "Y";

        if (rbDiscountPercent.isChecked()) {
            try {
                paramSaveDiscount.DiscountPercent = edtDiscountValue.getText().toString();
                paramSaveDiscount.DiscountValue = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else  {
            paramSaveDiscount.DiscountValue = edtDiscountValue.getText().toString();
            paramSaveDiscount.DiscountPercent = null;
        }

        // Requires discount to have been loaded by setDataForEdit, which happens in onCreate
        // whenever a discountID extra was given.
        paramSaveDiscount.DiscountID = discount.getDiscountID() +"";

        Call<ResultSaveDiscount> callDiscountSave = RetrofitHelper.getDefaultInterface(getApplicationContext()).postSaveDiscount(paramSaveDiscount);
        callDiscountSave.enqueue(new Callback<ResultSaveDiscount>() {
            @Override
            public void onResponse(Call<ResultSaveDiscount> call, Response<ResultSaveDiscount> response) {
                progressDialog2.dismiss();
                if (response.code() == 200 && response.body() != null) {
                    ResultSaveDiscount responseSaveCoupon = response.body();
                    if (responseSaveCoupon.Status == 0) {
                        DtbDiscount objDiscount= responseSaveCoupon.Data;

                        if(objDiscount.getGlobal().equalsIgnoreCase("Y")) {
                            objDiscount.setDiscountType(GlobalConstant.DISCOUNT_BILL);
                        }else {
                            objDiscount.setDiscountType(GlobalConstant.DISCOUNT_ON_MENU);
                        }

                        // Old links in discount.Item are deleted and the returned ones inserted
                        // with the edited discount's ID only when the response carries at least
                        // one link; with a null or empty Item list the stored links are left as
                        // they were.
                        if(objDiscount.Item != null && objDiscount.Item.size()>0) {
                            if(discount.Item != null && discount.Item.size()>0)
                                UtilDatas.deleteDtbDiscountVariant(getDb(),getDaoSession(),discount.Item);


                            for(DtbVariantDiscount oDtbVariantDiscount: objDiscount.Item) {
                                oDtbVariantDiscount.setDiscountID(discount.getDiscountID());
                                UtilDatas.insertOrReplaceDtbVariantDiscount(getDaoSession(),oDtbVariantDiscount);
                            }
                        }

                        if(objDiscount.getGlobal().equalsIgnoreCase("Y")) {
                            objDiscount.setDiscountType(GlobalConstant.DISCOUNT_BILL);
                        }else {
                            objDiscount.setDiscountType(GlobalConstant.DISCOUNT_ON_MENU);
                        }

                        // The discount row is stored last, replacing the existing record with the
                        // server's version and its derived DiscountType.
                        UtilDatas.insertOrReplaceDtbDiscount(getDaoSession(),objDiscount);

                        setResult(RESULT_OK);
                        finish();
                    } else {
                        TorlaZoUtil.showErrorServerDialog(DiscountCreateActivity.this, responseSaveCoupon);
                    }

                } else {
                    android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(DiscountCreateActivity.this);
                    alertDialog.setTitle("Server Problem");
                    alertDialog.setMessage("Unable to save discount");
                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();
                }
            }

            @Override
            public void onFailure(Call<ResultSaveDiscount> call, Throwable t) {
                progressDialog2.dismiss();
                android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(DiscountCreateActivity.this);
                alertDialog.setTitle("Server Problem");
                alertDialog.setMessage("Unable to save discount");
                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialog.show();

            }
        });

    }

    /**
     * Returns the first error message found, in order: empty name, empty amount field, start date
     * without end date, end date without start date; an empty string means every check passed, and
     * trimming makes blank text count as empty.
     */
    private String validationField(DtbDiscount objDiscount) {

        String error = "";

        if (objDiscount.getDiscountName().trim().length() == 0) {
            error = getResources().getString(R.string.error_empty_discount_name);
            return error;
        }

        if (edtDiscountValue.getText().toString().trim().length() == 0) {
            error = getResources().getString(R.string.error_empty_discount_values);
            return error;
        }

        if (objDiscount.getStartDate().trim().length()>0 && objDiscount.getEndDate().trim().length() == 0) {
            error = getResources().getString(R.string.error_empty_end_date);
            return error;
        }

        if (objDiscount.getEndDate().trim().length()>0 && objDiscount.getStartDate().trim().length() == 0) {
            error = getResources().getString(R.string.error_empty_start_date);
            return error;
        }

        return error;

    }

    @Override
    public void onClick(View v) {
        // Switches the unit label beside the amount field; which amount is saved is still decided
        // by rbDiscountPercent's checked state.
        switch (v.getId()){
            case R.id.rbDiscountPercent:
                tvCheckType.setText(getResources().getString(R.string.label_percentsymbol));
                discountPercent = true;
                break;
            case R.id.rbDiscountValue:
                tvCheckType.setText(getResources().getString(R.string.label_rp));
                discountPercent = false;
                break;
        }
    }

    /**
     * Zero-pads values below 10 to two characters, e.g. 7 gives "07" while 12 gives "12".
     */
    public String pad(int c) {
        if (c >= 10)
            return String.valueOf(c);
        else
            return "0" + String.valueOf(c);
    }

    @Override
    public void onSelectMenuClicked(List<ParamSaveDiscount.DetailObject> detailObjects) {
        this.detailObjects = detailObjects;
        setSelectMenu();
    }

    @Override
    public void onCancelClicked() {

    }
}
