/*
 * Binds product variants to rows that show a photo, a name, a stock line and any pending request
 * quantity. Each bind looks up the variant's parent retail item in a static map keyed by item id.
 * It loads the item from local storage only on a miss, so every adapter instance reuses what
 * earlier binds loaded. The holder then reads the request for the variant's local id from the
 * given PoSingleton, so rows show whatever that object holds at bind time and need a notify call
 * to refresh after it changes.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.rest.params.request.ParamPoRequest;
import com.torlazo.hellobillretaillite.utils.GalleryUtil;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.PoSingleton;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StockRequestAdapter extends RecyclerView.Adapter<StockRequestAdapter.ItemViewHolder> {

    public static final int LIST_MODE = 0;
    public static final int GRID_MODE = 1;
    private Context context;
    /**
     * The constructor keeps this by reference, but setItem replaces it with a fresh copy.
     */
    List<DtbItemVariant> dataList;
    private PoSingleton poSingleton;
    // Cache of retail items keyed by item id, shared across adapter instances
    private static HashMap<Long, DtbRetailItem> mapItem = new HashMap<>();


    public StockRequestAdapter(Context c, List<DtbItemVariant> l, PoSingleton singleton) {
        this.dataList = l;
        context = c;
        this.poSingleton = singleton;
    }


    public void setItem(List<DtbItemVariant> input) {
        // The input is copied into a new list, so later edits to the caller's list don't change
        // what is shown until setItem runs again.
        dataList = new ArrayList<>();
        dataList.addAll(input);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_inventory_child, parent, false);
        return new ItemViewHolder(inflatedView);


    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // Guards against an empty list; with no data, getItemCount also returns zero.
        if (dataList.size() > 0) {
            TorlaZoUtil.showLog("onbindviewholder");
            final DtbItemVariant itemModel = dataList.get(position);
            DtbRetailItem retailItem = mapItem.get(itemModel.getItemID());

            // On a cache miss the item is loaded once and stored, so later binds of any variant
            // with the same item id skip the lookup.
            if (retailItem == null) {
                retailItem = UtilDatas.getOneRetailItemByLocalId(context.getApplicationContext(), itemModel);
                mapItem.put(itemModel.getItemID(), retailItem);
            }
            holder.setData(retailItem, itemModel);
        }


    }


    public DtbItemVariant getItem(int position) {
        return dataList.get(position);
    }

    public List<DtbItemVariant> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivFoto;
        private TextView tvNama, tvItemStock, tvNewItemStock;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ivFoto = (ImageView) itemView.findViewById(R.id.ivFoto);
            tvNama = (TextView) itemView.findViewById(R.id.tvNama);
            tvNewItemStock = itemView.findViewById(R.id.tvNewItemStock);
            tvItemStock = (TextView) itemView.findViewById(R.id.tvItemStock);
        }


        public void setData(DtbRetailItem retailItem, DtbItemVariant itemModel) {
            TorlaZoUtil.showLog("setdata holder");
            // Holders are recycled, so the default image is set first to avoid showing the
            // previous row's photo while Glide loads.
            ivFoto.setImageResource(R.drawable.ic_item_default);


            // Non-URL, non-empty images are stored as Base64 strings
            if (TorlaZoUtil.isUrl(retailItem.getImage()) || retailItem.getImage() == null || retailItem.getImage().length() == 0) {
                // URLs are loaded directly; a null or empty value gives Glide nothing to load, so
                // the placeholder or error drawable stays.
                Glide.with(context)
                        .load(retailItem.getImage())
                        .placeholder(R.drawable.ic_item_default)
                        .error(R.drawable.ic_item_default)
                        .centerCrop()
                        .into(ivFoto);

            } else {
                // Any other string is decoded by GalleryUtil before Glide loads the result.
                Glide.with(context)
                        .load(GalleryUtil.decodeBase64(retailItem.getImage()))
                        .placeholder(R.drawable.ic_item_default)
                        .error(R.drawable.ic_item_default)
                        .centerCrop()
                        .into(ivFoto);

            }


            BigDecimal decimal = new BigDecimal(itemModel.getQty());


            // A zero quantity falls back to the stock value with an " Item" suffix; compareTo
            // ignores scale, so 0.00 also counts as zero, while 2.5 is shown as is.
            tvItemStock.setText(context.getString(R.string.label_stock) + " : " + (decimal.compareTo(BigDecimal.ZERO) == 0 ? itemModel.getStock() + " Item" : itemModel.getQty()));


            tvNama.setText(itemModel.getVariantName());


            ParamPoRequest.PoItem poItem = poSingleton.getPoItem(itemModel.getLocalID());

            if (poItem == null) {
                TorlaZoUtil.showLog("poitem null");
                // Cleared because a recycled holder may still show the previous row's request.
                tvNewItemStock.setText("");
                return;
            }

            TorlaZoUtil.showLog("poitem not null");

            String requestedQty = poItem.Qty;

            TorlaZoUtil.showLog("requestedQty : " + requestedQty);
            // Only a non-empty value other than the literal "0" is shown, so "5" gives "Request :
            // 5" and "0.0" gives "Request : 0.0".
            if (requestedQty.length() > 0 && !requestedQty.equalsIgnoreCase("0")) {

                TorlaZoUtil.showLog(itemModel.getVariantName() + " " + requestedQty);
                BigDecimal requestedDecimal = new BigDecimal(requestedQty);
                tvNewItemStock.setText("Request : " + requestedDecimal.toString());

            } else {

                tvNewItemStock.setText("");
            }

        }


    }
}
