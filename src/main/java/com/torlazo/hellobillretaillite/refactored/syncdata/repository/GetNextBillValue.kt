/*
 * Suspending wrapper that returns whatever the repository's getNextBillValue call returns,
 * unchanged.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue.NextBillValueRepository

suspend fun getNextBillValue(repo: NextBillValueRepository) = repo.getNextBillValue()
