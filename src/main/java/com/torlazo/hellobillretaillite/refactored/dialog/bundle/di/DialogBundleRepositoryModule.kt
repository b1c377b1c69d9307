/*
 * Provides the bundle dialog's repository to the Hilt graph. The provider takes the application
 * context, the greenDAO session, shared preferences and five DAOs from elsewhere in the graph, and
 * passes them in order into DialogBundleRepositoryImpl.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle.di

import android.content.Context

import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantBundleDao
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantDao
import com.torlazo.hellobillretaillite.refactored.data.dao.PluginsDao
import com.torlazo.hellobillretaillite.refactored.data.dao.RetailItemDao
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.repository.DialogBundleRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase.DialogBundleRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class DialogBundleRepositoryModule {

    @Provides
    @Singleton
    fun provideDialogBundleRepository(
        @ApplicationContext appContext: Context,
        daoSession: DaoSession,
        sharedPreferenceManager: SharedPreferenceManager,
        itemVariantBundleDao: ItemVariantBundleDao,
        itemRetailItemDao: RetailItemDao,
        itemVariantDao: ItemVariantDao,
        pluginsDao: PluginsDao,
        salesDao: SalesDao
    ): DialogBundleRepository = DialogBundleRepositoryImpl(
        appContext,
        daoSession,
        sharedPreferenceManager,
        itemVariantBundleDao,
        itemRetailItemDao,
        itemVariantDao,
        pluginsDao,
        salesDao
    )

}
