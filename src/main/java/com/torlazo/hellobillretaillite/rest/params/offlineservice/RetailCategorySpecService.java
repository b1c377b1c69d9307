/*
 * Pushes pending category-specification deletions to the server, one record per call.
 * postOfflineCategorySpec reads the locally stored offline specs and takes the first. If that
 * spec's status is 3, it sends a delete request, and on HTTP 200 the local row is removed. The
 * shared onProgress flag turns true when a record is picked. Every ending of the request (success,
 * another status code or a failure) clears the flag and reports false through the callback.
 */
package com.torlazo.hellobillretaillite.rest.params.offlineservice;

import android.content.Context;
import android.util.Log;

import com.torlazo.hellobillretaillite.callback.CallbackOfflineProgress;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCategorySpec;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailCategorySpecService {
    private Context context;
    private boolean onProgress;
    private ApiInterface apiInterface;
    private CallbackOfflineProgress callbackOfflineProgress;

    public RetailCategorySpecService(Context context, ApiInterface apiInterface, CallbackOfflineProgress callbackOfflineProgress) {
        this.context = context;
        this.apiInterface = apiInterface;
        this.callbackOfflineProgress = callbackOfflineProgress;
    }

    public void postOfflineCategorySpec() {
        onProgress = false;
        // Only the first entry is handled on each call; the rest are left for later calls.
        List<DtbCategorySpec> offline = UtilDatas.getAllRetailCategorySpecOfflineOnDelete(context.getApplicationContext());
        if (offline != null && offline.size() > 0) {
            TorlaZoUtil.showLog("dosync masuk if3 cat spec");

            onProgress = true;
            switch (offline.get(0).getStatus_progress()) {
                case 3:
                    postDeleteRetailCategorySpec(offline.get(0));
                    return;
            }
        }
    }

    private void postDeleteRetailCategorySpec(final DtbCategorySpec dtbCategorySpec) {
        ParamRetailCategorySpec params = new ParamRetailCategorySpec();
        params.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        // intValue() narrows the stored Long ID to the int field of the request.
        params.SpecificationID = dtbCategorySpec.getSpecificationID().intValue();
        apiInterface.postDeleteCategorySpec(params).enqueue(new Callback<ResultDefault>() {
            @Override
            public void onResponse(Call<ResultDefault> call, Response<ResultDefault> response) {
                // Any status other than 200 leaves the local record in place with its status
                // unchanged.
                if (response.code() == 200) {
                    Log.i("TESAT", "Delete Category Spec success");
                    UtilDatas.deleteDtbRetailCategorySpec(context.getApplicationContext(), dtbCategorySpec);
                }
                onProgress = false;
                callbackOfflineProgress.onProgress(onProgress);
            }

            @Override
            public void onFailure(Call<ResultDefault> call, Throwable t) {
                onProgress = false;
                callbackOfflineProgress.onProgress(onProgress);
            }
        });
    }


    /**
     * True while a delete request is in flight.
     */
    public boolean onProgress() {
        return onProgress;
    }
}
