/*
 * Dagger factory for ApiService: get() takes an OkHttpClient from its provider on each call and
 * passes it, with the module, to the static provideRetrofit. The factory itself caches nothing.
 */
package com.torlazo.hellobillretaillite.refactored.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the ApiService that DataModule.provideRetrofit creates over the shared OkHttpClient.
 */
public final class DataModule_ProvideRetrofitFactory implements Factory<ApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvideRetrofitFactory(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static DataModule_ProvideRetrofitFactory create(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  public static ApiService provideRetrofit(DataModule instance, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null ApiService fails here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
