/*
 * Uploads locally saved customers to the server, one record per call. postOfflineCustomer resets
 * the error count, takes the first offline customer and, when its status is 2, passes it to
 * postSaveRetailCustomer. That method builds the request from the record and its stored addresses.
 * A 200 answer carrying a customer replaces the local row with the server copy marked status 1. A
 * 200 answer without one is resent until a limit is reached, after which the record is marked 4.
 * The onProgress flag and the callback report when each attempt finishes.
 */
package com.torlazo.hellobillretaillite.rest.params.offlineservice;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.callback.CallbackOfflineProgress;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCustomer;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailCustomer;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailCustomerService {
    private Context context;
    private boolean onProgress;
    private ApiInterface apiInterface;
    private CallbackOfflineProgress callbackOfflineProgress;
    /**
     * Counts the bad 200 answers for the record being sent; the recursive resends of
     * postSaveRetailCustomer share it.
     */
    private int error = 0;

    public RetailCustomerService(Context context, ApiInterface apiInterface, CallbackOfflineProgress callbackOfflineProgress) {
        this.context = context;
        this.apiInterface = apiInterface;
        this.callbackOfflineProgress = callbackOfflineProgress;
    }

    public void postOfflineCustomer() {
        onProgress = false;
        // Resetting here gives each newly picked record a fresh set of attempts.
        error = 0;
        List<DtbCustomer> offline = UtilDatas.getAllCustomerOffline(context.getApplicationContext());
        if (offline != null && offline.size() > 0) {
            onProgress = true;
            // Only status 2 leads to a request, and only the first record is examined per call.
            switch (offline.get(0).getStatus_progress()) {
                case 2:
                    postSaveRetailCustomer(offline.get(0));
                    break;
            }
        }
    }

    private void postSaveRetailCustomer(final DtbCustomer dtmp) {
        String prefsession = SharedPreferencesProvider.getInstance().getPref_session(context);
        TorlaZoUtil.showLog("prefsession post : " + prefsession);
        // When the session preference is anything other than "0" (compared ignoring case), nothing
        // is sent and the step ends with onProgress false.
        if (prefsession.equalsIgnoreCase("0")) {
            // error counts bad answers for the current record and is reset by postOfflineCustomer.
            // Requests go out while it is 0 to 3. After the fourth bad answer it becomes 4, and the
            // next call marks the record status 4 instead of sending.
            if (this.error > 3) {
                dtmp.setStatus_progress(4);
                // With status 4, the record no longer matches case 2 in postOfflineCustomer if it
                // is listed again.
                UtilDatas.insertOrReplaceDtbSingleCustomer(context.getApplicationContext(), dtmp);
                onProgress = false;
                callbackOfflineProgress.onProgress(onProgress);
            } else {
                ParamRetailCustomer params = new ParamRetailCustomer();
                // Only a positive ID is sent. For example, 57 is sent, while 0 or -1 leave the
                // request field at its default.
                if (dtmp.getCustomerID().intValue() > 0) {
                    params.CustomerID = dtmp.getCustomerID().intValue();
                }
                params.CustomerName = dtmp.getCustomerName();
                params.BypassUniquePhone = true;
                params.PhoneNumber = dtmp.getPhoneNumber();
                params.LocalID = dtmp.getLocalID();
                params.BypassUniqueEmail = true;
                params.Email = dtmp.getEmail();
                params.Note = dtmp.getNote();
                params.DOB = dtmp.getLastUpdate();
                params.Gender = dtmp.getGender();
                params.IDNumberType = dtmp.getIDNumberType();
                params.IDNumber = dtmp.getIDNumber();
                // The addresses sent are the ones stored locally under the customer's LocalID.
                params.Addresses = UtilDatas.getAllCustomerAddressByLocalIDCustomerID(context.getApplicationContext(), dtmp.getLocalID());
                Log.i("ANDY", "params customer sending " + new Gson().toJson(params));
                // the token is set after logging so it stays out of the log
                params.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
                apiInterface.postSaveRetailCustomer(params).enqueue(new Callback<ResultRetailCustomer>() {
                    @Override
                    public void onResponse(Call<ResultRetailCustomer> call, Response<ResultRetailCustomer> response) {
                        // A non-200 status changes nothing locally: the record keeps status 2 and
                        // the step simply ends.
                        if (response.code() == 200) {
                            ResultRetailCustomer result = response.body();
                            // This reads as null, or no Customer. Either case
                            // counts as an error and retries at once, with no delay.
                            if (result == null || result.Customer == null) {
                                error++;
                                // Each resend reuses the same dtmp object, so the request is
                                // rebuilt from scratch for every try.
                                postSaveRetailCustomer(dtmp);
                                return;
                            } else {
                                // The server's customer replaces the local one but keeps the
                                // LocalID that was sent, so the stored row stays linked to the
                                // addresses looked up by it. The addresses in the answer are
                                // stored before the customer.
                                DtbCustomer insert = result.Customer;
                                insert.setStatus_progress(1);
                                insert.setLocalID(dtmp.getLocalID());
                                UtilDatas.insertOrReplaceDtbAddress(context.getApplicationContext(), insert.Addresses);
                                UtilDatas.insertOrReplaceDtbSingleCustomer(context.getApplicationContext(), insert);
                                Log.i("TESAT", " Customer  success");
                            }

                        }
                        // Reached after a success or a non-200 status; the resend path returns
                        // earlier, so the flag stays true while resends run.
                        onProgress = false;
                        callbackOfflineProgress.onProgress(onProgress);

                    }

                    @Override
                    public void onFailure(Call<ResultRetailCustomer> call, Throwable t) {
                        onProgress = false;
                        callbackOfflineProgress.onProgress(onProgress);
                    }
                });
            }
        } else {
            onProgress = false;
            callbackOfflineProgress.onProgress(false);
        }

    }

    /**
     * Sends the same request as postSaveRetailCustomer but with no session check and no retry
     * count. The callback fires before the answer is processed. The returned customer is then
     * stored with status 1 whenever the body is non-null and its Status is not 1.
     */
    private void postSaveRetailCustomers(final DtbCustomer dtmp) {

        ParamRetailCustomer params = new ParamRetailCustomer();
        if (dtmp.getCustomerID().intValue() > 0) {
            params.CustomerID = dtmp.getCustomerID().intValue();
        }
        params.CustomerName = dtmp.getCustomerName();
        params.BypassUniquePhone = true;
        params.PhoneNumber = dtmp.getPhoneNumber();
        params.LocalID = dtmp.getLocalID();
        params.BypassUniqueEmail = true;
        params.Email = dtmp.getEmail();
        params.Note = dtmp.getNote();
        params.DOB = dtmp.getLastUpdate();
        params.Gender = dtmp.getGender();
        params.IDNumberType = dtmp.getIDNumberType();
        params.IDNumber = dtmp.getIDNumber();
        params.Addresses = UtilDatas.getAllCustomerAddressByLocalIDCustomerID(context.getApplicationContext(), dtmp.getLocalID());
        Log.i("ANDY", "params customer sending " + new Gson().toJson(params));
        // the token is set after logging so it stays out of the log
        params.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        apiInterface.postSaveRetailCustomer(params).enqueue(new Callback<ResultRetailCustomer>() {
            @Override
            public void onResponse(Call<ResultRetailCustomer> call, Response<ResultRetailCustomer> response) {
                ResultRetailCustomer result = response.body();
                onProgress = false;
                callbackOfflineProgress.onProgress(onProgress);
                if (result != null) {
                    if (result.Status != 1) {
                        DtbCustomer insert = result.Customer;
                        insert.setStatus_progress(1);
                        insert.setLocalID(dtmp.getLocalID());
                        UtilDatas.insertOrReplaceDtbAddress(context.getApplicationContext(), insert.Addresses);
                        UtilDatas.insertOrReplaceDtbSingleCustomer(context.getApplicationContext(), insert);
                        Log.i("TESAT", " Customer  success");
                    }

                }
            }

            @Override
            public void onFailure(Call<ResultRetailCustomer> call, Throwable t) {
                onProgress = false;
                callbackOfflineProgress.onProgress(onProgress);
            }
        });
    }

    /**
     * Set true when a record is picked, and cleared when its save ends or the record is marked 4.
     */
    public boolean onProgress() {
        return onProgress;
    }
}
