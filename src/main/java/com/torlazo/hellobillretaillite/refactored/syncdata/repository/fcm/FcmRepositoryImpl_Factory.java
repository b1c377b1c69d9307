/*
 * Creates FcmRepositoryImpl objects for Dagger's Factory interface from two providers, one for an
 * ApiService and one for a SharedPreferenceManager. get() obtains both from their providers on
 * each call and forwards them through newInstance to the constructor, so no repository is reused.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.fcm;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmRepositoryImpl_Factory implements Factory<FcmRepositoryImpl> {
  private final Provider<ApiService> retrofitProvider;

  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  public FcmRepositoryImpl_Factory(Provider<ApiService> retrofitProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FcmRepositoryImpl get() {
    return newInstance(retrofitProvider.get(), sharedPreferencesProvider.get());
  }

  public static FcmRepositoryImpl_Factory create(Provider<ApiService> retrofitProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider) {
    return new FcmRepositoryImpl_Factory(retrofitProvider, sharedPreferencesProvider);
  }

  /**
   * Unlike the sibling factories, this takes the ApiService first and the preferences second, and
   * callers who pass dependencies by hand must keep that order.
   */
  public static FcmRepositoryImpl newInstance(ApiService retrofit,
      SharedPreferenceManager sharedPreferences) {
    return new FcmRepositoryImpl(retrofit, sharedPreferences);
  }
}
