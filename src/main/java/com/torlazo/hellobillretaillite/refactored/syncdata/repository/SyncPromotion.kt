/*
 * Suspends and passes back promotionRepository's postSyncPromotion ErrorResult unchanged; callers
 * must be coroutines.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

internal suspend fun SyncDataRepositoryImpl.syncPromotion(): ErrorResult {
    return promotionRepository.postSyncPromotion()
}
