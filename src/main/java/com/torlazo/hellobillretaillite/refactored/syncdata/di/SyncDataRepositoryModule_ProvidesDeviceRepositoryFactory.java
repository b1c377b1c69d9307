/*
 * Builds DeviceRepository instances for Dagger from a DeviceDao, a SharedPreferenceManager and an
 * ApiService, delegating to SyncDataRepositoryModule.providesDeviceRepository. The fields are set
 * once in the constructor and never change. get() resolves the three Providers and routes them
 * through the static providesDeviceRepository, which applies a not-null check to the module's
 * result.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.DeviceDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.device.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncDataRepositoryModule_ProvidesDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final SyncDataRepositoryModule module;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  private final Provider<ApiService> retrofitProvider;

  public SyncDataRepositoryModule_ProvidesDeviceRepositoryFactory(SyncDataRepositoryModule module,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    this.module = module;
    this.deviceDaoProvider = deviceDaoProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks every Provider again and invokes the module again; whether the same repository
   * comes back depends only on those Providers and the module.
   */
  @Override
  public DeviceRepository get() {
    return providesDeviceRepository(module, deviceDaoProvider.get(), sharedPreferenceProvider.get(), retrofitProvider.get());
  }

  /**
   * Static factory with the same arguments and effect as the public constructor.
   */
  public static SyncDataRepositoryModule_ProvidesDeviceRepositoryFactory create(
      SyncDataRepositoryModule module, Provider<DeviceDao> deviceDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    return new SyncDataRepositoryModule_ProvidesDeviceRepositoryFactory(module, deviceDaoProvider, sharedPreferenceProvider, retrofitProvider);
  }

  /**
   * The argument order here must match module.providesDeviceRepository: DAO, then preferences,
   * then API. A null return from the module becomes a NullPointerException here instead of
   * reaching the caller.
   */
  public static DeviceRepository providesDeviceRepository(SyncDataRepositoryModule module,
      DeviceDao deviceDao, SharedPreferenceManager sharedPreference, ApiService retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesDeviceRepository(deviceDao, sharedPreference, retrofit));
  }
}
