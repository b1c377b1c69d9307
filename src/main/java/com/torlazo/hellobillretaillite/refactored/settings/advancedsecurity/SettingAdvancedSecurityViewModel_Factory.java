/*
 * Builds SettingAdvancedSecurityViewModel for the dependency graph. It takes an Application and a
 * SettingAdvancedSecurityUseCase from providers and passes them to the view model constructor
 * through newInstance.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity;

import android.app.Application;

import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.usecase.SettingAdvancedSecurityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingAdvancedSecurityViewModel_Factory implements Factory<SettingAdvancedSecurityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingAdvancedSecurityUseCase> useCaseProvider;

  public SettingAdvancedSecurityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingAdvancedSecurityUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SettingAdvancedSecurityViewModel get() {
    // Both providers are read on every call, so each get() returns a new view model built from
    // whatever the providers hand back at that moment.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static SettingAdvancedSecurityViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SettingAdvancedSecurityUseCase> useCaseProvider) {
    return new SettingAdvancedSecurityViewModel_Factory(applicationProvider, useCaseProvider);
  }

  /**
   * Static, so the constructor call can be made with ready values and no providers.
   */
  public static SettingAdvancedSecurityViewModel newInstance(Application application,
      SettingAdvancedSecurityUseCase useCase) {
    return new SettingAdvancedSecurityViewModel(application, useCase);
  }
}
