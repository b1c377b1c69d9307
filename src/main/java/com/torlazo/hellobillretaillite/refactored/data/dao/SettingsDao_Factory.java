/*
 * Produces SettingsDao objects by calling the constructor with the DaoSession the provider returns
 * at each get(), skipping the DaoModule route used by DaoModule_ProvideSettingsDaoFactory.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsDao_Factory implements Factory<SettingsDao> {
  private final Provider<DaoSession> daoSessionProvider;

  public SettingsDao_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SettingsDao get() {
    // The session is fetched here, so building the factory itself fetches nothing.
    return newInstance(daoSessionProvider.get());
  }

  public static SettingsDao_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new SettingsDao_Factory(daoSessionProvider);
  }

  public static SettingsDao newInstance(DaoSession daoSession) {
    return new SettingsDao(daoSession);
  }
}
