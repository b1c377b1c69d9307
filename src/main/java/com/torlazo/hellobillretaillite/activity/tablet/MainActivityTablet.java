/*
 * Runs the tablet order-taking screen for the sale identified by the inherited localID: the
 * cashier browses categories or searches items, builds the order, sets discounts and a customer,
 * then moves to payment. bindViews wires the views, the order list, the discount dialog, the
 * paging scroll listener and a text watcher; the watcher calls searchAction, which debounces
 * typing into runnable, and runnable calls doSearch to show pageSearchItem. Each change to items,
 * discount or customer is recomputed through SalesDetailSingleton and SalesSingleton and redrawn
 * by setBottomData, which also drives toolboxDriver and the IminD1 display. Keyboard shortcuts in
 * onKeyUp trigger the same actions, and switchPage chooses whether arrow keys move through the
 * order list or the search results.
 */
package com.torlazo.hellobillretaillite.activity.tablet;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.CustomerListActivity;
import com.torlazo.hellobillretaillite.activity.NewOrderDetailActivity;
import com.torlazo.hellobillretaillite.adapter.NewItemListAdapter;
import com.torlazo.hellobillretaillite.api.SalesDetailSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customview.PopupMultiPrice;
import com.torlazo.hellobillretaillite.customview.page.PageDialogDiscountSelection;
import com.torlazo.hellobillretaillite.customview.page.PageOrderItemList;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.realm.schema.PriceSchemes;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.dialog.PinDialogFragment;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.rest.params.request.ParamUpdateStock;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.rest.params.result.ResultUpdateStockByCategoryID;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.IminD1;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives price-scheme picks and order-list item updates or deletions through the two callback
 * interfaces; bindViews registers this activity with popupMultiPrice and pageOrderVariantList so
 * those views report back here.
 */
public class MainActivityTablet extends Hilt_MainActivityTablet implements PopupMultiPrice.Callback, PageOrderItemList.Callback {

    /**
     * Shown only when the stored user type has the ORDERING_PAYMENT permission (see
     * checkUserPermissions); its click handler checks that the sale has items and that no capped
     * item exceeds its stock before opening CashPaymentTabletActivity.
     */
    private TextView btnChoosePaymentMethod;
    /**
     * Four-column grid of the open category's items, fed by adapterSearch; it is visible only
     * while a category is open or a search is running, and scrolling it loads further pages.
     */
    private RecyclerView rvItemList;

    /**
     * Opens the hold/cancel popup menu through showPopup.
     */
    private ImageView ivIconRight;
    /**
     * Visible only while a category is open: expandHorizontal animates it in on a category click,
     * and resetListtoCategory collapses it; onBackPressed checks its visibility to decide whether
     * Back leaves the category or the screen.
     */
    private ImageView ivBack;
    /**
     * Shows the bill discount name or names, or the add-discount label (see showDiscountInfo);
     * clicking it opens discount selection when the user has CHANGE_DISCOUNT or passes a PIN
     * check.
     */
    private TextView tvDiscount;
    /**
     * Visible only while the sale carries a DiscountID; removeGlobalDiscount hides it again.
     */
    private ImageView ivDeleteDiscount;
    /**
     * Holds "Rp. " plus the formatted total with commas replaced by dots; setBottomData compares
     * its current text with exactly "Rp. 0" to choose between initTransaction and syncTransaction.
     */
    private TextView tvGrandTotal;
    /**
     * Built once per bindViews call and hosts pageDialogDiscountSelection; its own onKeyUp lets a
     * hardware keyboard move through and pick discounts.
     */
    private Dialog discountDialog;
    private GridLayoutManager gridLayoutManager;
    /**
     * Category currently open in rvItemList, null while the category list is shown; loadPaging
     * passes its localID, or null, when it fetches more items.
     */
    private DtbCategory selectedCategory;
    /**
     * Debounce handler for search, created on first use in searchAction on the main thread; it is
     * a different object from the local Handler in bindViews that posts loadPaging.
     */
    private Handler handler;
    /**
     * Paging argument for getAllItemByCategoryIDPaging: the first page of a category is requested
     * with 0, and each scroll sets it to the number of items already in adapterSearch, for example
     * 20 after a 20-item first page.
     */
    private int paging = 0;
    /**
     * LocalID of the open category, null while the category list is shown; doSearch scopes search
     * results to it, searchAction uses it to pick which list to show again when the text is
     * cleared, and several refreshes update adapterSearch only when it is set.
     */
    private String categoryID = null;

    /**
     * Opens CustomerListActivity as a chooser; the picked customer comes back in onActivityResult
     * under CHOOSER_CUSTOMER.
     */
    ImageView btnAddCustomer;
    /**
     * Shows the attached customer's name, or "-" once the chooser returns without one.
     */
    TextView tvCustomer;

    // single data, gson parse on activity result
    private DtbCustomer dtbCustomer;

    /**
     * True while keyboard selection is in the order list (pageOrderVariantList), false while it is
     * in the search results; Ctrl+O sets it and TAB clears it.
     */
    Boolean switchPage = false;

