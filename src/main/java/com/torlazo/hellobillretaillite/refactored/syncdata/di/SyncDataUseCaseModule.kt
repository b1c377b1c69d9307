/*
 * Binds SyncDataUseCase to an implementation that delegates to the injected SyncDataRepository.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di

import com.torlazo.hellobillretaillite.refactored.syncdata.usecase.SyncDataRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.usecase.SyncDataUseCase
import com.torlazo.hellobillretaillite.refactored.syncdata.usecase.SyncDataUseCaseImpl

import dagger.Module
import dagger.Provides

/**
 * This class provides the SyncData Use Case
 */
@Module
class SyncDataUseCaseModule {

    /**
     * Unscoped, so each injection gets a new use-case object wrapping the shared singleton
     * repository.
     */
    @Provides
    fun providesSyncDataUseCase(syncDataRepository: SyncDataRepository): SyncDataUseCase {
        return SyncDataUseCaseImpl(syncDataRepository)
    }
}
