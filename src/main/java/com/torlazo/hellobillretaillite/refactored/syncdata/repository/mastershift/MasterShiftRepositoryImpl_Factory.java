/*
 * Supplies MasterShiftRepositoryImpl instances through Dagger's Factory interface from a single
 * MasterShiftDao provider. get() resolves the provider on each call and passes the DAO to
 * newInstance, which constructs a new repository; the factory keeps no other state.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.mastershift;

import com.torlazo.hellobillretaillite.refactored.data.dao.MasterShiftDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterShiftRepositoryImpl_Factory implements Factory<MasterShiftRepositoryImpl> {
  private final Provider<MasterShiftDao> masterShiftDaoProvider;

  public MasterShiftRepositoryImpl_Factory(Provider<MasterShiftDao> masterShiftDaoProvider) {
    this.masterShiftDaoProvider = masterShiftDaoProvider;
  }

  @Override
  public MasterShiftRepositoryImpl get() {
    return newInstance(masterShiftDaoProvider.get());
  }

  public static MasterShiftRepositoryImpl_Factory create(
      Provider<MasterShiftDao> masterShiftDaoProvider) {
    return new MasterShiftRepositoryImpl_Factory(masterShiftDaoProvider);
  }

  /**
   * Constructs the repository straight from a DAO the caller already has.
   */
  public static MasterShiftRepositoryImpl newInstance(MasterShiftDao masterShiftDao) {
    return new MasterShiftRepositoryImpl(masterShiftDao);
  }
}
