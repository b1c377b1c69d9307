/*
 * Keeps printer settings in a local device DAO and shared preferences, and starts a background
 * sync after each printer write. Saving and deleting each follow the same order: register the
 * offline post worker, write the printer row with a status code, then run the sync. The status
 * written on save depends on whether the current user type has backend access. The default printer
 * is stored only as a local ID in preferences and is looked up again on each read.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers.repository

import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterType
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.DeviceDao
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.TorlaZoWorkManager
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import javax.inject.Inject

class SettingPrintersRepositoryImpl @Inject constructor(
    private val deviceDao: DeviceDao,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val postOfflineWorker: PostOfflineWorker,

    private val application: TorlaZoApplication
) : BaseRepository(), SettingPrintersRepository {

    /**
     * These overrides narrow the interface's nullable list returns to non-null ones.
     */
    override suspend fun getPrinters(): List<DtbPrinter> = deviceDao.getAllExistPrinters()

    /**
     * Both flags pass straight through to preferences with no caching, so every read and write
     * goes to the preference manager.
     */
    override var disconnectOnConfirmation: Boolean
        get() = sharedPreferenceManager.disconnectOnConfirmation
        set(value) {
            sharedPreferenceManager.disconnectOnConfirmation = value
        }

    override var imageNewMethod: Boolean
        get() = sharedPreferenceManager.imageNewMethod
        set(value) {
            sharedPreferenceManager.imageNewMethod = value
        }

    override suspend fun getAllPrinterType(): List<DtbPrinterType> = deviceDao.getAllPrinterType()

    /**
     * Status code for a saved printer: a user whose type has backend access gets 2, any other user
     * gets 1.
     */
    private fun decideLocalOrOnlineDataByPermission(): Int =
        if (isAllowAccessBackend) 2 else 1

    override suspend fun savePrinter(
        printer: DtbPrinter?,
        printerName: String,
        ipAddress: String,
        dtbPrinterType: DtbPrinterType
    ) {

        // The worker is registered here, before the runBackgroundSync call at the end.
        TorlaZoWorkManager.setPostOfflineWorker(postOfflineWorker)

        // A null printer means a new row is created. A given printer is changed in place, so the
        // caller's object also sees the new values.
        val printerToSave = printer ?: DtbPrinter()
        printerToSave.apply {
            this.printerName = printerName
            setIPAddress(ipAddress)
            // The type ID is stored as text, so a type ID of 4 becomes "4".
            printerTypeID = dtbPrinterType.printerTypeID.toString()
            printerTypeName = dtbPrinterType.printerTypeName
            statusProgress = decideLocalOrOnlineDataByPermission()
        }

        deviceDao.insertOrReplaceDtbPrinter(listOf(printerToSave))

        //execute the post
        TorlaZoWorkManager.runBackgroundSync(application)
    }

    /**
     * This is evaluated again on each read from the stored user type ID, so a change of user takes
     * effect at once.
     */
    override val isAllowAccessBackend: Boolean
        get() = TorlaZoUtil.checkPermission(
            application,
            sharedPreferenceManager.userTypeID.toLong(),
            UserPermission.ACCESS_BACKEND.userPermission
        )

    override suspend fun deletePrinter(printer: DtbPrinter) {
        TorlaZoWorkManager.setPostOfflineWorker(postOfflineWorker)

        // Only a printer whose ID is below zero is removed outright. An ID of zero or more, or no
        // ID at all, is rewritten with status 3 and left for the sync.
        printer.printerID?.let { currentPrinterId ->
            //a printer with a negative ID is deleted directly from the local database
            if (currentPrinterId < 0) deviceDao.deletePrinter(printer)

            //otherwise flag it with status 3 for the background sync
            else {
                printer.statusProgress = 3
                deviceDao.insertOrReplaceDtbPrinter(listOf(printer))
            }
        } ?: run {
            printer.statusProgress = 3
            deviceDao.insertOrReplaceDtbPrinter(listOf(printer))
        }

        //execute the post
        TorlaZoWorkManager.runBackgroundSync(application)
    }

    override suspend fun getDefaultPrinter(): DtbPrinter? {
        // Returns whatever the DAO gives for the stored local ID, which may be null.
        val printerLocalID = sharedPreferenceManager.selectedPrinterLocalID
        return deviceDao.getOnePrinterByLocalId(printerLocalID)
    }

    override fun setAsDefaultPrinter(printer: DtbPrinter) {
        // Only the preference changes; nothing checks that this printer is saved in the database.
        sharedPreferenceManager.selectedPrinterLocalID = printer.localID
    }
}
