/*
 * Creates ItemVariantRepository objects by resolving an ItemVariantDao, a SharedPreferenceManager
 * and an ApiService, then calling SyncDataRepositoryModule.providesItemVariantRepository. The
 * factory keeps the module and the three Providers in final fields. get() feeds fresh Provider
 * values into the static providesItemVariantRepository, which refuses a null repository. Since
 * nothing is stored between calls, two get() calls run the module method twice.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.itemvariant.ItemVariantRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncDataRepositoryModule_ProvidesItemVariantRepositoryFactory implements Factory<ItemVariantRepository> {
  private final SyncDataRepositoryModule module;

  /**
   * Source of the DAO handed to the repository; it is queried once per get() call.
   */
  private final Provider<ItemVariantDao> itemVariantDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  private final Provider<ApiService> retrofitProvider;

  public SyncDataRepositoryModule_ProvidesItemVariantRepositoryFactory(
      SyncDataRepositoryModule module, Provider<ItemVariantDao> itemVariantDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    this.module = module;
    this.itemVariantDaoProvider = itemVariantDaoProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The dependencies are resolved in the order DAO, preferences, API. An exception from any
   * Provider propagates unchanged, and no repository is built.
   */
  @Override
  public ItemVariantRepository get() {
    return providesItemVariantRepository(module, itemVariantDaoProvider.get(), sharedPreferenceProvider.get(), retrofitProvider.get());
  }

  public static SyncDataRepositoryModule_ProvidesItemVariantRepositoryFactory create(
      SyncDataRepositoryModule module, Provider<ItemVariantDao> itemVariantDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    return new SyncDataRepositoryModule_ProvidesItemVariantRepositoryFactory(module, itemVariantDaoProvider, sharedPreferenceProvider, retrofitProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this directly.
   * Preconditions.checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static ItemVariantRepository providesItemVariantRepository(
      SyncDataRepositoryModule module, ItemVariantDao itemVariantDao,
      SharedPreferenceManager sharedPreference, ApiService retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesItemVariantRepository(itemVariantDao, sharedPreference, retrofit));
  }
}
