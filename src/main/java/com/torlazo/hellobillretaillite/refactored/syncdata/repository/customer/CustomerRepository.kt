/*
 * Declares two suspending customer operations, each reporting its outcome through an ErrorResult.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.customer

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult

interface CustomerRepository {
    suspend fun postSyncCustomer():ErrorResult
    suspend fun postSaveRetailCustomer():ErrorResult
}
