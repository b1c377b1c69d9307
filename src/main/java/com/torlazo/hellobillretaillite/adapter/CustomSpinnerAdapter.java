/*
 * Feeds a spinner with the device names from a list of DtbMPOST records. The closed spinner view
 * is built by getView from layout_custom_spinner, while the drop-down rows come from
 * ArrayAdapter's default view, which uses the resource given to the constructor.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbMPOST;

import java.util.List;

public class CustomSpinnerAdapter extends ArrayAdapter<DtbMPOST> {
    private List<DtbMPOST> mpostList;

    public CustomSpinnerAdapter(Context context, int resource, List<DtbMPOST> objs) {
        super(context, resource, objs);
        mpostList = objs;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        view = layoutInflater.inflate(R.layout.layout_custom_spinner,null);
        TextView textView = (TextView) view.findViewById(R.id.textView);

        // Prefixing an empty string turns the device name into text, so a null name shows as
        // "null".
        textView.setText("" + mpostList.get(position).getDevice_name());



        return view;
    }

    @Override
    public int getCount() {
        // Reads the same list handed to the superclass, so the count and getItem follow that list
        // directly.
        return mpostList.size();
    }

    @Override
    public DtbMPOST getItem(int position) {
        return mpostList.get(position);
    }

    public List<DtbMPOST> getMpostList() {
        return mpostList;
    }
}
