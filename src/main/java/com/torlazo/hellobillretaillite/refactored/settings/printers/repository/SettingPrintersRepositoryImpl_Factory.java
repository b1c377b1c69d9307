/*
 * Builds SettingPrintersRepositoryImpl instances for Dagger from four providers: a device DAO, the
 * shared-preference manager, the post-offline worker and the application object. The constructor
 * and the static create only store the providers, so nothing is resolved until get() runs. get()
 * pulls one value from each provider in a fixed order and hands them to newInstance. Code that
 * already holds the four dependencies can call newInstance directly and skip the providers.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers.repository;

import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.DeviceDao;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPrintersRepositoryImpl_Factory implements Factory<SettingPrintersRepositoryImpl> {
  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<PostOfflineWorker> postOfflineWorkerProvider;

  private final Provider<TorlaZoApplication> applicationProvider;

  public SettingPrintersRepositoryImpl_Factory(Provider<DeviceDao> deviceDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<PostOfflineWorker> postOfflineWorkerProvider,
      Provider<TorlaZoApplication> applicationProvider) {
    this.deviceDaoProvider = deviceDaoProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.postOfflineWorkerProvider = postOfflineWorkerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingPrintersRepositoryImpl get() {
    // Every call asks each provider again. Whether the four dependencies are shared between
    // repository instances therefore depends on how those providers are scoped, not on this
    // factory.
    return newInstance(deviceDaoProvider.get(), sharedPreferenceManagerProvider.get(), postOfflineWorkerProvider.get(), applicationProvider.get());
  }

  public static SettingPrintersRepositoryImpl_Factory create(
      Provider<DeviceDao> deviceDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<PostOfflineWorker> postOfflineWorkerProvider,
      Provider<TorlaZoApplication> applicationProvider) {
    return new SettingPrintersRepositoryImpl_Factory(deviceDaoProvider, sharedPreferenceManagerProvider, postOfflineWorkerProvider, applicationProvider);
  }

  /**
   * The argument order here must match the SettingPrintersRepositoryImpl constructor, and get()
   * passes its values in this same order.
   */
  public static SettingPrintersRepositoryImpl newInstance(DeviceDao deviceDao,
      SharedPreferenceManager sharedPreferenceManager, PostOfflineWorker postOfflineWorker,
      TorlaZoApplication application) {
    return new SettingPrintersRepositoryImpl(deviceDao, sharedPreferenceManager, postOfflineWorker, application);
  }
}
