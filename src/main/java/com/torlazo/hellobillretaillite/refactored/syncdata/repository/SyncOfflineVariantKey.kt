/*
 * Suspends and returns itemVariantRepository's postOfflineVariantKey result, sharing that
 * repository with syncOfflineItemVariant.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

internal suspend fun SyncDataRepositoryImpl.syncOfflineVariantKey(): ErrorResult {
    return itemVariantRepository.postOfflineVariantKey()
}
