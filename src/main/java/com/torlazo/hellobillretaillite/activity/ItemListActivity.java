/*
 * Shows the retail items of one category and adds the chosen item variants to the sale that is
 * currently in progress, identified by localID. receiveArgs reads the category id, binds the views
 * and observes ItemListViewModel. Once the category arrives, the item list loads and a server
 * stock refresh may start. A tap on an item, a search hit or a hardware-keyboard scan passes
 * through the variant choice, the stock check and the bundle check before reaching
 * addDetailToSales. setBottomData then recalculates the sale and refreshes the summary bar, the
 * last-item row, the toolbox driver and the IminD1 display text. When keyboard input mode is off,
 * keystrokes collect in `search` and Enter looks up the collected text like a barcode.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.NewItemListAdapter;
import com.torlazo.hellobillretaillite.adapter.decoration.DividerItemDecoration;
import com.torlazo.hellobillretaillite.api.SalesDetailSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customview.MyEditText;
import com.torlazo.hellobillretaillite.customview.PopupMultiPrice;
import com.torlazo.hellobillretaillite.customview.dialog.DialogOttoCash;
import com.torlazo.hellobillretaillite.customview.dialog.DialogSelectVariant;
import com.torlazo.hellobillretaillite.customview.page.PageCustomOrderDetail;
import com.torlazo.hellobillretaillite.customview.page.PageSearchItem;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.realm.schema.PriceSchemes;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.refactored.barcodescanner.BarcodeScannerActivityLauncher;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.DialogBundle;
import com.torlazo.hellobillretaillite.refactored.itemlist.ItemListViewModel;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.dialog.PinDialogFragment;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.refactored.utils.Event;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.rest.params.request.ParamUpdateStock;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.rest.params.result.ResultUpdateStockByCategoryID;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.IminD1;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;
import com.torlazo.hellobillretaillite.utils.UtilDatas;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemListActivity extends Hilt_ItemListActivity implements View.OnClickListener, SalesSingletonBackup.AddItemListener, PageSearchItem.Callback, DialogSelectVariant.Callback, PopupMultiPrice.Callback, NewItemListAdapter.Callback, DialogOttoCash.Callback {

    protected PageSearchItem pageSearchItem;
    PopupMultiPrice popupMultiPrice;
    protected TextView tvItemLast, tvItemLastPrice;
    protected ImageView ivMenu;
    protected Group LastItem;
    protected ImageView ivDropDown;
    private PopupMenu popupMenu;
    /**
     * Given to NewItemListAdapter as its display mode; bindViews gives rvProductList a
     * LinearLayoutManager.
     */
    private final int LIST_MODE = 0;
    private final int GRID_MODE = 1;
    private TextView tvTotalItemAdded;
    private TextView tvTotalOrderPrice;
    private SalesSingletonBackup salesSingletonBackup;
    private RecyclerView rvProductList;
    private NewItemListAdapter adapter;
    private ArrayList<DtbRetailItem> itemList;
    private Dialog variantDialog;
    private Dialog detailDialog;
    private Dialog customDetDialog;
    /**
     * Offset for the next paging query. The scroll listener sets it to the adapter's current item
     * count before each page load, so each page starts right after the rows already shown.
     */
    private int paging = 0;
    private ImageView ivDelete;
    private ImageView ivScanBarcode;
    private ImageView ivIcon, ivBarcode;
    private ImageView ivMode;
    private TextView tvTitle;
    private MyEditText etSearch;
    private ToolboxDriver toolboxDriver;
    private DtbCategory category;
    /**
     * Local id of the sale in progress, read once in receiveArgs from
     * SalesSingleton.getLastActiveProgressDataLocalID. Every sales read, write and recalculation
     * in this activity is keyed by it, and the adapter receives it too.
     */
    String localID;
    private Group subTitle;
    private TextView tvSubTitle;
    private ConstraintLayout middleButton;
    private ProgressBar pbLoading;

    private ItemListViewModel viewModel;
    /**
     * Parsed from the launch argument in receiveArgs. bindViews passes it to the view model, which
     * emits the matching DtbCategory.
     */
    Long categoryId;

    /**
     * Records whether popupMultiPrice is open. Only the middleButton click handler flips it, so
     * that the same button alternates between showing and dismissing the popup.
     */
    Boolean isPopUpShow = false;

    /**
     * Buffer for characters typed while keyboard input mode is off. onKeyDown appends printable
     * characters and dispatchKeyEvent appends spaces. An Enter with a non-empty buffer consumes it
     * and resets it to empty.
     */
    String search = "";

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The whole interception runs only when getInputKeyboard is false. In keyboard mode every
        // key event goes straight to super, so the search field receives typing as usual.
        if (!SharedPreferencesProvider.getInstance().getInputKeyboard(getApplicationContext())) {

            // Space is appended only on ACTION_DOWN, but true is returned for both the down and
            // the up event. The space therefore reaches only the buffer, and never a focused view
            // or onKeyDown.
            if (event.getKeyCode() == KeyEvent.KEYCODE_SPACE) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    search = search + " ";
                }
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && !search.isEmpty()) {
                CrashlyticsUtil.INSTANCE.log("start search barcode: " + search);

                TorlaZoUtil.showLog("is enter = " + (event.getKeyCode() == 66));
                TorlaZoUtil.showLog("searh = " + search);
                // If the search field has focus, the buffer becomes its text. The TextWatcher then
                // runs doSearch once the text is 2 or more characters long.
                if (etSearch.isFocused()) {
                    etSearch.setText(search);
                    search = "";
                } else {
                    // A null category id searches every category, not just the open one. The
                    // buffer is wrapped as a contains pattern, for example "8991" becomes
                    // "%8991%", and only the first match is used.
                    List<DtbRetailItem> itemList = UtilDatas.getAllItemByCategoryIDOnSearch(getApplicationContext(),null, "%"  + search + "%");

                    if (itemList != null && itemList.size() > 0) {
                        DtbRetailItem dtbRetailItem = itemList.get(0);
                        CrashlyticsUtil.INSTANCE.log("item found: " + dtbRetailItem.getItemName());
                        // For items that have variants, the variants are filtered by the same
                        // buffer, so the scanned code selects the matching variant. Items without
                        // variants take the first variant returned for an empty filter, as the
                        // else branch below shows.
                        if (dtbRetailItem.getAllowVariant().equalsIgnoreCase("1")) {
                            List<DtbItemVariant> variantList = UtilDatas.getAllItemVariantByItemOrSearchWithDiscontinue(getApplicationContext(), dtbRetailItem, search);
                            if (variantList != null) {
                                if (variantList.size() > 0) {

                                    DtbItemVariant dtbItemVariant = variantList.get(0);
                                    CrashlyticsUtil.INSTANCE.log("variant found: " + dtbItemVariant.getVariantName());
                                    // A value of "1" for allowStockBelowZero skips the stock
                                    // check. Otherwise the stock string is parsed as a BigDecimal
                                    // and compared with zero. For example "0" or "-2" shows the
                                    // out-of-stock alert, while "3" lets the variant through.
                                    if (dtbItemVariant.getAllowStockBelowZero().equalsIgnoreCase(1 + "")) {
                                        // A bundle variant opens DialogBundle instead of being
                                        // added directly. That dialog's add callback recalculates
                                        // the sale through addDetailToSalesBundle.
                                        if (dtbItemVariant.getBundle()) {
                                            showBundlePopUp(dtbItemVariant);
                                        } else {
                                            // The order matters. The detail is written first, so
                                            // addLastItem can find it in
                                            // SalesSingletonBackup.mapNew. itemAdded then
                                            // refreshes the bar with highlight.
                                            addDetailToSales(dtbItemVariant);
                                            addLastItem(dtbItemVariant);
                                            itemAdded();
                                        }
                                    } else {
                                        if (new BigDecimal(dtbItemVariant.getStock()).compareTo(BigDecimal.ZERO) <= 0) {
                                            CrashlyticsUtil.INSTANCE.log("out of stock: " + dtbItemVariant.getVariantName());
                                            AlertDialog.Builder alert = new AlertDialog.Builder(this);
                                            alert.setTitle(dtbItemVariant.getVariantName());
                                            alert.setMessage("Out of stock");
                                            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {

                                                }
                                            });

                                            alert.show();
                                        } else {
                                            if (dtbItemVariant.getBundle()) {
                                                showBundlePopUp(dtbItemVariant);
                                            } else {
                                                addDetailToSales(dtbItemVariant);
                                                addLastItem(dtbItemVariant);
                                                itemAdded();
                                            }
                                        }

                                    }

                                } else {
                                    // Reached when the item matched but none of its variants
                                    // matched the buffer. If no item matched at all, no dialog is
                                    // shown and the buffer is simply cleared below.
                                    showNotFound(search);
                                }
                            }
                        } else {
                            List<DtbItemVariant> variantList = UtilDatas.getAllItemVariantByItemOrSearchWithDiscontinue(getApplicationContext(), dtbRetailItem, "");
                            if (variantList != null) {
                                if (variantList.size() > 0) {
                                    DtbItemVariant dtbItemVariant = variantList.get(0);
                                    CrashlyticsUtil.INSTANCE.log("variant found: " + dtbItemVariant.getVariantName());
                                    if (dtbItemVariant.getAllowStockBelowZero().equalsIgnoreCase(1 + "")) {
                                        if (dtbItemVariant.getBundle()) {
                                            showBundlePopUp(dtbItemVariant);
                                        } else {
                                            addDetailToSales(dtbItemVariant);
                                            addLastItem(dtbItemVariant);
                                            itemAdded();
                                        }
                                    } else {
                                        if (new BigDecimal(dtbItemVariant.getStock()).compareTo(BigDecimal.ZERO) <= 0) {
                                            CrashlyticsUtil.INSTANCE.log("out of stock: " + dtbItemVariant.getVariantName());
                                            AlertDialog.Builder alert = new AlertDialog.Builder(this);
                                            alert.setTitle(dtbItemVariant.getVariantName());
                                            alert.setMessage("Out of stock");
                                            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {

                                                }
                                            });

                                            alert.show();
                                        } else {
                                            if (dtbItemVariant.getBundle()) {
                                                showBundlePopUp(dtbItemVariant);
                                            } else {
                                                addDetailToSales(dtbItemVariant);
                                                addLastItem(dtbItemVariant);
                                                itemAdded();
                                            }
                                        }

                                    }


                                } else {
                                    showNotFound(search);
                                }
                            }
                        }
                    }
                    // Clears the buffer after every focus-free lookup, whether it succeeded or
                    // not, so the next scan starts empty.
                    search = "";
                }
                return true;
            }
        }
        // Keys other than space and a terminating Enter, and every key in keyboard mode, get the
        // default handling.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!SharedPreferencesProvider.getInstance().getInputKeyboard(getApplicationContext())) {
            // getUnicodeChar returns 0 for keys that produce no character, such as modifier keys.
            // Those are filtered out below so they do not pollute the buffer.
            char pressedKey = (char) event.getUnicodeChar();

            // temp is built only for the log lines that follow. The buffer itself changes only in
            // the guarded append.
            String temp = search + Character.toString(pressedKey);

            TorlaZoUtil.showLog("temp = " + temp);
            TorlaZoUtil.showLog("keyCode = " + keyCode);
            TorlaZoUtil.showLog("event.action = " + event.getAction());
            TorlaZoUtil.showLog("event.action = " + event.getCharacters());

            if (pressedKey != 0) {
                search = search + Character.toString(pressedKey);
            }
        }

        // Returns the default result even after buffering, so the key event is not marked as
        // handled here.
        return super.onKeyDown(keyCode, event);
    }

    private void addLastItem(DtbItemVariant dtbItemVariant) {
        // mapNew is keyed by the item's local id. Each value maps detail keys to ParamSales.Detail
        // entries, and the first entry whose ItemID equals that item id becomes the backup's last
        // item.
        LinkedHashMap<String, ParamSales.Detail> detailLinkedHashMap = SalesSingletonBackup.get(getApplicationContext()).mapNew.get(dtbItemVariant.getLocalIDItemID());
        if (detailLinkedHashMap != null) {
            if (detailLinkedHashMap.size() > 0) {


                for (Map.Entry<String, ParamSales.Detail> variant : detailLinkedHashMap.entrySet()) {
                    ParamSales.Detail detail = variant.getValue();
                    if (detail.ItemID.equalsIgnoreCase(dtbItemVariant.getLocalIDItemID() + "")) {
                        SalesSingletonBackup.get(getApplicationContext()).setLastItem(detail);
                        break;
                    }
                }
            } else {
                ParamSales.Detail detail = new ParamSales.Detail();
                detail.Qty = "1";
                detail.VariantName = dtbItemVariant.getVariantName();
                detail.SubTotal = dtbItemVariant.getDefaultSellingPrice();
            }

        } else {
            ParamSales.Detail detail = new ParamSales.Detail();
            detail.Qty = "1";
            detail.VariantName = dtbItemVariant.getVariantName();
            detail.SubTotal = dtbItemVariant.getDefaultSellingPrice();
        }
    }

    @Override
    public void addDetailToSales(DtbItemVariant dtbItemVariant) {
        CrashlyticsUtil.INSTANCE.log("ItemListActivity - addDetailToSales ");

        // When advanced petty cash is enabled and the petty-cash shift is not open, the sale is
        // blocked with an alert and nothing is written.
        if (SettingPreferenceProvider.getInstance().getAdvancedPettyCash(getApplicationContext()) &&
                !SharedPreferencesProvider.getInstance().getPettyCashShiftStatus(getApplicationContext())
        ) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage("Please set petty cash before doing transaction");
            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });
            alert.show();

        } else {
            // With the HBOttoCash setting on, a variant is added directly only if an HBOttoCash
            // log exists for today. Otherwise DialogOttoCash is shown, and its yes button adds the
            // variant through onButtonYesOttoCashClicked.
            if (SettingPreferenceProvider.getInstance().getHBOttoCash(getApplicationContext())) {
                // Today's bounds come from formatting the current time as midnight and as
                // 23:59:59, then parsing both back with date_format. Any log created today
                // therefore falls inside the range.
                Date startDate = DateHelper.getDateObjectFromString(DateHelper.getDateTime("yyyy-MM-dd 00:00:00"), DateHelper.date_format);
                Date endDate = DateHelper.getDateObjectFromString(DateHelper.getDateTime("yyyy-MM-dd 23:59:59"), DateHelper.date_format);
                if (UtilDatas.getHBOttoCashByDateRange(realm, startDate, endDate).size() > 0) {
                    SalesDetailSingleton.getInstance().addDetailToSales(realm, getApplicationContext(), getDaoSession(),
                            localID,"1",
                            dtbItemVariant);

                    // The total is recalculated before the bar refresh. setBottomData(true)
                    // recalculates again and blinks both totals.
                    SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);

                    setBottomData(true);

                } else {
                    dialogOttoCash = new DialogOttoCash(this, dtbItemVariant);
                    dialogOttoCash.setmCallback(this);
                    dialogOttoCash.show();
                }
            } else {
                SalesDetailSingleton.getInstance().addDetailToSales(realm, getApplicationContext(), getDaoSession(),
                        localID,"1",
                        dtbItemVariant);

                SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);

                setBottomData(true);
            }
        }




    }

    @Override
    public void addDetailToSalesBundle() {
        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);
        setBottomData(true);
    }

    @Override
    public void addDetailToSales(DtbItemVariant dtbItemVariant, String qty) {
        SalesDetailSingleton.getInstance().addDetailToSales(realm, getApplicationContext(), getDaoSession(),
                localID, qty,
                dtbItemVariant);

        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);
        setBottomData(true);
    }

    private void showNotFound(String search) {
        CrashlyticsUtil.INSTANCE.log("barcode not found: " + search);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Warning");
        alert.setMessage("Item with barcode " + search + " is not found");
        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });

        alert.show();
    }

    DialogOttoCash dialogOttoCash;
    DialogSelectVariant dialogSelectVariant;

    /**
     * Tells the base activity to deliver the launch argument as a String, which receiveArgs casts
     * and parses as the category id.
     */
    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object object) {
        String stringID = (String) object;

        setContentView(R.layout.activity_item_list);
        toolboxDriver = new ToolboxDriver(getApplicationContext());

        // localID must be read before bindViews, because the adapter and refreshSubtitle built
        // there both use the sale it identifies.
        localID = SalesSingleton.getInstance().getLastActiveProgressDataLocalID(realm);
        paging = 0;

        initServiceWithDialog();

        salesSingletonBackup = SalesSingletonBackup.get(this);
        // Registers this activity for the AddItemListener callback. onDestroy clears it and
        // onResume sets it again.
        salesSingletonBackup.setListener(this);
        // Must come before bindViews, which passes categoryId to the view model. A non-numeric
        // argument makes Long.parseLong throw NumberFormatException.
        categoryId = Long.parseLong(stringID);
        bindViews();

        // The view model is created inside bindViews, so these observers can only be attached
        // after that call.
        viewModel.getLoading().observe(this, this::handleLoading);
        // Each emitted list replaces the adapter contents. It also re-enables the search field
        // that handleLoading disabled while the items loaded.
        viewModel.getRetailItems().observe(this, list -> {
            CrashlyticsUtil.INSTANCE.log("show retailItem; size = " + list.size());

            adapter.clearItem();
            adapter.addItem(list);


            pbLoading.setVisibility(View.GONE);

            etSearch.setFocusable(true);
            etSearch.setEnabled(true);
            etSearch.setCursorVisible(true);
        });

        //variantDialog
        variantDialog = new Dialog(this,
                R.style.CustomProgressDialog);
        variantDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        variantDialog.setContentView(R.layout.dialog_pageinputsales);

        //detailDialog
        detailDialog = new Dialog(this,
                R.style.CustomProgressDialog);
        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detailDialog.setContentView(R.layout.dialog_pagedetailitem);

        // Draws the bar for whatever the sale already holds, without the highlight blink.
        setBottomData(false);

        rvProductList.setHasFixedSize(true);
        // Infinite scroll: a page loads when totalItemCount minus the number of visible children
        // is at most the first visible position, and only when the search box is empty. For
        // example, with 20 rows, 8 children and a first visible index of 12, 20 - 8 = 12 ≤ 12, so
        // the next page is fetched from offset 20.
        rvProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public void onScrolled(RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                TorlaZoUtil.showLog("scrolled");
                LinearLayoutManager layoutManager = ((LinearLayoutManager) rvProductList.getLayoutManager());

                int visibleItemCount = rvProductList.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemIndex = layoutManager
                        .findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                TorlaZoUtil.showLog("visibleItemCount "
                        + visibleItemCount + "totalItemCount "
                        + totalItemCount + "firstVisibleItemIndex "
                        + firstVisibleItemIndex + "lastVisibleItemPosition " + lastVisibleItemPosition);

                paging = adapter.getItemCount();
                TorlaZoUtil.showLog("paging : " + paging);
                CrashlyticsUtil.INSTANCE.log("rvItemList scrolled; paging = " + paging);

                if ((totalItemCount - visibleItemCount <= firstVisibleItemIndex)
                        && etSearch.getText().toString().length() <= 0) {
                    // category.getLocalID() assumes the category observer has already run.
                    // Scrolling before the category arrives would have no category to read.
                    List<DtbRetailItem> itemListTemp = UtilDatas.getAllItemByCategoryIDPaging(getApplicationContext(),category.getLocalID(), paging);
                    adapter.addItem(itemListTemp);
                }
            }
        });

        // The icon shows the current input mode: ic_keyboard when keyboard input is on, ic_barcode
        // when scanner buffering is active.
        if (SharedPreferencesProvider.getInstance().getInputKeyboard(getApplicationContext())) {
            ivBarcode.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_keyboard));
        } else {
            ivBarcode.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_barcode));
        }

        // The input-mode toggle is made visible only in landscape mode.
        if (SettingPreferenceProvider.getInstance().getLandscapeMode(getApplicationContext())) {
            ivBarcode.setVisibility(View.VISIBLE);
        }

        // Back first clears a non-empty search, which the TextWatcher turns into restoring the
        // category list. Back on an empty search closes the activity.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (etSearch.getText().length() == 0) {
                    finish();
                } else {
                    etSearch.setText("");
                }
            }
        });
    }

    private void handleLoading(Event<Boolean> loadingEvent) {
        // getContentIfNotHandled gives each loading event to only one consumer. Only a true value
        // acts, disabling the search field while items load. The retail-items observer re-enables
        // it.
        Boolean loading = loadingEvent.getContentIfNotHandled();
        if (loading != null && loading) {
            pbLoading.setVisibility(View.VISIBLE);
            etSearch.setFocusable(false);
            etSearch.setEnabled(false);
            etSearch.setCursorVisible(false);
        }
    }

    /**
     * Posts the access token and category id, then processes the response off the main thread. It
     * assigns UUIDs where local ids are missing and links specs, items, variants and spec values
     * to their parents. It writes them all, then updates the adapter and the refresh cooldown on
     * the UI thread.
     */
    private void requestUpdateStock() {
        CrashlyticsUtil.INSTANCE.log("requestUpdateStock, category Id = " + category.getCategoryID());
        ParamUpdateStock param = new ParamUpdateStock();
        param.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);
        param.CategoryID = String.valueOf(category.getCategoryID());

        Call<ResultUpdateStockByCategoryID> call = apiInterface.postUpdateStock(param);
        call.enqueue(new Callback<ResultUpdateStockByCategoryID>() {
            @Override
            public void onResponse(Call<ResultUpdateStockByCategoryID> call, Response<ResultUpdateStockByCategoryID> response) {
                TorlaZoUtil.showLog("didlm requestupdatestock");
                final ResultUpdateStockByCategoryID resultSyncRetailItem = response.body();
                TorlaZoUtil.showLog("didlm requestupdatestock before thread");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        TorlaZoUtil.showLog("didlm requestupdatestock start");
                        // an unsuccessful response has no body
                        if (resultSyncRetailItem == null) return;
                        DtbCategory dtbCategory = resultSyncRetailItem.Category;
                        if (dtbCategory == null) return;

                        if (dtbCategory.getLocalID() == null) {
                            dtbCategory.setLocalID(UUID.randomUUID().toString());
                        }

                        List<Long> itemIDs = new ArrayList<>();

                        // Each specification key gets a local id if absent and is linked to the
                        // category by both server id and local id before the batch write.
                        for (DtbCategorySpec dtbCategorySpec : dtbCategory.SpecificationKeys) {
                            if (dtbCategorySpec.getLocalID() == null) {
                                dtbCategorySpec.setLocalID(UUID.randomUUID().toString());
                            }
                            dtbCategorySpec.setCategoryID(dtbCategory.getCategoryID());
                            dtbCategorySpec.setLocalIDCategoryID(dtbCategory.getLocalID());
                        }

                        UtilDatas.insertOrReplaceDtbCategorySpec(getApplicationContext(), dtbCategory.SpecificationKeys);

                        for (DtbRetailItem dtbRetailItem : dtbCategory.Items) {
                            if (dtbRetailItem.getLocalID() == null) {
                                dtbRetailItem.setLocalID(UUID.randomUUID().toString());
                            }
                            dtbRetailItem.setCategoryID(dtbCategory.getCategoryID());
                            dtbRetailItem.setLocalIDCategoryID(dtbCategory.getLocalID());

                            // VariantKeys are stored as a JSON string column on the item. Each
                            // item's id is collected for the category's item list.
                            dtbRetailItem.setJsonVariantKeys(new Gson().toJson(dtbRetailItem.VariantKeys));

                            itemIDs.add(dtbRetailItem.getItemID());
                            UtilDatas.insertOrReplaceDtbVariantKey(getApplicationContext(), dtbRetailItem.VariantKeys);

                            // A variant already stored locally under the same local id keeps its
                            // local settings: stock-below-zero flag, discontinued flag, price
                            // schemes, inventory conversion and unit names. These replace the
                            // server copy's values. Variants not found locally are written as
                            // received.
                            for (DtbItemVariant dtbitemVariant : dtbRetailItem.Variants) {
                                DtbItemVariant dtbitemVariantcek = UtilDatas.getOneVariantByLocalorWebId(getApplicationContext(), dtbitemVariant.getLocalID());
                                if (dtbitemVariantcek != null) {
                                    dtbitemVariant.setLocalIDItemID(dtbRetailItem.getLocalID());
                                    dtbitemVariant.setAllowStockBelowZero(dtbitemVariantcek.getAllowStockBelowZero());
                                    dtbitemVariant.setDiscontinued(dtbitemVariantcek.getDiscontinued());
                                    dtbitemVariant.setJsonVariantKey(new Gson().toJson(dtbitemVariant.VariantKeyValues));
                                    dtbitemVariant.setJsonPriceSchemes(dtbitemVariantcek.getJsonPriceSchemes());
                                    dtbitemVariant.setJsonInventoryConversion(dtbitemVariantcek.getJsonInventoryConversion());
                                    dtbitemVariant.setUnitTypeName(dtbitemVariantcek.getUnitTypeName());
                                    dtbitemVariant.setUnitTypeAbbv(dtbitemVariantcek.getUnitTypeAbbv());

                                }
                            }

                            TorlaZoUtil.showLogError("ISI VARIANT " + new Gson().toJson(dtbRetailItem.Variants));
                            // Variants are written per item, after the merge above. Their parent
                            // items are written later in one batch.
                            UtilDatas.insertOrReplaceDtbitemVariant(getApplicationContext(), dtbRetailItem.Variants);

                            // Spec values get a local id if missing and are linked to the item's
                            // local id, which the code above guarantees is set.
                            for (DtbCategorySpecValue categorySpecValue : dtbRetailItem.SpecificationValues) {
                                if (categorySpecValue.getLocalID() == null) {
                                    categorySpecValue.setLocalID(UUID.randomUUID().toString());
                                }
                                categorySpecValue.setLocalIDItemID(dtbRetailItem.getLocalID());
                            }

                            UtilDatas.insertOrReplaceDtbCategorySpecValue(getApplicationContext(), dtbRetailItem.SpecificationValues);
                        }

                        UtilDatas.insertOrReplaceDtbRetailItem(getApplicationContext(), dtbCategory.Items);

                        // Stores the server item ids as a JSON array, for example [101,102], on
                        // the category before the category itself is written.
                        dtbCategory.setJsonItems(new Gson().toJson(itemIDs));

                        UtilDatas.insertOrReplaceDtbSingleCategory(getApplicationContext(), resultSyncRetailItem.Category);
                        TorlaZoUtil.showLogError(new Gson().toJson(resultSyncRetailItem));
                        TorlaZoUtil.showLog("didlm requestupdatestock end");
                        // The adapter may only be touched on the main thread, so the refresh and
                        // the cooldown stamps are posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                TorlaZoUtil.showLog("didlm refresh list");
                                TorlaZoUtil.showLog("didlm runonuithread");
                                adapter.notifyDataSetChanged();
                                // lastUpdated and CatID are set together. The category observer
                                // compares them to skip another refresh of the same category
                                // within one minute.
                                TorlaZoUtil.lastUpdated = new Date();
                                TorlaZoUtil.CatID = category.getCategoryID();
                            }
                        });

                    }
                }).start();
            }

            @Override
            public void onFailure(Call<ResultUpdateStockByCategoryID> call, Throwable t) {

            }

        });
    }

    @Override
    protected void onDestroy() {
        // Detaches the activity from the SalesSingletonBackup singleton so that no callback
        // arrives after destruction. It also dismisses any open last-item popup menu.
        salesSingletonBackup.setListener(null);
        if (popupMenu != null)
            this.popupMenu.dismiss();

        super.onDestroy();
    }

    private void bindViews() {
        ivIcon = findViewById(R.id.ivIcon);
        tvTitle = findViewById(R.id.tvTitle);
        ivScanBarcode = findViewById(R.id.ivScanBarcode);
        ivBarcode = findViewById(R.id.ivBarcode);
        ivMode = findViewById(R.id.ivMode);
        etSearch = findViewById(R.id.etSearch);
        rvProductList = findViewById(R.id.rvProductList);
        ivDelete = findViewById(R.id.ivDelete);
        pbLoading = findViewById(R.id.pbLoading);

        // ViewModelProvider keeps the view model across configuration changes. The category id is
        // set before observing so that getCategory can emit the matching category.
        viewModel = new ViewModelProvider(this).get(ItemListViewModel.class);
        viewModel.setCategoryId(categoryId);

        // Each emitted category starts an item load, scopes the search page to the category's
        // local id and sets the title. When online, it may also schedule a stock refresh.
        viewModel.getCategory().observe(this, category -> {
            this.category = category;
            viewModel.loadRetailItems();

            pageSearchItem.setCategoryID(this.category.getLocalID());

            tvTitle.setText("" + this.category.getCategoryName());

            if (TorlaZoUtil.isNetworkAvailable(this)) {
                // Only categories whose server id is above zero request a server refresh.
                if (this.category.getCategoryID() > 0) {
                    // Cooldown: if this category was the last one refreshed, a refresh is skipped
                    // until one minute after lastUpdated. For example, lastUpdated 10:00:30 and
                    // now 10:01:10 gives a cooldown end of 10:01:30, so it returns. The return
                    // leaves only this lambda.
                    if (this.category.getCategoryID().equals(TorlaZoUtil.CatID)) {
                        TorlaZoUtil.showLog("refresh sama category idnya");
                        Calendar c = Calendar.getInstance();
                        c.setTime(TorlaZoUtil.lastUpdated);
                        c.add(Calendar.MINUTE, 1);
                        Date date = c.getTime();

                        TorlaZoUtil.showLog("refresh lastupdated " + TorlaZoUtil.lastUpdated);
                        TorlaZoUtil.showLog("refresh lastcooldown " + date);

                        Date date2 = new Date();
                        TorlaZoUtil.showLog("refresh currdate " + date2);
                        if (date2.before(date)) {
                            TorlaZoUtil.showLog("refresh not proceed");
                            return;
                        }
                    }
                    // The refresh starts one second after the category arrives, on the looper of
                    // the current thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestUpdateStock();
                        }
                    }, 1000);
                }
            }

        });

        // PageSearchItem is the overlay that shows search results. It is hidden until doSearch
        // makes it visible over rvProductList.
        pageSearchItem = findViewById(R.id.pageSearchItem);
        pageSearchItem.initView(getDaoSession());
        pageSearchItem.setGrid(false);
        pageSearchItem.setUseDiscontinue(true);
        pageSearchItem.setCallback(this);
        pageSearchItem.setNestedScrollingEnabled(false);

        LastItem = findViewById(R.id.LastItem);
        ivMenu = findViewById(R.id.ivMenu);
        // A Group is not clickable itself, so each view it references gets the click listener that
        // opens the last-item menu.
        for (int id : LastItem.getReferencedIds()) {
            findViewById(id).setOnClickListener(view -> {
                lastItemOnClick();
            });
        }
        tvItemLast = findViewById(R.id.tvItemLast);
        tvItemLastPrice = findViewById(R.id.tvItemLastPrice);

        middleButton = findViewById(R.id.middleButton);
        subTitle = findViewById(R.id.subTitle);
        tvSubTitle = findViewById(R.id.tvSubTitle);
        ivDropDown = findViewById(R.id.ivDropdown);

        // The price-scheme selector is shown only when at least one PriceSchemes row exists in
        // Realm.
        if (realm.where(PriceSchemes.class).findAll().size() > 0) {
            subTitle.setVisibility(View.VISIBLE);

            middleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

        // The label is filled from the sale in progress before the popup exists. The popup is only
        // needed later, when middleButton is clicked.
        refreshSubtitle();

        popupMultiPrice = new PopupMultiPrice(this);
        popupMultiPrice.initView(realm);
        popupMultiPrice.setCallback(this);

        tvTotalItemAdded = findViewById(R.id.tvTotalItemAdded);
        tvTotalOrderPrice = findViewById(R.id.tvTotalOrderPrice);

        this.ivIcon.setOnClickListener(this);
        this.ivBarcode.setOnClickListener(this);
        this.ivScanBarcode.setOnClickListener(this);
        this.tvTotalOrderPrice.setOnClickListener(this);
        this.tvTotalItemAdded.setOnClickListener(this);
        this.ivDelete.setOnClickListener(this);

        // The adapter starts from an empty list. The retail-items observer and paging fill it.
        itemList = new ArrayList<>();

        rvProductList.setLayoutManager(new LinearLayoutManager(this));
        rvProductList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        adapter = new NewItemListAdapter(this, realm, getDaoSession(), localID,
                itemList,
                LIST_MODE,
                this, getSupportFragmentManager());

        rvProductList.setAdapter(adapter);

        ivMode.setImageResource(R.drawable.ic_grid);

        // The keyboard search action runs doSearch immediately, in addition to the searches the
        // TextWatcher starts as the text changes.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fewer than 2 characters restores the first page of the category and hides the
                // search overlay. With 2 or more characters, every change runs doSearch. For
                // example, typing "a" then "ab" searches on "ab", and deleting back to "a"
                // restores the list.
                if (etSearch.getText().toString().length() < 2) {
                    CrashlyticsUtil.INSTANCE.log("hide search, character length < 3");

                    // Before the category arrives there is nothing to restore. The early return
                    // also leaves the overlay and list visibility unchanged.
                    if (category == null) return;
                        adapter.setQuery("");
                        adapter.setItem(UtilDatas.getAllItemByCategoryIDPaging(getApplicationContext(), category.getLocalID(), 0));

                    if (pageSearchItem != null) {
                        pageSearchItem.setVisibility(View.INVISIBLE);
                    }
                    rvProductList.setVisibility(View.VISIBLE);
                } else if (etSearch.getText().toString().length() >= 2) {
                    doSearch(etSearch.getText().toString());
                }
            }
        });
    }

    private void lastItemOnClick() {
        // Only one menu is kept. The previous one is dismissed before a new menu is anchored to
        // ivMenu.
        if (popupMenu != null) {
            this.popupMenu.dismiss();
        }

        popupMenu = new PopupMenu(this, ivMenu);
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.cancel_action) {

                    // Users whose type has CANCEL_ORDER cancel directly. Others need a PIN only
                    // when the Security setting AuthorizationOnCancellation is "1". If several
                    // rows match, the last one read decides. Otherwise they see the no-permission
                    // dialog.
                    if (TorlaZoUtil.checkPermission(getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(getApplicationContext()), UserPermission.CANCEL_ORDER.getUserPermission())) {
                        cancelItem();
                    } else {
                        boolean isCancelRequiresPin = false;

                        List<DtbSetting> settings = UtilDatas.getAllSettingByCategory(getApplicationContext(), "Security");

                        for (DtbSetting setting : settings) {
                            if (setting.getGeneralSettingID().equals("AuthorizationOnCancellation")) {
                                isCancelRequiresPin = setting.getGeneralSettingValue().equalsIgnoreCase("1");
                            }
                        }

                        if (isCancelRequiresPin) {
                            PinDialogFragment pinDialogFragment = new PinDialogFragment();
                            pinDialogFragment.setOnPinAuthorizedCallback(() -> {
                                cancelItem();
                            });
                            pinDialogFragment.setUserPermission(UserPermission.CANCEL_ORDER);
                            pinDialogFragment.show(getSupportFragmentManager(), "Pin Dialog Fragment");
                        } else {
                            showDialogCanNotCancelOrder();
                        }
                    }
                } else if (id == R.id.show_detail) {
                    showDetail();
                }

                return false;
            }
        });

        popupMenu.inflate(R.menu.menu_item);
        popupMenu.show();
    }

    /**
     * Builds the custom warning layout with a lock icon and the fixed cannot-cancel texts. Its
     * button only dismisses the dialog.
     */
    private void showDialogCanNotCancelOrder() {
        CrashlyticsUtil.INSTANCE.log("cannot cancel order - no permission");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = this.getLayoutInflater().inflate(R.layout.custom_dialog_warning, null);
        builder.setView(view);
        Button btnOkay = (Button) view.findViewById(R.id.btnOkay);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvDescription = (TextView) view.findViewById(R.id.tvDescription);

        ivIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icon_lock));
        tvTitle.setText(getString(R.string.title_can_not_cancel_order));
        tvDescription.setText(getString(R.string.desc_can_not_cancel_order));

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
     * Edits the last detail on the sale. That detail exists whenever the menu is reachable,
     * because showLastItem hides the LastItem views when there is no last detail.
     */
    protected void showDetail() {
        if (customDetDialog != null && customDetDialog.isShowing()) {
            customDetDialog.dismiss();
        }

        SalesDetail salesDetail = SalesDetailSingleton.getInstance().getLastDetailOnSales(realm, localID);

        CrashlyticsUtil.INSTANCE.log("showDetail");

        // Promo freebies and free items cannot be edited. Only a toast is shown.
        if (SalesDetailSingleton.getInstance().isPromoFreebiesApplied(salesDetail) || SalesDetailSingleton.getInstance().isPromoFreeItemApplied(salesDetail.getDetailIdentifier())) {
            CrashlyticsUtil.INSTANCE.log("cant showDetail - free item");

            Toast.makeText(this, R.string.label_free_item_cannot_be_canceled, Toast.LENGTH_LONG).show();
        } else {
            // Bundle lines open DialogBundle for the existing detail. Its callback refreshes the
            // bar without highlight.
            if (!salesDetail.getSalesDetailBundles().isEmpty()) {
                DialogBundle dialogBundle = DialogBundle.Companion.getInstance();
                dialogBundle.setSalesDetail(salesDetail);
                dialogBundle.setSalesLocalId(localID);
                dialogBundle.setOnAddCallback(() -> {
                    setBottomData(false);
                    return Unit.INSTANCE;
                });
                dialogBundle.show(getSupportFragmentManager(), "BundleDialog");

                CrashlyticsUtil.INSTANCE.log("showDetail -> showBundleDialog");
            } else {
                salesDetail.getDiscountID();
                customDetDialog = new Dialog(this,
                        R.style.CustomProgressDialog);
                customDetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                customDetDialog.setContentView(R.layout.dialog_pagecustomorderdetail);
                customDetDialog.setCancelable(false);
                // The sale's current price scheme id is passed to PageCustomOrderDetail so that
                // the detail is priced under the same scheme as the rest of the sale.
                Sales sales = SalesSingleton.getInstance().getSales(realm, localID);

                PageCustomOrderDetail pageCustomOrderDetail = customDetDialog.findViewById(R.id.pageCustomOrderDetail);
                pageCustomOrderDetail.setRealm(realm);
                pageCustomOrderDetail.setDetailData(salesDetail.getLocalItemVariantID(), salesDetail, getDaoSession(), sales.getItemModifierPriceID());
                pageCustomOrderDetail.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDetDialog.dismiss();
                    }
                });
                pageCustomOrderDetail.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing happens until isChangeValid passes. A change that includes a
                        // discount then needs CHANGE_DISCOUNT permission, or a PIN when
                        // AuthorizationOnDiscount is "1". A change without a discount is saved
                        // straight away.
                        if (pageCustomOrderDetail.isChangeValid()) {
                            PageCustomOrderDetail.Detail tempNewDetail = pageCustomOrderDetail.getNewDetail();
                            if (tempNewDetail.dtbDiscount != null) {
                                if (TorlaZoUtil.checkPermission(getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(getApplicationContext()), UserPermission.CHANGE_DISCOUNT.getUserPermission())) {
                                    //yes can apply
                                    saveUpdatedBillItem(tempNewDetail);
                                } else {
                                    //no permission, a pin may be required
                                    boolean isApplyDiscountRequiresPin = false;

                                    List<DtbSetting> settings = UtilDatas.getAllSettingByCategory(getApplicationContext(), "Security");

                                    for (DtbSetting setting : settings) {
                                        if (setting.getGeneralSettingID().equals("AuthorizationOnDiscount")) {
                                            isApplyDiscountRequiresPin = setting.getGeneralSettingValue().equalsIgnoreCase("1");
                                        }
                                    }

                                    if (isApplyDiscountRequiresPin) {
                                        PinDialogFragment pinDialogFragment = new PinDialogFragment();
                                        pinDialogFragment.setOnPinAuthorizedCallback(() -> {
                                            saveUpdatedBillItem(tempNewDetail);
                                        });
                                        pinDialogFragment.setUserPermission(UserPermission.CHANGE_DISCOUNT);
                                        pinDialogFragment.show(getSupportFragmentManager(), "Pin Dialog Fragment");
                                    } else {
                                        //prompt no permission
                                        showDialogDoNotHaveAccess(getString(R.string.title_can_not_apply_discount), getString(R.string.desc_can_not_apply_discount));
                                    }
                                }
                            } else {
                                saveUpdatedBillItem(tempNewDetail);
                            }
                        }
                    }
                });

                customDetDialog.show();
            }
        }
    }

    /**
     * updateDetail uses the second-discount-uses-base-price setting to apply the edit. The dialog
     * is then closed and the bar refreshed without highlight.
     */
    private void saveUpdatedBillItem(PageCustomOrderDetail.Detail detail) {
        SalesDetailSingleton.getInstance().updateDetail(getApplicationContext(), realm, getDaoSession(), localID, detail, SettingPreferenceProvider.getInstance().getSecondDiscountUseBasePrice(getApplicationContext()));
        customDetDialog.dismiss();
        setBottomData(false);
    }

    /**
     * Same warning layout as the cancel dialog, with the title and description supplied by the
     * caller.
     */
    private void showDialogDoNotHaveAccess(String title, String description) {
        CrashlyticsUtil.INSTANCE.log("cant apply, insufficient permission. desc = " + description);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = this.getLayoutInflater().inflate(R.layout.custom_dialog_warning, null);
        builder.setView(view);
        Button btnOkay = (Button) view.findViewById(R.id.btnOkay);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvDescription = (TextView) view.findViewById(R.id.tvDescription);

        ivIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icon_lock));
        tvTitle.setText(title);
        tvDescription.setText(description);

        AlertDialog dialog = builder.create();

        btnOkay.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }


    /**
     * Removes the last detail on the sale after a confirmation. It is gated by the same free-item
     * rule as showDetail, and the removal is keyed by the detail's local id.
     */
    protected void cancelItem() {
        SalesDetail salesDetail = SalesDetailSingleton.getInstance().getLastDetailOnSales(realm, localID);

        CrashlyticsUtil.INSTANCE.log("cancel item");

        if (SalesDetailSingleton.getInstance().isPromoFreebiesApplied(salesDetail) || SalesDetailSingleton.getInstance().isPromoFreeItemApplied(salesDetail.getDetailIdentifier())) {
            CrashlyticsUtil.INSTANCE.log("failed cancel item - free item");

            Toast.makeText(this, R.string.label_free_item_cannot_be_canceled, Toast.LENGTH_LONG).show();
        } else {
            androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(this);
            alert.setTitle("Confirmation");
            alert.setMessage("Are you sure to delete " + salesDetail.getVariantName() + "?");
            alert.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    SalesDetailSingleton.getInstance().removeDetailSales(realm, getApplicationContext(), salesDetail.getLocalID(),
                            localID);
                    setBottomData(false);
                }
            });
            alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });

            alert.show();
        }
    }

    private void hideBottom() {
        this.tvTotalItemAdded.setVisibility(View.GONE);
        this.tvTotalOrderPrice.setVisibility(View.GONE);
    }

    private void showBottom() {
        this.tvTotalItemAdded.setVisibility(View.VISIBLE);
        this.tvTotalOrderPrice.setVisibility(View.VISIBLE);
    }

    /**
     * A leading "-" switches the overlay to a prefix match. For example "-abc" becomes "abc%" with
     * minusSearch true, so false is passed on to pageSearchItem. replace strips every hyphen, so
     * "-a-b" searches "ab". The adapter always gets the contains pattern "%ab%".
     */
    private void doSearch(String query) {
        CrashlyticsUtil.INSTANCE.log("start search: " + query);

        String currentQuery = "%" + query + "%";
        boolean minusSearch = false;
        if (query.startsWith("-")) {
            query = query.replace("-", "");
            currentQuery = query + "%";
            minusSearch = true;
        }

        TorlaZoUtil.showLog("search string : " + query);

        adapter.setQuery("%" + query + "%");
        // Needs category to be loaded, since its local id scopes the adapter query.
        adapter.setItem(UtilDatas.getAllItemByCategoryIDOnSearch(getApplicationContext(), category.getLocalID(), "%" + query + "%"));

        pageSearchItem.setQuerySearch(currentQuery, !minusSearch);
        pageSearchItem.setVisibility(View.VISIBLE);
        pageSearchItem.updateView();

        // Hides the category list while the overlay shows the results. The TextWatcher reverses
        // this when the query drops below 2 characters.
        rvProductList.setVisibility(View.INVISIBLE);
    }

    /**
     * Registered as a field initializer, before the activity starts, as the activity result API
     * requires. A scanned code is written into etSearch, which starts the TextWatcher search. A
     * null result means the scan was cancelled.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                if (result.getContents() == null) {
                    Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show();
                } else {
                    etSearch.setText("" + result.getContents());
                }
            });

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvTotalItemAdded:
            case R.id.tvTotalOrderPrice:
                // Both bar texts open the order detail screen with an empty argument.
                openActivity("", NewOrderDetailActivity.class);
                break;
            case R.id.ivScanBarcode:
                BarcodeScannerActivityLauncher.INSTANCE.launch(barcodeLauncher);
                break;
            case R.id.ivIcon:
                finish();
                break;
            case R.id.ivDelete:
                etSearch.setText("");
                break;
            case R.id.ivBarcode:
                // Flips the stored input mode. true means keyboard typing, where the key hooks
                // pass everything through. false means scanner buffering through the search field.
                if (SharedPreferencesProvider.getInstance().getInputKeyboard(getApplicationContext())) {
                    SharedPreferencesProvider.getInstance().setInputKeyboard(getApplicationContext(), false);
                    ivBarcode.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_qrcode));
                } else {
                    SharedPreferencesProvider.getInstance().setInputKeyboard(getApplicationContext(), true);
                    ivBarcode.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_keyboard));
                }
                break;
            default:
                break;
        }
    }

    protected void setBottomData(boolean highlight) {
        // The count is a double because quantities can be fractional.
        double totalItem = SalesDetailSingleton.getInstance().countItemOnSales(realm, localID);

        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);

        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);

        if (totalItem > 0) {
            CrashlyticsUtil.INSTANCE.log("show bottom data");

            // The bar's visibility tells whether the transaction was already showing items. A
            // hidden bar with items means the first item was just added, so the toolbox driver
            // starts a new transaction instead of syncing.
            if (tvTotalItemAdded.getVisibility() == View.VISIBLE) {
                toolboxDriver.syncTransaction(sales, realm, getDaoSession());
            } else {
                toolboxDriver.initTransaction(sales, realm, getDaoSession());
            }

            showBottom();
            if (highlight) {
                blinkBottomLayout(tvTotalItemAdded);
            }
            if (highlight) {
                blinkBottomLayout(tvTotalOrderPrice);
            }

            // Whole counts drop the decimal part and fractional counts keep it. For example 3.0
            // becomes "3 Item added" and 2.5 becomes "2.5 Item added".
            String v = "";
            if (totalItem % 1 != 0) {
                v = String.format("%s", totalItem);
            } else {
                v = String.valueOf(totalItem).replaceFirst("\\.0+$", "");
            }

            tvTotalItemAdded.setText(v + " Item added");
            tvTotalOrderPrice.setText("Rp. " + TorlaZoUtil.convertPrice(new BigDecimal(sales.getTotalSalesTransaction()).doubleValue()));

            IminD1.sendLCDString(this, v + " Item added", "Rp. " + TorlaZoUtil.convertPrice(new BigDecimal(sales.getTotalSalesTransaction()).doubleValue()));
        } else {
            CrashlyticsUtil.INSTANCE.log("hide bottom data");

            hideBottom();
            // With an empty sale, the display shows the chosen branch name, parsed from the stored
            // branch JSON, and the toolbox driver returns to its slideshow.
            IminD1.sendLCDString(this, new Gson().fromJson(SharedPreferencesProvider.getInstance().getChoosenBranch(this), ResultLogin.Store.Branch.class).BranchName);

            toolboxDriver.initSlideshow(realm);
        }

        // Runs in both cases, so the last-item row hides as soon as the sale has no details.
        showLastItem();
    }

    protected void showLastItem() {
        if (LastItem != null) {
            SalesDetail salesDetail = SalesDetailSingleton.getInstance().getLastDetailOnSales(realm, localID);
            if (salesDetail != null) {
                CrashlyticsUtil.INSTANCE.log("show last item");

                LastItem.setVisibility(View.VISIBLE);

                Double newQty = new BigDecimal(salesDetail.getQty()).doubleValue();

                if (SalesDetailSingleton.getInstance().isPromoFreebiesApplied(salesDetail) || SalesDetailSingleton.getInstance().isPromoFreeItemApplied(salesDetail.getDetailIdentifier())){
                    tvItemLastPrice.setText(R.string.label_free);
                } else {
                    // The converted price has its commas turned into dots. For example "15,000"
                    // becomes "Rp. 15.000".
                    String price = "Rp. " + TorlaZoUtil.convertPrice(new BigDecimal(salesDetail.getSubTotal()).doubleValue()).replaceAll(",",".");
                    tvItemLastPrice.setText(price);
                }

                // Same quantity formatting as the bar. For example 1.0 shows as "1" and 0.5 stays
                // "0.5".
                String qty = newQty % 1 != 0 ? String.format("%s", newQty) : String.valueOf(newQty).replaceFirst("\\.0+$", "");

                tvItemLast.setText(salesDetail.getVariantName() + " ( Qty : " + qty + " )");
            } else {
                CrashlyticsUtil.INSTANCE.log("hide last item");

                LastItem.setVisibility(View.GONE);
            }
        }
    }

    private void blinkBottomLayout(View v) {
        // A 50 ms fade from 0.3 to full opacity gives a short flash when an item is added.
        AlphaAnimation alphaAnimation = new AlphaAnimation(Float.parseFloat("0.3"), Float.parseFloat("1.0"));
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setDuration(50);
        v.startAnimation(alphaAnimation);
    }

    @Override
    public void itemAdded() {
        setBottomData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // isDelete is a flag on the shared backup that another screen sets. It is reset here,
        // before the list and bar are refreshed, so that it is handled once.
        if (salesSingletonBackup.isDelete) {
            salesSingletonBackup.isDelete = false;
            adapter.notifyDataSetChanged();
            setBottomData(false);
        }

        // An OK result for COMMON_REQUEST passes on to finishUntilLastActivity in the base
        // activity.
        if (resultCode == RESULT_OK && requestCode == COMMON_REQUEST) {
            finishUntilLastActivity(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers the listener in case another screen replaced it while this one was paused.
        if (salesSingletonBackup != null) {
            salesSingletonBackup.setListener(this);
        }

        // viewModel is used without a null check, so receiveArgs must have created it through
        // bindViews before the first onResume. This reload refills the adapter that onPause
        // cleared.
        viewModel.loadRetailItems();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // The voucher is cleared before the subtotals and total are recalculated, so the bar shows
        // totals without it.
        SalesSingleton.getInstance().clearTadaVoucher(realm, localID);
        SalesDetailSingleton.getInstance().calculateSubtotal(realm, getApplicationContext(), getDaoSession(), localID);
        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);
        setBottomData(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Emptying the adapter on pause is paired with the reload in onResume.
        adapter.clearItem();
    }

    @Override
    public void onItemClicked(DtbRetailItem retailItem, int variantSize, Boolean isGrid) {
        // Items with variants open a non-cancelable DialogSelectVariant. Its selection comes back
        // through onDialogItemVariantClicked. Items with no variants get an alert instead.
        if (variantSize > 0) {


            dialogSelectVariant = new DialogSelectVariant(this, retailItem);
            dialogSelectVariant.initView(getDaoSession());
            dialogSelectVariant.setCancelable(false);
            dialogSelectVariant.setCallback(this);
            dialogSelectVariant.show();
        } else {
            String itemName = "";
            if (retailItem != null)
                itemName = retailItem.getItemName();

            CrashlyticsUtil.INSTANCE.log("no item variant found, retail item " + itemName);
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage("No Item Variant Found");
            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                }
            });

            alert.show();
        }
    }

    @Override
    public void onItemVariantClicked(DtbItemVariant dtbItemVariant) {
        // Applies the same stock-below-zero, stock and bundle rules as the key lookup. It does not
        // call addLastItem.
        if (dtbItemVariant.getAllowStockBelowZero().equals("1")) {
            if (dtbItemVariant.getBundle()) {
                showBundlePopUp(dtbItemVariant);
            } else {
                addDetailToSales(dtbItemVariant);
            }
        } else {
            if (new BigDecimal(dtbItemVariant.getStock()).compareTo(BigDecimal.ZERO) <= 0) {

                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setMessage("Out of stock");
                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                });

                alert.show();
            } else {
                if (dtbItemVariant.getBundle()) {
                    showBundlePopUp(dtbItemVariant);
                } else {
                    addDetailToSales(dtbItemVariant);
                }
            }
        }
    }

    private void showBundlePopUp(DtbItemVariant dtbItemVariant) {
        // DialogBundle receives the variant and the sale's local id. Its add callback runs
        // addDetailToSalesBundle to recalculate and refresh the bar.
        DialogBundle dialogBundle = DialogBundle.Companion.getInstance();
        dialogBundle.setItemVariant(dtbItemVariant);
        dialogBundle.setSalesLocalId(localID);
        dialogBundle.setOnAddCallback(() -> {
            addDetailToSalesBundle();
            return Unit.INSTANCE;
        });
        dialogBundle.show(getSupportFragmentManager(), "BundleDialog");
    }

    @Override
    public void onDialogItemVariantClicked(DtbItemVariant dtbItemVariant) {
        // Same rules as onItemVariantClicked, logging out-of-stock cases.
        if (dtbItemVariant.getAllowStockBelowZero().equals("1")) {
            if (dtbItemVariant.getBundle()) {
                showBundlePopUp(dtbItemVariant);
            } else {
                addDetailToSales(dtbItemVariant);
            }
        } else {
            if (new BigDecimal(dtbItemVariant.getStock()).compareTo(BigDecimal.ZERO) <= 0) {
                CrashlyticsUtil.INSTANCE.log("dtbItemVariant " + dtbItemVariant.getVariantName() + " out of stock");

                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setMessage("Out of stock");
                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                });

                alert.show();
            } else {
                if (dtbItemVariant.getBundle()) {
                    showBundlePopUp(dtbItemVariant);
                } else {
                    addDetailToSales(dtbItemVariant);
                }
            }
        }

        // The variant dialog closes whichever branch ran, including after an out-of-stock alert.
        if (dialogSelectVariant != null) {
            dialogSelectVariant.dismiss();
        }
    }

    @Override
    public void onItemPriceSchemeClick(PriceSchemes priceScheme) {
        CrashlyticsUtil.INSTANCE.log("onItemPriceSchemeClick");

        new androidx.appcompat.app.AlertDialog.Builder(this);

        if (priceScheme != null) {
            SalesSingleton.getInstance().setItemModifierPriceID(realm, localID, priceScheme.getItemModifierPriceID());
            adapter.setItemPriceModifierID(priceScheme.getItemModifierPriceID());
            salesSingletonBackup.setModifierPriceID(priceScheme.getItemModifierPriceID());
        } else {
            SalesSingleton.getInstance().setItemModifierPriceID(realm, localID, null);
            adapter.setItemPriceModifierID(null);
            salesSingletonBackup.setModifierPriceID(null);
        }

        refreshSubtitle();

        if (pageSearchItem.getVisibility() == View.VISIBLE) {
            pageSearchItem.refreshView();
        }

        // Subtotals are recalculated because line prices depend on the scheme, then the total,
        // then the list and bar are redrawn.
        SalesDetailSingleton.getInstance().calculateSubtotal(realm, getApplicationContext(), getDaoSession(), localID);
        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);
        adapter.notifyDataSetChanged();
        setBottomData(false);
    }

    /**
     * A null modifier id shows "Normal", and otherwise the name of the matching scheme is shown.
     * If that scheme no longer exists, the id on the sale is cleared and the method runs again.
     * The second run takes the null branch, so the recursion goes only one level deep.
     */
    public void refreshSubtitle() {
        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);

        CrashlyticsUtil.INSTANCE.log("refresh multi price label");

        if (sales.getItemModifierPriceID() == null) {
            tvSubTitle.setText("Normal");
        } else {
            PriceSchemes priceSchemes = realm.where(PriceSchemes.class).equalTo("ItemModifierPriceID", sales.getItemModifierPriceID()).findFirst();

            if (priceSchemes != null) {
                CrashlyticsUtil.INSTANCE.log("multi price label set to = " + priceSchemes.getItemModifierPriceName());
                tvSubTitle.setText(priceSchemes.getItemModifierPriceName());
            } else {
                CrashlyticsUtil.INSTANCE.log("reset multi price label");

                SalesSingleton.getInstance().setItemModifierPriceID(realm, localID, null);
                refreshSubtitle();
            }
        }
    }


    @Override
    public void onButtonYesOttoCashClicked(DtbItemVariant dtbItemVariant) {
        String createdAt = DateHelper.getDateTime(DateHelper.date_format);
        Integer userID = SharedPreferencesProvider.getInstance().getUserID(getApplicationContext());
        UtilDatas.insertHBOttoCashLog(realm, createdAt, userID);

        SalesDetailSingleton.getInstance().addDetailToSales(realm, getApplicationContext(), getDaoSession(),
                localID,"1",
                dtbItemVariant);

        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(),localID);
        setBottomData(true);
    }

    @Override
    public void onBtnAddWithQtyClicked(DtbItemVariant dtbItemVariant) {

    }

    @Override
    public void onDialogItemVariantWithAddQtyClicked(DtbItemVariant dtbItemVariant) {

    }

    @Override
    public void onButtonNoOttoCashClicked() {

    }

    @Override
    public void onButtonCloseOttoCashClicked() {

    }
}
