/*
 * Lists income petty-cash transactions, either for a date or for one petty-cash shift, showing
 * each one's name, amount, time and a status icon. refresh_data picks the query from keyID and
 * reloads the list. Each ViewHolder then polls the bound transaction's status once a second while
 * the row is attached and the status is neither 1 nor null, hiding the icon once it becomes 1. The
 * attach listener, bind and checkOffline share one Handler and remove any pending post before
 * posting, so a holder has at most one poll queued.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.api.PettyCashSingleton;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction;
import com.torlazo.hellobillretaillite.setting.ModelPettyCashSetting;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.math.BigDecimal;

public class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.ViewHolder> {

    Context mContext;
    RealmResults<PettyCashTransaction> data;
    Realm realm;
    String date;
    ModelPettyCashSetting modelPettyCashSetting;
    /**
     * An empty keyID selects the date query. Any other value is taken as the shift key, and date
     * is then unused.
     */
    String keyID;


    public IncomeAdapter(Context mContext, Realm realm,
                         String date, ModelPettyCashSetting modelPettyCashSetting,
                         String keyID) {

        this.mContext = mContext;
        this.realm = realm;
        this.date = date;
        this.keyID = keyID;
        this.modelPettyCashSetting = modelPettyCashSetting;

        refresh_data(date);
    }

    /**
     * The argument goes only to the query; the date field keeps the constructor's value.
     */
    public void refresh_data(String date){
        if ("".equals(keyID)) {

            data = PettyCashSingleton.getInstance().getIncomeList(mContext, realm, date, modelPettyCashSetting);

        } else {

            data = PettyCashSingleton.getInstance().getIncomeListPerPettyCashShift(realm, keyID);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.listitem_petty_cash_transaction, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final IncomeAdapter.ViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvName;
        TextView tvPrice;
        TextView tvDate;
        ImageView ivStatus;

        Handler handler;
        PettyCashTransaction pettyCashTransaction;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            ivStatus = (ImageView) itemView.findViewById(R.id.ivStatus);

            // Created with no Looper argument, so it posts to the Looper of the thread building
            // the holder, normally the UI thread.
            handler = new Handler();
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Restarts polling when a recycled row comes back on screen, since detaching
                    // cancels it.
                    handler.removeCallbacks(checkOffline);
                    if (pettyCashTransaction != null && pettyCashTransaction.getStatusProgress() != null
                            && pettyCashTransaction.getStatusProgress() != 1) {
                        handler.postDelayed(checkOffline, 1000);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    handler.removeCallbacks(checkOffline);
                }
            });
        }

        public void bind(PettyCashTransaction pettyCashTransaction){

            this.pettyCashTransaction = pettyCashTransaction;
            tvName.setText(pettyCashTransaction.getTransactionName());
            if (pettyCashTransaction.getAmount() != null) {
                // longValue drops any fraction before formatting, e.g. an amount of 1500.75 is
                // shown as 1500. When the amount is null, tvPrice is left unchanged.
                tvPrice.setText(TorlaZoUtil.convertPrice(Double.valueOf(new BigDecimal(pettyCashTransaction.getAmount()).longValue())));
            }
            tvDate.setText(DateHelper.format(pettyCashTransaction.getTransactionDate(),"HH:mm:ss"));

            if (pettyCashTransaction.getStatusProgress() != null){
                if (pettyCashTransaction.getStatusProgress() == 1){
                    ivStatus.setVisibility(View.GONE);
                } else {
                    ivStatus.setVisibility(View.VISIBLE);
                    // Removing first keeps a single poll per holder when a row is rebound while a
                    // check is pending.
                    if (handler != null){ handler.removeCallbacks(checkOffline); handler.postDelayed(checkOffline, 1000); }
                }
            } else {
                ivStatus.setVisibility(View.GONE);
            }
        }

        /**
         * Rereads the status every 1000 ms and stops repeating when it becomes 1 or null, or when
         * the row leaves the window. It
         * reads the field, so after a rebind it checks the newly bound transaction.
         */
        private final Runnable checkOffline = new Runnable(){
            public void run(){
                if (pettyCashTransaction.getStatusProgress() != null) {
                    if (pettyCashTransaction.getStatusProgress() == 1) {
                        ivStatus.setVisibility(View.GONE);
                    } else {
                        ivStatus.setVisibility(View.VISIBLE);
                        if (handler != null) {
                            handler.postDelayed(checkOffline, 1000);
                        }
                    }
                } else {
                    ivStatus.setVisibility(View.GONE);
                }
            }
        };
    }
}
