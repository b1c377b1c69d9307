/*
 * Supplies SyncDataUseCaseImpl to the injector from a single SyncDataRepository provider. get
 * reads that provider on every call and passes the repository to newInstance, which calls the
 * constructor, so each call returns a new use case.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncDataUseCaseImpl_Factory implements Factory<SyncDataUseCaseImpl> {
  private final Provider<SyncDataRepository> repositoryProvider;

  public SyncDataUseCaseImpl_Factory(Provider<SyncDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncDataUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SyncDataUseCaseImpl_Factory create(
      Provider<SyncDataRepository> repositoryProvider) {
    return new SyncDataUseCaseImpl_Factory(repositoryProvider);
  }

  public static SyncDataUseCaseImpl newInstance(SyncDataRepository repository) {
    return new SyncDataUseCaseImpl(repository);
  }
}
