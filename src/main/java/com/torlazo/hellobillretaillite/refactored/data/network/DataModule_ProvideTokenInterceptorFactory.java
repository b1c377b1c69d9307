/*
 * Supplies a TokenInterceptor by delegating to DataModule.provideTokenInterceptor with a
 * SharedPreferenceManager and the application Context, both resolved on each get(). This class
 * only resolves the two dependencies and rejects a null result. Its output is one of the three
 * interceptors that DataModule_ProvideHttpClientFactory passes to provideHttpClient.
 */
package com.torlazo.hellobillretaillite.refactored.data.network;

import android.content.Context;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTokenInterceptorFactory implements Factory<TokenInterceptor> {
  private final DataModule module;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<Context> appContextProvider;

  public DataModule_ProvideTokenInterceptorFactory(DataModule module,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TokenInterceptor get() {
    // The manager is resolved before the context, and both providers are asked again on every
    // call.
    return provideTokenInterceptor(module, sharedPreferenceManagerProvider.get(), appContextProvider.get());
  }

  public static DataModule_ProvideTokenInterceptorFactory create(DataModule module,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<Context> appContextProvider) {
    return new DataModule_ProvideTokenInterceptorFactory(module, sharedPreferenceManagerProvider, appContextProvider);
  }

  public static TokenInterceptor provideTokenInterceptor(DataModule instance,
      SharedPreferenceManager sharedPreferenceManager, Context appContext) {
    // The module method's return value is checked here, and a null result throws instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenInterceptor(sharedPreferenceManager, appContext));
  }
}
