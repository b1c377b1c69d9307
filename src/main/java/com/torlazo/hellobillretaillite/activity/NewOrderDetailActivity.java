/*
 * Shows and edits the open sale identified by localID: its item list, customer, bill discount,
 * notes, price scheme, free-item promotions and totals. Payment opens only after a stock check
 * passes. Most changes follow one path. The Realm sale is updated through SalesSingleton or
 * SalesDetailSingleton, the subtotal and total are recalculated, and
 * removeDetailSalesPromoFreeItem runs with the new total. The promotion spinner is then rebuilt
 * and setContent redraws the labels. Callbacks from the item list, notes dialog, price-scheme
 * popup, discount dialog and per-item discount calculation all re-enter that path. Discount
 * changes and order cancellation check the user's permission and fall back to a PIN prompt when a
 * Security setting asks for it.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.tablet.MainActivityTablet;
import com.torlazo.hellobillretaillite.adapter.MultiSelectSpinnerAdapter;
import com.torlazo.hellobillretaillite.adapter.SelectPromotionAdapter;
import com.torlazo.hellobillretaillite.api.SalesDetailSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.api.SettingOption;
import com.torlazo.hellobillretaillite.customview.PopupMultiPrice;
import com.torlazo.hellobillretaillite.customview.dialog.DialogAddNotes;
import com.torlazo.hellobillretaillite.customview.page.PageDialogDiscountSelection;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.customview.page.PageOrderItemList;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromo;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromoFreeVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.realm.schema.PriceSchemes;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.dialog.PinDialogFragment;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.refactored.utils.EspressoIdlingResource;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.IminD1;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.realm.RealmResults;

/**
 * Each implemented interface is a callback entry point back into this screen. The item list
 * reports edits and deletions, the notes dialog reports save or cancel, and the price-scheme popup
 * reports the chosen scheme. The free-item adapter reports unselected variants, and the per-item
 * discount calculation reports completion.
 */
public class NewOrderDetailActivity extends Hilt_NewOrderDetailActivity implements View.OnClickListener,SalesSingletonBackup.SpesificDiscountListener, PopupMultiPrice.Callback, PageOrderItemList.Callback, DialogAddNotes.Callback, MultiSelectSpinnerAdapter.OnItemUnselectedListener {
    /**
     * Built once in receiveArgs and reused for every discount selection. The same instance is also
     * handed to the item list in initOrderDetail.
     */
    private Dialog discountDialog;
    private ImageView ivIcon,ivMore,ivDeleteCustomer,ivDeleteDiscount,ivDeleteNotes;
    private TextView tvChooseCustomer,tvDiscount,tvSubTotalParent,tvGrandTotal,tvAddNotes,tvTax,tvTaxTitle,tvRound;
    /**
     * Request code for the customer picker opened from tvChooseCustomer; onActivityResult matches
     * on it to apply the returned customer.
     */
    public static final int CHOOSER_CUSTOMER = 17;
    public static final int CHOOSER_DISCOUNT = 18;
    private PageOrderItemList pageOrderItemList;
    private PageHeader pageHeader;
    /**
     * Set from the sale's stored customer in setContent or from the picker result. The
     * delete-customer button reads it to decide whether the customer's price scheme must be
     * cleared first.
     */
    private DtbCustomer dtbCustomer;
    private ToolboxDriver toolboxDriver;
    private ConstraintLayout middleButton;
    private Group subTitle;
    private TextView tvSubTitle;
    protected ImageView ivDropDown;
    Spinner spChoosePromotion;
    Spinner spFreeItem;
    private CardView cvFreeItem;
    private TextView tvFreeItemQuantity;
    private TextView tvPromoFound;
    SettingOption settingOption;
    private Button btnChoosePaymentMethod;
    /**
     * Free-item variants already on the sale, reloaded by setDataSpinnerChoosePromotion. A
     * non-empty list keeps the promotion spinner disabled, and the same list is passed to the
     * free-item adapter as its starting selection.
     */
    private List<DtbItemVariant> selectedItems;


