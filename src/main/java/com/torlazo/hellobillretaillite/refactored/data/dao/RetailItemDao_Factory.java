/*
 * Builds RetailItemDao objects by passing the provider's current DaoSession to the constructor;
 * DaoModule_ProvideRetailItemDaoFactory produces the same type through the module instead.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetailItemDao_Factory implements Factory<RetailItemDao> {
  private final Provider<DaoSession> daoSessionProvider;

  public RetailItemDao_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public RetailItemDao get() {
    // The session lookup happens per call, never in the constructor.
    return newInstance(daoSessionProvider.get());
  }

  public static RetailItemDao_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new RetailItemDao_Factory(daoSessionProvider);
  }

  public static RetailItemDao newInstance(DaoSession daoSession) {
    return new RetailItemDao(daoSession);
  }
}
