/*
 * Sends pending item-variant deletions to the server, one variant per call. postOfflineItemVariant
 * takes the first entry from the local list of variants waiting for deletion, and only status 3
 * leads to a request. The request carries the variant's server ItemVariantID. A 200 reply removes
 * the local variant row. Every finished request clears onProgress and reports false through
 * callbackOfflineProgress.
 */
package com.torlazo.hellobillretaillite.rest.params.offlineservice;

import android.content.Context;
import android.util.Log;

import com.torlazo.hellobillretaillite.callback.CallbackOfflineProgress;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItemVariant;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailItemVariantService {
    private ApiInterface apiInterface;
    private CallbackOfflineProgress callbackOfflineProgress;
    private Context context;
    private boolean onProgress;

    public RetailItemVariantService(Context context, ApiInterface apiInterface, CallbackOfflineProgress callbackOfflineProgress) {
        this.context = context;
        this.apiInterface = apiInterface;
        this.callbackOfflineProgress = callbackOfflineProgress;
    }

    public void postOfflineItemVariant() {
        // Cleared first so that onProgress() reads false when the list is empty or null.
        onProgress = false;
        List<DtbItemVariant> listItemVariant = UtilDatas.getAllonProgressDeleteItemVariant(context.getApplicationContext());
        if (listItemVariant != null && listItemVariant.size() > 0) {
            TorlaZoUtil.showLog("dosync masuk itemvar");
            onProgress = true;
            // Only status 3 is handled. With any other status the flag stays true and no callback
            // is made.
            switch (listItemVariant.get(0).getStatus_progress()) {
                case 3:
                    TorlaZoUtil.showLog("postretailitem delete");
                    postDeleteItemVariant(listItemVariant.get(0));
                    break;
            }
        }
    }

    private void postDeleteItemVariant(final DtbItemVariant dtbItemVariant) {
        ParamRetailItemVariant param = new ParamRetailItemVariant();
        param.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        // Only the server id is sent, so a variant without one has nothing here to identify it.
        param.ItemVariantID = dtbItemVariant.getItemVariantID();
        apiInterface.postDeleteItemVariant(param).enqueue(new Callback<ResultDefault>() {
            @Override
            public void onResponse(Call<ResultDefault> call, Response<ResultDefault> response) {
                // Any code other than 200 keeps the local row, and it is offered again on the next
                // call.
                if (response.code() == 200) {
                    UtilDatas.deleteDtbRetailItemVariant(context.getApplicationContext(), dtbItemVariant);
                    Log.i("TESAT", "RETAIL ITEM success");
                }
                onProgress = false;
                callbackOfflineProgress.onProgress(onProgress);
            }

            @Override
            public void onFailure(Call<ResultDefault> call, Throwable t) {
                // A network failure leaves the row in place and reports that the work has ended.
                onProgress = false;
                callbackOfflineProgress.onProgress(onProgress);
            }
        });
    }

    public boolean onProgress() {
        return onProgress;
    }
}
