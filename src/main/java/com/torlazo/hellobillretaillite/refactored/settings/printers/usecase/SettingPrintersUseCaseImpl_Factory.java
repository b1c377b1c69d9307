/*
 * Builds SettingPrintersUseCaseImpl for Dagger from a printer-settings repository provider and an
 * auth repository provider. get() resolves both providers on each call and passes them to
 * newInstance, which calls the constructor. create is the static entry point and only wraps the
 * two providers.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers.usecase;

import com.torlazo.hellobillretaillite.refactored.auth.repository.AuthRepository;
import com.torlazo.hellobillretaillite.refactored.settings.printers.repository.SettingPrintersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPrintersUseCaseImpl_Factory implements Factory<SettingPrintersUseCaseImpl> {
  private final Provider<SettingPrintersRepository> repositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public SettingPrintersUseCaseImpl_Factory(Provider<SettingPrintersRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SettingPrintersUseCaseImpl get() {
    // The repository provider is typed as the SettingPrintersRepository interface, so the use case
    // receives whichever implementation is bound to that type.
    return newInstance(repositoryProvider.get(), authRepositoryProvider.get());
  }

  public static SettingPrintersUseCaseImpl_Factory create(
      Provider<SettingPrintersRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new SettingPrintersUseCaseImpl_Factory(repositoryProvider, authRepositoryProvider);
  }

  public static SettingPrintersUseCaseImpl newInstance(SettingPrintersRepository repository,
      AuthRepository authRepository) {
    return new SettingPrintersUseCaseImpl(repository, authRepository);
  }
}
