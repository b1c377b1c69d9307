/*
 * Suspends and returns itemVariantRepository's postOfflineItemVariant ErrorResult as is, with no
 * handling here.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

internal suspend fun SyncDataRepositoryImpl.syncOfflineItemVariant(): ErrorResult {
    return itemVariantRepository.postOfflineItemVariant()
}
