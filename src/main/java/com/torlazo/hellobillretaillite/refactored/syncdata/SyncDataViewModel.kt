/*
 * Runs one of four sync operations on a background coroutine, chosen by the type string set before
 * startSync is called, and publishes the outcome through LiveData: a success flag for logout, an
 * error message list for the others. Sync progress comes from a StateFlow read from the use case
 * once, at construction.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel
import com.torlazo.hellobillretaillite.refactored.dialog.syncselector.SyncSelector
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.SyncDataRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.usecase.SyncDataUseCase
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SyncDataViewModel @Inject constructor(
    private val useCase: SyncDataUseCase,
    application: Application
) : BaseViewModel(application) {
    // Double quotes are stripped from the incoming sync type
    var type: String = ""
        set(value) { field = value.replace("\"","") }
    /**
     * Read only when type is CUSTOM_SYNC, so it must be filled before startSync for that case.
     */
    var customSyncList: ArrayList<SyncSelector> = arrayListOf()
    val currentStateSync: StateFlow<SyncDataRepositoryImpl.SyncState> = useCase.getCurrentSyncState()
    private val _errorMessage = MutableLiveData<List<String>>()
    val errorMessage: LiveData<List<String>> get() = _errorMessage

    private val _logoutSuccess = MutableLiveData<Boolean>()
    val logoutSuccess: LiveData<Boolean> get() = _logoutSuccess

    fun startSync(){
        viewModelScope.launch(Dispatchers.IO){
            CrashlyticsUtil.log("sync = $type")
            // postValue is needed because this runs on the IO dispatcher; any other type value
            // posts nothing.
            when(type){
                "LOGOUT" ->
                    _logoutSuccess.postValue(useCase.unSync())
                "FIRST_SYNC" ->
                    _errorMessage.postValue(useCase.firstSync())
                "CUSTOM_SYNC" ->
                    _errorMessage.postValue(useCase.customSync(customSyncList))
                "APP_SYNC" ->
                    _errorMessage.postValue(useCase.reSync())
            }
        }
    }

    /**
     * Runs directly on the caller's thread, outside viewModelScope.
     */
    fun doFinalAction(){
        useCase.doFinalAction()
    }
}
