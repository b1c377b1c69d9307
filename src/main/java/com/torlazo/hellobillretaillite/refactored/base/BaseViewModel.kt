/*
 * Base view model that gives subclasses lazily built shared resources: a Realm from RealmUtil, a
 * Retrofit API interface, the stored access token and the greendao DaoSession. It also exposes
 * LiveData streams for dialogs and loading state. Each lazy value is built on first read and then
 * reused for the view model's life.
 */
package com.torlazo.hellobillretaillite.refactored.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication
import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.helper.RetrofitHelper
import com.torlazo.hellobillretaillite.refactored.core.DialogModel
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil
import com.torlazo.hellobillretaillite.refactored.utils.Event
import com.torlazo.hellobillretaillite.rest.api.ApiInterface
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider
import io.realm.Realm

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Initializes RealmUtil on first use if it has no instance, and the !! throws if the instance
     * or its realm is still null.
     */
    val realm: Realm by lazy {
        if (RealmUtil.instance == null) {
            RealmUtil.initInstance()
        }

        RealmUtil.instance?.realm!!
    }

    val apiInterface : ApiInterface by lazy {
        RetrofitHelper.getDefaultInterface(application.applicationContext)
    }

    /**
     * Read once, so a token saved later is not seen by this view model.
     */
    val apiToken: String by lazy {
        SharedPreferencesProvider.getInstance().getAccessToken(application.applicationContext)
    }

    /**
     * Assumes the application context is a TorlaZoApplication; anything else throws
     * ClassCastException.
     */
    val daoSession: DaoSession by lazy {
        (application.applicationContext as TorlaZoApplication).daoSession
    }

    /**
     * Subclasses post dialog events here, and BaseServiceActivity observes showDialog to display
     * them.
     */
    protected val _showDialog = MutableLiveData<Event<DialogModel>>()
    val showDialog: LiveData<Event<DialogModel>> = _showDialog

    /**
     * Unlike _showDialog, this is public, so any caller can post loading state.
     */
    val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading

    /**
     * Unlike daoSession, this cast is redone on every read, and it throws ClassCastException for
     * any other application type.
     */
    val hbApplication: TorlaZoApplication
        get() = (getApplication<Application>().applicationContext) as TorlaZoApplication

}
