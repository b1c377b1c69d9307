/*
 * Implements the PeriodicPostOfflineWorker assisted factory by delegating create to
 * PeriodicPostOfflineWorker_Factory. That factory adds the injected PostOfflineWorker to the
 * caller's Context and WorkerParameters.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PeriodicPostOfflineWorker_AssistedFactory_Impl implements PeriodicPostOfflineWorker_AssistedFactory {
  private final PeriodicPostOfflineWorker_Factory delegateFactory;

  PeriodicPostOfflineWorker_AssistedFactory_Impl(
      PeriodicPostOfflineWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PeriodicPostOfflineWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Both static methods build one new implementation and wrap it in an InstanceFactory, so every
   * get on the result returns that same object. They differ only in whether a javax.inject or a
   * dagger.internal Provider is returned.
   */
  public static Provider<PeriodicPostOfflineWorker_AssistedFactory> create(
      PeriodicPostOfflineWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PeriodicPostOfflineWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PeriodicPostOfflineWorker_AssistedFactory> createFactoryProvider(
      PeriodicPostOfflineWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PeriodicPostOfflineWorker_AssistedFactory_Impl(delegateFactory));
  }
}
