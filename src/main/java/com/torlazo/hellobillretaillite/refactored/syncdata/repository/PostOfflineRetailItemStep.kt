/*
 * Forwards to the retail item repository's postOfflineRetailItem, returning its result unchanged,
 * as one suspendable step.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

internal class PostOfflineRetailItemStep(private val syncDataRepositoryImpl: SyncDataRepositoryImpl) {
    suspend operator fun invoke() = syncDataRepositoryImpl.retailItemRepository.postOfflineRetailItem()
}
