/*
 * Sends the deletion of a locally stored item variant key to the server, one key per call.
 * postOfflineVariantKey loads the rows from getAllDtbItemVariantKeyByDelete and sends a delete
 * request only for the first row, and only when its status_progress is 3. When the server answers
 * 200, the matching local row is removed. The onProgress flag becomes true once a non-empty list
 * is found. Both Retrofit callbacks set it back to false and report that to
 * CallbackOfflineProgress.
 */
package com.torlazo.hellobillretaillite.rest.params.offlineservice;

import android.content.Context;

import com.torlazo.hellobillretaillite.callback.CallbackOfflineProgress;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamVariantKey;
import com.torlazo.hellobillretaillite.rest.params.result.ResultVariantKeyDelete;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailVariantKeyService {

    private Context context;
    private int error = 0;
    /**
     * Written here and in the asynchronous Retrofit callbacks; callers read it through
     * onProgress().
     */
    private boolean onProgress;
    private ApiInterface apiInterface;
    private CallbackOfflineProgress callbackOfflineProgress;
    public RetailVariantKeyService(Context context, ApiInterface apiInterface, CallbackOfflineProgress callbackOfflineProgress) {
        this.context = context;
        this.apiInterface = apiInterface;
        this.callbackOfflineProgress = callbackOfflineProgress;
    }

    public void postOfflineVariantKey() {
        // Starting at false means a null or empty list leaves the service reported as idle.
        onProgress = false;
        List<DtbItemVariantKey> dtbVariantKey =  com.torlazo.hellobillretaillite.utils.UtilDatas.getAllDtbItemVariantKeyByDelete(context.getApplicationContext());
        if (dtbVariantKey != null) {
            if (dtbVariantKey.size() > 0) {
                TorlaZoUtil.showLog("dosync masuk retail item");
                // Set before the request goes out, so a caller polling onProgress() sees the sync
                // as busy while it runs.
                onProgress = true;
                // Only the first row is looked at, and rows with any other status_progress are not
                // sent from here.
                if (dtbVariantKey.get(0).getStatus_progress() == 3)
                    postDeleteVariantKey(dtbVariantKey.get(0));
            }
        }
    }

    private void postDeleteVariantKey(final DtbItemVariantKey dtbItemVariantKey) {
        ParamVariantKey param = new ParamVariantKey();
        // The access token is read from shared preferences on every request rather than kept in a
        // field.
        param.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        // The ID is unboxed with intValue; a null ID would throw, and values above
        // Integer.MAX_VALUE would wrap.
        param.ItemVariantKeyID = dtbItemVariantKey.getItemVariantKeyID().intValue();
        // enqueue returns at once, so the method ends before the response arrives.
        apiInterface.postDeleteVariantKey(param).enqueue(new Callback<ResultVariantKeyDelete>() {
            @Override
            public void onResponse(Call<ResultVariantKeyDelete> call, Response<ResultVariantKeyDelete> response) {
                // Only a 200 response removes the local row; any other status code leaves it in
                // place.
                if (response.code() == 200) {
                    TorlaZoUtil.showLog("Variant key deleted");
                    com.torlazo.hellobillretaillite.utils.UtilDatas.deleteDtbItemVariantKey(context.getApplicationContext(), dtbItemVariantKey);
                }
                // Progress is reported as false for every response code, not only for 200.
                onProgress = false;
                callbackOfflineProgress.onProgress(onProgress);
            }

            @Override
            public void onFailure(Call<ResultVariantKeyDelete> call, Throwable t) {
                // On a network failure the local row is kept and progress is reported as false.
                onProgress = false;
                callbackOfflineProgress.onProgress(onProgress);
            }
        });
    }

    public boolean onProgress() {
        return onProgress;
    }
}
