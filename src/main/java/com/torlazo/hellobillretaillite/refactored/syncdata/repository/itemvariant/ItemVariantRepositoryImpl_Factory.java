/*
 * Produces ItemVariantRepositoryImpl instances through Dagger's Factory interface and holds
 * providers for the ItemVariantDao, the SharedPreferenceManager and the ApiService. No dependency
 * is fetched when the factory is built. Instead, get() resolves each provider on every call and
 * routes the three values through newInstance into the repository constructor, returning a new
 * object each time.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.itemvariant;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemVariantRepositoryImpl_Factory implements Factory<ItemVariantRepositoryImpl> {
  private final Provider<ItemVariantDao> itemVariantDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  private final Provider<ApiService> retrofitProvider;

  public ItemVariantRepositoryImpl_Factory(Provider<ItemVariantDao> itemVariantDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    this.itemVariantDaoProvider = itemVariantDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ItemVariantRepositoryImpl get() {
    // The provider calls run left to right, starting with the DAO. An exception from any of them
    // propagates, and no repository is built.
    return newInstance(itemVariantDaoProvider.get(), sharedPreferencesProvider.get(), retrofitProvider.get());
  }

  /**
   * Wraps the three providers in a factory and does the same as calling the constructor.
   */
  public static ItemVariantRepositoryImpl_Factory create(
      Provider<ItemVariantDao> itemVariantDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    return new ItemVariantRepositoryImpl_Factory(itemVariantDaoProvider, sharedPreferencesProvider, retrofitProvider);
  }

  public static ItemVariantRepositoryImpl newInstance(ItemVariantDao itemVariantDao,
      SharedPreferenceManager sharedPreferences, ApiService retrofit) {
    return new ItemVariantRepositoryImpl(itemVariantDao, sharedPreferences, retrofit);
  }
}
