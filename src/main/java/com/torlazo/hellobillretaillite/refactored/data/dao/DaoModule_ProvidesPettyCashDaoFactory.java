/*
 * Supplies PettyCashDao objects by calling the DaoModule's providesPettyCashDao with a
 * SharedPreferenceManager and a SettingsDao, each drawn from its own provider when get() runs.
 * Unlike the session-based module factories, this one needs no DaoSession directly;
 * PettyCashDao_Factory builds the same type from the same two dependencies without the module.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvidesPettyCashDaoFactory implements Factory<PettyCashDao> {
  private final DaoModule module;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  public DaoModule_ProvidesPettyCashDaoFactory(
      DaoModule module,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.module = module;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public PettyCashDao get() {
    // The two providers are queried in argument order, preference manager first, and each call
    // asks both again, so fresh or shared instances follow their providers' scopes.
    return providesPettyCashDao(
        module, sharedPreferenceManagerProvider.get(), settingsDaoProvider.get());
  }

  public static DaoModule_ProvidesPettyCashDaoFactory create(
      DaoModule module,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new DaoModule_ProvidesPettyCashDaoFactory(
        module, sharedPreferenceManagerProvider, settingsDaoProvider);
  }

  public static PettyCashDao providesPettyCashDao(
      DaoModule instance,
      SharedPreferenceManager sharedPreferenceManager,
      SettingsDao settingsDao) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesPettyCashDao(sharedPreferenceManager, settingsDao));
  }
}
