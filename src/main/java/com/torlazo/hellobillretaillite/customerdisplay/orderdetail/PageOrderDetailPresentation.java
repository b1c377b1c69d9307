/*
 * Fills the customer-facing order summary from a ParamTransaction: a billing message or number,
 * money totals with an optional currency prefix, one row per payment, a remaining or change line,
 * and an optional info panel with an image or QR code. init inflates the layout, binds the views,
 * loads the display settings from shared preferences and colors the header from them. viewData can
 * be called repeatedly; it rebuilds the payment rows each time and animates the info panel only
 * when its visibility actually changes.
 */
package com.torlazo.hellobillretaillite.customerdisplay.orderdetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.helper.QRCode;
import com.torlazo.hellobillretaillite.parameter.posParam.item.PaymentItem;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamTransaction;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.setting.CustomerDisplaySetting;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.squareup.picasso.Picasso;

public class PageOrderDetailPresentation extends CardView {
    @BindView(R.id.tvMessage)
    TextView tv_msg;
    @BindView(R.id.subtotal)
    TextView tv_subtotal;
    @BindView(R.id.customer)
    TextView tv_customer;
    @BindView(R.id.promotion)
    TextView tv_promotion;
    @BindView(R.id.discount)
    TextView tv_discount;
    @BindView(R.id.sc)
    TextView tv_sc;
    @BindView(R.id.tax)
    TextView tv_tax;
    @BindView(R.id.rounding)
    TextView tv_rounding;
    @BindView(R.id.grandtotal)
    TextView tv_grandtotal;
    @BindView(R.id.header_detail)
    LinearLayout header_detail;
    @BindView(R.id.paymentList)
    LinearLayout paymentList;
    @BindView(R.id.tvOutTitle)
    TextView tvOutTitle;
    @BindView(R.id.tvOut)
    TextView tvOut;
    @BindView(R.id.tvScan)
    TextView tvScan;

