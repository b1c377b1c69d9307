/*
 * Feeds a discount spinner with a "no discount" entry in front of the real discounts. Position 0
 * maps to a null item, and every view method checks for it first. The closed spinner shows the
 * chosen name in a dark text color. The drop-down uses a separate layout for position 0 and greens
 * the entry whose index was passed to setSelectedItem.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;

import java.util.List;

public class DiscountSpinnerAdapter extends ArrayAdapter<DtbDiscount> {

    private List<DtbDiscount> dtbDiscountList;
    private int selectedItem;


    /**
     * The same list object is passed to the superclass and kept here, so the null inserted below
     * is seen by both. The caller's list is changed too; an unmodifiable list would make add
     * throw.
     */
    public DiscountSpinnerAdapter(@NonNull Context context, int resource, @NonNull List<DtbDiscount> objects) {
        super(context, resource, objects);

        this.dtbDiscountList = objects;
        this.selectedItem = -1;
        // position 0 is the "no discount" entry
        this.dtbDiscountList.add(0,null);
    }

    /**
     * Expects an index into the list that includes the leading null, so the first real discount is
     * 1.
     */
    public void setSelectedItem(int pos){
        this.selectedItem = pos;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new row is inflated on each call and convertView is never reused, so no earlier text
        // color can carry over into this row.
        View row = LayoutInflater.from(getContext()).inflate(R.layout.layout_discount_cstm_spinner,null);

        DtbDiscount discount = dtbDiscountList.get(position);
        // Position 0 holds null, so it is never dereferenced; its text comes from a string
        // resource.
        if(position == 0){
            ((TextView)row.findViewById(R.id.textView)).setText(getContext().getString(R.string.label_nodiscount));
        }else {
            ((TextView) row.findViewById(R.id.textView)).setText(discount.getDiscountName() + "");
            ((TextView) row.findViewById(R.id.textView)).setTextColor(ContextCompat.getColor(getContext(), R.color.black_80_alpha));
        }

        return row;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.layout_discount_cstm_spinner,null);

        DtbDiscount discount = dtbDiscountList.get(position);

        // The first inflation is thrown away here and replaced by the dedicated no-discount
        // layout.
        if(position == 0){
            row = LayoutInflater.from(getContext()).inflate(R.layout.layout_spinner_no_discount,null);
        }else {
            // Only the drop-down highlights the selection. With the default -1 no row turns green.
            if (position == selectedItem) {
                ((TextView) row.findViewById(R.id.textView)).setTextColor(ContextCompat.getColor(getContext(), R.color.green_primary_color));
            }

            ((TextView) row.findViewById(R.id.textView)).setText(discount.getDiscountName() + "");
        }

        return row;
    }

    @Override
    public int getCount() {
        return dtbDiscountList.size();
    }

    @Override
    public DtbDiscount getItem(int position) {
        return dtbDiscountList.get(position);
    }
}
