/*
 * Lets the user create, view, edit or delete a retail category and its list of sub-category specs.
 * receiveArgs takes a local ID string: an empty one opens a blank form, and a non-empty one loads
 * the stored category and its specs into the form. The form is disabled when the category carries
 * an HQ reference. Saving first removes specs queued for deletion from the local store, then
 * builds the category and its specs from the form rows and posts them to the server; only a
 * successful reply is written back locally before the screen finishes. Deleting marks the specs
 * and the category in the local store and starts a background sync.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.customview.page.PageSubCategoryAdd;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.TorlaZoWorkManager;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCategory;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCategorySpec;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailCategory;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * apiInterface, alertDialog and getDaoSession are not declared here, so they come from the
 * superclass chain. The class handles clicks on its own buttons and the delete action of each
 * sub-category row.
 */
@AndroidEntryPoint
public class CategoryCreateActivity extends Hilt_CategoryCreateActivity implements View.OnClickListener, PageSubCategoryAdd.SubCategoryAction{

    /**
     * postDeleteRetailCategorySpec takes DELETE or SAVEEDIT as its mode and continues with
     * deleteRequest or sendRequest to match.
     */
    private final int DELETE = 0;
    private final int SAVEEDIT = 1;
    private PageHeader pageHeader;
    private EditText edtCategoryName;
    private EditText edtCategoryCode;
    private EditText edtDescription;
    private LinearLayout llSubCategoryContainer;
    private LinearLayout llAddSubCategory;
    private Button llDeleteCategory;
    /**
     * Stays null in create mode until createCategory makes a new instance on the first save.
     */
    private DtbCategory dtbCategory = null;
    private String categoryLocalId;
    private List<DtbCategorySpec> dtbCategorySpecList, dtbCategorySpecListForRequest;
    /**
     * Holds specs the user removed whose SpecificationID is null or non-negative; they leave the
     * local store only when sendRequest runs.
     */
    private ArrayList<DtbCategorySpec> listDeletionSpec;

    /**
     * Field injection assigns this before receiveArgs, which passes it on to the shared work
     * manager.
     */
    @Inject
    PostOfflineWorker postOfflineWorker;

    @Override
    protected Class getExtraClass() {
        // The launching extra is read as a String, the category's local ID.
        return String.class;
    }

