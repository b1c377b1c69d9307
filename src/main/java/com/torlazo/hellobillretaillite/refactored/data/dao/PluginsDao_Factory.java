/*
 * Produces PluginsDao objects by calling the constructor with the DaoSession the stored provider
 * returns on each get() call.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PluginsDao_Factory implements Factory<PluginsDao> {
  private final Provider<DaoSession> daoSessionProvider;

  public PluginsDao_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public PluginsDao get() {
    return newInstance(daoSessionProvider.get());
  }

  public static PluginsDao_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new PluginsDao_Factory(daoSessionProvider);
  }

  public static PluginsDao newInstance(DaoSession daoSession) {
    // The static form lets code with a session already at hand create a PluginsDao without
    // building the factory.
    return new PluginsDao(daoSession);
  }
}
