/*
 * Prepares locally stored voided sales for syncing and reports progress by broadcast. When
 * request_from is SYNC_DATA_ACTIVITY it broadcasts a start message before the work and a finish
 * message after it. When it is POST_OFFLINE_TRIGGER it broadcasts only at the end, with
 * postService false. Between the broadcasts it loads the voided offline sales through UtilDatas
 * and, if there are any, hands the list to postOfflineRetailSalesVoid. timeout is sent in all
 * three broadcasts, but err_result only in the two SYNC_DATA_ACTIVITY ones.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.lang.reflect.Type;
import java.util.List;

public class SyncSalesVoidIntentService extends IntentService {
    private ApiInterface apiInterface;
    /**
     * err_result and timeout are only read when building broadcast extras; nothing here assigns
     * them, so they go out as 0 and false.
     */
    Integer err_result = 0;
    Boolean result = false;
    boolean timeout = false;
    Handler handlerNetworkTimer = null;

    public SyncSalesVoidIntentService() {
        super("SyncSalesVoidIntentService");

    }

    @Override
    protected void onHandleIntent(final Intent intent) {

        // A platform-restarted IntentService can receive a null intent, and returning early avoids
        // reading extras from it.
        if(intent == null){
            return;
        }
        String request_from = intent.getStringExtra("request_from");
        // Only the SYNC_DATA_ACTIVITY caller gets a start broadcast; any other value passes
        // through without one.
        switch(request_from){
            case "SYNC_DATA_ACTIVITY":
                // detail_progress is sent as an empty string here, and the finish broadcast leaves
                // it out.
                sendBroadcast(new Intent("SYNC_DATA_ACTIVITY").putExtra("postProgress", GlobalConstant.START_SYNC_SALES_VOID).putExtra("err_result", err_result).putExtra("detail_progress","").putExtra("timeout",timeout));
                break;
        }


        apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());
        List<DtbSales> salesOffline = UtilDatas.getAllVoidedSalesOffline(getApplicationContext());
        TorlaZoUtil.showLog("sales void offline : "+salesOffline.size());
        // An empty list skips the call, so postOfflineRetailSalesVoid is reached only when element
        // 0 exists.
        if (  salesOffline!=null && salesOffline.size() > 0) {
            TorlaZoUtil.showLog("dosync masuk if7 sales void");
            postOfflineRetailSalesVoid(salesOffline);
        }

        // A request_from value other than these two cases sends no closing broadcast.
        switch(request_from){
            case "SYNC_DATA_ACTIVITY":
                sendBroadcast(new Intent("SYNC_DATA_ACTIVITY").putExtra("postProgress", GlobalConstant.FINISH_SYNC_SALES_VOID).putExtra("err_result", err_result).putExtra("timeout",timeout));
                break;
            case "POST_OFFLINE_TRIGGER":
                sendBroadcast(new Intent("POST_OFFLINE_TRIGGER").putExtra("postService", false).putExtra("timeout",timeout));
                break;
        }
    }

    // Restores the payments and details of the first sale from their stored JSON
    public void postOfflineRetailSalesVoid(final List<DtbSales> arrRetailSales){
                Gson gsonPayment = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // ParamSales.Payments objects rather than plain maps.
                Type listType = new TypeToken<List<ParamSales.Payments>>() {
                }.getType();
                List<ParamSales.Payments> esbaPayments = gsonPayment.fromJson(arrRetailSales.get(0).getJsonPayments(), listType);
                // The parsed lists are stored on the DtbSales object itself, which the caller's
                // list still references.
                arrRetailSales.get(0).Payments = esbaPayments;

                Gson gson2 = new Gson();
                Type listType2 = new TypeToken<List<ParamSales.Detail>>() {
                }.getType();
                List<ParamSales.Detail> esbaDetail = gson2.fromJson(arrRetailSales.get(0).getJsonSalesDetail(), listType2);
                arrRetailSales.get(0).Detail = esbaDetail;

    }
}
