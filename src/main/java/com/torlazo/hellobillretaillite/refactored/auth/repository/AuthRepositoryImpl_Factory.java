/*
 * Dagger Factory that builds AuthRepositoryImpl by constructor injection, with no module involved.
 * The get() method pulls a SharedPreferenceManager and a UserDao from their providers and passes
 * them to newInstance, which calls the constructor directly.
 */
package com.torlazo.hellobillretaillite.refactored.auth.repository;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  // Providers are resolved only when get() runs, not when the factory is built.
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<UserDao> userDaoProvider;

  public AuthRepositoryImpl_Factory(Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<UserDao> userDaoProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.userDaoProvider = userDaoProvider;
  }

  // Produces a new AuthRepositoryImpl on every call; this factory does no caching.
  @Override
  public AuthRepositoryImpl get() {
    return newInstance(sharedPreferenceManagerProvider.get(), userDaoProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<UserDao> userDaoProvider) {
    return new AuthRepositoryImpl_Factory(sharedPreferenceManagerProvider, userDaoProvider);
  }

  // No null check is needed here, since a constructor call never yields null.
  public static AuthRepositoryImpl newInstance(SharedPreferenceManager sharedPreferenceManager,
      UserDao userDao) {
    return new AuthRepositoryImpl(sharedPreferenceManager, userDao);
  }
}
