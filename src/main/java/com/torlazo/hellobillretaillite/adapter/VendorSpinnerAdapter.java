/*
 * Spinner adapter for vendors that keeps position 0 for a "Choose vendor" prompt. The constructor
 * inserts a null at index 0 of the given list, so real vendors start at position 1 and
 * getVendor(0) returns null. Both the closed view and the dropdown inflate the same layout, store
 * its TextView in a holder set as the view tag, and show the prompt for position 0. The dropdown
 * also colors the row whose index was passed to setSelectedItem.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbVendor;

import java.util.List;

public class VendorSpinnerAdapter extends ArrayAdapter<DtbVendor> {
    private List<DtbVendor> vendorModelList;
    private Context context;
    /**
     * -1 matches no position, so no dropdown row is highlighted until setSelectedItem is called.
     */
    private int selectedItem = -1;

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * Used only to keep the TextView lookup with a view through setTag; no RecyclerView is
     * involved.
     */
    public static class VendorViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public VendorViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.textView);

        }
    }
    public VendorSpinnerAdapter(Context context, int resource, List<DtbVendor> dataVariant) {
        super(context, resource, dataVariant);
        this.context = context;
        // The list handed to super is this same object, so the insertion below also changes the
        // count the adapter reports.
        this.vendorModelList = dataVariant;

        // Placeholder entry for the "Choose vendor" prompt
        vendorModelList.add(0,null);
    }
    public static class VendorModel{
        public  int id;
        public String vendor_name;

        public VendorModel(int id, String vendor_name) {
            this.id = id;
            this.vendor_name = vendor_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }
    }

    public DtbVendor getVendor(int position) {
        return vendorModelList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        VendorViewHolder holder = null;
        // A new view is inflated only when none is recycled; otherwise the holder saved in its tag
        // is reused.
        if (null == view) {

            view = LayoutInflater.from(getContext()).inflate(R.layout.layout_discount_cstm_spinner, null);
            holder = new VendorViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (VendorViewHolder) view.getTag();
        }


        DtbVendor vendorModel = vendorModelList.get(position);
        // Position 0 holds the null placeholder, so vendorModel is not dereferenced on this
        // branch.
        if (position == 0) {
            holder.textView.setText("Choose vendor");
        } else {
            holder.textView.setText("" + vendorModel.getVendorName());
            holder.textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_80_alpha));

        }

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        VendorViewHolder holder = null;

        if (null == view) {

            view = LayoutInflater.from(getContext()).inflate(R.layout.layout_discount_cstm_spinner, null);
            holder = new VendorViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (VendorViewHolder) view.getTag();
        }


        DtbVendor vendorModel = vendorModelList.get(position);
        if (position == 0) {
            holder.textView.setText("Choose vendor");

        } else {

            // Only the row whose index equals selectedItem gets the green color.
            if (position == selectedItem) {
                holder.textView.setTextColor(ContextCompat.getColor(getContext(), R.color.green_primary_color));

            }
            holder.textView.setText("" + vendorModel.getVendorName());
        }
        return view;
    }
}
