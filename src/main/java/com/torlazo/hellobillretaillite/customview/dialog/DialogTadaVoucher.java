/*
 * Lets the user apply voucher codes to one sale kept in Realm, checking each code against a remote
 * endpoint before it is stored. The constructor loads the sale, parses its stored plugin JSON into
 * pluginResult and builds the views. A Check click first rejects a code already in the local list,
 * then posts the code through Retrofit and branches on the reply: a freeItem voucher adds sale
 * detail rows for its items, and any other type adds a payment under the "Voucher TADA" payment
 * method. After every add or delete, pluginResult is re-serialized onto the sale and handed back
 * to the list adapter, so the list, the stored JSON and the in-memory object stay in step. Close
 * cancels any pending request before dismissing.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.tada.TadaVoucherListAdapter;
import com.torlazo.hellobillretaillite.api.SalesDetailSingleton;
import com.torlazo.hellobillretaillite.api.SalesPaymentSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.parameter.plugin.PluginResult;
import com.torlazo.hellobillretaillite.parameter.plugin.TadaVoucherResult;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.rest.params.request.ParamCheckTadaVoucher;
import com.torlazo.hellobillretaillite.rest.params.result.ResultCheckTadaVoucher;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the list adapter's Callback so that delete taps on a voucher row come back to
 * onBtnDeleteClicked, which undoes that voucher's effect on the sale.
 */
public class DialogTadaVoucher extends Dialog implements TadaVoucherListAdapter.Callback {

    @BindView(R.id.rvTadaVoucher)
    RecyclerView rvTadaVoucher;

    @BindView(R.id.edVoucher)
    EditText edVoucher;

    @BindView(R.id.btnCheck)
    Button btnCheck;

    @BindView(R.id.llVoucher)
    LinearLayout llVoucher;

    @BindView(R.id.btnClose)
    Button btnClose;

    /**
     * Built in init from the same pluginResult object this dialog mutates, and refreshed through
     * setData after each add or delete.
     */
    TadaVoucherListAdapter tadaVoucherListAdapter;

    Context mContext;

    /**
     * The Realm and localID are passed to every singleton call, so all reads and writes target the
     * one sale identified by localID.
     */
    Realm realm;

    String localID;

    /**
     * In-memory form of the sale's plugin JSON. It is the source of truth for the voucher list
     * while the dialog is open, and it is written back whole with Gson after each change.
     */
    PluginResult pluginResult;

    /**
     * May be null. Every use checks for null before calling it.
     */
    Callback callback;

    DaoSession daoSession;

    LinearLayoutManager linearLayoutManager;

    Sales sales;

    /**
     * Holds the latest check request so Close can cancel it while it is still in flight.
     */
    Call<ResultCheckTadaVoucher> request;

    /**
     * Made non-cancelable in the constructor, so it goes away only when the request ends in
     * onResponse or onFailure, or when Close is pressed.
     */
    ProgressDialog progressDialog;

    /**
     * Lets the opener react after this dialog has changed the sale: onTadaVoucherUpdate receives
     * each newly applied voucher, and onTadaVoucherDelete fires after a voucher has been removed.
     */
    public interface Callback{
        void onTadaVoucherUpdate(TadaVoucherResult.TadaVoucher tadaVoucher);
        void onTadaVoucherDelete();
    }

    /**
     * The order of the setup calls matters. setData must run before init, because init hands
     * pluginResult to the adapter; reversed, the adapter would be built with null. The return
     * value of checkRemainingPayment is not used here.
     */
    public DialogTadaVoucher(Context context, Realm realm,DaoSession daoSession, String localID, Callback callback) {
        super(context);
        mContext = context;
        this.realm = realm;
        this.localID = localID;
        this.callback = callback;
        this.daoSession = daoSession;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);

        // With the dialog itself non-cancelable, back or outside taps do not close it. The only
        // exit is btnClose, which also cancels the pending request.
        setCancelable(false);

