/*
 * Builds PettyCashRepositoryImpl objects for dependency injection by holding one Provider for each
 * of its four dependencies. get() reads each provider when called and hands the values to
 * newInstance, which calls the repository constructor, so every get() yields a separate repository
 * object. create() is the static way to build a factory from a given set of providers, and
 * newInstance() lets a caller that already holds the dependencies skip the providers.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.pettycash;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.PettyCashDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PettyCashRepositoryImpl_Factory implements Factory<PettyCashRepositoryImpl> {
  private final Provider<PettyCashDao> pettyCashDaoProvider;

  private final Provider<SalesDao> salesDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  /**
   * Despite its name, this field supplies the ApiService, the fourth and last dependency passed to
   * the repository.
   */
  private final Provider<ApiService> retrofitProvider;

  public PettyCashRepositoryImpl_Factory(Provider<PettyCashDao> pettyCashDaoProvider,
      Provider<SalesDao> salesDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    this.pettyCashDaoProvider = pettyCashDaoProvider;
    this.salesDaoProvider = salesDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PettyCashRepositoryImpl get() {
    // The constructor only stores the providers and reads none of them, so every get() asks each
    // one again before building the repository.
    return newInstance(pettyCashDaoProvider.get(), salesDaoProvider.get(), sharedPreferencesProvider.get(), retrofitProvider.get());
  }

  public static PettyCashRepositoryImpl_Factory create(
      Provider<PettyCashDao> pettyCashDaoProvider, Provider<SalesDao> salesDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    return new PettyCashRepositoryImpl_Factory(pettyCashDaoProvider, salesDaoProvider, sharedPreferencesProvider, retrofitProvider);
  }

  public static PettyCashRepositoryImpl newInstance(PettyCashDao pettyCashDao, SalesDao salesDao,
      SharedPreferenceManager sharedPreferenceManager, ApiService apiService) {
    // Argument order matches the repository constructor: petty cash DAO, sales DAO, preferences,
    // then API service; no nulls are rejected here.
    return new PettyCashRepositoryImpl(pettyCashDao, salesDao, sharedPreferenceManager, apiService);
  }
}
