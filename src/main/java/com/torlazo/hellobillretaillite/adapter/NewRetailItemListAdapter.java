/*
 * Shows retail items as rows with the item name, a variant count and a collapsible nested list of
 * that item's variants. On every bind the variants are fetched again and a new nested adapter is
 * built for them, so this work repeats each time a row comes back on screen. A toggle opens or
 * closes the nested list and swaps the arrow icon. removeAt deletes a row and renumbers the rows
 * after it.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.RetailItemEditActivity;
import com.torlazo.hellobillretaillite.anim.SlideInAnimation;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

public class NewRetailItemListAdapter extends RecyclerView.Adapter<NewRetailItemListAdapter.RetailItemViewHolder> {

    private List<DtbRetailItem> retailItemList;
    private Context context;
    private NewCallbackRetailItem callbackRetailItem;


    public NewRetailItemListAdapter(Context context, List<DtbRetailItem> retailItemList, NewCallbackRetailItem callbackRetailItem) {
        this.retailItemList = retailItemList;
        this.context = context;
        this.callbackRetailItem = callbackRetailItem;
    }

    @Override
    public RetailItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_layout_retail_item_child, parent, false);
        return new RetailItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RetailItemViewHolder holder, final int position) {

        // Variants are loaded through the application context on every bind.
        final DtbRetailItem dtbRetailItem = retailItemList.get(position);

        List<DtbItemVariant> dtbItemVariants = UtilDatas.getAllItemVariantByItem(context.getApplicationContext(), dtbRetailItem);

        holder.tvItemName.setText(dtbRetailItem == null ? "tidak ketemu" : dtbRetailItem.getItemName());

        // For example 3 variants show as "3 variants"; with none, the expand toggle is hidden.
        holder.tvItemVariantTotal.setText(dtbItemVariants.size() + " variants");

        if (dtbItemVariants.size() == 0) {
            holder.llToggleExpand.setVisibility(View.GONE);
        } else if (dtbItemVariants.size() > 0) {
            holder.llToggleExpand.setVisibility(View.VISIBLE);
            holder.llParentVariantItems.setVisibility(View.VISIBLE);
        }

        //expand
        holder.llParentVariantItems.setVisibility(View.GONE);
        // The nested list is set GONE just above on every bind, so each bound row starts collapsed
        // and open states are not kept while scrolling. The toggle decides by isShown(), which is
        // also false when an ancestor view is hidden.
        holder.llToggleExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.llParentVariantItems.isShown()) {
                    holder.llParentVariantItems.setVisibility(View.GONE);

                    TorlaZoUtil.loadImageGlideDrawable(context, holder.ivExpandState, android.R.drawable.arrow_down_float);
                } else {
                    holder.llParentVariantItems.setVisibility(View.VISIBLE);

                    TorlaZoUtil.loadImageGlideDrawable(context, holder.ivExpandState, android.R.drawable.arrow_up_float);
                }
            }
        });

        // For expand List item
        holder.rvOrderItemSpecificList.setLayoutManager(new LinearLayoutManager(context));

        // A fresh nested adapter is created on each bind, replacing the one left from a previous
        // bind of this holder.
        NewRetailItemSpecificListAdapter adapter = new NewRetailItemSpecificListAdapter(context, dtbItemVariants);
        holder.rvOrderItemSpecificList.setAdapter(adapter);

        // Clicking a variant opens the item editor
        ItemClickSupport.addTo(holder.rvOrderItemSpecificList)
                .setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                    // Clicking any variant opens the editor for the parent item, not that variant.
                    // context must be a TorlaZoActivity for this cast.
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                        ((TorlaZoActivity) context).openActivity(dtbRetailItem.getLocalID(), RetailItemEditActivity.class);
                    }
                });
    }

    /**
     * Both slide methods clear any running animation on v first, so the new 350 ms slide replaces
     * it; ctx is not used.
     */
    public static void slide_down(Context ctx, View v) {
        v.clearAnimation();
        new SlideInAnimation(v)
                .setDirection(3)
                .setDuration(350)
                .animate();
    }

    public static void slide_up(Context ctx, View v) {
        v.clearAnimation();
        new SlideInAnimation(v)
                .setDirection(3)
                .setDuration(350)
                .animate();
    }

    /**
     * retailItemList must be non-null; it comes from the constructor unchanged.
     */
    @Override
    public int getItemCount() {
        return retailItemList.size();
    }

    public DtbRetailItem getItem(int position) {
        return retailItemList.get(position);
    }

    /**
     * position must be within the list or remove throws; with 5 items, removeAt(0) sends
     * removed(0) then changed(0, 4), rebinding the remaining rows so their positions update.
     */
    public void removeAt(int position) {
        retailItemList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, retailItemList.size());
    }

    /**
     * Static holder; it only looks up views, and onBindViewHolder fills them in.
     */
    public static class RetailItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvItemName;

        private TextView tvItemVariantTotal;

        private ImageView ivPhotoItem;

        private LinearLayout llParentVariantItems;
        private LinearLayout llToggleExpand;
        private ImageView ivExpandState;

        private RecyclerView rvOrderItemSpecificList;

        public RetailItemViewHolder(View itemView) {
            super(itemView);

            tvItemName = (TextView) itemView.findViewById(R.id.tvItemName);
            tvItemVariantTotal = (TextView) itemView.findViewById(R.id.tvItemVariantTotal);
            ivPhotoItem = (ImageView) itemView.findViewById(R.id.ivPhotoItem);
            llParentVariantItems = (LinearLayout) itemView.findViewById(R.id.llParentVariantItems);
            llToggleExpand = (LinearLayout) itemView.findViewById(R.id.llToggleExpand);
            ivExpandState = (ImageView) itemView.findViewById(R.id.ivExpandState);
            rvOrderItemSpecificList = (RecyclerView) itemView.findViewById(R.id.rvOrderItemSpecificList);
        }

    }

    /**
     * Delete hook taking the item and its row position.
     */
    public interface NewCallbackRetailItem {
        void onDelete(DtbRetailItem item, int position);
    }

}
