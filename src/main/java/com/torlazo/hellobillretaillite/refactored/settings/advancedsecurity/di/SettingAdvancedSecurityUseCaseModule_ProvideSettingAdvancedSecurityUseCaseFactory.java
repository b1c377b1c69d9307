/*
 * Supplies SettingAdvancedSecurityUseCase by taking a repository from its provider and passing it
 * to the module's provideSettingAdvancedSecurityUseCase method. Its output is the type the view
 * model factory takes as its use case. Each get() fetches the repository again and calls the
 * module again.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.di;

import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.repository.SettingAdvancedSecurityRepository;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.usecase.SettingAdvancedSecurityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingAdvancedSecurityUseCaseModule_ProvideSettingAdvancedSecurityUseCaseFactory implements Factory<SettingAdvancedSecurityUseCase> {
  private final SettingAdvancedSecurityUseCaseModule module;

  /**
   * Read once per get(), so the use case receives whatever repository that provider returns at
   * that moment, whether shared or new.
   */
  private final Provider<SettingAdvancedSecurityRepository> settingAdvancedSecurityRepositoryProvider;

  public SettingAdvancedSecurityUseCaseModule_ProvideSettingAdvancedSecurityUseCaseFactory(
      SettingAdvancedSecurityUseCaseModule module,
      Provider<SettingAdvancedSecurityRepository> settingAdvancedSecurityRepositoryProvider) {
    this.module = module;
    this.settingAdvancedSecurityRepositoryProvider = settingAdvancedSecurityRepositoryProvider;
  }

  @Override
  public SettingAdvancedSecurityUseCase get() {
    return provideSettingAdvancedSecurityUseCase(module, settingAdvancedSecurityRepositoryProvider.get());
  }

  public static SettingAdvancedSecurityUseCaseModule_ProvideSettingAdvancedSecurityUseCaseFactory create(
      SettingAdvancedSecurityUseCaseModule module,
      Provider<SettingAdvancedSecurityRepository> settingAdvancedSecurityRepositoryProvider) {
    return new SettingAdvancedSecurityUseCaseModule_ProvideSettingAdvancedSecurityUseCaseFactory(module, settingAdvancedSecurityRepositoryProvider);
  }

  public static SettingAdvancedSecurityUseCase provideSettingAdvancedSecurityUseCase(
      SettingAdvancedSecurityUseCaseModule instance,
      SettingAdvancedSecurityRepository settingAdvancedSecurityRepository) {
    // The null check turns a null use case from the module into an immediate NullPointerException
    // instead of a failure later inside the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingAdvancedSecurityUseCase(settingAdvancedSecurityRepository));
  }
}
