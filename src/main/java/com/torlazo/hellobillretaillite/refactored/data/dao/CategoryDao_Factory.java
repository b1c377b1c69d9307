/*
 * Dagger Factory that builds CategoryDao by constructor injection from a DaoSession. The get()
 * method takes a session from daoSessionProvider and passes it to newInstance, which calls the
 * CategoryDao constructor.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryDao_Factory implements Factory<CategoryDao> {
  private final Provider<DaoSession> daoSessionProvider;

  public CategoryDao_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  // A new CategoryDao is built on each call; whether the session is shared depends on the provider
  // passed in.
  @Override
  public CategoryDao get() {
    return newInstance(daoSessionProvider.get());
  }

  public static CategoryDao_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new CategoryDao_Factory(daoSessionProvider);
  }

  // Static so a CategoryDao can be built from an existing session without a provider.
  public static CategoryDao newInstance(DaoSession daoSession) {
    return new CategoryDao(daoSession);
  }
}
