/*
 * Forwards to the item variant repository's postOfflineItemVariant, returning its result
 * unchanged, as one suspendable step.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

internal class PostOfflineItemVariantStep(private val syncDataRepositoryImpl: SyncDataRepositoryImpl) {
    suspend operator fun invoke() = syncDataRepositoryImpl.itemVariantRepository.postOfflineItemVariant()

}
