/*
 * Syncs the current branch with the server while holding mutex. It sends the stored access token,
 * wraps the call in timerJob, and on success updates the server date and saves the returned branch
 * as JSON. Every outcome, including exceptions, becomes an ErrorResult.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.branch

import com.google.gson.Gson
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.rest.params.request.ParamDefault
import javax.inject.Inject

class BranchRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferenceManager,
    private val retrofit: ApiService
) : BaseRepository(), BranchRepository {

    override suspend fun postSyncBranch(): ErrorResult {
        // The lock is taken before the try block, so the unlock in finally only runs once the lock
        // is actually held.
        mutex.lock()
        try {
            val pd = ParamDefault().apply {
                Token = sharedPreferences.accessToken
            }

            CrashlyticsUtil.log("postSyncBranch")
            val result = timerJob { retrofit.postSyncBranch(pd) }

            val errors = result.result?.Errors
            // A non-empty Errors list counts as one failure and keeps timerJob's timeout flag.
            if (!errors.isNullOrEmpty()) return ErrorResult(errorCount = 1, timeout = result.timeout)

            return (result.result?.let {
                updateServerDate(it, sharedPreferences)
                //save the synced branch as the chosen one
                sharedPreferences.choosenBranch = Gson().toJson(it.Branch)
                ErrorResult(errorCount = 0, timeout = false)
            } ?: return ErrorResult(
                errorCount = 1,
                timeout = result.timeout
            ))
        } catch (ex:Exception){
            CrashlyticsUtil.log(ex)
            ex.printStackTrace()
            // Any exception reports one error with timeout false, whatever its cause.
            return ErrorResult(errorCount = 1, false)
        } finally {
            // Runs on every exit path, including the early returns.
            mutex.unlock()
        }
    }
}
