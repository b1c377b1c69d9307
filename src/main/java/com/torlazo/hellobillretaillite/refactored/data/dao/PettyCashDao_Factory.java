/*
 * Builds PettyCashDao objects by passing a SharedPreferenceManager and a SettingsDao, each taken
 * from its provider when get() runs, to the PettyCashDao constructor.
 * DaoModule_ProvidesPettyCashDaoFactory reaches the same type with the same inputs via the module
 * instead.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PettyCashDao_Factory implements Factory<PettyCashDao> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  public PettyCashDao_Factory(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public PettyCashDao get() {
    // Both dependencies are requested again on every call, so a new PettyCashDao gets whatever
    // instances the providers hand out at that moment.
    return newInstance(sharedPreferenceManagerProvider.get(), settingsDaoProvider.get());
  }

  public static PettyCashDao_Factory create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new PettyCashDao_Factory(sharedPreferenceManagerProvider, settingsDaoProvider);
  }

  public static PettyCashDao newInstance(
      SharedPreferenceManager sharedPreferenceManager, SettingsDao settingsDao) {
    return new PettyCashDao(sharedPreferenceManager, settingsDao);
  }
}
