/*
 * Sends this device's identifier to the server in a single fire-and-forget request. sendGcmId
 * fills the request with the stored device identifier and a registration ID field, then enqueues
 * it. Both callbacks are empty, so neither success nor failure changes any state or gets reported.
 */
package com.torlazo.hellobillretaillite.rest.params.offlineservice;

import android.content.Context;

import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGcm;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailGcmService {
    private Context context;
    private boolean onProgress;
    private ApiInterface apiInterface;
    private int error = 0;

    public RetailGcmService(Context context, ApiInterface apiInterface) {
        this.context = context;
        this.apiInterface = apiInterface;
    }

    public void sendGcmId() {
        ParamGcm params = new ParamGcm();
        params.RegistrationID = "";

        // The device ID is read from the shared preferences provider for this context.
        params.DeviceID = SharedPreferencesProvider.getInstance().getIdentifier(context);
        apiInterface.postGcmId(params).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
