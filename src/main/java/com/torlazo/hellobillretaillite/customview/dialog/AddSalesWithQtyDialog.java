/*
 * Lets the user pick a quantity for an item variant with plus and minus buttons and a text field,
 * and shows the variant's current stock. A text watcher keeps qty in step with the text field and
 * enables the right button only for a positive quantity. Callers set the variant and the button
 * listeners, show the dialog, and read getQty, for example from the right button's listener.
 * Dismissing resets the text and labels so the dialog can be reused.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AddSalesWithQtyDialog extends Dialog {
    TextView tv_title, tv_message, btn_right, btn_left;
    TextView tvCurrentQty;
    EditText edQty;
    ImageView btnMinus, btnAdd;
    Animation shake_animation;

    /**
     * The chosen amount; set by the plus and minus buttons and parsed again from edQty on every
     * text change.
     */
    BigDecimal qty = BigDecimal.ZERO;
    DtbItemVariant dtbItemVariant;
    Context mContext;

    public AddSalesWithQtyDialog(Context context) {
        super(context);
        mContext = context;
        init();
        // Resetting edQty to "0" also runs the text watcher, which sets qty to zero and disables
        // the right button, so a reused dialog starts from zero.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                edQty.setText("0");
                tv_title.setText("");
                tv_message.setText("");
                setTitleVisibility(View.VISIBLE);
                setMessageVisibility(View.VISIBLE);
                btn_left.setText("left");
                btn_right.setText("right");
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        switch(keyCode)
        {
            case KeyEvent.KEYCODE_ENTER:
                // Enter acts as the right button only while it is enabled, so the keyboard cannot
                // submit a zero or empty quantity.
                if(btn_right.isEnabled()) {
                    btn_right.performClick();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                this.dismiss(); // close the popup dialog
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void init() {
        // The no-title feature must be requested before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_add_sales_with_qty);

        tv_title = findViewById(R.id.tv_title);
        tv_message = findViewById(R.id.tv_message);
        btn_right = findViewById(R.id.btn_right);
        btn_left = findViewById(R.id.btn_left);

        btnAdd = findViewById(R.id.btnAdd);
        btnMinus = findViewById(R.id.btnMinus);
        edQty = findViewById(R.id.edQty);
        tvCurrentQty = findViewById(R.id.tvCurrentQty);
        shake_animation = AnimationUtils.loadAnimation(mContext, R.anim.shake);

        btnAdd.setOnClickListener(v -> {
            CrashlyticsUtil.INSTANCE.log("btnAdd - clicked");
            // Setting the text runs the watcher, which parses the new value back into qty.
            qty = qty.add(BigDecimal.ONE);
            btn_right.setEnabled(true);
            edQty.setText("" + qty);
        });

        btnMinus.setOnClickListener(v -> {
            CrashlyticsUtil.INSTANCE.log("btnMinus - clicked");
            // From 1, qty becomes 0 and the right button is enabled here, but the setText call
            // then runs the watcher, which sees "0" and disables it again; at 0 the amount stays
            // at zero.
            if (qty.compareTo(BigDecimal.ZERO) > 0) {
                qty = qty.subtract(BigDecimal.ONE);
                btn_right.setEnabled(true);
                edQty.setText("" + qty);
            } else {
                btn_right.setEnabled(false);
                edQty.setText("0");
            }
        });

        edQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text or a lone decimal point counts as zero, so partial typing does not
                // leave qty at an old value.
                if (s.toString().equalsIgnoreCase("") || s.toString().equalsIgnoreCase(".")) {
                    qty = BigDecimal.ZERO;
                    btn_right.setEnabled(false);
                } else {
                    qty = new BigDecimal(s.toString());
                    // only a positive quantity enables the right button
                    if (qty.compareTo(BigDecimal.ZERO) < 1) {
                        btn_right.setEnabled(false);
                    } else {
                        btn_right.setEnabled(true);
                    }
                }

            }
        });
        // Starts disabled because qty starts at zero.
        btn_right.setEnabled(false); // disable the right button at first time

    }

    public void setDtbItemVariant(DtbItemVariant dtbItemVariant) {
        this.dtbItemVariant = dtbItemVariant;
        tv_title.setText(dtbItemVariant.getVariantName());
        tv_message.setText("Add Quantity:");
        DtbRetailItem dtbRetailItem = UtilDatas.getOneRetailItemByLocalId(getContext().getApplicationContext(), dtbItemVariant.getLocalIDItemID());

        // Stock is a string: zero or negative shows the out-of-stock label. A value with a decimal
        // point is rounded to two places with HALF_EVEN, so "12.345" shows as 12.34 and "7.5" as
        // 7.50; whole values are shown as stored.
        if(Double.parseDouble(dtbItemVariant.getStock()) <= 0 )
            tvCurrentQty.setText(R.string.label_outofstock);
        else {
            if (dtbItemVariant.getStock().contains(".")) {
                BigDecimal stok = new BigDecimal(dtbItemVariant.getStock());
                BigDecimal currentqty = stok.setScale(2, RoundingMode.HALF_EVEN);
                tvCurrentQty.setText(currentqty + " " + dtbItemVariant.getUnitTypeAbbv());
            } else {
                tvCurrentQty.setText(dtbItemVariant.getStock() + " " + dtbItemVariant.getUnitTypeAbbv());
            }
        }

        // Any flag value other than "0" allows a decimal keypad, with input capped at eight
        // characters; otherwise only whole numbers can be typed.
        if (!dtbRetailItem.getAllowDecimalStock().equalsIgnoreCase("0")) {
            edQty.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
            edQty.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        } else {
            edQty.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    public void setOnButtonLeftClickListener(View.OnClickListener onButtonLeftClickListener) {
        btn_left.setOnClickListener(onButtonLeftClickListener);
    }

    public void setOnButtonRightClickListener(View.OnClickListener onButtonRightClickListener) {
        btn_right.setOnClickListener(onButtonRightClickListener);
    }

    public void setButtonRightText(String text) {
        btn_right.setText(text);
    }


    public void setButtonLeftText(String text) {
        btn_left.setText(text);
    }


    public void setDialogTitle(String title) {
        tv_title.setText(title);
    }

    public void setDialogMessage(String message) {
        tv_message.setText(message);
    }


    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets only the field; edQty keeps its text, and the next text change overwrites this value.
     */
    public void setQty(BigDecimal qty) {
        this.qty = qty;
    }

    public void setTitleVisibility(int visibility) {
        tv_title.setVisibility(visibility);
    }

    public void setMessageVisibility(int visibility) {
        tv_message.setVisibility(visibility);
    }

    @Override
    public void show() {
        // Logs the variant name, or an empty string when setDtbItemVariant has not been called.
        String dialogInfo = dtbItemVariant != null ? dtbItemVariant.getVariantName() : "";
        CrashlyticsUtil.INSTANCE.log("show add sales with qty dialog: " + dialogInfo);
        super.show();
    }
}
