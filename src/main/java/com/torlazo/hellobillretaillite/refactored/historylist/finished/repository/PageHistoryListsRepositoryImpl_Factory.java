/*
 * Builds PageHistoryListsRepositoryImpl by calling its constructor directly with a SalesDao, a
 * SharedPreferenceManager and an ApiService. get() fetches one of each from the held providers and
 * forwards them to newInstance. create and newInstance are static entry points for building the
 * factory or a bare instance. Unlike the module factory in the di package, this path applies no
 * null check, since a constructor cannot return null.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.finished.repository;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PageHistoryListsRepositoryImpl_Factory implements Factory<PageHistoryListsRepositoryImpl> {
  private final Provider<SalesDao> salesDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  private final Provider<ApiService> retrofitProvider;

  public PageHistoryListsRepositoryImpl_Factory(Provider<SalesDao> salesDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    this.salesDaoProvider = salesDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PageHistoryListsRepositoryImpl get() {
    // A new repository is built on every get(), so any sharing must come from scoping around this
    // factory.
    return newInstance(salesDaoProvider.get(), sharedPreferencesProvider.get(), retrofitProvider.get());
  }

  public static PageHistoryListsRepositoryImpl_Factory create(Provider<SalesDao> salesDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    return new PageHistoryListsRepositoryImpl_Factory(salesDaoProvider, sharedPreferencesProvider, retrofitProvider);
  }

  public static PageHistoryListsRepositoryImpl newInstance(SalesDao salesDao,
      SharedPreferenceManager sharedPreferences, ApiService retrofit) {
    return new PageHistoryListsRepositoryImpl(salesDao, sharedPreferences, retrofit);
  }
}
