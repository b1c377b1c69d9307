/*
 * Uploads shift links for locally stored sales. On each intent it queries Realm for sales whose
 * statusHeaderShift equals 2 and that have a SalesTransactionID, posts each one's transaction ID
 * and petty cash shift ID with the stored access token, and passes a successful reply to
 * SalesSingleton to update the stored header. Requests run synchronously on the IntentService
 * worker thread, one sale after another, all sharing the single Realm instance opened for the
 * loop.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Intent;

import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSaveSalesHeaderShift;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSaveSalesHeader;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import io.realm.Realm;

import java.io.IOException;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SyncSalesShift extends IntentService {
    private ApiInterface apiInterface;
    private Retrofit retrofit;
    private OkHttpClient httpClient;


    public SyncSalesShift() {
        super("SyncSalesShift");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // The API interface is fetched anew on every intent; postSalesList depends on it being set
        // here before the loop starts.
        apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());

        try {
            // try-with-resources closes the Realm after the loop and the refresh, including when
            // something inside throws.
            try (Realm realm = Realm.getDefaultInstance()){
                for (Sales sales : realm
                        .where(Sales.class)
                        .equalTo("statusHeaderShift", 2)
                        .isNotNull("SalesTransactionID")
                        .findAll()) {
                    postSalesList(realm, sales);
                }

                // Runs after every matching sale has been attempted, whether or not each post
                // succeeded.
                RealmUtil.Companion.refresh();
            }

        }catch (Exception e){
            // Failures opening Realm or running the query are only logged, and the service ends
            // without retrying.
            e.printStackTrace();
        }


    }




    /**
     * Executes the request with call.execute, so it blocks until the server answers. The stored
     * header changes only when the HTTP code is 200, the body parses and its Status is 0; any
     * other reply leaves the sale as it was.
     */
    private void postSalesList(Realm realm, Sales data) {
        ParamSaveSalesHeaderShift dataPost = new ParamSaveSalesHeaderShift();
        dataPost.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());

        dataPost.SalesTransactionID = data.getSalesTransactionID();
        dataPost.PettyCashHeaderID = data.getPettyCashShiftID();
        Call<ResultSaveSalesHeader> call = apiInterface.postSaveSalesHeaderShift(dataPost);
        try {
            Response<ResultSaveSalesHeader> response = call.execute();
            ResultSaveSalesHeader result = response.body();

            //If Received Data Is Not Null //
            if (response.code() == 200   && result != null ) {

                if (result.Status == 0){

                    SalesSingleton.getInstance().updateSalesHeader(realm,result);
                }
            }

        }catch (IOException e){
            // Network and runtime errors are logged and swallowed here, so one failing sale does
            // not stop the loop over the others.
            e.printStackTrace();

        }catch (RuntimeException e1){
            e1.printStackTrace();
        }


    }



}
