/*
 * Builds a RetailItemRepository on demand by passing eight dependencies to the stored
 * SyncDataRepositoryModule's providesRetailItemRepository method. The constructor or create only
 * keeps the module and one Provider per dependency, so nothing is resolved until get() runs. Each
 * get() asks every Provider once, in parameter order, and hands the values to the static
 * providesRetailItemRepository, which calls the module and rejects a null result. A caller that
 * already holds the eight values can call the static method directly and skip the Providers.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import android.content.Context;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.CategoryDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantBundleDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.PriceSchemeDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.RetailItemDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.retailitem.RetailItemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncDataRepositoryModule_ProvidesRetailItemRepositoryFactory implements Factory<RetailItemRepository> {
  private final SyncDataRepositoryModule module;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<RetailItemDao> retailItemDaoProvider;

  private final Provider<ItemVariantDao> itemVariantDaoProvider;

  private final Provider<PriceSchemeDao> priceSchemeDaoProvider;

  private final Provider<ItemVariantBundleDao> itemVariantBundleDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  // Despite its name this supplies the ApiService that reaches the module as apiService.
  private final Provider<ApiService> retrofitProvider;

  private final Provider<Context> appContextProvider;

  // Only stores references and checks none of them for null, so a null Provider fails later, when
  // get() dereferences it.
  public SyncDataRepositoryModule_ProvidesRetailItemRepositoryFactory(
      SyncDataRepositoryModule module, Provider<CategoryDao> categoryDaoProvider,
      Provider<RetailItemDao> retailItemDaoProvider,
      Provider<ItemVariantDao> itemVariantDaoProvider,
      Provider<PriceSchemeDao> priceSchemeDaoProvider,
      Provider<ItemVariantBundleDao> itemVariantBundleDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider, Provider<Context> appContextProvider) {
    this.module = module;
    this.categoryDaoProvider = categoryDaoProvider;
    this.retailItemDaoProvider = retailItemDaoProvider;
    this.itemVariantDaoProvider = itemVariantDaoProvider;
    this.priceSchemeDaoProvider = priceSchemeDaoProvider;
    this.itemVariantBundleDaoProvider = itemVariantBundleDaoProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.retrofitProvider = retrofitProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RetailItemRepository get() {
    // The eight Provider.get() calls run left to right before the module method is entered. If one
    // throws, the later providers are never asked and no repository is built. No result is cached
    // here, so whether repeated calls return the same repository depends on the module and the
    // providers.
    return providesRetailItemRepository(module, categoryDaoProvider.get(), retailItemDaoProvider.get(), itemVariantDaoProvider.get(), priceSchemeDaoProvider.get(), itemVariantBundleDaoProvider.get(), sharedPreferenceProvider.get(), retrofitProvider.get(), appContextProvider.get());
  }

  // Equivalent to calling the constructor with the same arguments.
  public static SyncDataRepositoryModule_ProvidesRetailItemRepositoryFactory create(
      SyncDataRepositoryModule module, Provider<CategoryDao> categoryDaoProvider,
      Provider<RetailItemDao> retailItemDaoProvider,
      Provider<ItemVariantDao> itemVariantDaoProvider,
      Provider<PriceSchemeDao> priceSchemeDaoProvider,
      Provider<ItemVariantBundleDao> itemVariantBundleDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider, Provider<Context> appContextProvider) {
    return new SyncDataRepositoryModule_ProvidesRetailItemRepositoryFactory(module, categoryDaoProvider, retailItemDaoProvider, itemVariantDaoProvider, priceSchemeDaoProvider, itemVariantBundleDaoProvider, sharedPreferenceProvider, retrofitProvider, appContextProvider);
  }

  public static RetailItemRepository providesRetailItemRepository(
      SyncDataRepositoryModule instance, CategoryDao categoryDao, RetailItemDao retailItemDao,
      ItemVariantDao itemVariantDao, PriceSchemeDao priceSchemeDao,
      ItemVariantBundleDao itemVariantBundleDao, SharedPreferenceManager sharedPreferenceManager,
      ApiService apiService, Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null and
    // otherwise passes the value through. The eight parameter types all differ, so arguments
    // passed in the wrong order fail to compile instead of wiring the wrong object.
    return Preconditions.checkNotNullFromProvides(instance.providesRetailItemRepository(categoryDao, retailItemDao, itemVariantDao, priceSchemeDao, itemVariantBundleDao, sharedPreferenceManager, apiService, appContext));
  }
}
