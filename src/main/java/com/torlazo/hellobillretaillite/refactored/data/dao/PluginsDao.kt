/*
 * Reads and writes HBOttoCash rows in the caller's Realm. One method copies the rows for a date
 * range into PluginHBOttoCash objects, and the other logs a new row that has no HBOttoCashID yet.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.realm.schema.HBOttoCash
import com.torlazo.hellobillretaillite.rest.params.item.PluginHBOttoCash

import io.realm.Realm
import io.realm.RealmResults

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import javax.inject.Inject

class PluginsDao @Inject constructor(
    private val daoSession: DaoSession,
){
    /**
     * Loads every HBOttoCash row and filters by date in memory after parsing Date with
     * DateHelper.date_format. Only rows strictly before startDate or strictly after endDate are
     * skipped, so both bounds are inclusive. Null fields are copied as empty strings.
     */
    fun getHBOttoCashByDateRange ( startDate: Date, endDate: Date, mRealm: Realm )  : List<PluginHBOttoCash> {
        var pluginHBOttoCash : PluginHBOttoCash

        val arrayPluginHBOttoCash = ArrayList<PluginHBOttoCash>()

        val hbOttoCashes: RealmResults<HBOttoCash> = mRealm.where(HBOttoCash::class.java).findAll()

        for (hbOttoCash in hbOttoCashes) {
            pluginHBOttoCash = PluginHBOttoCash()
            val date = DateHelper.getDateObjectFromString(hbOttoCash?.date ?: "", DateHelper.date_format)
            if (startDate.after(date)) {
                continue
            }
            if (endDate.before(date)) {
                continue
            }
            pluginHBOttoCash.setHBOttoCashID(hbOttoCash?.getHBOttoCashID() ?: "")
            pluginHBOttoCash.setBranchID(hbOttoCash?.branchID ?: "")
            pluginHBOttoCash.setDate(hbOttoCash?.date ?: "")
            pluginHBOttoCash.setCreatedAt(hbOttoCash?.createdAt ?: "")
            pluginHBOttoCash.setUserID(hbOttoCash?.userID ?: "")

            arrayPluginHBOttoCash.add(pluginHBOttoCash)
        }

        return arrayPluginHBOttoCash
    }

    /**
     * Only Date and UserID are set and HBOttoCashID stays null, so
     * MasterDao.getEmptyHBOttoCashIDData returns this row until updateRemoteHBOttoCashResponse
     * fills it in for the matching day.
     */
    fun insertHBOttoCashLog(dateNow: String, userID: Int, mRealm: Realm) {
        mRealm.executeTransaction { realm: Realm ->
            val hbOttoCash = realm.createObject(HBOttoCash::class.java, UUID.randomUUID().toString())
            hbOttoCash.setDate(dateNow)
            hbOttoCash.setUserID(userID.toString())
        }
    }
}
