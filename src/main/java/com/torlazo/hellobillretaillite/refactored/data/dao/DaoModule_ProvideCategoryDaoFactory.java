/*
 * Dagger Factory that supplies CategoryDao through DaoModule.provideCategoryDao, not through its
 * constructor. The get() method resolves a DaoSession from its provider and passes it, along with
 * the module, to the static provideCategoryDao, which rejects a null result.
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
public final class DaoModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  // Module whose provideCategoryDao method decides how the DAO is built.
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvideCategoryDaoFactory(DaoModule module,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  // The session is fetched on each call and the module is consulted again, so this factory keeps
  // nothing between calls.
  @Override
  public CategoryDao get() {
    return provideCategoryDao(module, daoSessionProvider.get());
  }

  public static DaoModule_ProvideCategoryDaoFactory create(DaoModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvideCategoryDaoFactory(module, daoSessionProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so injection
  // never receives a null CategoryDao.
  public static CategoryDao provideCategoryDao(DaoModule instance, DaoSession daoSession) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDao(daoSession));
  }
}
