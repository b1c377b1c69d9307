/*
 * Closes the active petty-cash shift locally once its closing deadline has passed, then starts
 * SyncClosingShift to upload the close. It acts only when advanced petty cash is enabled in
 * settings and the stored shift status is true. The stored active-shift value is split on a space.
 * Its first part is used as a yyyy-MM-dd date and its second as the ID for looking up the
 * MasterShift. The deadline is built from that date, moved forward by day for shifts that cross
 * midnight and for end-closing times, and compared with the current time.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlazo.hellobillretaillite.api.MasterShiftSingleton;
import com.torlazo.hellobillretaillite.api.PettyCashSingleton;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.realm.schema.MasterShift;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import io.realm.Realm;

import java.util.Date;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class SyncAutoClosingShift extends IntentService {
    private ApiInterface apiInterface;
    private OkHttpClient httpClient;
    private Retrofit retrofit;

    public SyncAutoClosingShift() {
        super("SyncPettyCash");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        this.apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());
        try(Realm realm = Realm.getDefaultInstance()){
            autoClosingShift(realm);
            RealmUtil.Companion.refresh();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

    }

    public void autoClosingShift(Realm realm){
        if(SettingPreferenceProvider.getInstance().getAdvancedPettyCash(getApplicationContext()) &&
                SharedPreferencesProvider.getInstance().getPettyCashShiftStatus(getApplicationContext())){
            String pettyCashActive= SharedPreferencesProvider.getInstance().getMasterShiftActive(getApplicationContext());
            // Index 0 is read as the shift's start date in yyyy-MM-dd and index 1 as the
            // MasterShift ID, so the stored value must contain at least one space.
            String[] pettyCashActives = pettyCashActive.split(" ");
            MasterShift masterShift= MasterShiftSingleton.getInstance().getShiftFromShiftID(realm,pettyCashActives[1]);
            String newdate;
            Date closingDate;

            // Both times are placed on today's date only to compare their clock times. A closing
            // time earlier than the opening time means the shift crosses midnight, so closing
            // falls at least one day after the start date.
            if(DateHelper.getDateObjectFromString(DateHelper.getDateTime("yyyy-MM-dd")+" "+masterShift.getClosingShift(),DateHelper.date_format)
                    .before(DateHelper.getDateObjectFromString(DateHelper.getDateTime("yyyy-MM-dd")+" "+masterShift.getOpeningShift(),DateHelper.date_format))){

                // An end-closing time earlier than the closing time pushes the deadline one more
                // day. Example: opening 22:00, closing 06:00 and end-closing 02:00 give the start
                // date plus 2.
                if(masterShift.getEndClosingTime()!=null && !masterShift.getEndClosingTime().equalsIgnoreCase("") &&
                        DateHelper.getDateObjectFromString(DateHelper.getDateTime("yyyy-MM-dd")+" "+masterShift.getEndClosingTime(),DateHelper.date_format)
                        .before(DateHelper.getDateObjectFromString(DateHelper.getDateTime("yyyy-MM-dd")+" "+masterShift.getClosingShift(),DateHelper.date_format))){
                    //hari h+2
                    newdate = DateHelper.addDayToDate(pettyCashActives[0],"yyyy-MM-dd",2);
                }
                else{
                    //hari h+1
                    newdate = DateHelper.addDayToDate(pettyCashActives[0],"yyyy-MM-dd",1);
                }
            }
            else{
                // Same-day shift. Example: opening 08:00, closing 23:00 and end-closing 01:00 give
                // the start date plus 1. Without an end-closing time, the start date itself is
                // used.
                if(masterShift.getEndClosingTime()!=null && !masterShift.getEndClosingTime().equalsIgnoreCase("") &&
                        DateHelper.getDateObjectFromString(DateHelper.getDateTime("yyyy-MM-dd")+" "+masterShift.getEndClosingTime(),DateHelper.date_format)
                        .before(DateHelper.getDateObjectFromString(DateHelper.getDateTime("yyyy-MM-dd")+" "+masterShift.getClosingShift(),DateHelper.date_format))){
                    //hari h+1
                    newdate = DateHelper.addDayToDate(pettyCashActives[0],"yyyy-MM-dd",1);
                }
                else{
                    //hari h
                    newdate = pettyCashActives[0];
                }
            }

            // With an end-closing time, the deadline is that time on newdate. Without one, it is
            // the closing time plus one hour (60*60*1000 ms). For example, closing 22:00 gives a
            // deadline of 23:00.
            if(masterShift.getEndClosingTime()!=null&& !masterShift.getEndClosingTime().equalsIgnoreCase("")) {
                closingDate = DateHelper.getDateObjectFromString(newdate+" "+masterShift.getEndClosingTime(), DateHelper.date_format);
            }
            else{
                closingDate = new Date(DateHelper.getDateObjectFromString(newdate+" "+masterShift.getClosingShift(), DateHelper.date_format).getTime()+60*60*1000L);
            }
            // Past the deadline, three steps run in order: the screen is notified, the shift is
            // closed locally with closingDate passed in, and the upload service is started.
            if(DateHelper.getDateTimeObject().after(closingDate)){
                sendTriggerButton();
                PettyCashSingleton.getInstance().autoClosePettyCash(getApplicationContext(),realm,closingDate);
                Intent autoUploadIntent = new Intent(getApplicationContext(), SyncClosingShift.class);
                startService(autoUploadIntent);
            }

        }
    }

    /**
     * Sends a local broadcast with no extras, so only receivers registered in this app's process
     * see it.
     */
    private void sendTriggerButton() {
        Intent intent=new Intent("BroadcastAutoClosing");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
}
