/*
 * Chart axis formatter that maps 1-based axis positions to labels supplied by the caller.
 */
package com.torlazo.hellobillretaillite.customview.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.AxisValueFormatter;

import java.util.ArrayList;

public class CustomDateAxisFormatter  implements AxisValueFormatter {
    private ArrayList<String> listLabel;

    public void setListLabel(ArrayList<String> listLabel) {
        this.listLabel = listLabel;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // Value 1 gives label index 0. Values at or below zero, or beyond the list size, give an
        // empty string. Fractions truncate, so 2.5 gives index 1. setListLabel must be called
        // first.
        return value>0 && listLabel.size()>=value ? listLabel.get((int)(value - 1)) : "";
    }

    @Override
    public int getDecimalDigits() {
        return 0;
    }
}
