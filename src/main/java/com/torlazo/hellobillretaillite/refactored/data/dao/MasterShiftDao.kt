/*
 * Keeps a local Realm copy of shift definitions, matched by their ShiftID field rather than by the
 * random UUID primary key. Rows can be upserted, listed, wiped, looked up by name or ID, and given
 * a combined date-and-amount petty cash string. Writes run in executeTransaction on the caller's
 * Realm.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import com.torlazo.hellobillretaillite.realm.schema.MasterShift
import com.torlazo.hellobillretaillite.rest.params.result.ResultMasterShift

import io.realm.Realm
import io.realm.RealmResults

import java.util.UUID

import javax.inject.Inject

class MasterShiftDao @Inject constructor(){
    /**
     * The whole list is written in one transaction. A row with the same ShiftID is updated;
     * otherwise a new row with a UUID key is created. A new row is visible to later queries in the
     * same transaction, so repeated ShiftIDs in one list end up as one row holding the last
     * values.
     */
    fun addMasterShift(masterShift: List<ResultMasterShift>, mRealm: Realm) {
        mRealm.executeTransaction { realm: Realm ->
            for (shift in masterShift) {
                val results = realm.where(MasterShift::class.java)
                    .equalTo("ShiftID", shift.getShiftID()).findAll()
                if (results.size > 0) {
                    val masterShift1 = results.first()
                    masterShift1?.setShiftName(shift.getShiftName())
                    masterShift1?.setShiftID(shift.getShiftID())
                    masterShift1?.setOpeningShift(shift.getOpeningShift())
                    masterShift1?.setClosingShift(shift.getClosingShift())
                    masterShift1?.setEndClosingTime(shift.getEndClosingTime())
                } else {
                    val masterShift1 = realm.createObject(MasterShift::class.java, UUID.randomUUID().toString())
                    masterShift1.setShiftName(shift.getShiftName())
                    masterShift1.setShiftID(shift.getShiftID())
                    masterShift1.setOpeningShift(shift.getOpeningShift())
                    masterShift1.setClosingShift(shift.getClosingShift())
                    masterShift1.setEndClosingTime(shift.getEndClosingTime())
                }
            }
        }
    }

    fun getAllShift(mRealm: Realm): RealmResults<MasterShift> {
        return mRealm.where(MasterShift::class.java).findAll()
    }

    fun deleteAllShift(mRealm: Realm) {
        mRealm.executeTransaction { realm: Realm -> realm.where(MasterShift::class.java).findAll().deleteAllFromRealm() }
    }

    /**
     * If no shift has this name, the initial empty value is returned. If several shifts share the
     * name, the first one found wins.
     */
    fun getMasterShiftIDFromName(masterShiftName: String, mRealm: Realm): String {
        var masterShift: MasterShift? = null
        var shiftID = ""
        masterShift = mRealm.where(MasterShift::class.java).equalTo("ShiftName", masterShiftName).findFirst()
        if (masterShift != null) {
            shiftID = masterShift.getShiftID()
        }
        return shiftID
    }

    fun getShiftFromShiftID(shiftID: String, mRealm: Realm): MasterShift? {
        return mRealm.where(MasterShift::class.java).equalTo("ShiftID", shiftID).findFirst()
    }

    /**
     * The date and amount are stored in one field, joined by a single space; for example, date D
     * and amount 50000 give "D 50000". An unknown shiftID writes nothing.
     */
    fun changeLastAmountMasterShift(shiftID: String, lastAmount: String, date: String, mRealm: Realm) {
        mRealm.executeTransaction { realm: Realm ->
            val masterShift = realm.where(MasterShift::class.java).equalTo("ShiftID", shiftID).findFirst()
            masterShift?.setLastPettyCashAmount("$date $lastAmount")
        }
    }
}
