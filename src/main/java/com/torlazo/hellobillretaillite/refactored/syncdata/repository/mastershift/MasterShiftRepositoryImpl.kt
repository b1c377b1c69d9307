/*
 * Implements MasterShiftRepository by opening the default Realm on the calling thread, passing it
 * to MasterShiftDao.deleteAllShift and then closing it, so the DAO only borrows the instance and
 * never controls its lifetime.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.mastershift

import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.dao.MasterShiftDao

import io.realm.Realm

import javax.inject.Inject

class MasterShiftRepositoryImpl @Inject constructor(
    private val masterShiftDao: MasterShiftDao
): BaseRepository() , MasterShiftRepository {

    override fun deleteAllShift() {
        val realm = Realm.getDefaultInstance()
        masterShiftDao.deleteAllShift(realm)

        realm.close()
    }

}
