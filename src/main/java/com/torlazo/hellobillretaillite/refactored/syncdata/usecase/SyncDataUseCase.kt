/*
 * Mirrors SyncDataRepository member for member; SyncDataUseCaseImpl fulfils it by forwarding each
 * call to an injected repository.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.usecase

import com.torlazo.hellobillretaillite.refactored.dialog.syncselector.SyncSelector
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.SyncDataRepositoryImpl
import kotlinx.coroutines.flow.StateFlow

interface SyncDataUseCase {
    suspend fun firstSync(): MutableList<String>
    suspend fun reSync(): MutableList<String>
    suspend fun unSync(): Boolean
    fun getCurrentSyncState(): StateFlow<SyncDataRepositoryImpl.SyncState>
    fun doFinalAction()
    /**
     * Takes a concrete ArrayList, so callers holding another list type must convert it first.
     */
    suspend fun customSync(customSyncList: ArrayList<SyncSelector>): MutableList<String>
}
