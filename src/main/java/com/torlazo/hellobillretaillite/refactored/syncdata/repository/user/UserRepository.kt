/*
 * Declares a suspending user sync that reports its outcome as an ErrorResult.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.user

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult

interface UserRepository {
    suspend fun postSyncUser(): ErrorResult
}
