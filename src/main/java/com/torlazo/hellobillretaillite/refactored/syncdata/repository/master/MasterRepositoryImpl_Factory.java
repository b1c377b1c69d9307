/*
 * Builds MasterRepositoryImpl objects for Dagger's Factory interface from five providers:
 * MasterDao, MasterShiftDao, SettingsDao, a SharedPreferenceManager and an ApiService. The
 * constructor only stores the providers. get() calls each of them in that order and passes the
 * results through newInstance to the repository constructor. Every get() call therefore returns a
 * distinct repository, and the providers supplied decide whether the DAOs or services inside it
 * are shared. create and newInstance are static entry points for building from providers and from
 * ready dependencies.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.master;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.MasterDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.MasterShiftDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.SettingsDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterRepositoryImpl_Factory implements Factory<MasterRepositoryImpl> {
  private final Provider<MasterDao> masterDaoProvider;

  private final Provider<MasterShiftDao> masterShiftDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  private final Provider<ApiService> retrofitProvider;

  public MasterRepositoryImpl_Factory(Provider<MasterDao> masterDaoProvider,
      Provider<MasterShiftDao> masterShiftDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    this.masterDaoProvider = masterDaoProvider;
    this.masterShiftDaoProvider = masterShiftDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MasterRepositoryImpl get() {
    return newInstance(masterDaoProvider.get(), masterShiftDaoProvider.get(), settingsDaoProvider.get(), sharedPreferencesProvider.get(), retrofitProvider.get());
  }

  public static MasterRepositoryImpl_Factory create(Provider<MasterDao> masterDaoProvider,
      Provider<MasterShiftDao> masterShiftDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    return new MasterRepositoryImpl_Factory(masterDaoProvider, masterShiftDaoProvider, settingsDaoProvider, sharedPreferencesProvider, retrofitProvider);
  }

  /**
   * The parameter order follows MasterRepositoryImpl's constructor: the three DAOs, then the
   * preferences, then the ApiService. get() supplies its values in the same sequence.
   */
  public static MasterRepositoryImpl newInstance(MasterDao masterDao,
      MasterShiftDao masterShiftDao, SettingsDao settingsDao,
      SharedPreferenceManager sharedPreferences, ApiService retrofit) {
    return new MasterRepositoryImpl(masterDao, masterShiftDao, settingsDao, sharedPreferences, retrofit);
  }
}
