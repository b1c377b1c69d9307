/*
 * Runs the payment step for the sale held in SalesSingletonBackup. It shows the sale's grand total
 * and the payment method list. When the cash page reports the sale closed, it picks a transaction
 * number. With a network it asks the server for the next bill; without one it adds one to the
 * locally stored bill counter. sendOrSaveSalesData then serializes the sale, stores it, schedules
 * background sync, advances the stored counters and opens the print screen. receiveArgs must run
 * first, because every later step reads salesSingletonBackup.sales.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.customview.page.PageInputCash;
import com.torlazo.hellobillretaillite.customview.page.PagePaymentMethodList;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.TorlaZoWorkManager;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;
import com.torlazo.hellobillretaillite.rest.params.request.ParamNextBill;
import com.torlazo.hellobillretaillite.rest.params.result.ResultNextBill;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.storage.intentparam.PrintStructActivityIntentParam;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PCLPaymentActivity extends Hilt_PCLPaymentActivity implements PageInputCash.FinishInputListener {

    private PagePaymentMethodList pagePaymentMethodList;

    private PageHeader header;
    private TextView tvGrandTotal;
    /**
     * Holds the sale being paid; read by setup, the payment list, bill numbering and saving.
     */
    private SalesSingletonBackup salesSingletonBackup;
    private PageInputCash pageInputCash;

    /**
     * Injected before receiveArgs runs, then handed to TorlaZoWorkManager so background sync can
     * post offline data.
     */
    @Inject
    PostOfflineWorker postOfflineWorker;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object extraText) {
        this.setContentView(R.layout.activity_pcl_payment);
        // Must come before any sync is scheduled, since runBackgroundSync later relies on the
        // worker registered here.
        TorlaZoWorkManager.INSTANCE.setPostOfflineWorker(postOfflineWorker);

        Glide.with(this)
                .asGif()
                .load(Integer.valueOf(R.drawable.loading))
                .into((ImageView) findViewById(R.id.loading));
        initServiceWithDialog();

        salesSingletonBackup = SalesSingletonBackup.get(this);
        pageInputCash = findViewById(R.id.pageInputCash);
        tvGrandTotal = findViewById(R.id.tvGrandTotal);
        header = findViewById(R.id.pageHeader);
        // Both pages are bound to the sale's local ID, so they act on the same sale that
        // onCloseSales later saves.
        pageInputCash.init(realm, getDaoSession(), salesSingletonBackup.sales.getLocalID());
        pageInputCash.setListener(this);

        Double totalSales = Double.valueOf(salesSingletonBackup.sales.getTotalSalesTransaction());
        // Commas from convertPrice become dots; if convertPrice gave "67,500", the label reads "Rp
        // 67.500".
        tvGrandTotal.setText("Rp "+ TorlaZoUtil.convertPrice(totalSales).replaceAll(",", "."));

        initPaymentMethodList();
        // Triggers the cash page's close action as soon as setup ends.
        pageInputCash.callOnClickClose();
    }

    public void initPaymentMethodList() {
        pagePaymentMethodList = findViewById(R.id.pagePaymentMethodList);
        pagePaymentMethodList.init(realm, getDaoSession(), salesSingletonBackup.sales.getLocalID());
        List<DtbPaymentMethod> dtbPaymentMethods = UtilDatas.getAllPaymentMethod(getApplicationContext());
        pagePaymentMethodList.setAdapterPaymentMethods(dtbPaymentMethods);
    }

    @Override
    public void onAddPayment(DtbPaymentMethod paymentMethod, BigDecimal total) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == COMMON_REQUEST) {
            finishUntilLastActivity(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCloseSales() {
        // Entry point of the save flow: it numbers the backed-up sale and then saves and prints
        // it.
        getNextBillValue(salesSingletonBackup.sales);
    }

    @Override
    public void onInstallmentClicked() {
    }
    /**
     * Every path ends in sendOrSaveSalesData, except a response whose Status is neither 0 nor 1;
     * that case leaves the sale unsaved.
     */
    private void getNextBillValue(final DtbSales sales) {
        if (TorlaZoUtil.isNetworkAvailable(this)) {
            ParamNextBill paramNextBill = new ParamNextBill();
            paramNextBill.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);
            paramNextBill.Year = TorlaZoUtil.getYearForNextBill();
            paramNextBill.Month = TorlaZoUtil.getMonthForNextBill();
            paramNextBill.RegisterNumber = SharedPreferencesProvider.getInstance().getTerminalNumber(getApplicationContext());
            apiInterface.postGetNextBill(paramNextBill).enqueue(new Callback<ResultNextBill>() {
                @Override
                public void onResponse(Call<ResultNextBill> call, Response<ResultNextBill> response) {
                    ResultNextBill resultNextBill = response.body();
                    // A missing body is routed to onFailure, so it falls back to the stored bill
                    // value.
                    if (resultNextBill == null) {
                        onFailure(call, new Exception(response.message()));
                        return;
                    }

                    if (resultNextBill.Status == 1) {
                        // Shows only the first error message, so Errors must be non-empty here.
                        TorlaZoUtil.createDialogInfo(PCLPaymentActivity.this, getResources().getString(R.string.label_warning), resultNextBill.Errors.get(0).Msg);

                        String terminalNumber = SharedPreferencesProvider.getInstance().getTerminalNumber(getApplicationContext());
                        String currentBill = SharedPreferencesProvider.getInstance().getCurrentBillValue(getApplicationContext());
                        // The stored bill must be at least five characters long or substring
                        // throws. With "1234567" and terminal "9", the prefix is "123", the
                        // sequence "67" becomes 68, and the number is "123968".
                        String currentYearMonth = currentBill.substring(0, 3);
                        String currentSeq = currentBill.substring(5, currentBill.length());

                        String salesTransactionNumber = currentYearMonth + terminalNumber + (new BigDecimal(currentSeq).add(BigDecimal.ONE));
                        sales.setSalesTransactionNumber(salesTransactionNumber);

                        sendOrSaveSalesData(sales);

                    } else if (resultNextBill.Status == 0) {
                        String nextYearMonth = TorlaZoUtil.getYearForNextBill() + TorlaZoUtil.getMonthForNextBill();
                        String serverBill = resultNextBill.LastBillSequenceNumber;
                        String terminalNumber = SharedPreferencesProvider.getInstance().getTerminalNumber(getApplicationContext());

                        // The server number's sequence is read from index 5 on, the same slice
                        // that is taken from the local bill.
                        String serverSeq = resultNextBill.LastBillSequenceNumber.substring(5, serverBill.length());
                        BigDecimal bdServerSeq = new BigDecimal(serverSeq);

                        String currentBill = SharedPreferencesProvider.getInstance().getCurrentBillValue(getApplicationContext());
                        String currentYearMontn = currentBill.substring(0, 3);
                        String currentSeq = currentBill.substring(5, currentBill.length());
                        BigDecimal bdCurrentSeq = new BigDecimal(currentSeq);
                        // This default, built from the local prefix and the local sequence plus
                        // one, is kept unless a branch below replaces it.
                        String salesTransactionNumber = currentYearMontn + terminalNumber + bdCurrentSeq.add(BigDecimal.ONE);

                        // When the local prefix matches the period from TorlaZoUtil, the server
                        // sequence always wins. Otherwise it wins only when it is ahead of the
                        // local one. For example, local 10 and server 12 give 13, while local 15
                        // and server 12 keep 16.
                        if (currentYearMontn.equalsIgnoreCase(nextYearMonth)) {
                            salesTransactionNumber = nextYearMonth + terminalNumber + bdServerSeq.add(BigDecimal.ONE);
                            // The chosen number is written back as the current bill before saving,
                            // and saving then overwrites it again with this number plus one.
                            SharedPreferencesProvider.getInstance().setCurrentBillValue(PCLPaymentActivity.this, salesTransactionNumber);
                        } else {
                            if (bdCurrentSeq.compareTo(bdServerSeq) < 0) {
                                salesTransactionNumber = nextYearMonth + terminalNumber + bdServerSeq.add(BigDecimal.ONE);
                                SharedPreferencesProvider.getInstance().setCurrentBillValue(PCLPaymentActivity.this, salesTransactionNumber);
                            }
                        }

                        sales.setSalesTransactionNumber(salesTransactionNumber);
                        sendOrSaveSalesData(sales);
                    }
                }

                @Override
                public void onFailure(Call<ResultNextBill> call, Throwable t) {
                    alertDialog.dismiss();
                    // Uses the stored current bill unchanged, with no increment, as the sale's
                    // number.
                    String salesTransactionNumber = SharedPreferencesProvider.getInstance().getCurrentBillValue(PCLPaymentActivity.this);
                    sales.setSalesTransactionNumber(salesTransactionNumber);
                    sendOrSaveSalesData(sales);
                }
            });
        } else {
            // The stored bill must be all digits, or parseLong throws. Stored 12345 numbers this
            // sale 12346.
            long offlineCurrentBill = Long.parseLong(SharedPreferencesProvider.getInstance().getCurrentBillValue(this));
            long offlineNextBill = offlineCurrentBill + 1;
            // In the offline example, saving then stores 12347 as the current bill.
            sales.setSalesTransactionNumber(offlineNextBill + "");
            sendOrSaveSalesData(sales);
        }
    }

    private void sendOrSaveSalesData(DtbSales sales) {
        // All of these fields are set before the sale is stored, so the saved row carries the
        // serialized Detail and Payments lists.
        sales.setTransactionIdMPos(salesSingletonBackup.TRANSACTION_ID_MPOS);
        // Marks the stored sale with type 4.
        sales.setType(4);
        sales.setJsonSalesDetail(new Gson().toJson(sales.Detail));
        sales.setJsonPayments(new Gson().toJson(sales.Payments));

        // Closes the dialog on every path, including the onFailure path that already dismissed it.
        alertDialog.dismiss();
        TorlaZoWorkManager.INSTANCE.runBackgroundSync(getApplicationContext());
        UtilDatas.insertOrReplaceDtbSingleSales(getApplicationContext(), sales);
        SharedPreferencesProvider.getInstance().setPrevBillValue(this, sales.getSalesTransactionNumber());
        // The transaction number must parse as a long. A sale numbered 12346 leaves prev at 12346
        // and current at 12347.
        SharedPreferencesProvider.getInstance().setCurrentBillValue(this, String.valueOf(Long.parseLong(sales.getSalesTransactionNumber()) + 1));

        String salesLastActiveLocalId = SalesSingleton.getInstance().getLastActiveLocalID(realm);
        PrintStructActivityIntentParam printStructActivityIntentParam = new PrintStructActivityIntentParam();
        printStructActivityIntentParam.setSalesLastActiveLocalId(salesLastActiveLocalId);
        // The print screen reads the last active local ID from preferences, not from the intent.
        SharedPreferencesProvider.getInstance().setPrintStructIntentParam(this, printStructActivityIntentParam);

        // An empty DtbPaymentMethod is passed as the extra to PrintStructActivity.
        openActivity(new DtbPaymentMethod(), PrintStructActivity.class);
    }
}
