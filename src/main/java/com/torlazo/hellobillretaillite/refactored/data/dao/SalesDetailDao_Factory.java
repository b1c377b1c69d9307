/*
 * Creates SalesDetailDao objects from the constructor, given the DaoSession read from the provider
 * at each get(); DaoModule_ProvideSalesDetailDaoFactory is the module-based alternative.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesDetailDao_Factory implements Factory<SalesDetailDao> {
  private final Provider<DaoSession> daoSessionProvider;

  public SalesDetailDao_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SalesDetailDao get() {
    // A fresh SalesDetailDao is built per call; any sharing comes only from the session provider.
    return newInstance(daoSessionProvider.get());
  }

  public static SalesDetailDao_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new SalesDetailDao_Factory(daoSessionProvider);
  }

  public static SalesDetailDao newInstance(DaoSession daoSession) {
    return new SalesDetailDao(daoSession);
  }
}
