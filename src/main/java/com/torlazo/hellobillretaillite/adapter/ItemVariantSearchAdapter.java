/*
 * Shows a list of item variants in a RecyclerView and reports taps through a Callback. The isGrid
 * flag picks the row layout when holders are created and is read again in bind. List rows also
 * show stock, key/value attributes read through the DaoSession, and a price that may come from a
 * price scheme and may have tax taken out. Grid rows skip that part. Every row shows the bundle
 * components of its variant. setItem only swaps the list reference, so the caller must request a
 * refresh.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantBundle;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ItemVariantSearchAdapter extends RecyclerView.Adapter<ItemVariantSearchAdapter.ViewHolder>{

    Context context;
    DaoSession daoSession;
    List<DtbItemVariant> itemVariants;
    Callback callback;
    /**
     * Unboxed in onCreateViewHolder and bind, so it must not be set to null. Set it before views
     * are created and do not change it without recreating them, or rows may be bound with the
     * wrong layout's fields.
     */
    Boolean isGrid = false;
    /**
     * Adapter position of the highlighted row, with -1 meaning none. The setter does not notify,
     * so the highlight only moves when rows are rebound.
     */
    int mSelectedItem = -1;

    public ItemVariantSearchAdapter(Context context, DaoSession daoSession){
        this.context = context;
        this.daoSession = daoSession;
        itemVariants = new ArrayList<>();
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

    public int getmSelectedItem() {
        return mSelectedItem;
    }

    public void setmSelectedItem(int mSelectedItem) {
        this.mSelectedItem = mSelectedItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (isGrid) {
            view = inflater.inflate(R.layout.listitem_item_variant_search_grid, parent, false);
        } else  {
            view = inflater.inflate(R.layout.listitem_item_variant_search_linear, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(context,itemVariants.get(position));
    }

    @Override
    public int getItemCount() {
        return itemVariants.size();
    }

    /**
     * The list is kept by reference and must not be null, because getItemCount calls size on it.
     */
    public void setItem(List<DtbItemVariant> itemVariants){
        this.itemVariants = itemVariants;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNama)       TextView tvNama;
        @BindView(R.id.ivFoto)       ImageView ivFoto;
        @BindView(R.id.tv_bundle_items)       TextView tvBundleItems;
        @BindView(R.id.tvVariantKeyValues)       TextView tvVariantKeyValues;
        @BindView(R.id.tvItemStock)       TextView tvItemVariantStock;
        @BindView(R.id.tvPrice)       TextView tvPrice;
        @BindView(R.id.btnAddWithQty)       LinearLayout btnAddWithQty;

        public LinearLayout getBtnAddWithQty() {
            return btnAddWithQty;
        }

        public void setBtnAddWithQty(LinearLayout btnAddWithQty) {
            this.btnAddWithQty = btnAddWithQty;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Holders are recycled, so each call resets the background, both click listeners and every
         * text it owns, or a row would keep the previous variant's state.
         */
        public void bind(Context context,DtbItemVariant dtbItemVariant){
            if(mSelectedItem == getAdapterPosition()){
                itemView.setBackgroundColor(Color.parseColor("#f2f2f2"));
            }else{
                itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_button_green_white));
            }
            tvNama.setText(dtbItemVariant.getVariantName());
            // The listener is replaced on each bind, so a recycled row reports the variant it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback !=null) {
                        callback.onItemVariantClicked(dtbItemVariant);
                    }
                }
            });
            // List-only section: stock, attributes, price and the add-with-quantity button.
            if (!isGrid) {
                btnAddWithQty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback !=null) {
                            callback.onBtnAddWithQtyClicked(dtbItemVariant);
                        }
                    }
                });
                // The stock string must parse as a number, or BigDecimal throws
                // NumberFormatException.
                BigDecimal itemVariantStock = new BigDecimal(dtbItemVariant.getStock());
                //item out of stock
                if (itemVariantStock.compareTo(BigDecimal.ZERO)<=0){
                    tvItemVariantStock.setText(ItemVariantSearchAdapter.this.context.getResources().getString(R.string.label_outofstock));
                    tvItemVariantStock.setTextColor(ItemVariantSearchAdapter.this.context.getResources()
                            .getColorStateList(R.color.selector_text_reddark_white));
                }else{
                    // Fractional stock is rounded to two places with HALF_EVEN. For example
                    // "3.14159" shows 3.14, "2.125" shows 2.12 and "2.5" shows 2.50. Whole strings
                    // such as "12" are shown unchanged.
                    if (dtbItemVariant.getStock().contains(".")) {
                        BigDecimal stock = itemVariantStock.setScale(2, RoundingMode.HALF_EVEN);
                        tvItemVariantStock.setText(ItemVariantSearchAdapter.this.context.getString(R.string.label_stock)+": "+stock);
                    }
                    else {
                        tvItemVariantStock.setText(ItemVariantSearchAdapter.this.context.getString(R.string.label_stock)+": "
                                +dtbItemVariant.getStock());
                    }
                    tvItemVariantStock.setTextColor(ItemVariantSearchAdapter.this.context.getResources()
                            .getColorStateList(R.color.selector_text_black_white));
                }

                // variant key/value lines
                List<DtbItemVariantKeyValues> dtbItemVariantKeyValues = UtilDatas
                             .getSpecificDtbItemVariantKeyValuesByVariantItemId(daoSession,
                                             dtbItemVariant.getItemVariantID());
                // Builds one line per key/value pair with a newline only between entries. For
                // example two pairs give "Color: Red\nSize: M". When the lookup returns null, the
                // view's visibility and text are left as they were.
                StringBuilder stringBuilder = new StringBuilder();
                if (dtbItemVariantKeyValues!=null){

                    if (dtbItemVariantKeyValues.size()>0){
                        int index = 0;
                        for (DtbItemVariantKeyValues keyValues :dtbItemVariantKeyValues){
                            if (index!=0){
                                stringBuilder.append("\n");
                            }
                            stringBuilder.append(keyValues.getItemVariantKeyName()+
                                    ": "+keyValues.getVariantKeyValue());
                            index++;
                        }
                        tvVariantKeyValues.setVisibility(View.VISIBLE);
                        tvVariantKeyValues.setText(stringBuilder.toString());
                    }else {
                        tvVariantKeyValues.setVisibility(View.GONE);
                    }
                }
                // price
                String price = dtbItemVariant.getDefaultSellingPrice();
                // The default selling price is replaced only when a modifier price id is set and
                // the variant carries JSON price schemes. Gson parses them, and the first scheme
                // whose id matches, ignoring case, supplies the price.
                if(SalesSingletonBackup.get(ItemVariantSearchAdapter.this.context).getModifierPriceID() != null && dtbItemVariant.getJsonPriceSchemes() != null) {
                    Type listType = new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {
                    }.getType();
                    List<DtbItemVariant.DtbPriceSchemes> dtbPriceSchemes = new Gson().fromJson(dtbItemVariant.getJsonPriceSchemes(), listType);
                    for (DtbItemVariant.DtbPriceSchemes priceSchemes : dtbPriceSchemes) {
                        if (SalesSingletonBackup.get(ItemVariantSearchAdapter.this.context).getModifierPriceID().equalsIgnoreCase(priceSchemes.PriceSchemeID)) {
                            // SET PRICE WITH PRICE SALES MODIFIER
                            price = String.valueOf(priceSchemes.Price);
                            break;
                        }
                    }
                }
                // CHECK IF TAX PRICE EXCLUSIVE OR NOT IN SETTING RETAIL
                if (!SalesSingletonBackup.get(ItemVariantSearchAdapter.this.context).isExclusive &&
                        dtbItemVariant.getAllowTax().equalsIgnoreCase("1")) {
                    BigDecimal priceTaxRemoved = (new BigDecimal(price).multiply(new BigDecimal("100"))).divide(new BigDecimal(SalesSingletonBackup.get(ItemVariantSearchAdapter.this.context).VAT_PERCENTAGE + 100), 0, RoundingMode.DOWN);
                    priceTaxRemoved = priceTaxRemoved.setScale(0, RoundingMode.DOWN);
                    price = priceTaxRemoved.toString();
                }
                // The price string is parsed again and formatted from its double value after a
                // "Rp. " prefix.
                BigDecimal itemPrice = new BigDecimal(price);
                tvPrice.setText("Rp. "+ TorlaZoUtil.convertPrice(itemPrice.doubleValue()));

                ivFoto.setVisibility(View.GONE);
            }

            //get bundle items
            SpannableStringBuilder strBuilder =  new SpannableStringBuilder("");
            int index = 0;
            List<DtbItemVariantBundle> dtbItemVariantBundleList = UtilDatas
                    .getBundleByItemVariantParentID(context.getApplicationContext(),
                    dtbItemVariant.getItemVariantID());
            for (DtbItemVariantBundle dtbItemVariantBundle : dtbItemVariantBundleList){
                // Quantity shown is QtyDecrement when it is non-null, non-empty and not "0",
                // otherwise ItemMinQty. For example QtyDecrement "0" with min qty "2" for item B
                // gives "2xB".
                strBuilder.append(dtbItemVariantBundle.getQtyDecrement()!=null && !dtbItemVariantBundle.getQtyDecrement().isEmpty()
                        && !dtbItemVariantBundle.getQtyDecrement().equals("0")?dtbItemVariantBundle.getQtyDecrement():
                        dtbItemVariantBundle.getItemMinQty()).append("x").append(dtbItemVariantBundle.getVariantName());
                // Fixed bundles are joined with ", " and no trailing separator, for example "1xA,
                // 2xB".
                if (dtbItemVariant.isBundleFixed()){
                    if (index!=dtbItemVariantBundleList.size()-1) strBuilder.append(", ");
                } else {
                    // Non-fixed bundles get three spaces, and the last two become an ImageSpan
                    // holding the pencil icon, sized to the very-small font dimension. One space
                    // follows the icon. If the drawable is missing, the plain spaces stay.
                    strBuilder.append("   ");
                    int size = (int)context.getResources().getDimension(R.dimen.font_size_very_small);
                    Drawable drawable = ResourcesCompat.getDrawable(context.getResources(),
                            R.drawable.ic_pencil_edit_draft,null);
                    if (drawable!=null) {
                        drawable.setBounds(0, 0, size, size);
                        strBuilder.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                                strBuilder.length() - 2, strBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        strBuilder.append(" ");
                    }
                }
                index++;
            }

            // With no bundle components the builder stays empty and the view is hidden.
            if (strBuilder.length()>0) {
                tvBundleItems.setVisibility(View.VISIBLE);
                tvBundleItems.setText(strBuilder);
            }else {
                tvBundleItems.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Receives row taps and add-with-quantity taps, each with the variant bound to that row.
     */
    public interface Callback {
        public void onItemVariantClicked(DtbItemVariant dtbItemVariant);
        public void onBtnAddWithQtyClicked(DtbItemVariant dtbItemVariant);
    }
}
