/*
 * Lists customers with their name and a rounded photo. The list works in two modes, fixed at
 * construction. In chooser mode a row tap returns the customer as JSON to the calling activity and
 * closes the screen. Otherwise row taps and delete taps go to a CallbackAdapter with the
 * customer's local ID and adapter position. A separate selected index shades one row. The caller
 * owns that index and must trigger a rebind itself after changing it.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.CustomerViewHolder> {

    private List<DtbCustomer> customerList;
    private CallbackAdapter callbackAdapter;
    private boolean isChooser;
    /**
     * Index of the shaded row. It starts at -1, which matches no position, so no row is shaded
     * until the caller sets a real index.
     */
    int mSelectedItem;

    public int getmSelectedItem() {
        return mSelectedItem;
    }

    public void setmSelectedItem(int mSelectedItem) {
        this.mSelectedItem = mSelectedItem;
    }

    public CustomerListAdapter(List<DtbCustomer> customerList, CallbackAdapter callbackAdapter, boolean isChooser){
        this.customerList = customerList;
        this.callbackAdapter = callbackAdapter;
        this.isChooser = isChooser;
        mSelectedItem = -1;
    }

    /**
     * Replaces the backing list by reference and redraws every row, because the old and new lists
     * are not compared.
     */
    public void setItem(List<DtbCustomer> data){
        customerList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_customer_child,parent,false);
        return new CustomerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerViewHolder holder, int position) {

        // The background is set in both branches so that a recycled view that was shaded earlier
        // loses the shade.
        if(position==mSelectedItem) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black_10_alpha));
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        DtbCustomer customer = customerList.get(position);

        holder.tvCustomerName.setText(customer.getCustomerName());

        // An empty or null photo string falls back to the bundled placeholder drawable, so every
        // row shows some image.
        if(customer.getPhoto() != null && customer.getPhoto().length() > 0){
            TorlaZoUtil.loadImageGlideRounded(holder.ivPhotoCustomer.getContext(), holder.ivPhotoCustomer, customer.getPhoto(), R.drawable.ic_dummy_user);
        }else{
            TorlaZoUtil.loadImageGlideDrawableRounded(holder.ivPhotoCustomer.getContext(), holder.ivPhotoCustomer, R.drawable.ic_dummy_user);
        }

        // In both modes the delete icon is hidden. INVISIBLE still keeps its space in the layout
        // in chooser mode, while GONE lets the row collapse it.
        if(isChooser == true)
            holder.ivDelete.setVisibility(View.INVISIBLE);
        else
            holder.ivDelete.setVisibility(View.GONE);

        // The lambda keeps the position from this bind. removeAt rebinds the rows after a removal,
        // so the kept positions match the list again.
        holder.ivDelete.setOnClickListener(v -> {
            callbackAdapter.onDeleted(customer.getLocalID(),position);
        });

        holder.llParent.setOnClickListener(v -> {
            // In chooser mode the tapped customer goes back to the caller as JSON under
            // "DtbCustomer", and the screen closes. The view's context must be a
            // TorlaZoServiceActivity, or the cast throws.
            if(isChooser){
                Intent intent = new Intent();
                intent.putExtra("DtbCustomer", new Gson().toJson(customer));
                ((TorlaZoServiceActivity)v.getContext()).setResult(Activity.RESULT_OK, intent);
                ((TorlaZoServiceActivity)v.getContext()).finish();
            }else {
                callbackAdapter.onItemClickListener(customer.getLocalID(),position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return customerList.size();
    }

    public DtbCustomer getItem(int index){
        return customerList.get(index);
    }

    /**
     * Removes the entry from the shared list first, then animates the removal. The range change
     * rebinds the rows that moved up, so their click lambdas get their new positions; for example,
     * after removing index 2 of 5, the old index 3 is rebound as 2.
     */
    public void removeAt(int position) {
        customerList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, customerList.size());
    }

    public static class CustomerViewHolder extends RecyclerView.ViewHolder{

        private ImageView ivDelete;
        private TextView tvCustomerName;
        public LinearLayout llParent;
        public ImageView ivPhotoCustomer;

        public CustomerViewHolder(@NonNull View itemView) {
            super(itemView);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            tvCustomerName = itemView.findViewById(R.id.tvCustomerName);
            llParent = itemView.findViewById(R.id.llParent);
            ivPhotoCustomer = itemView.findViewById(R.id.ivPhotoCustomer);
        }
    }

    /**
     * Both methods receive the customer's local ID and the adapter position it had at its last
     * bind.
     */
    public interface CallbackAdapter{
        void onItemClickListener(String localID, int position);
        void onDeleted(String localID, int position);
    }
}
