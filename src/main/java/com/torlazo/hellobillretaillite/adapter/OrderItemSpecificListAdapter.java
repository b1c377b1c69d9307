/*
 * Shows the variant lines of one order item as RecyclerView rows, each with variant name, quantity
 * times unit price, a subtotal and an optional discount line. Each row's delete icon opens a
 * confirmation dialog. On confirm, the entry is removed from the list and from the
 * SalesSingletonBackup sale by ItemID and md5Key. The callback then deletes the parent item at
 * parentPosition if no variants remain, and is always told a deletion happened. The list is shared
 * by reference with the caller, so its removals and replacements change the caller's data too.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.callback.CallbackOrderItemList;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;

import java.math.BigDecimal;
import java.util.List;

public class OrderItemSpecificListAdapter extends RecyclerView.Adapter<OrderItemSpecificListAdapter.OrderSpecificItemViewHolder> {

    private Context context;
    private AlertDialog.Builder alertDialog;
    /**
     * Index of the owning order item in the parent list, passed back to deleteParent when the last
     * variant is removed.
     */
    private int parentPosition = -1;
    /**
     * One-way flag: set by blockClick() and never cleared, after which rows bound from then on
     * hide the delete icon.
     */
    Boolean blockClick = false;
    private CallbackOrderItemList callbackOrderItemList;

    private List<ParamSales.Detail> orderItemVarintList;

    public OrderItemSpecificListAdapter(Context context, List<ParamSales.Detail> orderItemVarintList,
                                        int parentPosition, CallbackOrderItemList callbackOrderItemList) {
        this.orderItemVarintList = orderItemVarintList;
        this.context = context;
        this.parentPosition = parentPosition;
        this.callbackOrderItemList = callbackOrderItemList;
    }

    @Override
    public OrderSpecificItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_order_item_specific_child, parent, false);
        OrderSpecificItemViewHolder viewHolder = new OrderSpecificItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderSpecificItemViewHolder holder, final int position) {
        // Declared final so the delete listener below can use this entry and position when the
        // dialog is confirmed.
        final ParamSales.Detail itemSpecific = orderItemVarintList.get(position);

        holder.tvVariantName.setText(itemSpecific.VariantName);
        SalesSingletonBackup mObjSalesSingleton = SalesSingletonBackup.get(context);
        String uom = "";

        // The unit type is added after the quantity only when the show-unit-type preference is on;
        // otherwise an empty string is used.
        if (SharedPreferencesProvider.getInstance().getShowUnitType(context)) {
            uom = itemSpecific.UnitType;
        }

        // Both branches produce the same text; the subtotal is Qty multiplied by Price in
        // BigDecimal, e.g. 2 and 1500 give 3000, which is then formatted as a price.
        if (mObjSalesSingleton.isExclusive) {
            BigDecimal totalAmount = (new BigDecimal(itemSpecific.Qty)).multiply(new BigDecimal(itemSpecific.Price));

            holder.tvQuantityPrice.setText(itemSpecific.Qty + " " + uom +
                    " x " + TorlaZoUtil.convertPrice(Double.valueOf(itemSpecific.Price)).replaceAll(",", "."));
            holder.tvSubTotal.setText("" + TorlaZoUtil.convertPrice(Double.valueOf(totalAmount.toString())).replaceAll(",", "."));

        } else {
            holder.tvQuantityPrice.setText(itemSpecific.Qty + " " + uom +
                    " x " + TorlaZoUtil.convertPrice(Double.valueOf(itemSpecific.Price)).replaceAll(",", "."));
            BigDecimal totalAmount = (new BigDecimal(itemSpecific.Qty)).multiply(new BigDecimal(itemSpecific.Price));
            holder.tvSubTotal.setText("" + TorlaZoUtil.convertPrice(Double.valueOf(totalAmount.toString())).replaceAll(",", "."));
        }

        // The discount row is shown only when a discount object is attached; its amount comes from
        // the Discount field, prefixed with a minus sign.
        if (itemSpecific.CurrentDiscount != null) {
            holder.tvDiscountName.setText(itemSpecific.CurrentDiscount.getDiscountName());
            holder.llParentDiscountMenu.setVisibility(View.VISIBLE);
            holder.tvDiscountOnMenu.setText("- " + TorlaZoUtil.convertPrice(Double.valueOf(itemSpecific.Discount)).replaceAll(",", "."));
        } else {
            holder.llParentDiscountMenu.setVisibility(View.GONE);
        }


        if (blockClick == true) {
            holder.ivDeleteItem.setVisibility(View.GONE);
        }

        holder.ivDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog = TorlaZoUtil.createAlertDialog(context, context.getResources().getString(R.string.label_delete_order_item_specification_confirmation), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the position captured when this row was last bound, which stays
                        // correct because removeAt rebinds the rows after a removal.
                        removeItemAtPosition(position, parentPosition, itemSpecific);
                    }
                });
                alertDialog.show();
            }
        });

    }

    /**
     * Order matters: the row is removed first so the size check below sees the updated list, and
     * deleteNotify runs after any parent deletion.
     */
    public void removeItemAtPosition(int position, int parentPosition, ParamSales.Detail itemSpecific) {

        removeAt(position);

        SalesSingletonBackup mObjSalesSingleton = SalesSingletonBackup.get(context);
        mObjSalesSingleton.removeVariantOnOrderDetail(itemSpecific.ItemID, itemSpecific.md5Key);


        // An item with no variants left is removed from the parent list as a whole.
        if (orderItemVarintList.size() == 0) {
            callbackOrderItemList.deleteParent(null, parentPosition);
        }

        callbackOrderItemList.deleteNotify();

    }

    @Override
    public int getItemCount() {
        return orderItemVarintList.size();
    }

    public static class OrderSpecificItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvVariantName, tvQuantityPrice, tvSubTotal, tvDiscountName, tvDiscountOnMenu;
        private ImageView ivDeleteItem;
        private LinearLayout llParentDiscountMenu;

        public OrderSpecificItemViewHolder(View view) {
            super(view);

            tvVariantName = (TextView) view.findViewById(R.id.tvVariantName);
            tvQuantityPrice = (TextView) view.findViewById(R.id.tvQuantityPrice);
            tvSubTotal = (TextView) view.findViewById(R.id.tvSubTotal);
            ivDeleteItem = (ImageView) view.findViewById(R.id.ivDeleteItem);
            llParentDiscountMenu = (LinearLayout) view.findViewById(R.id.llParentDiscountMenu);
            tvDiscountOnMenu = (TextView) view.findViewById(R.id.tvDiscountOnMenu);
            tvDiscountName = (TextView) view.findViewById(R.id.tvDiscountName);
        }
    }

    public ParamSales.Detail getItem(int position) {
        return orderItemVarintList.get(position);
    }

    /**
     * Stores the given amount on the entry's SubTotal field and rebinds that row; the row's shown
     * subtotal is still computed from Qty and Price.
     */
    public void updatePriceForItem(int position, String totalAmount) {
        ParamSales.Detail itemVariant = orderItemVarintList.get(position);
        itemVariant.SubTotal = totalAmount;

        notifyItemChanged(position);
    }


    /**
     * Replaces the entry in the shared list, so the caller's list sees the new object too.
     */
    public void updateItemOnPosition(int position, ParamSales.Detail item) {
        orderItemVarintList.set(position, item);

        notifyItemChanged(position);
    }

    public void removeAt(int position) {
        orderItemVarintList.remove(position);
        notifyItemRemoved(position);
        // Rebinds every row from the removed index onward so each delete listener captures its
        // new, shifted position.
        notifyItemRangeChanged(position, orderItemVarintList.size());
    }

    /**
     * Affects only rows bound after this call, since it triggers no rebind itself.
     */
    public void blockClick() {
        blockClick = true;
    }


}
