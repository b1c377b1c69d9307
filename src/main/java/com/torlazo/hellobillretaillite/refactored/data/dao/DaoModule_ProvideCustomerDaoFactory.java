/*
 * Dagger Factory that supplies CustomerDao through DaoModule.provideCustomerDao. The get() method
 * pulls a DaoSession from its provider and hands it, with the module, to the static
 * provideCustomerDao, which enforces a non-null result.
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
public final class DaoModule_ProvideCustomerDaoFactory implements Factory<CustomerDao> {
  // Module holding the provideCustomerDao method that builds the DAO.
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvideCustomerDaoFactory(DaoModule module,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  // Each call resolves the session again and re-invokes the module, with no caching in this
  // factory.
  @Override
  public CustomerDao get() {
    return provideCustomerDao(module, daoSessionProvider.get());
  }

  public static DaoModule_ProvideCustomerDaoFactory create(DaoModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvideCustomerDaoFactory(module, daoSessionProvider);
  }

  // checkNotNullFromProvides turns a null module result into a NullPointerException here, instead
  // of letting a null CustomerDao reach an injection site.
  public static CustomerDao provideCustomerDao(DaoModule instance, DaoSession daoSession) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerDao(daoSession));
  }
}
