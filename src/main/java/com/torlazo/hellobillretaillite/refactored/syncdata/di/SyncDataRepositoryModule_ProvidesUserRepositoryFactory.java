/*
 * Creates a UserRepository from a DaoSession, the shared-preference manager and the ApiService by
 * calling the stored module's providesUserRepository. The three Providers are stored at
 * construction and resolved once per get(), in that order. A null result from the module is turned
 * into a NullPointerException before it reaches the caller.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncDataRepositoryModule_ProvidesUserRepositoryFactory implements Factory<UserRepository> {
  private final SyncDataRepositoryModule module;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  // Holds the ApiService Provider; its value is passed as apiService.
  private final Provider<ApiService> retrofitProvider;

  // Stores the Providers without calling them or checking them for null.
  public SyncDataRepositoryModule_ProvidesUserRepositoryFactory(SyncDataRepositoryModule module,
      Provider<DaoSession> daoSessionProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRepository get() {
    // If the DaoSession Provider throws, the preference and API Providers are not asked. No
    // repository is cached, so every call goes back to the module.
    return providesUserRepository(module, daoSessionProvider.get(), sharedPreferenceProvider.get(), retrofitProvider.get());
  }

  public static SyncDataRepositoryModule_ProvidesUserRepositoryFactory create(
      SyncDataRepositoryModule module, Provider<DaoSession> daoSessionProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    return new SyncDataRepositoryModule_ProvidesUserRepositoryFactory(module, daoSessionProvider, sharedPreferenceProvider, retrofitProvider);
  }

  // A static entry point for callers that already hold the three values. It behaves exactly like
  // get() minus the Provider lookups.
  public static UserRepository providesUserRepository(SyncDataRepositoryModule instance,
      DaoSession daoSession, SharedPreferenceManager sharedPreferenceManager,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserRepository(daoSession, sharedPreferenceManager, apiService));
  }
}
