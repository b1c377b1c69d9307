/*
 * Lists retail items by name, each row with a delete icon. Tapping the icon only reports the item
 * and its position to CallbackRetailItem. Removal happens when removeItemPosition is called, which
 * edits the caller's list in place and redraws every row.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;

import java.util.List;

public class RetailItemListAdapter extends RecyclerView.Adapter<RetailItemListAdapter.RetailItemViewHolder> {
    private List<DtbRetailItem> dtbRetailItems;
    private CallbackRetailItem callbackRetailItem;

    public RetailItemListAdapter(List<DtbRetailItem> dtbRetailItems, CallbackRetailItem callbackRetailItem) {
        this.dtbRetailItems = dtbRetailItems;
        this.callbackRetailItem = callbackRetailItem;
    }

    @Override
    public RetailItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_retail_item_child, parent, false);
        return new RetailItemViewHolder(view);
    }

    public DtbRetailItem getItem(int position) {
        return dtbRetailItems.get(position);
    }

    public void removeItemPosition(int position){
        this.dtbRetailItems.remove(position);
        // A full refresh rebinds every row, so the positions captured by the delete listeners
        // match the shortened list; after row 1 is deleted, the former row 2 reports position 1.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RetailItemViewHolder holder, int position) {
        // The context comes from the row view because the adapter holds none of its own. The label
        // resource is put before the item name, as in "<label> : Shirt".
        Context context = holder.tvRetailItemName.getContext();
        holder.tvRetailItemName.setText(getResourceString(context, R.string.label_item_name) + " : " +  dtbRetailItems.get(position).getItemName());

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At click time the item is read from the list by its bound position, so the
                // callback receives both the object and its index.
                callbackRetailItem.onDelete(dtbRetailItems.get(position), position);
            }
        });

    }

    public String getResourceString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    @Override
    public int getItemCount() {
        return dtbRetailItems.size();
    }

    public static class RetailItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tvRetailItemName;
        public ImageView ivDelete;

        public RetailItemViewHolder(View view) {
            super(view);
            tvRetailItemName = (TextView)view.findViewById(R.id.tvRetailItemName);
            ivDelete = (ImageView)view.findViewById(R.id.ivDelete);
        }
    }

    public interface CallbackRetailItem{
        void onDelete(DtbRetailItem dtbRetailItem, int position);
    }

}
