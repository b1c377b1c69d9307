// Stand-in for MaterialDateRangePicker's DatePickerDialog (not served): a dialog with a start and
// an end date picker (switched by two tabs) that hands the chosen range to its listener on OK.
package com.borax12.materialdaterangepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

/**
 * Builds its dialog from two framework DatePicker views stacked in a frame, both opened on the
 * date given to newInstance, with only the start picker shown at first. The FROM and TO toggle
 * buttons each show their own picker and hide the other. OK passes both pickers' current dates to
 * the listener, if one is set; cancel reports nothing.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        /** Months are zero-based, as in java.util.Calendar. */
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth,
                       int yearEnd, int monthOfYearEnd, int dayOfMonthEnd);
    }

    private OnDateSetListener listener;
    private int year, month, day;

    /** Both pickers open on the given date (month zero-based). */
    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DatePicker start = new DatePicker(getActivity());
        final DatePicker end = new DatePicker(getActivity());
        start.updateDate(year, month, day);
        end.updateDate(year, month, day);
        end.setVisibility(View.GONE);

        final ToggleButton fromTab = new ToggleButton(getActivity());
        final ToggleButton toTab = new ToggleButton(getActivity());
        fromTab.setText("FROM");
        fromTab.setTextOn("FROM");
        fromTab.setTextOff("FROM");
        toTab.setText("TO");
        toTab.setTextOn("TO");
        toTab.setTextOff("TO");
        fromTab.setChecked(true);
        fromTab.setOnClickListener(v -> {
            fromTab.setChecked(true);
            toTab.setChecked(false);
            start.setVisibility(View.VISIBLE);
            end.setVisibility(View.GONE);
        });
        toTab.setOnClickListener(v -> {
            toTab.setChecked(true);
            fromTab.setChecked(false);
            end.setVisibility(View.VISIBLE);
            start.setVisibility(View.GONE);
        });

        LinearLayout tabs = new LinearLayout(getActivity());
        tabs.addView(fromTab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        tabs.addView(toTab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        FrameLayout pickers = new FrameLayout(getActivity());
        pickers.addView(start);
        pickers.addView(end);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(tabs);
        root.addView(pickers);

        return new AlertDialog.Builder(getActivity())
                .setView(root)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onDateSet(this, start.getYear(), start.getMonth(), start.getDayOfMonth(),
                                end.getYear(), end.getMonth(), end.getDayOfMonth());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
