package com.torlazo.hellobillretaillite.refactored.core

import androidx.annotation.StringRes

/**
 * Title and message are string resource IDs; additionalMessage fills the message's format
 * argument.
 */
data class DialogModel(
    @StringRes val title: Int,
    @StringRes val message: Int,
    val positiveCallback: (() -> Unit)? = null,
    val additionalMessage: String? = null
)
