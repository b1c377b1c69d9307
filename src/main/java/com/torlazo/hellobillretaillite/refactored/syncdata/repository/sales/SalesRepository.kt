/*
 * Declares suspending sales and shift sync calls that return an ErrorResult, plus a non-suspending
 * delete of all sales.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.sales

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult

interface SalesRepository {

    suspend fun doSync(): ErrorResult
    suspend fun syncSalesShift():ErrorResult
    fun deleteAllSales()
}
