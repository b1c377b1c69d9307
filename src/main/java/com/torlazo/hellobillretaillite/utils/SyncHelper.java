/*
 * Pushes records saved while offline to the server through Retrofit, one record per request, in a
 * loop driven by doSync. Each pass of doSync queries the local tables in a fixed order (customers,
 * categories, variant keys and item variants awaiting deletion, retail items, sales, voided sales)
 * and hands the first non-empty list to its postOffline method. That method picks the first record
 * and routes it by status_progress: 2 leads to a save request, 3 to a delete request, and
 * successful saves write back 1. The request callbacks store the server's reply or delete the
 * local row, count errors in the shared FAILURE counter and mostly end by calling doSync again.
 * The listener hears onSyncFinish when a pass finds nothing to send, or onSyncFailed on no network
 * or after five failures.
 */
package com.torlazo.hellobillretaillite.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCategory;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCategorySpec;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCustomer;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItem;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItemVariant;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.rest.params.request.ParamVariantKey;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailCategory;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailCustomer;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailItem;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSales;
import com.torlazo.hellobillretaillite.rest.params.result.ResultVariantKeyDelete;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no static state; a new instance starts with FAILURE at 0, so the five-failure limit
 * applies per instance and per run started on it.
 */
public class SyncHelper {

    /**
     * Used for the network check, for reading the access token and terminal number, and, through
     * getApplicationContext, for every local query and write.
     */
    private Context context;
    private Gson gson;
    private SyncListener listener;
    /**
     * Retrofit service; every request goes out with enqueue, so results arrive later in callbacks,
     * and those callbacks start the next pass.
     */
    private ApiInterface apiInterface;
    /**
     * Counts failed requests across all passes of this instance and is never reset here; once it
     * reaches 5 doSync stops sending and reports failure. Example: four failed calls leave it at
     * 4, a fifth makes it 5, and the doSync that follows calls onSyncFailed.
     */
    private int FAILURE = 0;

    /**
     * Caller-supplied label, handed back unchanged as the operation argument of onSyncFailed.
     */
    private String TYPE;
    /**
     * doSync calls onSyncFailed when the network is down or the failure limit is reached, and
     * onSyncFinish when a pass finds no offline records in any group.
     */
    public interface SyncListener {
        void onSyncFinish();
        /**
         * isNetworkAvailable is checked again at call time, so false means no connection and true
         * means the stop came from the failure limit.
         */
        void onSyncFailed(boolean isNetworkAvailable, String operation);
    }

    /**
     * Only stores its arguments and builds the Gson used for request logging and for parsing the
     * JSON columns of items and sales; nothing is sent until doSync is called.
     */
    public SyncHelper(Context context, SyncListener listener, ApiInterface apiInterface, String type) {
        this.context = context;
        this.listener = listener;
        this.apiInterface = apiInterface;
        TYPE = type;
        gson = new Gson();
    }

    // Serializes request params for logging without the access token
    private String toLogJson(Object params) {
        // Converting to a JSON tree first lets the Token member be dropped before the text is
        // built; params that do not serialize to a JSON object are logged whole.
        JsonElement tree = gson.toJsonTree(params);
        if (tree.isJsonObject()) {
            tree.getAsJsonObject().remove("Token");
        }
        return tree.toString();
    }

