// Stand-in for MPAndroidChart (not served in this API): ready-made bar colour sets.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    /** Material palette: green, blue, amber, red (500 shades). */
    public static final int[] MATERIAL_COLORS = {0xFF4CAF50, 0xFF2196F3, 0xFFFFC107, 0xFFF44336};
}
