/*
 * Tells Dagger how to build the printer settings repository. It hands the implementation the
 * device DAO, the preference manager, the offline post worker and the application object taken
 * from the application context. Dagger resolves each dependency from its own binding in the graph.
 * The Hilt ApplicationContext qualifier picks the application-wide Context rather than an activity
 * one.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers.di

import android.content.Context
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.DeviceDao
import com.torlazo.hellobillretaillite.refactored.settings.printers.repository.SettingPrintersRepository
import com.torlazo.hellobillretaillite.refactored.settings.printers.repository.SettingPrintersRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class SettingPrintersRepositoryModule {

    /**
     * Singleton scope means every injection point in the component shares one repository instance,
     * along with its preference-backed state.
     */
    @Singleton
    @Provides
    fun provideSettingPrintersRepository(
        deviceDao: DeviceDao,
        sharedPreferenceManager: SharedPreferenceManager,
        postOfflineWorker: PostOfflineWorker,
        @ApplicationContext appContext: Context
    ): SettingPrintersRepository {
        // The cast fails with ClassCastException unless the application class is
        // TorlaZoApplication, and that failure happens when the repository is first injected.
        return SettingPrintersRepositoryImpl(
            deviceDao,
            sharedPreferenceManager,
            postOfflineWorker,
            (appContext.applicationContext as TorlaZoApplication)
        )
    }
}
