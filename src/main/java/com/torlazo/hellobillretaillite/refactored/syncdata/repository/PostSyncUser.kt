/*
 * Returns the result of the repository's postSyncUser, suspending while it runs.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.user.UserRepository

suspend fun postSyncUser(repo: UserRepository) = repo.postSyncUser()
