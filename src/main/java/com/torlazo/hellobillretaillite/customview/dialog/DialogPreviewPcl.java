/*
 * Shows a full-screen preview that cannot be cancelled and whose scrollable text the caller fills
 * through setResultPCL. Tapping the print view opens the payment activity, closes the dialog and
 * finishes the host activity with an OK result.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.PCLPaymentActivity;

public class DialogPreviewPcl extends Dialog {
    private TextView tvResultPCL;
    private TextView tvPrintStruck;

    /**
     * Host activity that the print tap launches from and then finishes; it may differ from the
     * Context given to Dialog.
     */
    private Activity mActivity;

    public DialogPreviewPcl(Context context, Activity activity) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        this.mActivity = activity;
        init();
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pcl_preview);
        bindViews();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void bindViews() {
        tvResultPCL = findViewById(R.id.tvResultPCL);
        // Lets long result text scroll inside the view.
        tvResultPCL.setMovementMethod(new ScrollingMovementMethod());
        tvPrintStruck = findViewById(R.id.tvPrintStruck);
        tvPrintStruck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mActivity, PCLPaymentActivity.class);
                i.putExtra("extras", "");
                mActivity.startActivity(i);
                // The dialog is dismissed before the host finishes so its window is not left
                // attached to a destroyed activity. setResult comes before finish because a result
                // set after finish is not delivered.
                dismiss();
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
            }
        });
    }

    public TextView getTvResultPCL() {
        return tvResultPCL;
    }

    public void setResultPCL(String result) {
        tvResultPCL.setText(result);
    }
}
