/*
 * Shows a progress dialog with a message, whose cancel text appears only if the dialog is still
 * showing four seconds after show. Clicking it calls the CancelCallback given to the
 * three-argument constructor; with the one-argument constructor there is no callback, so the click
 * does nothing.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

public class CancelableProgressDialog extends Dialog {
    private ProgressBar mProgress;
    private TextView mMessageView;
    private TextView tvCancel;
    private boolean isShowing = false;
    private CancelCallback cancellistener;

    /**
     * Posts the delayed reveal of the cancel text on the thread that created the dialog.
     */
    private Handler cancelHandler = new Handler();
    public CancelableProgressDialog(Context context) {
        super(context);
        init();
    }

    public CancelableProgressDialog(Context context, int themeResId, CancelCallback listener) {
        super(context, themeResId);
        this.cancellistener = listener;
        init();
    }

    private void init(){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_cancelable_progress_dialog);
        mProgress = (ProgressBar) this.findViewById(R.id.progress);
        mMessageView = (TextView) this.findViewById(R.id.message);
        tvCancel = (TextView) this.findViewById(R.id.tvCancel);
        mProgress.setIndeterminate(false);
        tvCancel.setVisibility(View.GONE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancellistener != null) {
                    cancellistener.onCancelClick();
                }
            }
        });
    }

    public void setMessage(String message){
        this.mMessageView.setText(message);
    }

    @Override
    public void show(){
        // Hidden again on each show, so a reused dialog restarts the four-second wait.
        tvCancel.setVisibility(View.GONE);
        super.show();
        // reveal the cancel button if the dialog is still showing after a delay
        cancelHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checks Dialog.isShowing, so a dialog dismissed within the delay never reveals
                // the cancel text.
                if(CancelableProgressDialog.this.isShowing()){
                    tvCancel.setVisibility(View.VISIBLE);
                }
            }
        }, 4000L);
    }

    @Override
    public void dismiss() {
        cancelHandler.removeCallbacks(null);
        super.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        TorlaZoUtil.showLog("ondetachfromwindow");

        super.onDetachedFromWindow();
    }

    /**
     * Implemented by the code that started the work; it is told only that cancel was tapped, and
     * dismissing the dialog is left to it.
     */
    public interface CancelCallback{
        void onCancelClick();
    }
}
