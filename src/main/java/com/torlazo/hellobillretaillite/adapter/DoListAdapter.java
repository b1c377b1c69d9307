/*
 * Lists delivery-order requests, one row each, showing the request number, a date and the total
 * item count. The date is the closed date when one is present, else the request date. The count is
 * the sum of the quantities in the request's detail lines.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDoRequestList;
import com.torlazo.hellobillretaillite.utils.DoSingleton;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class DoListAdapter extends RecyclerView.Adapter<DoListAdapter.DoChildViewHolder> {

    private Context context;
    /**
     * Held by reference, so removeAt also removes the entry from the caller's list.
     */
    private List<ResultDoRequestList.DoItem> doList;
    private DoSingleton doSingleton;

    public DoListAdapter(Context context, List<ResultDoRequestList.DoItem> mDoList, DoSingleton doSingleton) {
        this.context = context;
        this.doList = mDoList;
        this.doSingleton = doSingleton;
    }

    @Override
    public DoChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_historylist_child, parent, false);
        return new DoChildViewHolder(parentLayout);
    }

    @Override
    public void onBindViewHolder(DoChildViewHolder holder, int position) {
        if (doList.size() > 0){
            holder.setData(doList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return doList.size();
    }

    public ResultDoRequestList.DoItem getItem(int index) {
        return doList.get(index);
    }

    public void removeAt(int position) {
        doList.remove(position);
        notifyItemRemoved(position);
        // After the removal, rows from the removed position onward are rebound so that they show
        // their new positions.
        notifyItemRangeChanged(position, getItemCount());
    }

    public class DoChildViewHolder extends RecyclerView.ViewHolder {

        private TextView tvBillNumber, tvDate, tvGrandTotal;
        private TextView tvPaymentMethodName;
        private ImageView ivStatus;

        public DoChildViewHolder(View itemView) {
            super(itemView);
            tvBillNumber = itemView.findViewById(R.id.tvBillNumber);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvGrandTotal = itemView.findViewById(R.id.tvGrandTotal);
            ivStatus = itemView.findViewById(R.id.ivStatus);
            // The status icon is hidden for every row in this list.
            ivStatus.setVisibility(View.GONE);
        }

        public void setData(ResultDoRequestList.DoItem item) {

            tvBillNumber.setText("Request # " + item.PurchaseOrderNumber);
            Date pDate = null;
            // If the date fails to parse, pDate stays null and is still passed to the formatter.
            try {
                // closed date if present, otherwise the request date
                if(item.ClosedDate != null && item.ClosedDate.length() != 0){
                    pDate = TorlaZoUtil.getCurrentDate(item.ClosedDate);
                }else {
                    pDate = TorlaZoUtil.getCurrentDate(item.Date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tvDate.setText("" + TorlaZoUtil.getDiscountStringTime(pDate));

            // count from detail item
            BigDecimal temp = BigDecimal.ZERO;
            // Details with quantities "2" and "1.5" give "3.5 Items"; a non-numeric quantity makes
            // BigDecimal throw, and an empty detail list gives "0 Items".
            for (ResultDoRequestList.DoDetail doDetail : item.Detail) {
                BigDecimal qty = new BigDecimal(doDetail.Qty);
                temp = temp.add(qty);
            }
            tvGrandTotal.setText(temp + " Items");

        }

    }

}
