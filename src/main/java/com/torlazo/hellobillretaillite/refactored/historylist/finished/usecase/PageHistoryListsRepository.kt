/*
 * Declares the data source contract for the finished history list: fetching sales for a given
 * year, month and date from a realm, and checking whether a sale is online.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase

import com.torlazo.hellobillretaillite.realm.schema.Sales

import io.realm.Realm

interface PageHistoryListsRepository {
    suspend fun getHistory(year: Int, month: Int, date: Int, uiRealm: Realm): List<Sales?>
    suspend fun isDataOnline(sales: Sales): Boolean
}
