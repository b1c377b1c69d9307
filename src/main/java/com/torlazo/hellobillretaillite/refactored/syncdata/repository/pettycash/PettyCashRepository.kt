/*
 * Declares the petty cash sync operations: two non-suspending bulk deletes, for transactions and
 * shifts, and four suspending syncs that each return an ErrorResult.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.pettycash

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult

interface PettyCashRepository {
    fun deleteAllPettyCashTransaction()
    fun deleteAllPettyCashShift()
    suspend fun syncOpenShift(): ErrorResult
    suspend fun syncClosingShift(): ErrorResult
    suspend fun postPettyCash(): ErrorResult
    suspend fun postSyncGetCashes(): ErrorResult
}
