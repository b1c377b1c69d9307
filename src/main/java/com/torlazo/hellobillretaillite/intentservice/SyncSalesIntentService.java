/*
 * Uploads locally stored sales to the server on a background worker, from two local stores in
 * turn: first the Realm `Sales` records, each sent by `postSaveSalesNew`, then the older
 * `DtbSales` list, where `postOfflineRetailSales` sends only the first record. Each upload builds
 * a `ParamSales` request and runs it synchronously through `ApiInterface`. A main-thread `Handler`
 * cancels the call after 60 seconds. Results are written back to the local store they came from.
 * Failures add to the shared `err_result` and `timeout` fields, which `onHandleIntent` reports in
 * a "SYNC_DATA_ACTIVITY" broadcast at the start and at the end when that screen made the request.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle;
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;
import com.torlazo.hellobillretaillite.realm.schema.Terms;
import com.torlazo.hellobillretaillite.refactored.data.AccountReceivableNetworkSingleton;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.rest.params.result.ResultAccountReceivables;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSales;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class SyncSalesIntentService extends IntentService {

    private ApiInterface apiInterface;
    /**
     * Failure counter shared by every upload this instance makes. It is set only at construction
     * and is only ever incremented, except where the pending-installment step replaces it, so it
     * keeps counting across every intent this service instance handles.
     */
    Integer err_result = 0;
    Boolean result = false;
    /**
     * Set to true when a call ends with HTTP 408 or is cancelled by the 60-second timer. Like
     * `err_result`, it is never cleared back to false inside `onHandleIntent`.
     */
    boolean timeout = false;

    /**
     * Holds the main-looper `Handler` for the upload currently in flight. Each upload creates a
     * new one, and it is set back to null once the call returns or throws.
     */
    Handler handlerNetworkTimer = null;

    /**
     * Caller tag read from the intent extra "request_from". It decides which progress broadcasts
     * are sent and whether pending installments are posted after a sale that has an account
     * receivable.
     */
    String request_from = "";

    public SyncSalesIntentService() {
        super("SyncSalesIntentService");
    }

    /**
     * Runs on the `IntentService` worker thread, one intent at a time. Blocking on
     * `call.execute()` further down is therefore acceptable here.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        if (intent == null) return;

        request_from = intent.getStringExtra("request_from");
        // The start broadcast is sent only to the sync screen. Any other `request_from` value
        // sends no progress events at all.
        switch (request_from) {
            case "SYNC_DATA_ACTIVITY":
                sendBroadcast(new Intent("SYNC_DATA_ACTIVITY").putExtra("postProgress", GlobalConstant.START_SYNC_SALES).putExtra("err_result", err_result).putExtra("detail_progress", "").putExtra("timeout", timeout));
                break;
        }

        // The API interface must be created before either upload path runs, because both
        // `postSaveSalesNew` and `postSaveSales` call it through the field.
        apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());

        // The try-with-resources block closes the Realm after the new-path uploads.
        // `SalesSingleton.updateSales` and the status-100 transaction both write through this same
        // instance. An exception here is only printed, so the legacy `DtbSales` uploads below
        // still run.
        try (Realm realm = Realm.getDefaultInstance()) {
            postOfflineRetailSalesNew(realm, SalesSingleton.getInstance().getLocalSales(realm));
            RealmUtil.Companion.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Legacy records are handled after the Realm ones. `postOfflineRetailSales` is reached
        // only with a non-empty list.
        List<DtbSales> listSalesOffline = UtilDatas.getAllSalesOffline(getApplicationContext());
        if (listSalesOffline != null && listSalesOffline.size() > 0) {
            TorlaZoUtil.showLog("dosync masuk if6 sales");
            postOfflineRetailSales(listSalesOffline);
        }

        // The finish broadcast carries the accumulated `err_result` and `timeout` from both upload
        // paths. The sync screen can then tell a clean run from a partial or timed-out one.
        switch (request_from) {
            case "SYNC_DATA_ACTIVITY":
                sendBroadcast(new Intent("SYNC_DATA_ACTIVITY").putExtra("postProgress", GlobalConstant.FINISH_SYNC_SALES).putExtra("err_result", err_result).putExtra("timeout", timeout));
                break;
        }
    }

    /**
     * Posts each Realm sale in query order, one blocking request at a time. A failure only raises
     * the counters, and the loop goes on to the next sale.
     */
    public void postOfflineRetailSalesNew(Realm realm, RealmResults<Sales> offlineSales) {
        for (Sales sales : offlineSales) postSaveSalesNew(realm, sales);
    }

    /**
     * Logs every pending legacy sale but uploads at most one per call: the first element, and only
     * when its status_progress is 2. For example, with three records where the first has status 1,
     * nothing is sent.
     */
    public void postOfflineRetailSales(List<DtbSales> offlineSales) {
        TorlaZoUtil.showLog("sales offline : " + offlineSales.size());
        for (DtbSales sales : offlineSales) {
            TorlaZoUtil.showLog("transaction id " + sales.getSalesTransactionID());
            TorlaZoUtil.showLog("transaction number " + sales.getSalesTransactionNumber());
            TorlaZoUtil.showLog("status progress " + sales.getStatus_progress() + ", 2");
            TorlaZoUtil.showLog("type " + sales.getType() + ", 4");
        }
        if (offlineSales != null && offlineSales.size() > 0) {
            if (offlineSales.get(0).getStatus_progress() == 2) {
                Type token = new TypeToken<List<ParamSales.Payments>>() {
                }.getType();
                // The payments and details of a legacy record are stored as JSON strings. They are
                // parsed back into the transient `Payments` and `Detail` lists here, because
                // `postSaveSales` copies those lists straight into the request.
                List<ParamSales.Payments> list = new Gson().fromJson(offlineSales.get(0).getJsonPayments(), token);
                offlineSales.get(0).Payments = list;

                Type token2 = new TypeToken<List<ParamSales.Detail>>() {
                }.getType();
                List<ParamSales.Detail> list2 = new Gson().fromJson(offlineSales.get(0).getJsonSalesDetail(), token2);
                offlineSales.get(0).Detail = list2;

                TorlaZoUtil.showLog("getvat : " + offlineSales.get(0).getVAT());

                postSaveSales(offlineSales.get(0));
            }
        }
    }

    /**
     * Maps a Realm `Sales` with its details, bundles, payments and optional account receivable
     * onto a `ParamSales`, then posts it. The response is applied back to the same Realm. A
     * transport failure, a non-200 code or an unrecognised status only changes `err_result` and
     * `timeout`.
     */
    private void postSaveSalesNew(Realm realm, Sales sales) {
        // set params
        ParamSales params = new ParamSales();
        params.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        params.LocalID = sales.getLocalID();
        params.RegisterNumber = SharedPreferencesProvider.getInstance().getTerminalNumber(getApplicationContext());
        params.Year = TorlaZoUtil.getYearForNextBill();
        params.Month = TorlaZoUtil.getMonthForNextBill();
        // Realm keeps a `Date`, while the request expects text in `DateHelper.date_format`. The
        // legacy path, in contrast, already stores the date as a string.
        params.Date = DateHelper.format(sales.getDate(), DateHelper.date_format);
        params.Sales = sales.getSales();
        params.VATPercentage = sales.getVATPercentage();
        params.VAT = sales.getVAT();
        params.Rounding = sales.getRounding();
        params.TotalSalesTransaction = sales.getTotalSalesTransaction();
        params.TotalPayment = sales.getTotalPayment();
        params.Changes = sales.getChanges();
        params.Notes = sales.getNotes();
        // The Realm record keeps the user ID as a string, and it is parsed to a long for the
        // request.
        params.UserID = Long.parseLong(sales.getUserID());
        params.Discount = sales.getDiscount();
        params.DiscountName = sales.getDiscountName();
        params.DiscountID = sales.getDiscountID();
        params.Void = sales.getVoid();
        params.VoidDate = null;
        params.VoidDescription = sales.getVoidDescription();
        params.VoidBy = sales.getVoidBy() == null ? null : sales.getVoidBy();
        params.TransportVersion = "v10";
        params.ClientVersion = "2.9.0";
        params.SalesTransactionNumber = sales.getSalesTransactionNumber();
        params.CustomerName = sales.getCustomerName();
        params.TotalPlatformFeePercentageValue = sales.getTotalPlatformFeePercentageValue();
        params.TotalPlatformFeeValue = sales.getTotalPlatformFeeValue();
        params.TotalSalesPlatformFee = sales.getTotalSalesPlatformFee();
        params.TotalSalesAfterPlatformFee = sales.getTotalSalesAfterPlatformFee();

        if (sales.getCustomerID() != null) {
            DtbCustomer customer = UtilDatas.getOneCustomerByLocalId(getApplicationContext(), sales.getCustomerID());
            if (customer != null) {
                // The photo is cleared on the loaded customer object before it is attached, so the
                // request body carries no image data.
                customer.setPhoto(null);
                params.Customer = customer;
            } else {
                params.Customer = null;
            }
        } else {
            params.Customer = null;
        }

        // Each Realm detail becomes one request detail in the same order. `ItemVariantID` is
        // parsed from its stored string, and both `ItemModifierPriceID` and `ModifierPriceID` take
        // the parent sale's modifier price ID rather than a per-line value.
        params.Detail = new ArrayList<ParamSales.Detail>();
        for (SalesDetail d : sales.getSalesDetails()) {
            ParamSales.Detail det = new ParamSales.Detail();
            det.Void = d.getVoid();
            det.DiscountID = d.getDiscountID();
            det.Discount = d.getDiscount();
            det.UnitType = d.getUnitType();
            det.VoidDescription = d.getVoidDescription();
            det.VoidDate = d.getVoidDate();
            det.VoidBy = d.getVoidBy();
            det.VAT = d.getVAT();
            det.VariantName = d.getVariantName();
            det.UnitTypeID = d.getUnitTypeID();
            det.SubTotal = d.getSubTotal();
            det.SalesTransactionDetailID = d.getSalesTransactionDetailID();
            det.Qty = d.getQty();
            det.Price = d.getPrice();
            det.OriginalPrice = d.getOriginalPrice();
            det.md5Key = d.getDetailIdentifier();
            det.LocalItemVariantID = d.getLocalItemVariantID();
            det.jsonPriceSchemes = d.getJsonPriceSchemes();
            det.ItemVariantID = Long.parseLong(d.getItemVariantID());
            det.ItemModifierPriceID = sales.getItemModifierPriceID();
            det.ItemID = d.getItemID();
            det.DiscountPercent = d.getDiscountPercent();
            det.DiscountName = d.getDiscountName();
            det.COGS = d.getCOGS();
            det.AllowTax = d.getAllowTax();
            det.addDate = DateHelper.format(d.getDate(), DateHelper.date_format);
            det.Version = d.getVersion();
            det.ViewPrice = d.getViewPrice();

            det.Notes = d.getNotes();
            det.PromotionID = d.getPromotionID();
            det.FromDetailID = d.getFromDetailID();
            det.PromotionName = d.getPromotionName();
            det.PromoQty = d.getPromoQty();
            det.PromoPrice = d.getPromoPrice();
            det.ModifierPriceID = sales.getItemModifierPriceID();

            // `Bundles` stays null for a detail with no bundle rows, so only bundled items send a
            // bundle list.
            if (!d.getSalesDetailBundles().isEmpty()) {
                det.Bundles = new ArrayList<ParamSales.Bundle>();

                for (SalesDetailBundle d_b : d.getSalesDetailBundles()) {
                    ParamSales.Bundle b_det = new ParamSales.Bundle();
                    b_det.LocalID = d.getLocalID(); // Dikira pertama seolah olah localid detail
                    b_det.ItemVariantID = d_b.getItemVariantID();
                    b_det.Qty = d_b.getQty();
                    b_det.Price = d_b.getPrice();
                    b_det.SubTotal = d_b.getSubTotal();
                    det.Bundles.add(b_det);
                }
            }

            params.Detail.add(det);
        }
        params.Payments = new ArrayList<ParamSales.Payments>();
        for (SalesPayment p : sales.getSalesPayments()) {
            ParamSales.Payments pay = new ParamSales.Payments();
            pay.PaymentMethodName = p.getPaymentMethodName();
            pay.Payment = p.getPayment();
            // The string "null", in any letter case, is treated like a missing ID. For example,
            // "7" becomes 7L, while "NULL" or null becomes null.
            pay.PaymentMethodID = p.getPaymentMethodID() != null && !p.getPaymentMethodID().equalsIgnoreCase("null") ? Long.parseLong(p.getPaymentMethodID()) : null;
            pay.Date = p.getDate();
            pay.UserID = p.getUserID() == null ? null : Long.parseLong(p.getUserID());
            pay.PluginsData = p.getPluginsData();
            pay.RefApproveNumber = p.getRefApproveNumber();
            pay.PlatformFeePercentageValue = p.getPlatformFeePercentageValue();
            pay.PlatformFeeValue = p.getPlatformFeeValue();
            pay.TotalPaymentPlatformFee = p.getTotalPaymentPlatformFee();
            pay.TotalPaymentAfterPlatformFee = p.getTotalPaymentAfterPlatformFee();
            params.Payments.add(pay);
        }

        // A sale on account sends no payment lines: the payments built just above are cleared and
        // replaced by the account receivable and its terms.
        if (sales.getAccountReceivable() != null) {
            params.Payments.clear();
            ParamSales.AccountReceivable params_ar = new ParamSales.AccountReceivable();
            params_ar.AccountReceivableNumber = sales.getAccountReceivable().getAccountReceivableNumber();
            params_ar.Notes = sales.getAccountReceivable().getNotes();
            params_ar.Terms = new ArrayList<ParamSales.AccountReceivable.Terms>();

            if (sales.getAccountReceivable().getTerms() != null && sales.getAccountReceivable().getTerms().size() > 0) {
                for (Terms terms : sales.getAccountReceivable().getTerms()) {
                    ParamSales.AccountReceivable.Terms temp_terms = new ParamSales.AccountReceivable.Terms();
                    temp_terms.DueDate = terms.getDueDate();
                    temp_terms.DuePayment = terms.getDuePayment();
                    // `DuePercent` is sent as text, so the value is concatenated with an empty
                    // string to turn it into a string.
                    temp_terms.DuePercent = terms.getDuePercent() + "";
                    params_ar.Terms.add(temp_terms);
                }
            }
            params.AccountReceivable = params_ar;
        }

        // The 60-second timer runs on the main looper while `execute()` blocks this worker thread.
        // When it fires, `call::cancel` aborts the blocked request and it ends in the
        // `IOException` branch.
        Call<ResultSales> call = apiInterface.postSaveSales(params);
        handlerNetworkTimer = new Handler(Looper.getMainLooper());
        handlerNetworkTimer.postDelayed(call::cancel, 60000L);


        try {
            Response<ResultSales> response = call.execute();
            // The pending cancel is removed as soon as a response arrives, so the timer cannot
            // cancel a call that has already finished.
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;

            if (response.code() == 200) {
                ResultSales res = response.body();

                // Status 0 hands the whole result to `SalesSingleton.updateSales`, then stores the
                // server date and broadcasts it through `sendLocalBroadCast`.
                if (response.body().Status == 0) {
                    // POST OK
                    SalesSingleton.getInstance().updateSales(realm, res);
                    sendLocalBroadCast(res.ServerDate);

                } else if (response.body().Status == 100) {
                    // JIKA LOCALID,SALESTRANSACTIONNUMBER SAMA SYNCING ==> UPDATE
                    if (res.Sales != null) {
                        // For the status-100 case, the server returns its copy of the sale. Only a
                        // local record whose LocalID and transaction number both match and whose
                        // status_progress is still 2 is updated.
                        String localID = res.Sales.getLocalID();
                        String transNo = res.Sales.getSalesTransactionNumber();
                        Sales localSales = realm.where(Sales.class).equalTo("LocalID", localID).equalTo("SalesTransactionNumber", transNo).equalTo("status_progress", 2).findFirst();
                        if (localSales != null) {
                            // All of these writes happen in one Realm transaction. The sale, its
                            // matching details and its account receivable terms are therefore
                            // updated together or not at all.
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(@NonNull Realm realm) {
                                    localSales.setSalesTransactionID(res.Sales.getSalesTransactionID() + "");
                                    localSales.setVoid(res.Sales.getVoid());
                                    localSales.setVoidDescription(res.Sales.getVoidDescription());
                                    localSales.setVoidBy(res.Sales.getVoidBy());
                                    localSales.setVoidDate(res.Sales.getDate());

                                    // Setting status_progress to 1 takes the record out of the
                                    // status-2 match used above, so it is not matched again for a
                                    // later status-100 reply.
                                    localSales.setStatus_progress(1);
                                    localSales.setActive(false);
                                    // Server details are matched to local ones by the detail
                                    // LocalID alone. A server detail with no local match is
                                    // skipped.
                                    for (ParamSales.Detail d : res.Sales.Detail) {
                                        SalesDetail localSalesDetail = realm.where(SalesDetail.class).equalTo("LocalID", d.LocalID).findFirst();

                                        if (localSalesDetail != null) {
                                            localSalesDetail.setVoid(d.Void);
                                            localSalesDetail.setVoidDescription(d.VoidDescription);
                                            localSalesDetail.setVoidDate(d.VoidDate);
                                            localSalesDetail.setVoidBy(d.VoidBy);

                                            localSalesDetail.setSalesTransactionDetailID(d.SalesTransactionDetailID);
                                        }
                                    }
                                    if (res.AccountReceivable != null) {
                                        ResultAccountReceivables.ResultAccountReceivable accountReceivable = res.AccountReceivable;
                                        if (localSales.getAccountReceivable() != null) {
                                            localSales.getAccountReceivable().setAccountReceivableID(accountReceivable.AccountReceivableID);
                                            localSales.getAccountReceivable().setCustomerID(accountReceivable.CustomerID);
                                            for (Terms terms : localSales.getAccountReceivable().getTerms()) {
                                                terms.setAccountReceivableID(accountReceivable.AccountReceivableID);

                                                // The server may send the receivable lines under
                                                // either `Detail` or `AccountReceivableDetail`, and
                                                // `Detail` is preferred. With neither present the
                                                // list stays empty, and the terms get only the
                                                // receivable ID.
                                                List<ResultAccountReceivables.ResultAccountReceivable.Detail> detailList = new ArrayList<>();
                                                if (accountReceivable.Detail != null) {
                                                    detailList = accountReceivable.Detail;
                                                } else if (accountReceivable.AccountReceivableDetail != null) {
                                                    detailList = accountReceivable.AccountReceivableDetail;
                                                }

                                                for (ResultAccountReceivables.ResultAccountReceivable.Detail detail : detailList) {
                                                    // A term is linked to a receivable line when their
                                                    // due dates are equal as values. If several lines
                                                    // share a due date, the last match wins.
                                                    if (detail.DueDate.equals(terms.getDueDate())) {
                                                        terms.setAccountReceivableDetailID(detail.AccountReceivableDetailID);
                                                    }
                                                }

                                            }
                                        }
                                    }

                                }
                            });
                        }
                        // The server date is stored and broadcast whether or not a local record
                        // matched. When `res.Sales` is null, nothing is broadcast and `err_result`
                        // is left unchanged.
                        sendLocalBroadCast(res.ServerDate);
                    }
                } else {
                    // Any other status in a 200 response counts as one failure. The local record
                    // is not changed.
                    err_result += 1;
                }

                if (res != null && res.AccountReceivable != null) {
                    // Pending installments are posted only for the "POST_OFFLINE_TRIGGER" caller,
                    // and only when the response carries an account receivable.
                    if (request_from.equals("POST_OFFLINE_TRIGGER")) {
                        String token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
                        AccountReceivableNetworkSingleton.INSTANCE.postPendingInstallment(token, apiInterface, realm);
                        // These two assignments replace the counters with the installment step's
                        // own values instead of adding to them.
                        timeout = AccountReceivableNetworkSingleton.INSTANCE.getTimeout();
                        err_result = AccountReceivableNetworkSingleton.INSTANCE.getErr_result();
                    }
                }
                Log.i("TESAT", "RETAIL ITEM success");
            } else if (response.code() == 408) {
                timeout = true;
                err_result++;
            } else {
                err_result += 1;
            }
        } catch (IOException e) {
            // This branch also covers the timer's cancel, so the handler is cleared here too.
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;

            // The code reads an exception message containing "Canceled" as the 60-second timer
            // having fired and flags it as a timeout. A null message becomes "" so the check
            // cannot throw.
            String getCause = Objects.requireNonNullElse(e.getMessage(), "");
            TorlaZoUtil.showLog("error sales message = " + e.getMessage());
            if (getCause.contains("Canceled")) {
                timeout = true;
            }

            e.printStackTrace();
            err_result += 1;
        }
    }

    /**
     * Posts one legacy `DtbSales` whose `Detail` and `Payments` lists were filled beforehand from
     * JSON by `postOfflineRetailSales`. Details with a local-only variant are resolved first, and
     * each detail's display price is set. On an accepted response, the record is marked as posted
     * in the legacy store.
     */
    private void postSaveSales(DtbSales sales) {
        // set params
        ParamSales params = new ParamSales();
        params.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        params.LocalID = sales.getLocalID();
        params.RegisterNumber = SharedPreferencesProvider.getInstance().getTerminalNumber(getApplicationContext());
        params.Year = TorlaZoUtil.getYearForNextBill();
        params.Month = TorlaZoUtil.getMonthForNextBill();
        // The legacy record already holds the date and user ID in the request's form, so they are
        // copied without formatting or parsing.
        params.Date = sales.getDate();
        params.Sales = sales.getSales();
        params.VATPercentage = sales.getVATPercentage();
        params.VAT = sales.getVAT();
        params.Rounding = sales.getRounding();
        params.TotalSalesTransaction = sales.getTotalSalesTransaction();
        params.TotalPayment = sales.getTotalPayment();
        params.Changes = sales.getChanges();
        params.Notes = sales.getNotes();
        params.UserID = sales.getUserID();
        params.Discount = sales.getDiscount();
        params.DiscountName = sales.getDiscountName();
        params.DiscountID = sales.getDiscountID();
        params.Void = sales.getVoid();
        params.VoidDate = null;
        params.VoidDescription = sales.getVoidDescription();
        params.VoidBy = sales.getVoidBy() == null ? null : sales.getVoidBy();
        params.SalesTransactionNumber = sales.getSalesTransactionNumber();
        params.CustomerName = sales.getCustomerName();
        params.TotalPlatformFeePercentageValue = sales.getTotalPlatformFeePercentageValue();
        params.TotalPlatformFeeValue = sales.getTotalPlatformFeeValue();
        params.TotalSalesPlatformFee = sales.getTotalSalesPlatformFee();
        params.TotalSalesAfterPlatformFee = sales.getTotalSalesAfterPlatformFee();


        if (sales.getCustomerID() != null) {
            DtbCustomer customer = UtilDatas.getOneCustomerByLocalId(getApplicationContext(), sales.getCustomerID());
            if (customer != null) {
                customer.setPhoto(null);
                params.Customer = customer;
            } else {
                params.Customer = null;
            }
        } else {
            params.Customer = null;
        }

        // The request shares the same detail list as the record. The variant IDs and view prices
        // written in this loop therefore also change `sales.Detail`.
        params.Detail = sales.Detail;
        for (ParamSales.Detail detail : params.Detail) {
            TorlaZoUtil.showLog("Itemvariant ID : " + detail.ItemVariantID);
            // A negative `ItemVariantID` marks a variant the server does not know yet. The ID and
            // tax flag are taken from the variant found through `LocalItemVariantID`.
            if (detail.ItemVariantID < 0) {
                DtbItemVariant itemVariant = UtilDatas.getOneVariantByLocalorWebId(getApplicationContext(), detail.LocalItemVariantID);
                // If the variant cannot be resolved, the whole sale is abandoned before any
                // request is made. It counts as one failure, and the record stays at status 2 for
                // a later run.
                if (itemVariant == null) {
                    err_result += 1;
                    return;
                }
                TorlaZoUtil.showLog("getvariant ID : " + itemVariant.getItemVariantID());
                detail.ItemVariantID = itemVariant.getItemVariantID();
                detail.AllowTax = itemVariant.getAllowTax();
                TorlaZoUtil.showLog("detail.ItemVariantID : " + detail.ItemVariantID);
            }
            // With print-detail on, the view price is the charged price. Otherwise it starts from
            // the original price and may be replaced by a matching price scheme.
            if (SettingPreferenceProvider.getInstance().isPrintDetail(getApplicationContext())) {
                detail.ViewPrice = detail.Price;
            } else {
                // `OriginalPrice` has to be a valid decimal string here, because the `BigDecimal`
                // constructor throws on anything else.
                BigDecimal viewPrice = new BigDecimal(detail.OriginalPrice);
                if (detail.ItemModifierPriceID != null && detail.jsonPriceSchemes != null) {
                    Type type = new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {
                    }.getType();
                    List<DtbItemVariant.DtbPriceSchemes> schemesList = new Gson().fromJson(detail.jsonPriceSchemes, type);
                    // Scheme IDs are compared ignoring case, and the first match wins. For
                    // example, with `ItemModifierPriceID` "a1" and schemes ("A1", 9000) and ("B2",
                    // 8500), the view price becomes "9000". With no match it stays the original
                    // price.
                    for (DtbItemVariant.DtbPriceSchemes schemes : schemesList) {
                        if (detail.ItemModifierPriceID.equalsIgnoreCase(schemes.PriceSchemeID)) {
                            viewPrice = new BigDecimal(schemes.Price);
                            break;
                        }
                    }
                }
                detail.ViewPrice = viewPrice.toString();
            }

        }

        // Payments are sent exactly as parsed from the stored JSON, with no account-receivable
        // rewrite like the one in the Realm path.
        params.Payments = sales.Payments;

        params.TransactionIDMPOS = sales.getTransactionIdMPos() == null ? null : sales.getTransactionIdMPos();

        Log.i("POS", "Sync Sales Intent S2");
        Log.d("Disini", "SSIS 334");
        // This uses the same 60-second main-looper cancel timer as `postSaveSalesNew`. A cancel
        // ends in the `IOException` branch below.
        Call<ResultSales> call = apiInterface.postSaveSales(params);
        handlerNetworkTimer = new Handler(Looper.getMainLooper());
        handlerNetworkTimer.postDelayed(call::cancel, 60000L);
        try {
            Response<ResultSales> response = call.execute();
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;
            if (response.code() == 200) {
                ResultSales res = response.body();

                for (ParamSales.Detail dt : sales.Detail) {
                }
                if (sales.getVoid() != null) {
                    if (sales.getVoid().equalsIgnoreCase("Y")) {
                    }
                }
                // On HTTP 200 with an accepted status (0 or 100) the record is marked posted
                // (status_progress 1) and keeps the server's SalesTransactionID. Because of this,
                // the status check in postOfflineRetailSales skips it on the next run.
                if (res != null && (res.Status == 0 || res.Status == 100)) {
                    sales.setStatus_progress(1);
                    sales.setSalesTransactionID(res.SalesTransactionID);
                    UtilDatas.insertOrReplaceDtbSingleVoidSales(getApplicationContext(), sales);
                } else {
                    // A 200 response with a null body or any other status leaves the record at
                    // status 2 and counts one failure.
                    err_result += 1;
                }

                Log.i("TESAT", "RETAIL ITEM success");

            } else if (response.code() == 408) {
                // HTTP 408 is counted both as a timeout and as a failure.
                timeout = true;
                err_result++;
            } else {
                err_result += 1;
            }
        } catch (IOException e) {
            // The handler is cleared here as well as on success, so no cancel stays pending after
            // a transport error.
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;

            String cause = e.getMessage();
            String getCause = Objects.requireNonNullElse(cause, "");
            TorlaZoUtil.showLog("error sales message = " + cause);
            // The same "Canceled" message check as in `postSaveSalesNew` separates a cancel by the
            // timer from other I/O errors. Both kinds add one failure.
            if (getCause.contains("Canceled")) {
                timeout = true;

            }

            e.printStackTrace();
            err_result += 1;
        }
    }

    /**
     * Stores the server's date, then tells in-app listeners through a local broadcast named
     * "BroadcastDifferenceDate". The intent carries no extras, so receivers read the date from
     * preferences.
     */
    private void sendLocalBroadCast(String dateServer) {
        Intent intent = new Intent("BroadcastDifferenceDate");
        // The date is saved before the broadcast is sent, so any receiver that reads preferences
        // already sees the new value.
        SharedPreferencesProvider.getInstance().setServerDate(getApplicationContext(), dateServer);
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getApplicationContext());
        manager.sendBroadcast(intent);
    }
}
