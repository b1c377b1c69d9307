/*
 * Forwards to the sales repository's doSync, returning its result unchanged, as one suspendable
 * call on the instance.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

internal class DoSalesSyncStep(private val syncDataRepositoryImpl: SyncDataRepositoryImpl) {
    suspend operator fun invoke() = syncDataRepositoryImpl.salesRepository.doSync()
}
