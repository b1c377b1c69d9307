/*
 * Dagger module that builds PageHistoryListsRepositoryImpl from the injected sales DAO, shared
 * preference manager and ApiService, and exposes it as PageHistoryListsRepository.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.finished.di

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.historylist.finished.repository.PageHistoryListsRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase.PageHistoryListsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PageHistoryListsRepositoryModule {

    @Provides
    @Singleton
    fun providesPageHistoryListRepository(
        salesDao: SalesDao,
        sharedPreferenceManager: SharedPreferenceManager,
        retrofit: ApiService
    ): PageHistoryListsRepository {
        return PageHistoryListsRepositoryImpl(
            salesDao,
            sharedPreferenceManager,
            retrofit
        )
    }
}
