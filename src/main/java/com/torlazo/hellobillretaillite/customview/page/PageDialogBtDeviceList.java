/*
 * Shows a list of Bluetooth devices in a RecyclerView for a picker dialog. The adapter is created
 * once, in `init`, with an empty list, and all later changes go through it. Click listeners are
 * attached with `ItemClickSupport`, and the position a listener receives can be passed to
 * `getSelectedDevice`.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.BtListAdapter;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;

import java.util.ArrayList;

public class PageDialogBtDeviceList extends LinearLayout {

    private RecyclerView rvBtList;
    private ArrayList<BluetoothDevice> listDevice;
    private BtListAdapter adapter;

    public PageDialogBtDeviceList(Context context) {
        super(context);
        init();
    }

    public PageDialogBtDeviceList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.page_dialog_btdevicelist, this);
        rvBtList = findViewById(R.id.rvBtList);
        rvBtList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starting list handed to the adapter.
        listDevice = new ArrayList<>();
        adapter = new BtListAdapter(listDevice);
        rvBtList.setAdapter(adapter);
    }

    public void setListClickListener(ItemClickSupport.OnItemClickListener listener) {
        // Attaches the listener to `rvBtList` through `ItemClickSupport`.
        ItemClickSupport.addTo(rvBtList).setOnItemClickListener(listener);
    }

    public BluetoothDevice getSelectedDevice(int position) {
        return adapter.getItem(position);
    }

    public void addDeviceList(BluetoothDevice device) {
        adapter.addItem(device);
    }

    public void clearDeviceList() {
        // Gives the adapter a new empty list instead of clearing `listDevice`.
        ArrayList<BluetoothDevice> lists = new ArrayList<>();
        adapter.setItem(lists);
    }
}
