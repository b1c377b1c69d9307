/*
 * Formats numeric strings for display using locale grouping separators; currency values are
 * rounded to whole units and prefixed with the symbol.
 */
package com.torlazo.hellobillretaillite.helper;

public class NumberHelper {
    public static String formatCurrency(String symbol, String number) {
        return String.format(symbol + "%,.0f", Double.parseDouble(number));
    }
    public static String formatNumber(String number) {
        return String.format("%,d", Integer.parseInt(number));
    }
}
