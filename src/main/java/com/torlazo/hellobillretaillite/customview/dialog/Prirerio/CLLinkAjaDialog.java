/*
 * Shows a non-cancelable LinkAja payment dialog with the formatted amount, a status line and
 * action buttons, and reports the outcome through Callback. The constructor binds the views and
 * stores the payment method, localID and multi-payment flag. It then shows the circular progress
 * bar, hides and disables check and retry, and starts a 15-second timer whose runnable enables
 * force confirm. Within this class, dismiss() is called only from the two Yes answers: cancel
 * calls onCancelCLLinkAjaPayment and force confirm calls onSuccessCLLinkAjaPayment. Dismissal
 * cancels any pending timer through the shared handler and runnable.
 */
package com.torlazo.hellobillretaillite.customview.dialog.Prirerio;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.math.BigDecimal;

public class CLLinkAjaDialog extends Dialog {
    @BindView(R.id.pbLoadingCircle)
    ProgressBar pbLoadingCircle;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.btnClose)
    LinearLayout btnClose;
    @BindView(R.id.btnCheck)
    Button btnCheck;
    @BindView(R.id.btnForceConfirm)
    Button btnForceConfirm;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.btnRetry)
    Button btnRetry;

    int stateFlag = 0;
    Callback mCallback;
    String payment, localID;
    DtbPaymentMethod dtbPaymentMethod;
    Boolean multiPayment;

    Handler handler;
    /**
     * Becomes true once the dialog is dismissed.
     */
    Boolean exitFlag = false;
    Context context;

    public CLLinkAjaDialog(Context context, String payment, String localID, Callback Cb,
                             DtbPaymentMethod dtbPaymentMethod, Boolean multiple
    ) {
        super(context);
        setCancelable(false);
        // Runs before the fields below are assigned. The listeners it installs read mCallback,
        // dtbPaymentMethod, localID and multiPayment only when tapped, by which time the
        // constructor has set them.
        initView();

        this.context = context;
        this.mCallback = Cb;
        this.localID = localID;
        this.dtbPaymentMethod = dtbPaymentMethod;
        this.multiPayment = multiple;

        this.payment = payment;
        // payment must be a decimal string such as "25000.50", which reaches convertPrice as the
        // double 25000.5. Text like "abc" makes new BigDecimal throw NumberFormatException, and
        // null throws NullPointerException, so construction fails.
        this.tvPrice.setText("Rp. " + TorlaZoUtil.convertPrice(new BigDecimal(payment).doubleValue()));

        // The no-argument Handler binds to the current thread's Looper, so the dialog must be
        // built on a thread that has one, normally the main thread; runnable then runs there and
        // may touch views.
        handler = new Handler();

        pbLoadingCircle.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.GONE);
        btnCheck.setEnabled(false);
        btnRetry.setEnabled(false);
        btnRetry.setVisibility(View.GONE);
        btnCheck.setVisibility(View.GONE);
        btnForceConfirm.setEnabled(false);
        // Force confirm opens after the same 15-second wait that follows each "No".
        handler.postDelayed(runnable, 15000);

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Cancels every pending post of runnable, whether from the constructor or from a
                // No answer, so it cannot enable a button on a closed dialog.
                handler.removeCallbacks(runnable);
                exitFlag = true;
            }
        });

    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cl_linkaja_dialog);
        ButterKnife.bind(this);

        btnClose.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Confirmation");
            builder.setMessage("Are you sure to cancel this payment?");
            builder.setCancelable(false);
            builder.setPositiveButton(
                    "Yes",
                    (dialogInterface, i) -> {
                        dismiss();
                        mCallback.onCancelCLLinkAjaPayment(dtbPaymentMethod, localID, multiPayment);
                    });

            builder.setNegativeButton(
                    "No",
                    (dialogInterface, i) -> {

                    });
            builder.show();
        });

        btnRetry.setOnClickListener(v -> {
            btnRetry.setVisibility(View.GONE);
            setStatus("Waiting for payment...");

            btnRetry.setEnabled(false);
            // With stateFlag at 0, retry only resets the status and hides itself; at 1 it also
            // shows and enables check.
            if (stateFlag == 1) {
                btnCheck.setVisibility(View.VISIBLE);
                btnCheck.setEnabled(true);
            }
        });

        btnCheck.setOnClickListener(v -> {
            btnCheck.setEnabled(true);
            btnRetry.setVisibility(View.GONE);
            btnCheck.setVisibility(View.VISIBLE);
            pbLoading.setVisibility(View.VISIBLE);
        });

        btnForceConfirm.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setCancelable(false);
            builder.setTitle("Confirmation");
            builder.setMessage("You cannot undo this action, are you sure want to force confirm?");
            builder.setPositiveButton(
                    "Yes",
                    (dialogInterface, i) -> {
                        dismiss();
                        mCallback.onSuccessCLLinkAjaPayment(dtbPaymentMethod, localID, multiPayment);
                    });
            builder.setNegativeButton(
                    "No",
                    (dialogInterface, i) -> {
                        // re-enable force confirm after 15 seconds
                        btnForceConfirm.setEnabled(false);
                        handler.postDelayed(runnable, 15000);

                    });
            builder.show();


        });
    }

    /**
     * One shared instance, so removeCallbacks(runnable) in the dismiss listener finds every post
     * made by the constructor and by the force-confirm No answer.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            btnForceConfirm.setEnabled(true);
        }
    };

    /**
     * Receives the outcome. Both methods get the payment method, localID and multi-payment flag
     * exactly as the constructor stored them, and each is called right after dismiss().
     */
    public interface Callback {
        void onSuccessCLLinkAjaPayment(DtbPaymentMethod dtbPaymentMethod, String localID, Boolean Multiple);

        void onCancelCLLinkAjaPayment(DtbPaymentMethod dtbPaymentMethod, String localID, Boolean Multiple);

    }

    private void setStatus(String status) {
        tvStatus.setText(status);
    }
}
