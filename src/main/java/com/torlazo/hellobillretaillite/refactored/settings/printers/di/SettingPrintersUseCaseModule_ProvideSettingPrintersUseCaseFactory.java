/*
 * Dagger Factory that obtains a SettingPrintersUseCase from SettingPrintersUseCaseModule, giving
 * it a SettingPrintersRepository and an AuthRepository. get() resolves both providers and passes
 * them, together with the stored module, to the static provideSettingPrintersUseCase. That method
 * calls the module's method and rejects a null result.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers.di;

import com.torlazo.hellobillretaillite.refactored.auth.repository.AuthRepository;
import com.torlazo.hellobillretaillite.refactored.settings.printers.repository.SettingPrintersRepository;
import com.torlazo.hellobillretaillite.refactored.settings.printers.usecase.SettingPrintersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingPrintersUseCaseModule_ProvideSettingPrintersUseCaseFactory implements Factory<SettingPrintersUseCase> {
  /**
   * Kept as an instance because provideSettingPrintersUseCase is an instance method of the module.
   * create() receives this module from its caller.
   */
  private final SettingPrintersUseCaseModule module;

  private final Provider<SettingPrintersRepository> settingPrintersRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public SettingPrintersUseCaseModule_ProvideSettingPrintersUseCaseFactory(
      SettingPrintersUseCaseModule module,
      Provider<SettingPrintersRepository> settingPrintersRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.settingPrintersRepositoryProvider = settingPrintersRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SettingPrintersUseCase get() {
    return provideSettingPrintersUseCase(module, settingPrintersRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static SettingPrintersUseCaseModule_ProvideSettingPrintersUseCaseFactory create(
      SettingPrintersUseCaseModule module,
      Provider<SettingPrintersRepository> settingPrintersRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new SettingPrintersUseCaseModule_ProvideSettingPrintersUseCaseFactory(module, settingPrintersRepositoryProvider, authRepositoryProvider);
  }

  public static SettingPrintersUseCase provideSettingPrintersUseCase(
      SettingPrintersUseCaseModule instance, SettingPrintersRepository settingPrintersRepository,
      AuthRepository authRepository) {
    // A null return from the module throws NullPointerException here, so get() never hands back a
    // null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingPrintersUseCase(settingPrintersRepository, authRepository));
  }
}
