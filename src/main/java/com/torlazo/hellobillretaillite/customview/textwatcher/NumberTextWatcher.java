/*
 * Reformats a numeric EditText as the user types, grouping thousands with a space and keeping any
 * decimals the user typed. onTextChanged records whether the text holds a decimal separator.
 * afterTextChanged then strips the spaces, parses the number and writes it back with one of two
 * DecimalFormat patterns. It then restores the cursor and notifies an optional CalculateCallback.
 */
package com.torlazo.hellobillretaillite.customview.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

public class NumberTextWatcher implements TextWatcher {
    private static final String TAG = "NumberTextWatcher";

    /**
     * Pattern with up to two fraction digits and an always-shown separator, so a separator typed
     * last survives reformatting.
     */
    private DecimalFormat df;
    private DecimalFormat dfnd;
    /**
     * Set by onTextChanged and read by the next afterTextChanged to choose df or dfnd.
     */
    private boolean hasFractionalPart;

    private EditText et;
    private CalculateCallback callback;

    public NumberTextWatcher(EditText et) {
        Locale locale = new Locale("id");
        DecimalFormatSymbols symbol = new DecimalFormatSymbols(locale);
        symbol.setGroupingSeparator(' ');

        df = new DecimalFormat("#,###.##", symbol);
        df.setDecimalSeparatorAlwaysShown(true);
        dfnd = new DecimalFormat("#,###", symbol);
        this.et = et;
        hasFractionalPart = false;
    }

    public NumberTextWatcher(EditText etInput, CalculateCallback callback) {
        this(etInput);
        this.callback = callback;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText would fire this watcher again, so it is detached here and re-added at the end on
        // every path, including parse failures.
        et.removeTextChangedListener(this);

        try {
            int inilen, endlen;
            inilen = et.getText().length();

            String v = s.toString().replace(String.valueOf(df.getDecimalFormatSymbols().getGroupingSeparator()), "");
            Number n = df.parse(v);
            int cp = et.getSelectionStart();
            if (hasFractionalPart) {
                String dec = String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator());
                // Counts the digits typed after the separator: four digits, the separator and one
                // digit give 6 - 4 - 1 = 1. Using that count as the minimum keeps typed trailing
                // zeros, capped at the two-digit maximum.
                int fraction = v.contains(dec) ? v.length() - v.indexOf(dec) - 1 : 0;
                df.setMinimumFractionDigits(Math.min(fraction, df.getMaximumFractionDigits()));
                et.setText(df.format(n));
            } else {
                et.setText(dfnd.format(n));
            }
            endlen = et.getText().length();
            // Shifts the cursor by the change in length. Typing a fourth digit with the cursor at
            // 4 turns four characters into five ("1 234"), so the cursor moves to 5, just after
            // the new digit.
            int sel = (cp + (endlen - inilen));
            if (sel > 0 && sel <= et.getText().length()) {
                et.setSelection(sel);
            } else {
                et.setSelection(et.getText().length() - 1);
            }

            if (callback != null) {
                callback.onCalculate(et);
            }
        } catch (NumberFormatException nfe) {
            if (callback != null) {
                callback.onCalculate(et);
            }
        } catch (ParseException e) {
            if (callback != null) {
                callback.onCalculate(et);
            }
        }

        et.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TorlaZoUtil.showLog("ketik : "+s.toString());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TorlaZoUtil.showLog("ketik : "+s.toString());
        if (s.toString().contains(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator()))) {
            hasFractionalPart = true;
        } else if (s.toString().endsWith(".")) {
            hasFractionalPart = true;
        } else {
            hasFractionalPart = false;
        }
    }

    public interface CalculateCallback {
        void onCalculate(View view);
    }
}
