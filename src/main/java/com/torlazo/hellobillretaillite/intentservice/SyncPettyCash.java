/*
 * Sends each petty-cash transaction whose statusProgress is 2 to the server, one request per
 * transaction. The advanced petty cash setting chooses both the payload builder and the endpoint.
 * In advanced mode, nothing is sent until a petty cash header transaction is stored in shared
 * preferences. PettyCashSingleton builds each request and applies each accepted reply, using the
 * same Realm opened in onHandleIntent. A transaction whose request fails is only logged, so the
 * next run can pick it up again.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.torlazo.hellobillretaillite.api.PettyCashSingleton;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSaveTransaction;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSaveTransaction;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SyncPettyCash extends IntentService {

    private ApiInterface apiInterface;
    private OkHttpClient httpClient;
    private Retrofit retrofit;

    public SyncPettyCash() {
        super("SyncPettyCash");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Set before the loops because both post methods read this field.
        apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());
        // The Realm stays open for all uploads and updates, and it is passed down so that
        // updateTransaction writes through this thread's instance.
        try (Realm realm = Realm.getDefaultInstance()) {
            Log.d("SERVICES", "TRANSAKSI");
            boolean advancedPettyCash = SettingPreferenceProvider.getInstance().getAdvancedPettyCash(getApplicationContext());
            if (advancedPettyCash) {
                // An empty stored header string skips advanced sync completely, while plain mode
                // has no such condition.
                if (!SharedPreferencesProvider.getInstance().getPettyCashHeaderTransaction(getApplicationContext()).equalsIgnoreCase("")) {
                    RealmResults<PettyCashTransaction> pettyCashTransactions = realm.where(PettyCashTransaction.class).equalTo("statusProgress", 2).findAll();
                    Log.d("all List", "TOTAL DATA : " + pettyCashTransactions.size());
                    for (PettyCashTransaction pettyCashTransaction : pettyCashTransactions) {
                        // The transactions are posted one at a time, and each call blocks until
                        // its reply arrives.
                        postCashTransactionAdvance(realm, pettyCashTransaction);
                    }
                }
            } else {
                RealmResults<PettyCashTransaction> pettyCashTransactions = realm.where(PettyCashTransaction.class).equalTo("statusProgress", 2).findAll();

                for (PettyCashTransaction pettyCashTransaction : pettyCashTransactions) {
                    postCashTransaction(realm, pettyCashTransaction);
                }
            }

            RealmUtil.Companion.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the plain-mode request for one transaction and runs it synchronously. The reply is
     * applied only when the HTTP code is 200, the body and its CashTransaction are non-null, and
     * Status is 0. For example, Status 1 or Status 2 is ignored and the local row is left
     * unchanged.
     */
    private void postCashTransaction(Realm realm, PettyCashTransaction pettyCashTransaction) {
        ParamSaveTransaction param = PettyCashSingleton.getInstance().getParamSaveTransaction(pettyCashTransaction);
        // The access token is read again for every transaction, so a stored token that changes
        // during the run is picked up.
        param.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        Call<ResultSaveTransaction> resultSaveTransactionCall = apiInterface.postSyncSaveTransaction((param));
        try {
            Response<ResultSaveTransaction> response = resultSaveTransactionCall.execute();
            ResultSaveTransaction body = response.body();
            if (response.code() == 200 && body != null) {
                if (body.CashTransaction != null) {
                    if (body.Status != 1) {
                        if (body.Status == 0) {
                            // getApplication() is passed here, not the application context used
                            // elsewhere in this file.
                            PettyCashSingleton.getInstance().updateTransaction(realm, getApplication(), body);
                        }
                    }
                }
            }
        } catch (IOException e) {
            // I/O and runtime errors are caught per transaction, so the loop in onHandleIntent
            // goes on with the rest.
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like postCashTransaction but uses the advanced payload builder and the advanced
     * endpoint. The reply is checked and applied in the same way.
     */
    private void postCashTransactionAdvance(Realm realm, PettyCashTransaction pettyCashTransaction) {
        ParamSaveTransaction param = PettyCashSingleton.getInstance().getParamSaveTransactionAdvance(pettyCashTransaction);
        param.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        Call<ResultSaveTransaction> resultSaveTransactionCall = apiInterface.postSyncSaveTransactionAdvance((param));
        try {
            Response<ResultSaveTransaction> response = resultSaveTransactionCall.execute();
            ResultSaveTransaction body = response.body();
            if (response.code() == 200 && body != null) {
                if (body.CashTransaction != null) {
                    if (body.Status != 1) {
                        if (body.Status == 0) {
                            PettyCashSingleton.getInstance().updateTransaction(realm, getApplication(), body);
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
