/*
 * Holds an optional result and a timeout flag, which default to null and false.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

data class TimeoutResult<out T>(val result: T? = null, val timeout: Boolean = false)
