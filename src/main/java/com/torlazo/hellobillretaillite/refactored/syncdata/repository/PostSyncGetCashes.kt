/*
 * Runs the repository's postSyncGetCashes in the caller's coroutine and returns what that call
 * yields.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.pettycash.PettyCashRepository

suspend fun postSyncGetCashes(repo: PettyCashRepository) = repo.postSyncGetCashes()
