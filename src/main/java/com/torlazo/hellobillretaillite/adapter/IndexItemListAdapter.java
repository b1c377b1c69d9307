/*
 * Binds a list of retail items into rows that each show the item's name, variant count, photo and
 * a collapsible nested list of its variants. onBindViewHolder looks up each row's variants through
 * UtilDatas, fills a nested RecyclerView with NewRetailItemSpecificListAdapter, and wires the
 * arrow image to the holder's expand and collapse animations, which share the holder's animation
 * field. The item list is kept by reference, so removeItemPosition and removeAt change the
 * caller's list directly. The index map passed to the constructor is handed back to
 * FastScrollRecyclerView through getMapIndex.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.RetailItemMasterActivity;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customview.view.FastScrollRecyclerView;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.utils.GalleryUtil;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.HashMap;
import java.util.List;

public class IndexItemListAdapter extends RecyclerView.Adapter<IndexItemListAdapter.RetailItemViewHolder> implements FastScrollRecyclerView.FastScrollRecyclerViewInterface {

    private Context context;
    private List<DtbRetailItem> retailItemList;
    /**
     * Returned as is by getMapIndex; the adapter never updates it, so removing items here leaves
     * its positions as they were.
     */
    private HashMap<String, Integer> mMapIndex;
    private NewCallbackRetailItem callbackRetailItem;

    /**
     * Removes the item from the shared list and redraws every row, unlike removeAt, which notifies
     * only the affected range.
     */
    public void removeItemPosition(int position) {
        retailItemList.remove(position);
        notifyDataSetChanged();
    }

    public IndexItemListAdapter(Context mContext, List<DtbRetailItem> retailItemList, HashMap<String, Integer> mapIndex, NewCallbackRetailItem callbackRetailItem) {
        this.retailItemList = retailItemList;
        this.context = mContext;
        this.callbackRetailItem = callbackRetailItem;
        mMapIndex = mapIndex;
    }

    @Override
    public RetailItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_layout_retail_item_child, parent, false);
        return new RetailItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RetailItemViewHolder holder, int position) {
        final DtbRetailItem dtbRetailItem = retailItemList.get(position);
        // Variants are queried on every bind, so each time a row is rebound while scrolling this
        // lookup runs again.
        List<DtbItemVariant> orderItemSpecificList = UtilDatas.getAllItemVariantByItem(context.getApplicationContext(), dtbRetailItem);

        holder.tvItemName.setText(dtbRetailItem == null ? "tidak ketemu" : dtbRetailItem.getItemName());
        holder.tvItemVariantTotal.setText(orderItemSpecificList.size() + " variants");

        // An item with no variants gets no arrow, so its variant panel cannot be opened.
        if (orderItemSpecificList.size() == 0) {
            holder.ivExpandState.setVisibility(View.GONE);
        } else if (orderItemSpecificList.size() > 0) {
            holder.ivExpandState.setVisibility(View.VISIBLE);
            holder.llParentVariantItems.setVisibility(View.VISIBLE);
        }

        /* hide */
        holder.llParentVariantItems.setVisibility(View.GONE);

        holder.ivExpandState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isShown reflects the panel's current visibility. A visible panel collapses and
                // gets the down arrow, and a hidden one expands and gets the up arrow.
                if (holder.llParentVariantItems.isShown()) {
                    holder.collapse(holder.llParentVariantItems);
                    holder.ivExpandState.setImageResource(R.drawable.ic_arrow_down);
                } else {
                    holder.expand(holder.llParentVariantItems);
                    holder.ivExpandState.setImageResource(R.drawable.ic_arrow_up);
                }
            }
        });

        // A new layout manager and adapter are attached on each bind. They replace the ones from
        // whichever item this holder showed before.
        holder.rvOrderItemSpecificList.setLayoutManager(new LinearLayoutManager(context));
        NewRetailItemSpecificListAdapter adapterSpecific = new NewRetailItemSpecificListAdapter(context, orderItemSpecificList);
        holder.rvOrderItemSpecificList.setAdapter(adapterSpecific);

        // Every variant click opens the item master screen for the parent item's LocalID; the
        // clicked position is not used. The cast requires the context to be a TorlaZoActivity.
        ItemClickSupport.addTo(holder.rvOrderItemSpecificList).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                Bundle bundle = new Bundle();
                bundle.putString("LocalID", dtbRetailItem.getLocalID());
                ((TorlaZoActivity) context).openActivity(bundle, RetailItemMasterActivity.class);
            }
        });

        // URL, null and empty image values go to the URL loader with the default drawable as
        // placeholder. Any other value is treated as Base64 image data, decoded to bytes and
        // loaded from memory.
        if (TorlaZoUtil.isUrl(dtbRetailItem.getImage()) || dtbRetailItem.getImage() == null || dtbRetailItem.getImage().length() == 0) {
            TorlaZoUtil.loadImageGlidePlaceholder(context, holder.ivPhotoItem, dtbRetailItem.getImage(), R.drawable.ic_item_default);
        } else {
            TorlaZoUtil.loadImageGlideBytePlaceholder(this.context, holder.ivPhotoItem, GalleryUtil.decodeBase64(dtbRetailItem.getImage()), R.drawable.ic_item_default);
        }
    }

    @Override
    public int getItemCount() {
        return retailItemList.size();
    }

    public DtbRetailItem getItem(int position) {
        return retailItemList.get(position);
    }

    /**
     * notifyItemRemoved animates the row out. notifyItemRangeChanged then rebinds from that
     * position to the end, so the rows below get their new positions.
     */
    public void removeAt(int position) {
        retailItemList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, retailItemList.size());
    }

    @Override
    public HashMap<String, Integer> getMapIndex() {
        return mMapIndex;
    }

    /**
     * Holds the row's views and the animation last started on its variant panel.
     */
    public static class RetailItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvItemName, tvItemVariantTotal;
        private ImageView ivPhotoItem;
        private LinearLayout llParentVariantItems;
        private RecyclerView rvOrderItemSpecificList;
        private ImageView ivExpandState;
        private Animation animation;

        public RetailItemViewHolder(View itemView) {
            super(itemView);
            tvItemName = (TextView) itemView.findViewById(R.id.tvItemName);
            tvItemVariantTotal = (TextView) itemView.findViewById(R.id.tvItemVariantTotal);
            ivPhotoItem = (ImageView) itemView.findViewById(R.id.ivPhotoItem);
            llParentVariantItems = (LinearLayout) itemView.findViewById(R.id.llParentVariantItems);
            ivExpandState = (ImageView) itemView.findViewById(R.id.ivExpandState);
            rvOrderItemSpecificList = (RecyclerView) itemView.findViewById(R.id.rvOrderItemSpecificList);
        }

        /**
         * Measures the panel's wrap-content height first, then sets its height to 0 and makes it
         * visible, so the animation grows it from nothing.
         */
        private void expand(final View target) {
            target.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final int targetHeight = target.getMeasuredHeight();

            target.getLayoutParams().height = 0;
            target.setVisibility(View.VISIBLE);

            animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    TorlaZoUtil.showLog("inter time " + interpolatedTime);
                    // Height grows linearly with time; for example, a 200px panel is 100px at 0.5.
                    // At 1 it switches to WRAP_CONTENT so later content changes can resize it.
                    target.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                    target.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            animation.setDuration(300);
            target.startAnimation(animation);
        }

        private void collapse(final View target) {
            // Shrinks from the last measured height, so the panel needs to have been laid out
            // before collapsing.
            final int initialHeight = target.getMeasuredHeight();

            animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // At the end the panel becomes GONE rather than keeping a zero height, which
                    // is what isShown checks on the next click. Along the way a 200px panel is 200
                    // - 50 = 150px at 0.25.
                    if (interpolatedTime == 1) {
                        target.setVisibility(View.GONE);
                    } else {
                        TorlaZoUtil.showLog("inter time " + interpolatedTime);
                        target.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                        target.requestLayout();
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            animation.setDuration(300);
            target.startAnimation(animation);
        }
    }

    /**
     * Listener type taken by the constructor, carrying an item and its list position for deletion.
     */
    public interface NewCallbackRetailItem {
        void onDelete(DtbRetailItem dtbRetailItem, int position);
    }
}
