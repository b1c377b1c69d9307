/*
 * Supplies a LicenseInterceptor through DataModule.provideLicenseInterceptor, giving it the
 * SharedPreferenceManager and application Context drawn from their providers on each get(). This
 * path runs the module method, unlike LicenseInterceptor_Factory, which calls the constructor
 * directly. The module's result is checked for null before it is returned.
 */
package com.torlazo.hellobillretaillite.refactored.data.network;

import android.content.Context;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLicenseInterceptorFactory implements Factory<LicenseInterceptor> {
  private final DataModule module;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<Context> appContextProvider;

  public DataModule_ProvideLicenseInterceptorFactory(DataModule module,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LicenseInterceptor get() {
    // The manager is resolved before the context, and both providers are asked again on every
    // call.
    return provideLicenseInterceptor(module, sharedPreferenceManagerProvider.get(), appContextProvider.get());
  }

  public static DataModule_ProvideLicenseInterceptorFactory create(DataModule module,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<Context> appContextProvider) {
    return new DataModule_ProvideLicenseInterceptorFactory(module, sharedPreferenceManagerProvider, appContextProvider);
  }

  public static LicenseInterceptor provideLicenseInterceptor(DataModule instance,
      SharedPreferenceManager sharedPreferenceManager, Context appContext) {
    // checkNotNullFromProvides throws when the module returns null, so callers of get() never
    // receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideLicenseInterceptor(sharedPreferenceManager, appContext));
  }
}
