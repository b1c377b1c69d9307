/*
 * Shows a list of vouchers from a PluginResult in a RecyclerView, one row per voucher with its
 * image, name, HTML terms and a delete button. Data comes in through setData, which the
 * constructor also calls. Delete taps go back out through Callback with the voucher of the tapped
 * row.
 */
package com.torlazo.hellobillretaillite.adapter.tada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.parameter.plugin.PluginResult;
import com.torlazo.hellobillretaillite.parameter.plugin.TadaVoucherResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TadaVoucherListAdapter extends RecyclerView.Adapter<TadaVoucherListAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until a result that carries a voucher list arrives.
     */
    List<TadaVoucherResult.TadaVoucher> tadaVouchers = new ArrayList<>();

    /**
     * May be null, in which case delete taps are ignored.
     */
    Callback callback;
    public TadaVoucherListAdapter(PluginResult pluginResult, Callback pCallback) {
        callback = pCallback;
        setData(pluginResult);
    }

    public void setData(PluginResult pluginResult){
        // A result without a voucher list keeps the current list and sends no change notice;
        // otherwise the list is replaced and every row rebinds.
        if(pluginResult.tadaVoucherResult != null && pluginResult.tadaVoucherResult.tadaVoucherList != null){
            this.tadaVouchers = pluginResult.tadaVoucherResult.tadaVoucherList;
            notifyDataSetChanged();
        }
    }

    @Override
    public TadaVoucherListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row itself.
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.listitem_tadavoucher, parent, false);
        return new TadaVoucherListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TadaVoucherListAdapter.ViewHolder holder, int position) {
        holder.bind(tadaVouchers.get(position));
    }

    @Override
    public int getItemCount() {
        return tadaVouchers.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvVoucherName)
        TextView tvVoucherName;
        @BindView(R.id.wbView)
        WebView wbView;
        @BindView(R.id.btnDelete)
        ImageView btnDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the binding class; they are null until this runs.
            ButterKnife.bind(this, itemView);
        }

        public void bind(TadaVoucherResult.TadaVoucher tadaVoucher) {
            tvVoucherName.setText(tadaVoucher.egiftName);
            // The image is requested only for a non-null URL, and a failed load shows
            // ic_order_normal instead.
            if(tadaVoucher.imageUrl != null)
                Picasso.get().load(tadaVoucher.imageUrl)
                    .error(R.drawable.ic_order_normal)
                    .into(ivImage);

            String text = tadaVoucher.termCondition;
            // Terms are HTML rendered in the WebView with an empty base URL.
            wbView.loadDataWithBaseURL("", text, "text/html", "UTF-8", "");

            // A null isRedeem counts as not redeemed, so the delete button shows. Only a voucher
            // marked redeemed hides it.
            if(tadaVoucher.isRedeem != null && tadaVoucher.isRedeem){
                btnDelete.setVisibility(View.GONE);
            } else {
                btnDelete.setVisibility(View.VISIBLE);
            }
            // The lambda captures this row's voucher, so a tap reports the voucher from the latest
            // bind.
            btnDelete.setOnClickListener(v -> {
                if(callback != null)
                    callback.onBtnDeleteClicked(tadaVoucher);
            });
        }
    }

    /**
     * Implemented by the owner of the list to act on a delete request for a voucher.
     */
    public interface Callback {
        void onBtnDeleteClicked(TadaVoucherResult.TadaVoucher tadaVoucher);
    }
}
