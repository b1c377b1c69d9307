/*
 * Supplies a BaseUrlInterceptor by delegating to DataModule.provideBaseUrlInterceptor, resolving
 * the SharedPreferenceManager from its provider on every get(). The module method decides how the
 * interceptor is built, and its result passes through checkNotNullFromProvides before it is
 * returned.
 */
package com.torlazo.hellobillretaillite.refactored.data.network;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideBaseUrlInterceptorFactory implements Factory<BaseUrlInterceptor> {
  private final DataModule module;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public DataModule_ProvideBaseUrlInterceptorFactory(DataModule module,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.module = module;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public BaseUrlInterceptor get() {
    return provideBaseUrlInterceptor(module, sharedPreferenceManagerProvider.get());
  }

  public static DataModule_ProvideBaseUrlInterceptorFactory create(DataModule module,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new DataModule_ProvideBaseUrlInterceptorFactory(module, sharedPreferenceManagerProvider);
  }

  public static BaseUrlInterceptor provideBaseUrlInterceptor(DataModule instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands a
    // null interceptor to the graph; the manager argument itself is not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlInterceptor(sharedPreferenceManager));
  }
}
