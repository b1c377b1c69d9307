/*
 * Supplies PettyCashRepository by combining a PettyCashDao, a SalesDao, a SharedPreferenceManager
 * and an ApiService in SyncDataRepositoryModule.providesPettyCashRepository. Four Providers and
 * the module sit in final fields set by the constructor or create. Each get() resolves the four
 * Providers and routes the values through the static providesPettyCashRepository, which enforces a
 * non-null result. Nothing is cached here, so every call reaches the module.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.PettyCashDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.pettycash.PettyCashRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncDataRepositoryModule_ProvidesPettyCashRepositoryFactory implements Factory<PettyCashRepository> {
  private final SyncDataRepositoryModule module;

  private final Provider<PettyCashDao> pettyCashDaoProvider;

  /**
   * A second DAO, for sales, is also handed to the petty cash repository, so this factory depends
   * on both data sources.
   */
  private final Provider<SalesDao> salesDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  private final Provider<ApiService> retrofitProvider;

  public SyncDataRepositoryModule_ProvidesPettyCashRepositoryFactory(
      SyncDataRepositoryModule module, Provider<PettyCashDao> pettyCashDaoProvider,
      Provider<SalesDao> salesDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    this.module = module;
    this.pettyCashDaoProvider = pettyCashDaoProvider;
    this.salesDaoProvider = salesDaoProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolution order is pettyCashDao, salesDao, sharedPreference, retrofit. If salesDao's Provider
   * throws, the preferences and API Providers are never asked, and the module does not run.
   */
  @Override
  public PettyCashRepository get() {
    return providesPettyCashRepository(module, pettyCashDaoProvider.get(), salesDaoProvider.get(), sharedPreferenceProvider.get(), retrofitProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five arguments in the same order.
   */
  public static SyncDataRepositoryModule_ProvidesPettyCashRepositoryFactory create(
      SyncDataRepositoryModule module, Provider<PettyCashDao> pettyCashDaoProvider,
      Provider<SalesDao> salesDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    return new SyncDataRepositoryModule_ProvidesPettyCashRepositoryFactory(module, pettyCashDaoProvider, salesDaoProvider, sharedPreferenceProvider, retrofitProvider);
  }

  /**
   * The arguments pass through unchanged in the module's order.
   * Preconditions.checkNotNullFromProvides converts a null repository into a NullPointerException
   * before it reaches any caller.
   */
  public static PettyCashRepository providesPettyCashRepository(SyncDataRepositoryModule module,
      PettyCashDao pettyCashDao, SalesDao salesDao, SharedPreferenceManager sharedPreference,
      ApiService retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesPettyCashRepository(pettyCashDao, salesDao, sharedPreference, retrofit));
  }
}
