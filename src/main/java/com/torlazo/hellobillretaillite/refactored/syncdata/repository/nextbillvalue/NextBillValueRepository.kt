/*
 * Declares a suspend fetch of the next bill value that reports its outcome as an ErrorResult.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult

interface NextBillValueRepository {
    suspend fun getNextBillValue(): ErrorResult
}
