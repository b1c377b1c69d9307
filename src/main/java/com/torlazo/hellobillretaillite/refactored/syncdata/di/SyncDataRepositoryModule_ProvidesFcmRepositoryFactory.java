/*
 * Produces FcmRepository instances from an ApiService and a SharedPreferenceManager through
 * SyncDataRepositoryModule.providesFcmRepository. No DAO is involved. get() resolves both
 * Providers and passes them to the static providesFcmRepository, which null-checks the module's
 * result.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.fcm.FcmRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncDataRepositoryModule_ProvidesFcmRepositoryFactory implements Factory<FcmRepository> {
  private final SyncDataRepositoryModule module;

  /**
   * Unlike the sibling factories, the ApiService Provider comes before the preferences Provider
   * here, following the parameter order of module.providesFcmRepository.
   */
  private final Provider<ApiService> retrofitProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  public SyncDataRepositoryModule_ProvidesFcmRepositoryFactory(SyncDataRepositoryModule module,
      Provider<ApiService> retrofitProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  /**
   * ApiService is resolved first, then SharedPreferenceManager, and both are resolved before the
   * module runs.
   */
  @Override
  public FcmRepository get() {
    return providesFcmRepository(module, retrofitProvider.get(), sharedPreferenceProvider.get());
  }

  public static SyncDataRepositoryModule_ProvidesFcmRepositoryFactory create(
      SyncDataRepositoryModule module, Provider<ApiService> retrofitProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider) {
    return new SyncDataRepositoryModule_ProvidesFcmRepositoryFactory(module, retrofitProvider, sharedPreferenceProvider);
  }

  /**
   * Throws NullPointerException via Preconditions.checkNotNullFromProvides if
   * module.providesFcmRepository returns null.
   */
  public static FcmRepository providesFcmRepository(SyncDataRepositoryModule module,
      ApiService retrofit, SharedPreferenceManager sharedPreference) {
    return Preconditions.checkNotNullFromProvides(module.providesFcmRepository(retrofit, sharedPreference));
  }
}
