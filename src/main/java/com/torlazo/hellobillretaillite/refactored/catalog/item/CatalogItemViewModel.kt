/*
 * Backs a category's item list. setCategoryId loads the category in the background and posts it,
 * and loadRetailItems does nothing until that category has arrived; it then fetches one page
 * starting at offsetRetailItems. The text watcher debounces typed text and switches viewState
 * between IDLE and SEARCH. getCleanedSearchQuery turns the stored query into a %-wildcard pattern
 * and sets queryAll. checkIfItemVariantNotEmpty emits a one-shot Event saying whether the item has
 * variants.
 */
package com.torlazo.hellobillretaillite.refactored.catalog.item

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem
import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel
import com.torlazo.hellobillretaillite.refactored.utils.EspressoIdlingResource
import com.torlazo.hellobillretaillite.refactored.utils.Event
import com.torlazo.hellobillretaillite.utils.UtilDatas
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CatalogItemViewModel(application: Application) : BaseViewModel(application) {

    enum class ViewState {
        IDLE, SEARCH
    }

    /**
     * Paging offset for the item query; this class only reads it, so callers advance or reset it.
     */
    var offsetRetailItems: Int = 0

    private val _retailItems = MutableLiveData<List<DtbRetailItem>>()
    val retailItems: LiveData<List<DtbRetailItem>>
        get() = _retailItems

    private val _viewState = MutableLiveData(ViewState.IDLE)
    val viewState: LiveData<ViewState>
        get() = _viewState

    /**
     * Written by getCleanedSearchQuery: true for a contains match, false for the prefix-only form.
     */
    var queryAll = true

    private val _category = MutableLiveData<DtbCategory>()
    val category: LiveData<DtbCategory>
        get() = _category

    /**
     * Only updated when the chosen item has variants, so after a variant-less item it still holds
     * the earlier id.
     */
    var currentSelectedItemId: Long = 0L

    private val _isItemVariantNotEmpty = MutableLiveData<Event<Boolean>>()
    val isItemVariantNotEmpty: LiveData<Event<Boolean>>
        get() = _isItemVariantNotEmpty

    private var categoryId: Long = 0

    var searchQuery: String = ""

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val newSearchQuery = s.toString().trim()
            // Skips events that change nothing after trimming, such as added trailing spaces.
            if (newSearchQuery == searchQuery) return
            searchQuery = newSearchQuery
            viewModelScope.launch {
                delay(300) // 300ms debounce
                // Only the newest query outlives the 300 ms wait; an older coroutine sees a newer
                // searchQuery and stops.
                if (newSearchQuery != searchQuery) return@launch
                // Needs three characters, or four with a leading "-": "abc" and "-abc" give
                // SEARCH, while "-ab" stays IDLE.
                if (searchQuery.length >= 3 + if (searchQuery.startsWith("-")) 1 else 0) {
                    _viewState.postValue(ViewState.SEARCH)
                } else {
                    _viewState.postValue(ViewState.IDLE)
                }
            }
        }
    }

    fun getCleanedSearchQuery(): String {
        // "shirt" yields "%shirt%", and "-shirt" takes the branch below and yields "shirt%".
        var cleanSearchQuery = "%$searchQuery%"
        queryAll = true
        // A leading "-" switches to a prefix-only search
        if (searchQuery.startsWith("-")) {
            cleanSearchQuery = searchQuery.removePrefix("-") + "%"
            queryAll = false
        }

        return cleanSearchQuery
    }

    fun loadRetailItems() {
        viewModelScope.launch {
            val category = _category.value ?: return@launch
            val allItemByCategoryIDPaging =
                UtilDatas.getAllItemByCategoryIDPaging(getApplication<Application>().applicationContext, category.localID, offsetRetailItems)
            _retailItems.postValue(allItemByCategoryIDPaging)
        }
    }

    fun setCategoryId(categoryId: Long) {
        EspressoIdlingResource.increment()
        this.categoryId = categoryId
        viewModelScope.launch {
            val category = UtilDatas.getOneCategory(getApplication<Application>().applicationContext, categoryId)

            _category.postValue(category)
            EspressoIdlingResource.decrement()
        }
    }

    fun checkIfItemVariantNotEmpty(item: DtbRetailItem) {
        // Runs on the caller's thread, and assigning value below needs that to be the main thread.
        val allItemVariantByItem = UtilDatas.getAllItemVariantByItem(getApplication<Application>().applicationContext, item)

        if (!allItemVariantByItem.isNullOrEmpty()) {
            currentSelectedItemId = item.itemID
            _isItemVariantNotEmpty.value = Event(true)
        } else {
            _isItemVariantNotEmpty.value = Event(false)
        }
    }
}
