/*
 * Loads settings and users through the injected use case and exposes them as read-only LiveData.
 * Each public method launches a coroutine on the IO dispatcher, calls the use case off the main
 * thread, and uses postValue to hand the result to the main thread. updateGeneralSettingValue only
 * writes and posts nothing.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.torlazo.hellobillretaillite.greendao.model.DtbSetting
import com.torlazo.hellobillretaillite.greendao.model.DtbUser
import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.usecase.SettingAdvancedSecurityUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingAdvancedSecurityViewModel @Inject constructor(
    application: Application,
    private val useCase: SettingAdvancedSecurityUseCase
) : BaseViewModel(application) {

    /**
     * The list is null-free, because nulls returned by the use case are dropped before posting. If
     * the use case returns a null list, null itself is posted.
     */
    private val _settings = MutableLiveData<List<DtbSetting>>()
    val settings: LiveData<List<DtbSetting>> = _settings

    private val _users = MutableLiveData<List<DtbUser>>()
    val users: LiveData<List<DtbUser>> = _users

    /**
     * Holds whatever index the use case computes for a setting id. The value is not checked
     * against the list size here.
     */
    private val _position = MutableLiveData<Int>()
    val position: LiveData<Int> = _position

    fun getAllSettingByCategory(category: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each call starts its own coroutine, so rapid repeated calls may post in any order,
            // and the last one to finish wins.
            _settings.postValue(useCase.getAllSettingByCategory(category)?.filterNotNull())
        }
    }

    fun getUserByPin(pin: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _users.postValue(useCase.getUserByPin(pin)?.filterNotNull())
        }
    }

    /**
     * The lookup runs on the IO dispatcher like the queries, so observers of position receive the
     * result asynchronously rather than as a return value.
     */
    fun findPositionBySettingId(settingList: List<DtbSetting?>, settingId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _position.postValue(useCase.findPositionBySettingId(settingList, settingId))
        }
    }

    /**
     * Observers of settings are not refreshed after this write; call getAllSettingByCategory again
     * to see the new value.
     */
    fun updateGeneralSettingValue(settingId: String, value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            useCase.updateGeneralSettingValue(settingId, value)
        }
    }
}
