/*
 * Produces SalesDetailDao objects by handing the module's provideSalesDetailDao a DaoSession
 * pulled from the provider at call time; create() and the constructor only capture the two
 * dependencies and do no other work.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideSalesDetailDaoFactory implements Factory<SalesDetailDao> {
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvideSalesDetailDaoFactory(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SalesDetailDao get() {
    // The session is requested on every get(), so whether DAOs share one session depends on the
    // scope of the provider passed in.
    return provideSalesDetailDao(module, daoSessionProvider.get());
  }

  public static DaoModule_ProvideSalesDetailDaoFactory create(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvideSalesDetailDaoFactory(module, daoSessionProvider);
  }

  public static SalesDetailDao provideSalesDetailDao(DaoModule instance, DaoSession daoSession) {
    return Preconditions.checkNotNullFromProvides(instance.provideSalesDetailDao(daoSession));
  }
}
