/*
 * Base class for repositories that runs a suspend network call under a one-minute timeout and
 * returns its value with a timeout flag. Backend error messages in a ResultDefault are logged to
 * Crashlytics without throwing. It also copies a response's server date into shared preferences.
 */
package com.torlazo.hellobillretaillite.refactored.base

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.TimeoutResult
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.Executors

abstract class BaseRepository {
    private var timerJob: Job? = null
    protected val singleThreadExec = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    protected val mutex = Mutex()

    /**
     * Use this one to prevent loading stuck from backend
     */
    protected suspend fun <T> timerJob(networkJob: suspend () -> T): TimeoutResult<T?> {
        // withTimeoutOrNull cancels the block after 60,000 ms and yields null, so a stuck request
        // returns instead of hanging.
        val result = withTimeoutOrNull(DELAY_1_MINUTE) {
            networkJob.invoke()
        }
        // A job that itself returns null is also reported as a timeout, since both cases give null
        // here.
        val isTimeout = result == null
        if (result is ResultDefault && !result.Errors.isNullOrEmpty()) {
            result.Errors?.let {
                // Messages are joined with ", ", so errors "A" and "B" become one logged exception
                // "A, B".
                val desc = it.joinToString(", ") { d -> d.Msg }
                val error = Exception(desc)
                CrashlyticsUtil.log(error)
            }
        }
        timerJob?.cancel()
        timerJob = null

        return TimeoutResult(result, isTimeout)
    }

    protected fun updateServerDate(rd: ResultDefault?, sharedPreferenceManager: SharedPreferenceManager) {
        // A null or empty ServerDate leaves the stored date unchanged.
        if (rd != null && rd.ServerDate?.isNotEmpty() == true) {
            sharedPreferenceManager.serverDate = rd.ServerDate
        }
    }

    companion object {
        private const val DELAY_1_MINUTE = 60_000L
    }
}
