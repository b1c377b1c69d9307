/*
 * Lists every payment method that UtilDatas.getAllPaymentMethod returns for the given greenDAO
 * session, one row per method showing its name. Taps and long presses on a row go to the Callback
 * with that method. refresh_data reads the list again and redraws all rows. The constructor calls
 * it so the list is loaded before the first layout.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder> {
    Context mContext;
    Callback mCallback;
    /**
     * refresh_data replaces this list as a whole, and getItemCount treats null as an empty list.
     */
    List<DtbPaymentMethod> dtbPaymentMethods;
    DaoSession daoSession;

    public PaymentMethodAdapter(Context context, DaoSession daoSession, Callback callback){
        this.mContext = context;
        this.mCallback = callback;
        // The session is kept so that later refresh_data calls can read from it again.
        this.daoSession = daoSession;
        refresh_data();
    }

    public void refresh_data(){
        dtbPaymentMethods = UtilDatas.getAllPaymentMethod(daoSession);
        // Every row is redrawn because the whole list object was swapped, leaving no per-item
        // change to report.
        notifyDataSetChanged();
    }

    @Override
    public PaymentMethodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.listitem_payment_method, parent, false);
        PaymentMethodAdapter.ViewHolder holder = new PaymentMethodAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(dtbPaymentMethods.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to read from it.
        if (dtbPaymentMethods != null)
            return dtbPaymentMethods.size();
        else
            return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvPaymentMethod;

        public ViewHolder(View view) {
            super(view);
            tvPaymentMethod = view.findViewById(R.id.tvPaymentMethod);
        }

        public void bind(final DtbPaymentMethod dtbPaymentMethod){
            tvPaymentMethod.setText(dtbPaymentMethod.getPaymentMethodName());

            // Both listeners are set again on every bind so a recycled row reports the method it
            // now shows. Each checks mCallback, so with no callback a touch is ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mCallback != null){
                        mCallback.onItemClick(dtbPaymentMethod);
                    }
                }
            });

            // Returning true consumes the long press, so lifting the finger afterwards does not
            // also fire the click listener and onItemClick.
            itemView.setOnLongClickListener(view -> {
                if(mCallback != null){
                    mCallback.onItemLongClick(dtbPaymentMethod);
                }
                return true;
            });
        }
    }

    public interface Callback{
        void onItemClick(DtbPaymentMethod dtbPaymentMethod);
        void onItemLongClick(DtbPaymentMethod dtbPaymentMethod);
    }
}
