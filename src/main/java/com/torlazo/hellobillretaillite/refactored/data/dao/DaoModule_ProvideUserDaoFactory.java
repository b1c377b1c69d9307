/*
 * Returns UserDao objects from the DaoModule's provideUserDao, called with whatever DaoSession the
 * stored provider gives at the moment get() runs; the static create() and provideUserDao let
 * callers work without an instance.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvideUserDaoFactory(DaoModule module, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, daoSessionProvider.get());
  }

  public static DaoModule_ProvideUserDaoFactory create(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvideUserDaoFactory(module, daoSessionProvider);
  }

  public static UserDao provideUserDao(DaoModule instance, DaoSession daoSession) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(daoSession));
  }
}
