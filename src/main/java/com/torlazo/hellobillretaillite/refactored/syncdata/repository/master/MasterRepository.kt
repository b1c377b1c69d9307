/*
 * Declares two suspend calls, postOttoCash and postSyncMaster, each reporting its outcome as an
 * ErrorResult.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.master

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult

interface MasterRepository {
    suspend fun postOttoCash(): ErrorResult
    suspend fun postSyncMaster(): ErrorResult
}
