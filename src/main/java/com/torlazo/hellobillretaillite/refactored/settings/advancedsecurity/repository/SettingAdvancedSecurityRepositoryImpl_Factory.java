/*
 * Dagger Factory that builds a SettingAdvancedSecurityRepositoryImpl from three providers held as
 * fields. get() pulls one value from each provider in a fixed order (settings DAO, user DAO,
 * application) and hands them to newInstance, which calls the constructor. create() is the static
 * entry point for wiring the factory. newInstance can be called directly when the three
 * dependencies are already in hand.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.repository;

import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.refactored.data.dao.SettingsDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingAdvancedSecurityRepositoryImpl_Factory implements Factory<SettingAdvancedSecurityRepositoryImpl> {
  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<TorlaZoApplication> applicationProvider;

  public SettingAdvancedSecurityRepositoryImpl_Factory(Provider<SettingsDao> settingsDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<TorlaZoApplication> applicationProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingAdvancedSecurityRepositoryImpl get() {
    // Each call asks every provider again and returns a newly constructed repository. Whether the
    // DAOs and application are shared between calls depends only on how the providers themselves
    // are scoped.
    return newInstance(settingsDaoProvider.get(), userDaoProvider.get(), applicationProvider.get());
  }

  public static SettingAdvancedSecurityRepositoryImpl_Factory create(
      Provider<SettingsDao> settingsDaoProvider, Provider<UserDao> userDaoProvider,
      Provider<TorlaZoApplication> applicationProvider) {
    return new SettingAdvancedSecurityRepositoryImpl_Factory(settingsDaoProvider, userDaoProvider, applicationProvider);
  }

  public static SettingAdvancedSecurityRepositoryImpl newInstance(SettingsDao settingsDao,
      UserDao userDao, TorlaZoApplication application) {
    return new SettingAdvancedSecurityRepositoryImpl(settingsDao, userDao, application);
  }
}
