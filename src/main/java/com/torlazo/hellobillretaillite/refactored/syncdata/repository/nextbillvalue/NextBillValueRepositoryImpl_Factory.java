/*
 * Creates NextBillValueRepositoryImpl objects for Dagger's Factory interface without any DAO,
 * using only a SharedPreferenceManager provider and an ApiService provider. get() fetches both at
 * call time, preferences first, and passes them through newInstance to the repository constructor,
 * so each call gives a new repository.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextBillValueRepositoryImpl_Factory implements Factory<NextBillValueRepositoryImpl> {
  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  private final Provider<ApiService> retrofitProvider;

  public NextBillValueRepositoryImpl_Factory(
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NextBillValueRepositoryImpl get() {
    return newInstance(sharedPreferencesProvider.get(), retrofitProvider.get());
  }

  public static NextBillValueRepositoryImpl_Factory create(
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    return new NextBillValueRepositoryImpl_Factory(sharedPreferencesProvider, retrofitProvider);
  }

  /**
   * Here the preferences come before the ApiService, the reverse of the FcmRepositoryImpl_Factory
   * newInstance. Mixing the two orders up would not compile, because the parameter types differ.
   */
  public static NextBillValueRepositoryImpl newInstance(SharedPreferenceManager sharedPreferences,
      ApiService retrofit) {
    return new NextBillValueRepositoryImpl(sharedPreferences, retrofit);
  }
}
