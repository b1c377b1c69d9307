/*
 * Produces a SyncDataUseCase by resolving a SyncDataRepository and passing it to
 * SyncDataUseCaseModule's providesSyncDataUseCase. The module's result is checked for null before
 * it is returned.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.refactored.syncdata.usecase.SyncDataRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.usecase.SyncDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncDataUseCaseModule_ProvidesSyncDataUseCaseFactory implements Factory<SyncDataUseCase> {
  private final SyncDataUseCaseModule module;

  private final Provider<SyncDataRepository> syncDataRepositoryProvider;

  public SyncDataUseCaseModule_ProvidesSyncDataUseCaseFactory(SyncDataUseCaseModule module,
      Provider<SyncDataRepository> syncDataRepositoryProvider) {
    this.module = module;
    this.syncDataRepositoryProvider = syncDataRepositoryProvider;
  }

  @Override
  public SyncDataUseCase get() {
    // The repository is requested from its Provider anew on every get(), so any work that Provider
    // does is repeated per call.
    return providesSyncDataUseCase(module, syncDataRepositoryProvider.get());
  }

  public static SyncDataUseCaseModule_ProvidesSyncDataUseCaseFactory create(
      SyncDataUseCaseModule module,
      Provider<SyncDataRepository> syncDataRepositoryProvider) {
    return new SyncDataUseCaseModule_ProvidesSyncDataUseCaseFactory(module, syncDataRepositoryProvider);
  }

  public static SyncDataUseCase providesSyncDataUseCase(SyncDataUseCaseModule instance,
      SyncDataRepository syncDataRepository) {
    // Throws NullPointerException if the module returns null. Otherwise it returns the use case
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesSyncDataUseCase(syncDataRepository));
  }
}
