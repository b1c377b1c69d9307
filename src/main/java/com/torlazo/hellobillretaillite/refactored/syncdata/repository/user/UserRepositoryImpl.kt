/*
 * Fetches the user list from the server with the stored access token and saves it to the local
 * database. It returns code 0 on success and -1 otherwise. The mutex is held for the whole request
 * and save, so calls run one at a time.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.user

import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.TimeoutResult
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.rest.params.request.ParamDefault
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncUser
import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
  private val daoSession: DaoSession,
  private val sharedPreferences: SharedPreferenceManager,
  val retrofit: ApiService
): BaseRepository(), UserRepository {

  override suspend fun postSyncUser(): ErrorResult {
    // Taken before the try, so the finally only unlocks a lock that is held; every exit below,
    // including exceptions, releases it.
    mutex.lock()
    try {
      val param = ParamDefault().apply {
        this.Token = sharedPreferences.accessToken
      }
      CrashlyticsUtil.log("postSyncUser")
      val response: TimeoutResult<ResultSyncUser?> = timerJob { retrofit.postSyncUser(param) }
      updateServerDate(response.result, sharedPreferences)
      if (response.result != null) {
        val result = response.result
        // insertOrReplaceInTx writes all users in one transaction and replaces rows that have the
        // same key.
        daoSession.dtbUserDao.insertOrReplaceInTx(result.Users) // save user
        return ErrorResult(
            0, response.timeout
        )
      }
      // A null result gives -1, with the timeout flag passed through from the response.
      return ErrorResult(
          -1, response.timeout
      )
    } catch (e: Exception) {
      CrashlyticsUtil.log(e)
      e.printStackTrace()
    } finally {
      mutex.unlock()
    }
    // Reached only after a caught exception, and timeout is then reported as false.
    return ErrorResult(
        -1, false
    )
  }
}
