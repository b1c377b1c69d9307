/*
 * Yields ItemVariantBundleDao objects through the DaoModule's providesItemVariantBundleDao, given
 * the DaoSession the provider returns at each get() call. ItemVariantBundleDao_Factory makes the
 * same type by calling its constructor, bypassing the module.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvidesItemVariantBundleDaoFactory
    implements Factory<ItemVariantBundleDao> {
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvidesItemVariantBundleDaoFactory(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ItemVariantBundleDao get() {
    // The session is read here rather than in the constructor, so building the factory never calls
    // the session provider.
    return providesItemVariantBundleDao(module, daoSessionProvider.get());
  }

  public static DaoModule_ProvidesItemVariantBundleDaoFactory create(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvidesItemVariantBundleDaoFactory(module, daoSessionProvider);
  }

  public static ItemVariantBundleDao providesItemVariantBundleDao(
      DaoModule instance, DaoSession daoSession) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesItemVariantBundleDao(daoSession));
  }
}
