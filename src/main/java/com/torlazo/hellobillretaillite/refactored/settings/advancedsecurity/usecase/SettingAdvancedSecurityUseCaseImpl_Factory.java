/*
 * Dagger Factory for SettingAdvancedSecurityUseCaseImpl, which needs only the advanced-security
 * repository. get() resolves that repository from the stored provider and passes it to
 * newInstance, which invokes the constructor. create() only wraps a provider in a new factory.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.usecase;

import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.repository.SettingAdvancedSecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingAdvancedSecurityUseCaseImpl_Factory implements Factory<SettingAdvancedSecurityUseCaseImpl> {
  /**
   * Typed against the SettingAdvancedSecurityRepository interface, so the use case receives
   * whichever implementation the graph binds to it, not necessarily the Impl class.
   */
  private final Provider<SettingAdvancedSecurityRepository> settingAdvancedSecurityRepositoryProvider;

  public SettingAdvancedSecurityUseCaseImpl_Factory(
      Provider<SettingAdvancedSecurityRepository> settingAdvancedSecurityRepositoryProvider) {
    this.settingAdvancedSecurityRepositoryProvider = settingAdvancedSecurityRepositoryProvider;
  }

  @Override
  public SettingAdvancedSecurityUseCaseImpl get() {
    return newInstance(settingAdvancedSecurityRepositoryProvider.get());
  }

  public static SettingAdvancedSecurityUseCaseImpl_Factory create(
      Provider<SettingAdvancedSecurityRepository> settingAdvancedSecurityRepositoryProvider) {
    return new SettingAdvancedSecurityUseCaseImpl_Factory(settingAdvancedSecurityRepositoryProvider);
  }

  public static SettingAdvancedSecurityUseCaseImpl newInstance(
      SettingAdvancedSecurityRepository settingAdvancedSecurityRepository) {
    return new SettingAdvancedSecurityUseCaseImpl(settingAdvancedSecurityRepository);
  }
}
