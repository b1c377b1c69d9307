/*
 * Loads the sales of one calendar day for the history list. getHistory first fetches that day's
 * daily sales report from the server and stores each sale through SalesDao on a background Realm.
 * getHistoryFromLocal then reads the day back from the caller's Realm. That read either applies
 * the terminal and staff filters kept in SharedPreferenceManager or takes all local and online
 * sales, and it sorts the result by date. A failed network call is only logged, so the list still
 * comes from whatever is stored locally.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.finished.repository

import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.realm.schema.Sales
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase.PageHistoryListsRepository
import com.torlazo.hellobillretaillite.rest.params.request.ParamDailySalesReport
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import io.realm.Realm
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PageHistoryListsRepositoryImpl @Inject constructor(
    private val salesDao: SalesDao,
    private val sharedPreferences: SharedPreferenceManager,
    private val retrofit: ApiService
) : BaseRepository(), PageHistoryListsRepository {

    /**
     * Takes a one-based month. It suspends until the remote import on singleThreadExec has
     * finished, so the local read that follows sees the newly stored sales.
     */
    override suspend fun getHistory(
        year: Int,
        month: Int,
        date: Int,
        uiRealm: Realm
    ): List<Sales?> {
        val calender = Calendar.getInstance()
        // This is Kotlin index syntax for Calendar.set(year, month, date). Calendar months start
        // at zero, so a month of 3 becomes March.
        calender[year, month - 1] = date

        val dateStr = TorlaZoUtil.getDiscountStringDate(calender.time)

        // The report request carries the stored access token and the chosen day, with
        // FromDayBefore set to false.
        val paramDate = ParamDailySalesReport()
        paramDate.Token = sharedPreferences.accessToken
        paramDate.Date = dateStr
        paramDate.FromDayBefore = false

        withContext(singleThreadExec) {

            Realm.getDefaultInstance().use { realm ->
                try {
                    val salesListResponse =
                        retrofit.postGetDailySalesReport(paramDate)
                    // A null response or a null Sales list skips the import without an error.
                    if (salesListResponse?.Sales != null) {
                        for (sales in salesListResponse.Sales!!) {
                            salesDao.addSalesFromOnline(sales!!, realm)
                        }
                    }
                } catch (t: Exception) {
                    TorlaZoUtil.showLog("an error occured when get remote history")
                }
                // Runs whether the download succeeded or failed, before the local query reads the
                // data.
                RealmUtil.refresh()
            }
        }

        return getHistoryFromLocal(uiRealm, calender)
    }

    private fun getHistoryFromLocal(realm: Realm, calender: Calendar): List<Sales?> {
        val salesList: List<Sales>

        val summaryByTerminalNumber = sharedPreferences.summaryByTerminalNumber
        val summaryByStaff = sharedPreferences.summaryByStaff

        val terminalNumber = sharedPreferences.filterSummaryByTerminal
        val staffId = sharedPreferences.filterSummaryByStaff

        // Two-digit year and month, for example 2403 for March 2024, used as a prefix for the
        // terminal number.
        val terminalNumberFilter =
            SimpleDateFormat("yyMM", Locale.getDefault()).format(calender.time)
        val dateFrom: String = TorlaZoUtil.getDiscountStringDate(calender.time) + " 00:00:00"
        val dateTo: String = TorlaZoUtil.getDiscountStringDate(calender.time) + " 23:59:59"

        // If either summary flag is "1", the filtered query is used; otherwise all local and
        // online sales of the day are returned.
        if (summaryByTerminalNumber == "1" || summaryByStaff == "1") {
            var terminalNumberWithMonth = ""
            var staffIdWithMonth = ""
            // For example, terminal "05" in March 2024 gives "240305". An empty terminal number
            // leaves this filter as an empty string.
            if (terminalNumber.length > 0) {
                terminalNumberWithMonth = terminalNumberFilter + terminalNumber
            }

            if (staffId.toString().length > 0) {
                staffIdWithMonth = staffId.toString()
            } else {
                // An empty staff id is passed to the DAO as "-1".
                staffIdWithMonth = "-1"
            }
            salesList =
                salesDao.getAllSalesHistoryForSummaryWithFilter(
                    realm,
                    dateFrom,
                    dateTo,
                    terminalNumberWithMonth,
                    staffIdWithMonth
                ) as MutableList<Sales>
        } else {
            salesList = salesDao.getAllSalesHistoryLocalAndOnline(realm, dateFrom, dateTo)
        }

        // Newest sales first
        return salesList.sortedWith(Comparator<Sales?> { arg0, arg1 ->
            // Take date from object 1 / order 1
            var mDate1: Date? = null
            var mDate2: Date? = null
            try {
                // Each sale's date is formatted with DateHelper.date_format and then parsed back
                // into a Date for the comparison.
                mDate1 = TorlaZoUtil.getCurrentDate(
                    DateHelper.format(
                        arg0?.date,
                        DateHelper.date_format
                    )
                )
                mDate2 = TorlaZoUtil.getCurrentDate(
                    DateHelper.format(
                        arg1?.date,
                        DateHelper.date_format
                    )
                )
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Comparing the second date to the first reverses natural order, so later dates sort
            // first.
            mDate2!!.compareTo(mDate1)
        })
    }

    override suspend fun isDataOnline(sales: Sales): Boolean {
        TODO("Not yet implemented")
    }


}
