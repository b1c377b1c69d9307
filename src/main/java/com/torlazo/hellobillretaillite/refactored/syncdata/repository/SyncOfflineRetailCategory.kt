/*
 * Suspends and passes back categoryRepository's postOfflineRetailCategory ErrorResult directly,
 * with no extra handling.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

internal suspend fun SyncDataRepositoryImpl.syncOfflineRetailCategory(): ErrorResult {
    return categoryRepository.postOfflineRetailCategory()
}
