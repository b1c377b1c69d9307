/*
 * Draws one titled section of sales history through the sectioned RecyclerView library: a header
 * showing the title and one row per sale with bill number, relative date, grand total and a
 * sync-status icon. Each row holder owns a Handler; while a sale's status_progress is non-null and
 * not 1, a Runnable rechecks it every second and keeps the icon visible until it becomes 1.
 * Handlers of bound holders are gathered in the public handlers list. Tapping a row opens
 * HistoryDetailActivity for that sale's local ID, adding the hold-order flag when the section was
 * built for held orders.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.HistoryDetailActivity;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HIstorySectionedAdapter extends StatelessSection {

    String title;
    boolean expanded = true;
    private Context context;
    private List<Sales> salesList;

    /**
     * Every bind appends the bound holder's handler, so a recycled holder's handler appears once
     * per bind; this class only adds entries, never removes them.
     */
    public ArrayList<Handler> handlers;

    /**
     * Set at construction; picks which openActivity call a tap makes.
     */
    private boolean isHold = false;

    public HIstorySectionedAdapter(Context c, String title, List<Sales> list, boolean hold) {
        // Header and row layouts handed to the library, which inflates them and passes the views
        // to getHeaderViewHolder and getItemViewHolder.
        super(R.layout.layout_headeritem, R.layout.layout_historylist_child);

        context = c;
        this.title = title;
        this.salesList = list;
        this.isHold = hold;
        handlers = new ArrayList<>();
    }

    @Override
    public int getContentItemsTotal() {
        return salesList.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because getItemViewHolder creates only ItemViewHolder instances.
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;

        handlers.add(itemHolder.handler);
        itemHolder.setData(salesList.get(position));
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

        final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        headerHolder.tvHeadertext.setText(title);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvHeadertext;

        public HeaderViewHolder(View view) {
            super(view);
            tvHeadertext = (TextView) view.findViewById(R.id.tvHeadertext);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Made with the no-argument constructor, so it posts to the looper of the thread that
         * builds the holder.
         */
        public Handler handler;
        /**
         * Last bound sale; the polling Runnable and the click listener read this field when they
         * run, so after a rebind they act on the newly bound sale.
         */
        Sales sales;
        private final View rootView;
        private TextView tvBillNumber, tvDate, tvGrandTotal,tvPaymentMethodName;
        private LinearLayout llParent;
        private ImageView ivStatus;
        // Keeps polling the sync state until the sale is marked as done
        private Runnable checkOffline = new Runnable() {
            @Override
            public void run() {
                // Status is read afresh on each run; a value of 1 or null hides the icon and ends
                // polling by not posting again.
                if (sales.getStatus_progress() != null) {
                    if (sales.getStatus_progress().intValue() == 1) {
                        ivStatus.setVisibility(View.GONE);
                    } else {
                        ivStatus.setVisibility(View.VISIBLE);
                        if(handler!=null) {
                            handler.postDelayed(checkOffline, 1000);
                        }
                    }
                } else {
                    ivStatus.setVisibility(View.GONE);
                }
            }
        };

        public ItemViewHolder(View view) {
            super(view);
            rootView = view;

            llParent = (LinearLayout) itemView.findViewById(R.id.llParent);
            tvBillNumber = (TextView) itemView.findViewById(R.id.tvBillNumber);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvGrandTotal = (TextView) itemView.findViewById(R.id.tvGrandTotal);
            ivStatus = (ImageView) itemView.findViewById(R.id.ivStatus);

            handler = new Handler();
        }

        public void setData(final Sales sd) {
            sales = sd;
            // A void flag of "Y" in any letter case tints the row translucent red; other rows are
            // reset to transparent because holders are reused.
            if (sd.getVoid() != null && sd.getVoid().equalsIgnoreCase("Y")) {
                llParent.setBackgroundColor(Color.parseColor("#80FF5252"));
            } else {
                llParent.setBackgroundColor(Color.TRANSPARENT);
            }

            tvBillNumber.setText("Order #" + (sd.getSalesTransactionNumber() == null ? "-" : sd.getSalesTransactionNumber()));
            Date currentDate = null;
            try {

                // The date is formatted with DateHelper's date_format and parsed back; on
                // ParseException currentDate stays null, and that null is what
                // getDiscountStringTime receives.
                currentDate = TorlaZoUtil.getCurrentDate(DateHelper.format(sales.getDate(),DateHelper.date_format));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tvDate.setText("" + TorlaZoUtil.getDiscountStringTime(currentDate));
            // The grand total prefers the after-platform-fee amount and falls back to the plain
            // transaction total when that amount is null or parses to zero. Example: after-fee "0"
            // with total "125000" shows 125000; after-fee "118750" shows 118750.
            double grandTotal = 0;
            if (sd.getTotalSalesAfterPlatformFee() == null) {
                grandTotal = Double.valueOf(sd.getTotalSalesTransaction());
            } else {
                grandTotal = Double.valueOf(sd.getTotalSalesAfterPlatformFee());
            }
            if (grandTotal == 0) {
                grandTotal = Double.valueOf(sd.getTotalSalesTransaction());
            }
            // Commas in the formatted price become dots.
            tvGrandTotal.setText("Rp. " + TorlaZoUtil.convertPrice(grandTotal).replaceAll(",", "."));
            // Same status rule as checkOffline; binding starts the poll for any sale not yet at
            // status 1.
            if (sd.getStatus_progress() != null) {
                if (sd.getStatus_progress().intValue() == 1) {
                    ivStatus.setVisibility(View.GONE);
                } else {
                    ivStatus.setVisibility(View.VISIBLE);
                    if(handler!=null) {
                        // Removes any pending check before posting, so a holder rebound while its
                        // status is not 1 has only one check pending.
                        handler.removeCallbacks(checkOffline);
                        handler.postDelayed(checkOffline, 1000);
                    }
                }
            } else {
                ivStatus.setVisibility(View.GONE);
            }
            // The listener reads the sales field at click time and requires context to be a
            // TorlaZoActivity; any other context makes the cast throw ClassCastException.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TorlaZoUtil.showLog("sales transnumber : " + sales.getSalesTransactionNumber());
                    TorlaZoUtil.showLog("sales localID : " + sales.getLocalID());

                    if (isHold) {
                        ((TorlaZoActivity) context).openActivity(sales.getLocalID(), HistoryDetailActivity.class, UtilDatas.HOLD_ORDER);
                    } else {
                        ((TorlaZoActivity) context).openActivity(sales.getLocalID(), HistoryDetailActivity.class);
                    }
                }
            });
        }
    }
}
