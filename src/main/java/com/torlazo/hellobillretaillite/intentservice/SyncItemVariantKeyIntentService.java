/*
 * Sends pending item-variant-key deletions to the server, with a start and a finish progress
 * broadcast when the request came from the sync screen. onHandleIntent loads candidates with
 * getAllDtbItemVariantKeyByDelete and passes them to postOfflineVariantKey. That method forwards
 * at most the first one, and only if its status_progress is 3. postDeleteVariantKey posts the key
 * ID with the access token under a 60-second cancel timer and deletes the local row only on HTTP
 * 200. Failures raise err_result and may set timeout, and both values are reported in the finish
 * broadcast.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamVariantKey;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class SyncItemVariantKeyIntentService extends IntentService {

    /**
     * Count of failed delete calls for this instance, reported in both broadcasts.
     */
    Integer err_result = 0;
    Boolean result = false;
    /**
     * Set on an HTTP 408 reply, or when the timer's cancel ends the call with an IOException.
     */
    boolean timeout = false;
    Handler handlerNetworkTimer = null;

    public SyncItemVariantKeyIntentService() {
        super("SyncItemVariantKeyIntentService");
    }

    @SuppressLint("WrongThread")
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }

        String req = intent.getStringExtra("request_from");
        // Broadcasts are sent only when the caller is "SYNC_DATA_ACTIVITY"; any other value runs
        // the sync silently.
        switch (req) {
            case "SYNC_DATA_ACTIVITY":
                Intent SYNC_DATA_ACTIVITY = new Intent("SYNC_DATA_ACTIVITY");
                SYNC_DATA_ACTIVITY.putExtra("postProgress", GlobalConstant.START_SYNC_ITEM_VARIANT_KEY);
                SYNC_DATA_ACTIVITY.putExtra("err_result", err_result);
                SYNC_DATA_ACTIVITY.putExtra("detail_progress", "");
                SYNC_DATA_ACTIVITY.putExtra("timeout", timeout);
                sendBroadcast(SYNC_DATA_ACTIVITY);
                break;
        }

        apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());

        // Null and empty results both skip the upload, and only the broadcasts run.
        List<DtbItemVariantKey> dtbItemVariantKeyList = UtilDatas.getAllDtbItemVariantKeyByDelete(getApplicationContext());
        if (dtbItemVariantKeyList != null && dtbItemVariantKeyList.size() > 0) {
            TorlaZoUtil.showLog("dosync masuk if3 varkeylist");
            postOfflineVariantKey(dtbItemVariantKeyList);
        }

        // The finish broadcast follows the blocking delete, so err_result and timeout already hold
        // this run's outcome.
        req = intent.getStringExtra("request_from");
        switch (req) {
            case "SYNC_DATA_ACTIVITY":
                Intent SYNC_DATA_ACTIVITY = new Intent("SYNC_DATA_ACTIVITY");
                SYNC_DATA_ACTIVITY.putExtra("postProgress", GlobalConstant.FINISH_SYNC_ITEM_VARIANT_KEY);
                SYNC_DATA_ACTIVITY.putExtra("err_result", err_result);
                SYNC_DATA_ACTIVITY.putExtra("timeout", timeout);
                sendBroadcast(SYNC_DATA_ACTIVITY);
                break;
        }
    }

    private ApiInterface apiInterface;


    public void postOfflineVariantKey(List<DtbItemVariantKey> listData) {
        if (listData.size() > 0) {
            TorlaZoUtil.showLog("dosync masuk retail item");
            // Only the head of the list is looked at. A first record with another status_progress
            // means nothing is sent until a later run.
            if (listData.get(0).getStatus_progress() == 3) {
                postDeleteVariantKey(listData.get(0));
            }
        }
    }

    private void postDeleteVariantKey(final DtbItemVariantKey item) {
        ParamVariantKey data = new ParamVariantKey();
        data.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        // The key ID is converted with intValue to fit the request's int field.
        data.ItemVariantKeyID = item.getItemVariantKeyID().intValue();
        Call call = apiInterface.postDeleteVariantKey(data);
        // cancel the request if it takes longer than 60 seconds
        handlerNetworkTimer = new Handler(Looper.getMainLooper());
        // The 60-second cancel runs on the main looper while execute blocks this worker thread.
        handlerNetworkTimer.postDelayed(call::cancel, 60000);
        try {
            Response response = call.execute();
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;

            if (response.code() == 200) {
                TorlaZoUtil.showLog("Variant key deleted");
                // The local key is removed only after the server answers 200; any other result
                // keeps it for the next run.
                UtilDatas.deleteDtbItemVariantKey(getApplicationContext(), item);
            } else if (response.code() == 408) {
                timeout = true;
                err_result++;
            } else {
                err_result++;
            }
        } catch (IOException e) {
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;
            // A message containing "Canceled" is taken as the timer having fired; other IO
            // failures only raise err_result.
            if (Objects.requireNonNullElse(e.getMessage(), "").contains("Canceled")) {
                timeout = true;
            }

            e.printStackTrace();
            err_result++;
        }
    }
}
