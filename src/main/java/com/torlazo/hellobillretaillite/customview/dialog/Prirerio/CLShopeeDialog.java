/*
 * Shows a non-cancelable payment dialog with the amount due, a status line and Close, Retry, Check
 * and Force Confirm controls, and reports the outcome through a Callback. The constructor binds
 * the layout first, then stores the payment data, sets the initial button states and schedules the
 * force-confirm enable on a Handler. Close and Force Confirm each open a Yes/No confirmation. A
 * Yes calls the callback with the constructor's payment method, transaction id and multi-payment
 * flag, then dismisses. Dismissal cancels any pending enable.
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

public class CLShopeeDialog extends Dialog {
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
    Context context;
    Handler handler;

    public interface Callback {
        void onSuccessCLShopeePayment(DtbPaymentMethod dtbPaymentMethod, String transactionID, Boolean isMultiplePayment);
        void onCancelCLShopeePayment(DtbPaymentMethod dtbPaymentMethod, String transactionID, Boolean isMultiplePayment);
    }

    /**
     * Must be non-null, because both Yes handlers call it without a check.
     */
    Callback mCallback;

    String payment;
    String localID;
    DtbPaymentMethod dtbPaymentMethod;
    Boolean multiPayment;

    /**
     * Read by the Retry handler, which switches to the Check button only when this equals
     * paymentLoadQRCodeSuccess.
     */
    int stateFlag = CLStateCode.paymentStart;
    boolean exitFlag = false;

    public CLShopeeDialog(Context context, String finalPayment, String localTransactionID, Callback callback, DtbPaymentMethod _dtbPaymentMethod, Boolean _isMultiplePayment) {
        super(context);
        // Back presses and outside touches cannot close the dialog, so within this class it ends
        // only through a Yes in one of the two confirmations.
        setCancelable(false);
        // initView must run before the view fields below are touched, since it fills them through
        // ButterKnife.bind.
        initView();
        this.context = context;
        mCallback = callback;
        localID = localTransactionID;
        dtbPaymentMethod = _dtbPaymentMethod;
        multiPayment = _isMultiplePayment;
        payment = finalPayment;

        // finalPayment must be a plain decimal string: "150000" becomes 150000.0 before
        // formatting, while null or non-numeric text throws here.
        tvPrice.setText("Rp. " + TorlaZoUtil.convertPrice(new BigDecimal(finalPayment).doubleValue()));

        // The no-argument Handler uses the current thread's Looper, so the dialog must be built on
        // a Looper thread, normally the main thread, and the runnable later runs there.
        handler = new Handler();

        pbLoadingCircle.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.GONE);
        btnCheck.setEnabled(false);
        btnRetry.setEnabled(false);
        btnForceConfirm.setEnabled(false);
        // Force confirm opens after the same 15-second wait that follows each "No".
        handler.postDelayed(runnable, 15000);

        // Retry and Check start hidden and disabled, which leaves Close and, after the wait, Force
        // Confirm as the usable controls.
        btnRetry.setVisibility(View.GONE);
        btnCheck.setVisibility(View.GONE);

        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override public void onShow(DialogInterface dialog) { }
        });

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // removeCallbacks drops every queued copy of the runnable, so an enable posted
                // after a "No" cannot fire once the dialog has closed.
                handler.removeCallbacks(runnable);
                exitFlag = true;
            }
        });
    }


    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cl_shopee_dialog);
        ButterKnife.bind(this);


        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("Confirmation");
                builder.setMessage("Are you sure to cancel this payment?");
                builder.setCancelable(false);

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The cancel callback is sent before dismiss(), using the values captured
                        // in the constructor.
                        mCallback.onCancelCLShopeePayment(dtbPaymentMethod, localID, multiPayment);
                        dismiss();
                    }
                });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // do nothing
                    }
                });

                builder.show();
            }
        });


        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setStatus("Waiting for payment...");

                btnRetry.setEnabled(false);

                // Outside the QR-loaded state, Retry only resets the status text and disables
                // itself. In that state it also swaps itself for an enabled Check button.
                if (stateFlag == CLStateCode.paymentLoadQRCodeSuccess) {
                    btnCheck.setEnabled(true);

                    btnRetry.setVisibility(View.GONE);
                    btnCheck.setVisibility(View.VISIBLE);
                }
            }
        });

        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click only changes view states: Check stays visible and enabled, Retry stays
                // hidden, and the linear progress bar appears.
                btnRetry.setVisibility(View.GONE);
                btnCheck.setVisibility(View.VISIBLE);
                btnCheck.setEnabled(true);
                pbLoading.setVisibility(View.VISIBLE);
            }
        });

        btnForceConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setCancelable(false);
                builder.setTitle("Confirmation");
                builder.setMessage("You cannot undo this action, are you sure want to force confirm?");

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mCallback.onSuccessCLShopeePayment(dtbPaymentMethod, localID, multiPayment);
                        dismiss();
                    }
                });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Declining disables Force Confirm again and re-queues the runnable, so
                        // the countdown restarts from this click.
                        btnForceConfirm.setEnabled(false);
                        handler.postDelayed(runnable, 15000);
                    }
                });

                builder.show();
            }
        });
    }

    /**
     * Kept in a field so the same instance can be both posted and removed. As a field initializer
     * it is already set when the constructor body posts it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            btnForceConfirm.setEnabled(true);
        }
    };

    private void setStatus(String msg) {
        tvStatus.setText(msg);
    }
}
