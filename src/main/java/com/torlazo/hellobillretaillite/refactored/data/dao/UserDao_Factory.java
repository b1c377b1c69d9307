/*
 * Returns UserDao objects built by the constructor from the DaoSession that the stored provider
 * hands back on every get() call.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDao_Factory implements Factory<UserDao> {
  private final Provider<DaoSession> daoSessionProvider;

  public UserDao_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public UserDao get() {
    return newInstance(daoSessionProvider.get());
  }

  public static UserDao_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new UserDao_Factory(daoSessionProvider);
  }

  public static UserDao newInstance(DaoSession daoSession) {
    // A constructor result is never null, so no null check sits here.
    return new UserDao(daoSession);
  }
}
