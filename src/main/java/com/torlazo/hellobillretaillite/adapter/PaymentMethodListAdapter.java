/*
 * Lists payment choices as rows, a fixed CASH row first and then one row per supplied method, so
 * adapter position n above zero reads list index n minus 1. The allowedPayment string can limit
 * the choice. When it is null or empty, every row is enabled. Otherwise only rows whose ID matches
 * it stay enabled, and the rest are disabled and dimmed to half opacity. For this match, cash uses
 * the ID -1. defaultSelected only decides whether the CASH row gets the green highlight.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbPredefinedPaymentMethod;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

public class PaymentMethodListAdapter extends RecyclerView.Adapter<PaymentMethodListAdapter.PaymentViewHolder> {
    private List<DtbPaymentMethod> paymentMethodList;
    private boolean defaultSelected;
    /**
     * Compared as text, ignoring case, with -1 for the cash row and with each method's ID turned
     * into a string. For example, the value 7 leaves only the method with ID 7 enabled, and the
     * cash row dimmed.
     */
    private String allowedPayment;

    public PaymentMethodListAdapter(List<DtbPaymentMethod> paymentMethodList, boolean defaultSelected, String allowedPayment) {
        this.paymentMethodList = paymentMethodList;
        this.defaultSelected = defaultSelected;
        this.allowedPayment = allowedPayment;
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_payment_method_child, parent, false);
        return new PaymentViewHolder(root);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        if (position == 0) {
            if (defaultSelected) {
                holder.llParent.setBackgroundResource(R.drawable.button_green_rounded_bold);
            } else {
                holder.llParent.setBackgroundResource(R.drawable.selector_background_payment);
            }
            holder.tvPaymentMethodName.setText("CASH");
            holder.ivPaymentMethod.setImageResource(R.drawable.ic_cash);

            //FOR CASH ONLY
            if (allowedPayment != null && !allowedPayment.equalsIgnoreCase("") && !allowedPayment.equalsIgnoreCase("-1")) {
                // Both branches set enabled and alpha explicitly because a recycled holder keeps
                // the values of the row it last showed.
                holder.llParent.setEnabled(false);
                holder.llParent.setAlpha(0.5f);
            } else {
                holder.llParent.setEnabled(true);
                holder.llParent.setAlpha(1.0f);
            }

            // Logs the restriction value each time the cash row is bound.
            TorlaZoUtil.showLog("cash -1 : " + allowedPayment);
        } else {
            holder.llParent.setBackgroundResource(R.drawable.selector_background_payment);
            holder.tvPaymentMethodName.setText(paymentMethodList.get(position-1).getPaymentMethodName());

            // Appending an empty string turns the method ID into text for the comparison. A null
            // ID becomes the text null, so it matches only an allowedPayment of null in some
            // letter case.
            if (allowedPayment != null && !allowedPayment.equalsIgnoreCase("") && !allowedPayment.equalsIgnoreCase(paymentMethodList.get(position-1).getPaymentMethodID()+"")) {
                holder.llParent.setEnabled(false);
                holder.llParent.setAlpha(0.5f);
            } else {
                holder.llParent.setEnabled(true);
                holder.llParent.setAlpha(1.0f);
            }

            if (paymentMethodList.size() > 0) {
                if (paymentMethodList.get(position-1).getPredefinedPaymentMethodID() != null) {
                    // The icon comes from the predefined method found by this ID, with the card
                    // logo passed as the fallback resource.
                    DtbPredefinedPaymentMethod predefinedPaymentMethod = UtilDatas.
                            getSinglePredefinedPaymentMethod(holder.llParent.getContext().getApplicationContext(),
                                    paymentMethodList.get(position-1).getPredefinedPaymentMethodID());
                    if (predefinedPaymentMethod!= null) {
                        TorlaZoUtil.loadImageGlidePlaceholder(
                                holder.ivPaymentMethod.getContext(),
                                holder.ivPaymentMethod,
                                predefinedPaymentMethod.getImage(),
                                R.drawable.ic_mastercard_logo_small);
                    }
                } else if (paymentMethodList.get(position-1).getPredefinedPaymentMethodID() == null) {
                    holder.ivPaymentMethod.setImageResource(R.drawable.ic_mastercard_logo_small);
                }
            }
        }
    }

    public DtbPaymentMethod getItem(int position) {
        // Meant for position 1 and up, because position 0 is the CASH row, which has no list
        // entry. For example, position 1 returns list index 0.
        return paymentMethodList.get(position-1);
    }

    @Override
    public int getItemCount() {
        // The extra one is the CASH row, so an empty list still shows a single row.
        return paymentMethodList.size()+1;
    }

    public static class PaymentViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPaymentMethodName;
        private ImageView ivPaymentMethod;
        private RelativeLayout llParent;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            ivPaymentMethod = itemView.findViewById(R.id.ivPaymentMethod);
            tvPaymentMethodName = itemView.findViewById(R.id.tvPaymentMethodName);
            llParent = itemView.findViewById(R.id.llParent);
        }
    }
}
