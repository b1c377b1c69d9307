/*
 * Implements PageHistoryListsUseCase by passing each call straight to the injected
 * PageHistoryListsRepository, unchanged. It adds no filtering, mapping or error handling, so
 * results and exceptions come from the repository as they are.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase

import com.torlazo.hellobillretaillite.realm.schema.Sales

import io.realm.Realm

import javax.inject.Inject

class PageHistoryListsUseCaseImpl @Inject constructor(private val repository: PageHistoryListsRepository) :
    PageHistoryListsUseCase {

    override suspend fun getHistory(year: Int, month: Int, date: Int, uiRealm: Realm): List<Sales?> {
        return repository.getHistory(year, month, date, uiRealm)
    }

    override suspend fun isDataOnline(sales: Sales): Boolean {
        return repository.isDataOnline(sales)
    }

}
