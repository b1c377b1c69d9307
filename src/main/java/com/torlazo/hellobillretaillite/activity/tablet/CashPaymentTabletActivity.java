/*
 * Shows the tablet cash-payment screen for one sale and lets the cashier claim free-item
 * promotions before paying. onCreate picks the sale's local ID from the intent or from the last
 * active in-progress sale, loads that sale from Realm, binds the views, fills the totals and sets
 * up a read-only order list; setOrderData needs both the loaded sale and the bound views.
 * setOrderData also loads the promotions that are valid for the amount to pay. Choosing a
 * promotion fills a multi-select list of free variants capped at that promotion's quantity, and
 * saving them locks the promotion spinner until they are unselected. realm, localID, sales and the
 * input and order pages are inherited through CashPaymentActivity, which also calls back into this
 * screen through TadaCallback.
 */
package com.torlazo.hellobillretaillite.activity.tablet;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.CashPaymentActivity;
import com.torlazo.hellobillretaillite.adapter.MultiSelectSpinnerAdapter;
import com.torlazo.hellobillretaillite.adapter.SelectPromotionAdapter;
import com.torlazo.hellobillretaillite.api.SalesDetailSingleton;
import com.torlazo.hellobillretaillite.api.SalesPaymentSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customview.page.PageOrderItemList;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromo;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromoFreeVariant;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.refactored.data.AccountReceivablePaymentSingleton;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.IminD1;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The Hilt base class runs injection once the context becomes available. The two interfaces let
 * the parent payment flow call back into this screen and let the free-item spinner report a
 * variant that was unselected.
 */
@AndroidEntryPoint
public class CashPaymentTabletActivity extends Hilt_CashPaymentTabletActivity implements CashPaymentActivity.TadaCallback, MultiSelectSpinnerAdapter.OnItemUnselectedListener {
    private TextView tvTotalItem;
    private TextView tvSubTotalParent;
    private TextView tvChooseCustomer;
    private TextView tvDiscount;
    private TextView tvTax;
    private TextView tvRound;
    private TextView tvGrandTotal;
    private TextView tvDiscountTotal;
    private Spinner spChoosePromotion;
    private TextView tvFreeItemQuantity;
    private TextView tvPromoFound;
    private Spinner spFreeItem;
    private CardView cvFreeItem;
    /**
     * Free-item variants already on the sale, loaded in setDataSpinnerChoosePromotion and null
     * until then. Whether it is empty decides if the promotion spinner is locked, and it is given
     * to the free-item adapter as the starting selection.
     */
    private List<DtbItemVariant> selectedItems;

    // Hardware keyboard shortcuts for the cash input pad
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Shortcuts apply only while the keyboard-input preference is on; otherwise every key goes
        // to super. Each matched key returns true even when its action is skipped, so C or Z
        // without Ctrl is consumed and does nothing.
        if (SharedPreferencesProvider.getInstance().getInputKeyboard(getApplicationContext())){
            if ((keyCode == KeyEvent.KEYCODE_C)) {
                if (event.isCtrlPressed()) {
                    pageInputCash.llC.performClick();
                }

                return true;
            }

            if ((keyCode == KeyEvent.KEYCODE_Z)) {
                if (event.isCtrlPressed()){
                    CrashlyticsUtil.INSTANCE.log("CTRL + Z clicked");
                    getOnBackPressedDispatcher().onBackPressed();
                }

                return true;
            }

            if ((keyCode == KeyEvent.KEYCODE_ENTER)) {
                CrashlyticsUtil.INSTANCE.log("ENTER clicked");
                // An empty cash field means no amount was typed, so Enter pays the exact amount;
                // once digits are typed, Enter closes the payment with that amount.
                if (pageInputCash.tvCashPay.length() == 0) {
                    pageInputCash.exact.performClick();

                } else {
                    pageInputCash.llClosePayment.performClick();
                }

                return true;
            }

            if ((keyCode == KeyEvent.KEYCODE_DEL)){
                pageInputCash.llBs.performClick();

                return true;
            }

            // Digit keys 0 to 9 click the matching pad button; any other key falls through to
            // super.
            switch (keyCode) {
                case KeyEvent.KEYCODE_0:
                    pageInputCash.ll0.performClick();
                    return true;

                case KeyEvent.KEYCODE_1:
                    pageInputCash.ll1.performClick();
                    return true;

                case KeyEvent.KEYCODE_2:
                    pageInputCash.ll2.performClick();

                    return true;

                case KeyEvent.KEYCODE_3:
                    pageInputCash.ll3.performClick();
                    return true;

                case KeyEvent.KEYCODE_4:
                    pageInputCash.ll4.performClick();
                    return true;

                case KeyEvent.KEYCODE_5:
                    pageInputCash.ll5.performClick();
                    return true;

                case KeyEvent.KEYCODE_6:
                    pageInputCash.ll6.performClick();
                    return true;

                case KeyEvent.KEYCODE_7:
                    pageInputCash.ll7.performClick();
                    return true;

                case KeyEvent.KEYCODE_8:
                    pageInputCash.ll8.performClick();
                    return true;

                case KeyEvent.KEYCODE_9:
                    pageInputCash.ll9.performClick();
                    return true;
            }
        }

