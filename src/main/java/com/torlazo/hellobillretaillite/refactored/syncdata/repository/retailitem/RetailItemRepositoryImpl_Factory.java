/*
 * Wires RetailItemRepositoryImpl with eight dependencies: five DAOs for categories, retail items,
 * item variants, price schemes and variant bundles, plus the shared preference manager, the API
 * service and an Android Context. The constructor only stores the eight providers; get() resolves
 * them in a fixed order and passes the results to newInstance, the single place that calls the
 * repository constructor. create() builds the factory from providers, and newInstance() can be
 * called directly when the dependencies are already at hand.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.retailitem;

import android.content.Context;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.CategoryDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantBundleDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.PriceSchemeDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.RetailItemDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetailItemRepositoryImpl_Factory implements Factory<RetailItemRepositoryImpl> {
  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<RetailItemDao> retailItemDaoProvider;

  private final Provider<ItemVariantDao> itemVariantDaoProvider;

  private final Provider<PriceSchemeDao> priceSchemeDaoProvider;

  private final Provider<ItemVariantBundleDao> itemVariantBundleDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  private final Provider<ApiService> retrofitProvider;

  /**
   * Supplies the Android Context, the last of the eight constructor arguments.
   */
  private final Provider<Context> appContextProvider;

  public RetailItemRepositoryImpl_Factory(Provider<CategoryDao> categoryDaoProvider,
      Provider<RetailItemDao> retailItemDaoProvider,
      Provider<ItemVariantDao> itemVariantDaoProvider,
      Provider<PriceSchemeDao> priceSchemeDaoProvider,
      Provider<ItemVariantBundleDao> itemVariantBundleDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider, Provider<Context> appContextProvider) {
    this.categoryDaoProvider = categoryDaoProvider;
    this.retailItemDaoProvider = retailItemDaoProvider;
    this.itemVariantDaoProvider = itemVariantDaoProvider;
    this.priceSchemeDaoProvider = priceSchemeDaoProvider;
    this.itemVariantBundleDaoProvider = itemVariantBundleDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RetailItemRepositoryImpl get() {
    // All eight providers are read on every call, from categoryDaoProvider through
    // appContextProvider, so an exception from any provider propagates and no repository is built.
    return newInstance(categoryDaoProvider.get(), retailItemDaoProvider.get(), itemVariantDaoProvider.get(), priceSchemeDaoProvider.get(), itemVariantBundleDaoProvider.get(), sharedPreferencesProvider.get(), retrofitProvider.get(), appContextProvider.get());
  }

  public static RetailItemRepositoryImpl_Factory create(
      Provider<CategoryDao> categoryDaoProvider, Provider<RetailItemDao> retailItemDaoProvider,
      Provider<ItemVariantDao> itemVariantDaoProvider,
      Provider<PriceSchemeDao> priceSchemeDaoProvider,
      Provider<ItemVariantBundleDao> itemVariantBundleDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider, Provider<Context> appContextProvider) {
    // Returns a new factory on each call; the providers are kept exactly as given, without checks.
    return new RetailItemRepositoryImpl_Factory(categoryDaoProvider, retailItemDaoProvider, itemVariantDaoProvider, priceSchemeDaoProvider, itemVariantBundleDaoProvider, sharedPreferencesProvider, retrofitProvider, appContextProvider);
  }

  public static RetailItemRepositoryImpl newInstance(CategoryDao categoryDao,
      RetailItemDao retailItemDao, ItemVariantDao itemVariantDao, PriceSchemeDao priceSchemeDao,
      ItemVariantBundleDao itemVariantBundleDao, SharedPreferenceManager sharedPreferenceManager,
      ApiService apiService, Context context) {
    // Positional arguments follow the repository constructor: category, retail item, variant,
    // price scheme and bundle DAOs, then preferences, API service and context.
    return new RetailItemRepositoryImpl(categoryDao, retailItemDao, itemVariantDao, priceSchemeDao, itemVariantBundleDao, sharedPreferenceManager, apiService, context);
  }
}
