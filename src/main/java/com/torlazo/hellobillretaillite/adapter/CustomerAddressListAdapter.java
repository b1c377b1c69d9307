/*
 * Shows a list of customer address records, one row each, with the row background alternating
 * between two blue shades and only the street text filled in. Callers read back a tapped record
 * through getItem.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddress;

import java.util.List;

public class CustomerAddressListAdapter extends RecyclerView.Adapter<CustomerAddressListAdapter.AddressViewHolder> {

    private List<DtbCustomerAddress> customerAddressList;

    public CustomerAddressListAdapter(List<DtbCustomerAddress> customerAddressList){
        this.customerAddressList = customerAddressList;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_customer_address_child,parent,false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {

        // Even positions (0, 2, 4…) get the darker blue and odd positions the lighter one, so
        // neighbouring rows always differ. A recycled row gets its color reset here on every bind.
        if(position%2 == 0)
            holder.llParent.setBackgroundColor(Color.parseColor("#03A9F4"));
        else
            holder.llParent.setBackgroundColor(Color.parseColor("#B3E5FC"));

        // The list is read at bind time, so changing it from outside only shows once the caller
        // notifies the adapter; this class never notifies on its own.
        holder.tvAddress.setText(customerAddressList.get(position).getStreet());

    }

    @Override
    public int getItemCount() {
        return customerAddressList.size();
    }

    /**
     * Uses the same indexing as onBindViewHolder, so an adapter position maps straight to its
     * record.
     */
    public DtbCustomerAddress getItem(int index){
        return customerAddressList.get(index);
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder{

        private TextView tvAddress;
        public LinearLayout llParent;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            llParent = itemView.findViewById(R.id.llParent);
        }
    }
}
