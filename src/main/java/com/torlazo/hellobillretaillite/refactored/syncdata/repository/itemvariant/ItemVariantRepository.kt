/*
 * Declares two suspending operations for offline item variants and variant keys, each returning an
 * ErrorResult.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.itemvariant

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult

interface ItemVariantRepository {
    suspend fun postOfflineItemVariant():ErrorResult
    suspend fun postOfflineVariantKey():ErrorResult
}
