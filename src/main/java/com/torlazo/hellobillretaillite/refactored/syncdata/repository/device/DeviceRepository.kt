/*
 * Declares two suspending device operations, each reporting its outcome through an ErrorResult.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.device

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult

interface DeviceRepository {
    suspend fun postSyncDevice():ErrorResult
    suspend fun doSyncDevice():ErrorResult
}
