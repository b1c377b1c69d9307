/*
 * Shows the order stored in the SalesSingletonBackup's mapNew, one row per key, each row holding
 * that key's details in a nested OrderItemSpecificListAdapter list under the retail item's name
 * and photo. Rows come from listItemKey, a snapshot of mapNew's keys that stays empty until
 * updateAllListData is called and is rebuilt the same way after a deletion on a
 * NewOrderDetailActivity host. Retail items are looked up by key and cached in mapItem. After
 * blockClick, newly bound rows turn off detail taps in this adapter and in the nested ones;
 * otherwise a tap opens a PageCustomOrderDetail dialog.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.NewOrderDetailActivity;
import com.torlazo.hellobillretaillite.activity.tablet.MainActivityTablet;
import com.torlazo.hellobillretaillite.callback.CallbackOrderItemList;
import com.torlazo.hellobillretaillite.customview.page.PageCustomOrderDetail;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.utils.GalleryUtil;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class OrderItemNewListAdapter extends RecyclerView.Adapter<OrderItemNewListAdapter.OrderItemViewHolder> implements CallbackOrderItemList {

    private Dialog customDetDialog;
    /**
     * Once set by blockClick it is never cleared here; it only affects rows bound afterwards, so
     * rows already bound keep their tap listeners until they are rebound.
     */
    Boolean blockClick = false;

    private Context context;
    private Dialog discountDialog;
    private ItemDiscountChangeListener itemDiscountChangeListener;
    private Sales sales;
    private SalesSingletonBackup salesSingletonBackup;
    /**
     * Row order: adapter position i maps to the key at index i, which is also the key into mapNew
     * and mapItem.
     */
    private ArrayList<String> listItemKey;
    /**
     * Caches retail items by key across binds, and nothing here removes entries. A lookup that
     * found nothing is stored as null, which reads back as a miss, so that key is looked up again
     * on the next bind.
     */
    private HashMap<String, com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem> mapItem;

    public interface ItemDiscountChangeListener {
        void onDiscountChange();
    }

    public OrderItemNewListAdapter(SalesSingletonBackup salesSingletonBackup,
                                   Context context,
                                   Dialog discountDialog,
                                   ItemDiscountChangeListener itemDiscountChangeListener,
                                   Sales sales) {
        this.salesSingletonBackup = salesSingletonBackup;
        this.context = context;
        this.discountDialog = discountDialog;
        this.itemDiscountChangeListener = itemDiscountChangeListener;
        this.sales = sales;
        listItemKey = new ArrayList<String>();
        mapItem = new HashMap<>();
    }

    public void blockClick() {
        blockClick = true;
    }

    /**
     * Rebuilds the row keys from mapNew and rebinds everything; a null mapNew leaves zero rows.
     * Call it after mapNew changes, since the row count comes only from this snapshot.
     */
    public void updateAllListData() {
        listItemKey.clear();
        if (salesSingletonBackup.mapNew != null) {
            TorlaZoUtil.showLog("stringset total : " + salesSingletonBackup.mapNew.keySet().size());
            listItemKey.addAll(salesSingletonBackup.mapNew.keySet());
        }

        notifyDataSetChanged(); // update the adapter
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_item_child, parent, false);
        return new OrderItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderItemViewHolder viewHolder, int i) {
        String stringKey = listItemKey.get(i);

        //cache retail item
        DtbRetailItem dtbRetailItem = mapItem.get(stringKey);
        if (dtbRetailItem == null) {
            dtbRetailItem = UtilDatas.getOneRetailItemByLocalId(context.getApplicationContext(), stringKey);

            mapItem.put(stringKey, dtbRetailItem);
        }

        // The nested detail list is rebuilt from mapNew on each bind, so the values arrive in the
        // LinkedHashMap's insertion order and edits to mapNew show up on the next rebind.
        LinkedHashMap<String, ParamSales.Detail> detailHashMap = salesSingletonBackup.mapNew.get(stringKey);
        ArrayList<ParamSales.Detail> detailList = new ArrayList<>();
        detailList.addAll(detailHashMap.values());

        if (detailList.size() > 0) {
            DtbItemVariant dtbItemVariant = new DtbItemVariant();
            if (detailList.get(0).ItemID != null)
                dtbItemVariant.setLocalIDItemID(detailList.get(0).ItemID);

            // With no retail item, a fixed text label and the default drawable are shown, and any
            // pending Glide load is cleared so a recycled row cannot keep an old photo.
            viewHolder.tvItemName.setText(dtbRetailItem == null ? "tidak ketemu" : dtbRetailItem.getItemName());

            if (dtbRetailItem == null) {
                Glide.with(context).clear(viewHolder.ivPhotoItem);
                viewHolder.ivPhotoItem.setImageResource(R.drawable.ic_item_default);
            } else if (TorlaZoUtil.isUrl(dtbRetailItem.getImage()) || dtbRetailItem.getImage() == null || dtbRetailItem.getImage().length() == 0) {
                Glide.with(context)
                        .load(dtbRetailItem.getImage())
                        .placeholder(R.drawable.ic_item_default)
                        .error(R.drawable.ic_item_default)
                        .centerCrop()
                        .into(viewHolder.ivPhotoItem);
            } else {
                Glide.with(context)
                        .load(GalleryUtil.decodeBase64(dtbRetailItem.getImage()))
                        .placeholder(R.drawable.ic_item_default)
                        .error(R.drawable.ic_item_default)
                        .centerCrop()
                        .into(viewHolder.ivPhotoItem);
            }

            viewHolder.rvOrderItemSpecificList.setLayoutManager(new LinearLayoutManager(context));
            // The nested adapter receives the row position and this adapter as its callback, so it
            // can report deletions through deleteParent and deleteNotify; when clicks are blocked
            // it is blocked too, before being attached.
            OrderItemSpecificListAdapter orderItemSpecificListAdapter = new OrderItemSpecificListAdapter(context, detailList, i, this);
            if (blockClick)
                orderItemSpecificListAdapter.blockClick();
            viewHolder.rvOrderItemSpecificList.setAdapter(orderItemSpecificListAdapter);
            if (!blockClick) {
                ItemClickSupport.addTo(viewHolder.rvOrderItemSpecificList).setOnItemClickListener(
                        new ItemClickSupport.OnItemClickListener() {
                            @Override
                            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                                // All rows share one dialog field, and the cancel button dismisses
                                // through that field, so an open dialog from an earlier tap is
                                // closed here before the field is pointed at the new one.
                                if (customDetDialog != null && customDetDialog.isShowing()) {
                                    customDetDialog.dismiss();
                                }
                                final ParamSales.Detail detail = ((OrderItemSpecificListAdapter) recyclerView.getAdapter()).getItem(position);
                                final String localDiscountId = detail.DiscountID;
                                customDetDialog = new Dialog(context, R.style.CustomProgressDialog);
                                customDetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                customDetDialog.setContentView(R.layout.dialog_pagecustomorderdetail);
                                // Not cancelable, so only the page's cancel listener dismisses it.
                                customDetDialog.setCancelable(false);
                                final PageCustomOrderDetail pageCustomOrderDetail = customDetDialog.findViewById(R.id.pageCustomOrderDetail);
                                // Loads the page with the tapped detail's local variant id and the
                                // sale's item modifier price id, passing null for the two middle
                                // arguments.
                                pageCustomOrderDetail.setDetailData(detail.LocalItemVariantID, null, null, sales.getItemModifierPriceID());

                                pageCustomOrderDetail.setCancelListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        customDetDialog.dismiss();
                                    }
                                });
                                pageCustomOrderDetail.setConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        pageCustomOrderDetail.isChangeValid();
                                    }
                                });
                                customDetDialog.show();
                            }
                        }
                );
            } else {
                // With clicks blocked, the row's list gets a null item click listener, so taps on
                // its details open no dialog.
                ItemClickSupport.addTo(viewHolder.rvOrderItemSpecificList).setOnItemClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return listItemKey.size();
    }

    public static class OrderItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvItemName;
        private ImageView ivPhotoItem;
        private RecyclerView rvOrderItemSpecificList;

        public OrderItemViewHolder(View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.tvItemName);
            ivPhotoItem = itemView.findViewById(R.id.ivPhotoItem);
            rvOrderItemSpecificList = itemView.findViewById(R.id.rvOrderItemSpecificList);

        }
    }

    /**
     * Drops only the key from listItemKey and leaves mapNew alone, so the next updateAllListData
     * brings the row back unless mapNew has lost the key as well.
     */
    public void removeAt(int position) {
        listItemKey.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, listItemKey.size());
    }

    @Override
    public void deleteParent(View v, int position) {
        removeAt(position);
    }

    @Override
    public void deleteNotify() {
        // The hosts are checked separately: a NewOrderDetailActivity redraws through setContent
        // and then has its row keys rebuilt from mapNew, a MainActivityTablet is told through
        // itemAdded, and any other context gets no call.
        if (context instanceof NewOrderDetailActivity) {
            ((NewOrderDetailActivity) context).setContent();
            updateAllListData();
        }
        if (context instanceof MainActivityTablet) {
            ((MainActivityTablet) context).itemAdded();
        }
    }
}
