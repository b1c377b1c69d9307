/*
 * Supplies PromotionRepositoryImpl instances from three providers: the promotion DAO, the shared
 * preference manager and the API service. The providers are stored at construction and read only
 * when get() runs, which forwards their values to newInstance for the constructor call.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.promotion;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.PromotionDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionRepositoryImpl_Factory implements Factory<PromotionRepositoryImpl> {
  private final Provider<PromotionDao> promotionDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  private final Provider<ApiService> retrofitProvider;

  public PromotionRepositoryImpl_Factory(Provider<PromotionDao> promotionDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    this.promotionDaoProvider = promotionDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionRepositoryImpl get() {
    // Each call asks all three providers once, in constructor order, and returns a newly
    // constructed repository.
    return newInstance(promotionDaoProvider.get(), sharedPreferencesProvider.get(), retrofitProvider.get());
  }

  public static PromotionRepositoryImpl_Factory create(
      Provider<PromotionDao> promotionDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    return new PromotionRepositoryImpl_Factory(promotionDaoProvider, sharedPreferencesProvider, retrofitProvider);
  }

  public static PromotionRepositoryImpl newInstance(PromotionDao promotionDao,
      SharedPreferenceManager sharedPreferenceManager, ApiService apiService) {
    // No null checks are made; the values reach the constructor exactly as passed.
    return new PromotionRepositoryImpl(promotionDao, sharedPreferenceManager, apiService);
  }
}
