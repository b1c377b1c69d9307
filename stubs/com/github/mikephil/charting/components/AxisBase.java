// Stand-in for MPAndroidChart (not served in this API): settings shared by the chart's axes,
// read by BarChart when it draws.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.AxisValueFormatter;

public abstract class AxisBase {
    boolean drawLabels = true;
    boolean drawGridLines = true;
    boolean drawAxisLine = true;
    int labelCount = 6;
    boolean forceLabels = false;
    float granularity = 0f;
    AxisValueFormatter valueFormatter;
    Float axisMin;
    Float axisMax;

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setLabelCount(int count) { setLabelCount(count, false); }

    /** force: labels exactly at count even steps instead of rounded steps. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }

    public boolean isForceLabelsEnabled() { return forceLabels; }

    public void setGranularity(float granularity) { this.granularity = granularity; }

    public float getGranularity() { return granularity; }

    public void setValueFormatter(AxisValueFormatter formatter) { valueFormatter = formatter; }

    public AxisValueFormatter getValueFormatter() { return valueFormatter; }

    public void setAxisMinValue(float min) { axisMin = min; }

    public void setAxisMaxValue(float max) { axisMax = max; }

    /** The fixed minimum, or null when the chart takes it from the data. */
    public Float getAxisMinValue() { return axisMin; }

    public Float getAxisMaxValue() { return axisMax; }

    /** Label for a value: the formatter's, or the value with no more decimals than needed. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value, this);
        return value == (long) value ? Long.toString((long) value) : Float.toString(value);
    }
}
