/*
 * Lists petty cash transactions in a RecyclerView, one row per transaction with name, amount, time
 * and a status icon. keyID selects the source: an empty keyID loads the transactions for a date
 * filtered by the petty cash settings, any other value loads the transactions of the petty cash
 * shift with that id. Rows whose statusProgress is not 1 show the status icon and re-check it
 * every second through a per-holder Handler until progress reaches 1 or the Realm closes. The item
 * count drops to zero once the Realm is closed, so closed live results are never read.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class PettyCashAdapter extends RecyclerView.Adapter<PettyCashAdapter.ViewHolder> {
    Context mContext;
    Realm realm;
    String date;
    /**
     * Live results reassigned by each refresh_data call.
     */
    RealmResults<PettyCashTransaction> data;
    ModelPettyCashSetting modelPettyCashSetting;
    /**
     * Must not be null, since refresh_data calls equalsIgnoreCase on it; "" means date mode.
     */
    String keyID;

    public PettyCashAdapter(Context context,Realm mRealm, String date,ModelPettyCashSetting modelPettyCashSetting,String keyID) {
        mContext = context;
        realm = mRealm;
        this.date = date;
        this.modelPettyCashSetting = modelPettyCashSetting;
        this.keyID = keyID;

        refresh_data(date);
    }

    /**
     * The date argument is used only in date mode and does not update the date field;
     * notifyDataSetChanged makes the list rebind against the new results.
     */
    public void refresh_data(String date) {
        if(keyID.equalsIgnoreCase("")){
            data = PettyCashSingleton.getInstance().getPettyCashList(mContext, realm, date, modelPettyCashSetting);
        } else {
            data = PettyCashSingleton.getInstance().getPettyCashListPerPettyCashShift(realm, keyID);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.listitem_petty_cash_transaction, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A closed Realm yields zero items, which keeps onBindViewHolder from reading results that
        // can no longer be accessed.
        if (data != null && realm != null && !realm.isClosed()) {
            return data.size();
        }

        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPrice;
        TextView tvDate;
        ImageView ivStatus;
        PettyCashTransaction pettyCashTransaction;

        /**
         * The no-argument Handler binds to the Looper of the thread creating the holder, so the
         * posted checks run on that same thread.
         */
        Handler handler;

        public ViewHolder(View view) {
            super(view);

            tvName = (TextView) view.findViewById(R.id.tvName);
            tvPrice = (TextView) view.findViewById(R.id.tvPrice);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            ivStatus = (ImageView) view.findViewById(R.id.ivStatus);

            handler = new Handler();
        }

        /**
         * The transaction is stored so checkOffline reads the current one; removing pending
         * callbacks first stops a recycled holder from still polling the transaction it showed
         * before.
         */
        public void bind(PettyCashTransaction pettyCashTransaction) {
            this.pettyCashTransaction = pettyCashTransaction;
            if (handler != null) {
                handler.removeCallbacks(checkOffline);
            }

            tvName.setText(pettyCashTransaction.getTransactionName());
            if(pettyCashTransaction.getAmount()!=null) {
                // longValue drops the fractional part before formatting, so an amount of 1500.75
                // is shown as 1500.
                BigDecimal price = new BigDecimal(pettyCashTransaction.getAmount());
                tvPrice.setText(TorlaZoUtil.convertPrice(Double.valueOf(price.longValue())));
            }

            // Only the 24-hour time of day is shown, without the date.
            tvDate.setText(DateHelper.format(pettyCashTransaction.getTransactionDate(), "HH:mm:ss"));

            // Progress 1 and a null progress both hide the icon; any other value shows it and
            // starts the one-second check.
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

        // Keeps polling every second until the transaction's progress reaches 1
        private Runnable checkOffline = new Runnable() {
            @Override
            public void run() {
                // Managed Realm objects cannot be read once their Realm is closed, so the check
                // stops without reposting.
                if (realm == null || realm.isClosed()) {
                    return;
                }
                // Re-reads the same managed object, so a progress value updated in Realm since the
                // last run is picked up here.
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
