/*
 * Dagger Factory that supplies ItemVariantDao through DaoModule.provideItemVariantDao. The get()
 * method fetches a DaoSession from its provider and hands it, together with the module, to the
 * static provideItemVariantDao, which enforces a non-null return.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaoModule_ProvideItemVariantDaoFactory implements Factory<ItemVariantDao> {
  // Module whose provideItemVariantDao method decides how the DAO is constructed.
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvideItemVariantDaoFactory(DaoModule module,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  // Every call resolves the session and invokes the module again, so repeated calls may return
  // different DAO instances.
  @Override
  public ItemVariantDao get() {
    return provideItemVariantDao(module, daoSessionProvider.get());
  }

  public static DaoModule_ProvideItemVariantDaoFactory create(DaoModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvideItemVariantDaoFactory(module, daoSessionProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so injection
  // sites never receive a null ItemVariantDao.
  public static ItemVariantDao provideItemVariantDao(DaoModule instance, DaoSession daoSession) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemVariantDao(daoSession));
  }
}
