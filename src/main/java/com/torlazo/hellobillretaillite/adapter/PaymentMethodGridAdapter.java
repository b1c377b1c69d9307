/*
 * Shows a grid of payment choices: a fixed CASH tile first, then one tile for each entry of the
 * supplied list. getItemCount is therefore the list size plus one, and getItem maps a position
 * back to list index position minus one. Only the CASH tile can have the green selected
 * background, and defaultSelected, set at construction, decides it. The other tiles use the
 * selector background. A listed method's icon is its predefined payment method's image when that
 * record is found, and the small card logo otherwise.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbPredefinedPaymentMethod;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

public class PaymentMethodGridAdapter extends RecyclerView.Adapter<PaymentMethodGridAdapter.PaymentViewHolder> {
    private List<DtbPaymentMethod> paymentMethodList;
    /**
     * Set only in the constructor, so every redraw keeps the same default highlight on the CASH
     * tile.
     */
    private boolean defaultSelected;

    public PaymentMethodGridAdapter(List<DtbPaymentMethod> paymentMethodList, boolean defaultSelected) {
        this.paymentMethodList = paymentMethodList;
        this.defaultSelected = defaultSelected;
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_payment_method_child_grid, parent, false);
        return new PaymentViewHolder(root);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        // position 0 is the fixed cash entry; the rest map to paymentMethodList[position - 1]
        if (position == 0) {
            if (defaultSelected) {
                holder.llParent.setBackgroundResource(R.drawable.button_green_rounded_bold);
            } else {
                holder.llParent.setBackgroundResource(R.drawable.selector_background_payment);
            }
            holder.tvPaymentMethodName.setText("CASH");
            holder.ivPaymentMethod.setImageResource(R.drawable.ic_payment_cash);
        } else {
            // The background is set on every non-cash bind too, so a holder recycled from the
            // highlighted CASH tile does not keep the green background.
            holder.llParent.setBackgroundResource(R.drawable.selector_background_payment);
            holder.tvPaymentMethodName.setText(paymentMethodList.get(position-1).getPaymentMethodName());
            if (paymentMethodList.get(position-1).getPredefinedPaymentMethodID() != null) {
                // Looks up the predefined method by ID through the application context and passes
                // the card logo to loadImageGlidePlaceholder as the fallback resource.
                DtbPredefinedPaymentMethod predefinedPaymentMethod = UtilDatas.
                        getSinglePredefinedPaymentMethod(holder.llParent.getContext().getApplicationContext(),
                                paymentMethodList.get(position-1).getPredefinedPaymentMethodID());
                if (predefinedPaymentMethod != null) {
                    TorlaZoUtil.loadImageGlidePlaceholder(
                            holder.ivPaymentMethod.getContext(),
                            holder.ivPaymentMethod,
                            predefinedPaymentMethod.getImage(),
                            R.drawable.ic_mastercard_logo_small);
                } else {
                    holder.ivPaymentMethod.setImageResource(R.drawable.ic_mastercard_logo_small);
                }
            } else if (paymentMethodList.get(position-1).getPredefinedPaymentMethodID() == null) {
                holder.ivPaymentMethod.setImageResource(R.drawable.ic_mastercard_logo_small);
            }
        }
    }

    public DtbPaymentMethod getItem(int position) {
        // Valid only for position 1 and up, because position 0 is the CASH tile and has no list
        // entry. For example, position 3 returns list index 2.
        return paymentMethodList.get(position-1);
    }

    @Override
    public int getItemCount() {
        return paymentMethodList.size()+1;
    }

    public static class PaymentViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPaymentMethodName;
        private ImageView ivPaymentMethod;
        private LinearLayout llParent;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            ivPaymentMethod = itemView.findViewById(R.id.ivPaymentMethod);
            tvPaymentMethodName = itemView.findViewById(R.id.tvPaymentMethodName);
            llParent = itemView.findViewById(R.id.llParent);
        }
    }
}
