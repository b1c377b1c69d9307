package com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class PeriodicPostOfflineWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val postOfflineWorker: PostOfflineWorker
) : CoroutineWorker(context, workerParams) {
    companion object {
        const val TAG = "PeriodicPostOfflineWorker"
    }

    /**
     * Success is reported once the delegated upload has finished. Its outcome is never checked,
     * so a failed post is not retried here.
     */
    override suspend fun doWork(): Result {
        postOfflineWorker.doWork().join()
        Log.d("PeriodicPostOfflineWork", "PeriodicPostOfflineWorker selesai pada: ${System.currentTimeMillis()}")
        return Result.success()
    }
}
