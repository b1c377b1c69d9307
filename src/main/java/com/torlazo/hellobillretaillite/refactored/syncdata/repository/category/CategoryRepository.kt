/*
 * Declares a single suspend call that posts offline retail categories and returns an ErrorResult.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.category

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult

interface CategoryRepository {
    suspend fun postOfflineRetailCategory(): ErrorResult
}
