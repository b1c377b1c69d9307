/*
 * Keeps the local printer table in step with the server in both directions. postSyncDevice
 * downloads the server's printer list, replaces every local printer with it, marks each as synced
 * and restores the user's selected printer. doSyncDevice uploads pending local changes: printers
 * at status 2 are saved through postSavePrinter and those at status 3 are deleted through
 * postDeletePrinter. Both public methods hold the same mutex, so a download and an upload never
 * run at once, and each returns an ErrorResult with an error count and a timeout flag.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.device

import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.DeviceDao
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.rest.params.request.ParamDefault
import com.torlazo.hellobillretaillite.rest.params.request.ParamPrinter
import java.io.IOException
import javax.inject.Inject

class DeviceRepositoryImpl @Inject constructor(
    private val deviceDao: DeviceDao,
    private val sharedPreferences: SharedPreferenceManager,
    private val retrofit: ApiService
) : BaseRepository(), DeviceRepository {
    /**
     * Returns -1 when the call gives no result or throws, and 0 when the server list was stored.
     */
    override suspend fun postSyncDevice(): ErrorResult {
        mutex.lock()
        try {
            val pd = ParamDefault()
            pd.Token = sharedPreferences.accessToken
            return try {
                CrashlyticsUtil.log("postSyncDevice")
                val response = timerJob { retrofit.postSyncDevice(pd) }
                val result = response.result
                if (result == null) {
                    ErrorResult(-1, response.timeout)
                } else {
                    updateServerDate(result, sharedPreferences)

                    // The selected printer is read before the table is cleared, because its row
                    // and local id are gone after deleteAllPrinter.
                    val lastSelectedPrinterLocalId =
                        sharedPreferences.selectedPrinterLocalID
                    val printer = deviceDao.getOnePrinterByLocalId(
                        lastSelectedPrinterLocalId
                    )

                    // Every local row is dropped, so after this the table holds only the server's
                    // list.
                    deviceDao.deleteAllPrinter()
                    for (snapshot in result.PrinterList) {
                        // Status 1 means synced, so doSyncDevice will not upload these rows again.
                        snapshot.statusProgress = 1
                        val printerType = deviceDao.getPrinterType(snapshot.printerTypeID)
                        if (printerType != null) {
                            snapshot.printerTypeName = printerType.printerTypeName
                        } else {
                            // A type id with no local type entry gets an empty name rather than a
                            // stale one.
                            snapshot.printerTypeName = ""
                        }
                    }
                    deviceDao.insertOrReplaceDtbPrinter(result.PrinterList)

                    // Re-select the previously selected printer under its new local id
                    val newPrinter = deviceDao.getOnePrinterByPrinterId(printer?.printerID ?: 0L)
                    // If nothing was selected, the lookup uses printer id 0; when no row matches,
                    // the stored selection is left unchanged.
                    if (newPrinter != null) {
                        sharedPreferences.selectedPrinterLocalID = (newPrinter.localID)

                    }
                    ErrorResult(0, response.timeout)
                }
            } catch (ex: java.lang.Exception) {
                CrashlyticsUtil.log(ex)
                ex.printStackTrace()
                // Thrown errors report no timeout, even if the request was slow.
                ErrorResult(-1, false)
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Only rows at status 2 (save) or 3 (delete) reach the server; any other status leaves
     * errResult null and adds nothing.
     */
    override suspend fun doSyncDevice(): ErrorResult {
        mutex.lock()
        try {
            val printerList = deviceDao.getAllPrinter()
            var errCount = 0
            var timeout = false
            for (tb in printerList) {
                var errResult: ErrorResult? = null
                when (tb.statusProgress) {
                    2 -> {
                        CrashlyticsUtil.log("postSavePrinter")
                        errResult = postSavePrinter(tb)
                    }

                    3 -> {
                        CrashlyticsUtil.log("postDeletePrinter")
                        errResult = postDeletePrinter(tb)
                    }
                }
                errCount += errResult?.errorCount ?: 0
                // Timeout stays true once any printer reports it. For example, a failed save with
                // (1, true), a good delete with (0, false) and a synced row together give
                // ErrorResult(1, true).
                timeout = if (!timeout) errResult?.timeout == true else timeout
            }
            return ErrorResult(
                errCount,
                timeout
            )
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun postSavePrinter(tb: DtbPrinter): ErrorResult {
        val pd = ParamPrinter()
        pd.Token = sharedPreferences.accessToken
        // Negative ids are local placeholders, not server ids
        if (tb.printerID != null && tb.printerID < 0L) {
            tb.printerID = null
        }
        // If the id was negative, it has been cleared on tb itself, so the server receives a null
        // PrinterID.
        pd.PrinterID = tb.printerID
        pd.PrinterTypeID = tb.printerTypeID
        pd.PrinterName = tb.printerName
        pd.IPAddress = tb.ipAddress
        pd.Notes = tb.notes
        pd.PrinterTypeName = tb.printerTypeName

        return try {
            val response = timerJob { retrofit.postPrinter(pd) }
            val result = response.result
            if (result != null) {
                updateServerDate(result, sharedPreferences)
                // A result counts as success only when it has no errors and its Status is 0; every
                // other outcome adds one error and leaves the row at status 2, so it is retried on
                // the next run.
                if (result.Errors == null || result.Errors.size == 0) {
                    // Only status 0 counts as success, as on the delete path.
                    if (result.Status == 0) {
                        // The server's id replaces the local one and the row is written back as
                        // synced.
                        tb.printerID = (result.Printer.printerID)

                        tb.statusProgress = 1
                        deviceDao.insertOrReplaceDtbPrinter(
                            listOf(tb)
                        )
                        ErrorResult(0, false)
                    } else {
                        ErrorResult(1, false)
                    }
                } else {
                    ErrorResult(1, false)
                }
            } else {
                ErrorResult(1, response.timeout)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()

            CrashlyticsUtil.log(ex)
            ErrorResult(1, false)
        }
    }

    private suspend fun postDeletePrinter(
        tb: DtbPrinter
    ): ErrorResult {
        val pd = ParamPrinter()
        pd.Token = sharedPreferences.accessToken
        // Printer never reached the server, so only the local copy is removed
        if (tb.printerID == null) {
            deviceDao.deletePrinter(tb)
            return ErrorResult(0, false)
        }
        pd.PrinterID = tb.printerID
        return try {
            val response = timerJob { retrofit.postDeletePrinter(pd) }
            val result = response.result
            if (result != null) {
                // A null Status is treated as failure, so the row is kept and its delete is tried
                // again on the next run.
                if (result.Status == null || result.Status != 0) {
                    ErrorResult(1, false)
                } else {
                    deviceDao.deletePrinter(tb)
                    ErrorResult(0, false)
                }
            } else {
                ErrorResult(1, response.timeout)
            }
        } catch (ex: IOException) {
            CrashlyticsUtil.log(ex)
            ex.printStackTrace()
            ErrorResult(1, false)
        }
    }

}
