/*
 * Pushes retail items that were changed offline to the server from a background IntentService.
 * onHandleIntent loads the offline items and hands them to postOfflineRetailItem, which sends only
 * the first one, as a save or a delete depending on its status_progress. Each request runs
 * synchronously on the worker thread, and a main-looper Handler cancels it after 60 seconds.
 * Failures add to err_result and timeouts set timeout. When the request comes from
 * SYNC_DATA_ACTIVITY, both values are reported in the start and finish broadcasts.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItem;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailItem;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class SyncRetailItemsIntentService extends IntentService {
    private ApiInterface apiInterface;

    /**
     * Count of failed requests. Each non-200 response, rejected save or IOException adds one, and
     * nothing in this class resets it between intents handled by the same instance.
     */
    Integer err_result = 0;
    Boolean result = false;

    /**
     * Becomes true when a call returns HTTP 408 or ends in an IOException whose message contains
     * "Canceled", such as when the 60-second timer cancels it; it is sent as the timeout extra.
     */
    boolean timeout = false;

    /**
     * Holds the handler for the current request's cancel timer; each post method creates it before
     * executing and sets it back to null once the call returns or throws.
     */
    Handler handlerNetworkTimer = null;

    /**
     * The name passed to super names the worker thread that runs onHandleIntent.
     */
    public SyncRetailItemsIntentService() {
        super("SyncRetailItemsIntentService");
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String requestFrom = intent.getStringExtra("request_from");
        // The intent must carry a request_from extra, because a switch on a null String throws
        // NullPointerException; any value other than SYNC_DATA_ACTIVITY only skips the broadcasts.
        switch (requestFrom) {
            case "SYNC_DATA_ACTIVITY":
                // The start broadcast carries the err_result and timeout values held at this
                // point, plus an empty detail_progress.
                sendBroadcast(new Intent("SYNC_DATA_ACTIVITY").putExtra("postProgress", GlobalConstant.START_SYNC_RETAIL_ITEM).
                        putExtra("err_result", err_result).putExtra("detail_progress", "").
                        putExtra("timeout", timeout));
                break;
            default:
                break;
        }

        // apiInterface has to be set here, before postOfflineRetailItem, because both post methods
        // build their calls from it.
        apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());

        List<DtbRetailItem> listRetailItem = UtilDatas.getAllRetailItemsOffline(getApplicationContext());
        if (listRetailItem != null && listRetailItem.size() > 0) {
            TorlaZoUtil.showLog("dosync masuk i5 item");
            postOfflineRetailItem(listRetailItem);
        }
        // The finish broadcast is sent even when no offline items were found, in which case it
        // carries the counters unchanged.
        switch (requestFrom) {
            case "SYNC_DATA_ACTIVITY":
                sendBroadcast(new Intent("SYNC_DATA_ACTIVITY").putExtra("postProgress", GlobalConstant.FINISH_SYNC_RETAIL_ITEM).
                        putExtra("err_result", err_result).
                        putExtra("timeout", timeout));
                break;
            default:
                break;
        }
    }

    /**
     * Handles only the first element per call; for offline items with statuses 2, 3, 2, only the
     * first is saved and the rest wait. A first status other than 2 or 3 sends nothing.
     */
    public void postOfflineRetailItem(List<DtbRetailItem> listRetailItem) {
        TorlaZoUtil.showLog("postretailitem");
        if (listRetailItem != null && listRetailItem.size() > 0) {
            TorlaZoUtil.showLog("postretailitem if");
            // 2 = saved locally, 3 = deleted locally
            switch (listRetailItem.get(0).getStatus_progress()) {
                case 2:
                    TorlaZoUtil.showLog("postretailitem local");
                    postSaveRetailItem(listRetailItem.get(0));
                    break;
                case 3:
                    TorlaZoUtil.showLog("postretailitem delete");
                    postDeleteRetailItem(listRetailItem.get(0));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Copies the item into a ParamRetailItem, normalises its ids so that each entity is referenced
     * either by a server id or by a local id, posts it, and on success stores the server's ItemID
     * and image with status 1.
     */
    private void postSaveRetailItem(DtbRetailItem dtbRetailItem) {
        ParamRetailItem paramRetailItem = new ParamRetailItem();
        paramRetailItem.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        paramRetailItem.ItemName = dtbRetailItem.getItemName();
        paramRetailItem.ItemCode = dtbRetailItem.getItemCode();
        paramRetailItem.Description = dtbRetailItem.getDescription();
        paramRetailItem.AllowDecimalStock = dtbRetailItem.getAllowDecimalStock();
        paramRetailItem.InventoryUnitTypeID = dtbRetailItem.getInventoryUnitTypeID();
        paramRetailItem.LocalID = dtbRetailItem.getLocalID();
        TorlaZoUtil.showLog("postSaveRetailItem");

        //set retailitemID
        if (dtbRetailItem.getItemID() > 0L) {
            paramRetailItem.ItemID = dtbRetailItem.getItemID().toString();
        } else {
            paramRetailItem.ItemID = null;
        }

        //set image
        if (TorlaZoUtil.isUrl(dtbRetailItem.getImage())) {
            //nothing to do
        } else {
            if (dtbRetailItem.getImage() != null && dtbRetailItem.getImage().length() > 0) {
                ParamRetailItem.ImageData imageData = new ParamRetailItem.ImageData();
                imageData.Data = dtbRetailItem.getImage();
                imageData.Filename = dtbRetailItem.getItemName().trim() + dtbRetailItem.getItemCode().trim() + Calendar.getInstance().getTimeInMillis();
                paramRetailItem.ImageData = imageData;
            } else {
                paramRetailItem.DeleteImage = true;
            }
        }
        TorlaZoUtil.showLog("postSaveRetailItem abis getitemid");


        //set category ID
        if (dtbRetailItem.getCategoryID() < 0) {
            paramRetailItem.CategoryID = null;
            paramRetailItem.LocalIDCategoryID = dtbRetailItem.getLocalIDCategoryID();
        } else {
            paramRetailItem.CategoryID = dtbRetailItem.getCategoryID().toString();
            paramRetailItem.LocalIDCategoryID = null;
        }
        TorlaZoUtil.showLog("postSaveRetailItem abis getcategoryid");


        //set category specification
        paramRetailItem.SpecificationValues = UtilDatas.getSpecificCategorySpecValueByID(getApplicationContext(), dtbRetailItem.getLocalID());

        if (paramRetailItem.SpecificationValues != null) {
            for (DtbCategorySpecValue data : paramRetailItem.SpecificationValues) {
                // When the value's CategoryID is negative, that id is cleared and
                // CategorySpecificationID is taken from the spec found by its local specification
                // id; otherwise the value's own SpecificationID is copied.
                if (data.getCategoryID() < 0) {
                    data.setCategoryID(null);
                    DtbCategorySpec dtbCategorySpec = UtilDatas.getOneCategorySpec(getApplicationContext(), data.getLocalIDSpecificationID());
                    data.CategorySpecificationID = dtbCategorySpec.getSpecificationID();
                } else {
                    data.CategorySpecificationID = data.getSpecificationID();
                }
            }
        }

        TorlaZoUtil.showLog("postSaveRetailItem abis getspecvalue");


        Gson gsonVariantKeys = new Gson();
        //set variant keys
        Type localVariantKeys = new TypeToken<List<DtbItemVariantKey>>() {
        }.getType();

        // The loop below iterates this list without a null check, so getJsonVariantKeys is
        // expected to hold a JSON array.
        paramRetailItem.VariantKeys = gsonVariantKeys.fromJson(dtbRetailItem.getJsonVariantKeys(), localVariantKeys);

        for (DtbItemVariantKey itemVariantKey : paramRetailItem.VariantKeys) {

            // Keys that already have a server ItemVariantKeyID drop their LocalID.
            if (itemVariantKey.getItemVariantKeyID() != null) {
                itemVariantKey.setLocalID(null);
            }
        }
        TorlaZoUtil.showLog("VariantKeys : " + new Gson().toJson(paramRetailItem.VariantKeys));

        //set variant values
        Type localVariants = new TypeToken<List<DtbItemVariant>>() {
        }.getType();
        Gson gsonVariants = new Gson();
        // Variants are parsed the same way, but a null result here simply skips the normalisation
        // loop.
        paramRetailItem.Variants = gsonVariants.fromJson(dtbRetailItem.getJsonVariants(), localVariants);
        TorlaZoUtil.showLog("variants : " + new Gson().toJson(paramRetailItem.Variants));

        if (paramRetailItem.Variants != null) {
            for (DtbItemVariant data : paramRetailItem.Variants) {

                // Non-positive ids such as 0 or -1 are sent as null.
                if ((data.getItemID() < 1)) {
                    data.setItemID(null);
                }

                // ItemVariantID may be null, so it is compared only after the null check.
                if(data.getItemVariantID() != null) {
                    if ((data.getItemVariantID() < 1)) {
                        data.setItemVariantID(null);
                    }
                }

                if (data.VariantKeyValues != null) {
                    if (data.VariantKeyValues.size() > 0) {
                        for (DtbItemVariantKeyValues subData : data.VariantKeyValues) {

                            // A key value with a positive ItemVariantKeyID loses both local ids;
                            // otherwise its key id is cleared and the local ids are kept.
                            if(subData.getItemVariantKeyID() != null && subData.getItemVariantKeyID() > 0){
                                subData.setLocalID(null);
                                subData.setLocalIDVariantKey(null);
                            }else{
                                subData.setItemVariantKeyID(null);
                            }
                        }
                    }
                }

            }

        }
        TorlaZoUtil.showLog("postSaveRetailItem abis loop variants");
        Call<ResultRetailItem> call = apiInterface.postSaveRetailItem(paramRetailItem);

        // cancel the call if it takes longer than 60 seconds
        handlerNetworkTimer = new Handler(Looper.getMainLooper());
        handlerNetworkTimer.postDelayed(call::cancel, 60000L);

        try {
            Response<ResultRetailItem> responseRetailItem = call.execute();
            // The pending cancel is removed so it cannot fire after the call has finished; the
            // handler is new for this request, so the null token clears only this timer.
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;

            if (responseRetailItem.code() == 200) {
                ResultRetailItem resultItem = responseRetailItem.body();
                if (resultItem != null) {
                    // Status 0 with an Item is success: the row takes the server image, the server
                    // ItemID and status 1, then replaces the stored copy. A null body counts as
                    // neither success nor error.
                    if (resultItem.Status == 0 && resultItem.Item != null) {

                        dtbRetailItem.setImage(resultItem.Item.getImage());
                        dtbRetailItem.setStatus_progress(1);
                        dtbRetailItem.setItemID(resultItem.ItemID.longValue());

                        UtilDatas.insertOrReplaceDtbSingleRetailItem(getApplicationContext(), dtbRetailItem);

                    } else {
                        // A 200 response whose Status is non-zero or whose Item is null counts as
                        // an error and leaves the local row unchanged.
                        err_result++;
                    }
                }

                Log.i("TESAT", "RETAIL ITEM success");
            } else if (responseRetailItem.code() == 408) {
                // HTTP 408 (Request Timeout) is reported both as a timeout and as an error.
                timeout = true;
                err_result++;
            } else {
                err_result++;
            }
        } catch (IOException e) {
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;

            // A cancelled OkHttp call surfaces as an IOException with "Canceled" in its message; a
            // null message becomes "", so it counts only as an error.
            if (Objects.requireNonNullElse(e.getMessage(), "").contains("Canceled")) {
                timeout = true;
            }
            e.printStackTrace();
            err_result++;
        }
    }

    /**
     * Sends only the token, LocalID and ItemID; getItemID must be non-null here because toString
     * is called on it.
     */
    private void postDeleteRetailItem(DtbRetailItem dtbRetailItem) {
        ParamRetailItem paramItem = new ParamRetailItem();
        paramItem.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        paramItem.LocalID = dtbRetailItem.getLocalID();
        paramItem.ItemID = dtbRetailItem.getItemID().toString();

        Call<ResultRetailItem> call = apiInterface.postDeleteItem(paramItem);

        // cancel the call if it takes longer than 60 seconds
        handlerNetworkTimer = new Handler(Looper.getMainLooper());
        handlerNetworkTimer.postDelayed(call::cancel, 60000L);

        try {
            Response<ResultRetailItem> responseRetailItem = call.execute();
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;

            // Any 200 response removes the local row, even when the body is null or reports a
            // non-zero Status; other codes and exceptions leave the row in place.
            if (responseRetailItem.code() == 200) {
                ResultRetailItem resultItem = responseRetailItem.body();
                if (resultItem != null && resultItem.Status == 0) {
                    Log.i("TEST", "success deleted");
                } else {
                    Log.i("TEST", "error deleted");
                }
                // delete locally whatever status the server returned
                UtilDatas.deleteDtbRetailItemComplete(getApplicationContext(), dtbRetailItem);
                Log.i("TESAT", "RETAIL ITEM deleted");
            } else if (responseRetailItem.code() == 408) {
                timeout = true;
                err_result++;
            } else {
                err_result++;
            }
        } catch (IOException e) {
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;

            // Same timeout detection as in postSaveRetailItem: only a "Canceled" message marks a
            // timeout, while every IOException adds an error.
            if (Objects.requireNonNullElse(e.getMessage(), "").contains("Canceled")) {
                timeout = true;
            }
            e.printStackTrace();
            err_result++;
        }
    }
}
