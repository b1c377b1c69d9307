/*
 * Plus/minus quantity stepper for a sales item variant. Touching either button posts
 * RepetitiveUpdater at once, so a tap changes the count by one. Holding repeats the step every 150
 * ms until the finger lifts, leaves the button or the gesture is cancelled. Each step updates
 * total_item and its label. Unless setIsDialog(true) was called, it also pushes the variant's
 * order detail into the shared SalesSingletonBackup, so setVariant must have loaded that detail
 * first.
 */
package com.torlazo.hellobillretaillite.customview.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;

import java.math.BigDecimal;

public class AddSalesView extends LinearLayout implements View.OnTouchListener {
    /**
     * Current quantity shown in the label; setVariant displays it but does not reset it.
     */
    public int total_item = 0;

    private ImageView tvMinus;
    private ImageView tvPlus;
    private TextView tvTotalItem;
    private DtbItemVariant variant;
    private SalesSingletonBackup salesSingletonBackup;
    /**
     * Order detail for the current variant, fetched from the backup map in setVariant and written
     * back on each step outside dialog mode.
     */
    private ParamSales.Detail salesVariant;

    private RepetitiveUpdater repeatHandler = new RepetitiveUpdater();
    private Handler repeatUpdateHandler = new Handler();

    /**
     * 0 means the plus button is held and 1 the minus button; RepetitiveUpdater reads it to pick
     * the step direction.
     */
    private int PRESS_TYPE = 0;
    /**
     * When true, RepetitiveUpdater stops stepping. It is set on release, on cancel, on moving off
     * the button, or when minus is pressed at zero.
     */
    private boolean ACTIONUP = false;

    /**
     * When true, steps only change the shown count and leave the shared backup map untouched.
     */
    private boolean isDialog = false;
    private int position = 0;

    /**
     * Bounds of the pressed button in its parent's coordinates, captured on ACTION_DOWN.
     */
    private Rect rect;

    public void setIsDialog(boolean isDialog) {
        this.isDialog = isDialog;
    }

    public AddSalesView(Context context) {
        super(context);
        init();
    }

    public AddSalesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setVariant(DtbItemVariant variant) {
        position = 0;
        this.variant = variant;

        TorlaZoUtil.showLog("variant.getItemVariantID() : " + variant.getItemVariantID());
        // Variants without an item variant ID are looked up under the key "-1"; all others are
        // looked up by their local ID.
        salesVariant = salesSingletonBackup.getVariantOrderedFromMap(variant.getItemVariantID() == null ? "-1" : variant.getLocalID());
        tvTotalItem.setText(total_item + "");
    }

    private void init() {
        inflate(getContext(), R.layout.layout_add_sales, this);
        salesSingletonBackup = SalesSingletonBackup.get(getContext());
        bindViews();
    }

    private void bindViews() {
        tvMinus = (ImageView) findViewById(R.id.tvMinus);
        tvTotalItem = (TextView) findViewById(R.id.tvTotalItem);
        tvPlus = (ImageView) findViewById(R.id.tvPlus);
        tvMinus.setOnTouchListener(this);
        tvPlus.setOnTouchListener(this);

        tvMinus.setImageResource(R.drawable.ic_minus_normal);
        tvPlus.setImageResource(R.drawable.ic_plus_normal);
    }

    public void increaseTotal() {
        total_item++;
        tvTotalItem.setText((total_item) + "");
        if (!isDialog)
            changeTotalItemOrdered(total_item);
    }

    public void decreaseTotal() {
        // At zero the count stays put and ACTIONUP is set. A held minus therefore reposts once
        // more, and that next run sees the flag and stops.
        if (total_item != 0) {
            total_item--;
            tvTotalItem.setText(total_item + "");
            if (!isDialog)
                changeTotalItemOrdered(total_item);
        } else
            ACTIONUP = true;
    }

