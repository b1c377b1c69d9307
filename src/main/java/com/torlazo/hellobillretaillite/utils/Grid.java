package com.torlazo.hellobillretaillite.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class Grid {
    private static final int COLUMN_WIDTH_DP = 180;

    /**
     * As many columns of COLUMN_WIDTH_DP as the screen width holds, at least one.
     */
    public static int calculateNoOfColumns(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        return Math.max(1, (int) (dpWidth / COLUMN_WIDTH_DP));
    }
}
