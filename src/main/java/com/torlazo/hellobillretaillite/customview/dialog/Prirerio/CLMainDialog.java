/*
 * Builds a non-cancelable menu dialog of payment choices. It stores the amount as a whole-number
 * string, along with the payment method, localID, multi-payment flag and a Callback for success
 * and cancel results. The constructor binds the rows from llDebitCard through llLinkaja plus the
 * PaidHistory row, then saves its arguments. The close row dismisses the dialog without calling
 * any Callback method.
 */
package com.torlazo.hellobillretaillite.customview.dialog.Prirerio;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;

import java.math.BigDecimal;

/**
 * Menu of Prirerio payment methods. Like the payment dialogs, back presses and outside taps cannot
 * close it.
 */
public class CLMainDialog extends Dialog {
    @BindView(R.id.llDebitCard)
    LinearLayout llDebitCard;
    @BindView(R.id.llCreditCard)
    LinearLayout llCreditCard;
    @BindView(R.id.llGopay)
    LinearLayout llGopay;
    @BindView(R.id.llShopee)
    LinearLayout llShopee;
    @BindView(R.id.llOvo)
    LinearLayout llOvo;
    @BindView(R.id.llLinkaja)
    LinearLayout llLinkaja;
    /**
     * The layout id PaidHistory feeds the field btnCheckLastPayment, and the binding class maps it
     * the same way.
     */
    @BindView(R.id.PaidHistory)
    LinearLayout btnCheckLastPayment;
    @BindView(R.id.btnClose)
    LinearLayout btnClose;

    Context mContext;
    Callback mCallback;
    String payment, LocalID;
    DtbPaymentMethod dtbPaymentMethod;
    Boolean multiPayment;

    public CLMainDialog(Context context, String payment, String LocalID, Callback Cb,
                        DtbPaymentMethod dtbPaymentMethod, Boolean multiple) {
        super(context);
        setCancelable(false);
        // Binds views and installs listeners before the fields below are set; a listener reads
        // fields only at tap time.
        initView();

        // toBigInteger drops the fraction toward zero, so "15000.75" becomes "15000" and "-3.9"
        // becomes "-3". Null or non-numeric text throws before construction finishes.
        this.payment = new BigDecimal(payment).toBigInteger().toString();
        this.LocalID = LocalID;
        this.dtbPaymentMethod = dtbPaymentMethod;
        this.multiPayment = multiple;
        mContext = context;
        this.mCallback = Cb;
    }

    /**
     * Declares success and cancel pairs for each method row, plus success only for the last
     * payment. The LinkAja and OVO methods match CLLinkAjaDialog.Callback and CLOvoDialog.Callback
     * exactly, so one class can implement all three with a single body for each.
     */
    public interface Callback {
        void onSuccessCLDebitPayment(DtbPaymentMethod dtbPaymentMethod, String localID, Boolean Multiple);

        void onCancelCLDebitPayment(DtbPaymentMethod dtbPaymentMethod, String localID, Boolean Multiple);

        void onSuccessCLGopayPayment(DtbPaymentMethod dtbPaymentMethod, String localID, Boolean Multiple);

        void onCancelCLGopayPayment(DtbPaymentMethod dtbPaymentMethod, String localID, Boolean Multiple);

        void onSuccessCLShopeePayment(DtbPaymentMethod dtbPaymentMethod, String localID, Boolean Multiple);

        void onCancelCLShopeePayment(DtbPaymentMethod dtbPaymentMethod, String localID, Boolean Multiple);

        void onSuccessCLOvoPayment(DtbPaymentMethod dtbPaymentMethod, String localID, Boolean Multiple);

        void onCancelCLOvoPayment(DtbPaymentMethod dtbPaymentMethod, String localID, Boolean Multiple);

        void onSuccessCLLinkAjaPayment(DtbPaymentMethod dtbPaymentMethod, String localID, Boolean Multiple);

        void onCancelCLLinkAjaPayment(DtbPaymentMethod dtbPaymentMethod, String localID, Boolean Multiple);

        void onSuccessCLLastPayment(DtbPaymentMethod dtbPaymentMethod, String localID, Boolean Multiple);

    }


    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cl_main_dialog);
        ButterKnife.bind(this);

        llDebitCard.setOnClickListener(v -> {
        });

        llCreditCard.setOnClickListener(v -> {
        });

        llGopay.setOnClickListener(v -> {
        });

        llShopee.setOnClickListener(v -> {
        });

        llOvo.setOnClickListener(v -> {
        });

        llLinkaja.setOnClickListener(v -> {
        });

        btnCheckLastPayment.setOnClickListener(v -> {
        });

        // Closes at once, with no confirmation and no Callback call.
        btnClose.setOnClickListener(view -> {
            dismiss();
        });

    }

}
