/*
 * Shows discounts as cards. Each card has a name, either a percentage or a rupiah amount, a
 * description, start and end dates and times, and a type label. A status badge depends on which
 * list the adapter was built for: DONE shows an "end" badge. ACTIVE shows an "ending soon" badge
 * when the end is no more than 10800 seconds away. Any other status shows "inactive". Row taps go
 * to a CallbackDiscount if one was given. Edit and delete icons get listeners but are then hidden,
 * so the row tap is the only way a user can act on a row.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.DiscountCreateActivity;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customview.page.PageDiscountList;
import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DiscountListAdapter extends RecyclerView.Adapter<DiscountListAdapter.DiscountViewHolder> {
    private Context context;
    private List<DtbDiscount> discountList;
    private CallbackDiscount callbackDiscount;
    /**
     * Compared against PageDiscountList.DONE and ACTIVE in onBindViewHolder; it applies to every
     * row, not per discount.
     */
    private int status;

    public DiscountListAdapter(Context context, List<DtbDiscount> discList, CallbackDiscount cbDisc, int status){
        this.context = context;
        this.discountList = discList;
        this.callbackDiscount = cbDisc;
        this.status = status;
    }

    @NonNull
    @Override
    public DiscountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_discount_child, parent, false);
        return new DiscountViewHolder(view);
    }

    public DtbDiscount getItem(int index){
        return discountList.get(index);
    }


    /**
     * Notifies only the removal, not a range change, so rows after the removed one keep the
     * position their delete listener captured until they are next bound.
     */
    public void removeItemPosition(int position){

        discountList.remove(position);

        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(@NonNull final DiscountViewHolder holder, final int position) {

        final DtbDiscount discount = discountList.get(position);
        holder.tvDiscountName.setText(discount.getDiscountName()+"");

        // A non-empty percent string wins. Otherwise the fixed value is shown in rupiah, with
        // commas from convertPrice swapped for dots as thousands separators.
        if(discount.getDiscountPercent() != null && !discount.getDiscountPercent().equalsIgnoreCase("") && discount.getDiscountPercent().length() != 0){
            holder.tvDiscountValue.setText(discount.getDiscountPercent()+ "%");
        }
        else{
            // Builds the BigDecimal from the stored value; if that value cannot be parsed as a
            // number, BigDecimal throws and the bind fails.
            BigDecimal bigDecimal = new BigDecimal(discount.getDiscountValue());
            holder.tvDiscountValue.setText("Rp " + TorlaZoUtil.convertPrice((bigDecimal.doubleValue())).replaceAll(",", "."));
        }

        holder.tvDescription.setText(discount.getDescription()+"");

        Date dateStart;
        Date dateEnd = null;
        Date timeStart;
        Date timeEnd;

        // Both dates must be present and non-empty, or all four date/time fields are blanked so a
        // recycled row shows no stale dates.
        if(discount.getStartDate() == null || discount.getEndDate() == null || discount.getStartDate().equalsIgnoreCase("") || discount.getEndDate().equalsIgnoreCase("")) {

            holder.tvDiscBeginDate.setText("");
            holder.tvDiscEndDate.setText("");
            holder.tvDiscBeginTime.setText("");
            holder.tvDiscEndTime.setText("");

        }else {
            // Resetting to null means that a parse failure below leaves the affected fields null,
            // not holding an earlier value.
            dateStart = dateEnd = timeStart = timeEnd = null;
            try {
                dateStart = TorlaZoUtil.getDiscountDbDate(discount.getStartDate());
                dateEnd = TorlaZoUtil.getDiscountDbDate(discount.getEndDate());

                // A missing hour is treated as midnight, so a discount with dates but no hours
                // still shows times.
                timeStart = TorlaZoUtil.getDiscountDbTime(
                        discount.getStartHour()==null || discount.getStartHour().equalsIgnoreCase("") ? "00:00" : discount.getStartHour());
                timeEnd = TorlaZoUtil.getDiscountDbTime(
                        discount.getEndHour()==null || discount.getEndHour().equalsIgnoreCase("") ? "00:00" : discount.getEndHour());

            } catch (ParseException e) {
                e.printStackTrace();
            }

            TorlaZoUtil.showLog(discount.getStartDate() + ", " + discount.getStartHour() + " : " + discount.getEndDate() + ", " + discount.getEndHour());
            holder.tvDiscBeginDate.setText(TorlaZoUtil.getDiscountPrettyDate(dateStart));
            holder.tvDiscEndDate.setText(TorlaZoUtil.getDiscountPrettyDate(dateEnd));
            holder.tvDiscBeginTime.setText(TorlaZoUtil.getDiscountPrettyTime(timeStart));
            holder.tvDiscEndTime.setText(TorlaZoUtil.getDiscountPrettyTime(timeEnd));
        }

        // Finished discounts get a gray card, the reuse icon and a red "end" badge, and skip the
        // remaining-time logic.
        if(status == PageDiscountList.DONE){
            holder.llParent.setBackgroundColor(context.getResources().getColor(R.color.gray_discountend));
            holder.ivEdit.setImageResource(R.drawable.button_reuse_selector);
            holder.llDiscStatus.setVisibility(View.VISIBLE);

            holder.llDiscStatus.setBackgroundColor(context.getResources().getColor(android.R.color.holo_red_dark));
            holder.tvDiscStatus.setText(context.getResources().getString(R.string.label_end));
        }else{
            holder.llParent.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.ivEdit.setImageResource(R.drawable.button_edit_selector);

            // Ten is only a placeholder. The day count is logged but drives no view state; the
            // badge logic below works in seconds.
            int timeRemaining = 10;
            if(dateEnd != null){
                timeRemaining = getTimeRemaining(new Date(), dateEnd);
            }

            TorlaZoUtil.showLog("timeRemaining : " + timeRemaining);

            if(status == PageDiscountList.ACTIVE){

                if(discount.getEndDate()!=null) {

                    // The end moment is the end date plus either "23:59:59" when there is no hour,
                    // or the hour with ":00" appended; for example "17:30" becomes "17:30:00". It
                    // is then diffed against the current date-time in seconds.
                    String diff = DateHelper.diff_seconds
                            (DateHelper.getDateTime(), discount.getEndDate()+ " " + (discount.getEndHour()==null || discount.getEndHour().trim().equalsIgnoreCase("") ? "23:59:59" : discount.getEndHour()+":00") );

                    // ending within three hours
                    if(new BigDecimal(diff).intValue() <= 10800) {

                        holder.llDiscStatus.setVisibility(View.VISIBLE);
                        holder.llDiscStatus.setBackgroundColor(context.getResources().getColor(android.R.color.holo_orange_dark));
                        holder.tvDiscStatus.setText(context.getResources().getString(R.string.label_endingsoon));
                    }else {
                        holder.llDiscStatus.setVisibility(View.INVISIBLE);
                    }

                }else {
                    holder.llDiscStatus.setVisibility(View.INVISIBLE);
                }

            }else{

                //inactive
                holder.llDiscStatus.setVisibility(View.VISIBLE);
                holder.llDiscStatus.setBackgroundColor(context.getResources().getColor(android.R.color.holo_orange_dark));
                holder.tvDiscStatus.setText(context.getResources().getString(R.string.label_inactive));

            }
        }

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if(callbackDiscount != null)
                    callbackDiscount.onDelete(discount, position);
            }
        });

        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ((TorlaZoActivity)context).openActivity(discount.getLocalID(), DiscountCreateActivity.class);
            }
        });

        // Runs after the listeners above are set, so the icons keep listeners but cannot be tapped
        // while hidden.
        holder.ivEdit.setVisibility(View.GONE);
        holder.ivDelete.setVisibility(View.GONE);

        // Only the bill type is checked, so any other discount type, including unknown values, is
        // labelled "(Item)".
        if(discount.getDiscountType() == GlobalConstant.DISCOUNT_BILL) {
            holder.tvType.setText("(Bill)");
        }else {
            holder.tvType.setText("(Item)");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callbackDiscount != null)
                    callbackDiscount.onChange(discount);
            }
        });

    }

    /**
     * Returns whole days between the two dates, in either order thanks to Math.abs. The division
     * is done on longs before widening to double, so partial days are dropped: 36 hours is
     * 129600000 ms, which gives 1.
     */
    public int getTimeRemaining(Date startDate, Date endDate) {

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);

        long endInstant = endCal.getTimeInMillis();
        long startInstant = startCal.getTimeInMillis();

        double diffInDays = (Math.abs(endInstant - startInstant)) / 86400000;
        TorlaZoUtil.showLog("raw time diff : " + diffInDays);
        int daysBetween = (int) diffInDays;

        return daysBetween;
    }

    public String getResourceString(Context context, int id){
        return context.getResources().getString(id);
    }


    @Override
    public int getItemCount() {
        return discountList.size();
    }

    public static class DiscountViewHolder extends RecyclerView.ViewHolder{
        private ImageView ivDelete;
        private ImageView ivEdit;

        private TextView tvDiscountName;
        private TextView tvDiscountValue;
        private TextView tvDescription;
        private TextView tvDiscStatus;
        private TextView tvDiscBeginDate;
        private TextView tvDiscEndDate;
        private TextView tvDiscBeginTime;
        private TextView tvDiscEndTime;
        private TextView tvType;

        private LinearLayout llParent;
        private LinearLayout llDiscStatus;

        public DiscountViewHolder(@NonNull View itemView) {
            super(itemView);

            llParent = itemView.findViewById(R.id.llParent);
            llDiscStatus = itemView.findViewById(R.id.llDiscStatus);

            tvDiscountName = itemView.findViewById(R.id.tvDiscountName);
            ivEdit = itemView.findViewById(R.id.ivEdit);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvDiscountValue = itemView.findViewById(R.id.tvDiscountValue);
            tvDiscStatus = itemView.findViewById(R.id.tvDiscStatus);
            tvDiscBeginDate = itemView.findViewById(R.id.tvDiscBeginDate);
            tvDiscEndDate = itemView.findViewById(R.id.tvDiscEndDate);
            tvDiscBeginTime = itemView.findViewById(R.id.tvDiscBeginTime);
            tvDiscEndTime = itemView.findViewById(R.id.tvDiscEndTime);
            tvType =  itemView.findViewById(R.id.tvType);

        }
    }

    /**
     * onDelete gets the position captured at bind time; onChange gets only the discount.
     */
    public interface CallbackDiscount{
        void onDelete(DtbDiscount discount, int position);
        void onChange(DtbDiscount discount);
    }
}
