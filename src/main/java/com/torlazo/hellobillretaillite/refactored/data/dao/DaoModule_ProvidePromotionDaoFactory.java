/*
 * Dagger Factory that supplies PromotionDao through DaoModule.providePromotionDao. The get()
 * method resolves a DaoSession from its provider and hands it, with the module, to the static
 * providePromotionDao, which throws if the module returns null.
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
public final class DaoModule_ProvidePromotionDaoFactory implements Factory<PromotionDao> {
  // Module whose providePromotionDao method constructs the DAO from the session.
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvidePromotionDaoFactory(DaoModule module,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  // Each call resolves the session and re-invokes the module, so this factory holds no
  // PromotionDao between calls.
  @Override
  public PromotionDao get() {
    return providePromotionDao(module, daoSessionProvider.get());
  }

  public static DaoModule_ProvidePromotionDaoFactory create(DaoModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvidePromotionDaoFactory(module, daoSessionProvider);
  }

  // checkNotNullFromProvides raises NullPointerException on a null module result, so injection
  // never hands out a null PromotionDao.
  public static PromotionDao providePromotionDao(DaoModule instance, DaoSession daoSession) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionDao(daoSession));
  }
}
