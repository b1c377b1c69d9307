/*
 * Runs the main sales screen, where a cashier browses categories, searches items and adds item
 * variants to the sale whose local id is held in localID. Input arrives from a category grid, from
 * typed text that is debounced before searching, from scanner keystrokes gathered in a key buffer
 * when keyboard mode is off, and from a camera scan. Each selection passes through the same stock
 * and bundle checks before reaching an addDetailToSales overload. That overload writes the detail
 * through SalesDetailSingleton, recalculates totals through SalesSingleton and calls
 * setBottomData, which refreshes the bottom bar, the customer displays and the last-item row.
 * receiveArgs builds the layout, views, view model and sale that later handlers read.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.CategoryGridAdapter;
import com.torlazo.hellobillretaillite.adapter.NewItemListAdapter;
import com.torlazo.hellobillretaillite.api.SalesDetailSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customview.MyEditText;
import com.torlazo.hellobillretaillite.customview.PopupMultiPrice;
import com.torlazo.hellobillretaillite.customview.dialog.AddSalesWithQtyDialog;
import com.torlazo.hellobillretaillite.customview.dialog.DialogOttoCash;
import com.torlazo.hellobillretaillite.customview.dialog.DialogSelectVariant;
import com.torlazo.hellobillretaillite.customview.page.PageCustomOrderDetail;
import com.torlazo.hellobillretaillite.customview.page.PageOrderItemList;
import com.torlazo.hellobillretaillite.customview.page.PageSearchItem;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.greendao.model.DtbUser;
import com.torlazo.hellobillretaillite.greendao.model.DtbUserType;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.realm.schema.PriceSchemes;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.refactored.barcodescanner.BarcodeScannerActivityLauncher;
import com.torlazo.hellobillretaillite.refactored.catalog.CatalogActivity;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.DialogBundle;
import com.torlazo.hellobillretaillite.refactored.dialog.syncselector.SyncSelectorDialog;
import com.torlazo.hellobillretaillite.refactored.main.MainViewModel;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.dialog.PinDialogFragment;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.TorlaZoWorkManager;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.IminD1;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;
import com.torlazo.hellobillretaillite.utils.UtilDatas;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import io.realm.RealmResults;
import kotlin.Unit;

public class MainActivity extends Hilt_MainActivity
    implements View.OnClickListener, SalesSingletonBackup.AddItemListener,
    PageSearchItem.Callback,
    DialogSelectVariant.Callback,
    PopupMultiPrice.Callback,
    NewItemListAdapter.Callback,
    DialogOttoCash.Callback {

  protected ImageView ivScanBarcode;
  protected LinearLayout llCatalog, llPinOut;
  protected LinearLayout llRetailItems;
  protected ImageView ivIcon, ivDelete, ivMenu;
  protected DrawerLayout mDrawerLayout;
  protected LinearLayout mDrawerPane, llorder;
  protected LinearLayout llPettyCash, llSummary;
  public MyEditText etSearch;
  protected ImageView ivBarcode;
  protected LinearLayout llDiscount, llSettings;
  protected LinearLayout llChangeStock;
  protected LinearLayout llGoodReceive;
  public LinearLayout scView;
  protected Group LastItem;
  protected LinearLayout llPaymentMethod, llReport;
  protected ConstraintLayout llBlankSpaceSearch;
  /**
   * Starts empty and is handed to CategoryGridAdapter in bindViews. Categories arrive later
   * through adapter.setItem, from the view model observer or the background reload in
   * searchAction.
   */
  protected ArrayList<DtbCategory> listData;
  protected LinearLayout llSyncData;
  protected CategoryGridAdapter adapter;
  private ProgressBar pbLoading;
  protected NewItemListAdapter adapterSearch;
  protected PageSearchItem pageSearchItem;

  protected PopupMultiPrice popupMultiPrice;
  private ConstraintLayout middleButton;
  private Group subTitle;

  protected RecyclerView rvProductList;
  protected TextView tvItemLast, tvItemLastPrice;
  private MainViewModel viewModel;

  private TextView tvSubTitle;
  /**
   * Tracks whether popupMultiPrice is showing, so a tap on middleButton alternates between showing
   * and dismissing it.
   */
  protected Boolean isPopUpShow = false;
  private TextView tvTotalItemAdded, tvTotalOrderPrice;
  DtbDiscount dtbDiscount = null;

  protected LinearLayout llHistory;
  protected LinearLayout llCustomer;
  protected ToolboxDriver toolboxDriver;
  private Dialog variantDialog, customDetDialog, detailDialog;
  private long total_price = 0;
  protected ImageView ivDropDown;

  public LinearLayout lTablet;
  protected PageOrderItemList pageOrderVariantList;
  private boolean isSearchOpened = false;

  /**
   * Set by the first back press that reaches the exit branch, and cleared 2000 ms later. A second
   * press inside that window finishes the activity.
   */
  private boolean doubleBackToExitPressedOnce = false;

  AddSalesWithQtyDialog addSalesWithQtyDialog;
  DialogSelectVariant dialogSelectVariant;
  protected SalesSingletonBackup salesSingletonBackup;
  /**
   * Holds the characters typed while keyboard input mode is off. onKeyDown and the space branch of
   * dispatchKeyEvent append to it, and Enter uses it as the lookup text and then resets it to
   * empty.
   */
  String search = "";
  private PopupMenu popupMenu;

  /**
   * Local id of the open sale, returned by SalesSingleton.createNewSales. Every read or write of
   * sale details and totals on this screen is keyed by it.
   */
  public String localID;

  /**
   * When true, text changes in etSearch start no search, and a pending debounced search does
   * nothing when it runs.
   */
  public Boolean onTablet = false;

  protected Boolean searchState = false;
  private DialogOttoCash dialogOttoCash;

  /**
   * Created on first use in searchAction and reused after that. It only carries the delayed search
   * runnable.
   */
  private Handler handler;
  /**
   * Debounced search task, posted 500 ms after the last qualifying text change. It reads etSearch
   * again when it runs, because the text may have changed or been cleared during the delay.
   */
  private Runnable runnable = new Runnable() {
    @Override public void run() {
      if (!onTablet) {
        if (etSearch.getText().toString().length() > 0) {

          CrashlyticsUtil.INSTANCE.log("start search: " + etSearch.getText().toString());

          doSearch(etSearch.getText().toString());

          runOnUiThread(new Runnable() {
            @Override public void run() {
            }
          });
        }
      }
    }
  };

  /**
   * Reports String as the extra argument type. receiveArgs below does not read the argument it
   * receives.
   */
  @Override protected Class getExtraClass() {
    return String.class;
  }

  @Inject
  PostOfflineWorker postOfflineWorker;

  /**
   * Hilt injects postOfflineWorker during super.onCreate, so it can only be handed to
   * TorlaZoWorkManager after that call.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TorlaZoWorkManager.INSTANCE.setPostOfflineWorker(postOfflineWorker);
  }

  /**
   * In scanner mode, that is when the keyboard input preference is false, space and Enter are
   * handled here before any view sees them. Space is added to the search buffer, and Enter with a
   * non-empty buffer runs the barcode lookup and adds the match to the sale. Every other key, and
   * every key in keyboard mode, goes to super, which passes printable keys on to onKeyDown.
   */
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    if (!SharedPreferencesProvider.getInstance().getInputKeyboard(getApplicationContext())) {
      if (event.getKeyCode() == KeyEvent.KEYCODE_SPACE) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          search += ' ';
        }
        // Returns true for both the down and up events of space, so the focused field never
        // receives the space. Only ACTION_DOWN appends, so each press adds exactly one space to
        // the buffer.
        return true;
      } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && !search.isEmpty()) {

        // Reached only for Enter with a non-empty buffer. Enter with an empty buffer falls through
        // to the normal dispatch at the end of the method.
        CrashlyticsUtil.INSTANCE.log("start search barcode: " + search);

        etSearch.clearFocus();

        // The buffer is wrapped in % wildcards, so a buffer of 8991 becomes the pattern %8991%.
        // Null is passed as the category id, and only the first item returned is used.
        List<DtbRetailItem> lDtbRetailItem = UtilDatas.getAllItemByCategoryIDOnSearch(
            getApplicationContext(), null, "%" + search + "%");

        if (lDtbRetailItem != null) {
          if (lDtbRetailItem.size() > 0) {
            DtbRetailItem item = lDtbRetailItem.get(0);

            CrashlyticsUtil.INSTANCE.log("item found: " + item.getItemName());

            // For items whose allowVariant flag is "1" (case ignored), variants are filtered by
            // the same scanned text, so the barcode selects a specific variant. Other items are
            // searched with an empty filter, and their first variant is taken.
            if (item.getAllowVariant().equalsIgnoreCase("1")) {
              List<DtbItemVariant> lDtbItemVariant =
                  UtilDatas.getAllItemVariantByItemOrSearchWithDiscontinue(
                      getApplicationContext(), item, search);
              if (lDtbItemVariant != null) {
                if (lDtbItemVariant.size() > 0) {
                  DtbItemVariant variant = lDtbItemVariant.get(0);

                  CrashlyticsUtil.INSTANCE.log("variant found: " + variant.getVariantName());

                  // An allowStockBelowZero value of "1" skips the stock check entirely. A null
                  // value is treated as not allowed and falls through to the stock test.
                  if (variant.getAllowStockBelowZero() != null && variant.getAllowStockBelowZero().equalsIgnoreCase("1")) {
                    if (variant.getBundle()) {
                      showBundlePopUp(variant);
                    } else {
                      // itemAdded runs after the detail is written. It scrolls the tablet order
                      // list, if present, and refreshes the last-item row and the bottom bar.
                      addDetailToSales(variant);
                      itemAdded();
                    }
                  } else {
                    // Stock is parsed as a BigDecimal, so "0" and "-2" both count as out of stock.
                    // The alert's OK button only closes it, and nothing is added to the sale.
                    if (new BigDecimal(variant.getStock()).compareTo(BigDecimal.ZERO) <= 0) {

                      CrashlyticsUtil.INSTANCE.log(
                          "out of stock: " + variant.getVariantName());

                      AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                      alertDialog.setTitle(variant.getVariantName());
                      alertDialog.setMessage("Out of stock");
                      alertDialog.setPositiveButton("Ok",
                          new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                          });
                      alertDialog.show();
                    } else {
                      if (variant.getBundle()) {
                        showBundlePopUp(variant);
                      } else {
                        addDetailToSales(variant);
                        itemAdded();
                      }
                    }
                  }
                } else {
                  // Reached when the item matched but none of its variants did. An empty item list
                  // shows no message, so only this case and the one for non-variant items call
                  // showNotFound.
                  showNotFound(search);
                }
              }
            } else {
              // Items without variants use an empty filter, so whichever variant comes first for
              // the item is added, whatever was scanned.
              List<DtbItemVariant> lDtbItemVariant =
                  UtilDatas.getAllItemVariantByItemOrSearchWithDiscontinue(
                      getApplicationContext(), item, "");
              if (lDtbItemVariant != null) {
                if (lDtbItemVariant.size() > 0) {
                  DtbItemVariant variant = lDtbItemVariant.get(0);

                  CrashlyticsUtil.INSTANCE.log("variant found: " + variant.getVariantName());

                  if (variant.getAllowStockBelowZero() != null && variant.getAllowStockBelowZero().equalsIgnoreCase("1")) {
                    if (variant.getBundle()) {
                      showBundlePopUp(variant);
                    } else {
                      addDetailToSales(variant);
                      itemAdded();
                    }
                  } else {
                    if (new BigDecimal(variant.getStock()).compareTo(BigDecimal.ZERO) <= 0) {

                      CrashlyticsUtil.INSTANCE.log(
                          "out of stock: " + variant.getVariantName());

                      AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                      alertDialog.setTitle(variant.getVariantName());
                      alertDialog.setMessage("Out of stock");
                      alertDialog.setPositiveButton("Ok",
                          new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                          });
                      alertDialog.show();
                    } else {
                      if (variant.getBundle()) {
                        showBundlePopUp(variant);
                      } else {
                        addDetailToSales(variant);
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
        }
        // The buffer is cleared after every Enter lookup, whether it ended in an add, an alert or
        // nothing, so the next scan starts from empty.
        search = "";

        // Moves focus to the blank search area, so etSearch does not keep focus after a scan.
        llBlankSpaceSearch.requestFocus();

        return true;
      }
    }
    return super.dispatchKeyEvent(event);
  }

  /**
   * In scanner mode, each printable key adds its character to the search buffer. getUnicodeChar
   * returns 0 for non-printing keys such as modifiers, and those are not added. Every key is still
   * passed on to super.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (!SharedPreferencesProvider.getInstance().getInputKeyboard(getApplicationContext())) {
      char c = (char) event.getUnicodeChar();
      if (c != 0) {
        search += Character.toString(c);
      } else {
        return super.onKeyDown(keyCode, event);
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Adds one unit of the variant to the current sale, subject to two gates. If advanced petty cash
   * is enabled and no petty cash shift is open, an alert is shown and nothing is added. If the HB
   * OttoCash setting is on and no log entry exists for today, DialogOttoCash is shown instead, and
   * onButtonYesOttoCashClicked later writes the log and adds the item.
   */
  @Override public void addDetailToSales(DtbItemVariant dtbItemVariant) {

    CrashlyticsUtil.INSTANCE.log("MainActivity - addDetailToSales ");

    if (SettingPreferenceProvider.getInstance().getAdvancedPettyCash(getApplicationContext())) {
      if (!SharedPreferencesProvider.getInstance().getPettyCashShiftStatus(getApplicationContext())) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please set petty cash before doing transaction");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {

          }
        });
        builder.show();
        return;
      }
    }

    if (SettingPreferenceProvider.getInstance().getHBOttoCash(getApplicationContext())) {
      // Builds today's range from fixed clock times, midnight 00:00:00 through 23:59:59, both
      // parsed with DateHelper.date_format. One log entry anywhere in that range lets later adds
      // on the same day skip the dialog.
      Date startDate = DateHelper.getDateObjectFromString(DateHelper.getDateTime("yyyy-MM-dd 00:00:00"), DateHelper.date_format);
      Date endDate = DateHelper.getDateObjectFromString(DateHelper.getDateTime("yyyy-MM-dd 23:59:59"), DateHelper.date_format);

      if (UtilDatas.getHBOttoCashByDateRange(realm, startDate, endDate).size() > 0) {
        SalesDetailSingleton.getInstance()
                .addDetailToSales(realm, getApplicationContext(), getDaoSession(), localID, "1", dtbItemVariant);
        SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);
        // Passing true makes setBottomData blink the total. setBottomData also recalculates the
        // total itself before reading it.
        setBottomData(true);
      } else {
        dialogOttoCash = new DialogOttoCash(this, dtbItemVariant);
        dialogOttoCash.setmCallback(this);
        dialogOttoCash.show();
      }
    } else {
      SalesDetailSingleton.getInstance().addDetailToSales(realm, getApplicationContext(), getDaoSession(), localID, "1", dtbItemVariant);

      SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);

      setBottomData(true);
    }
  }

  /**
   * Writes no detail itself. It runs from DialogBundle's add callback, then only recalculates the
   * sale total and refreshes the bottom bar with a blink.
   */
  @Override public void addDetailToSalesBundle() {
    SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);
    setBottomData(true);
  }

  /**
   * Quantity arrives as the string taken from AddSalesWithQtyDialog. This overload skips both the
   * petty cash check and the DialogOttoCash check that the one-argument overload applies.
   */
  @Override public void addDetailToSales(DtbItemVariant dtbItemVariant, String qty) {
    SalesDetailSingleton.getInstance().addDetailToSales(realm, getApplicationContext(), getDaoSession(), localID, qty, dtbItemVariant);

    SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);

    setBottomData(true);
  }

  /**
   * Shows a warning naming the text that matched an item but none of its variants. The OK button
   * only closes the dialog.
   */
  private void showNotFound(String barcode) {

    CrashlyticsUtil.INSTANCE.log("barcode not found: " + barcode);

    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
    alertDialog.setTitle("Warning");
    alertDialog.setMessage("Item with barcode " + barcode + " is not found");
    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {

      }
    });
    alertDialog.show();
  }

  /**
   * Sets up the screen, and the order of steps matters. The branch name is read from stored JSON
   * and sent to the IminD1 display, and the layout is chosen from the landscape setting. Then the
   * backup order and a new Realm sale are created, so localID exists before bindViews builds
   * NewItemListAdapter with it. bindViews also creates viewModel, so the observers can only be
   * attached after it.
   */
  @Override
  protected void receiveArgs(Object args) {

    Gson gson = new Gson();

    ResultLogin.Store.Branch branch =
        gson.fromJson(SharedPreferencesProvider.getInstance().getChoosenBranch(this),
            ResultLogin.Store.Branch.class);

    IminD1.sendLCDString(MainActivity.this, branch.BranchName);

    if (SettingPreferenceProvider.getInstance().getLandscapeMode(getApplicationContext())) {
      setContentView(R.layout.activity_main_tablet);
    } else {
      setContentView(R.layout.activity_main);
    }

    salesSingletonBackup = SalesSingletonBackup.get(this);
    // The backup order's SALES_ID is set from the stored user id, widened to long.
    salesSingletonBackup.SALES_ID = (long) SharedPreferencesProvider.getInstance().getUserID(this);

    salesSingletonBackup.createNewOrder();

    localID = SalesSingleton.getInstance().createNewSales(getApplicationContext(), realm, getDaoSession());

    // Clears any TADA voucher on the newly created sale. onResume does the same on each return to
    // this screen.
    SalesSingleton.getInstance().clearTadaVoucher(realm, localID);

    initServiceWithDialog();

    salesSingletonBackup.setListener2(this);


    listData = new ArrayList<>();

    mDrawerLayout = findViewById(R.id.drawer_layout);
    mDrawerPane = findViewById(R.id.drawerPane);

    llBlankSpaceSearch = findViewById(R.id.ll_blank_space_search);

    // Tapping the blank search area drops focus from etSearch and moves it to the product grid.
    // The delayed performClick later in this method uses the same path.
    llBlankSpaceSearch.setOnClickListener(v -> {
      etSearch.clearFocus();
      rvProductList.requestFocus();
    });

    bindViews();

    // pbLoading is shown only when the event yields true. Only the categories observer below hides
    // it again.
    viewModel.getLoading().observe(this, event -> {
      Boolean isLoading = event.getContentIfNotHandled();
      if (isLoading != null && isLoading) {
        // show loading
        pbLoading.setVisibility(View.VISIBLE);
      }
    });

    // adapter is created in bindViews, and the null check keeps this observer from touching it if
    // it is ever absent.
    viewModel.getCategories().observe(this, items -> {

      if (adapter != null) {

        CrashlyticsUtil.INSTANCE.log("showing categories, total data = " + items.size());

        adapter.setItem(items);
        pbLoading.setVisibility(View.GONE);
      }
    });

    // Both dialogs are built once, with no title bar and a fixed content layout, so later code
    // only has to show them.
    variantDialog =
        new Dialog(this, R.style.CustomProgressDialog);
    variantDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    variantDialog.setContentView(R.layout.dialog_pageinputsales);

    detailDialog =
        new Dialog(this, R.style.CustomProgressDialog);
    detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    detailDialog.setContentView(R.layout.dialog_pagedetailitem);

    // Set as Barcode Scanner / Keyboard Input
    if (SharedPreferencesProvider.getInstance().getInputKeyboard(getApplicationContext()) == true) {

      CrashlyticsUtil.INSTANCE.log("keyboard mode on");

      // The icon shows the current input mode. onClick toggles the same preference and swaps the
      // icon in the same way.
      ivBarcode.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_keyboard));

      Toast.makeText(getApplicationContext(), "Keyboard Mode", Toast.LENGTH_SHORT).show();
    } else {

      CrashlyticsUtil.INSTANCE.log("barcode scanner mode on");

      ivBarcode.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_barcode));

      Toast.makeText(getApplicationContext(), "Barcode Scanner Mode", Toast.LENGTH_SHORT).show();
    }

    // Landscape mode forces ivBarcode to be visible. In portrait it keeps whatever visibility the
    // layout gives it.
    if (SettingPreferenceProvider.getInstance().getLandscapeMode(getApplicationContext())) {
      ivBarcode.setVisibility(View.VISIBLE);
    }

    checkUserPermission();

    TorlaZoUtil.checkPermission(getApplicationContext(),
        (long) SharedPreferencesProvider.getInstance().getUserTypeID(this), UserPermission.ALLOW_SYNC.getUserPermission());

    // Runs after checkUserPermission, so the discount entry stays hidden whatever permission the
    // user has.
    hideMenuTemporary();

    toolboxDriver = new ToolboxDriver(getApplicationContext());

    // After 500 ms the blank search area is clicked programmatically. This clears any focus
    // etSearch gained while the layout was first shown.
    new Handler().postDelayed(() -> {
      llBlankSpaceSearch.performClick();
    }, 500);

    // Back presses are handled in priority order. An open drawer closes first. Otherwise non-empty
    // search text is cleared, which through the watcher restores the category grid. Only with an
    // empty search do two presses within 2000 ms finish the activity: a press at 0 ms shows the
    // toast, and a second press at 1500 ms exits.
    getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        if (mDrawerLayout.isDrawerOpen(mDrawerPane)) {
          mDrawerLayout.closeDrawers();
        } else {
          // doubleback press
          if (etSearch.getText().length() > 0) {
            etSearch.setText("");
          } else {
            if (doubleBackToExitPressedOnce) {
              finish();
            } else {
              doubleBackToExitPressedOnce = true;
              Toast.makeText(MainActivity.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
              new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                  doubleBackToExitPressedOnce = false;
                }
              }, 2000);
            }
          }
        }
      }
    });
  }

  /**
   * Brings the screen back in line with shared data each time it resumes. It clears the TADA
   * voucher, starts background sync, reapplies the backup order's settings and listener, and
   * reloads categories. It then recalculates subtotals before the total, refreshes the
   * price-scheme label and redraws the bottom bar without a blink.
   */
  @Override
  protected void onResume() {

    super.onResume();

    SalesSingleton.getInstance().clearTadaVoucher(realm, localID);

    TorlaZoWorkManager.INSTANCE.runBackgroundSync(getApplicationContext());

    if (salesSingletonBackup != null) {
      salesSingletonBackup.setSettingOptions();

      salesSingletonBackup.setListener2(this);
    }

    viewModel.loadAllCategory();

    SalesDetailSingleton.getInstance().calculateSubtotal(realm, getApplicationContext(), getDaoSession(), localID);

    SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);

    refreshSubtitle();

    setBottomData(false);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  /**
   * Detaches the backup listener and dismisses any open popupMenu before the activity is torn
   * down, so no menu window remains attached to it.
   */
  @Override
  protected void onDestroy() {

    salesSingletonBackup.setListener(null);

    if (popupMenu != null) {
      popupMenu.dismiss();
    }

    super.onDestroy();
  }

  /**
   * Opens the menu for the last-item row, anchored to ivMenu, and replaces any menu that is
   * already open. "Show detail" opens the edit dialog. "Cancel" deletes the last item directly if
   * the user type has CANCEL_ORDER. Otherwise it asks for a PIN when the Security setting
   * AuthorizationOnCancellation is "1", and shows a lock warning when it is not.
   */
  private void lastItemOnClick() {
    if (popupMenu != null) popupMenu.dismiss();
    popupMenu = new PopupMenu(MainActivity.this, ivMenu);
    popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
      @Override public void onDismiss(PopupMenu menu) {
      }
    });
    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
          case R.id.show_detail:
            showDetail();
            break;
          case R.id.cancel_action:

            if (TorlaZoUtil.checkPermission(getApplicationContext(),
                (long) SharedPreferencesProvider.getInstance().getUserTypeID(getApplicationContext()),
                UserPermission.CANCEL_ORDER.getUserPermission())) {
              cancelItem();
            } else {
              boolean allowUserToChangeDiscount = false;
              List<DtbSetting> settings =
                  UtilDatas.getAllSettingByCategory(getApplicationContext(), "Security");
              // If several Security settings have the id AuthorizationOnCancellation, the last one
              // in the list decides. A value of "1" (case ignored) enables PIN authorization.
              for (DtbSetting s : settings) {
                if (s.getGeneralSettingID().equals("AuthorizationOnCancellation")) {
                  allowUserToChangeDiscount = s.getGeneralSettingValue().equalsIgnoreCase("1");
                }
              }

              if (allowUserToChangeDiscount) {
                PinDialogFragment pinDialogfragment = new PinDialogFragment();

                // cancelItem runs only after PinDialogFragment reports that a PIN was authorized
                // for CANCEL_ORDER.
                pinDialogfragment.setOnPinAuthorizedCallback(() -> cancelItem());

                pinDialogfragment.setUserPermission(UserPermission.CANCEL_ORDER);
                pinDialogfragment.show(getSupportFragmentManager(), "Pin Dialog Fragment");
              } else {
                showDialogCanNotCancelOrder();
              }
            }
            break;
        }
        // Returning false does not mark the menu click as consumed. Each action has already run by
        // this point.
        return false;
      }
    });
    popupMenu.inflate(R.menu.menu_item);
    popupMenu.show();
  }

  /**
   * Shows the shared warning layout with a lock icon and the cannot-cancel strings. Its single
   * button dismisses the dialog.
   */
  private void showDialogCanNotCancelOrder() {

    CrashlyticsUtil.INSTANCE.log("cannot cancel order - no permission");

    AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);

    View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_warning, null);
    dialogbuilder.setView(dialogView);

    Button btnOkay = dialogView.findViewById(R.id.btnOkay);
    ImageView ivIcon = dialogView.findViewById(R.id.ivIcon);
    TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
    TextView tvDescription = dialogView.findViewById(R.id.tvDescription);

    ivIcon.setImageDrawable(
        AppCompatResources.getDrawable(MainActivity.this, R.drawable.icon_lock));
    tvTitle.setText(getString(R.string.title_can_not_cancel_order));
    tvDescription.setText(getString(R.string.desc_can_not_cancel_order));

    AlertDialog myDialog = dialogbuilder.create();

    btnOkay.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        myDialog.dismiss();
      }
    });

    myDialog.show();
  }

  /**
   * Looks up every view and wires the screen together. It also creates viewModel, the multi-price
   * popup, both adapters and all click and text listeners. It must run after setContentView and
   * after localID is assigned, because adapterSearch is built with the current localID.
   */
  protected void bindViews() {

    llPettyCash = findViewById(R.id.llPettyCash);

    llorder = findViewById(R.id.llorder);

    llCatalog = findViewById(R.id.ll_catalog);

    llPinOut = findViewById(R.id.llPinOut);

    llHistory = findViewById(R.id.llHistory);

    llCustomer = findViewById(R.id.llCustomer);

    llDiscount = findViewById(R.id.llDiscount);

    llChangeStock = findViewById(R.id.llChangeStock);

    llGoodReceive = findViewById(R.id.llGoodReceive);

    llRetailItems = findViewById(R.id.llRetailItems);

    llPaymentMethod = findViewById(R.id.llPaymentMethod);

    llReport = findViewById(R.id.llReport);

    llSettings = findViewById(R.id.llSettings);

    llSyncData = findViewById(R.id.llSyncData);

    llSummary = findViewById(R.id.llSummary);

    ivIcon = findViewById(R.id.ivIcon);

    ivBarcode = findViewById(R.id.ivBarcode);

    ivScanBarcode = findViewById(R.id.ivScanBarcode);

    etSearch = findViewById(R.id.etSearch);

    ivDelete = findViewById(R.id.ivDelete);

    pbLoading = findViewById(R.id.pbLoading);

    pageSearchItem = findViewById(R.id.pageSearchItem);
    // pageSearchItem is set to a list layout rather than a grid, includes discontinued items, and
    // reports selections back to this activity through its callback.
    pageSearchItem.initView(getDaoSession());
    pageSearchItem.setGrid(false);
    pageSearchItem.setUseDiscontinue(true);
    pageSearchItem.setCallback(this);
    pageSearchItem.setNestedScrollingEnabled(false);

    middleButton = findViewById(R.id.middleButton);
    subTitle = findViewById(R.id.subTitle);
    tvSubTitle = findViewById(R.id.tvSubTitle);

    ivDropDown = findViewById(R.id.ivDropdown);

    tvTotalItemAdded = findViewById(R.id.tvTotalItemAdded);

    tvTotalOrderPrice = findViewById(R.id.tvTotalOrderPrice);

    rvProductList = findViewById(R.id.rvProductList);

    tvItemLast = findViewById(R.id.tvItemLast);
    tvItemLastPrice = findViewById(R.id.tvItemLastPrice);

    viewModel = new ViewModelProvider(this).get(MainViewModel.class);

    RealmResults<PriceSchemes> pricing = realm.where(PriceSchemes.class).findAll();

    // The price-scheme label and its popup toggle are active only when at least one PriceSchemes
    // row exists. popupMultiPrice is created a few lines below this listener, which works because
    // it is used only when the button is clicked.
    if (pricing.size() > 0) {
      subTitle.setVisibility(View.VISIBLE);
      middleButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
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

    // refreshSubtitle needs both tvSubTitle and localID, and both are already set at this point.
    refreshSubtitle();

    popupMultiPrice = new PopupMultiPrice(this);
    popupMultiPrice.initView(realm);
    popupMultiPrice.setCallback(this);

    LastItem = findViewById(R.id.LastItem);

    ivMenu = findViewById(R.id.ivMenu);

    // A ConstraintLayout Group cannot take clicks itself, so each view it references gets its own
    // listener that opens the last-item menu.
    if (LastItem != null) {
      int[] ids = LastItem.getReferencedIds();
      for (int i : ids) {
        ((View) findViewById(i)).setOnClickListener(view -> lastItemOnClick());
      }
    }

    // The column count comes from the grid_count integer resource, so different resource
    // configurations can use different widths.
    rvProductList.setLayoutManager(new GridLayoutManager(this,
        getResources().getInteger(R.integer.grid_count)));

    rvProductList.setHasFixedSize(true);
    adapter = new CategoryGridAdapter(this, listData);
    // Built with the localID current at this moment. doSearch later fills it through setQuery and
    // setItem.
    adapterSearch = new NewItemListAdapter(this, realm, getDaoSession(), localID, new ArrayList<>(), 0, this,
        getSupportFragmentManager());

    rvProductList.setAdapter(adapter);
    rvProductList.setOnClickListener(v -> etSearch.clearFocus());

    llPettyCash.setOnClickListener(this);

    llorder.setOnClickListener(this);

    llCatalog.setOnClickListener(this);

    llDiscount.setOnClickListener(this);

    llHistory.setOnClickListener(this);

    llCustomer.setOnClickListener(this);

    llChangeStock.setOnClickListener(this);

    llGoodReceive.setOnClickListener(this);

    llRetailItems.setOnClickListener(this);

    llPaymentMethod.setOnClickListener(this);

    llReport.setOnClickListener(this);

    llSettings.setOnClickListener(this);

    llSyncData.setOnClickListener(this);

    llPinOut.setOnClickListener(this);

    llSummary.setOnClickListener(this);

    // findViewById returns null when the inflated layout lacks an id, so these two listeners are
    // attached only when the views exist.
    if (tvTotalItemAdded != null) {
      tvTotalItemAdded.setOnClickListener(this);
    }

    if (tvTotalOrderPrice != null) {
      tvTotalOrderPrice.setOnClickListener(this);
    }

    ivDelete.setOnClickListener(this);

    ivIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mDrawerLayout.openDrawer(mDrawerPane);
      }
    });

    ivBarcode.setOnClickListener(this);

    ivScanBarcode.setOnClickListener(this);

    // Every edit, including setText calls from the scanner result and from clearing, runs
    // searchAction unless onTablet is set.
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override public void afterTextChanged(Editable editable) {

        if (!onTablet) searchAction();
      }
    });

    // Installs the category-click handler on rvProductList for the initial grid.
    isSearch(false);

    setUser();
  }

  /**
   * Hides both the item count and the total. setBottomData calls this when the sale has no items.
   */
  private void hideBottom() {
    tvTotalItemAdded.setVisibility(View.GONE);
    tvTotalOrderPrice.setVisibility(View.GONE);
  }

  private void showBottom() {
    tvTotalItemAdded.setVisibility(View.VISIBLE);
    tvTotalOrderPrice.setVisibility(View.VISIBLE);
  }

  /**
   * Opens NewOrderDetailActivity with an empty argument when either bottom total is tapped.
   */
  private void onBottomClick() {

    openActivity("",NewOrderDetailActivity.class);
  }

  /**
   * Sets the price-scheme label from the sale. No scheme id gives "Normal", and an id with a
   * matching PriceSchemes row gives that scheme's name. If the id matches no row, the id on the
   * sale is cleared and the method calls itself once, so the second pass shows "Normal". A null
   * sale leaves the label unchanged.
   */
  public void refreshSubtitle() {
    CrashlyticsUtil.INSTANCE.log("refresh multi price label");

    Sales sales = SalesSingleton.getInstance().getSales(realm, localID);
    if (sales != null) {
      if (sales.getItemModifierPriceID() == null) {
        tvSubTitle.setText("Normal");
      } else {
        PriceSchemes schemes = realm.where(PriceSchemes.class)
                .equalTo("ItemModifierPriceID", sales.getItemModifierPriceID()).findFirst();
        if (schemes != null) {

          CrashlyticsUtil.INSTANCE.log("multi price label set to = " + schemes.getItemModifierPriceName());

          tvSubTitle.setText(schemes.getItemModifierPriceName());
        } else {

          CrashlyticsUtil.INSTANCE.log("reset multi price label");

          SalesSingleton.getInstance().setItemModifierPriceID(realm, localID, null);
          refreshSubtitle();
        }
      }
    }
  }

  /**
   * Chooses between the category grid and a debounced search based on text length. A leading "-"
   * raises the minimum length from 3 to 4. So "ab" and "-ab" both show categories, while "abc" and
   * "-abc" schedule a search. Short text cancels any pending search and rebuilds the grid. Longer
   * text reposts the search 500 ms out, so typing "abcd" quickly starts only one search.
   */
  private void searchAction() {
    int del = 0;

    if (etSearch.getText().toString().startsWith("-")) {
      del = 1;
    }

    if (etSearch.getText().toString().length() < (3 + del)) {

      CrashlyticsUtil.INSTANCE.log("hide search, character length < 3");

      if (handler != null) {
        handler.removeCallbacks(runnable);
      }

      adapterSearch.setQuery("");

      // The grid layout manager, padding and category adapter are set again here, since a search
      // may have left the list in another state.
      rvProductList.setLayoutManager(
          new GridLayoutManager(this, getResources().getInteger(R.integer.grid_count)));
      rvProductList.setHasFixedSize(true);
      rvProductList.setPadding((int) getResources().getDimension(R.dimen.size_line),
          (int) getResources().getDimension(R.dimen.size_line),
          (int) getResources().getDimension(R.dimen.size_line),
          (int) getResources().getDimension(R.dimen.size_line));
      rvProductList.setAdapter(adapter);

      // Categories are loaded on a worker thread, and the result is handed to adapter on the UI
      // thread.
      new Thread(new Runnable() {
        @Override public void run() {
          List<DtbCategory> datas = UtilDatas.getAllCategory(getApplicationContext());
          runOnUiThread(new Runnable() {
            @Override public void run() {
              adapter.setItem(datas);
            }
          });
        }
      }).start();
      isSearch(false);
      // The search page is made invisible rather than gone, and the grid is shown in its place.
      pageSearchItem.setVisibility(View.INVISIBLE);
      rvProductList.setVisibility(View.VISIBLE);
    } else {
      if (etSearch.getText().toString().length() >= 3) {

        if (handler == null) {
          handler = new Handler();
        }

        try {
          handler.removeCallbacks(runnable);
        } catch (Exception e) {
          e.printStackTrace();
        }

        handler.postDelayed(runnable, 500);
      }
    }
  }

  /**
   * Edits the last detail on the sale. Free items from a promo only show a toast. Bundle details
   * open DialogBundle on that detail. Other details open a non-cancelable dialog, so only the
   * page's own Cancel and Confirm buttons close it. Confirm saves only when isChangeValid is true.
   * A new discount also needs CHANGE_DISCOUNT permission, or a PIN when AuthorizationOnDiscount is
   * "1"; without either, an access warning is shown.
   */
  protected void showDetail() {

    // Any earlier custom detail dialog that is still showing is dismissed first, so only one is
    // open at a time.
    if (customDetDialog != null) {
      if (customDetDialog.isShowing()) {
        customDetDialog.dismiss();
      }
    }

    SalesDetail item = SalesDetailSingleton.getInstance().getLastDetailOnSales(realm, localID);

    CrashlyticsUtil.INSTANCE.log("showDetail");

    if (SalesDetailSingleton.getInstance().isPromoFreebiesApplied(item)
        || SalesDetailSingleton.getInstance().isPromoFreeItemApplied(item.getLocalID())) {
      CrashlyticsUtil.INSTANCE.log("cant showDetail - free item");

      Toast.makeText(this, R.string.label_free_item_cannot_be_canceled, Toast.LENGTH_LONG).show();
    } else {
      if (!item.getSalesDetailBundles().isEmpty()) {
        DialogBundle bundleDialog = DialogBundle.Companion.getInstance();

        bundleDialog.setSalesDetail(item);
        bundleDialog.setSalesLocalId(localID);

        // After a bundle edit the bottom bar is refreshed without a blink. Unit.INSTANCE is
        // returned because the callback is a Kotlin function type.
        bundleDialog.setOnAddCallback(() -> {
          setBottomData(false);
          return Unit.INSTANCE;
        });
        bundleDialog.show(getSupportFragmentManager(), "BundleDialog");

        CrashlyticsUtil.INSTANCE.log("showDetail -> showBundleDialog");
      } else {
        String discID = item.getDiscountID();

        customDetDialog = new Dialog(this, com.torlazo.hellobillretaillite.R.style.CustomProgressDialog);
        customDetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDetDialog.setContentView(com.torlazo.hellobillretaillite.R.layout.dialog_pagecustomorderdetail);
        customDetDialog.setCancelable(false);

        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);

        PageCustomOrderDetail pageCustomOrderDetail =
                customDetDialog.findViewById(R.id.pageCustomOrderDetail);
        pageCustomOrderDetail.setRealm(realm);
        // The sale's current price-scheme id is passed in, so the detail page shows prices under
        // the active scheme.
        pageCustomOrderDetail.setDetailData(item.getLocalItemVariantID(), item, getDaoSession(), sales.getItemModifierPriceID());

        pageCustomOrderDetail.setCancelListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            customDetDialog.dismiss();
          }
        });

        pageCustomOrderDetail.setConfirmListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (pageCustomOrderDetail.isChangeValid()) {

              PageCustomOrderDetail.Detail mNewDetail = pageCustomOrderDetail.getNewDetail();

              // Only changes that set a discount go through the permission check. Edits without a
              // discount are saved straight away.
              if (mNewDetail.dtbDiscount != null) {

                if (TorlaZoUtil.checkPermission(getApplicationContext(),
                        (long) SharedPreferencesProvider.getInstance().getUserTypeID(getApplicationContext()),
                        UserPermission.CHANGE_DISCOUNT.getUserPermission())) {
                  saveUpdatedBillItem(mNewDetail);
                } else {
                  boolean allowUserToChangeDiscount = false;
                  List<DtbSetting> settings = UtilDatas.getAllSettingByCategory(getApplicationContext(), "Security");
                  for (DtbSetting s : settings) {
                    if (s.getGeneralSettingID().equals("AuthorizationOnDiscount")) {
                      allowUserToChangeDiscount = s.getGeneralSettingValue().equalsIgnoreCase("1");
                    }
                  }

                  if (allowUserToChangeDiscount) {
                    PinDialogFragment pinDialogfragment = new PinDialogFragment();

                    pinDialogfragment.setOnPinAuthorizedCallback(() -> saveUpdatedBillItem(mNewDetail));

                    pinDialogfragment.setUserPermission(UserPermission.CHANGE_DISCOUNT);
                    pinDialogfragment.show(getSupportFragmentManager(), "Pin Dialog Fragment");
                  } else {
                    showDialogDoNotHaveAccess(getString(R.string.title_can_not_apply_discount), getString(R.string.desc_can_not_apply_discount));
                  }
                }
              } else {
                saveUpdatedBillItem(mNewDetail);
              }
            }
          }
        });
        customDetDialog.show();
      }
    }
  }

  /**
   * Writes the edited detail to the sale. The flag read from settings tells updateDetail whether
   * the second discount is computed on the base price. It then closes the edit dialog and
   * refreshes the bottom bar without a blink.
   */
  private void saveUpdatedBillItem(PageCustomOrderDetail.Detail detail) {
    SalesDetailSingleton.getInstance().updateDetail(getApplicationContext(), realm, getDaoSession(),
        localID, detail, SettingPreferenceProvider.getInstance()
            .getSecondDiscountUseBasePrice(getApplicationContext()));

    customDetDialog.dismiss();

    setBottomData(false);
  }

  /**
   * Same lock-icon warning as the cancel case, but with a title and description supplied by the
   * caller.
   */
  private void showDialogDoNotHaveAccess(String title, String description) {
    CrashlyticsUtil.INSTANCE.log("cant apply, insufficient permission. desc = " + description);

    AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);

    View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_warning, null);
    dialogbuilder.setView(dialogView);

    Button btnOkay = dialogView.findViewById(R.id.btnOkay);
    ImageView ivIcon = dialogView.findViewById(R.id.ivIcon);
    TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
    TextView tvDescription = dialogView.findViewById(R.id.tvDescription);

    ivIcon.setImageDrawable(
            AppCompatResources.getDrawable(MainActivity.this, R.drawable.icon_lock));
    tvTitle.setText(title);
    tvDescription.setText(description);

    AlertDialog myDialog = dialogbuilder.create();

    btnOkay.setOnClickListener(view -> myDialog.dismiss());

    myDialog.show();
  }

  /**
   * Removes the last detail after the user confirms. The same promo free-item rule as in
   * showDetail blocks the removal with a toast. Choosing Delete removes the detail by its own
   * local id within the current sale, then refreshes the last-item row and the bottom totals.
   * Cancel closes the dialog without changing anything.
   */
  protected void cancelItem() {
    SalesDetail item = SalesDetailSingleton.getInstance().getLastDetailOnSales(realm, localID);

    CrashlyticsUtil.INSTANCE.log("cancel item");

    if (SalesDetailSingleton.getInstance().isPromoFreebiesApplied(item) == true
        || SalesDetailSingleton.getInstance().isPromoFreeItemApplied(item.getLocalID()) == true) {

      CrashlyticsUtil.INSTANCE.log("failed cancel item - free item");

      Toast.makeText(this, R.string.label_free_item_cannot_be_canceled, Toast.LENGTH_LONG).show();
    } else {

      androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

      builder.setTitle("Confirmation");

      builder.setMessage("Are you sure to delete " + item.getVariantName() + "?");

      builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialogInterface, int i) {
          SalesDetailSingleton.getInstance()
              .removeDetailSales(realm, getApplicationContext(), item.getLocalID(), localID);

          showLastItem();

          setBottomData(false);
        }
      });

      builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialogInterface, int i) {
        }
      });

      builder.show();
    }
  }

  /**
   * Only a false argument does anything. It installs the category-click handler, which opens
   * ItemListActivity with the tapped category's id as a string, taking the category from adapter
   * at the clicked position.
   */
  protected void isSearch(boolean isSearch) {
    if (!isSearch) {
      ItemClickSupport.addTo(rvProductList)
          .setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override public void onItemClicked(RecyclerView recyclerView, int position, View v) {
              CrashlyticsUtil.INSTANCE.log("open category = " + adapter.getItem(position).getCategoryName() + " , id : " + adapter.getItem(position).getCategoryID());

              openActivity(String.valueOf(adapter.getItem(position).getCategoryID()),
                  ItemListActivity.class);
            }
          });
    }
  }

  /**
   * Shows or hides five sidebar entries, one permission each, for the stored user type. The pairs
   * are CHANGE_MASTER for retail items, ALLOW_SYNC for sync, INVENTORY_MANAGEMENT for stock,
   * VIEW_REPORTING for reports and PRINT_SUMMARY for the summary.
   */
  public void checkUserPermission() {

    CrashlyticsUtil.INSTANCE.log("start checking user permission for menu sidebar");

    if (TorlaZoUtil.checkPermission(getApplicationContext(),
            (long) SharedPreferencesProvider.getInstance().getUserTypeID(this),
            UserPermission.CHANGE_MASTER.getUserPermission())) {
      llRetailItems.setVisibility(View.VISIBLE);
    } else {
      llRetailItems.setVisibility(View.GONE);
    }

    if (TorlaZoUtil.checkPermission(getApplicationContext(),
            (long) SharedPreferencesProvider.getInstance().getUserTypeID(this),
            UserPermission.ALLOW_SYNC.getUserPermission())) {
      llSyncData.setVisibility(View.VISIBLE);
    } else {
      llSyncData.setVisibility(View.GONE);
    }

    if (TorlaZoUtil.checkPermission(getApplicationContext(),
            (long) SharedPreferencesProvider.getInstance().getUserTypeID(this),
            UserPermission.INVENTORY_MANAGEMENT.getUserPermission())) {
      llChangeStock.setVisibility(View.VISIBLE);
    } else {
      llChangeStock.setVisibility(View.GONE);
    }

    if (TorlaZoUtil.checkPermission(getApplicationContext(),
            (long) SharedPreferencesProvider.getInstance().getUserTypeID(this),
            UserPermission.VIEW_REPORTING.getUserPermission())) {
      llReport.setVisibility(View.VISIBLE);
    } else {
      llReport.setVisibility(View.GONE);
    }

    if (TorlaZoUtil.checkPermission(getApplicationContext(),
            (long) SharedPreferencesProvider.getInstance().getUserTypeID(this),
            UserPermission.PRINT_SUMMARY.getUserPermission())) {
      llSummary.setVisibility(View.VISIBLE);
    } else {
      llSummary.setVisibility(View.GONE);
    }

    CrashlyticsUtil.INSTANCE.log("end checking user permission for menu sidebar");
  }

  /**
   * Closes the drawer first on every click, then routes the click by view id. Most sidebar entries
   * open their screens with an empty argument, and llorder does nothing. Sync opens
   * SyncSelectorDialog instead of a screen.
   */
  @Override public void onClick(View v) {
    if (mDrawerLayout.isDrawerOpen(mDrawerPane)) {
      mDrawerLayout.closeDrawers();
    }
    switch (v.getId()) {
      case R.id.llPettyCash:
        openActivity("", PettyCashActivity.class);
        break;
      case R.id.llorder:
        break;
      case R.id.llSummary:
        openActivity("", SummaryActivity.class);
        break;
      case R.id.llDiscount:
        openActivity("", DiscountListActivity.class);
        break;
      case R.id.llRetailItems:
        openActivity("", RetailItemListActivity.class);
        break;
      case R.id.llReport:
        openActivity("", ReportActivity.class);
        break;
      case R.id.llSettings:
        openActivity("", SettingActivity.class);
        break;
      case R.id.llCustomer:
        openActivity("", CustomerListActivity.class);
        break;
      case R.id.llSyncData:
        SyncSelectorDialog dialog = new SyncSelectorDialog();
        dialog.show(getSupportFragmentManager(), "SyncSelectorDialog");
        break;
      case R.id.llPaymentMethod:
        openActivity("", PaymentMethodMasterActivity.class);
        break;
      case R.id.llChangeStock:
        openActivity("", InventoryListActivity.class);
        break;
      case R.id.ll_catalog:
        openActivity("", CatalogActivity.class);
        break;
      case R.id.llGoodReceive:
        openActivity("", GoodReceiveListActivity.class);
        break;
      case R.id.llPinOut:
        pinOut(v);
        break;
      case R.id.llHistory:
        // Opened with the HOLD_ORDER request code, so a RESULT_OK from that screen starts a new
        // sale in onActivityResult.
        openActivity("", HistoryListActivity.class, UtilDatas.HOLD_ORDER);
        break;
      case R.id.ivBarcode:
        // Flips the input-mode preference. dispatchKeyEvent and onKeyDown read the preference on
        // every key, so the new mode applies from the next keystroke.
        if (SharedPreferencesProvider.getInstance().getInputKeyboard(getApplicationContext()) == true) {
          // Set as Barcode Scanner
          SharedPreferencesProvider.getInstance().setInputKeyboard(getApplicationContext(), false);
          ivBarcode.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_barcode));

          Toast.makeText(getApplicationContext(), "Barcode Scanner Mode", Toast.LENGTH_SHORT)
              .show();
        } else {
          // Set as Keyboard Input
          SharedPreferencesProvider.getInstance().setInputKeyboard(getApplicationContext(), true);
          ivBarcode.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_keyboard));

          Toast.makeText(getApplicationContext(), "Keyboard Mode", Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.ivScanBarcode:
        BarcodeScannerActivityLauncher.INSTANCE.launch(barcodeLauncher);
        break;
      case R.id.ivDelete:

        // Clearing the text fires the watcher, which restores the category grid. The soft keyboard
        // is then hidden and focus moved to the list.
        etSearch.setText("");

        InputMethodManager keyboard =
            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        keyboard.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);

        etSearch.clearFocus();

        rvProductList.requestFocus();
        break;
      case R.id.tvTotalItemAdded:
      case R.id.tvTotalOrderPrice:
        onBottomClick();
        break;
    }
  }

  /**
   * Runs a search for the typed text and swaps the grid for pageSearchItem. Text with a leading
   * "-" becomes a prefix pattern with every "-" removed and a false flag, so "-ab-c" becomes
   * "abc%". Other text becomes a contains pattern with a true flag, so "abc" becomes "%abc%".
   */
  private void doSearch(String search) {
    TorlaZoUtil.showLog("search string : " + search);

    adapterSearch.setQuery("%" + search + "%");
    List<DtbItemVariant> dtbItemVariants =
        UtilDatas.getAllItemVariantByItemOrSearchWithDiscontinue(getApplicationContext(),
            "%" + search + "%");
    int itemCount1 = UtilDatas.getAllItemByCategoryIDOnSearch(getApplicationContext(), null,
        "%" + search + "%").size();
    int itemCount2 = dtbItemVariants.size();
    List<DtbRetailItem> dtbRetailItems =
        UtilDatas.getAllItemByCategoryIDOnSearch(getApplicationContext(), null,
            "%" + search + "%");

    adapterSearch.setItem(dtbRetailItems);
    String pattern1 = "%" + search + "%";
    Boolean pattern2 = true;
    if (search.startsWith("-")) {
      pattern1 = search.replace("-", "") + "%";
      pattern2 = false;
    }

    pageSearchItem.setQuerySearch(pattern1, pattern2);
    pageSearchItem.setVisibility(View.VISIBLE);
    pageSearchItem.updateView();
    rvProductList.setVisibility(View.INVISIBLE);
  }

  /**
   * Only RESULT_OK is handled. HOLD_ORDER starts a fresh Realm sale and redraws the bottom bar.
   * COMMON_REQUEST starts a new backup order, hides the totals and resets total_price to 0.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (resultCode == RESULT_OK) {

      switch (requestCode) {
        case UtilDatas.HOLD_ORDER:
          localID = SalesSingleton.getInstance().createNewSales(getApplicationContext(), realm,
              getDaoSession());
          setBottomData(false);
          break;

        case COMMON_REQUEST:
          salesSingletonBackup.createNewOrder();

          hideBottom();
          total_price = 0;
          break;
      }
    }
  }

  /**
   * Redraws the bottom bar, the customer displays and the last-item row from the sale. A sale with
   * items updates the displayed totals, and blinks the total when active is true. An empty sale
   * hides the totals, starts the toolbox slideshow and sends the branch name to IminD1.
   */
  protected void setBottomData(boolean active) {
    double itemCount = SalesDetailSingleton.getInstance().countItemOnSales(realm, localID);
    Sales sales = SalesSingleton.getInstance().getSales(realm, localID);

    SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);

    if (itemCount > 0) {

      CrashlyticsUtil.INSTANCE.log("show bottom data");

      // The visibility of the bottom bar stands for whether the toolbox display has a transaction
      // open. A visible bar syncs the existing transaction, and a hidden one starts a new
      // transaction.
      if (tvTotalItemAdded.getVisibility() == View.VISIBLE) {
        toolboxDriver.syncTransaction(sales, realm, getDaoSession());
      } else {
        toolboxDriver.initTransaction(sales, realm, getDaoSession());
      }

      showBottom();
      if (active) blinkBottomLayout(tvTotalOrderPrice);
      String itemCountText;
      // Fractional counts such as 1.5 print as "1.5". Whole counts drop the trailing zeros, so
      // 2.0, which String.valueOf renders as "2.0", becomes "2".
      if (itemCount % 1 != 0) {
        itemCountText = String.format("%s", itemCount);
      } else {
        itemCountText = String.valueOf(itemCount).replaceFirst("\\.0+$", "");
      }

      tvTotalItemAdded.setText(itemCountText + " Item added");

      tvTotalOrderPrice.setText("Rp. " + TorlaZoUtil.convertPrice(
          new BigDecimal(sales.getTotalSalesTransaction()).doubleValue()));

      // Sends the same two lines shown in the bottom bar to the IminD1 display, first the count
      // and then the total.
      IminD1.sendLCDString(MainActivity.this,
          itemCountText + " Item added",
          "Rp. " + TorlaZoUtil.convertPrice(
              new BigDecimal(sales.getTotalSalesTransaction()).doubleValue()));

    } else {

      CrashlyticsUtil.INSTANCE.log("hide bottom data");

      hideBottom();
      toolboxDriver.initSlideshow(realm);

      Gson gson = new Gson();

      // The branch is parsed again from stored JSON here, because the empty-sale display shows its
      // name, as receiveArgs does.
      ResultLogin.Store.Branch branch =
          gson.fromJson(SharedPreferencesProvider.getInstance().getChoosenBranch(this),
              ResultLogin.Store.Branch.class);

      IminD1.sendLCDString(MainActivity.this, branch.BranchName);
    }

    showLastItem();
  }

  /**
   * Shows the last detail's name, quantity and price when the LastItem group exists and the sale
   * has a detail, and hides the group otherwise. The displayed quantity excludes promo units, with
   * a null promo quantity counted as "0". So qty "3" with promoQty "1" shows as 2.
   */
  protected void showLastItem() {

    if (LastItem != null) {
      SalesDetail salesDetail = SalesDetailSingleton.getInstance().getLastDetailOnSales(realm, localID);

      if (salesDetail != null) {

        CrashlyticsUtil.INSTANCE.log("show last item");

        LastItem.setVisibility(View.VISIBLE);

        double itemQty = new BigDecimal(salesDetail.getQty()).subtract(
                new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0"))).doubleValue();

        // A promo freebie or free item shows the free label in place of a price.
        if (SalesDetailSingleton.getInstance().isPromoFreebiesApplied(salesDetail) == true
            || SalesDetailSingleton.getInstance().isPromoFreeItemApplied(salesDetail.getDetailIdentifier())) {
          tvItemLastPrice.setText(R.string.label_free);
        } else {
          String value = "Rp. " + TorlaZoUtil.convertPrice(new BigDecimal(salesDetail.getSubTotal()).doubleValue());
          // Every comma in the formatted price becomes a dot, so "Rp. 12,500" is shown as "Rp.
          // 12.500". The bottom total does not get this replacement.
          value = value.replaceAll(",", ".");
          tvItemLastPrice.setText(value);
        }

        String qty;
        if (itemQty % 1 != 0) {
          qty = String.format("%s", itemQty);
        } else {
          qty = String.valueOf(itemQty).replaceFirst("\\.0+$", "");
        }

        tvItemLast.setText(salesDetail.getVariantName() + " ( Qty : " + qty + " )");
      } else {

        CrashlyticsUtil.INSTANCE.log("hide last item");

        LastItem.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Fades the view from 30% to full opacity over 50 ms, a quick flash marking that the total
   * changed.
   */
  private void blinkBottomLayout(View v) {
    AlphaAnimation blink = new AlphaAnimation(0.3f, 1);
    blink.setInterpolator(new LinearInterpolator());
    blink.setDuration(50);
    v.startAnimation(blink);
  }

  @Override protected void onPause() {
    super.onPause();
  }

  /**
   * The tablet order list is scrolled only when lTablet, scView and pageOrderVariantList are all
   * set. Then the last-item row and the bottom bar are refreshed, with a blink.
   */
  @Override
  public void itemAdded() {

    if (lTablet != null && scView != null) {
      if (pageOrderVariantList != null) {
        pageOrderVariantList.rvScrollToLastItem();
      }
    }

    showLastItem();
    setBottomData(true);
  }

  /**
   * Looks up the cashier by the stored PIN and, when found, shows the first match's full name in
   * the sidebar, plus the name of that user's type if the type is found. An empty lookup leaves
   * both labels unchanged.
   */
  public void setUser() {

    List<DtbUser> dtbuser = UtilDatas.getUserByPin(
        getApplicationContext(), SharedPreferencesProvider.getInstance().getPinUser(this));

    if (dtbuser.size() > 0) {

      CrashlyticsUtil.INSTANCE.log("set cashier name at sidebar");

      ((TextView) findViewById(R.id.tvUsername)).setText("" + dtbuser.get(0).getFullname());

      List<DtbUserType> dtbusertype = UtilDatas.getUserTypeByUserTypeID(getApplicationContext(),
          dtbuser.get(0).getUserTypeID());

      if (dtbusertype.size() > 0) {

        CrashlyticsUtil.INSTANCE.log("set cashier position at sidebar");

        ((TextView) findViewById(R.id.tvPosition)).setText(
            "" + dtbusertype.get(0).getUserTypeName());
      }
    }
  }

  /**
   * After confirmation, the stored PIN is cleared, PinActivity is started fresh and this activity
   * finishes. onNeg is null, so the negative button is left to createDialog.
   */
  public void pinOut(View v) {
    DialogInterface.OnClickListener onPos = new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        SharedPreferencesProvider.getInstance().setPinUser(MainActivity.this, "");
        openActivityStartNew("", PinActivity.class);

        finish();
      }
    };

    DialogInterface.OnClickListener onNeg = null;

    Dialog dialog = TorlaZoUtil.createDialog(MainActivity.this,
        getResources().getString(R.string.label_confirmation),
        getResources().getString(R.string.label_message_pinout), onPos, onNeg);

    dialog.show();
  }

  /**
   * Items with at least one variant open a non-cancelable DialogSelectVariant that reports back to
   * this activity. Items without variants show an alert. isDiscontinue is not read.
   */
  @Override public void onItemClicked(DtbRetailItem item, int variantCount, Boolean isDiscontinue) {

    if (variantCount > 0) {
      dialogSelectVariant = new DialogSelectVariant(this, item);
      dialogSelectVariant.initView(getDaoSession());
      dialogSelectVariant.setCancelable(false);
      dialogSelectVariant.setCallback(this);
      dialogSelectVariant.show();
    } else {
      String retailItemName = "";
      if (item != null) {
        retailItemName = item.getItemName();
      }

      CrashlyticsUtil.INSTANCE.log("no item variant found, retail item " + retailItemName);

      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage("No Item Variant Found");
      builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int i) {
        }
      });
      builder.show();
    }
  }

  /**
   * Applies the same stock and bundle rule as the barcode path, with two differences. The "1"
   * check on allowStockBelowZero is case-sensitive here, and itemAdded is not called afterwards.
   */
  @Override public void onItemVariantClicked(DtbItemVariant dtbItemVariant) {
    if (dtbItemVariant.getAllowStockBelowZero() != null && dtbItemVariant.getAllowStockBelowZero().equals("1")) {
      if (dtbItemVariant.getBundle()) {
        showBundlePopUp(dtbItemVariant);
      } else {
        addDetailToSales(dtbItemVariant);
      }
    } else {

      if (new BigDecimal(dtbItemVariant.getStock()).compareTo(BigDecimal.ZERO) <= 0) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Out of stock");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int i) {
          }
        });
        builder.show();
      } else {
        if (dtbItemVariant.getBundle()) {
          showBundlePopUp(dtbItemVariant);
        } else {
          addDetailToSales(dtbItemVariant);
        }
      }
    }
  }

  /**
   * Opens DialogBundle for the chosen variant on the current sale. Its add callback triggers
   * addDetailToSalesBundle, which recalculates the total and refreshes the bottom bar.
   */
  private void showBundlePopUp(DtbItemVariant dtbItemVariant) {
    DialogBundle bundleDialog = DialogBundle.Companion.getInstance();
    bundleDialog.setItemVariant(dtbItemVariant);
    bundleDialog.setSalesLocalId(localID);
    bundleDialog.setOnAddCallback(() -> {
      addDetailToSalesBundle();
      return Unit.INSTANCE;
    });
    bundleDialog.show(getSupportFragmentManager(), "BundleDialog");
  }

  /**
   * Same stock and bundle rule as a plain selection, except that non-bundle variants open the
   * quantity dialog instead of adding one unit.
   */
  @Override public void onBtnAddWithQtyClicked(DtbItemVariant dtbItemVariant) {
    if (dtbItemVariant.getAllowStockBelowZero() != null && dtbItemVariant.getAllowStockBelowZero().equalsIgnoreCase("1")) {
      if (dtbItemVariant.getBundle()) {
        showBundlePopUp(dtbItemVariant);
      } else {
        showPopUpCustomQty(dtbItemVariant);
      }
    } else {
      if (new BigDecimal(dtbItemVariant.getStock()).compareTo(BigDecimal.ZERO) <= 0) {

        CrashlyticsUtil.INSTANCE.log("dtbItemVariant " + dtbItemVariant.getVariantName() + " out of stock");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Out of stock");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int i) {
          }
        });
        builder.show();
      } else {
        if (dtbItemVariant.getBundle()) {
          showBundlePopUp(dtbItemVariant);
        } else {
          showPopUpCustomQty(dtbItemVariant);
        }
      }
    }
  }

  /**
   * The quantity dialog is created once and reused. Both listeners are reassigned on each call, so
   * the Add button captures the variant passed most recently.
   */
  private void showPopUpCustomQty(DtbItemVariant dtbItemVariant) {

    if (addSalesWithQtyDialog == null) {
      addSalesWithQtyDialog = new AddSalesWithQtyDialog(this);
    }
    addSalesWithQtyDialog.setDtbItemVariant(dtbItemVariant);
    addSalesWithQtyDialog.setButtonLeftText("Cancel");
    addSalesWithQtyDialog.setButtonRightText("Add");
    addSalesWithQtyDialog.setOnButtonLeftClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        addSalesWithQtyDialog.dismiss();
      }
    });

    addSalesWithQtyDialog.setOnButtonRightClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        addDetailToSales(dtbItemVariant, addSalesWithQtyDialog.getQty().toString());
        addSalesWithQtyDialog.dismiss();
      }
    });
    addSalesWithQtyDialog.show();
  }

  /**
   * Applies the usual stock and bundle rule. The variant picker is then dismissed in every
   * outcome, including the out-of-stock alert.
   */
  @Override public void onDialogItemVariantClicked(DtbItemVariant dtbItemVariant) {
    if (dtbItemVariant.getAllowStockBelowZero() != null && dtbItemVariant.getAllowStockBelowZero().equals("1")) {
      if (dtbItemVariant.getBundle()) {
        showBundlePopUp(dtbItemVariant);
      } else {
        addDetailToSales(dtbItemVariant);
      }
    } else {
      if (new BigDecimal(dtbItemVariant.getStock()).compareTo(BigDecimal.ZERO) <= 0) {

        CrashlyticsUtil.INSTANCE.log("dtbItemVariant " + dtbItemVariant.getVariantName() + " out of stock");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Out of stock");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int i) {
          }
        });
        builder.show();
      } else {
        if (dtbItemVariant.getBundle()) {
          showBundlePopUp(dtbItemVariant);
        } else {
          addDetailToSales(dtbItemVariant);
        }
      }
    }
    if (dialogSelectVariant != null) {
      dialogSelectVariant.dismiss();
    }
  }

  /**
   * A quantity add from the variant picker follows exactly the same path as one from the item
   * list.
   */
  @Override public void onDialogItemVariantWithAddQtyClicked(DtbItemVariant dtbItemVariant) {
    onBtnAddWithQtyClicked(dtbItemVariant);
  }

  /**
   * A null scheme resets the sale to normal pricing. The scheme id is stored both on the Realm
   * sale and on the backup order. The label and a visible search page are then refreshed so they
   * show the new prices, before subtotals and the total are recalculated and the bottom bar is
   * redrawn without a blink.
   */
  @Override public void onItemPriceSchemeClick(PriceSchemes item) {
    CrashlyticsUtil.INSTANCE.log("onItemPriceSchemeClick");

    if (item != null) {
      //set modifier
      SalesSingleton.getInstance()
          .setItemModifierPriceID(realm, localID, item.getItemModifierPriceID());
      salesSingletonBackup.setModifierPriceID(item.getItemModifierPriceID());
    } else {
      //reset modifier
      SalesSingleton.getInstance().setItemModifierPriceID(realm, localID, null);
      salesSingletonBackup.setModifierPriceID(null);
    }

    refreshSubtitle();

    if (pageSearchItem.getVisibility() == View.VISIBLE) {
      pageSearchItem.refreshView();
    }

    SalesDetailSingleton.getInstance().calculateSubtotal(realm, getApplicationContext(), getDaoSession(), localID);

    SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);

    setBottomData(false);
  }

  /**
   * Hides the discount entry in the sidebar. It runs after checkUserPermission in receiveArgs.
   */
  public void hideMenuTemporary() {
    llDiscount.setVisibility(View.GONE);
  }

  /**
   * Writes today's log entry with the current time and user id, then adds one unit of the variant.
   * That entry makes later addDetailToSales calls on the same day skip DialogOttoCash.
   */
  @Override
  public void onButtonYesOttoCashClicked(DtbItemVariant item) {
    String currentDatetime = DateHelper.getDateTime(DateHelper.date_format);
    Integer userID = SharedPreferencesProvider.getInstance().getUserID(getApplicationContext());

    UtilDatas.insertHBOttoCashLog(realm, currentDatetime, userID);

    SalesDetailSingleton.getInstance()
            .addDetailToSales(realm, getApplicationContext(), getDaoSession(), localID, "1", item);

    SalesSingleton.getInstance().calculateTotalSalesTransaction(getApplicationContext(), realm, getDaoSession(), localID);

    setBottomData(true);
  }

  @Override
  public void onButtonCloseOttoCashClicked() {

  }

  @Override
  public void onButtonNoOttoCashClicked() {

  }

  /**
   * Registered as a field initializer, so registration happens while the activity is being
   * constructed, before it starts. A null result means the scan was cancelled. Otherwise the
   * scanned text goes into etSearch, where the watcher runs the usual debounced search.
   */
  private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
      result -> {
        if (result.getContents() == null) {
          Toast.makeText(MainActivity.this, "Cancelled", Toast.LENGTH_LONG).show();
        } else {
          etSearch.setText("" + result.getContents());
        }

      });

}
