/*
 * Runs the app's data synchronisation as a sequence of numbered steps and publishes progress
 * through a StateFlow. The entry points firstSync, reSync and customSync each reset the shared
 * counters, the error list and the state, and then run their steps through call. call moves the
 * progress bar forward, runs one suspend step, and turns its ErrorResult into a line of error
 * text. unSync uploads nothing: it waits for uploads to finish, logs out on the server and then
 * wipes local data. Every sync entry point ends by stamping lastSync and starting background sync.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.WorkManager
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.dialog.syncselector.SyncSelector
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.accoountreceivable.AccountReceivableRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.branch.BranchRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.category.CategoryRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.customer.CustomerRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.device.DeviceRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.itemvariant.ItemVariantRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.master.MasterRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.mastershift.MasterShiftRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue.NextBillValueRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.pettycash.PettyCashRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.promotion.PromotionRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.retailitem.RetailItemRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.sales.SalesRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.sales.SalesRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.user.UserRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.usecase.SyncDataRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.TorlaZoWorkManager
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.rest.params.request.ParamLogout
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import com.torlazo.hellobillretaillite.utils.UtilDatas
import io.realm.Realm
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Implements SyncDataRepository. Most repositories are internal, so code in the same module that
 * receives this instance, such as the step objects built with this, can use them. Progress
 * counters, the error list and the state flow belong to the instance and are reset at the start of
 * each entry point.
 */
