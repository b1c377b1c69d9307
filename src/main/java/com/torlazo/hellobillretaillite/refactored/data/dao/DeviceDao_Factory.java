/*
 * Builds DeviceDao objects by calling its constructor with the DaoSession the provider returns,
 * without any module method in between.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDao_Factory implements Factory<DeviceDao> {
  private final Provider<DaoSession> daoSessionProvider;

  public DeviceDao_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public DeviceDao get() {
    // Each call constructs a new DeviceDao; only the session may be shared, depending on the
    // provider.
    return newInstance(daoSessionProvider.get());
  }

  public static DeviceDao_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new DeviceDao_Factory(daoSessionProvider);
  }

  public static DeviceDao newInstance(DaoSession daoSession) {
    return new DeviceDao(daoSession);
  }
}