    @Override
    protected void receiveArgs(Object extra) {
        // The worker is handed to the shared manager first, so a later runBackgroundSync from
        // deleteRequest has it.
        TorlaZoWorkManager.INSTANCE.setPostOfflineWorker(postOfflineWorker);
        // Must not be null, because length() is called on it below; an empty string selects create
        // mode.
        categoryLocalId = (String) extra;

        // The layout must be set before bindViews, whose findViewById calls would otherwise find
        // nothing.
        setContentView(R.layout.activity_category_create);
        listDeletionSpec = new ArrayList<>();
        initServiceWithDialog();
        bindViews();

        TorlaZoUtil.showLog("catcreate localid : "+categoryLocalId);

        // For example, "" shows Save and hides the delete button, while any non-empty ID shows
        // Edit and the delete button and loads the stored data.
        if(categoryLocalId.length()>0){
            TorlaZoUtil.showLog("catcreate didlm if");
            llDeleteCategory.setVisibility(View.VISIBLE);
            pageHeader.setTitle("Category Detail");
            pageHeader.setTextActionRight("" + getResources().getString(R.string.label_edit));
            setDataForEdit();
        }else{
            TorlaZoUtil.showLog("catcreate didlm else");
            llDeleteCategory.setVisibility(View.GONE);
            pageHeader.setTextActionRight("" + getResources().getString(R.string.label_save));
        }

        pageHeader.setRightButtonVisible(true);
        pageHeader.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and code must each be non-blank after trimming, so "  " is rejected; the
                // description may be empty.
                if(edtCategoryName.getText().toString().trim().length()>0 && edtCategoryCode.getText().toString().trim().length()>0){
                    sendRequest();
                }else{
                    Toast.makeText(CategoryCreateActivity.this, "Isi semua field", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void bindViews(){
        pageHeader = (PageHeader)findViewById(R.id.pageHeader);
        edtCategoryName = (EditText)findViewById(R.id.edtCategoryName);
        edtCategoryCode = (EditText)findViewById(R.id.edtCategoryCode);
        edtDescription = (EditText)findViewById(R.id.edtDescription);
        llSubCategoryContainer = (LinearLayout)findViewById(R.id.llSubCategoryContainer);
        llAddSubCategory = (LinearLayout)findViewById(R.id.llAddSubCategory);
        llDeleteCategory = (Button)findViewById(R.id.llDeleteCategory);

        // Both buttons go to the shared onClick, which tells them apart by view ID.
        llAddSubCategory.setOnClickListener(this);
        llDeleteCategory.setOnClickListener(this);

    }

    private void setDataForEdit(){
        TorlaZoUtil.showLog("catcreate setdataforedit");
        // The lookup must return a category, since its getters are called on the next lines
        // without a null check.
        dtbCategory = UtilDatas.getCategoryDetailByLocalIDCategoryId(getApplicationContext(),categoryLocalId);

        edtCategoryName.setText(dtbCategory.getCategoryName()!=null?dtbCategory.getCategoryName():"");
        edtCategoryCode.setText(dtbCategory.getCategoryCode()!=null?dtbCategory.getCategoryCode():"");
        edtDescription.setText(dtbCategory.getDescription()!=null?dtbCategory.getDescription():"");

        //get list category spec
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<DtbCategorySpec> listData = UtilDatas.getAllCategorySpecByLocalIDCategoryID(getApplicationContext(),dtbCategory.getLocalID());
                if(listData!=null && listData.size()>0){
                    for(DtbCategorySpec itemData:listData){
                        inflateSubCategory(itemData);
                    }
                }
            }
        }, 500);

        // A non-empty RefHQ makes the screen read-only: the inputs and buttons are disabled and
        // both header actions are hidden. An empty RefHQ leaves it editable.
        if(dtbCategory!=null && dtbCategory.getRefHQ()!=null&&!dtbCategory.getRefHQ().equalsIgnoreCase("")){
            edtCategoryCode.setEnabled(false);
            edtCategoryName.setEnabled(false);
            edtDescription.setEnabled(false);
            llSubCategoryContainer.setEnabled(false);
            llAddSubCategory.setEnabled(false);
            llDeleteCategory.setEnabled(false);
            pageHeader.getLlActionRight().setVisibility(View.GONE);
            pageHeader.getLlActionRight2().setVisibility(View.GONE);
        }

    }

    /**
     * The progress dialog opened here is closed by the save callback. Queued spec removals are
     * written to the local store before createCategory gathers the remaining rows.
     */
    private void sendRequest(){
        alertDialog.show();

        if(listDeletionSpec.size()>0){
            for(DtbCategorySpec itemSpec:listDeletionSpec){
                TorlaZoUtil.showLog("spec ID : "+itemSpec.getSpecificationID());
                UtilDatas.deleteDtbRetailCategorySpec(getApplicationContext(), itemSpec);
            }
        }

        createCategory();
    }

