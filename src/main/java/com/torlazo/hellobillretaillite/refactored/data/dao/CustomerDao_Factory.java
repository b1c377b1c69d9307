/*
 * Dagger Factory that builds CustomerDao by constructor injection from a DaoSession. The get()
 * method obtains a session from daoSessionProvider and hands it to newInstance, which calls the
 * CustomerDao constructor.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerDao_Factory implements Factory<CustomerDao> {
  private final Provider<DaoSession> daoSessionProvider;

  public CustomerDao_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  // Each call constructs a fresh CustomerDao; the session it receives comes from the provider at
  // that moment.
  @Override
  public CustomerDao get() {
    return newInstance(daoSessionProvider.get());
  }

  public static CustomerDao_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new CustomerDao_Factory(daoSessionProvider);
  }

  // Static so a CustomerDao can be built from an existing session without a provider.
  public static CustomerDao newInstance(DaoSession daoSession) {
    return new CustomerDao(daoSession);
  }
}
