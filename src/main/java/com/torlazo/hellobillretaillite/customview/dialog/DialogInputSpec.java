/*
 * Asks for one line of specification text and passes it to a listener on confirm. Cancel dismisses
 * the dialog, confirming blank text shows a toast instead, and confirming non-blank text calls the
 * listener without dismissing.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torlazo.hellobillretaillite.R;

public class DialogInputSpec extends Dialog implements View.OnClickListener {

    private SpecInputListener listener;
    private TextView tvConfirm, tvCancel;
    private EditText edtInputSpec;
    private Long categoryId;

    public DialogInputSpec(Context context, SpecInputListener listener) {
        super(context);
        this.listener = listener;
        init();
    }

    /**
     * Same setup as the public constructor, but with a given dialog theme.
     */
    protected DialogInputSpec(Context context, int themeResId, SpecInputListener listener) {
        super(context, themeResId);
        this.listener = listener;
        init();
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input_spec);
        bindViews();
    }

    private void bindViews() {
        edtInputSpec = (EditText) findViewById(R.id.edtInputSpec);
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // Starts each instance with an empty field.
        edtInputSpec.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                this.dismiss();
                break;

            case R.id.tvConfirm:
                // The check trims the text, but the listener receives it untrimmed, so surrounding
                // spaces are kept.
                if (edtInputSpec.getText().toString().trim().length() > 0) {
                    listener.onInsertComplete(edtInputSpec.getText().toString());

                } else {
                    Toast.makeText(getContext(), "Fill the field", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public interface SpecInputListener {
        public void onInsertComplete(String spec);
    }
}
