/*
 * Supplies TorlaZoPrinter instances to the dependency graph. It pulls a context, a
 * SharedPreferenceManager, a DeviceDao and a SettingsDao from their providers and hands them to
 * the module's providesPrinter method. The instance get() path and the static providesPrinter path
 * end in the same module call, so both apply the same null check.
 */
package com.torlazo.hellobillretaillite.refactored.printer;

import android.content.Context;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.DeviceDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.SettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a TorlaZoPrinter by calling TorlaZoPrinterModule.providesPrinter. Each get() calls
 * the module method again, so any reuse of a single printer depends on that method or on the
 * component scope, not on this factory.
 */
public final class TorlaZoPrinterModule_ProvidesPrinterFactory implements Factory<TorlaZoPrinter> {
  /**
   * Module instance used as the receiver for providesPrinter on every get(). The factory never
   * replaces it.
   */
  private final TorlaZoPrinterModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  public TorlaZoPrinterModule_ProvidesPrinterFactory(TorlaZoPrinterModule module,
      Provider<Context> appContextProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public TorlaZoPrinter get() {
    // Each provider's get() runs on every call, in the order context, preferences, device DAO,
    // settings DAO. This is also the parameter order of the module method.
    return providesPrinter(module, appContextProvider.get(), sharedPreferenceManagerProvider.get(), deviceDaoProvider.get(), settingsDaoProvider.get());
  }

  public static TorlaZoPrinterModule_ProvidesPrinterFactory create(TorlaZoPrinterModule module,
      Provider<Context> appContextProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
    return new TorlaZoPrinterModule_ProvidesPrinterFactory(module, appContextProvider, sharedPreferenceManagerProvider, deviceDaoProvider, settingsDaoProvider);
  }

  public static TorlaZoPrinter providesPrinter(TorlaZoPrinterModule instance,
      Context appContext, SharedPreferenceManager sharedPreferenceManager, DeviceDao deviceDao,
      SettingsDao settingsDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null printer fails here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesPrinter(appContext, sharedPreferenceManager, deviceDao, settingsDao));
  }
}
