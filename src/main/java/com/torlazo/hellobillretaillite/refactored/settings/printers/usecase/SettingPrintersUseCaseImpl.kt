/*
 * Implements the printer-settings operations by forwarding each call to SettingPrintersRepository,
 * except the current user and chosen branch, which come from AuthRepository. It keeps no state of
 * its own. The two boolean settings live as repository properties, so the setters write there and
 * getSettingPrinters reads them back.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers.usecase

import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterType
import com.torlazo.hellobillretaillite.greendao.model.DtbUser
import com.torlazo.hellobillretaillite.refactored.auth.repository.AuthRepository
import com.torlazo.hellobillretaillite.refactored.settings.printers.model.SettingPrinters
import com.torlazo.hellobillretaillite.refactored.settings.printers.repository.SettingPrintersRepository
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin
import javax.inject.Inject

class SettingPrintersUseCaseImpl @Inject constructor(
    private val repository: SettingPrintersRepository,
    private val authRepository: AuthRepository,
) : SettingPrintersUseCase {

    override suspend fun getPrinters(): List<DtbPrinter> {
        // orEmpty turns a null result into an empty list, so callers can iterate without null
        // checks.
        return repository.getPrinters().orEmpty()
    }

    override fun setDisconnectOnConfirmation(checked: Boolean) {
        repository.disconnectOnConfirmation = checked
    }

    override fun setImageNewMethod(checked: Boolean) {
        repository.imageNewMethod = checked
    }

    override fun getSettingPrinters(): SettingPrinters {
        // Values are read once here, so the returned object does not follow later calls to the two
        // setters.
        return SettingPrinters(
            disconnectOnConfirmation = repository.disconnectOnConfirmation,
            imageNewMethod = repository.imageNewMethod
        )
    }

    override suspend fun getAllPrinterType(): List<DtbPrinterType> {
        // As with getPrinters, a missing list becomes an empty one.
        return repository.getAllPrinterType().orEmpty()
    }

    override suspend fun getCurrentUser(): DtbUser? {
        return authRepository.getCurrentUser()
    }

    override fun getChosenBranch(): ResultLogin.Store.Branch {
        return authRepository.chosenBranch
    }

    override suspend fun savePrinter(
        printer: DtbPrinter?,
        printerName: String,
        ipAddress: String,
        dtbPrinterType: DtbPrinterType
    ) {
        // Arguments pass through unchanged, including a null printer, so the repository alone
        // decides how a new printer is created.
        repository.savePrinter(
            printer,
            printerName,
            ipAddress,
            dtbPrinterType
        )
    }

    override fun isAllowAccessBacked(): Boolean {
        // Reads the repository's isAllowAccessBackend flag on every call rather than caching it.
        return repository.isAllowAccessBackend
    }

    override suspend fun deletePrinter(printer: DtbPrinter) {
        repository.deletePrinter(printer)
    }

    override suspend fun getDefaultPrinter(): DtbPrinter? {
        return repository.getDefaultPrinter()
    }

    override fun setAsDefaultPrinter(printer: DtbPrinter) {
        repository.setAsDefaultPrinter(printer)
    }
}
