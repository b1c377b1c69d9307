/*
 * Supplies the SettingAdvancedSecurityRepository for the dependency graph. It fetches a
 * SettingsDao, a UserDao and a context from providers and passes them to the module's
 * provideSettingAdvancedSecurityRepository method. The factory holds the module instance and the
 * providers, and get() and the static method both route through the same null-checked call.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.di;

import android.content.Context;

import com.torlazo.hellobillretaillite.refactored.data.dao.SettingsDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.UserDao;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.repository.SettingAdvancedSecurityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingAdvancedSecurityRepositoryModule_ProvideSettingAdvancedSecurityRepositoryFactory implements Factory<SettingAdvancedSecurityRepository> {
  private final SettingAdvancedSecurityRepositoryModule module;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<Context> appContextProvider;

  public SettingAdvancedSecurityRepositoryModule_ProvideSettingAdvancedSecurityRepositoryFactory(
      SettingAdvancedSecurityRepositoryModule module,
      Provider<SettingsDao> settingsDaoProvider, Provider<UserDao> userDaoProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.settingsDaoProvider = settingsDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SettingAdvancedSecurityRepository get() {
    // All three providers are read on every get(), so a new repository comes back each time unless
    // the module method itself reuses one.
    return provideSettingAdvancedSecurityRepository(module, settingsDaoProvider.get(), userDaoProvider.get(), appContextProvider.get());
  }

  public static SettingAdvancedSecurityRepositoryModule_ProvideSettingAdvancedSecurityRepositoryFactory create(
      SettingAdvancedSecurityRepositoryModule module, Provider<SettingsDao> settingsDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<Context> appContextProvider) {
    // create only captures the module and providers. No DAO or context is fetched until get()
    // runs.
    return new SettingAdvancedSecurityRepositoryModule_ProvideSettingAdvancedSecurityRepositoryFactory(module, settingsDaoProvider, userDaoProvider, appContextProvider);
  }

  public static SettingAdvancedSecurityRepository provideSettingAdvancedSecurityRepository(
      SettingAdvancedSecurityRepositoryModule instance, SettingsDao settingsDao, UserDao userDao,
      Context appContext) {
    // A null from the module method raises a NullPointerException here, so consumers of this
    // factory never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingAdvancedSecurityRepository(settingsDao, userDao, appContext));
  }
}
