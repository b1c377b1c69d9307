// Stand-in for MPAndroidChart (not served in this API): what BarChart reads from a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** Colour of the bar at index (the colours repeat). */
    int getColor(int index);

    String getLabel();
}