    /**
     * Deletion needs a network connection and a non-null, empty first page of items in this
     * category. A null item list also shows the "still linked" toast.
     */
    private void deleteRequest(){
        if(TorlaZoUtil.isNetworkAvailable(getApplicationContext())) {

            List<DtbRetailItem> listItem = UtilDatas.getAllItemByCategoryIDPaging(getApplicationContext(), dtbCategory.getLocalID(), 0);
            if (listItem != null && listItem.size() == 0) {
                alertDialog.show();

                List<DtbCategorySpec> listSpec = UtilDatas.getAllCategorySpecByLocalIDCategoryID(getApplicationContext(), dtbCategory.getLocalID());
                if (listSpec != null && listSpec.size() > 0) {
                    for (DtbCategorySpec dtbCategorySpec : listSpec) {
                        // A spec with a server ID of 0 or more is marked with status_progress 3
                        // and kept for sync; one with a null or negative ID is deleted locally.
                        if (dtbCategorySpec.getSpecificationID() != null && dtbCategorySpec.getSpecificationID() >= 0) {
                            dtbCategorySpec.setStatus_progress(3);
                            TorlaZoUtil.showLog("spec ID : " + dtbCategorySpec.getSpecificationID());
                            UtilDatas.insertOrReplaceDtbSingleCategorySpec(getApplicationContext(), dtbCategorySpec);
                        } else {
                            UtilDatas.deleteDtbRetailCategorySpec(getApplicationContext(), dtbCategorySpec);
                            deleteRequest();
                        }
                    }
                }

                // The category is marked through onprogressDeleteDtbCategory and a background sync
                // is started. The caller gets RESULT_OK with the local ID under "deleted".
                UtilDatas.onprogressDeleteDtbCategory(getApplicationContext(), dtbCategory);
                TorlaZoWorkManager.INSTANCE.runBackgroundSync(getApplicationContext());

                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                Intent resultIntent = new Intent();
                resultIntent.putExtra("deleted", categoryLocalId);
                setResult(RESULT_OK, resultIntent);
                finish();
            } else {
                TorlaZoUtil.showToast(this,"Can't delete category. Item still link to this category");
            }
        }else{
            TorlaZoUtil.showToast(this,"Can't delete category. Internet connection required.");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llAddSubCategory) {
            inflateSubCategory(null);
        } else if (id == R.id.llDeleteCategory) {

            // Builds the body of the confirmation dialog; deleteRequest runs only from its
            // positive button.
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setPadding((int)getResources().getDimension(R.dimen.margin_medium),(int)getResources().getDimension(R.dimen.margin_medium),(int)getResources().getDimension(R.dimen.margin_medium),(int)getResources().getDimension(R.dimen.margin_medium));
            textView.setLayoutParams(params);
            // dtbCategory is non-null here because the delete button is only shown in edit mode.
            // For a category named Drinks, [cat_name] becomes <b>Drinks</b> and renders bold.
            textView.setText(Html.fromHtml(getResources().getString(R.string.label_delete_category).replace("[cat_name]","<b>"+dtbCategory.getCategoryName()+"</b>")));

            TorlaZoUtil.createDialogCustomView(this, "" + getResources().getString(R.string.label_confirmation), "", "", new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    deleteRequest();
                }
            },null, null, textView).show();
        }
    }

    /**
     * A null itemData gives an empty row; otherwise the row is filled from the stored spec. Either
     * way this activity becomes its delete listener.
     */
    private void inflateSubCategory(DtbCategorySpec itemData){
        LayoutInflater inflater = LayoutInflater.from(this);
        View newSubCategory = inflater.inflate(R.layout.layout_pagesubcategoryadd, null);
        PageSubCategoryAdd pageSubCategoryAdd = (PageSubCategoryAdd)newSubCategory.findViewById(R.id.pageSubCategoryAdd);
        if(itemData!=null){
            pageSubCategoryAdd.setDataForEdit(itemData);
        }
        pageSubCategoryAdd.setListener(this);
        // The row goes in just before the container's last child, which stays at the end. With 3
        // children (2 rows plus that child), the new row lands at index 2.
        llSubCategoryContainer.addView(newSubCategory, llSubCategoryContainer.getChildCount()-1);
        reloadSubCategoryNumber();
    }

    private void reloadSubCategoryNumber(){
        TorlaZoUtil.showLog("reloadsubnumber");
        // Numbers the rows from 1 and skips the last child. With 3 children, rows 0 and 1 get "1"
        // and "2", and child 2 is left alone.
        for(int index = 1; index<= llSubCategoryContainer.getChildCount();index++){
            if(index!=llSubCategoryContainer.getChildCount()){
                TorlaZoUtil.showLog("reloadsubnumber i "+index);
                PageSubCategoryAdd pageSubCategoryAdd = (PageSubCategoryAdd)llSubCategoryContainer.getChildAt(index - 1);
                pageSubCategoryAdd.reloadSubCategoryNumber(index + "");
            }
        }
    }

    /**
     * Copies the form into the category, sets status_progress 1 and collects the specs of every
     * row except the last child before posting.
     */
    public void createCategory(){
        if(dtbCategory==null){
            dtbCategory = new DtbCategory();
        }
        dtbCategory.setCategoryName(edtCategoryName.getText().toString());
        dtbCategory.setCategoryCode(edtCategoryCode.getText().toString());
        dtbCategory.setDescription(edtDescription.getText().toString());
        dtbCategory.setStatus_progress(1);

        // Order numbers advance only when a row returns data. For rows A (null), B and C, B gets 1
        // and C gets 2, with no gap.
        long indexListSpec = 1;
        dtbCategorySpecListForRequest = new ArrayList<>();
        if(llSubCategoryContainer.getChildCount()>0){
            for(int index = 0; index<llSubCategoryContainer.getChildCount();index++){
                if((index+1)!=llSubCategoryContainer.getChildCount()){
                    PageSubCategoryAdd pageSubCategoryAdd = (PageSubCategoryAdd)llSubCategoryContainer.getChildAt(index);
                    DtbCategorySpec data = pageSubCategoryAdd.getDataForCreate(dtbCategory.getLocalID(),""+dtbCategory.getCategoryID(),indexListSpec);
                    if(data!=null){
                        dtbCategorySpecListForRequest.add(data);
                        indexListSpec++;
                    }
                }
            }
        }

        // If no row returns data, CategorySpecification keeps whatever value it already had.
        if(dtbCategorySpecListForRequest.size()>0){
            dtbCategory.CategorySpecification = dtbCategorySpecListForRequest;
        }

        postSaveRetailCategory(dtbCategory);

    }


    private void postSaveRetailCategory(final DtbCategory dtbCategory){
        ParamRetailCategory paramRetailCategory = new ParamRetailCategory();
        paramRetailCategory.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);

        paramRetailCategory.CategoryName = dtbCategory.getCategoryName();
        paramRetailCategory.Description = dtbCategory.getDescription();
        paramRetailCategory.CategoryCode = dtbCategory.getCategoryCode();
        // Exactly one ID is sent. A null or negative CategoryID such as -5 sends LocalID and
        // leaves CategoryID null; a CategoryID of 12 sends 12 and leaves LocalID null.
        paramRetailCategory.LocalID = (dtbCategory.getCategoryID()==null||(dtbCategory.getCategoryID()!=null&&dtbCategory.getCategoryID()<0))?dtbCategory.getLocalID():null;
        paramRetailCategory.CategoryID = (dtbCategory.getCategoryID()!=null&&dtbCategory.getCategoryID()>=0)?dtbCategory.getCategoryID().intValue():null;

        paramRetailCategory.LocalIDCategoryID = dtbCategory.getLocalID();
        if(dtbCategory.CategorySpecification!=null){
            for(DtbCategorySpec dtbCategorySpec:dtbCategory.CategorySpecification){
                // Specs with a SpecificationID above 0 have their local ID cleared on the same
                // objects before sending; an ID of 0 keeps its local ID.
                if(dtbCategorySpec.getSpecificationID()!=null&&dtbCategorySpec.getSpecificationID()>0){
                    dtbCategorySpec.setLocalID(null);
                }
            }
        }

        paramRetailCategory.CategorySpecifications = dtbCategory.CategorySpecification;

        // keep the access token out of the log
        String token = paramRetailCategory.Token;
        paramRetailCategory.Token = null;
        TorlaZoUtil.showLog("PARAMS_SEND postSaveRetailCategory " + new Gson().toJson(paramRetailCategory));
        // The token is put back after logging so that the enqueued request still carries it.
        paramRetailCategory.Token = token;

        apiInterface.postSaveRetailCategory(paramRetailCategory).enqueue(new Callback<ResultRetailCategory>() {
            @Override
            public void onResponse(Call<ResultRetailCategory> call, Response<ResultRetailCategory> response) {
                // Any HTTP response closes the dialog, including an error code that leaves the
                // body null.
                alertDialog.dismiss();
                ResultRetailCategory resultRetailCategory = response.body();

                // Status 1 takes the error branch; any other status with a Category counts as
                // saved. A null body or no Category only closes the dialog and leaves the screen
                // open.
                if(resultRetailCategory != null && resultRetailCategory.Status != 1 && resultRetailCategory.Category != null) {
                    DtbCategory dtbCategoryNew = (resultRetailCategory.Category);
                    TorlaZoUtil.showLog("name : "+dtbCategoryNew.getCategoryName()+"\n" +
                            "code : "+dtbCategoryNew.getCategoryCode()+"\n" +
                            "desc : "+dtbCategoryNew.getDescription()+"\n" +
                            "localID : "+dtbCategoryNew.getLocalID()+"\n" +
                            "catID : "+dtbCategoryNew.getCategoryID());

                    TorlaZoUtil.showLog("localID : "+dtbCategory.getLocalID());
                    dtbCategoryNew.setStatus_progress(1);
                    // The server's copy replaces the local category row, marked with
                    // status_progress 1.
                    UtilDatas.insertOrReplaceDtbSingleRetailCategory(getApplicationContext(), dtbCategoryNew);

                    List<DtbCategorySpec> categorySpecs = dtbCategoryNew.CategorySpecification;

                    // Stored spec values found by the category's local ID are deleted. Each
                    // returned spec is then linked to that local ID and saved.
                    UtilDatas.deleteDtbCategorySpecValues(getDaoSession(), UtilDatas.getSpecificCategorySpecValueByID(getDaoSession(), dtbCategoryNew.getLocalID()));


                    if(categorySpecs!=null&&categorySpecs.size()>0){
                        for(DtbCategorySpec dtbCategorySpec:categorySpecs){
                            dtbCategorySpec.setStatus_progress(1);
                            dtbCategorySpec.setLocalIDCategoryID(dtbCategoryNew.getLocalID());
                            UtilDatas.insertOrReplaceDtbSingleCategorySpec(getApplicationContext(),dtbCategorySpec);
                        }
                    }

                    // A save returns RESULT_OK with no data, while deletes add a "deleted" extra,
                    // so the caller can tell them apart.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // The server error dialog appears only when Errors is present; otherwise the
                    // screen stays open without a message.
                    if(resultRetailCategory != null && resultRetailCategory.Errors != null) {
                        TorlaZoUtil.showErrorServerDialog(CategoryCreateActivity.this, resultRetailCategory);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultRetailCategory> call, Throwable t) {
                // Every call failure is reported as a missing connection, and the dialog's Ok
                // button only closes it.
                alertDialog.dismiss();
                AlertDialog.Builder alert = new AlertDialog.Builder(CategoryCreateActivity.this);
                alert.setTitle("Alert");
                alert.setMessage("Internet connection is required to process your request.");
                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                alert.show();
            }
        });

    }

    /**
     * When online, posts the delete: a reply with Status 1 only logs, and any other status deletes
     * the local row and finishes. When offline, it marks the category through
     * onprogressDeleteDtbCategory and finishes.
     */
    private void postDeleteRetailCategory(final DtbCategory dtbCategory){
        ParamRetailCategory paramRetailCategory = new ParamRetailCategory();
        paramRetailCategory.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);

        paramRetailCategory.LocalID = dtbCategory.getLocalID();
        // CategoryID must be non-null here, because intValue is called on it.
        paramRetailCategory.CategoryID = dtbCategory.getCategoryID().intValue();

        if(TorlaZoUtil.isNetworkAvailable(this)) {
            apiInterface.postDeleteCategory(paramRetailCategory).enqueue(new Callback<ResultRetailCategory>() {
                @Override
                public void onResponse(Call<ResultRetailCategory> call, Response<ResultRetailCategory> response) {
                    alertDialog.dismiss();
                    // The body must be non-null, because Status is read from it directly.
                    if (response.body().Status == 1)
                    {
                        Log.i("TEST", "failed deleted");
                    }
                    else
                    {
                        UtilDatas.deleteDtbRetailCategory(getApplicationContext(), dtbCategory);
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("deleted", categoryLocalId);
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<ResultRetailCategory> call, Throwable t) {
                    alertDialog.dismiss();
                }
            });
        }else{
            alertDialog.dismiss();
            UtilDatas.onprogressDeleteDtbCategory(getApplicationContext(),dtbCategory);
            Intent resultIntent = new Intent();
            resultIntent.putExtra("deleted", categoryLocalId);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    /**
     * mode decides what follows once the spec is handled: DELETE goes back to deleteRequest, and
     * any other value goes to sendRequest.
     */
    private void postDeleteRetailCategorySpec(final DtbCategorySpec dtbCategorySpec, final int mode){
        ParamRetailCategorySpec paramRetailCategorySpec = new ParamRetailCategorySpec();
        paramRetailCategorySpec.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);

        // SpecificationID must be non-null, because intValue is called on it.
        paramRetailCategorySpec.SpecificationID = dtbCategorySpec.getSpecificationID().intValue();

        if(TorlaZoUtil.isNetworkAvailable(this)) {
            apiInterface.postDeleteCategorySpec(paramRetailCategorySpec).enqueue(new Callback<ResultDefault>() {
                @Override
                public void onResponse(Call<ResultDefault> call, Response<ResultDefault> response) {
                    TorlaZoUtil.showLog("spec ID : "+dtbCategorySpec.getSpecificationID());
                    // Any HTTP response, whatever its status, deletes the spec locally and drops
                    // it from the pending list.
                    UtilDatas.deleteDtbRetailCategorySpec(getApplicationContext(), dtbCategorySpec);
                    listDeletionSpec.remove(dtbCategorySpec);

                    if(mode == DELETE){
                        deleteRequest();
                    }else{
                        sendRequest();
                    }
                }

                @Override
                public void onFailure(Call<ResultDefault> call, Throwable t) {
                    alertDialog.dismiss();
                }
            });
        }else{
            // When offline, the spec is kept, marked with status_progress 3, and dropped from the
            // pending list.
            dtbCategorySpec.setStatus_progress(3);
            TorlaZoUtil.showLog("spec ID : "+dtbCategorySpec.getSpecificationID());
            UtilDatas.insertOrReplaceDtbSingleCategorySpec(getApplicationContext(), dtbCategorySpec);
            listDeletionSpec.remove(dtbCategorySpec);

            if(mode == DELETE){
                deleteRequest();
            }else{
                sendRequest();
            }
        }
    }

    @Override
    public void onDelete(View itemView, String localSpecID) {
        llSubCategoryContainer.removeView(itemView);
        reloadSubCategoryNumber();

        if(localSpecID != null) {
            DtbCategorySpec deletedSpec = UtilDatas.getOneCategorySpec(getApplicationContext(), localSpecID);
            if (deletedSpec != null) {

                // A negative SpecificationID such as -3 is deleted locally at once; an ID of 7, or
                // a null ID, is queued until the next save.
                if (deletedSpec.getSpecificationID()!=null&&deletedSpec.getSpecificationID() < 0) {
                    UtilDatas.deleteDtbRetailCategorySpec(getApplicationContext(), deletedSpec);
                } else {
                    listDeletionSpec.add(deletedSpec);
                }
            }
        }
    }
}
