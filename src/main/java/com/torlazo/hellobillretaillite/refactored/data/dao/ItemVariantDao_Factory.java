/*
 * Makes ItemVariantDao objects by constructing one around the DaoSession the provider hands back
 * whenever get() is called.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemVariantDao_Factory implements Factory<ItemVariantDao> {
  private final Provider<DaoSession> daoSessionProvider;

  public ItemVariantDao_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ItemVariantDao get() {
    return newInstance(daoSessionProvider.get());
  }

  public static ItemVariantDao_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new ItemVariantDao_Factory(daoSessionProvider);
  }

  public static ItemVariantDao newInstance(DaoSession daoSession) {
    // Static so callers with a session already in hand can build the DAO without a factory
    // instance.
    return new ItemVariantDao(daoSession);
  }
}
