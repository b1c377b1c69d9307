/*
 * Supplies CustomerRepository objects by handing a CustomerDao, a SharedPreferenceManager and an
 * ApiService to SyncDataRepositoryModule.providesCustomerRepository. The constructor or create
 * stores the module and three Providers. Each get() pulls one value from every Provider and passes
 * them to the static providesCustomerRepository, which calls the module and rejects a null result.
 * This class caches nothing, so every get() runs the module method again and returns whatever it
 * builds.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.CustomerDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.customer.CustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncDataRepositoryModule_ProvidesCustomerRepositoryFactory implements Factory<CustomerRepository> {
  /**
   * Module that does the real construction; it is passed explicitly because
   * providesCustomerRepository is static and needs the instance.
   */
  private final SyncDataRepositoryModule module;

  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  private final Provider<ApiService> retrofitProvider;

  public SyncDataRepositoryModule_ProvidesCustomerRepositoryFactory(
      SyncDataRepositoryModule module, Provider<CustomerDao> customerDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    this.module = module;
    this.customerDaoProvider = customerDaoProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The three Providers are resolved left to right before the module is called, so if any of them
   * throws, the module method never runs.
   */
  @Override
  public CustomerRepository get() {
    return providesCustomerRepository(module, customerDaoProvider.get(), sharedPreferenceProvider.get(), retrofitProvider.get());
  }

  public static SyncDataRepositoryModule_ProvidesCustomerRepositoryFactory create(
      SyncDataRepositoryModule module, Provider<CustomerDao> customerDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    return new SyncDataRepositoryModule_ProvidesCustomerRepositoryFactory(module, customerDaoProvider, sharedPreferenceProvider, retrofitProvider);
  }

  /**
   * Lets callers with ready instances skip the Provider layer.
   * Preconditions.checkNotNullFromProvides throws NullPointerException when the module method
   * returns null, so callers never receive a null repository.
   */
  public static CustomerRepository providesCustomerRepository(SyncDataRepositoryModule module,
      CustomerDao customerDao, SharedPreferenceManager sharedPreference, ApiService retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesCustomerRepository(customerDao, sharedPreference, retrofit));
  }
}
