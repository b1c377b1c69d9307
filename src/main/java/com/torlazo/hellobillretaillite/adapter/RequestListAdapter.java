/*
 * Lists the items of a purchase-order request, each row showing the variant's name, image, current
 * stock and the quantity requested for it. Rows come from a list of PoItem entries. Binding looks
 * up the variant by its local id, then its parent retail item through a static cache, and reads
 * the requested quantity from the shared PoSingleton. A row's delete icon opens a confirmation
 * dialog and, once confirmed, hands the row position to the PoItemDeleteCallback. removeItem drops
 * the entry and rebinds the remaining rows.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.content.DialogInterface;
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
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

public class RequestListAdapter extends RecyclerView.Adapter<RequestListAdapter.RequestListHolder> {
    private Context context;
    private PoSingleton poSingleton;
    private ArrayList<ParamPoRequest.PoItem> poItemArrayList;
    // cache of retail items by item id, shared across adapter instances
    private static HashMap<Long, DtbRetailItem> mapItem = new HashMap<>();
    private PoItemDeleteCallback listener;

    public interface PoItemDeleteCallback {
        void onDelete(int position);
    }

    public RequestListAdapter(Context context, ArrayList<ParamPoRequest.PoItem> poItemArrayList, PoSingleton poSingleton, PoItemDeleteCallback listener) {
        this.context = context;
        this.poItemArrayList = poItemArrayList;
        this.poSingleton = poSingleton;
        this.listener = listener;
    }

    @Override
    public RequestListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_request_list_child, parent, false);
        return new RequestListHolder(view);
    }

    @Override
    public void onBindViewHolder(RequestListHolder holder, int position) {


        if(poItemArrayList.size() > 0){
            TorlaZoUtil.showLog("onbindviewholder");
            ParamPoRequest.PoItem poItem = poItemArrayList.get(position);
            DtbItemVariant dtbItemVariant = UtilDatas.getOneVariantByLocalorWebId(context.getApplicationContext(), poItem.localIDVar);
            // On a cache miss the item is loaded and stored, so later rows for variants of the
            // same item skip the lookup.
            DtbRetailItem dtbRetailItem = mapItem.get(dtbItemVariant.getItemID());

            if(dtbRetailItem == null){
                 dtbRetailItem = UtilDatas.getOneRetailItemByLocalId(context.getApplicationContext(), dtbItemVariant);
                mapItem.put(dtbItemVariant.getItemID(), dtbRetailItem);
            }


            holder.setData(dtbRetailItem, dtbItemVariant, position, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TorlaZoUtil.createDialog(RequestListAdapter.this.context, context.getString(R.string.label_confirmation), "are you sure you want to delete this item?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            TorlaZoUtil.showLog("delete postion : " + position);
                            listener.onDelete(position);
                        }
                    }, null).show();

                }
            });
        }
    }

    public ParamPoRequest.PoItem getItem(int position){
        return poItemArrayList.get(position);
    }

    public void removeItem(int position){
        poItemArrayList.remove(position);
        notifyItemRemoved(position);
        // Removing a row shifts every later row up by one, so all rows are rebound to refresh the
        // positions that their delete listeners captured at bind time.
        notifyItemRangeChanged(0, poItemArrayList.size());
    }

    @Override
    public int getItemCount() {
        return poItemArrayList.size();
    }

    public class RequestListHolder extends RecyclerView.ViewHolder{
        private ImageView ivFoto, ivDelete;
        private TextView tvNama, tvNewItemStock, tvItemStock;
        private int position;

        public RequestListHolder(View view) {
            super(view);
            ivFoto = (ImageView) view.findViewById(R.id.ivFoto);
            ivDelete = (ImageView) view.findViewById(R.id.ivDelete);
            tvNama = (TextView) view.findViewById(R.id.tvNama);
            tvNewItemStock = (TextView) view.findViewById(R.id.tvNewItemStock);
            tvItemStock = (TextView) view.findViewById(R.id.tvItemStock);
        }

        public void setData(DtbRetailItem dtbRetailItem, DtbItemVariant it, int position, View.OnClickListener listener){
            this.position = position;
            TorlaZoUtil.showLog("setdata holder");
            // Resets the recycled ImageView to the default picture before loading, so a previous
            // row's image is not left showing.
            ivFoto.setImageResource(R.drawable.ic_item_default);

            // images that are not URLs are stored as base64
            if (!TorlaZoUtil.isUrl(dtbRetailItem.getImage()) && dtbRetailItem.getImage() != null && dtbRetailItem.getImage().length() != 0){
                Glide.with(context).load(GalleryUtil.decodeBase64(dtbRetailItem.getImage()))
                        .placeholder(R.drawable.ic_item_default)
                        .error(R.drawable.ic_item_default)
                        .centerCrop().into(ivFoto);
            } else {
                // This branch handles URLs and also null or empty values, which are passed to
                // Glide as they are; the placeholder and error drawables keep the default picture
                // in view.
                Glide.with(context).load(dtbRetailItem.getImage())
                        .placeholder(R.drawable.ic_item_default)
                        .error(R.drawable.ic_item_default)
                        .centerCrop().into(ivFoto);
            }

            // The quantity string must be numeric, because the BigDecimal constructor throws
            // NumberFormatException otherwise. The branch is chosen by the string's text, not its
            // value: a decimal point selects two-decimal formatting.
            BigDecimal bigDecimal = new BigDecimal(it.getQty());
            if(it.getQty().contains(".")){
                // A zero quantity falls back to the variant's stock; with qty "0.00" and stock
                // "5", the label ends in "5.00 Item".
                if(bigDecimal.compareTo(BigDecimal.ZERO) == 0){
                    BigDecimal zeroDecimal = new BigDecimal(it.getStock());
                    bigDecimal  = zeroDecimal.setScale(2, RoundingMode.HALF_EVEN);
                    tvItemStock.setText(context.getString(R.string.label_stock) + " : " + bigDecimal + " Item");
                } else {
                    // HALF_EVEN rounding to two places turns qty "3.456" into "3.46" and pads
                    // "2.5" to "2.50".
                    bigDecimal  = bigDecimal.setScale(2, RoundingMode.HALF_EVEN);
                    tvItemStock.setText(context.getString(R.string.label_stock) + " : " + bigDecimal);
                }

            } else {
                // Whole-number quantities are shown as their original text; a zero quantity shows
                // the raw stock string followed by " Item", with no rounding.
                tvItemStock.setText(context.getString(R.string.label_stock) + " : "+ (bigDecimal.compareTo(BigDecimal.ZERO) == 0 ? it.getStock()+" Item" : it.getQty()) );
            }


            tvNama.setText(it.getVariantName());

            ParamPoRequest.PoItem poItem = poSingleton.getPoItem(it.getLocalID());
            if(poItem != null){
                TorlaZoUtil.showLog("poitem not null");
                String reqQty = poItem.Qty;
                TorlaZoUtil.showLog("requestedQty : " + reqQty);
                // The requested quantity is shown only when it is non-empty and not the exact text
                // "0". BigDecimal.toString keeps the scale, so "2.50" displays as "Request :
                // 2.50".
                if(reqQty.length() > 0 && !reqQty.equalsIgnoreCase("0")){
                    TorlaZoUtil.showLog(it.getVariantName() + " " + reqQty);
                    BigDecimal bigDecimalNewStock = new BigDecimal(reqQty);
                    tvNewItemStock.setText("Request : " + bigDecimalNewStock.toString());

                } else {
                    tvNewItemStock.setText("");
                }
            } else {
                TorlaZoUtil.showLog("poitem null");
                tvNewItemStock.setText("");
            }
            // The listener is replaced on every bind, so a recycled holder's delete icon acts for
            // the row it currently shows.
            ivDelete.setOnClickListener(listener);
        }
    }
}
