/*
 * Suspends and returns retailItemRepository's postOfflineRetailItem ErrorResult unchanged; this
 * extension adds no logic.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

internal suspend fun SyncDataRepositoryImpl.syncOfflineRetailItem(): ErrorResult {
    return retailItemRepository.postOfflineRetailItem()
}
