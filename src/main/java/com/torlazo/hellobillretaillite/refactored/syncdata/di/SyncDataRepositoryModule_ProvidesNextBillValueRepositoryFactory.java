/*
 * Builds NextBillValueRepository from a SharedPreferenceManager and an ApiService through
 * SyncDataRepositoryModule.providesNextBillValueRepository; no DAO is used. The constructor stores
 * the module and two Providers. get() resolves both and delegates to the static
 * providesNextBillValueRepository, which calls the module and rejects null. Every get() repeats
 * the whole sequence, because this class keeps no result.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue.NextBillValueRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncDataRepositoryModule_ProvidesNextBillValueRepositoryFactory implements Factory<NextBillValueRepository> {
  private final SyncDataRepositoryModule module;

  /**
   * Here preferences come before the API, the reverse of the Fcm factory; each factory follows its
   * own module method's signature.
   */
  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  private final Provider<ApiService> retrofitProvider;

  public SyncDataRepositoryModule_ProvidesNextBillValueRepositoryFactory(
      SyncDataRepositoryModule module, Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    this.module = module;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Both Providers are resolved before the module is called, so a failure in either one leaves the
   * module untouched.
   */
  @Override
  public NextBillValueRepository get() {
    return providesNextBillValueRepository(module, sharedPreferenceProvider.get(), retrofitProvider.get());
  }

  public static SyncDataRepositoryModule_ProvidesNextBillValueRepositoryFactory create(
      SyncDataRepositoryModule module, Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    return new SyncDataRepositoryModule_ProvidesNextBillValueRepositoryFactory(module, sharedPreferenceProvider, retrofitProvider);
  }

  /**
   * Lets callers that already have both dependencies skip the Providers;
   * Preconditions.checkNotNullFromProvides throws NullPointerException on a null module result.
   */
  public static NextBillValueRepository providesNextBillValueRepository(
      SyncDataRepositoryModule module, SharedPreferenceManager sharedPreference,
      ApiService retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesNextBillValueRepository(sharedPreference, retrofit));
  }
}
