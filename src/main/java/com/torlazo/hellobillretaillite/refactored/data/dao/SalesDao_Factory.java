/*
 * Makes SalesDao objects by constructing one around whatever DaoSession the provider returns when
 * get() is called, with no module involved.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesDao_Factory implements Factory<SalesDao> {
  private final Provider<DaoSession> daoSessionProvider;

  public SalesDao_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SalesDao get() {
    return newInstance(daoSessionProvider.get());
  }

  public static SalesDao_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new SalesDao_Factory(daoSessionProvider);
  }

  public static SalesDao newInstance(DaoSession daoSession) {
    // Static so a caller holding a session can build a SalesDao without this factory.
    return new SalesDao(daoSession);
  }
}
