/*
 * Forwards to the account receivable repository's postPendingInstallment, returning its result
 * unchanged, as one suspendable step.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

internal class PostPendingInstallmentStep(private val syncDataRepositoryImpl: SyncDataRepositoryImpl) {
    suspend operator fun invoke() = syncDataRepositoryImpl.accountReceivableRepository.postPendingInstallment()
}
