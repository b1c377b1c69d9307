/*
 * Builds FcmWorker objects by combining two per-call arguments, the application Context and
 * WorkerParameters, with an FcmRepository drawn from an injected provider.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.fcm;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.fcm.FcmRepository;

import javax.inject.Provider;

public final class FcmWorker_Factory {
  private final Provider<FcmRepository> fcmRepositoryProvider;

  public FcmWorker_Factory(Provider<FcmRepository> fcmRepositoryProvider) {
    this.fcmRepositoryProvider = fcmRepositoryProvider;
  }

  /**
   * The repository provider is read on every call, so each worker gets whatever instance that
   * provider yields at that moment. The Context and WorkerParameters are passed through untouched.
   */
  public FcmWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, fcmRepositoryProvider.get());
  }

  public static FcmWorker_Factory create(Provider<FcmRepository> fcmRepositoryProvider) {
    return new FcmWorker_Factory(fcmRepositoryProvider);
  }

  public static FcmWorker newInstance(Context appContext, WorkerParameters workerParams,
      FcmRepository fcmRepository) {
    return new FcmWorker(appContext, workerParams, fcmRepository);
  }
}
