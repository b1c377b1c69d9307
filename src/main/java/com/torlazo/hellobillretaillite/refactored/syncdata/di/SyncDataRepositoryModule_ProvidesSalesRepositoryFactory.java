/*
 * Supplies a SalesRepository by resolving the sales, customer and item-variant DAOs, the
 * shared-preference manager and the ApiService. It passes them, together with the stored
 * SyncDataRepositoryModule, to the module's providesSalesRepository. The five Providers are asked
 * only when get() runs, once per call, and a null returned by the module becomes an exception.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.CustomerDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.sales.SalesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncDataRepositoryModule_ProvidesSalesRepositoryFactory implements Factory<SalesRepository> {
  private final SyncDataRepositoryModule module;

  private final Provider<SalesDao> salesDaoProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<ItemVariantDao> itemVariantDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  // Named for Retrofit but typed as Provider<ApiService>, and its value becomes the apiService
  // argument.
  private final Provider<ApiService> retrofitProvider;

  // Assignment only: no dependency is fetched and no argument is checked here.
  public SyncDataRepositoryModule_ProvidesSalesRepositoryFactory(SyncDataRepositoryModule module,
      Provider<SalesDao> salesDaoProvider, Provider<CustomerDao> customerDaoProvider,
      Provider<ItemVariantDao> itemVariantDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    this.module = module;
    this.salesDaoProvider = salesDaoProvider;
    this.customerDaoProvider = customerDaoProvider;
    this.itemVariantDaoProvider = itemVariantDaoProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SalesRepository get() {
    // Provider calls run in argument order, so a failure in the customer DAO provider leaves the
    // item-variant, preference and API providers unasked. Nothing is cached, so each call repeats
    // all five lookups.
    return providesSalesRepository(module, salesDaoProvider.get(), customerDaoProvider.get(), itemVariantDaoProvider.get(), sharedPreferenceProvider.get(), retrofitProvider.get());
  }

  public static SyncDataRepositoryModule_ProvidesSalesRepositoryFactory create(
      SyncDataRepositoryModule module, Provider<SalesDao> salesDaoProvider,
      Provider<CustomerDao> customerDaoProvider, Provider<ItemVariantDao> itemVariantDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    return new SyncDataRepositoryModule_ProvidesSalesRepositoryFactory(module, salesDaoProvider, customerDaoProvider, itemVariantDaoProvider, sharedPreferenceProvider, retrofitProvider);
  }

  public static SalesRepository providesSalesRepository(SyncDataRepositoryModule instance,
      SalesDao salesDao, CustomerDao customerDao, ItemVariantDao itemVariantDao,
      SharedPreferenceManager sharedPreferenceManager, ApiService apiService) {
    // Throws NullPointerException if the module returns null. Being static, it also lets a caller
    // that already has all five values build a repository without any Provider.
    return Preconditions.checkNotNullFromProvides(instance.providesSalesRepository(salesDao, customerDao, itemVariantDao, sharedPreferenceManager, apiService));
  }
}
