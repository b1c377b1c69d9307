/*
 * Creates SalesRepositoryImpl objects from five providers: the sales, customer and item variant
 * DAOs, the shared preference manager and the API service. The constructor captures the providers,
 * and they are read only inside get(), which hands the resolved values to newInstance, the one
 * method that invokes the repository constructor. create() and newInstance() are static entry
 * points for building the factory or the repository directly.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.sales;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.CustomerDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesRepositoryImpl_Factory implements Factory<SalesRepositoryImpl> {
  private final Provider<SalesDao> salesDaoProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<ItemVariantDao> itemVariantDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  /**
   * Despite the field name, this holds the ApiService provider, used for the last constructor
   * argument.
   */
  private final Provider<ApiService> retrofitProvider;

  public SalesRepositoryImpl_Factory(Provider<SalesDao> salesDaoProvider,
      Provider<CustomerDao> customerDaoProvider, Provider<ItemVariantDao> itemVariantDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    this.salesDaoProvider = salesDaoProvider;
    this.customerDaoProvider = customerDaoProvider;
    this.itemVariantDaoProvider = itemVariantDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SalesRepositoryImpl get() {
    // Each provider is looked up once per call, in constructor parameter order, and a new
    // SalesRepositoryImpl is returned each time.
    return newInstance(salesDaoProvider.get(), customerDaoProvider.get(), itemVariantDaoProvider.get(), sharedPreferencesProvider.get(), retrofitProvider.get());
  }

  public static SalesRepositoryImpl_Factory create(Provider<SalesDao> salesDaoProvider,
      Provider<CustomerDao> customerDaoProvider, Provider<ItemVariantDao> itemVariantDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    return new SalesRepositoryImpl_Factory(salesDaoProvider, customerDaoProvider, itemVariantDaoProvider, sharedPreferencesProvider, retrofitProvider);
  }

  public static SalesRepositoryImpl newInstance(SalesDao salesDao, CustomerDao customerDao,
      ItemVariantDao itemVariantDao, SharedPreferenceManager sharedPreferenceManager,
      ApiService apiService) {
    // Nulls are not rejected here; each argument reaches the constructor unchanged.
    return new SalesRepositoryImpl(salesDao, customerDao, itemVariantDao, sharedPreferenceManager, apiService);
  }
}
