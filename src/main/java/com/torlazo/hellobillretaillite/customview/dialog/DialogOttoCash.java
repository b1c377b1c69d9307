/*
 * Shows a three-button prompt about one item variant. The three button fields are filled by
 * ButterKnife through DialogOttoCash_ViewBinding. Each handler dismisses the dialog first and then
 * notifies the callback if one has been set. The callback is attached after construction, so
 * clicks made before setmCallback only close the dialog. The yes button hands back the variant
 * given to the constructor.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;

/**
 * Non-cancelable dialog with yes, no and close buttons,
 * each reporting its click to the callback
 */
public class DialogOttoCash extends Dialog
{

    @BindView(R.id.btnYesOttoCash)
    TextView btnYesOttoCash;
    @BindView(R.id.btnNoOttoCash)
    TextView btnNoOttoCash;
    @BindView(R.id.ibCloseOttoCash)
    ImageButton btnCloseOttoCash;

    Context mContext;
    /**
     * Kept only so the yes handler can pass it to the callback.
     */
    DtbItemVariant dtbItemVariant;


    Callback mCallback;

    public DialogOttoCash(Context context, DtbItemVariant dtbItemVariant) {
        super( context);
        this.mContext = context;
        this.dtbItemVariant = dtbItemVariant;
        initView();
    }

    public Callback getmCallback() {
        return mCallback;
    }

    public void setmCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public void show() {
        super.show();
        // The log is written after super.show returns, so it only records a show call that did not
        // throw.
        CrashlyticsUtil.INSTANCE.log("DialogOttoCash show");
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_otto_cash);
        // Must follow setContentView so the bound ids exist in the window's views.
        ButterKnife.bind(this);

        btnYesOttoCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback != null)
                    mCallback.onButtonYesOttoCashClicked(dtbItemVariant);
            }
        });

        btnNoOttoCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback != null) {
                    mCallback.onButtonNoOttoCashClicked();
                }
            }
        });

        btnCloseOttoCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback != null) {
                    mCallback.onButtonCloseOttoCashClicked();
                }
            }
        });

        // With back presses and outside taps disabled, a user can close the dialog only through
        // one of the three buttons.
        setCancelable(false);
    }

    public interface Callback
    {
        void onButtonYesOttoCashClicked(DtbItemVariant dtbItemVariant);
        void onButtonNoOttoCashClicked();
        void onButtonCloseOttoCashClicked();
    }
}
