/*
 * Bundles an error count, a timeout flag and a nullable message, each with a default, so callers
 * can set only the fields they need.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

data class ErrorResult(
    val errorCount: Int = 0,
    val timeout: Boolean = false,
    val errorMessage: String? = ""
)
