// Stand-in for MPAndroidChart (not served in this API): a labelled list of bars and their colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private List<BarEntry> values;
    private final String label;
    private int[] colors = {Color.rgb(140, 234, 255)};

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values == null ? new ArrayList<BarEntry>() : values;
        this.label = label;
    }

    public void setValues(List<BarEntry> values) {
        this.values = values == null ? new ArrayList<BarEntry>() : values;
    }

    /**
     * An empty array leaves the previous colours, where MPAndroidChart takes the empty list.
     */
    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) this.colors = colors.clone();
    }

    @Override
    public int getEntryCount() { return values.size(); }

    @Override
    public BarEntry getEntryForIndex(int index) { return values.get(index); }

    @Override
    public int getColor(int index) { return colors[index % colors.length]; }

    @Override
    public String getLabel() { return label; }
}
