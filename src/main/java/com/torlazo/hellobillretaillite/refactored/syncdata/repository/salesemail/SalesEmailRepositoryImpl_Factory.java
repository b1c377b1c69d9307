/*
 * Produces SalesEmailRepositoryImpl instances from providers of the sales DAO, the sales email
 * DAO, the API service and the shared preference manager. get() reads each provider and passes the
 * values through newInstance into the repository constructor, while create() builds the factory
 * from a given set of providers.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.salesemail;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesEmailDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesEmailRepositoryImpl_Factory implements Factory<SalesEmailRepositoryImpl> {
  private final Provider<SalesDao> salesDaoProvider;

  private final Provider<SalesEmailDao> salesEmailDaoProvider;

  private final Provider<ApiService> retrofitProvider;

  /**
   * Stored last because this repository's constructor takes the API service before the preference
   * manager.
   */
  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  public SalesEmailRepositoryImpl_Factory(Provider<SalesDao> salesDaoProvider,
      Provider<SalesEmailDao> salesEmailDaoProvider, Provider<ApiService> retrofitProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider) {
    this.salesDaoProvider = salesDaoProvider;
    this.salesEmailDaoProvider = salesEmailDaoProvider;
    this.retrofitProvider = retrofitProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public SalesEmailRepositoryImpl get() {
    // Each call resolves all four providers and builds a new repository; an exception from any
    // provider propagates and no repository is built.
    return newInstance(salesDaoProvider.get(), salesEmailDaoProvider.get(), retrofitProvider.get(), sharedPreferenceProvider.get());
  }

  public static SalesEmailRepositoryImpl_Factory create(Provider<SalesDao> salesDaoProvider,
      Provider<SalesEmailDao> salesEmailDaoProvider, Provider<ApiService> retrofitProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider) {
    return new SalesEmailRepositoryImpl_Factory(salesDaoProvider, salesEmailDaoProvider, retrofitProvider, sharedPreferenceProvider);
  }

  public static SalesEmailRepositoryImpl newInstance(SalesDao salesDao,
      SalesEmailDao salesEmailDao, ApiService apiService,
      SharedPreferenceManager sharedPreferenceManager) {
    // Argument order is the two DAOs, then the API service, then preferences, as the constructor
    // expects.
    return new SalesEmailRepositoryImpl(salesDao, salesEmailDao, apiService, sharedPreferenceManager);
  }
}
