/*
 * Holds the category list and a two-state view state for the catalog screen. Both are exposed
 * read-only through LiveData. Each text edit is trimmed and stored in searchQuery. After a 300 ms
 * pause, SEARCH is posted if the query is long enough and IDLE otherwise. getCleanedSearchQuery
 * turns the stored query into a %-wildcard pattern and sets queryAll, so callers must call it
 * before reading queryAll.
 */
package com.torlazo.hellobillretaillite.refactored.catalog

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory
import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel
import com.torlazo.hellobillretaillite.refactored.utils.EspressoIdlingResource
import com.torlazo.hellobillretaillite.utils.UtilDatas
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CatalogViewModel(application: Application)
    : BaseViewModel(application) {

    private val _categories = MutableLiveData<List<DtbCategory>>()
    val categories: LiveData<List<DtbCategory>>
        get() = _categories

    /**
     * Starts at IDLE so the grid shows before any typing.
     */
    val _viewState = MutableLiveData<ViewState>(ViewState.IDLE)
    val viewState: LiveData<ViewState>
        get() = _viewState

    enum class ViewState {
        IDLE,
        SEARCH
    }

    var queryAll: Boolean = true
    var searchQuery: String = ""
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val newQuery = s.toString().trim()
            // If the trimmed text is unchanged, for example after adding a trailing space, no new
            // job is started.
            if (newQuery == searchQuery) return

            searchQuery = newQuery

            viewModelScope.launch {
                delay(300) // debounce

                // A later edit within 300 ms replaces searchQuery, so the stale job exits. For
                // example, typing "abc" and then "abcd" leaves only the "abcd" job to post.
                if (newQuery != searchQuery) return@launch // query changed
                
                // A leading "-" does not count toward the three-character minimum. "abc" and
                // "-abc" search, while "-ab" stays IDLE.
                val isNegative = if (searchQuery.startsWith("-")) 1 else 0

                if (searchQuery.length >= 3 + isNegative) {
                    _viewState.postValue(ViewState.SEARCH)
                }
                else {
                    _viewState.postValue(ViewState.IDLE)
                }
            }
        }
    }
    
    /**
     * "milk" gives "%milk%" with queryAll true. "-milk" gives "milk%" with queryAll false. replace
     * strips every "-", so "-a-b" becomes "ab%".
     */
    fun getCleanedSearchQuery(): String {
        var fixedQuery = "%$searchQuery%"
        queryAll = true

        if (searchQuery.startsWith("-")) {
            fixedQuery = searchQuery.replace("-", "")
            fixedQuery += "%"
            queryAll = false
        }
        
        return fixedQuery
    }

    fun loadCategories() {
        // The counter is incremented before the launch and decremented inside the coroutine, so
        // Espresso waits until the list is posted.
        EspressoIdlingResource.increment() // Set app as busy.

        viewModelScope.launch {
            val categoryList = UtilDatas.getAllCategory(getApplication<Application>().applicationContext)

            _categories.postValue(categoryList)

            EspressoIdlingResource.decrement() // Set app as idle.
        }
    }

}
