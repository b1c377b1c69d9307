/*
 * Shows services found through jmDNS as rows of name, IPv4 address and port. The list can be
 * replaced whole with setItem, or changed one event at a time with addItem and removeItem, which
 * send item-level notifications. A map from each event added through addItem to its index decides
 * whether removeItem sends notifyItemRemoved for that event.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.bonjour.BonjourUtility;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jmdns.ServiceEvent;

public class BonjourListAdapter extends RecyclerView.Adapter<BonjourListAdapter.BonjourViewHolder> {
    private Context context;
    private ArrayList<ServiceEvent> listData;
    /**
     * Filled only by addItem and read only by removeItem; a non-null entry means the event went in
     * through addItem.
     */
    private HashMap<ServiceEvent, Integer> map;

    public BonjourListAdapter(Context context, ArrayList<ServiceEvent> listData) {
        this.context = context;
        this.listData = listData;
        if (map == null) {
            this.map = new HashMap<>();
        }
    }

    public void setItem(ArrayList<ServiceEvent> listData) {
        if (map == null) {
            this.map = new HashMap<>();
        }

        if (this.listData == null) {
            this.listData = new ArrayList<>();
        }

        // The adapter keeps the caller's list itself, so later changes the caller makes to that
        // list show up here without any notification.
        this.listData = listData;
        notifyDataSetChanged();
    }

    public void addItem(ServiceEvent data) {
        if (data != null) {
            // Logs size minus one before the append; with 3 rows it logs 2, then the event lands
            // at index 3, which is the value stored in the map and sent to notifyItemInserted.
            TorlaZoUtil.showLog(data.getName() + " listdata old pos : " + (listData.size() - 1));
            listData.add(data);
            map.put(data, listData.size() - 1);
            TorlaZoUtil.showLog(data.getName() + " show map position : " + map.get(data));
            TorlaZoUtil.showLog(data.getName() + " listdata new pos : " + (listData.size() - 1));
            notifyItemInserted(listData.size() - 1);
        }
    }

    public void removeItem(ServiceEvent data) {
        // The index is read before the removal, because indexOf would return -1 once the event is
        // gone and the notification would have no position.
        int index = listData.indexOf(data);
        listData.remove(data);
        Integer integer = map.get(data);
        // Sends notifyItemRemoved only for an event that has a map entry and was found in the
        // list.
        if (integer != null && index >= 0) {
            notifyItemRemoved(index);
        }
        map.remove(data);
    }



    public void clearItem() {
        listData.clear();
        notifyDataSetChanged();
    }

    public ServiceEvent getItem(int position) {
        return listData.get(position);
    }

    @Override
    public BonjourViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bonjour_list_child, parent, false);
        BonjourViewHolder viewHolder = new BonjourViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BonjourViewHolder holder, int position) {
        if (listData.size() > 0) {
            holder.setData(listData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class BonjourViewHolder extends RecyclerView.ViewHolder {

        private TextView tvServiceName, tvIpAddress, tvPort;

        public BonjourViewHolder(View itemView) {
            super(itemView);
            tvServiceName = itemView.findViewById(R.id.tvServiceName);
            tvIpAddress = itemView.findViewById(R.id.tvIpAddress);
            tvPort = itemView.findViewById(R.id.tvPort);

        }

        public void setData(ServiceEvent data) {
            String name = data.getName();
            // Shows the first IPv4 address, or nothing when the resolved info carries none.
            String ipAddress = BonjourUtility.firstIPv4(data);
            // Builds the port label with a leading separator, so port 8080 shows as " : 8080" next
            // to the address.
            String port = " : " + data.getInfo().getPort();

            tvServiceName.setText(name);
            tvIpAddress.setText(ipAddress);
            tvPort.setText(port);
        }
    }
}
