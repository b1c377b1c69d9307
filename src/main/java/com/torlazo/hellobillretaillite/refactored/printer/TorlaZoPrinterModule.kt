/*
 * Supplies the TorlaZoPrinter instance to Dagger's graph, building it from the application object
 * and the injected preference and DAO dependencies.
 */
package com.torlazo.hellobillretaillite.refactored.printer

import android.content.Context
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.DeviceDao
import com.torlazo.hellobillretaillite.refactored.data.dao.SettingsDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class TorlaZoPrinterModule {

    @Singleton
    @Provides
    fun providesPrinter(
        @ApplicationContext appContext: Context,
        sharedPreferenceManager: SharedPreferenceManager,
        deviceDao: DeviceDao,
        settingsDao : SettingsDao
    ):
            TorlaZoPrinter = TorlaZoPrinter(
        (appContext.applicationContext as TorlaZoApplication),
        sharedPreferenceManager,
        deviceDao,
        settingsDao
    )


}
