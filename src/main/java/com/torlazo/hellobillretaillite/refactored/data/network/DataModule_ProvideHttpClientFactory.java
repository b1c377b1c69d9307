/*
 * Builds the OkHttpClient by calling DataModule.provideHttpClient with three interceptors and the
 * application Context. On every get() it asks each of its four providers for a value and passes
 * them to the module in the order base URL interceptor, token interceptor, license interceptor,
 * context. The module method decides how the interceptors are attached to the client, and a null
 * client is rejected before it is returned.
 */
package com.torlazo.hellobillretaillite.refactored.data.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<LicenseInterceptor> licenseInterceptorProvider;

  private final Provider<Context> appContextProvider;

  public DataModule_ProvideHttpClientFactory(DataModule module,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<LicenseInterceptor> licenseInterceptorProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.licenseInterceptorProvider = licenseInterceptorProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider is queried once per call, left to right, and an exception from any of them
    // ends the call before provideHttpClient runs.
    return provideHttpClient(module, baseUrlInterceptorProvider.get(), tokenInterceptorProvider.get(), licenseInterceptorProvider.get(), appContextProvider.get());
  }

  public static DataModule_ProvideHttpClientFactory create(DataModule module,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<LicenseInterceptor> licenseInterceptorProvider,
      Provider<Context> appContextProvider) {
    return new DataModule_ProvideHttpClientFactory(module, baseUrlInterceptorProvider, tokenInterceptorProvider, licenseInterceptorProvider, appContextProvider);
  }

  public static OkHttpClient provideHttpClient(DataModule instance,
      BaseUrlInterceptor baseUrlInterceptor, TokenInterceptor tokenInterceptor,
      LicenseInterceptor licenseInterceptor, Context appContext) {
    // A null client from the module method throws here instead of reaching the classes that inject
    // an OkHttpClient.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(baseUrlInterceptor, tokenInterceptor, licenseInterceptor, appContext));
  }
}
