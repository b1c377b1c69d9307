/*
 * Builds CustomerRepositoryImpl objects for Dagger's Factory interface and keeps one Provider for
 * each constructor dependency. Each get() call pulls a CustomerDao, a SharedPreferenceManager and
 * an ApiService from those providers. It then passes them through newInstance to the repository
 * constructor, so every call yields a new repository.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.customer;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.CustomerDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerRepositoryImpl_Factory implements Factory<CustomerRepositoryImpl> {
  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  private final Provider<ApiService> retrofitProvider;

  public CustomerRepositoryImpl_Factory(Provider<CustomerDao> customerDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    this.customerDaoProvider = customerDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerRepositoryImpl get() {
    return newInstance(customerDaoProvider.get(), sharedPreferencesProvider.get(), retrofitProvider.get());
  }

  public static CustomerRepositoryImpl_Factory create(
      Provider<CustomerDao> customerDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    return new CustomerRepositoryImpl_Factory(customerDaoProvider, sharedPreferencesProvider, retrofitProvider);
  }

  /**
   * Builds straight from objects the caller already holds, without going through the providers.
   */
  public static CustomerRepositoryImpl newInstance(CustomerDao customerDao,
      SharedPreferenceManager sharedPreferences, ApiService retrofit) {
    return new CustomerRepositoryImpl(customerDao, sharedPreferences, retrofit);
  }
}
