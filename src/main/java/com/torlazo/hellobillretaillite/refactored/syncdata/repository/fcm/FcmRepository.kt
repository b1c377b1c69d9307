/*
 * Declares one suspending operation that reports its outcome as an ErrorResult.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.fcm

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult

interface FcmRepository {
    suspend fun sentFcmToken():ErrorResult
}
