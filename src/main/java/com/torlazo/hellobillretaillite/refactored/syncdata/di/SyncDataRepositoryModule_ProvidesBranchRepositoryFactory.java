/*
 * Builds BranchRepository for Dagger through SyncDataRepositoryModule.providesBranchRepository,
 * which needs only the shared-preference manager and the network ApiService and no DAO. get()
 * resolves both providers on each call and passes them, with the stored module, to the static
 * providesBranchRepository.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.branch.BranchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncDataRepositoryModule_ProvidesBranchRepositoryFactory implements Factory<BranchRepository> {
  /**
   * The module instance that owns the provides method, which the static helper calls directly.
   */
  private final SyncDataRepositoryModule module;

  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  private final Provider<ApiService> retrofitProvider;

  public SyncDataRepositoryModule_ProvidesBranchRepositoryFactory(SyncDataRepositoryModule module,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    this.module = module;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BranchRepository get() {
    return providesBranchRepository(module, sharedPreferenceProvider.get(), retrofitProvider.get());
  }

  public static SyncDataRepositoryModule_ProvidesBranchRepositoryFactory create(
      SyncDataRepositoryModule module,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    return new SyncDataRepositoryModule_ProvidesBranchRepositoryFactory(module, sharedPreferenceProvider, retrofitProvider);
  }

  public static BranchRepository providesBranchRepository(SyncDataRepositoryModule module,
      SharedPreferenceManager sharedPreferenceManager, ApiService retrofit) {
    // The wrapped null check throws a NullPointerException if the module returns null, so callers
    // of get() never receive a null repository.
    return Preconditions.checkNotNullFromProvides(module.providesBranchRepository(sharedPreferenceManager, retrofit));
  }
}
