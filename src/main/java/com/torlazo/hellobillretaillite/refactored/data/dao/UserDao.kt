/*
 * Reads users and user types from the greenDAO session: all users, users matching a PIN, user
 * types by ID, and one user by ID. Each query except the single-user lookup returns a list, which
 * may be empty.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.greendao.model.DtbUser
import com.torlazo.hellobillretaillite.greendao.model.DtbUserDao
import com.torlazo.hellobillretaillite.greendao.model.DtbUserType
import com.torlazo.hellobillretaillite.greendao.model.DtbUserTypeDao
import javax.inject.Inject

class UserDao @Inject constructor(private val daoSession: DaoSession) {

    fun getAllUser(): MutableList<DtbUser> {
        return daoSession.dtbUserDao.queryBuilder().list()
    }

    /**
     * Matches the PIN by exact equality, so several users sharing a PIN all come back.
     */
    fun getUserByPin(pin:String):MutableList<DtbUser>{
        return daoSession.dtbUserDao.queryBuilder().where(DtbUserDao.Properties.PIN.eq(pin)).list()
    }

    fun getUserTypeByUserTypeID(userTypeId: Int): MutableList<DtbUserType> {
        return daoSession.dtbUserTypeDao.queryBuilder().where(DtbUserTypeDao.Properties.UserTypeID.eq(userTypeId)).list()
    }

    /**
     * A null userId returns null without querying; otherwise at most one row is read, and null
     * means no user has that ID.
     */
    fun getOneUserByUserID(userId: Long?): DtbUser? {
        if (userId == null) return null
        daoSession.dtbUserDao.queryBuilder().where(DtbUserDao.Properties.UserID.eq(userId))
            .limit(1)
            .list().let {
                return if (it.isNullOrEmpty()) null else it[0]
            }
    }
}
