/*
 * Sends locally stored sales to the server. postOfflineSales takes the first offline sale and,
 * when its status is 2, parses its JSON payments and detail lines onto the sale's in-memory fields
 * before calling postSaveSales without a listener. postSaveSales can also be called directly with
 * a SalesCompleteSendListener. It builds a ParamSales from the sale, resolves local variant ids to
 * server ids, and on a good reply stores status 1 and the server SalesTransactionID. The
 * onProgress flag and callbackOfflineProgress track the request in the same way as the other
 * offline services.
 */
package com.torlazo.hellobillretaillite.rest.params.offlineservice;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.callback.CallbackOfflineProgress;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSales;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailSalesService {
    private ApiInterface apiInterface;
    private CallbackOfflineProgress callbackOfflineProgress;
    private Context context;
    private boolean onProgress;

    public RetailSalesService(Context context, ApiInterface apiInterface, CallbackOfflineProgress callbackOfflineProgress) {
        this.context = context;
        this.apiInterface = apiInterface;
        this.callbackOfflineProgress = callbackOfflineProgress;
    }


    public void postOfflineSales() {
        onProgress = false;
        List<DtbSales> listSales = UtilDatas.getAllSalesOffline(context.getApplicationContext());
        TorlaZoUtil.showLog("sales offline : " + listSales.size());

        for (DtbSales sale : listSales) {
            TorlaZoUtil.showLog("transaction id " + sale.getSalesTransactionID());
            TorlaZoUtil.showLog("transaction number " + sale.getSalesTransactionNumber());
            TorlaZoUtil.showLog("status progress " + sale.getStatus_progress() + ", 2");
            TorlaZoUtil.showLog("type " + sale.getType() + ", 4");
        }

        if (listSales != null && listSales.size() > 0) {
            onProgress = true;
            // Only the first sale is considered, and only status 2 leads to a send.
            switch (listSales.get(0).getStatus_progress()) {
                case 2:
                    // postSaveSales reads the in-memory Payments and Detail fields, not the JSON
                    // columns, so both are parsed here first. Detail must end up non-null, because
                    // postSaveSales loops over it.
                    listSales.get(0).Payments = new Gson().fromJson(listSales.get(0).getJsonPayments(), new TypeToken<List<ParamSales.Payments>>() {
                    }.getType());
                    listSales.get(0).Detail = new Gson().fromJson(listSales.get(0).getJsonSalesDetail(), new TypeToken<List<ParamSales.Detail>>() {
                    }.getType());
                    postSaveSales(listSales.get(0), null);
                    break;
            }
        }
    }

    private void postDeleteSales(final DtbSales dtbSales) {

    }

    /**
     * onSalesSent receives the server SalesTransactionID as text. onFailed is called for a reply
     * other than 200, for a null body or non-zero Status, and for a network failure.
     */
    public interface SalesCompleteSendListener {
        void onSalesSent(String salesId);

        void onFailed();
    }

    /**
     * Precondition: dtbSales.Detail is already filled. Detail lines in it may be changed in place
     * below, because param.Detail refers to the same list.
     */
    public void postSaveSales(final DtbSales dtbSales, final SalesCompleteSendListener listener) {
        ParamSales param = new ParamSales();
        param.Token = SharedPreferencesProvider.getInstance().getAccessToken(context);
        param.LocalID = dtbSales.getLocalID();
        // The register number comes from stored preferences. Year and Month come from the
        // next-bill helpers rather than from the sale's Date.
        param.RegisterNumber = SharedPreferencesProvider.getInstance().getTerminalNumber(context);
        param.Year = TorlaZoUtil.getYearForNextBill();
        param.Month = TorlaZoUtil.getMonthForNextBill();

        param.Date = dtbSales.getDate();
        param.Sales = dtbSales.getSales();
        param.VATPercentage = dtbSales.getVATPercentage();
        param.VAT = dtbSales.getVAT();
        param.Rounding = dtbSales.getRounding();
        param.TotalSalesTransaction = dtbSales.getTotalSalesTransaction();
        param.TotalPayment = dtbSales.getTotalPayment();
        param.Changes = dtbSales.getChanges();
        param.Notes = dtbSales.getNotes();
        param.UserID = dtbSales.getUserID();
        param.Discount = dtbSales.getDiscount();
        param.Void = dtbSales.getVoid();
        param.VoidDate = null;
        param.VoidDescription = dtbSales.getVoidDescription();
        param.VoidBy = (dtbSales.getVoidBy() == null) ? null : dtbSales.getVoidBy();
        param.SalesTransactionNumber = dtbSales.getSalesTransactionNumber();
        param.CustomerName = dtbSales.getCustomerName();
        param.TotalPlatformFeePercentageValue = dtbSales.getTotalPlatformFeePercentageValue();
        param.TotalPlatformFeeValue = dtbSales.getTotalPlatformFeeValue();
        param.TotalSalesPlatformFee = dtbSales.getTotalSalesPlatformFee();
        param.TotalSalesAfterPlatformFee = dtbSales.getTotalSalesAfterPlatformFee();
        // CustomerID is used as a local id to load the customer, and the photo is nulled on the
        // loaded object so it is not serialized into the request.
        if (dtbSales.getCustomerID() != null) {
            DtbCustomer customer = UtilDatas.getOneCustomerByLocalId(context.getApplicationContext(), dtbSales.getCustomerID());
            if (customer != null) {
                customer.setPhoto(null);
            }
            param.Customer = customer;
        } else {
            param.Customer = null;
        }

        param.Detail = dtbSales.Detail;
        // A negative ItemVariantID marks a line that still points at a local variant. Its
        // LocalItemVariantID is used to look up the stored variant, whose server id and AllowTax
        // replace the line's values. For example, ItemVariantID -1 with LocalItemVariantID 7 takes
        // variant 7's ItemVariantID, say 42.
        for (ParamSales.Detail detail : param.Detail) {
            TorlaZoUtil.showLog("Itemvariant ID : " + detail.ItemVariantID);
            if (detail.ItemVariantID < 0) {
                DtbItemVariant itemVariant = UtilDatas.getOneVariantByLocalorWebId(context.getApplicationContext(), detail.LocalItemVariantID);
                TorlaZoUtil.showLog("getvariant ID : " + itemVariant.getItemVariantID());
                detail.ItemVariantID = itemVariant.getItemVariantID();
                detail.AllowTax = itemVariant.getAllowTax();
                TorlaZoUtil.showLog("detail.ItemVariantID : " + detail.ItemVariantID);
            }
        }
        param.Payments = dtbSales.Payments;
        param.TransactionIDMPOS = dtbSales.getTransactionIdMPos() != null ? dtbSales.getTransactionIdMPos() : null;

        // keep the access token out of the log
        String token = param.Token;
        param.Token = null;
        Log.i("PARAMS_SEND", new Gson().toJson(param));
        // The token is put back after logging so the request still authenticates.
        param.Token = token;

        Log.i("POS", "RetailSalesServices");
        Log.d("Disini", "RSS 118");
        apiInterface.postSaveSales(param).enqueue(new Callback<ResultSales>() {
            @Override
            public void onResponse(Call<ResultSales> call, Response<ResultSales> response) {
                // Only HTTP 200 with Status 0 marks the sale as sent. A non-200 response reaches
                // the progress callback, and the listener hears onFailed.
                if (response.code() == 200) {
                    ResultSales resultSales = response.body();

                    if (resultSales != null && resultSales.Status == 0) {
                        for (ParamSales.Detail detail : dtbSales.Detail) {
                            if (detail.Void != null){
                                boolean bTemp = detail.Void.equalsIgnoreCase("Y");
                            }
                        }
                        if (dtbSales.getVoid() != null){
                            boolean bTemp = dtbSales.getVoid().equalsIgnoreCase("Y");
                        }

                        // Success: the sale is stored with status 1 and its server
                        // SalesTransactionID through insertOrReplaceDtbSingleVoidSales. The
                        // listener then receives that id as text, so 1025 becomes "1025".
                        dtbSales.setStatus_progress(1);
                        dtbSales.setSalesTransactionID(resultSales.SalesTransactionID);
                        UtilDatas.insertOrReplaceDtbSingleVoidSales(context.getApplicationContext(), dtbSales);

                        Log.i("TESAT", "RETAIL sales success");
                        if (listener != null) {
                            listener.onSalesSent(resultSales.SalesTransactionID + "");
                        }
                    } else {
                        // A null body or a non-zero Status ends here with its own report and
                        // return, so the shared ending below is not reached twice.
                        onProgress = false;
                        if (callbackOfflineProgress != null) {
                            callbackOfflineProgress.onProgress(onProgress);
                        }
                        if (listener != null) listener.onFailed();
                        return;
                    }
                } else if (listener != null) {
                    listener.onFailed();
                }
                // Reached after a success and after a reply other than 200.
                onProgress = false;
                if (callbackOfflineProgress != null) callbackOfflineProgress.onProgress(onProgress);
            }

            @Override
            public void onFailure(Call<ResultSales> call, Throwable t) {
                // A network failure changes nothing stored, so a sale sent from postOfflineSales
                // keeps status 2.
                if (listener != null) listener.onFailed();

                onProgress = false;
                if (callbackOfflineProgress != null) callbackOfflineProgress.onProgress(onProgress);
            }
        });
    }

    public void postOfflineVoidSales() {
        onProgress = false;
        List<DtbSales> listSales = UtilDatas.getAllVoidedSalesOffline(context.getApplicationContext());
        TorlaZoUtil.showLog("sales void offline : " + listSales.size());

        if (listSales != null && listSales.size() > 0) {
            onProgress = true;
            listSales.get(0).Payments = new Gson().fromJson(listSales.get(0).getJsonPayments(), new TypeToken<List<ParamSales.Payments>>() {
            }.getType());
            listSales.get(0).Detail = new Gson().fromJson(listSales.get(0).getJsonSalesDetail(), new TypeToken<List<ParamSales.Detail>>() {
            }.getType());
        }
    }


    public boolean onProgress() {
        return onProgress;
    }
}
