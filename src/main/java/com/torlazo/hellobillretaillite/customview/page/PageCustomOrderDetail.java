/*
 * Edits one line of a sale in a form: it shows the item and variant names, a price, a quantity,
 * notes and a discount spinner, and hands the edited values back as a Detail. init inflates the
 * layout and binds widgets. setDetailData then loads the variant, computes a base price, fills the
 * fields and builds the discount list. After that, text watchers and the plus and minus buttons
 * keep qtyContainer and priceContainer matched to the fields, and quantity changes rebuild the
 * discounts. The confirm wrapper checks isChangeValid and records the spinner's selection before
 * calling the host's listener, which can then read getNewDetail.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.MultiDiscountSpinnerAdapter;
import com.torlazo.hellobillretaillite.api.SettingOption;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PageCustomOrderDetail extends LinearLayout implements View.OnClickListener {

    private SalesSingletonBackup salesSingletonBackup;
    /**
     * qtyContainer and priceContainer hold the last parsed field values that getNewDetail reports.
     * minPrice is the lower bound for the price. All three start at zero in init until
     * setDetailData fills them.
     */
    private BigDecimal qtyContainer, priceContainer, minPrice;

    private ImageView resetPrice;
    private TextView tvItemName, tvVariantName;
    private LinearLayout llDialogVariantContainer;
    private TextView tvHarga, tvAmount;
    private EditText etHarga;
    private ImageView tvMinus;
    private EditText etQuantity;
    private ImageView tvPlus;
    private TextView tvChooseDiscount;
    private Spinner spDiscount;
    private Button btnCancel, btnConfirm;
    private TextView tvAdditionalInfo;
    /**
     * isEditQty is switched off while setDetailData writes the quantity, so the quantity watcher
     * skips that write. isEditPrice tells whether the price differs from originalPrice.
     * isFirstEdit is set to true at the end of setDetailData.
     */
    Boolean isFirstEdit = false, isEditQty = true, isEditPrice = false;
    /**
     * The price derived from the variant or price scheme, after VAT removal; the reset button
     * restores it.
     */
    BigDecimal originalPrice;
    String priceModifierID = "";
    private String localID;
    private SalesDetail orderDetail;
    private MultiDiscountSpinnerAdapter multiDiscountSpinnerAdapter;
    private List<DtbDiscount> discountList;
    /**
     * Discounts applied to this line. They are seeded from orderDetail, passed to the spinner
     * adapter as its preselection, and replaced by the adapter's selection when confirm passes
     * validation.
     */
    private List<DtbDiscount> currDiscount;
    Realm mRealm;
    SettingOption settingOption;

    public PageCustomOrderDetail(Context context) {
        super(context);
        init();
    }

    public PageCustomOrderDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.page_layout_change_detail, this,
                true);

        salesSingletonBackup = SalesSingletonBackup.get(getContext());
        // In the layout editor it returns before the containers are set and bindViews runs, so
        // previews show the bare inflated layout.
        if (isInEditMode()) {
            return;
        }
        qtyContainer = BigDecimal.ZERO;
        priceContainer = BigDecimal.ZERO;
        minPrice = BigDecimal.ZERO;

        bindViews();
        CrashlyticsUtil.INSTANCE.log("PageCustomOrderDetail - init");
    }

    /**
     * Drops a trailing ".00", so "15000.00" becomes "15000" while "15000.50" is kept. It parses
     * the result into priceContainer and, when set is true, into originalPrice, before writing
     * etHarga. That order means the price watcher, which fires on setText, compares against the
     * new original.
     */
    private void formatThenSetPrice(String priceString, boolean set){
        if(priceString.endsWith(".00")){
            priceString = priceString.substring(0, priceString.length() - 3);
        }
        this.priceContainer = new BigDecimal(priceString);
        if(set)
            this.originalPrice = new BigDecimal(priceString);
        etHarga.setText(priceString);
    }

    /**
     * Must run before the confirm, quantity or reset paths are used, because they rely on
     * orderDetail, originalPrice and the spinner adapter set here.
     */
    public void setDetailData(String localId, SalesDetail orderDetail, DaoSession mSession, String schemeID) {
        this.localID = localId;
        this.orderDetail = orderDetail;
        this.priceModifierID = schemeID;
        this.settingOption = new SettingOption(mSession);
        // This is an assignment, not a comparison: isEditPrice takes the stored flag, and the
        // reset button shows only when it is true.
        if(isEditPrice = orderDetail.getIsPriceEdit()){
            resetPrice.setVisibility(VISIBLE);
        } else resetPrice.setVisibility(GONE);


        currDiscount = new ArrayList<>();

        // A single discount ID on the detail seeds currDiscount; a non-empty per-detail discount
        // list below replaces it entirely.
        if (orderDetail.getDiscountID() != null && orderDetail.getDiscountID().length() > 0)
            currDiscount.add(UtilDatas.getOneDiscountByLocalWebId(getContext().getApplicationContext(), orderDetail.getDiscountID()));


        if (!orderDetail.getSortedSalesDetailDiscounts().isEmpty()) {
            currDiscount.clear();
            List<SalesDetailDiscounts> multiDiscount = orderDetail.getSortedSalesDetailDiscounts();
            for (SalesDetailDiscounts detailDiscount : multiDiscount) {
                DtbDiscount disc = UtilDatas.getOneDiscountByLocalWebId(getContext().getApplicationContext(), detailDiscount.getDiscountID());
                currDiscount.add(disc);
            }
        }

        DtbItemVariant dtbItemVariant = UtilDatas.getOneVariantByLocalorWebId(getContext().getApplicationContext(), localId);

        DtbRetailItem dtbRetailItem = UtilDatas.getOneRetailItemByLocalId(getContext().getApplicationContext(), dtbItemVariant.getLocalIDItemID());

        // Any allowDecimalStock value other than "0" allows decimals in both fields and caps the
        // quantity at 8 characters. "0" limits both fields to whole-number input.
        if(!dtbRetailItem.getAllowDecimalStock().equalsIgnoreCase("0")){
            etQuantity.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etHarga.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etQuantity.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
        } else {
            etQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
            etHarga.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        tvVariantName.setText(dtbItemVariant.getVariantName() + "");
        tvItemName.setText(dtbRetailItem.getItemName() + "");

        this.qtyContainer = new BigDecimal(orderDetail.getQty());
        // Starts from the variant's default selling price and swaps in the first price scheme
        // whose ID matches schemeID, ignoring case.
        String price = dtbItemVariant.getDefaultSellingPrice();
        if(schemeID != null && dtbItemVariant.getJsonPriceSchemes() != null){
            Type listType = new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {
            }.getType();
            List<DtbItemVariant.DtbPriceSchemes> priceSchemes = new Gson().fromJson(dtbItemVariant.getJsonPriceSchemes(), listType);
            for(DtbItemVariant.DtbPriceSchemes scheme : priceSchemes){
                if(schemeID.equalsIgnoreCase(scheme.PriceSchemeID)){
                    price = String.valueOf(scheme.Price);
                    break;
                }
            }
        }
        this.minPrice = new BigDecimal(dtbItemVariant.getDefaultMinimumPrice());
        if(!settingOption.isExclusive){
            // remove VAT from the tax-inclusive price
            BigDecimal newPrice = new BigDecimal(price);
            // Strips VAT from an inclusive price and rounds down to a whole number. With VAT 10,
            // 11000 gives 1100000/110 = 10000, and 11500 gives 10454.54, kept as 10454.
            newPrice = (newPrice.multiply(new BigDecimal(100))).divide(new BigDecimal(100 + Integer.parseInt(settingOption.VAT_PERCENTAGE)), 0, RoundingMode.DOWN).setScale(0, RoundingMode.DOWN);
            price = String.valueOf(newPrice);
        }
        // For an edited line, originalPrice takes the computed price while the field shows the
        // stored price. originalPrice is set first because formatThenSetPrice with false leaves it
        // untouched, and the watcher then sets isEditPrice by comparing the two.
        if(isEditPrice) {
            this.originalPrice = new BigDecimal(price);
            formatThenSetPrice(orderDetail.getPrice(), false);
        }
        else formatThenSetPrice(price, true);
        if (orderDetail.getNotes() != null) {
            this.tvAdditionalInfo.setText(orderDetail.getNotes() + "");
        }
        // Runs after qtyContainer is set at the top of this method, because the discount query
        // multiplies by it.
        setSpesificDiscountData(Long.parseLong(orderDetail.getItemVariantID()));
        isEditQty = false;
        // Whole quantities lose their zero fraction, so "3.00" shows as "3"; other values show as
        // their plain string.
        String qtyFormated = UtilDatas.isIntegerValue(qtyContainer) ? String.valueOf(qtyContainer).replaceFirst("\\.0+$", "") :  String.format("%s", qtyContainer);
        etQuantity.setText(qtyFormated);
        isEditQty = true;
        isFirstEdit = true;
    }

    /**
     * Rebuilds the spinner from scratch. The estimated total uses the stored detail price, not the
     * edited one, times the current quantity: price "5000" and quantity 3 give 15000. The Realm
     * query variants are used only when setRealm supplied a Realm.
     */
    public void setSpesificDiscountData(Long itemVariantID) {
        CrashlyticsUtil.INSTANCE.log("setSpesificDiscountData, itemVariantId = " + itemVariantID);
        BigDecimal dummyTotalAmount = new BigDecimal(0).add(new BigDecimal(orderDetail.getPrice())).multiply(qtyContainer);

        TorlaZoUtil.showLog(dummyTotalAmount.toString());
        Date now = new Date();
        String nowDate = TorlaZoUtil.getDiscountStringDate(now);
        String nowTime = TorlaZoUtil.getDiscountStringTime(now);
        discountList = new ArrayList<>();
        List<DtbDiscount> disList;
        List<DtbDiscount> disVar;
        if(mRealm != null){
            disList = UtilDatas.getAllDiscountForOngoing(getContext().getApplicationContext(), nowDate,
                    nowDate, nowTime,
                    nowTime, "A", mRealm, dummyTotalAmount);
            disVar = UtilDatas.getAllDiscountByItemVariant(getContext().getApplicationContext(), itemVariantID, mRealm, dummyTotalAmount);
        } else {
            disList = UtilDatas.getAllDiscountForOngoing(getContext().getApplicationContext(), nowDate,
                    nowDate, nowTime,
                    nowTime, "A");
            disVar = UtilDatas.getAllDiscountByItemVariant(getContext().getApplicationContext(), itemVariantID);
        }

        TorlaZoUtil.showLog("disc var size : " + disVar.size()+" " + itemVariantID);

        // Keeps the ongoing type "A" discounts for now that also apply to this variant, in disList
        // order, matched through DtbDiscount.equals. With no variant discounts the spinner gets an
        // empty list.
        if (disVar != null && disVar.size() > 0) {
            for (DtbDiscount discount : disList) {
                if (disVar.contains(discount)) {
                    discountList.add(discount);
                }
            }

        }
            multiDiscountSpinnerAdapter = new MultiDiscountSpinnerAdapter(getContext(), discountList, currDiscount);
            spDiscount.setAdapter(multiDiscountSpinnerAdapter);

    }

    /**
     * Returns a 1-based position that skips null entries without counting them, or -1 when no ID
     * matches. For [null, A, B], B's ID gives 2.
     */
    private int getDiscountSelectionByDiscountID(List<DtbDiscount> list, String localId) {
        int counter = 1;
        for (DtbDiscount discount : list) {
            if (discount != null) {
                if (discount.getLocalID().equalsIgnoreCase(localId)) {
                    return counter;
                }
                counter++;
            }
        }
        return -1;
    }


    public void setCancelListener(OnClickListener cancelListener) {
        btnCancel.setOnClickListener(cancelListener);
    }

    public void setConfirmListener(OnClickListener confirmListener) {
        // The host listener runs only after validation, and currDiscount is overwritten first so
        // that getNewDetail called from the listener sees the spinner's current choice.
        btnConfirm.setOnClickListener(v -> {
            if (isChangeValid()) {
                currDiscount = multiDiscountSpinnerAdapter.getSelectedDiscount();
                confirmListener.onClick(v);
            }
        });
    }

    private void bindViews() {
        resetPrice = findViewById(R.id.resetPrice);
        tvItemName = findViewById(R.id.tvItemName);
        tvVariantName = findViewById(R.id.tvVariantName);
        llDialogVariantContainer = findViewById(R.id.llDialogVariantContainer);
        tvHarga = findViewById(R.id.tvHarga);
        etHarga = findViewById(R.id.etHarga);
        tvAmount = findViewById(R.id.tvAmount);
        tvMinus = findViewById(R.id.tvMinus);
        etQuantity = findViewById(R.id.etQuantity);
        tvPlus = findViewById(R.id.tvPlus);
        tvChooseDiscount = findViewById(R.id.tvChooseDiscount);
        spDiscount = findViewById(R.id.spDiscount);
        btnCancel = findViewById(R.id.btnCancel);
        btnConfirm = findViewById(R.id.btnConfirm);
        tvAdditionalInfo = findViewById(R.id.edtAdditionalInfo);



        resetPrice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writing originalPrice fires the price watcher, which already sets isEditPrice
                // false; the flag is also cleared explicitly and the button hidden.
                formatThenSetPrice(originalPrice.toString(), true);

                isEditPrice = false;
                resetPrice.setVisibility(GONE);
            }
        });

        etHarga.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field keeps the previous priceContainer. Unparsable text shows an error
                // and also keeps it.
                if (etHarga.getText().toString().trim().length() > 0) {
                    TorlaZoUtil.showLog("aftertextchange : " + etHarga.getText().toString());
                    String text = etHarga.getText().toString();
                    if (text.isEmpty() || text.equals(".") || !isValidNumber(text)) {
                        etHarga.setError("Invalid price value");
                        return;
                    }
                    priceContainer = new BigDecimal(text);
                    // originalPrice is null only before setDetailData has set a price, so nothing
                    // is compared then.
                    if(originalPrice != null) {
                        isEditPrice = priceContainer.compareTo(originalPrice) != 0;
                    }
                    // A price below minPrice is still stored but flagged; isChangeValid then
                    // blocks confirm.
                    if (priceContainer.compareTo(minPrice) == -1) {
                        etHarga.setError("minimum price " + (minPrice.longValue() + ""));
                    }
                }
            }
        });

        etQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // On invalid text the quantity becomes zero and the field is reset to "0". That
                // write re-enters this watcher with valid text, and the zero is then reported by
                // isChangeValid as not above zero.
                if (!isEditQty) return;
                String text = etQuantity.getText().toString().trim();
                if (text.isEmpty() || text.equals(".") || !isValidNumber(text)) {
                    qtyContainer = BigDecimal.ZERO;
                    etQuantity.setError("Invalid quantity value");
                    etQuantity.setText("0");
                    etQuantity.setSelection(etQuantity.length());
                } else {
                    qtyContainer = new BigDecimal(text);
                }
                // Every accepted quantity change re-queries discounts, because the estimated total
                // depends on the quantity.
                setSpesificDiscountData(Long.parseLong(orderDetail.getItemVariantID()));
                isChangeValid();
            }
        });

        tvPlus.setOnClickListener(this);
        tvMinus.setOnClickListener(this);

        // Gives the quantity field the initial focus.
        etQuantity.requestFocus();
    }

    /**
     * Accepts anything Double.parseDouble can parse. Callers have already filtered out empty
     * strings and ".".
     */
    private boolean isValidNumber(String text){
        try {
            Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * Checks the price first: it must not be empty, not ".", and not below minPrice. It then
     * checks that the quantity is above zero, using the stored quantity when the field is empty.
     * Errors are set on the fields as a side effect, and any failure returns false.
     */
    public boolean isChangeValid() {
        boolean isValidation = false;
        if(etHarga.getText().toString().trim().length() == 0){
            etHarga.setError("Can't be empty!");
        } else if(etHarga.getText().toString().equals(".")){
            etHarga.setError("Invalid price value");
        } else if(new BigDecimal(etHarga.getText().toString()).compareTo(minPrice) == -1){
            etHarga.setError("minimum price " + (minPrice.longValue() + ""));
        } else {
            isValidation = true;
        }
        String text = etQuantity.getText().toString();
        if(text.equalsIgnoreCase("")) text = orderDetail.getQty();
        if (new BigDecimal(text).compareTo(BigDecimal.ZERO) <= 0) {
            etQuantity.setError("Quantity must bigger than 0!");
            isValidation = false;
        }

        return isValidation;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvMinus) {
            decreaseTotal();
        } else if (id == R.id.tvPlus) {
            increaseTotal();
        } else {
            return;
        }
    }

    public void increaseTotal() {
        CrashlyticsUtil.INSTANCE.log("increaseTotal");
        // Adds one. The setText below fires the quantity watcher, which re-parses the value and
        // rebuilds the discounts.
        qtyContainer = this.qtyContainer.add(new BigDecimal(1));
        String qtyFormated = UtilDatas.isIntegerValue(qtyContainer) ? String.valueOf(qtyContainer).replaceFirst("\\.0+$", "") :  String.format("%s", qtyContainer);
        this.etQuantity.setText(qtyFormated);
        this.etQuantity.setSelection(etQuantity.length());
        this.etQuantity.setError(null);
    }

    public void decreaseTotal() {
        // Subtracts one only while the quantity is above zero. At zero nothing changes, but
        // validation still flags the field.
        if (this.qtyContainer.compareTo(BigDecimal.ZERO) > 0) {
            CrashlyticsUtil.INSTANCE.log("decreaseTotal");
            qtyContainer = this.qtyContainer.subtract(new BigDecimal(1));
            String qtyFormated = UtilDatas.isIntegerValue(qtyContainer) ? String.valueOf(qtyContainer).replaceFirst("\\.0+$", "") :  String.format("%s", qtyContainer);
            this.etQuantity.setText(qtyFormated);
            this.etQuantity.setSelection(etQuantity.length());
        }
        this.isChangeValid();
    }


    /**
     * Call before setDetailData so its first discount query uses the Realm variant.
     */
    public void setRealm(Realm realm) {
        mRealm = realm;
    }

    /**
     * Plain result holder filled by getNewDetail for the host.
     */
    public static class Detail {
        public String detailLocalID;
        public String qty;
        public String price;
        public String notes;
        public List<DtbDiscount> dtbDiscount;
        public Boolean isEditPrice;
    }

    public Detail getNewDetail() {

        Detail DetailSales = new Detail();
        DetailSales.detailLocalID = this.orderDetail.getLocalID();
        // equals also compares scale, so only a scale-0 zero, such as one parsed from "0", falls
        // back to the stored quantity; "0.0" is reported as is.
        if (this.qtyContainer.equals(BigDecimal.ZERO)) {
            DetailSales.qty = this.orderDetail.getQty();
        } else {
            DetailSales.qty = this.qtyContainer.toString();
        }
        // Reports the last accepted price, for example "15000" after formatThenSetPrice trimmed
        // "15000.00".
        DetailSales.price = this.priceContainer.toString();
        DetailSales.notes = this.tvAdditionalInfo.getText() + "";
        DetailSales.isEditPrice = isEditPrice;
        // Holds the spinner selection only if confirm passed validation; otherwise it is the list
        // loaded in setDetailData.
        DetailSales.dtbDiscount = this.currDiscount;

        return DetailSales;
    }
}
