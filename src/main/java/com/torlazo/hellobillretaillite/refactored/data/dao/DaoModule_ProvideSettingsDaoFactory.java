/*
 * Creates SettingsDao objects by feeding the DaoModule's provideSettingsDao a DaoSession obtained
 * from the provider each time get() runs. SettingsDao_Factory builds the same type through the
 * constructor, so the choice of factory decides whether the module's method takes part.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideSettingsDaoFactory implements Factory<SettingsDao> {
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvideSettingsDaoFactory(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SettingsDao get() {
    return provideSettingsDao(module, daoSessionProvider.get());
  }

  public static DaoModule_ProvideSettingsDaoFactory create(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvideSettingsDaoFactory(module, daoSessionProvider);
  }

  public static SettingsDao provideSettingsDao(DaoModule instance, DaoSession daoSession) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsDao(daoSession));
  }
}
