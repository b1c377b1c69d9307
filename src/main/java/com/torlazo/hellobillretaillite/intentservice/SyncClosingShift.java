/*
 * Uploads each petty-cash shift whose StatusPettyCash is 3 to the close-shift endpoint, one
 * blocking call per shift. SyncAutoClosingShift starts this service after closing a shift locally.
 * PettyCashSingleton builds each request from the shift, and this service adds the cash sales
 * total for that shift and the current token. Only a 200 response with Status 0 marks the shift
 * closed locally by its LocalID. Other results make no update here, so the shift is queried again
 * on the next run.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Intent;

import com.torlazo.hellobillretaillite.api.PettyCashSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.realm.schema.PettyCashShift;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamClosePettyCashShift;
import com.torlazo.hellobillretaillite.rest.params.result.ResultShiftingUpdate;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SyncClosingShift extends IntentService {
    private ApiInterface apiInterface;
    private OkHttpClient httpClient;
    private Retrofit retrofit;

    public SyncClosingShift() {
        super("SyncClosingShift");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        this.apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());
        try(Realm realm = Realm.getDefaultInstance()){
            // Only shifts with status 3 are selected for upload.
            RealmResults<PettyCashShift> realmResults = realm.where(PettyCashShift.class).equalTo("StatusPettyCash", Integer.valueOf(3)).findAll();
            for(PettyCashShift pettyCashShift : realmResults) {
                postClosePettyCashShift(realm,pettyCashShift);

            }
            RealmUtil.Companion.refresh();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

    }

    private void postClosePettyCashShift(Realm realm, PettyCashShift pettyCashShift) {
        ParamClosePettyCashShift paramClosePettyCashShift = PettyCashSingleton.getInstance().getParamClosePettyCashShift(pettyCashShift);

        // hitung total cash
        paramClosePettyCashShift.SalesCash = SalesSingleton.getInstance().getCashTotalPerPettyCashShift(realm,pettyCashShift.getPettyCashShiftID());
        paramClosePettyCashShift.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        Call<ResultShiftingUpdate> call = this.apiInterface.postSyncClosePettyCashShift(paramClosePettyCashShift);
        try {
            Response<ResultShiftingUpdate> execute = call.execute();
            // Retrofit leaves body() null for unsuccessful responses, so the null check guards the
            // Status read.
            ResultShiftingUpdate result = execute.body();
            if (execute.code() == 200 && result != null) {
                if(result.Status == 0) {
                    PettyCashSingleton.getInstance().updatePettyCashShiftClose(realm, paramClosePettyCashShift.LocalID);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        catch (RuntimeException e){
            e.printStackTrace();
        }
    }

}
