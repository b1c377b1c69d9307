/*
 * Declares the Hilt bindings for the data-access objects, each as a singleton. provideDaoSession
 * takes the application's greenDAO session. The greenDAO-backed DAOs all receive that one session,
 * so they share its connection. MasterShiftDao, PriceSchemeDao and SalesEmailDao are built with no
 * arguments. PettyCashDao is wired to the preferences manager and to the SettingsDao singleton
 * from this same module.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import android.content.Context
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication
import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DaoModule {
    @Provides
    @Singleton
    fun provideDaoSession(@ApplicationContext appContext: Context) : DaoSession {
        // The cast throws ClassCastException unless the application class is TorlaZoApplication.
        // The session is the application's own instance, shared app-wide.
        val application = appContext.applicationContext as TorlaZoApplication
        return application.daoSession
    }

    @Provides
    @Singleton
    fun provideSalesDao(
        daoSession: DaoSession
    ) = SalesDao(daoSession)

    @Provides
    @Singleton
    fun provideCustomerDao(
        daoSession: DaoSession
    ) = CustomerDao(daoSession)

    @Provides
    @Singleton
    fun provideItemVariantDao(
        daoSession: DaoSession
    ) = ItemVariantDao(daoSession)

    @Provides
    @Singleton
    fun provideCategoryDao(
        daoSession: DaoSession
    ) = CategoryDao(daoSession)

    @Provides
    @Singleton
    fun provideRetailItemDao(
        daoSession: DaoSession
    ) = RetailItemDao(daoSession)

    @Provides
    @Singleton
    fun providePromotionDao(
        daoSession: DaoSession
    ) = PromotionDao(daoSession)

    @Provides
    @Singleton
    fun provideDeviceDao(
        daoSession: DaoSession
    ) = DeviceDao(daoSession)

    @Provides
    @Singleton
    fun provideUserDao(
        daoSession: DaoSession
    ) = UserDao(daoSession)

    @Provides
    @Singleton
    fun providePluginsDao(
        daoSession: DaoSession
    ) = PluginsDao(daoSession)

    @Provides
    @Singleton
    fun provideSalesDetailDao(
        daoSession: DaoSession
    ) = SalesDetailDao(daoSession)

    /**
     * These three DAOs take no session, so their constructors receive nothing from the graph.
     */
    @Provides
    @Singleton
    fun provideMasterShiftDao() = MasterShiftDao()

    @Provides
    @Singleton
    fun providePriceSchemeDao() = PriceSchemeDao()

    @Provides
    @Singleton
    fun provideSalesEmailDao() = SalesEmailDao()

    /**
     * Dagger resolves settingsDao from provideSettingsDao below, since declaration order does not
     * matter to the graph.
     */
    @Provides
    @Singleton
    fun providesPettyCashDao(
        sharedPreferenceManager: SharedPreferenceManager,
        settingsDao: SettingsDao
    ) = PettyCashDao(sharedPreferenceManager, settingsDao)

    @Provides
    @Singleton
    fun provideSettingsDao(
        daoSession: DaoSession
    ) = SettingsDao(daoSession)

    @Provides
    @Singleton
    fun providesItemVariantBundleDao(
        daoSession: DaoSession
    ) = ItemVariantBundleDao(daoSession)
}
