/*
 * Shows retail-item search results as grid or list rows, highlights one selected position, and
 * reports clicks and long clicks through a Callback. isGrid chooses the layout when a holder is
 * created, and bind reads the same flag, so it needs to be set before rows are first created. In
 * list mode each bind counts the item's variants through UtilDatas, with withDiscontinue deciding
 * which lookup runs. The holder stores that count and passes it to the click callback. setItem
 * replaces the list without notifying the RecyclerView, so callers must request a refresh
 * themselves.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.ArrayList;
import java.util.List;

public class ItemSearchAdapter extends RecyclerView.Adapter<ItemSearchAdapter.ViewHolder> {
    List<DtbRetailItem> items;
    Boolean isGrid = false;
    Boolean withDiscontinue = false;
    Boolean showBtnAddWithQty = true;
    /**
     * -1 means no row is highlighted, since adapter positions start at 0.
     */
    int mSelectedItem = -1;
    Context context;
    Callback callback;
    private DaoSession daoSession;

    public ItemSearchAdapter(Context _context, DaoSession daoSession) {
        context = _context;
        this.daoSession = daoSession;
        items = new ArrayList<>();
    }

    public Boolean getShowBtnAddWithQty() {
        return showBtnAddWithQty;
    }

    public void setShowBtnAddWithQty(Boolean showBtnAddWithQty) {
        this.showBtnAddWithQty = showBtnAddWithQty;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Boolean getGrid() {
        return isGrid;
    }

    public void setGrid(Boolean grid) {
        isGrid = grid;
    }

    public Boolean getWithDiscontinue() {
        return withDiscontinue;
    }

    public void setWithDiscontinue(Boolean withDiscontinue) {
        this.withDiscontinue = withDiscontinue;
    }

    public int getmSelectedItem() {
        return mSelectedItem;
    }

    /**
     * Only stores the position; a row's highlight changes the next time that row is bound.
     */
    public void setmSelectedItem(int mSelectedItem) {
        this.mSelectedItem = mSelectedItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // All rows share one view type, so holders created before isGrid changes keep their old
        // layout when recycled.
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (isGrid)
            view = inflater.inflate(R.layout.listitem_item_search_grid, viewGroup, false);
        else
            view = inflater.inflate(R.layout.listitem_item_search_linear, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bind(context, items.get(i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItem(List<DtbRetailItem> list) {
        items = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set only in the list-mode branch of bind. In grid mode it keeps its initial 0 or an
         * earlier value, and that value is what the click callback receives.
         */
        int count;
        @BindView(R.id.ivFoto)
        ImageView ivFoto;
        @BindView(R.id.tvNama)
        TextView tvNama;
        @BindView(R.id.tvItemStock)
        TextView tvItemStock;
        @BindView(R.id.tvItemVariant)
        TextView tvItemVariant;
        @BindView(R.id.btnAddWithQty)
        LinearLayout btnAddWithQty;

        public LinearLayout getBtnAddWithQty() {
            return btnAddWithQty;
        }

        public void setBtnAddWithQty(LinearLayout btnAddWithQty) {
            this.btnAddWithQty = btnAddWithQty;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Context context, final DtbRetailItem dtbRetailItem) {
            // The row whose adapter position equals mSelectedItem gets a flat grey background, and
            // every other row gets the selector drawable.
            if (mSelectedItem == getAdapterPosition()) {
                itemView.setBackgroundColor(Color.parseColor("#f2f2f2"));
            } else {
                itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_button_green_white));
            }
            tvNama.setText(dtbRetailItem.getItemName());
            // A null or empty image clears any pending Glide load and the drawable, so a recycled
            // holder does not keep the previous item's photo.
            if (dtbRetailItem.getImage() != null && !dtbRetailItem.getImage().equals("")) {
                Glide.with(itemView.getContext())
                        .load(dtbRetailItem.getImage())
                        .into(ivFoto);
            } else {
                Glide.with(itemView.getContext()).clear(ivFoto);
                ivFoto.setImageDrawable(null);
            }

            // A click reports the item with the variant count held by this holder, not a position.
            // A long click reports the adapter position at the moment of the press.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onItemClick(dtbRetailItem, count);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (callback != null) {
                        callback.onItemLongClick(dtbRetailItem, getAdapterPosition());
                    }
                    // Returning true consumes the long press, so it is not followed by a normal
                    // click.
                    return true;
                }
            });

            // The stock, variant-count and add-button views are optional in the binding and are
            // touched only in list mode. In list mode the stock label is always hidden and the
            // button follows showBtnAddWithQty.
            if (!isGrid) {
                tvItemStock.setVisibility(View.GONE);
                List<DtbRetailItem> dtbRetailItems = new ArrayList<>();
                List<DtbItemVariant> itemVariantList = withDiscontinue ? UtilDatas.getAllItemVariantByItemOrSearchWithDiscontinue(daoSession, ItemSearchAdapter.this.context, dtbRetailItem, "") : UtilDatas.getAllItemVariantByItemOrSearch(daoSession, ItemSearchAdapter.this.context, dtbRetailItem, "");

                count = itemVariantList.size();
                tvItemVariant.setText(count + " Variant(s)");
                if (showBtnAddWithQty) {
                    btnAddWithQty.setVisibility(View.VISIBLE);
                } else {
                    btnAddWithQty.setVisibility(View.GONE);
                }
            }
        }
    }

    public interface Callback {
        void onItemLongClick(DtbRetailItem data, int pos);

        void onItemClick(DtbRetailItem dtbRetailItem, int count);
    }
}
