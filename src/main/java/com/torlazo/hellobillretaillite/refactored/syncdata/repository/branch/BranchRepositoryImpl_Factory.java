/*
 * Creates BranchRepositoryImpl objects from a SharedPreferenceManager provider and an ApiService
 * provider. create wraps the providers, and get resolves both and passes them to newInstance.
 * Nothing is cached, so every get returns a new repository.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.branch;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchRepositoryImpl_Factory implements Factory<BranchRepositoryImpl> {
  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  private final Provider<ApiService> retrofitProvider;

  public BranchRepositoryImpl_Factory(
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BranchRepositoryImpl get() {
    // The preferences provider is called before the API service provider, in the same order as the
    // constructor's parameters.
    return newInstance(sharedPreferencesProvider.get(), retrofitProvider.get());
  }

  public static BranchRepositoryImpl_Factory create(
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    return new BranchRepositoryImpl_Factory(sharedPreferencesProvider, retrofitProvider);
  }

  /**
   * Lets a caller build the repository from objects it already holds, without providers. get uses
   * the same path.
   */
  public static BranchRepositoryImpl newInstance(SharedPreferenceManager sharedPreferences,
      ApiService retrofit) {
    return new BranchRepositoryImpl(sharedPreferences, retrofit);
  }
}
