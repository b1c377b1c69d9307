/*
 * Creates PeriodicPostOfflineWorker instances, pairing the per-call Context and WorkerParameters
 * with a PostOfflineWorker from an injected provider. PostOfflineWorker_Factory can serve as that
 * provider, since it implements Factory<PostOfflineWorker>.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class PeriodicPostOfflineWorker_Factory {
  private final Provider<PostOfflineWorker> postOfflineWorkerProvider;

  public PeriodicPostOfflineWorker_Factory(
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    this.postOfflineWorkerProvider = postOfflineWorkerProvider;
  }

  /**
   * A PostOfflineWorker is requested from the provider each time a worker is built, so that
   * provider's scoping decides whether workers share one. With PostOfflineWorker_Factory behind
   * it, each worker gets its own.
   */
  public PeriodicPostOfflineWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, postOfflineWorkerProvider.get());
  }

  public static PeriodicPostOfflineWorker_Factory create(
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    return new PeriodicPostOfflineWorker_Factory(postOfflineWorkerProvider);
  }

  public static PeriodicPostOfflineWorker newInstance(Context appContext,
      WorkerParameters workerParams, PostOfflineWorker postOfflineWorker) {
    return new PeriodicPostOfflineWorker(appContext, workerParams, postOfflineWorker);
  }
}
