/*
 * Supplies MasterRepository, the repository in this package with the most dependencies: a
 * MasterDao, a MasterShiftDao, a SettingsDao, a SharedPreferenceManager and an ApiService, all
 * passed to SyncDataRepositoryModule.providesMasterRepository. The constructor or create captures
 * the module and five Providers. Each get() resolves all five, then calls the static
 * providesMasterRepository, which invokes the module and enforces a non-null result. No instance
 * is kept here, so repeated get() calls rebuild through the module each time.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.MasterDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.MasterShiftDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.SettingsDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.master.MasterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncDataRepositoryModule_ProvidesMasterRepositoryFactory implements Factory<MasterRepository> {
  private final SyncDataRepositoryModule module;

  /**
   * The three DAO Providers are held separately so each DAO type can come from its own binding.
   */
  private final Provider<MasterDao> masterDaoProvider;

  private final Provider<MasterShiftDao> masterShiftDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  private final Provider<ApiService> retrofitProvider;

  public SyncDataRepositoryModule_ProvidesMasterRepositoryFactory(SyncDataRepositoryModule module,
      Provider<MasterDao> masterDaoProvider, Provider<MasterShiftDao> masterShiftDaoProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    this.module = module;
    this.masterDaoProvider = masterDaoProvider;
    this.masterShiftDaoProvider = masterShiftDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * One get() makes five Provider calls in the order masterDao, masterShiftDao, settingsDao,
   * sharedPreference, retrofit, then one module call. If settingsDao's Provider throws, for
   * example, the first two have already been resolved, and the last two Providers and the module
   * are not reached.
   */
  @Override
  public MasterRepository get() {
    return providesMasterRepository(module, masterDaoProvider.get(), masterShiftDaoProvider.get(), settingsDaoProvider.get(), sharedPreferenceProvider.get(), retrofitProvider.get());
  }

  public static SyncDataRepositoryModule_ProvidesMasterRepositoryFactory create(
      SyncDataRepositoryModule module, Provider<MasterDao> masterDaoProvider,
      Provider<MasterShiftDao> masterShiftDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    return new SyncDataRepositoryModule_ProvidesMasterRepositoryFactory(module, masterDaoProvider, masterShiftDaoProvider, settingsDaoProvider, sharedPreferenceProvider, retrofitProvider);
  }

  /**
   * Parameter order matches module.providesMasterRepository exactly.
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module hands back
   * null.
   */
  public static MasterRepository providesMasterRepository(SyncDataRepositoryModule module,
      MasterDao masterDao, MasterShiftDao masterShiftDao, SettingsDao settingsDao,
      SharedPreferenceManager sharedPreference, ApiService retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesMasterRepository(masterDao, masterShiftDao, settingsDao, sharedPreference, retrofit));
  }
}