    /**
     * Hardware keyboard shortcuts, handled on key release; keys this method does not claim are
     * passed to super.onKeyUp.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // M, Q and R are consumed whether or not Ctrl is held, so a plain M, Q or R release never
        // reaches super.onKeyUp; only with Ctrl do they click the barcode, discount or
        // add-customer views.
        if (keyCode == KeyEvent.KEYCODE_M) {
            if (event.isCtrlPressed()){
                CrashlyticsUtil.INSTANCE.log("CTRL + M Clicked");
                ivBarcode.performClick();
            }

            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_Q) {
            if (event.isCtrlPressed()){
                CrashlyticsUtil.INSTANCE.log("CTRL + Q Clicked");
                tvDiscount.performClick();
            }

            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_R) {
            if (event.isCtrlPressed()){
                CrashlyticsUtil.INSTANCE.log("CTRL + R Clicked");
                btnAddCustomer.performClick();
            }

            return true;
        }

        // Every shortcut below works only when the stored input-keyboard preference is on; with it
        // off, keys other than M, Q and R fall through to super.
        if (SharedPreferencesProvider.getInstance().getInputKeyboard(getApplicationContext()))   {

            // Ctrl+B asks for confirmation and then cancels the whole order.
            if (keyCode == KeyEvent.KEYCODE_B) {
                if (event.isCtrlPressed()){
                    CrashlyticsUtil.INSTANCE.log("CTRL + B Clicked");

                    TorlaZoUtil.createDialog(this, getResources().getString(R.string.label_cancelconfirmation), getResources().getString(R.string.label_messagecancelorder), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A sale with no items can't be cancelled; the error dialog's OK
                            // button only closes it.
                            if (SalesDetailSingleton.getInstance().countItemOnSales(realm, localID) == 0) {
                                CrashlyticsUtil.INSTANCE.log("Failed to cancel sales, empty items");
                                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityTablet.this);
                                builder.setTitle("Error");
                                builder.setMessage("Item can't be empty!");
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                                builder.show();
                                return;
                            }

                            // The sale is cancelled first and then marked inactive, and recreate
                            // rebuilds the whole screen afterwards.
                            SalesSingleton.getInstance().cancelSales(getApplicationContext(), realm, localID);

                            SalesSingleton.getInstance().setActive(realm, localID, false);
                            dialog.dismiss();
                            MainActivityTablet.this.recreate();

                        }
                    }, null).show();
                }

                return true;
            }

            // Ctrl+H holds the order: same empty check as cancel, but the sale is only marked
            // inactive, without cancelSales, so its items are kept.
            if (keyCode == KeyEvent.KEYCODE_H) {
                if (event.isCtrlPressed()){
                    CrashlyticsUtil.INSTANCE.log("CTRL + H Clicked");

                    TorlaZoUtil.createDialog(this, getResources().getString(R.string.label_holdconfirmation), getResources().getString(R.string.label_messageholdorder), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (SalesDetailSingleton.getInstance().countItemOnSales(realm, localID) == 0) {
                                CrashlyticsUtil.INSTANCE.log("Failed to hold sales, empty items");
                                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityTablet.this);
                                builder.setTitle("Error");
                                builder.setMessage("Item can't be empty!");
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                                builder.show();
                                return;
                            }

                            SalesSingleton.getInstance().setActive(realm, localID, false);
                            dialog.dismiss();
                            MainActivityTablet.this.recreate();

                        }
                    }, null).show();
                }
            }

            // Ctrl+S clicks the payment button, so it runs the same empty-order and stock checks.
            if (keyCode == KeyEvent.KEYCODE_S) {
                if (event.isCtrlPressed()){
                    CrashlyticsUtil.INSTANCE.log("CTRL + S Clicked");
                    btnChoosePaymentMethod.performClick();
                }
            }

            // TAB returns focus to the search box and leaves order-list mode; if the order list
            // was active, its highlighted row is reset and the list redrawn.
            if (keyCode == KeyEvent.KEYCODE_TAB) {
                CrashlyticsUtil.INSTANCE.log("TAB Clicked");
                etSearch.requestFocus();
                // With select-all on focus, the next typed character replaces the previous query
                // instead of appending to it.
                etSearch.setSelectAllOnFocus(true);

                if (switchPage) {
                    pageOrderVariantList.resetSelectedItem();
                    pageOrderVariantList.updateAdapter();
                }

                switchPage = false;

                return true;
            }

            CrashlyticsUtil.INSTANCE.log(" -- switchPage = " + switchPage + " -- ");

            // Order-list mode: each key first clears focus from the search box and then acts on
            // the highlighted order row.
            if (switchPage) {

                if (keyCode == KeyEvent.KEYCODE_DPAD_UP){
                    CrashlyticsUtil.INSTANCE.log("UP Clicked");
                    etSearch.clearFocus();
                    pageOrderVariantList.moveUpItem();
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN){
                    CrashlyticsUtil.INSTANCE.log("DOWN Clicked");
                    etSearch.clearFocus();
                    pageOrderVariantList.moveDownItem();
                    return true;
                }

                // Ctrl+D deletes the highlighted row; a plain D is consumed without any action.
                if (keyCode == KeyEvent.KEYCODE_D){
                    if (event.isCtrlPressed()){
                        CrashlyticsUtil.INSTANCE.log("CTRL + D Clicked");
                        etSearch.clearFocus();
                        pageOrderVariantList.deleteItem();
                    }
                    return true;
                }

                // Comma and period act without checking Ctrl, passing the text "-1" or "1" to
                // change the highlighted row's quantity.
                if (keyCode == KeyEvent.KEYCODE_COMMA){
                    CrashlyticsUtil.INSTANCE.log("CTRL + , Clicked");
                    etSearch.clearFocus();
                    pageOrderVariantList.updateQuantitySelectedItem("-1");
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_PERIOD){
                    CrashlyticsUtil.INSTANCE.log("CTRL + . Clicked");
                    etSearch.clearFocus();
                    pageOrderVariantList.updateQuantitySelectedItem("1");
                    return true;
                }

            } else {

                // Clearing the text fires the watcher's afterTextChanged, and searchAction then
                // hides the results and shows the category or item list again.
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT){
                    CrashlyticsUtil.INSTANCE.log("LEFT Clicked");
                    if (pageSearchItem.getVisibility() == View.VISIBLE) {
                        etSearch.setText("");
                    }
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT){
                    CrashlyticsUtil.INSTANCE.log("RIGHT Clicked");
                    if (pageSearchItem.getVisibility() == View.VISIBLE){
                        pageSearchItem.rightClick();
                    }
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_DPAD_UP){
                    CrashlyticsUtil.INSTANCE.log("UP Clicked");
                    if (pageSearchItem.getVisibility() == View.VISIBLE){
                        etSearch.clearFocus();
                        pageSearchItem.moveUpItem();
                    }
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN){
                    CrashlyticsUtil.INSTANCE.log("DOWN Clicked");
                    if (pageSearchItem.getVisibility() == View.VISIBLE){
                        etSearch.clearFocus();
                        pageSearchItem.moveDownItem();
                    }
                    return true;
                }

                // Ctrl+O moves keyboard selection into the order list: the selection is reset and
                // then moved down once from the reset position.
                if (keyCode == KeyEvent.KEYCODE_O){
                    if (event.isCtrlPressed()){
                        CrashlyticsUtil.INSTANCE.log("CTRL + O Clicked");
                        etSearch.clearFocus();
                        switchPage = true;
                        pageOrderVariantList.resetSelectedItem();
                        pageOrderVariantList.moveDownItem();
                    }
                    return true;
                }

                // ENTER picks the highlighted search result.
                if (keyCode == KeyEvent.KEYCODE_ENTER){
                    CrashlyticsUtil.INSTANCE.log("ENTER Clicked");
                    if (pageSearchItem.getVisibility() == View.VISIBLE){
                        etSearch.clearFocus();
                        pageSearchItem.click();
                    }
                    return true;
                }
            }
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * super.onCreate runs before checkUserPermissions, which dereferences btnChoosePaymentMethod
     * and so needs the view already bound by bindViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ADJUST_NOTHING keeps the layout from resizing or panning when the soft keyboard opens;
        // the keyboard simply overlays the screen.
        if (getWindow() != null)
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        checkUserPermissions();
    }

    /**
     * The payment button is visible only when the stored user type ID has the ORDERING_PAYMENT
     * permission; otherwise it is GONE and takes no space.
     */
    private void checkUserPermissions() {
        String userPermissionId = UserPermission.ORDERING_PAYMENT.getUserPermission();
        int userTypeID = SharedPreferencesProvider.getInstance().getUserTypeID(this);

        if (TorlaZoUtil.checkPermission(getApplicationContext(), (long) userTypeID, userPermissionId)) {
            btnChoosePaymentMethod.setVisibility(View.VISIBLE);
        } else {
            btnChoosePaymentMethod.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the typed text into a pattern for pageSearchItem, scoped to categoryID (null means all
     * categories). By default the text is wrapped in % on both sides, so "tea" becomes "%tea%". A
     * leading "-" switches to the prefix form with matchStart false: "-tea" becomes "tea%". Every
     * dash is removed, not only the first, so "-t-ea" also becomes "tea%".
     */
    private void doSearch(String query) {
        boolean matchStart = true;
        pageSearchItem.setCategoryID(categoryID);

        String querySearch = "%" + query + "%";

        if (query.startsWith("-")){
            querySearch = query.replace("-","") + "%";
            matchStart = false;
        }

        // Shows the results page and hides both the category grid and the item grid; runnable
        // later makes rvItemList visible again.
        pageSearchItem.setQuerySearch(querySearch, matchStart);
        pageSearchItem.setVisibility(View.VISIBLE);
        pageSearchItem.updateView();
        rvProductList.setVisibility(View.GONE);
        rvItemList.setVisibility(View.GONE);
    }

    /**
     * Debounced search body, posted 500 ms after a qualifying keystroke. It reads etSearch when it
     * fires, not when it was posted, so it always searches the box's current text and does nothing
     * once the box is empty.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (onTablet) {
                if (etSearch.getText().toString().length() > 0) {
                    CrashlyticsUtil.INSTANCE.log("start search: " + etSearch.getText().toString());
                    doSearch(etSearch.getText().toString());

                    // The handler was created on the main thread, so runOnUiThread runs this block
                    // at once, after doSearch; rvItemList therefore ends up visible and
                    // rvProductList hidden.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rvProductList.setVisibility(View.GONE);
                            rvItemList.setVisibility(View.VISIBLE);
                            isSearch(true);
                        }
                    });
                }
            }
        }
    };

    /**
     * Flag raised only while loadPaging appends a page; the scroll listener checks it before
     * posting another load.
     */
    Boolean loadOtherPage = false;
    /**
     * Appends the next page of the open category to adapterSearch, using the current paging value;
     * with no category selected it passes null as the category.
     */
    private Runnable loadPaging = new Runnable() {
        @Override
        public void run() {
            if (!loadOtherPage) {
                loadOtherPage = true;
                // do paging
                adapterSearch.addItem(UtilDatas.getAllItemByCategoryIDPaging(getApplicationContext(), (selectedCategory != null ? selectedCategory.getLocalID() : null), paging));
                loadOtherPage = false;

            }
        }
    };

    /**
     * super.bindViews runs first so that inherited views such as etSearch and popupMultiPrice
     * exist before this method wires them; onTablet is set here because runnable and the text
     * watcher act only when it is true.
     */
    @Override
    protected void bindViews() {
        super.bindViews();
        popupMultiPrice.setCallback(this);
        onTablet = true;
        btnChoosePaymentMethod = findViewById(R.id.btnChoosePaymentMethod);
        btnChoosePaymentMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The sale used for the stock check is looked up by the last active local ID,
                // while the empty check just below counts items on localID.
                Sales sales = SalesSingleton.getInstance()
                        .getSales(realm, SalesSingleton.getInstance()
                                .getLastActiveLocalID(realm));

                if (SalesDetailSingleton.getInstance().countItemOnSales(realm, localID) == 0) {
                    CrashlyticsUtil.INSTANCE.log("Failed to make payment, empty items");
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityTablet.this);
                    builder.setTitle("Error");
                    builder.setMessage("Item can't be empty!");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                    return;
                }

                // check if item stock invalid
                ArrayList<SalesDetail> detailItemOrderMoreThanStock = new ArrayList<>();
                // Checks each non-void line against its variant's stock when the variant has
                // AllowStockBelowZero "0". Quantities are compared as BigDecimal: with qty 5 and
                // stock 3, compareTo returns 1 and the line is flagged; qty 3 against stock 3
                // gives 0 and is allowed. Lines whose variant isn't found are skipped.
                for (SalesDetail salesDetail : sales.getNonVoidSalesDetails()) {

                    DtbItemVariant dtbItemVariant = UtilDatas.getOneVariantByLocalorWebId(getApplicationContext(), salesDetail.getLocalItemVariantID());
                    if (dtbItemVariant != null) {
                        if (dtbItemVariant.getAllowStockBelowZero().equalsIgnoreCase("0")) {
                            // case cant order more than stock
                            BigDecimal tempStock = new BigDecimal(dtbItemVariant.getStock());

                            BigDecimal tempOrder = new BigDecimal(salesDetail.getQty());

                            int compare = tempOrder.compareTo(tempStock);
                            // 1 : more than, 0 : equal, -1 : less than
                            if (compare > 0) {
                                detailItemOrderMoreThanStock.add(salesDetail);
                            }
                        }
                    }

                }

                // With nothing over stock, the cashier goes straight to the cash payment screen.
                if (detailItemOrderMoreThanStock.size() == 0) {
                    // continue

                    openActivity("", CashPaymentTabletActivity.class);

                } else {

                    CrashlyticsUtil.INSTANCE.log("Failed to make payment, item order more than it's stock");
                    // still have invalid
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityTablet.this);
                    builder.setTitle("Error");

                    // Builds one line per flagged item, such as "Tea (5) (Max 3)"; the Max part is
                    // left out when the variant can't be found again.
                    StringBuilder message = new StringBuilder("We found there are item(s) which order more than it's stock : " + '\n' + '\n');

                    int counterItem = 0;
                    for (SalesDetail salesDetail : detailItemOrderMoreThanStock) {

                        message.append(salesDetail.getVariantName() + " (" + salesDetail.getQty() + ")");

                        DtbItemVariant dtbItemVariant = UtilDatas.getOneVariantByLocalorWebId(getApplicationContext(), salesDetail.getLocalItemVariantID());

                        if (dtbItemVariant != null) {
                            message.append(" (Max " + dtbItemVariant.getStock() + ")");
                        }

                        // The counter adds a newline between entries but not after the last one,
                        // so the message has no trailing blank line.
                        if (counterItem < detailItemOrderMoreThanStock.size() - 1) {
                            message.append("\n");
                        }
                        counterItem++;
                    }

                    builder.setMessage(message.toString());

                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                }

            }
        });

        // Key handling for the discount dialog: UP and DOWN move the selection, ENTER picks it and
        // Z closes the dialog. pageDialogDiscountSelection is assigned only in
        // setDiscountSelectionListener, hence the null checks.
        discountDialog = new Dialog(this, R.style.CustomProgressDialog) {
            @Override
            public boolean onKeyUp(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    CrashlyticsUtil.INSTANCE.log("discount dialog - UP clicked");
                    if (pageDialogDiscountSelection != null)
                        pageDialogDiscountSelection.moveUpSelectedItem();
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    CrashlyticsUtil.INSTANCE.log("discount dialog - DOWN clicked");
                    if (pageDialogDiscountSelection != null)
                        pageDialogDiscountSelection.moveDownSelectedItem();
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    CrashlyticsUtil.INSTANCE.log("discount dialog - ENTER clicked");
                    if (pageDialogDiscountSelection != null)
                        pageDialogDiscountSelection.selectItem();
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_Z) {
                    CrashlyticsUtil.INSTANCE.log("discount dialog - Z clicked");
                    dismiss();
                    return true;
                }

                return super.onKeyUp(keyCode, event);
            }
        };
        // The window feature has to be requested before setContentView; Android rejects a feature
        // request once content has been added.
        discountDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        discountDialog.setContentView(R.layout.dialog_pagediscountselection);

        rvItemList = findViewById(R.id.rvItemList);
        ivIconRight = findViewById(R.id.ivIconRight);
        ivBack = findViewById(R.id.ivBack);
        pageOrderVariantList = findViewById(R.id.pageOrderItemList);
        tvDiscount = findViewById(R.id.tvDiscount);
        ivDeleteDiscount = findViewById(R.id.ivDeleteDiscount);
        tvGrandTotal = findViewById(R.id.tvGrandTotal);
        btnAddCustomer = findViewById(R.id.btnAddCustomer);
        tvCustomer = findViewById(R.id.tvCustomer);

        // The order list needs its callback and discount dialog before init, and setAdapter runs
        // after init, once realm, DAO session and localID are in place.
        pageOrderVariantList.setCallback(this);
        pageOrderVariantList.setShowItem(false);
        pageOrderVariantList.setDiscountDialog(discountDialog);
        pageOrderVariantList.init(realm, getDaoSession(), localID, this, getSupportFragmentManager());
        pageOrderVariantList.setAdapter();

        // All five views share this activity's onClick, which switches on the view ID.
        ivBack.setOnClickListener(this);
        ivIconRight.setOnClickListener(this);
        tvDiscount.setOnClickListener(this);
        ivDeleteDiscount.setOnClickListener(this);
        btnAddCustomer.setOnClickListener(this);

        // This local handler shadows the field and is used only by the scroll listener below to
        // post loadPaging.
        final Handler handler = new Handler();

        // Starts empty; a category click fills it with page 0 and loadPaging appends later pages.
        adapterSearch = new NewItemListAdapter(this, realm, getDaoSession(), localID, new ArrayList<DtbRetailItem>(), 1, this, getSupportFragmentManager());

        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        rvItemList.setAdapter(adapterSearch);
        rvItemList.setLayoutManager(gridLayoutManager);

        // Loads another page when the user nears the end of the item grid, but only while the
        // search box is empty.
        rvItemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // check scroll
                TorlaZoUtil.showLog("scrolled");
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvItemList.getLayoutManager();
                int visibleItemCount = rvItemList.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                TorlaZoUtil.showLog("visibleItemCount " + visibleItemCount + "totalItemCount " + totalItemCount + "firstVisibleItemIndex " + firstVisibleItemIndex + "lastVisibleItemPosition " + lastVisibleItemPosition);

                // check paging
                paging = adapterSearch.getItemCount();
                // paging now equals the number of items already loaded, and it becomes the
                // argument of the next loadPaging call.
                CrashlyticsUtil.INSTANCE.log("rvItemList scrolled; paging = " + paging);

                TorlaZoUtil.showLog("paging : " + paging);

                // check is last page or not
                if (etSearch.getText().toString().length() == 0) {
                    // With 40 items in total, 12 children on screen and the first visible index at
                    // 28, 40 - 12 = 28 ≤ 28 triggers a load; at index 20 it would not.
                    if (((totalItemCount - visibleItemCount) <= firstVisibleItemIndex)) {
                        // do paging
                        if (!loadOtherPage) {
                            handler.post(loadPaging);
                        }
                    }
                }
            }
        });

        // Every edit to the search box, including programmatic setText calls, goes through
        // searchAction on tablets.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTablet) {

                    searchAction();
                }
            }
        });
    }

    /**
     * Requires at least 3 characters, or 4 when the text starts with "-" because the dash isn't
     * part of the query; "-te" (length 3) therefore posts nothing. Lengths from 1 up to the
     * minimum fall through both branches: nothing is posted, nothing is cancelled and the current
     * view stays as it is.
     */
    private void searchAction() {

        int countMinForSearch = 3;
        if (etSearch.getText().toString().startsWith("-")){
            countMinForSearch = 4;
        }

        // if no text, close page item search
        if (etSearch.getText().toString().length() == 0) {

            CrashlyticsUtil.INSTANCE.log("hide search, character length == 0");

            // handler is still null if no search has ever been posted; the NullPointerException
            // from removeCallbacks is then caught here.
            try {
                handler.removeCallbacks(runnable);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With no category open the screen goes back to the category grid; with a category
            // open, its item grid is shown again instead of the results.
            if (categoryID == null) {
                resetListtoCategory();
                pageSearchItem.setVisibility(View.GONE);
                rvProductList.setVisibility(View.VISIBLE);
            } else {
                // show rvItemList
                pageSearchItem.setVisibility(View.GONE);
                rvItemList.setVisibility(View.VISIBLE);
            }

        } else if (etSearch.getText().toString().length() >= countMinForSearch) { // case search

            if ( handler == null) {
                handler = new Handler();
            }

            try {
                handler.removeCallbacks(runnable);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each qualifying keystroke removes the pending search and reposts it, so the search
            // runs only after typing pauses for 500 ms: typing "tehb" quickly posts at "teh" and
            // again at "tehb", but only the last post runs.
            handler.postDelayed(runnable, 500);

        }
    }

    /**
     * Warning shown when the user lacks CHANGE_DISCOUNT and the Security settings don't require a
     * PIN; the OK button dismisses the dialog.
     */
    private void showDialogCanNotApplyDiscount() {

        CrashlyticsUtil.INSTANCE.log("cant apply discount, insufficient permission");

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityTablet.this);
        View dialogLayout = getLayoutInflater().inflate(R.layout.custom_dialog_warning, null);
        builder.setView(dialogLayout);

        Button btnOkay = dialogLayout.findViewById(R.id.btnOkay);
        ImageView ivIcon = dialogLayout.findViewById(R.id.ivIcon);
        TextView tvTitle = dialogLayout.findViewById(R.id.tvTitle);
        TextView tvDescription = dialogLayout.findViewById(R.id.tvDescription);

        ivIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icon_lock));
        tvTitle.setText(getString(R.string.title_can_not_apply_discount));
        tvDescription.setText(getString(R.string.desc_can_not_apply_discount));

        AlertDialog dialog = builder.create();

        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Builds the hold/cancel menu for the current order.
     */
    public void showPopup(View v) {
        CrashlyticsUtil.INSTANCE.log("showPopup");

        final PopupMenu popup = new PopupMenu(this, v);
        popup.getMenuInflater().inflate(R.menu.menu_orderdetail, popup.getMenu());

        // The permission check below sets item 1's visibility in both of its branches, so the
        // final state of item 1 follows ORDERING_PAYMENT alone.
        if (SalesSingletonBackup.get(getApplicationContext()).mapNew.size() == 0) {
            popup.getMenu().getItem(1).setVisible(false);
        }

        if (TorlaZoUtil.checkPermission(getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(this), UserPermission.ORDERING_PAYMENT.getUserPermission())) {
            popup.getMenu().getItem(1).setVisible(true);
        } else {
            popup.getMenu().getItem(1).setVisible(false);
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                // Hold and cancel behave like the Ctrl+H and Ctrl+B shortcuts: both refuse an
                // empty order, cancel also calls cancelSales, and both end by recreating the
                // screen.
                if (item.getItemId() == R.id.actionHoldOrder) {
                    TorlaZoUtil.createDialog(MainActivityTablet.this, MainActivityTablet.this.getResources().getString(R.string.label_holdconfirmation), MainActivityTablet.this.getResources().getString(R.string.label_messageholdorder), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (SalesDetailSingleton.getInstance().countItemOnSales(realm, localID) == 0) {
                                CrashlyticsUtil.INSTANCE.log("Failed to hold sales, empty items");
                                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityTablet.this);
                                builder.setTitle("Error");
                                builder.setMessage("Item can't be empty!");
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                                builder.show();
                                return;
                            }

                            SalesSingleton.getInstance().setActive(realm, localID, false);
                            dialog.dismiss();
                            MainActivityTablet.this.recreate();

                        }
                    }, null).show();

                } else if (item.getItemId() == R.id.actionCancelOrder) {
                    TorlaZoUtil.createDialog(MainActivityTablet.this, MainActivityTablet.this.getResources().getString(R.string.label_cancelconfirmation), MainActivityTablet.this.getResources().getString(R.string.label_messagecancelorder), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (SalesDetailSingleton.getInstance().countItemOnSales(realm, localID) == 0) {
                                CrashlyticsUtil.INSTANCE.log("Failed to cancel sales, empty items");
                                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityTablet.this);
                                builder.setTitle("Error");
                                builder.setMessage("Item can't be empty!");
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                                builder.show();
                                return;
                            }

                            SalesSingleton.getInstance().cancelSales(getApplicationContext(), realm, localID);

                            SalesSingleton.getInstance().setActive(realm, localID, false);
                            dialog.dismiss();
                            MainActivityTablet.this.recreate();


                        }
                    }, null).show();
                }
                // Returning false reports the click as not consumed; the action is already under
                // way through the dialog.
                return false;
            }
        });

        popup.show();
    }

    /**
     * super.onClick runs first, so views handled by the base class still react, and then the cases
     * below act on this screen's views.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.btnAddCustomer:
                openActivity("isChooser", CustomerListActivity.class, NewOrderDetailActivity.CHOOSER_CUSTOMER, true);
                break;

            // Back clears the search text first if there is any, which makes searchAction restore
            // the list; only with an empty box does it leave the open category.
            case R.id.ivBack:
                if (etSearch.getText().length() == 0) resetListtoCategory();
                else
                    etSearch.setText("");
                break;

            case R.id.ivIconRight:
                showPopup(ivIconRight);
                break;

            // Users with CHANGE_DISCOUNT open the selection directly. Others are checked against
            // the Security setting AuthorizationOnDiscount: value "1" (case-insensitive) shows a
            // PIN dialog whose success opens the selection, and any other value shows the warning.
            // If several settings carry that ID, the last one read wins.
            case R.id.tvDiscount:

                boolean isPinRequired = false;

                if (TorlaZoUtil.checkPermission(getApplicationContext(),
                        (long) SharedPreferencesProvider.getInstance().getUserTypeID(this),
                        UserPermission.CHANGE_DISCOUNT.getUserPermission())) {
                    setDiscountSelectionListener();
                } else {
                    for (DtbSetting dtbSetting : UtilDatas.getAllSettingByCategory(getApplicationContext(),
                            "Security")) {
                        if (dtbSetting.getGeneralSettingID().equals(
                                "AuthorizationOnDiscount")) {
                            isPinRequired = dtbSetting.getGeneralSettingValue().equalsIgnoreCase("1");
                        }
                    }
                    if (isPinRequired) {
                        PinDialogFragment pinDialogFragment = new PinDialogFragment();
                        pinDialogFragment.setOnPinAuthorizedCallback(this::setDiscountSelectionListener);
                        pinDialogFragment.setUserPermission(UserPermission.CHANGE_DISCOUNT);
                        pinDialogFragment.show(getSupportFragmentManager(), "Pin Dialog Fragment");
                    } else {
                        showDialogCanNotApplyDiscount();
                    }
                }
                break;

            // A customer with a price modifier had changed line prices, so the modifier is cleared
            // and line subtotals are recomputed before the sale total.
            case R.id.ivDeleteCustomer:
                if (dtbCustomer != null) {
                    if (dtbCustomer.getModifierPriceID() != null) {
                        SalesSingleton.getInstance().setItemModifierPriceID(realm, localID, null);
                        refreshSubtitle();
                        SalesDetailSingleton.getInstance()
                                .calculateSubtotal(realm, getApplicationContext(), getDaoSession(), localID);

                        SalesSingleton.getInstance()
                                .calculateTotalSalesTransaction(getApplicationContext(),
                                        realm,
                                        getDaoSession(),
                                        localID);
                    }
                }

                // The customer is detached in any case, even when dtbCustomer is null.
                SalesSingleton.getInstance().removeCustomer(realm, localID);
                dtbCustomer = null;

                btnAddCustomer.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                break;

            case R.id.ivDeleteDiscount:
                removeGlobalDiscount();
                break;
        }
    }

    /**
     * Clears the bill-level discount, recomputes the total and redraws the discount label and
     * total; if convertPrice yields "15,000", the label reads "Rp. 15.000".
     */
    private void removeGlobalDiscount() {
        SalesSingleton.getInstance().setDiscountSales(realm, localID, null);
        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);

        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);

        showDiscountInfo(sales);
        tvGrandTotal.setText("Rp. " + TorlaZoUtil.convertPrice(Double.valueOf(sales.getTotalSalesTransaction())).replaceAll(",", "."));
        ivDeleteDiscount.setVisibility(View.GONE);
    }

    /**
     * Returns to the category grid. Clearing the text fires searchAction, and the lines below
     * override whatever it displayed; the search box and its delete icon, hidden while a category
     * is open, are shown again.
     */
    private void resetListtoCategory() {
        CrashlyticsUtil.INSTANCE.log("reset list to category");
        if (etSearch.getText().toString().length() > 0) {
            etSearch.setText("");
        }
        // Collapsing the back button makes it GONE at the end of the animation, and onBackPressed
        // reads that visibility.
        collapseHorizontal(ivBack, 500);
        selectedCategory = null;
        adapterSearch.setQuery("");
        adapterSearch.clearItem();
        rvItemList.setVisibility(View.GONE);
        rvProductList.setVisibility(View.VISIBLE);
        categoryID = null;
        etSearch.setVisibility(View.VISIBLE);
        ivDelete.setVisibility(View.VISIBLE);

    }

    /**
     * Taken from the discount dialog's layout on each opening; null until the dialog is opened the
     * first time.
     */
    PageDialogDiscountSelection pageDialogDiscountSelection;

    /**
     * Prepares the discount page with the current sale and realm, resets it, installs the
     * listeners, loads the discount data and shows the dialog; the dismiss listener is replaced on
     * each call.
     */
    private void setDiscountSelectionListener() {

        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);

        CrashlyticsUtil.INSTANCE.log("show pop up discount selection");

        pageDialogDiscountSelection = discountDialog.findViewById(R.id.pageDialogDiscountSelection);
        pageDialogDiscountSelection.setActivity(MainActivityTablet.this);
        pageDialogDiscountSelection.setSales(sales);
        pageDialogDiscountSelection.setRealm(realm);
        pageDialogDiscountSelection.resetPage();
        pageDialogDiscountSelection.setListener(new PageDialogDiscountSelection.DiscountChangeListener() {
            @Override
            public void onConfirmClick(String discountID, int discountType) {
                discountDialog.dismiss();

                // Type 2 applies the chosen discount to every line, using the
                // SecondDiscountUseBasePrice preference, then recomputes line subtotals, the sale
                // total and the bottom bar. Other types change nothing here; a bill discount is
                // applied by the dismiss listener.
                if (discountType == 2) {
                    // case discount all selected
                    DtbDiscount dtbDiscount = UtilDatas.getOneDiscountByLocalId(getApplicationContext(), discountID);
                    SalesDetailSingleton.getInstance().setDiscountAllDetail(realm, getDaoSession(), localID, SettingPreferenceProvider.getInstance().getSecondDiscountUseBasePrice(getApplicationContext()), dtbDiscount);

                    SalesDetailSingleton.getInstance().calculateSubtotal(realm, getApplicationContext(), getDaoSession(), localID);
                    SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);
                    setBottomData(false);
                }
            }

            @Override
            public void onNoDiscountClick(int discountType) {
                discountDialog.dismiss();

                // Type 1 removes the bill discount; any other type removes every line discount
                // kept in salesSingletonBackup and redraws the bottom bar.
                if (discountType == 1) {
                    // bill
                    removeGlobalDiscount();
                } else {
                    salesSingletonBackup.removeAllDiscountVariant();
                    setBottomData(false);
                }
            }

            @Override
            public void onCloseClick() {
                discountDialog.dismiss();
            }
        });

        pageDialogDiscountSelection.setDiscountData();

        // Runs on every dismissal, including those triggered by the three listener callbacks above
        // and by Z. A non-empty bill selection is set on the sale and the total recomputed; an
        // empty one leads to removeGlobalDiscount, so closing with nothing selected clears any
        // bill discount.
        discountDialog.setOnDismissListener(dialog -> {
            if (!pageDialogDiscountSelection.getSelectedDiscountBill()
                    .isEmpty()) {
                SalesSingleton.getInstance()
                        .setDiscountSales(realm, localID,
                                pageDialogDiscountSelection.getSelectedDiscountBill());

                SalesSingleton.getInstance()
                        .calculateTotalSalesTransaction(getApplicationContext(), realm,
                                getDaoSession(), localID);

                tvGrandTotal.setText("Rp. " + TorlaZoUtil
                        .convertPrice(Double.valueOf(sales.getTotalSalesTransaction()))
                        .replaceAll(",", "."));

                showDiscountInfo(sales);
            } else {
                removeGlobalDiscount();
            }
        });

        discountDialog.show();

    }

    /**
     * With isSearch false, a click listener is attached to the category grid; with true, nothing
     * is done here.
     */
    @Override
    protected void isSearch(boolean isSearch) {
        if (!isSearch) {
            ItemClickSupport.addTo(rvProductList).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, final int position, View v) {
                    Log.i("TAG", "-category name : " + adapter.getItem(position).getCategoryName() + " , id : " + adapter.getItem(position).getCategoryID());
                    CrashlyticsUtil.INSTANCE.log("open category = " + adapter.getItem(position).getCategoryName() + " , id : " + adapter.getItem(position).getCategoryID());
                    // Opening a category shows page 0 of its items, records it in selectedCategory
                    // and categoryID, and hides the search box and its delete icon until
                    // resetListtoCategory.
                    selectedCategory = adapter.getItem(position);
                    rvProductList.setVisibility(View.GONE);
                    rvItemList.setVisibility(View.VISIBLE);
                    expandHorizontal(ivBack, 1000);
                    List<DtbRetailItem> dtbRetailItems = UtilDatas.getAllItemByCategoryIDPaging(getApplicationContext(), adapter.getItem(position).getLocalID(), 0);
                    categoryID = adapter.getItem(position).getLocalID();
                    etSearch.setVisibility(View.INVISIBLE);
                    ivDelete.setVisibility(View.INVISIBLE);
                    adapterSearch.setItem(dtbRetailItems);
                    // do update stock
                    if (TorlaZoUtil.isNetworkAvailable(MainActivityTablet.this)) {
                        if (adapter.getItem(position).getCategoryID() > 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    requestUpdateStock(String.valueOf(adapter.getItem(position).getCategoryID()));
                                }
                            }, 1000);
                        }


                    }
                }
            });
        }
    }

    /**
     * Posts the access token and category ID, then writes the returned category tree into local
     * storage on a new thread and tells adapterSearch to redraw on the UI thread. Failures are
     * ignored, and a response without a body does nothing.
     */
    private void requestUpdateStock(String categoryId) {

        CrashlyticsUtil.INSTANCE.log("requestUpdateStock, category Id = " +categoryId);
        final ParamUpdateStock param = new ParamUpdateStock();
        param.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);
        param.CategoryID = String.valueOf(categoryId);
        apiInterface.postUpdateStock(param).enqueue(new Callback<ResultUpdateStockByCategoryID>() {
            @Override
            public void onResponse(Call<ResultUpdateStockByCategoryID> call, Response<ResultUpdateStockByCategoryID> response) {
                TorlaZoUtil.showLog("didlm requestupdatestock");
                final ResultUpdateStockByCategoryID resultSyncRetailItem = response.body();

                TorlaZoUtil.showLog("didlm requestupdatestock before thread");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        TorlaZoUtil.showLog("didlm requestupdatestock start");
                        // override stock
                        // an unsuccessful response has no body
                        DtbCategory dtbCategory = resultSyncRetailItem != null ? resultSyncRetailItem.Category : null;
                        if (dtbCategory != null) {
                            // Each record without a localID gets a random UUID, and each child is
                            // linked to its parent by both the server ID and the local ID, so the
                            // links hold even for newly created local IDs.
                            if (dtbCategory.getLocalID() == null) {
                                dtbCategory.setLocalID(UUID.randomUUID().toString());
                            }

                            List<Object> listItembyCategory = new ArrayList<>();
                            List<DtbCategorySpec> listSpec = dtbCategory.SpecificationKeys;
                            for (DtbCategorySpec dtbCategorySpec : listSpec) {
                                if (dtbCategorySpec.getLocalID() == null) {
                                    dtbCategorySpec.setLocalID(UUID.randomUUID().toString());
                                }
                                dtbCategorySpec.setCategoryID(dtbCategory.getCategoryID());
                                dtbCategorySpec.setLocalIDCategoryID(dtbCategory.getLocalID());
                            }
                            UtilDatas.insertOrReplaceDtbCategorySpec(getApplicationContext(), listSpec);

                            for (DtbRetailItem dtbRetailItem : dtbCategory.Items) {
                                if (dtbRetailItem.getLocalID() == null) {
                                    dtbRetailItem.setLocalID(UUID.randomUUID().toString());
                                }
                                dtbRetailItem.setCategoryID(dtbCategory.getCategoryID());
                                dtbRetailItem.setLocalIDCategoryID(dtbCategory.getLocalID());

                                // Variant keys are stored as a JSON string on the item and also
                                // saved as their own rows.
                                dtbRetailItem.setJsonVariantKeys(new Gson().toJson(dtbRetailItem.VariantKeys));

                                // Item IDs are collected here and saved as the category's
                                // JsonItems after the loop.
                                listItembyCategory.add(dtbRetailItem.getItemID());

                                UtilDatas.insertOrReplaceDtbVariantKey(getApplicationContext(), dtbRetailItem.VariantKeys);

                                for (DtbItemVariant dtbItemVariant : dtbRetailItem.Variants) {
                                    // Keeps local fields that the server payload doesn't supply.
                                    // AllowStockBelowZero and Discontinued take the local values
                                    // and default to "0" when there is no local copy, so a variant
                                    // that allowed negative stock ("1") keeps "1". Price schemes,
                                    // inventory conversion and unit type are copied only when a
                                    // local copy exists.
                                    DtbItemVariant dtbItemVariantLocal = UtilDatas.getOneVariantByLocalorWebId(getApplicationContext(), dtbItemVariant.getLocalID());
                                    dtbItemVariant.setLocalIDItemID(dtbRetailItem.getLocalID());

                                    if (dtbItemVariantLocal != null && dtbItemVariantLocal.getAllowStockBelowZero() != null)
                                        dtbItemVariant.setAllowStockBelowZero(dtbItemVariantLocal.getAllowStockBelowZero());
                                    else
                                        dtbItemVariant.setAllowStockBelowZero("0");

                                    if (dtbItemVariantLocal != null && dtbItemVariantLocal.getDiscontinued() != null)
                                        dtbItemVariant.setDiscontinued(dtbItemVariantLocal.getDiscontinued());
                                    else
                                        dtbItemVariant.setDiscontinued("0");


                                    dtbItemVariant.setJsonVariantKey(new Gson().toJson(dtbItemVariant.VariantKeyValues));

                                    if (dtbItemVariantLocal != null) {
                                        dtbItemVariant.setJsonPriceSchemes(dtbItemVariantLocal.getJsonPriceSchemes());
                                        dtbItemVariant.setJsonInventoryConversion(dtbItemVariantLocal.getJsonInventoryConversion());
                                        dtbItemVariant.setUnitTypeName(dtbItemVariantLocal.getUnitTypeName());
                                        dtbItemVariant.setUnitTypeAbbv(dtbItemVariantLocal.getUnitTypeAbbv());
                                    }


                                }

                                TorlaZoUtil.showLogError("ISI VARIANT " + new Gson().toJson(dtbRetailItem.Variants));

                                // Variants are saved item by item, after their local fields have
                                // been merged.
                                UtilDatas.insertOrReplaceDtbitemVariant(getApplicationContext(), dtbRetailItem.Variants);

                                for (DtbCategorySpecValue categorySpecValue : dtbRetailItem.SpecificationValues) {
                                    if (categorySpecValue.getLocalID() == null) {
                                        categorySpecValue.setLocalID(UUID.randomUUID().toString());
                                    }
                                    categorySpecValue.setLocalIDItemID(dtbRetailItem.getLocalID());
                                }
                                UtilDatas.insertOrReplaceDtbCategorySpecValue(getApplicationContext(), dtbRetailItem.SpecificationValues);
                            }

                            // Items are saved after the loop so they carry their new local IDs and
                            // JSON fields.
                            UtilDatas.insertOrReplaceDtbRetailItem(getApplicationContext(), dtbCategory.Items);
                            dtbCategory.setJsonItems(new Gson().toJson(listItembyCategory));

                            // resultSyncRetailItem.Category is the same object as dtbCategory, so
                            // the JsonItems set just above is saved with it.
                            UtilDatas.insertOrReplaceDtbSingleCategory(getApplicationContext(), resultSyncRetailItem.Category);

                            // push to ui
                            TorlaZoUtil.showLogError(new Gson().toJson(resultSyncRetailItem));

                            TorlaZoUtil.showLog("didlm requestupdatestock end");

                            // The adapter is touched on the main thread because this code runs on
                            // the background thread.
                            MainActivityTablet.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    TorlaZoUtil.showLog("didlm refresh list");

                                    TorlaZoUtil.showLog("didlm runonuithread");
                                    adapterSearch.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }).start();
            }

            @Override
            public void onFailure(Call<ResultUpdateStockByCategoryID> call, Throwable t) {

            }
        });
    }

    /**
     * With a category open (back button visible), Back returns to the category grid instead of
     * leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (ivBack.getVisibility() == View.VISIBLE) {
            resetListtoCategory();
        } else
            super.onBackPressed();
    }

    /**
     * Recomputes the sale total and refreshes the order list, total label and customer-facing
     * display. The label still holds the previous total when it is compared with "Rp. 0", so the
     * first item added to an empty order starts a new transaction on toolboxDriver and later
     * changes sync it. The item count is a double, so two items show as "2.0 Item added".
     */
    @Override
    protected void setBottomData(boolean isPostValue) {
        CrashlyticsUtil.INSTANCE.log("setBottomData()");
        pageOrderVariantList.updateAdapter();

        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);
        double totalQuantity = SalesDetailSingleton.getInstance().countItemOnSales(realm, localID);

        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);

        if (totalQuantity > 0) {

            if (!tvGrandTotal.getText().toString().equals("Rp. 0")) {
                toolboxDriver.syncTransaction(sales, realm, getDaoSession());
            } else {
                toolboxDriver.initTransaction(sales, realm, getDaoSession());
            }

            tvGrandTotal.setText("Rp. " + TorlaZoUtil.convertPrice(new BigDecimal(sales.getTotalSalesTransaction()).doubleValue()).replaceAll(",", "."));
            IminD1.sendLCDString(this, totalQuantity + " Item added", "Rp. " + TorlaZoUtil.convertPrice(new BigDecimal(sales.getTotalSalesTransaction()).doubleValue()));
        } else {
            // An empty order shows "Rp. 0", the branch name read from the stored branch JSON, and
            // the slideshow.
            tvGrandTotal.setText("Rp. 0");
            IminD1.sendLCDString(this, new Gson().fromJson(SharedPreferencesProvider.getInstance().getChoosenBranch(this), ResultLogin.Store.Branch.class).BranchName);

            toolboxDriver.initSlideshow(realm);
        }

        // The customer label is shown only when both the customer ID and name are non-empty; this
        // method never hides it.
        if (sales.getCustomerID() != null && !sales.getCustomerID().equalsIgnoreCase("") &&
                sales.getCustomerName() != null && !sales.getCustomerName().equalsIgnoreCase("")) {
            tvCustomer.setText(sales.getCustomerName());
            tvCustomer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The payment method kept in the backup is cleared on every result, including cancelled
        // ones; only RESULT_OK results are processed further.
        salesSingletonBackup.PAYMENT_METHOD_ID = null;
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case COMMON_REQUEST:
                    finishUntilLastActivity(requestCode, resultCode, data);
                    break;

                // Returning from a held order rebinds every view, which builds a new adapter and
                // discount dialog, and then restores the customer label from the backup sale.
                case UtilDatas.HOLD_ORDER:
                    bindViews();

                    if (salesSingletonBackup.sales.getCustomerID() != null) {
                        tvCustomer.setVisibility(View.VISIBLE);
                        tvCustomer.setText(salesSingletonBackup.sales.getCustomerName());
                        btnAddCustomer.setVisibility(View.VISIBLE);
                    }

                    setBottomData(false);
                    break;

                case NewOrderDetailActivity.CHOOSER_CUSTOMER:

                    // Remembers whether the previous customer carried a price modifier, so it can
                    // be cleared if the chooser returns without a customer.
                    Boolean havePrice = false;

                    if (dtbCustomer != null) {
                        if (dtbCustomer.getModifierPriceID() != null) {
                            havePrice = true;
                        }
                    }

                    if (data.getExtras().containsKey("DtbCustomer")) {
                        this.dtbCustomer = new Gson()
                                .fromJson(data.getStringExtra("DtbCustomer"), DtbCustomer.class);
                        if (this.dtbCustomer != null) {
                            TorlaZoUtil.showLog("id : " + this.dtbCustomer.getCustomerID());
                            TorlaZoUtil.showLog("locaID : " + this.dtbCustomer.getLocalID());
                            tvCustomer.setText(this.dtbCustomer.getCustomerName());
                            tvCustomer.setVisibility(View.VISIBLE);
                            btnAddCustomer.setVisibility(View.VISIBLE);
                            SalesSingleton.getInstance()
                                    .addCustomer(realm, localID, this.dtbCustomer);

                            // check for price
                            if (this.dtbCustomer.getModifierPriceID() != null) {
                                SalesSingleton.getInstance()
                                        .setItemModifierPriceID(realm, localID, this.dtbCustomer.getModifierPriceID());
                                refreshSubtitle();
                                SalesDetailSingleton.getInstance()
                                        .calculateSubtotal(realm, getApplicationContext(), getDaoSession(), localID);

                                SalesSingleton.getInstance()
                                        .calculateTotalSalesTransaction(getApplicationContext(),
                                                realm,
                                                getDaoSession(),
                                                localID);

                                if (categoryID != null) {
                                    adapterSearch.notifyDataSetChanged();
                                }

                                if (pageSearchItem.getVisibility() == View.VISIBLE) {
                                    pageSearchItem.refreshView();
                                } else {
                                    pageOrderVariantList.updateAdapter();
                                }

                            } else {
                                SalesSingleton.getInstance().setItemModifierPriceID(realm, localID, null);
                                refreshSubtitle();
                                SalesDetailSingleton.getInstance()
                                        .calculateSubtotal(realm, getApplicationContext(), getDaoSession(), localID);

                                SalesSingleton.getInstance()
                                        .calculateTotalSalesTransaction(getApplicationContext(),
                                                realm,
                                                getDaoSession(),
                                                localID);

                                if (categoryID != null) {
                                    adapterSearch.notifyDataSetChanged();
                                }

                                if (pageSearchItem.getVisibility() == View.VISIBLE) {
                                    pageSearchItem.refreshView();
                                } else {
                                    pageOrderVariantList.updateAdapter();
                                }
                            }
                        }
                    } else {
                        // No customer came back: the sale's customer is cleared and the label
                        // shows "-"; prices are recomputed only if the previous customer had a
                        // modifier.
                        SalesSingleton.getInstance()
                                .addCustomer(realm, localID, null);

                        tvCustomer.setText("-");

                        if (havePrice) {
                            SalesSingleton.getInstance().setItemModifierPriceID(realm, localID, null);
                            refreshSubtitle();
                            SalesDetailSingleton.getInstance()
                                    .calculateSubtotal(realm, getApplicationContext(), getDaoSession(), localID);

                            SalesSingleton.getInstance()
                                    .calculateTotalSalesTransaction(getApplicationContext(),
                                            realm,
                                            getDaoSession(),
                                            localID);

                            if (categoryID != null) {
                                adapterSearch.notifyDataSetChanged();
                            }

                            if (pageSearchItem.getVisibility() == View.VISIBLE) {
                                pageSearchItem.refreshView();
                            } else {
                                pageOrderVariantList.updateAdapter();
                            }
                        }
                    }

                    break;

            }

        }
    }

    /**
     * Without a DiscountID the label invites adding one and the delete icon is hidden. With one, a
     * single name is shown when getSortedSalesDiscount is empty, and otherwise the combined names
     * from buildDiscountName are shown; the delete icon is visible in both cases.
     */
    private void showDiscountInfo(Sales sales) {
        CrashlyticsUtil.INSTANCE.log("showDiscountInfo");

        if (sales.getDiscountID() != null) {

            if (sales.getSortedSalesDiscount().isEmpty()) {
                tvDiscount.setText(sales.getDiscountName());
                ivDeleteDiscount.setVisibility(View.VISIBLE);
            } else {

                StringBuilder discountNames = sales.buildDiscountName();

                tvDiscount.setText(discountNames.toString());
                ivDeleteDiscount.setVisibility(View.VISIBLE);
            }

        } else {
            tvDiscount.setText(getString(R.string.label_add_discount));
            ivDeleteDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Measures the view's natural width w, starts it at width 0 and grows it to w times the
     * animation progress, then switches to WRAP_CONTENT at the end. For example, with w = 120 and
     * progress 0.25, the width is 30.
     */
    private void expandHorizontal(final View view, long duration) {
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final int w = view.getMeasuredWidth();
        view.getLayoutParams().width = 0;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                TorlaZoUtil.showLog("inter time " + interpolatedTime);
                view.getLayoutParams().width = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (w * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(duration);
        view.startAnimation(a);
    }

    /**
     * Shrinks from the last measured width to zero and makes the view GONE at the end. For
     * example, with w = 120 and progress 0.75, the width is 30; expandHorizontal resets the width
     * to 0 before the next expansion.
     */
    private void collapseHorizontal(final View view, long duration) {
        final int w = view.getMeasuredWidth();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    TorlaZoUtil.showLog("inter time " + interpolatedTime);
                    view.getLayoutParams().width = w - (int) (w * interpolatedTime);
                    view.requestLayout();
                }

            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(duration);
        view.startAnimation(a);
    }

    /**
     * A chosen scheme's modifier price ID goes to both the grid adapter and the backup; a null
     * scheme clears only the backup. Then the open grid, and either the search results or the
     * order list, are redrawn.
     */
    @Override
    public void onItemPriceSchemeClick(PriceSchemes priceSchemes) {
        super.onItemPriceSchemeClick(priceSchemes);
        if (priceSchemes != null) {
            adapterSearch.setItemPriceModifierID(priceSchemes.getItemModifierPriceID());
            salesSingletonBackup.setModifierPriceID(priceSchemes.getItemModifierPriceID());
        } else {
            salesSingletonBackup.setModifierPriceID(null);
        }

        if (categoryID != null) {
            adapterSearch.notifyDataSetChanged();
        }

        if (pageSearchItem.getVisibility() == View.VISIBLE) {
            pageSearchItem.refreshView();
        } else {
            pageOrderVariantList.updateAdapter();
        }
    }

    /**
     * The total is recomputed before removeDetailSalesPromoFreeItem receives it, so promo free
     * items are judged against the new total; setBottomData then recomputes the total again after
     * any removal.
     */
    @Override
    public void onItemUpdated() {
        CrashlyticsUtil.INSTANCE.log("onItemUpdated");
        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);
        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);
        SalesDetailSingleton.getInstance().removeDetailSalesPromoFreeItem(realm, getApplicationContext(), localID, new BigDecimal(sales.getTotalSalesTransaction()));
        setBottomData(true);
    }

    /**
     * Same sequence as onItemUpdated: new total, promo free-item check against that total, then a
     * redraw of the bottom bar.
     */
    @Override
    public void onItemDeleted() {
        CrashlyticsUtil.INSTANCE.log("onItemDeleted");
        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);
        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);
        SalesDetailSingleton.getInstance().removeDetailSalesPromoFreeItem(realm, getApplicationContext(), localID, new BigDecimal(sales.getTotalSalesTransaction()));
        setBottomData(true);
    }
}
