/*
 * Lists retail items for a new goods receipt and collects the variants the user enters quantities
 * for. Each row is a PageGoodRecListChild that receives the current search query, its position,
 * this adapter as the input callback and both selection maps, so rows and adapter share one
 * selection state. When the input dialog reports an entry through onChange, the variant and its
 * unit type ID are stored under the variant's local ID and that row is rebound.
 * getSelectedVariantMap and getSelectedUnitTypeID then read the maps, keeping only variants whose
 * quantity is above zero.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.dialog.DialogInputGoodReceive;
import com.torlazo.hellobillretaillite.customview.page.PageGoodRecListChild;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodReceiveNewListAdapter extends RecyclerView.Adapter<GoodReceiveNewListAdapter.GoodReceiveViewHolder> implements DialogInputGoodReceive.CallbackInputGoodReceive {
    private List<DtbRetailItem> itemList;
    private Context context;
    private String query;
    /**
     * Keyed by variant local ID; a later entry for the same variant replaces the earlier one, so
     * each variant appears at most once.
     */
    private HashMap<String, DtbItemVariant> selectedVariantMap;
    /**
     * Unit type ID chosen for each variant, under the same local ID keys as selectedVariantMap.
     */
    private HashMap<String, String> selectedVariantUnitTypeID;

    private DialogInputGoodReceive dialogInputGoodReceive;

    public GoodReceiveNewListAdapter(Context c) {
        query = "";
        context = c;
        itemList = new ArrayList<>();
        selectedVariantMap = new HashMap<>();
        selectedVariantUnitTypeID = new HashMap<>();
    }

    /**
     * Does not notify; rows receive the new query when they are next bound.
     */
    public void setQuery(String q) {
        query = q;
    }

    /**
     * Returns the variant objects held in the map and writes each kept variant's
     * ConversionUnitTypeID, so the chosen unit type travels with the variant. Example: entries
     * with quantities 3 and 0 yield a one-element list holding the first variant.
     */
    public List<DtbItemVariant> getSelectedVariantMap() {
        TorlaZoUtil.showLog("getselectedvariantmap");
        List<DtbItemVariant> mapList = new ArrayList<>();
        for (Map.Entry<String, DtbItemVariant> entry : selectedVariantMap.entrySet()) {
            DtbItemVariant variant = entry.getValue();
            TorlaZoUtil.showLog("getselectedvariantmap " + variant.getVariantName());
            if (new BigDecimal(variant.getQty()).compareTo(BigDecimal.ZERO) > 0) {
                variant.ConversionUnitTypeID = selectedVariantUnitTypeID.get(variant.getLocalID());
                mapList.add(variant);
            }
        }
        TorlaZoUtil.showLog("getselectedvariantmap " + mapList.size());
        return mapList;
    }

    /**
     * Walks the same HashMap with the same quantity filter, so with no changes in between its
     * entries line up by index with getSelectedVariantMap's list; the order is HashMap order, not
     * entry order.
     */
    public List<String> getSelectedUnitTypeID() {
        TorlaZoUtil.showLog("getselectedvariantmap");
        List<String> mapList = new ArrayList<>();
        for (Map.Entry<String, DtbItemVariant> entry : selectedVariantMap.entrySet()) {
            DtbItemVariant variant = entry.getValue();
            String unitTypeID = selectedVariantUnitTypeID.get(variant.getLocalID());
            if (new BigDecimal(variant.getQty()).compareTo(BigDecimal.ZERO) > 0) {
                mapList.add(unitTypeID);
            }
        }
        TorlaZoUtil.showLog("getselectedvariantmap " + mapList.size());
        return mapList;
    }

    public void setItem(List<DtbRetailItem> newData) {
        TorlaZoUtil.showLog("newdata : " + newData.size());
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        // Clears and refills in place, then redraws all rows; the selection maps are left alone,
        // so entries survive a new search.
        itemList.clear();
        itemList.addAll(newData);
        notifyDataSetChanged();

    }

    @Override
    public GoodReceiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_page_goodrec_list_child, parent, false);
        return new GoodReceiveViewHolder(v);
    }

    @Override
    public void onBindViewHolder(GoodReceiveViewHolder holder, final int position) {
        if (itemList.size() > 0) {
            // Passing this adapter as the listener routes dialog input back to onChange.
            holder.setData(itemList.get(position),position,this);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onChange(DtbItemVariant variant,int position, String unitTypeID) {
        selectedVariantMap.put(variant.getLocalID(), variant);
        selectedVariantUnitTypeID.put(variant.getLocalID(), unitTypeID);
        // Rebinding the row lets its child view redraw from the updated maps.
        notifyItemChanged(position);
    }

    public class GoodReceiveViewHolder extends RecyclerView.ViewHolder {
        private PageGoodRecListChild pageGoodRecChild;

        public GoodReceiveViewHolder(View itemView) {
            super(itemView);

            pageGoodRecChild = (PageGoodRecListChild) itemView.findViewById(R.id.pageGoodRecChild);
        }

        public void setData(DtbRetailItem listdata,int position, DialogInputGoodReceive.CallbackInputGoodReceive listener) {
            pageGoodRecChild.setQuery(query);
            pageGoodRecChild.setListener(listener);
            pageGoodRecChild.setPosition(position);
            pageGoodRecChild.setSelectedVariantMap(selectedVariantMap);
            pageGoodRecChild.setSelectedVariantUnitTypeID(selectedVariantUnitTypeID);
            pageGoodRecChild.setItem(listdata);
        }
    }
}
