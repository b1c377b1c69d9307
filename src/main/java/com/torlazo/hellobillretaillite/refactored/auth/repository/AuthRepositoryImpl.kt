/*
 * Implements AuthRepository by reading the session from SharedPreferenceManager. The stored user
 * ID selects a row through UserDao, and the stored branch JSON is parsed with Gson.
 */
package com.torlazo.hellobillretaillite.refactored.auth.repository

import com.google.gson.Gson
import com.torlazo.hellobillretaillite.greendao.model.DtbUser
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.UserDao
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin
import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val userDao: UserDao,
) : AuthRepository {

    /**
     * The user ID kept in preferences is converted to Long to match the DAO lookup.
     */
    override suspend fun getCurrentUser(): DtbUser? =
        userDao.getOneUserByUserID(sharedPreferenceManager.userID.toLong())

    /**
     * This is parsed again from the stored JSON on every read, so each access returns a new Branch
     * object.
     */
    override val chosenBranch: ResultLogin.Store.Branch
        get() = Gson().fromJson(
            sharedPreferenceManager.choosenBranch,
            ResultLogin.Store.Branch::class.java
        )
}
