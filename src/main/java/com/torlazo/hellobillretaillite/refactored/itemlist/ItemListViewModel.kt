/*
 * Holds the category chosen for an item list and the retail items loaded for it, each exposed as
 * read-only LiveData over a private mutable holder. setCategoryId looks up the category and posts
 * it. loadRetailItems then reads that posted category and pages its items by the category's local
 * ID. postValue delivers later on the main thread, so setCategoryId's result must arrive before
 * loadRetailItems can find a category.
 */
package com.torlazo.hellobillretaillite.refactored.itemlist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem
import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.refactored.utils.EspressoIdlingResource
import com.torlazo.hellobillretaillite.refactored.utils.Event
import com.torlazo.hellobillretaillite.utils.UtilDatas
import kotlinx.coroutines.launch

class ItemListViewModel(application: Application) : BaseViewModel(application) {

    private val _category: MutableLiveData<DtbCategory> = MutableLiveData()
    val category: LiveData<DtbCategory> get() = _category

    private val _retailItems: MutableLiveData<List<DtbRetailItem>?> =
        MutableLiveData<List<DtbRetailItem>?>()
    val retailItems: LiveData<List<DtbRetailItem>?> get() = _retailItems

    private val _loading = MutableLiveData<Event<Boolean>>(Event(false))
    val loading: LiveData<Event<Boolean>> get() = _loading

    private var categoryId: Long = 0

    /**
     * Paging offset handed to the item query; it starts at 0.
     */
    private var offsetRetailItems: Int = 0
    /**
     * When no category has arrived yet, nothing is posted and retailItems keeps its old value, but
     * the idling counter is still decremented.
     */
    fun loadRetailItems() {
        EspressoIdlingResource.increment()
        viewModelScope.launch {
            val dtbCategory: DtbCategory? = this@ItemListViewModel.category.value
            if (dtbCategory != null) {
                val value: String = dtbCategory.localID
                _retailItems.postValue(
                    UtilDatas.getAllItemByCategoryIDPaging(
                        hbApplication,
                        value,
                        offsetRetailItems
                    )
                )
            }
            EspressoIdlingResource.decrement()
        }
    }

    /**
     * Keeps the ID, logs it, then posts the matching category from a coroutine; category.value is
     * unchanged until that post is delivered.
     */
    fun setCategoryId(categoryId: Long) {
        EspressoIdlingResource.increment()
        CrashlyticsUtil.log("ItemListViewModel - setCategoryId = $categoryId")
        this.categoryId = categoryId
        viewModelScope.launch {
            _category.postValue(UtilDatas.getOneCategory(hbApplication, categoryId))
            EspressoIdlingResource.decrement()
        }
    }
}
