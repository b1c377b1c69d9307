/*
 * Pushes pending account-receivable installments to the server on the service's worker thread.
 * When started with request_from SYNC_DATA_ACTIVITY, it sends a start broadcast and a finish
 * broadcast on the SYNC_DATA_ACTIVITY action around that work. AccountReceivableNetworkSingleton
 * does the upload with a Realm instance opened here, the stored access token and the default API
 * interface. Its timeout flag and error count are then copied into this service's fields so the
 * finish broadcast can report them.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Intent;

import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.refactored.data.AccountReceivableNetworkSingleton;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import io.realm.Realm;

public class SyncAccountReceivablesIntentService extends IntentService {

    public SyncAccountReceivablesIntentService() {
        super("SyncAccountReceivablesIntentService");
    }

    private ApiInterface apiInterface;
    /**
     * These defaults go out in the start broadcast. The finish broadcast carries the singleton's
     * values, or these defaults if the try block threw before copying them.
     */
    boolean timeout = false;
    Integer err_result = 0;

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String request_from = intent.getStringExtra("request_from");

        switch (request_from) {
            case "SYNC_DATA_ACTIVITY":
                sendBroadcast(new Intent("SYNC_DATA_ACTIVITY").putExtra("postProgress", GlobalConstant.START_SYNC_ACCOUNT_RECEIVABLE).putExtra("err_result",err_result).putExtra("detail_progress","").putExtra("timeout",timeout));
                break;
        }

        // try-with-resources closes the Realm after the upload, and also when the upload throws.
        try (Realm realm = Realm.getDefaultInstance()) {
            apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());
            String token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
            AccountReceivableNetworkSingleton.INSTANCE.postPendingInstallment(token, apiInterface, realm);

            timeout = AccountReceivableNetworkSingleton.INSTANCE.getTimeout();
            err_result = AccountReceivableNetworkSingleton.INSTANCE.getErr_result();
            // The refresh runs only when the upload and the copying of results did not throw.
            RealmUtil.Companion.refresh();

        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (request_from){
            case "SYNC_DATA_ACTIVITY":
                sendBroadcast(new Intent("SYNC_DATA_ACTIVITY").putExtra("postProgress", GlobalConstant.FINISH_SYNC_ACCOUNT_RECEIVABLE).putExtra("err_result",err_result).putExtra("timeout",timeout));
                break;
        }
    }
}
