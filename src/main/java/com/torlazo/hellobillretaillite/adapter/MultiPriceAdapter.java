/*
 * Lists every price scheme stored in Realm as a row, with an extra "Normal" row at the top, and
 * reports the tapped row through Callback. The schemes are queried in the constructor, so the
 * Realm passed in must be open. Tapping the "Normal" row passes null to the callback, any other
 * row passes its scheme.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.realm.schema.PriceSchemes;

import io.realm.Realm;
import io.realm.RealmResults;

public class MultiPriceAdapter extends RecyclerView.Adapter<MultiPriceAdapter.ViewHolder> {
    RealmResults<PriceSchemes> data;
    Realm realm;
    MultiPriceAdapter.Callback callback;

    /**
     * Queries all schemes with no filter or sort, so rows follow the order Realm returns.
     */
    public MultiPriceAdapter(Realm realm) {
        this.realm = realm;
        data = realm.where(PriceSchemes.class).findAll();

    }

    @Override
    public MultiPriceAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = (LayoutInflater) viewGroup.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = layoutInflater.inflate(R.layout.listitem_price_scheme, viewGroup, false);
        return new MultiPriceAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MultiPriceAdapter.ViewHolder viewHolder, int i) {
        // Position 0 is the default "Normal" price, the rest map to the schemes
        if (i == 0) {
            viewHolder.bind(null);
        } else {
            viewHolder.bind(data.get(i-1));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for "Normal"; with 3 schemes there are 4 rows, and row 3 shows
        // data.get(2).
        return data.size()+1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPriceName)
        TextView tvPriceName;
        @BindView(R.id.btnSetPrice)
        LinearLayout btnSetPrice;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * A null priceSchemes means the "Normal" row, and that null is also what the click hands
         * on.
         */
        public void bind(final PriceSchemes priceSchemes) {
            if (priceSchemes == null) {
                tvPriceName.setText("Normal");
            } else {
                tvPriceName.setText(priceSchemes.getItemModifierPriceName());
            }

            btnSetPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored until setCallback has been given a callback.
                    if (callback != null) {
                        callback.onItemPriceSchemeClick(priceSchemes);
                    }
                }
            });
        }
    }

    public void setCallback(MultiPriceAdapter.Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onItemPriceSchemeClick(PriceSchemes priceSchemes);
    }
}
