/*
 * Shows retail items as inventory rows by handing each item, its position and the current search
 * query to a PageInventoryListChild view, which does the rendering. The constructor keeps the
 * caller's list by reference, while setItem copies the given list into a new one. setQuery does
 * not refresh any rows, so a new query reaches only rows bound after it is set.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageInventoryListChild;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InventoryListAdapter extends RecyclerView.Adapter<InventoryListAdapter.ItemViewHolder> {

    List<DtbRetailItem> dataList;
    private static HashMap<Long, DtbRetailItem> mapItem = new HashMap<>();
    private Context context;
    private String query = "";

    public InventoryListAdapter(Context context, List<DtbRetailItem> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Copies into a fresh ArrayList so later changes to the argument do not affect the adapter,
     * then redraws every row.
     */
    public void setItem(List<DtbRetailItem> list) {
        dataList = new ArrayList<>();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_page_inventory_list_child, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        if (dataList.size() > 0) {
            DtbRetailItem data = dataList.get(position);
            holder.setData(data, position);
        }
    }

    public DtbRetailItem getItem(int position) {
        return dataList.get(position);
    }

    public List<DtbRetailItem> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private PageInventoryListChild pageInventoryListChild;

        public ItemViewHolder(View itemView) {
            super(itemView);
            pageInventoryListChild = (PageInventoryListChild) itemView.findViewById(R.id.pageInventoryListChild);
        }

        /**
         * Reads the adapter's query at bind time. Rows already on screen keep the old query until
         * they are rebound.
         */
        public void setData(DtbRetailItem dtbRetailItem, int position) {
            pageInventoryListChild.setQuery(query);
            pageInventoryListChild.setPosition(position);
            pageInventoryListChild.setItem(dtbRetailItem);
        }
    }
}
