/*
 * Immutable pair of printer setting flags; as a data class it gets equality and copy.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers.model

data class SettingPrinters(
    val disconnectOnConfirmation: Boolean,
    val imageNewMethod: Boolean
)
