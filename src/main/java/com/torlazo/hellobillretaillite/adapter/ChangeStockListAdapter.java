/*
 * Shows retail items for a stock count, each row drawn by a PageStockOpnameListChild, and collects
 * the variants whose stock was changed. The adapter is itself the stock-input callback it hands to
 * every row. When a row reports a change, the variant and its unit type ID are recorded by local
 * ID, and that row is redrawn with the shared selection map. getNewDataList then returns every
 * recorded variant with its unit type ID set.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.dialog.DialogInputGoodReceive;
import com.torlazo.hellobillretaillite.customview.dialog.DialogInputStock;
import com.torlazo.hellobillretaillite.customview.page.PageStockOpnameListChild;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChangeStockListAdapter extends RecyclerView.Adapter<ChangeStockListAdapter.ItemViewHolder> implements DialogInputStock.CallbackInputStock {

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private PageStockOpnameListChild pageStockOpnameListChild;

        public ItemViewHolder(View itemView) {
            super(itemView);
            pageStockOpnameListChild = itemView.findViewById(R.id.pageStockOpnameListChild);
        }

        public void setData(DtbRetailItem data, int position, DialogInputStock.CallbackInputStock callbackInputStock) {
            // Passes the current search query, the callback, the row index and the shared
            // selection map to the row before handing it the item.
            pageStockOpnameListChild.setQuery(query);
            pageStockOpnameListChild.setListener(callbackInputStock);
            pageStockOpnameListChild.setPosition(position);
            pageStockOpnameListChild.setSelectedVariantMap(selectedVariantMap);
            pageStockOpnameListChild.setItem(data);
        }
    }

    private List<DtbRetailItem> itemList;
    /**
     * Read only when rows are bound, so a new query reaches rows only once they are bound again,
     * for example after setItem.
     */
    private String query = "";
    private Context context;

    /**
     * Holds variants changed through onChangeStock, keyed by local ID; a later change to the same
     * variant replaces the earlier one. The map is kept across setItem calls.
     */
    private HashMap<String, DtbItemVariant> selectedVariantMap;
    /**
     * Holds the unit type ID for each changed variant, under the same local ID keys as
     * selectedVariantMap.
     */
    private HashMap<String, String> selectedVariantUnitTypeID;

    private DialogInputGoodReceive dialogInputGoodReceive;

    public ChangeStockListAdapter(Context context, List<DtbRetailItem> itemList) {
        this.itemList = itemList;
        this.context = context;
        selectedVariantMap = new HashMap<>();
        selectedVariantUnitTypeID = new HashMap<>();
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setItem(List<DtbRetailItem> itemList) {
        this.itemList = new ArrayList<>();
        this.itemList.addAll(itemList);

        notifyDataSetChanged();
    }

    /**
     * Returns the variants in the map's iteration order rather than in row order. Each returned
     * variant object is the one stored in the map, with ConversionUnitTypeID set from the parallel
     * map.
     */
    public List<DtbItemVariant> getNewDataList() {

        TorlaZoUtil.showLog("getselectedvariantmap");

        List<DtbItemVariant> dtbItemVariants = new ArrayList<>();

        Iterator<Map.Entry<String, DtbItemVariant>> iter = selectedVariantMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, DtbItemVariant> entry = iter.next();
            DtbItemVariant value = entry.getValue();
            TorlaZoUtil.showLog("getselectedvariantmap " + value.getVariantName());

            BigDecimal tempQty = new BigDecimal(value.getQty());
            value.ConversionUnitTypeID = selectedVariantUnitTypeID.get(value.getLocalID());
            dtbItemVariants.add(value);

        }

        TorlaZoUtil.showLog("getselectedvariantmap " + dtbItemVariants.size());
        return dtbItemVariants;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_page_stock_opname_list_child, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        if (itemList.size() > 0) {
            holder.setData(itemList.get(position), position, this);
        }
    }

    public DtbRetailItem getItem(int position) {
        return itemList.get(position);
    }

    public List<DtbRetailItem> getDataList() {
        return this.itemList;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onChangeStock(DtbItemVariant dtbItemVariant, int position, String categorySpecID) {
        selectedVariantMap.put(dtbItemVariant.getLocalID(), dtbItemVariant);
        selectedVariantUnitTypeID.put(dtbItemVariant.getLocalID(), categorySpecID);
        notifyItemChanged(position);
    }

}
