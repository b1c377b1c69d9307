/*
 * Shows Bluetooth devices as rows of name and address. The list can be replaced whole with setItem
 * or grown one device at a time with addItem, and both send item-range notifications instead of a
 * full refresh, so the view can animate the change.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;

import java.util.ArrayList;

public class BtListAdapter extends RecyclerView.Adapter<BtListAdapter.BtViewHolder> {
    /**
     * The caller's list, held without copying; addItem appends to it in place.
     */
    private ArrayList<BluetoothDevice> bluetoothDevices;

    public BtListAdapter(ArrayList<BluetoothDevice> bluetoothDevices) {
        this.bluetoothDevices = bluetoothDevices;
    }

    /**
     * Swaps in the new list, then reports the old rows as removed starting at 0 and the new rows
     * as inserted. With 5 old and 3 new devices this is notifyItemRangeRemoved(0, 5), then
     * notifyItemRangeInserted(0, 3).
     */
    public void setItem(ArrayList<BluetoothDevice> bluetoothDevices) {
        int previousSize = this.bluetoothDevices.size();
        this.bluetoothDevices = bluetoothDevices;
        notifyItemRangeRemoved(0, previousSize);
        notifyItemRangeInserted(0, bluetoothDevices.size());
    }

    public void addItem(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevices.add(bluetoothDevice);
        // The new device is always last, so its index is the size minus one; with 4 devices
        // already listed it is inserted at index 4.
        notifyItemInserted(this.bluetoothDevices.size() - 1);
    }

    public class BtViewHolder extends RecyclerView.ViewHolder {

        private TextView tvBtAddress, tvBtName;

        public BtViewHolder(View itemView) {
            super(itemView);
            tvBtAddress = itemView.findViewById(R.id.tvBtAddress);
            tvBtName = itemView.findViewById(R.id.tvBtName);

        }

        public void setData(BluetoothDevice data) {
            String btName = data.getName();
            String btAddress = data.getAddress();

            tvBtName.setText(btName);
            tvBtAddress.setText(btAddress);
        }
    }

    @Override
    public BtViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bt_list_child, parent, false);
        BtViewHolder viewHolder = new BtViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BtViewHolder holder, int position) {
        // Binds only when the list has rows; with an empty list the holder is left as it is.
        if (bluetoothDevices.size() > 0) {
            holder.setData(bluetoothDevices.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return bluetoothDevices.size();
    }

    public BluetoothDevice getItem(int position) {
        return bluetoothDevices.get(position);
    }
}
