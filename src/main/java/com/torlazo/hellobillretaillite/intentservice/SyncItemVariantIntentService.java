/*
 * Sends pending item-variant deletions to the server, with a start and a finish progress broadcast
 * when the request came from the sync screen. onHandleIntent loads candidates with
 * getAllonProgressDeleteItemVariant and passes them to postOfflineItemVariant. That method sends
 * at most the first one, and only if its status_progress is 3. postDeleteItemVariant posts the
 * ItemVariantID with the access token under a 60-second cancel timer and removes the local row
 * only on HTTP 200. Other outcomes raise err_result and may set timeout, which the finish
 * broadcast reports.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItemVariant;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class SyncItemVariantIntentService extends IntentService {

    /**
     * Number of failed delete calls for this service instance, sent in both broadcasts; the start
     * broadcast always sees its value before any call.
     */
    Integer err_result = 0;
    Boolean result = false;
    /**
     * Set on an HTTP 408 reply, or when the call fails after the timer has cancelled it.
     */
    boolean timeout = false;
    Handler handlerNetworkTimer = null;

    public SyncItemVariantIntentService() {
        super("SyncItemVariantIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }

        String req = intent.getStringExtra("request_from");
        // Only the "SYNC_DATA_ACTIVITY" caller is notified; for any other value the sync still
        // runs, but without broadcasts.
        switch (req) {
            case "SYNC_DATA_ACTIVITY":
                Intent SYNC_DATA_ACTIVITY = new Intent("SYNC_DATA_ACTIVITY");
                SYNC_DATA_ACTIVITY.putExtra("postProgress", GlobalConstant.START_SYNC_ITEM_VARIANT);
                SYNC_DATA_ACTIVITY.putExtra("err_result", err_result);
                SYNC_DATA_ACTIVITY.putExtra("detail_progress", "");
                SYNC_DATA_ACTIVITY.putExtra("timeout", timeout);
                sendBroadcast(SYNC_DATA_ACTIVITY);
                break;
        }

        apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());

        // A null result is treated the same as an empty list, and no request is made.
        List<DtbItemVariant> dtbItemVariants = UtilDatas.getAllonProgressDeleteItemVariant(getApplicationContext());
        if (dtbItemVariants != null && dtbItemVariants.size() > 0) {
            TorlaZoUtil.showLog("dosync masuk if4 itemvar");
            postOfflineItemVariant(dtbItemVariants);
        }

        // Reached only after the blocking delete call returns, so the finish broadcast carries the
        // final counters.
        req = intent.getStringExtra("request_from");
        switch (req) {
            case "SYNC_DATA_ACTIVITY":
                Intent SYNC_DATA_ACTIVITY = new Intent("SYNC_DATA_ACTIVITY");
                SYNC_DATA_ACTIVITY.putExtra("postProgress", GlobalConstant.FINISH_SYNC_ITEM_VARIANT);
                SYNC_DATA_ACTIVITY.putExtra("err_result", err_result);
                SYNC_DATA_ACTIVITY.putExtra("timeout", timeout);
                sendBroadcast(SYNC_DATA_ACTIVITY);
                break;
        }
    }

    private ApiInterface apiInterface;

    public void postOfflineItemVariant(List<DtbItemVariant> listData) {
        TorlaZoUtil.showLog("postretailitem");
        if (listData != null) {
            if (listData.size() > 0) {
                TorlaZoUtil.showLog("postretailitem if");
                // Only the first element is examined. If its status_progress is not 3, nothing is
                // sent on this run, even when later elements are pending.
                if (listData.get(0).getStatus_progress() == 3) {
                    TorlaZoUtil.showLog("postretailitem delete");
                    postDeleteItemVariant(listData.get(0));
                }
            }
        }
    }

    private void postDeleteItemVariant(final DtbItemVariant item) {
        ParamRetailItemVariant data = new ParamRetailItemVariant();
        data.Token = SharedPreferencesProvider.getInstance().getAccessToken(
                getApplicationContext());
        data.ItemVariantID = item.getItemVariantID();
        // The response body is never read; only the HTTP status code decides the outcome.
        Call call = apiInterface.postDeleteItemVariant(data);
        // cancel the request if it takes longer than 60 seconds
        handlerNetworkTimer = new Handler(Looper.getMainLooper());
        // After 60000 ms the main looper cancels the call, which makes the blocking execute below
        // throw an IOException.
        handlerNetworkTimer.postDelayed(call::cancel, 60000);
        try {
            Response response = call.execute();
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;

            if (response.code() == 200) {

                // The local row is deleted only after the server confirms with 200, so a failed
                // request leaves it pending for the next run.
                UtilDatas.deleteDtbRetailItemVariant(getApplicationContext(), item);

                Log.i("TESAT", "RETAIL ITEM success");
            } else if (response.code() == 408) {
                timeout = true;
                err_result++;
            } else {
                err_result++;
            }
        } catch (IOException e) {
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;
            // A "Canceled" message means the 60-second timer fired; any other IO failure only
            // counts as an error.
            if (Objects.requireNonNullElse(e.getMessage(), "").contains("Canceled")) {
                timeout = true;
            }

            e.printStackTrace();
            err_result++;
        }
    }
}
