/*
 * Supplies DeviceRepositoryImpl instances through Dagger's Factory interface and keeps a Provider
 * for the DeviceDao, the SharedPreferenceManager and the ApiService. get() resolves all three
 * providers at call time and hands them to newInstance, which runs the repository constructor, so
 * repeated calls produce separate repositories.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.device;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.DeviceDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRepositoryImpl_Factory implements Factory<DeviceRepositoryImpl> {
  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  private final Provider<ApiService> retrofitProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public DeviceRepositoryImpl_Factory(Provider<DeviceDao> deviceDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    this.deviceDaoProvider = deviceDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceRepositoryImpl get() {
    return newInstance(deviceDaoProvider.get(), sharedPreferencesProvider.get(), retrofitProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same arguments.
   */
  public static DeviceRepositoryImpl_Factory create(Provider<DeviceDao> deviceDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    return new DeviceRepositoryImpl_Factory(deviceDaoProvider, sharedPreferencesProvider, retrofitProvider);
  }

  /**
   * The argument order mirrors the DeviceRepositoryImpl constructor: the DAO, then the
   * preferences, then the ApiService.
   */
  public static DeviceRepositoryImpl newInstance(DeviceDao deviceDao,
      SharedPreferenceManager sharedPreferences, ApiService retrofit) {
    return new DeviceRepositoryImpl(deviceDao, sharedPreferences, retrofit);
  }
}
