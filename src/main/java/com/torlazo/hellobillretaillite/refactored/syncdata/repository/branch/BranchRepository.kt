/*
 * Declares a single suspend call that syncs the branch and reports the outcome as an ErrorResult.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.branch

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult

interface BranchRepository {
    suspend fun postSyncBranch(): ErrorResult
}
