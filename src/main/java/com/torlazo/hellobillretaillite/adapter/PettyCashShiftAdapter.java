/*
 * Shows petty cash summary cards, each holding nested lists of petty cash, income and expense
 * transactions plus totals for cash sales, petty cash, income, expense, a subtotal and a grand
 * total. When the advanced petty cash setting is on, there is one card per petty cash shift of
 * masterShiftID on the given date, built by bindShift; when it is off, the card covers the whole
 * date through bindNonShift. Binding a shift card also writes its subtotal back as the master
 * shift's last amount, and for an open shift stores the total of sales and petty cash, so binding
 * changes stored data. At least one card is always shown, with a zeroed placeholder when there are
 * no shifts.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.api.MasterShiftSingleton;
import com.torlazo.hellobillretaillite.api.PettyCashSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.realm.schema.PettyCashShift;
import com.torlazo.hellobillretaillite.setting.ModelPettyCashSetting;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.math.BigDecimal;

public class PettyCashShiftAdapter extends RecyclerView.Adapter<PettyCashShiftAdapter.ViewHolder> {
    Context mContext;
    Realm realm;
    String date;
    /**
     * Loaded only while the advanced setting is on; otherwise it keeps its previous value, which
     * is null if it was never loaded.
     */
    RealmResults<PettyCashShift> data;
    ModelPettyCashSetting modelPettyCashSetting;
    String masterShiftID;

    /**
     * These are replaced on every bind, so they hold only the nested adapters of the card bound
     * most recently.
     */
    PettyCashAdapter pettyCashAdapter;
    IncomeAdapter incomeAdapter;
    ExpenseAdapter expenseAdapter;

    public PettyCashShiftAdapter(Context context,Realm mRealm, String date,ModelPettyCashSetting modelPettyCashSetting,String masterShiftID) {
        mContext = context;
        realm = mRealm;
        this.date = date;
        this.modelPettyCashSetting = modelPettyCashSetting;
        this.masterShiftID = masterShiftID;

        refresh_data(date);
    }

    /**
     * The setting is read from preferences on every refresh; with it off, notifyDataSetChanged
     * still rebinds, using bindNonShift.
     */
    public void refresh_data(String date) {
        boolean boolIsAdvPettyCash = SettingPreferenceProvider.getInstance().getAdvancedPettyCash(mContext);
        if(boolIsAdvPettyCash) {
            data = PettyCashSingleton.getInstance().getPettyCashShiftInMasterShift(mContext, realm,masterShiftID, date, modelPettyCashSetting);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PettyCashShiftAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.list_history_petty_cash, parent, false);
        return new PettyCashShiftAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PettyCashShiftAdapter.ViewHolder holder, final int position) {
        // The setting is re-read per bind, so the card type follows the current preference even
        // when refresh_data has not run since it changed.
        boolean boolIsAdvPettyCash = SettingPreferenceProvider.getInstance().getAdvancedPettyCash(mContext);
        if(boolIsAdvPettyCash) {
            // A closed Realm or an empty shift list falls back to the zeroed placeholder card.
            if (data != null && realm != null && !realm.isClosed() && data.size() != 0) {
                holder.bindShift(data.get(position));
            } else {
                holder.nullData();
            }
        } else {
            holder.bindNonShift();
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for null data, a closed Realm or an empty list so the placeholder or date card
        // is still shown; for example 3 shifts give 3 cards and 0 shifts give 1.
        if (data != null && realm != null && !realm.isClosed()) {
            if(data.size() == 0){
                return 1;
            }
            return data.size();
        }
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rvPettyCash;
        RecyclerView rvIncome;
        RecyclerView rvExpense;
        TextView tvPettyCashTotal;
        TextView tvIncomeTotal;
        TextView tvExpenseTotal;
        TextView tvCashTotal;
        TextView tvSubTotal;
        TextView tvTotal;
        TextView tvInputTotalAmount;
        LinearLayout llInputTotal;
        LinearLayout llOnlyCashTotal;
        LinearLayout llTotal;

        public ViewHolder(View view) {
            super(view);

            rvPettyCash = (RecyclerView) view.findViewById(R.id.rvPettyCash);
            rvIncome = (RecyclerView) view.findViewById(R.id.rvIncome);
            rvExpense = (RecyclerView) view.findViewById(R.id.rvExpense);
            tvPettyCashTotal = (TextView) view.findViewById(R.id.tvPettyCashTotal);
            tvIncomeTotal = (TextView) view.findViewById(R.id.tvIncomeTotal);
            tvExpenseTotal = (TextView) view.findViewById(R.id.tvExpenseTotal);
            tvCashTotal = (TextView) view.findViewById(R.id.tvCashTotal);
            tvSubTotal = (TextView) view.findViewById(R.id.tvSubTotal);
            tvTotal = (TextView) view.findViewById(R.id.tvTotal);
            tvInputTotalAmount = (TextView) view.findViewById(R.id.tvInputTotalAmount);
            llInputTotal = (LinearLayout) view.findViewById(R.id.llInputTotal);
            llOnlyCashTotal = (LinearLayout) view.findViewById(R.id.llOnlyCashTotal);
            llTotal = (LinearLayout) view.findViewById(R.id.llTotal);
        }

        /**
         * Totals are queried per shift id, boolCloud telling the petty cash queries which kind of
         * id strID is.
         */
        public void bindShift(PettyCashShift pettyCashShift) {

            BigDecimal cashTotal = BigDecimal.ZERO;
            BigDecimal expenseTotal = BigDecimal.ZERO;
            BigDecimal incomeTotal = BigDecimal.ZERO;
            BigDecimal pettyCashTotal = BigDecimal.ZERO;
            BigDecimal total = BigDecimal.ZERO;
            Boolean boolCloud = false;

            // Unsynced shifts are looked up by local id, synced ones by cloud id
            String strID = "";
            if(pettyCashShift.getPettyCashShiftID() == null){
                strID = pettyCashShift.getLocalID();
            } else {
                strID = pettyCashShift.getPettyCashShiftID();
                boolCloud = true;
            }

            // Shown up front; the closing-shift check further down decides the final visibility.
            llInputTotal.setVisibility(View.VISIBLE);

                // Cash sales are queried by shift id alone, while the petty cash, expense and
                // income queries also take boolCloud; each value is shown as its whole-number part
                // via longValue.
                cashTotal = new BigDecimal(SalesSingleton.getInstance().getCashTotalPerPettyCashShift(realm, strID));
                pettyCashTotal = new BigDecimal(PettyCashSingleton.getInstance().getPettyCashTotalPerPettyCashShift(realm, strID, boolCloud));
                expenseTotal = new BigDecimal(PettyCashSingleton.getInstance().getExpenseTotalPerPettyCashShift(realm, strID, boolCloud));
                incomeTotal = new BigDecimal(PettyCashSingleton.getInstance().getIncomeTotalPerPettyCashShift(realm, strID, boolCloud));

                tvCashTotal.setText(TorlaZoUtil.convertPrice(Double.valueOf(cashTotal.longValue())));
                tvPettyCashTotal.setText(TorlaZoUtil.convertPrice(Double.valueOf(pettyCashTotal.longValue())));
                tvExpenseTotal.setText(TorlaZoUtil.convertPrice(Double.valueOf(expenseTotal.longValue())));
                tvIncomeTotal.setText(TorlaZoUtil.convertPrice(Double.valueOf(incomeTotal.longValue())));


            // An open shift has no closing record, so the cash total, grand total, input total and
            // cash-only rows are hidden and only the transaction totals stay visible.
            if(pettyCashShift.getClosingShift() == null) {
                tvCashTotal.setVisibility(View.GONE);
                tvTotal.setVisibility(View.GONE);
                llInputTotal.setVisibility(View.GONE);
                llOnlyCashTotal.setVisibility(View.GONE);
                llTotal.setVisibility(View.GONE);

            } else {
                // For a closed shift, the total input amount recorded for that shift is shown next
                // to the computed totals.
                BigDecimal totalInputAmount = new BigDecimal(PettyCashSingleton.getInstance().getPettyCashTotalInputAmount(realm, strID, boolCloud));
                tvInputTotalAmount.setText(TorlaZoUtil.convertPrice(Double.valueOf(totalInputAmount.longValue())));

                tvCashTotal.setVisibility(View.VISIBLE);
                tvTotal.setVisibility(View.VISIBLE);
                llInputTotal.setVisibility(View.VISIBLE);
                llOnlyCashTotal.setVisibility(View.VISIBLE);
                llTotal.setVisibility(View.VISIBLE);
            }

            // Passing strID as keyID makes each nested list show only this shift's entries instead
            // of the whole date.
            pettyCashAdapter = new PettyCashAdapter(mContext,realm,date,modelPettyCashSetting,strID);
            incomeAdapter = new IncomeAdapter(mContext, realm, date, modelPettyCashSetting,strID);
            expenseAdapter = new ExpenseAdapter(mContext, realm, date, modelPettyCashSetting,strID);

            rvPettyCash.setAdapter(pettyCashAdapter);
            rvExpense.setAdapter(expenseAdapter);
            rvIncome.setAdapter(incomeAdapter);

            rvPettyCash.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            rvExpense.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            rvIncome.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

            // Subtotal is petty cash plus income minus expense, for example 100000 + 20000 - 15000
            // = 105000.
            BigDecimal subTotal = BigDecimal.ZERO;
            subTotal = pettyCashTotal.add(incomeTotal);
            subTotal = subTotal.subtract(expenseTotal);

            // intValue drops any fraction, and for values outside the int range it keeps only the
            // low-order 32 bits; the string form is stored as the master shift's last amount for
            // the date.
            Integer byLastAmount = subTotal.intValue();
            MasterShiftSingleton.getInstance().changeLastAmountMasterShift(masterShiftID, byLastAmount.toString(), date, realm);

            tvSubTotal.setText(TorlaZoUtil.convertPrice(Double.valueOf(subTotal.longValue())));

            // The grand total adds cash sales to the subtotal, for example 105000 + 250000 =
            // 355000.
            total = subTotal.add(cashTotal);
            tvTotal.setText(TorlaZoUtil.convertPrice(Double.valueOf(total.longValue())));

            // Only an open shift stores its running total, so values already stored for closed
            // shifts are not overwritten on rebind.
            if(pettyCashShift.getClosingShift() == null) {
                PettyCashSingleton.getInstance().setTotalSalesAndPettyCash(mContext,realm,total.toString());
            }
        }

        /**
         * Covers the whole date filtered by the settings; the nested adapters get an empty keyID
         * so they load by date as well.
         */
        public void bindNonShift() {

            BigDecimal cashTotal = BigDecimal.ZERO;
            BigDecimal expenseTotal = BigDecimal.ZERO;
            BigDecimal incomeTotal = BigDecimal.ZERO;
            BigDecimal pettyCashTotal = BigDecimal.ZERO;
            BigDecimal total = BigDecimal.ZERO;


                cashTotal = new BigDecimal(SalesSingleton.getInstance().getCashTotal(mContext, realm, date,modelPettyCashSetting));
                pettyCashTotal = new BigDecimal(PettyCashSingleton.getInstance().getPettyCashTotal(mContext, realm, date,modelPettyCashSetting));
                expenseTotal = new BigDecimal(PettyCashSingleton.getInstance().getExpenseTotal(mContext, realm, date,modelPettyCashSetting));
                incomeTotal = new BigDecimal(PettyCashSingleton.getInstance().getIncomeTotal(mContext, realm, date,modelPettyCashSetting));

                tvCashTotal.setText(TorlaZoUtil.convertPrice(Double.valueOf(cashTotal.longValue())));
                tvPettyCashTotal.setText(TorlaZoUtil.convertPrice(Double.valueOf(pettyCashTotal.longValue())));
                tvExpenseTotal.setText(TorlaZoUtil.convertPrice(Double.valueOf(expenseTotal.longValue())));
                tvIncomeTotal.setText(TorlaZoUtil.convertPrice(Double.valueOf(incomeTotal.longValue())));



            pettyCashAdapter = new PettyCashAdapter(mContext,realm,date,modelPettyCashSetting,"");
            incomeAdapter = new IncomeAdapter(mContext, realm, date, modelPettyCashSetting,"");
            expenseAdapter = new ExpenseAdapter(mContext, realm, date, modelPettyCashSetting,"");

            rvPettyCash.setAdapter(pettyCashAdapter);
            rvExpense.setAdapter(expenseAdapter);
            rvIncome.setAdapter(incomeAdapter);

            rvPettyCash.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            rvExpense.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            rvIncome.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

            BigDecimal subTotal = BigDecimal.ZERO;
            // The same formula as bindShift, only in another order; BigDecimal addition and
            // subtraction are exact, so the result is identical.
            subTotal = pettyCashTotal.subtract(expenseTotal);
            subTotal = subTotal.add(incomeTotal);
            tvSubTotal.setText(TorlaZoUtil.convertPrice(Double.valueOf(subTotal.longValue())));

            total = subTotal.add(cashTotal);
            tvTotal.setText(TorlaZoUtil.convertPrice(Double.valueOf(total.longValue())));

            // The input total row is always hidden here, and unlike bindShift nothing is written
            // back to a master shift.
            llInputTotal.setVisibility(View.GONE);

        }

        /**
         * A placeholder for the empty shift list: the four component totals get a plain "0"
         * without currency formatting, while subtotal and total go through convertPrice as zero.
         */
        public void nullData() {

            tvCashTotal.setText("0");
            tvPettyCashTotal.setText("0");
            tvExpenseTotal.setText("0");
            tvIncomeTotal.setText("0");

            BigDecimal subTotal = BigDecimal.ZERO;
            tvSubTotal.setText(TorlaZoUtil.convertPrice(Double.valueOf(subTotal.longValue())));
            tvTotal.setText(TorlaZoUtil.convertPrice(Double.valueOf(subTotal.longValue())));
            llInputTotal.setVisibility(View.GONE);

        }


    }
}
