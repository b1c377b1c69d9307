/*
 * Suspends and returns accountReceivableRepository's postPendingInstallment ErrorResult directly,
 * with no extra handling.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

internal suspend fun SyncDataRepositoryImpl.syncPendingInstallment(): ErrorResult {
    return accountReceivableRepository.postPendingInstallment()
}
