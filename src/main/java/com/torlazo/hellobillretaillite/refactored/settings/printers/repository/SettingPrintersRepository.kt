/*
 * Contract for printer settings: reading, saving and deleting printers, listing printer types,
 * choosing the default printer, two boolean preferences and a backend permission check.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers.repository

import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterType

interface SettingPrintersRepository {

    suspend fun getPrinters(): List<DtbPrinter>?

    var disconnectOnConfirmation: Boolean

    var imageNewMethod: Boolean

    suspend fun getAllPrinterType(): List<DtbPrinterType>?

    suspend fun savePrinter(
        printer: DtbPrinter?,
        printerName: String,
        ipAddress: String,
        dtbPrinterType: DtbPrinterType
    )

    /**
     * This is read-only, so callers can query the permission but never set it.
     */
    val isAllowAccessBackend: Boolean

    suspend fun deletePrinter(printer: DtbPrinter)

    suspend fun getDefaultPrinter(): DtbPrinter?

    fun setAsDefaultPrinter(printer: DtbPrinter)
}
