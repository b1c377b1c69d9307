/*
 * Case-insensitive string equality helpers for Kotlin and Java callers.
 */
package com.torlazo.hellobillretaillite.refactored.utils

fun String.equalsIgnoreCase(anotherString: String): Boolean {
    return this.equals(other = anotherString, ignoreCase = true)
}

@JvmName("equalsIgnoreCaseNullable")
fun equalsIgnoreCase(first: String?, second: String?): Boolean {
    // Two nulls count as equal; null against non-null does not.
    return first.equals(other = second, ignoreCase = true)
}
