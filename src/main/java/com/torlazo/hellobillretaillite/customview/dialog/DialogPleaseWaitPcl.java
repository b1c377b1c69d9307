/*
 * Builds a full-screen wait dialog that shows a status line and a payment total formatted from a
 * string. The constructor sets up the layout right away, and the dialog cannot be closed by the
 * back key or an outside tap, so the caller must dismiss it.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

public class DialogPleaseWaitPcl extends Dialog implements View.OnClickListener {

    private String total;
    private TextView tvTotalPayment;
    /**
     * Picks which status text bindViews writes; the total is shown in both cases.
     */
    private boolean isProceedDialog;


    public DialogPleaseWaitPcl(Context context, String total, boolean param) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        this.total = total;
        this.isProceedDialog = param;
        init();
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pcl_please_wait);
        bindViews();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void bindViews() {
        tvTotalPayment = findViewById(R.id.tvTotalPayment);
        // Fallback kept when total is null or not a number, because Double.valueOf then throws and
        // the empty catch leaves this value; a total of "15000" instead becomes "Rp. " plus
        // convertPrice(15000.0).
        String totalPayment = "Rp. 0";

        try {
            totalPayment = "Rp. " + TorlaZoUtil.convertPrice(Double.valueOf(total));
        } catch (Exception ignore) {

        }

        if (isProceedDialog) {
            TextView mPleaseWait = findViewById(R.id.tvPleaseWait);
            mPleaseWait.setText("Memproses Pembayaran");
            // append adds after any text the layout already puts in the view, rather than
            // replacing it.
            tvTotalPayment.append(totalPayment);
        } else {
            TextView mPleaseWait = findViewById(R.id.tvPleaseWait);
            mPleaseWait.setText("Silahkan Menunggu");
            tvTotalPayment.append(totalPayment);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
        }
    }
}
