/*
 * Provides MasterShiftRepository from a single MasterShiftDao via
 * SyncDataRepositoryModule.providesMasterShiftRepository. Unlike most sibling factories in this
 * package, it needs no preferences and no ApiService. get() resolves the DAO Provider and hands
 * the DAO to the static providesMasterShiftRepository, which null-checks the module's return
 * value.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.refactored.data.dao.MasterShiftDao;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.mastershift.MasterShiftRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncDataRepositoryModule_ProvidesMasterShiftRepositoryFactory implements Factory<MasterShiftRepository> {
  private final SyncDataRepositoryModule module;

  private final Provider<MasterShiftDao> masterShiftDaoProvider;

  public SyncDataRepositoryModule_ProvidesMasterShiftRepositoryFactory(
      SyncDataRepositoryModule module, Provider<MasterShiftDao> masterShiftDaoProvider) {
    this.module = module;
    this.masterShiftDaoProvider = masterShiftDaoProvider;
  }

  /**
   * The DAO Provider is consulted anew on each call, and the module builds a repository each time.
   */
  @Override
  public MasterShiftRepository get() {
    return providesMasterShiftRepository(module, masterShiftDaoProvider.get());
  }

  public static SyncDataRepositoryModule_ProvidesMasterShiftRepositoryFactory create(
      SyncDataRepositoryModule module, Provider<MasterShiftDao> masterShiftDaoProvider) {
    return new SyncDataRepositoryModule_ProvidesMasterShiftRepositoryFactory(module, masterShiftDaoProvider);
  }

  /**
   * A null result from the module fails here with NullPointerException from
   * Preconditions.checkNotNullFromProvides.
   */
  public static MasterShiftRepository providesMasterShiftRepository(
      SyncDataRepositoryModule module, MasterShiftDao masterShiftDao) {
    return Preconditions.checkNotNullFromProvides(module.providesMasterShiftRepository(masterShiftDao));
  }
}
