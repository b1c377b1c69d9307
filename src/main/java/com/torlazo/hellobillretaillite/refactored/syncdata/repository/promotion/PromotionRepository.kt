/*
 * Declares one suspending promotion sync that reports its outcome as an ErrorResult.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.promotion

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult

interface PromotionRepository {
    suspend fun postSyncPromotion(): ErrorResult
}
