package com.torlazo.hellobillretaillite.adapter.decoration;

import android.content.Context;

/**
 * Draws the theme's list divider between rows; orientation 1 (VERTICAL) puts it under each row,
 * 0 (HORIZONTAL) after each column.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
