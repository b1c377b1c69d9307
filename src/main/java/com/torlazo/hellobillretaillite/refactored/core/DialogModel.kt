package com.torlazo.hellobillretaillite.refactored.core

import androidx.annotation.StringRes

/**
 * Title and message are string resource IDs; messageText fills the message's format argument, and
 * stands as the message when the resource gives none.
 */
data class DialogModel(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    val positiveCallback: (() -> Unit)? = null,
    val messageText: String? = null
)
