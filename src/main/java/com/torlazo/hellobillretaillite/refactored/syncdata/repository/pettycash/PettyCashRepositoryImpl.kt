/*
 * Keeps petty cash data in step between the local Realm database and the server. It pulls cash
 * categories down, pushes pending shift openings, transactions and shift closings up, and can wipe
 * the local shift and transaction tables. Each sync method holds the inherited mutex for its whole
 * run, and the three upload methods also switch to singleThreadExec before opening their own
 * default Realm, which they close after RealmUtil.refresh. syncOpenShift stores the returned
 * header ID in shared preferences. In advanced mode, postPettyCash posts nothing until that value
 * is non-empty, so an opening shift must sync before advanced transactions go out.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.pettycash

import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.PettyCashDao
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.rest.params.request.ParamClosePettyCashShift
import com.torlazo.hellobillretaillite.rest.params.request.ParamDefault
import com.torlazo.hellobillretaillite.rest.params.request.ParamSavePettyCashShift
import com.torlazo.hellobillretaillite.rest.params.request.ParamSaveTransaction
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncGetCashes

import io.realm.Realm

import javax.inject.Inject

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PettyCashRepositoryImpl @Inject constructor(
    private val pettyCashDao: PettyCashDao,
    private val salesDao: SalesDao,
    private val sharedPreferences: SharedPreferenceManager,
    private val retrofit: ApiService
) : BaseRepository(), PettyCashRepository {
    /**
     * Takes no mutex and stays on the caller's thread. It opens a Realm just for the delete and
     * calls RealmUtil.refresh before closing it, so the removal is visible elsewhere.
     */
    override fun deleteAllPettyCashShift() {
        val realm = Realm.getDefaultInstance()
        pettyCashDao.deleteAllPettyCashShift(realm)
        RealmUtil.refresh()
        realm.close()
    }

    /**
     * Same pattern as deleteAllPettyCashShift, applied to transactions.
     */
    override fun deleteAllPettyCashTransaction() {
        val realm = Realm.getDefaultInstance()
        pettyCashDao.deleteAllPettyCashTransaction(realm)
        RealmUtil.refresh()
        realm.close()
    }

    private fun handleCashCategory(result: ResultSyncGetCashes, mRealm: Realm) {
        pettyCashDao.insertExpenseIncome(result, mRealm)
    }

    /**
     * Unlike the upload methods, this one runs on the calling dispatcher, not singleThreadExec. It
     * returns (0, false) when a result arrives, (-1, timeout flag) when the result is null, and
     * (-1, false) on any exception.
     */
    override suspend fun postSyncGetCashes(): ErrorResult {
        return mutex.withLock {
            val pd = ParamDefault().apply {
                Token = sharedPreferences.accessToken
            }

            try {
                CrashlyticsUtil.log("postSyncGetCashes")
                val resultSyncGetCashes = timerJob { retrofit.postSyncGetCashes(pd) }
                // Called before the null check, so it receives the result even when that result is
                // null.
                updateServerDate(resultSyncGetCashes.result, sharedPreferences)
                val cashes = resultSyncGetCashes.result
                cashes?.let {
                    val realm = Realm.getDefaultInstance()
                    handleCashCategory(it, realm)
                    RealmUtil.refresh()
                    realm.close()
                    // Returns straight out of postSyncGetCashes from inside let. withLock is
                    // inline and releases the mutex in its finally block, so the lock is not
                    // leaked.
                    return ErrorResult(0, false)
                }
                ErrorResult(-1, resultSyncGetCashes.timeout)
            } catch (e: Exception) {
                CrashlyticsUtil.log(e)
                e.printStackTrace()
                ErrorResult(-1, false)
            }
        }
    }

    /**
     * Posts pending shifts one at a time. Only thrown exceptions raise errorCount. A null response
     * or a non-zero Status leaves the shift pending but is not counted. Example: three pending
     * shifts, where one throws, one gets Status 1 and one succeeds, give ErrorResult(1).
     */
    override suspend fun syncOpenShift(): ErrorResult {
        return mutex.withLock {
            var errorCount = 0
            withContext(singleThreadExec) {
                val realm = Realm.getDefaultInstance()
                CrashlyticsUtil.log("syncOpenShift")
                val list = pettyCashDao.getAllPendingPettyCashShift(realm)
                list.forEach {
                    val obj = ParamSavePettyCashShift().apply {
                        ShiftID = it.masterShiftID
                        OpeningDate =
                            DateHelper.format(it.openingShift, DateHelper.date_format)
                        Description = it.description
                        LocalID = it.localID
                        UserID = it.userIDOpening
                        Token = sharedPreferences.accessToken
                    }
                    try {
                        val response = retrofit.postSyncSavePettyCashShift(obj)
                        response?.run {
                            if (Status == 0) {
                                // Links the local shift, found by LocalID, to the header ID the
                                // server assigned.
                                pettyCashDao.updatePettyCashShift(
                                    obj.LocalID,
                                    PettyCashHeaderID,
                                    realm
                                )
                                // Overwritten by each successful shift, so after several successes
                                // only the last header ID remains.
                                sharedPreferences.pettyCashHeaderTransaction =
                                    PettyCashHeaderID
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        CrashlyticsUtil.log(e)
                        e.printStackTrace()
                        errorCount++
                    }
                }
                RealmUtil.refresh()
                realm.close()
            }
            ErrorResult(errorCount)
        }
    }

    /**
     * Transactions that fail to post raise errorCount. In advanced mode with an empty stored
     * header ID, every transaction is skipped without counting as an error. Example: five local
     * transactions with advancedPettyCash on and no header give ErrorResult(0).
     */
    override suspend fun postPettyCash(): ErrorResult {
        return mutex.withLock {
            var errorCount = 0
            withContext(singleThreadExec) {
                val realm = Realm.getDefaultInstance()
                val list = pettyCashDao.getLocalPettyCashTransaction(realm)

                list.forEach {
                    // Both preference flags are read again on every transaction rather than once
                    // before the loop.
                    if (sharedPreferences.advancedPettyCash) {
                        if (sharedPreferences.pettyCashHeaderTransaction.isNotEmpty()) {
                            if (!postCashTransactionAdvance(it, realm)) errorCount++
                        }
                    } else {
                        if (!postCashTransaction(it, realm)) errorCount++
                    }
                }
                RealmUtil.refresh()
                realm.close()
            }
            ErrorResult(errorCount)
        }
    }

    /**
     * Returns true only when the server answers with Status 0, and the local record is updated
     * from that response first. A null response, any other status, or an exception all yield
     * false.
     */
    private suspend fun postCashTransaction(
        pettyCashTransaction: PettyCashTransaction,
        realm: Realm
    ): Boolean {
        return run { // called by postPettyCash, which holds the (non-reentrant) mutex
            val dto = ParamSaveTransaction().apply {
                Amount = pettyCashTransaction.amount
                CashCategoryID = pettyCashTransaction.cashCategoryID
                CashDrawerID = pettyCashTransaction.cashDrawerID
                Date =
                    DateHelper.format(pettyCashTransaction.transactionDate, DateHelper.date_format)
                LocalID = pettyCashTransaction.localID
                Notes = pettyCashTransaction.notes
                TransactionName = pettyCashTransaction.transactionName
                UserID = pettyCashTransaction.userID
                Token = sharedPreferences.accessToken
            }

            try {
                CrashlyticsUtil.log("postCashTransaction")
                val result = retrofit.postSyncSaveTransaction(dto) ?: return false
                // Status is nullable, so it is checked for null before the comparison with 0.
                if (result.Status != null && result.Status == 0) {
                    pettyCashDao.updateTransaction(result, realm)
                    return true
                }
            } catch (e: Exception) {
                CrashlyticsUtil.log(e)
                e.printStackTrace()
            }
            false
        }
    }

    /**
     * Differs from postCashTransaction in its endpoint and in sending PettyCashHeaderID. That ID
     * is taken from the transaction's own pettyCashShiftID, not from the header stored in
     * preferences.
     */
    private suspend fun postCashTransactionAdvance(
        pettyCashTransaction: PettyCashTransaction,
        realm: Realm
    ): Boolean {
        return run { // called by postPettyCash, which holds the (non-reentrant) mutex
            val dto = ParamSaveTransaction().apply {
                Amount = pettyCashTransaction.amount
                CashCategoryID = pettyCashTransaction.cashCategoryID
                CashDrawerID = pettyCashTransaction.cashDrawerID
                PettyCashHeaderID = pettyCashTransaction.pettyCashShiftID
                Date =
                    DateHelper.format(pettyCashTransaction.transactionDate, DateHelper.date_format)
                LocalID = pettyCashTransaction.localID
                Notes = pettyCashTransaction.notes
                TransactionName = pettyCashTransaction.transactionName
                UserID = pettyCashTransaction.userID
                Token = sharedPreferences.accessToken
            }

            try {
                CrashlyticsUtil.log("postSyncSaveTransactionAdvance")
                val result =
                    retrofit.postSyncSaveTransactionAdvance(dto) ?: return false
                if (result.Status != null && result.Status == 0) {
                    pettyCashDao.updateTransaction(result, realm)
                    return true
                }
            } catch (e: Exception) {
                CrashlyticsUtil.log(e)
                e.printStackTrace()
            }
            false
        }
    }

    /**
     * Unlike syncOpenShift, this counts a null response or a non-zero Status as an error, as well
     * as exceptions. A shift that fails stays pending for the next run.
     */
    override suspend fun syncClosingShift(): ErrorResult {
        return mutex.withLock {
            var errorCount = 0
            withContext(singleThreadExec) {
                val realm = Realm.getDefaultInstance()
                val list = pettyCashDao.getAllPendingClosingShift(realm)

                list.forEach {
                    val obj = ParamClosePettyCashShift().apply {
                        PettyCashHeaderID = it.pettyCashShiftID
                        ClosingDate = DateHelper.format(it.closingShift, DateHelper.date_format)
                        CountedCash = it.cashCount
                        TotalCash = it.totalCash
                        UserID = it.userIDClosing
                        // Prefers uploadedLocalID and falls back to localID. The chosen value is
                        // also passed to updatePettyCashShiftClose, so the record marked closed
                        // matches the ID that was sent.
                        LocalID = it.uploadedLocalID ?: it.localID
                        // Computed from local sales through the same Realm instance, once per
                        // shift, before the request is sent.
                        SalesCash = salesDao.getCashTotalPerPettyCashShift(
                            it.pettyCashShiftID, realm
                        )
                        Token = sharedPreferences.accessToken
                    }

                    try {
                        CrashlyticsUtil.log("syncClosingShift")
                        val dto = retrofit.postSyncClosePettyCashShift(obj)
                        if (dto != null && dto.Status == 0) {
                            pettyCashDao.updatePettyCashShiftClose(obj.LocalID, realm)
                        } else errorCount++
                    } catch (e: Exception) {
                        CrashlyticsUtil.log(e)
                        e.printStackTrace()
                        errorCount++
                    }
                }
                // Refreshes once after the whole loop, not after each shift.
                RealmUtil.refresh()
                realm.close()
            }
            ErrorResult(errorCount)
        }
    }
}
