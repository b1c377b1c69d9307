/*
 * Shows an order as one row per group of sale details. Each row's item name and photo come from a
 * local retail-item lookup keyed by the first detail's ItemID, and the details themselves go into
 * a nested list driven by OrderItemSpecificListAdapter. The adapter passes itself to each nested
 * adapter as the CallbackOrderItemList, so a nested deletion can remove the whole group through
 * deleteParent and ask a NewOrderDetailActivity host to redraw through deleteNotify. Tapping a
 * detail opens a dialog built around PageCustomOrderDetail for that detail's item variant.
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

import java.util.List;

public class OrderItemListAdapter extends RecyclerView.Adapter<OrderItemListAdapter.OrderItemViewHolder> implements CallbackOrderItemList {

    /**
     * Holds the dialog from the latest detail tap; the cancel listener dismisses through this
     * field, so it closes whichever dialog was opened last.
     */
    private Dialog customDetDialog;

    /**
     * One entry per row; each inner list is the group of details shown in that row's nested list.
     * Held by reference, so removals change the caller's list.
     */
    private List<List<ParamSales.Detail>> orderItemList;
    private Context context;
    private Dialog discountDialog;
    private ItemDiscountChangeListener itemDiscountChangeListener;
    private Sales sales;
    private SalesSingletonBackup salesSingletonBackup;

    public interface ItemDiscountChangeListener {
        void onDiscountChange();
    }

    /**
     * Replaces the whole outer list and rebinds every row; the new list is held by reference, like
     * the one given to the constructor.
     */
    public void setOrderItemList(List<List<ParamSales.Detail>> orderItemList) {
        this.orderItemList = orderItemList;
        notifyDataSetChanged();
    }

    public OrderItemListAdapter(List<List<ParamSales.Detail>> orderItemList,
                                Context context,
                                Dialog discountDialog,
                                ItemDiscountChangeListener itemDiscountChangeListener,
                                Sales sales) {
        this.orderItemList = orderItemList;
        this.context = context;
        this.discountDialog = discountDialog;
        this.itemDiscountChangeListener = itemDiscountChangeListener;
        this.sales = sales;
        salesSingletonBackup = SalesSingletonBackup.get(context);
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_item_child, parent, false);
        return new OrderItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderItemViewHolder viewHolder, int i) {
        List<ParamSales.Detail> detailList = orderItemList.get(i);
        // An empty group binds nothing, leaving the holder's views as they were.
        if (detailList.size() > 0) {
            // The variant object only carries the first detail's ItemID into the lookup, so the
            // first detail stands for the item of the whole group; a null ItemID leaves the field
            // unset.
            DtbItemVariant dtbItemVariant = new DtbItemVariant();
            if (detailList.get(0).ItemID != null)
                dtbItemVariant.setLocalIDItemID(detailList.get(0).ItemID);

            DtbRetailItem dtbRetailItem = UtilDatas.getOneRetailItemByLocalId(context.getApplicationContext(), dtbItemVariant);
            // When no retail item is found, a fixed text label and the default drawable are shown,
            // and any pending Glide load into the image view is cleared so a recycled row cannot
            // show an old photo.
            viewHolder.tvItemName.setText(dtbRetailItem == null ? "tidak ketemu" : dtbRetailItem.getItemName());

            if (dtbRetailItem == null) {
                Glide.with(context).clear(viewHolder.ivPhotoItem);
                viewHolder.ivPhotoItem.setImageResource(R.drawable.ic_item_default);
            }
            else if(TorlaZoUtil.isUrl(dtbRetailItem.getImage()) || dtbRetailItem.getImage() == null || dtbRetailItem.getImage().length() == 0) {
                Glide.with(context)
                        .load(dtbRetailItem.getImage())
                        .placeholder(R.drawable.ic_item_default)
                        .error(R.drawable.ic_item_default)
                        .centerCrop()
                        .into(viewHolder.ivPhotoItem);
            }
            else {
                Glide.with(context)
                        .load(GalleryUtil.decodeBase64(dtbRetailItem.getImage()))
                        .placeholder(R.drawable.ic_item_default)
                        .error(R.drawable.ic_item_default)
                        .centerCrop()
                        .into(viewHolder.ivPhotoItem);
            }

            viewHolder.rvOrderItemSpecificList.setLayoutManager(new LinearLayoutManager(context));
            // The nested adapter gets the row position and this adapter as its callback, which is
            // how deleteParent and deleteNotify receive the group index to act on.
            viewHolder.rvOrderItemSpecificList.setAdapter(new OrderItemSpecificListAdapter(context, detailList, i, this));
            ItemClickSupport.addTo(viewHolder.rvOrderItemSpecificList).setOnItemClickListener(
                    new ItemClickSupport.OnItemClickListener() {
                        @Override
                        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                            // The clicked list's own adapter supplies the detail at the tapped
                            // position.
                            final ParamSales.Detail detail = ((OrderItemSpecificListAdapter) recyclerView.getAdapter()).getItem(position);
                            final String localDiscountId = detail.DiscountID;
                            customDetDialog = new Dialog(context , R.style.CustomProgressDialog);
                            customDetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            customDetDialog.setContentView(R.layout.dialog_pagecustomorderdetail);
                            // Not cancelable, so back presses and outside taps do not close it;
                            // only the cancel listener dismisses it.
                            customDetDialog.setCancelable(false);
                            final PageCustomOrderDetail pageCustomOrderDetail = customDetDialog.findViewById(R.id.pageCustomOrderDetail);
                            // The page is loaded with the detail's local variant id and the sale's
                            // item modifier price id, with the two middle arguments passed as
                            // null.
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
        }
    }

    @Override
    public int getItemCount() {
        return orderItemList.size();
    }

    public List<List<ParamSales.Detail>> getOrderItemList() {
        return orderItemList;
    }

    public List<ParamSales.Detail> getItem(int position) {
        return orderItemList.get(position);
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
     * Removes the group at position, then notifies a range change from there so the remaining rows
     * rebind and their nested adapters receive the shifted row index.
     */
    public void removeAt(int position) {
        orderItemList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, orderItemList.size());
    }

    @Override
    public void deleteParent(View v, int position) {
        removeAt(position);
    }

    @Override
    public void deleteNotify() {
        // Only a NewOrderDetailActivity host is refreshed, through setContent; with any other
        // context the call does nothing.
        if (context instanceof NewOrderDetailActivity) {
            ((NewOrderDetailActivity) context).setContent();
        }
    }
}
