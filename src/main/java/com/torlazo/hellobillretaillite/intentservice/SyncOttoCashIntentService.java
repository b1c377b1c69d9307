/*
 * Uploads OttoCash records that have a Date but no HBOttoCashID, then copies the server's IDs and
 * fields back onto the matching local rows. It runs only when the HBOttoCash setting is on, and it
 * uses one Realm, opened and closed around the whole intent. Local rows are matched to reply items
 * by day, and only rows still without an ID can match. RealmUtil refresh runs after the sync, and
 * is skipped only when an exception escapes to the outer catch.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Intent;

import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.realm.schema.HBOttoCash;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.item.PluginHBOttoCash;
import com.torlazo.hellobillretaillite.rest.params.request.ParamHBOttoCash;
import com.torlazo.hellobillretaillite.rest.params.result.ResultOttoCash;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SyncOttoCashIntentService extends IntentService {

    private ApiInterface apiInterface;

    public SyncOttoCashIntentService() {
        super("SyncOttoCashIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Obtained here, not in the constructor, because a service's context is attached only
        // after it is constructed.
        apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());

        // The Realm and every object read from it are bound to this worker thread, so all queries
        // and writes below must stay inside this block.
        try (Realm realm = Realm.getDefaultInstance()) {
            boolean isResultCallServiceOk = SettingPreferenceProvider.getInstance().getHBOttoCash(getApplicationContext());
            if (isResultCallServiceOk) {

                ParamHBOttoCash ottoCashParam = new ParamHBOttoCash();
                ottoCashParam.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
                // A null HBOttoCashID marks a row the server has not yet acknowledged. Rows
                // without a Date are left out because the Date is sent and is also the key used to
                // match the reply.
                RealmResults<HBOttoCash> hbOttocashes = realm.where(HBOttoCash.class)
                        .isNull("HBOttoCashID")
                        .isNotNull("Date")
                        .findAll();
                if(hbOttocashes != null) {
                    // With no pending rows, no request is made.
                    if (hbOttocashes.size() > 0) {

                        // Each payload entry carries only the Date and UserID of one pending row.
                        ottoCashParam.Data = new ArrayList<>();
                        for (final HBOttoCash ottoCash : hbOttocashes) {
                            ParamHBOttoCash.Data dataItem = new ParamHBOttoCash.Data();
                            dataItem.Date = ottoCash.getDate();
                            dataItem.UserID = ottoCash.getUserID();
                            ottoCashParam.Data.add(dataItem);
                        }
                        Call<ResultOttoCash> ottoCashCall = apiInterface.postOttoCash(ottoCashParam);
                        try {
                            // A synchronous call, which is allowed because onHandleIntent runs on
                            // a background worker thread.
                            Response<ResultOttoCash> response = ottoCashCall.execute();
                            ResultOttoCash resultOttoCash = response.body();
                            // Only Status 0 is applied. With any other status the rows keep a null
                            // ID and are sent again on the next run.
                            if (resultOttoCash.Status == 0) {
                                if (resultOttoCash.Data.size() > 0) {
                                    for (final PluginHBOttoCash pluginHBOttoCash : resultOttoCash.Data) {
                                        final String dataDate = pluginHBOttoCash.getDate();
                                        // The reply date is cut to its yyyy-MM-dd day and matched
                                        // with contains, so one reply item can match any pending
                                        // local Date that holds that day.
                                        String baseDate = DateHelper.format(dataDate, "yyyy-MM-dd");
                                        // findFirst picks one row per reply item. With two pending
                                        // rows on the same day, the first item fills one row,
                                        // which isNull then excludes, so the second item fills the
                                        // other.
                                        final HBOttoCash localOttoCash = realm.where(HBOttoCash.class).isNull("HBOttoCashID").contains("Date", baseDate).findFirst();
                                        realm.executeTransaction(new Realm.Transaction() {
                                            @Override
                                            public void execute(Realm realm) {
                                                // A reply item with no pending local match is
                                                // skipped.
                                                if(localOttoCash != null) {
                                                    localOttoCash.setHBOttoCashID(pluginHBOttoCash.getHBOttoCashID());
                                                    localOttoCash.setBranchID(pluginHBOttoCash.getBranchID());
                                                    localOttoCash.setUserID(pluginHBOttoCash.getUserID());
                                                    // Overwrites the local date with the server's full
                                                    // date string.
                                                    localOttoCash.setDate(dataDate);
                                                    localOttoCash.setCreatedAt(pluginHBOttoCash.getCreatedAt());
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        } catch (IOException exception) {
                            // On a network failure nothing is written, and the rows stay pending.
                            exception.printStackTrace();
                        }
                    }
                }
            }

            RealmUtil.Companion.refresh();
        } catch (Exception e) {
            // Any other exception, including a Realm error, is logged and ends this intent's work.
            e.printStackTrace();
        }
    }
}
