/*
 * Lists the variants of one retail item with their stock, a combined display name and a price. The
 * price can be replaced by a price-scheme price and reduced to its pre-VAT amount. Each holder
 * reads the sales session from SalesSingletonBackup to choose the price and reads SettingOption
 * for the tax mode and VAT rate. It reports taps on its add button to the Callback set through
 * setmCallback. setItem clears and refills the list given to the constructor, so the caller's list
 * changes too.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.api.SettingOption;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventory;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

    List<DtbItemVariant> dataList;
    Callback mCallback;
    private DtbRetailItem dtbRetailItem;
    private SettingOption settingOption;
    private Context context;

    public Callback getmCallback() {
        return mCallback;
    }

    public void setmCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    public ItemListAdapter(Context context, DtbRetailItem dtbRetailItem, List<DtbItemVariant> dataList, SettingOption settingOption) {
        this.settingOption = settingOption;
        this.dataList = dataList;
        this.dtbRetailItem = dtbRetailItem;
        this.context = context;
    }

    /**
     * Works in place on the list passed to the constructor, which the caller shares.
     */
    public void setItem(List<DtbItemVariant> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_var_list_child, parent, false);
        return new ItemListAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        if (dataList.size() > 0) {
            DtbItemVariant data = dataList.get(position);
            holder.setData(dtbRetailItem, data);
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

        private TextView tvNama, tvDesc, tvItemStock;
        ImageView btnAddWithQty;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvNama = (TextView) itemView.findViewById(R.id.tvNama);
            tvDesc = (TextView) itemView.findViewById(R.id.tvDesc);
            tvItemStock = (TextView) itemView.findViewById(R.id.tvItemStock);
            btnAddWithQty = (ImageView) itemView.findViewById(R.id.btnAddWithQty);
        }

        /**
         * Overload for inventory records that shows the name, plus the category with its current
         * stock.
         */
        public void setData(DtbInventory dtbInventory) {
            tvNama.setText(dtbInventory.getInventoryName());
            tvDesc.setText(dtbInventory.getInventoryCategoryName() + " stock : " + dtbInventory.getCurrentStock() + " item");
        }

        public void setData(final DtbRetailItem dtbRetailItem, final DtbItemVariant data) {
            // Stock is parsed from its string form. Zero in any scale, such as "0.00", shows the
            // out-of-stock label. A value containing a dot is rounded to two places, so "2.456"
            // shows 2.46 and "2.5" shows 2.50. A whole number is shown exactly as stored.
            BigDecimal bd = new BigDecimal(data.getStock());

            if (bd.compareTo(BigDecimal.ZERO) == 0) {
                tvItemStock.setText(context.getResources().getString(R.string.label_outofstock));
            } else if (data.getStock().contains(".")) {
                BigDecimal roundStock = bd.setScale(2, RoundingMode.HALF_EVEN);
                tvItemStock.setText(roundStock + " Item");
            } else {
                tvItemStock.setText(data.getStock() + " Item");
            }

            tvNama.setText(dtbRetailItem.getItemName() + " - " + data.getVariantName());

            // Starts from the variant's default price; a matching price scheme can override it
            // below.
            String hargaBasePromo = data.getDefaultSellingPrice();

            /* cek apakah yang dipilih adalah price scheme */
            if (SalesSingletonBackup.get(context).getModifierPriceID() != null && data.getJsonPriceSchemes() != null) {
                Type typeListPriceScheme = new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {
                }.getType();

                List<DtbItemVariant.DtbPriceSchemes> listPriceScheme = new Gson().fromJson(data.getJsonPriceSchemes(), typeListPriceScheme);

                for (DtbItemVariant.DtbPriceSchemes priceSchemes : listPriceScheme) {
                    if (SalesSingletonBackup.get(context).getModifierPriceID().equalsIgnoreCase(priceSchemes.PriceSchemeID)) {
                        hargaBasePromo = String.valueOf(priceSchemes.Price);
                        break;
                    }
                }
            }

            // When prices are not tax-exclusive and the variant allows tax, the shown price is the
            // pre-VAT base: price × 100 / (100 + VAT), truncated to a whole number. With
            // VAT_PERCENTAGE "10", "110000.00" becomes 110000, then 11000000 after multiplying by
            // 100, then 100000 after dividing by 110.
            if (!settingOption.isExclusive && data.getAllowTax().equalsIgnoreCase("1")) {
                BigDecimal dataHarga = new BigDecimal(hargaBasePromo.replace(".00", ""));
                dataHarga = dataHarga.multiply(new BigDecimal("100"));
                dataHarga = dataHarga.divide(new BigDecimal(100 + Integer.parseInt(settingOption.VAT_PERCENTAGE)), 0, RoundingMode.DOWN);
                dataHarga = dataHarga.setScale(0, RoundingMode.DOWN);
                hargaBasePromo = dataHarga.toString();
            }

            if (hargaBasePromo != null) {
                // Any commas in the formatted price are replaced with dots before display.
                tvDesc.setText("Rp " + TorlaZoUtil.convertPrice(Double.valueOf(hargaBasePromo)).replaceAll(",", "."));
                tvDesc.setText("Rp. " + TorlaZoUtil.convertPrice(Double.valueOf(hargaBasePromo)).replaceAll(",", "."));
            } else {
                tvDesc.setText("");
            }

            // The listener is rebound on each bind so it captures this row's variant. mCallback is
            // read at click time, so a callback set after binding still receives taps.
            btnAddWithQty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        mCallback.onAddWithQtyClick(data);
                    }
                }
            });
        }

    }

    public interface Callback {
        void onAddWithQtyClick(DtbItemVariant dtbItemVariant);
    }

}
