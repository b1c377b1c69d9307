/*
 * Constructs a LicenseInterceptor directly through its constructor, passing a
 * SharedPreferenceManager and a Context from its two providers each time get() is called. Unlike
 * the DataModule path, no null check wraps the result, because a constructor call cannot return
 * null.
 */
package com.torlazo.hellobillretaillite.refactored.data.network;

import android.content.Context;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseInterceptor_Factory implements Factory<LicenseInterceptor> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<Context> contextProvider;

  public LicenseInterceptor_Factory(Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LicenseInterceptor get() {
    // A fresh interceptor is made on every get(), and any reuse depends on scoping outside this
    // class.
    return newInstance(sharedPreferenceManagerProvider.get(), contextProvider.get());
  }

  public static LicenseInterceptor_Factory create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<Context> contextProvider) {
    return new LicenseInterceptor_Factory(sharedPreferenceManagerProvider, contextProvider);
  }

  /**
   * The argument order must match the LicenseInterceptor constructor: manager first, then context.
   */
  public static LicenseInterceptor newInstance(SharedPreferenceManager sharedPreferenceManager,
      Context context) {
    return new LicenseInterceptor(sharedPreferenceManager, context);
  }
}
