/*
 * Shows a finishing message and a progress bar on the customer display, then notifies a Callback
 * after a five-tick countdown. setData sets the application-wide presentationLock flag and posts
 * countRunnable on a new Handler, and each tick reposts itself one second later. A tick that sees
 * the flag true restarts the count, so the count only advances while the flag is false.
 */
package com.torlazo.hellobillretaillite.customerdisplay.orderdetail;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamTransaction;

public class PageFinishTransactionPresentation extends CardView {
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    private Handler countDownTimer;
    private Integer timer;
    /**
     * Both the countdown length and the starting timer value are 5. Progress is DEFAULT_TIME minus
     * timer, so it climbs 1, 2, ... 5 as timer falls 4, 3, ... 0.
     */
    private Integer DEFAULT_TIME = timer = 5;

    private Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            // While the lock is set, the bar is held at 0 and the runnable polls every second
            // instead of counting down.
            if (((TorlaZoApplication) getContext().getApplicationContext()).presentationLock) {
                resetTimer();
                countDownTimer.postDelayed(countRunnable, 1000);
            } else {
                timer--;
                pbLoading.setProgress(DEFAULT_TIME - timer);

                // At zero no further tick is posted, and the listener, if one was set, is told
                // that the countdown ended.
                if (timer > 0) {
                    countDownTimer.postDelayed(countRunnable, 1000);
                } else {
                    ((TorlaZoApplication) getContext().getApplicationContext()).presentationLock = false;
                    countDownTimer.removeCallbacks(countRunnable);

                    if (mCallback != null) mCallback.onCountDownFinish();
                }
            }
        }
    };

    public interface Callback {
        void onCountDownFinish();
    }

    private Callback mCallback;

    public PageFinishTransactionPresentation(Context context) {
        super(context);
        init();
    }

    public PageFinishTransactionPresentation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PageFinishTransactionPresentation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    private void init() {
        inflate(getContext(), R.layout.presentation_page_finish_transaction, this);

        ButterKnife.bind(this);

        pbLoading.setProgress(0);
    }

    /**
     * Dereferences request.BILLING, so it must be non-null; a null MESSAGE keeps the previous
     * text.
     */
    public void setData(ParamTransaction request) {
        if (request.BILLING.MESSAGE != null) {
            tvMessage.setText(request.BILLING.MESSAGE);
        }

        ((TorlaZoApplication) getContext().getApplicationContext()).presentationLock = true;

        countDownTimer = new Handler();
        countDownTimer.post(countRunnable);
    }

    private void resetTimer() {
        timer = DEFAULT_TIME;
        pbLoading.setProgress(DEFAULT_TIME - timer);
    }

    /**
     * Drops any queued tick so the runnable stops touching views or firing the callback once the
     * view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (countDownTimer != null) {
            countDownTimer.removeCallbacks(countRunnable);
        }
    }
}
