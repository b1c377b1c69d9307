/*
 * Uploads offline category changes to the server and reports progress to the sync screen.
 * onHandleIntent loads the offline categories and passes them to postOfflineRetailCategory, which
 * sends only the first entry. Status_progress 2 goes to the save endpoint, 3 to the delete
 * endpoint, and any other value sends nothing. Each request blocks the worker thread, and a
 * 60-second timer on the main looper cancels it if it runs too long. err_result and timeout build
 * up over the run and are reported in the finish broadcast, after which empty categories are
 * purged.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCategory;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailCategory;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class SyncCategoryIntentService extends IntentService {

    public SyncCategoryIntentService() {
        super("SyncCategoryIntentService");
    }

    private ApiInterface apiInterface;
    /**
     * Shared by both post methods and read by the finish broadcast. err_result counts failed
     * requests. timeout is set by an HTTP 408 or by a canceled call.
     */
    Integer err_result = 0;
    Boolean result = false;
    boolean timeout = false;
    /**
     * Holds the cancel timer for the request in flight. It is reset to null once the call returns
     * or throws an IOException.
     */
    Handler handlerNetworkTimer = null;

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String request_from = intent.getStringExtra("request_from");

        switch (request_from) {
            case "SYNC_DATA_ACTIVITY":
                sendBroadcast(new Intent("SYNC_DATA_ACTIVITY").putExtra("postProgress", GlobalConstant.START_SYNC_CATEGORY).putExtra("err_result", err_result).putExtra("detail_progress", "").putExtra("timeout", timeout));
                break;
        }

        this.apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());

        // When the list is null or empty, no request is made and the finish broadcast follows the
        // start broadcast with both counters unchanged.
        List<DtbCategory> dtbRetailCategories = UtilDatas.getAllRetailCategoryOffline(getApplicationContext());

        if (dtbRetailCategories != null && dtbRetailCategories.size() > 0) {
            TorlaZoUtil.showLog("dosync masuk if2 cat");
            postOfflineRetailCategory(dtbRetailCategories);
        }

        switch (request_from){
            case "SYNC_DATA_ACTIVITY":
                sendBroadcast(new Intent("SYNC_DATA_ACTIVITY").putExtra("postProgress", GlobalConstant.FINISH_SYNC_CATEGORY).putExtra("err_result",err_result).putExtra("timeout",timeout));
                break;
        }

        // Cleanup runs after the finish broadcast, so the screen is notified before the deletion.
        UtilDatas.deleteEmptyDtbRetailCategory(getApplicationContext());
    }

    /**
     * Only index 0 is posted, so one run uploads at most one category change.
     */
    public void postOfflineRetailCategory(List<DtbCategory> dtbRetailCategories) {
        if (dtbRetailCategories != null && dtbRetailCategories.size() > 0) {
            // status 2: save, status 3: delete
            switch (dtbRetailCategories.get(0).getStatus_progress()) {
                case 2:
                    postSaveRetailCategory(dtbRetailCategories.get(0));
                    break;
                case 3:
                    postDeleteRetailCategory(dtbRetailCategories.get(0));
                    break;
            }
        }
    }

    private void postSaveRetailCategory(DtbCategory dtbCategory) {
        ParamRetailCategory paramRetailCategory = new ParamRetailCategory();
        paramRetailCategory.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        paramRetailCategory.CategoryName = dtbCategory.getCategoryName();
        paramRetailCategory.Description = dtbCategory.getDescription();
        paramRetailCategory.CategoryCode = dtbCategory.getCategoryCode();
        // A category with a non-negative server CategoryID is sent by CategoryID, with LocalID
        // null. Otherwise it is sent by LocalID, with CategoryID null. Example: CategoryID 15
        // sends LocalID null and CategoryID 15, while null or -1 sends the LocalID and CategoryID
        // null. LocalIDCategoryID always carries the local ID.
        paramRetailCategory.LocalID = dtbCategory.getCategoryID() != null && dtbCategory.getCategoryID() >= 0 ? null : dtbCategory.getLocalID();
        paramRetailCategory.CategoryID = dtbCategory.getCategoryID() != null && dtbCategory.getCategoryID() >= 0 ? dtbCategory.getCategoryID().intValue() : null;
        paramRetailCategory.LocalIDCategoryID = dtbCategory.getLocalID();

        // Specs are found through the category's local ID. Those with a positive SpecificationID
        // are sent with LocalID null, matching how the category itself is identified above.
        List<DtbCategorySpec> dtbCategorySpecifications = UtilDatas.getAllCategorySpecByLocalIDCategoryID(getApplicationContext(), dtbCategory.getLocalID());
        for (DtbCategorySpec categorySpec : dtbCategorySpecifications) {
            if (categorySpec.getSpecificationID() != null && categorySpec.getSpecificationID() > 0) {
                categorySpec.setLocalID(null);
            }
        }
        paramRetailCategory.CategorySpecifications = dtbCategorySpecifications;

        Call<ResultRetailCategory> call = this.apiInterface.postSaveRetailCategory(paramRetailCategory);
        // If the call runs past 60 s, the timer cancels it. execute() then throws an IOException,
        // and the catch block checks its message for "Canceled".
        handlerNetworkTimer = new Handler(Looper.getMainLooper());
        handlerNetworkTimer.postDelayed(call::cancel,60000L);
        try {
            Response<ResultRetailCategory> execute = call.execute();
            // Removing the pending cancel keeps it from firing after this call has returned.
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;

            if (execute.code() == 200) {
                ResultRetailCategory resultRetailCategory = execute.body();
                // A null body, Status 1 or no Category counts as an error, and the local row is left
                // as it is.
                if (resultRetailCategory == null ||resultRetailCategory.Status == 1 || resultRetailCategory.Category == null) {
                    err_result++;
                }
                else {
                    // The server's copy is stored marked status 1. Each returned spec is first
                    // tied to that category's local and server IDs, and then specs and category
                    // are written.
                    DtbCategory category = resultRetailCategory.Category;
                    category.setStatus_progress(1);

                    for (DtbCategorySpec categorySpec : category.CategorySpecification) {
                        // CategorySpecificationID is filled from the spec's SpecificationID.
                        categorySpec.CategorySpecificationID = categorySpec.getSpecificationID();
                        categorySpec.setLocalIDCategoryID(category.getLocalID());
                        categorySpec.setCategoryID(category.getCategoryID());
                        categorySpec.setStatus_progress(1);

                    }
                    UtilDatas.insertOrReplaceDtbCategorySpec(getApplicationContext(), category.CategorySpecification);
                    UtilDatas.insertOrReplaceDtbSingleRetailCategory(getApplicationContext(), category);
                    Log.i("TESAT", " Category  success");
                }
            }
            else if (execute.code() == 408) {
                    // A 408 counts both as a timeout and as one error.
                    timeout=true;
                    err_result++;
            }
            else {
                err_result++;
            }
        } catch (IOException e) {
            // A canceled call also lands here, so timeout is set in that case. Every IOException
            // adds one to err_result.
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;
            String error = String.valueOf(Objects.requireNonNullElse(e.getMessage(),""));
            if(error.contains("Canceled"))
            {
                timeout = true;
            }
            e.printStackTrace();
            err_result++;
        }
    }

    /**
     * getCategoryID() is unboxed below, so a category queued for deletion must already have a
     * server ID.
     */
    private void postDeleteRetailCategory(DtbCategory dtbCategory) {

        ParamRetailCategory paramRetailCategory = new ParamRetailCategory();
        paramRetailCategory.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        paramRetailCategory.LocalID = dtbCategory.getLocalID();
        paramRetailCategory.CategoryID = dtbCategory.getCategoryID().intValue();

        Call<ResultRetailCategory> call = this.apiInterface.postDeleteCategory(paramRetailCategory);

        handlerNetworkTimer = new Handler(Looper.getMainLooper());
        handlerNetworkTimer.postDelayed(call::cancel,60000L);

        try {
            Response<ResultRetailCategory> execute = call.execute();
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer=null;
            if (execute.code() == 200) {
                ResultRetailCategory resultDefault = execute.body();
                if (resultDefault != null && resultDefault.Status == 0) {
                    Log.i("TEST","success deleted");
                }
                else{
                    Log.i("TEST","error deleted");
                }
                Log.i("TESAT", "Delete Category  success");
                // On any 200 the local row is deleted, whatever Status reported. Other codes keep
                // the row for a later run.
                UtilDatas.deleteDtbRetailCategory(getApplicationContext(), dtbCategory);
            } else if (execute.code() == 408) {
                    timeout = true;
                    err_result++;
            } else {
                err_result++;
            }
        } catch (IOException e) {
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer=null;
            String error = String.valueOf(Objects.requireNonNullElse(e.getMessage(),""));
            if(error.contains("Canceled"))
            {
                timeout = true;
            }
            e.printStackTrace();
        }
    }

}
