/*
 * Shows sales records as rows with bill number, raw date, formatted total and the name of the
 * first payment method. Rows can be added page by page through addData, which appends to the list
 * given to the constructor and announces only the new range. For each row the payments JSON is
 * parsed with Gson, and the first payment's method ID is looked up through UtilDatas.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.HistoryViewHolder> {
    private Context context;
    /**
     * Same list object the caller passed; addData changes it in place, so the caller sees the
     * appended rows too.
     */
    private List<DtbSales> salesList;

    public HistoryListAdapter(Context c, List<DtbSales> list) {
        salesList = list;
        context = c;
    }

    public void addData(List<DtbSales> newData) {
        int prevSize = salesList.size();
        salesList.addAll(newData);
        // Only the appended range is announced, so existing rows are not rebound. Example: 20 rows
        // plus 10 new ones gives an insert of 10 starting at index 20.
        notifyItemRangeInserted(prevSize, newData.size());
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_historylist_child, parent, false);
        HistoryViewHolder historyViewHolder = new HistoryViewHolder(v);
        return historyViewHolder;
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        if (salesList.size() > 0)
            holder.setData(salesList.get(position));
    }

    @Override
    public int getItemCount() {
        return salesList.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView tvBillNumber, tvDate, tvGrandTotal,tvPaymentMethodName;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            tvBillNumber = (TextView) itemView.findViewById(R.id.tvBillNumber);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvGrandTotal = (TextView) itemView.findViewById(R.id.tvGrandTotal);
            tvPaymentMethodName = (TextView) itemView.findViewById(R.id.tvPaymentMethodName);
        }

        public void setData(DtbSales sd) {
            tvBillNumber.setText("" + sd.getSalesTransactionNumber());
            tvDate.setText("" + sd.getDate());
            // The total is parsed to a double and formatted, with commas replaced by dots.
            tvGrandTotal.setText("Rp. " + TorlaZoUtil.convertPrice(Double.valueOf(sd.getTotalSalesTransaction())).replaceAll(",", "."));
            Gson gson=new Gson();
            // The TypeToken keeps the generic list type at runtime, so Gson builds Payments
            // objects rather than generic maps.
            List<ParamSales.Payments> payments=gson.fromJson(sd.getJsonPayments(),new TypeToken<List<ParamSales.Payments>>(){}.getType());
            // Only the first payment is shown; when parsing yields no list or an empty one,
            // payment is null and the row shows "-".
            ParamSales.Payments payment=payments==null||payments.isEmpty()?null:payments.get(0);
            if(payment==null) {
                tvPaymentMethodName.setText("-");
            }else if(payment.PaymentMethodID==null){
                tvPaymentMethodName.setText("Cash");
            }
            else{
                // The payment method is looked up again on every bind; no result is cached.
                DtbPaymentMethod pmeth=UtilDatas.getOnePaymentMethod(context.getApplicationContext(),payment.PaymentMethodID.longValue());
                if(pmeth!=null) {
                    tvPaymentMethodName.setText("" + pmeth.getPaymentMethodName());
                } else {
                    tvPaymentMethodName.setText("-");
                }
            }
        }

    }
}
