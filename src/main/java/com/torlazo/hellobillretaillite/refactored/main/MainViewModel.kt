/*
 * Loads all categories and publishes them as LiveData, with a loading flag wrapped in Event.
 * loadAllCategory posts Event(true) before the query and Event(false) after it, so observers can
 * show a busy state around the fetch.
 */
package com.torlazo.hellobillretaillite.refactored.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory
import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel
import com.torlazo.hellobillretaillite.refactored.utils.EspressoIdlingResource
import com.torlazo.hellobillretaillite.refactored.utils.Event
import com.torlazo.hellobillretaillite.utils.UtilDatas
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : BaseViewModel(application) {

    private val _categories = MutableLiveData<List<DtbCategory>>()
    val categories: LiveData<List<DtbCategory>> get() = _categories

    private val _loading = MutableLiveData<Event<Boolean>>(Event(false))
    val loading: LiveData<Event<Boolean>> get() = _loading

    fun loadAllCategory() {
        EspressoIdlingResource.increment()
        viewModelScope.launch {
            _loading.postValue(Event(true))
            // Categories are posted, and the idling resource decremented, only when the query
            // returns a non-null list.
            UtilDatas.getAllCategory(hbApplication)?.also {
                _categories.postValue(it)
                EspressoIdlingResource.decrement()
            }
            _loading.postValue(Event(false))
        }
    }
}
