/*
 * Builds a deprecated dialog page that lists item variants by name and price, with cancel and
 * confirm actions passed to an InputSalesListener. setVariantList fills the list and caps its
 * height at 70% of the screen, and clearData empties it again. The confirm button is shown only
 * when the current user type has the ordering-payment permission. Confirming first applies each
 * stored AddSalesView total and then notifies the listener.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.view.AddSalesView;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PageDialogInputSales extends LinearLayout implements View.OnClickListener {
    private TextView tvTitle;
    private ScrollView svVariantContainer;
    private LinearLayout llDialogVariantContainer;
    private LinearLayout llBottom;
    private LinearLayout llCancel;
    private TextView tvCancel;
    private LinearLayout llConfirm;
    private TextView tvConfirm;
    private List<DtbItemVariant> variantList;
    private ArrayList<AddSalesView> addSalesViews;
    private InputSalesListener listener;


    public interface InputSalesListener {
        void onConfirmClick();

        void onNoDiscountClick(int type);

        void onCancelClick();
    }

    public void setListener(InputSalesListener listener) {
        this.listener = listener;
    }

    /**
     * Appends one row per variant to the existing rows, so clearData must run first to avoid
     * duplicates. Each call also adds another layout listener.
     */
    public void setVariantList(List<DtbItemVariant> variantList) {
        TorlaZoUtil.showLog("screen height : " + this.getContext().getResources().getDisplayMetrics().heightPixels);
        this.variantList = variantList;
        this.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                TorlaZoUtil.showLog("pageidloginput : " + svVariantContainer.getHeight());
                // applyDimension with COMPLEX_UNIT_PX returns its input unchanged, so the cap is
                // 70% of the screen height in pixels; for example, a 1920 px screen gives 1344.
                int screenHeight = PageDialogInputSales.this.getContext().getResources().getDisplayMetrics().heightPixels;
                TorlaZoUtil.showLog("screen height : " + screenHeight);
                float dpHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                        screenHeight, PageDialogInputSales.this.getResources().getDisplayMetrics());
                TorlaZoUtil.showLog("screen dpHeight : " + dpHeight);
                double newDimension = 0.7 * dpHeight;
                TorlaZoUtil.showLog("screen dpHeight : " + newDimension);
                int maxListHeight = (int) (newDimension);
                TorlaZoUtil.showLog("screen Height : " + maxListHeight);
                // limit the variant list to 70% of the screen height
                if (svVariantContainer.getHeight() > maxListHeight) {
                    ViewGroup.LayoutParams params = svVariantContainer.getLayoutParams();
                    params.height = maxListHeight;
                    svVariantContainer.setLayoutParams(params);
                }
            }
        });

        for (DtbItemVariant variant : variantList) {
            addOrderedVariant(variant);
        }
        // Relayout is requested after the rows are added so the listener above can measure the new
        // height.
        llDialogVariantContainer.requestLayout();
        llDialogVariantContainer.invalidate();
        svVariantContainer.invalidate();
    }


    private void addOrderedVariant(DtbItemVariant variant) {


        LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());
        LinearLayout layout = (LinearLayout) layoutInflater.inflate(R.layout.layout_variant_child, null, false);
        TextView tvVariantName = layout.findViewById(R.id.tvVariantName);
        TextView tvVariantPrice = layout.findViewById(R.id.tvVariantPrice);

        tvVariantName.setText("" + variant.getVariantName());
        // The selling price is parsed as a number and shown as "Rp " plus the formatted price,
        // with commas replaced by dots.
        tvVariantPrice.setText("Rp " + TorlaZoUtil.convertPrice(Double.valueOf(variant.getDefaultSellingPrice())).replaceAll(",", "."));

        llDialogVariantContainer.addView(layout);
    }

    /**
     * addSalesViews is created only here, so this must run before a confirm click, which iterates
     * it.
     */
    public void clearData() {
        llDialogVariantContainer.removeAllViews();
        addSalesViews = new ArrayList<>();
    }

    public PageDialogInputSales(Context context) {
        super(context);
        init();
    }

    public PageDialogInputSales(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Permission is checked once, after the views are bound; call checkUserPermission again if the
     * user changes.
     */
    private void init() {
        inflate(getContext(), R.layout.page_dialog_input_sales, this);
        bindViews();
        checkUserPermission();
    }

    private void bindViews() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        svVariantContainer = (ScrollView) findViewById(R.id.svVariantContainer);
        llDialogVariantContainer = (LinearLayout) findViewById(R.id.llDialogVariantContainer);
        llBottom = (LinearLayout) findViewById(R.id.llBottom);
        llCancel = (LinearLayout) findViewById(R.id.llCancel);
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        llConfirm = (LinearLayout) findViewById(R.id.llConfirm);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        llCancel.setOnClickListener(this);
        llConfirm.setOnClickListener(this);
    }

    public void checkUserPermission() {
        // The user type ID is read from shared preferences and widened to long for the permission
        // check.
        if (TorlaZoUtil.checkPermission(this.getContext().getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(this.getContext()), UserPermission.ORDERING_PAYMENT.getUserPermission())) {
            llConfirm.setVisibility(VISIBLE);
        } else {
            llConfirm.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llCancel:
                if (listener != null) {
                    listener.onCancelClick();
                }
                break;
            case R.id.llConfirm:
                // Every stored AddSalesView applies its own total_item before the listener hears
                // of the confirm.
                for (AddSalesView addSalesView : addSalesViews) {
                    addSalesView.changeTotalItemOrdered(addSalesView.total_item);
                }
                if (listener != null) {
                    listener.onConfirmClick();
                }
                break;
            default:
                break;
        }
    }
}
