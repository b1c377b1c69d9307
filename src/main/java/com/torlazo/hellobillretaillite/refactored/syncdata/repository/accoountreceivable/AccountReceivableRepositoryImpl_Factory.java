/*
 * Creates AccountReceivableRepositoryImpl objects from three providers: the AccountReceivableDao,
 * the SharedPreferenceManager and the ApiService. create wraps the providers, and get resolves all
 * three in that order and hands them to newInstance, which calls the constructor. Nothing is
 * cached, so every get returns a new repository.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.accoountreceivable;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.AccountReceivableDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountReceivableRepositoryImpl_Factory implements Factory<AccountReceivableRepositoryImpl> {
  private final Provider<AccountReceivableDao> accountReceivableDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  private final Provider<ApiService> retrofitProvider;

  public AccountReceivableRepositoryImpl_Factory(
      Provider<AccountReceivableDao> accountReceivableDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    this.accountReceivableDaoProvider = accountReceivableDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountReceivableRepositoryImpl get() {
    // Arguments are evaluated left to right, so if accountReceivableDaoProvider throws, the
    // preferences and API service providers are never called.
    return newInstance(accountReceivableDaoProvider.get(), sharedPreferencesProvider.get(), retrofitProvider.get());
  }

  public static AccountReceivableRepositoryImpl_Factory create(
      Provider<AccountReceivableDao> accountReceivableDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    return new AccountReceivableRepositoryImpl_Factory(accountReceivableDaoProvider, sharedPreferencesProvider, retrofitProvider);
  }

  public static AccountReceivableRepositoryImpl newInstance(
      AccountReceivableDao accountReceivableDao, SharedPreferenceManager sharedPreferences,
      ApiService retrofit) {
    // The order must match the AccountReceivableRepositoryImpl constructor. The three parameter
    // types differ, so a swapped argument fails to compile.
    return new AccountReceivableRepositoryImpl(accountReceivableDao, sharedPreferences, retrofit);
  }
}
