/*
 * Creates ItemVariantBundleDao objects straight from the constructor, passing the DaoSession read
 * from the provider at each get(); DaoModule_ProvidesItemVariantBundleDaoFactory is the
 * module-based route to the same type.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemVariantBundleDao_Factory implements Factory<ItemVariantBundleDao> {
  private final Provider<DaoSession> daoSessionProvider;

  public ItemVariantBundleDao_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ItemVariantBundleDao get() {
    return newInstance(daoSessionProvider.get());
  }

  public static ItemVariantBundleDao_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new ItemVariantBundleDao_Factory(daoSessionProvider);
  }

  public static ItemVariantBundleDao newInstance(DaoSession daoSession) {
    // No null check is needed here because a constructor result is never null.
    return new ItemVariantBundleDao(daoSession);
  }
}
