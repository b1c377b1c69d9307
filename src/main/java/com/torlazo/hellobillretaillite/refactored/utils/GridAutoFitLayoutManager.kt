package com.torlazo.hellobillretaillite.refactored.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical grid whose column count follows the available width: as many columns of at least
 * columnWidthDp as fit, and never fewer than one.
 */
class GridAutoFitLayoutManager(context: Context, columnWidthDp: Int) : GridLayoutManager(context, 1) {

    private val columnWidthPx: Int =
        (columnWidthDp * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
    private var lastWidth = -1

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        val totalSpace = width - paddingRight - paddingLeft
        if (totalSpace > 0 && totalSpace != lastWidth) {
            lastWidth = totalSpace
            spanCount = (totalSpace / columnWidthPx).coerceAtLeast(1)
        }
        super.onLayoutChildren(recycler, state)
    }
}
