package com.torlazo.hellobillretaillite.refactored.syncdata.workmanager

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.fcm.FcmWorker
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PeriodicPostOfflineWorker
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker
import com.torlazo.hellobillretaillite.workmanager.ClearOldDataWorker
import java.util.concurrent.TimeUnit

/**
 * Starts the background upload. Screens hand over their injected PostOfflineWorker, which
 * runBackgroundSync runs at once; the periodic upload, the device registration and the daily
 * clean-up of uploaded data are left to WorkManager.
 */
object TorlaZoWorkManager {
    private const val CLEAR_OLD_DATA = "ClearOldDataWorker"

    private var postOfflineWorker: PostOfflineWorker? = null

    fun setPostOfflineWorker(worker: PostOfflineWorker) {
        postOfflineWorker = worker
    }

    /**
     * Before any screen has handed over the worker (e.g. a connectivity change at start) only the
     * WorkManager work is scheduled.
     */
    fun runBackgroundSync(context: Context) {
        postOfflineWorker?.doWork()

        val online = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val workManager = WorkManager.getInstance(context)
        // KEEP: a periodic upload already scheduled keeps its period.
        workManager.enqueueUniquePeriodicWork(
            PeriodicPostOfflineWorker.TAG,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<PeriodicPostOfflineWorker>(15, TimeUnit.MINUTES)
                .setConstraints(online)
                .build()
        )
        workManager.enqueueUniqueWork(
            FcmWorker.TAG,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<FcmWorker>().setConstraints(online).build()
        )
        workManager.enqueueUniquePeriodicWork(
            CLEAR_OLD_DATA,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<ClearOldDataWorker>(1, TimeUnit.DAYS).build()
        )
    }
}
