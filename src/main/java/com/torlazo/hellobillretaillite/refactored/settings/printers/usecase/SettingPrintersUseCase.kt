/*
 * Declares the printer-settings operations: listing printers and printer types, saving, deleting
 * and defaulting a printer, toggling two boolean settings, and reading the current user and chosen
 * branch. Calls that load or change stored data suspend, while flag setters and readers are plain
 * calls.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers.usecase

import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterType
import com.torlazo.hellobillretaillite.greendao.model.DtbUser
import com.torlazo.hellobillretaillite.refactored.settings.printers.model.SettingPrinters
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin

interface SettingPrintersUseCase {

    suspend fun getPrinters(): List<DtbPrinter>

    fun setDisconnectOnConfirmation(checked: Boolean)

    fun setImageNewMethod(checked: Boolean)

    /**
     * Returns both boolean settings together in one SettingPrinters value.
     */
    fun getSettingPrinters(): SettingPrinters

    suspend fun getAllPrinterType(): List<DtbPrinterType>

    suspend fun getCurrentUser(): DtbUser?

    fun getChosenBranch(): ResultLogin.Store.Branch

    /**
     * A null printer means a new one; this contract leaves to each implementation what that
     * means when saving.
     */
    suspend fun savePrinter(
        printer: DtbPrinter?,
        printerName: String,
        ipAddress: String,
        dtbPrinterType: DtbPrinterType
    )

    fun isAllowAccessBacked(): Boolean

    suspend fun deletePrinter(printer: DtbPrinter)

    /**
     * A null result means no default printer was found.
     */
    suspend fun getDefaultPrinter(): DtbPrinter?

    fun setAsDefaultPrinter(printer: DtbPrinter)
}
