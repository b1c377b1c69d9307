/*
 * Builds SyncDataViewModel for Dagger from a sync-data use case provider and an Android
 * Application provider. get() resolves both providers on every call, so each call yields a new
 * view model. newInstance does the construction and can be used directly when both dependencies
 * are already at hand.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata;

import android.app.Application;

import com.torlazo.hellobillretaillite.refactored.syncdata.usecase.SyncDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncDataViewModel_Factory implements Factory<SyncDataViewModel> {
  private final Provider<SyncDataUseCase> useCaseProvider;

  private final Provider<Application> applicationProvider;

  public SyncDataViewModel_Factory(Provider<SyncDataUseCase> useCaseProvider,
      Provider<Application> applicationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SyncDataViewModel get() {
    return newInstance(useCaseProvider.get(), applicationProvider.get());
  }

  public static SyncDataViewModel_Factory create(Provider<SyncDataUseCase> useCaseProvider,
      Provider<Application> applicationProvider) {
    return new SyncDataViewModel_Factory(useCaseProvider, applicationProvider);
  }

  /**
   * The argument order matches SyncDataViewModel's constructor: the use case first, then the
   * Application.
   */
  public static SyncDataViewModel newInstance(SyncDataUseCase sduc, Application application) {
    return new SyncDataViewModel(sduc, application);
  }
}
