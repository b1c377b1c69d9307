/*
 * Forwards to the repository's postSyncBranch and returns its result, so it needs a coroutine or
 * suspend caller.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.branch.BranchRepository

suspend fun postSyncBranch(repo: BranchRepository) = repo.postSyncBranch()
