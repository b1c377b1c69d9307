/*
 * Adapts PageHistoryListsRepositoryModule's providesPageHistoryListRepository method into a
 * Factory for PageHistoryListsRepository. The factory keeps the module instance and providers for
 * the sales DAO, the shared-preference manager and the ApiService. On each get() it takes one
 * value from each provider and hands them, with the module, to the static helper. That helper
 * calls the module method and rejects a null result, so the repository comes only from the
 * module's own logic.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.finished.di;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase.PageHistoryListsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PageHistoryListsRepositoryModule_ProvidesPageHistoryListRepositoryFactory implements Factory<PageHistoryListsRepository> {
  private final PageHistoryListsRepositoryModule module;

  private final Provider<SalesDao> salesDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<ApiService> retrofitProvider;

  public PageHistoryListsRepositoryModule_ProvidesPageHistoryListRepositoryFactory(
      PageHistoryListsRepositoryModule module, Provider<SalesDao> salesDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<ApiService> retrofitProvider) {
    this.module = module;
    this.salesDaoProvider = salesDaoProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PageHistoryListsRepository get() {
    // Providers are read in the order DAO, preferences, ApiService, matching the module method's
    // parameter positions. Each get() asks them again, so reuse depends on how they are scoped.
    return providesPageHistoryListRepository(module, salesDaoProvider.get(), sharedPreferenceManagerProvider.get(), retrofitProvider.get());
  }

  public static PageHistoryListsRepositoryModule_ProvidesPageHistoryListRepositoryFactory create(
      PageHistoryListsRepositoryModule module, Provider<SalesDao> salesDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<ApiService> retrofitProvider) {
    return new PageHistoryListsRepositoryModule_ProvidesPageHistoryListRepositoryFactory(module, salesDaoProvider, sharedPreferenceManagerProvider, retrofitProvider);
  }

  public static PageHistoryListsRepository providesPageHistoryListRepository(
      PageHistoryListsRepositoryModule instance, SalesDao salesDao,
      SharedPreferenceManager sharedPreferences, ApiService retrofit) {
    // checkNotNullFromProvides throws when the module returns null, so a module method that yields
    // null fails here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesPageHistoryListRepository(salesDao, sharedPreferences, retrofit));
  }
}
