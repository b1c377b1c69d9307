/*
 * Dagger Factory that obtains a SettingPrintersRepository by calling the provide method on a
 * SettingPrintersRepositoryModule instance, not a constructor. The module object is held directly.
 * Its four inputs, a DeviceDao, a SharedPreferenceManager, a PostOfflineWorker and a Context, come
 * from providers. get() resolves those four in that order and routes them through the static
 * provideSettingPrintersRepository, which rejects a null result from the module.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers.di;

import android.content.Context;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.DeviceDao;
import com.torlazo.hellobillretaillite.refactored.settings.printers.repository.SettingPrintersRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingPrintersRepositoryModule_ProvideSettingPrintersRepositoryFactory implements Factory<SettingPrintersRepository> {
  /**
   * Held as a concrete instance rather than a provider, because the repository is produced by an
   * instance method of this module.
   */
  private final SettingPrintersRepositoryModule module;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<PostOfflineWorker> postOfflineWorkerProvider;

  /**
   * Typed as plain Context. Which Context arrives depends on how the graph binds it, and it is
   * passed unchanged to the module.
   */
  private final Provider<Context> appContextProvider;

  public SettingPrintersRepositoryModule_ProvideSettingPrintersRepositoryFactory(
      SettingPrintersRepositoryModule module, Provider<DeviceDao> deviceDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<PostOfflineWorker> postOfflineWorkerProvider, Provider<Context> appContextProvider) {
    this.module = module;
    this.deviceDaoProvider = deviceDaoProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.postOfflineWorkerProvider = postOfflineWorkerProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SettingPrintersRepository get() {
    return provideSettingPrintersRepository(module, deviceDaoProvider.get(), sharedPreferenceManagerProvider.get(), postOfflineWorkerProvider.get(), appContextProvider.get());
  }

  public static SettingPrintersRepositoryModule_ProvideSettingPrintersRepositoryFactory create(
      SettingPrintersRepositoryModule module, Provider<DeviceDao> deviceDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<PostOfflineWorker> postOfflineWorkerProvider,
      Provider<Context> appContextProvider) {
    return new SettingPrintersRepositoryModule_ProvideSettingPrintersRepositoryFactory(module, deviceDaoProvider, sharedPreferenceManagerProvider, postOfflineWorkerProvider, appContextProvider);
  }

  public static SettingPrintersRepository provideSettingPrintersRepository(
      SettingPrintersRepositoryModule instance, DeviceDao deviceDao,
      SharedPreferenceManager sharedPreferenceManager, PostOfflineWorker postOfflineWorker,
      Context appContext) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null repository therefore fails here, at resolution time, instead of later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingPrintersRepository(deviceDao, sharedPreferenceManager, postOfflineWorker, appContext));
  }
}