@Suppress("CheckResult")
class SyncDataRepositoryImpl @Inject constructor(
    private val appContext: Context,
    private val sharedPreferences: SharedPreferenceManager,
    private val retrofit: ApiService,

    internal val branchRepository: BranchRepository,
    internal val categoryRepository: CategoryRepository,
    internal val customerRepository: CustomerRepository,
    internal val deviceRepository: DeviceRepository,
    internal val itemVariantRepository: ItemVariantRepository,
    internal val masterRepository: MasterRepository,
    internal val nextBillValueRepository: NextBillValueRepository,
    internal val promotionRepository: PromotionRepository,
    internal val salesRepository: SalesRepository,
    internal val userRepository: UserRepository,
    internal val retailItemRepository: RetailItemRepository,
    private val masterShiftRepository: MasterShiftRepository,
    internal val pettyCashRepository: PettyCashRepository,
    internal val accountReceivableRepository: AccountReceivableRepository,

    private val postOfflineWorker: PostOfflineWorker,
) : BaseRepository(), SyncDataRepository {

    /**
     * Snapshot for observers. currentSync is the label of the running step, progressBar is a whole
     * percentage, and errorTimeOut collects one line for each step that reported a timeout.
     */
    data class SyncState(
        val currentSync: String = "",
        val progressBar: Int = 0,
        val errorTimeOut: String = ""
    )

    /**
     * currentProgressBar counts the steps started so far. maxProgressBar is the planned step count
     * that callers set before the first call, because call divides by it.
     */
    private var currentProgressBar = 0
    private var maxProgressBar = 0

    /**
     * The state is replaced with a fresh SyncState at the start of each entry point, so
     * errorTimeOut from a previous run does not carry over.
     */
    private val _syncState = MutableStateFlow(SyncState())
    override fun getCurrentSyncState(): StateFlow<SyncState> =
        _syncState.asStateFlow()

    /**
     * Marks the sync as done by setting the stored version to 1 and clearing the needSync flag.
     * Nothing in this class calls it.
     */
    override fun doFinalAction() {
        sharedPreferences.version = 1
        sharedPreferences.needSync = false
    }

    /**
     * Gets one entry per step, including empty strings for steps that succeeded. The entry points
     * drop the empty ones when they return.
     */
    private val errorMessages = ArrayList<String>()

    // Runs one sync step, advancing the progress, and returns its error text or an empty string
    internal suspend fun call(
        startMessage: String,
        finishMessage: String,
        errorMessage: String,
        function: suspend () -> ErrorResult
    ): String {
        // Percentage uses integer division, so roundToInt changes nothing. For example, the third
        // step of 8 gives 300 / 8 = 37.
        currentProgressBar++
        val progressBar = ((currentProgressBar * 100) / maxProgressBar).toDouble().roundToInt()
        _syncState.update {
            it.copy(currentSync = startMessage, progressBar = progressBar)
        }

        // Starts from the caller's label, which may be empty, as it is for the device step, so the
        // result can begin with a space.
        var newErrorMessage = errorMessage
        val result = function()
        // With an empty finishMessage the label stays on startMessage until the next step replaces
        // it.
        if (finishMessage.isNotEmpty()) {
            _syncState.update {
                it.copy(currentSync = finishMessage)
            }
        }
        // Appends the step's own message after a space, so "Error Sync Sales " plus "x" becomes
        // "Error Sync Sales  x".
        result.errorMessage.let { msg ->
            if (!msg.isNullOrEmpty()) {
                newErrorMessage += " $msg"
            }
        }
        // A timeout is recorded in errorTimeOut even when errorCount is 0. The step then returns
        // an empty string, so the timeout shows only in the state and not in the returned list.
        if (result.timeout) {
            newErrorMessage += " (Slow Internet Connection)"
            _syncState.update {
                val errTimeOut = it.errorTimeOut + newErrorMessage + "\n"
                it.copy(errorTimeOut = errTimeOut)
            }
        }

        // An errorCount of -1 returns the text alone. A count of 1 or more adds ": count", for
        // example "Error Sync Master: 2". A count of 0 or any other negative value means success
        // and gives "".
        return when {
            result.errorCount == -1 -> {
                newErrorMessage
            }
            result.errorCount >= 1 -> {
                "$newErrorMessage: ${result.errorCount}"
            }
            else -> {
                ""
            }
        }
    }

    //region firstSync
    internal suspend fun sequenceFirstSync() {
        // Runs eight steps in a fixed order, each adding one entry. firstSync and reSync set
        // maxProgressBar on the basis of this count.
        errorMessages.add(call(
            "Sync Next Bill Value", "",
            "Error Sync Next Bill Value", { fetchNextBillValue() },
        ))
        errorMessages.add(call(
            "Sync Promotion", "",
            "Error Sync Promotion", { syncPromotion() },
        ))
        errorMessages.add(call(
            "Sync Customer", "",
            "Error Sync  Customer", { syncCustomer(customerRepository) },
        ))
        errorMessages.add(call(
            "Sync Master", "",
            "Error Sync Master", { postSyncMaster(masterRepository) },
        ))
        errorMessages.add(call(
            "Sync Retail Item", "",
            "Error Sync Retail Item", { syncRetailItem() },
        ))
        errorMessages.add(call(
            "Sync User","",
            "Error Sync User", { postSyncUser(userRepository) },
        ))
        errorMessages.add(call(
            "Request Cash Category", "",
            "Error Request Cash Category", { postSyncGetCashes(pettyCashRepository) },
        ))
        // Passes an empty error label, so a failure here shows only the step's own message, or
        // nothing if that message is empty.
        errorMessages.add(call(
            "Sync Device", "", "", { postSyncDevice(deviceRepository) },
        ))
    }

    /**
     * Order matters. The post-offline worker is registered and the counters and state are reset
     * before any step runs, because call reads maxProgressBar.
     */
    override suspend fun firstSync(): MutableList<String> {
        TorlaZoWorkManager.setPostOfflineWorker(postOfflineWorker)
        maxProgressBar = 8
        currentProgressBar = 0
        errorMessages.clear()
        // Replacing the value, rather than updating it, also clears errorTimeOut.
        _syncState.value = SyncState()

        sequenceFirstSync()

        // One extra increment after the last step pushes the bar to its final value.
        currentProgressBar++
        val progressBar = ((currentProgressBar * 100) / maxProgressBar).toDouble().roundToInt()
        _syncState.update { it.copy(progressBar = progressBar) }

        // lastSync is stamped and background sync is started even when some steps reported errors.
        // Those errors are only returned to the caller.
        sharedPreferences.lastSync = TorlaZoUtil.getCurrentTime()
        TorlaZoWorkManager.runBackgroundSync(appContext)
        return errorMessages.filter { it.isNotEmpty() }.toMutableList()
    }
    //endregion firstSync

    //region ReSync
    internal suspend fun sequenceReSync() {
        // Runs nine steps. Items, sales, printer and installment are delegated to step objects
        // built with this, which are invoked at once.
        errorMessages.add(call(
            "Sync Customer", "Finish Sync Customer",
            "Error Sync Customer ", { saveRetailCustomer(customerRepository) },
        ))
        errorMessages.add(call(
            "Sync Category", "Finish Sync Category",
            "Error Sync Category ", { syncOfflineRetailCategory() },
        ))
        errorMessages.add(call(
            "Sync Item Variant Key", "Finish Sync Item Variant Key",
            "Error Sync Item Variant Key ", { syncOfflineVariantKey() },
        ))
        // The variant key step runs just before this one, and the retail item step runs after it.
        errorMessages.add(call(
            "Sync Item Variant", "Finish Sync Item Variant",
            "Error Sync Item Variant ", { PostOfflineItemVariantStep(this)() },
        ))
        errorMessages.add(call(
            "Sync Retail Item", "Finish Sync Retail Item",
            "Error Sync Retail Item ", { PostOfflineRetailItemStep(this)() },
        ))
        errorMessages.add(call(
            "Sync Sales", "Finish Sync Sales",
            "Error Sync Sales ", { DoSalesSyncStep(this)() },
        ))
        errorMessages.add(call(
            "Sync Printer", "Finish Sync Printer",
            "Error Sync Printer", { DoDeviceSyncStep(this)() },
        ))
        errorMessages.add(call(
            "Sync Installment", "Finish Sync Installment",
            "Error Sync Installment", { PostPendingInstallmentStep(this)() },
        ))
        errorMessages.add(call(
            "Request Branch Model", "Finish Branch Model",
            "Error Get Branch Model ", { postSyncBranch(branchRepository) },
        ))
    }

    /**
     * Runs the nine resync steps and then the eight first-sync steps against one shared counter
     * and error list.
     */
    override suspend fun reSync(): MutableList<String>  {
        TorlaZoWorkManager.setPostOfflineWorker(postOfflineWorker)
        // 9 steps from sequenceReSync plus 8 from sequenceFirstSync gives 17.
        maxProgressBar = 17
        currentProgressBar = 0
        errorMessages.clear()
        _syncState.value = SyncState()

        sequenceReSync()
        sequenceFirstSync()

        currentProgressBar++
        val progressBar = ((currentProgressBar * 100) / maxProgressBar).toDouble().roundToInt()
        _syncState.update {
            it.copy(progressBar = progressBar)
        }

        sharedPreferences.lastSync = TorlaZoUtil.getCurrentTime()
        TorlaZoWorkManager.runBackgroundSync(appContext)
        return errorMessages.filter { it.isNotEmpty() }.toMutableList()
    }
    //endregion ReSync

    //region UnSync
    override suspend fun unSync(): Boolean {
        // maxProgressBar is not touched here because unSync never goes through call. The bar stays
        // at 0 while the label asks the user to wait.
        currentProgressBar = 0
        errorMessages.clear()
        _syncState.value = SyncState(
            currentSync = "Please wait a moment", progressBar = currentProgressBar
        )
        // Polls once a second for as long as the sales upload flag is set. There is no upper
        // limit, so this suspends until another part of the app clears the flag.
        while (SalesRepositoryImpl.isUploadRun) {
            TorlaZoUtil.showLog("some installment payment process is still running")
            delay(1000)
        }
        val logout = ParamLogout().apply {
            Token = sharedPreferences.accessToken
            Identifier = sharedPreferences.identifier
        }
        // Every clean-up step runs only after postLogout returns. If the logout throws, local
        // session and data are left as they were and the method returns false.
        return try {
            retrofit.postLogout(logout)
            // Queued work is cancelled and the upload flag is cleared before the session and the
            // tables are removed.
            WorkManager.getInstance(appContext).cancelAllWork()
            SalesRepositoryImpl.isUploadRun = false
            sharedPreferences.clearSession()
            UtilDatas.truncateDB(appContext)
            salesRepository.deleteAllSales()
            pettyCashRepository.deleteAllPettyCashShift()
            pettyCashRepository.deleteAllPettyCashTransaction()
            masterShiftRepository.deleteAllShift()
            // After the repository deletes, every Realm object in the default instance is removed
            // in one transaction. use closes the instance afterwards.
            Realm.getDefaultInstance().use {
                it.executeTransaction { realm ->
                    realm.deleteAll()
                    RealmUtil.refresh()
                }
            }
            return true
        } catch (e: Exception) {
            // Any exception from logout or from the deletes is logged and reported as false.
            // Deletes that already ran are not undone.
            CrashlyticsUtil.log(e)
            e.printStackTrace()
            false
        }
    }
    //endregion UnSync

    //region Custom Sync
    @SuppressLint("NonConstantResourceId")
    override suspend fun customSync(
        customSyncList: ArrayList<SyncSelector>
    ): MutableList<String> {
        // Uses the same start-up order as firstSync, but maxProgressBar must be computed from the
        // selection before any step runs.
        TorlaZoWorkManager.setPostOfflineWorker(postOfflineWorker)
        currentProgressBar = 0
        errorMessages.clear()
        _syncState.value = SyncState()

        // The first pass adds the number of steps each selected item will run, so the percentages
        // are right from the first call. For example, customer plus promotion gives 3, and the
        // steps report 33, 66 and 100.
        maxProgressBar = 0

        // Duplicate items in the list are counted twice here and also run twice below, so the two
        // passes stay in step.
        for (item in customSyncList) {
            when (item.sync) {
                R.string.sync_user -> maxProgressBar++
                R.string.sync_branch_info -> maxProgressBar++
                R.string.sync_category -> maxProgressBar++
                R.string.sync_customer -> maxProgressBar += 2
                R.string.sync_installment -> maxProgressBar++
                R.string.sync_item_and_variants -> maxProgressBar += 4
                R.string.sync_last_bill_value -> maxProgressBar++
                R.string.sync_master -> maxProgressBar++
                R.string.sync_petty_cash_category -> maxProgressBar++
                R.string.sync_printer -> maxProgressBar += 2
                R.string.sync_promotion -> maxProgressBar++
                R.string.sync_sales -> maxProgressBar++
                R.string.sync_select_all -> {}
            }
        }

        // The second pass runs the steps in the order of the list. Each branch makes exactly as
        // many calls as it added in the first pass.
        for (item in customSyncList) {
            when (item.sync) {
                R.string.sync_user -> errorMessages.add(call(
                    "Sync User","",
                    "Error Sync User", { postSyncUser(userRepository) },
                ))
                R.string.sync_branch_info -> errorMessages.add(call(
                    "Request Branch Model", "Finish Branch Model",
                    "Error Get Branch Model ", { postSyncBranch(branchRepository) },
                ))
                R.string.sync_category -> errorMessages.add(call(
                    "Sync Category", "Finish Sync Category",
                    "Error Sync Category ", { syncOfflineRetailCategory() },
                ))
                // Customer runs two steps, first saveRetailCustomer and then syncCustomer, which
                // matches the 2 counted above.
                R.string.sync_customer -> {
                    errorMessages.add(call(
                        "Sync Customer", "Finish Sync Customer",
                        "Error Sync Customer ", { saveRetailCustomer(customerRepository) },
                    ))
                    errorMessages.add(call(
                        "Sync Customer", "",
                        "Error Sync  Customer", { syncCustomer(customerRepository) },
                    ))
                }
                R.string.sync_installment -> errorMessages.add(call(
                    "Sync Installment", "Finish Sync Installment",
                    "Error Sync Installment", { syncPendingInstallment() },
                ))
                R.string.sync_item_and_variants -> {
                    errorMessages.add(call(
                        "Sync Item Variant Key", "Finish Sync Item Variant Key",
                        "Error Sync Item Variant Key ", { syncOfflineVariantKey() },
                    ))
                    errorMessages.add(call(
                        "Sync Item Variant", "Finish Sync Item Variant",
                        "Error Sync Item Variant ", { syncOfflineItemVariant() },
                    ))
                    errorMessages.add(call(
                        "Sync Retail Item", "Finish Sync Retail Item",
                        "Error Sync Retail Item ", { syncOfflineRetailItem() },
                    ))
                    errorMessages.add(call(
                        "Sync Retail Item", "",
                        "Error Sync Retail Item", { syncRetailItem() },
                    ))
                }
                R.string.sync_last_bill_value -> errorMessages.add(call(
                    "Sync Next Bill Value", "",
                    "Error Sync Next Bill Value", { getNextBillValue(nextBillValueRepository) },
                ))
                R.string.sync_master -> errorMessages.add(call(
                    "Sync Master", "",
                    "Error Sync Master", { postSyncMaster(masterRepository) },
                ))
                R.string.sync_petty_cash_category -> errorMessages.add(call(
                    "Request Cash Category", "",
                    "Error Request Cash Category", { postSyncGetCashes(pettyCashRepository) },
                ))
                R.string.sync_printer -> {
                    errorMessages.add(call(
                        "Sync Printer", "Finish Sync Printer",
                        "Error Sync Printer", { syncDevice(deviceRepository) },
                    ))
                    errorMessages.add(call(
                        "Sync Device", "", "", { postSyncDevice(deviceRepository) },
                    ))
                }
                R.string.sync_promotion -> errorMessages.add(call(
                    "Sync Promotion", "",
                    "Error Sync Promotion", { syncPromotion() },
                ))
                R.string.sync_sales -> errorMessages.add(call(
                    "Sync Sales", "Finish Sync Sales",
                    "Error Sync Sales ", { syncSales() },
                ))
                // Select all only marks the choice in the list. It adds no steps and no progress.
                R.string.sync_select_all -> {}
            }
        }
        // coerceAtLeast(1) covers a list with no countable items. Then maxProgressBar is 0, no
        // call ran, and the final bar becomes 1 * 100 / 1 = 100 instead of dividing by zero.
        currentProgressBar++
        val progressBar = ((currentProgressBar * 100) / maxProgressBar.coerceAtLeast(1)).toDouble().roundToInt()
        _syncState.update {
            it.copy(progressBar = progressBar)
        }

        sharedPreferences.lastSync = TorlaZoUtil.getCurrentTime()
        TorlaZoWorkManager.runBackgroundSync(appContext)
        // Only the non-empty error lines are returned. An empty list means no step reported an
        // error.
        return errorMessages.filter { it.isNotEmpty() }.toMutableList()
    }
    //endregion Custom Sync
}
