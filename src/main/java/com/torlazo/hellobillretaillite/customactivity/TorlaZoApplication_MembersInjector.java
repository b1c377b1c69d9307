/*
 * Writes a HiltWorkerFactory into the application's workerFactory field. The provider is kept from
 * construction, and injectMembers asks it for a factory on each call and passes that to the static
 * injectWorkerFactory.
 */
package com.torlazo.hellobillretaillite.customactivity;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TorlaZoApplication_MembersInjector implements MembersInjector<TorlaZoApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public TorlaZoApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<TorlaZoApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new TorlaZoApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(TorlaZoApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(TorlaZoApplication instance,
      HiltWorkerFactory workerFactory) {
    // This direct write requires the field to be non-private and visible from this package.
    instance.workerFactory = workerFactory;
  }
}
