/*
 * Holds one shared Realm, opened on the thread that first calls initInstance, and lets any thread
 * request a refresh. refresh posts an event to LiveData, and its forever observer, registered once
 * in initInstance, refreshes the Realm on the main thread. close releases the Realm and clears the
 * shared instance, so the next initInstance opens a new one.
 */
package com.torlazo.hellobillretaillite.refactored.data

import androidx.lifecycle.MutableLiveData

import com.torlazo.hellobillretaillite.refactored.utils.Event
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil

import io.realm.Realm

class RealmUtil {

    var realm: Realm = Realm.getDefaultInstance()
        private set
    private val reqRefresh: MutableLiveData<Event<Boolean>> = MutableLiveData()

    companion object {
        var instance: RealmUtil? = null
        fun initInstance(): RealmUtil {
            synchronized(this) {
                if (instance == null) {
                    instance = RealmUtil()
                }
                instance?.apply {
                    // observeForever must run on the main thread, so initInstance must be called
                    // there.
                    if (!reqRefresh.hasObservers()) reqRefresh.observeForever { event ->
                        if (event.getContentIfNotHandled() == true) {
                            TorlaZoUtil.showLog("RealmUtil.realm refreshed!")
                            if (!realm.isClosed) realm.refresh()
                        }
                    }
                    TorlaZoUtil.showLog("Current Realm Instance = ${Realm.getGlobalInstanceCount(realm.configuration)}")
                }

                return instance!!
            }
        }

        fun refresh() {
            instance?.apply { reqRefresh.postValue(Event(true)) }
        }
    }

    fun close() {
        TorlaZoUtil.showLog("Closing realm... ")
        try {
            realm.close()
        } catch (e: Exception) {
            TorlaZoUtil.showLog(e.message)
        }
        synchronized(RealmUtil) {
            if (instance === this) instance = null
        }
    }
}
