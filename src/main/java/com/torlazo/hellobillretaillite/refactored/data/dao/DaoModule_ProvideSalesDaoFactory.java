/*
 * Builds SalesDao objects through the DaoModule's provideSalesDao, giving it the DaoSession that
 * the stored provider returns when get() runs. SalesDao_Factory builds the same type by calling
 * the constructor directly instead of going through the module.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideSalesDaoFactory implements Factory<SalesDao> {
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvideSalesDaoFactory(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SalesDao get() {
    return provideSalesDao(module, daoSessionProvider.get());
  }

  public static DaoModule_ProvideSalesDaoFactory create(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvideSalesDaoFactory(module, daoSessionProvider);
  }

  public static SalesDao provideSalesDao(DaoModule instance, DaoSession daoSession) {
    // A null from provideSalesDao becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSalesDao(daoSession));
  }
}
