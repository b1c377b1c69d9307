/*
 * Lets the user type a terminal filter for a summary, prefilled from the saved preference, and
 * hands the result to a Callback. The constructor stores the context before init, because init
 * reads the saved filter with it; init then builds the layout, binds the views and wires both
 * buttons. Either button dismisses the dialog first. The dismiss listener empties the field, so a
 * reused instance reopens blank rather than showing the saved value.
 */
package com.torlazo.hellobillretaillite.customview.dialog.Summary;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

public class DialogSummaryByTerminal extends Dialog {

    public interface Callback{
        void onButtonCancelSummaryByTerminal();
        void onButtonSaveSummaryByTerminal(String terminal);
    }


    @BindView(R.id.edSummaryTerminal)
    EditText edSummaryTerminal;
    @BindView(R.id.btnCancelSummaryTerminal)
    TextView btnCancelSummaryTerminal;
    @BindView(R.id.btnSaveSummaryTerminal)
    TextView btnSaveSummaryTerminal;

    Context mContext;
    /**
     * Set through setmCallback before the buttons are used. Cancel calls it without a null check,
     * while Save skips it when null.
     */
    Callback mCallback;

    String savedTerminal;

    public DialogSummaryByTerminal(Context context) {
        super(context);
        mContext = context;
        init();

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                edSummaryTerminal.setText("");
            }
        });
    }

    public Callback getmCallback() {
        return mCallback;
    }

    public void setmCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    public void showKeyboard(){
        edSummaryTerminal.requestFocus();
    }



    private void init(){
        // Window features must be requested before setContentView, or Android throws.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_summary_by_terminal);

        ButterKnife.bind(this);

        savedTerminal = SharedPreferencesProvider.getInstance().getFilterSummaryByTerminal(mContext);

        // A saved value that is "All", empty or null leaves the field blank; any other value, such
        // as "3", is shown for editing.
        if(savedTerminal == null || savedTerminal.isEmpty()){
            edSummaryTerminal.setText(null);
        }else{
            if(savedTerminal.equals("All")){
                edSummaryTerminal.setText(null);
            }else{
                edSummaryTerminal.setText(savedTerminal);
            }
        }

        btnCancelSummaryTerminal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashlyticsUtil.INSTANCE.log("btnCancelSummaryTerminal clicked");
                dismiss();
                mCallback.onButtonCancelSummaryByTerminal();
            }
        });

        btnSaveSummaryTerminal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashlyticsUtil.INSTANCE.log("btnSaveSummaryTerminal clicked");
                // Reading the text after dismiss() still sees the input, because Dialog delivers
                // the dismiss listener through a posted message that runs after this handler.
                dismiss();

                if(mCallback != null){

                    String edSummaryTerminalText = edSummaryTerminal.getText().toString();
                    // Zero-length text is sent as ""; anything else, even " ", is sent unchanged.
                    if(edSummaryTerminalText == null || edSummaryTerminalText.equalsIgnoreCase("")){
                        mCallback.onButtonSaveSummaryByTerminal("");
                    }else {
                        mCallback.onButtonSaveSummaryByTerminal(edSummaryTerminalText);
                    }
                }

            }
        });


    }

    @Override
    public void show() {
        CrashlyticsUtil.INSTANCE.log("show DialogSummaryByTerminal");
        super.show();
    }
}
