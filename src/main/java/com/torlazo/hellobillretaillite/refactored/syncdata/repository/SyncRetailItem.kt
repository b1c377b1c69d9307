/*
 * Suspends and returns retailItemRepository's postSyncRetailItem result, sharing that repository
 * with syncOfflineRetailItem.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

internal suspend fun SyncDataRepositoryImpl.syncRetailItem(): ErrorResult {
    return retailItemRepository.postSyncRetailItem()
}
