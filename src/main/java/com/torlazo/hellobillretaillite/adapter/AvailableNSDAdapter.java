/*
 * Lists network services found through Android network service discovery in a RecyclerView and
 * passes a tapped row to a listener. Two parallel lists hold each service's info and its name at
 * the same index. addService, deleteService and clearService change both lists together and then
 * refresh the whole view. Each row shows the service name with its first 22 characters cut off,
 * and a tap goes to the Callback given through setListener, which has to be set before any row is
 * tapped.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.net.nsd.NsdServiceInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;

import java.util.ArrayList;

public class AvailableNSDAdapter extends RecyclerView.Adapter<AvailableNSDAdapter.ViewHolder> {
    /**
     * Row data, kept index-aligned with service_name so that one index removes the matching entry
     * from both lists.
     */
    ArrayList<NsdServiceInfo> service;
    /**
     * Names used for the duplicate check in addService and for the lookup in deleteService, so a
     * service is matched by name rather than by NsdServiceInfo object identity.
     */
    ArrayList<String> service_name;

    public interface Callback {
        void onAvailableNSDClick(NsdServiceInfo nsdServiceInfo);
    }

    Context mContext;
    Callback mCallback;

    public AvailableNSDAdapter(Context mContext) {
        this.mContext = mContext;
        service = new ArrayList<>();
        service_name = new ArrayList<>();
    }

    public void setListener(Callback callback){
        this.mCallback = callback;
    }

    public void addService(NsdServiceInfo nsdServiceInfo){
        String service_name = nsdServiceInfo.getServiceName();
        // Adds the service only when its name is longer than 22 characters, its first 22
        // characters equal the literal, and that name is not listed yet; the length check keeps
        // substring(0,22) from throwing on short names.
        if(service_name.length() > 22 && service_name.substring(0,22).equals("TorlazoPOSToolbox.0.") && !this.service_name.contains(nsdServiceInfo.getServiceName())) {
            service.add(nsdServiceInfo);
            this.service_name.add(nsdServiceInfo.getServiceName());
            notifyDataSetChanged();
        }

    }

    public void deleteService(NsdServiceInfo nsdServiceInfo){
        // A name that is not listed gives -1, so nothing is removed, but the view is still
        // refreshed below.
        int index = service_name.indexOf(nsdServiceInfo.getServiceName());
        if (index >= 0) {
            service.remove(index);
            service_name.remove(index);
        }
        notifyDataSetChanged();
    }

    public void clearService(){
        service.clear();
        service_name.clear();

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.listitem_available_nsd, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bind(service.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_service;

        NsdServiceInfo serviceInfo;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_service = itemView.findViewById(R.id.tv_service);
        }

        public void bind(final NsdServiceInfo _serviceInfo) {

            this.serviceInfo = _serviceInfo;

            // Shows only the text after the 22-character prefix. For example,
            // "TorlazoPOSToolbox.0.Kasir1" shows "Kasir1".
            tv_service.setText(_serviceInfo.getServiceName().substring(22,_serviceInfo.getServiceName().length()));

            // The listener is set again on every bind, so a recycled row always reports the
            // service it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onAvailableNSDClick(_serviceInfo);
                }
            });

        }


    }

    @Override
    public int getItemCount() {

        // Guards the count, so a missing list reads as an empty adapter.
        if (service == null) {
            return 0;
        } else {
            return service.size();
        }
    }
}
