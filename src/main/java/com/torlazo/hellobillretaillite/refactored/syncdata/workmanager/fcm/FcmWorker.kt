/*
 * Runs a background WorkManager job that sends the FCM token through FcmRepository on the IO
 * dispatcher. Any exception from the send is caught and printed. The job then logs a finish time
 * and reports success, so WorkManager does not retry a failed send.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.fcm

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.fcm.FcmRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Context and parameters are supplied at creation through assisted injection, while the repository
 * comes from the dependency graph.
 */
class FcmWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val fcmRepository: FcmRepository
) : CoroutineWorker(context, workerParams) {
    companion object {
        const val TAG = "FcmWorker"
    }

    override suspend fun doWork(): Result {
        // Lakukan tugas berat di sini
        return withContext(Dispatchers.IO) {
            try {
                fcmRepository.sentFcmToken()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d(TAG, "FcmWorker selesai pada: ${System.currentTimeMillis()}")
            Result.success()
        }

    }
}
