/*
 * Sends pending category changes to the server, one record per call. postOfflineCategory takes the
 * first offline category and, by its status, either saves it with its specifications (2) or
 * deletes it (3). A save answered with a category stores the server copy and its specifications
 * with status 1. A 200 answer without one is resent until a limit is reached, after which the
 * record is marked 4. A delete answered with 200 removes the category and its specifications
 * locally. The onProgress flag is set when a record is picked and cleared, with a callback, when
 * its request ends.
 */
package com.torlazo.hellobillretaillite.rest.params.offlineservice;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.callback.CallbackOfflineProgress;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCategory;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailCategory;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailICategoryService {
    private Context context;
    private boolean onProgress;
    private ApiInterface apiInterface;
    private CallbackOfflineProgress callbackOfflineProgress;
    /**
     * Counts bad 200 answers for the category being saved. It is reset only when a status-2 record
     * is picked, so deletes never touch it.
     */
    private int error = 0;

    public RetailICategoryService(Context context, ApiInterface apiInterface, CallbackOfflineProgress callbackOfflineProgress) {
        this.context = context;
        this.apiInterface = apiInterface;
        this.callbackOfflineProgress = callbackOfflineProgress;
    }

    public void postOfflineCategory() {
        onProgress = false;
        List<DtbCategory> offline = UtilDatas.getAllRetailCategoryOffline(context.getApplicationContext());
        if (offline != null && offline.size() > 0) {
            onProgress = true;
            switch (offline.get(0).getStatus_progress()) {
                case 2:
                    error = 0;
                    postSaveRetailCategory(offline.get(0));
                    return;
                case 3:
                    postDeleteRetailCategory(offline.get(0));
                    return;
            }
        }
    }

    private void postSaveRetailCategory(final DtbCategory dtbCategory) {
        String prefsession = SharedPreferencesProvider.getInstance().getPref_session(context);
        // Nothing is sent unless the session preference equals "0" ignoring case; otherwise the
        // step ends at once with onProgress false.
        if (prefsession.equalsIgnoreCase("0")) {
            // While error is 0 to 3, a request goes out. After four bad answers error is 4, so the
            // record is stored with status 4 and the step ends.
            if (this.error > 3) {

                dtbCategory.setStatus_progress(4);
                UtilDatas.insertOrReplaceDtbSingleRetailCategory(context.getApplicationContext(), dtbCategory);
                onProgress = false;
                callbackOfflineProgress.onProgress(onProgress);

            } else {
                ParamRetailCategory params = new ParamRetailCategory();
                params.CategoryName = dtbCategory.getCategoryName();
                params.Description = dtbCategory.getDescription();
                params.CategoryCode = dtbCategory.getCategoryCode();
                // Exactly one of LocalID and CategoryID is filled. A CategoryID of null or -1
                // sends the LocalID and a null ID; a CategoryID of 12 sends 12 and a null LocalID.
                // A CategoryID of 0 is not negative, so it is sent as an ID.
                params.LocalID = dtbCategory.getCategoryID() == null || dtbCategory.getCategoryID() < 0 ? dtbCategory.getLocalID() : null;
                params.CategoryID = dtbCategory.getCategoryID() == null || dtbCategory.getCategoryID() < 0 ? null : dtbCategory.getCategoryID().intValue();
                // LocalIDCategoryID carries the local key whichever of the two fields above was
                // chosen.
                params.LocalIDCategoryID = dtbCategory.getLocalID();
                List<DtbCategorySpec> categCategorySpecList = UtilDatas.getAllCategorySpecByLocalIDCategoryID(context.getApplicationContext(), dtbCategory.getLocalID());
                // Specs with a positive SpecificationID lose their LocalID before sending, so they
                // go out with the server ID alone; the rest keep their LocalID.
                for (DtbCategorySpec cs : categCategorySpecList) {
                    if (cs.getSpecificationID() != null && cs.getSpecificationID() > 0) {
                        cs.setLocalID(null);
                    }
                }
                params.CategorySpecifications = categCategorySpecList;
                TorlaZoUtil.showLog("PARAMS_SEND postSaveRetailCategory " + new Gson().toJson(params));
                // the token is set after logging so it stays out of the log
                params.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
                apiInterface.postSaveRetailCategory(params).enqueue(new Callback<ResultRetailCategory>() {
                    @Override
                    public void onResponse(Call<ResultRetailCategory> call, Response<ResultRetailCategory> response) {
                        // Other status codes end the step with the category unchanged, still at
                        // status 2.
                        if (response.code() == 200) {
                            ResultRetailCategory result = response.body();
                            // This reads as null, or no Category. Either case
                            // counts as an error and is sent again immediately.
                            if (result == null || result.Category == null) {
                                error++;
                                postSaveRetailCategory(dtbCategory);
                                return;
                            } else {
                                // This local variable shadows the parameter: from here on,
                                // dtbCategory is the server's returned category, not the record
                                // that was sent.
                                DtbCategory dtbCategory = result.Category;
                                dtbCategory.setStatus_progress(1);

                                // Each returned spec gets CategorySpecificationID copied from
                                // SpecificationID, is linked to the returned category's LocalID
                                // and CategoryID, and is marked 1. The specs are stored before the
                                // category.
                                for (DtbCategorySpec dtbCategorySpec : dtbCategory.CategorySpecification) {
                                    dtbCategorySpec.CategorySpecificationID = dtbCategorySpec.getSpecificationID();
                                    dtbCategorySpec.setLocalIDCategoryID(dtbCategory.getLocalID());
                                    dtbCategorySpec.setCategoryID(dtbCategory.getCategoryID());
                                    dtbCategorySpec.setStatus_progress(1);
                                }

                                UtilDatas.insertOrReplaceDtbCategorySpec(context.getApplicationContext(), dtbCategory.CategorySpecification);
                                UtilDatas.insertOrReplaceDtbSingleRetailCategory(context.getApplicationContext(), dtbCategory);
                                Log.i("TESAT", "Insert/update Category  success");
                            }

                        }
                        // Reached after a success or a non-200 status; resends return early, so
                        // the flag stays true while they run.
                        onProgress = false;
                        callbackOfflineProgress.onProgress(onProgress);
                    }

                    @Override
                    public void onFailure(Call<ResultRetailCategory> call, Throwable t) {
                        onProgress = false;
                        callbackOfflineProgress.onProgress(onProgress);
                    }
                });
            }
        } else {
            onProgress = false;
            callbackOfflineProgress.onProgress(onProgress);
        }
    }


    /**
     * Asks for deletion by LocalID and CategoryID together, with no session check and no retry
     * count.
     */
    private void postDeleteRetailCategory(final DtbCategory dtbCategory) {
        final ParamRetailCategory params = new ParamRetailCategory();
        // A null CategoryID is sent as null, alongside the LocalID.
        params.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        params.LocalID = dtbCategory.getLocalID();
        params.CategoryID = dtbCategory.getCategoryID() == null ? null : dtbCategory.getCategoryID().intValue();
        apiInterface.postDeleteCategory(params).enqueue(new Callback<ResultRetailCategory>() {
            @Override
            public void onResponse(Call<ResultRetailCategory> call, Response<ResultRetailCategory> response) {
                // Only a 200 deletes locally: the specs are looked up by the category's LocalID,
                // then the category and each spec are removed. Any other code, or a failure, keeps
                // the record at status 3.
                if (response.code() == 200) {
                    Log.i("TESAT", "Delete Category success");
                    List<DtbCategorySpec> categCategorySpecList = UtilDatas.getAllCategorySpecByLocalIDCategoryID(context.getApplicationContext(), dtbCategory.getLocalID());
                    UtilDatas.deleteDtbRetailCategory(context.getApplicationContext(), dtbCategory);
                    if (categCategorySpecList != null && categCategorySpecList.size() > 0) {
                        for (DtbCategorySpec cs : categCategorySpecList) {
                            UtilDatas.deleteDtbRetailCategorySpec(context.getApplicationContext(), cs);
                        }
                    }
                }
                onProgress = false;
                callbackOfflineProgress.onProgress(onProgress);
            }

            @Override
            public void onFailure(Call<ResultRetailCategory> call, Throwable t) {
                onProgress = false;
                callbackOfflineProgress.onProgress(onProgress);
            }
        });
    }


    /**
     * True from the moment postOfflineCategory picks a record until that record's request ends.
     */
    public boolean onProgress() {
        return onProgress;
    }
}
