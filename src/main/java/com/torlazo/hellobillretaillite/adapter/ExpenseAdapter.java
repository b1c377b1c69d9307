/*
 * Lists petty-cash expense transactions stored in Realm, showing name, amount and time. Each row
 * shows a status icon while the transaction's progress is not 1. The data comes either from a day
 * list built from a date and settings, or from a per-shift list when a petty-cash ID is given.
 * Each ViewHolder has its own Handler that polls the bound transaction every second and hides the
 * icon once progress reaches 1. Binding and window attach start the poll; rebinding and detaching
 * remove it.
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

public class ExpenseAdapter extends RecyclerView.Adapter<ExpenseAdapter.ViewHolder> {

    Context mContext;
    RealmResults<PettyCashTransaction> data;
    Realm realm;
    /**
     * keyID chooses the query in refresh_data: an empty string means the date-based list, and any
     * other value means that shift's list.
     */
    String date,keyID;
    ModelPettyCashSetting modelPettyCashSetting;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName,tvPrice,tvDate;
        ImageView ivStatus;

        /**
         * Created with the no-argument constructor, so it posts to the looper of the thread that
         * builds the holder. The Realm object is read on that same thread.
         */
        Handler handler;
        PettyCashTransaction pettyCashTransaction;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvDate = itemView.findViewById(R.id.tvDate);
            ivStatus = itemView.findViewById(R.id.ivStatus);
            handler = new Handler();
            // Polling runs only while the row is on screen. Attaching restarts it and detaching
            // stops it, so scrolled-off rows do not keep posting. removeCallbacks goes first so a
            // re-attach never queues a second copy.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    handler.removeCallbacks(checkOffline);
                    if (pettyCashTransaction != null)
                        handler.postDelayed(checkOffline, 1000);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    handler.removeCallbacks(checkOffline);
                }
            });
        }

        /**
         * Pending checks for the previous transaction are removed before the new one is stored, so
         * a recycled holder never polls two items.
         */
        public void bind(PettyCashTransaction pettyCash) {
            if(handler!=null)
                handler.removeCallbacks(checkOffline);
            pettyCashTransaction = pettyCash;

            tvName.setText(pettyCash.getTransactionName());
            if (pettyCash.getAmount() != null)
                tvPrice.setText(TorlaZoUtil.convertPrice(Double.valueOf(new BigDecimal(pettyCash.getAmount()).longValue())));

            tvDate.setText(DateHelper.format(pettyCash.getTransactionDate(), "HH:mm:ss"));

            // Null and 1 both hide the icon. Any other value shows it and starts a poll.
            if(pettyCash.getStatusProgress() == null){
                ivStatus.setVisibility(View.GONE);
            }else {
                if(pettyCash.getStatusProgress() == 1) {
                    ivStatus.setVisibility(View.GONE);
                }else {
                    ivStatus.setVisibility(View.VISIBLE);

                    // poll until the transaction is no longer pending
                    if(handler!=null)
                        handler.postDelayed(checkOffline, 1000);

                }
            }
        }

        /**
         * Re-checks the status each time it runs and schedules itself again one second later until
         * the status becomes null or 1, which ends the loop.
         */
        private Runnable checkOffline = new Runnable() {
            public void run() {

                if(pettyCashTransaction.getStatusProgress() == null){
                    ivStatus.setVisibility(View.GONE);
                }else {
                    if(pettyCashTransaction.getStatusProgress() == 1) {
                        ivStatus.setVisibility(View.GONE);
                    }else {
                        ivStatus.setVisibility(View.VISIBLE);
                        if(handler!=null)
                            handler.postDelayed(checkOffline, 1000);

                    }
                }

            }
        };
    }



    public ExpenseAdapter(Context context, Realm realmInstance, String strDate,ModelPettyCashSetting settingday,String idPettyCash) {
        mContext = context;
        realm = realmInstance;
        date = strDate;
        keyID = idPettyCash;
        modelPettyCashSetting = settingday;
        refresh_data(strDate);
    }

    public void  refresh_data(String strDate) {
        // Comparing against the literal avoids a null dereference; a null keyID takes the
        // per-shift branch.
        if("".equals(keyID)) {
            data = PettyCashSingleton.getInstance().getExpenseList(mContext, realm, strDate,modelPettyCashSetting);
        } else {
            data = PettyCashSingleton.getInstance().getExpenseListPerPettyCashShift(realm, keyID);
        }
        // Redraws everything because the query returns a new result set, not an update to the old
        // one.
        notifyDataSetChanged();
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listitem_petty_cash_transaction, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        // The query result may be null, which this treats as an empty list.
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }
}
