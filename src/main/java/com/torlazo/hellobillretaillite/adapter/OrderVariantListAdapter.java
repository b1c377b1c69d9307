/*
 * Lists in-memory ParamSales.Detail entries for an order, showing variant name, "qty x price" and
 * subtotal with commas replaced by dots. Tapping delete opens a confirmation dialog. Confirming
 * removes the entry from the list, then removes it from the SalesSingletonBackup order detail by
 * ItemID and md5Key, then calls the callback's deleteNotify.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.callback.CallbackOrderItemList;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;

import java.util.ArrayList;
import java.util.List;

public class OrderVariantListAdapter extends RecyclerView.Adapter<OrderVariantListAdapter.OrderVariantListViewHolder> {

    /**
     * Holds the same list instance passed to the constructor, so setListData and removals also
     * change the caller's list.
     */
    private List<ParamSales.Detail> orderItemVariantList;
    private Context context;
    private CallbackOrderItemList callbackOrderItemList;
    /**
     * Holds the most recently built confirmation dialog builder; each delete tap replaces it.
     */
    private androidx.appcompat.app.AlertDialog.Builder alertDialog;

    private int parentPosition = -1;

    public OrderVariantListAdapter(Context mContext, List<ParamSales.Detail> data, CallbackOrderItemList callbackOrderItemList) {
        orderItemVariantList = data;
        context = mContext;
        this.callbackOrderItemList = callbackOrderItemList;
    }

    /**
     * Creates the list if it is null, otherwise clears the existing list before appending the new
     * data.
     */
    public void setListData(List<ParamSales.Detail> data) {
        if (orderItemVariantList == null)
            orderItemVariantList = new ArrayList<>();

        orderItemVariantList.clear();
        addListData(data);
    }

    /**
     * preSize is read before addAll so the inserted range starts at the old end. Example: 3
     * existing entries plus 2 new ones notifies the insertion of positions 3 and 4.
     */
    public void addListData(List<ParamSales.Detail> data) {
        int preSize = orderItemVariantList.size();
        orderItemVariantList.addAll(data);
        notifyItemRangeInserted(preSize, data.size());
    }

    @Override
    public OrderVariantListAdapter.OrderVariantListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_variant_list_child, parent, false);
        return new OrderVariantListAdapter.OrderVariantListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderVariantListAdapter.OrderVariantListViewHolder holder, int position) {
        final ParamSales.Detail itemSpecific = orderItemVariantList.get(position);
        holder.tvVariantName.setText(itemSpecific.VariantName);

        holder.tvQuantityPrice.setText(itemSpecific.Qty + " x " + TorlaZoUtil.convertPrice(Double.valueOf(itemSpecific.Price)).replaceAll(",","."));
        holder.tvSubTotal.setText("" + TorlaZoUtil.convertPrice(Double.valueOf(itemSpecific.SubTotal)).replaceAll(",","."));

        holder.ivDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog = TorlaZoUtil.createAlertDialog(context,
                        context.getResources().getString(R.string.label_delete_order_item_specification_confirmation),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Reads the holder's position when the user confirms, not when the
                                // row was bound, because rows may shift while the dialog is open.
                                // NO_POSITION means the row is no longer in the adapter, so
                                // nothing is removed.
                                int adapterPosition = holder.getAdapterPosition();
                                TorlaZoUtil.showLog("holder position : "  + adapterPosition);
                                if (adapterPosition == RecyclerView.NO_POSITION)
                                    return;
                                removeItemAtPosition(adapterPosition,itemSpecific);
                            }

                        });
                alertDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderItemVariantList.size();
    }

    /**
     * Order of steps: drop the row from the list and the view, then from the backup order detail,
     * then tell the callback.
     */
    public void removeItemAtPosition(int position,ParamSales.Detail detail) {
        removeAt(position);
        SalesSingletonBackup.get(context).removeVariantOnOrderDetail(detail.ItemID, detail.md5Key);
        callbackOrderItemList.deleteNotify();
    }

    /**
     * After the removal, the rows from position onward are rebound so their holders report their
     * new positions.
     */
    public void removeAt(int position) {
        orderItemVariantList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, orderItemVariantList.size());
    }

    public static class OrderVariantListViewHolder extends RecyclerView.ViewHolder{

        private TextView tvVariantName;
        private TextView tvQuantityPrice;
        private TextView tvSubTotal;
        private ImageView ivDeleteItem;

        public OrderVariantListViewHolder(View itemView) {
            super(itemView);

            tvVariantName = (TextView) itemView.findViewById(R.id.tvVariantName);
            tvQuantityPrice = (TextView) itemView.findViewById(R.id.tvQuantityPrice);
            tvSubTotal = (TextView) itemView.findViewById(R.id.tvSubTotal);
            ivDeleteItem = (ImageView) itemView.findViewById(R.id.ivDeleteItem);
        }
    }
}
