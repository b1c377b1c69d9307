/*
 * Forwards to doSyncDevice, unlike the postSyncDevice wrapper, which calls postSyncDevice on the
 * same repository type.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.device.DeviceRepository

suspend fun syncDevice(repo: DeviceRepository) = repo.doSyncDevice()