    /**
     * Synchronized on this view and needs salesVariant from setVariant; qty is the new total_item.
     */
    synchronized public void changeTotalItemOrdered(int qty) {
        // subtotal as no discount
        BigDecimal subtotal = new BigDecimal(salesVariant.Price).multiply(new BigDecimal(qty));

        // calculate the discount
        if (salesVariant.CurrentDiscount != null) {
            TorlaZoUtil.showLog("changetotal subtotal : " + subtotal);
            // A non-empty discount percent takes precedence; otherwise the fixed discount value is
            // used.
            if (salesVariant.CurrentDiscount.getDiscountPercent() != null && salesVariant.CurrentDiscount.getDiscountPercent().length() > 0)
                subtotal.subtract(subtotal.multiply(new BigDecimal(salesVariant.CurrentDiscount.getDiscountPercent()).divide(new BigDecimal("100"))));
            else
                subtotal.subtract(new BigDecimal(salesVariant.CurrentDiscount.getDiscountValue()));
        }

        // Stores the detail back in the shared backup map under its local item variant ID.
        salesSingletonBackup.inputVariantQtyToMap(salesVariant.LocalItemVariantID, salesVariant);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TorlaZoUtil.showLog("still pressing");
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Saved here so later MOVE and UP events can tell whether the finger is still over
                // this button.
                rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());

                TorlaZoUtil.showLog("action down");
                switch (v.getId()) {
                    case R.id.tvMinus:
                        tvPlus.setImageResource(R.drawable.ic_plus_normal);
                        tvMinus.setImageResource(R.drawable.ic_minus_press);
                        PRESS_TYPE = 1;
                        break;
                    case R.id.tvPlus:
                        tvMinus.setImageResource(R.drawable.ic_minus_normal);
                        tvPlus.setImageResource(R.drawable.ic_plus_press);
                        PRESS_TYPE = 0;
                        break;
                }
                ACTIONUP = false;
                // Runs the first step without delay; the runnable then reposts itself every 150
                // ms.
                repeatUpdateHandler.post(repeatHandler);

                break;
            case MotionEvent.ACTION_UP:
                // getX and getY are relative to the button, so adding its left and top puts the
                // point in the same parent coordinates as rect. Both branches reset the images and
                // stop repeating.
                if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                    TorlaZoUtil.showLog("action up || outside");
                    ACTIONUP = true;
                    tvMinus.setImageResource(R.drawable.ic_minus_normal);
                    tvPlus.setImageResource(R.drawable.ic_plus_normal);
                    repeatUpdateHandler.removeCallbacks(repeatHandler);
                } else {
                    TorlaZoUtil.showLog("action up");
                    ACTIONUP = true;
                    tvMinus.setImageResource(R.drawable.ic_minus_normal);
                    tvPlus.setImageResource(R.drawable.ic_plus_normal);
                    repeatUpdateHandler.removeCallbacks(repeatHandler);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("TAG", "v.getleft : " + v.getLeft());
                Log.i("TAG", "v.getX : " + event.getX());
                Log.i("TAG", "v.getTop : " + v.getTop());
                Log.i("TAG", "v.getY : " + event.getY());
                Log.i("TAG", "X,Y " + v.getLeft() + ((int) event.getX()) + "," + v.getTop() + ((int) event.getY()));

                // Sliding off the button ends the repeat as if it were released, even while the
                // finger stays down.
                if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                    TorlaZoUtil.showLog("action up || ACTION_MOVE");
                    ACTIONUP = true;
                    tvMinus.setImageResource(R.drawable.ic_minus_normal);
                    tvPlus.setImageResource(R.drawable.ic_plus_normal);
                    repeatUpdateHandler.removeCallbacks(repeatHandler);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                TorlaZoUtil.showLog("ACTION_CANCEL");

                ACTIONUP = true;
                tvMinus.setImageResource(R.drawable.ic_minus_normal);
                tvPlus.setImageResource(R.drawable.ic_plus_normal);
                repeatUpdateHandler.removeCallbacks(repeatHandler);

                break;
        }

        return true;
    }

    /**
     * Steps once per run in the direction set by PRESS_TYPE and reposts itself while ACTIONUP is
     * false.
     */
    class RepetitiveUpdater implements Runnable {
        @Override
        public void run() {
            if (!ACTIONUP) {
                if (PRESS_TYPE == 0) {
                    increaseTotal();
                    // Each repeat reposts this same instance, so removeCallbacks(repeatHandler)
                    // ends the chain as well as ACTIONUP.
                    repeatUpdateHandler.postDelayed(this, 150);
                } else if (PRESS_TYPE == 1) {
                    decreaseTotal();
                    repeatUpdateHandler.postDelayed(this, 150);
                }
            }
        }
    }
}
