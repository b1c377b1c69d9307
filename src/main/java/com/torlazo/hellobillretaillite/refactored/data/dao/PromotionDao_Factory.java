/*
 * Returns PromotionDao objects built by the constructor from the DaoSession the provider yields
 * each time get() is called.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionDao_Factory implements Factory<PromotionDao> {
  private final Provider<DaoSession> daoSessionProvider;

  public PromotionDao_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public PromotionDao get() {
    // Nothing is cached here, so two get() calls give two distinct PromotionDao objects, possibly
    // over the same session.
    return newInstance(daoSessionProvider.get());
  }

  public static PromotionDao_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new PromotionDao_Factory(daoSessionProvider);
  }

  public static PromotionDao newInstance(DaoSession daoSession) {
    return new PromotionDao(daoSession);
  }
}
