/*
 * Dagger Factory that supplies PluginsDao through DaoModule.providePluginsDao. The get() method
 * obtains a DaoSession from its provider and passes it, with the module, to the static
 * providePluginsDao, which throws if the module yields null.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaoModule_ProvidePluginsDaoFactory implements Factory<PluginsDao> {
  // Module holding the providePluginsDao method that builds the DAO.
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvidePluginsDaoFactory(DaoModule module,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  // The session is fetched and the module invoked on each call, and no instance is kept here.
  @Override
  public PluginsDao get() {
    return providePluginsDao(module, daoSessionProvider.get());
  }

  public static DaoModule_ProvidePluginsDaoFactory create(DaoModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvidePluginsDaoFactory(module, daoSessionProvider);
  }

  // checkNotNullFromProvides guards the module result, turning a null into a NullPointerException
  // instead of an injected null PluginsDao.
  public static PluginsDao providePluginsDao(DaoModule instance, DaoSession daoSession) {
    return Preconditions.checkNotNullFromProvides(instance.providePluginsDao(daoSession));
  }
}
