/*
 * Sends item variant key and item variant deletions that were queued offline to the server, and
 * removes each local row once the server accepts it. Each public method holds the mutex, reads the
 * pending rows from the DAO and calls a private helper for every row whose status_progress is 3.
 * It then adds up the helpers' ErrorResults. Each helper builds a request carrying the stored
 * access token and runs the API call inside timerJob. It passes the response to updateServerDate
 * and deletes the local row only when Status is 0. Failures are counted and returned rather than
 * thrown.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.itemvariant

import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantDao
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItemVariant
import com.torlazo.hellobillretaillite.rest.params.request.ParamVariantKey
import javax.inject.Inject

class ItemVariantRepositoryImpl @Inject constructor(
    private val itemVariantDao: ItemVariantDao,
    private val sharedPreferences: SharedPreferenceManager,
    private val retrofit: ApiService
) : BaseRepository(), ItemVariantRepository {

    /**
     * Returns the total number of failed rows, and whether any failed call reported a timeout. An
     * empty or null list gives ErrorResult(0, false).
     */
    override suspend fun postOfflineVariantKey(): ErrorResult {
        // Both public methods lock the same mutex, so their passes run one at a time. The finally
        // block releases it even if the DAO read throws.
        mutex.lock()

        try {
            var numError = 0
            var ranToTimeout = false

            val listDtbItemVariantKey =
                itemVariantDao.allDtbItemVariantKeyByDelete
            listDtbItemVariantKey?.forEach { dtbItemVariantKey ->
                // status_progress 3 marks rows waiting to be deleted on the server
                if (dtbItemVariantKey?.status_progress == 3) {
                    CrashlyticsUtil.log("postDeleteVariantKey")
                    val errorResult = postDeleteVariantKey(dtbItemVariantKey)
                    numError += errorResult.errorCount
                    // The timeout flag stays true once set. For example, per-row timeouts of
                    // false, true, false end as true.
                    ranToTimeout = if (!ranToTimeout) errorResult.timeout else true
                }
            }

            return ErrorResult(numError, ranToTimeout)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Sends one delete request for one key. Its error count is always 0 or 1.
     */
    private suspend fun postDeleteVariantKey(dtbItemVariantKey: DtbItemVariantKey?): ErrorResult {
        var numError = 0
        var timeout = false

        try {
            val paramVariantKeyDelete = ParamVariantKey().apply {
                Token = sharedPreferences.accessToken
                // A null row makes !! throw. The catch below counts that as one error.
                ItemVariantKeyID = dtbItemVariantKey!!.itemVariantKeyID.toInt()
            }

            val resultWithTimeout = timerJob {
                retrofit.postDeleteVariantKey(
                    paramVariantKeyDelete
                )
            }
            // This is called with whatever the call returned, even a null or failed response,
            // before Status is checked.
            updateServerDate(
                resultWithTimeout.result,
                sharedPreferences
            )
            // Only Status 0 counts as success. A null response counts as an error, and its row is
            // left in local storage.
            if (resultWithTimeout.result?.Status == 0) {
                itemVariantDao.deleteDtbItemVariantKey(dtbItemVariantKey)
            } else {
                timeout = resultWithTimeout.timeout
                numError++
            }
        } catch (e: Exception) {
            CrashlyticsUtil.log(e)
            e.printStackTrace()
            numError++
        }
        return ErrorResult(numError, timeout)
    }

    /**
     * Works the same way as postOfflineVariantKey, but for item variant rows.
     */
    override suspend fun postOfflineItemVariant(): ErrorResult {
        mutex.lock()

        try {
            var numError = 0
            var ranToTimeout = false

            val listVariant = itemVariantDao.getAllOnProgressDeleteItemVariant()
            listVariant?.forEach { dtbRetailItemVariant ->
                // status_progress 3 marks rows waiting to be deleted on the server
                if (dtbRetailItemVariant?.status_progress == 3) {
                    CrashlyticsUtil.log("postDeleteItemVariant")
                    val errorResult = postDeleteItemVariant(dtbRetailItemVariant)
                    numError += errorResult.errorCount
                    ranToTimeout = if (!ranToTimeout) errorResult.timeout else true
                }
            }

            return ErrorResult(numError, ranToTimeout)
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun postDeleteItemVariant(dtbItemVariant: DtbItemVariant?): ErrorResult {
        var numError = 0
        var timeout = false

        try {
            val paramItemVariant = ParamRetailItemVariant().apply {
                Token = sharedPreferences.accessToken
                ItemVariantID = dtbItemVariant!!.itemVariantID
            }

            val resultWithTimeout = timerJob { retrofit.postDeleteItemVariant(paramItemVariant) }
            updateServerDate(
                resultWithTimeout.result,
                sharedPreferences
            )
            if (resultWithTimeout.result?.Status == 0) {
                // The row cannot be null here, because the !! on it above would already have
                // thrown.
                itemVariantDao.deleteDtbRetailItemVariant(dtbItemVariant!!)
            } else {
                timeout = resultWithTimeout.timeout
                numError++
            }
        } catch (e: Exception) {
            CrashlyticsUtil.log(e)
            e.printStackTrace()
            numError++
        }

        return ErrorResult(numError, timeout)
    }
}
