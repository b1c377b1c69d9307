/*
 * Wraps the shared greenDAO session for printers and printer types. Printer reads either return
 * every row or leave out rows whose StatusProgress is 3. The single-printer lookups, by LocalID or
 * by PrinterID, return the first match or null. Printer-type reads only return types whose
 * AvailableForAndroid is 1.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterDao
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterType
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterTypeDao
import javax.inject.Inject

class DeviceDao @Inject constructor(private val daoSession: DaoSession) {

    fun insertOrReplaceDtbPrinter(dtbPrinters: List<DtbPrinter>) {
        daoSession.dtbPrinterDao.insertOrReplaceInTx(dtbPrinters)
    }

    fun deleteAllPrinter() {
        // This removes every printer row, including those with status 3.
        daoSession.dtbPrinterDao.deleteAll()
    }

    fun deletePrinter(dtbPrinter: DtbPrinter){
        daoSession.dtbPrinterDao.delete(dtbPrinter)
    }

    fun getAllPrinter(): MutableList<DtbPrinter> {
        // No filter is applied, so rows with status 3 are included; use getAllExistPrinters to
        // leave them out.
        return daoSession.dtbPrinterDao.queryBuilder().list()
    }

    fun getAllExistPrinters(): MutableList<DtbPrinter> {
        return daoSession.dtbPrinterDao.queryBuilder().where(DtbPrinterDao.Properties.StatusProgress.notEq(3)).list()
    }

    /**
     * The suspend modifier alone does not move this blocking query off the caller's thread.
     */
    suspend fun getOnePrinterByLocalId(localId: String?): DtbPrinter? {
        val list = daoSession.dtbPrinterDao.queryBuilder().where(DtbPrinterDao.Properties.LocalID.eq(localId)).limit(1).list()
        return if (list.size == 0) {
            null
        } else {
            list[0]
        }
    }

    fun getPrinterType(printerTypeId: String): DtbPrinterType? {
        // Chained where calls are ANDed. A printer type whose ID matches but whose
        // AvailableForAndroid is not 1 gives null.
        val list = daoSession.dtbPrinterTypeDao.queryBuilder()
            .where(DtbPrinterTypeDao.Properties.AvailableForAndroid.eq(1)).where(DtbPrinterTypeDao.Properties.PrinterTypeID.eq(printerTypeId)).list()
        return if (list.size > 0) list[0] else null
    }

    fun getOnePrinterByPrinterId(printerId: Long): DtbPrinter? {
        // The row is matched on the numeric PrinterID, not on LocalID as in
        // getOnePrinterByLocalId.
        val list = daoSession.dtbPrinterDao.queryBuilder().where(DtbPrinterDao.Properties.PrinterID.eq(printerId)).limit(1).list()
        return if(list.size == 0) null else list[0]
    }

    fun getAllPrinterType(): List<DtbPrinterType>{
        return daoSession.dtbPrinterTypeDao.queryBuilder().where(DtbPrinterTypeDao.Properties.AvailableForAndroid.eq(1)).list()
    }
}
