/*
 * Constructs MasterDao objects from two dependencies, a DaoSession and a SharedPreferenceManager,
 * each fetched from its own provider at every get() call. The constructor and create() only keep
 * the providers; nothing is fetched until get() runs.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterDao_Factory implements Factory<MasterDao> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  public MasterDao_Factory(
      Provider<DaoSession> daoSessionProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MasterDao get() {
    // Argument order matters: the session comes first and the preference manager second, matching
    // the MasterDao constructor.
    return newInstance(daoSessionProvider.get(), sharedPreferencesProvider.get());
  }

  public static MasterDao_Factory create(
      Provider<DaoSession> daoSessionProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider) {
    return new MasterDao_Factory(daoSessionProvider, sharedPreferencesProvider);
  }

  public static MasterDao newInstance(
      DaoSession daoSession, SharedPreferenceManager sharedPreferences) {
    return new MasterDao(daoSession, sharedPreferences);
  }
}
