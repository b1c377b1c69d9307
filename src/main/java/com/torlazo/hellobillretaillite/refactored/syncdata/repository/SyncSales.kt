/*
 * Suspends and returns salesRepository's doSync ErrorResult as is, with no extra handling here.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

internal suspend fun SyncDataRepositoryImpl.syncSales(): ErrorResult {
    return salesRepository.doSync()
}
