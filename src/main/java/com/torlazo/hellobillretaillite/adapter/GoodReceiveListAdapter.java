/*
 * Shows item variants as list rows or grid cells, each with its parent retail item's image, the
 * variant name, the adjusted quantity and a formatted price. The mode field picks which layout
 * onCreateViewHolder inflates, so it decides how holders created from then on look. On bind, the
 * parent retail item is found by the variant's item ID, first in a static map shared by every
 * instance of this adapter and otherwise through UtilDatas, whose result is stored in that map.
 * setItem replaces the list with a copy and redraws every row.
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
import com.torlazo.hellobillretaillite.greendao.model.DtbInventory;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.utils.GalleryUtil;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodReceiveListAdapter extends RecyclerView.Adapter<GoodReceiveListAdapter.ItemViewHolder> {
    /**
     * Values for the mode field, matched in onCreateViewHolder to the list child layout or the
     * grid child layout.
     */
    public static final int LIST_MODE = 0, GRID_MODE = 1;
    List<DtbItemVariant> dataList;
    private Context context;
    private int mode;
    /**
     * Static cache from item ID to retail item, shared by all adapter instances for as long as the
     * class is loaded; nothing here removes entries, so an item keeps the object fetched on its
     * first lookup. A null lookup result is stored too, but get then returns null again, so the
     * next bind repeats the lookup.
     */
    private static HashMap<Long,DtbRetailItem> mapItem=new HashMap<>();

    /**
     * Affects only holders created after the call; it neither notifies nor recreates rows already
     * on screen.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Keeps the caller's list itself, whereas setItem copies into a new list.
     */
    public GoodReceiveListAdapter(Context c, List<DtbItemVariant> list, int mode) {
        this.dataList = list;
        this.mode = mode;
        context = c;
    }

    /**
     * Because of the copy, later edits to newData are not seen, and getDataList returns this copy
     * rather than the list passed in.
     */
    public void setItem(List<DtbItemVariant> newData) {
        dataList = new ArrayList<>();
        dataList.addAll(newData);
        notifyDataSetChanged();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        if (mode == LIST_MODE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_inv_child_list, parent, false);
        } else if (mode == GRID_MODE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_inventory_child_grid, parent, false);
        }
        ItemViewHolder itemViewHolder = new ItemViewHolder(v);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Binding does nothing while the list is empty.
        if(dataList.size()>0) {
            DtbItemVariant variant = dataList.get(position);
            // Example: two variants with item ID 7 cause a single UtilDatas lookup when the first
            // lookup returns an item; the second bind finds item 7 in the map.
            DtbRetailItem item= mapItem.get(variant.getItemID());
            if(item==null){
                item= UtilDatas.getOneRetailItemByLocalId(context.getApplicationContext(),variant);
                mapItem.put(variant.getItemID(),item);
            }
            holder.setData(item,variant);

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
        private TextView tvNama, tvDesc,tvItemStock;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ivFoto = (ImageView) itemView.findViewById(R.id.ivFoto);
            tvNama = (TextView) itemView.findViewById(R.id.tvNama);
            tvDesc = (TextView) itemView.findViewById(R.id.tvDesc);
            tvItemStock = (TextView) itemView.findViewById(R.id.tvItemStock);
        }

        public void setData(DtbInventory dt) {
            tvNama.setText(dt.getInventoryName());
            tvDesc.setText(dt.getInventoryCategoryName() + " stock : " + dt.getCurrentStock() + " item");
            String b64 = "http://www.chromegeek.com/wp-content/uploads/2015/02/braided-brunette-hair-cute-girl.jpg";
            TorlaZoUtil.loadImageGlide(context,ivFoto,b64);
        }

        public void setData(DtbRetailItem dt, DtbItemVariant variant) {
            // The default icon is set first so a recycled row does not keep showing the previous
            // row's picture while Glide loads.
            ivFoto.setImageResource(R.drawable.ic_item_default);
            // URLs, a null or empty image and a missing item go to Glide as they are (null when
            // there is no item), so Glide shows the URL's picture or falls back to the default
            // icon; any other string is treated as Base64 image data and decoded by GalleryUtil
            // first.
            if (dt == null || TorlaZoUtil.isUrl(dt.getImage())||(dt.getImage()==null)||(dt.getImage().length()==0)) {
                Glide.with(context)
                        .load(dt == null ? null : dt.getImage())
                        .placeholder(R.drawable.ic_item_default)
                        .error(R.drawable.ic_item_default)
                        .centerCrop()
                .into(ivFoto);
            } else {
                Glide.with(context)
                        .load(GalleryUtil.decodeBase64(dt.getImage()))
                        .placeholder(R.drawable.ic_item_default)
                        .error(R.drawable.ic_item_default)
                        .centerCrop()
                        .into(ivFoto);
            }
            tvItemStock.setText(variant.getQtyAdjusted()+" Item");
            tvNama.setText(variant.getVariantName());
            // The price is parsed to a double, formatted by TorlaZoUtil, and every comma is turned
            // into a dot; if convertPrice gives "15,000", the row shows "Rp. 15.000".
            tvDesc.setText("Rp. " + TorlaZoUtil.convertPrice(Double.valueOf(variant.getPrice())).replaceAll(",", "."));
        }
    }
}
