/*
 * Pushes locally saved customers to the server on the IntentService worker thread, with a start
 * and a finish progress broadcast when the request came from the sync screen. onHandleIntent reads
 * the offline customers and passes them to postOfflineRetailCustomer. That method sends at most
 * the first record, and only if its status_progress is 2, through postSaveRetailCustomer. The
 * upload runs synchronously under a 60-second cancel timer. A good reply overwrites the local
 * customer with status_progress 1. HTTP errors, timeouts and IO failures raise err_result and may
 * set timeout, and both values travel in the finish broadcast.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCustomer;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailCustomer;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class SyncCustomerIntentService extends IntentService {

    /**
     * Failure count for this service instance, raised once per failed upload. The start broadcast
     * carries its value before any upload has run.
     */
    Integer err_result = 0;
    Boolean result = false;
    /**
     * Set when the server answers 408, or when the call fails after the 60-second timer has
     * cancelled it.
     */
    Boolean timeout = false;
    /**
     * Main-looper handler that holds the pending cancel; it is non-null only while a request is in
     * flight.
     */
    Handler handlerNetworkTimer = null;

    public SyncCustomerIntentService() {
        super("SyncCustomerIntentService");
    }

    @SuppressLint("WrongThread")
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String req = intent.getStringExtra("request_from");
        // Only the "SYNC_DATA_ACTIVITY" caller gets progress broadcasts; with any other value both
        // switches do nothing and the sync runs silently.
        switch (req) {
            case "SYNC_DATA_ACTIVITY":
                Intent SYNC_DATA_ACTIVITY = new Intent("SYNC_DATA_ACTIVITY");
                SYNC_DATA_ACTIVITY.putExtra("postProgress", GlobalConstant.START_SYNC_CUSTOMER);
                SYNC_DATA_ACTIVITY.putExtra("err_result", err_result);
                SYNC_DATA_ACTIVITY.putExtra("detail_progress", "");
                SYNC_DATA_ACTIVITY.putExtra("timeout", timeout);
                sendBroadcast(SYNC_DATA_ACTIVITY);
                break;
        }

        // Must be set before postSaveRetailCustomer runs, because that method uses the field
        // directly to build its call.
        apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());
        List<DtbCustomer> customers = UtilDatas.getAllCustomerOffline(getApplicationContext());
        if (customers != null && customers.size() > 0) {
            TorlaZoUtil.showLog("dosync masuk if1 customer");
            postOfflineRetailCustomer(customers);
        }

        // The finish broadcast goes out only after the upload returns, since execute blocks this
        // worker thread, so it carries the final err_result and timeout.
        req = intent.getStringExtra("request_from");
        switch (req) {
            case "SYNC_DATA_ACTIVITY":
                Intent SYNC_DATA_ACTIVITY = new Intent("SYNC_DATA_ACTIVITY");
                SYNC_DATA_ACTIVITY.putExtra("postProgress", GlobalConstant.FINISH_SYNC_CUSTOMER);
                SYNC_DATA_ACTIVITY.putExtra("err_result", err_result);
                SYNC_DATA_ACTIVITY.putExtra("timeout", timeout);
                sendBroadcast(SYNC_DATA_ACTIVITY);
                break;
        }
    }

    private ApiInterface apiInterface;

    public void postOfflineRetailCustomer(List<DtbCustomer> data) {
        // Only the head of the list is checked. If the first record has any other status_progress,
        // nothing is sent on this run, and the other records wait for later runs.
        if (data.get(0).getStatus_progress() == 2) {
            postSaveRetailCustomer(data.get(0));
        }
    }

    private void postSaveRetailCustomer(final DtbCustomer data) {
        ParamRetailCustomer item = new ParamRetailCustomer();
        item.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        // A CustomerID of zero or less leaves the request field at its default, so the record goes
        // up without an existing server ID.
        if (data.getCustomerID() > 0) {
            item.CustomerID = data.getCustomerID().intValue();
        }

        item.CustomerName = data.getCustomerName();
        item.BypassUniquePhone = true;

        item.PhoneNumber = data.getPhoneNumber();
        item.LocalID = data.getLocalID();

        item.BypassUniqueEmail = true;

        item.Email = data.getEmail();
        item.Note = data.getNote();
        item.DOB = data.getLastUpdate();
        item.Gender = data.getGender();
        item.IDNumberType = data.getIDNumberType();
        item.IDNumber = data.getIDNumber();
        // Addresses are looked up by the customer's LocalID, so a record that has no server ID yet
        // still sends its addresses.
        item.Addresses = UtilDatas.getAllCustomerAddressByLocalIDCustomerID(getApplicationContext(), data.getLocalID());
        item.ModifierPriceID = data.getModifierPriceID();

        Call<ResultRetailCustomer> upload = apiInterface.postSaveRetailCustomer(item);
        // cancel the request if it takes longer than 60 seconds
        handlerNetworkTimer = new Handler(Looper.getMainLooper());
        // The cancel runs on the main thread after 60000 ms while execute blocks here. Cancelling
        // makes execute throw an IOException, which the catch below handles.
        handlerNetworkTimer.postDelayed(upload::cancel, 60000);
        try {
            Response<ResultRetailCustomer> response = upload.execute();
            // The pending cancel is cleared as soon as a response arrives, so it cannot fire on a
            // finished call.
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;

            if (response.code() == 200) {
                ResultRetailCustomer ret = response.body();
                // A missing body, Status 1 or no Customer ends the attempt quietly and does not
                // increase err_result. The record keeps status_progress 2 and is picked up again on
                // a later run.
                if (ret == null || ret.Status == 1 || ret.Customer == null) {
                    return;
                }

                DtbCustomer dtbCustomer = ret.Customer;
                // The server copy replaces the local row: status_progress 1 marks it as synced,
                // and the original LocalID is kept so local references still match.
                dtbCustomer.setStatus_progress(1);
                dtbCustomer.setLocalID(data.getLocalID());

                UtilDatas.insertOrReplaceDtbAddress(getApplicationContext(), dtbCustomer.Addresses);
                UtilDatas.insertOrReplaceDtbSingleCustomer(getApplicationContext(), dtbCustomer);

                Log.i("TESAT", " Customer  success");
            } else if (response.code() == 408) {
                timeout = true;
                err_result++;
            } else {
                err_result++;
            }
        } catch (IOException ignored) {
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;
            // A message containing "Canceled" is read as the 60-second timer having fired. Other
            // IO failures only raise err_result.
            if (Objects.requireNonNullElse(ignored.getMessage(), "").contains("Canceled")) {
                timeout = true;
            }
            ignored.printStackTrace();
            err_result++;
        }
    }
}
