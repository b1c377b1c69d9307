/*
 * Dagger Factory that supplies DeviceDao through DaoModule.provideDeviceDao. The get() method
 * resolves a DaoSession from its provider and passes it with the module to the static
 * provideDeviceDao, which throws if the module returns null.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaoModule_ProvideDeviceDaoFactory implements Factory<DeviceDao> {
  // Module holding the provideDeviceDao method that builds the DAO.
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvideDeviceDaoFactory(DaoModule module,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  // The session is resolved and the module called anew on every invocation; this factory keeps no
  // instance.
  @Override
  public DeviceDao get() {
    return provideDeviceDao(module, daoSessionProvider.get());
  }

  public static DaoModule_ProvideDeviceDaoFactory create(DaoModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvideDeviceDaoFactory(module, daoSessionProvider);
  }

  // checkNotNullFromProvides raises NullPointerException on a null module result, so a null
  // DeviceDao is never injected.
  public static DeviceDao provideDeviceDao(DaoModule instance, DaoSession daoSession) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDao(daoSession));
  }
}
