/*
 * Creates TokenInterceptor instances by calling its constructor with a SharedPreferenceManager and
 * a Context fetched from providers on every get(). The static create and newInstance methods let a
 * caller either hold this factory as a provider or build an interceptor from values it already
 * has.
 */
package com.torlazo.hellobillretaillite.refactored.data.network;

import android.content.Context;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<Context> contextProvider;

  public TokenInterceptor_Factory(Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenInterceptor get() {
    // No null check is needed here, because the result comes straight from a constructor.
    return newInstance(sharedPreferenceManagerProvider.get(), contextProvider.get());
  }

  public static TokenInterceptor_Factory create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<Context> contextProvider) {
    return new TokenInterceptor_Factory(sharedPreferenceManagerProvider, contextProvider);
  }

  public static TokenInterceptor newInstance(SharedPreferenceManager sharedPreferenceManager,
      Context context) {
    // The arguments follow the constructor's order, with the manager first and the context second.
    return new TokenInterceptor(sharedPreferenceManager, context);
  }
}
