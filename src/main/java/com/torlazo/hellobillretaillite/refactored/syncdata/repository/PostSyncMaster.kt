/*
 * Calls postSyncMaster on the passed repository; the return type is inferred from that call.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.master.MasterRepository

suspend fun postSyncMaster(repo: MasterRepository) = repo.postSyncMaster()