    /**
     * Runs one pass: checks the stop rule, then queries the offline groups in turn and starts at
     * most one request, for the first non-empty group. A later group is queried only when every
     * earlier query came back null or empty, so no group is sent while an earlier one still has
     * records. The method returns at once; the request callbacks start the next pass, which
     * queries everything from scratch.
     */
    public void doSync() {
        TorlaZoUtil.showLog("dosync masuk");
        // The stop rule is checked before any database query, so a pass at the limit touches no
        // table.
        if(!TorlaZoUtil.isNetworkAvailable(context) || FAILURE >= 5) {
            TorlaZoUtil.showLog("dosync masuk else : " + FAILURE);
            listener.onSyncFailed(TorlaZoUtil.isNetworkAvailable(context), TYPE);
        } else {
            TorlaZoUtil.showLog("dosync masuk if");
            List<DtbCustomer> dtbCustomerList = UtilDatas.getAllCustomerOffline(context.getApplicationContext());
            //ini buat customer
            if (dtbCustomerList != null && dtbCustomerList.size() > 0) {
                TorlaZoUtil.showLog("dosync masuk if1 customer");
                postOfflineRetailCustomer(dtbCustomerList);

            } else {
                List<DtbCategory> dtbCategoryList = UtilDatas.getAllRetailCategoryOffline(context.getApplicationContext());
                if (dtbCategoryList != null && dtbCategoryList.size() > 0) {
                    TorlaZoUtil.showLog("dosync masuk if2 cat");
                    postOfflineRetailCategory(dtbCategoryList);

                } else {
                    // For variant keys and item variants the handlers send a request only when the
                    // first record has status_progress 3.
                    List<DtbItemVariantKey> dtbItemVariantKeyList = UtilDatas.getAllDtbItemVariantKeyByDelete(context.getApplicationContext());
                    if (dtbItemVariantKeyList != null && dtbItemVariantKeyList.size() > 0) {
                        TorlaZoUtil.showLog("dosync masuk if3 varkeylist");
                        postOfflineVariantKey(dtbItemVariantKeyList);
                    } else {
                        List<DtbItemVariant> dtbItemVariantList = UtilDatas.getAllonProgressDeleteItemVariant(context.getApplicationContext());
                        if (dtbItemVariantList != null && dtbItemVariantList.size() > 0) {
                            TorlaZoUtil.showLog("dosync masuk if4 itemvar");
                            postOfflineItemVariant(dtbItemVariantList);
                        } else {
                            List<DtbRetailItem> dtbRetailitem = UtilDatas.getAllRetailItemsOffline(context.getApplicationContext());
                            if ((dtbRetailitem != null && dtbRetailitem.size() > 0)) {
                                TorlaZoUtil.showLog("dosync masuk i5 item");
                                postOfflineRetailItem(dtbRetailitem);
                            } else {
                                List<DtbSales> dtbSalesList = UtilDatas.getAllSalesOffline(context.getApplicationContext());
                                if (dtbSalesList != null && dtbSalesList.size() > 0) {
                                    TorlaZoUtil.showLog("dosync masuk if6 sales");
                                    postOfflineRetailSales(dtbSalesList);
                                } else {
                                    // Voided sales are the last group; when this list is empty
                                    // too, the run is finished.
                                    List<DtbSales> dtbSalesVoidList = UtilDatas.getAllVoidedSalesOffline(context.getApplicationContext());
                                    TorlaZoUtil.showLog("sales void offline : " + dtbSalesVoidList.size());
                                    if (dtbSalesVoidList != null && dtbSalesVoidList.size() > 0) {
                                        TorlaZoUtil.showLog("dosync masuk if7 sales void");
                                        postOfflineRetailSalesVoid(dtbSalesVoidList);
                                    } else {
                                        listener.onSyncFinish();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //ini buat customer
    public void postOfflineRetailCustomer(List<DtbCustomer> dtbCustomerList)
    {
        // Only the first customer is handled per pass, and only when its status_progress is 2; any
        // other status makes no request.
        int statusProgress = dtbCustomerList.get(0).getStatus_progress();
        if (statusProgress == 2) {
            postSaveRetailCustomer(dtbCustomerList.get(0));
        }
    }

    //ini buat customer
    private void postSaveRetailCustomer(final DtbCustomer dtbRetailCustomer) {
        final ParamRetailCustomer paramRetailCustomer = new ParamRetailCustomer();
        // The access token is read afresh for each request, so a token changed between passes is
        // picked up by the next one.
        paramRetailCustomer.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        // The server CustomerID is sent only when positive, so a customer never saved to the
        // server goes out with only its LocalID to identify it.
        if (dtbRetailCustomer.getCustomerID() > 0)
            paramRetailCustomer.CustomerID = dtbRetailCustomer.getCustomerID().intValue();
        paramRetailCustomer.CustomerName = dtbRetailCustomer.getCustomerName();
        paramRetailCustomer.BypassUniquePhone = true;
        paramRetailCustomer.PhoneNumber = dtbRetailCustomer.getPhoneNumber();
        paramRetailCustomer.LocalID = dtbRetailCustomer.getLocalID();
        paramRetailCustomer.BypassUniqueEmail = true;
        paramRetailCustomer.Email = dtbRetailCustomer.getEmail();
        paramRetailCustomer.Note = dtbRetailCustomer.getNote();
        paramRetailCustomer.DOB = dtbRetailCustomer.getLastUpdate();
        paramRetailCustomer.Gender = dtbRetailCustomer.getGender();
        paramRetailCustomer.IDNumberType = dtbRetailCustomer.getIDNumberType();
        paramRetailCustomer.IDNumber = dtbRetailCustomer.getIDNumber();
        // Addresses are read from local storage by the customer's LocalID, so each request carries
        // the customer's current address rows.
        paramRetailCustomer.Addresses = UtilDatas.getAllCustomerAddressByLocalIDCustomerID(context.getApplicationContext(), dtbRetailCustomer.getLocalID());
        Log.i("MARLO", "params customer sending " + toLogJson(paramRetailCustomer));
        apiInterface.postSaveRetailCustomer(paramRetailCustomer).enqueue(new Callback<ResultRetailCustomer>() {
            @Override
            public void onResponse(Call<ResultRetailCustomer> call, Response<ResultRetailCustomer> response) {
                // Success needs HTTP 200, a body, a Status other than 1 and a Customer; every
                // other outcome adds one to FAILURE and starts the next pass with the local
                // customer unchanged.
                if (response.code() == 200) {

                    ResultRetailCustomer resultRetailCustomer = response.body();
                    if (resultRetailCustomer == null) {
                        FAILURE++;
                        doSync();
                        return;
                    }
                    if(resultRetailCustomer.Status == 1 || resultRetailCustomer.Customer == null)
                    {
                        FAILURE++;
                        doSync();
                        return;
                    }
                    else {

                        // The server's copy replaces the local row: status 1 marks it as synced,
                        // and the old LocalID is copied onto it so lookups by LocalID, such as the
                        // customer lookup for sales, still find it.
                        DtbCustomer dtbCustomer = resultRetailCustomer.Customer;
                        dtbCustomer.setStatus_progress(1);
                        dtbCustomer.setLocalID(dtbRetailCustomer.getLocalID());
                        // Addresses from the reply are stored before the customer row itself.
                        UtilDatas.insertOrReplaceDtbAddress(context.getApplicationContext(), dtbCustomer.Addresses);
                        UtilDatas.insertOrReplaceDtbSingleCustomer(context.getApplicationContext(), dtbCustomer);
                        Log.i("TESAT", " Customer  success");
                    }
                } else {
                    FAILURE++;
                }
                // Reached on success and on non-200 codes alike; the early returns above have
                // already started their own pass.
                doSync();
            }

            @Override
            public void onFailure(Call<ResultRetailCustomer> call, Throwable t) {
                // Network and conversion errors count the same as a bad reply.
                FAILURE++;
                doSync();
            }
        });
    }


    //ini buat category
    public void postOfflineRetailCategory(List<DtbCategory> dtbCategoryList) {
        // Status 2 saves the first category and status 3 deletes it; other values make no request.
        if (dtbCategoryList != null) {
            if (dtbCategoryList.size() > 0) {
                int statusProgress = dtbCategoryList.get(0).getStatus_progress();
                if (statusProgress == 2) {
                    postSaveRetailCategory(dtbCategoryList.get(0));
                }else
                if (statusProgress == 3) {
                    postDeleteRetailCategory(dtbCategoryList.get(0));
                }
            }
        }
    }


    //ini buat category spec
    public void postOfflineRetailCategorySpec(List<DtbCategorySpec> dtbCategorySpecList) {

        // Specs are only handled for deletion here: a first spec with status 3 is passed to
        // postDeleteRetailCategorySpec, and an empty list makes no request.
        if (dtbCategorySpecList.size() > 0) {
            int statusProgress = dtbCategorySpecList.get(0).getStatus_progress();

            if (statusProgress == 3) {
                postDeleteRetailCategorySpec(dtbCategorySpecList.get(0));
            }
        }
    }

    //ini buat category
    private void postSaveRetailCategory(final DtbCategory dtbCategory) {
        ParamRetailCategory paramRetailCategory = new ParamRetailCategory();
        paramRetailCategory.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        paramRetailCategory.CategoryName = dtbCategory.getCategoryName();
        paramRetailCategory.Description = dtbCategory.getDescription();
        paramRetailCategory.CategoryCode = dtbCategory.getCategoryCode();
        // A CategoryID of zero or more marks a category the server already knows, which is then
        // sent by CategoryID with LocalID left null; a null or negative CategoryID sends the
        // LocalID instead. Example: CategoryID 7 gives CategoryID 7 and LocalID null, while
        // CategoryID -1 gives CategoryID null and the local LocalID.
        paramRetailCategory.LocalID = dtbCategory.getCategoryID() != null && dtbCategory.getCategoryID() >= 0 ? null : dtbCategory.getLocalID();
        paramRetailCategory.CategoryID = dtbCategory.getCategoryID() != null && dtbCategory.getCategoryID() >= 0 ? Integer.valueOf(dtbCategory.getCategoryID().intValue()) : null;
        // LocalIDCategoryID always carries the local key, whichever of the two fields above is
        // set.
        paramRetailCategory.LocalIDCategoryID = dtbCategory.getLocalID();

        // Specs are looked up by the category's LocalID; those with a positive SpecificationID
        // have their LocalID cleared, so only specs without a server id go out with a local key.
        // These edits are made in memory for the request and are not saved here.
        List<DtbCategorySpec> fetchDtpCategory = UtilDatas.getAllCategorySpecByLocalIDCategoryID(context.getApplicationContext(), dtbCategory.getLocalID());
        for (DtbCategorySpec dtb : fetchDtpCategory) {
            if (dtb.getSpecificationID() != null && dtb.getSpecificationID() > 0) {
                dtb.setLocalID(null);
            }
        }
        paramRetailCategory.CategorySpecifications = fetchDtpCategory;

        TorlaZoUtil.showLog("PARAMS_SEND postSaveRetailCategory " + toLogJson(paramRetailCategory));

        apiInterface.postSaveRetailCategory(paramRetailCategory).enqueue(new Callback<ResultRetailCategory>() {
            @Override
            public void onResponse(Call<ResultRetailCategory> call, Response<ResultRetailCategory> response) {
                if (response.code() == 200) {
                    ResultRetailCategory resultRetailCategory = response.body();
                    // A missing body, Status 1 or no Category in a 200 reply counts toward FAILURE.
                    // The local category keeps its pending status and is retried on the next pass.
                    if (resultRetailCategory == null) {
                        FAILURE++;
                        doSync();
                        return;
                    }
                    if(resultRetailCategory.Status == 1 || resultRetailCategory.Category == null) {
                        FAILURE++;
                        doSync();
                        return;
                    }
                    // The returned category is stored with status 1; each of its specs gets
                    // SpecificationID copied into CategorySpecificationID, is linked to the
                    // returned category's LocalID and CategoryID, and is also marked 1.
                    DtbCategory dtbCategory = resultRetailCategory.Category;
                    dtbCategory.setStatus_progress(1);
                    for(DtbCategorySpec dtbCategorySpec:dtbCategory.CategorySpecification){

                        dtbCategorySpec.CategorySpecificationID = dtbCategorySpec.getSpecificationID();

                        dtbCategorySpec.setLocalIDCategoryID(dtbCategory.getLocalID());
                        dtbCategorySpec.setCategoryID(dtbCategory.getCategoryID());
                        dtbCategorySpec.setStatus_progress(1);
                    }
                    // Specs are stored before the category row.
                    UtilDatas.insertOrReplaceDtbCategorySpec(context.getApplicationContext(), dtbCategory.CategorySpecification);
                    UtilDatas.insertOrReplaceDtbSingleRetailCategory(context.getApplicationContext(), dtbCategory);
                    Log.i("TESAT", " Category  success");
                } else {
                    FAILURE++;
                }
                doSync();
            }

            @Override
            public void onFailure(Call<ResultRetailCategory> call, Throwable t) {
                FAILURE++;
                doSync();
            }
        });
    }


    //ini buat category
    private void postDeleteRetailCategory(final DtbCategory dtbCategory) {
        final ParamRetailCategory paramRetailCategory = new ParamRetailCategory();
        paramRetailCategory.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);

        paramRetailCategory.LocalID = dtbCategory.getLocalID();
        // A category is deleted by its server CategoryID. A null CategoryID is sent as null,
        // alongside the LocalID.
        paramRetailCategory.CategoryID = dtbCategory.getCategoryID() == null ? null : dtbCategory.getCategoryID().intValue();

        apiInterface.postDeleteCategory(paramRetailCategory).enqueue(new Callback<ResultRetailCategory>() {
            @Override
            public void onResponse(Call<ResultRetailCategory> call, Response<ResultRetailCategory> response) {
                // Status 0 only changes the log line: the local category is deleted after any HTTP
                // reply, even one with no body, and only onFailure leaves it in place for the next
                // pass.
                if (response.body() != null && response.body().Status == 0) {
                    Log.i("TEST", "success deleted");
                } else
                    Log.i("TEST", "error deleted");
                Log.i("TESAT", "Delete Category  success");
                UtilDatas.deleteDtbRetailCategory(context.getApplicationContext(), dtbCategory);
                doSync();
            }

            @Override
            public void onFailure(Call<ResultRetailCategory> call, Throwable t) {
                FAILURE++;
                doSync();
            }
        });
    }


    //ini buat category spec
    private void postSaveRetailCategorySpec(final DtbCategorySpec dtbCategorySpec) {
        // Sends every offline spec of the same local category in one request, keyed by the spec's
        // CategoryID when it has one and null otherwise.
        ParamRetailCategory paramRetailCategory = new ParamRetailCategory();
        paramRetailCategory.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);

        paramRetailCategory.CategoryID = dtbCategorySpec.getCategoryID() == null ? null : Integer.valueOf(dtbCategorySpec.getCategoryID().intValue());
        paramRetailCategory.Data = UtilDatas.getAllRetailCategorySpecOfflineByLocalIDCategoryID(context.getApplicationContext(), dtbCategorySpec.getLocalIDCategoryID());
        Log.i("PARAMS_SEND", toLogJson(paramRetailCategory));

        apiInterface.postSaveRetailCategorySpec(paramRetailCategory).enqueue(new Callback<ResultRetailCategory>() {
            @Override
            public void onResponse(Call<ResultRetailCategory> call, Response<ResultRetailCategory> response) {
                ResultRetailCategory resultRetailCategorySpec = response.body();
                if (resultRetailCategorySpec != null && resultRetailCategorySpec.Status != 1) {
                    Log.i("TESAT", "Category Spec success");
                    doSync();
                    return;
                }
                dtbCategorySpec.setStatus_progress(1);
                UtilDatas.insertOrReplaceDtbSingleRetailCategorySpec(context.getApplicationContext(), dtbCategorySpec);
            }

            @Override
            public void onFailure(Call<ResultRetailCategory> call, Throwable t) {
                FAILURE++;
                doSync();
            }
        });
    }


    //ini buat category spec
    private void postDeleteRetailCategorySpec(final DtbCategorySpec dtbCategorySpec) {
        // Deletes a spec by its server SpecificationID alone, which must not be null since
        // intValue is called on it; the local row is removed after any HTTP reply.
        ParamRetailCategorySpec paramRetailCategorySpec = new ParamRetailCategorySpec();
        paramRetailCategorySpec.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);

        paramRetailCategorySpec.SpecificationID = dtbCategorySpec.getSpecificationID().intValue();

        apiInterface.postDeleteCategorySpec(paramRetailCategorySpec).enqueue(new Callback<ResultDefault>() {
            @Override
            public void onResponse(Call<ResultDefault> call, Response<ResultDefault> response) {
                UtilDatas.deleteDtbRetailCategorySpec(context.getApplicationContext(), dtbCategorySpec);
                Log.i("TESAT", "Delete Category Spec success");
                doSync();
            }

            @Override
            public void onFailure(Call<ResultDefault> call, Throwable t) {
                FAILURE++;
                doSync();
            }
        });
    }

    /**
     * Only the first key is looked at, and a request is made only when its status_progress is 3.
     */
    public void postOfflineVariantKey(List<DtbItemVariantKey> dtbItemVariantKeyList)
    {
        if(dtbItemVariantKeyList.size() > 0) {
            TorlaZoUtil.showLog("dosync masuk retail item");
            int statusProgress = dtbItemVariantKeyList.get(0).getStatus_progress();
            if (statusProgress == 3) {
                postDeleteVariantKey(dtbItemVariantKeyList.get(0));
            }
        }
    }

    private void postDeleteVariantKey(final DtbItemVariantKey dtbItemVariantKey) {
        ParamVariantKey param = new ParamVariantKey();
        param.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        // The key must already carry a server ItemVariantKeyID, since intValue is called on it
        // directly.
        param.ItemVariantKeyID = dtbItemVariantKey.getItemVariantKeyID().intValue();

        apiInterface.postDeleteVariantKey(param).enqueue(new Callback<ResultVariantKeyDelete>() {

            @Override
            public void onResponse(Call<ResultVariantKeyDelete> call, Response<ResultVariantKeyDelete> response) {
                // Any 200 reply removes the local key whatever its body says; other codes count
                // one failure and leave the key for the next pass.
                if (response.code() == 200) {
                    TorlaZoUtil.showLog("Variant key deleted");
                    UtilDatas.deleteDtbItemVariantKey(context.getApplicationContext(), dtbItemVariantKey);
                } else {
                    FAILURE++;
                }
                doSync();
            }

            @Override
            public void onFailure(Call<ResultVariantKeyDelete> call, Throwable t) {
                FAILURE++;
                doSync();
            }
        });
    }

    //ini buat itemvariant
    public void postOfflineItemVariant(List<DtbItemVariant> dtbItemVariantList)
    {
        TorlaZoUtil.showLog("postretailitem");
        // A null or empty list, or a first variant with a status other than 3, makes no request.
        if(dtbItemVariantList != null && dtbItemVariantList.size() > 0) {
            TorlaZoUtil.showLog("postretailitem if");
            int statusProgress = dtbItemVariantList.get(0).getStatus_progress();

            if (statusProgress == 3) {
                TorlaZoUtil.showLog("postretailitem delete");
                postDeleteItemVariant(dtbItemVariantList.get(0));
            }
        }

    }

    private void postDeleteItemVariant(final DtbItemVariant dtbItemVariant) {
        ParamRetailItemVariant param = new ParamRetailItemVariant();
        param.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        // The variant is deleted by its server ItemVariantID; the local row is removed only on
        // HTTP 200.
        param.ItemVariantID = dtbItemVariant.getItemVariantID();
        apiInterface.postDeleteItemVariant(param).enqueue(new Callback<ResultDefault>() {
            @Override
            public void onResponse(Call<ResultDefault> call, Response<ResultDefault> response) {
                if (response.code() == 200) {
                    UtilDatas.deleteDtbRetailItemVariant(context.getApplicationContext(), dtbItemVariant);
                    Log.i("TESAT", "RETAIL ITEM success");
                } else {
                    FAILURE++;
                }
                doSync();
            }

            @Override
            public void onFailure(Call<ResultDefault> call, Throwable t) {
                FAILURE++;
                doSync();
            }
        });
    }

    //ini buat retail item
    public void postOfflineRetailItem(List<DtbRetailItem> dtbRetailItemList)
    {
        TorlaZoUtil.showLog("postretailitem");
        // Status 2 saves the first item and status 3 deletes it; other values make no request.
        if(dtbRetailItemList != null && dtbRetailItemList.size() > 0) {
            TorlaZoUtil.showLog("postretailitem if");
            int statusProgress = dtbRetailItemList.get(0).getStatus_progress();
            if (statusProgress == 2) {
                TorlaZoUtil.showLog("postretailitem local");
                postSaveRetailItem(dtbRetailItemList.get(0));
            } else if (statusProgress == 3) {
                TorlaZoUtil.showLog("postretailitem delete");
                postDeleteRetailItem(dtbRetailItemList.get(0));
            }
        }
    }

    /**
     * Builds the save request from the local item, rewriting ids so that records the server
     * already has are sent by server id and new ones by local keys, then stores the server's
     * ItemID and image on success. None of the id edits made below is saved to the database.
     */
    private void postSaveRetailItem(final DtbRetailItem dtbRetailItem) {
        ParamRetailItem paramRetailItem = new ParamRetailItem();
        paramRetailItem.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        paramRetailItem.ItemName = dtbRetailItem.getItemName();
        paramRetailItem.ItemCode = dtbRetailItem.getItemCode();
        paramRetailItem.Description = dtbRetailItem.getDescription();
        paramRetailItem.AllowDecimalStock = dtbRetailItem.getAllowDecimalStock();
        paramRetailItem.InventoryUnitTypeID = dtbRetailItem.getInventoryUnitTypeID();
        paramRetailItem.LocalID = dtbRetailItem.getLocalID();
        TorlaZoUtil.showLog("postSaveRetailItem");
        // An ItemID of 0 or below marks an item not yet on the server, which is sent with a null
        // ItemID; for example 15 is sent as "15".
        if(dtbRetailItem.getItemID() > 0){
            paramRetailItem.ItemID = dtbRetailItem.getItemID().toString();
        }else{
            paramRetailItem.ItemID = null;
        }
        // Image handling has three cases: a URL sends neither ImageData nor DeleteImage, a
        // non-empty string that is not a URL is sent as new image data, and a null or empty value
        // sets DeleteImage.
        if(!TorlaZoUtil.isUrl(dtbRetailItem.getImage())){
            if(dtbRetailItem.getImage() != null && dtbRetailItem.getImage().length() > 0) {
                ParamRetailItem.ImageData image = new ParamRetailItem.ImageData();
                image.Data = dtbRetailItem.getImage();
                // The file name joins the trimmed name, the trimmed code and the current time in
                // milliseconds; for example name "Tea " and code "T1" at 1000 ms give "TeaT11000".
                image.Filename = dtbRetailItem.getItemName().trim() + dtbRetailItem.getItemCode().trim() + Calendar.getInstance().getTimeInMillis();
                paramRetailItem.ImageData = image;
            }else{
                paramRetailItem.DeleteImage = true;
            }
        }
        TorlaZoUtil.showLog("postSaveRetailItem abis getitemid");
        // A negative CategoryID means the category exists only locally, so its local key is sent;
        // zero or more is sent as text with the local key left null.
        if (dtbRetailItem.getCategoryID() < 0) {
            paramRetailItem.CategoryID = null;
            paramRetailItem.LocalIDCategoryID = dtbRetailItem.getLocalIDCategoryID();
        } else {
            paramRetailItem.CategoryID = dtbRetailItem.getCategoryID().toString();
            paramRetailItem.LocalIDCategoryID = null;
        }
        TorlaZoUtil.showLog("postSaveRetailItem abis getcategoryid");
        // Spec values are fetched by the item's LocalID and may be null, which the check below
        // allows for.
        paramRetailItem.SpecificationValues = UtilDatas.getSpecificCategorySpecValueByID(context.getApplicationContext(), dtbRetailItem.getLocalID());

        if(paramRetailItem.SpecificationValues != null) {
            for (DtbCategorySpecValue categorySpecValue : paramRetailItem.SpecificationValues) {
                // For a value whose CategoryID is negative, the CategoryID is cleared and the
                // server spec id is read from the spec row found by LocalIDSpecificationID;
                // otherwise the value's own SpecificationID is copied into
                // CategorySpecificationID.
                if (categorySpecValue.getCategoryID() < 0) {
                    categorySpecValue.setCategoryID(null);
                    DtbCategorySpec dtbCategorySpec = UtilDatas.getOneCategorySpec(context.getApplicationContext(), categorySpecValue.getLocalIDSpecificationID());
                    categorySpecValue.CategorySpecificationID = dtbCategorySpec.getSpecificationID();
                } else {
                    categorySpecValue.CategorySpecificationID = categorySpecValue.getSpecificationID();
                }
            }
        }
        TorlaZoUtil.showLog("postSaveRetailItem abis getspecvalue");

        // Variant keys are parsed from the item's JSON column; any key that has a server
        // ItemVariantKeyID has its LocalID cleared.
        paramRetailItem.VariantKeys = gson.fromJson(dtbRetailItem.getJsonVariantKeys(), new TypeToken<List<DtbItemVariantKey>>(){}.getType());

        if(paramRetailItem.VariantKeys != null) {
            for(DtbItemVariantKey variantKey :paramRetailItem.VariantKeys){
                if(variantKey.getItemVariantKeyID() != null){
                    variantKey.setLocalID(null);
                }
            }
        }
        TorlaZoUtil.showLog("VariantKeys : "+gson.toJson(paramRetailItem.VariantKeys));

        // Variants also come from JSON. An ItemID below 1 and an ItemVariantID below 1 become
        // null, so ItemVariantID -3 is sent as null while 12 is kept.
        paramRetailItem.Variants = gson.fromJson(dtbRetailItem.getJsonVariants(), new TypeToken<List<DtbItemVariant>>(){}.getType());

        TorlaZoUtil.showLog("variants : "+gson.toJson(paramRetailItem.Variants));
        if(paramRetailItem.Variants != null) {
            for(DtbItemVariant dtbItemVariant : paramRetailItem.Variants){
                if(dtbItemVariant.getItemID() < 1) {
                    dtbItemVariant.setItemID(null);
                }

                if(dtbItemVariant.getItemVariantID() != null && dtbItemVariant.getItemVariantID() < 1) {
                    dtbItemVariant.setItemVariantID(null);
                }

                if (dtbItemVariant.VariantKeyValues != null && dtbItemVariant.VariantKeyValues.size() > 0) {

                    for(DtbItemVariantKeyValues variantKeyValues : dtbItemVariant.VariantKeyValues){
                        // A key value with a positive ItemVariantKeyID drops both of its local
                        // keys; otherwise its ItemVariantKeyID is nulled so that only the local
                        // keys identify it, as with 0 becoming null.
                        if(variantKeyValues.getItemVariantKeyID() != null && variantKeyValues.getItemVariantKeyID() > 0) {
                            variantKeyValues.setLocalID(null);
                            variantKeyValues.setLocalIDVariantKey(null);
                        }else {
                            variantKeyValues.setItemVariantKeyID(null);
                        }

                    }
                }
            }
        }
        TorlaZoUtil.showLog("postSaveRetailItem abis loop variants");
        Log.i("PARAMS_SEND", toLogJson(paramRetailItem));
        apiInterface.postSaveRetailItem(paramRetailItem).enqueue(new Callback<ResultRetailItem>() {
            @Override
            public void onResponse(Call<ResultRetailItem> call, Response<ResultRetailItem> response) {
                ResultRetailItem resultRetailItem = response.body();
                // Success needs HTTP 200, a body, an Item and an ItemID; the server's image value,
                // status 1 and the new ItemID are then saved on the local item. Anything else
                // counts as one failure.
                if (response.code() == 200 && resultRetailItem != null && resultRetailItem.Item != null && resultRetailItem.ItemID != null) {
                    dtbRetailItem.setImage(resultRetailItem.Item.getImage());
                    dtbRetailItem.setStatus_progress(1);
                    dtbRetailItem.setItemID(resultRetailItem.ItemID.longValue());

                    UtilDatas.insertOrReplaceDtbSingleRetailItem(context.getApplicationContext(), dtbRetailItem);
                    Log.i("TESAT", "RETAIL ITEM success");
                } else {
                    FAILURE++;
                }
                doSync();
            }

            @Override
            public void onFailure(Call<ResultRetailItem> call, Throwable t) {
                FAILURE++;
                doSync();
            }
        });
    }

    /**
     * Needs a non-null ItemID, which is sent as text together with the LocalID.
     */
    private void postDeleteRetailItem(final DtbRetailItem dtbRetailItem) {
        ParamRetailItem paramRetailItem = new ParamRetailItem();
        paramRetailItem.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        paramRetailItem.LocalID = dtbRetailItem.getLocalID();
        paramRetailItem.ItemID = dtbRetailItem.getItemID().toString();

        apiInterface.postDeleteItem(paramRetailItem).enqueue(new Callback<ResultRetailItem>() {
            @Override
            public void onResponse(Call<ResultRetailItem> call, Response<ResultRetailItem> response) {
                if (response.body() != null && response.body().Status == 0) {
                    Log.i("TEST", "success deleted");
                } else
                    Log.i("TEST", "error deleted");
                // The local item is deleted after any HTTP reply, whatever Status says; only
                // onFailure keeps it for the next pass.
                UtilDatas.deleteDtbRetailItemComplete(context.getApplicationContext(), dtbRetailItem);
                Log.i("TESAT", "RETAIL ITEM deleted");
                doSync();
            }

            @Override
            public void onFailure(Call<ResultRetailItem> call, Throwable t) {
                FAILURE++;
                doSync();
            }
        });
    }



    //ini buat sales
    public void postOfflineRetailSales(List<DtbSales> dtbSalesList)
    {
        // Logs every pending sale, but only the first one is sent in a pass.
        TorlaZoUtil.showLog("sales offline : "+dtbSalesList.size());
        for (final DtbSales itemSales : dtbSalesList) {
            TorlaZoUtil.showLog("transaction id "+itemSales.getSalesTransactionID());
            TorlaZoUtil.showLog("transaction number "+itemSales.getSalesTransactionNumber());
            TorlaZoUtil.showLog("status progress "+itemSales.getStatus_progress()+", 2");
            TorlaZoUtil.showLog("type "+itemSales.getType()+", 4");
        }
        if(dtbSalesList != null && dtbSalesList.size() > 0) {
            int statusProgress = dtbSalesList.get(0).getStatus_progress();
            if (statusProgress == 2) {

                // Payments and detail lines are kept as JSON columns on the sale and are parsed
                // here onto its Payments and Detail fields, which postSaveSales reads.
                List<ParamSales.Payments> payments = gson.fromJson(dtbSalesList.get(0).getJsonPayments(), new TypeToken<List<ParamSales.Payments>>() {
                }.getType());
                dtbSalesList.get(0).Payments = payments;
                List<ParamSales.Detail> detail = gson.fromJson(dtbSalesList.get(0).getJsonSalesDetail(), new TypeToken<List<ParamSales.Detail>>() {
                }.getType());
                dtbSalesList.get(0).Detail = detail;
                TorlaZoUtil.showLog("getvat : "+dtbSalesList.get(0).getVAT());
                postSaveSales(dtbSalesList.get(0));
            }

        }
    }

    /**
     * Builds the sales request from the stored sale. Year and month come from the next-bill
     * helpers rather than from the sale's Date, and the register number comes from stored
     * preferences.
     */
    private void postSaveSales(final DtbSales dtbSales) {
        ParamSales paramSales = new ParamSales();
        paramSales.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        paramSales.LocalID = dtbSales.getLocalID();
        paramSales.RegisterNumber = SharedPreferencesProvider.getInstance().getTerminalNumber(context);
        paramSales.Year = TorlaZoUtil.getYearForNextBill();
        paramSales.Month = TorlaZoUtil.getMonthForNextBill();
        paramSales.Date = dtbSales.getDate();
        paramSales.Sales = dtbSales.getSales();
        paramSales.VATPercentage = dtbSales.getVATPercentage();
        paramSales.VAT = dtbSales.getVAT();
        paramSales.Rounding = dtbSales.getRounding();
        paramSales.TotalSalesTransaction = dtbSales.getTotalSalesTransaction();
        paramSales.TotalPayment = dtbSales.getTotalPayment();
        paramSales.Changes = dtbSales.getChanges();
        paramSales.Notes = dtbSales.getNotes();
        paramSales.UserID = dtbSales.getUserID();
        paramSales.Discount = dtbSales.getDiscount();
        paramSales.Void = dtbSales.getVoid();
        paramSales.VoidDate = null;
        paramSales.VoidDescription = dtbSales.getVoidDescription();
        paramSales.VoidBy = dtbSales.getVoidBy() == null ? null : dtbSales.getVoidBy();
        paramSales.SalesTransactionNumber = dtbSales.getSalesTransactionNumber();
        paramSales.CustomerName = dtbSales.getCustomerName();

        paramSales.TotalPlatformFeePercentageValue  = dtbSales.getTotalPlatformFeePercentageValue();
        paramSales.TotalPlatformFeeValue = dtbSales.getTotalPlatformFeeValue();
        paramSales.TotalSalesPlatformFee = dtbSales.getTotalSalesPlatformFee();
        paramSales.TotalSalesAfterPlatformFee = dtbSales.getTotalSalesAfterPlatformFee();

        // The sale's CustomerID is used as the customer's local key for the lookup; the photo is
        // cleared on the fetched entity so no photo goes out with the sale.
        if(dtbSales.getCustomerID() != null) {
            DtbCustomer dtbCustomer = UtilDatas.getOneCustomerByLocalId(context.getApplicationContext(), dtbSales.getCustomerID());
            dtbCustomer.setPhoto(null);
            paramSales.Customer = dtbCustomer;
        }else{
            paramSales.Customer = null;
        }
        paramSales.Detail = dtbSales.Detail;

        // Detail must not be null here. A negative ItemVariantID marks a variant created offline:
        // the variant is looked up by LocalItemVariantID, and its server id and AllowTax replace
        // the line's values. Example: ItemVariantID -2 with LocalItemVariantID 40 takes the
        // ItemVariantID stored on the variant found for 40.
        for (ParamSales.Detail detailSales : paramSales.Detail) {

            TorlaZoUtil.showLog("Itemvariant ID : "+detailSales.ItemVariantID);
            if(detailSales.ItemVariantID < 0) {
                DtbItemVariant dtbItemVariant = UtilDatas.getOneVariantByLocalorWebId(context.getApplicationContext(), detailSales.LocalItemVariantID);
                TorlaZoUtil.showLog("getvariant ID : "+dtbItemVariant.getItemVariantID());
                detailSales.ItemVariantID = dtbItemVariant.getItemVariantID();
                detailSales.AllowTax = dtbItemVariant.getAllowTax();
                TorlaZoUtil.showLog("detail.ItemVariantID : "+detailSales.ItemVariantID);
            }

        }
        paramSales.Payments = dtbSales.Payments;

        paramSales.TransactionIDMPOS = dtbSales.getTransactionIdMPos() != null ? dtbSales.getTransactionIdMPos() : null;
        Log.i("PARAMS_SEND", toLogJson(paramSales));
        android.util.Log.i("POS", "Sync Helper");
        android.util.Log.d("Disini","SSIS 668");
        apiInterface.postSaveSales(paramSales).enqueue(new Callback<ResultSales>() {
            @Override
            public void onResponse(Call<ResultSales> call, Response<ResultSales> response) {
                // On HTTP 200 the sale is marked with status 1, given the server's
                // SalesTransactionID and stored; any other code counts as one failure and leaves
                // the sale pending.
                if (response.code() == 200) {
                    ResultSales sales = response.body();

                    for (final ParamSales.Detail itemSalesDetail : dtbSales.Detail) {
                        if (itemSalesDetail.Void != null && itemSalesDetail.Void.equalsIgnoreCase("Y")) {
                        }
                    }

                    if (dtbSales.getVoid() != null && dtbSales.getVoid().equalsIgnoreCase("Y")) {
                    }

                    dtbSales.setStatus_progress(1);
                    dtbSales.setSalesTransactionID(sales.SalesTransactionID);
                    UtilDatas.insertOrReplaceDtbSingleVoidSales(context.getApplicationContext(), dtbSales);
                    Log.i("TESAT", "RETAIL ITEM success");
                } else {
                    FAILURE++;
                }
                doSync();
            }

            @Override
            public void onFailure(Call<ResultSales> call, Throwable t) {
                FAILURE++;
                doSync();
            }
        });
    }

    //ini buat sales void
    public void postOfflineRetailSalesVoid(List<DtbSales> dtbSalesVoidList)
    {
        // Parses the first voided sale's JSON columns onto its Payments and Detail fields, the
        // same way postOfflineRetailSales does for pending sales.
        List<ParamSales.Payments> payments = gson.fromJson(dtbSalesVoidList.get(0).getJsonPayments(), new TypeToken<List<ParamSales.Payments>>(){}.getType());
        dtbSalesVoidList.get(0).Payments = payments;

        List<ParamSales.Detail> detail = gson.fromJson(dtbSalesVoidList.get(0).getJsonSalesDetail(), new TypeToken<List<ParamSales.Detail>>(){}.getType());
        dtbSalesVoidList.get(0).Detail = detail;
    }




}
