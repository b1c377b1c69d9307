/*
 * Formats chart axis values as short numbers, with a suffix for each power of a thousand from
 * 1,000 up to 10^12.
 */
package com.torlazo.hellobillretaillite.customview.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.AxisValueFormatter;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class CustomNumberAxisFormatter implements AxisValueFormatter {
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The float is truncated to a whole number before formatting.
        return format(((long)value));
    }

    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();
    static {
        suffixes.put(1_000L, "rb");
        suffixes.put(1_000_000L, "jt");
        suffixes.put(1_000_000_000L, "m");
        suffixes.put(1_000_000_000_000L, "T");
    }

    public static String format(long value) {
        // Negating Long.MIN_VALUE overflows, so it is nudged up by one first.
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + format(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Keeps one extra digit. For 1,500 the divisor is 100, giving 15, so the result is
        // "1.5rb". For 2,000,000 it gives 20, which prints "2jt" with no ".0". For 250,000 it
        // gives 2,500, which is 100 or more, so the fraction is dropped and the result is "250rb".
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    @Override
    public int getDecimalDigits() {
        return 0;
    }
}
