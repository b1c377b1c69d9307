/*
 * Builds a BaseUrlInterceptor for Dagger by taking a SharedPreferenceManager from the held
 * provider on each get() and handing it to the constructor through newInstance. Nothing is cached,
 * so every get() constructs a new interceptor.
 */
package com.torlazo.hellobillretaillite.refactored.data.network;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseUrlInterceptor_Factory implements Factory<BaseUrlInterceptor> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public BaseUrlInterceptor_Factory(Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public BaseUrlInterceptor get() {
    return newInstance(sharedPreferenceManagerProvider.get());
  }

  public static BaseUrlInterceptor_Factory create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new BaseUrlInterceptor_Factory(sharedPreferenceManagerProvider);
  }

  /**
   * This static path lets a caller that already holds a manager construct the interceptor without
   * going through a provider.
   */
  public static BaseUrlInterceptor newInstance(SharedPreferenceManager sharedPreferenceManager) {
    return new BaseUrlInterceptor(sharedPreferenceManager);
  }
}
