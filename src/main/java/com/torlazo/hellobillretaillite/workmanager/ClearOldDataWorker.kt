/*
 * Runs as a background WorkManager job that deletes local Realm records falling outside a
 * one-month window ending now. doWork computes the window, opens the default Realm and, in one
 * transaction, removes finished sales whose payments are online or absent. Their details, payments
 * and qualifying receivables go with them. It then removes uploaded pending clock entries and
 * clock records outside the window, calls RealmUtil.refresh, and closes the instance before
 * reporting success.
 */
package com.torlazo.hellobillretaillite.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.torlazo.hellobillretaillite.realm.schema.AccountReceivable
import com.torlazo.hellobillretaillite.realm.schema.ClockInOut
import com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending
import com.torlazo.hellobillretaillite.realm.schema.Sales
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import io.realm.Realm
import java.util.Calendar

class ClearOldDataWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {
    override fun doWork(): Result {
        // Keep only the last month of data; synced records older than that are removed.
        val dateTo = Calendar.getInstance().time
        // Calendar is lenient by default, so subtracting one in January gives month -1. That rolls
        // back to December of the previous year rather than failing, and the day and time of now
        // are kept.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.MONTH, get(Calendar.MONTH) - 1)
        }
        val dateForm = calendar.time
        TorlaZoUtil.showLog("clearing data outside from $dateForm to $dateTo")
        val realm = Realm.getDefaultInstance()
        // executeTransaction commits all the deletes together, or cancels them if the block
        // throws, so a failure leaves no partial cleanup.
        realm.executeTransaction { db: Realm ->
            val sales = db.where(Sales::class.java)
                    .equalTo("status_progress", 1)
                    .beginGroup()
                    .equalTo("salesPayments.status_progress", SalesPayment.STATUS_ONLINE)
                        .or()
                        .isNull("salesPayments.status_progress")
                        .or()
                        .isEmpty("salesPayments")
                    .endGroup()
                    .beginGroup()
                        .not()
                        .between("Date", dateForm, dateTo)
                    .endGroup()
                    .findAll()

            TorlaZoUtil.showLog("clearing ${sales.size} Sales data")

            for (sale in sales) {
                // Children are deleted while each sale is still valid. Once the sale results
                // themselves are deleted below, their links can no longer be read, so this loop
                // must run first.
                if (null != sale.salesDetails && !sale.salesDetails.isEmpty()) {
                    sale.salesDetails.deleteAllFromRealm()
                }
                if (null != sale.salesPayments && !sale.salesPayments.isEmpty()) {
                    sale.salesPayments.deleteAllFromRealm()
                }
                if (null != sale.accountReceivable) {
                    // The linked receivable is matched by its LocalID and removed only when it has
                    // no terms, or its terms' payments are online or missing.
                    val ars = db.where(AccountReceivable::class.java)
                            .equalTo("LocalID", sale.accountReceivable.localID)
                            .beginGroup()
                                .isEmpty("terms")
                                .or()
                                .equalTo("terms.SalesPayment.status_progress", SalesPayment.STATUS_ONLINE)
                                .or()
                                .isEmpty("terms.SalesPayment")
                            .endGroup()
                            .findAll()

                    TorlaZoUtil.showLog("clearing ${ars.size} AccountReceivable data")
                    ars.deleteAllFromRealm()
                }
            }
            sales.deleteAllFromRealm()

            val ciosPending = db.where(ClockInOutPending::class.java)
                .equalTo("Uploaded", true)
                .beginGroup()
                    .not()
                    .between("Clock", dateForm, dateTo)
                .endGroup()
                .findAll()
            TorlaZoUtil.showLog("clearing ${ciosPending.size} ClockInOutPending data")
            ciosPending.deleteAllFromRealm()

            // Both negated ranges sit in one group joined by an implicit and, so a record matches
            // only when neither ClockIn nor ClockOut lies within the window.
            val cios = db.where(ClockInOut::class.java)
                .beginGroup()
                    .not()
                    .between("ClockIn", dateForm, dateTo)
                    .not()
                    .between("ClockOut", dateForm, dateTo)
                .endGroup()
                .findAll()
            TorlaZoUtil.showLog("clearing ${cios.size} ClockInOut data")
            cios.deleteAllFromRealm()
        }

        RealmUtil.refresh()
        // Each getDefaultInstance call must be balanced by a close on the same thread, or the
        // Realm reference stays open after the worker finishes.
        realm.close()
        return Result.success()
    }
}
