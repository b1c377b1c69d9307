/*
 * Uploads petty-cash shifts whose StatusPettyCash is 1 from the default Realm. PettyCashSingleton
 * turns each shift into a request, which gets the current access token and is sent synchronously.
 * On HTTP 200 with Status 0, the local shift is updated with the server's PettyCashHeaderID, and
 * that ID is saved to preferences. SyncPettyCash is then started. A non-200 code, a null body, a
 * nonzero Status or a failure leaves the shift untouched by this service.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.torlazo.hellobillretaillite.api.PettyCashSingleton;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.realm.schema.PettyCashShift;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSavePettyCashShift;
import com.torlazo.hellobillretaillite.rest.params.result.ResultShiftingUpdate;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import io.realm.Realm;

import java.io.IOException;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SyncOpenShift extends IntentService {

    public SyncOpenShift() {
        super("SyncOpenShift");
    }

    private ApiInterface apiInterface;
    private Retrofit retrofit;
    private OkHttpClient httpClient;

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());

        // One Realm instance is used for the query and every update, and try-with-resources closes
        // it even if a step throws.
        try (Realm realm = Realm.getDefaultInstance()) {
            for (PettyCashShift item : realm.where(PettyCashShift.class).equalTo("StatusPettyCash", 1).findAll()) {
                postSavePettyCashShift(realm, item);
            }

            // Runs once, after every shift has been tried, so the refresh sees all updates from
            // this pass.
            RealmUtil.Companion.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postSavePettyCashShift(Realm realm, PettyCashShift item) {
        ParamSavePettyCashShift post = PettyCashSingleton.getInstance().getParamSavePettyCashShift(item);
        post.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        Call<ResultShiftingUpdate> update = apiInterface.postSyncSavePettyCashShift(post);
        ResultShiftingUpdate results;
        try {
            Response<ResultShiftingUpdate> result = update.execute();
            results = result.body();
            // A non-200 code or a null body does nothing and raises no error.
            if (result.code() == 200) {
                if (results != null) {
                    if (results.Status != 0)
                        return;

                    PettyCashSingleton.getInstance().updatePettyCashShift(
                            realm, post.LocalID, results.PettyCashHeaderID
                    );

                    // The header ID is saved before SyncPettyCash starts, so that service can read
                    // it from preferences.
                    SharedPreferencesProvider.getInstance().setPettyCashHeaderTransaction(
                            getApplicationContext(), results.PettyCashHeaderID
                    );
                    // SyncPettyCash is started once per successful shift, so one pass can start it
                    // several times.
                    startService(new Intent(getApplicationContext(), SyncPettyCash.class));
                }
            }
        } catch (IOException ignored) {
            ignored.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
