/*
 * Builds UserRepositoryImpl instances for dependency injection from three providers: a greenDAO
 * DaoSession, a SharedPreferenceManager and an ApiService. The injector calls create once to keep
 * the providers, then calls get each time a repository is needed. get takes one value from each
 * provider and hands them to newInstance, which calls the constructor.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.user;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  private final Provider<ApiService> retrofitProvider;

  public UserRepositoryImpl_Factory(Provider<DaoSession> daoSessionProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Every call asks all three providers again, so whether the dependencies are fresh or shared
    // depends on how those providers are scoped. Two calls always build two repository objects,
    // because newInstance uses new.
    return newInstance(daoSessionProvider.get(), sharedPreferencesProvider.get(), retrofitProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<DaoSession> daoSessionProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    return new UserRepositoryImpl_Factory(daoSessionProvider, sharedPreferencesProvider, retrofitProvider);
  }

  public static UserRepositoryImpl newInstance(DaoSession daoSession,
      SharedPreferenceManager sharedPreferences, ApiService retrofit) {
    return new UserRepositoryImpl(daoSession, sharedPreferences, retrofit);
  }
}
