/*
 * Delegates straight to postSyncDevice on the given repository, passing back its result.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.device.DeviceRepository

suspend fun postSyncDevice(repo: DeviceRepository) = repo.postSyncDevice()
