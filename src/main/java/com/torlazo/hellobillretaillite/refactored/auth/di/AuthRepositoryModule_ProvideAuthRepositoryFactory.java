/*
 * Dagger Factory that supplies an AuthRepository by calling
 * AuthRepositoryModule.provideAuthRepository with a SharedPreferenceManager and a UserDao taken
 * from their providers. Code obtains an instance through create, and each get() resolves both
 * dependencies and delegates to the static provideAuthRepository, which rejects a null result.
 */
package com.torlazo.hellobillretaillite.refactored.auth.di;

import com.torlazo.hellobillretaillite.refactored.auth.repository.AuthRepository;
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  // Module instance whose provideAuthRepository method builds the repository; it is held for the
  // factory's lifetime.
  private final AuthRepositoryModule module;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<UserDao> userDaoProvider;

  public AuthRepositoryModule_ProvideAuthRepositoryFactory(AuthRepositoryModule module,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<UserDao> userDaoProvider) {
    this.module = module;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.userDaoProvider = userDaoProvider;
  }

  // Each call fetches both dependencies from their providers and asks the module again, so this
  // factory keeps no instance of its own.
  @Override
  public AuthRepository get() {
    return provideAuthRepository(module, sharedPreferenceManagerProvider.get(), userDaoProvider.get());
  }

  // Static counterpart of the constructor, taking the same three arguments.
  public static AuthRepositoryModule_ProvideAuthRepositoryFactory create(AuthRepositoryModule module,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<UserDao> userDaoProvider) {
    return new AuthRepositoryModule_ProvideAuthRepositoryFactory(module, sharedPreferenceManagerProvider, userDaoProvider);
  }

  // Static so the repository can be built directly from a module and ready dependencies, without
  // providers.
  public static AuthRepository provideAuthRepository(AuthRepositoryModule instance,
      SharedPreferenceManager sharedPreferenceManager, UserDao userDao) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null AuthRepository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(sharedPreferenceManager, userDao));
  }
}
