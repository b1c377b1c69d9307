/*
 * Sends the stored identifier and access token to ApiService.postGcmId and maps the outcome to an
 * ErrorResult: code 0 when the call returns, -1 when it throws.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.fcm

import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult
import com.torlazo.hellobillretaillite.rest.params.request.ParamGcm
import kotlinx.coroutines.sync.withLock

import javax.inject.Inject

class FcmRepositoryImpl @Inject constructor(
    private val retrofit : ApiService,
    private val sharedPreferences: SharedPreferenceManager
) : BaseRepository(),FcmRepository {
    override suspend fun sentFcmToken(): ErrorResult {
        // The whole request runs while holding mutex, so concurrent callers using that lock run
        // one at a time.
        mutex.withLock {
            val gcm = ParamGcm()
            gcm.DeviceID = sharedPreferences.identifier
            gcm.Token = sharedPreferences.accessToken
            try {
                // The returned value is ignored; success means only that no exception was thrown.
                retrofit.postGcmId(gcm)
                return ErrorResult(0, false)
            } catch (e:Exception) {
                e.printStackTrace()
                return ErrorResult(-1, false)
            }
        }

    }
}
