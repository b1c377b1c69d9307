/*
 * A Dagger module that binds the use case interface to its implementation, backed by the injected
 * repository.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.di

import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.repository.SettingAdvancedSecurityRepository
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.usecase.SettingAdvancedSecurityUseCase
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.usecase.SettingAdvancedSecurityUseCaseImpl

import dagger.Module
import dagger.Provides

@Module
class SettingAdvancedSecurityUseCaseModule {

    /**
     * This provider has no scope annotation, so each injection gets a new use case that wraps the
     * shared repository.
     */
    @Provides
    fun provideSettingAdvancedSecurityUseCase(settingAdvancedSecurityRepository: SettingAdvancedSecurityRepository): SettingAdvancedSecurityUseCase {
        return SettingAdvancedSecurityUseCaseImpl(
            settingAdvancedSecurityRepository
        )
    }

}
