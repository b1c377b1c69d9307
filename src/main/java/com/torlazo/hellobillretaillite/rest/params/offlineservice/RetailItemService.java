/*
 * Sends locally pending retail items to the server, handling at most one item per call.
 * postOfflineRetailItem reads the offline item list and looks only at its first entry: status 3
 * leads to a delete request and status 2 to a save request. The save path builds a ParamRetailItem
 * from the stored row and its specification values, variant keys and variants, clearing whichever
 * id a side should not send. On a good reply it writes the server ids and related rows back. The
 * onProgress flag is true while a request is in flight, and every finished path clears it and
 * reports false through callbackOfflineProgress.
 */
package com.torlazo.hellobillretaillite.rest.params.offlineservice;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.callback.CallbackOfflineProgress;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItem;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailItem;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailItemService {
    private ApiInterface apiInterface;
    private CallbackOfflineProgress callbackOfflineProgress;
    private Context context;
    private boolean onProgress;
    /**
     * Counts save replies that came back 200 without a usable body. It is reset to 0 only in
     * postOfflineRetailItem, and the check in postSaveRetailItem stops once it passes 3. Trace:
     * requests go out at 0, 1, 2 and 3, the fourth bad reply raises it to 4, and the item is then
     * stored with status 4 instead of being sent again.
     */
    private int error = 0;

    public RetailItemService(Context context, ApiInterface apiInterface, CallbackOfflineProgress callbackOfflineProgress) {
        this.context = context;
        this.apiInterface = apiInterface;
        this.callbackOfflineProgress = callbackOfflineProgress;
    }

    public void postOfflineRetailItem() {
        // Cleared first so that onProgress() reads false when nothing is pending. It becomes true
        // only once a first item exists. Only statuses 3 and 2 below send a request; for any other
        // status the flag stays true and no callback is made.
        onProgress = false;
        List<DtbRetailItem> listRetailItem = UtilDatas.getAllRetailItemsOffline(context.getApplicationContext());
        if (listRetailItem != null && listRetailItem.size() > 0) {
            TorlaZoUtil.showLog("dosync masuk retail item");
            onProgress = true;
            // Only the first pending item is handled here, so further items wait for a later call.
            switch (listRetailItem.get(0).getStatus_progress()) {
                case 3:
                    postDeleteRetailItem(listRetailItem.get(0));
                    break;
                case 2:
                    // A fresh save starts with an empty retry count. The delete path has no
                    // counter.
                    error = 0;
                    postSaveRetailItem(listRetailItem.get(0));
                    break;
            }
        }
    }

    private void postSaveRetailItem(final DtbRetailItem dtbRetailItem) {
        // Sending goes on only while the stored session value equals "0" (case ignored). Otherwise
        // the row is left unchanged and the caller is told the work has stopped.
        if (!SharedPreferencesProvider.getInstance().getPref_session(context).equalsIgnoreCase("0")) {
            onProgress = false;
            callbackOfflineProgress.onProgress(false);
            return;
        }
        // Retry cap reached: status 4 is written to the local row so later calls no longer pick it
        // up as a status 2 save, and the cycle ends.
        if (error > 3) {
            dtbRetailItem.setStatus_progress(4);
            UtilDatas.insertOrReplaceDtbSingleRetailItem(context.getApplicationContext(), dtbRetailItem);
            onProgress = false;
            callbackOfflineProgress.onProgress(false);
            return;
        }

        ParamRetailItem param = new ParamRetailItem();
        param.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        param.ItemName = dtbRetailItem.getItemName();
        param.ItemCode = dtbRetailItem.getItemCode();
        param.Description = dtbRetailItem.getDescription();
        param.AllowDecimalStock = dtbRetailItem.getAllowDecimalStock();
        param.InventoryUnitTypeID = dtbRetailItem.getInventoryUnitTypeID();
        param.LocalID = dtbRetailItem.getLocalID();
        TorlaZoUtil.showLog("postSaveRetailItem");

        // A zero or negative ItemID is sent as null rather than as a number.
        if (dtbRetailItem.getItemID() > 0) {
            param.ItemID = String.valueOf(dtbRetailItem.getItemID());
        } else {
            param.ItemID = null;
        }

        // When the stored image is a URL, no image fields are sent. A non-empty value is sent as
        // ImageData, with a filename built from the trimmed name and code plus the current millis:
        // name " Tea ", code "T1" and millis 123456 give "TeaT1123456". An empty or null image
        // sets DeleteImage instead.
        if (!TorlaZoUtil.isUrl(dtbRetailItem.getImage())) {
            if (dtbRetailItem.getImage() != null && dtbRetailItem.getImage().length() > 0) {
                ParamRetailItem.ImageData imageData = new ParamRetailItem.ImageData();
                imageData.Data = dtbRetailItem.getImage();
                imageData.Filename = dtbRetailItem.getItemName().trim() + dtbRetailItem.getItemCode().trim() + Calendar.getInstance().getTimeInMillis();
                param.ImageData = imageData;
            } else {
                param.DeleteImage = true;
            }
        }
        TorlaZoUtil.showLog("postSaveRetailItem abis getitemid");
        // Exactly one category reference is sent. A negative CategoryID sends LocalIDCategoryID
        // with CategoryID null, and any other value sends CategoryID with the local one null.
        if (dtbRetailItem.getCategoryID() < 0) {
            param.CategoryID = null;
            param.LocalIDCategoryID = dtbRetailItem.getLocalIDCategoryID();
        } else {
            param.CategoryID = String.valueOf(dtbRetailItem.getCategoryID());
            param.LocalIDCategoryID = null;
        }
        TorlaZoUtil.showLog("postSaveRetailItem abis getcategoryid");
        //spec
        param.SpecificationValues = UtilDatas.getSpecificCategorySpecValueByID(context.getApplicationContext(), dtbRetailItem.getLocalID());
        if (param.SpecificationValues != null) {
            // When a spec value's CategoryID is negative, that id is nulled and
            // CategorySpecificationID comes from the local spec found by LocalIDSpecificationID.
            // Otherwise it copies the value's own SpecificationID.
            for (DtbCategorySpecValue specValue : param.SpecificationValues) {
                if (specValue.getCategoryID() < 0) {
                    specValue.setCategoryID(null);
                    specValue.CategorySpecificationID = UtilDatas.getOneCategorySpec(context.getApplicationContext(), specValue.getLocalIDSpecificationID()).getSpecificationID();
                } else {
                    specValue.CategorySpecificationID = specValue.getSpecificationID();
                }
            }
        }
        TorlaZoUtil.showLog("postSaveRetailItem abis getspecvalue");
        // The variant keys are parsed from the item's JSON column, and a null column gives a null
        // list, which the check below allows for. A key that already has a server ItemVariantKeyID
        // has its LocalID cleared.
        param.VariantKeys = new Gson().fromJson(dtbRetailItem.getJsonVariantKeys(), new TypeToken<List<DtbItemVariantKey>>() {
        }.getType());
        if (param.VariantKeys != null) {
            for (DtbItemVariantKey dtbItemVariantKey : param.VariantKeys) {
                if (dtbItemVariantKey.getItemVariantKeyID() != null) {
                    dtbItemVariantKey.setLocalID(null);
                }
            }
        }
        TorlaZoUtil.showLog("VariantKeys : " + new Gson().toJson(param.VariantKeys));
        param.Variants = new Gson().fromJson(dtbRetailItem.getJsonVariants(), new TypeToken<List<DtbItemVariant>>() {
        }.getType());
        TorlaZoUtil.showLog("variants : " + new Gson().toJson(param.Variants));
        if (param.Variants != null) {
            // Non-positive server ids are turned into null: ItemID below 1, and ItemVariantID
            // below 1 when it is present. A key value with a positive ItemVariantKeyID drops both
            // local ids. Any other key value keeps its local ids and has its server key id nulled.
            for (DtbItemVariant variant : param.Variants) {
                if (variant.getItemID() < 1) {
                    variant.setItemID(null);
                }
                if (variant.getItemVariantID() != null && variant.getItemVariantID() < 1) {
                    variant.setItemVariantID(null);
                }
                if (variant.VariantKeyValues != null && variant.VariantKeyValues.size() > 0) {
                    for (DtbItemVariantKeyValues variantKeyValues : variant.VariantKeyValues) {
                        if (variantKeyValues.getItemVariantKeyID() != null && variantKeyValues.getItemVariantKeyID() > 0) {
                            variantKeyValues.setLocalID(null);
                            variantKeyValues.setLocalIDVariantKey(null);
                        } else {
                            variantKeyValues.setItemVariantKeyID(null);
                        }
                    }
                }
            }
        }

        TorlaZoUtil.showLog("postSaveRetailItem abis loop variants");
        // keep the access token out of the log
        String token = param.Token;
        param.Token = null;
        Log.i("PARAMS_SEND", new Gson().toJson(param));
        // The token is put back after logging so the request itself still carries it.
        param.Token = token;
        // The request runs asynchronously, and the flag stays true until one of the two callbacks
        // below clears it.
        apiInterface.postSaveRetailItem(param).enqueue(new Callback<ResultRetailItem>() {
            @Override
            public void onResponse(Call<ResultRetailItem> call, Response<ResultRetailItem> response) {
                // A reply other than 200 skips all local writes, so the row keeps status 2 and is
                // picked up again on a later call.
                if (response.code() == 200) {
                    ResultRetailItem resultRetailItem = response.body();
                    // A missing body, or a response without an Item, counts as one bad
                    // response and retries at once through the counter check above.
                    if (resultRetailItem == null || resultRetailItem.Item == null) {
                        error += 1;
                        postSaveRetailItem(dtbRetailItem);

                        return;
                    }
                    // On success the row takes the server's image and status 1. Its ItemID comes
                    // from the top-level ItemID of the reply, not from Item.
                    dtbRetailItem.setImage(resultRetailItem.Item.getImage());
                    dtbRetailItem.setStatus_progress(1);
                    dtbRetailItem.setItemID(resultRetailItem.ItemID.longValue());
                    UtilDatas.insertOrReplaceDtbCategorySpecValue(context.getApplicationContext(), resultRetailItem.Item.SpecificationValues);
                    UtilDatas.insertOrReplaceDtbVariantKey(context.getApplicationContext(), resultRetailItem.Item.VariantKeys);
                    // Each returned variant is linked to this item's LocalID, and its key values
                    // are stored as a JSON copy on the variant and also one by one as separate
                    // rows.
                    for (DtbItemVariant itemVariant : resultRetailItem.Item.Variants) {
                        itemVariant.setLocalIDItemID(dtbRetailItem.getLocalID());
                        itemVariant.setJsonVariantKey(new Gson().toJson(itemVariant.VariantKeyValues));
                        for (DtbItemVariantKeyValues DtbItemVariantKeyValues : itemVariant.VariantKeyValues) {
                            UtilDatas.insertOrReplaceSingleDtbVariantKeyValue(context.getApplicationContext(), DtbItemVariantKeyValues);
                        }
                    }
                    UtilDatas.insertOrReplaceDtbitemVariant(context.getApplicationContext(), resultRetailItem.Item.Variants);
                    // The item row is written last, after its spec values, keys and variants.
                    UtilDatas.insertOrReplaceDtbSingleRetailItem(context.getApplicationContext(), dtbRetailItem);
                    Log.i("TESAT", "RETAIL ITEM success");
                }
                // Reached after both a success and a reply other than 200.
                onProgress = false;
                callbackOfflineProgress.onProgress(onProgress);
            }

            @Override
            public void onFailure(Call<ResultRetailItem> call, Throwable t) {
                // A network failure does not retry and leaves the row unchanged for a later call.
                onProgress = false;
                callbackOfflineProgress.onProgress(onProgress);
            }
        });
    }

    /**
     * The delete request sends the server ItemID as a string together with the LocalID. Only a 200
     * reply removes the local item through deleteDtbRetailItemComplete; otherwise the row keeps
     * status 3.
     */
    private void postDeleteRetailItem(final DtbRetailItem dtbRetailItem) {
        ParamRetailItem param = new ParamRetailItem();
        param.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        param.LocalID = dtbRetailItem.getLocalID();
        param.ItemID = dtbRetailItem.getItemID().toString();
        apiInterface.postDeleteItem(param).enqueue(new Callback<ResultRetailItem>() {
            @Override
            public void onResponse(Call<ResultRetailItem> call, Response<ResultRetailItem> response) {
                if (response.code() == 200) {
                    Log.i("TESAT", "RETAIL ITEM deleted");
                    UtilDatas.deleteDtbRetailItemComplete(context.getApplicationContext(), dtbRetailItem);
                }
                onProgress = false;
                callbackOfflineProgress.onProgress(onProgress);
            }

            @Override
            public void onFailure(Call<ResultRetailItem> call, Throwable t) {
                onProgress = false;
                callbackOfflineProgress.onProgress(onProgress);
            }
        });
    }

    /**
     * Lets the caller check whether a request started by this service has not yet finished.
     */
    public boolean onProgress() {
        return onProgress;
    }
}
