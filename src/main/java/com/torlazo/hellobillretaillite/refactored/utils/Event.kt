package com.torlazo.hellobillretaillite.refactored.utils

/**
 * Wraps a value sent through LiveData that must be acted on once, such as a dialog or a
 * navigation request: a re-delivered value (after a configuration change) is not handled again.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * Returns the content the first time and null on every later call.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
