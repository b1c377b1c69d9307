/*
 * Lists the payments recorded against one sale, each row showing a method icon, name and formatted
 * amount, with a delete button that passes the payment to the Callback. updateData picks the
 * source. For an installment sale it finds the Sales through SalesSingleton and asks
 * AccountReceivablePaymentSingleton for the payments of its account receivable. Otherwise it
 * queries SalesPayment rows by the linked sale's LocalID. The result replaces salesPayments and
 * every row is redrawn.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;
import com.torlazo.hellobillretaillite.refactored.data.AccountReceivablePaymentSingleton;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmResults;

import java.math.BigDecimal;

public class PaymentDetailAdapter extends RecyclerView.Adapter<PaymentDetailAdapter.ViewHolder> {
    RealmResults<SalesPayment> salesPayments;
    Context context;
    Callback mCallback;
    /**
     * Only the constructor sets this, before it calls updateData, so it fixes which source
     * updateData reads for the adapter's whole life.
     */
    private Boolean isInstallment = false;

    public PaymentDetailAdapter(Context context, Realm realm, String localIDSales, Callback callback, boolean isInstallment) {
        this.context = context;
        this.mCallback = callback;
        this.isInstallment = isInstallment;
        updateData(realm, localIDSales);
    }

    public void updateData(Realm realm, String localIDSales) {
        if (isInstallment) {
            Sales sales = SalesSingleton.getInstance().getSales(realm, localIDSales);
            // Needs a Sales with this local ID to exist, because getAccountReceivable is called on
            // the result directly.
            this.salesPayments = AccountReceivablePaymentSingleton.INSTANCE.getPayments(sales.getAccountReceivable());
        } else {
            this.salesPayments = realm.where(SalesPayment.class).equalTo("Sales.LocalID", localIDSales).findAll();
        }
        notifyDataSetChanged();
    }

    @Override
    public PaymentDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.listitem_payment, parent, false);
        PaymentDetailAdapter.ViewHolder holder = new PaymentDetailAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PaymentDetailAdapter.ViewHolder holder, int position) {
        holder.bind(salesPayments.get(position));
    }

    @Override
    public int getItemCount() {
        return salesPayments.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivType)
        ImageView ivType;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.btnDelete)
        ImageView btnDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(final SalesPayment salesPayment) {
            // A missing method ID, or the literal text null in any letter case, counts as cash and
            // shows the cash icon.
            if (salesPayment.getPaymentMethodID() == null ||
                    salesPayment.getPaymentMethodID().equalsIgnoreCase("null")) {
                Picasso.get().load(R.drawable.ic_cash).into(ivType);
            } else {
                if (salesPayment.getPaymentImage() != null) {
                    // If the image fails to load, Picasso shows the small card logo instead.
                    Picasso.get().load(salesPayment.getPaymentImage())
                            .error(R.drawable.ic_mastercard_logo_small).into(ivType);
                }
            }

            tvType.setText(salesPayment.getPaymentMethodName());
            // The amount goes through BigDecimal to a double before convertPrice formats it, and
            // then gets the Rp. prefix.
            tvPrice.setText("Rp. " + TorlaZoUtil.convertPrice(new BigDecimal(salesPayment.getPayment()).doubleValue()));
            int predefinedId = -1;
            if (salesPayment.getPredefinePaymentMethodID() != null) {
                // The predefined ID must be an integer string, because Integer.parseInt throws
                // NumberFormatException otherwise. A null ID keeps -1, which never matches the
                // hiding rule below.
                predefinedId = Integer.parseInt(salesPayment.getPredefinePaymentMethodID());
            }

            // Visibility is reset to VISIBLE first because a recycled holder may still carry GONE
            // from another row. After that, a predefined ID of 4 or a voucher payment hides the
            // button.
            btnDelete.setVisibility(View.VISIBLE);
            if (predefinedId == 4) {
                btnDelete.setVisibility(View.GONE);
            }

            if (salesPayment.getVoucher()) {
                btnDelete.setVisibility(View.GONE);
            }

            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no Callback set, a tap on delete does nothing.
                    if (mCallback != null) {
                        mCallback.onBtnDeleteClicked(salesPayment);
                    }
                }
            });
        }
    }

    public interface Callback {
        void onBtnDeleteClicked(SalesPayment salesPayment);
    }
}