    @BindView(R.id.llInfo)
    LinearLayout llInfo;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.ivInfo)
    ImageView ivInfo;

    /**
     * Parsed once per view in init and non-null afterwards because of the default fallback.
     */
    private CustomerDisplaySetting customerDisplaySetting;

    public PageOrderDetailPresentation(Context context) {
        super(context);
        init();
    }

    public PageOrderDetailPresentation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PageOrderDetailPresentation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.presentation_page_order_detail, this);

        ButterKnife.bind(this);

        // Settings are stored as JSON. A null parse result falls back to defaults, while malformed
        // JSON makes Gson throw.
        customerDisplaySetting = new Gson().fromJson(SharedPreferencesProvider.getInstance().getEmbeddedCustomerDisplaySettings(getContext()), CustomerDisplaySetting.class);
        if (customerDisplaySetting == null) {
            customerDisplaySetting = CustomerDisplaySetting.generateDefaultValue();
        }

        initTheme();
    }

    public void viewData(ParamTransaction request) {
        // With USE_MESSAGE false the billing number is shown instead of any message; with it true,
        // a missing message blanks the line.
        if (request.BILLING.USE_MESSAGE) {
            if (request.BILLING.MESSAGE != null) {
                tv_msg.setText(request.BILLING.MESSAGE);
            } else {
                tv_msg.setText("");
            }
        } else {
            tv_msg.setText(request.BILLING.BILLING_NUMBER);
        }

        // The prefix is applied only to money fields: CURRENCY "USD" and SUBTOTAL "10.00" give
        // "USD 10.00", and a null or empty currency leaves the bare value. Customer, promotion and
        // discount are shown without it.
        String customDecimalFormat = "";
        if (request.BILLING.CURRENCY != null && !request.BILLING.CURRENCY.equalsIgnoreCase("")) {
            customDecimalFormat += request.BILLING.CURRENCY + " ";
        }
        tv_subtotal.setText(customDecimalFormat + request.BILLING.SUBTOTAL);
        tv_customer.setText(request.BILLING.CUSTOMER);
        tv_promotion.setText(request.BILLING.PROMOTION);
        tv_discount.setText(request.BILLING.DISCOUNT);
        tv_sc.setText(customDecimalFormat + request.BILLING.SERVICE_CHARGE);
        tv_tax.setText(customDecimalFormat + request.BILLING.TAX);
        tv_rounding.setText(customDecimalFormat + request.BILLING.ROUNDING);
        tv_grandtotal.setText(customDecimalFormat + request.BILLING.GRANDTOTAL);

        // Clearing first keeps repeated calls from stacking duplicate payment rows.
        paymentList.removeAllViews();

        if (request.BILLING.PAYMENT_LIST != null && request.BILLING.PAYMENT_LIST.size() > 0) {
            for (PaymentItem item : request.BILLING.PAYMENT_LIST) {
                // Rows are inflated without a parent, so they receive paymentList's default layout
                // params when added.
                View v = LayoutInflater.from(getContext()).inflate(R.layout.presentation_listitem_payment, null, false);

                TextView tvType = v.findViewById(R.id.tvType);
                TextView tvPayment = v.findViewById(R.id.tvPayment);

                tvType.setText(item.PAYMENT_TYPE);
                tvPayment.setText(customDecimalFormat + item.PAYMENT);

                paymentList.addView(v);
            }
        }

        // Values containing a minus sign are skipped. Change is checked after Remaining, so Change
        // wins when both are usable: REMAINING "-2.00" with CHANGE "2.00" shows "Change". If
        // neither applies, the line keeps whatever an earlier call set.
        if (request.BILLING.REMAINING != null && !request.BILLING.REMAINING.equalsIgnoreCase("")) {
            if (!request.BILLING.REMAINING.contains("-")) {
                tvOutTitle.setText("Remaining");
                tvOut.setText(customDecimalFormat + request.BILLING.REMAINING);
            }
        }

        if (request.BILLING.CHANGE != null && !request.BILLING.CHANGE.equalsIgnoreCase("")) {
            if (!request.BILLING.CHANGE.contains("-")) {
                tvOutTitle.setText("Change");
                tvOut.setText(customDecimalFormat + request.BILLING.CHANGE);
            }
        }

        if (request.INFO != null) {
            // The slide-in plays only when the panel goes from hidden to shown, not on every
            // refresh.
            if (llInfo.getVisibility() == GONE) {
                llInfo.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in));
            }

            llInfo.setVisibility(VISIBLE);

            tvInfo.setText(request.INFO.TEXT);

            // An image URL takes precedence over QR content. With neither, the image is hidden and
            // the info text set above is replaced by an error message.
            if (request.INFO.IMAGE_URL != null) {
                ivInfo.setVisibility(VISIBLE);
                Picasso.get().load(request.INFO.IMAGE_URL).into(ivInfo);
            } else if (request.INFO.QRCODE_CONTENT != null) {
                QRCode qrCode = new QRCode();
                Bitmap myBitmap = qrCode.generateQRBitMap(request.INFO.QRCODE_CONTENT);
                ivInfo.setVisibility(VISIBLE);
                ivInfo.setImageBitmap(myBitmap);
            } else {
                ivInfo.setVisibility(GONE);

                tvInfo.setText("Unable to load content!");
            }

            // The scan hint depends only on IS_QRCODE, regardless of which image source was used.
            if (request.INFO.IS_QRCODE) {
                tvScan.setVisibility(VISIBLE);
            } else {
                tvScan.setVisibility(GONE);
            }

        } else {
            if (llInfo.getVisibility() == VISIBLE) {
                llInfo.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_out));
            }

            llInfo.setVisibility(GONE);
        }
    }

    private void initTheme() {
        // THEME_COLOR is expected without the leading hash, so "FF5722" becomes "#FF5722".
        // Color.parseColor throws IllegalArgumentException on a value it cannot parse.
        header_detail.setBackgroundColor(Color.parseColor("#" + customerDisplaySetting.THEME_COLOR));
    }
}
