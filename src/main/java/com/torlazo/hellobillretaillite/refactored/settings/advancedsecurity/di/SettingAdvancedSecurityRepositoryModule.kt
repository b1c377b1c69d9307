/*
 * A Dagger module that builds the settings repository from the two DAOs and the application
 * object. It takes the application object from the injected application context.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.di

import android.content.Context

import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication
import com.torlazo.hellobillretaillite.refactored.data.dao.SettingsDao
import com.torlazo.hellobillretaillite.refactored.data.dao.UserDao
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.repository.SettingAdvancedSecurityRepository
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.repository.SettingAdvancedSecurityRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class SettingAdvancedSecurityRepositoryModule {

    @Singleton
    @Provides
    fun provideSettingAdvancedSecurityRepository(
        settingsDao: SettingsDao,
        userDao: UserDao,
        @ApplicationContext appContext: Context
    ): SettingAdvancedSecurityRepository {

        // The cast throws ClassCastException when the application class is not
        // TorlaZoApplication, failing injection.
        val application = appContext.applicationContext as TorlaZoApplication

        // The repository receives the cast application object itself, not the raw context.
        return SettingAdvancedSecurityRepositoryImpl(
            settingsDao,
            userDao,
            application
        )
    }

}