    /**
     * receiveArgs never reads its argument; the sale shown comes from the last active progress
     * record instead.
     */
    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    /**
     * Local ID of the sale every singleton call in this activity reads or writes.
     */
    String localID;
    @Override
    protected void receiveArgs(Object o) {
        // The layout must be set before findView, because every findViewById call below depends on
        // it.
        setContentView(R.layout.new_activity_order_detail);

        initServiceWithDialog();

        // The dialog must exist before initOrderDetail, which passes it to the item list.
        discountDialog = new Dialog(this, R.style.CustomProgressDialog);
        discountDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        discountDialog.setContentView(R.layout.dialog_pagediscountselection);
        toolboxDriver = new ToolboxDriver(getApplicationContext());

        // localID is resolved before findView because findView passes it to the item list's init
        // and refreshSubtitle reads the sale by it.
        localID = SalesSingleton.getInstance().getLastActiveProgressDataLocalID(realm);
        // Created before findView, which reads settingOption.isExclusive to label the tax line.
        settingOption = new SettingOption(getDaoSession());
        findView();
        initOrderDetail();
        // checkPermissions runs before the petty-cash block, so a missing petty-cash shift still
        // leaves the payment button disabled even when the user has payment permission.
        checkPermissions();

        // With advanced petty cash enabled and no open petty-cash shift, the user is told to set
        // petty cash and payment is blocked. The dialog's OK button only closes it.
        boolean isAdvancedPettyCash = SettingPreferenceProvider.getInstance().getAdvancedPettyCash(getApplicationContext());
        if (isAdvancedPettyCash) {
            Boolean pettyCashStatus = SharedPreferencesProvider.getInstance().getPettyCashShiftStatus(getApplicationContext());
            if (!pettyCashStatus) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Please set petty cash before doing transaction");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
                btnChoosePaymentMethod.setEnabled(false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each return to the screen, the voucher is cleared and the subtotal is recomputed
        // before the transaction total, then the labels are redrawn from the fresh values.
        SalesSingleton.getInstance().clearTadaVoucher(realm, localID);
        SalesDetailSingleton.getInstance().calculateSubtotal(realm, getApplicationContext(),getDaoSession(), localID);
        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(),realm, getDaoSession(),localID);
        setContent();
    }
    /**
     * Enables the payment button only when the logged-in user type holds the ORDERING_PAYMENT
     * permission.
     */
    public void checkPermissions() {
        boolean permissionAllowed;

        int userTypeID = SharedPreferencesProvider.getInstance().getUserTypeID(this);

        permissionAllowed = TorlaZoUtil.checkPermission(getApplicationContext(), (long) userTypeID, UserPermission.ORDERING_PAYMENT.getUserPermission());
        if (permissionAllowed) {
            btnChoosePaymentMethod.setEnabled(true);
        } else {
            btnChoosePaymentMethod.setEnabled(false);
        }
    }
    public void findView(){
        pageHeader = findViewById(R.id.pageHeader);
        ivIcon = findViewById(R.id.ivIcon);
        ivMore = findViewById(R.id.ivMore);
        tvChooseCustomer = findViewById(R.id.tvChooseCustomer);
        tvDiscount = findViewById(R.id.tvDiscount);
        tvAddNotes = findViewById(R.id.tvAddNotes);
        tvSubTotalParent = findViewById(R.id.tvSubTotalParent);
        tvGrandTotal = findViewById(R.id.tvGrandTotal);
        tvTax = findViewById(R.id.tvTax);
        tvTaxTitle = findViewById(R.id.tvTaxTitle);
        tvRound = findViewById(R.id.tvRound);
        ivDeleteDiscount = findViewById(R.id.ivDeleteDiscount);
        ivDeleteCustomer = findViewById(R.id.ivDeleteCustomer);
        ivDeleteNotes = findViewById(R.id.ivDeleteNotes);
        spChoosePromotion = findViewById(R.id.spChoosePromotion);
        spFreeItem = findViewById(R.id.spFreeItem);
        cvFreeItem = findViewById(R.id.cvFreeItem);
        tvFreeItemQuantity = findViewById(R.id.tvFreeItemQuantity);
        tvPromoFound = findViewById(R.id.tvPromoFound);
        this.btnChoosePaymentMethod = this.findViewById(R.id.btnChoosePaymentMethod);
        pageOrderItemList = findViewById(R.id.pageOrderItemList);
        // The item list gets the shared Realm, DAO session and sale ID, plus this activity as its
        // callback for edits and deletions.
        pageOrderItemList.init(realm,getDaoSession(),localID,this, getSupportFragmentManager());

        tvChooseCustomer.setOnClickListener(this);
        tvDiscount.setOnClickListener(this);
        tvAddNotes.setOnClickListener(this);
        btnChoosePaymentMethod.setOnClickListener(this);
        ivDeleteCustomer.setOnClickListener(this);
        ivDeleteDiscount.setOnClickListener(this);
        ivDeleteNotes.setOnClickListener(this);
        ivIcon.setOnClickListener(this);
        // The overflow icon has its own listener instead of the shared onClick switch, and opens
        // the hold and cancel menu.
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopup(ivMore);
            }
        });

        //set included & excluded text tax label
        if (!settingOption.isExclusive){
            tvTaxTitle.setText(getString(R.string.label_included) + " " + getString(R.string.label_tax));
        }

        middleButton = findViewById(R.id.middleButton);
        subTitle = findViewById(R.id.subTitle);
        tvSubTitle = findViewById(R.id.tvSubTitle);
        ivDropDown =findViewById(R.id.ivDropdown);
        // The price-scheme selector is shown and made clickable only when at least one
        // PriceSchemes row is stored. Otherwise the subtitle group stays hidden.
        RealmResults<PriceSchemes> priceSchemes = realm.where(PriceSchemes.class).findAll();
        if (priceSchemes.size() > 0) {
            subTitle.setVisibility(View.VISIBLE);
            middleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isPopUpShow tracks whether the popup is open, so each tap alternates between
                    // showing it under the middle button and dismissing it.
                    if (isPopUpShow) {
                        popupMultiPrice.dismiss();
                        isPopUpShow = false;
                    } else {
                        popupMultiPrice.showAsDropDown(middleButton);
                        isPopUpShow = true;
                    }
                }
            });
        } else {
            subTitle.setVisibility(View.GONE);
        }
        // Fills the subtitle from the sale's stored price scheme ID before the popup is built.
        refreshSubtitle();
        // The popup is assigned after the click listener above is attached. The listener reads the
        // field only when tapped, by which point it is set.
        popupMultiPrice = new PopupMultiPrice(this);
        popupMultiPrice.initView(realm);
        popupMultiPrice.setCallback(this);
    }
    /**
     * Passes the shared discount dialog to the item list, then rebuilds and refreshes its adapter.
     * Callers run it after any change that alters detail rows.
     */
    public void initOrderDetail(){
        pageOrderItemList.setDiscountDialog(discountDialog);
        pageOrderItemList.setAdapter();
        pageOrderItemList.updateAdapter();
    }
    /**
     * Recalculates the sale's total and redraws every summary label, the customer, notes and
     * promotion card. It then pushes the sale to the toolbox driver and the customer display.
     */
    public void setContent(){
        CrashlyticsUtil.INSTANCE.log("setContent");
        // The increment and decrement bracket the redraw so instrumented tests wait until it
        // finishes.
        EspressoIdlingResource.INSTANCE.increment();
        Sales sales =SalesSingleton.getInstance().getSales(realm,localID);
        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(),localID);
        // Any comma in convertPrice's output becomes a dot, so a value formatted as 12,500 shows
        // as Rp 12.500. The asterisk marks a tax-inclusive subtotal.
        tvSubTotalParent.setText("Rp "
                +
                TorlaZoUtil.convertPrice(
                        Double.valueOf(
                                (new BigDecimal(sales.getSales())).doubleValue()))
                        .replaceAll(",",".")
                + (settingOption.isExclusive ? "" : "*"));
        tvTax.setText("Rp "+TorlaZoUtil.convertPrice(Double.valueOf(sales.getVAT())).replaceAll(",","."));
        tvGrandTotal.setText("Rp " + TorlaZoUtil.convertPrice(Double.valueOf(sales.getTotalSalesTransaction())).replaceAll(",","."));
        // removeDetailSalesPromoFreeItem runs with the current total before the promotion spinner
        // is rebuilt from that same total, so the spinner reflects the remaining free items.
        SalesDetailSingleton.getInstance().removeDetailSalesPromoFreeItem(realm,getApplicationContext(),localID,new BigDecimal(sales.getTotalSalesTransaction()));
        setDataSpinnerChoosePromotion(new BigDecimal(sales.getTotalSalesTransaction()));
        tvRound.setText(sales.getRounding()+"");
        TorlaZoUtil.showLog("subtotalparent = " + sales.getSales());
        TorlaZoUtil.showLog("grandtotal = " + sales.getTotalSalesTransaction());

        showDiscountInfo(sales);

        //Customer
        if (sales.getCustomerID() != null) {
            // The sale keeps only a customer ID, so the name is looked up each time.
            DtbCustomer dtbCustomer = UtilDatas.getOneCustomerByLocalId(getApplicationContext(), sales.getCustomerID());
            this.dtbCustomer = dtbCustomer;
            if (dtbCustomer != null) {
                tvChooseCustomer.setText(dtbCustomer.getCustomerName());
                ivDeleteCustomer.setVisibility(View.VISIBLE);
            } else {
                // If the stored customer ID no longer resolves to a customer, the customer is
                // removed from the sale.
                SalesSingleton.getInstance().removeCustomer(realm, sales.getLocalID());
            }
        }

        //Add Notes
        if (sales.getNotes() != null && !sales.getNotes().equalsIgnoreCase("")) {
            // Null or empty notes keep the default label.
            tvAddNotes.setText(sales.getNotes());
            ivDeleteNotes.setVisibility(View.VISIBLE);
        }

        // After the labels are updated, the sale is synced to the toolbox driver, and the grand
        // total is sent to the customer display in the same Rp format.
        toolboxDriver.syncTransaction(sales, realm, getDaoSession());
        IminD1.sendLCDString(this, "Grand Total", "Rp "+TorlaZoUtil.convertPrice(Double.valueOf(sales.getTotalSalesTransaction())).replaceAll(",","."));
        EspressoIdlingResource.INSTANCE.decrement();
        pageOrderItemList.updateAdapter();
    }

    /**
     * A sale with no discount ID shows the add-discount prompt and hides the delete icon. With one
     * discount and an empty sorted discount list, the discount name is shown. When several
     * discounts are stacked, the combined name from buildDiscountName is shown instead.
     */
    private void showDiscountInfo(Sales sales) {
        CrashlyticsUtil.INSTANCE.log("showDiscountInfo");

        boolean discountNotEmpty = sales.getDiscountID() != null;
        if (discountNotEmpty) {
            boolean isNotSpecificDiscount = sales.getSortedSalesDiscount().isEmpty();
            if (isNotSpecificDiscount) {
                CrashlyticsUtil.INSTANCE.log("showDiscountInfo - single discount");
                tvDiscount.setText(sales.getDiscountName());
                ivDeleteDiscount.setVisibility(View.VISIBLE);
            } else {
                CrashlyticsUtil.INSTANCE.log("showDiscountInfo - multi discount");
                StringBuilder discountName = sales.buildDiscountName();
                tvDiscount.setText(discountName.toString());
                ivDeleteDiscount.setVisibility(View.VISIBLE);
            }
        } else {
            CrashlyticsUtil.INSTANCE.log("showDiscountInfo - discount empty");
            tvDiscount.setText(getString(R.string.label_add_discount));
            ivDeleteDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the free items already on the sale, then asks for the free-item promotions valid for
     * the given total and rebuilds the promotion spinner from them.
     */
    private void setDataSpinnerChoosePromotion(BigDecimal totalSalesTransaction) {
        CrashlyticsUtil.INSTANCE.log("setDataSpinnerChoosePromotion, totalSalesTrx = " + totalSalesTransaction);

        // A null total leaves the card and selectedItems as they were.
        if (totalSalesTransaction == null) {
            return;
        }
        // Get selected item Variants Promo Free Item
        selectedItems = SalesDetailSingleton.getInstance().getSelectedItemVariantPromoFreeItem(getApplicationContext(), realm, localID);
        List<DtbPromo> promoList = UtilDatas.getValidPromotionsFreeItem(totalSalesTransaction, getApplicationContext());
        // selectedItems is assigned above first because the adapter setup reads it to decide
        // whether the promotion spinner is enabled.
        setSpinnerChoosePromotionAdapter(promoList);
    }

    /**
     * An empty or null list hides the whole free-item card. Otherwise the card shows the promotion
     * count and fills the spinner.
     */
    private void setSpinnerChoosePromotionAdapter(List<DtbPromo> promoList) {
        if (promoList == null || promoList.isEmpty()) {
            cvFreeItem.setVisibility(View.GONE);
            return;
        }
        CrashlyticsUtil.INSTANCE.log("setDataSpinnerChoosePromotion, promoSize = " + promoList.size());

        cvFreeItem.setVisibility(View.VISIBLE);
        tvPromoFound.setText(String.format(getResources().getString(R.string.promotions_available), promoList.size()));
        SelectPromotionAdapter adapter = new SelectPromotionAdapter(this, promoList);

        // Once any free item has been chosen, the promotion spinner is locked, so a second
        // promotion cannot be picked while free items from one remain.
        if (!selectedItems.isEmpty()) {
            disableSpinner(spChoosePromotion, R.drawable.spinner_background_green_disable);
        } else {
            enableSpinner(spChoosePromotion, R.drawable.spinner_background_green);
        }

        spChoosePromotion.setAdapter(adapter);
        // Each selection shows a toast with the promotion name and reloads the free-item spinner
        // with that promotion's variants and claim limit.
        spChoosePromotion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DtbPromo selected = adapter.getItem(position);
                if (selected != null) {
                    CrashlyticsUtil.INSTANCE.log("selected Promo = " + selected.getPromotionName());
                    // Handle the selected item
                    Toast.makeText(getApplicationContext(), "Selected: " + selected.getPromotionName(), Toast.LENGTH_SHORT).show();
                    // Load the free items of the selected promo
                    setSpinnerChooseFreeItemAdapter(selected);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * A null promotion disables the free-item spinner. Otherwise it shows how many items can be
     * claimed and fills a multi-select spinner with the promotion's free variants.
     */
    private void setSpinnerChooseFreeItemAdapter(DtbPromo promo) {
        if (promo == null) {
            disableSpinner(spFreeItem, R.drawable.spinner_background_green_disable);
            return;
        }

        CrashlyticsUtil.INSTANCE.log("setSpinnerChooseFreeItemAdapter, promo = " + promo.getPromotionName());

        String promoId = promo.getPromotionID().toString();
        // The quantity is stored as text and parsed as a double, then truncated toward zero: "2.0"
        // and "2.5" both give a claim limit of 2.
        double d = Double.parseDouble(promo.getGetQty());
        int getQtyPromo = (int) d;

        String text = String.format(getResources().getString(R.string.can_claim_items), getQtyPromo);
        tvFreeItemQuantity.setText(text);
        enableSpinner(spFreeItem, R.drawable.spinner_background_green);

        // The free variants are found through the promo's free-variant rows, then mapped to item
        // variants for display.
        if (!promoId.isEmpty()) {
            List<DtbPromoFreeVariant> listDtbPromoFreeVariant = UtilDatas.getPromoFreeVariantByPromotionId(getApplicationContext(), promoId);
            List<DtbItemVariant> dtbItemVariantList = UtilDatas.getItemVariantListFromPromoFreeVariant(getApplicationContext(), listDtbPromoFreeVariant);

            // The adapter starts with the variants already on the sale and is told the claim
            // limit. This activity listens for unselections so it can delete the matching
            // free-item detail.
            MultiSelectSpinnerAdapter adapter = new MultiSelectSpinnerAdapter(this, dtbItemVariantList, selectedItems, getQtyPromo);
            adapter.setOnItemUnselectedListener(this);

            spFreeItem.setAdapter(adapter);
            // Each variant picked in the spinner is reloaded by its variant ID before being
            // written. With a limit of 2, picking 2 variants writes them and picking 3 shows the
            // limit dialog. An empty selection also goes to the dialog branch.
            adapter.setOnItemSelectedListener((selectedItemsLambda, pos) -> {
                if (!selectedItemsLambda.isEmpty() && selectedItemsLambda.size() <= getQtyPromo) {
                    List<DtbItemVariant> selectedVariant = new ArrayList<>();
                    for (DtbItemVariant selectedItem : selectedItemsLambda) {
                        DtbItemVariant itemVariant = UtilDatas.getOneVariantByItemVariantId(getApplicationContext(), selectedItem.getItemVariantID());
                        selectedVariant.add(itemVariant);
                    }
                    Log.d("selectedVariant", selectedVariant.toString());
                    inputSelectedVariantPromoFreeItemSelectedVariant(getQtyPromo, selectedVariant, promo);
                } else {
                    this.invalidDialogExceedsLimit(getQtyPromo);
                }
            });

        } else {
            // Disable Choose free item when the promotion has no id
            disableSpinner(spFreeItem, R.drawable.spinner_background_green_disable);
        }
    }

    /**
     * Disabling also turns off clicks and swaps in the greyed background, so the spinner looks and
     * acts inactive. enableSpinner reverses all three.
     */
    private void disableSpinner(Spinner spinner, int background) {
        CrashlyticsUtil.INSTANCE.log("disableSpinner");
        spinner.setEnabled(false);
        spinner.setClickable(false);
        spinner.setBackgroundResource(background);
    }

    private void enableSpinner(Spinner spinner, int background) {
        CrashlyticsUtil.INSTANCE.log("enableSpinner");
        spinner.setEnabled(true);
        spinner.setClickable(true);
        spinner.setBackgroundResource(background);
    }

    /**
     * Warns that the selection exceeds the promotion's claim limit, reusing the can_claim_items
     * text with the limit filled in.
     */
    private void invalidDialogExceedsLimit(int getQtyPromo){
        CrashlyticsUtil.INSTANCE.log("exceeding limit promo");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.custom_dialog_promotion, null);
        builder.setView(view);

        Button btnOkay = view.findViewById(R.id.btnOkay);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvDesc = view.findViewById(R.id.tvDesc);

        tvTitle.setText(getString(R.string.exceeds_the_limit));
        tvDesc.setText(getString(R.string.can_claim_items, getQtyPromo));

        AlertDialog dialog = builder.create();
        btnOkay.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Writes the chosen variants as free items of the promotion, then locks the promotion spinner
     * and refreshes the item list. Null or empty input does nothing.
     */
    private void inputSelectedVariantPromoFreeItemSelectedVariant(int getQtyPromo, List<DtbItemVariant> selectedVariant, DtbPromo promo) {
        if (selectedVariant == null || selectedVariant.isEmpty()) {
            return;
        }
        CrashlyticsUtil.INSTANCE.log("inputSelectedVariantPromoFreeItemSelectedVariant, " +
                "quantity = " + getQtyPromo + " " +
                "selectedVariant = " + selectedVariant.size() + " " +
                "promo = " + promo.getPromotionName());

        // The size is checked again against the claim limit, so a larger list writes nothing.
        if (selectedVariant.size() <= getQtyPromo) {
            for (DtbItemVariant selectedVariantItem : selectedVariant) {
                // Each variant is passed in its own single-element list, so setPromoFreeItem is
                // called once per variant.
                List<DtbItemVariant> choseselectedVariant = new ArrayList<>();
                choseselectedVariant.add(selectedVariantItem);
                SalesDetailSingleton.getInstance().setPromoFreeItem(getApplicationContext(), promo, choseselectedVariant, localID, realm);
            }
            disableSpinner(spChoosePromotion, R.drawable.spinner_background_green_disable);
            pageOrderItemList.updateAdapter();
        }
    }

    /**
     * Deletes the free-item detail row for the unselected variant and refreshes the list. A
     * variant with no matching row only causes the refresh.
     */
    @Override
    public void onItemUnselected(DtbItemVariant item) {
        SalesDetail deletedDetailEach = SalesDetailSingleton.getInstance().getDetailSalesPromoFreeItem(realm, localID, item.getItemVariantID().toString());
        if (deletedDetailEach != null) {
            SalesDetailSingleton.getInstance().deleteFreeItem(realm, deletedDetailEach.getLocalID());
            // The promotion spinner is unlocked only when selectedItems is empty. That list is the
            // one last loaded by setDataSpinnerChoosePromotion and handed to the free-item
            // adapter.
            if (selectedItems.isEmpty()) {
                enableSpinner(spChoosePromotion, R.drawable.spinner_background_green);
            }
        }
        pageOrderItemList.updateAdapter();
    }

    /**
     * Shows a lock-icon warning with the given title and text when a permission check fails and no
     * PIN fallback is set.
     */
    private void showDialogDoNotHaveAccess(String title, String desc) {
        CrashlyticsUtil.INSTANCE.log("cant apply, insufficient permission. desc = " + desc);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.custom_dialog_warning, null);
        builder.setView(view);

        Button btnOkay = view.findViewById(R.id.btnOkay);
        ImageView ivIcon = view.findViewById(R.id.ivIcon);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvDescription = view.findViewById(R.id.tvDescription);

        ivIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icon_lock));
        tvTitle.setText(title);
        tvDescription.setText(desc);

        AlertDialog dialog = builder.create();
        btnOkay.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
    /**
     * Only RESULT_OK results are handled; cancelled pickers leave the sale unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode,  data);
        SalesSingleton salesSingleton = SalesSingleton.getInstance();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSER_CUSTOMER:
                    // The picker returns the customer as JSON. Only its local ID is used, to
                    // reload the full customer record that is then attached to the sale.
                    if (data.getExtras().containsKey("DtbCustomer")) {
                        dtbCustomer = new Gson().fromJson(data.getStringExtra("DtbCustomer"), DtbCustomer.class);
                        DtbCustomer dtbCustomerResult = UtilDatas.getCustomerDetail(getApplicationContext(), dtbCustomer.getLocalID());
                        TorlaZoUtil.showLog("id : " + dtbCustomerResult.getCustomerID());
                        TorlaZoUtil.showLog("localID : " + dtbCustomerResult.getLocalID());
                        tvChooseCustomer.setText(dtbCustomerResult.getCustomerName());
                        ivDeleteCustomer.setVisibility(View.VISIBLE);
                        salesSingleton.addCustomer(realm, localID, dtbCustomerResult);
                        String modifierPriceID = dtbCustomerResult.getModifierPriceID();
                        // Both branches set the sale's price scheme and then run the same refresh.
                        // A customer with a modifier price ID switches the sale to that scheme,
                        // and one without resets it to normal pricing.
                        if (modifierPriceID != null) {
                            salesSingleton.setItemModifierPriceID(realm, localID, modifierPriceID);
                            refreshSubtitle();
                            SalesDetailSingleton.getInstance().calculateSubtotal(realm, getApplicationContext(),getDaoSession(), localID);
                            salesSingleton.calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(),localID);
                            initOrderDetail();
                            setContent();
                        } else {
                            salesSingleton.setItemModifierPriceID(realm, localID, null);
                            refreshSubtitle();
                            SalesDetailSingleton.getInstance().calculateSubtotal(realm, getApplicationContext(),getDaoSession(), localID);
                            salesSingleton.calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(),localID);
                            initOrderDetail();
                            setContent();
                        }

                    }
                    break;

                // The common request code is passed to finishUntilLastActivity with the original
                // result data.
                case COMMON_REQUEST:
                    finishUntilLastActivity(requestCode, resultCode, data);
                    break;
            }
        }
    }

    /**
     * Handles every view that registered this activity as its click listener. The discount case
     * returns instead of breaking, which also ends the method.
     */
    @Override
    public void onClick(View view) {
        Sales sales;
        switch (view.getId()) {
            case R.id.ivIcon:
                finish();
            break;
            case R.id.tvChooseCustomer:
                openActivity("isChooser", CustomerListActivity.class, CHOOSER_CUSTOMER);
            break;
            case R.id.tvDiscount:
                // A user lacking CHANGE_DISCOUNT permission may still get the discount dialog
                // through a PIN prompt, but only when the Security setting AuthorizationOnDiscount
                // is "1".
                boolean permissionAllowed = TorlaZoUtil.checkPermission(getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(this),
                        UserPermission.CHANGE_DISCOUNT.getUserPermission());
                if (!permissionAllowed) {
                    boolean isDiscountPinAuthorization = false;
                    String generalSettingID;
                    String generalSettingValue;

                    // Every Security setting is scanned. If AuthorizationOnDiscount appears more
                    // than once, the last value seen wins, and "1" is matched case-insensitively.
                    List<DtbSetting> settingList = UtilDatas.getAllSettingByCategory(getApplicationContext(), "Security");
                    for (DtbSetting setting : settingList) {
                        generalSettingID = setting.getGeneralSettingID();
                        generalSettingValue = setting.getGeneralSettingValue();
                        if (generalSettingID.equals("AuthorizationOnDiscount")) {
                            isDiscountPinAuthorization = generalSettingValue.equalsIgnoreCase("1");
                        }
                    }
                    if (isDiscountPinAuthorization) {
                        PinDialogFragment pinDialogFragment = new PinDialogFragment();
                        // After a successful PIN entry, the same discount dialog opens that a
                        // permitted user would get directly.
                        pinDialogFragment.setOnPinAuthorizedCallback(this::setDiscountSelectionListener);
                        pinDialogFragment.setUserPermission(UserPermission.CHANGE_DISCOUNT);
                        pinDialogFragment.show(getSupportFragmentManager(), "Pin Dialog Fragment");
                        return;
                    } else {
                        showDialogDoNotHaveAccess(getString(R.string.title_can_not_apply_discount), getString(R.string.desc_can_not_apply_discount));
                        return;
                    }
                } else {
                    setDiscountSelectionListener();
                    return;
                }
            case R.id.tvAddNotes:
                dialogAddNotes = new DialogAddNotes(this, localID, realm);
                dialogAddNotes.setmCallback(this);
                dialogAddNotes.showKeyboard();
                dialogAddNotes.show();
            break;
            case R.id.btnChoosePaymentMethod:
                CrashlyticsUtil.INSTANCE.log("btnChoosePaymentMethod clicked");

                sales = SalesSingleton.getInstance().getSales(realm,localID);
                // A sale with zero items cannot go to payment; an error dialog is shown instead.
                if (SalesDetailSingleton.getInstance().countItemOnSales(realm, localID) == 0d) {
                    CrashlyticsUtil.INSTANCE.log("Failed to make payment, empty items");
                    // User order empty items
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Error");
                    builder.setMessage("Item can't be empty!");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    // Before payment, each non-void detail is checked against stock. Only variants
                    // that disallow stock below zero ("0") are checked, and details whose variant
                    // cannot be found are skipped.
                    List<SalesDetail> notVoidSalesDetails = sales.getNonVoidSalesDetails();
                    ArrayList<SalesDetail> overstockSalesDetails = new ArrayList<>();
                    ArrayList<BigDecimal> itemsQuantityOnCart = new ArrayList<>(); // For Alert purpose only
                    for (SalesDetail salesDetail : notVoidSalesDetails) {
                        boolean added = false;
                        DtbItemVariant itemVariant = UtilDatas.getOneVariantByLocalorWebId(getApplicationContext(), salesDetail.getLocalItemVariantID());
                        if (itemVariant != null ) {
                            // Check Stock!
                            if (itemVariant.getAllowStockBelowZero() != null && itemVariant.getAllowStockBelowZero().equalsIgnoreCase("0")) {
                                // For example, stock 5 with two non-void rows of the same variant
                                // at quantities 2 and 3, plus a promo quantity of 1 on the current
                                // row, gives 6. Since 6 > 5, the row is reported. A null promo
                                // quantity counts as 0.
                                BigDecimal stockItem = new BigDecimal(itemVariant.getStock());
                                BigDecimal salesDetailItem = BigDecimal.ZERO;
                                // Every non-void row of the same variant is summed, so a variant
                                // split over several lines is judged on its total quantity.
                                RealmResults<SalesDetail> listSalesDetailVariantItemID = sales.getNonVoidSalesDetails().where().equalTo("ItemVariantID", itemVariant.getItemVariantID() + "").findAll();
                                for (SalesDetail salesDetailItemID : listSalesDetailVariantItemID) {
                                    salesDetailItem = salesDetailItem.add(new BigDecimal(salesDetailItemID.getQty()));
                                }
                                BigDecimal promoQty = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0"));
                                salesDetailItem = salesDetailItem.add(promoQty);
                                itemsQuantityOnCart.add(salesDetailItem);
                                if (salesDetailItem.compareTo(stockItem) > 0) {
                                    // Have same item (for display)
                                    for (SalesDetail overstock : overstockSalesDetails) {
                                        // A variant already listed is not added again, so the
                                        // error shows each overstocked variant once.
                                        if (salesDetail.getItemVariantID().equalsIgnoreCase(overstock.getItemVariantID())) {
                                            added = true;
                                        }
                                    }
                                    // Add item
                                    if (!added) {
                                        overstockSalesDetails.add(salesDetail);
                                    }

                                }
                            }
                        }
                    }
                    // Only when nothing exceeds stock does the cash payment screen open. Otherwise
                    // the user sees one line per overstocked variant with its cart quantity and,
                    // when found, its stock as the maximum.
                    if (overstockSalesDetails.size() == 0) {
                        openActivity("",CashPaymentActivity.class);
                    } else {
                        CrashlyticsUtil.INSTANCE.log("Failed to make payment, item order more than it's stock");

                        // Have some items that order more than it's stock. Don't allow payment!
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Error");
                        int i = 0;
                        StringBuilder messageSale = new StringBuilder("We found there are item(s) which order more than it's stock : \n\n");
                        for (SalesDetail overstock : overstockSalesDetails) {
                            BigDecimal item = itemsQuantityOnCart.get(i);
                            String StringInteger = UtilDatas.getNoDecimalValue(item);
                            messageSale.append(overstock.getVariantName() + " (" + StringInteger + ")");
                            DtbItemVariant itemVariant = UtilDatas.getOneVariantByLocalorWebId(getApplicationContext(), overstock.getLocalItemVariantID());
                            if (itemVariant != null) {
                                messageSale.append(" (Max " + itemVariant.getStock() + ")");
                            }
                            if (i < overstockSalesDetails.size() - 1) {
                                messageSale.append("\n");
                            }
                            i++;
                        }
                        builder.setMessage(messageSale.toString());
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                }
            break;
            case R.id.ivDeleteCustomer:
                // If the removed customer had set a price scheme, the sale returns to normal
                // pricing and everything is recalculated before the customer itself is detached.
                if (dtbCustomer != null) {
                    if (dtbCustomer.getModifierPriceID() != null) {
                        SalesSingleton.getInstance().setItemModifierPriceID(realm, localID, null);
                        refreshSubtitle();
                        SalesDetailSingleton.getInstance().calculateSubtotal(realm, getApplicationContext(),getDaoSession(), localID);
                        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(),localID);
                        initOrderDetail();
                        setContent();
                    }
                }
                SalesSingleton.getInstance().removeCustomer(realm,localID);
                dtbCustomer = null;
                tvChooseCustomer.setText(getResources().getString(R.string.label_add_customer));
                ivDeleteCustomer.setVisibility(View.GONE);
            break;
            case R.id.ivDeleteDiscount:
                removeGlobalDiscount();
            break;
            case R.id.ivDeleteNotes:
                // Clearing stores null, not an empty string, matching what
                // onButtonSaveNotesClicked stores for empty input.
                SalesSingleton.getInstance().setSalesNotes(realm,localID,null);
                tvAddNotes.setText("Add Notes");
                ivDeleteNotes.setVisibility(View.GONE);
            break;
        }
    }

    /**
     * Recreated on each tap of the notes label, with this activity as its save and cancel
     * callback.
     */
    DialogAddNotes dialogAddNotes;
    /**
     * Prepares the shared discount page for the current sale and listens for its outcome, then
     * shows the dialog. The sale read here is the one used by the dismiss listener below.
     */
    private void setDiscountSelectionListener() {
        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);
        PageDialogDiscountSelection pageDialogDiscountSelection = discountDialog.findViewById(R.id.pageDialogDiscountSelection);
        pageDialogDiscountSelection.setActivity(this);
        pageDialogDiscountSelection.setSales(sales);
        pageDialogDiscountSelection.setRealm(realm);
        pageDialogDiscountSelection.setListener(new PageDialogDiscountSelection.DiscountChangeListener() {
            @Override
            public void onConfirmClick(String discountId, int choice) {
                CrashlyticsUtil.INSTANCE.log("discountDialog - onConfirmClick - "  + discountId + ", " + choice);
                discountDialog.dismiss();



                // Choice 2 applies the chosen discount to every detail row. The
                // second-discount-use-base-price setting is passed in, then subtotal and total are
                // recalculated before removeDetailSalesPromoFreeItem runs with the new total.
                if (choice == 2) {
                    Sales sales = SalesSingleton.getInstance().getSales(realm, localID);
                    DtbDiscount dtbDiscount = UtilDatas.getOneDiscountByLocalId(getApplicationContext(), discountId);
                    SalesDetailSingleton.getInstance().setDiscountAllDetail(realm, getDaoSession(), localID, SettingPreferenceProvider.getInstance().getSecondDiscountUseBasePrice(getApplicationContext()),dtbDiscount);
                    SalesDetailSingleton.getInstance().calculateSubtotal(realm,getApplicationContext(), getDaoSession(), localID);
                    SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(),realm, getDaoSession(),localID);
                    SalesDetailSingleton.getInstance().removeDetailSalesPromoFreeItem(realm, getApplicationContext(), localID, new BigDecimal(sales.getTotalSalesTransaction()));
                    pageOrderItemList.updateAdapter();
                }
                setContent();
            }

            @Override
            public void onNoDiscountClick(int choice) {
                CrashlyticsUtil.INSTANCE.log("discountDialog - onNoDiscountClick - " + choice);
                discountDialog.dismiss();

                // Choice 1 clears the bill-level discount. Any other choice clears the per-detail
                // discounts and recalculates.
                if (choice == 1) {
                    removeGlobalDiscount();
                } else {
                    SalesDetailSingleton.getInstance().setDiscountAllDetail(realm, getDaoSession(), localID, SettingPreferenceProvider.getInstance().getSecondDiscountUseBasePrice(getApplicationContext()), null);
                    SalesDetailSingleton.getInstance().calculateSubtotal(realm,getApplicationContext(), getDaoSession(), localID);
                    SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(),realm, getDaoSession(),localID);
                    pageOrderItemList.updateAdapter();
                    setContent();
                }
            }

            @Override
            public void onCloseClick() {
                discountDialog.dismiss();
            }
        });
        pageDialogDiscountSelection.setDiscountData();
        // This listener replaces any earlier one, because a Dialog keeps a single dismiss
        // listener. It runs on every dismissal, including after confirm, no-discount and close.
        discountDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A non-empty bill-discount selection on the page is saved to the sale and the
                // totals are refreshed. An empty selection removes the bill discount altogether.
                if (!pageDialogDiscountSelection.getSelectedDiscountBill().isEmpty()) {
                    SalesSingleton.getInstance().setDiscountSales(realm, localID, pageDialogDiscountSelection.getSelectedDiscountBill());
                    SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(),realm, getDaoSession(),localID);
                    SalesDetailSingleton.getInstance().removeDetailSalesPromoFreeItem(realm, getApplicationContext(), localID, new BigDecimal(sales.getTotalSalesTransaction()));
                    ivDeleteDiscount.setVisibility(View.VISIBLE);
                    tvGrandTotal.setText("Rp " + TorlaZoUtil.convertPrice(Double.valueOf(sales.getTotalSalesTransaction())).replaceAll(",","."));
                    setDataSpinnerChoosePromotion(new BigDecimal(sales.getTotalSalesTransaction()));
                    tvRound.setText(sales.getRounding());
                    pageOrderItemList.updateAdapter();
                } else {
                    removeGlobalDiscount();
                }
                setContent();
            }
        });
        CrashlyticsUtil.INSTANCE.log("show PageDialogDiscountSelection");
        discountDialog.show();
    }

    /**
     * Clears the bill discount, redraws through setContent, then refreshes the discount label,
     * grand total, promotion spinner and rounding from the sale.
     */
    private void removeGlobalDiscount() {
        SalesSingleton.getInstance().setDiscountSales(realm, localID, null);
        setContent();

        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);
        showDiscountInfo(sales);
        tvGrandTotal.setText("Rp "+TorlaZoUtil.convertPrice(Double.valueOf(sales.getTotalSalesTransaction())).replaceAll(",","."));
        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(),realm,getDaoSession(),localID);
        SalesDetailSingleton.getInstance().removeDetailSalesPromoFreeItem(realm, getApplicationContext(), localID, new BigDecimal(sales.getTotalSalesTransaction()));
        setDataSpinnerChoosePromotion(new BigDecimal(sales.getTotalSalesTransaction()));
        tvRound.setText(sales.getRounding());
        ivDeleteDiscount.setVisibility(View.GONE);
        pageOrderItemList.updateAdapter();
    }

    /**
     * Builds the overflow menu with hold-order and cancel-order actions.
     */
    public void showPopup(View v) {
        CrashlyticsUtil.INSTANCE.log("showPopup clicked");

        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_orderdetail, popup.getMenu());
        if (SalesSingletonBackup.get(getApplicationContext()).mapNew == null) {
            popup.getMenu().getItem(1).setVisible(false);
        } else if (SalesSingletonBackup.get(getApplicationContext()).mapNew.size() == 0) {
            popup.getMenu().getItem(1).setVisible(false);
        }
        popup.getMenu().getItem(1).setVisible(true);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Holding asks for confirmation, marks the sale inactive and starts the main
                // screen again. The tablet screen is used when landscape mode is set, the phone
                // screen otherwise.
                if (menuItem.getItemId() == R.id.actionHoldOrder) {
                    TorlaZoUtil.createDialog(NewOrderDetailActivity.this,
                            getResources().getString(R.string.label_holdconfirmation),
                            getResources().getString(R.string.label_messageholdorder), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    SalesSingleton.getInstance().setActive(realm, localID, false);
                                    dialog.dismiss();
                                    if (SettingPreferenceProvider.getInstance().getLandscapeMode(getApplicationContext())){
                                        openActivityStartNew("", MainActivityTablet.class);
                                    } else {
                                        openActivityStartNew("",MainActivity.class);
                                    }
                                }
                            }, null).show();
                } else if (menuItem.getItemId() == R.id.actionCancelOrder) {
                    // Same permission rule as discounts: without CANCEL_ORDER, cancellation needs
                    // a PIN, and only when the Security setting AuthorizationOnCancellation is
                    // "1". Otherwise the no-access warning is shown.
                    boolean permissionAllowed = TorlaZoUtil.checkPermission(getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(getApplicationContext()),
                            UserPermission.CANCEL_ORDER.getUserPermission());
                    if (!permissionAllowed) {
                        boolean isCancelOrderPinAuthorization = false;
                        String generalSettingID;
                        String generalSettingValue;
                        List<DtbSetting> settingList = UtilDatas.getAllSettingByCategory(getApplicationContext(), "Security");
                        for (DtbSetting setting : settingList) {
                            generalSettingID = setting.getGeneralSettingID();
                            generalSettingValue = setting.getGeneralSettingValue();
                            if (generalSettingID.equals("AuthorizationOnCancellation")) {
                                isCancelOrderPinAuthorization = generalSettingValue.equalsIgnoreCase("1");
                            }
                        }

                        if (isCancelOrderPinAuthorization) {
                            PinDialogFragment pinDialogFragment = new PinDialogFragment();
                            pinDialogFragment.setOnPinAuthorizedCallback(() -> {
                                cancelOrder();
                            });
                            pinDialogFragment.setUserPermission(UserPermission.CANCEL_ORDER);
                            pinDialogFragment.show(getSupportFragmentManager(), "Pin Dialog Fragment");
                            return false;
                        } else {
                            showDialogDoNotHaveAccess(getString(R.string.title_can_not_cancel_order), getString(R.string.desc_can_not_cancel_order));
                            return false;
                        }
                    } else {
                        cancelOrder();
                    }
                }
                // Each path returns false from the menu listener.
                return false;
            }
        });
        popup.show();
    }

    /**
     * After confirmation, cancelSales runs before the sale is marked inactive, and the main screen
     * is started fresh for the current orientation mode.
     */
    private void cancelOrder() {
        TorlaZoUtil.createDialog(NewOrderDetailActivity.this,
                getResources().getString(R.string.label_cancelconfirmation),
                getResources().getString(R.string.label_messagecancelorder), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SalesSingleton.getInstance().cancelSales(getApplicationContext(), realm, localID);
                SalesSingleton.getInstance().setActive(realm,localID,false);
                dialog.dismiss();
                if (SettingPreferenceProvider.getInstance().getLandscapeMode(getApplicationContext())){
                    openActivityStartNew("",MainActivityTablet.class);
                } else {
                    openActivityStartNew("",MainActivity.class);
                }
            }
        }, null).show();
    }

    /**
     * Runs when the per-item discount calculation finishes. It recalculates the total and redraws
     * the totals, tax, rounding, promotion spinner and item list directly, without calling
     * setContent.
     */
    @Override
    public void onDiscountCalculateDone() {
        Sales Sales = SalesSingleton.getInstance().getSales(realm, localID);
        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(),realm,getDaoSession(),localID);
        tvGrandTotal.setText("Rp "+TorlaZoUtil.convertPrice(Double.valueOf(Sales.getTotalSalesTransaction())).replaceAll(",","."));
        SalesDetailSingleton.getInstance().removeDetailSalesPromoFreeItem(realm, getApplicationContext(), localID, new BigDecimal(Sales.getTotalSalesTransaction()));
        setDataSpinnerChoosePromotion(new BigDecimal(Sales.getTotalSalesTransaction()));
        tvSubTotalParent.setText("Rp "+TorlaZoUtil.convertPrice(Double.valueOf((new BigDecimal(Sales.getSales())).doubleValue())).replaceAll(",",".")+(settingOption.isExclusive?"":"*"));
        // VAT is stored as text here, so it is parsed to a double before formatting.
        tvTax.setText("Rp "+TorlaZoUtil.convertPrice(Double.valueOf(Double.parseDouble(Sales.getVAT()))).replaceAll(",","."));
        tvRound.setText(Sales.getRounding());
        pageOrderItemList.updateAdapter();
    }


    PopupMultiPrice popupMultiPrice;
    /**
     * Open or closed state of popupMultiPrice, toggled by the middle button.
     */
    Boolean isPopUpShow = false;
    /**
     * A null price scheme ID shows "Normal". Otherwise the label shows the name of the
     * PriceSchemes row with that ID, or "Normal" when no such row is stored.
     */
    private void refreshSubtitle() {
        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);
        CrashlyticsUtil.INSTANCE.log("refresh multi price label");

        String itemModifierPriceID = sales.getItemModifierPriceID();
        if (itemModifierPriceID == null) {
            tvSubTitle.setText("Normal");
        } else {
            PriceSchemes priceSchemes = realm.where(PriceSchemes.class).equalTo("ItemModifierPriceID", itemModifierPriceID).findFirst();
            tvSubTitle.setText(priceSchemes != null ? priceSchemes.getItemModifierPriceName() : "Normal");
            CrashlyticsUtil.INSTANCE.log("multi price label set to = " + tvSubTitle.getText());
        }
    }
    /**
     * Totals are recalculated before the activity is torn down, so the stored sale reflects its
     * final details.
     */
    @Override
    protected void onDestroy() {
        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(),realm, getDaoSession(),localID);
        super.onDestroy();
    }

    /**
     * A null scheme returns the sale to normal pricing. Either way the subtotal is recomputed
     * before the total, the same order used in onResume.
     */
    @Override
    public void onItemPriceSchemeClick(PriceSchemes priceSchemes) {
        if (priceSchemes != null) {
            SalesSingleton.getInstance().setItemModifierPriceID(realm, localID, priceSchemes.getItemModifierPriceID());
        } else {
            SalesSingleton.getInstance().setItemModifierPriceID(realm, localID, null);
        }
        refreshSubtitle();
        SalesDetailSingleton.getInstance().calculateSubtotal(realm,getApplicationContext(), getDaoSession(), localID);
        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(),realm,getDaoSession(),localID);

        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);
        SalesDetailSingleton.getInstance().removeDetailSalesPromoFreeItem(realm, getApplicationContext(), localID, new BigDecimal(sales.getTotalSalesTransaction()));
        setDataSpinnerChoosePromotion(new BigDecimal(sales.getTotalSalesTransaction()));
        initOrderDetail();
        setContent();
        pageOrderItemList.updateAdapter();
    }

    /**
     * Called by the item list after a row is edited. It refreshes totals, free-item eligibility,
     * the promotion spinner, the adapter and all labels.
     */
    @Override
    public void onItemUpdated() {
        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);
        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(),realm,getDaoSession(),localID);
        SalesDetailSingleton.getInstance().removeDetailSalesPromoFreeItem(realm, getApplicationContext(), localID, new BigDecimal(sales.getTotalSalesTransaction()));
        setDataSpinnerChoosePromotion(new BigDecimal(sales.getTotalSalesTransaction()));
        initOrderDetail();
        setContent();
    }

    /**
     * Called after a row is deleted. When no items remain the activity is finished, and the
     * refresh below still runs for this call.
     */
    @Override
    public void onItemDeleted() {
        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);
        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(),realm,getDaoSession(),localID);
        SalesDetailSingleton.getInstance().removeDetailSalesPromoFreeItem(realm, getApplicationContext(), localID, new BigDecimal(sales.getTotalSalesTransaction()));
        setDataSpinnerChoosePromotion(new BigDecimal(sales.getTotalSalesTransaction()));
        double itemCount = SalesDetailSingleton.getInstance().countItemOnSales(realm, localID);
        if (itemCount == 0d) {
            finish();
        }
        initOrderDetail();
        setContent();
    }

    /**
     * On cancel, the label is restored from the stored notes, so text typed in the dialog but not
     * saved is not shown.
     */
    @Override
    public void onButtonCancelNotesClicked() {
        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);
        if (sales.getNotes() != null){
            String notes = sales.getNotes();
            tvAddNotes.setText(notes);
            ivDeleteNotes.setVisibility(View.VISIBLE);
        }else {
            tvAddNotes.setText("Add Notes");
            ivDeleteNotes.setVisibility(View.GONE);
        }
    }

    @Override
    public void onButtonSaveNotesClicked(String notes) {
        // Empty input is stored as null and restores the default label, which is also the value
        // setContent treats as no notes.
        if (notes.equalsIgnoreCase("")){
            SalesSingleton.getInstance().setSalesNotes(realm,localID,null);
            tvAddNotes.setText("Add Notes");
            ivDeleteNotes.setVisibility(View.GONE);
        }else {
            SalesSingleton.getInstance().setSalesNotes(realm,localID,notes);
            tvAddNotes.setText(notes);
            ivDeleteNotes.setVisibility(View.VISIBLE);
        }
    }
}
