/*
 * Uploads pending clock-in and clock-out records from Realm, one request per record, and marks
 * each accepted record as uploaded. onHandleIntent opens a Realm instance, runs doSync, then
 * refreshes through RealmUtil. Any exception escaping doSync is printed and dropped, and the
 * refresh is then skipped. A record stays pending when the server answers with a non-empty Errors
 * list, which is logged to Crashlytics, or when its call throws or returns a code other than 200.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.torlazo.hellobillretaillite.api.ClockInOutSingleton;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamClockInOut;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class SyncClockInOutIntentService extends IntentService {
    private ApiInterface apiInterface;

    public SyncClockInOutIntentService() {
        super("SyncClockInOutIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        this.apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());
        try (Realm realm = Realm.getDefaultInstance()) {
            doSync(realm);
            RealmUtil.Companion.refresh();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void doSync(Realm realm) {
        // These records are read from the same Realm instance that is later passed to setUploaded.
        RealmResults<ClockInOutPending> clockInOutPendings = ClockInOutSingleton.getInstance().getAllPendingClockInOut(realm);
        TorlaZoUtil.showLog("clockInOutPendings.size = " + clockInOutPendings.size());
        for (ClockInOutPending clockInOutPending : clockInOutPendings) {
            ParamClockInOut paramClockInOut = new ParamClockInOut();
            // The token is read again for every record.
            paramClockInOut.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());

            paramClockInOut.AttendanceType = clockInOutPending.getAttendanceType();
            // Clock is sent as text in yyyy-MM-dd HH:mm:ss. UserID is stored as a string and
            // parsed to int.
            paramClockInOut.Clock = DateHelper.format(clockInOutPending.getClock(), "yyyy-MM-dd HH:mm:ss");
            paramClockInOut.UserID = Integer.parseInt(clockInOutPending.getUserID());

            Call<ResultDefault> call = this.apiInterface.postClockInOut(paramClockInOut);
            try {
                Response<ResultDefault> execute = call.execute();
                if (execute.code() == 200) {
                    ResultDefault result = execute.body();
                    // A null Errors list counts as empty, so only a non-empty list stops
                    // setUploaded.
                    if (Objects.requireNonNullElse(result.Errors, new ArrayList<>()).size() > 0) {
                        FirebaseCrashlytics.getInstance().log("SyncClockInOutIntentService error AttendanceType = " + paramClockInOut.AttendanceType);
                        FirebaseCrashlytics.getInstance().log("SyncClockInOutIntentService error message = " + result.Message);
                        FirebaseCrashlytics.getInstance().log("SyncClockInOutIntentService error userid = " + paramClockInOut.UserID);


                        // Skips setUploaded for this record, which keeps it pending for the next
                        // run.
                        continue;
                    }
                    ClockInOutSingleton.getInstance().setUploaded(clockInOutPending, realm);
                }
            } catch (Exception e) {
                // A failure on one record is printed, and the loop moves on to the next record.
                e.printStackTrace();
            }
        }
    }
}
