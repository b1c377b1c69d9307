/*
 * Shows one sales transaction as a list row under a date HeaderItem, filling bill number, time,
 * total and an active-status icon from its Sales record. A tap reports the sale's local ID through
 * HoldCallback. For held sales, a long press runs a void check: users with the void-billing
 * permission get a delete confirmation, others need the security setting that turns on PIN
 * authorization, and without it a warning dialog appears. Items compare equal by the sale's local
 * ID, and filter searches the transaction number and ID.
 */
package com.torlazo.hellobillretaillite.adapter.header;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.dialog.PinDialogFragment;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class HistoryItem extends AbstractFlexibleItem<HistoryItem.HistoryViewHolder> implements ISectionable<HistoryItem.HistoryViewHolder, HeaderItem>, IFilterable, Serializable {

    /**
     * Section this row belongs to, read and replaced by the adapter through getHeader and
     * setHeader.
     */
    HeaderItem header;

    /**
     * Used for dialogs, string lookups, settings and, on the PIN path, the fragment manager, so it
     * must be an AppCompatActivity whenever that path runs.
     */
    private Context context;
    /**
     * When true, each bind also attaches the long-press delete flow.
     */
    private boolean isHold;
    /**
     * May be null; every call on it is guarded, so with no listener taps and confirmed deletes do
     * nothing.
     */
    private HoldCallback listener;

    public Sales sales;

    private static final long serialVersionUID = -6882745111884490060L;

    public HistoryItem(Context context, Sales sales, HeaderItem header, boolean isHold,
                       HoldCallback listener) {
        this.context = context;
        this.sales = sales;
        this.header = header;
        this.isHold = isHold;
        this.listener = listener;
    }

    // HEADER /////

    @Override
    public HeaderItem getHeader() {
        return header;
    }

    @Override
    public void setHeader(HeaderItem header) {
        this.header = header;
    }

    @Override
    public boolean equals(Object inObject) {
        if(inObject instanceof HistoryItem){
            HistoryItem historyItem = (HistoryItem) inObject;
            // Equality uses only the local ID, so items wrapping different Sales objects with the
            // same ID are equal; a null local ID on this item throws.
            return this.sales.getLocalID().equals(historyItem.sales.getLocalID());
        }

        return false;
    }

    // SEARCH ////
    @Override
    public boolean filter(String constraint) {
        // Since && binds tighter than ||, a row matches when its lowercased, trimmed transaction
        // number contains the constraint, or when its transaction ID equals the constraint
        // ignoring case; a null field just fails its own branch.
        return sales.getSalesTransactionNumber() != null && (sales.getSalesTransactionNumber().toLowerCase().trim().contains(constraint))
                || sales.getSalesTransactionID() != null && (sales.getSalesTransactionID().equalsIgnoreCase(constraint));
    }

    // VIEW HOLDERS ////
    @Override
    public HistoryViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return new HistoryViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HistoryViewHolder holder, int position, List payloads) {
        // Payloads are ignored, so every bind rewrites all the row's views and listeners.
        holder.setData(sales);
    }

    private void showDialogCanNotVoidBilling(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Final so the OK listener can capture it; it is assigned by builder.create() before the
        // listener runs.
        final AlertDialog dialog;

        // Inflated with no parent because the dialog builder hosts the view.
        View content = LayoutInflater.from(context).inflate(R.layout.custom_dialog_warning, null);
        builder.setView(content);

        Button btnOkay = (Button)content.findViewById(R.id.btnOkay);
        ImageView ivIcon = (ImageView)content.findViewById(R.id.ivIcon);
        TextView tvTitle = (TextView)content.findViewById(R.id.tvTitle);
        TextView tvDescription = (TextView)content.findViewById(R.id.tvDescription);

        ivIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_lock));
        tvTitle.setText(context.getString(R.string.title_can_not_void_billing));
        tvDescription.setText(context.getString(R.string.desc_can_not_void_billing));

        dialog = builder.create();

        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void showDeleteConfirmationDialog(){
        androidx.appcompat.app.AlertDialog dialog = TorlaZoUtil.createDialog(context, context.getString(R.string.label_confirmation), context.getString(R.string.label_hold_delete_conf),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Deletion itself belongs to the listener, which receives the sale's local
                        // ID; the dialog closes either way.
                        if(listener != null)
                            listener.onDeleteHold(sales.getLocalID());

                        dialogInterface.dismiss();
                    }
                }, null);
        dialog.show();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_historylist_child;
    }

    public class HistoryViewHolder extends ExpandableViewHolder{

        private TextView tvBillNumber, tvDate, tvGrandTotal, tvPaymentMethodName;
        private ImageView ivStatus;

        public HistoryViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            tvBillNumber = (TextView) view.findViewById(R.id.tvBillNumber);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            tvGrandTotal = (TextView) view.findViewById(R.id.tvGrandTotal);

            ivStatus = (ImageView) view.findViewById(R.id.ivStatus);
        }

        public void setData(final Sales sales){
            // Example: transaction number INV-7 with customer name Walk-in gives Order #INV-7
            // (Walk-in). A null number shows Order #-, and a null or empty name adds nothing.
            String billNumber = "Order #" + (sales.getSalesTransactionNumber() == null ? "-" : sales.getSalesTransactionNumber());

            if(sales.getCustomerName() != null && !sales.getCustomerName().isEmpty()){
                billNumber  = billNumber + " (" + sales.getCustomerName() + ")";
            }

            tvBillNumber.setText(billNumber);

            Date date = null;
            try {
                // The sale date is formatted with DateHelper.date_format and parsed back into a
                // Date. On ParseException, date stays null and is still passed to
                // getDiscountStringTime.
                date = TorlaZoUtil.getCurrentDate(DateHelper.format(sales.getDate(), DateHelper.date_format));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tvDate.setText("" + TorlaZoUtil.getDiscountStringTime(date));

            Double totalPrice = Double.valueOf(sales.getTotalSalesTransaction());
            // Commas in convertPrice's output become dots, so a formatted 15,000 is shown as Rp.
            // 15.000.
            tvGrandTotal.setText("Rp. " + TorlaZoUtil.convertPrice(totalPrice).replaceAll(",","."));

            // The icon shows only for an active sale whose progress status is not 1.
            ivStatus.setVisibility(sales.getActive() && sales.getStatus_progress() != 1 ? View.VISIBLE : View.GONE);

            // Set again on every bind, so the tap reports the sale currently bound to this
            // recycled row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null)
                        listener.onSalesOpen(sales.getLocalID());
                }
            });

            if(isHold){
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Permission is checked for the user type ID stored in shared preferences.
                        // Holders of VOID_BILLING go straight to the delete confirmation.
                        if(TorlaZoUtil.checkPermission(context.getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(context), UserPermission.VOID_BILLING.getUserPermission())){
                            showDeleteConfirmationDialog();
                        }else {
                            boolean isUsingAuth = false;
                            //check pin
                            List<DtbSetting> dtbSettingList = UtilDatas.getAllSettingByCategory(context.getApplicationContext(), "Security");
                            // All Security settings are scanned without stopping early, so if
                            // AuthorizationOnVoidBill appears more than once the last one decides.
                            // Only the value 1, in any case, turns PIN authorization on.
                            for (DtbSetting dtbSetting : dtbSettingList){
                                if(dtbSetting.getGeneralSettingID().equals("AuthorizationOnVoidBill")){
                                    isUsingAuth = dtbSetting.getGeneralSettingValue().equalsIgnoreCase("1");
                                }
                            }
                            if(isUsingAuth){
                                PinDialogFragment pinDialogFragment = new PinDialogFragment();
                                // After a valid PIN for VOID_BILLING, the same confirmation dialog
                                // opens, so deletion still needs explicit confirmation.
                                pinDialogFragment.setOnPinAuthorizedCallback(() -> showDeleteConfirmationDialog());
                                pinDialogFragment.setUserPermission(UserPermission.VOID_BILLING);
                                // The cast requires the item's context to be an AppCompatActivity;
                                // any other context throws ClassCastException here.
                                pinDialogFragment.show(((AppCompatActivity)context).getSupportFragmentManager(), "Pin Dialog Fragment");
                            }else {
                                showDialogCanNotVoidBilling();
                            }
                        }
                        // Returning true consumes the long press so it is not also handled as a
                        // tap.
                        return true;
                    }
                });
            }
        }
    }

    /**
     * Implemented by whoever owns the list; both methods receive the sale's local ID.
     */
    public interface HoldCallback{
        void onDeleteHold(String localIdSales);
        void onSalesOpen(String localIdSales);
    }

}
