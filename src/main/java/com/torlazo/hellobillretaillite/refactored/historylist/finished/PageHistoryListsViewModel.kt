/*
 * Holds the finished-sales history for one chosen day and turns it into view states for the
 * screen. refresh loads that day's sales through the use case into a cached list, applies the
 * current search text, and posts Loading, then Empty or ShowList with a formatted date. search
 * filters the cached list without reloading, and only after a refresh has completed.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.finished

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.realm.schema.Sales
import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel
import com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase.PageHistoryListsUseCase
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class PageHistoryListsViewModel @Inject constructor(
    application: Application,
    private val useCase: PageHistoryListsUseCase
) : BaseViewModel(application) {

    private val _viewState = MutableLiveData<ViewState>()
    val viewState:LiveData<ViewState> = _viewState

    /**
     * Replaced on every refresh, so only the newest load can post results.
     */
    private var refreshJob:Job? = null

    private var sales = listOf<Sales>()
    var searchQuery = ""
    private var prettyDate = ""

    /**
     * Default to today; month is 1-based, so 3 means March.
     */
    var year = DateHelper.getDateTime("yyyy").toInt()
    var month = DateHelper.getDateTime("MM").toInt()
    var date = DateHelper.getDateTime("dd").toInt()

    fun refresh(){

        CrashlyticsUtil.log("PageHistoryListsViewModel - refresh - date = $year $month $date")

        // Cancelling first stops an older load from posting after a newer one.
        refreshJob?.cancel()

        refreshJob = viewModelScope.launch(Dispatchers.Main) {

            _viewState.postValue(ViewState.Loading)

            sales = useCase.getHistory(year, month, date, realm).filterNotNull()

            // Gives a cancellation from a newer refresh a chance to stop this run before it
            // filters and posts.
            yield()

            var filteredSales:List<Sales> = sales

            // Match is case-insensitive on transaction number or customer name; a null field never
            // matches.
            if(searchQuery.isNotEmpty()) {

                filteredSales = sales.filter {

                    (it.salesTransactionNumber?.contains(searchQuery, true) == true) ||
                            (it.customerName?.contains(searchQuery, true) == true)
                }
            }

            prettyDate = generatePrettyDate()

            if (filteredSales.isEmpty())
                _viewState.postValue(ViewState.Empty(prettyDate))
            else
                _viewState.postValue(ViewState.ShowList(filteredSales, prettyDate))
        }
    }

    fun search(searchQuery: String) {

        CrashlyticsUtil.log("PageHistoryListsViewModel - search - $searchQuery")

        this.searchQuery = searchQuery

        // While a refresh is running, only the stored query changes, and that refresh applies it
        // after loading. Before any refresh, nothing is posted.
        if (refreshJob?.isCompleted == true) {
            viewModelScope.launch {

                _viewState.postValue(ViewState.Loading)

                // An empty query shows the whole cached list again.
                val filteredSales = if (searchQuery.isEmpty())
                    sales
                else
                    sales.filter {

                        (it.salesTransactionNumber?.contains(searchQuery, true) == true) ||
                                (it.customerName?.contains(searchQuery, true) == true)
                    }

                if (filteredSales.isEmpty())
                    _viewState.postValue(ViewState.Empty(prettyDate))
                else
                    _viewState.postValue(ViewState.ShowList(filteredSales, prettyDate))
            }
        }
    }

    private fun generatePrettyDate():String{

        val calendar = Calendar.getInstance()
        // Calendar months start at zero, so month 3 becomes index 2; the time of day stays at now.
        calendar.set(year,month - 1,date)

        return TorlaZoUtil.getPrettyDate(calendar.time)
    }

    sealed class ViewState {
        data object Loading : ViewState()
        data class Empty(val date:String) : ViewState()
        data class ShowList(val list:List<Sales>, val date:String) : ViewState()
    }
}