        return super.onKeyUp(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so that callbacks from the parent flow reach onTadaUpdate and the QR
        // payment handlers of this instance.
        tadaCallback = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The empty default makes a missing key and an empty value behave the same. Both fall
            // back to the last active in-progress sale in Realm, and so does a missing extras
            // bundle.
            String localIdPassed = extras.getString(EXTRA_SALES_LOCAL_ID, "");
            if (!localIdPassed.isEmpty()) {
                localID = localIdPassed;
            } else {
                localID = SalesSingleton.getInstance().getLastActiveProgressDataLocalID(realm);
            }
        } else {
            localID = SalesSingleton.getInstance().getLastActiveProgressDataLocalID(realm);
        }

        // The sale must be loaded and the views bound before setOrderData, which reads both.
        // initOrderDetail needs pageOrderItemList bound and localID set.
        sales = SalesSingleton.getInstance().getSales(realm, localID);
        bindViews();
        setOrderData();
        initOrderDetail();
    }

    /**
     * Reads a JSON string stored under the key "extras" and parses it with Gson into the class
     * returned by getExtraClass. Any non-null extras bundle replaces the default with its "extras"
     * value, or with "{}", even when the target is String.
     */
    private Object parseIntent() {
        Bundle extras = getIntent().getExtras();
        String jsonExtra = "";
        Class aClass = getExtraClass();
        // non-string targets default to an empty JSON object, anything else is read as a plain string
        if (aClass != null && !aClass.isAssignableFrom(String.class)) {
            jsonExtra = "{}";
        } else {
            aClass = String.class;
        }
        if (extras != null) {
            TorlaZoUtil.showLog("di dlm bundle not null");
            jsonExtra = extras.getString("extras", "{}");
        }

        TorlaZoUtil.showLog("di dlm extras " + jsonExtra);
        TorlaZoUtil.showLog("from string? " + aClass.isAssignableFrom(String.class));
        Object toReturn = null;
        Gson g = new Gson();
        try {
            g = new Gson();
            // fromJson can throw when the JSON does not match aClass; toReturn then stays null and
            // null is returned.
            toReturn = g.fromJson(jsonExtra, aClass);
        } catch (Exception e) {
            // ignore apapun yg errornya
        }
        return toReturn;
    }

    @SuppressLint("SetTextI18n")
    private void bindViews() {
        tvTotalItem = findViewById(R.id.tvTotalItem);
        tvSubTotalParent = findViewById(R.id.tvSubTotalParent);
        tvChooseCustomer = findViewById(R.id.tvChooseCustomer);
        tvDiscount = findViewById(R.id.tvDiscount);
        tvTax = findViewById(R.id.tvTax);
        tvRound = findViewById(R.id.tvRound);
        tvGrandTotal = findViewById(R.id.tvGrandTotal);
        tvDiscountTotal = findViewById(R.id.tvDiscountTotal);
        spChoosePromotion = findViewById(R.id.spChoosePromotion);
        tvFreeItemQuantity = findViewById(R.id.tvFreeItemQuantity);
        tvPromoFound = findViewById(R.id.tvPromoFound);
        spFreeItem = findViewById(R.id.spFreeItem);
        cvFreeItem = findViewById(R.id.cvFreeItem);

        pageOrderItemList = findViewById(R.id.pageOrderItemList);
    }

    /**
     * blockClick and blockDelete stop edits to the order on the payment screen. updateAdapter runs
     * last so the list shows the sale's current details. onTadaUpdate calls this method again
     * after changes.
     */
    public void initOrderDetail(){
        pageOrderItemList.init(realm, getDaoSession(), localID, null, getSupportFragmentManager());
        pageOrderItemList.setAdapter();
        pageOrderItemList.blockClick();
        pageOrderItemList.blockDelete();
        pageOrderItemList.updateAdapter();
    }

    @SuppressLint("SetTextI18n")
    private void setOrderData() {
        // The item count can be fractional. A non-whole count such as 2.5 is shown as "2.5". A
        // whole count such as 3.0 becomes "3.0" from valueOf, and the regex strips the trailing
        // ".0" to give "3".
        double counts = SalesDetailSingleton.getInstance().countItemOnSales(realm, localID);
        String finalString;
        if (counts % 1 != 0) {
            finalString = String.format("%s", counts);
        } else {
            finalString = String.valueOf(counts);
            finalString = finalString.replaceFirst("\\.0+$", "");
        }

        tvTotalItem.setText(finalString);

        // For a sale with an account receivable, the label shows the due date, and the grand total
        // and the promotion lookup use the due amount instead of the full sale total. Both
        // branches first call removeDetailSalesPromoFreeItem with the full total and only then
        // reload promotions.
        if (sales.getAccountReceivable() != null){
            String date = AccountReceivablePaymentSingleton.INSTANCE.getDuePaymentDate(sales.getAccountReceivable());
            ((TextView) findViewById(R.id.textView2)).setText(date + " " + getString(R.string.label_due_nominal));

            BigDecimal duePayment = AccountReceivablePaymentSingleton.INSTANCE.getDuePayment(sales.getAccountReceivable());
            // Commas in convertPrice's output are turned into dots, so "15,000" would show as "Rp
            // 15.000".
            tvGrandTotal.setText("Rp " + TorlaZoUtil.convertPrice(duePayment.doubleValue()).replaceAll(",", "."));
            SalesDetailSingleton.getInstance().removeDetailSalesPromoFreeItem(realm, getApplicationContext(), localID, 
                new BigDecimal(sales.getTotalSalesTransaction()));
            // The due amount passes through a double here, so digits beyond double precision are
            // lost before the promotion lookup.
            setDataSpinnerChoosePromotion(BigDecimal.valueOf(duePayment.doubleValue()));
        } else {
            tvGrandTotal.setText("Rp " +TorlaZoUtil.convertPrice(Double.valueOf(sales.getTotalSalesTransaction())).replaceAll(",", "."));
            SalesDetailSingleton.getInstance().removeDetailSalesPromoFreeItem(realm, getApplicationContext(), localID, 
                new BigDecimal(sales.getTotalSalesTransaction()));
            setDataSpinnerChoosePromotion(new BigDecimal(sales.getTotalSalesTransaction()));
        }

        tvSubTotalParent.setText("Rp " + TorlaZoUtil.convertPrice(new BigDecimal(sales.getSales()).doubleValue()).replaceAll(",", "."));
        tvTax.setText("Rp " + TorlaZoUtil.convertPrice(new BigDecimal(sales.getVAT()).doubleValue()).replaceAll(",", "."));
        // Rounding and discount are shown as stored, without convertPrice or the comma-to-dot
        // swap.
        tvRound.setText("Rp " + sales.getRounding());
        tvChooseCustomer.setText(sales.getCustomerName());

        // Without a discount only the amount is hidden; tvDiscount keeps whatever text it had.
        if (sales.getDiscount() != null) {
            tvDiscount.setText(sales.getDiscountName());
            tvDiscountTotal.setText("Rp " + sales.getDiscount());
            tvDiscountTotal.setVisibility(View.VISIBLE);
        } else {
            tvDiscountTotal.setVisibility(View.GONE);
        }

        // When the customer ID resolves to a local customer record, that record's name replaces
        // the name stored on the sale; otherwise the stored name stays.
        if (sales.getCustomerID() != null) {
            DtbCustomer dtbCustomer = UtilDatas.getOneCustomerByLocalId(getApplicationContext(), sales.getCustomerID());
            if (dtbCustomer != null) {
                tvChooseCustomer.setText(dtbCustomer.getCustomerName());
            }
        }
    }

    /**
     * A null total returns early and leaves selectedItems and the promotion card as they were.
     */
    private void setDataSpinnerChoosePromotion(BigDecimal totalPayment){
        if (totalPayment == null){
            return;
        }

        // selectedItems is refreshed before the adapters are built because the lock state and the
        // free-item spinner's starting selection both read it.
        selectedItems = SalesDetailSingleton.getInstance().getSelectedItemVariantPromoFreeItem(getApplicationContext(), realm, localID);
        List<DtbPromo> dtbPromos = UtilDatas.getValidPromotionsFreeItem(totalPayment, getApplicationContext()); 
        setSpinnerChoosePromotionAdapter(dtbPromos);
    }

    private void setSpinnerChoosePromotionAdapter(List<DtbPromo> itemList) {
        // When no promotion is valid, the whole free-item card is hidden.
        if (itemList == null || itemList.isEmpty()) {
            cvFreeItem.setVisibility(View.GONE);
            return;
        }

        cvFreeItem.setVisibility(View.VISIBLE);
        tvPromoFound.setText(String.format(getResources().getString(R.string.promotions_available), itemList.size()));
        SelectPromotionAdapter adapter = new SelectPromotionAdapter(this, itemList);

        // With free items already claimed, the promotion spinner is disabled, so the promotion
        // can't be switched until every claimed item is removed.
        if (!selectedItems.isEmpty()) {
            disableSpinner(spChoosePromotion, R.drawable.spinner_background_green_disable);
        } else {
            enableSpinner(spChoosePromotion, R.drawable.spinner_background_green);
        }

        spChoosePromotion.setAdapter(adapter);
        spChoosePromotion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each reported selection shows a toast and rebuilds the free-item spinner for
                // that promotion.
                DtbPromo selectedPromo = adapter.getItem(position);
                if (selectedPromo != null) {
                    Toast.makeText(getApplicationContext(), "Selected: " + selectedPromo.getPromotionName(), Toast.LENGTH_SHORT).show();
                    setSpinnerChooseFreeItemAdapter(selectedPromo);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                
            }
        });
    }

    private void setSpinnerChooseFreeItemAdapter(DtbPromo selectedPromo) {
        if (selectedPromo == null) {
            disableSpinner(spFreeItem, R.drawable.spinner_background_green_disable);
            return;
        }

        String promoID = selectedPromo.getPromotionID().toString();
        // The claim limit is parsed from a string and truncated toward zero, so "2.0" and "2.9"
        // both give 2. A non-numeric value makes parseDouble throw.
        int getQty = (int) Double.parseDouble(selectedPromo.getGetQty());
        tvFreeItemQuantity.setText(String.format(getResources().getString(R.string.can_claim_items), getQty));

        enableSpinner(spFreeItem, R.drawable.spinner_background_green);

        // With an empty promotion ID the free-item spinner is disabled and no new adapter is set.
        if (!promoID.isEmpty()) {
            List<DtbPromoFreeVariant> dtbPromoFreeVariantList = UtilDatas.getPromoFreeVariantByPromotionId(getApplicationContext(), promoID);
        
            List<DtbItemVariant> dtbItemVariantList = UtilDatas.getItemVariantListFromPromoFreeVariant(getApplicationContext(), dtbPromoFreeVariantList);

            // The adapter starts from the variants already on the sale and is capped at getQty.
            // This activity also listens for unselected items so it can delete them from the sale.
            MultiSelectSpinnerAdapter freeItemAdapter = new MultiSelectSpinnerAdapter(this, dtbItemVariantList, selectedItems, getQty);
            freeItemAdapter.setOnItemUnselectedListener(this);
            spFreeItem.setAdapter(freeItemAdapter);

            freeItemAdapter.setOnItemSelectedListener((selectedVariant, selectedPosition) -> {
                // An empty or over-limit selection shows the limit dialog and saves nothing; for
                // example, with getQty 2, choosing three variants is rejected.
                if (selectedVariant.isEmpty() || selectedVariant.size() > getQty) {
                    invalidDialogExceedsLimit(getQty);
                    return;
                }

                List<DtbItemVariant> dtbItemVariants = new ArrayList<>();
                for (DtbItemVariant variant : selectedVariant) {
                    // Each chosen variant is reloaded by its ID from the local data before it is
                    // saved.
                    DtbItemVariant itemVariant = UtilDatas.getOneVariantByItemVariantId(getApplicationContext(), variant.getItemVariantID());
                    dtbItemVariants.add(itemVariant);
                }

                Log.d("selectedVariant", dtbItemVariants.toString());

                inputSelectedVariantPromoFreeItemSelectedVariant(getQty, dtbItemVariants, selectedPromo);
            });
        } else {
            disableSpinner(spFreeItem, R.drawable.spinner_background_green_disable);
        }
    }

    /**
     * Enabled state and clickability change together, and the background swap shows which state
     * the spinner is in.
     */
    private void disableSpinner(Spinner spinner, int backgroundResource) {
        spinner.setEnabled(false);
        spinner.setClickable(false);
        spinner.setBackgroundResource(backgroundResource);
    }

    private void enableSpinner(Spinner spinner, int backgroundResource) {
        spinner.setEnabled(true);
        spinner.setClickable(true);
        spinner.setBackgroundResource(backgroundResource);
    }

    private void invalidDialogExceedsLimit(int getQty) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_promotion, null);
        builder.setView(dialogView);

        Button btnOkay = dialogView.findViewById(R.id.btnOkay);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvDesc = dialogView.findViewById(R.id.tvDesc);
        tvTitle.setText(getString(R.string.exceeds_the_limit));
        // The dialog text reuses the can_claim_items string with the limit, so the cashier sees
        // how many items may be claimed.
        tvDesc.setText(getString(R.string.can_claim_items, getQty));

        AlertDialog dialog = builder.create();

        btnOkay.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    private void inputSelectedVariantPromoFreeItemSelectedVariant(int getQty, List<DtbItemVariant> selectedVariant, DtbPromo selectedPromo) {
        // Re-checks the caller's bounds, so a direct call with no variants or with too many writes
        // nothing.
        if (selectedVariant == null || selectedVariant.isEmpty() || selectedVariant.size() > getQty) {
            return;
        }

        for (DtbItemVariant variant : selectedVariant) {
            // Each variant is saved by its own setPromoFreeItem call with a one-element list, all
            // under the same promotion.
            List<DtbItemVariant> addToDetailSales = new ArrayList<>();
            addToDetailSales.add(variant);
            SalesDetailSingleton.getInstance().setPromoFreeItem(getApplicationContext(), selectedPromo, addToDetailSales, localID, realm);
        }

        // Locked after saving so a second promotion can't be claimed on top of this one;
        // onItemUnselected can unlock it.
        disableSpinner(spChoosePromotion, R.drawable.spinner_background_green_disable);
        pageOrderItemList.updateAdapter();
    }

    @Override
    public void onItemUnselected(DtbItemVariant item) {
        // Finds the free-item detail for this variant on the sale by the variant's ID; if there is
        // none, nothing changes.
        SalesDetail salesDetail = SalesDetailSingleton.getInstance().getDetailSalesPromoFreeItem(realm, localID, item.getItemVariantID().toString());
        if (salesDetail != null) {
            SalesDetailSingleton.getInstance().deleteFreeItem(realm, salesDetail.getLocalID());
            pageOrderItemList.updateAdapter();

            // selectedItems is not reloaded here, so the spinner unlocks only when the list held
            // since setDataSpinnerChoosePromotion is empty.
            if (selectedItems.isEmpty()) {
                enableSpinner(spChoosePromotion, R.drawable.spinner_background_green);
            }
        }
    }

    @Override
    public void onTadaUpdate() {
        setOrderData();
        initOrderDetail();
    }

    @Override
    public void onCloseOttoQRPayment() {
        toolboxDriver.syncTransaction(sales, realm, getDaoSession());
        // The total sent to the customer display is re-read from Realm by localID after the sync
        // instead of being taken from the sales field.
        IminD1.sendLCDString(this, "Grand Total", "Rp " + TorlaZoUtil.convertPrice(new BigDecimal(SalesSingleton.getInstance().getSales(realm, localID).getTotalSalesTransaction()).doubleValue()).replaceAll(",", "."));
    }

    @Override
    public void onSuccessOttoQRPayment(DtbPaymentMethod paymentMethod, String referenceNumber, Boolean forceConfirm, String extraData) {
        // A forced confirm replaces extraData entirely with a fixed JSON flag. forceConfirm is
        // unboxed here, so it must be non-null.
        String updatedExtraData = forceConfirm ? "{\"ForceConfirm\":true}" : extraData;
        SalesPaymentSingleton.getInstance().addPaymentOtto(realm, getApplicationContext(), getDaoSession(), localID, paymentMethod, referenceNumber, updatedExtraData);
        // Runs only after the QR payment has been recorded on the sale.
        getNextBillValue();
    }
}