        setData();
        init();
        checkRemainingPayment();
        // Hides the soft keyboard once the dialog is visible, so it does not pop up over the list
        // just because edVoucher is on screen.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edVoucher.getWindowToken(), 0);
            }
        });
    }

    /**
     * Reads the sale by localID and turns its stored plugin JSON into a PluginResult. A null or
     * empty string yields a fresh empty PluginResult, so pluginResult itself is never null after
     * this call.
     */
    public void setData() {
        sales = SalesSingleton.getInstance().getSales(realm, localID);

        if (sales.getPluginResult() == null || sales.getPluginResult().equalsIgnoreCase("")) {
            pluginResult = new PluginResult();
        } else {
            pluginResult = new Gson().fromJson(sales.getPluginResult(), PluginResult.class);
        }
    }

    /**
     * Returns true only when the sale still has an amount left to pay. For example, a remaining
     * 5000 gives true, while a remaining 0 or a negative overpayment gives false. Both
     * non-freeItem branches rely on this to refuse a voucher once payment is already sufficient.
     */
    public Boolean checkRemainingPayment() {
        BigDecimal remaining = SalesPaymentSingleton.getInstance().getRemainingPayment(realm, localID);
        if (remaining.compareTo(BigDecimal.ZERO) <= 0) {
            return false;
        }
        return true;
    }


    /**
     * Matches codes case-insensitively, so "ab12" counts as a duplicate of "AB12". As a side
     * effect it creates any missing tadaVoucherResult or tadaVoucherList, so the list exists after
     * the first check even when no voucher is added.
     */
    private Boolean checkVoucherExist(String voucherCode) {
        if (pluginResult.tadaVoucherResult == null) {
            pluginResult.tadaVoucherResult = new TadaVoucherResult();
        }

        if (pluginResult.tadaVoucherResult.tadaVoucherList == null) {
            pluginResult.tadaVoucherResult.tadaVoucherList = new ArrayList<>();
        }

        for (TadaVoucherResult.TadaVoucher tadaVoucher : pluginResult.tadaVoucherResult.tadaVoucherList) {
            if (tadaVoucher.voucherCode.equalsIgnoreCase(voucherCode)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Builds the views and wires both buttons. This must run after setData, since the adapter is
     * given pluginResult.
     */
    private void init() {
        // Android requires requestFeature to be called before setContentView, and ButterKnife.bind
        // must follow setContentView so that the @BindView fields find their views.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tada_voucher);
        ButterKnife.bind(this);

        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        tadaVoucherListAdapter = new TadaVoucherListAdapter(pluginResult, this);

        rvTadaVoucher.setAdapter(tadaVoucherListAdapter);
        rvTadaVoucher.setLayoutManager(linearLayoutManager);

        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code never reaches the server; it goes to the "Please input tada
                // voucher!" alert in the final else.
                if (!edVoucher.getText().toString().equalsIgnoreCase("")) {
                    // The local duplicate check runs before any network call, so a code already
                    // applied to this sale is refused without contacting the server.
                    if (checkVoucherExist(edVoucher.getText().toString())) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                        alertDialog.setTitle("Error");
                        alertDialog.setMessage("Voucher is already used!");
                        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        alertDialog.show();
                    } else {
                        // The request carries the typed code and the stored access token.
                        ParamCheckTadaVoucher paramCheckTadaVoucher = new ParamCheckTadaVoucher();
                        paramCheckTadaVoucher.Number = edVoucher.getText().toString();
                        paramCheckTadaVoucher.Token = SharedPreferencesProvider.getInstance().getAccessToken(getContext());

                        // The progress dialog shows before enqueue; every path out of onResponse
                        // and onFailure dismisses it.
                        progressDialog.show();
                        request = RetrofitHelper.getDefaultInterface(getContext()).postCheckTadaVoucher(paramCheckTadaVoucher);
                        // enqueue runs the call off the main thread, and Retrofit on Android
                        // delivers these callbacks back on the main thread, which is why they can
                        // touch views and show alerts directly.
                        request.enqueue(new retrofit2.Callback<ResultCheckTadaVoucher>() {
                            @Override
                            public void onResponse(Call<ResultCheckTadaVoucher> call, Response<ResultCheckTadaVoucher> response) {
                                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                // Dismisses the keyboard first, so any alert shown below is not
                                // covered by it.
                                imm.hideSoftInputFromWindow(edVoucher.getWindowToken(), 0);
                                progressDialog.dismiss();
                                ResultCheckTadaVoucher result = response.body();
                                // A null body takes the final else, which shows the HTTP code and
                                // message, for example "404 Not Found". Retrofit gives a null body
                                // for responses that are not successful.
                                if (result != null) {
                                    // Status 0 is the only case that reads the voucher data. Any
                                    // other status goes to TorlaZoUtil.showErrorServerDialog with
                                    // the whole result.
                                    if (result.Status == 0) {

                                        // The checks run in a fixed order: a null status means not
                                        // found, then the status "used" (any case) is refused,
                                        // then a missing egift_master means the voucher does not
                                        // exist, and finally an inactive voucher cannot be used.
                                        if(result.Extensions.Tada.Data.status == null) {
                                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                                            alertDialog.setTitle("Error");
                                            alertDialog.setMessage("Voucher is not found!");
                                            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            });
                                            alertDialog.show();
                                        }else if (result.Extensions.Tada.Data.status.equalsIgnoreCase("used")) {
                                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                                            alertDialog.setTitle("Error");
                                            alertDialog.setMessage("Voucher is already used!");
                                            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            });
                                            alertDialog.show();
                                        } else {
                                            if (result.Extensions.Tada.Data.egift_master != null) {
                                                // The code is read before the field is cleared,
                                                // because after setText("") the field is empty and
                                                // the stored voucherCode would be blank.
                                                String voucherCode = edVoucher.getText().toString();
                                                edVoucher.setText("");

                                                ResultCheckTadaVoucher.Extensions.Tada.Data.EgiftMaster egiftMaster = result.Extensions.Tada.Data.egift_master;

                                                if (egiftMaster.active) {
                                                    // The egift type selects what the voucher changes.
                                                    // freeItem adds sale detail rows, percentageDiscount
                                                    // adds a payment worth a share of the sale total,
                                                    // and any other type adds a payment of the fixed
                                                    // amount.
                                                    if (egiftMaster.egiftType.equalsIgnoreCase("freeItem")) {
                                                        String itemCodeArr = egiftMaster.itemCode;
                                                        List<String> strError = new ArrayList<>();
                                                        List<DtbItemVariant> dtbItemVariants = new ArrayList<>();
                                                        // itemCode is a comma-separated list of SKUs, and
                                                        // each one is looked up on its own. split does not
                                                        // trim, so "A1, B2" looks up " B2" with its leading
                                                        // space.
                                                        for (String itemCode : itemCodeArr.split(",")) {
                                                            DtbItemVariant dtbItemVariant = UtilDatas.getOneVariantBySKU(daoSession, itemCode);
                                                            if(dtbItemVariant == null){
                                                                strError.add("Item with code " + itemCode + " is not exist!");
                                                            } else {
                                                                dtbItemVariants.add(dtbItemVariant);
                                                            }
                                                        }
                                                        // The voucher is applied only when every SKU
                                                        // resolved. For example, with "A1,B2" where B2 is
                                                        // unknown, nothing is saved and the alert reads
                                                        // "Item with code B2 is not exist!".
                                                        if(strError.size() == 0) {
                                                            TadaVoucherResult.TadaVoucher tadaVoucher = new TadaVoucherResult.TadaVoucher();
                                                            tadaVoucher.active = egiftMaster.active;
                                                            tadaVoucher.allowMultiVoucher = egiftMaster.allowMultiVoucher;
                                                            tadaVoucher.amount = egiftMaster.amount;
                                                            tadaVoucher.egiftName = egiftMaster.egiftName;
                                                            tadaVoucher.egiftSourceType = egiftMaster.egiftSourceType;
                                                            tadaVoucher.egiftType = egiftMaster.egiftType;
                                                            tadaVoucher.extraSales = egiftMaster.extraSales;
                                                            // The stored id is the server id with "TADA" put in
                                                            // front; for example, server id 57 becomes "TADA57".
                                                            tadaVoucher.id = "TADA" + egiftMaster.id;
                                                            tadaVoucher.imageUrl = egiftMaster.imageUrl;
                                                            tadaVoucher.itemCode = egiftMaster.itemCode;
                                                            tadaVoucher.MerchantId = egiftMaster.MerchantId;
                                                            tadaVoucher.termCondition = egiftMaster.termCondition;
                                                            tadaVoucher.voucherCode = voucherCode;

                                                            // These null checks repeat the lazy creation done in
                                                            // checkVoucherExist, so this branch does not depend
                                                            // on that call having run first.
                                                            if (pluginResult.tadaVoucherResult == null) {
                                                                pluginResult.tadaVoucherResult = new TadaVoucherResult();
                                                            }

                                                            if (pluginResult.tadaVoucherResult.tadaVoucherList == null) {
                                                                pluginResult.tadaVoucherResult.tadaVoucherList = new ArrayList<>();
                                                            }

                                                            pluginResult.tadaVoucherResult.tadaVoucherList.add(tadaVoucher);
                                                            tadaVoucherListAdapter.setData(pluginResult);
                                                            // The JSON is saved to the sale before the detail
                                                            // rows are added. The voucher list on the sale is
                                                            // already updated when addTadaVoucherItem runs.
                                                            SalesSingleton.getInstance().setPluginResult(realm, localID, new Gson().toJson(pluginResult));
                                                            // Adds the resolved variants to the sale as detail
                                                            // rows linked to this voucher; the delete path
                                                            // removes them again by voucher.
                                                            SalesDetailSingleton.getInstance().addTadaVoucherItem(realm, daoSession, localID, dtbItemVariants, tadaVoucher);

                                                            if (callback != null) {
                                                                callback.onTadaVoucherUpdate(tadaVoucher);
                                                            }
                                                        } else {
                                                            // Joins the messages with newlines and adds none
                                                            // after the last one, so two missing SKUs give
                                                            // exactly two lines.
                                                            StringBuilder stErr = new StringBuilder("");

                                                            for(int i = 0; i < strError.size(); i++){
                                                                stErr.append(strError.get(i));
                                                                if(i < strError.size() - 1){
                                                                    stErr.append("\n");
                                                                }
                                                            }
                                                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                                                            alertDialog.setTitle("Error");
                                                            alertDialog.setMessage(stErr.toString());
                                                            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {

                                                                }
                                                            });
                                                            alertDialog.show();
                                                        }
                                                    } else if (egiftMaster.egiftType.equalsIgnoreCase("percentageDiscount")){
                                                        Boolean isRemainingPayment = checkRemainingPayment();

                                                        // The return leaves onResponse entirely, so nothing
                                                        // is stored and the callback does not fire. The
                                                        // field was already cleared above, so the user has
                                                        // to type the code again.
                                                        if (!isRemainingPayment) {
                                                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                                                            alertDialog.setTitle("Error");
                                                            alertDialog.setMessage("Unable to add voucher because payment made to this transaction already sufficient!");
                                                            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {

                                                                }
                                                            });
                                                            alertDialog.show();
                                                            return;
                                                        }

                                                        // The payment value is amount × sale total ÷ 100.
                                                        // divide(divisor, 4) uses rounding mode 4,
                                                        // ROUND_HALF_UP, and keeps the product's scale. For
                                                        // example, 10 × 150000 gives 15000, while 12.5 ×
                                                        // 1999 = 24987.5 gives 249.875, which rounds to
                                                        // 249.9.
                                                        BigDecimal percentage = new BigDecimal(egiftMaster.amount);
                                                        BigDecimal total = percentage.multiply(new BigDecimal(sales.getTotalSalesTransaction())).divide(new BigDecimal("100"), 4);
                                                        // The payment method is looked up by the exact name
                                                        // "Voucher TADA" in the local database.
                                                        DtbPaymentMethod dtbPaymentMethod = UtilDatas.getOnePaymentMethodByName(daoSession, "Voucher TADA");
                                                        TadaVoucherResult.TadaVoucher tadaVoucher = new TadaVoucherResult.TadaVoucher();
                                                        tadaVoucher.active = egiftMaster.active;
                                                        tadaVoucher.allowMultiVoucher = egiftMaster.allowMultiVoucher;
                                                        tadaVoucher.amount = egiftMaster.amount;
                                                        tadaVoucher.egiftName = egiftMaster.egiftName;
                                                        tadaVoucher.egiftSourceType = egiftMaster.egiftSourceType;
                                                        tadaVoucher.egiftType = egiftMaster.egiftType;
                                                        tadaVoucher.extraSales = egiftMaster.extraSales;
                                                        tadaVoucher.id = "TADA" + egiftMaster.id;
                                                        tadaVoucher.imageUrl = egiftMaster.imageUrl;
                                                        tadaVoucher.itemCode = egiftMaster.itemCode;
                                                        tadaVoucher.MerchantId = egiftMaster.MerchantId;
                                                        tadaVoucher.termCondition = egiftMaster.termCondition;
                                                        tadaVoucher.voucherCode = voucherCode;

                                                        if (pluginResult.tadaVoucherResult == null) {
                                                            pluginResult.tadaVoucherResult = new TadaVoucherResult();
                                                        }

                                                        if (pluginResult.tadaVoucherResult.tadaVoucherList == null) {
                                                            pluginResult.tadaVoucherResult.tadaVoucherList = new ArrayList<>();
                                                        }

                                                        pluginResult.tadaVoucherResult.tadaVoucherList.add(tadaVoucher);
                                                        tadaVoucherListAdapter.setData(pluginResult);
                                                        SalesSingleton.getInstance().setPluginResult(realm, localID, new Gson().toJson(pluginResult));

                                                        // The computed total is passed both as the payment
                                                        // amount and as its string form; the fixed-amount
                                                        // branch passes the voucher's own amount there
                                                        // instead.
                                                        SalesPaymentSingleton.getInstance().addPaymentTadaVoucher(realm, mContext, localID, dtbPaymentMethod, total, tadaVoucher, total.toString());

                                                        if (callback != null) {
                                                            callback.onTadaVoucherUpdate(tadaVoucher);
                                                        }
                                                    } else {
                                                        // Any type that is neither freeItem nor
                                                        // percentageDiscount lands here and is treated as a
                                                        // fixed-amount payment, after the same
                                                        // remaining-payment guard as the percentage branch.
                                                        Boolean isRemainingPayment = checkRemainingPayment();

                                                        if (!isRemainingPayment) {
                                                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                                                            alertDialog.setTitle("Error");
                                                            alertDialog.setMessage("Unable to add voucher because payment made to this transaction already sufficient!");
                                                            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {

                                                                }
                                                            });
                                                            alertDialog.show();
                                                            return;
                                                        }

                                                        DtbPaymentMethod dtbPaymentMethod = UtilDatas.getOnePaymentMethodByName(daoSession, "Voucher TADA");
                                                        // The voucher's amount is used as given, with no
                                                        // percentage step. For example, an amount of "20000"
                                                        // adds a payment of exactly 20000.
                                                        BigDecimal amount = new BigDecimal(egiftMaster.amount);
                                                        TadaVoucherResult.TadaVoucher tadaVoucher = new TadaVoucherResult.TadaVoucher();
                                                        tadaVoucher.active = egiftMaster.active;
                                                        tadaVoucher.allowMultiVoucher = egiftMaster.allowMultiVoucher;
                                                        tadaVoucher.amount = egiftMaster.amount;
                                                        tadaVoucher.egiftName = egiftMaster.egiftName;
                                                        tadaVoucher.egiftSourceType = egiftMaster.egiftSourceType;
                                                        tadaVoucher.egiftType = egiftMaster.egiftType;
                                                        tadaVoucher.extraSales = egiftMaster.extraSales;
                                                        tadaVoucher.id = "TADA" + egiftMaster.id;
                                                        tadaVoucher.imageUrl = egiftMaster.imageUrl;
                                                        tadaVoucher.itemCode = egiftMaster.itemCode;
                                                        tadaVoucher.MerchantId = egiftMaster.MerchantId;
                                                        tadaVoucher.termCondition = egiftMaster.termCondition;
                                                        tadaVoucher.voucherCode = voucherCode;

                                                        if (pluginResult.tadaVoucherResult == null) {
                                                            pluginResult.tadaVoucherResult = new TadaVoucherResult();
                                                        }

                                                        if (pluginResult.tadaVoucherResult.tadaVoucherList == null) {
                                                            pluginResult.tadaVoucherResult.tadaVoucherList = new ArrayList<>();
                                                        }
                                                        pluginResult.tadaVoucherResult.tadaVoucherList.add(tadaVoucher);
                                                        tadaVoucherListAdapter.setData(pluginResult);
                                                        SalesSingleton.getInstance().setPluginResult(realm, localID, new Gson().toJson(pluginResult));

                                                        SalesPaymentSingleton.getInstance().addPaymentTadaVoucher(realm, mContext, localID, dtbPaymentMethod, amount, tadaVoucher, egiftMaster.amount);

                                                        // The boolean this returns is discarded, so the call
                                                        // has no effect on this branch.
                                                        checkRemainingPayment();
                                                        if (callback != null) {
                                                            callback.onTadaVoucherUpdate(tadaVoucher);
                                                        }
                                                    }
                                                } else {
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                                                    alertDialog.setTitle("Error");
                                                    alertDialog.setMessage("Voucher can't be used!");
                                                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                        }
                                                    });
                                                    alertDialog.show();
                                                }


                                            } else {
                                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                                                alertDialog.setTitle("Error");
                                                alertDialog.setMessage("Voucher is not exist!");
                                                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {

                                                    }
                                                });
                                                alertDialog.show();
                                            }
                                        }
                                    } else {
                                        // A status other than 0 is passed on with the full result,
                                        // so the message shown comes from the server's reply.
                                        TorlaZoUtil.showErrorServerDialog(getContext(), result);
                                    }

                                } else {
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                                    alertDialog.setTitle("Error");
                                    alertDialog.setMessage(response.code() + " " + response.message());
                                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                                    alertDialog.show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResultCheckTadaVoucher> call, Throwable t) {
                                // The progress dialog is dismissed before the canceled check, so
                                // it closes even when Close caused the failure.
                                progressDialog.dismiss();
                                // A cancel from btnClose also ends in onFailure. Returning here
                                // keeps a "Connection failed!" alert from appearing after the user
                                // has closed the dialog.
                                if (call.isCanceled()) {
                                    return;
                                }
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                                alertDialog.setTitle("Error");
                                alertDialog.setMessage("Connection failed!");
                                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                alertDialog.show();
                            }
                        });
                    }
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                    alertDialog.setTitle("Error");
                    alertDialog.setMessage("Please input tada voucher!");
                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    alertDialog.show();
                }
            }
        });

        // Tears down in a set order: hide the progress dialog, cancel the request so no callback
        // changes the sale afterwards, then dismiss.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (request != null) {
                    request.cancel();
                }

                dismiss();
            }
        });
    }

    /**
     * Called by the adapter when a row's delete button is tapped. Nothing changes until the user
     * confirms.
     */
    @Override
    public void onBtnDeleteClicked(TadaVoucherResult.TadaVoucher tadaVoucher) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setMessage("Are you sure to delete this voucher?");
        alertDialog.setTitle("Confirmation");
        alertDialog.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Undoes whatever the voucher added: freeItem vouchers remove their sale detail
                // rows, and every other type deletes the payment that was recorded for it. The
                // percentageDiscount branch and the final else make the same call.
                if (tadaVoucher.egiftType.equalsIgnoreCase("freeItem")){
                    SalesDetailSingleton.getInstance().removeDetailSalesByVoucherID(realm, tadaVoucher);
                } else if(tadaVoucher.egiftType.equalsIgnoreCase("percentageDiscount")){
                    SalesPaymentSingleton.getInstance().deletePayment(realm, localID, tadaVoucher);
                } else {
                    SalesPaymentSingleton.getInstance().deletePayment(realm, localID, tadaVoucher);
                }
                // Assumes tadaVoucherList exists. That holds because a row can only be shown after
                // the list was created or loaded with entries.
                pluginResult.tadaVoucherResult.tadaVoucherList.remove(tadaVoucher);
                tadaVoucherListAdapter.setData(pluginResult);
                // Writes the shortened list back to the sale, so the stored JSON matches what the
                // adapter now shows.
                SalesSingleton.getInstance().setPluginResult(realm, localID, new Gson().toJson(pluginResult));
                checkRemainingPayment();


                // Fires after the sale has been updated, so the listener reads the state after the
                // delete.
                if (callback != null) {
                    callback.onTadaVoucherDelete();
                }
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.show();
    }


}
