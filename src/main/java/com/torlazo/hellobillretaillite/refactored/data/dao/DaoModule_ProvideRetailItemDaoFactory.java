/*
 * Hands out RetailItemDao objects by passing a DaoSession, read from its provider at each get()
 * call, to the DaoModule's provideRetailItemDao method; the static helper lets callers that
 * already hold both skip the factory object.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideRetailItemDaoFactory implements Factory<RetailItemDao> {
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvideRetailItemDaoFactory(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public RetailItemDao get() {
    return provideRetailItemDao(module, daoSessionProvider.get());
  }

  public static DaoModule_ProvideRetailItemDaoFactory create(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvideRetailItemDaoFactory(module, daoSessionProvider);
  }

  public static RetailItemDao provideRetailItemDao(DaoModule instance, DaoSession daoSession) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetailItemDao(daoSession));
  }
}
