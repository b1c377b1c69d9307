/*
 * Runs a non-cancelable OVO payment dialog that starts on a pay form with a phone number field and
 * shows the amount formatted from payment. Pressing pay hides the keyboard, swaps the form for a
 * status line and a loading frame with check and force confirm buttons, and restarts the 15-second
 * timer whose runnable enables force confirm. Confirming force confirm dismisses and calls
 * onSuccessCLOvoPayment; confirming close dismisses and calls onCancelCLOvoPayment. Dismissal
 * cancels the pending timer and sets exitFlag.
 */
package com.torlazo.hellobillretaillite.customview.dialog.Prirerio;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.math.BigDecimal;

public class CLOvoDialog extends Dialog {
    @BindView(R.id.edPhoneNumber)
    TextInputEditText edPhoneNumber;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.fmLoading)
    FrameLayout fmLoading;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.btnForceConfirm)
    Button btnForceConfirm;
    @BindView(R.id.btnCheck)
    Button btnCheck;
    @BindView(R.id.btnClose)
    LinearLayout btnClose;
    @BindView(R.id.btnPay)
    Button btnPay;
    @BindView(R.id.btnRetry)
    Button btnRetry;
    @BindView(R.id.llPayLayout)
    LinearLayout llPayLayout;

    int stateFlag = 0;
    Callback mCallback;
    String payment, localID;
    DtbPaymentMethod dtbPaymentMethod;
    Boolean multiPayment;

    Handler handler;
    Boolean exitFlag = false;
    Context context;

    public CLOvoDialog(Context context, String payment, String localID, Callback Cb,
                         DtbPaymentMethod dtbPaymentMethod, Boolean multiple
    ) {
        super(context);
        setCancelable(false);
        // Runs before the fields below are set, so its view setup cannot rely on them; listeners
        // read them only when tapped.
        initView();

        this.context = context;
        this.mCallback = Cb;
        this.localID = localID;
        this.dtbPaymentMethod = dtbPaymentMethod;
        this.multiPayment = multiple;

        this.payment = payment;
        // payment must be a decimal string: "25000.50" is passed on as 25000.5, while null or text
        // like "abc" throws and construction fails.
        this.tvPrice.setText("Rp. " + TorlaZoUtil.convertPrice(new BigDecimal(payment).doubleValue()));
        // The no-argument Handler binds to the current thread's Looper, so runnable runs on the
        // thread that built the dialog, normally the main thread, and may touch views.
        handler = new Handler();

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Cancels every pending post of runnable, so it cannot enable a button after the
                // dialog has closed.
                handler.removeCallbacks(runnable);
                exitFlag = true;
            }
        });
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cl_ovo_dialog);
        ButterKnife.bind(this);

        // Initial screen shows only the pay form; the loading frame, retry, check and status stay
        // hidden until pay is pressed.
        llPayLayout.setVisibility(View.VISIBLE);
        fmLoading.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        btnCheck.setVisibility(View.GONE);
        tvStatus.setVisibility(View.GONE);

        btnPay.setOnClickListener(v -> {
            setStatus("Waiting for payment...");
            InputMethodManager inputManager = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding by the phone field's window token closes the keyboard opened for that field.
            inputManager.hideSoftInputFromWindow(edPhoneNumber.getWindowToken(), 0);
            tvStatus.setVisibility(View.VISIBLE);
            btnRetry.setEnabled(false);
            btnForceConfirm.setEnabled(false);
            // Removing first makes a repeated pay restart the wait. Pay at 0 s and again at 10 s
            // enables force confirm at 25 s, not at 15 s.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 15000);
            llPayLayout.setVisibility(View.GONE);
            fmLoading.setVisibility(View.VISIBLE);
            btnRetry.setVisibility(View.GONE);
            btnCheck.setVisibility(View.VISIBLE);
            btnForceConfirm.setVisibility(View.VISIBLE);

        });

        btnClose.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Confirmation");
            builder.setMessage("Are you sure to cancel this payment?");
            builder.setCancelable(false);
            builder.setPositiveButton(
                    "Yes",
                    (dialogInterface, i) -> {
                        // The dialog closes before the callback runs, and dismissal cancels any
                        // pending timer.
                        dismiss();
                        mCallback.onCancelCLOvoPayment(dtbPaymentMethod, localID, multiPayment);
                    });

            builder.setNegativeButton(
                    "No",
                    (dialogInterface, i) -> {

                    });
            builder.show();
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
                        mCallback.onSuccessCLOvoPayment(dtbPaymentMethod, localID, multiPayment);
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

        btnCheck.setOnClickListener(v -> {
            btnCheck.setEnabled(true);
            btnRetry.setVisibility(View.GONE);
            btnCheck.setVisibility(View.VISIBLE);
            fmLoading.setVisibility(View.VISIBLE);
        });

        btnRetry.setOnClickListener(v -> {
            setStatus("Waiting for payment...");
            btnRetry.setVisibility(View.GONE);
            btnCheck.setVisibility(View.VISIBLE);

            btnRetry.setEnabled(false);
            // At stateFlag 2, retry also shows the loading frame and enables check; otherwise it
            // only resets the status and swaps retry for check. CLLinkAjaDialog's retry uses 1
            // instead.
            if (stateFlag == 2) {
                fmLoading.setVisibility(View.VISIBLE);
                btnCheck.setEnabled(true);
            }
        });

    }

    /**
     * One shared instance, so both removeCallbacks calls find every post made by pay or by the
     * force-confirm No answer.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            btnForceConfirm.setEnabled(true);
        }
    };

    /**
     * Receives the outcome with the payment method, localID and multi-payment flag as the
     * constructor stored them; each method is called right after dismiss().
     */
    public interface Callback {
        void onSuccessCLOvoPayment(DtbPaymentMethod dtbPaymentMethod, String localID, Boolean Multiple);

        void onCancelCLOvoPayment(DtbPaymentMethod dtbPaymentMethod, String localID, Boolean Multiple);

    }

    private void setStatus(String status) {
        tvStatus.setText(status);
    }
}
