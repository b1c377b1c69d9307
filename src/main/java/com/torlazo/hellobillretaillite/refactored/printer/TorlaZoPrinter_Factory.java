/*
 * Creates TorlaZoPrinter objects for the dependency graph. It reads the application, preferences
 * manager, device DAO and settings DAO from providers and passes them to newInstance, which calls
 * the constructor directly. No null check is applied to the result, because a constructor call
 * cannot return null.
 */
package com.torlazo.hellobillretaillite.refactored.printer;

import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.DeviceDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.SettingsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TorlaZoPrinter through its constructor rather than a module method, and takes the
 * TorlaZoApplication itself as the application dependency.
 */
public final class TorlaZoPrinter_Factory implements Factory<TorlaZoPrinter> {
  /**
   * Provider for the first constructor argument. It must supply a TorlaZoApplication, so a
   * component that only binds a plain Context cannot satisfy it.
   */
  private final Provider<TorlaZoApplication> applicationProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  public TorlaZoPrinter_Factory(Provider<TorlaZoApplication> applicationProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public TorlaZoPrinter get() {
    // Providers are read on each call in constructor order, so every get() builds a new
    // TorlaZoPrinter. Sharing one instance is left to whatever wraps this factory.
    return newInstance(applicationProvider.get(), sharedPreferenceManagerProvider.get(), deviceDaoProvider.get(), settingsDaoProvider.get());
  }

  public static TorlaZoPrinter_Factory create(
      Provider<TorlaZoApplication> applicationProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
    // create only stores the providers. Nothing is fetched from them until get() runs.
    return new TorlaZoPrinter_Factory(applicationProvider, sharedPreferenceManagerProvider, deviceDaoProvider, settingsDaoProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build a printer without providers. The
   * argument order must match the TorlaZoPrinter constructor.
   */
  public static TorlaZoPrinter newInstance(TorlaZoApplication application,
      SharedPreferenceManager sharedPreferenceManager, DeviceDao deviceDao,
      SettingsDao settingsDao) {
    return new TorlaZoPrinter(application, sharedPreferenceManager, deviceDao, settingsDao);
  }
}
