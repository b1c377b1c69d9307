/*
 * Creates PromotionRepository instances from a PromotionDao, a SharedPreferenceManager and an
 * ApiService via SyncDataRepositoryModule.providesPromotionRepository. The constructor captures
 * the module and three Providers. get() resolves each Provider once and delegates to the static
 * providesPromotionRepository, where the module builds the repository and a null result is
 * rejected. Because the factory holds no instance, each get() produces whatever the module returns
 * on that call.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.PromotionDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.promotion.PromotionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncDataRepositoryModule_ProvidesPromotionRepositoryFactory implements Factory<PromotionRepository> {
  private final SyncDataRepositoryModule module;

  /**
   * Queried on every get(), so the DAO used reflects the current binding each time.
   */
  private final Provider<PromotionDao> promotionDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  private final Provider<ApiService> retrofitProvider;

  public SyncDataRepositoryModule_ProvidesPromotionRepositoryFactory(
      SyncDataRepositoryModule module, Provider<PromotionDao> promotionDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    this.module = module;
    this.promotionDaoProvider = promotionDaoProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * DAO, preferences and API are resolved in that order, and all before the module call, so a
   * Provider exception aborts construction.
   */
  @Override
  public PromotionRepository get() {
    return providesPromotionRepository(module, promotionDaoProvider.get(), sharedPreferenceProvider.get(), retrofitProvider.get());
  }

  public static SyncDataRepositoryModule_ProvidesPromotionRepositoryFactory create(
      SyncDataRepositoryModule module, Provider<PromotionDao> promotionDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    return new SyncDataRepositoryModule_ProvidesPromotionRepositoryFactory(module, promotionDaoProvider, sharedPreferenceProvider, retrofitProvider);
  }

  /**
   * Direct path for callers holding the dependencies. Preconditions.checkNotNullFromProvides
   * throws NullPointerException if module.providesPromotionRepository returns null.
   */
  public static PromotionRepository providesPromotionRepository(SyncDataRepositoryModule module,
      PromotionDao promotionDao, SharedPreferenceManager sharedPreference, ApiService retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesPromotionRepository(promotionDao, sharedPreference, retrofit));
  }
}
