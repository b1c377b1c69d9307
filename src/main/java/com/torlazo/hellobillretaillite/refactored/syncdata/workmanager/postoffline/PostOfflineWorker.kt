/*
 * Uploads locally stored offline data to the server in one fixed sequence of repository calls on a
 * background coroutine. Customers go first, then categories, variant keys, item variants, retail
 * items, sales, devices, pending installments, email receipts, petty cash and shift data, and last
 * the postOttoCash call. A static flag on SalesRepositoryImpl is shared with other code: it marks
 * a sales upload in progress, and both the sales and installment steps check it. Each step logs a
 * timestamp once it ends, whether it succeeded or failed.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline

import android.util.Log

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.accoountreceivable.AccountReceivableRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.category.CategoryRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.customer.CustomerRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.device.DeviceRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.itemvariant.ItemVariantRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.master.MasterRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue.NextBillValueRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.pettycash.PettyCashRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.retailitem.RetailItemRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.sales.SalesRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.sales.SalesRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.salesemail.SalesEmailRepository
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds only injected repositories and no state of its own, so each doWork call starts an
 * independent run; runs share nothing but the static upload flag.
 */
class PostOfflineWorker @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val categoryRepository: CategoryRepository,
    private val itemVariantRepository: ItemVariantRepository,
    private val retailItemRepository: RetailItemRepository,
    private val salesRepository: SalesRepository,
    private val deviceRepository: DeviceRepository,
    private val accountReceivableRepository: AccountReceivableRepository,
    private val nextBillValueRepository: NextBillValueRepository,
    private val salesEmailRepository: SalesEmailRepository,
    private val pettyCashRepository: PettyCashRepository,
    private val masterRepository:MasterRepository
) {
    /**
     * Returns at once with the job of a background coroutine on the IO dispatcher, in which every
     * upload step runs in order. Each step has its own try, so an exception in one step is printed
     * and the following steps still run.
     */
    fun doWork(): Job {
        // GlobalScope ties the coroutine to no lifecycle, so it keeps running after the caller is
        // gone; the returned Job is the only way to join or cancel it.
        return GlobalScope.launch(Dispatchers.IO) {
            try {
                customerRepository.postSaveRetailCustomer()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Written after the try/catch, so the timestamp marks when the step ended, whether it
            // succeeded or threw.
            Log.d("CustomerWorker", "CustomerWorker selesai pada: ${System.currentTimeMillis()}")
            try {
                categoryRepository.postOfflineRetailCategory()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d("CategoryWorker", "CategoryWorker selesai pada: ${System.currentTimeMillis()}")
            try {
                itemVariantRepository.postOfflineVariantKey()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Both variant steps log under the same tag and message, so these two lines look alike
            // in the log and can only be told apart by their order.
            Log.d(
                "ItemVariantWorker",
                "ItemVariantWorker selesai pada: ${System.currentTimeMillis()}"
            )
            try {
                itemVariantRepository.postOfflineItemVariant()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d(
                "ItemVariantWorker",
                "ItemVariantWorker selesai pada: ${System.currentTimeMillis()}"
            )
            try {
                retailItemRepository.postOfflineRetailItem()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d("RetailItemWorker", "RetailItemWorker selesai pada: ${System.currentTimeMillis()}")
            try {
                // Skip the sales upload while another one is still in progress
                if (SalesRepositoryImpl.isUploadRun) {
                    TorlaZoUtil.showLog("SalesRepositoryImpl still running, skiping it")
                } else {
                    // Set before doSync so that any other run reading the flag meanwhile takes the
                    // skip branch; this run then leaves the flag set until finally.
                    SalesRepositoryImpl.isUploadRun = true
                    try {
                        salesRepository.doSync()
                        // Keeps the flag set for one more second after doSync returns, so checks
                        // made elsewhere in that window still see an upload in progress.
                        delay(1000)
                    } finally {
                        SalesRepositoryImpl.isUploadRun = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d("SalesWorker", "SalesWorker selesai pada: ${System.currentTimeMillis()}")
            try {
                deviceRepository.doSyncDevice()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d("DeviceWorker", "DeviceWorker selesai pada: ${System.currentTimeMillis()}")
            try {
                // This run has already cleared its own flag here, so after the two-second wait
                // only a sales upload from another run can make this step skip the installments.
                delay(2000)
                if (!SalesRepositoryImpl.isUploadRun) {
                    accountReceivableRepository.postPendingInstallment()
                } else {
                    TorlaZoUtil.showLog("SalesRepositoryImpl still running, skiping it (1)")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            TorlaZoUtil.showLog("AccountReceivableWorker selesai pada: ${System.currentTimeMillis()}")
            try {
                salesEmailRepository.sendEmailReceipt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d("SalesEmailWorker", "SalesEmailWorker selesai pada: ${System.currentTimeMillis()}")
            // Unlike the other steps, these four calls share one try, so if syncOpenShift throws,
            // for example, postPettyCash, syncClosingShift and syncSalesShift are all skipped in
            // this run.
            try {
                pettyCashRepository.syncOpenShift()
                pettyCashRepository.postPettyCash()
                pettyCashRepository.syncClosingShift()
                salesRepository.syncSalesShift()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d("PettyCashWorker", "PettyCashWorker selesai pada: ${System.currentTimeMillis()}")
            try {
                masterRepository.postOttoCash()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d("PluginsWorker", "PluginsWorker selesai pada: ${System.currentTimeMillis()}")
            // Logged after every step has returned or been caught, so it marks the end of the
            // whole run.
            Log.d("PostOfflineWorker", "PostOfflineWorker selesai pada: ${System.currentTimeMillis()}")
        }
    }
}
