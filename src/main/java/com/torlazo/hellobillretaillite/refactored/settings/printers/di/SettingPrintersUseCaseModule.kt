/*
 * Builds the printer settings use case from the printer settings repository and the auth
 * repository, both resolved from the Dagger graph.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers.di

import com.torlazo.hellobillretaillite.refactored.auth.repository.AuthRepository
import com.torlazo.hellobillretaillite.refactored.settings.printers.repository.SettingPrintersRepository
import com.torlazo.hellobillretaillite.refactored.settings.printers.usecase.SettingPrintersUseCase
import com.torlazo.hellobillretaillite.refactored.settings.printers.usecase.SettingPrintersUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class SettingPrintersUseCaseModule {

    /**
     * There is no scope annotation, so Dagger calls this for each injection and every consumer
     * gets a new use case over the same dependencies.
     */
    @Provides
    fun provideSettingPrintersUseCase(
        settingPrintersRepository: SettingPrintersRepository,
        authRepository: AuthRepository
    ): SettingPrintersUseCase =
        SettingPrintersUseCaseImpl(
            settingPrintersRepository,
            authRepository
        )
}
