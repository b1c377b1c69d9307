/*
 * Suspends and returns nextBillValueRepository's getNextBillValue result unchanged, without
 * wrapping or checking it.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

internal suspend fun SyncDataRepositoryImpl.fetchNextBillValue(): ErrorResult {
    return nextBillValueRepository.getNextBillValue()
}
