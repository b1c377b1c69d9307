/*
 * Sends queued email-receipt requests for sales that have already been synced. onHandleIntent
 * walks every SalesEmail in the default Realm and finds the Sales row with the same LocalID. It
 * calls postEmail only when that sale has status_progress 1. postEmail rebuilds the request from
 * the stored JSON and adds the access token and the sale's transaction ID. It deletes the queue
 * entry only on HTTP 200 with Status 0, and every other outcome leaves the entry for a later run.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesEmail;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamEmailRceipt;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import io.realm.Realm;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class SyncEmailReceipt extends IntentService {

    public SyncEmailReceipt() {
        super("SyncEmailReceipt");
    }

    private ApiInterface apiInterface;

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());
        // One Realm instance serves the loop and every delete made by postEmail.
        // Try-with-resources closes it even if a step throws.
        try (Realm realm = Realm.getDefaultInstance()) {
            for (SalesEmail item : realm.where(SalesEmail.class).findAll()) {
                Sales sale = realm.where(Sales.class).equalTo("LocalID", item.getSalesLocalID()).findFirst();
                if (sale != null && sale.getStatus_progress() == 1) {
                    postEmail(realm, sale, item);
                }
            }

            // Runs after the loop, so the refresh sees the queue entries deleted during this pass.
            RealmUtil.Companion.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postEmail(Realm realm, Sales newData, SalesEmail item) {
        try {
            ParamEmailRceipt postData = new Gson().fromJson(item.getJsonEmailParam(), ParamEmailRceipt.class);
            // The token always comes from current preferences, replacing whatever the stored JSON
            // held.
            postData.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
            // Long.parseLong throws NumberFormatException if the sale has no numeric transaction ID.
            // The RuntimeException catch below swallows it, as it does Gson parse errors, so the
            // entry stays queued and the rest of the queue is still sent.
            postData.SalesTransactionID = Long.parseLong(newData.getSalesTransactionID());
            Call<ResultDefault> update = apiInterface.postSendEmailReceipt(postData);
            ResultDefault result;
            Response<ResultDefault> response = update.execute();
            result = response.body();
            // A non-200 code, a null body or a nonzero Status all return without deleting, so the
            // entry stays queued.
            if (response.code() == 200) {
                if (result == null)
                    return;
                else if (result.Status != 0)
                    return;

                SalesSingleton.getInstance().deleteEmailReceipt(realm, item);
            }
        } catch (IOException ignored) {
            ignored.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
