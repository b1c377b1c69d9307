/*
 * Forwards to the device repository's doSyncDevice through the shared repository, so the step runs
 * by calling the instance.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

internal class DoDeviceSyncStep(private val syncDataRepositoryImpl: SyncDataRepositoryImpl) {
    suspend operator fun invoke() = syncDataRepositoryImpl.deviceRepository.doSyncDevice()
}
