/*
 * Binds a list of item variants into rows showing each variant's name, its default selling price
 * after the prefix "Rp. ", and its stock labelled with the label_stock string. The variant list is
 * held by reference, so removeAt changes the caller's list and getItem reads from that same list
 * by adapter position.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class NewRetailItemSpecificListAdapter extends RecyclerView.Adapter<NewRetailItemSpecificListAdapter.RetailSpecificItemViewHolder> {

    /**
     * Same list object passed to the constructor; removeAt deletes from it directly, and
     * getItemCount reads its size.
     */
    private List<DtbItemVariant> itemVariantList;
    private Context context;

    public NewRetailItemSpecificListAdapter(Context context, List<DtbItemVariant> itemVariantList) {
        this.itemVariantList = itemVariantList;
        this.context = context;
    }

    @Override
    public RetailSpecificItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_layout_retail_item_specific_child, parent, false);
        return new RetailSpecificItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RetailSpecificItemViewHolder viewHolder, int i) {
        DtbItemVariant itemVariant = itemVariantList.get(i);
        viewHolder.tvVariantName.setText(itemVariant.getVariantName());
        // The price goes through Double.valueOf before TorlaZoUtil.convertPrice, and every comma
        // in the formatted text is then replaced by a dot.
        viewHolder.tvPrice.setText("Rp. " + TorlaZoUtil.convertPrice(Double.valueOf(itemVariant.getDefaultSellingPrice())).replaceAll(",","."));
        // Only stock text containing a decimal point is rounded: it is parsed as a BigDecimal and
        // set to two places with half-even rounding, so "3.125" shows 3.12, "3.135" shows 3.14 and
        // "3.5" shows 3.50, while text without a point, such as "5", is shown unchanged.
        if(itemVariant.getStock().contains(".")) {
            BigDecimal bd = new BigDecimal(itemVariant.getStock());
            bd = bd.setScale(2, RoundingMode.HALF_EVEN);
            viewHolder.tvStock.setText(context.getString(R.string.label_stock) + ": " + bd + "");
        }
        else
            viewHolder.tvStock.setText(context.getString(R.string.label_stock) + ": " + itemVariant.getStock()+ "");
    }

    @Override
    public int getItemCount() {
        return itemVariantList.size();
    }

    public DtbItemVariant getItem(int position) {
        return itemVariantList.get(position);
    }

    public static class RetailSpecificItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvVariantName;
        private TextView tvPrice;
        private TextView tvStock;

        public RetailSpecificItemViewHolder(View itemView) {
            super(itemView);
            tvVariantName = itemView.findViewById(R.id.tvVariantName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvStock = itemView.findViewById(R.id.tvStock);
        }
    }

    /**
     * Removes the variant at position from the shared list, then notifies the removal and a range
     * change from that position so later rows rebind with their new positions.
     */
    public void removeAt(int position) {
        itemVariantList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, itemVariantList.size());
    }

}
