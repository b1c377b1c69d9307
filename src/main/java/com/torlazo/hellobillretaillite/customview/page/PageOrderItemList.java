/*
 * A LinearLayout panel that lists the line items of one sale, identified by localID, in a
 * RecyclerView, and lets the user select, delete and edit them. After construction, init must run
 * to bind the Realm, DAO session, host callback and views, and setAdapter must run before any
 * method that reads orderVariantItemListAdapter. The selected row index is kept in mSelectedItem
 * and copied into the adapter, which redraws the old and new rows. Tapping an item opens either a
 * bundle dialog or a custom-detail dialog. Edits that apply a discount must pass a permission or
 * PIN check before saveUpdatedBillItem stores them and notifies the Callback.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.tablet.MainActivityTablet;
import com.torlazo.hellobillretaillite.adapter.OrderItemListAdapter;
import com.torlazo.hellobillretaillite.adapter.OrderItemNewListAdapter;
import com.torlazo.hellobillretaillite.adapter.OrderVariantItemListAdapter;
import com.torlazo.hellobillretaillite.api.SalesDetailSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.DialogBundle;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.dialog.PinDialogFragment;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;

public class PageOrderItemList extends LinearLayout implements OrderItemNewListAdapter.ItemDiscountChangeListener, OrderVariantItemListAdapter.Callback {
    DaoSession daoSession;
    private RecyclerView rvOrderItemList;
    Callback callback;
    String localID;
    Realm realm;
    /**
     * blockClick is only ever set to true, by blockClick(). When showItem is false,
     * rvScrollToLastItem jumps to the end of the list.
     */
    Boolean blockClick = false;
    Boolean showItem = true;

    private Dialog discountDialog;
    private Dialog customDetDialog;
    private FragmentManager fragmentManager;

    private TextView tvNoItem;

    /**
     * A value of -1 means no row is selected; moveUpItem and moveDownItem keep any other value
     * within 0 to count minus 1.
     */
    int mSelectedItem = -1;
    private OrderVariantItemListAdapter orderVariantItemListAdapter;

    public void deleteItem(){


    }

    /**
     * Forwards to the adapter, so setAdapter must have run first because that field is only
     * assigned there.
     */
    public void blockDelete(){
        orderVariantItemListAdapter.blockDelete();

    }
    public void updateQuantitySelectedItem(String quantity){
    }

    public PageOrderItemList(Context context) {
        super(context);
        initView();
    }

    public PageOrderItemList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void initView() {
        inflate(getContext(), R.layout.page_order_item_list, this);
    }

    /**
     * Must be called before setAdapter, because the RecyclerView is only looked up here. Turning
     * off the item animator makes notifyItemChanged redraw a row in place instead of cross-fading
     * it.
     */
    public void init(Realm realm, DaoSession daoSession, String localID, Callback callback, FragmentManager fragmentManager) {
        this.localID = localID;
        this.realm = realm;
        this.daoSession = daoSession;
        this.callback = callback;
        this.fragmentManager = fragmentManager;
        rvOrderItemList = findViewById(R.id.rvOrderItemList);
        tvNoItem = findViewById(R.id.tvNoItem);
        rvOrderItemList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrderItemList.setItemAnimator(null);
        mSelectedItem = -1;
    }

    public void resetSelectedItem() {
        mSelectedItem = -1;
        updateSelectedItem();
    }

    /**
     * Starting from -1, the first press selects row 0. With 3 rows the index goes -1, 0, 1, 2 and
     * then stays at 2, and the list is re-scrolled each time.
     */
    public void moveDownItem() {
        if (orderVariantItemListAdapter.getItemCount() != 0) {
            if (mSelectedItem < orderVariantItemListAdapter.getItemCount() - 1) {
                mSelectedItem = mSelectedItem + 1;
            }
            updateSelectedItem();
        }
    }

    /**
     * Starting from -1, the index stays at -1 because -1 is not greater than 0, so nothing gets
     * highlighted. At row 0 the index stays at 0.
     */
    public void moveUpItem() {
        if (orderVariantItemListAdapter.getItemCount() != 0) {
            if (mSelectedItem > 0) {
                mSelectedItem = mSelectedItem - 1;
            }
            updateSelectedItem();
        }
    }

    /**
     * The adapter's previous selection is read before it is overwritten, so that both the old and
     * the new rows are rebound. When mSelectedItem is -1, only the old row is refreshed, which
     * clears its highlight.
     */
    private void updateSelectedItem() {
        int lastSelectedItem = orderVariantItemListAdapter.getmSelectedItem();
        orderVariantItemListAdapter.setmSelectedItem(mSelectedItem);
        if (lastSelectedItem != -1) {
            orderVariantItemListAdapter.notifyItemChanged(lastSelectedItem);
        }
        if (mSelectedItem > -1) {
            orderVariantItemListAdapter.notifyItemChanged(mSelectedItem);
            rvOrderItemList.scrollToPosition(mSelectedItem);
        }
    }

    /**
     * Instead of rebinding rows, this paints the view holders directly. A background thread waits
     * 100 ms and then, on the UI thread, shades the new row light gray. The activity's scView is
     * scrolled to index times row height, so row 3 with 80 px rows scrolls to y = 240. Both steps
     * run only when the context is a MainActivityTablet.
     */
    private void updateSelectedItem(Boolean originColor) {
        int lastSelectedItem = orderVariantItemListAdapter.getmSelectedItem();
        orderVariantItemListAdapter.setmSelectedItem(mSelectedItem);
        if (lastSelectedItem != -1 && originColor) {
            rvOrderItemList.findViewHolderForAdapterPosition(lastSelectedItem).itemView.setBackground(getResources().getDrawable(R.drawable.selector_button_green_white));
        }
        if (mSelectedItem > -1) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(100);
                        if (getContext() instanceof MainActivityTablet) {
                            ((MainActivityTablet) getContext()).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    rvOrderItemList.findViewHolderForAdapterPosition(mSelectedItem).itemView.setBackgroundColor(Color.LTGRAY);
                                    }
                                });
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            if (getContext() instanceof MainActivityTablet) {
                if (((MainActivityTablet) getContext()).scView != null) {
                    ((MainActivityTablet) getContext()).scView.scrollTo(0, mSelectedItem * rvOrderItemList.findViewHolderForAdapterPosition(mSelectedItem).itemView.getHeight());
                }
            }


        }
    }

    /**
     * Each call builds a fresh adapter for this sale, which drops any selection the old adapter
     * held. This view is passed in to receive delete and click events.
     */
    public void setAdapter() {
        orderVariantItemListAdapter = new OrderVariantItemListAdapter(getContext(), realm, daoSession, localID, this);
        rvOrderItemList.setAdapter(orderVariantItemListAdapter);
    }

    public void setAdapterOrderItem(List<List<ParamSales.Detail>> vItem) {
    }

    public void setDiscountDialog(Dialog discountDialog) {
        this.discountDialog = discountDialog;
    }

    /**
     * Reloads the adapter's data, rebinds every row, and shows the "no item" text in place of the
     * list when the count is 0.
     */
    public void updateAdapter() {
        orderVariantItemListAdapter.updateData();
        orderVariantItemListAdapter.notifyDataSetChanged();
        if (orderVariantItemListAdapter.getItemCount() > 0) {
            rvOrderItemList.setVisibility(VISIBLE);
            tvNoItem.setVisibility(GONE);
        } else {
            rvOrderItemList.setVisibility(GONE);
            tvNoItem.setVisibility(VISIBLE);
        }
    }

    public void rvScrollToLastItem(){
        if (!showItem) {
            rvOrderItemList.scrollToPosition(orderVariantItemListAdapter.getItemCount() - 1);
        }
    }

    public void changedAdapterData(){
        rvOrderItemList.getAdapter().notifyDataSetChanged();
    }

    /**
     * Expects the attached adapter to be an OrderItemListAdapter. It sums the SubTotal of every
     * detail in every group using BigDecimal, so subtotals of 1500 and 2500 give 4000, and
     * longValue drops any fraction. As a side effect, each call also appends every detail to
     * SalesSingletonBackup.
     */
    public long getSubTotal() {
        BigDecimal subTotal = BigDecimal.ZERO;
        for (List<ParamSales.Detail> group : ((OrderItemListAdapter) rvOrderItemList.getAdapter()).getOrderItemList()) {
            for (ParamSales.Detail orderItem : group) {
                subTotal = subTotal.add(new BigDecimal(orderItem.SubTotal));
                SalesSingletonBackup.get(getContext()).addItemtoOrderList(orderItem);
            }
        }
        return subTotal.longValue();
    }


    /**
     * Only reloads the adapter's data; no notify call is made here.
     */
    @Override
    public void onDiscountChange() {
        orderVariantItemListAdapter.updateData();
    }

    public void blockClick(){
        blockClick = true;
        orderVariantItemListAdapter.blockClick();
    }

    public Boolean getShowItem() {
        return showItem;
    }

    public void setShowItem(Boolean showItem) {
        this.showItem = showItem;
    }

    /**
     * Removes the detail by its own local ID within this sale, then tells the Callback, if one is
     * set.
     */
    @Override
    public void onDeleteVariantItem(SalesDetail detail) {
        SalesDetailSingleton.getInstance().removeDetailSales(realm, getContext(), detail.getLocalID(), localID);
        if (callback != null) {
            callback.onItemDeleted();
        }
    }

    @Override
    public void onDetailVariantClicked(SalesDetail detail) {
        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);

        // Items that contain bundle entries are edited in DialogBundle. Its add callback returns
        // Unit.INSTANCE because the Kotlin lambda type requires a Unit result.
        if (!detail.getSalesDetailBundles().isEmpty()) {
            DialogBundle dialog = DialogBundle.Companion.getInstance();
            dialog.setSalesDetail(detail);
            dialog.salesLocalId = localID;
            dialog.setOnAddCallback(() -> {
                if (callback != null) {
                    callback.onItemUpdated();
                }
                return Unit.INSTANCE;
            });
            dialog.show(fragmentManager, "BundleDialog");
        } else {
            // The field is reused by saveUpdatedBillItem, so any earlier dialog is closed before
            // the reference is replaced.
            if (customDetDialog != null && customDetDialog.isShowing()) {
                customDetDialog.dismiss();
            }
            detail.getDiscountID();
            customDetDialog = new Dialog(getContext(), R.style.CustomProgressDialog);
            customDetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customDetDialog.setContentView(R.layout.dialog_pagecustomorderdetail);
            // Not cancelable, so the dialog closes only through the cancel button or a successful
            // save.
            customDetDialog.setCancelable(false);
            final PageCustomOrderDetail pageCustomOrderDetail = customDetDialog.findViewById(R.id.pageCustomOrderDetail);
            pageCustomOrderDetail.setRealm(realm);
            pageCustomOrderDetail.setDetailData(detail.getLocalItemVariantID(), detail, daoSession, sales.getItemModifierPriceID());
            pageCustomOrderDetail.setCancelListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDetDialog.dismiss();
                }
            });
            pageCustomOrderDetail.setConfirmListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the change is not valid, nothing is saved and the dialog stays open.
                    if (pageCustomOrderDetail.isChangeValid()) {
                        PageCustomOrderDetail.Detail newDetail = pageCustomOrderDetail.getNewDetail();


                        if (newDetail.dtbDiscount != null) { //applying discount
                            // Users whose type has the CHANGE_DISCOUNT permission save directly.
                            // Everyone else depends on the Security setting
                            // AuthorizationOnDiscount.
                            if (TorlaZoUtil.checkPermission(getContext().getApplicationContext(), (long) SharedPreferencesProvider.getInstance()
                                            .getUserTypeID(getContext().getApplicationContext()),
                                    UserPermission.CHANGE_DISCOUNT.getUserPermission())) {
                                saveUpdatedBillItem(newDetail);
                            } else {
                                // Starts as false, so a missing setting means no PIN is offered.
                                // If several settings match, the last one wins, and only the value
                                // "1" (any case) enables the PIN.
                                boolean useDiscount = false;
                                List<DtbSetting> listSetting = UtilDatas.getAllSettingByCategory(getContext().getApplicationContext(), "Security");
                                for (DtbSetting dtbSetting : listSetting) {
                                    if (dtbSetting.getGeneralSettingID().equals("AuthorizationOnDiscount")) {
                                        useDiscount = dtbSetting.getGeneralSettingValue().equalsIgnoreCase("1") ? true : false;
                                    }
                                }

                                if(useDiscount) {
                                    PinDialogFragment pinDialogFragment = new PinDialogFragment();
                                    // Saving waits until the PIN is authorized, and the detail
                                    // dialog stays open in the meantime.
                                    pinDialogFragment.setOnPinAuthorizedCallback(()->{
                                        saveUpdatedBillItem(newDetail);
                                    });
                                    pinDialogFragment.setUserPermission(UserPermission.CHANGE_DISCOUNT);
                                    pinDialogFragment.show(fragmentManager,"Pin Dialog Fragment");
                                }
                                else {
                                    String S003 = getContext().getApplicationContext().getResources().getString(R.string.title_can_not_apply_discount);
                                    String D003 = getContext().getApplicationContext().getResources().getString(R.string.desc_can_not_apply_discount);
                                    showDialogDoNotHaveAccess(S003, D003);
                                }
                            }
                        }else{
                            // Edits that carry no discount are saved without any permission check.
                            saveUpdatedBillItem(newDetail);
                        }
                    }
                }
            });
            customDetDialog.show();
        }

    }

    /**
     * Writes the edited detail into this sale, passing the setting that decides whether a second
     * discount uses the base price. It then dismisses customDetDialog, so it relies on that dialog
     * having been created by onDetailVariantClicked.
     */
    private void saveUpdatedBillItem(PageCustomOrderDetail.Detail detail) {
        SalesDetailSingleton.getInstance().updateDetail(getContext().getApplicationContext(),
                realm,
                daoSession,
                localID,
                detail,
                SettingPreferenceProvider.getInstance().getSecondDiscountUseBasePrice(getContext()));

        if (callback != null) {
            callback.onItemUpdated();
        }

        customDetDialog.dismiss();
    }

    /**
     * Logs the description to Crashlytics, then shows a warning built from a custom layout with a
     * lock icon, which the OK button dismisses.
     */
    private void showDialogDoNotHaveAccess(String title, String desc) {
        CrashlyticsUtil.INSTANCE.log("cant apply, insufficient permission. desc = " + desc);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogView = inflater.inflate(R.layout.custom_dialog_warning, null);
        builder.setView(dialogView);
        Button btnOkaY = (Button) dialogView.findViewById(R.id.btnOkay);
        ImageView ivIcon = (ImageView) dialogView.findViewById(R.id.ivIcon);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tvTitle);
        TextView tvDesc = (TextView) dialogView.findViewById(R.id.tvDescription);

        ivIcon.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.icon_lock));
        tvTitle.setText(title);
        tvDesc.setText(desc);

        AlertDialog dialog = builder.create();
        btnOkaY.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The host is told after an item is deleted, and after an item is updated, either by a bundle
     * add or by a saved detail edit.
     */
    public interface Callback {
        void onItemDeleted();
        void onItemUpdated();
    }

}
