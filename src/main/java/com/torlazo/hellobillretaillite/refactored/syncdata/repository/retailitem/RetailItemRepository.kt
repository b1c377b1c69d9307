/*
 * Declares suspending retail-item sync calls, each returning an ErrorResult.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.retailitem

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult

interface RetailItemRepository {


    /**
     * The page number and page size are passed as strings.
     */
    suspend fun postSyncRetailItem(pageNumber: String = "1", pageSize:String = "1000") : ErrorResult


    suspend fun postOfflineRetailItem() : ErrorResult


}
