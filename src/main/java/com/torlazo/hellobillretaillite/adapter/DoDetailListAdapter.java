/*
 * Binds the detail lines of a delivery-order request to list rows. Each line is matched to a local
 * item variant by ItemVariantID, and its parent retail item is looked up through a static cache.
 * The row shows the item image, the variant name, the requested quantity and the received quantity
 * stored in the shared DoSingleton. A line with no matching local variant is shown as "Deleted",
 * with the default image.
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
import com.torlazo.hellobillretaillite.rest.params.request.ParamGoodReceive;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDoRequestList;
import com.torlazo.hellobillretaillite.utils.DoSingleton;
import com.torlazo.hellobillretaillite.utils.GalleryUtil;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DoDetailListAdapter extends RecyclerView.Adapter<DoDetailListAdapter.ItemViewHolder> {

    /**
     * The constructor keeps the caller's list itself, while setItem swaps in a private copy, and
     * getDataList returns whichever list is current.
     */
    List<ResultDoRequestList.DoDetail> dataList;
    private Context context;
    /**
     * Static, so it is shared by every instance and never cleared here; a null lookup result is
     * stored but reads back as null, so it is queried again on the next bind.
     */
    private static HashMap<Long, DtbRetailItem> mapItem = new HashMap<>();
    private DoSingleton doSingleton;

    public DoDetailListAdapter(Context context, List<ResultDoRequestList.DoDetail> mDataList, DoSingleton doSingleton) {
        this.dataList = mDataList;
        this.context = context;
        this.doSingleton = doSingleton;
    }

    public void setItem(List<ResultDoRequestList.DoDetail> mDataList) {
        this.dataList = new ArrayList<>();
        this.dataList.addAll(mDataList);
        // Rebinds all rows, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_inventory_child, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        if (dataList.size() > 0){
            TorlaZoUtil.showLog("onbindviewholder");
            ResultDoRequestList.DoDetail doDetail = dataList.get(position);
            // Each bind runs a local lookup for the line's variant; a null result leads to the
            // "Deleted" row below.
            DtbItemVariant dtbItemVariant = UtilDatas.getOneVariantByLocalorWebId(context.getApplicationContext(),
                    doDetail.ItemVariantID);

            if(dtbItemVariant != null){

                // The cache is keyed by the variant's item id, so variants of the same item share
                // one retail item lookup.
                DtbRetailItem retailItem = mapItem.get(dtbItemVariant.getItemID());
                if(retailItem == null){
                    retailItem = UtilDatas.getOneRetailItemByLocalId(context.getApplicationContext(), dtbItemVariant);
                    mapItem.put(dtbItemVariant.getItemID(), retailItem);
                }

                holder.setData(retailItem, dtbItemVariant, doDetail);
            }else{
                holder.setDataDeleted(doDetail);
            }
        }
    }


    public ResultDoRequestList.DoDetail getItem(int index) {
        return dataList.get(index);
    }

    public List<ResultDoRequestList.DoDetail> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivFoto;
        private TextView tvNama, tvReceivedStock, tvRequestedStock;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ivFoto = itemView.findViewById(R.id.ivFoto);
            tvNama = itemView.findViewById(R.id.tvNama);
            tvReceivedStock = itemView.findViewById(R.id.tvNewItemStock);
            tvRequestedStock = itemView.findViewById(R.id.tvItemStock);
        }

        public void setData(DtbRetailItem retailItem, DtbItemVariant inventory, ResultDoRequestList.DoDetail doDetail) {

            TorlaZoUtil.showLog("setdata holder");
            // Recycled holders may still show an earlier row's image, so the default is set before
            // Glide loads.
            ivFoto.setImageResource(R.drawable.ic_item_default);
            // With no retail item, a URL, a null or an empty image, the string or null goes
            // straight to Glide, and the default drawable covers failures; any other value is
            // decoded as base64 image data.
            if (retailItem == null || TorlaZoUtil.isUrl(retailItem.getImage()) || retailItem.getImage() == null || retailItem.getImage().length() == 0) {
                Glide
                        .with(context)
                        .load(retailItem != null ? retailItem.getImage() : null)
                        .placeholder(R.drawable.ic_item_default)
                        .error(R.drawable.ic_item_default)
                        .centerCrop()
                        .into(ivFoto);
            } else {
                Glide
                        .with(context)
                        .load(GalleryUtil.decodeBase64(retailItem.getImage()))
                        .placeholder(R.drawable.ic_item_default)
                        .error(R.drawable.ic_item_default)
                        .centerCrop()
                        .into(ivFoto);
            }

            // The requested quantity comes from the order line, while the received quantity below
            // comes from DoSingleton.
            tvRequestedStock.setText(context.getString(R.string.label_request) + ": " + doDetail.Qty + " Items");
            tvNama.setText(inventory.getVariantName());

            // Looked up by the variant's ItemVariantID as a string; setDataDeleted uses the line's
            // own ItemVariantID instead.
            ParamGoodReceive.GdRvItem poItem = doSingleton.getGdRvItem("" + inventory.getItemVariantID());
            if(poItem != null) {
                TorlaZoUtil.showLog( "poitem not null");
                String requestedQty = poItem.Qty;
                TorlaZoUtil.showLog( "requestedQty : "+requestedQty);
                // An empty value or exactly "0" leaves the field blank; "3" shows "3 Received",
                // and BigDecimal keeps the scale, so "2.50" shows "2.50 Received".
                if (requestedQty.length() > 0 && !requestedQty.equalsIgnoreCase("0")){

                    TorlaZoUtil.showLog( inventory.getVariantName() + " " + requestedQty);

                    BigDecimal qty = new BigDecimal(requestedQty);
                    tvReceivedStock.setText(qty.toString() + " Received");
                }else {
                    tvReceivedStock.setText("");
                }
            } else {
                TorlaZoUtil.showLog("gdRvItem null");
                tvReceivedStock.setText("");
            }
        }

        /**
         * Used when the variant is missing locally: no image or name lookup is made, but requested
         * and received quantities are shown as in setData.
         */
        public void setDataDeleted(ResultDoRequestList.DoDetail doDetail) {

            TorlaZoUtil.showLog("setdata holder");
            ivFoto.setImageResource(R.drawable.ic_item_default);
            tvRequestedStock.setText(context.getString(R.string.label_request) + ": " + doDetail.Qty + " Items");
            tvNama.setText("Deleted");

            ParamGoodReceive.GdRvItem poItem = doSingleton.getGdRvItem(doDetail.ItemVariantID);
            if(poItem != null) {
                TorlaZoUtil.showLog( "poitem not null");
                String requestedQty = poItem.Qty;
                TorlaZoUtil.showLog( "requestedQty : "+requestedQty);
                if (requestedQty.length() > 0 && !requestedQty.equalsIgnoreCase("0")){

                    TorlaZoUtil.showLog( doDetail.ItemVariantID + " " + requestedQty);

                    BigDecimal qty = new BigDecimal(requestedQty);
                    tvReceivedStock.setText(qty.toString() + " Received");
                }else {
                    tvReceivedStock.setText("");
                }
            } else {
                TorlaZoUtil.showLog("gdRvItem null");
                tvReceivedStock.setText("");
            }
        }

    }

}
