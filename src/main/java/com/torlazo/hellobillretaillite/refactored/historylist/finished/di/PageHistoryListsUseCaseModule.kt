/*
 * Dagger module that wraps the injected PageHistoryListsRepository in a
 * PageHistoryListsUseCaseImpl and provides it as PageHistoryListsUseCase.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.finished.di

import com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase.PageHistoryListsRepository
import com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase.PageHistoryListsUseCase
import com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase.PageHistoryListsUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class PageHistoryListsUseCaseModule {

    /**
     * This method has no scope annotation, so Dagger builds a new use case for each injection, and
     * all of them share the singleton repository.
     */
    @Provides
    fun providePageHistoryListsUseCase(pageHistoryListsRepository: PageHistoryListsRepository): PageHistoryListsUseCase {
        return PageHistoryListsUseCaseImpl(
            pageHistoryListsRepository
        )
    }
}
