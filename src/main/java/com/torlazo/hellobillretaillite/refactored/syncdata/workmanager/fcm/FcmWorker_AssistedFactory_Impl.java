/*
 * Implements the FcmWorker assisted factory by forwarding create to FcmWorker_Factory, which joins
 * the caller's Context and WorkerParameters with the injected repository. Each static method wraps
 * one new instance in an InstanceFactory, whose get returns that same instance every time. The two
 * methods differ only in the Provider type they return.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.fcm;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FcmWorker_AssistedFactory_Impl implements FcmWorker_AssistedFactory {
  private final FcmWorker_Factory delegateFactory;

  FcmWorker_AssistedFactory_Impl(FcmWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FcmWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<FcmWorker_AssistedFactory> create(FcmWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FcmWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FcmWorker_AssistedFactory> createFactoryProvider(
      FcmWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FcmWorker_AssistedFactory_Impl(delegateFactory));
  }
}
