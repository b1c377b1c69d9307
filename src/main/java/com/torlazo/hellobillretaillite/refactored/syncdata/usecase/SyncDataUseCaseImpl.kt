/*
 * Implements the sync use case as a thin pass-through: every member calls the same-named member of
 * the constructor-injected repository and returns its result unchanged, adding no checks,
 * threading or error handling. Exceptions thrown by the repository therefore reach the caller
 * directly.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.usecase

import com.torlazo.hellobillretaillite.refactored.dialog.syncselector.SyncSelector
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.SyncDataRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * Built by the injector, which must have a binding for the SyncDataRepository interface.
 */
class SyncDataUseCaseImpl @Inject constructor(
    private val repository: SyncDataRepository
) : SyncDataUseCase {
    override suspend fun firstSync(): MutableList<String> {
        return repository.firstSync()
    }

    override suspend fun reSync(): MutableList<String> {
        return repository.reSync()
    }

    override suspend fun unSync(): Boolean {
        return repository.unSync()
    }

    override fun getCurrentSyncState(): StateFlow<SyncDataRepositoryImpl.SyncState> {
        return repository.getCurrentSyncState()
    }

    override fun doFinalAction() {
        repository.doFinalAction()
    }

    override suspend fun customSync(customSyncList: ArrayList<SyncSelector>): MutableList<String> {
        return repository.customSync(customSyncList)
    }

}
