/*
 * Declares the sync operations a data source provides; the suspending calls must run inside a
 * coroutine, while reading state and the final action need none.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.usecase

import com.torlazo.hellobillretaillite.refactored.dialog.syncselector.SyncSelector
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.SyncDataRepositoryImpl
import kotlinx.coroutines.flow.StateFlow

interface SyncDataRepository {
    suspend fun firstSync(): MutableList<String>
    suspend fun reSync(): MutableList<String>
    suspend fun unSync(): Boolean
    /**
     * The state type is nested in SyncDataRepositoryImpl, so this contract depends on that
     * concrete class.
     */
    fun getCurrentSyncState(): StateFlow<SyncDataRepositoryImpl.SyncState>
    fun doFinalAction()
    suspend fun customSync(customSyncList: ArrayList<SyncSelector>): MutableList<String>
}
