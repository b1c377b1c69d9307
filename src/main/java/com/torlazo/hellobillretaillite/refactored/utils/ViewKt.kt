package com.torlazo.hellobillretaillite.refactored.utils

import android.view.View
import android.view.ViewGroup

/**
 * Enables or disables this view and every view inside it.
 */
fun View.enableDisableView(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).enableDisableView(enabled)
        }
    }
}
