/*
 * Declares the use-case contract the finished history list screen calls, with the same two
 * operations as PageHistoryListsRepository: sales for a date and an online check.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase

import com.torlazo.hellobillretaillite.realm.schema.Sales

import io.realm.Realm

interface PageHistoryListsUseCase{
    suspend fun getHistory(year: Int, month: Int, date: Int, uiRealm: Realm): List<Sales?>
    suspend fun isDataOnline(sales: Sales): Boolean
}
